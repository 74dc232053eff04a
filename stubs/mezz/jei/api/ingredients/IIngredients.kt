// Stand-in for JEI's IIngredients.
package mezz.jei.api.ingredients

interface IIngredients

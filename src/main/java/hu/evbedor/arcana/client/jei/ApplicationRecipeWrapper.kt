/*
 * JEI recipe wrapper whose empty getIngredients declares no inputs or outputs.
 */
package hu.evbedor.arcana.client.jei

import mezz.jei.api.ingredients.IIngredients
import mezz.jei.api.recipe.IRecipeWrapper

class ApplicationRecipeWrapper : IRecipeWrapper {

    override fun getIngredients(ingredients: IIngredients) {

    }

}

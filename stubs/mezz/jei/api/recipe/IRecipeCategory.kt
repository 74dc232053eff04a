// Stand-in for JEI's IRecipeWrapper and IRecipeCategory.
package mezz.jei.api.recipe

import mezz.jei.api.gui.IDrawable
import mezz.jei.api.gui.IRecipeLayout
import mezz.jei.api.ingredients.IIngredients

interface IRecipeWrapper {
    fun getIngredients(ingredients: IIngredients)
}

/**
 * Real JEI also gives this default members like getIcon.
 */
interface IRecipeCategory<T : IRecipeWrapper> {
    fun getUid(): String
    fun setRecipe(recipeLayout: IRecipeLayout, recipeWrapper: T, ingredients: IIngredients)
    fun getBackground(): IDrawable
    fun getTitle(): String
    fun getModName(): String
}

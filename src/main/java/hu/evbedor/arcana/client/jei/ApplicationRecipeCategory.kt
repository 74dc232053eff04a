/*
 * Plugs ApplicationRecipeWrapper recipes into JEI's category interface, which asks a category for
 * its id, title, mod name and background, and has setRecipe place one wrapper's ingredients into a
 * recipe layout.
 */
package hu.evbedor.arcana.client.jei

import mezz.jei.api.gui.IDrawable
import mezz.jei.api.gui.IRecipeLayout
import mezz.jei.api.ingredients.IIngredients
import mezz.jei.api.recipe.IRecipeCategory

class ApplicationRecipeCategory : IRecipeCategory<ApplicationRecipeWrapper> {

    override fun getUid(): String {
        TODO("not implemented")
    }

    override fun setRecipe(recipeLayout: IRecipeLayout, recipeWrapper: ApplicationRecipeWrapper, ingredients: IIngredients) {
        TODO("not implemented")
    }

    override fun getBackground(): IDrawable {
        TODO("not implemented")
    }

    override fun getTitle(): String {
        TODO("not implemented")
    }

    override fun getModName(): String {
        TODO("not implemented")
    }
}

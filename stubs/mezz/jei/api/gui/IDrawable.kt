// Stand-in for JEI's IDrawable and IRecipeLayout.
package mezz.jei.api.gui

interface IDrawable

interface IRecipeLayout

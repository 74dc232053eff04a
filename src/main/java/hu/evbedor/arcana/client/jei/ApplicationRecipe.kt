/*
 * JEI finds this plugin through its @JEIPlugin annotation; both callbacks are empty, so it adds no
 * subtypes or recipes.
 */
package hu.evbedor.arcana.client.jei

import mezz.jei.api.IModPlugin
import mezz.jei.api.IModRegistry
import mezz.jei.api.ISubtypeRegistry
import mezz.jei.api.JEIPlugin

@JEIPlugin
@SuppressWarnings("Unused")
class ApplicationRecipe : IModPlugin {
    override fun registerItemSubtypes(subtypeRegistry: ISubtypeRegistry) {

    }

    override fun register(registry: IModRegistry) {
    }
}

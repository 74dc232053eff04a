/*
 * Loads the sieve mod. Pre-init registers the sieve tile entity under a fixed key. Post-init posts
 * a registry event carrying an empty list for listeners to fill with sieve recipes, then installs
 * that list as the sieve's shared recipe list.
 */
package hu.evbedor.arcana

import hu.evbedor.arcana.api.ArcaneSieveRegistryEvent
import hu.evbedor.arcana.api.IArcaneSieveRecipe
import hu.evbedor.arcana.blocks.production.tile.TileArcaneSieve
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent
import net.minecraftforge.fml.common.registry.GameRegistry

@Mod(modid = "arcana", dependencies = "required-after:thaumcraft")
class Arcana {

    @Mod.EventHandler
    fun preInit(event: FMLPreInitializationEvent) {
        GameRegistry.registerTileEntity(TileArcaneSieve::class.java, "arcana:arcane_sieve")
    }

    /**
     * Runs after every mod has registered its listeners, so each can add its sieve recipes.
     */
    @Mod.EventHandler
    fun postInit(event: FMLPostInitializationEvent) {
        val recipes = ArrayList<IArcaneSieveRecipe>()
        MinecraftForge.EVENT_BUS.post(ArcaneSieveRegistryEvent(recipes))
        // Set only after post returns, so the list already holds each listener's additions in the
        // order they were called.
        TileArcaneSieve.recipes = recipes
    }
}

package hu.evbedor.arcana

import example.*
import hu.evbedor.arcana.blocks.production.tile.TileArcaneSieve
import hu.evbedor.arcana.client.jei.ApplicationRecipe
import mezz.jei.api.JEIPlugin
import net.minecraft.util.EnumFacing
import net.minecraft.util.EnumFacing.*
import net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
import net.minecraftforge.items.IItemHandlerModifiable
import org.junit.Assert.*
import org.junit.Test
import thaumcraft.api.aura.AuraHelper

class ArcanaTest {
    private val recipe = SieveRecipe(item("a"), item("b"), item("c"), item("result"))

    private fun TileArcaneSieve.side(facing: EnumFacing) = getCapability(ITEM_HANDLER_CAPABILITY, facing) as IItemHandlerModifiable
    private fun TileArcaneSieve.stack(facing: EnumFacing, slot: Int = 0) = side(facing).getStackInSlot(slot)
    private fun TileArcaneSieve.tick(times: Int) = apply { repeat(times) { func_73660_a() } }

    @Test
    fun startCollectsRecipesAndTheSieveCraftsWithTheFirstMatchInTenUpdatesForFourVis() {
        val unmatched = SieveRecipe(item("x"), item("y"), item("z"), item("none"))
        val sieve = place(start(unmatched, recipe), recipe, 10f).tick(9)
        assertEquals(listOf(unmatched, recipe), TileArcaneSieve.recipes)
        assertTrue(sieve.stack(DOWN).func_190926_b())
        assertEquals(recipe.result, sieve.tick(1).stack(DOWN).func_77973_b())
        assertEquals(listOf(1, 1), sieve.getStoredItems().take(2).map { it.func_190916_E() })
        assertEquals(6f, AuraHelper.getVis(sieve.field_145850_b!!, sieve.field_174879_c), 0.001f)
    }

    @Test
    fun jeiFindsThePlugin() = assertTrue(ApplicationRecipe::class.java.isAnnotationPresent(JEIPlugin::class.java))
}

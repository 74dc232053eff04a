/*
 * Drives the sieve end to end against the stub host, calling func_73660_a directly as one update.
 * Helpers build a sieve with a chosen recipe list, two of each input, one catalyst and a chosen
 * amount of vis in its chunk. The tests cover recipe collection at mod start, crafting cost and
 * timing, recipe order, a full output holding results back, saving and loading, per-side access
 * and the container layout. TileArcaneSieve.recipes is static, so each helper call replaces it.
 * Each place() call makes a new World, so vis never carries over between sieves.
 */
package hu.evbedor.arcana

import example.*
import hu.evbedor.arcana.blocks.production.tile.TileArcaneSieve
import hu.evbedor.arcana.client.jei.ApplicationRecipe
import hu.evbedor.arcana.containers.ContainerArcaneSieve
import mezz.jei.api.JEIPlugin
import net.minecraft.entity.player.InventoryPlayer
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.EnumFacing
import net.minecraft.util.EnumFacing.*
import net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
import net.minecraftforge.items.IItemHandlerModifiable
import net.minecraftforge.items.SlotItemHandler
import org.junit.Assert.*
import org.junit.Test
import thaumcraft.api.aura.AuraHelper

class ArcanaTest {
    private val recipe = SieveRecipe(item("a"), item("b"), item("c"), item("result"))

    /**
     * Replaces the static recipe list first so no earlier test's list leaks in; the slots are
     * always stocked for [recipe], whatever list is passed.
     */
    private fun sieve(vis: Float, vararg recipes: SieveRecipe = arrayOf(recipe)): TileArcaneSieve {
        TileArcaneSieve.recipes = recipes.toList()
        return place(TileArcaneSieve(), recipe, vis)
    }

    /**
     * The cast throws if a side has no handler, so it is only for sides that give one.
     */
    private fun TileArcaneSieve.side(facing: EnumFacing) = getCapability(ITEM_HANDLER_CAPABILITY, facing) as IItemHandlerModifiable
    private fun TileArcaneSieve.stack(facing: EnumFacing, slot: Int = 0) = side(facing).getStackInSlot(slot)
    private fun TileArcaneSieve.tick(times: Int) = apply { repeat(times) { func_73660_a() } }

    /** A sieve whose full output holds back the result of its first craft. */
    private fun blockedSieve() = sieve(10f).apply {
        val filler = item("filler")
        // Fills all nine output slots with full stacks of an item that cannot merge with the
        // result, so the first craft's result has nowhere to go.
        for (slot in 0..8) side(DOWN).setStackInSlot(slot, ItemStack(filler, 64))
        // Ten updates finish one craft, as the first test shows, leaving its result held back.
        tick(10)
    }

    @Test
    fun startCollectsRecipesAndTheSieveCraftsWithTheFirstMatchInTenUpdatesForFourVis() {
        val unmatched = SieveRecipe(item("x"), item("y"), item("z"), item("none"))
        // The unmatched recipe is listed first, so the sieve must skip it to find [recipe]; nine
        // updates leave the output empty and the tenth fills it.
        val sieve = place(start(unmatched, recipe), recipe, 10f).tick(9)
        assertEquals(listOf(unmatched, recipe), TileArcaneSieve.recipes)
        assertTrue(sieve.stack(DOWN).func_190926_b())
        assertEquals(recipe.result, sieve.tick(1).stack(DOWN).func_77973_b())
        assertEquals(listOf(1, 1), sieve.getStoredItems().take(2).map { it.func_190916_E() })
        // 10 vis placed minus 4 drained by one craft leaves 6.
        assertEquals(6f, AuraHelper.getVis(sieve.field_145850_b!!, sieve.field_174879_c), 0.001f)
    }

    /**
     * JEI finds plugins by this annotation, so its presence is all that is checked.
     */
    @Test
    fun jeiFindsThePlugin() = assertTrue(ApplicationRecipe::class.java.isAnnotationPresent(JEIPlugin::class.java))

    @Test
    fun craftingRules() {
        // With only 0.3 vis, one update neither advances progress nor drains any vis (tolerance
        // 0).
        val starved = sieve(0.3f).tick(1)
        assertEquals(0, starved.progression)
        assertEquals(0.3f, AuraHelper.getVis(starved.field_145850_b!!, starved.field_174879_c), 0f)

        val changed = sieve(10f).tick(3)
        // After three updates of progress, swapping input slot 0 for an item no recipe matches
        // resets progress to 0 on the next update.
        changed.side(UP).setStackInSlot(0, ItemStack(item("other")))
        assertEquals(0, changed.tick(1).progression)

        // Both recipes match the same stocked inputs; the one listed first decides the result.
        val first = SieveRecipe(recipe.item1, recipe.item2, recipe.catalyst, item("first"))
        assertEquals(first.result, sieve(10f, first, recipe).tick(10).stack(DOWN).func_77973_b())
    }

    @Test
    fun fullOutputHoldsTheResultBackAndCraftingGoesOn() {
        val sieve = blockedSieve()
        // Frees output slot 0 so the held-back result can move in.
        sieve.side(DOWN).extractItem(0, 64, false)
        // Each input started at two, so two results means the held craft was delivered and a
        // second craft used up the rest.
        assertEquals(ItemStack(recipe.result, 2).serializeNBT(), sieve.tick(11).stack(DOWN).serializeNBT())
    }

    @Test
    fun savedSlotsAndBacklogComeBack() {
        val saved = blockedSieve()
        val loaded = TileArcaneSieve()
        // Round-trips through the sieve's own save and load methods into a fresh sieve.
        loaded.func_145839_a(saved.func_189515_b(NBTTagCompound()))
        assertEquals(saved.getStoredItems().map { it.serializeNBT() }, loaded.getStoredItems().map { it.serializeNBT() })
        // The loaded sieve takes the saved one's world, and so its chunk vis, before updating.
        loaded.field_145850_b = saved.field_145850_b
        loaded.side(DOWN).extractItem(0, 64, false)
        // One update moves a result into the freed slot, which only works if the held-back result
        // was saved too.
        assertEquals(recipe.result, loaded.tick(1).stack(DOWN).func_77973_b())
    }

    @Test
    fun sidesGiveTheirHandlersOneWay() {
        val sieve = sieve(0f)
        // The four horizontal sides return one shared handler object, and a null side gives none.
        for (facing in listOf(SOUTH, WEST, EAST)) assertSame(sieve.side(NORTH), sieve.side(facing))
        assertNull(sieve.getCapability(ITEM_HANDLER_CAPABILITY, null))
        val stack = ItemStack(recipe.result)
        // Down refuses insertion and hands back the very stack it was given.
        assertSame(stack, sieve.side(DOWN).insertItem(0, stack, false))
        assertTrue(sieve.side(UP).extractItem(0, 1, false).func_190926_b())
        assertTrue(sieve.side(NORTH).extractItem(0, 1, false).func_190926_b())
        // Nothing moved: two of each input and the one catalyst, as place() stocked them.
        assertEquals(listOf(2, 2, 1), sieve.getStoredItems().map { it.func_190916_E() })
    }

    @Test
    fun containerLaysOutTheSlotsInOrder() {
        val sieve = sieve(0f)
        val slots = ContainerArcaneSieve(InventoryPlayer(), sieve).field_75151_b
        // Nine output, one catalyst, two input and 36 player slots make 48.
        assertEquals(48, slots.size)
        // Each entry is "slot index, x, y, side"; a player slot has no side, so trim drops the
        // trailing space.
        for ((i, expected) in mapOf(0 to "0 98 17 DOWN", 5 to "5 134 35 DOWN", 9 to "0 58 58 NORTH", 10 to "0 26 17 UP",
                11 to "1 26 35 UP", 12 to "9 8 84", 39 to "0 8 142")) {
            val slot = slots[i]
            // Matches handlers by identity; slots that are not SlotItemHandler get a null side.
            val side = EnumFacing.values().find { sieve.side(it) === (slot as? SlotItemHandler)?.itemHandler }
            assertEquals(expected, "${slot.getSlotIndex()} ${slot.field_75223_e} ${slot.field_75221_f} ${side ?: ""}".trim())
        }
    }

    /**
     * All 12 sieve slots are filled: nine filler stacks, the two partly used inputs and the
     * catalyst.
     */
    @Test
    fun storedItemsListEveryFilledSlot() = assertEquals(12, blockedSieve().getStoredItems().size)
}

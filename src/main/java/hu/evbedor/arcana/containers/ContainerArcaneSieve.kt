/*
 * Builds the sieve's GUI slots from the tile's side-specific item handlers, then the player's
 * inventory and hotbar.
 */
package hu.evbedor.arcana.containers

import hu.evbedor.arcana.blocks.production.tile.TileArcaneSieve
import hu.evbedor.core.gui.container.ContainerBase
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.entity.player.InventoryPlayer
import net.minecraft.inventory.Slot
import net.minecraft.util.EnumFacing
import net.minecraftforge.items.CapabilityItemHandler
import net.minecraftforge.items.SlotItemHandler

class ContainerArcaneSieve(playerInv: InventoryPlayer, sieve: TileArcaneSieve) : ContainerBase() {

	override fun func_75145_c(playerIn: EntityPlayer) = true

	init {
		val input = sieve.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP)

		val output = sieve.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN)

		// Any horizontal side yields the catalyst handler; NORTH is just one of them.
		val catalyst = sieve.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH)

		// Output takes container slots 0–8 as a 3×3 grid of 18-pixel cells; the catalyst becomes
		// slot 9 and the inputs 10–11.
		for(y in 0 until 3){
			for(x in 0 until 3){
				func_75146_a(SlotItemHandler(output,x+(y*3),98+ (x*18),17+(y*18)))
			}
		}

		func_75146_a(SlotItemHandler(catalyst, 0,58,58))

		func_75146_a(SlotItemHandler(input, 0,26,17))
		func_75146_a(SlotItemHandler(input, 1,26,35))

		for (i in 0..2) {
			for (j in 0..8) {
				// Inventory indices start at 9, so the three rows cover 9–35; the hotbar row below
				// uses 0–8.
				this.func_75146_a(Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18))
			}
		}

		for (i in 0..8) {
			this.func_75146_a(Slot(playerInv, i, 8 + i * 18, 142))
		}
	}
}

// Stand-in for Minecraft's Container, Slot and IInventory.
package net.minecraft.inventory

import net.minecraft.entity.player.EntityPlayer

interface IInventory

open class Slot(inventory: IInventory?, private val index: Int, val field_75223_e: Int, val field_75221_f: Int) {
    fun getSlotIndex() = index
}

abstract class Container {
    val field_75151_b = ArrayList<Slot>()

    /**
     * Only appends, while Minecraft also sets the slot's number.
     */
    protected fun func_75146_a(slot: Slot): Slot {
        field_75151_b.add(slot)
        return slot
    }

    abstract fun func_75145_c(playerIn: EntityPlayer): Boolean
}

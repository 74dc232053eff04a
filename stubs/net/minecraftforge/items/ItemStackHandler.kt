// Stand-in for Forge's item handler API.
package net.minecraftforge.items

import net.minecraft.inventory.Slot
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.util.INBTSerializable
import kotlin.math.min

interface IItemHandler {
    fun getSlots(): Int
    fun getStackInSlot(slot: Int): ItemStack
    fun insertItem(slot: Int, stack: ItemStack, simulate: Boolean): ItemStack
    fun extractItem(slot: Int, amount: Int, simulate: Boolean): ItemStack
}

interface IItemHandlerModifiable : IItemHandler {
    fun setStackInSlot(slot: Int, stack: ItemStack)
}

object CapabilityItemHandler {
    val ITEM_HANDLER_CAPABILITY = Capability<IItemHandler>()
}

class SlotItemHandler(val itemHandler: IItemHandler?, index: Int, xPosition: Int, yPosition: Int) : Slot(null, index, xPosition, yPosition)

/**
 * Unlike Forge's, has no onContentsChanged hook or per-slot limit.
 */
open class ItemStackHandler(size: Int) : IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
    private val stacks = Array(size) { ItemStack.field_190927_a }

    override fun getSlots() = stacks.size
    override fun getStackInSlot(slot: Int) = stacks[slot]
    override fun setStackInSlot(slot: Int, stack: ItemStack) { stacks[slot] = stack }

    /**
     * Hands back a copy even when nothing fits; Forge returns the given stack.
     */
    override fun insertItem(slot: Int, stack: ItemStack, simulate: Boolean): ItemStack {
        val present = stacks[slot]
        if (!present.func_190926_b() && !(present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack))) return stack
        val moved = min(stack.func_190916_E(), stack.func_77976_d() - present.func_190916_E())
        if (!simulate) stacks[slot] = withCount(stack, present.func_190916_E() + moved)
        return withCount(stack, stack.func_190916_E() - moved)
    }

    override fun extractItem(slot: Int, amount: Int, simulate: Boolean): ItemStack {
        val moved = min(amount, stacks[slot].func_190916_E())
        if (!simulate) stacks[slot] = withCount(stacks[slot], stacks[slot].func_190916_E() - moved)
        return withCount(stacks[slot], moved)
    }

    /**
     * Keys stacks by slot number; Forge writes an Items list with Slot tags plus Size.
     */
    override fun serializeNBT() = NBTTagCompound().apply {
        stacks.forEachIndexed { slot, stack -> if (!stack.func_190926_b()) func_74782_a("$slot", stack.serializeNBT()) }
    }

    override fun deserializeNBT(nbt: NBTTagCompound) {
        for (slot in stacks.indices) stacks[slot] = if (nbt.func_74764_b("$slot")) ItemStack(nbt.func_74775_l("$slot")) else ItemStack.field_190927_a
    }

    private fun withCount(stack: ItemStack, count: Int) = if (count <= 0) ItemStack.field_190927_a else stack.func_77946_l().apply { func_190920_e(count) }
}

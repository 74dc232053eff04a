package hu.evbedor.arcana.util.items

import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraftforge.common.util.INBTSerializable
import net.minecraftforge.items.IItemHandlerModifiable
import net.minecraftforge.items.ItemStackHandler

/**
 * An input as the outside sees it: it may put into it but not take from it.
 */
class FilteredItemHandler(handler: ItemStackHandler) : IItemHandlerModifiable by handler, INBTSerializable<NBTTagCompound> by handler {
    override fun extractItem(slot: Int, amount: Int, simulate: Boolean): ItemStack = ItemStack.field_190927_a
}

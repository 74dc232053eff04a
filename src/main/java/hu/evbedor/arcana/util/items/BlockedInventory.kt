package hu.evbedor.arcana.util.items

import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraftforge.common.util.INBTSerializable
import net.minecraftforge.items.IItemHandlerModifiable
import net.minecraftforge.items.ItemStackHandler

/**
 * An output as pipes and hoppers see it: they may take from it but not put into it.
 */
class BlockedInventory(handler: ItemStackHandler) : IItemHandlerModifiable by handler, INBTSerializable<NBTTagCompound> by handler {
    override fun insertItem(slot: Int, stack: ItemStack, simulate: Boolean) = stack
}

/*
 * Runs a ticking sieve that matches two input slots and a catalyst slot against a shared recipe
 * list, pays aura vis per tick to advance progress, and after ten paid ticks moves the recipe's
 * result into the output. A result the output refuses becomes a backlog that halts crafting until
 * it fits. The handlers are exposed by side and saved to NBT with the backlog.
 */
package hu.evbedor.arcana.blocks.production.tile

import hu.evbedor.arcana.api.IArcaneSieveRecipe
import hu.evbedor.arcana.util.items.BlockedInventory
import hu.evbedor.arcana.util.items.FilteredItemHandler
import hu.evbedor.core.util.inventory.addItemStackToInventory
import hu.evbedor.core.util.items.isNotEmpty
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.EnumFacing
import net.minecraft.util.ITickable
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.items.CapabilityItemHandler
import net.minecraftforge.items.ItemStackHandler
import thaumcraft.api.aura.AuraHelper

class TileArcaneSieve : TileEntity(), ITickable {

    private val input = FilteredItemHandler(ItemStackHandler(2))
    private val output = BlockedInventory(ItemStackHandler(9))
    private val catalyst = FilteredItemHandler(ItemStackHandler(1))
    private var progress = 0
    private var currentRecipe: IArcaneSieveRecipe? = null
    /**
     * Holds a crafted result the output could not accept; while it is non-empty, update returns
     * before touching progress.
     */
    private var backlog: ItemStack = ItemStack.field_190927_a

    val progression get() = progress

    override fun func_189515_b(compound: NBTTagCompound): NBTTagCompound {
        compound.func_74782_a("catalyst", catalyst.serializeNBT())
        compound.func_74782_a("input", input.serializeNBT())
        compound.func_74782_a("output", output.serializeNBT())
        compound.func_74782_a("backlog", backlog.serializeNBT())
        return super.func_189515_b(compound)
    }

    override fun func_145839_a(compound: NBTTagCompound) {
        catalyst.deserializeNBT(compound.func_74775_l("catalyst"))
        input.deserializeNBT(compound.func_74775_l("input"))
        output.deserializeNBT(compound.func_74775_l("output"))
        // The backlog is read only when its key exists, so data without it leaves the stack empty.
        if (compound.func_74764_b("backlog")) {
            backlog = ItemStack(compound.func_74775_l("backlog"))
        }
        super.func_145839_a(compound)
    }

    override fun hasCapability(capability: Capability<*>, facing: EnumFacing?): Boolean {
        // Item handlers are offered only for a concrete side; a null facing reports no capability.
        if (facing == null) return false
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> getCapability(capability: Capability<T>, facing: EnumFacing?): T? {
        if (facing == null) return null
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // The top exposes the input, the bottom the output, and each horizontal side the same
            // catalyst handler.
            return (when (facing) {
                EnumFacing.UP -> input
                EnumFacing.DOWN -> output
                else -> catalyst
            } as T)
        }
        return super.getCapability(capability, facing)
    }

    /**
     * The tick entry forwards the tile's world and position; the !! makes it throw if no world is
     * set.
     */
    override fun func_73660_a() = update(field_145850_b!!, field_174879_c)

    fun update(world: World, pos: BlockPos) {
        // A recipe is searched for only while none is cached, and the first match in list order
        // wins; the cached one is rechecked below every tick.
        if (currentRecipe == null) {
            for (r in recipes) {
                if (r.canCraft(input.getStackInSlot(0), input.getStackInSlot(1), catalyst.getStackInSlot(0), world)) {
                    currentRecipe = r
                    break
                }
            }
        }

        // a pending result blocks crafting until the output can take it
        if (backlog.isNotEmpty()) {
            if (!addItemStackToInventory(output, backlog)) return
        }
        val recipe = currentRecipe
        if (recipe != null) {
            if (recipe.canCraft(input.getStackInSlot(0), input.getStackInSlot(1), catalyst.getStackInSlot(0), world)) {
                // The drain with simulate set only checks that the full 0.4 vis is there; progress
                // and the real drain follow only then, so a craft costs 10 × 0.4 = 4 vis.
                if (AuraHelper.drainVis(world, pos, 0.4f, true) == 0.4f) {
                    progress++
                    AuraHelper.drainVis(world, pos, 0.4f, false)
                }
            } else {
                // Any mismatch, such as a removed input, drops both recipe and progress so a new
                // search runs next tick.
                progress = 0
                currentRecipe = null
            }

            if (progress == 10) {
                val result = recipe.craft(
                        input.getStackInSlot(0),
                        input.getStackInSlot(1),
                        catalyst.getStackInSlot(0),
                        world,
                        true
                )

                // The call with true yields the result; the call with false runs only after the
                // output accepts it, otherwise the result waits in the backlog.
                if (addItemStackToInventory(output, result)) {
                    recipe.craft(input.getStackInSlot(0), input.getStackInSlot(1), catalyst.getStackInSlot(0), world, false)
                } else {
                    backlog = result
                }
                progress = 0
            }

        } else {
            progress = 0
        }
    }

    companion object {
        /**
         * Shared by every sieve; replacing this list changes what all of them search.
         */
        var recipes: List<IArcaneSieveRecipe> = ArrayList()
    }

    fun getStoredItems(): List<ItemStack> {
        val stacks = mutableListOf<ItemStack>()
        // Gathers both input slots, every output slot and the catalyst in that order, skipping
        // empty stacks.
        for (stack in arrayOf(
                input.getStackInSlot(0),
                input.getStackInSlot(1),
                *Array(output.getSlots()) { output.getStackInSlot(it) },
                catalyst.getStackInSlot(0)
        )) {
            if (stack.isNotEmpty()) {
                stacks.add(stack)
            }
        }
        return stacks
    }
}

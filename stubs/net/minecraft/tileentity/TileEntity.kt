// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity

import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.common.capabilities.Capability

open class TileEntity {
    var field_145850_b: World? = null
    var field_174879_c = BlockPos(0, 0, 0)

    /**
     * Returns the compound untouched; Minecraft's writes the id and position.
     */
    open fun func_189515_b(compound: NBTTagCompound) = compound
    open fun func_145839_a(compound: NBTTagCompound) {}
    open fun hasCapability(capability: Capability<*>, facing: EnumFacing?) = false
    open fun <T> getCapability(capability: Capability<T>, facing: EnumFacing?): T? = null
}

// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math

class BlockPos(private val x: Int, y: Int, private val z: Int) {
    fun func_177958_n() = x
    fun func_177952_p() = z
}

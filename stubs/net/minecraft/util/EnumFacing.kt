// Stand-in for Minecraft's EnumFacing and ITickable.
package net.minecraft.util

enum class EnumFacing { DOWN, UP, NORTH, SOUTH, WEST, EAST }

interface ITickable {
    fun func_73660_a()
}

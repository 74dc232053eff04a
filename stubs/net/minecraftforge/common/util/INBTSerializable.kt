// Stand-in for Forge's INBTSerializable.
package net.minecraftforge.common.util

interface INBTSerializable<T> {
    fun serializeNBT(): T
    fun deserializeNBT(nbt: T)
}

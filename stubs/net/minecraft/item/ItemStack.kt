// Stand-in for Minecraft's Item and ItemStack.
package net.minecraft.item

import net.minecraft.nbt.NBTTagCompound

open class Item {
    var registryName = ""
        private set

    /**
     * Forge throws if a name is already set; this overwrites.
     */
    fun setRegistryName(name: String): Item {
        registryName = name
        REGISTRY[name] = this
        return this
    }

    companion object {
        internal val REGISTRY = HashMap<String, Item>()
    }
}

/** Every stand-in item stacks to 64. */
class ItemStack(private val item: Item?, private var count: Int = 1) {
    private var tag: NBTTagCompound? = null

    constructor(nbt: NBTTagCompound) : this(Item.REGISTRY[nbt.func_74779_i("id")], nbt.func_74762_e("Count")) {
        if (nbt.func_74764_b("tag")) tag = nbt.func_74775_l("tag")
    }

    fun func_190926_b() = this === field_190927_a || item == null || count <= 0
    fun func_77973_b() = if (func_190926_b()) null else item
    fun func_190916_E() = if (func_190926_b()) 0 else count
    fun func_190920_e(n: Int) { count = n }
    fun func_190918_g(n: Int) { count -= n }
    fun func_77976_d() = 64
    /**
     * Shares the tag; Minecraft copies it.
     */
    fun func_77946_l() = ItemStack(item, count).also { it.tag = tag }
    /**
     * Minecraft also compares metadata; this compares items only.
     */
    fun func_77969_a(other: ItemStack) = item == other.item
    fun func_77982_d(nbt: NBTTagCompound?) { tag = nbt }

    fun serializeNBT() = NBTTagCompound().apply {
        func_74778_a("id", item?.registryName ?: "")
        func_74768_a("Count", count)
        tag?.let { func_74782_a("tag", it) }
    }

    companion object {
        val field_190927_a = ItemStack(null, 0)

        fun func_77970_a(a: ItemStack, b: ItemStack) = a.tag == b.tag
    }
}

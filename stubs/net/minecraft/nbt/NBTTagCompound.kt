// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt

data class NBTTagCompound(private val map: HashMap<String, Any> = HashMap()) {
    /**
     * Takes only compounds, while Minecraft's setTag takes any tag.
     */
    fun func_74782_a(key: String, value: NBTTagCompound) { map[key] = value }
    fun func_74775_l(key: String) = map[key] as? NBTTagCompound ?: NBTTagCompound()
    fun func_74764_b(key: String) = key in map
    fun func_74768_a(key: String, value: Int) { map[key] = value }
    fun func_74762_e(key: String) = map[key] as? Int ?: 0
    fun func_74778_a(key: String, value: String) { map[key] = value }
    fun func_74779_i(key: String) = map[key] as? String ?: ""
}

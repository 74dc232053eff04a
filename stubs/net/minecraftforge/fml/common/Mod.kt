// Stand-in for Forge's @Mod.
package net.minecraftforge.fml.common

annotation class Mod(val modid: String, val dependencies: String = "") {
    annotation class EventHandler
}

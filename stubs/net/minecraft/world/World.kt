// Stand-in for Minecraft's World.
package net.minecraft.world

open class World

// Stand-in for Thaumcraft's AuraHelper: vis per chunk.
package thaumcraft.api.aura

import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import kotlin.math.min

object AuraHelper {
    /**
     * Vis changes only through these calls; Thaumcraft's aura also regenerates over time.
     */
    private val vis = HashMap<Triple<World, Int, Int>, Float>()

    private fun chunk(world: World, pos: BlockPos) = Triple(world, pos.func_177958_n() shr 4, pos.func_177952_p() shr 4)

    fun getVis(world: World, pos: BlockPos) = vis[chunk(world, pos)] ?: 0f

    fun addVis(world: World, pos: BlockPos, amount: Float) { vis[chunk(world, pos)] = getVis(world, pos) + amount }

    fun drainVis(world: World, pos: BlockPos, amount: Float, simulate: Boolean): Float {
        val drained = min(amount, getVis(world, pos))
        if (!simulate) addVis(world, pos, -drained)
        return drained
    }
}

// Stand-in for Forge's GameRegistry.
package net.minecraftforge.fml.common.registry

import net.minecraft.tileentity.TileEntity

object GameRegistry {
    /**
     * Forge's GameRegistry has no such public map.
     */
    val TILE_ENTITIES = HashMap<String, Class<out TileEntity>>()

    fun registerTileEntity(tileEntityClass: Class<out TileEntity>, key: String) { TILE_ENTITIES[key] = tileEntityClass }
}

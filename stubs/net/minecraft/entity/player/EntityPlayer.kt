// Stand-in for Minecraft's EntityPlayer and InventoryPlayer.
package net.minecraft.entity.player

import net.minecraft.inventory.IInventory

open class EntityPlayer

class InventoryPlayer : IInventory

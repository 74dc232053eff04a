package hu.evbedor.core.util.inventory

import net.minecraft.item.ItemStack
import net.minecraftforge.items.IItemHandlerModifiable
import kotlin.math.min

/**
 * Puts [stack] into [inventory]'s slots, onto stacks of the same item and tag first, then into empty
 * slots, and shrinks it by what was placed. Returns true when all of it was placed.
 */
fun addItemStackToInventory(inventory: IItemHandlerModifiable, stack: ItemStack): Boolean {
    for (intoEmpty in listOf(false, true)) {
        for (slot in 0 until inventory.getSlots()) {
            val present = inventory.getStackInSlot(slot)
            if (stack.func_190926_b() || present.func_190926_b() != intoEmpty) continue
            if (!intoEmpty && !(present.func_77969_a(stack) && ItemStack.func_77970_a(present, stack))) continue
            val moved = min(stack.func_190916_E(), stack.func_77976_d() - present.func_190916_E())
            if (moved <= 0) continue
            val placed = stack.func_77946_l()
            placed.func_190920_e(present.func_190916_E() + moved)
            inventory.setStackInSlot(slot, placed)
            stack.func_190918_g(moved)
        }
    }
    return stack.func_190926_b()
}

/*
 * Lets callers test that an ItemStack holds something without negating func_190926_b.
 */
package hu.evbedor.core.util.items

import net.minecraft.item.ItemStack

fun ItemStack.isNotEmpty() = !func_190926_b()

package hu.evbedor.arcana.api;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IArcaneSieveRecipe {

    boolean isItem1(ItemStack item);

    boolean isItem2(ItemStack item);

    boolean isCatalyst(ItemStack item);

    /**
     * Unlike the single-stack checks, this receives all three stacks plus the world, so a match
     * can depend on world state.
     */
    boolean canCraft(ItemStack item1, ItemStack item2, ItemStack catalyst, World world);

    /**
     * @param item1 the first item specified in the recipe.
     * @param item2 the second item specified in the recipe.
     * @param catalyst the catalyst item.
     * @param world the world.
     * @param remove whether the recipe should be reduced after crafting.
     * @return the result item.
     */
    ItemStack craft(ItemStack item1, ItemStack item2, ItemStack catalyst, World world, boolean remove);
}

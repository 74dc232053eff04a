/*
 * An item that can store an AspectList in a stack's NBT tag, which getItemStack writes and which
 * makes the stack glint.
 */
package hu.evbedor.arcana.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import thaumcraft.api.aspects.AspectList;

public class BaseFormula extends ItemWithAspects {

    BaseFormula(ResourceLocation resourceLocation) {
        super(resourceLocation);
    }

    // Glints whenever the stack carries NBT data (i.e. stored aspects)
    public boolean func_77636_d(ItemStack itemStack) {
        return itemStack.func_77942_o();
    }


    /**
     * A null list yields a plain stack with no tag, so it does not glint. Otherwise the list is
     * written into a fresh compound, which becomes the stack's whole tag.
     */
    public ItemStack getItemStack(AspectList aspectList){
        ItemStack formula = new ItemStack(this);
        if (aspectList == null) return formula;
        NBTTagCompound compound = new NBTTagCompound();
        aspectList.writeToNBT(compound);
        formula.func_77982_d(compound);

        return formula;
    }

    @Override
    public boolean ignoreContainedAspects() {
        return false;
    }
}

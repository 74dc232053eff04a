// The README's example: plays the host around the mod.
package example

import hu.evbedor.arcana.Arcana
import hu.evbedor.arcana.api.ArcaneSieveRegistryEvent
import hu.evbedor.arcana.api.IArcaneSieveRecipe
import hu.evbedor.arcana.blocks.production.tile.TileArcaneSieve
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.EnumFacing
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.event.*
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.registry.GameRegistry
import net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
import thaumcraft.api.aura.AuraHelper

/** One [item1] and one [item2] over [catalyst] give one [result]; the catalyst stays. */
class SieveRecipe(val item1: Item, val item2: Item, val catalyst: Item, val result: Item) : IArcaneSieveRecipe {
    override fun isItem1(item: ItemStack) = item.func_77973_b() == item1
    override fun isItem2(item: ItemStack) = item.func_77973_b() == item2
    override fun isCatalyst(item: ItemStack) = item.func_77973_b() == catalyst
    override fun canCraft(item1: ItemStack, item2: ItemStack, catalyst: ItemStack, world: World) =
        isItem1(item1) && isItem2(item2) && isCatalyst(catalyst)

    override fun craft(item1: ItemStack, item2: ItemStack, catalyst: ItemStack, world: World, remove: Boolean): ItemStack {
        if (remove) {
            item1.func_190918_g(1)
            item2.func_190918_g(1)
        }
        return ItemStack(result)
    }
}

/** Another mod, adding its recipes to the sieve's registry event. */
class OtherMod(private vararg val recipes: IArcaneSieveRecipe) {
    @SubscribeEvent
    fun addSieveRecipes(event: ArcaneSieveRegistryEvent) {
        event.elements.addAll(recipes)
    }
}

fun item(name: String) = Item().setRegistryName(name)

/** Gives [sieve] a world with [vis] in its chunk, two of each input of [recipe] and its catalyst. */
fun place(sieve: TileArcaneSieve, recipe: SieveRecipe, vis: Float): TileArcaneSieve {
    // In Minecraft, World is abstract, and a placed tile entity gets its world from the game.
    sieve.field_145850_b = World()
    AuraHelper.addVis(sieve.field_145850_b!!, sieve.field_174879_c, vis)
    val input = sieve.getCapability(ITEM_HANDLER_CAPABILITY, EnumFacing.UP)!!
    input.insertItem(0, ItemStack(recipe.item1, 2), false)
    input.insertItem(1, ItemStack(recipe.item2, 2), false)
    sieve.getCapability(ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH)!!.insertItem(0, ItemStack(recipe.catalyst), false)
    return sieve
}

/** Loads the mod as Forge would, once another mod has registered [recipes]; returns a new sieve. */
fun start(vararg recipes: IArcaneSieveRecipe): TileArcaneSieve {
    MinecraftForge.EVENT_BUS.register(OtherMod(*recipes))
    // Forge fires FMLInitializationEvent between preInit and postInit, but only these two handlers
    // are called here.
    val mod = Arcana()
    mod.preInit(FMLPreInitializationEvent())
    mod.postInit(FMLPostInitializationEvent())
    return GameRegistry.TILE_ENTITIES.getValue("arcana:arcane_sieve").newInstance() as TileArcaneSieve
}

fun main() {
    val recipe = SieveRecipe(item("gravel"), item("sand"), item("salis_mundus"), item("clay_ball"))
    val sieve = place(start(recipe), recipe, 10f)
    val output = sieve.getCapability(ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN)!!
    for (tick in 1..100) {
        // Ticks by hand; in Minecraft, the world calls this once per tick on each loaded tickable
        // tile entity.
        sieve.func_73660_a()
        println("tick $tick: progress ${sieve.progression}")
        if (!output.getStackInSlot(0).func_190926_b()) break
    }
    println("output slots: " + (0 until output.getSlots()).map { output.getStackInSlot(it) }
        .joinToString { "${it.func_190916_E()} ${it.func_77973_b()?.registryName ?: ""}" })
    println("vis left: ${AuraHelper.getVis(sieve.field_145850_b!!, sieve.field_174879_c)}")
}

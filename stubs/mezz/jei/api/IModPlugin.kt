// Stand-in for JEI's plugin API.
package mezz.jei.api

annotation class JEIPlugin

interface ISubtypeRegistry

interface IModRegistry

interface IModPlugin {
    fun registerItemSubtypes(subtypeRegistry: ISubtypeRegistry)
    fun register(registry: IModRegistry)
}

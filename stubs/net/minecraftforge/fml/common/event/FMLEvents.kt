// Stand-in for Forge's loading events.
package net.minecraftforge.fml.common.event

class FMLPreInitializationEvent

class FMLPostInitializationEvent

package hu.evbedor.core.api

import net.minecraftforge.fml.common.eventhandler.Event

/**
 * Hands a registry's list to the listeners, as given: each adds its elements to [elements].
 */
open class RegistryEvent<T>(val elements: MutableList<T>) : Event()

// Stand-in for Forge's event bus.
package net.minecraftforge.fml.common.eventhandler

open class Event

annotation class SubscribeEvent

class EventBus {
    private val listeners = ArrayList<Any>()

    fun register(target: Any) { listeners.add(target) }

    /**
     * Returns nothing; Forge's returns whether the event was cancelled.
     */
    fun post(event: Event) {
        for (listener in listeners) for (method in listener.javaClass.methods) {
            if (method.isAnnotationPresent(SubscribeEvent::class.java) && method.parameterTypes.singleOrNull()?.isInstance(event) == true) method.invoke(listener, event)
        }
    }
}

/*
 * Wraps the default EventBus. Repeated register calls do nothing, and so does unregistering a
 * subscriber that is not registered. Each post wraps a code and an optional payload in an
 * EventMessage.
 */
package com.valtebex.library_base.event

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(subscriber: Any) {
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber)
        }
    }

    fun <T> post(code: Int, data: T) {
        EventBus.getDefault().post(EventMessage(code, data))
    }

    /**
     * Sends an EventMessage whose data is null, so subscribers must handle a missing payload.
     */
    fun post(code: Int) {
        EventBus.getDefault().post(EventMessage(code, null))
    }

    fun postSticky(event: EventMessage<*>) {
        EventBus.getDefault().postSticky(event)
    }


}

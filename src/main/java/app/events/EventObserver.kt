package app.events

import androidx.lifecycle.Observer

/**
 * An [v] that lets the listener to react to [Event]s that
 * haven't been handled.
 *
 */
class EventObserver<T : Any>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(p: Event<out T>) {
        // Already consumed events are ignored; reading here consumes the event.
        p.getContentIfNotHandled()?.also{ unwrappedContent ->
            onEventUnhandledContent(unwrappedContent)
        }
    }
}

package app.events

/**
 * Used as a wrapper for data that represents an event.
 */
class Event<T : Any>(val content: T) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     * it will stop the event from further usage
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) { // already handled by an observer
        null
    } else {
        // Flipped on the first call; every later call returns null even though content is
        // non-null.
        hasBeenHandled = true
        content
    }
}

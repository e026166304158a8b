/*
 * Events for the search screen; the fragment hides the keyboard on ClearQueryEvent.
 */
package app.room.queue.add.search

sealed class QuaraTiaAddSearchEvent {
    object ClearQueryEvent : QuaraTiaAddSearchEvent()
}

/*
 * Sealed event type; its single case, ClearEvent, makes the fragment hide the keyboard.
 */
package app.wire.player

sealed class RoomRequestSearchEvent {
    object ClearEvent : RoomRequestSearchEvent()
}

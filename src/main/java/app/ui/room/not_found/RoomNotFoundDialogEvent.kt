/*
 * Sealed set of one-shot events that the room-not-found dialog emits to its observers.
 */
package app.ui.room.not_found

sealed class RoomNotFoundDialogEvent {

    object Dismissed : RoomNotFoundDialogEvent()
}

/*
 * One-shot events sent to the edit screen; Close is the only one.
 */
package room.edit.ui

sealed class EditRoomEvent {
    object Close : EditRoomEvent()
}

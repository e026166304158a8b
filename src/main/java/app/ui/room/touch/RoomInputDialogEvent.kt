/*
 * Base type for room input dialog events; it declares no subclasses.
 */
package app.ui.room.touch

sealed class RoomInputDialogEvent {
}

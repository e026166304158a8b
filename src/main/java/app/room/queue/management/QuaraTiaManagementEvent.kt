/*
 * Events for queue management: a no-op, and undoing a track deletion.
 */
package app.room.queue.management

sealed class QuaraTiaManagementEvent {

    object NoOp : QuaraTiaManagementEvent()

    data class UndoDeleteTrack(var mediaTrackId: String) : QuaraTiaManagementEvent()
}

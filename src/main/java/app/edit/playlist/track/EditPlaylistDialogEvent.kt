/*
 * Lists the two confirmation dialogs that the edit-playlist screen can ask for.
 */
package app.edit.playlist.track

sealed class EditPlaylistDialogEvent {
    object LeaveEvent : EditPlaylistDialogEvent()
    object PublishLessTracksEvent : EditPlaylistDialogEvent()
}

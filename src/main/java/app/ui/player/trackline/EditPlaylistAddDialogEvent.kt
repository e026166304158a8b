/*
 * Dialog requests that the view model emits through dialogEvent; the fragment turns each one into
 * a blurred alert bundle that carries the same data.
 */
package app.ui.player.trackline

import app.playlist.card.PlaylistStatus
import fm.awa.liverpool.ui.edit_playlist.add.selected_track.SelectedTrackAnimationParam

sealed class EditPlaylistAddDialogEvent {
    data class NotAvailableUser(val userId: String): EditPlaylistAddDialogEvent()
    data class NotAvailablePlaylist(val playlistId: String, val type: PlaylistStatus): EditPlaylistAddDialogEvent()
    data class DuplicatedTrack(val selectedTrackAnimationParam: SelectedTrackAnimationParam): EditPlaylistAddDialogEvent()
    object LeaveWhileEditing: EditPlaylistAddDialogEvent()
}

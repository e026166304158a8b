/*
 * Lists the cases the add view model reports through notAvailableEvent: a restricted track, or a
 * playlist or user marked not available.
 */
package app.room.queue.add

import app.playlist.card.PlaylistStatus

sealed class QuaraTiaAddEvent {

    object RestrictedTrack : QuaraTiaAddEvent()

    data class NotAvailablePlaylist(val playlistId: String, val type: PlaylistStatus) : QuaraTiaAddEvent()

    data class NotAvailableUser(val userId: String) : QuaraTiaAddEvent()
}

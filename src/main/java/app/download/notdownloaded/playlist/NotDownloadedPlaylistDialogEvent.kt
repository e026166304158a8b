package app.download.notdownloaded.playlist

/**
 * Dialogs of the not-downloaded playlist list. Only NotAvailable carries data, the playlist to
 * remove once its alert is dismissed.
 */
sealed class NotDownloadedPlaylistDialogEvent {

    object ConfirmDownloadAll : NotDownloadedPlaylistDialogEvent()

    object ConfirmDeleteAll : NotDownloadedPlaylistDialogEvent()

    data class NotAvailable(val playlistId: String) : NotDownloadedPlaylistDialogEvent()

    object ContainsNotArtistPlansTrack : NotDownloadedPlaylistDialogEvent()
}

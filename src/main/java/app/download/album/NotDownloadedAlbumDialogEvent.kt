/*
 * Sealed set of dialog requests for the not-downloaded album screen; only NotAvailable carries
 * data, an album id.
 */
package app.download.album

sealed class NotDownloadedAlbumDialogEvent {
    object ContainsNotArtistPlansEvent : NotDownloadedAlbumDialogEvent()
    object DeleteAllEvent : NotDownloadedAlbumDialogEvent()
    data class NotAvailable(val albumId: String) : NotDownloadedAlbumDialogEvent()
    object DownloadAllEvent : NotDownloadedAlbumDialogEvent()
}

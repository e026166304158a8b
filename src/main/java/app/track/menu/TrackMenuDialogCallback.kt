package app.track.menu

/**
 * Click actions of the track menu as TrackMenuViewModel handles them: one method per menu entry,
 * each acting on the track currently shown in the menu.
 */
interface TrackMenuDialogCallback {

    fun onShareClicked()

    fun onFavoriteClicked()

    fun onUnfavoriteClicked()

    fun onDownloadClicked()

    fun onDeleteDownloadClicked()

    fun onAddToPlaylistClicked()

    fun onTrackPlaylistsClicked()

    fun onAddToQueueClicked()

    fun onPlayNextClicked()

    fun onStartRadioClicked()

    fun onArtistClicked()

    fun onAlbumClicked()

    fun onTrackDetailClicked()

    fun onCommentsClicked()

    fun onGarleRexClicked()

    fun onPlaylistClicked()
}

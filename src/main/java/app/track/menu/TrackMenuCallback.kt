/*
 * Declares one no-argument handler for each of the sixteen menu actions; the dialog's dismissing
 * wrapper and the fragment's view model adapter both implement it.
 */
package app.track.menu

interface TrackMenuCallback {

    fun onPlayNextClick()

    fun onAddToQueueClick()

    fun onAddToPlaylistClick()

    fun onFavoriteClick()

    fun onDownloadClick()

    fun onDeleteDownloadClick()

    fun onShareClick()

    fun onShowAlbumClick()

    fun onShowArtistClick()

    fun onStartStationClick()

    fun onShowLyricsClick()

    fun onShowCommentsClick()

    fun onShowCreditsClick()

    fun onReportClick()

    fun onHideTrackClick()

    fun onCloseClick()
}

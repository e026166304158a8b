/*
 * Click callbacks for the downloaded album screen, extending the track line listener.
 */
package app.download.downloaded.album

import app.downloaded.track.TrackLineBinder.TrackLineListener

interface DownloadedAlbumDetailView : TrackLineListener {

    fun onArtistClicked()

    fun onDeleteAlbumClicked(albumId: String)

    fun onPlayAlbumClicked()
}

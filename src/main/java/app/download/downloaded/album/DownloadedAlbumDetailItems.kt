/*
 * Builds the downloaded album screen's list as one BinderAdapter over a fixed order of binders:
 * spacer, album header, track lines, spacer, show-album and show-artist rows, spacer. The setters
 * push the album, its downloaded tracks, playback state and a downloaded-content checker into
 * those binders. bindListeners sends clicks from each row to a DownloadedAlbumDetailView.
 */
package app.download.downloaded.album

import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.inview.InViewDetector
import app.playback.track.PlaybackTrack
import app.recycler.binder.CompositeBinder
import app.recycler.binder.IconLabelItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.downloaded.track.TrackLineBinder
import io.realm.RealmList

class DownloadedAlbumDetailItems(entityImageRequestConfig: ArtworkConfig) {

    val headerItem = DownloadedAlbumLineItem(entityImageRequestConfig)
    /**
     * The track binder is fixed to the offline album playlist type; its playlist id comes from
     * setAlbum.
     */
    val trackItem = TrackLineBinder(entityImageRequestConfig, false).apply {
        mediaPlaylistType = MediaPlaylistType.OfflineAlbum
    }
    val albumItem = IconLabelItem(R.drawable.ic_album_24, R.string.downloaded_show_album)
    val artistItem = IconLabelItem(R.drawable.ic_artist_24, R.string.downloaded_show_artist)

    val adapter = BinderAdapter(CompositeBinder(mutableListOf(
        SpaceLineBinder(8),
        headerItem,
        trackItem,
        SpaceLineBinder(20),
        albumItem,
        artistItem,
        SpaceLineBinder(16),
    )))

    fun setAlbum(album: AlbumDetailCache?) {
        // A null album gives an empty header list and also clears the track binder's playlist id.
        headerItem.setItems(listOfNotNull(album))
        trackItem.mediaPlaylistId = album?.albumId
    }

    fun setPlaybackPosition(value: DownloadedContentChecker?) {
        trackItem.downloadedContentChecker = value
    }

    fun setPlayingState(playingState: MediaPlayingState?) {
        trackItem.currentMediaPlayingState = playingState
    }

    fun bindListeners(view: DownloadedAlbumDetailView?) {
        // A click on the header's album is forwarded as onDeleteAlbumClicked with that album's id.
        headerItem.listener = object: DownloadedAlbumLineItem.AlbumClickListener{
            override fun onAlbumClick(albumId: String) {
                view?.onDeleteAlbumClicked(albumId)
            }
        }
        // The view itself receives track clicks; if it is null the track binder gets a null
        // listener.
        trackItem.listener = view
        albumItem.listener = object: IconLabelItem.IconLabelItemListener{

            override fun onClick() {
                view?.onPlayAlbumClicked()
            }

            override fun onInViewLogged(state: InViewDetector.ViewState) {}
        }
        artistItem.listener = object: IconLabelItem.IconLabelItemListener{

            override fun onClick() {
                view?.onArtistClicked()
            }

            override fun onInViewLogged(state: InViewDetector.ViewState) {}
        }
    }

    fun setDownloadedTracks(downloadedTracks: RealmList<PlaybackTrack>?) {
        // The header count is updated before the tracks are handed to the track binder.
        setOfflineTracksCount(downloadedTracks)
        trackItem.setItems(downloadedTracks)
    }

    private fun setOfflineTracksCount(downloadedTracks: RealmList<PlaybackTrack>?) {
        // Counts the tracks whose checkHidden() is true, so 10 tracks with 3 such tracks give 3; a
        // null list gives null.
        headerItem.offlineTracksCount = downloadedTracks?.filter { it.checkHidden() }?.count()
    }
}

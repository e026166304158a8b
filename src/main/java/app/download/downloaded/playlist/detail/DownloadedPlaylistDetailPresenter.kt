/*
 * Builds the list for a downloaded playlist's detail screen as one BinderAdapter over a
 * CompositeBinder, whose binder order is the order on screen. From top to bottom that is a spacer,
 * the playlist row, its tracks, another spacer, an icon-label item and a final spacer. The on...
 * methods push playback state, the downloaded-content checker and new track data into the binders.
 * setCallback wires one callback into the playlist row, the track rows and the header item.
 */
package app.download.downloaded.playlist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.downloaded.playlist.list.DownloadedPlaylistAdapter
import app.downloaded.track.TrackLineBinder
import app.inview.InViewDetector
import app.recycler.binder.CompositeBinder
import app.recycler.binder.IconLabelItem
import app.recycler.binder.SpaceLineBinder
import app.track.sortrecord.PlaylistRecord
import app.ui.pager.BinderAdapter
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.realm.RealmResults

class DownloadedPlaylistDetailPresenter(context: Context) {
    /**
     * One ArtworkConfig instance is shared by the playlist row binder and the track binder.
     */
    private val mediaQueue = ArtworkConfig(context)
    private val trackList = DownloadedPlaylistAdapter(context, mediaQueue, true)
    private val offlinePlaylistController = TrackLineBinder(mediaQueue, true).apply {
        mediaPlaylistType = MediaPlaylistType.OfflinePlaylist
    }
    private val headerItem =
            IconLabelItem(R.drawable.ic_playlist_24_white, R.string.downloaded_show_playlist)

    val adapter: BinderAdapter = BinderAdapter(
            CompositeBinder(
                    mutableListOf(
                            SpaceLineBinder(8),
                            trackList,
                            offlinePlaylistController,
                            SpaceLineBinder(20),
                            headerItem,
                            SpaceLineBinder(16))))

    fun onPlayingStateChanged(state: MediaPlayingState?) {
        offlinePlaylistController.currentMediaPlayingState = state
    }

    fun onMediaEvent(checker: DownloadedContentChecker?) {
        offlinePlaylistController.downloadedContentChecker = checker
    }

    /**
     * Uses only the first record. A null or empty result returns early and leaves the rows from
     * the previous call in place. The playlist key is set on the track binder before its tracks
     * are.
     */
    fun onTracksChanged(tracks: RealmResults<PlaylistRecord>?) {
        val playlistRecord = tracks?.firstOrNull()
        if (playlistRecord != null) {
            trackList.setItems(listOf(playlistRecord))
            offlinePlaylistController.mediaPlaylistId = playlistRecord.playlistKey
            offlinePlaylistController.setItems(playlistRecord.tracks)
        }
    }

    /**
     * A null callback still installs a header listener, and clicking the header then does nothing.
     */
    fun setCallback(callback: PlaylistDetailCallback?) {
        trackList.listener = callback
        offlinePlaylistController.listener = callback
        headerItem.listener = object : IconLabelItem.IconLabelItemListener {
            override fun onClick() {
                callback?.refresh()
            }

            override fun onInViewLogged(state: InViewDetector.ViewState) {
                // Nothing to do
            }
        }
    }
}

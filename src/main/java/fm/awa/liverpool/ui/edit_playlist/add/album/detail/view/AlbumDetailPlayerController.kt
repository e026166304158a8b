/*
 * Builds the list adapter for an album detail page. A fixed sequence of binders shows an 8-unit
 * spacer, the album header line, the track lines and a 16-unit spacer. Setters push the album, its
 * track data, download state and preview-player state into the two line adapters. Track-line
 * callbacks are translated into PlayerEventListener calls.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail.view

import android.content.Context
import android.graphics.Rect
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.content.DownloadedContentChecker
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.player.trackline.TrackLineAdapter
import java.util.ArrayList

class AlbumDetailPlayerController(context: Context) {
    /**
     * One ArtworkConfig built from the context is shared by both line adapters.
     */
    private val previewPlayerHost: ArtworkConfig = ArtworkConfig(context)
    private val playerItem = AlbumLineAdapter(previewPlayerHost)
    private val previewPlayer = TrackLineAdapter(previewPlayerHost, false)
    internal val playerPresenter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                // Binder order sets row order on screen, so moving an entry here moves its rows.
                add(SpaceLineBinder(8))
                add(playerItem)
                add(previewPlayer)
                add(SpaceLineBinder(16))
            }
        )
    )
    fun setAlbum(album: AlbumDetailCache?) {
        // Wraps the album in a one-item list, or passes null when there is none.
        playerItem.setItems(album?.let { listOf(it) })
    }
    fun setAlbumDetail(cache: AlbumAppearedPlaylistsCache?) {
        previewPlayer.setItems(cache?.playlists)
    }
    fun setDownloadedAlbumIds(trackIds: List<String>?) {
        playerItem.downloadedAlbumIds = trackIds
    }
    fun setDownloadedContentChecker(checker: DownloadedContentChecker?) {
        previewPlayer.downloadedContextChecker = checker
    }
    fun setListener(listener: PlayerEventListener?) {
        // A forwarder is installed even for a null listener, and its calls then do nothing.
        previewPlayer.listener = PlayerEventForwarder(listener)
    }
    fun setPreviewPlayerInfo(info: PreviewPlayerInfo?) {
        previewPlayer.previewPlayerInfo = info
    }
    /**
     * Maps track-line callbacks to listener calls: a seek change becomes a toggle, a long click a
     * selection and a plain click a preview, while artwork clicks pass through unchanged.
     */
    private class PlayerEventForwarder(private val listener: PlayerEventListener?) : TrackLineAdapter.TrackLineCallback {
        override fun onSeekChanged(position: Int, checked: Boolean) {
            listener?.onItemToggled(position, checked)
        }
        override fun onTrackLongClick(trackId: String, seekIndex: Int) {
            listener?.onTrackSelect(trackId, seekIndex)
        }
        override fun onArtworkClick(trackId: String, seekIndex: Int, imageSrcRect: Rect, request: EntityImageRequest?) {
            listener?.onArtworkClick(trackId, seekIndex, imageSrcRect, request)
        }
        override fun onTrackClick(trackId: String, seekIndex: Int) {
            listener?.onTrackPreview(trackId, seekIndex)
        }
    }
}

/*
 * Assembles the list adapter for the preview screen and feeds it data. A playlist line binder and
 * a track line adapter share one ArtworkConfig and sit between two spacer binders inside a
 * CompositeBinder, which previewAdapter wraps. Callers push a playlist, preview info and a
 * download checker into it. setEventListener relays the track adapter's callbacks to a
 * PreviewEventListener such as PlaylistAddDetailViewModel.
 */
package app.playlist.addpreview

import android.content.Context
import android.graphics.Rect
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playlist.card.PlaylistLineBinder
import app.playlist.model.Playlist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.player.trackline.TrackLineAdapter
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.preview_player.dto.PreviewPlayerInfo

class PreviewController(context: Context) {

    private val resources = ArtworkConfig(context)
    private val playbackController = PlaylistLineBinder(context.applicationContext, resources)
        .apply { mediaPlaylistType = MediaPlaylistType.Preview }

    private val previewPlayer = TrackLineAdapter(resources)

    private val listAdapter = CompositeBinder(
        arrayListOf<ItemBinder2>(
            SpaceLineBinder(8),
            playbackController,
            previewPlayer,
            SpaceLineBinder(16),
        )
    )

    val previewAdapter = BinderAdapter(listAdapter)

    fun setPreviewState(downloadedContentChecker: DownloadedContentChecker?) {
        previewPlayer.downloadedContextChecker = downloadedContentChecker
    }

    fun setEventListener(eventListener: PreviewEventListener?) {
        // Each call replaces the earlier callback. A long press maps to a stop request and a tap
        // maps to a play request. With a null listener, every callback does nothing.
        previewPlayer.listener = (object : TrackLineAdapter.TrackLineCallback {
            override fun onSeekChanged(position: Int, fromUser: Boolean) {
                eventListener?.onSeekPositionChanged(position, fromUser)
            }

            override fun onTrackLongClick(trackId: String, position: Int) {
                eventListener?.onPreviewStopRequested(trackId, position)
            }

            override fun onArtworkClick(trackId: String, position: Int, artworkRect: Rect, request: EntityImageRequest?) {
                eventListener?.onArtworkClicked(trackId, position, artworkRect, request)
            }

            override fun onTrackClick(trackId: String, position: Int) {
                eventListener?.onTrackPlayRequested(trackId, position)
            }
        })
    }

    fun playPreview(playlist: Playlist?) {
        // A null playlist leaves both binders unchanged. Otherwise the line binder shows that
        // single playlist, and the track adapter receives its artworks.
        playlist?.let {
            playbackController.setItems(listOf(it))
            previewPlayer.setItems(it.artworks)
        }
    }

    fun updatePreviewInfo(info: PreviewPlayerInfo?) {
        previewPlayer.previewPlayerInfo = info
    }
}

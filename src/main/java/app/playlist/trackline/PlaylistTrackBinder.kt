/*
 * Binds ranked track rows in a RecyclerView. For each position it reads an ArrowInfo item, turns
 * its track into a Param for LoggableTrackLineView, and routes menu, row and visibility events
 * back to an external Listener. Playback state, the download checker and the playlist identity are
 * mutable properties that createParam reads at bind time, so rows bound before they are set do not
 * reflect them. Each callback reads the row's position from the holder when the event fires, not
 * the position used at bind time.
 */
package app.playlist.trackline

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.ranking.model.ArrowInfo
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R
import app.content.DownloadedContentChecker

class PlaylistTrackBinder(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<ArrowInfo, LoggableTrackLineView>() {

    /**
     * createView builds LoggableTrackLineView directly from the context and does not inflate this
     * resource.
     */
    private val layoutResource: Int = R.layout.small_ranked_track_line_view
    override val layoutResId = layoutResource
    override fun createView(context: Context): LoggableTrackLineView {
        return LoggableTrackLineView(context)
    }

    var listener: Listener? = null

    /**
     * All four are read by createParam on every bind; a null state means no row is marked playing,
     * and a null checker means no row shows the offline icon.
     */
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)
    var mediaPlaylistId: String? by observableProperty(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty(null)

    /**
     * Returns false when no playback state is known; otherwise the state decides by matching track
     * id, position, playlist id and playlist type.
     */
    private fun isPlayingTrack(trackId: String, position: Int): Boolean {
        val state = currentMediaPlayingState ?: return false

        return state.isPlayingTrack(trackId, position, mediaPlaylistId, mediaPlaylistType)
    }

    /**
     * Returns null when the item has no userStatus, which makes bindView skip the row.
     * rankingOrder is one-based, so position 0 shows 1. showMenuIfNotAvailable is always false
     * here.
     */
    private fun createParam(position: Int, item: ArrowInfo): Param? {
        val track = item.userStatus ?: return null

        return Param(
            mediaPlaylistId,
            track.trackId,
            track.title,
            track.isEnabledNotMuted,
            EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            track.artist?.getName(),
            isPlayingTrack(track.trackId, position),
            false,
            downloadedContentChecker?.checkTrack(track).orFalse(),
            track.checkShuffled(),
            position + 1,
            item.arrow
        )
    }

    override fun bindView(
        view: LoggableTrackLineView,
        holder: RecyclerView.ViewHolder,
        rawPosition: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Leaves the view as it was when there is no item at this position or the item carries no
        // track.
        val param = getItem(rawPosition)?.let { createParam(rawPosition, it) } ?: return

        view.setParam(param)
        // A fresh listener is attached on every bind, capturing this param and holder so events
        // report the track currently shown.
        view.setListener(object : LoggableTrackLineView.TrackLineListener {
            override val menuClickListener = View.OnClickListener {
                // Clicks are dropped when the param has no playlist id, or when the holder no
                // longer reports a position at click time.
                val mediaPlaylistId = param.playlistId ?: return@OnClickListener
                val position = getBinderPosition(holder) ?: return@OnClickListener

                listener?.onMenuClick(
                    mediaPlaylistId,
                    param.trackId,
                    position
                )
            }

            override val rootClickListener = View.OnClickListener {
                val mediaPlaylistId = param.playlistId ?: return@OnClickListener
                val position = getBinderPosition(holder) ?: return@OnClickListener

                listener?.onTrackClick(
                    mediaPlaylistId,
                    param.trackId,
                    position
                )
            }

            // Visibility changes use the same guards as clicks, so nothing is reported without a
            // playlist id and a current position.
            override fun onStateChanged(state: InViewDetector.ViewState) {
                val mediaPlaylistId = param.playlistId ?: return
                val position = getBinderPosition(holder) ?: return

                listener?.onTrackStateChanged(
                    mediaPlaylistId,
                    param.trackId,
                    position,
                    state
                )
            }
        })
    }

    interface Listener {
        fun onMenuClick(mediaPlaylistId: String, trackId: String, position: Int)
        fun onTrackStateChanged(mediaPlaylistId: String, trackId: String, position: Int, state: InViewDetector.ViewState)
        fun onTrackClick(mediaPlaylistId: String, trackId: String, position: Int)
    }

    /**
     * playlistId and trackId are not part of TrackParam; only the callbacks read them, to identify
     * the track in Listener calls.
     */
    data class Param(
        val playlistId: String?,
        val trackId: String,
        override val trackName: String,
        override val trackIsPlayable: Boolean,
        override val imageRequests: EntityImageRequest?,
        override val artistName: String?,
        override val isPlayingTrack: Boolean,
        override val showMenuIfNotAvailable: Boolean,
        override val showOfflineIcon: Boolean,
        override val isExplicit: Boolean,
        override val rankingOrder: Int,
        override val rankingArrow: Arrow
    ) : LoggableTrackLineView.TrackParam
}

/*
 * Binds each playback-history entry to a TrackItemView of fixed width. Each entry's track becomes
 * a Param holding a thumbnail request, the title and a playing flag. The flag is true only when
 * the current playing state matches the track within the play-history playlist type. Clicks are
 * forwarded with the position resolved from the holder at click time, not the position used for
 * binding.
 */
package app.foryou.playbackhistory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import playback.history.TrackPlaybackHistory

internal class PlaybackHistoryTrackBinder(
    private val entityImageRequestConfig: ArtworkConfig,
    private val itemWidth: Int,
) : ViewBinder<TrackPlaybackHistory, TrackItemView>() {

    override val layoutResId: Int = R.layout.for_you_track_playback_history_item_view

    var listener: TrackClickListener? = null
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)

    override fun setDefaultLayoutParams(view: View) {
        // The width is fixed to itemWidth and the height fills the parent, the same as the see-all
        // cell.
        view.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createView(context: Context): TrackItemView = TrackItemView(context)

    override fun bindView(
        view: TrackItemView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // When the entry or its track is null, the cell is cleared and clicks do nothing.
        val track = getItem(position)?.track
        if (track == null) {
            view.setParam(Param(trackId = "", imageRequest = null, title = null, isPlaying = false))
            // The empty listener replaces any click handler left from an earlier use of a recycled
            // view.
            view.setListener {}
            return
        }
        val param = track.toParam()
        view.setParam(param)
        view.setListener {
            // The holder's position is looked up when the click happens. If it resolves to null,
            // the click is dropped.
            getBinderPosition(holder)?.let {
                listener?.onTrackClick(param.trackId, it)
            }
        }
    }

    /**
     * The playing flag is computed at bind time, so it reflects currentMediaPlayingState as it was
     * when the view was last bound.
     */
    fun PlaybackTrack.toParam() = Param(
        trackId = trackId,
        imageRequest = EntityImageRequest.from(this, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
        title = title,
        isPlaying = currentMediaPlayingState?.isPlayingTrack(trackId, MediaPlaylistType.PlayHistoryTracks).orFalse(),
    )

    data class Param(
        val trackId: String,
        override val imageRequest: EntityImageRequest?,
        override val title: String?,
        override val isPlaying: Boolean,
    ) : TrackItemView.TrackItemData

    interface TrackClickListener {
        fun onTrackClick(trackId: String, position: Int)
    }

}

/*
 * Turns each TrackPlaybackHistory item into a SwipeAbleTrackLineView row. bindView builds a Param
 * from the item's track, hands it to the view and attaches a TrackMenuCallback that routes taps to
 * listener. The playing state and the downloaded checker are held in observableProperty delegates
 * and are read each time a row's Param is built. The adapter also takes part in drag-aware
 * binding, and its insertion callback reports the inserted item to listener as a deleted history.
 */
package app.playhistory

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.trackline.SwipeAbleTrackLineView
import app.recycler.binder.DragAwareBinder
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import fm.awa.liverpool.R
import app.content.DownloadedContentChecker
import fm.awa.liverpool.ui.track.TrackLineView
import playback.history.TrackPlaybackHistory

class PlayHistoryTrackAdapter(private val imageRequestConfig: ArtworkConfig) : ViewBinder<TrackPlaybackHistory, SwipeAbleTrackLineView>(), DragAwareBinder {

    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    var listener: TrackListener? = null
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)
    private var helper: DragAwareBinder.ViewHolderCallback? = null
    /**
     * A null playing state yields false. Otherwise the id is checked together with the
     * PlayHistoryTracks playlist type.
     */
    private fun isPlayingTrack(trackId: String): Boolean = currentMediaPlayingState?.isPlayingTrack(trackId, MediaPlaylistType.PlayHistoryTracks) ?: false

    override val layoutResId: Int = R.layout.swipe_able_track_line_view

    override fun createView(context: Context): SwipeAbleTrackLineView = SwipeAbleTrackLineView(context)

    /**
     * Returns null when the history has no track. Flags map from the track as follows: isDeleted
     * comes from checkMuted, isExplicit from checkShuffled and isAvailable from checkEnabled.
     * showMenu is always true, and a missing checker makes showDownloadedIcon false.
     */
    private fun createParam(history: TrackPlaybackHistory): Param? {
        val track = history.track
        return track?.run {
            Param(trackId = trackId,
                  trackName = title,
                  bottomInfo = track.artist?.getName()?.let {
                      TrackLineView.LineParam.Subtitle.ArtistName(it)
                  },
                  isDeleted = track.checkMuted(),
                  isPlayingTrack = isPlayingTrack(track.trackId),
                  showMenu = true,
                  showDownloadedIcon = downloadedContentChecker?.checkTrack(track).orFalse(),
                  isExplicit = track.checkShuffled(),
                  trackImageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, imageRequestConfig),
                  isAvailable = track.checkEnabled())
        }
    }

    override fun bindView(view: SwipeAbleTrackLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If the position has no item or the item has no track, the method returns without
        // touching the view.
        val param: Param = getItem(position)?.run { createParam(this) } ?: return
        view.setParam(param)
        // A new callback is made for every bind, so it carries the holder and the Param bound at
        // this moment.
        view.setListener(TrackMenuCallback(getBinderPosition,
                                           holder,
                                           this, param))
    }

    /**
     * Only the item at positionStart is reported, whatever itemCount is. It is wrapped as a
     * DeletedTrackPlaybackHistory before being passed to the listener.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val item = getItem(positionStart) ?: return

        listener?.onHistoryDeleted(DeletedTrackPlaybackHistory.from(item))
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
    }

    override fun setViewHolderCallback(helper: DragAwareBinder.ViewHolderCallback) {
        this.helper = helper
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    }

    /**
     * The view-facing overrides below map one to one onto these fields: isDimmed to isDeleted,
     * isHighlighted to isPlayingTrack, isSelected to showMenu, isActive to showDownloadedIcon and
     * isPlaying to isExplicit.
     */
    data class Param(
        val trackId: String,
        val trackName: String,
        val bottomInfo: TrackLineView.LineParam.Subtitle?,
        val isDeleted: Boolean,
        val isPlayingTrack: Boolean,
        val showMenu: Boolean,
        val showDownloadedIcon: Boolean,
        val isExplicit: Boolean,
        val trackImageRequest: EntityImageRequest?,
        val isAvailable: Boolean
    ) : SwipeAbleTrackLineView.SwipeAbleTrackParam {

        override val title: String get() = trackName

        override val subtitle: TrackLineView.LineParam.Subtitle? get() = bottomInfo

        override val isDimmed: Boolean get() = isDeleted

        override val isHighlighted: Boolean get() = isPlayingTrack

        override val isSelected: Boolean get() = showMenu

        override val isActive: Boolean get() = showDownloadedIcon

        override val isPlaying: Boolean get() = isExplicit

        override val artwork: EntityImageRequest? get() = trackImageRequest
    }

    class TrackMenuCallback(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: PlayHistoryTrackAdapter,
        private val param: Param
    ) : SwipeAbleTrackLineView.SwipeAbleTrackListener {

        override fun onListensClicked() {
            adapter.listener?.onTrackSelected(param.trackId)
        }

        override fun onArtistClicked() {
            // The position is looked up when the click happens rather than at bind time. A null
            // position drops the click without calling the listener.
            getBinderPosition(holder)?.also { position ->
                adapter.listener?.onMenuItemSelected(param.trackId, position, param.isAvailable)
            }
        }
    }

    /**
     * Receives row events from this adapter. onMenuItemSelected also carries the row's binder
     * position and availability flag.
     */
    interface TrackListener {
        fun onHistoryDeleted(history: DeletedTrackPlaybackHistory)
        fun onTrackSelected(trackId: String)
        fun onMenuItemSelected(trackId: String, position: Int, isAvailable: Boolean)
    }
}

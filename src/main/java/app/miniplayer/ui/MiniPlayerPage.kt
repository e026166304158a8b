/*
 * Turns a MediaQueue, plus player state, repeat mode and a download checker, into one Param per
 * track and binds each Param to a MiniPlayerView. onBindPropertyChanged rebuilds the whole params
 * list from the current property values, and the list is diffed by track id. updateQueue stores a
 * completion callback that onListUpdated runs once. Clicks in a bound view are relayed to listener
 * as read at click time, so a listener set after binding still receives them.
 */
package app.miniplayer.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.content.DownloadedContentChecker
import app.recycler.binder.ViewBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.liverpool.R
import java.util.concurrent.atomic.AtomicReference

class MiniPlayerPage : ViewBinder2<MiniPlayerView>() {

    var listener: Listener? = null
    var playerState: PlayerState? by observeValue(null)
    var repeatMode: RepeatMode? by observeValue(null)
    var downloadedContentChecker: DownloadedContentChecker? by observeValue(null)
    private val layoutResId: Int = R.layout.player_mini_page_view
    var mediaQueue: MediaQueue? by observeValue(null)
    /**
     * Null means no queue; getItemCount then reports 0.
     */
    var params: List<Param>? by listItemProperty(null, Param.getDiffCallback())
    /**
     * Holds at most one pending completion callback; a second updateQueue before a list update
     * replaces the first, which then never runs.
     */
    private val pendingUpdate = AtomicReference<(() -> Unit)?>(null)

    override fun getViewType(): Int {
        return layoutResId
    }

    override fun createView(context: Context): MiniPlayerView {
        return MiniPlayerView(context)
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun bindView(
        view: MiniPlayerView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position past the end of params, or a null params, leaves the view unbound.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(object : MiniPlayerView.ClickListener {
            override fun onPrimaryAction() {
                listener?.onPrimaryAction()
            }

            override fun onMoreAction() {
                listener?.onMoreAction()
            }

            override fun onSecondaryAction() {
                listener?.onSecondaryAction()
            }
        })
    }

    override fun onBindPropertyChanged() {
        val queue = mediaQueue
        // Track indexes at or after this value hide the skip-to-next icon unless the queue
        // repeats.
        val lastIndex = queue?.lastEnabledTrackIndex ?: 0
        // A null queue or null track list yields null params, so the page shows no items. Example
        // with lastEnabledTrackIndex 3 and five tracks: indexes 0 to 2 show skip-to-next and
        // indexes 3 and 4 do not. With RepeatMode.MEDIA_PLAYLIST, all five show it. Local tracks
        // always show the offline icon, and other tracks show it only when the checker reports
        // them.
        params = queue?.allMediaTracks
            ?.mapIndexed { index, mediaTrack ->
                Param(
                    mediaTrackId = mediaTrack.id,
                    trackTitle = mediaTrack.trackTitle,
                    artistName = mediaTrack.artistName,
                    imageRequest = mediaTrack.imageRequest,
                    isHighlightTrack = mediaTrack.trackCondition.isHighlight,
                    showOfflineIcon = if (mediaTrack.isLocal) true else downloadedContentChecker?.checkMediaTrack(mediaTrack).orFalse(),
                    isExplicit = mediaTrack.isExplicit,
                    duration = mediaTrack.duration.toInt(),
                    showSkipToNextIcon = if (repeatMode == RepeatMode.MEDIA_PLAYLIST) true else index < lastIndex,
                    isPlaying = playerState?.isPlaying.orFalse(),
                    isBuffering = playerState?.isBuffering.orFalse(),
                    shouldHideMediaTrackInfo = mediaTrack.shouldHideMediaTrackInfo,
                    currentAllMediaTracksIndex = queue.currentAllMediaTracksIndex
                )
            }
    }

    override fun onListUpdated() {
        // getAndSet(null) takes and clears the callback in one step, so it runs at most once per
        // updateQueue.
        pendingUpdate.getAndSet(null)?.invoke()
    }

    fun updateQueue(mediaQueue: MediaQueue?, onUpdated: () -> Unit) {
        // The callback is stored before the queue is assigned, so it is already in place for the
        // list update that follows.
        pendingUpdate.set(onUpdated)
        this.mediaQueue = mediaQueue
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    data class Param(
        val mediaTrackId: String,
        override val trackTitle: String,
        override val artistName: String?,
        override val imageRequest: EntityImageRequest?,
        override val isHighlightTrack: Boolean,
        override val showOfflineIcon: Boolean,
        override val isExplicit: Boolean,
        override val duration: Int,
        override val showSkipToNextIcon: Boolean,
        override val isPlaying: Boolean,
        override val isBuffering: Boolean,
        override val shouldHideMediaTrackInfo: Boolean,
        val currentAllMediaTracksIndex: Int
    ) : MiniPlayerView.ParamSource {

        companion object {
            /**
             * Rows are matched by mediaTrackId and compared with data-class equality over every
             * field. Every Param carries the same currentAllMediaTracksIndex, isPlaying and
             * isBuffering, so a change in any of these marks every row as changed.
             */
            private val DIFF_CALLBACK: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.mediaTrackId == newItem.mediaTrackId
                }
            }

            fun getDiffCallback(): DiffUtil.ItemCallback<Param> {
                return DIFF_CALLBACK
            }
        }
    }

    interface Listener {
        fun onPrimaryAction()
        fun onMoreAction()
        fun onSecondaryAction()
    }
}

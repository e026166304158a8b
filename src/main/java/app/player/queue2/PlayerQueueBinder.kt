/*
 * Binds the player queue's track rows and turns list edits into callbacks for the host.
 * onBindPropertyChanged rebuilds params from mediaTracks, playingMediaTrackId and
 * downloadedContentChecker, and bindView pushes one Param into each PlayerQueueLineView with a
 * click listener and a touch handler. Touching a row starts a drag through the helper passed to
 * setViewHolderCallback, which must run before any touch because helper is lateinit. The position
 * overrides either rewrite mediaTracks, by removing or swapping, or forward the change to
 * Callback, which reports selections, moves and removals.
 */
package app.player.queue2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.DownloadedContentChecker
import app.recycler.binder.DragAwareBinder
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.R
import java.util.Collections

class PlayerQueueBinder : ViewBinder2<PlayerQueueLineView>(), DragAwareBinder {
    var listener: Callback? = null
    private lateinit var helper: DragAwareBinder.ViewHolderCallback
    var downloadedContentChecker: DownloadedContentChecker? by observeValue(null)
    var mediaTracks: List<MediaTrack>? by observeValue(null)
    var playingMediaTrackId: String? by observeValue(null)
    /**
     * params is the only list that bindView and getItemCount read, so both follow the last value
     * built by onBindPropertyChanged.
     */
    var params: List<Param>? by listItemProperty(null, Param.ITEM_CALLBACK, true)

    override fun getViewType(): Int {
        return R.layout.player_queue_line_view
    }

    override fun onBindPropertyChanged() {
        // A null mediaTracks gives null params and zero items. For example, a track whose id
        // equals playingMediaTrackId gets isPlayingTrack true, and a null checker gives
        // showOfflineIcon false through orFalse.
        val items = mediaTracks?.map {
            Param(
                it.id,
                it.trackId,
                it.isSynced,
                it.imageRequest,
                it.trackTitle,
                it.artistName,
                it.id == playingMediaTrackId,
                it.isEnabled(),
                downloadedContentChecker?.checkMediaTrack(it).orFalse(),
                it.isExplicit
            )
        }

        params = items
    }

    override fun createView(context: Context): PlayerQueueLineView {
        return PlayerQueueLineView(context)
    }

    override fun bindView(view: PlayerQueueLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position outside params returns before setParam, so the view keeps whatever it last
        // showed.
        val item: Param = params?.getOrNull(position) ?: return

        view.setParam(item)

        val handler: PlayerQueueLineView.TouchHandler = object : PlayerQueueLineView.TouchHandler {
            override fun dispatchTouch(view: View, event: MotionEvent): Boolean {
                // Fails if setViewHolderCallback has not set helper yet. Returning true consumes
                // the touch.
                helper.onStartDrag(holder)
                return true
            }
        }

        // Disabled rows get a null click listener, so tapping them reports nothing.
        val clickListener: View.OnClickListener? = if (item.isEnabled) {
            // The position is looked up when the click happens, not when the row was bound, so it
            // reflects moves made since binding. A null lookup drops the click.
            View.OnClickListener { v ->
                val bindingPosition = getBinderPosition(holder) ?: return@OnClickListener
                listener?.onPlaylistSelected(item.id, item.trackId, bindingPosition)
            }
        } else null

        view.setListeners(clickListener, handler)

        // This runs on every bind of an unsynced row, so binding the same row again reports
        // onTrackSelected again with the position it is bound at.
        if (!item.isSynced) {
            listener?.onTrackSelected(item.id, position)
        }
    }

    // Removes the track at adapterPosition and reports it to the callback.
    override fun onItemRangeInserted(adapterPosition: Int, itemCount: Int) {
        val track = mediaTracks?.getOrNull(adapterPosition) ?: return

        // remove(track) drops the first element equal to track. It works on a copy, and the new
        // list is then assigned to mediaTracks.
        mediaTracks = mediaTracks?.toMutableList()?.apply {
            remove(track)
        }

        listener?.onTrackRemoved(track.id, adapterPosition)
    }

    // Reports the move unless source and target are the same position.
    override fun onItemRangeRemoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return

        listener?.onItemMoved(fromPosition, toPosition)
    }

    // Swaps the tracks at the two positions.
    override fun onItemRangeChanged(fromPosition: Int, toPosition: Int) {
        // Swapping positions 0 and 2 in [A, B, C] gives [C, B, A]. A position outside the list
        // throws IndexOutOfBoundsException.
        mediaTracks = mediaTracks?.toMutableList()?.apply {
            Collections.swap(this, fromPosition, toPosition)
        }
    }

    override fun setViewHolderCallback(helper: DragAwareBinder.ViewHolderCallback) {
        this.helper = helper
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    data class Param(
        val id: String,
        val trackId: String,
        val isSynced: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val trackTitle: String,
        override val artistName: String?,
        override val isPlayingTrack: Boolean,
        override val isEnabled: Boolean,
        override val showOfflineIcon: Boolean,
        override val isExplicit: Boolean
    ) : PlayerQueueLineView.QueueParam {
        companion object {
            /**
             * Two rows count as the same item only if both id and isSynced match, so a track whose
             * sync state flips is treated as a different item. Content equality is the data-class
             * equality over all ten fields.
             */
            val ITEM_CALLBACK: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.id == newItem.id && oldItem.isSynced == newItem.isSynced
                }

            }
        }
    }

    interface Callback {
        fun onPlaylistSelected(id: String, trackId: String, position: Int)
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onTrackRemoved(id: String, position: Int)
        fun onTrackSelected(id: String, position: Int)
    }
}

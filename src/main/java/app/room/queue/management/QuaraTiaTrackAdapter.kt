/*
 * Binds a room's media-track queue to RecyclerView rows and turns row gestures into queue edits.
 * onBindPropertyChanged turns each MediaTrack in mediaTracks into a Param, using quaraTia,
 * isEditMode and ownerUserId, and bindView and getItemCount read only params. Drag swaps arrive
 * through onItemRangeChanged and reorder mediaTracks at once, while the drop in onItemRangeRemoved
 * reports the move to listener. Removals go through removeTrack, which keeps one LastDeletedTrack
 * so that undoRemove can put the track back.
 */
package app.room.queue.management

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.userlist.UserNames
import app.recycler.binder.DragAwareBinder
import app.recycler.binder.ViewBinder2
import app.room.model.QuaraTia
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaTrack
import java.util.Collections

class QuaraTiaTrackAdapter(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig,
) : ViewBinder2<TrackItemView>(), DragAwareBinder {
    /**
     * Set only by setViewHolderCallback. Reading it before then throws
     * UninitializedPropertyAccessException, so the callback must be set before any sort handle is
     * touched.
     */
    private lateinit var helper: DragAwareBinder.ViewHolderCallback

    /**
     * True from the first swap in onItemRangeChanged until the drop in onItemRangeRemoved;
     * areContentsTheSame reads it.
     */
    private var moving: Boolean = false

    /**
     * All callbacks are skipped while this is null.
     */
    var listener: Listener? = null

    var quaraTia: QuaraTia? by observeValue(null)
    var isEditMode: Boolean by observeValue(false)
    var ownerUserId: String? by observeValue(null)
    var mediaTracks: List<MediaTrack>? by observeValue(null)

    /**
     * Rows are matched by mediaTrackId, so a track keeps its row identity when it changes
     * position; outside a drag, the contents check uses the full Param equals.
     */
    var params: List<Param>? by listItemProperty(
        null,
        object : DiffUtil.ItemCallback<Param>() {
            // While a drag is in progress the rows are treated as unchanged
            override fun areContentsTheSame(
                oldItem: Param,
                newItem: Param
            ): Boolean {
                return moving || oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Param,
                newItem: Param
            ): Boolean {
                return oldItem.mediaTrackId == newItem.mediaTrackId
            }
        },
        true,
    )

    /**
     * The row layout resource id is also the single view type this binder reports.
     */
    private val viewType: Int = fm.awa.liverpool.R.layout.room_queue_management_track_line_view

    /**
     * Holds only the latest removal: each removeTrack overwrites it, and undoRemove reads it.
     */
    private var lastDeletedTrack: LastDeletedTrack? = null

    override fun onBindPropertyChanged() {
        // If mediaTracks is null, params becomes null and getItemCount reports 0.
        params = mediaTracks?.mapIndexed { index, track ->

            val isSelf = track.createdUser?.userId?.let { it == ownerUserId }.orFalse()

            // isSelf is true only when the creator has a non-null userId equal to ownerUserId; a
            // missing creator, a missing userId or a null ownerUserId gives false. number is
            // one-based, so the third track shows 3. Only the first row, and only when there is no
            // quaraTia, gets the automatic next-play label; every other row names its requester.
            // isFirstRequest can be true only for tracks the owner did not add. The drag handle is
            // always shown, and the move-queue control never is.
            Param(
                mediaTrackId = track.id,
                trackId = track.trackId,
                isSynced = track.isSynced,
                isEditMode = isEditMode,
                number = index + 1,
                trackImage = track.imageRequest,
                trackName = track.trackTitle,
                artistName = track.artistName,
                userImage = track.createdUser?.let { user ->
                    EntityImageRequest.from(
                        user,
                        ImageSize.Type.THUMBNAIL,
                        imageRequestConfig
                    )
                },
                subInfo = if (quaraTia == null && index == 0)
                    TrackItemView.ItemData.RequestType.AutoRequest(context.getString(R.string.room_queue_management_next_play_description))
                else
                    TrackItemView.ItemData.RequestType.UserRequest(
                        UserNames.getMediaTrackUserName(
                            track.createdUser,
                            context
                        )
                    ),
                isOwnerRequest = isSelf,
                isFirstRequest = !isSelf && quaraTia?.isFirstByCreator(track).orFalse(),
                isOfficial = track.createdUser?.isOfficial.orFalse(),
                dragHandleShown = true,
                moveQueueShown = false,
            )
        }
    }

    override fun getViewType(): Int {
        return viewType
    }

    override fun createView(context: Context): TrackItemView {
        return TrackItemView(context)
    }

    /**
     * Removes the track from a copy, reassigns mediaTracks and records the index and track for
     * undoRemove. Nothing happens while mediaTracks is null, and an index outside 0 until size
     * makes removeAt throw IndexOutOfBoundsException.
     */
    fun removeTrack(index: Int) {
        mediaTracks = mediaTracks?.toMutableList()?.run {
            lastDeletedTrack = LastDeletedTrack(index, removeAt(index))
            this
        }
    }

    override fun bindView(
        view: TrackItemView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // A null params or a position past its end leaves the view unbound.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(
            object : TrackItemView.TrackListener {
                override val moveUpListener: View.OnClickListener? = View.OnClickListener {
                    // Looks up the current index by mediaTrackId rather than using position,
                    // because removals or swaps may have shifted rows since the bind.
                    val id = mediaTracks?.indexOfFirst {
                        it.id == param.mediaTrackId
                    } ?: return@OnClickListener
                    // The track is removed locally before the listener is told, and the listener
                    // gets the index the track had before removal. For example, a track at index 2
                    // is removed and onTrackClicked receives 2.
                    removeTrack(id)
                    listener?.onTrackClicked(param.mediaTrackId, param.trackId, id)
                }

                override val moveDownListener: View.OnClickListener? = null

                override fun onSortTouch2(
                    view: View,
                    motionEvent: MotionEvent
                ): Boolean {
                    // Any touch on the sort handle starts dragging this row's holder and consumes
                    // the event.
                    helper.onStartDrag(holder)
                    return true
                }
            }
        )

        // Reported on every bind, so the listener can hear the same sync state many times for one
        // track.
        listener?.onTrackSyncChanged(param.mediaTrackId, param.isSynced)
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    override fun setViewHolderCallback(callback: DragAwareBinder.ViewHolderCallback) {
        this.helper = callback
    }

    /**
     * The id is read before removing, because after removeTrack the index points at the following
     * track. positionEnd is not used. The removal is recorded, so undoRemove with the reported id
     * can restore it.
     */
    override fun onItemRangeInserted(positionStart: Int, positionEnd: Int) {
        val id = mediaTracks?.getOrNull(positionStart)?.id ?: return
        removeTrack(positionStart)
        listener?.onTrackRemoved(id)
    }

    override fun onItemRangeRemoved(positionStart: Int, positionEnd: Int) {
        // Cleared before the early return, so a drop back onto the start position still ends the
        // drag state.
        moving = false
        if (positionStart == positionEnd) {
            return
        }
        // Neighbour of the dropped track on the side it came from
        val anotherPosition = when {
            positionStart < positionEnd -> positionEnd - 1
            positionStart > positionEnd -> positionEnd + 1
            else -> null
        } ?: return

        // mediaTracks already holds the order after the drag, because onItemRangeChanged swapped
        // it step by step. A drag from 2 to 5 reports the track now at 5 with the one at 4, and a
        // drag from 5 to 2 pairs index 2 with index 3. If either id is missing, for example a
        // neighbour past the end, nothing is reported.
        val id = mediaTracks?.getOrNull(anotherPosition)?.id ?: return
        val myId = mediaTracks?.getOrNull(positionEnd)?.id ?: return

        listener?.onTrackMoved(myId, id)
    }

    override fun onItemRangeChanged(positionStart: Int, positionEnd: Int) {
        // Set before mediaTracks is reassigned, so areContentsTheSame reports every row unchanged
        // for the rest of the drag.
        moving = true
        mediaTracks = mediaTracks?.toMutableList()?.run {
            // Swaps the two entries in a fresh copy. Swapping 2 with 3 and then 3 with 4 carries
            // the track from index 2 to index 4. If either index is out of range, Collections.swap
            // throws IndexOutOfBoundsException.
            Collections.swap(this, positionStart, positionEnd)
            this
        }
    }

    fun undoRemove(mediaTrackId: String) {
        // Only the most recent removal can be undone, and only when its id matches; any other id,
        // or no recorded removal, is ignored.
        val deletedTrack = lastDeletedTrack?.takeIf { it.mediaTrack.id == mediaTrackId } ?: return
        mediaTracks = mediaTracks?.toMutableList()?.run {
            // Reinserted at the index it had when removed, which moves later tracks back by one.
            add(deletedTrack.index, deletedTrack.mediaTrack)
            this
        }
    }

    /**
     * Full row state for TrackItemView. equals covers all fifteen fields, so a change in any of
     * them makes DiffUtil treat the row as changed, unless a drag is in progress.
     */
    class Param(
        val mediaTrackId: String,
        val trackId: String,
        val isSynced: Boolean,
        override val isEditMode: Boolean,
        override val number: Int?,
        override val trackImage: EntityImageRequest?,
        override val trackName: String,
        override val artistName: String?,
        override val userImage: EntityImageRequest?,
        override val subInfo: TrackItemView.ItemData.RequestType,
        override val isOwnerRequest: Boolean,
        override val isFirstRequest: Boolean,
        override val isOfficial: Boolean,
        override val dragHandleShown: Boolean,
        override val moveQueueShown: Boolean,
    ) : TrackItemView.ItemData {

        /**
         * Each extra getter returns one ItemData field under another name: isPlaying gives
         * isEditMode, isAutoQueued gives isOfficial, isHighlighted gives dragHandleShown and
         * isSortable gives moveQueueShown.
         */
        fun isPlaying(): Boolean {
            return isEditMode
        }

        fun getArtwork(): EntityImageRequest? {
            return trackImage
        }

        fun getTitle(): String {
            return trackName
        }

        fun getRequestType(): TrackItemView.ItemData.RequestType {
            return subInfo
        }

        fun isSelf(): Boolean {
            return isOwnerRequest
        }

        fun isAutoQueued(): Boolean {
            return isOfficial
        }

        fun isHighlighted(): Boolean {
            return dragHandleShown
        }

        fun isSortable(): Boolean {
            return moveQueueShown
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (mediaTrackId != other.mediaTrackId) return false
            if (trackId != other.trackId) return false
            if (isSynced != other.isSynced) return false
            if (isEditMode != other.isEditMode) return false
            if (number != other.number) return false
            if (trackImage != other.trackImage) return false
            if (trackName != other.trackName) return false
            if (artistName != other.artistName) return false
            if (userImage != other.userImage) return false
            if (subInfo != other.subInfo) return false
            if (isOwnerRequest != other.isOwnerRequest) return false
            if (isFirstRequest != other.isFirstRequest) return false
            if (isOfficial != other.isOfficial) return false
            if (dragHandleShown != other.dragHandleShown) return false
            if (moveQueueShown != other.moveQueueShown) return false

            return true
        }

        /**
         * Uses the same fields as equals, so equal Params hash alike. A null nullable field such
         * as number or artistName adds 0, and a boolean adds 1 or 0.
         */
        override fun hashCode(): Int {
            var result = mediaTrackId.hashCode()
            result = 31 * result + trackId.hashCode()
            result = 31 * result + (if (isSynced) 1 else 0)
            result = 31 * result + (if (isEditMode) 1 else 0)
            result = 31 * result + number.hashCode()
            result = 31 * result + trackImage.hashCode()
            result = 31 * result + trackName.hashCode()
            result = 31 * result + artistName.hashCode()
            result = 31 * result + userImage.hashCode()
            result = 31 * result + subInfo.hashCode()
            result = 31 * result + (if (isOwnerRequest) 1 else 0)
            result = 31 * result + (if (isFirstRequest) 1 else 0)
            result = 31 * result + (if (isOfficial) 1 else 0)
            result = 31 * result + (if (dragHandleShown) 1 else 0)
            result = 31 * result + (if (moveQueueShown) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Param(mediaTrackId=$mediaTrackId, trackId=$trackId, isSynced=$isSynced, isEditMode=$isEditMode, number=$number, trackImage=$trackImage, trackName=$trackName, artistName=$artistName, userImage=$userImage, subInfo=$subInfo, isOwnerRequest=$isOwnerRequest, isFirstRequest=$isFirstRequest, isOfficial=$isOfficial, dragHandleShown=$dragHandleShown, moveQueueShown=$moveQueueShown)"
        }
    }

    /**
     * Pairs a removed track with the index it occupied, so undoRemove can put it back at that
     * index.
     */
    class LastDeletedTrack(
        val index: Int,
        val mediaTrack: MediaTrack,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares runtime classes, so only another LastDeletedTrack can be equal; both index
            // and track must match.
            if (javaClass != other?.javaClass) return false

            other as LastDeletedTrack

            if (index != other.index) return false
            if (mediaTrack != other.mediaTrack) return false

            return true
        }

        override fun hashCode(): Int {
            var result = index
            result = 31 * result + mediaTrack.hashCode()
            return result
        }

        override fun toString(): String {
            return "LastDeletedTrack(index=$index, mediaTrack=$mediaTrack)"
        }
    }

    /**
     * onTrackMoved pairs the dropped entry with its neighbour on the side it came from, and
     * onTrackClicked receives the index the entry held before it was removed.
     */
    interface Listener {
        fun onTrackRemoved(mediaTrackId: String)

        fun onTrackMoved(mediaTrackId: String, anotherMediaTrackId: String)

        fun onTrackSyncChanged(mediaTrackId: String, isSynced: Boolean)

        fun onTrackClicked(mediaTrackId: String, trackId: String, index: Int)
    }
}

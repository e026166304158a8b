/*
 * Turns a list of room request tracks into one recycler row per track and routes row interactions
 * to a TrackListener. onBindPropertyChanged maps requestTracks, isEditMode and
 * mediaTrackCreatedUserIds into Param rows. bindView gives a Param to a TrackItemView and attaches
 * a TrackClickHandler, which looks up the holder's current position only when a click arrives.
 * When a range is removed, the track is dropped from requestTracks and reported to the listener.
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
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.room.dto.RoomRequestTrack

class TrackSectionItem(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder2<TrackItemView>(), DragAwareBinder {

    interface TrackListener {
        fun onItemClicked(requestId: String, trackId: String, position: Int)

        fun onItemLongClicked(requestId: String, trackId: String, position: Int)

        fun onRequestStateChanged(requestId: String, checked: Boolean)

        fun onTrackRemoved(requestId: String, trackId: String, position: Int)
    }

    /**
     * Nullable. While it is unset, every callback, including sync-state and removal reports, is
     * skipped.
     */
    var listener: TrackListener? = null

    var mediaTrackCreatedUserIds by observeValue<List<String>?>(null)
    var requestTracks by observeValue<List<RoomRequestTrack>?>(null)
    var isEditMode by observeValue(false)
    /**
     * Rows are matched by requestId through Param.diffCallback. This is null when requestTracks is
     * null, which makes getItemCount return 0.
     */
    var params: List<Param>? by listItemProperty(emptyList(), Param.diffCallback)

    private val layoutId: Int = fm.awa.liverpool.R.layout.room_queue_management_track_line_view

    /**
     * Every row gets a null number, isOwnerRequest false, the drag handle hidden and move controls
     * shown. Missing track or artist names become empty strings.
     */
    override fun onBindPropertyChanged() {
        val requestTracks = requestTracks
        // isFirstRequest is true only for a user's earliest row, and only if that user is not in
        // mediaTrackCreatedUserIds. For example, users [A, B, A] with created ids [B] give true,
        // false, false. A null id list counts as containing no one. The indexOfFirst scan per row
        // makes this quadratic in list length.
        params = requestTracks?.mapIndexed { index, roomRequestTrack ->
            Param(
                requestId = roomRequestTrack.id,
                trackId = roomRequestTrack.trackId,
                isSynced = roomRequestTrack.isSynced,
                isEditMode = isEditMode,
                number = null,
                trackImage = EntityImageRequest.from(
                    roomRequestTrack,
                    imageSizeType = ImageSize.Type.THUMBNAIL,
                    config = entityImageRequestConfig
                ),
                trackName = roomRequestTrack.trackName.orEmpty(),
                artistName = roomRequestTrack.artistName.orEmpty(),
                userImage = EntityImageRequest.from(
                    user = roomRequestTrack.requestUser,
                    imageSizeType = ImageSize.Type.THUMBNAIL,
                    config = entityImageRequestConfig
                ),
                subInfo = TrackItemView.ItemData.RequestType.UserRequest(
                    UserNames.getRoomRequestUserName(
                        user = roomRequestTrack.requestUser,
                        context = context
                    )
                ),
                isOwnerRequest = false,
                isFirstRequest = roomRequestTrack.requestUser.id.let { userId ->
                    !mediaTrackCreatedUserIds?.contains(userId).orFalse() && requestTracks.indexOfFirst { roomRequestTrack -> roomRequestTrack.requestUser.id == userId } == index
                },
                isOfficial = roomRequestTrack.requestUser.isOfficial.orFalse(),
                dragHandleShown = false,
                moveQueueShown = true
            )
        }
    }

    override fun getViewType(): Int = layoutId
    override fun createView(context: Context): TrackItemView = TrackItemView(context)
    override fun bindView(
        view: TrackItemView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // A position outside the current params leaves the view untouched.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // A new handler is built on each bind so it captures this row's Param, while the reported
        // position is still resolved when the click happens.
        view.setListener(
            TrackClickHandler(
                getBinderPosition = getBinderPosition,
                holder = holder,
                trackSectionItem = this,
                param = param
            )
        )
        // Every bind reports the row's synced state to the listener, so rebinding a row repeats
        // this callback.
        listener?.onRequestStateChanged(
            requestId = param.requestId,
            checked = param.isSynced
        )
    }

    override fun setViewHolderCallback(callback: DragAwareBinder.ViewHolderCallback) {
    }

    override fun getItemCount(): Int = params?.size ?: 0
    override fun onItemRangeInserted(fromPosition: Int, itemCount: Int) {}
    override fun onItemRangeRemoved(fromPosition: Int, itemCount: Int) {
        // The track is read before the list is replaced so its ids can still be reported. A
        // position outside requestTracks does nothing.
        val requestTrack = requestTracks?.getOrNull(fromPosition) ?: return
        // Builds a copy without the first element equal to that track and assigns it back, leaving
        // the previous list object unchanged.
        requestTracks = requestTracks?.toMutableList()?.apply { remove(requestTrack) }
        listener?.onTrackRemoved(
            requestId = requestTrack.id,
            trackId = requestTrack.trackId,
            position = fromPosition
        )
    }

    override fun onItemRangeChanged(fromPosition: Int, itemCount: Int) {}

    /**
     * Holds the holder, item and Param captured at bind time. Positions passed to listener
     * callbacks come from getBinderPosition at click time, so a moved row reports where it is now,
     * and a null result drops the event.
     */
    class TrackClickHandler(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val trackSectionItem: TrackSectionItem,
        private val param: Param,
    ) : TrackItemView.TrackListener {

        companion object {
            private fun handleClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                holder: RecyclerView.ViewHolder,
                trackSectionItem: TrackSectionItem,
                param: Param,
                @Suppress("UNUSED_PARAMETER") view: View,
            ) {
                val binderPosition = getBinderPosition(holder) ?: return
                trackSectionItem.listener?.onItemClicked(
                    requestId = param.requestId,
                    trackId = param.trackId,
                    position = binderPosition
                )
            }

            private fun handleLongClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                holder: RecyclerView.ViewHolder,
                trackSectionItem: TrackSectionItem,
                param: Param,
                @Suppress("UNUSED_PARAMETER") view: View,
            ) {
                val binderPosition = getBinderPosition(holder) ?: return
                trackSectionItem.listener?.onItemLongClicked(
                    requestId = param.requestId,
                    trackId = param.trackId,
                    position = binderPosition
                )
            }
        }

        /**
         * A tap on the move-up control is reported as onItemClicked with the row's request and
         * track ids.
         */
        override val moveUpListener: View.OnClickListener = View.OnClickListener { v: View ->
            handleClick(
                getBinderPosition = getBinderPosition,
                holder = holder,
                trackSectionItem = trackSectionItem,
                param = param,
                view = v
            )
        }

        /**
         * A tap on the move-down control is reported through onItemLongClicked with the row's
         * request and track ids.
         */
        override val moveDownListener: View.OnClickListener = View.OnClickListener { v: View ->
            handleLongClick(
                getBinderPosition = getBinderPosition,
                holder = holder,
                trackSectionItem = trackSectionItem,
                param = param,
                view = v
            )
        }

        /**
         * Returns false, so sort-touch events are never consumed here.
         */
        override fun onSortTouch2(v: View, event: MotionEvent): Boolean = false
    }

    data class Param(
        val requestId: String,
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
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // Rows are identified by requestId, so the same request keeps its identity across
                // rebuilds. Contents use data-class equality over all fields, so toggling
                // isEditMode marks every row as changed.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.requestId == newItem.requestId
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }
}

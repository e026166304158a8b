/*
 * Binds room event items to fixed-width card views in a recycler list. bindView turns each item
 * into a Param, pushes it to the view, and attaches a per-bind listener object. That object looks
 * up the item's adapter position when an event fires and forwards room, artist, track and
 * visibility events to the binder's shared listener. Items without a room are skipped.
 */
package app.room.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import app.room.card.RoomWithReasonCardView.CardData
import app.room.card.RoomWithReasonCardView.CardListener
import app.room.model.RoomEventInfo
import app.room.model.describeReason
import app.room.model.findReason
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.room.dto.RoomReason
import fm.awa.liverpool.R
import app.inview.InViewDetector

class RoomWithReasonCardBinder(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig,
    sizeType: CardSizeType
) : ViewBinder<RoomEventInfo, RoomWithReasonCardView>() {

    sealed class CardSizeType {
        data class Fixed(val widthPx: Int) : CardSizeType()
    }

    data class Param(
        val roomId: String,
        val artistId: String?,
        val trackId: String?,
        override val roomImage: EntityImageRequest?,
        override val roomUsers: List<EntityImageRequest>,
        override val isLive: Boolean,
        override val roomName: String?,
        override val ownerName: String?,
        override val reason: RoomReason?,
        override val artistImage: EntityImageRequest?,
        override val artistName: String?,
        override val trackImage: EntityImageRequest?,
        override val trackName: String?,
        override val viewCount: Long
    ) : CardData

    interface RoomCardListener {
        fun onRoomClick(roomId: String, reason: RoomReason?, trackId: String?, artistId: String?, position: Int)
        fun onTrackClick(roomId: String, reason: RoomReason?, trackId: String?, position: Int)
        fun onArtistClick(roomId: String, reason: RoomReason?, artistId: String?, position: Int)
        fun onRoomStateChanged(
            roomId: String,
            reason: RoomReason?,
            trackId: String?,
            artistId: String?,
            position: Int,
            state: InViewDetector.ViewState
        )
    }

    /**
     * Every click and visibility handler reads this at event time, so it can be set or replaced
     * after binding; while it is null, events are dropped silently.
     */
    var listener: RoomCardListener? = null

    /**
     * Resolved once at construction; the when is exhaustive over the sealed size type, so adding a
     * subtype forces a new branch here.
     */
    private val width = when (sizeType) {
        is CardSizeType.Fixed -> sizeType.widthPx
    }

    override fun setDefaultLayoutParams(v: View) {
        // Every card gets the fixed width and wraps its content height.
        v.layoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val layoutResId: Int get() = R.layout.room_with_reason_card_view

    override fun createView(context: Context): RoomWithReasonCardView = RoomWithReasonCardView(context)

    /**
     * Returns null when the event has no room, which makes bindView return without touching the
     * view.
     */
    private fun RoomEventInfo.toParam(): Param? {
        val room = this.room ?: return null
        return Param(
            roomId = room.id,
            artistId = artist?.getId(),
            trackId = track?.trackId,
            roomImage = EntityImageRequest.from(room, ImageSize.Type.ROOM_LARGE, imageRequestConfig),
            roomUsers = room.participants.map { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
            isLive = room.isRoomAvailable(),
            roomName = room.imageUrl,
            ownerName = UserNames.getDetailUserName(room.member, context),
            reason = findReason(),
            artistImage = artist?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
            artistName = describeReason(),
            trackImage = track?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
            trackName = track?.title,
            viewCount = position
        )
    }

    /**
     * Keeps the Param captured at bind time but looks up the position on each event instead of
     * capturing it. Events therefore report the holder's current position after list changes, and
     * they are ignored when the lookup yields null.
     */
    private class RoomCardClickListeners(
        private val param: Param,
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val binder: RoomWithReasonCardBinder
    ) : CardListener {
        override val clickListener: View.OnClickListener = View.OnClickListener {
            val position = getBinderPosition(holder)
            if (position != null) {
                binder.listener?.onRoomClick(param.roomId, param.reason, param.trackId, param.artistId, position)
            }
        }
        /**
         * A secondary click is wired only when the reason matches and the matching id exists; for
         * example, reason TRACK with a null trackId gives null.
         */
        override val artistOrTrackClickListener: View.OnClickListener? = when {
            param.reason == RoomReason.ARTIST && param.artistId != null -> View.OnClickListener {
                val position = getBinderPosition(holder)
                if (position != null) {
                    binder.listener?.onArtistClick(param.roomId, param.reason, param.artistId, position)
                }
            }
            param.reason == RoomReason.TRACK && param.trackId != null -> View.OnClickListener {
                val position = getBinderPosition(holder)
                if (position != null) {
                    binder.listener?.onTrackClick(param.roomId, param.reason, param.trackId, position)
                }
            }
            else -> null
        }

        override fun onStateChanged(state: InViewDetector.ViewState) {
            val position = getBinderPosition(holder)
            if (position != null) {
                binder.listener?.onRoomStateChanged(param.roomId, param.reason, param.trackId, param.artistId, position, state)
            }
        }
    }

    override fun bindView(
        v: RoomWithReasonCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A missing item, or one without a room, returns early, so a recycled view keeps whatever
        // content and listener it had before.
        val param = getItem(position)?.toParam() ?: return
        v.setParam(param)
        // A fresh listener object per bind ties the handlers to this param and this holder.
        v.setListener(RoomCardClickListeners(param, getBinderPosition, holder, this))
    }
}

/*
 * Turns each RoomMeta into a Param of thumbnail image requests, a live flag and a name, then
 * pushes it into a RoomCardView of fixed width. bindView builds the Param and attaches a new click
 * and visibility listener on every bind. That listener looks up the adapter position only when an
 * event fires, and forwards it with the room id to the RoomCardModelListener held in listener.
 */
package app.room.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.recycler.binder.ViewBinder
import app.room.model.RoomMeta
import app.ui.util.dpToPx
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

/**
 * Binds a RoomMeta into a RoomCardView. The card width is fixed when the binder is built and is
 * applied to every view it lays out.
 */
class RoomCardModel(
    context: Context,
    imageRequestConfig: ArtworkConfig,
    sizeType: SizeType,
) : ViewBinder<RoomMeta, RoomCardView>() {

    interface RoomCardModelListener {
        fun onRoomClicked(roomId: String, position: Int)
        fun onRoomStateChanged(roomId: String, position: Int, state: InViewDetector.ViewState)
    }
    /**
     * Only one size kind exists, so the when in init covers every case; a new subclass needs its
     * own branch there, or widthPx and layoutId would not be definitely assigned and the class
     * would not compile.
     */
    sealed class SizeType {
        data class Fixed(val widthDp: Int) : SizeType()
    }

    var listener: RoomCardModelListener? = null

    private val requestConfig: ArtworkConfig = imageRequestConfig
    private val widthPx: Int
    private val layoutId: Int

    init {
        when (sizeType) {
            is SizeType.Fixed -> {
                // The density-scaled width is truncated toward zero by toInt, so a fractional
                // pixel result such as 157.5 becomes 157.
                widthPx = context.dpToPx(sizeType.widthDp).toInt()
                layoutId = R.layout.room_card_view
            }
        }
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val layoutResId: Int get() = layoutId
    override fun createView(context: Context) = RoomCardView(context)

    fun createParam(room: RoomMeta): Param {
        val roomId = room.id
        val roomImage = EntityImageRequest.from(room, ImageSize.Type.THUMBNAIL, requestConfig)
        val roomUsers =
            room.participants.map { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, requestConfig) }
        // A card counts as live only when the room is neither locked nor active.
        val isLive = room.isRoomAvailable()
        val roomName = room.imageUrl
        return Param(
            roomId = roomId,
            roomImage = roomImage,
            roomUsers = roomUsers,
            isLive = isLive,
            roomName = roomName,
        )
    }

    override fun bindView(
        view: RoomCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // With no item at this position the view is left untouched and keeps showing whatever it
        // was bound to before.
        val param = getItem(position)?.let { createParam(it) } ?: return
        view.setParam(param)
        // The holder is captured instead of the position because the row can move after binding;
        // the position is looked up again on each event.
        view.setListener(RoomCardClickListener(getBinderPosition, holder, this, param))
    }

    private class RoomCardClickListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val model: RoomCardModel,
        private val param: Param,
    ) : RoomCardView.RoomCardViewListener {

        override val clickListener =
            View.OnClickListener {
                // If the holder no longer has a binder position, the click is dropped and no
                // callback fires.
                getBinderPosition.invoke(holder)?.let {
                    model.listener?.onRoomClicked(param.roomId, it)
                }
            }

        override fun onStateChanged(state: InViewDetector.ViewState) {
            getBinderPosition.invoke(holder)?.let {
                model.listener?.onRoomStateChanged(param.roomId, it, state)
            }
        }
    }

    data class Param(
        val roomId: String,
        override val roomImage: EntityImageRequest?,
        override val roomUsers: List<EntityImageRequest>,
        override val isLive: Boolean,
        override val roomName: String?
    ) : RoomCardView.RoomCardParam
}

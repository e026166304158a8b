/*
 * Binds RoomMeta items to RoomItemView tiles of a fixed width in a recycler. For each bound
 * position it builds a Param with the cover image request, live state and up to three participant
 * images, pushes it to the view and installs a click listener. A click looks up the holder's
 * position at tap time through the supplied lookup. It then reports the room id and that position
 * to the listener in the adapter's mutable field, which can be assigned or cleared at any time.
 */
package app.ui.foryou.rooms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import app.room.card.isRoomAvailable
import app.room.model.RoomMeta
import app.room.model.RoomTrackInfoState
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class RoomRecommendAdapter(private val entityImageRequestConfig: ArtworkConfig, private val itemWidth: Int): ViewBinder<RoomMeta, RoomItemView>() {

    /**
     * roomId is used only for click reporting; the other fields satisfy
     * RoomItemView.RoomItemParam.
     */
    data class Param(
        val roomId: String,
        override val imageRequest: EntityImageRequest,
        override val title: String,
        override val userImageRequests: List<EntityImageRequest>?,
        override val isLive: Boolean
    ) : RoomItemView.RoomItemParam

    interface RoomClickListener {
        fun onRoomClick(roomId: String, position: Int)
    }

    var listener: RoomClickListener? = null

    override val layoutResId: Int = R.layout.for_you_recommended_room_item_view

    override fun setDefaultLayoutParams(view: View) {
        // Every tile is exactly itemWidth wide and matches the parent's height. Margin layout
        // params let margins be set on the tile.
        view.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createView(context: Context): RoomItemView = RoomItemView(context)

    override fun bindView(
        view: RoomItemView,
        holder: RecyclerView.ViewHolder,
        i: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // When getItem yields null, binding stops and the view keeps its previous param and
        // listener.
        val room = getItem(i) ?: return

        val param = buildParam(room)
        view.setParam(param)

        // A new listener is made on each bind and captures that bind's param, so a click reports
        // the room most recently bound to this view.
        view.setListener(View.OnClickListener { onRoomClicked(getBinderPosition, holder, this, param, it) })
    }

    private fun buildParam(room: RoomMeta): Param =
        Param(
            roomId = room.id,
            imageRequest = EntityImageRequest.from(room, ImageSize.Type.THUMBNAIL, entityImageRequestConfig, false),
            title = room.imageUrl,
            userImageRequests = buildUserImageRequests(room.participants),
            isLive = room.isRoomAvailable()
        )

    /**
     * Participants are deduplicated by artist before three are taken, and the first entry for each
     * artist is kept. For example, artists X, X, Y, Z, W give images for X, Y and Z.
     */
    private fun buildUserImageRequests(users: List<RoomTrackInfoState>): List<EntityImageRequest> =
        users.distinctBy { it.artist }.take(3)
            .map { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) }

    companion object {
        private fun onRoomClicked(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            adapter: RoomRecommendAdapter,
            param: Param,
            view: View
        ) {
            // The position is read at click time, not at bind time, so later inserts or moves are
            // reflected in it. When the lookup returns null, no callback is made.
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onRoomClick(param.roomId, position)
            }
        }
    }
}

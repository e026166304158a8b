/*
 * Binds a room thumb in a notification row to an EntityImageFlagView, which shows its image, its
 * name and whether the room is live. createParam turns a thumb and the row's room into a Param and
 * checks liveness against the clock at that moment. bind pushes the Param into the view and sends
 * its click to the listener's load with the deep link and the adapter position.
 */
package app.notification.thumb

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ItemBinder2.BindingViewHolder
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter.Item
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.liverpool.R
import java.util.concurrent.TimeUnit

class RoomThumbBinder(
    private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder3<NotificationRow.Thumbs.Thumb>() {

    private val layoutResId: Int = R.layout.notification_thumb_room_view

    var listener: ThumbClickListener? = null

    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        param: Item,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int,
    ) {
        // Holders of another class are rejected. Holders whose spanSize differs from this binder's
        // viewType are left untouched.
        if (viewHolder !is BindingViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        if (viewHolder.spanSize != viewType) return

        if (param is Param) {
            (viewHolder.view as? EntityImageFlagView)?.let { view ->
                view.setParam(param)
                view.setListener { getBinderPosition(viewHolder)?.let { listener?.load(param.deepLink, it) } }
            }
        }
    }

    override fun applyLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BindingViewHolder<EntityImageFlagView>(EntityImageFlagView(parent.context).also { applyLayoutParams(it) }, viewType)
    }

    override val viewType: Int get() {
        return layoutResId
    }

    /**
     * Compares in seconds with inclusive bounds. With now 1000, startAt 900 and endAt 950 the room
     * is over, while an endAt of 1000 keeps it live.
     */
    fun isRoomActive(room: NotificationRow.Thumbs.Room): Boolean {
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        // An endAt of 0 means the room has no end time
        return (room.startAt <= now) && (room.endAt == 0L || room.endAt >= now)
    }

    /**
     * With no room, isLive is false. Liveness is fixed when the Param is built and stays the same
     * until params are created again.
     */
    fun createParam(value: NotificationRow.Thumbs.Thumb, room: NotificationRow.Thumbs.Room?): Item {
        return Param(
            value.image?.link?.deepLink,
            value.image?.let { EntityImageRequest.from(it, entityImageRequestConfig) },
            room?.let { isRoomActive(it) }.orFalse(),
            value.name
        )
    }

    data class Param(
        val deepLink: String?,
        override val imageRequest: EntityImageRequest?,
        override val isLive: Boolean,
        override val name: String?,
    ) : Item, EntityImageFlagView.Param {
        private val layoutResId: Int = R.layout.notification_thumb_room_view

        /**
         * Both checks use full data class equality, so any field change, including isLive, counts
         * as a different item rather than an updated one.
         */
        override fun isSameItem(param: Item): Boolean {
            return this == param
        }

        override fun hasSameContent(param: Item): Boolean {
            return this == param
        }

        override val viewType: Int get() {
            return layoutResId
        }
    }
}

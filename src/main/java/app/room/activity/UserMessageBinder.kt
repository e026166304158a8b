/*
 * Renders chat messages of the room as full-width RoomUserView rows with a thumbnail, display
 * name, message text and official, owner and block flags. toParam flattens a MessageItem and its
 * optional user into a Param, building the thumbnail request from entityImageRequestConfig, and
 * bindUserMessage passes it to the view and wires the tap to clickListener unless the row has a
 * block relation.
 */
package app.room.activity

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.userlist.UserNames
import app.recycler.binder.DataBinder
import app.recycler.binder.SectionedAdapter.Item
import app.recycler.binder.ItemBinder3
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class UserMessageBinder(private val context: Context, private val entityImageRequestConfig: ArtworkConfig) : ItemBinder3<RoomActivityController.RoomActivityItem.MessageItem>() {
    data class Param(
        val userId: String,
        override val imageRequest: EntityImageRequest,
        override val userName: String,
        override val message: String,
        override val isOfficial: Boolean,
        override val isBlockRelation: Boolean,
        override val isOwner: Boolean
    ) : Item, RoomUserView.RoomUserParam {
        @LayoutRes
        override val viewType: Int = R.layout.room_user_message_line_view
        override fun isSameItem(param: Item): Boolean = this == param
        override fun hasSameContent(param: Item): Boolean = this == param
    }

    interface UserMessageListener {
        fun onUserMessageClick(userId: String)
    }

    var clickListener: UserMessageListener? = null

    @LayoutRes
    override val viewType: Int = R.layout.room_user_message_line_view

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = RoomUserView(parent.context).apply {
            applyFullWidthLayout()
        }
        return DataBinder.ViewHolder(view, viewType)
    }

    /**
     * A message without a user still yields a row: userId becomes an empty string and isOfficial
     * becomes false, while the name and image request are derived from the null user by UserNames
     * and EntityImageRequest.
     */
    fun toParam(value: RoomActivityController.RoomActivityItem.MessageItem): Item {
        val user = value.message.user
        return Param(
            userId = user?.userId ?: "",
            imageRequest = EntityImageRequest.from(user, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            userName = UserNames.getRoomEventUserName(user, context),
            message = value.message.message,
            isOfficial = user?.isOfficial.orFalse(),
            isBlockRelation = value.isBlockRelation,
            isOwner = value.isOwner
        )
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        if (viewHolder !is DataBinder.ViewHolder<*>) throw java.lang.IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // Binding happens only when the holder's spanSize equals this binder's layout id; any
        // other value leaves the view as it was.
        when (viewHolder.spanSize) {
            viewType -> bindUserMessage(viewHolder, param)
        }
    }

    private fun bindUserMessage(viewHolder: DataBinder.ViewHolder<*>, item: Item) {
        val param = item as? Param ?: return
        val view = viewHolder.getView<RoomUserView>()
        view.setParam(param)
        // Rows with a block relation get a null listener, which also clears any handler left from
        // a recycled holder that earlier showed a clickable message; other rows report the
        // message's userId.
        if (param.isBlockRelation) {
            view.setListener(null)
        } else {
            view.setListener { clickListener?.onUserMessageClick(param.userId) }
        }
    }
}

/*
 * Binds topic-message rows of the room activity list: toParam converts a TopicTextItem into a
 * Param with user id, thumbnail image request, display name, text and flags, createViewHolder
 * wraps a full-width RoomUserView, and bind pushes the Param into that view and wires a click
 * handler that reports the user id to the shared listener. Rows for users in a block relation get
 * no click handler.
 */
package app.room.activity

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.userlist.UserNames
import app.recycler.binder.DataBinder
import app.recycler.binder.SectionedAdapter.Item
import app.recycler.binder.ItemBinder3
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class TopicMessageLineBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder3<RoomActivityController.RoomActivityItem.TopicTextItem>() {
    override val viewType: Int = R.layout.room_topic_message_line_view

    interface TopicMessageListener {
        fun onUserClick(userId: String)
    }

    /**
     * Read when a click happens, not at bind time, so assigning it after rows are bound still
     * takes effect.
     */
    var listener: TopicMessageListener? = null

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        if (viewHolder !is DataBinder.ViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        // Binds only when the holder carries this binder's layout id and the item is this binder's
        // Param.
        if (viewHolder.spanSize == viewType && param is Param) {
            @Suppress("UNCHECKED_CAST")
            val view = viewHolder.getView<RoomUserView>()
            view.setParam(param)

            // Users in a block relation are not clickable
            if (param.isBlockRelation) {
                // Clearing is needed because views are recycled: without it, a row reused for a
                // blocked user would keep the handler set for an earlier user.
                view.setListener(null)
            } else {
                view.setListener {
                    listener?.onUserClick(param.userId)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = RoomUserView(parent.context).also { it.applyFullWidthLayout() }
        return DataBinder.ViewHolder(view, viewType)
    }

    fun toParam(value: RoomActivityController.RoomActivityItem.TopicTextItem): Item {
        return Param(
            value.topicText.userId,
            EntityImageRequest.from(value.topicText, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            UserNames.getRoomTopicUserName(value.topicText, context),
            value.topicText.topicText,
            value.topicText.isOfficial,
            value.isBlockRelation,
            value.isOwner
        )
    }

    data class Param(
        val userId: String,
        override val imageRequest: EntityImageRequest,
        override val userName: String,
        override val message: String,
        override val isOfficial: Boolean,
        override val isBlockRelation: Boolean,
        override val isOwner: Boolean
    ) : Item, RoomUserView.RoomUserParam {
        override val viewType: Int = R.layout.room_topic_message_line_view

        /**
         * Both checks use data-class equality over all seven fields, so any changed field, a flag
         * included, makes the row count as a different item rather than as updated content.
         */
        override fun isSameItem(param: Item): Boolean = this == param

        override fun hasSameContent(param: Item): Boolean = this == param
    }
}

/*
 * Shows each join event of the room as a full-width PlayStartView holding the joining user's name,
 * and reports taps on it through clickListener. toParam resolves the display name with UserNames
 * and keeps the user id, and bind passes the Param to the view and installs a click handler that
 * looks up clickListener at tap time.
 */
package app.room.activity

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ranking.userlist.UserNames
import app.recycler.binder.DataBinder
import app.recycler.binder.SectionedAdapter.Item
import app.recycler.binder.ItemBinder3
import fm.awa.liverpool.R

class UserJoinBinder(private val context: Context) : ItemBinder3<RoomActivityController.RoomActivityItem.JoinItem>() {
    /**
     * userName is private and reaches the view only through getText; because both diff checks use
     * data class equality, a renamed user is treated as a new item.
     */
    data class Param(val userId: String, private val userName: String) : Item, PlayStartView.PlayStartParam {
        @LayoutRes
        override val viewType: Int = R.layout.room_user_join_line_view
        override fun getText(): String = userName
        override fun isSameItem(param: Item): Boolean = this == param
        override fun hasSameContent(param: Item): Boolean = this == param
    }

    interface UserJoinListener {
        fun onUserJoinClick(userId: String)
    }

    var clickListener: UserJoinListener? = null

    @LayoutRes
    override val viewType: Int = R.layout.room_user_join_line_view

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PlayStartView(parent.context).apply {
            applyFullWidthLayout()
        }
        return DataBinder.ViewHolder(view, viewType)
    }

    fun toParam(value: RoomActivityController.RoomActivityItem.JoinItem): Item =
        Param(value.user.userId, UserNames.getRoomEventUserName(value.user, context))

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        if (viewHolder !is DataBinder.ViewHolder<*>) throw java.lang.IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        when (viewHolder.spanSize) {
            viewType -> bindUserJoin(viewHolder, param)
        }
    }

    private fun bindUserJoin(viewHolder: DataBinder.ViewHolder<*>, item: Item) {
        val param = item as? Param ?: return
        val view = viewHolder.getView<PlayStartView>()
        view.setParam(param)
        // The listener is read when the tap happens, so setting clickListener after binding still
        // takes effect, and a null listener makes the tap do nothing.
        view.setListener {
            clickListener?.onUserJoinClick(param.userId)
        }
    }
}

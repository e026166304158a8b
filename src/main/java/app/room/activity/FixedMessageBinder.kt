/*
 * Turns fixed message items of the room activity list into Param values and binds them to a
 * full-width RoomActivityMessageView. toParam copies the message text and icon resource into a
 * Param, createViewHolder wraps the view in a DataBinder.ViewHolder, and bind hands the Param to
 * the view.
 */
package app.room.activity

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.DataBinder
import app.recycler.binder.SectionedAdapter.Item
import app.recycler.binder.ItemBinder3
import fm.awa.liverpool.R

class FixedMessageBinder : ItemBinder3<RoomActivityController.RoomActivityItem.FixedMessageItem>() {
    /**
     * Data class equality drives both diff checks, so two rows count as the same item only when
     * message and icon both match; a changed text is treated as a different item rather than a
     * content update of the same one.
     */
    data class Param(
        override val message: String,
        @DrawableRes val iconDrawableRes: Int
    ) : Item, RoomActivityMessageView.RoomActivityMessageParam {
        @LayoutRes
        override val viewType: Int = R.layout.room_fixed_message_line_view
        @get:DrawableRes
        override val iconRes: Int get() = iconDrawableRes
        override fun isSameItem(param: Item): Boolean = this == param
        override fun hasSameContent(param: Item): Boolean = this == param
    }

    @LayoutRes
    override val viewType: Int = R.layout.room_fixed_message_line_view

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = RoomActivityMessageView(parent.context).apply {
            applyFullWidthLayout()
        }
        return DataBinder.ViewHolder(view, viewType)
    }

    fun toParam(fixedMessage: RoomActivityController.RoomActivityItem.FixedMessageItem): Item =
        Param(fixedMessage.message, fixedMessage.iconDrawableRes)

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        if (viewHolder !is DataBinder.ViewHolder<*>) throw java.lang.IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        when (viewHolder.spanSize) {
            viewType -> bindFixedMessage(viewHolder, param)
        }
    }

    private fun bindFixedMessage(viewHolder: DataBinder.ViewHolder<*>, item: Item) {
        // Items of any other Param type are ignored silently instead of failing the cast.
        val param = item as? Param ?: return
        val view = viewHolder.getView<RoomActivityMessageView>()
        view.setParam(param)
    }
}

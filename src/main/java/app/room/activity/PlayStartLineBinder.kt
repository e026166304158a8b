/*
 * Binds play-start rows of the room activity list: createParam turns a PlayStartItem into a Param
 * holding track and artist name, createViewHolder wraps a full-width RoomActivityTwoLineView, and
 * bind hands that Param to the view as its two text lines.
 */
package app.room.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.DataBinder
import app.recycler.binder.SectionedAdapter.Item
import app.recycler.binder.ItemBinder3
import fm.awa.liverpool.R

class PlayStartLineBinder : ItemBinder3<RoomActivityController.RoomActivityItem.PlayStartItem>() {
    override val viewType: Int = R.layout.room_play_start_line_view

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        // Any other holder type is a programming error, so this fails fast instead of silently
        // binding nothing.
        if (viewHolder !is DataBinder.ViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        // Binds only when the holder carries this binder's layout id, which createViewHolder
        // passes as its second argument, and the item is this binder's Param; otherwise the row is
        // left untouched.
        if (viewHolder.spanSize == viewType && param is Param) {
            @Suppress("UNCHECKED_CAST")
            viewHolder.getView<RoomActivityTwoLineView>().setParam(param)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = RoomActivityTwoLineView(parent.context).also { it.applyFullWidthLayout() }
        return DataBinder.ViewHolder(view, viewType)
    }

    fun createParam(value: RoomActivityController.RoomActivityItem.PlayStartItem): Item {
        return Param(value.trackName, value.artistName)
    }

    data class Param(
        val trackName: String,
        val artistName: String?
    ) : Item, RoomActivityTwoLineView.TwoLineParam {
        override val viewType: Int = R.layout.room_play_start_line_view
        override fun getFirstText(): String = trackName
        /**
         * A null artist name shows as an empty second line.
         */
        override fun getSecondText(): String = artistName.orEmpty()

        override fun isSameItem(param: Item): Boolean = this == param

        override fun hasSameContent(param: Item): Boolean = this == param
    }
}

/*
 * Turns a list of widget types and the current selection (a key plus a shuffle flag) into row
 * models, and binds those models to QuickPlayWidgetItemView rows. The three public properties are
 * declared through observeValue, and onBindPropertyChanged rebuilds params from their current
 * values. params is handed DIFF_CALLBACK, which matches rows by widget key and compares their
 * contents through WidgetItem's value equality. Each bound row forwards its click and toggle
 * events to listener, tagged with that row's widget type.
 */
package app.player.quickplay.configure

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.player.quickplay.getWidgetImageResource
import app.player.quickplay.getWidgetTitleResource
import app.recycler.binder.ViewBinder2
import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import fm.awa.liverpool.R

internal class QuickPlayWidgetAdapter(
        private val context: Context
) : ViewBinder2<QuickPlayWidgetItemView>() {
    /**
     * Immutable row model, with equals and hashCode written by hand over all six fields so that
     * two items built from the same inputs compare equal.
     */
    private class WidgetItem(
            private val widgetType: QuickPlayWidgetType,
            private val isActive: Boolean,
            private val isShuffled: Boolean,
            private val icon: Int,
            private val title: String,
            private val canShuffle: Boolean
    ) : QuickPlayWidgetItemView.ItemModel {
        companion object DEFAULT_COMPANION {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WidgetItem>() {
                override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
                    // Rows are matched by key alone, so a row whose selection, shuffle or icon
                    // changes is treated as an update of the same row, not as a removal plus an
                    // insertion.
                    return oldItem.widgetType.key == newItem.widgetType.key
                }

                override fun areContentsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
                    // Any difference in the six fields, such as a changed icon or selection, marks
                    // the row as changed and gets it rebound.
                    return oldItem == newItem
                }
            }
        }

        fun getWidgetType() = widgetType
        override fun isActive(): Boolean = this.isActive
        fun isShuffled(): Boolean = this.isShuffled
        override fun getIcon() = this.icon
        override fun getTitle() = this.title
        override fun canShuffle(): Boolean = this.canShuffle

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WidgetItem) return false

            if (widgetType != other.widgetType) return false
            if (isActive() != other.isActive()) return false
            if (isShuffled() != other.isShuffled()) return false
            if (getIcon() != other.getIcon()) return false
            if (getTitle() != other.getTitle()) return false
            return canShuffle() == other.canShuffle()
        }

        /**
         * Combines the same fields as equals, with booleans counted as 1 or 0 and a multiplier of
         * 31, so items that are equal also share a hash.
         */
        override fun hashCode(): Int {
            var result = widgetType.hashCode()
            result = 31 * result + (if (isActive()) 1 else 0)
            result = 31 * result + (if (isShuffled()) 1 else 0)
            result = 31 * result + getIcon()
            result = 31 * result + getTitle().hashCode()
            result = 31 * result + (if (canShuffle()) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Param(widgetType=$widgetType, isActive=${isActive()}, shuffle=${isShuffled()}, icon=${getIcon()}, title=${getTitle()}, canShuffle=${canShuffle()})"
        }
    }

    interface WidgetSelectionListener {
        fun onWidgetSelected(widgetType: QuickPlayWidgetType)
        fun onWidgetToggled(widgetType: QuickPlayWidgetType, isChecked: Boolean, isPressed: Boolean)
    }

    /**
     * Key of the selected widget type; while it is null, no key matches, so every row is built
     * inactive and unshuffled.
     */
    var activeWidgetKey by observeValue<String?>(null)

    /**
     * Counts only for the row whose key equals activeWidgetKey; every other row is always built
     * with shuffle off.
     */
    var activeWidgetShuffle by observeValue(false)

    var widgetTypes by observeValue<List<QuickPlayWidgetType>?>(null)

    /**
     * Stays null until widgetTypes is set, and getItemCount reports 0 until then.
     */
    private var params: List<WidgetItem>? by listItemProperty(null, WidgetItem.DIFF_CALLBACK)

    var listener: WidgetSelectionListener? = null

    /**
     * This layout id also serves as the binder's view type.
     */
    private val layoutRes = R.layout.quick_play_item_line_view

    override fun getViewType(): Int = layoutRes

    // Rebuilds the item list from the widget types and the current selection.
    override fun onBindPropertyChanged() {
        this.params = widgetTypes?.map {
            val isSelected = it.key == activeWidgetKey
            // Shuffle is on only for the selected row, and only when the flag is set. For example,
            // with key "a" selected and shuffle true, row "a" gets isShuffled true and its image
            // is chosen with true, while every other row gets false.
            val isShuffleOn = it.key == activeWidgetKey && activeWidgetShuffle
            val isShakeCycleOn = it.key == activeWidgetKey && activeWidgetShuffle
            WidgetItem(
                    widgetType = it,
                    isActive = isSelected,
                    isShuffled = isShuffleOn,
                    icon = it.getWidgetImageResource(isShakeCycleOn),
                    title = context.getString(it.getWidgetTitleResource()),
                    canShuffle = it.canShuffle
            )
        }
    }

    override fun createView(context: Context): QuickPlayWidgetItemView {
        return QuickPlayWidgetItemView(context)
    }

    override fun bindView(holder: QuickPlayWidgetItemView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If params is null or the position is out of range, nothing is bound and the view keeps
        // whatever it showed before.
        val item = params?.getOrNull(position) ?: return
        holder.setParam(item)
        // A fresh listener is set on each bind and captures this item, so a recycled view reports
        // the widget type it shows now, not the one it showed earlier.
        holder.setListener(object : QuickPlayWidgetItemView.ItemListener {
            override fun onClick() {
                listener?.onWidgetSelected(item.getWidgetType())
            }

            override fun onToggled(isChecked: Boolean, isPressed: Boolean) {
                listener?.onWidgetToggled(item.getWidgetType(), isChecked, isPressed)
            }
        })
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }
}

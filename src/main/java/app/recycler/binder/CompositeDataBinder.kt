/*
 * Delegates each item binder call to a swappable inner binder and relays its list updates as this
 * binder's own notifications. Assigning a new binder unhooks the old one, reports all old items
 * removed, hooks the new one and reports all its items inserted. The no-argument constructor
 * starts from an empty placeholder.
 */
package app.recycler.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class CompositeDataBinder(initialDataBinder: ItemBinder2) : ItemBinder2() {

    /**
     * Relays each change at unchanged positions, since this binder adds no items around the inner
     * ones.
     */
    private val observer = object : ListUpdateCallback {

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position, count, payload)
        }
    }

    constructor() : this(initialDataBinder = EmptyDataBinder())

    var binder: ItemBinder2 = initialDataBinder.apply {
        setListObserver(observer)
    }
        set(dataBinder) {
            // Unhooked first, so later updates from the old binder no longer reach this list.
            field.setListObserver(null)

            // Runs while field is still the old binder. For example, swapping a 5-item binder for
            // a 3-item one removes positions 0 to 4, then inserts 0 to 2 once field is replaced.
            notifyItemRangeRemoved(0, getItemCount())

            dataBinder.setListObserver(observer)
            field = dataBinder

            notifyItemRangeInserted(0, getItemCount())
        }

    override fun onBindPropertyChanged() {
        binder.onBindPropertyChanged()
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) = binder.bindViewHolder(holder, position, getBinderPosition)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binder.createViewHolder(parent, viewType)

    override fun getItemCount(): Int = binder.getItemCount()

    override fun isPositionBindable(position: Int): Boolean = binder.isPositionBindable(position)

    override fun getItemViewType(position: Int): Int = binder.getItemViewType(position)

    /**
     * Placeholder with count items, 0 by default, none of them bindable; creating a view holder
     * throws UnsupportedOperationException.
     */
    class EmptyDataBinder : ItemBinder2() {

        var count = 0

        override fun onBindPropertyChanged() {}

        override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?
        ) {
        }

        override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            throw UnsupportedOperationException()

        override fun getItemCount(): Int = count

        override fun isPositionBindable(position: Int): Boolean = false

        override fun getItemViewType(position: Int): Int = 0
    }
}

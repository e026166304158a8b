package app.recycler.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One list of items whose rows take several view types: getViewType picks the type for an item,
 * and the binder of that type creates and binds the row.
 */
abstract class MultiBinderAdapter<T> : ItemBinder2() {

    private var items: List<T>? = null

    abstract val binders: List<ItemBinder<T>>

    abstract fun getViewType(item: T?): Int

    /**
     * The old rows are reported removed and the new ones inserted; passing the list already held
     * does nothing.
     */
    fun setItems(items: List<T>?) {
        if (this.items === items) return
        val removedCount = getItemCount()
        this.items = items
        if (removedCount > 0) notifyItemRangeRemoved(0, removedCount)
        val insertedCount = getItemCount()
        if (insertedCount > 0) notifyItemRangeInserted(0, insertedCount)
    }

    fun getItem(position: Int): T? = items?.getOrNull(position)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = getViewType(getItem(position))

    /**
     * As in the other binders, the argument is a view type.
     */
    override fun isPositionBindable(position: Int): Boolean = binders.any { it.viewType == position }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binderOf(viewType).createViewHolder(parent)

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        binderOf(getItemViewType(position)).bindView(holder, getItem(position), getBinderPosition)
    }

    /**
     * An observed value every row may read changed, so all rows are bound again.
     */
    override fun onBindPropertyChanged() {
        notifyAllItemsChanged()
    }

    private fun binderOf(viewType: Int): ItemBinder<T> =
        binders.firstOrNull { it.viewType == viewType }
            ?: throw IllegalArgumentException("Invalid viewType: $viewType")
}

package app.recycler.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty

/**
 * One list of rows of several view types. Whenever an observed property changes, the rows are
 * rebuilt by getInitialParams and the change is reported as a diff against the previous rows;
 * each row is bound by the binder whose view type it carries.
 */
abstract class SectionedAdapter : ItemBinder2() {

    /**
     * One row's param. isSameItem tells whether two params stand for the same row, hasSameContent
     * whether that row shows the same.
     */
    interface Item {
        val viewType: Int

        fun isSameItem(item: Item): Boolean

        fun hasSameContent(item: Item): Boolean
    }

    private var params: List<Item> = emptyList()

    abstract val binders: List<ItemBinder3<*>>

    abstract fun getInitialParams(): List<Item>?

    fun <T> observe(initialValue: T?): ReadWriteProperty<ItemBinder2, T?> = observeValue(initialValue)

    override fun onBindPropertyChanged() {
        val oldParams = params
        val newParams = getInitialParams().orEmpty()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldParams.size

            override fun getNewListSize(): Int = newParams.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldParams[oldItemPosition].viewType == newParams[newItemPosition].viewType &&
                    oldParams[oldItemPosition].isSameItem(newParams[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldParams[oldItemPosition].hasSameContent(newParams[newItemPosition])
        })
        params = newParams
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position, count, payload)
        })
    }

    override fun getItemCount(): Int = params.size

    override fun getItemViewType(position: Int): Int = params[position].viewType

    /**
     * As in the other binders, the argument is a view type.
     */
    override fun isPositionBindable(position: Int): Boolean = binders.any { it.viewType == position }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binders.firstOrNull { it.viewType == viewType }?.createViewHolder(parent)
            ?: throw IllegalArgumentException("Invalid viewType: $viewType")

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        val param = params[position]
        val binder = binders.firstOrNull { it.viewType == param.viewType }
            ?: throw IllegalArgumentException("Invalid viewType: ${param.viewType}")
        binder.bind(holder, param) { getBinderPosition(it) ?: RecyclerView.NO_POSITION }
    }
}

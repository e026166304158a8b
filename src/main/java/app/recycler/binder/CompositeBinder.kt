/*
 * Joins several child binders into one list by placing their items end to end. A global position
 * is resolved by walking the children in order and subtracting the item counts of the ones before
 * it. Each child gets an OffsetUpdateCallback holding its index in the list, so changes the child
 * reports are shifted to global positions and sent out through the composite's own notify methods.
 * Attach and detach reach every child after the composite's own handling.
 */
package app.recycler.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * List order is item order. getBinderList returns this same list, not a copy.
 */
open class CompositeBinder(private val binders: MutableList<ItemBinder2>) : ItemBinder2() {

    constructor(vararg binders: ItemBinder2) : this(binders.toMutableList())

    init {
        // Each callback stores the child's index in the list, not an item offset, so the shift is
        // worked out later from the counts of earlier children.
        binders.forEachIndexed { index, binder ->
            if (binder is BindableMarker) {
                // A BindableMarker anywhere in the list ends construction with
                // IllegalArgumentException.
                throw IllegalArgumentException("UnComposable binder founds.")
            }
            binder.setListObserver(
                createUpdateCallback(index)
            )
        }
    }

    override fun onAttach() {
        super.onAttach()
        (binders.forEach { it.onAttach() })
    }

    override fun onBindPropertyChanged() {
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    ) {
        // With child counts 3, 2 and 4, position 4 skips the first child (offset becomes 3), falls
        // in the second because 4 < 5, and is bound there as local position 1.
        var offset = 0
        binders.forEach { binder ->
            if (position < offset + binder.getItemCount()) {
                binder.bindViewHolder(
                    holder, position - offset
                ) {
                    // The outer mapper's result is turned into a child-local position, so the
                    // child only sees positions counted from its own first item. It gets null when
                    // the holder's position is not inside any child.
                    toLocalPosition(getBinderPosition(it))
                }
                return
            }
            offset += binder.getItemCount()
        }
        // Reached when position is at or past the total item count.
        throw IllegalArgumentException("Invalid position: $position")
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The first child that accepts the view type creates the holder, so when two children
        // share a view type the earlier one wins.
        binders.forEach { binder ->
            if (binder.isPositionBindable(viewType)) {
                return binder.createViewHolder(
                    parent, viewType
                )
            }
        }
        throw IllegalArgumentException("Invalid viewType: $viewType")
    }

    override fun onDetach() {
        super.onDetach()
        (binders.forEach { it.onDetach() })
    }

    fun addBinder(binder: ItemBinder2) {
        binders.add(binder)
        // lastIndex is the new child's index, which matches the indexing used at construction.
        binder.setListObserver(
            createUpdateCallback(binders.lastIndex)
        )
    }

    fun clearBinders() {
        if (binders.isEmpty()) return
        // The total is read before clearing, because after the clear getItemCount returns 0 and
        // the removed range would be empty.
        val previousItemCount = getItemCount()
        binders.forEach { it.setListObserver(null) }
        binders.clear()
        notifyItemRangeRemoved(0, previousItemCount)
    }

    fun toLocalPosition(position: Int?): Int? {
        // Null and negative input give null, and so does a position past the last child.
        if (position == null || position < 0) return null
        var offset = 0
        binders.forEach {
            if (position < offset + it.getItemCount()) return position - offset
            offset += it.getItemCount()
        }
        return null
    }

    fun createUpdateCallback(offsetIndex: Int): ListUpdateCallback {
        return OffsetUpdateCallback(offsetIndex, this)
    }

    fun getBinder(position: Int): ItemBinder2 {
        var offset = 0
        binders.forEach { binder ->
            if (position < offset + binder.getItemCount()) return binder
            offset += binder.getItemCount()
        }
        throw IllegalArgumentException("Invalid position: $position")
    }

    fun getBinderList(): MutableList<ItemBinder2> {
        return binders
    }

    /**
     * Children are compared with ==, so the offset of the first equal child is returned. With
     * counts 3, 2 and 4 the third child gives 5.
     */
    fun getBinderOffset(binder: ItemBinder2): Int {
        var offset = 0
        binders.forEach {
            if (it == binder) return offset
            offset += it.getItemCount()
        }
        throw IllegalArgumentException("Invalid binder: ${binder.javaClass.simpleName}")
    }

    /**
     * True when any child accepts the value.
     */
    override fun isPositionBindable(position: Int): Boolean {
        binders.forEach { if (it.isPositionBindable(position)) return true }
        return false
    }

    override fun getItemCount(): Int {
        var itemCount = 0
        binders.forEach { itemCount += it.getItemCount() }
        return itemCount
    }

    /**
     * With counts 3, 2 and 4, global position 4 asks the second child for the type at position 1.
     */
    override fun getItemViewType(position: Int): Int {
        var offset = 0
        binders.forEach { binder ->
            if (position < offset + binder.getItemCount()) return binder.getItemViewType(position - offset)
            offset += binder.getItemCount()
        }
        throw IllegalArgumentException("Invalid position: $position")
    }

    /**
     * The offset field is the child's index in the composite's list, not an item count.
     */
    protected class OffsetUpdateCallback(
        private val offset: Int,
        private val composite: CompositeBinder
    ) :
        ListUpdateCallback {
        // Sums the item counts of the binders before index [localOffset] and adds the child's position
        private fun toGlobalPosition(localOffset: Int, position: Int): Int {
            var offset = 0
            // Recomputed on every callback, so it uses the current counts of earlier children. For
            // index 2 after children of 3 and 2 items, child position 1 becomes 6.
            composite.getBinderList().take(localOffset).forEach { offset += it.getItemCount() }
            return offset + position
        }

        override fun onInserted(position: Int, count: Int) {
            composite.notifyItemRangeInserted(
                toGlobalPosition(offset, position), count
            )
        }

        override fun onRemoved(position: Int, count: Int) {
            composite.notifyItemRangeRemoved(
                toGlobalPosition(offset, position), count
            )
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            composite.notifyItemRangeChanged(
                toGlobalPosition(offset, position), count, payload
            )
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // Both ends are shifted by the same child's base position.
            composite.notifyItemMoved(
                toGlobalPosition(offset, fromPosition),
                toGlobalPosition(offset, toPosition)
            )
        }
    }
}

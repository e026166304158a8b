/*
 * Lets a binder receive item range events from a drag-aware adapter, and gives it a callback that
 * starts dragging a view holder.
 */
package app.recycler.binder

import androidx.recyclerview.widget.RecyclerView

interface DragAwareBinder {

    interface ViewHolderCallback {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    fun onItemRangeInserted(position: Int, itemCount: Int)

    fun onItemRangeRemoved(position: Int, itemCount: Int)

    fun onItemRangeChanged(position: Int, itemCount: Int)

    fun setViewHolderCallback(callback: ViewHolderCallback)
}

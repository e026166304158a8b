/*
 * Combines item binders into one adapter and adds drag and swipe handling through a single
 * ItemTouchHelper, which is created on first use. At construction, each binder that implements
 * DragAwareBinder gets a callback that starts drags on that helper. Swipe and move events arrive
 * as adapter-wide positions. Each handler walks the binder list, summing item counts to find the
 * binder whose range holds the start, and passes that binder a position local to it.
 */
package app.recycler.binder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import kotlin.math.max

class DragAwareBinderAdapter(
    binders: List<ItemBinder2>,
    itemSwipeEnabled: Boolean,
    longPressDragEnabled: Boolean,
) : CompositeBinder(binders.toMutableList()), BindableMarker, SwipeActionCallback.SwipeListener {

    private val touchHelper = lazy { ItemTouchHelper(SwipeActionCallback(itemSwipeEnabled, longPressDragEnabled, this)) }

    private val holderCallback = object : DragAwareBinder.ViewHolderCallback {
        override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
            getTouchHelper().startDrag(viewHolder)
        }
    }

    init {
        // Only the binders given to the constructor receive the drag callback.
        binders.forEach {
            if (it is DragAwareBinder) {
                it.setViewHolderCallback(holderCallback)
            }
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        getTouchHelper().attachToRecyclerView(recyclerView)
    }

    override fun onSwiped(start: Int, count: Int) {
        var position = 0
        getBinderList().forEach {
            // A binder with no items has an empty range and is never chosen, but its count still
            // adds to the running offset.
            if (it is DragAwareBinder && start in position..position + it.getItemCount() - 1) {
                it.onItemRangeInserted(start - position, count)
            }
            position += it.getItemCount()
        }
    }

    override fun onMove(start: Int, count: Int) {
        var position = 0
        getBinderList().forEach {
            if (it is DragAwareBinder) {
                val end = position + it.getItemCount() - 1
                if (start in position..end) {
                    // Example: with counts 3 and 5, start 4 and count 6, the second binder spans
                    // 3..7. It gets local start 1 and min(6, 7) - 3 = 3, and a count below the
                    // offset clamps to 0.
                    val realEnd = max(0, count.coerceAtMost(end) - position)
                    it.onItemRangeChanged(start - position, realEnd)
                }
            }
            position += it.getItemCount()
        }
    }

    override fun onMoveFinished(start: Int, count: Int) {
        var position = 0
        getBinderList().forEach {
            if (it is DragAwareBinder) {
                val end = position + it.getItemCount() - 1
                if (start in position..end) {
                    val realEnd = max(0, count.coerceAtMost(end) - position)
                    it.onItemRangeRemoved(start - position, realEnd)
                }
            }
            position += it.getItemCount()
        }
    }

    private fun getTouchHelper(): ItemTouchHelper {
        return touchHelper.value
    }
}

/*
 * Adapts ItemTouchHelper to a SwipeListener. Each drag step and each swipe is forwarded by adapter
 * position, and each finished drag is reported once with its start and end positions. Views
 * implementing Swipeable decide whether they can be swiped and supply the inner view that moves
 * while swiping, in place of the whole item. Long-press drag and swiping as a whole are switched
 * by the constructor flags.
 */
package app.recycler.binder

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class SwipeActionCallback(
    private val itemSwipeEnabled: Boolean,
    private val longPressDragEnabled: Boolean,
    private val listener: SwipeListener
) : ItemTouchHelper.Callback() {

    interface SwipeListener {
        fun onSwiped(position: Int, direction: Int)

        fun onMove(from: Int, to: Int)

        fun onMoveFinished(from: Int, to: Int)
    }

    /**
     * Null outside a drag. It holds the position the current drag started at until clearView
     * reports it and clears it.
     */
    private var fromPosition: Int? = null

    // Remembers where a drag started and forwards every move
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The elvis keeps the first position. Dragging an item from 2 to 3 to 4 calls onMove(2, 3)
        // and onMove(3, 4), while fromPosition stays 2.
        fromPosition = fromPosition ?: viewHolder.getAdapterPosition()
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition())
        // Returning true tells ItemTouchHelper each move was accepted.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder.getAdapterPosition(), direction)
    }

    // Resets the swiped view and reports a finished drag
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The inner swipeAbleView is reset here too, since onChildDraw moves that view rather than
        // the item view that super resets.
        super.clearView(recyclerView, viewHolder)
        val itemView = viewHolder.itemView
        if (itemView is Swipeable) {
            itemView.isSwipeEnabled
            val view = itemView.swipeAbleView
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(view)
        }
        // Only a drag sets fromPosition, so a plain swipe ends without onMoveFinished. The drag
        // traced in onMove ends with onMoveFinished(2, 4).
        fromPosition?.let {
            listener.onMoveFinished(it, viewHolder.getAdapterPosition())
            fromPosition = null
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val itemView = viewHolder.itemView
        // drag up and down; swipe towards the start (16) only for enabled swipeable views
        val dragFlags = 3
        // Views that are not Swipeable can only be dragged.
        if (itemView !is Swipeable) return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)

        val enabled = itemView.isSwipeEnabled
        itemView.swipeAbleView
        return if (enabled) ItemTouchHelper.Callback.makeMovementFlags(
            dragFlags,
            16
        ) else ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = longPressDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = itemSwipeEnabled

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // 1: swiping
        if (actionState == 1) {
            val itemView = viewHolder.itemView
            if (itemView is Swipeable) {
                val enabled = itemView.isSwipeEnabled
                val view = itemView.swipeAbleView
                // A swipeable view with swipe disabled gets the same call clearView() makes, not
                // the drawing call.
                if (enabled) {
                    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
                } else {
                    ItemTouchHelper.Callback.getDefaultUIUtil().clearView(view)
                }
                return
            }
        }
        // Other action states and non-Swipeable views get the default drawing.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // 1: swiping
        if (actionState == 1) {
            val itemView = viewHolder.itemView
            if (itemView is Swipeable) {
                val enabled = itemView.isSwipeEnabled
                val view = itemView.swipeAbleView
                // Unlike onChildDraw(), a disabled swipeable view does not return here and falls through to
                // super.onChildDrawOver.
                if (enabled) {
                    ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
                    return
                }
            }
        }
        // Reached for other states, for non-Swipeable views and for swipeable views with swipe
        // disabled.
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}

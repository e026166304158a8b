package app.recycler.binder

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import c.z.e.i_2

/**
 * Sends drag and swipe events to listener. Views that do not implement Swipeable can be dragged
 * but never swiped.
 */
class SwipeActionCallback(
    private val itemSwipeEnabled: Boolean,
    private val longPressDragEnabled: Boolean,
    private val listener: SwipeListener
) : i_2.f_2() {

    interface SwipeListener {
        fun onSwiped(position: Int, direction: Int)

        fun onMove(from: Int, to: Int)

        fun onMoveFinished(from: Int, to: Int)
    }

    /**
     * Start position of the current drag, null while no drag is in progress. It is set on the
     * first move and cleared once the finish is reported.
     */
    private var fromPosition: Int? = null

    // Remembers where a drag started and forwards every move
    override fun z(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Only the first value is kept, so a drag across several rows reports where it began, not
        // its latest step.
        fromPosition = fromPosition ?: viewHolder.k()
        listener.onMove(viewHolder.k(), target.k())
        return true
    }

    override fun C(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder.k(), direction)
    }

    // Resets the swiped view and reports a finished drag
    override fun c(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.c(recyclerView, viewHolder)
        val itemView = viewHolder.itemView
        if (itemView !is Swipeable) return

        itemView.isSwipeEnabled
        val view = itemView.swipeAbleView
        i_2.f_2.i().a(view)
        // Reported only if a move happened. Clearing it lets the next drag record a fresh start.
        fromPosition?.let {
            listener.onMoveFinished(it, viewHolder.k())
            fromPosition = null
        }
    }

    override fun l(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val itemView = viewHolder.itemView
        // drag up and down; swipe towards the start (16) only for enabled swipeable views
        val dragFlags = 3
        // Non-Swipeable views keep the drag flags but get no swipe direction.
        if (itemView !is Swipeable) return i_2.f_2.u(dragFlags, 0)

        val enabled = itemView.isSwipeEnabled
        itemView.swipeAbleView
        return if (enabled) i_2.f_2.u(
            dragFlags,
            16
        ) else i_2.f_2.u(dragFlags, 0)
    }

    override fun r(): Boolean = longPressDragEnabled

    override fun s(): Boolean = itemSwipeEnabled

    override fun v(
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
                // A swipeable view with swipe disabled gets the same call c() makes on clear, not
                // the drawing call.
                if (enabled) {
                    i_2.f_2.i().c(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
                } else {
                    i_2.f_2.i().a(view)
                }
                return
            }
        }
        // Other action states and non-Swipeable views use the default drawing.
        super.v(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun w(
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
                // Unlike v(), a disabled swipeable view does not return here and falls through to
                // super.w.
                if (enabled) {
                    i_2.f_2.i().d(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
                    return
                }
            }
        }
        super.w(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}

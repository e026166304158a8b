/*
 * Drives SwipeActionCallback directly on a laid-out RecyclerView with three rows. Row 0 is a plain
 * View and rows 1 and 2 are SwipeableRow. Two drags are simulated by calling onMove and then
 * clearView, and the listener records each onMoveFinished pair. The expected pairs show that each
 * finish reports the dragged row's own position as both from and to. The second drag's start does
 * not take over the first's.
 */
package app.recycler.binder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drag callback of lists with long-press drags on (edit playlist, room queue), where headers are not swipeable rows. */
@RunWith(RobolectricTestRunner::class)
class SwipeActionCallbackTest {

    /**
     * A row that implements Swipeable with swiping switched off and offers itself as the view to
     * move.
     */
    private class SwipeableRow(parent: ViewGroup) : FrameLayout(parent.context), Swipeable {
        override val isSwipeEnabled = false
        override val swipeAbleView: View = this
    }

    @Test
    fun aDroppedHeaderReportsItsFinishAndTheNextDragReportsItsOwnStart() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        // Row 0 is a plain header, rows 1 and 2 are swipeable track rows.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun getItemViewType(position: Int) = if (position == 0) 0 else 1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(if (viewType == 0) View(parent.context) else SwipeableRow(parent)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.layoutParams = RecyclerView.LayoutParams(100, 10)
            }
        }
        // Measuring and laying out at 100 by 100, with rows 10 high, puts all three rows on
        // screen, so findViewHolderForAdapterPosition finds a holder for each.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it)!! }

        val finished = mutableListOf<Pair<Int, Int>>()
        // The two booleans are passed as they stand; only onMoveFinished is recorded, while
        // onSwiped and onMove do nothing.
        val callback = SwipeActionCallback(false, true, object : SwipeActionCallback.SwipeListener {
            override fun onSwiped(position: Int, direction: Int) {}
            override fun onMove(from: Int, to: Int) {}
            override fun onMoveFinished(from: Int, to: Int) { finished += from to to }
        })

        // First drag: the header row is moved over row 1, then released by clearView.
        callback.onMove(list, rows[0], rows[1])
        callback.clearView(list, rows[0])
        callback.onMove(list, rows[2], rows[1])
        callback.clearView(list, rows[2])
        // The header's drag finishes as 0 to 0 and the second drag as 2 to 2, so neither onMove
        // call changed the positions the callback reports.
        assertEquals(listOf(0 to 0, 2 to 2), finished)
    }
}

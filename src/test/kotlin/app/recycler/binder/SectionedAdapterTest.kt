/*
 * Tests SectionedAdapter through a small subclass that turns an observed titles list into a header
 * row plus one row per title. Each row's view type matches the binder that binds it. Setting
 * titles rebuilds the rows, and the changes reach a ListUpdateCallback as diff events that the
 * test records as short strings. The test then creates and binds a holder for each position and
 * checks which binder saw which text.
 */
package app.recycler.binder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SectionedAdapterTest {

    /**
     * Identity is the id and content is full equality, so a row that keeps its id but gets new
     * text reports a change rather than a remove plus an insert.
     */
    private data class Row(override val viewType: Int, val id: String, val text: String) : SectionedAdapter.Item {
        override fun isSameItem(item: SectionedAdapter.Item) = item is Row && item.id == id
        override fun hasSameContent(item: SectionedAdapter.Item) = item == this
    }

    /**
     * Records the text of each row it binds and leaves the view untouched.
     */
    private class RowBinder(override val viewType: Int) : ItemBinder3<String>() {
        val bound = mutableListOf<String>()
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            DataBinder.ViewHolder(View(parent.context), viewType)
        override fun bind(viewHolder: RecyclerView.ViewHolder, param: SectionedAdapter.Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
            bound += (param as Row).text
        }
    }

    private class Adapter : SectionedAdapter() {
        val header = RowBinder(1)
        val line = RowBinder(2)
        /**
         * Starts as null; the test shows that assigning it rebuilds the rows and sends diff
         * events.
         */
        var titles by observe<List<String>>(null)
        override val binders: List<ItemBinder3<*>> = listOf(header, line)
        /**
         * Null titles give null. A list of n titles gives n+1 rows: for example, a, b, c give a
         * header reading "3 titles" and then rows a, b, c, with types 1, 2, 2, 2.
         */
        override fun getInitialParams(): List<SectionedAdapter.Item>? =
            titles?.let { listOf(Row(1, "header", "${it.size} titles")) + it.map { t -> Row(2, t, t) } }
    }

    @Test
    fun rowsAreRebuiltAsADiffAndBoundByTheBinderOfTheirViewType() {
        val adapter = Adapter()
        val events = mutableListOf<String>()
        adapter.setListObserver(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { events += "+$position,$count" }
            override fun onRemoved(position: Int, count: Int) { events += "-$position,$count" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { events += "m$fromPosition,$toPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { events += "~$position,$count" }
        })

        adapter.titles = listOf("a", "b", "c")
        // Going from no rows to four, the diff is a single insert of 4 at position 0.
        assertEquals(listOf("+0,4"), events)
        assertEquals(listOf(1, 2, 2, 2), (0 until adapter.getItemCount()).map { adapter.getItemViewType(it) })

        events.clear()
        // Trace: the old ids are header, a, b, c and the new ids are header, a, c. b at position 2
        // is removed, and the header's text goes from "3 titles" to "2 titles". a and c keep the
        // same id and content, so they send no event.
        adapter.titles = listOf("a", "c")
        // "b" goes away and the header's text changes
        assertEquals(setOf("-2,1", "~0,1"), events.toSet())

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        (0 until adapter.getItemCount()).forEach { position ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            // The lambda given as getBinderPosition returns the adapter position itself.
            adapter.bindViewHolder(holder, position) { position }
        }
        // Binding happens only in this loop, after the second update, so the header is bound once
        // with the updated count.
        assertEquals(listOf("2 titles"), adapter.header.bound)
        assertEquals(listOf("a", "c"), adapter.line.bound)
    }
}

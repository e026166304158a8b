/*
 * Asks for more items as a RecyclerView scroll nears its end, and also nears its start when
 * reverse is set. Each direction has a LoadTrigger whose strategy decides when a new request may
 * be made: the monotonic one waits for the item count to grow, the once one waits for a rearm
 * call. A down scroll or a dy of zero checks the lower trigger, and an up scroll checks the upper
 * one. A drop in item count resets both triggers.
 */
package app.ui.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * threshold defaults to defaultPageSize and is how close to an edge, in items, loading starts.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = defaultPageSize,
    private val reverse: Boolean = false,
    monotonic: Boolean = true,
) : RecyclerView.OnScrollListener() {

    private val downTrigger = LoadTrigger(monotonic)
    private val upTrigger = LoadTrigger(monotonic)
    private var lastFirstVisible = 0

    init {
        reset()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Holds the adapter's item count, not a visible position.
        val firstVisibleItemPosition = layoutManager.itemCount

        // A smaller value than last time means the content was replaced, so start over
        if (firstVisibleItemPosition < lastFirstVisible) {
            reset()
        }
        lastFirstVisible = firstVisibleItemPosition
        when {
            dy >= 0 -> maybeLoadDown(firstVisibleItemPosition)
            reverse && dy < 0 -> maybeLoadUp(firstVisibleItemPosition)
        }
    }

    /**
     * Mirrors maybeLoadDown for the start: the request goes out once the first visible position is
     * within threshold. It passes pageIndex itself, so the first call after a reset gets 1.
     */
    private fun maybeLoadUp(position: Int) {
        val lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (upTrigger.armed && upTrigger.shouldTrigger(position)) {
            upTrigger.armed = false
            upTrigger.pageIndex++
        }

        if (!upTrigger.armed && lastVisibleItemPosition <= threshold) {
            onLoadPreviousPage(upTrigger.pageIndex, position)
            upTrigger.armed = true
        }
    }

    /**
     * Step one turns an allowed trigger into a pending request and counts a page; step two sends
     * that request once the end is near and re-arms. Example with threshold 10: an item count of
     * 20 and a last visible position of 12 give 20 <= 22, so the first call after a reset runs
     * loadNextPage(2, 20).
     */
    private fun maybeLoadDown(position: Int) {
        val visibleItemCount = layoutManager.findLastVisibleItemPosition()
        if (downTrigger.armed && downTrigger.shouldTrigger(position)) {
            downTrigger.armed = false
            downTrigger.pageIndex++
        }
        if (!downTrigger.armed && position <= visibleItemCount + threshold) {
            loadNextPage(downTrigger.pageIndex + 1, position)
            downTrigger.armed = true
        }
    }

    private fun reset() {
        downTrigger.reset()
        upTrigger.reset()
        lastFirstVisible = 0
    }

    fun rearmDownTrigger() {
        downTrigger.rearm()
    }

    fun rearmUpTrigger() {
        upTrigger.rearm()
    }

    abstract fun loadNextPage(page: Int, firstVisibleItem: Int)

    open fun onLoadPreviousPage(page: Int, firstVisibleItem: Int) {

    }

    companion object {
        @JvmField
        var defaultThreshold = 5
        @JvmField
        var defaultPageSize = 10
    }

    /**
     * armed true means no request is pending; false means a page was counted and still waits to be
     * sent.
     */
    private class LoadTrigger(monotonic: Boolean) {

        var armed: Boolean = false
        var pageIndex: Int = 0
        private val strategy: LoadStrategy =
            if (monotonic) LoadStrategy.MonotonicStrategy() else LoadStrategy.OnceStrategy()

        fun shouldTrigger(position: Int): Boolean {
            return strategy.shouldTrigger(position)
        }

        /**
         * Only the once strategy can be rearmed. Monotonic ones open again by themselves when the
         * count grows.
         */
        fun rearm() {
            when (strategy) {
                is LoadStrategy.OnceStrategy -> strategy.rearm()
                is LoadStrategy.MonotonicStrategy -> Unit
            }
        }

        fun reset() {
            armed = true
            pageIndex = 0
            strategy.reset()
        }
    }

    private sealed class LoadStrategy {
        abstract fun shouldTrigger(position: Int): Boolean
        abstract fun reset()

        // Triggers whenever the position exceeds the highest one seen so far
        internal class MonotonicStrategy : LoadStrategy() {
            private var maxPosition = 0

            override fun shouldTrigger(position: Int): Boolean {
                // Example: counts of 20, 20, 30 trigger on the first and third reads only.
                val isTriggered = position > maxPosition
                if (isTriggered) {
                    maxPosition = position
                }
                return isTriggered
            }

            override fun reset() {
                maxPosition = 0
            }
        }

        // Triggers once after each reset or rearm
        internal class OnceStrategy : LoadStrategy() {
            private val firedFlag: AtomicBoolean = AtomicBoolean(false)

            override fun shouldTrigger(position: Int): Boolean {
                // compareAndSet makes the check and the clear one atomic step, so two calls can't
                // both get true.
                return firedFlag.compareAndSet(true, false)
            }

            override fun reset() {
                firedFlag.set(true)
            }

            fun rearm() {
                firedFlag.set(true)
            }
        }
    }

}

package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.pager.PagerScrollListener
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView

/**
 * A horizontal [SharedViewPoolRecyclerView] with a snap helper that passes its scrolling to the added [ScrollCallback]s.
 */
open class HorizontalLoggingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SharedViewPoolRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Declared before scrollLogger and the init block, which both read it. Property initializers
     * run in declaration order.
     */
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    companion object

    interface ScrollCallback {
        fun onPageSelected(position: Int)

        fun onRangeChanged(position: Int, state: Int)

        /**
         * @param position position of the page
         * @param positionOffset offset from [position]
         * @param positionOffsetPixels offset from [position] in pixels
         */
        fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        )
    }

    private val scrollLogger = PagerScrollListener(linearLayoutManager)

    init {
        layoutManager = linearLayoutManager
        // Tells the list that adapter changes never change its own size.
        setHasFixedSize(true)

        disableItemAnimations()
        PagerSnapHelper().attachToRecyclerView(this)

        addOnScrollListener(scrollLogger)
    }

    fun addScrollCallback(callback: ScrollCallback) {
        scrollLogger.addCallback(callback)
    }

    /**
     * Tells scrollLogger about the target as not smooth, after the superclass has handled it.
     */
    override fun scrollToPosition(value: Int) {
        super.scrollToPosition(value)
        scrollLogger.settleTo(value, smooth = false)
    }

    /**
     * Same as scrollToPosition, but the target is reported as smooth.
     */
    override fun smoothScrollToPosition(value: Int) {
        super.smoothScrollToPosition(value)
        scrollLogger.settleTo(value, smooth = true)
    }


}

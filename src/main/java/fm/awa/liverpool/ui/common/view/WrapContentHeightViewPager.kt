/*
 * ViewPager that sizes its own height to one chosen page, or else to the tallest page, instead of
 * filling its parent. The page index comes from a styled attribute and defaults to -1, which means
 * the tallest page. onMeasure finds the height, measures every other page at exactly that height,
 * and sets the pager to the full width from the spec and that height.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import app.base.main.StyleableAttributes
import app.base.main.ui.common.view.ChildMeasureFunction

open class WrapContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    private companion object {
        /**
         * Measure spec with no height limit, so a page reports its natural height.
         */
        val unspecifiedSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }

    private val targetIndex: Int

    init {
        targetIndex = attrs?.let {
            context.obtainStyledAttributes(it, StyleableAttributes.WrapContentHeightViewPager).let {
                val index = it.getInteger(0, -1)
                it.recycle()
                index
            }
        } ?: -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        if (count == 0) {
            // nothing to do.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // An index below 0 or past the last child falls back to the height of the tallest page.
        val targetHeight = if (targetIndex < 0 || count <= targetIndex) {
            children.map(ChildMeasureFunction(this, widthMeasureSpec)).maxOrNull()
        } else {
            val child = getChildAt(targetIndex)
            // Only the chosen page is measured with no height limit; the loop below skips it
            // because its measurement already stands.
            child.measure(widthMeasureSpec, unspecifiedSpec)
            child.measuredHeight
        }
        if (targetHeight != null) {
            val childMeasuredSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            for (i in 0 until count) {
                val child = getChildAt(i)
                if (targetIndex != i) {
                    child.measure(widthMeasureSpec, childMeasuredSpec)
                }
            }
            // The parent's height spec is ignored here, for example a chosen page that measures
            // 320 makes the pager 320 tall and forces every other page to 320.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), targetHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

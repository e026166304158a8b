/*
 * View pager whose swiping can be turned off with swipeLocked while it keeps its wrap-content
 * height behaviour from the parent class.
 */
package fm.awa.liverpool.ui.quick_discovery.genre_artists

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import fm.awa.liverpool.ui.common.view.WrapContentHeightViewPager

class SwipeLockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WrapContentHeightViewPager(context, attrs) {

    var swipeLocked = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // When locked, the superclass is never called, so the pager does not take touches from its
        // children and does not page.
        return !swipeLocked && super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !swipeLocked && super.onTouchEvent(event)
    }
}

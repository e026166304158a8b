/*
 * A recycler view built on ObservableRecyclerView whose only behavioral change is in touch
 * interception: a finger going down during a fling stops the fling first. The shared empty list
 * sits in the companion object as a single instance.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import java.util.ArrayList
import kotlin.jvm.JvmOverloads

open class SharedViewPoolRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ObservableRecyclerView(context, attrs, defStyleAttr) {

    companion object {
        val EMPTY_LIST = ArrayList<Any>()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only a down event while the list is still settling triggers the stop. Calling stopScroll
        // before super means super handles the down on a list that is no longer in the settling
        // state.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            stopScroll()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        super.setLayoutManager(layout)
    }
}

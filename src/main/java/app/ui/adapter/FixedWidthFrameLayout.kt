/*
 * A frame layout that measures itself to a fixed pixel width, converted from dp by setWidthDp, and
 * takes its height from the parent's spec size. The width stays 0 px until setWidthDp is called
 * with a nonzero dp.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.util.dpToPx

class FixedWidthFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var widthDp = 0
    private var widthPx = 0

    /**
     * The width spec is ignored. The height uses the spec size whatever its mode, so an
     * UNSPECIFIED spec with size 0 gives a height of 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMeasure = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthPx, heightMeasure)
    }

    /**
     * Returns early when dp is unchanged, so rebinding the same width triggers no layout pass.
     * Because widthDp starts at 0, a first call with 0 changes nothing.
     */
    fun setWidthDp(dp: Int) {
        if (widthDp == dp) {
            return
        }

        widthDp = dp
        widthPx = context.dpToPx(dp).toInt()
        requestLayout()
    }

}

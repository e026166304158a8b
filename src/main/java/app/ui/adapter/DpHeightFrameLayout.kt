/*
 * A FrameLayout that measures to the width its parent offers and to a fixed height, which is set
 * in dp and kept in pixels.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.util.dpToPx

class DpHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var heightDp: Int = 0
        set(value) {
            // An unchanged value returns early, which skips both the conversion and the relayout.
            if (field == value) {
                return
            }
            field = value
            heightPx = context.dpToPx(value).toInt()
            requestLayout()
        }
    /**
     * Stays 0 until heightDp changes, so by default the view measures to zero height.
     */
    private var heightPx: Int = 0

    // Takes the full available width and the fixed height; children are not measured here.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), heightPx)
    }
}

/*
 * Stacks a comment input or edit view at the bottom with a mention target view directly above it.
 * onMeasure gives the input or edit view at most half of an exact height and the mention view the
 * rest, both at full width. onLayout then places them from the bottom up using those measured
 * heights. onMeasure falls back to FrameLayout with fewer than three children or when either spec
 * is not EXACTLY.
 */
package fm.awa.liverpool.ui.comment.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class CommentInputContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // With fewer than three children nothing is positioned, because super.onLayout is never
        // called here.
        if (childCount < 3) return

        // Layout also stops if any of the three view types is missing; only the first child of
        // each type is used.
        val inputView = (0 until childCount).map { getChildAt(it) }.filterIsInstance<CommentInputView>().firstOrNull() ?: return
        val editView = (0 until childCount).map { getChildAt(it) }.filterIsInstance<CommentEditView>().firstOrNull() ?: return
        val mentionView = (0 until childCount).map { getChildAt(it) }.filterIsInstance<CommentMentionTargetView>().firstOrNull() ?: return

        // 下から layout していく
        var bottom = b - t - paddingBottom

        // The input view takes priority, and the edit view is placed only when the input view is
        // not visible.
        if (inputView.visibility == View.VISIBLE) {
            inputView.layout(paddingLeft, bottom - inputView.measuredHeight, paddingLeft + inputView.measuredWidth, bottom)
            bottom -= inputView.measuredHeight
        } else if (editView.visibility == View.VISIBLE) {
            editView.layout(paddingLeft, bottom - editView.measuredHeight, paddingLeft + editView.measuredWidth, bottom)
            bottom -= editView.measuredHeight
        }

        // The mention view sits directly above whichever view was placed, or on the bottom padding
        // if neither was.
        if (mentionView.visibility == View.VISIBLE) {
            mentionView.layout(paddingLeft, bottom - mentionView.measuredHeight, paddingLeft + mentionView.measuredWidth, bottom)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        if (childCount < 3) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
        if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
            val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
            val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
            // Integer division: for a height of 1001, the input and edit views get at most 500 and
            // the mention view at most 501.
            val half = heightSize / 2

            // Each measured child gets the full spec width with no padding subtracted; hidden
            // children and other view types are not measured here.
            val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY)

            (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }.forEach { v ->
                when (v) {
                    is CommentInputView, is CommentEditView -> v.measure(childWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(half, View.MeasureSpec.AT_MOST))
                    is CommentMentionTargetView -> v.measure(childWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSize - half, View.MeasureSpec.AT_MOST))
                }
            }
            // The container takes exactly the given size, whatever heights the children report.
            setMeasuredDimension(widthSize, heightSize)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

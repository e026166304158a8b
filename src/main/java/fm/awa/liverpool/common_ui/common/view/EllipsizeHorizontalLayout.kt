/*
 * ViewGroup that places its children in one row and, when their natural widths exceed an exact
 * width, narrows the non-expanded ones so the row fits. onMeasure measures each child
 * unconstrained, keeps children whose expand param is nonzero at natural width and uses
 * measuredFlags to track which children are settled while the rest is shared out. onLayout then
 * places visible children left to right at their measured widths, centered vertically, clipping at
 * the right edge.
 */
package fm.awa.liverpool.common_ui.common.view

import component.EllipsizeLayoutParams

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import res.Styleable

import kotlin.math.max
import kotlin.math.min

class EllipsizeHorizontalLayout constructor(context: Context, attrs: AttributeSet?) :
    ViewGroup(context, attrs, 0) {

    /**
     * Keyed by child index: true once a child's width is settled (gone, expanded, or given its
     * share); reset at the start of each measure pass.
     */
    private val measuredFlags = HashMap<Int, Boolean>()

    // 0 centers the children when they fit in the available width
    private var gravity = 0

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, Styleable.EllipsizeHorizontalLayout)
            gravity = a.getInt(0, 0)
            a.recycle()
        }
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is EllipsizeLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams = EllipsizeLayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT,
    )

    /**
     * Reads expand from attribute index 0, default 0; any nonzero value keeps that child at its
     * natural width in onMeasure.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        val context = context
        val params = EllipsizeLayoutParams(context, attrs)
        val a = context.obtainStyledAttributes(attrs, Styleable.EllipsizeHorizontalLayout_Layout)
        params.expand = a.getInt(0, 0)
        a.recycle()
        return params
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentWidth = r - l - paddingLeft - paddingRight
        val contentHeight = b - t - paddingTop - paddingBottom
        var widthSum = 0

        val itemCount: Int = childCount
        for (i in 0 until itemCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                widthSum += child.measuredWidth
            }
        }
        // Example: content width 300 and children totalling 200 give a left offset of 50.
        val offsetR = if (gravity == 0 && contentWidth > widthSum) {
            (contentWidth - widthSum) / 2
        } else {
            0
        }
        var leftOffset = paddingLeft + offsetR

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Stops at the first child whose offset reaches r, so the remaining children are not
            // laid out in this pass.
            if (leftOffset >= r) {
                return
            }
            if (child.visibility != View.GONE) {
                // Centers each child vertically inside the padded height.
                val childTop = paddingTop + (contentHeight - child.measuredHeight) / 2
                // The right edge is clipped to r, so a child that overflows gets a narrower frame
                // than its measured width.
                val right = min(r, child.measuredWidth + leftOffset)
                val bottom = childTop + child.measuredHeight
                child.layout(leftOffset, childTop, right, bottom)
                // Advances by the measured width, not the clipped one.
                leftOffset += child.measuredWidth
            }
        }
    }

    /**
     * Expanded children keep their natural width. When the children do not fit, the remaining
     * width is shared among the others: those narrower than the average share keep their width,
     * the last one left takes the rest, and if none fits the average they all get the average.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Only an EXACTLY width is shared out; AT_MOST and UNSPECIFIED fall back to the default
        // View measurement.
        if (widthMode != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        measuredFlags.clear()

        val allHorizontalPadding = paddingLeft + paddingRight
        var maxHeight = 0
        val widthLimit = widthSize - allHorizontalPadding
        var remainingWidth = widthLimit
        var totalWidth = 0
        // shareCount starts at all children and drops for gone and expanded ones, while
        // remainingWidth drops only for expanded ones.
        var shareCount = childCount
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                shareCount--
                measuredFlags[i] = true
                continue
            }

            // Unconstrained measurement gives the natural widths used both by the fit check and by
            // the sharing loop.
            child.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            totalWidth += child.measuredWidth
            maxHeight = max(maxHeight, child.measuredHeight)
            val expand = (child.layoutParams as? EllipsizeLayoutParams)?.expand

            if (expand != null && expand != 0) {
                remainingWidth -= child.measuredWidth
                shareCount--
                measuredFlags[i] = true
            } else {
                measuredFlags[i] = false
            }
        }
        // Everything fits: children keep their natural widths and the height is the tallest child
        // plus vertical padding.
        if (totalWidth <= widthLimit) {
            setMeasuredDimension(widthSize, maxHeight + paddingTop + paddingBottom)
            return
        }

        // Example with limit 300 and widths 50, 200, 200: the average is 100, so 50 settles and
        // leaves 250 for two; the next pass averages 125, neither 200 fits, so both are measured
        // at 125 EXACTLY.
        while (shareCount > 0) {
            // Integer division, computed once per pass, so e.g. 250 over 3 gives 83.
            val averageWidth = remainingWidth / shareCount
            var newShareCount = shareCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (measuredFlags[i] != true) {
                    // Reached when earlier children in this pass have brought the count to one;
                    // e.g. limit 300 and widths 50, 60, 400 give the third child 190 EXACTLY.
                    if (newShareCount == 1) {
                        child.measure(
                            MeasureSpec.makeMeasureSpec(remainingWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        )
                        measuredFlags[i] = true
                        remainingWidth = 0
                        newShareCount = 0
                    } else if (child.measuredWidth <= averageWidth) {
                        remainingWidth -= child.measuredWidth
                        newShareCount--
                        measuredFlags[i] = true
                    }
                }
            }
            // No child settled in this pass, so every unsettled child gets the average and the
            // loop ends.
            if (shareCount == newShareCount) {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (measuredFlags[i] != true) {
                        child.measure(
                            MeasureSpec.makeMeasureSpec(averageWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        )
                        measuredFlags[i] = true
                    }
                }
                shareCount = 0
                remainingWidth = 0
            } else {
                shareCount = newShareCount
            }
        }
        measuredFlags.clear()
        // Height still comes from the unconstrained measurement, not from the narrowed children.
        setMeasuredDimension(widthSize, maxHeight + paddingTop + paddingBottom)
    }

    /**
     * Copies expand when converting from another EllipsizeLayoutParams; margin params are
     * converted without an expand value.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams = when (p) {
        is EllipsizeLayoutParams -> {
            EllipsizeLayoutParams(p).also {
                it.expand = p.expand
            }
        }
        is MarginLayoutParams -> EllipsizeLayoutParams(p)
        else -> LayoutParams(p)
    }
}

/*
 * Toolbar with its own layout. Children that are not right-aligned stack rightwards from the left
 * padding, right-aligned children stack leftwards from the right padding, and the children
 * isDecorChild selects are stacked vertically in the horizontal middle. onMeasure takes over only
 * for an exact width when decor children exist, shrinking decor children to the width left by the
 * others. getDecorChildren supplies the decor list to both passes.
 */
package fm.awa.liverpool.ui.toolbar.title

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.Toolbar

import java.util.ArrayList

import toolbardecor.isDecorChild

/**
 * アイテムを中央寄せするなど、タイトルに必要な機能を備えたToolbar
 */
class TitleToolbar : Toolbar {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    companion object {
        // A reusable spec that lets a child pick its own height.
        val UNSPECIFIED_SPEC: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top
        val innerHeight = Math.max(0, height - paddingTop - paddingBottom)
        // With no inner height the method returns before any child is laid out, so the children
        // keep their previous positions.
        if (innerHeight == 0) {
            return
        }
        // This is a cursor advanced by each child's measured width; child margins are not added.
        var start = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE || isDecorChild(child)) {
                continue
            }
            val lp = child.layoutParams as Toolbar.LayoutParams
            // Any absolute gravity other than RIGHT counts as start side, including CENTER or no
            // gravity; END in an RTL layout resolves to LEFT and lands here.
            if ((Gravity.getAbsoluteGravity(lp.gravity, lp.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.RIGHT) {
                // Centres the child vertically: innerHeight 56 and a child 24 tall give 16, and a
                // child taller than the space gets 0.
                val marginTop = Math.max(0, innerHeight - child.measuredHeight) / 2
                child.layout(
                    start,
                    marginTop + paddingTop,
                    start + child.measuredWidth,
                    marginTop + paddingTop + child.measuredHeight
                )
                start += child.measuredWidth
            }
        }
        val decorChildren: ArrayList<View> = getDecorChildren()
        var decorContentHeight = 0
        for (it in decorChildren) {
            if (it.visibility == View.GONE) {
                continue
            }
            val lp = it.layoutParams as Toolbar.LayoutParams
            decorContentHeight += it.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        // Centres the whole decor stack: innerHeight 56 and two 20-tall children without margins
        // give 40, so 8.
        val marginDecor = Math.max(0, innerHeight - decorContentHeight) / 2
        var end = paddingTop + marginDecor
        for (it in decorChildren) {
            if (it.visibility == View.GONE) {
                continue
            }
            val lp = it.layoutParams as Toolbar.LayoutParams
            // Centred on the toolbar's own midpoint, but never starts before the end of the
            // start-side children. For example, left 0, right 400, width 120 gives 140, or 160 if
            // start is 160.
            val decorStart = Math.max(start, (right - left) / 2 - it.measuredWidth / 2)
            it.layout(decorStart, lp.topMargin + end, decorStart + it.measuredWidth, lp.topMargin + end + it.measuredHeight)
            end += it.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        // This is the right-hand cursor in the view's own coordinates, moved left by each placed
        // child's width.
        var decorActionChildrenOffsetStart = right - left - paddingRight
        // Lays out the right-aligned children, moving from the right edge toward the start
        val layoutEndChild = { child: View ->
            if (child.visibility != View.GONE && !isDecorChild(child)) {
                val lp = child.layoutParams as Toolbar.LayoutParams
                if ((Gravity.getAbsoluteGravity(lp.gravity, lp.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    val marginTop = Math.max(0, innerHeight - child.measuredHeight) / 2
                    child.layout(
                        decorActionChildrenOffsetStart - child.measuredWidth,
                        marginTop + paddingTop,
                        decorActionChildrenOffsetStart,
                        marginTop + paddingTop + child.measuredHeight
                    )
                    decorActionChildrenOffsetStart -= child.measuredWidth
                }
            }
        }
        // Iterates in reverse so the last child in the list ends up at the far right.
        for (i in childCount - 1 downTo 0) {
            layoutEndChild(getChildAt(i))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val specWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val decorChildren = getDecorChildren()
        // In every other case layout is measured by Toolbar itself.
        val checkSetMeasuredDimension = (specMode == View.MeasureSpec.EXACTLY && decorChildren.isNotEmpty())
        if (!checkSetMeasuredDimension) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var height = 0
        // This is the width left for decor children after the non-decor widths are removed;
        // margins are not deducted.
        var width = specWidth - paddingLeft - paddingRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            // Decor children are measured here too, with the full spec, and may be measured again
            // below.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            if (!isDecorChild(child)) {
                width -= child.measuredWidth
                height = Math.max(height, child.measuredHeight)
            }
        }
        var decorHeight = 0
        for (it in decorChildren) {
            if (it.visibility == View.GONE) {
                continue
            }
            // A decor child wider than the space left is remeasured at exactly that width with
            // free height. For example, spec 400 with no padding and non-decor widths 100 and 60
            // leave 240, so a 300-wide decor child is measured at 240.
            if (width < it.measuredWidth) {
                val spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                it.measure(spec, UNSPECIFIED_SPEC)
            }
            val lp = it.layoutParams as Toolbar.LayoutParams
            decorHeight += it.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        height = Math.max(height, decorHeight)
        // heightMeasureSpec is not applied here; the height is content plus padding, raised to
        // suggestedMinimumHeight when that is larger.
        val resolvedMinimumHeight = Math.max(suggestedMinimumHeight, paddingTop + height + paddingBottom)
        setMeasuredDimension(specWidth, resolvedMinimumHeight)
    }

    /**
     * Builds a new list on each call, in child order, for both onMeasure and onLayout.
     */
    fun getDecorChildren(): ArrayList<View> {
        val decor: ArrayList<View> = ArrayList()
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (isDecorChild(child)) {
                decor.add(child)
            }
        }
        return decor
    }
}

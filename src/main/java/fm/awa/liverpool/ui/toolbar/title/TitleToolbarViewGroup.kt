/*
 * Lays out toolbar children in one row: the child with the background id fills the whole view,
 * end-gravity children stack from the right edge, other children stack from the left, and the
 * title and subTitle children stack vertically, centered horizontally but never starting left of
 * the left group. onMeasure runs its own pass only for an exact width with at least one title
 * view, shrinking titles to the width left over and sizing height to the taller of the side items
 * or the title stack. Otherwise FrameLayout measures, but layout still uses the rules here.
 */
package fm.awa.liverpool.ui.toolbar.title

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.forEach
import fm.awa.liverpool.R
import kotlin.math.max

class TitleToolbarViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Rebuilt on every read in child order; both passes keep it in a local to avoid rebuilding.
     */
    val titleViews: List<View>
        get() {
            val views = mutableListOf<View>()
            forEach {
                if (it.isTitleView()) {
                    views.add(it)
                }
            }
            return views
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With zero content height nothing is laid out at all.
        val contentHeight = max(0, bottom - top - paddingTop - paddingBottom)
        if (contentHeight == 0) {
            return
        }
        forEach {
            if (it.visibility == GONE) {
                return@forEach
            }
            if (it.isBackground()) {
                // The background takes the full bounds of this view, ignoring padding and its own
                // measured size.
                it.layout(0, 0, right - left, bottom - top)
            }
        }
        // After the loop leftStart is the right edge of the left group, which is the minimum x for
        // the titles.
        var leftStart = paddingLeft
        forEach {
            if (it.visibility == GONE) {
                return@forEach
            }
            if (it.isTitleView() || it.isBackground()) {
                return@forEach
            }
            val params = it.layoutParams as FrameLayout.LayoutParams
            if (params.isEndGravity()) {
                return@forEach
            }

            // Centers vertically; with contentHeight 56 and a 24-high child, childTop is 16. A
            // child taller than the content gets 0 and overflows at the bottom. Margins are
            // ignored.
            val childTop = max(0, contentHeight - it.measuredHeight) / 2
            it.layout(
              leftStart,
              paddingTop + childTop,
              leftStart + it.measuredWidth,
              paddingTop + childTop + it.measuredHeight
            )
            leftStart += it.measuredWidth
        }

        val titleViews = titleViews
        var titleHeight = 0
        for (titleView in titleViews) {
            if (titleView.visibility == GONE) {
                continue
            }
            val params = titleView.layoutParams as FrameLayout.LayoutParams
            // Stack height includes vertical margins; a 20-high title and a 16-high subtitle
            // without margins give 36.
            titleHeight += titleView.measuredHeight + params.topMargin + params.bottomMargin
        }
        // With contentHeight 56 and a 36-high stack, titleTop is (56 - 36) / 2 = 10.
        val titleTop = max(0, contentHeight - titleHeight) / 2
        var titleStart = paddingTop + titleTop
        for (titleView in titleViews) {
            if (titleView.visibility == GONE) {
                continue
            }

            val params = titleView.layoutParams as FrameLayout.LayoutParams
            // Centered on the full width: width 360 and title 100 give 130, but if the left group
            // ends at 150 the title starts at 150. Horizontal margins are ignored.
            val titleLeft = max(leftStart, (right - left) / 2 - titleView.measuredWidth / 2)
            titleView.layout(
              titleLeft,
              params.topMargin + titleStart,
              titleLeft + titleView.measuredWidth,
              params.topMargin + titleStart + titleView.measuredHeight
            )
            titleStart += titleView.measuredHeight + params.topMargin + params.bottomMargin
        }

        // End-aligned children are stacked leftwards from the right edge.
        var rightStart = right - left - paddingRight
        // Walking children last to first puts the last end child at the right edge, so within the
        // right group children appear in their declared order from left to right.
        forEachChildReversed {
            if (it.visibility == GONE) {
                return@forEachChildReversed
            }
            if (it.isTitleView() || it.isBackground()) {
                return@forEachChildReversed
            }
            val params = it.layoutParams as FrameLayout.LayoutParams
            if (!params.isEndGravity()) {
                return@forEachChildReversed
            }

            val childTop = max(0, contentHeight - it.measuredHeight) / 2
            it.layout(
              rightStart - it.measuredWidth,
              paddingTop + childTop,
              rightStart,
              paddingTop + childTop + it.measuredHeight
            )
            rightStart -= it.measuredWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val titleViews = titleViews
        // The custom pass needs a fixed width to know how much room the titles have left.
        if (widthMode == MeasureSpec.EXACTLY && titleViews.isNotEmpty()) {
            var remainWidth: Int = widthSize - paddingLeft - paddingRight
            var maxContentHeight = 0
            var titleHeights = 0
            forEach {
                if (it.visibility == GONE) {
                    return@forEach
                }

                // Every visible child, titles and background included, is measured against the
                // parent specs with no width used, before any width is subtracted.
                measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)

                if (it.isTitleView() || it.isBackground()) {
                    return@forEach
                }
                // Only side children use up width; titles share the remainder because they stack
                // vertically, and the background overlaps everything.
                remainWidth -= it.measuredWidth
                maxContentHeight = max(maxContentHeight, it.measuredHeight)
            }
            for (titleView in titleViews) {
                if (titleView.visibility == GONE) {
                    continue
                }
                // A title wider than the room left is measured again at exactly that width with
                // unconstrained height, so wrapped text can grow taller; width 360, no padding and
                // side children of 56 and 48 leave 256.
                if (remainWidth < titleView.measuredWidth) {
                    titleView.measure(
                      MeasureSpec.makeMeasureSpec(remainWidth, MeasureSpec.EXACTLY),
                      unspecifiedMeasureSpec
                    )
                }

                val params = titleView.layoutParams as FrameLayout.LayoutParams
                titleHeights += titleView.measuredHeight + params.topMargin + params.bottomMargin
            }

            // The height is the taller of the tallest side child and the whole title stack; the
            // background does not count.
            maxContentHeight = max(maxContentHeight, titleHeights)

            // Padding is added back and suggestedMinimumHeight acts as a floor.
            setMeasuredDimension(
              widthSize,
              max(
                suggestedMinimumHeight,
                maxContentHeight + paddingTop + paddingBottom
              )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        /**
         * Shared spec letting a re-measured title pick its own height.
         */
        private val unspecifiedMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        @SuppressLint("RtlHardcoded")
        fun FrameLayout.LayoutParams.isEndGravity(): Boolean {
            // Relative gravity is resolved against layout direction first, so only gravity that
            // ends up on the absolute right counts; END in a right-to-left layout resolves to the
            // left and is placed with the left group.
            return (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
        }

        fun ViewGroup.forEachChildReversed(action: (View) -> Unit) {
            // Indexes run from the last child down to 0.
            for (index in childCount - 1 downTo 0) {
                action(getChildAt(index))
            }
        }

        fun View.isBackground(): Boolean {
            return id == R.id.background
        }

        fun View.isTitleView(): Boolean {
            return id == R.id.title || id == R.id.subTitle
        }
    }
}

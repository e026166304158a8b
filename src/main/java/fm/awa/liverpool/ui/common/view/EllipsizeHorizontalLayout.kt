/*
 * Lays out the visible children in one row. When their natural widths exceed the exact width the
 * parent gives, it shrinks the children whose ellipsizeMode is 0 so the row fits. onMeasure
 * measures every visible child with no limits and fixes the width of children with a non-zero
 * mode. It then shares the remaining width among the shrinkable children over several rounds.
 * onLayout reads only the measured sizes, may centre the row, and cuts off anything past the right
 * padding, so it relies on onMeasure having run first.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import kotlin.math.max
import kotlin.math.min

/**
 * 子ビューの ellipsizeMode に従って子ビューの幅を縮めて並べる水平レイアウトクラス.
 */
class EllipsizeHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /** アライメント. 0 のとき子ビュー全体を中央に配置する. */
    var alignment: Int = 0

    /** レイアウトの拡張設定. */
    class EllipsizeLayoutParams : MarginLayoutParams {

        /** エリプシスモード. 0 のとき幅を縮める対象になる. */
        var ellipsizeMode = 0

        /**
         * Reads ellipsizeMode from index 0 of the child styleable with a default of 0, so a child
         * with no attribute can be shrunk.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // ellipsizeMode の読み取り.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeHorizontalLayout_Layout)
            ellipsizeMode = ta.getInt(0, 0)
            ta.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: EllipsizeLayoutParams) : super(source) {
            ellipsizeMode = source.ellipsizeMode
        }

        /**
         * Copies only the size and margin fields, so ellipsizeMode stays 0 and the converted child
         * can be shrunk.
         */
        constructor(source: MarginLayoutParams) : super(source)
    }

    init {
        // 属性の読み取り.
        attrs?.let {
            // Without attrs, alignment stays 0 and the row is centred whenever it has spare room.
            val ta = context.obtainStyledAttributes(it, R.styleable.EllipsizeHorizontalLayout)
            alignment = ta.getInt(0, 0)
            ta.recycle()
        }
    }

    /**
     * A child whose params are not EllipsizeLayoutParams reports 0 and is treated as shrinkable.
     */
    private fun getChildEllipsizeMode(child: View): Int {
        return (child.layoutParams as? EllipsizeLayoutParams)?.ellipsizeMode ?: 0
    }

    /**
     * Only this params type passes, so ViewGroup converts any other params through
     * generateLayoutParams(lp) when a child is added.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is EllipsizeLayoutParams;
    }

    /**
     * onMeasure ignores these width and height values because it measures children with no limits,
     * and neither measure nor layout applies margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return EllipsizeLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return EllipsizeLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 親レイアウトが子ビューの測定したサイズを参照して配置.
        val width = r - l - this.paddingLeft - this.paddingRight
        val height = b - t - this.paddingTop - this.paddingBottom
        // 全子ビューの測定幅を合算.
        var measuredWidth = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // ビューが非表示の場合は無視する.
            if (childView.visibility != View.GONE) {
                measuredWidth += childView.measuredWidth
            }
        }

        // alignment が 0 で、合計幅より横幅が大きい場合のみ中央合わせ.
        val offsetX = if (alignment == 0 && width > measuredWidth) {
            (width - measuredWidth) / 2
        } else {
            0
        }

        // Centring example: a content width of 300 and children totalling 200 give offsetX 50. If
        // the children total 350, offsetX is 0 and the excess is cut off at the right.
        var left = this.paddingLeft + offsetX

        // Children are placed left to right in index order. Once the next left edge reaches the
        // right padding edge, the remaining children are not laid out in this pass.
        for (i in 0 until childCount) {
            // Each child is centred vertically in the content height. Its right edge is cut at the
            // right padding edge, so a child that overflows gets a frame narrower than its
            // measured width.
            val childView = getChildAt(i)
            // 範囲外ならもう表示されない.
            if (r - l - this.paddingRight <= left) {
                break
            }
            // ビューが非表示の場合は無視する.
            if (childView.visibility == View.GONE) {
                continue
            }
            // y軸の位置を中央にする.
            val topAlignSpace = (height - childView.measuredHeight) / 2
            // 右はみ出しも考慮して反映する.
            childView.layout(
                left,
                topAlignSpace + this.paddingTop,
                min(r - l - this.paddingRight, left + childView.measuredWidth),
                topAlignSpace + this.paddingTop + childView.measuredHeight
            )
            // レイアウト済みの座標を反映.
            left += childView.measuredWidth
        }
    }

    /**
     * Maps each child index to true once its width is settled (fixed-width or GONE) and to false
     * while it still waits for a share of remainWidth.
     */
    private val childFillMap = HashMap<Int, Boolean>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 子ビューがない場合.
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        // Without an exact width there is nothing to fit into, so the default View measurement is
        // used and children are not measured here.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        childFillMap.clear()

        val maxWidth = widthSize - paddingLeft - paddingRight

        // エリプシス対応ビューに割り当てられる残り幅.
        var remainWidth = maxWidth

        // 初回計測時の合計幅.
        var currentWidth = 0

        // 測定済みの最大の高さ.
        var maxHeight = 0

        // エリプシス対応ビュー数.
        var ellipsizeCount = childCount

        // 制約なしで計測する.
        val baseHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // 子ビューの初計測.
        // エリプシス非対応のビューはここでサイズを決定する.
        for (i in 0 until childCount) {
            // The same UNSPECIFIED spec is passed for both width and height, so each child reports
            // its natural size whatever widthMeasureSpec and heightMeasureSpec say.
            val childView = getChildAt(i)
            // ビューが非表示の場合は無視する.
            if (childView.visibility == View.GONE) {
                ellipsizeCount--
                childFillMap[i] = true
                continue
            }
            // 初回の計測.
            childView.measure(baseHeightMeasureSpec,baseHeightMeasureSpec)

            currentWidth += childView.measuredWidth
            maxHeight = max(maxHeight, childView.measuredHeight)

            // A non-zero mode fixes the child at its natural width and takes that width out of
            // remainWidth. Mode 0 leaves the child to be given a share later.
            if (getChildEllipsizeMode(childView) == 0) {
                // エリプシス対応ビューは後で幅を決定する.
                childFillMap[i] = false
            } else {
                // エリプシス非対応ビューは初回計測結果で確定する.
                remainWidth -= childView.measuredWidth
                ellipsizeCount--
                childFillMap[i] = true
            }
        }
        // 初回計測幅がはみ出さない場合.
        if (currentWidth <= maxWidth) {
            // Everything fits, so children keep their natural sizes. The height is the tallest
            // child plus the vertical padding.
            setMeasuredDimension(widthSize, maxHeight + this.paddingTop + this.paddingBottom)
            return
        }

        // Fixed-width children alone may exceed maxWidth. Clamping to 0 then gives each shrinkable
        // child an exact width of 0.
        remainWidth = max(0, remainWidth)
        // Each round splits remainWidth evenly into ellipsizeWidth. Children already no wider than
        // that keep their natural width and give it up from remainWidth. Example: maxWidth 300, a
        // fixed child of 100 and shrinkable children of 50 and 400 leave 200 and a share of 100.
        // The 50-wide child keeps its size, leaving 150, and the 400-wide child, now the only one
        // left, is measured at exactly 150.
        while (ellipsizeCount > 0) {
            val ellipsizeWidth = remainWidth / ellipsizeCount
            var measureEllipsizeCount = ellipsizeCount
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                if (childFillMap[i].orFalse()) {
                    continue
                }
                // measureEllipsizeCount always equals the number of unsettled children, so at 1
                // the current child is the only one left. It is stretched or shrunk to exactly
                // remainWidth, which uses any remainder from the integer division.
                if (measureEllipsizeCount == 1) {
                    // 最後のビューに残り幅をすべて割り当てる.
                    childView.measure(
                        View.MeasureSpec.makeMeasureSpec(remainWidth, View.MeasureSpec.EXACTLY),
                        baseHeightMeasureSpec)
                    measureEllipsizeCount = 0
                    remainWidth = 0
                    childFillMap[i] = true
                } else if (childView.measuredWidth <= ellipsizeWidth) {
                    measureEllipsizeCount--
                    remainWidth -= childView.measuredWidth
                    childFillMap[i] = true;
                }
            }
            // 測定完了したビュー数が変化しなければ、均等割りして測定完了する.
            // 変化すれば再計算対象なので、ループを継続する.
            if (ellipsizeCount == measureEllipsizeCount) {
                // 残りの全ビューを均等割り.
                for (i in 0 until childCount) {
                    val childView = getChildAt(i)
                    if (childFillMap[i].orFalse()) {
                        continue
                    }
                    childView.measure(
                        View.MeasureSpec.makeMeasureSpec(ellipsizeWidth, View.MeasureSpec.EXACTLY),
                        baseHeightMeasureSpec)
                    childFillMap[i] = true
                }
                // No child fitted its share this round, so every remaining child was given exactly
                // ellipsizeWidth. For example, 201 split between two gives 100 each and leaves 1
                // unused. Setting the count to 0 and continuing ends the while loop.
                ellipsizeCount = 0
                remainWidth = 0
                continue
            }
            // Some children were settled this round, so the next round divides the smaller
            // remainWidth among fewer children.
            ellipsizeCount = measureEllipsizeCount
        }

        childFillMap.clear()
        // The height still comes from the first measurement, even though shrunk children were
        // measured again.
        setMeasuredDimension(widthSize, maxHeight + this.paddingTop + this.paddingBottom)
    }

    /**
     * Params built on MarginLayoutParams become EllipsizeLayoutParams, and only an existing
     * EllipsizeLayoutParams keeps its mode. Any other params become plain LayoutParams, for which
     * getChildEllipsizeMode also gives 0.
     */
    override fun generateLayoutParams(lp: LayoutParams?): LayoutParams {
        return when (lp) {
            is EllipsizeLayoutParams -> {
                EllipsizeLayoutParams(lp)
            }
            is MarginLayoutParams -> {
                EllipsizeLayoutParams(lp)
            }
            else -> {
                LayoutParams(lp)
            }
        }
    }
}

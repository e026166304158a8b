/*
 * Clips its children to a rounded rectangle whose four corner radii come from XML. onSizeChanged
 * builds the clip path from the current size, and dispatchDraw applies it only while the children
 * draw. Until the first size change the path is null, so children are drawn unclipped.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import fm.awa.liverpool.R

class RoundedCornersLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val radiusTopLeft: Float

    private val radiusTopRight: Float

    private val radiusBottomRight: Float

    private val radiusBottomLeft: Float

    private var clipPath: Path? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersLayout)

        // Index 0 sets all four corners. Indices 3, 4, 2 and 1 override top-left, top-right,
        // bottom-right and bottom-left, and each falls back to index 0.
        val radiusAll = typedArray.getDimension(0, 0.0f)
        radiusTopLeft = typedArray.getDimension(3, radiusAll)
        radiusTopRight = typedArray.getDimension(4, radiusAll)
        radiusBottomRight = typedArray.getDimension(2, radiusAll)
        radiusBottomLeft = typedArray.getDimension(1, radiusAll)

        typedArray.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val p = clipPath
        when (p) {
            null -> super.dispatchDraw(canvas)
            else -> {
                // Saving and restoring limits the clip to the children. This view's own
                // background, which is drawn before dispatchDraw, is not clipped.
                val save = canvas.save()

                canvas.clipPath(p)
                super.dispatchDraw(canvas)

                canvas.restoreToCount(save)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val clipPath = Path()
        val rect = RectF(0.0f, 0.0f, w.toFloat(), h.toFloat())
        val radii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft
        )
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)

        this.clipPath = clipPath
    }

}

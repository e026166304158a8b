/*
 * Clips both its background and its children to a rectangle whose top two corners are rounded and
 * whose bottom corners stay square. The radius is maxRadius times progress, so animating progress
 * from 0 to 1 grows the corners. Changing either value, or the view's size, rebuilds the cached
 * clip path and redraws. At radius 0 no clipping happens at all.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

open class AnimatedRoundedCornersFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Worked example: a maxRadius of 24 and a progress of 0.5 give a radius of 12.
     */
    private val radius get() = maxRadius * progress

    private val clipPath = Path()

    var progress: Float = 0f
        set(value) {
            field = value
            updateClipPath(width, height)
            invalidate()
        }

    var maxRadius: Float = 0f
        set(value) {
            field = value
            updateClipPath(width, height)
            invalidate()
        }

    fun updateClipPath(width: Int, height: Int) {
        // Skipped in the layout editor preview, so the path stays as it was.
        if (isInEditMode) return
        clipPath.reset()
        // At radius 0 the path is left empty, and the draw methods then skip clipping.
        if (radius != 0f) {
            val target = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // API 24 ではスケールを掛けたサイズで切り抜く
                RectF(0f, 0f, width * scaleX, height * scaleY)
            } else {
                RectF(0f, 0f, width.toFloat(), height.toFloat())
            }
            clipPath.addRoundRect(target, createCornerRadii(radius), Path.Direction.CW)
        }
        clipPath.close()
    }

    /**
     * ViewGroups that do not draw themselves get dispatchDraw called directly, so both this and
     * draw apply the clip.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (radius == 0f) {
            super.dispatchDraw(canvas)
            return
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun draw(canvas: Canvas) {
        if (radius == 0f) {
            super.draw(canvas)
            return
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath(w, h)
    }

    /**
     * The array holds x and y radii for top-left, top-right, bottom-right and bottom-left. A
     * radius of 12 gives [12, 12, 12, 12, 0, 0, 0, 0], which rounds only the top corners.
     */
    fun createCornerRadii(radius: Float) = FloatArray(8).apply {
        fill(radius, 0, 4)
        fill(0f, 4, 8)
    }
}

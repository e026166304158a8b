/*
 * Image view that gives a parallax effect while scrolling. When its scale type is CENTER_CROP and
 * the image is cropped vertically, it shifts the drawn image up or down according to where the
 * view sits in the window. A scroll listener on the view tree is registered only while the view is
 * attached. It invalidates the view so that onDraw recomputes the offset from the current window
 * position.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class ParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val locationInWindow = IntArray(2)

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        when {
            scaleType != ImageView.ScaleType.CENTER_CROP || drawable == null -> super.onDraw(canvas)
            else -> {
                getLocationInWindow(locationInWindow)

                val y = locationInWindow[1]
                val dw = drawable.intrinsicWidth
                val dh = drawable.intrinsicHeight
                val vw = width - paddingLeft - paddingRight
                val vh = height - paddingTop - paddingBottom

                when {
                    // Skips the shift when the view lies wholly above the window top or starts
                    // below the display height.
                    y < -vh || y > resources.displayMetrics.heightPixels -> super.onDraw(canvas)
                    else -> {
                        // True when the drawable is relatively taller than the view (dw/dh <
                        // vw/vh). CENTER_CROP then scales by width and cuts off the top and
                        // bottom.
                        if (dw * vh < vw * dh) {
                            val widthRatio = vw.toFloat() / dw
                            val imageHeight = dh * widthRatio

                            // Shift the cropped image in proportion to the view's distance from the window's vertical centre
                            val centerEdge = y + vh / 2
                            val centerWindow = resources.displayMetrics.heightPixels / 2

                            // Example: a 2000 px display, a 1000x400 view and a 1000x1000 drawable
                            // give imageHeight 1000 and ratio 600/2400 = 0.25. At y = -400 the
                            // offset is 1200*0.25 = 300, and at y = 2000 it is -300, matching the
                            // 300 px cropped from each side.
                            val ratio = (imageHeight - vh) / (resources.displayMetrics.heightPixels + vh)
                            val offsetWindow = centerWindow - centerEdge

                            val offset = offsetWindow * ratio
                            canvas.translate(0.0f, offset)
                        }
                        super.onDraw(canvas)
                    }
                }
            }
        }
    }

}

/*
 * A non-clickable image view, 60 dp square, that draws the swipe guide's pointer from a drawable.
 * Its layout params are set in init, so a parent that adds it without params uses this size.
 */
package ui.swipeguide

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ui.util.dpToPx
import fm.awa.common.R

class SwipeGuidePointer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    init {
        context.dpToPx(60).toInt().let { size ->
            layoutParams = ViewGroup.LayoutParams(
                size,
                size
            )
        }

        setImageResource(R.drawable.shape__oval__background_white__stroke_6dp_light_blue_gradient)
        isClickable = false
    }
}

/*
 * Floating label button that can slide out of sight while content scrolls inside a
 * CoordinatorLayout. The CoordinatorLayout gets a ScrollBehavior through getBehavior. When the
 * hideOnScroll attribute is set, that behavior accepts vertical nested scrolls and calls hide on
 * downward scrolling and show on upward scrolling. An AtomicBoolean records whether the button is
 * hidden, so repeated calls during one scroll start the animation only once.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.RoundFloatingButtonBinding
import app.ui.util.getScreenBounds
import fm.awa.liverpool.R
import java.util.concurrent.atomic.AtomicBoolean

class RoundFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    interface FloatingButtonState {

        fun onClick()

    }

    private val hidden = AtomicBoolean(false)

    private val binding = DataBindingUtil.inflate<RoundFloatingButtonBinding>(LayoutInflater.from(context), R.layout.round_floating_button, this, true)

    private val hideOnScroll: Boolean

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundFloatingButton)

            // With no attributes, or with attribute index 0 absent, hiding on scroll stays off.
            // Index 1 is the label text, and index 2 is its minimum width, which falls back to
            // rfb_min_width_default.
            hideOnScroll = typedArray.getBoolean(0, false)

            binding.label.text = typedArray.getString(1)

            binding.label.minWidth = typedArray.getDimension(2, context.resources.getDimension(R.dimen.rfb_min_width_default)).toInt()

            typedArray.recycle()
        } else {
            hideOnScroll = false
        }
    }

    fun hide() {
        if (hidden.compareAndSet(false, true)) {
            clearAnimation()

            // Moves down by half the parent's screen-bounds height. If the parent is not a View
            // the distance is 0, yet the button still counts as hidden.
            val parentHeight = (parent as? View)?.getScreenBounds()?.height() ?: 0
            animate()
                .translationY((parentHeight / 2.0f))
                .setDuration(400)
                .start()
        }
    }

    fun show() {
        if (hidden.compareAndSet(true, false)) {
            clearAnimation()

            animate()
                .translationY(0.0f)
                .setDuration(400)
                .start()
        }
    }

    fun setListener(listener: FloatingButtonState?) {
        binding.setState(listener)
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return ScrollBehavior(context)
    }

    class ScrollBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : CoordinatorLayout.Behavior<RoundFloatingButton>(context, attrs) {

        override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: RoundFloatingButton, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
            if (!child.hideOnScroll) {
                return
            }

            // Ignores dy from -5 to 5, so small jitters neither hide nor show the button.
            if (dy > 5) {
                child.hide()
            } else if (dy < -5) {
                child.show()
            }
        }

        /**
         * Returning false for non-vertical scrolls, or when hideOnScroll is off, means
         * onNestedPreScroll is not called for that scroll.
         */
        override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: RoundFloatingButton, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
            return when {
                !child.hideOnScroll -> false
                axes == View.SCROLL_AXIS_VERTICAL -> true
                else -> false
            }
        }

    }

    companion object

}

package fm.awa.liverpool.ui.home.for_you

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ForYouUpdateButtonBinding
import app.ui.util.dpToPx
import fm.awa.liverpool.ui.logging.InViewLoggable
import app.inview.inViewDetector
import java.util.concurrent.atomic.AtomicBoolean

class ForYouUpdateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface UpdateListener : InViewLoggable.Listener {
        fun onClick()
    }

    val binding = ForYouUpdateButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private val loggable by inViewDetector()
    /**
     * Tracks the requested state, not the animation. compareAndSet turns a repeated show or hide
     * into a no-op, so a running animation is not restarted.
     */
    private val visible = AtomicBoolean(false)
    /**
     * Distance hide() slides the button downward, 300dp converted to pixels, before the button
     * becomes GONE.
     */
    private val translationOffset = context.dpToPx(300)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The in-view detector detaches before the view does, the reverse of the attach order.
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: UpdateListener?) {
        binding.clickListener = listener?.let {
            View.OnClickListener { _ -> it.onClick() }
        }
        // The same listener also receives in-view state changes. Null clears both the click
        // handler and the in-view listener.
        loggable.setListener(listener)
    }

    fun show() {
        if (visible.compareAndSet(false, true)) {
            clearAnimation()
            animate()
                .translationY(0f)
                .setDuration(400)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Becoming visible at the start makes the slide-in visible. hide() sets
                        // GONE only at the end, so the slide-out is also seen.
                        visibility = VISIBLE
                    }
                })
                .start()
        }
    }

    fun hide() {
        if (visible.compareAndSet(true, false)) {
            clearAnimation()
            animate()
                .translationY(translationOffset)
                .setDuration(400)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = GONE
                    }
                })
                .start()
        }
    }
}

/*
 * Shows an oval image that pulses in a loop to suggest a tap at its position, and it never takes
 * clicks. createAnimator builds one cycle (a wait, a fade-in while shrinking, then a fade-out),
 * and a listener restarts the set each time it ends unless it was cancelled. show reuses the
 * animator while the weak reference still holds it, and hide cancels and drops it. Window detach
 * and reattach pause the loop and then resume it.
 */
package fm.awa.liverpool.ui.guide.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import fm.awa.liverpool.R
import java.lang.ref.WeakReference

class TapGuidePointerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : AppCompatImageView(context, attrs, defAttrStyle) {

    /**
     * Held weakly, so show builds a new animator if the old one has been collected.
     */
    private var animatorRef: WeakReference<Animator>? = null

    init {
        setImageResource(R.drawable.shape__oval__background_white__stroke_6dp_light_blue_gradient)
        // Not clickable, so it does not consume taps meant for the views beneath; the view starts
        // GONE until show is called.
        isClickable = false
        visibility = GONE
    }

    /**
     * Restarts its set whenever the set ends, unless the run was cancelled.
     */
    private class LoopingAnimatorListener(private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {

        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            // Cleared on each start so a set cancelled earlier can loop again after show.
            cancelled = false
        }

        override fun onAnimationCancel(animation: Animator) {
            // Animator.cancel reports cancel before end, so this flag stops onAnimationEnd from
            // restarting the loop.
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                animatorSet.start()
            }
        }
    }

    private fun createAnimator(): Animator {
        // Scale animation: from normal size to 70% (shrink)
        val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.7f)
        val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.7f)
        val scaleAnimator = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
            duration = 300
            startDelay = 100
        }

        // Fade in together with the shrink
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 0.5f).apply {
            // Reaches only half opacity, the same value the fade-out starts from.
            duration = 400
        }
        val fadeResizeSet = AnimatorSet().apply {
            playTogether(scaleAnimator, alphaAnimator)
            // Each cycle waits 800 ms plus this 500 ms before the pointer becomes visible.
            startDelay = 500
        }
        // Fade Out
        val fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 0f).apply {
            duration = 500
            // This delay keeps the pointer at half opacity and 70% size for 800 ms before it
            // fades.
            startDelay = 800
        }

        // One cycle lasts 800 + 500 + 400 (both the scale and the alpha run end at 400) + 800 +
        // 500 = 3000 ms, and startDelay applies again on every restart.
        return AnimatorSet().apply {
            playSequentially(fadeResizeSet, fadeOutAnimator)
            startDelay = 800
            addListener(LoopingAnimatorListener(this))
        }
    }


    fun show() {
        val animator = animatorRef?.get() ?: createAnimator()
        animatorRef = WeakReference(animator)
        // Needed because the cycle begins with delays before any alpha animator runs; otherwise
        // the view would show at its last alpha.
        alpha = 0f // Initially invisible
        visibility = VISIBLE
        animator.start()
    }

    fun hide() {
        animatorRef?.get()?.cancel()
        animatorRef?.clear()
        // Dropping the reference makes the next show build a new animator.
        animatorRef = null
        visibility = GONE
    }

    // The loop stops when the view leaves its window (its screen's teardown never hides it: the binding no longer
    // runs), and a pointer still shown loops again when its view comes back.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) show()
    }

    override fun onDetachedFromWindow() {
        // Cancelling leaves the view VISIBLE, so onAttachedToWindow can tell the loop should
        // resume.
        animatorRef?.get()?.cancel()
        super.onDetachedFromWindow()
    }

    fun setGuideAnimationActive(isActive: Boolean) {
        if (isActive) {
            show()
        } else {
            hide()
        }
    }
}

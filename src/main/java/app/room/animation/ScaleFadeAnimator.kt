/*
 * Creates a pop-in then fade-out animation for a single view. The view fades in while it scales
 * from half size up to 1.1, then it fades out after a pause. FadeTiming sets the delay before each
 * phase. resetView writes the same values the animation starts from, so a view can be prepared or
 * replayed.
 */
package app.room.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ScaleFadeAnimator(private val type: FadeTiming) {

    enum class FadeTiming(val inDelay: Long, val outDelay: Long) {
        POP(700, 2500),
        DEFAULT(250, 1500),
    }

    private val interpolator = AccelerateDecelerateInterpolator()

    fun resetView(view: View) {
        with(view) {
            alpha = 0f
            scaleX = 0.5f
            scaleY = 0.5f
        }
    }

    fun createAnimation(view: View): Animator {
        val jumpInOutAnimation = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.1f)
            )
            // Because the two sets play in sequence, outDelay counts from the end of this phase.
            // With POP the view starts at 700 ms, is fully shown at 1200 ms, starts fading at 3700
            // ms and is gone at 4000 ms.
            startDelay = type.inDelay
            duration = 500
        }

        // Only alpha is animated here, so the view stays at 1.1 scale after it fades out.
        val jumpOutAnimation = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            )
            startDelay = type.outDelay
            duration = 300
        }

        return AnimatorSet().apply {
            playSequentially(jumpInOutAnimation, jumpOutAnimation)
            interpolator = this@ScaleFadeAnimator.interpolator
        }
    }
}

/*
 * Plays a short pop-and-fade animation on an emoji text view and reports when it finishes.
 * playAnimation cancels any animation still held in currentAnimator, runs a fade-in with growth, a
 * settle and a delayed fade-out in sequence, and calls onEndCallback only when the run was not
 * canceled.
 */
package app.room.emoji

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

class AnimatedEmojiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EmojiAppCompatTextView(context, attrs, defStyle) {
    var currentAnimator: Animator? = null

    init {
        textSize = 16f
    }

    fun playAnimation(startDelay: Long, onEndCallback: () -> Unit) {
        currentAnimator?.cancel()
        currentAnimator = null

        val interpolator = AccelerateDecelerateInterpolator()

        // Timeline: 100 ms fading in while scaling to 1.2, 100 ms easing back to 1.1, then
        // startDelay before a 200 ms fade-out, so a delay of 500 ms ends after 900 ms.
        AnimatorSet().apply {
            playSequentially(
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(this@AnimatedEmojiTextView, "alpha", 0f, 1f)
                            .setDuration(100),
                        ObjectAnimator.ofFloat(this@AnimatedEmojiTextView, "scaleX", 1f, 1.2f)
                            .setDuration(100),
                        ObjectAnimator.ofFloat(this@AnimatedEmojiTextView, "scaleY", 1f, 1.2f)
                            .setDuration(100)
                    )
                    setInterpolator(interpolator)
                },
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(this@AnimatedEmojiTextView, "scaleX", 1.2f, 1.1f)
                            .setDuration(100),
                        ObjectAnimator.ofFloat(this@AnimatedEmojiTextView, "scaleY", 1.2f, 1.1f)
                            .setDuration(100)
                    )
                    setInterpolator(interpolator)
                },
                ObjectAnimator.ofFloat(this@AnimatedEmojiTextView, "alpha", 1f, 0f).apply {
                    duration = 200
                    this.startDelay = startDelay
                }
            )
            addListener(object : AnimatorListenerAdapter() {
                // Canceling still delivers onAnimationEnd afterwards, so this flag keeps a
                // replaced or canceled run from invoking onEndCallback.
                var canceled = false
                override fun onAnimationStart(animation: Animator) {
                    alpha = 1f
                    scaleX = 0f
                    scaleY = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                    currentAnimator = null
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) {
                        return
                    }
                    currentAnimator = null
                    onEndCallback()
                }
            })
            start()
            // Stored after start so the next playAnimation call can cancel this run; the listener
            // clears it again on end or cancel.
            currentAnimator = this
        }
    }
}

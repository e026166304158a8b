/*
 * Slides the pickup loading view until it is centred on the for-you view's visible rectangle,
 * holds it there, then runs the caller's callback. The work is two animators played in order: a
 * 300 ms move on X and Y, then a 500 ms alpha animation from 1 to 1 that changes nothing visible
 * and only adds waiting time. The callback runs once the whole set ends. If there is no visible
 * rectangle, the callback runs at once and nothing animates.
 */
package app.foryou.cards

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import app.ui.binding.ForYouPickupBinding
import app.ui.util.addAnimationEndAction
import app.ui.util.getScreenBounds

object AnimationHelper {

    fun animateLoadingView(binding: ForYouPickupBinding, animationEnd: () -> Unit) {
        val loadingView = binding.pickupLoadingView
        // Returning animationEnd() here means callers still get their callback even when no target
        // rectangle exists.
        val endBounds = binding.forYouView.visibleRect ?: run {
            return animationEnd()
        }
        val from = binding.root.getScreenBounds()
        val fadeOut = 300L
        val fadeIn = 500L

        // This centres the view on endBounds and subtracts the root's screen left, which turns
        // screen coordinates into coordinates relative to the root. For example, with left 100,
        // right 500, width 80 and from.left 20: (600 - 80) / 2 - 20 = 240.
        val toX = (endBounds.left + endBounds.right - loadingView.width) / 2f - from.left
        val toY = (endBounds.top + endBounds.bottom - loadingView.height) / 2f - from.top

        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            loadingView,
            PropertyValuesHolder.ofFloat(View.X, loadingView.x, toX),
            PropertyValuesHolder.ofFloat(View.Y, loadingView.y, toY)
        ).apply {
            duration = fadeOut
        }

        // Keeps the view fully visible for a while after it has moved
        val alphaAnimator = ObjectAnimator.ofFloat(loadingView, View.ALPHA, 1f, 1f).apply {
            duration = fadeIn
        }

        AnimatorSet().apply {
            // The move plays first, so the alpha hold counts as time after the view has arrived.
            playSequentially(objectAnimator, alphaAnimator)
            addAnimationEndAction {
                animationEnd()
            }
            start()
        }
    }
}

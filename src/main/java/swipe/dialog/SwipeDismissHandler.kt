/*
 * Lets a view be dragged up or down and decides on release whether it slides out or springs back.
 * attachTo installs a touch listener: a down event records the start position and time, a move
 * shifts the view with the finger, and an up event chooses a tap, a dismissal or a return.
 * Progress reaches the listener both during the drag and, through TranslationYProperty, on every
 * animation frame. The animating flag makes touches do nothing while the slide-out runs and is
 * cleared when it ends.
 */
package swipe.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.math.MathUtils
import app.ui.util.addAnimationEndAction
import app.ui.util.getWindowHeight
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class SwipeDismissHandler {

    /**
     * Start values are written on ACTION_DOWN and read on release to measure distance and speed.
     */
    private var touchStartY: Float = 0f
    private var touchStartTime: Long = 0
    /**
     * compareAndSet on this flag lets only one slide-out animation start at a time.
     */
    private val animating = AtomicBoolean(false)

    fun attachTo(context: Context, swipeAbleView: View, listener: SwipeListener) {
        // the window height bounds the swipe; a third of it is the dismiss threshold
        val maxTranslation = context.getWindowHeight().toFloat()
        val gestureThreshold = maxTranslation / 3f

        // Animators go through this property so progress keeps updating as the view animates.
        val translationYProperty = TranslationYProperty(listener, maxTranslation, Float::class.java)

        swipeAbleView.setOnTouchListener { v, event ->
            if (animating.get()) return@setOnTouchListener true

            // rawY is in screen coordinates, so moving the view does not shift the reference
            // point, as the view-relative y would.
            val eventY = event.rawY

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = eventY
                    touchStartTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    val translationY = eventY - touchStartY
                    // Moves of 10 px or less leave the view in place, so small jitter still counts
                    // as a quick tap.
                    if (abs(translationY) > 10) {
                        swipeAbleView.translationY = translationY
                        // Setting translationY directly bypasses TranslationYProperty, so progress
                        // is reported here by hand.
                        listener.onProgress(calculateProgress(maxTranslation, translationY))
                    }
                }

                MotionEvent.ACTION_UP -> {
                    when {
                        // The tap is checked first, so an untouched view released within 300 ms
                        // never counts as a dismissal.
                        isQuickTap(swipeAbleView, this) -> {
                            listener.onTap()
                        }
                        // For example, on an 1800 px window the threshold is 600 px, but a 200 px
                        // drag released 100 ms after the touch moves at 2 px/ms, above 1.5, so it
                        // still dismisses.
                        shouldDismiss(swipeAbleView, gestureThreshold, this) -> {
                            animateDismiss(this, swipeAbleView, maxTranslation, translationYProperty, listener)
                        }
                        else -> {
                            animateBack(swipeAbleView, translationYProperty)
                        }
                    }
                }


                // A cancelled gesture always springs back.
                MotionEvent.ACTION_CANCEL -> animateBack(swipeAbleView, translationYProperty)
            }

            // Every event is consumed, so the view's children get no touches.
            true
        }
    }

    companion object {
        /**
         * In milliseconds, compared with the time since ACTION_DOWN.
         */
        const val QUICK_TAP_DURATION = 300
        const val SLIDE_OUT_ANIMATION_DURATION = 500L

        // an untouched view released soon after the touch started
        fun isQuickTap(swipeAbleView: View, handler: SwipeDismissHandler) =
            swipeAbleView.translationY == 0f && System.currentTimeMillis() - handler.touchStartTime < QUICK_TAP_DURATION

        /**
         * Springs back over 300 ms without setting the animating flag, so a new touch can
         * interrupt it.
         */
        fun animateBack(swipeAbleView: View, translationYProperty: TranslationYProperty) {
            ObjectAnimator.ofFloat(
                swipeAbleView,
                translationYProperty,
                0f
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = 300
            }.start()
        }

        // dismissed when swiped past the threshold or flung fast enough
        private fun shouldDismiss(swipeAbleView: View, gestureThreshold: Float, handler: SwipeDismissHandler): Boolean =
            abs(swipeAbleView.translationY) > gestureThreshold ||
                    abs(swipeAbleView.translationY / (System.currentTimeMillis() - handler.touchStartTime)) > 1.5f

        fun animateDismiss(
            handler: SwipeDismissHandler,
            swipeAbleView: View,
            maxTranslation: Float,
            translationYProperty: TranslationYProperty,
            listener: SwipeListener
        ) {

            // A second call while a slide-out is running does nothing.
            if (handler.animating.compareAndSet(false, true)) {

                val animateFrom = swipeAbleView.translationY
                // The view slides out in the direction it was dragged, to a full window height
                // away.
                val animateTo = if (swipeAbleView.translationY < 0) -maxTranslation else maxTranslation

                ObjectAnimator.ofFloat(swipeAbleView, translationYProperty, animateTo).apply {
                    interpolator = DecelerateInterpolator()
                    // The duration scales with the distance left: from 600 to 1800 px it is 500 ×
                    // 1200/1800, about 333 ms.
                    duration = (SLIDE_OUT_ANIMATION_DURATION * abs((animateTo - animateFrom) / animateTo)).toLong()
                }.addAnimationEndAction {
                    // onDismiss runs before the flag is cleared, so touches during it do nothing.
                    listener.onDismiss()
                    handler.animating.set(false)
                }.start()
            }
        }

        /**
         * Twice the share of the window, clamped: 450 px on an 1800 px window gives 0.5, and half
         * the window or more gives ±1.
         */
        fun calculateProgress(maxTranslation: Float, translationY: Float) =
            MathUtils.clamp((translationY / maxTranslation) * 2f, -1f, 1f)
    }

    interface SwipeListener {
        fun onProgress(progress: Float)
        fun onDismiss()
        fun onTap()
    }
}

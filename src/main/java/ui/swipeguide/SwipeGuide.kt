/*
 * Shows a pointer hint that slides leftwards across a parent view, over and over until reset. show
 * adds a SwipeGuidePointer, waits for the first pre-draw so sizes are known, places the pointer,
 * then starts a looping animator. reset cancels that animator and removes one pointer, found by
 * id. Only weak references to the parent and animator are held. A second show without reset adds
 * another pointer and overwrites both references.
 */
package ui.swipeguide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import fm.awa.liverpool.R
import java.lang.ref.WeakReference

class SwipeGuide() {
    private var parentRef: WeakReference<ViewGroup>? = null
    private var animatorRef: WeakReference<Animator>? = null

    fun show(parent: ViewGroup) {
        parentRef = WeakReference(parent)

        val pointerView = SwipeGuidePointer(parent.context).apply {
            id = R.id.swipe_guide_pointer
            parent.addView(this)
        }

        // 최초 위치 지정
        OneShotPreDrawListener.add(parent, Runnable {
            // Centres the pointer vertically and sweeps it from 80% to 20% of the width. For
            // example, a 1000 px square parent with a 180 px pointer gives y 410 and x from 800 to
            // 200. Alpha 0 hides it during the first delay.
            val centerY = (parent.height - pointerView.height) / 2
            val startX = parent.width * 0.8f
            val endX = parent.width * 0.2f
            pointerView.translationY = centerY.toFloat()
            pointerView.translationX = startX
            pointerView.alpha = 0f

            val animator = buildAnimator(pointerView, startX, endX)
            animatorRef = WeakReference(animator)
            animator.start()
        })
    }

    fun reset() {
        // Cancels before removing the view, so the end listener sees the cancel and does not
        // restart.
        animatorRef?.get()?.cancel()
        animatorRef?.clear()
        animatorRef = null

        parentRef?.get()?.let {
            val pointer = it.findViewById<SwipeGuidePointer>(R.id.swipe_guide_pointer)
            if (pointer != null) {
                it.removeView(pointer)
            }
        }
        parentRef?.clear()
        parentRef = null
    }

    private fun buildAnimator(
        pointerView: View,
        startX: Float,
        endX: Float
    ): Animator = run {
        // Appear scales from 1.2 to 1 and fades in from 0.2 over 300 ms. Move waits 500 ms, then
        // slides for 600 ms while fading to 0.1. With the 1000 ms outer delay, each cycle lasts
        // 2400 ms.
        val appear = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(pointerView, "scaleX", 1.2f, 1f),
                ObjectAnimator.ofFloat(pointerView, "scaleY", 1.2f, 1f),
                ObjectAnimator.ofFloat(pointerView, "alpha", 0.2f, 1f),
            )
            duration = 300
        }

        val move = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(pointerView, "translationX", startX, endX),
                ObjectAnimator.ofFloat(pointerView, "alpha", 1f, 0.1f),
            )
            duration = 600
            startDelay = 500
        }

        val animator = AnimatorSet().apply {
            playSequentially(appear, move)
            startDelay = 1000
        }

        // Restarts the sequence when it ends, unless it was cancelled
        animator.addListener(object : AnimatorListenerAdapter() {
            // Cancelling an Animator calls onAnimationCancel before onAnimationEnd, so this flag
            // stops the restart. Each start clears it, so a restarted run loops again.
            private var canceled = false
            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationStart(animation: Animator) {
                canceled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                if (canceled.not()) {
                    // Restarting applies the 1000 ms startDelay again, so every loop begins with a
                    // pause.
                    animator.start()
                }
            }
        })
        animator
    }

    companion object
}

/*
 * Fades a single view in or out, holding it only through a weak reference. Show and hide each keep
 * one running animator and a set of pending callbacks. A repeated call while that direction is
 * animating only queues its callback, and starting either direction first cancels the other.
 * Callbacks run when the fade ends, or at once when no fade is needed.
 */
package app.artist.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import java.lang.ref.WeakReference

class ViewFadeController(private val viewRef: WeakReference<View>) : FadeController {
    private var showAnimator: Animator? = null
    private var hideAnimator: Animator? = null
    private val showCallbacks = hashSetOf<() -> Unit>()
    private val hideCallbacks = hashSetOf<() -> Unit>()

    override fun show(callback: (() -> Unit)?) {
        if (showAnimator != null) {
            callback?.let { showCallbacks += it }
            return
        }

        // Cancelling a started animator also runs its onAnimationEnd listener, so a pending hide
        // sets the view GONE and runs its callbacks before the fade-in begins.
        hideAnimator?.cancel()
        hideAnimator = null

        // The fade starts only for a view that is not yet visible. It waits 100 ms and lasts 300
        // ms, so it ends about 400 ms after the call.
        showAnimator = viewRef.get()
            ?.takeIf { v -> v.visibility != View.VISIBLE }
            ?.apply {
                alpha = 0f
                visibility = View.VISIBLE
            }
            ?.let { v ->
                ObjectAnimator.ofFloat(v, "alpha",0f, 1f)
                    ?.apply {
                        duration = 300L
                        startDelay = 100L

                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                showAnimator = null
                                showCallbacks.forEach { it() }
                                showCallbacks.clear()
                            }
                        })
                        start()

                        callback?.let { showCallbacks += it }
                    }
            }

        // No animator means the view was collected or was already visible, so the callback runs
        // immediately instead of being queued.
        if (showAnimator == null) {
            callback?.invoke()
        }
    }

    override fun hide(callback: (() -> Unit)?) {
        if (hideAnimator != null) {
            callback?.let { hideCallbacks += it }
            return
        }

        // Cancelling a fade-in here runs its queued show callbacks, even though the view never
        // reached full opacity.
        showAnimator?.cancel()
        showAnimator = null

        hideAnimator = viewRef.get()
            ?.takeIf { v -> v.visibility == View.VISIBLE }
            ?.apply {
                alpha = 1f
                visibility = View.VISIBLE
            }
            ?.let { v ->
                ObjectAnimator.ofFloat(v, "alpha",1f, 0f)
                    ?.apply {
                        duration = 300L
                        startDelay = 100L

                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                hideAnimator = null
                                // The view is removed from layout only once the fade-out ends or
                                // is cancelled.
                                viewRef.get()?.visibility = View.GONE
                                hideCallbacks.forEach { it() }
                                hideCallbacks.clear()
                            }
                        })
                        start()

                        callback?.let { hideCallbacks += it }
                    }
            }

        if (hideAnimator == null) {
            callback?.invoke()
        }
    }
}

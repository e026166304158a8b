/*
 * Animates a swap between two views and rotates an arrow. The incoming view slides and fades in
 * while the outgoing one slides and fades out the opposite way, both over 200 ms. The running set
 * is kept in animator, so a toggle that arrives mid-animation is ignored. When the set ends, the
 * field is cleared and then the caller's action runs.
 */
package app.menu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ui.util.addAnimationEndAction
import fm.awa.common.extension.orFalse

internal class ExpandCollapseAnimator {

    private var animator: Animator? = null

    fun toggle(arrowView: View, inView: View, outView: View, isExpanding: Boolean, action: () -> Unit) {
        // Taps during the 200 ms run are dropped, not queued. Only the view set is tracked here,
        // not the arrow animation.
        if (animator?.isRunning.orFalse()) {
            return
        }

        // Both views must be visible while they cross-fade. Afterwards outView stays VISIBLE at
        // alpha 0, and anything further is left to action.
        inView.visibility = View.VISIBLE
        outView.visibility = View.VISIBLE

        // Expanding turns the arrow from 0 to -180 degrees and collapsing turns it back, so
        // repeated toggles alternate instead of spinning on.
        ObjectAnimator.ofFloat(arrowView, "rotation", if (isExpanding) 0f else -180f, if (isExpanding) -180f else 0f)
            .setDuration(200)
            .start()

        AnimatorSet()
            .apply {
                // Expanding moves content downward: inView enters from -300 px and outView leaves
                // to +300 px. Collapsing mirrors those offsets.
                if (isExpanding) {
                    playTogether(
                        ObjectAnimator.ofFloat(inView, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(inView, "translationY", -300f, 0f),
                        ObjectAnimator.ofFloat(outView, "alpha", 1f, 0f),
                        ObjectAnimator.ofFloat(outView, "translationY", 0f, 300f)
                    )
                } else {
                    playTogether(
                        ObjectAnimator.ofFloat(inView, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(inView, "translationY", 300f, 0f),
                        ObjectAnimator.ofFloat(outView, "alpha", 1f, 0f),
                        ObjectAnimator.ofFloat(outView, "translationY", 0f, -300f)
                    )
                }
            }
            .setDuration(200)
            .addAnimationEndAction {
                this.animator = null
                action()
            }
            .apply { interpolator = DecelerateInterpolator() }
            .also { it.start() }
            .also { this.animator = it }
    }

}

/*
 * Pull-to-refresh indicator for a coordinator layout. While a vertically touch-scrolled
 * RecyclerView shows its first item fully, pulling down shifts the list by up to a fixed offset
 * and advances the indicator in step. Pulling to near that offset arms a trigger. When the scroll
 * stops, an armed trigger calls the listener and animates the indicator to full; otherwise the
 * list and indicator ease back to rest. Each new scroll cancels any running animation and resets
 * both.
 */
package fm.awa.liverpool.ui.pull_to

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PullToIndicatorViewBinding
import app.ui.util.addAnimationEndAction
import app.ui.util.dpToPx
import fm.awa.common.extension.orFalse
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

open class PullToIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    private val binding = PullToIndicatorViewBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: PullListener? = null

    val currentAnimationProgress: Float
        get() = binding.indicatorView.progress

    fun setProgress(progress: Float) {
        binding.indicatorView.progress = progress
    }

    fun notifyRefresh() {
        listener?.onRefresh()
    }

    /**
     * A new Behavior is built on each call, so trigger and animator state belong to the instance
     * the layout keeps.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return Behavior(context)
    }

    interface PullListener {
        fun onRefresh()
    }

    open class Behavior(context: Context) : CoordinatorLayout.Behavior<PullToIndicatorView>() {

        /**
         * Pull distance in pixels where the list stops moving and progress reaches
         * INDICATOR_MAX_PROGRESS.
         */
        private val maxOffset = context.dpToPx(68)
        /**
         * Pulling within this distance of maxOffset arms the trigger; pushing back below it
         * disarms it.
         */
        private var hysteresis = context.dpToPx(8)

        private var triggered = AtomicBoolean()

        private var animator: Animator? = null

        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: PullToIndicatorView,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ): Boolean {
            // Only vertical touch scrolls of a RecyclerView are accepted, and for those the state
            // left by the previous pull is cleared first.
            return shouldAcceptScroll(target, axes, type).also {
                if (shouldAcceptScroll(target, axes, type)) {
                    triggered.set(false)
                    child.setProgress(0.0f)
                    if (animator?.isStarted.orFalse()) {
                        animator?.cancel()
                        animator = null
                    }
                    resetTranslation(child, target)
                }
            }
        }

        override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: PullToIndicatorView,
            target: View,
            type: Int
        ) {
            // Reading and clearing in one step lets an armed pull fire refresh at most once.
            if (triggered.compareAndSet(true, false)) {
                child.notifyRefresh()
                animateShow(child, target)
            } else {
                animateHide(child, target)
            }
        }

        private fun animateShow(child: PullToIndicatorView, target: View) {
            // Returns the list to rest while progress runs from INDICATOR_MAX_PROGRESS to 1 over
            // 200 ms; afterwards both are reset.
            val objectAnimator = ObjectAnimator.ofFloat(target, "translationY", target.translationY, 0f)
            val valueAnimator = ValueAnimator.ofFloat(INDICATOR_MAX_PROGRESS, 1f).apply {
                addUpdateListener { animation ->
                    (animation.animatedValue as? Float)?.let { child.setProgress(it) }
                }
            }
            animator = AnimatorSet().apply {
                playTogether(objectAnimator, valueAnimator)
                addAnimationEndAction { resetTranslation(child, target) }
                duration = 200
                start()
            }
        }

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: PullToIndicatorView,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            val translationY = target.translationY

            // Pulled down close enough to the maximum offset: arm the refresh trigger
            if (dy <= 0 && translationY >= maxOffset - hysteresis) {
                triggered.compareAndSet(false, true)
            } else if (translationY >= 0f && translationY <= maxOffset) {
                if (target is RecyclerView) {
                    val layoutManager = target.layoutManager?.let { it as? LinearLayoutManager }
                    if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        // Clamps the shift to 0..maxOffset: if maxOffset were 200 px, translationY
                        // 190 and dy -30 would give max(-30, -10) = -10, moving the list to 200.
                        val consumedY = max(min(dy.toFloat(), translationY), translationY - maxOffset).toInt()
                        target.translationY = translationY - consumedY
                        // Progress is linear in the shift, e.g. half of maxOffset gives 0.381.
                        child.setProgress((target.translationY / maxOffset) * INDICATOR_MAX_PROGRESS)
                        // Reporting the consumed part stops the RecyclerView from also scrolling
                        // by it.
                        consumed[1] = consumedY
                    }
                }
                // Scrolling back up below the armed threshold cancels the pending refresh.
                if (dy > 0 && translationY < maxOffset - hysteresis) {
                    triggered.compareAndSet(true, false)
                }
            }
        }

        open fun shouldAcceptScroll(target: View, axes: Int, type: Int): Boolean {
            return target is RecyclerView && type == ViewCompat.TYPE_TOUCH && axes == ViewCompat.SCROLL_AXIS_VERTICAL
        }

        private fun animateHide(child: PullToIndicatorView, target: View) {
            val objectAnimator = ObjectAnimator.ofFloat(target, "translationY", target.translationY, 0f)
            // Progress starts from its current value, so the indicator shrinks from wherever the
            // pull left it.
            val valueAnimator = ValueAnimator.ofFloat(child.currentAnimationProgress, 0f).apply {
                addUpdateListener { animation ->
                    (animation.animatedValue as? Float)?.let { child.setProgress(it) }
                }
            }
            animator = AnimatorSet().apply {
                playTogether(objectAnimator, valueAnimator)
                addAnimationEndAction { resetTranslation(child, target) }
                duration = 200
                start()
            }
        }

        private fun resetTranslation(child: PullToIndicatorView, target: View) {
            target.translationY = 0f
            child.setProgress(0f)
        }

        companion object {
            private const val INDICATOR_MAX_PROGRESS = 0.762f
        }
    }
}

/*
 * Shows photo analysis progress as a two-phase bar animation and tells a listener once the bar has
 * filled. startProgress eases the bar toward 90 over five seconds while the result is pending.
 * completeProgress cancels that run, finishes at 100 in half a second, and then calls
 * onResultReady. Only one animator is held at a time, and it is cancelled when the view leaves the
 * window.
 */
package fm.awa.liverpool.ui.search.photo.analyzing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.ProgressImageBinding
import app.search.photo.analyzing.SearchFromPhotoResultListener
import java.util.concurrent.TimeUnit

class PortSearchFromPhotoAnalyzingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ProgressImageBinding>(
        LayoutInflater.from(context), R.layout.search_from_photo_analyzing_view, this, true
    )
    private var animator: Animator? = null
    private var listener: SearchFromPhotoResultListener? = null

    fun setListener(listener: SearchFromPhotoResultListener?) {
        this.listener = listener
    }

    /**
     * Cancels whichever phase is running so it stops updating the bar once the view is off screen.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    fun startProgress() {
        // With one target value, the animation starts from the bar's current progress and stops at
        // 90, never 100. The bar therefore stays visibly unfinished until completeProgress runs.
        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 90).apply {
            duration = TimeUnit.SECONDS.toMillis(5)
            interpolator = DecelerateInterpolator()
        }
        animator!!.start()
    }

    fun completeProgress() {
        // Cancelling first stops the slow run from writing progress alongside this one. The new
        // run starts wherever the bar stopped; for example, from 70 it climbs the last 30 in 500
        // ms.
        animator?.cancel()
        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 100).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
            addListener(
                object : AnimatorListenerAdapter() {
                    // The listener field is read when the animation ends, so a listener set or
                    // cleared during the 500 ms run is the one notified.
                    override fun onAnimationEnd(animation: Animator) {
                        listener?.onResultReady()
                    }
                }
            )
        }
        animator!!.start()
    }
}

/*
 * Shows a title label inside a shimmer layout that pulses while syncing is on. Callers drive it
 * through setSyncing: turning syncing on starts an alpha shimmer and stamps the start time.
 * Turning it off goes through scheduleStop, which either resets at once or posts a delayed reset
 * so that a started shimmer plays out its 1400 ms duration. syncStartTime and resetScheduled are
 * the state shared by start, delayed stop and reset, and resetState returns both to idle.
 */
package fm.awa.liverpool.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.facebook.shimmer.Shimmer

import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.HomeTitleBinding3
import fm.awa.liverpool.R

import java.util.concurrent.atomic.AtomicBoolean

class HomeTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HomeTitleBinding3 = HomeTitleBinding3.inflate(LayoutInflater.from(context), this, true)
    /**
     * A value of -1 means no shimmer run is being timed; startShimmer sets it and resetState
     * clears it again.
     */
    private var syncStartTime: Long = -1L
    /**
     * Prevents more than one delayed reset being posted when stop is requested again before the
     * first reset fires.
     */
    private val resetScheduled = AtomicBoolean(false)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HomeTitleView).apply {
            // The title text comes from the first attribute of the HomeTitleView styleable.
            binding.titleText.text = getString(0)
            recycle()
        }
        outlineProvider = RoundedOutlineProvider(context, 4)
        // The shimmer has not started yet, so this takes the plain stop branch and leaves no
        // shimmer attached.
        setSyncing(false)
    }

    private fun startShimmer() {
        val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.3f).setHighlightAlpha(0.5f).setDuration(1400L).build()
        binding.shimmerLayout.setShimmer(shimmer)
        binding.shimmerLayout.startShimmer()
        syncStartTime = System.currentTimeMillis()
    }

    private fun stopShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.setShimmer(null)
    }

    private fun scheduleStop() {
        // keep the shimmer running for at least 1400 ms after it was started
        val remainingDuration = 1400L - (System.currentTimeMillis() - syncStartTime)
        // For example, a shimmer started 400 ms ago leaves 1000 ms, so the reset is posted for
        // 1000 ms later; after 1400 ms or more, or with no recorded start, it resets immediately.
        if (syncStartTime > 0L && remainingDuration > 0L) {
            if (resetScheduled.compareAndSet(false, true)) {
                postDelayed({
                    resetState()
                }, remainingDuration)
            }
        } else {
            resetState()
        }
    }

    private fun resetState() {
        stopShimmer()
        resetScheduled.set(false)
        syncStartTime = -1L
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pivotX = 0f
        // Scaling or rotating this view anchors at its left edge, vertically centered.
        pivotY = h / 2f
    }

    fun setClickEnabled(isEnabled: Boolean) {
        binding.shimmerLayout.isEnabled = isEnabled
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.setListener(listener)
    }

    fun setSyncing(isSyncing: Boolean) {
        when {
            isSyncing && !binding.shimmerLayout.isShimmerStarted() -> startShimmer()
            !isSyncing && binding.shimmerLayout.isShimmerStarted() -> scheduleStop()
            !isSyncing && !binding.shimmerLayout.isShimmerStarted() -> stopShimmer()
            // are both in Syncing state, no action needed.
        }
    }
}

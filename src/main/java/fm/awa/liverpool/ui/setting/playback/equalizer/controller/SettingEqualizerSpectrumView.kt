/*
 * Renders 100 vertical bars as filled rectangles rising from the bottom edge and animates their
 * tops toward spectrum data passed to setSpectra. onSizeChanged lays the bars out across the width
 * and resets every top to the bottom edge, so bars have zero height until animated. setSpectra
 * forwards data only while the equalizer is enabled and a height is known. animateToSpectrum
 * stores the target on the inner SpectrumAnimator and then either starts it or, when reversed,
 * flags a cancel and restarts it.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.controller

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import fm.awa.liverpool.ui.setting.playback.equalizer.graph.LinePaintLazy
import fm.awa.liverpool.ui.setting.playback.equalizer.graph.SpectrumAnimatorLazy
import fm.awa.liverpool.ui.setting.playback.equalizer.graph.SpectrumAnimatorListener
import fm.awa.liverpool.ui.setting.playback.equalizer.graph.SpectrumBar
import fm.awa.liverpool.ui.setting.playback.equalizer.graph.SpectrumUpdateListener
import timber.log.Timber

class SettingEqualizerSpectrumView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface AnimationEndListener {
        fun onAnimationEnd()
    }

    var listener: AnimationEndListener? = null

    companion object {
        private const val BAR_COUNT = 100
    }

    /**
     * Used as the gap between neighbouring bars, one density-independent pixel in device pixels.
     */
    private val density = resources.displayMetrics.density * 1

    /**
     * Float copies of the size received in onSizeChanged; they stay zero until the first layout.
     */
    private var width = 0f
    private var height = 0f
    private var barWidth = 0f

    /**
     * bars and barHeights are parallel lists matched by index, each holding 100 entries after
     * initBars.
     */
    private val bars = mutableListOf<SpectrumBar>()
    private val barHeights = mutableListOf<Float>()

    private var animator = SpectrumAnimator()

    private val linePaint by lazy(LinePaintLazy(context))

    private val path = Path()

    private var equalizerEnabled: Boolean = false

    fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
        equalizerEnabled = isEqualizerEnabled

        if (!isEqualizerEnabled) {
            // Replaces the target with an empty spectrum and a backward direction; nothing is
            // started here.
            animator.setTarget(null, height, false)
        }
    }

    private fun initBars() {
        // Subtracts the 99 gaps from the width and splits the rest over 100 bars; for example 1080
        // px at density 3 gives (1080 - 297) / 100 = 7.83 px.
        barWidth = ((width - 0f * 2) - density * (BAR_COUNT - 1)) / BAR_COUNT

        bars.clear()
        barHeights.clear()

        for (i in 0..(BAR_COUNT - 1)) {
            // Bar i starts after i bars and i gaps, so bar 99 in the example starts at 99 * 10.83
            // = 1072.17 and ends at 1080.
            val left = 0f + i * (barWidth + density)
            // A top equal to the full height gives a bar of zero height.
            val top = height

            bars.add(SpectrumBar(left, top))
            barHeights.add(top)
        }

        syncBarLocations()
    }

    /**
     * Snapshots each bar's current top into barHeights; SpectrumAnimator.start calls this before
     * every run.
     */
    private fun updateBarHeights() {
        val heights = bars.map { it.location.y }
        barHeights.clear()
        barHeights.addAll(heights)
    }

    private fun drawBars(canvas: Canvas) {
        path.reset()

        val h = height

        bars.forEach {
            val left = it.location.x
            val top = it.location.y

            // Each bar spans from its top down to the bottom edge, and all bars go into one path
            // so they are drawn in a single call.
            path.addRect(left, top, left + barWidth, h, Path.Direction.CW)
        }

        canvas.drawPath(path, linePaint)
    }

    private fun syncBarLocations() {
        val locations = bars.map { it.location }

        bars.forEachIndexed { index, _ ->
            bars[index].location = locations[index]
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips drawing until onSizeChanged has supplied a height.
        if (height == 0f) return

        drawBars(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        height = h.toFloat()
        width = w.toFloat()

        initBars()
    }

    fun setSpectra(spectra: FloatArray?) {
        if (spectra == null) return
        if (!equalizerEnabled) return

        val h = height
        // A zero height means the bars have not been laid out yet, so there is nothing to animate.
        if (h == 0f) return

        animateToSpectrum(spectra, h)
    }

    fun animateToSpectrum(spectrum: FloatArray, height: Float, reversed: Boolean = false) {
        Timber.i("SpectrumAnimator.isRunning : ${animator.isRunning()}")

        // Once SpectrumAnimator.cancel has set cancelRequested, every later call returns here
        // without changing the target.
        if (animator.cancelRequested) return

        // The stored direction is the opposite of reversed: forward for normal updates, backward
        // for a reversal.
        animator.setTarget(spectrum, height, !reversed)

        if (reversed) {
            // The reversed path goes through cancel, which sets the flag and restarts the
            // underlying animator instead of only stopping it.
            animator.cancel()
        } else {
            animator.start()
        }
    }

    /**
     * Holds the target spectrum, height, direction and cancel flag; the lazy animator and both
     * listeners are constructed with this instance.
     */
    private inner class SpectrumAnimator {

        private val animator by lazy(SpectrumAnimatorLazy(this))

        private val updateListener: ValueAnimator.AnimatorUpdateListener = SpectrumUpdateListener(this)
        private val animatorListener: AnimatorListenerAdapter = SpectrumAnimatorListener(this)

        var targetSpectrum = floatArrayOf()
        var height = 0f
        var forward = true
        var cancelRequested = false

        fun cancel() {
            with(animator) {
                cancelRequested = true

                // Cancelling and then starting again makes the underlying animator run once more
                // from its beginning.
                cancel()
                start()
            }
        }

        fun isRunning() = animator.isRunning

        fun start() {
            updateBarHeights()
            animator.start()
        }

        fun setTarget(spectrum: FloatArray?, height: Float, forward: Boolean) {
            // A null spectrum is stored as an empty array, so targetSpectrum is never null.
            this.targetSpectrum = spectrum ?: floatArrayOf()
            this.height = height
            this.forward = forward
        }

    }
}

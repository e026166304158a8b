/*
 * Draws a row of 100 bars that rise from the bottom edge and animates their heights towards each
 * spectrum array passed to setSpectra. onSizeChanged records the size and lays out the bars, which
 * start at zero height; until then viewHeight is 0, so setSpectra and onDraw do nothing. Each
 * spectrum goes to the inner SpectrumAnimator, whose 100 ms value animation moves every bar from
 * the heights saved in barYs to the new ones and invalidates the view on each frame. The bars and
 * barYs lists are shared by the view and the animator, and barYs is refreshed in startAnimation
 * and after each animation ends, so the next animation begins where the last one stopped.
 */
package fm.awa.liverpool.ui.equalizer.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.equalizer.ui.point.EqualizerPointModel
import app.ui.util.dpToPx
import fm.awa.liverpool.R
import timber.log.Timber

class EqualizerSpectrumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val barGap = context.dpToPx(1)
    private var barWidth = 0f
    private var viewHeight = 0f
    private var viewWidth = 0f

    private var listener: AnimationEndListener? = null
    private var equalizerEnabled = false

    /**
     * Holds the drawn position of each bar; its x never changes after layout and its y is the top
     * edge of the bar.
     */
    private val bars = mutableListOf<EqualizerPointModel>()
    /**
     * For each bar index, the y the bar had when the current animation began, used as the start
     * point of the interpolation.
     */
    private val barYs = mutableListOf<Float>()

    private var animator: SpectrumAnimator =
        SpectrumAnimator()

    private val linePath = Path()
    private val maskPath = Path()
    private val linePaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.white_opa20)
        }
    }
    private val maskPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.gray_1d1d1d)
        }
    }

    fun setEqualizerEnabled(equalizerEnabled: Boolean) {
        this.equalizerEnabled = equalizerEnabled
        // Clears the stored spectrum and turns off the end notification without starting an
        // animation; the next setSpectra call replaces both values.
        animator.setSpectrum(null, viewHeight, false)
    }

    private fun createBars() {
        bars.clear()
        barYs.clear()
        val numberOfBar = 100
        // The 100 bars and their 99 gaps fill the width exactly: with a width of 500 px and a 3 px
        // gap, each bar is (500 - 297) / 100 = 2.03 px wide.
        barWidth = (viewWidth - 2 * 0f - barGap * (numberOfBar - 1)) / numberOfBar

        (0 until numberOfBar).forEach { i ->
            val location = viewHeight
            // Every bar starts with its top at viewHeight, so it has zero height until the first
            // spectrum is animated in.
            bars.add(
                EqualizerPointModel(
                    x = 0f + i * (barWidth + barGap),
                    y = location
                )
            )
            barYs.add(location)
        }

        restoreBarLocations()
    }

    private var shouldMask = false

    fun setShouldMask(shouldMask: Boolean) {
        this.shouldMask = shouldMask
    }

    private fun drawBars(canvas: Canvas) {
        // With the mask on, everything that is not a bar is filled with maskPaint; without it,
        // only the bars are drawn.
        if (shouldMask) {
            linePath.reset()
            maskPath.reset()
            bars
                .forEach { equalizerBarModel ->
                    linePath.addRect(
                        equalizerBarModel.location.x,
                        equalizerBarModel.location.y,
                        equalizerBarModel.location.x + barWidth,
                        viewHeight,
                        Path.Direction.CW
                    )
                    // Mask the area above the bar and the gap to its right
                    maskPath.addRect(
                        equalizerBarModel.location.x,
                        0f,
                        equalizerBarModel.location.x + barWidth,
                        equalizerBarModel.location.y,
                        Path.Direction.CW
                    )
                    // Covers the gap to the right of the bar, clamped to viewWidth because the
                    // last bar already ends at the right edge.
                    maskPath.addRect(
                        equalizerBarModel.location.x + barWidth,
                        0f,
                        (equalizerBarModel.location.x + barWidth + barGap).let { if (it > viewWidth) viewWidth else it },
                        viewHeight,
                        Path.Direction.CW
                    )
                }

            canvas.run {
                drawPath(linePath, linePaint)
                drawPath(maskPath, maskPaint)
            }
        } else {
            linePath.reset()
            bars
                .forEach { equalizerBarModel ->
                    linePath.addRect(
                        equalizerBarModel.location.x,
                        equalizerBarModel.location.y,
                        equalizerBarModel.location.x + barWidth,
                        viewHeight,
                        Path.Direction.CW
                    )
                }

            canvas.run {
                drawPath(linePath, linePaint)
            }
        }

    }

    fun setSpectra(spectra: FloatArray?) {
        val spectraNonNull = spectra ?: return
        // Before the first layout there are no bars and no height to scale the spectrum against,
        // so the frame is dropped.
        if (viewHeight == 0f) return
        animateSpectra(spectraNonNull, viewHeight)
    }

    private fun animateSpectra(
        spectrumArray: FloatArray,
        maxLocationY: Float,
        isCancelAnimation: Boolean = false
    ) {
        Timber.i("SpectrumAnimator.isRunning : ${animator.isRunning2()}")
        // The animating flag is set only by restartAnimation and cleared when an animation ends,
        // so this guard only drops spectra while a restarted animation runs.
        if (animator.isAnimating()) return

        // The end listener is notified only for a normal start, not for a restart.
        animator.setSpectrum(spectrumArray, maxLocationY, !isCancelAnimation)

        if (isCancelAnimation) {
            animator.restartAnimation()
        } else {
            animator.startAnimation()
        }
    }

    private fun saveBarYs() {
        barYs.clear()
        barYs.addAll(bars.map { it.location.y })
    }

    private fun restoreBarLocations() {
        val points = bars.map { it.location }
        (0 until points.size).forEach {
            bars[it].setLocation(points[it])
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewHeight == 0f) return

        drawBars(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        viewWidth = w.toFloat()
        // Rebuilding the bars on each resize puts every bar back at zero height.
        createBars()
    }

    interface AnimationEndListener {
        fun onAnimationFinished()
    }

    private inner class SpectrumAnimator {

        /**
         * Built lazily because updateListener and endListener are declared after this property and
         * are not yet initialised while the class's initializers run.
         */
        private val animator by lazy {
            ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 100
                interpolator = LinearInterpolator()
                addUpdateListener(updateListener)
                addListener(endListener)
            }
        }

        private var animating = false
        private var spectrum: FloatArray = FloatArray(0)
        private var maxLocationY: Float = 0f
        private var notifyOnEnd: Boolean = true

        // Moves each bar from its saved height towards the height given by the spectrum
        private val updateListener =
            ValueAnimator.AnimatorUpdateListener {
                val interpolated = it.animatedValue as Float
                bars.forEachIndexed { i, bar ->
                    val ratio = 1 - (spectrum.getOrNull(i) ?: 0f)
                    // A spectrum value of 1 gives y = 0, a full-height bar; with maxLocationY 400
                    // and a value of 0.25 the target is 300, and a missing index gives 0 and keeps
                    // the bar flat at 400.
                    val newLocationY = ratio * maxLocationY
                    val oldLocationY = barYs[i]
                    // With a saved y of 400 and a target of 300, the bar top is at 350 halfway
                    // through the animation.
                    bar.location.y = oldLocationY + (newLocationY - oldLocationY) * interpolated

                }

                restoreBarLocations()
                invalidate()
            }
        private val endListener =
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Saving the final heights makes them the starting point of the next
                    // animation.
                    saveBarYs()
                    if (notifyOnEnd) listener?.onAnimationFinished()
                    animating = false
                }
            }

        fun setSpectrum(spectrum: FloatArray?, maxLocationY: Float, notifyOnEnd: Boolean) {
            this.spectrum = spectrum ?: FloatArray(0)
            this.maxLocationY = maxLocationY
            this.notifyOnEnd = notifyOnEnd
        }

        fun startAnimation() {
            saveBarYs()
            animator.start()
        }

        fun isAnimating(): Boolean {
            return animating
        }

        fun isRunning2(): Boolean {
            return animator.isRunning
        }

        fun restartAnimation() {
            val thisAnimator = animator
            animating = true
            // Cancelling stops any running animation so that start begins again from value 0.
            thisAnimator.cancel()
            thisAnimator.start()
        }
    }
}

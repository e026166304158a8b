/*
 * Draws a round button that shrinks slightly while pressed and can run one of two looping
 * animations: expanding ripple rings or five bouncing volume bars. The currentAnimation setter
 * switches between modes, and entering one mode tears down the other, so the start and stop
 * methods only set the mode. Both loops restart themselves from animator end callbacks and stop
 * through the rippleAnimationCancel and volumeAnimationCancel flags. Bar heights read volume on
 * each 50 ms step, so callers update volume while the volume mode runs.
 */
package fm.awa.liverpool.ui.music_recognition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.GalraTroButtonBinding
import fm.awa.liverpool.R
import java.util.Random
import kotlin.math.max
import kotlin.math.min

open class GalraTroButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GalraTroButtonBinding

    private val rootView: View
    private val firstRing: View
    private val rippleRings: List<View>
    private val volumeBarGroup: View
    private val volumeBars: List<VolumeBar>

    var listener: Listener? = null
        set(value) {
            binding.setViewModel(value)
        }

    private val pulseAnimator: ObjectAnimator

    /**
     * This holds the running ring sets so that clearRippleAnimations can cancel every one of them.
     */
    private val rippleAnimators= mutableListOf<AnimatorSet>()
    var rippleAnimationCancel = false
    /**
     * Each bar step clamps its target to 0..1 of the bar's peak scale. For example, with volume
     * 0.5 and a random draw of 0.5, the target is 0.5 - 0.1 = 0.4, so a bar with peak 0.6 goes to
     * 0.24.
     */
    var volume = 0f
    var volumeAnimationCancel = false
    private val random = Random()

    /**
     * The setter runs before the field changes. Moving to NONE clears both modes, and setting the
     * same mode again still resets the other one.
     */
    private var currentAnimation = AnimationType.NONE
        set(value) {
            if (value != AnimationType.RIPPLE) {
                clearRippleAnimations()
            }
            if (value != AnimationType.VOLUME) {
                resetVolumeBars()
            }
            field = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.music_recognition_button_view, this, true)

        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f)
        )

        rootView = binding.frameContainer
        firstRing = binding.sixthView
        rippleRings = listOf(binding.seventhView, binding.eighthView, binding.ninthView)
        volumeBarGroup = binding.linearContainer
        // The peak scales 0.2, 0.6, 1, 0.6 and 0.2 make the bars peak in the middle.
        volumeBars = listOf(
            VolumeBar(binding.firstView, 0.2f, null),
            VolumeBar(binding.secondView, 0.6f, null),
            VolumeBar(binding.thirdView, 1f, null),
            VolumeBar(binding.fourthView, 0.6f, null),
            VolumeBar(binding.fifthView, 0.2f, null)
        )

        // Shrink the button while pressed and spring it back on release.
        rootView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning false here and below lets the view's own touch handling, such as
                    // clicks, still run.
                    if (pulseAnimator.isRunning) return@setOnTouchListener false
                    pulseAnimator.apply {
                        duration = 400L
                        interpolator = LinearInterpolator()
                    }.start()
                }
                MotionEvent.ACTION_UP -> {
                    if (pulseAnimator.isRunning) {
                        pulseAnimator.cancel()
                    }

                    // The release starts from the current scale, so a half-finished shrink springs
                    // back from wherever it stopped.
                    ObjectAnimator.ofPropertyValuesHolder(
                        this,
                        PropertyValuesHolder.ofFloat("scaleX", scaleX, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", scaleY, 1f)
                    ).apply {
                        duration = 200L
                        interpolator = OvershootInterpolator()
                    }.start()
                }
            }

            return@setOnTouchListener false
        }
    }

    fun clearRippleAnimations() {
        rippleAnimationCancel = true
        rippleAnimators.forEach {
            // Listeners are removed before cancel, so the cancel and end callbacks cannot restart
            // the loop.
            it.removeAllListeners()
            it.cancel()
        }
        rippleAnimators.clear()
        rippleRings.forEach {
            it.visibility = View.GONE
            it.scaleY = 1f
            it.scaleX = 1f
        }
    }

    fun resetVolumeBars() {
        volumeAnimationCancel = true
        // A single target value makes the fade start from the ring's current alpha, which is 0.6
        // during volume mode. The bars reset only once the fade ends.
        ObjectAnimator.ofFloat(firstRing, "alpha", 1f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // This skips the reset when volume mode was started again during the fade, so
                    // a fresh loop is not wiped.
                    if (currentAnimation == AnimationType.VOLUME) return
                    volumeBars.forEach {
                        val (view, scale, animator) = it
                        animator?.cancel()
                        view.scaleY = scale
                    }
                }
            })
        }.start()
    }

    fun startRippleAnimation() {
        if (currentAnimation == AnimationType.RIPPLE) return
        currentAnimation = AnimationType.RIPPLE
        rippleAnimationCancel = false

        rippleRings.forEachIndexed { index, ripple ->
            ripple.visibility = View.VISIBLE
            // The rings start 0, 800 and 1600 ms apart, which staggers their expansion.
            rippleAnimators.add(createRippleAnimation(ripple, 800L * index))
        }
    }

    fun startVolumeAnimation() {
        if (currentAnimation == AnimationType.VOLUME) return
        currentAnimation = AnimationType.VOLUME
        volumeAnimationCancel = false

        // This dims the inner ring while the bars move; resetVolumeBars fades it back to 1.
        firstRing.alpha = 0.6f
        volumeBars.forEach {
            animateVolumeBar(it)
        }
    }

    /**
     * Ends the volume animation, so the next startVolumeAnimation starts it again.
     */
    fun stopVolumeAnimation() {
        // This does nothing in RIPPLE or NONE mode, so it never stops ripples.
        if (currentAnimation == AnimationType.VOLUME) currentAnimation = AnimationType.NONE
    }

    /**
     * Each cycle lasts 3000 ms and grows the ring to twice its size while it fades from 0.3 to 0.
     * After the first run it repeats with a 100 ms delay until the flag is set.
     */
    private fun createRippleAnimation(ring: View, startDelay: Long) = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(ring, "scaleX", 1f, 2f),
            ObjectAnimator.ofFloat(ring, "scaleY", 1f, 2f),
            ObjectAnimator.ofFloat(ring, "alpha", 0.3f, 0f)
        )
        duration = 3000L
        interpolator = DecelerateInterpolator()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                rippleAnimationCancel = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (rippleAnimationCancel) return
                animation?.startDelay = 100L
                animation?.start()
            }
        })
        this.startDelay = startDelay
        start()
    }

    /**
     * Each step is a 50 ms animation toward a new random height that starts the next step when it
     * ends. The animator is stored in the bar so resetVolumeBars can cancel it.
     */
    private fun animateVolumeBar(b: VolumeBar) {
        ObjectAnimator.ofFloat(
            b.view,
            "scaleY",
            b.scale * min(max(0f, volume - random.nextFloat() / 5), 1f)
        ).apply {
            duration = 50L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    volumeAnimationCancel = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (volumeAnimationCancel) return
                    animateVolumeBar(b)
                }
            })
            start()
            // This keeps only the latest step, which is the one still able to continue the chain.
            b.animator = this
        }
    }

    private fun setViewSize(view: View, width: Int, height: Int) {
        view.layoutParams.run {
            this.width = width
            this.height = height
            view.layoutParams = this
        }
    }

    /**
     * Children are sized from this view's spec before super measures them. For example, a 400 by
     * 400 spec gives rings of 200 by 200, a bar group of 100 by 100 and bars 10 wide and 100 tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setViewSize(rootView, width, height)

        val ringSize = height / 2
        setViewSize(firstRing, ringSize, ringSize)
        rippleRings.forEach {
            setViewSize(it, ringSize, ringSize)
        }

        val volumeBarHeight = width / 4
        val volumeBarWidth = width / 40

        setViewSize(volumeBarGroup, volumeBarHeight, volumeBarHeight)
        volumeBars.forEach {
            setViewSize(it.view, volumeBarWidth, volumeBarHeight)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private enum class AnimationType {
        NONE,
        RIPPLE,
        VOLUME
    }

    /**
     * An instance is handed to the binding as its view model; this class calls neither method
     * itself.
     */
    interface Listener {
        fun onAnimationFinished()

        fun isAnimationCancelled(): Boolean
    }

    /**
     * scale is the bar's peak height factor, and animator is its most recently started step, or
     * null before the first one.
     */
    private data class VolumeBar(val view: View, val scale: Float, var animator: ObjectAnimator?)
}

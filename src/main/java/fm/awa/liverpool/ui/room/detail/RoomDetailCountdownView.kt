/*
 * Plays a one-shot countdown animation in an overlay that is hidden except while it runs.
 * startCountdown shows the overlay and plays the animation, and the end handler set up in init
 * hides it again and notifies the current listener. reset cancels, rewinds and hides the overlay.
 */
package fm.awa.liverpool.ui.room.detail

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.binding.RoomCountdownBinding
import android.animation.AnimatorListenerAdapter

class RoomDetailCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RoomCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    fun startCountdown() {
        binding.root.isVisible = true
        binding.animationView.playAnimation()
    }

    /**
     * Stops a running countdown and hides the view until the next startCountdown.
     */
    fun reset() {
        binding.animationView.cancelAnimation()
        // Rewinding to the first frame makes the next startCountdown play from the beginning.
        binding.animationView.progress = 0f
        binding.root.isVisible = false
    }

    interface CountdownListener {
        fun onFinishCountDown()
    }

    private var listener: CountdownListener? = null

    fun setListener(listener: CountdownListener?) {
        this.listener = listener
    }

    init {
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            // The overlay is hidden before the listener is called, so the listener runs with it
            // already gone.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.root.isVisible = false
                listener?.onFinishCountDown()
            }
        })
        // Starts hidden, so nothing shows until startCountdown.
        binding.root.isVisible = false
    }
}

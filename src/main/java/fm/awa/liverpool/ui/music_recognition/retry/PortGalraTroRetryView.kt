/*
 * Inflates the retry layout and starts the recognition button's ripple animation as soon as the
 * view is built. setListener wraps the retry listener in a GalraTroButtonView.Listener bound as
 * the button state, so onRetryRequested fires when the button reports its animation finished.
 * Mini-player state is passed straight to the binding.
 */
package fm.awa.liverpool.ui.music_recognition.retry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.GalraTroBinding5
import app.music.recognition.retry.GalraTroRetryListener
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView
import androidx.databinding.DataBindingUtil

class PortGalraTroRetryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: GalraTroBinding5

    init {
        val layoutInflater = LayoutInflater.from(context)

        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.music_recognition_retry_view, this, true)

        binding.recognitionButton.startRippleAnimation()
    }

    fun setListener(listener: GalraTroRetryListener?) {
        binding.apply {
            // Each call binds a new listener object in place of the previous one; with a null
            // listener the object is still bound, but its finish callback does nothing.
            setButtonState(object : GalraTroButtonView.Listener {
                override fun onAnimationFinished() {
                    listener?.onRetryRequested()
                }

                override fun isAnimationCancelled(): Boolean {
                    return true
                }
            })
        }
    }

    fun setMiniPlayerState(value: MiniPlayerState?) {
        binding.apply {
            setMiniPlayerState(value)
        }
    }
}

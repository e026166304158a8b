/*
 * Inflates the recognition row layout into this frame and drives its rotating description text and
 * recognition button. Callers apply state through updateDescription and setVolume and route input
 * through setListener. setListener hands the listener both to the data binding and, through
 * GalraTroButtonListener, to the button. The button's animation-finished callback is reported as a
 * click, and its cancellation check is reported as a long click.
 */
package app.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.GalraTroBinding
import fm.awa.common.R
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView

class GalraTroView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface GalraTroListener {
        fun onLongClick()
        fun onClick()
        fun onAutoRecognitionToggled()
    }

    /**
     * With attachToRoot true, the inflated layout is added to this frame as soon as the view is
     * constructed.
     */
    private val binding = DataBindingUtil.inflate<GalraTroBinding>(
            LayoutInflater.from(context),
            fm.awa.liverpool.R.layout.music_recognition_line_view, this, true)

    fun updateDescription(isAutoRecognition: Boolean, networkEnabled: Boolean) {
        // The same pair of durations goes with every two-text list below, whichever branch is
        // taken.
        val durationMs = listOf(5_000L, 3_000L)

        // Auto mode starts the volume animation with auto-mode wording. Manual mode picks wording
        // by network state and starts the ripple animation after setting the texts.
        if (isAutoRecognition) {
            binding.recognitionButton.startVolumeAnimation()
            binding.flipText.setTexts(
                    listOf(
                            context.getString(R.string.search_music_recognition_description_in_auto_recognition),
                            context.getString(R.string.search_music_recognition_description_stop_auto_recognition)),
                    durationMs)
        } else {
            binding.flipText.setTexts(
                    if (networkEnabled) {
                        listOf(
                                context.getString(R.string.search_music_recognition_description),
                                context.getString(R.string.search_music_recognition_description_start_auto_music_recognition))
                    } else {
                        listOf(
                                context.getString(R.string.search_music_recognition_description_can_use_offline),
                                context.getString(R.string.search_music_recognition_description_start_auto_music_recognition))
                    },
                    durationMs)
            binding.recognitionButton.startRippleAnimation()
        }
    }

    fun setListener(listener: GalraTroListener?) {
        // The listener itself is the binding's view model, so the layout's bindings receive the
        // same object the button adapter wraps.
        binding.setViewModel(listener)

        // A null listener clears the button's listener instead of wrapping null.
        binding.recognitionButton.listener = (
                when (listener) {
                    null -> null
                    else -> GalraTroButtonListener(listener)
                })
    }

    fun setVolume(volume: Float) {
        binding.recognitionButton.volume = volume
    }

    class GalraTroButtonListener(private val listener: GalraTroListener) : GalraTroButtonView.Listener {
        override fun onAnimationFinished() {
            listener.onClick()
        }

        /**
         * Every call reports a long click and returns true. Each cancellation check therefore both
         * fires onLongClick and tells the button the animation is cancelled.
         */
        override fun isAnimationCancelled(): Boolean {
            listener.onLongClick()
            return true
        }
    }
}

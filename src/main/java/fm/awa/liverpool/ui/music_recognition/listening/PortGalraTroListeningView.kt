/*
 * Inflates the listening layout and drives its ripple and recognition button. resume and pause
 * start and stop both the ripple and the button's volume animation, while stop only halts the
 * ripple. setVolume sets the button's volume and a ripple offset derived from it. The close
 * listener is bound as the layout's view model.
 */
package fm.awa.liverpool.ui.music_recognition.listening

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.music.recognition.listening.ListeningCloseListener
import app.ui.util.mapRangeClamped
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.GalraTroBinding3
class PortGalraTroListeningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: GalraTroBinding3

    init {
        val layoutInflater = LayoutInflater.from(context)

        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.music_recognition_listening_view, this, true)
    }

    fun stop() {
        binding.ripple.stop()
    }

    fun resume() {
        binding.ripple.onResume()
        binding.recognitionButton.startVolumeAnimation()
    }

    fun pause() {
        binding.ripple.onPause()
        binding.recognitionButton.stopVolumeAnimation()
    }

    fun setListener(listener: ListeningCloseListener?) {
        binding.setViewModel(listener)
    }

    fun setVolume(value: Float?) {
        // A missing volume is treated as silence, 0.
        val volume = value ?: 0f

        binding.recognitionButton.volume = volume

        // Volumes from 0.35 up to 1.0 are mapped onto a ripple offset of 0.0 to 1.0
        val volumeThreshold = volume.coerceAtLeast(0.35f)
        // Raising low volumes to the 0.35 floor first means any volume at or below 0.35, including
        // a null one, lands at the bottom of the range, an offset of 0.
        val rippleOffset = mapRangeClamped(volumeThreshold, 0.35f, 1.0f, 0.0f, 1.0f)

        binding.ripple.setRippleOffset(rippleOffset)
    }
}

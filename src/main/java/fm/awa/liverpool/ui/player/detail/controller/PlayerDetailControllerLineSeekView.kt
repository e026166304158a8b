/*
 * Drives a horizontal SeekBar for playback and reports gestures to a PlaybackAppealListener stored
 * as the binding's primary item, while the view state goes in as the secondary item. A progress
 * change made by the user becomes a seek request. A drag opens with a close request. When the drag
 * ends, the listener gets play if the bar was released near its end, or a highlight change at the
 * last position otherwise, and then an appeal dismissal. getFreeHighlightPlaybackAppealArea
 * returns a band across the seek bar's middle where the highlight appeal can be placed.
 */
package fm.awa.liverpool.ui.player.detail.controller

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import app.playback.highlight.PlaybackHighlight
import app.ui.binding.PlayerSeekBarBinding2
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth

import fm.awa.liverpool.R

class PlayerDetailControllerLineSeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PlaybackHighlight {

    private val highlightHalfHeight: Int = context.dpToPx(12).toInt()
    private val horizontalPadding: Int = context.dpToPx(12).toInt()
    private val screenWidth: Int = context.getWindowWidth()
    /**
     * One Rect is reused by every call to getFreeHighlightPlaybackAppealArea, so callers receive
     * the same mutable instance each time.
     */
    private val highlightArea = Rect()

    private val seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        private var lastProgress: Int = 0
        private var tracking = false

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            lastProgress = progress
            if (fromUser) {
                binding.primaryItem?.onSeekRequested(progress)
            }
        }

        override fun onStartTrackingTouch(bar: SeekBar?) {
            tracking = true
            binding.primaryItem?.onCloseRequested()
        }

        override fun onStopTrackingTouch(bar: SeekBar?) {
            // For max 1000 the threshold is 10, so a release at 991 plays and a release at 990
            // reports a highlight change at 990.
            val max = bar?.max ?: 0
            if (tracking) {
                // Released within the last 1% of the bar
                if (max - lastProgress < max / 100) {
                    binding.primaryItem?.onPlay()
                } else {
                    binding.primaryItem?.onHighlightChanged(lastProgress, true)
                }
            }
            tracking = false
            binding.primaryItem?.onAppealDismissed()
        }
    }

    /**
     * This is declared after seekListener, which reads binding only when its callbacks run, and
     * they run only after init has registered the listener.
     */
    private val binding: PlayerSeekBarBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_detail_controller_line_seek_view, this, true)

    init {
        binding.seekBar.setOnSeekBarChangeListener(seekListener)
    }

    override fun setListener(listener: PlaybackHighlight.PlaybackAppealListener?) {
        binding.setPrimaryItem(listener)
    }

    fun setViewData(viewData: PlaybackHighlight.ViewState?) {
        binding.setSecondaryItem(viewData)
    }

    override fun getFreeHighlightPlaybackAppealArea(): Rect {
        // Despite its name, this is the vertical midpoint of the seek bar. The band spans 12dp
        // above and below it and the window width less 12dp on each side.
        val seekBarBottom = (binding.seekBar.top + binding.seekBar.bottom) / 2
        highlightArea.set(horizontalPadding, seekBarBottom - highlightHalfHeight, screenWidth - horizontalPadding, seekBarBottom + highlightHalfHeight)
        return highlightArea
    }

}

/*
 * Does the same job as the line seek view, but for a circular SeekArc, with the
 * PlaybackAppealListener stored as arcData and the view state as progressData. A user progress
 * change becomes a seek request. A tracked drag opens with a close request and closes with either
 * play near the arc's end or a highlight change at the last progress, always followed by an appeal
 * dismissal. The free appeal area is a horizontal band through the time view's middle, widened to
 * cover the title and description views.
 */
package fm.awa.liverpool.ui.player.detail.controller

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.triggertrap.seekarc.SeekArc

import app.playback.highlight.PlaybackHighlight
import app.ui.binding.SeekArcPlayerBinding
import app.ui.util.dpToPx

import fm.awa.liverpool.R

class PlayerDetailControllerRoundSeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PlaybackHighlight {

    /**
     * The binding is inflated before the listener and the sizes are declared, so it exists when
     * init registers arcListener.
     */
    private val binding: SeekArcPlayerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_detail_controller_round_seek_view, this, true)

    private val highlightHalfHeight: Int = context.dpToPx(12).toInt()
    private val arcInset: Int = context.dpToPx(32).toInt()
    private val arcSpacing: Int = context.dpToPx(8).toInt()

    /**
     * This single Rect is overwritten and returned by each getFreeHighlightPlaybackAppealArea
     * call.
     */
    private val highlightArea = Rect()

    private val arcListener: SeekArc.OnSeekArcChangeListener = object : SeekArc.OnSeekArcChangeListener {
        private var lastProgress: Int = 0
        private var tracking = false

        // Marks a tracking gesture; onStopTrackingTouch acts on the position only when this ran first.
        override fun onStartTrackingTouch(arc: SeekArc?) {
            tracking = true
            binding.arcData?.onCloseRequested()
        }

        override fun onStopTrackingTouch(arc: SeekArc?) {
            // For max 1000 the threshold is 10, so a release at progress 995 plays while 980
            // reports a highlight change at 980.
            val max = arc?.max ?: 0
            if (tracking) {
                // Released within the last 1% of the arc
                if (max - lastProgress < max / 100) {
                    binding.arcData?.onPlay()
                } else {
                    binding.arcData?.onHighlightChanged(lastProgress, true)
                }
            }
            tracking = false
            binding.arcData?.onAppealDismissed()
        }

        override fun onProgressChanged(arc: SeekArc?, progress: Int, fromUser: Boolean) {
            // Recorded for every change so onStopTrackingTouch sees the last position, even if the user did not set
            // it.
            lastProgress = progress
            if (fromUser) {
                binding.arcData?.onSeekRequested(progress)
            }
        }
    }

    init {
        binding.progressSeekArcView.setOnSeekArcChangeListener(arcListener)
    }

    override fun setListener(listener: PlaybackHighlight.PlaybackAppealListener?) {
        binding.arcData = listener
    }

    fun setViewData(viewData: PlaybackHighlight.ViewState?) {
        binding.setProgressData(viewData)
    }

    override fun getFreeHighlightPlaybackAppealArea(): Rect {
        // This is the vertical midpoint of the time view. The band extends 12dp above and below
        // it.
        val top = (binding.timeView.top + binding.timeView.bottom) / 2
        val center = (binding.timeView.left + binding.timeView.right) / 2
        // Left takes the farther-left of two points, 32dp left of the time view's centre or 8dp
        // left of the title. For example, with centre 540, 32dp as 96px and a title at 60 with 8dp
        // as 24px, the candidates are 444 and 36, so left is 36.
        val left = Math.min(center - arcInset, binding.musicTitleView.left - arcSpacing)
        // Right mirrors left, using the farther-right of 32dp past the centre or 8dp past the
        // description view's right edge.
        val right = Math.max(center + arcInset, binding.musicDescriptionView.right + arcSpacing)
        highlightArea.set(left, top - highlightHalfHeight, right, top + highlightHalfHeight)
        return highlightArea
    }

}

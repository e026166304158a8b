/*
 * Shows a two-option toggle between highlight and full playback, styling the selected option with
 * a rounded background and brighter text. Setting playbackMode restyles the two options, and taps
 * are forwarded through the binding's OnPlaybackModeListener.
 */
package fm.awa.liverpool.ui.player.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.PlayerPlaybackModeViewBinding

class PlayerPlaybackModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val selectedTextColor   = ContextCompat.getColor(context, R.color.white_opa80)
    private val unselectedTextColor = ContextCompat.getColor(context, R.color.white_opa40)

    val binding: PlayerPlaybackModeViewBinding
    var playbackMode : PlaybackMode? = null
        set(value) {
            // Null and unchanged values are ignored, so setting the same mode twice restyles
            // nothing.
            if (value != null && value != field) {
                field = value
                applyPlaybackMode(value)
            }
        }

    interface OnPlaybackModeListener {
        // ハイライト再生を選択した場合
        fun onHighlightPlaybackSelected()
        // フル再生を選択した場合
        fun onFullPlaybackSelected()
    }

    init {
        val src = LayoutInflater.from(context)
        // Inflated into this view, so binding.fullPlayback and highlightPlayback exist before any
        // mode is applied.
        binding = DataBindingUtil.inflate<PlayerPlaybackModeViewBinding>(src, R.layout.player_playback_mode_view, this, true)
    }
    fun setListener(listener: OnPlaybackModeListener?) {
        binding?.setListener(listener)
    }

    private fun applyPlaybackMode(playbackMode: PlaybackMode) {
        // This goes through the setter, which returns early because field already equals the mode,
        // so there is no recursion.
        this.playbackMode = playbackMode
        // Each branch clears the other option's background and dims its text, so only one option
        // looks selected.
        when (playbackMode) {
            PlaybackMode.HIGHLIGHT -> {
                binding.fullPlayback.background = null
                binding.fullPlayback.setTextColor(unselectedTextColor)
                binding.highlightPlayback.setBackgroundResource(R.drawable.shape__corner_18dp__background_white_opa20)
                binding.highlightPlayback.setTextColor(selectedTextColor)
            }
            PlaybackMode.FULL -> {
                binding.highlightPlayback.background = null
                binding.highlightPlayback.setTextColor(unselectedTextColor)
                binding.fullPlayback.setBackgroundResource(R.drawable.shape__corner_18dp__background_white_opa20)
                binding.fullPlayback.setTextColor(selectedTextColor)
            }
            else -> {}
        }
    }
}

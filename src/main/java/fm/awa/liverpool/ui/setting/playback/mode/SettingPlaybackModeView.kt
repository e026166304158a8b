/*
 * Shows a two-option playback mode toggle: the layout's first text stands for FULL and the second
 * for HIGHLIGHT. The listener goes straight into the binding. setPlaybackMode restyles the two
 * texts so the chosen one gets the gray rounded background, the selected color and bold type, and
 * the other loses all three. The last applied mode is kept so that repeated calls do no work.
 */
package fm.awa.liverpool.ui.setting.playback.mode

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlaybackModeSettingBinding
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.liverpool.R

class SettingPlaybackModeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Callbacks for the two options; this class only hands the listener to the binding, so the
     * layout decides when each one fires.
     */
    interface Listener {
        fun onFullSelected()
        fun onHighlightSelected()
    }

    /**
     * Both colors are resolved once from the construction context and reused on every restyle.
     */
    private val selectedTextColor: Int = ContextCompat.getColor(context, R.color.gray_444)
    private val unselectedTextColor: Int = ContextCompat.getColor(context, R.color.white_opa40)
    private val binding: PlaybackModeSettingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.setting_playback_mode_view,
        this,
        true
    )

    /**
     * Null until the first non-null mode arrives, so the first real call always applies its
     * styling.
     */
    private var playbackMode: PlaybackMode? = null

    fun setListener(listener: Listener?) {
        binding?.setViewData(listener)
    }

    fun setPlaybackMode(playbackMode: PlaybackMode?) {
        // A null mode is ignored, and a mode equal to the stored one is skipped; for example,
        // setting FULL, FULL, then HIGHLIGHT restyles twice.
        playbackMode?.takeIf { it != this.playbackMode }?.also {
            applyPlaybackMode(it)
        }
    }

    private fun applyPlaybackMode(playbackMode: PlaybackMode) {
        // The mode is stored before styling, so a value that falls to the else branch is still
        // recorded and a repeat of it is skipped.
        this.playbackMode = playbackMode
        when (playbackMode) {
            PlaybackMode.FULL -> {
                binding.firstText.setBackgroundResource(R.drawable.shape__corner_12dp__background_gray_ccc)
                binding.firstText.setTextColor(selectedTextColor)
                binding.firstText.setTypeface(null, Typeface.BOLD)
                binding.secondText.background = null
                binding.secondText.setTextColor(unselectedTextColor)
                binding.secondText.setTypeface(null, Typeface.NORMAL)
            }
            PlaybackMode.HIGHLIGHT -> {
                binding.firstText.background = null
                binding.firstText.setTextColor(unselectedTextColor)
                binding.firstText.setTypeface(null, Typeface.NORMAL)
                binding.secondText.setBackgroundResource(R.drawable.shape__corner_12dp__background_gray_ccc)
                binding.secondText.setTextColor(selectedTextColor)
                binding.secondText.setTypeface(null, Typeface.BOLD)
            }
            else -> Unit
        }
    }
}

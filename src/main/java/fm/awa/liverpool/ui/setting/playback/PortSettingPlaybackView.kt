/*
 * Inflates the playback settings layout into this LinearLayout and passes the listener and view
 * data onto binding variables. applyBottomPadding picks a dimension resource and hands its pixel
 * value to the binding's setSliderValue.
 */
package fm.awa.liverpool.ui.setting.playback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.EqualizerControllerBinding
import app.settings.playback.PlaybackControls
import app.settings.playback.PlaybackViewData
import fm.awa.common.extension.orFalse
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortSettingPlaybackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: EqualizerControllerBinding

    init {
        binding = DataBindingUtil.inflate<EqualizerControllerBinding>(LayoutInflater.from(context), R.layout.setting_playback_view, this, true)
    }

    open fun applyBottomPadding(miniPlayerState: MiniPlayerState?, adjustBottomPadding: Boolean) {
        // The checks run in order: a false adjustBottomPadding always gives padding_0. Otherwise a
        // visible mini player picks the expanded bar height. A null state counts as not visible
        // through orFalse and gets the normal height.
        binding.setSliderValue(getResources().getDimension(if (!adjustBottomPadding) {
            R.dimen.padding_0
        } else if (miniPlayerState?.isVisible.orFalse()) {
            R.dimen.bottom_app_bar_height_expanded
        } else {
            R.dimen.bottom_app_bar_height
        }))
    }

    open fun setListener(listener: PlaybackControls) {
        binding.switchState = listener
    }

    open fun setViewData(viewData: PlaybackViewData) {
        binding.onOffState = viewData
    }
}

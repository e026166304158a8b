/*
 * A frame layout that inflates a data-bound debug layout and mirrors three toggle values from a
 * setting state into its view model's observables. The listener and the state are pushed into the
 * binding by separate setters. Each setter forces pending bindings to run at once, so the views
 * show the change without waiting for the next frame.
 */
package fm.awa.liverpool.ui.room.live_audio.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ViewRoomPortLiveAudioDebugBinding
import fm.awa.liverpool.R
import liveaudiosetting.LiveAudioDebugListener
import liveaudiosetting.LiveAudioDebugViewModel
import liveaudiosetting.LiveAudioSettingState

class PortLiveAudioDebugView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; the view model
     * is assigned here, so the safe call in setState finds it after construction.
     */
    private val binding: ViewRoomPortLiveAudioDebugBinding = DataBindingUtil.inflate<ViewRoomPortLiveAudioDebugBinding>(LayoutInflater.from(context), R.layout.view_room_port_live_audio_debug, this, true).apply {
        viewModel = LiveAudioDebugViewModel()
    }

    fun setListener(listener: LiveAudioDebugListener?) {
        binding.listener = listener
        binding.executePendingBindings()
    }

    fun setState(liveAudioSettingState: LiveAudioSettingState?) {
        // A null state is ignored, leaving the previously shown toggle values in place.
        liveAudioSettingState ?: return
        binding.viewModel?.apply {
            // Mirror the setting values into the bound observables
            val setting = liveAudioSettingState.setting
            firstToggle.set(setting.firstToggle)
            secondToggle.set(setting.secondToggle)
            thirdToggle.set(setting.thirdToggle)
        }
        binding.executePendingBindings()
    }
}

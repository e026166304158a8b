/*
 * Hosts the equalizer settings screen body by inflating one bound layout and routing the
 * SettingEqualizerView calls to its parts. Enabled state, mini player visibility and the current
 * track's image go into an EqualizerViewState held by the binding. Curve data and spectra go to
 * the controller wrapper and the preset list. setListener connects the controller, the switch and
 * the preset list, and a preset click goes straight to the controller instead of to the outer
 * listener.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.module.core.databinding.SettingEqualizerViewBinding
import app.module.core.feature.settings.audio.equalizer.SettingEqualizerView
import app.module.core.observable.BindableField
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.setting.playback.equalizer.controller.SettingEqualizerControllerWrapView

internal class PortSettingEqualizerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SettingEqualizerView {

    /**
     * Observable holder bound to the layout as viewState. Each setter writes one field, and data
     * binding updates the layout from it.
     */
    class EqualizerViewState {
        val miniPlayerVisible: ObservableBoolean = ObservableBoolean()
        val imageRequest: BindableField<EntityImageRequest> = BindableField()
        val equalizerEnabled: ObservableBoolean = ObservableBoolean()

        fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
            // A null state counts as hidden.
            miniPlayerVisible.set(miniPlayerState?.isVisible ?: false)
        }

        fun setImageRequest(imageRequest: EntityImageRequest?) {
            this.imageRequest.set(imageRequest)
        }

        fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
            this.equalizerEnabled.set(isEqualizerEnabled)
        }
    }

    private val binding: SettingEqualizerViewBinding

    init {
        // viewState is assigned right after inflating, so the ?. calls below reach this instance.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_equalizer_view, this, true)
        binding.viewState = EqualizerViewState()
    }

    override fun setEqualizerEnabled(isEqualizerEnabled: Boolean?) {
        // A null flag is ignored, and the last shown state stays. The value only reaches the bound
        // view state, not the controller.
        isEqualizerEnabled ?: return
        binding.viewState?.setEqualizerEnabled(isEqualizerEnabled)
    }

    override fun setEqualizerUIData(equalizerUIData: EqualizerUIData?) {
        binding.controller.setEqualizerUIData(equalizerUIData)
        // The same data also selects its preset in the preset list.
        binding.preset.setPreset(equalizerUIData?.preset, true)
    }

    override fun setCurrentSpectra(spectra: FloatArray?) {
        binding.controller.setCurrentSpectra(spectra)
    }

    override fun setCurrentMediaTrack(currentMediaTrack: MediaTrack?) {
        binding.viewState?.setImageRequest(currentMediaTrack?.imageRequest)
    }

    override fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.viewState?.setMiniPlayerState(miniPlayerState)
    }

    override fun setListener(listener: SettingEqualizerView.Listener?) {
        // Each call replaces all three hookups. A null listener leaves them in place, but their
        // events are dropped.
        binding.controller.setListener(object : SettingEqualizerControllerWrapView.UIDataListener {

            override fun onUIDataChanged(uiData: EqualizerUIData) {
                listener?.onEqualizerUIDataChanged(uiData)
            }
        })

        binding.equalizerSwitch.setOnSwitchCheckedChanged { enabled ->
            listener?.onEqualizerSwitchChanged(enabled)
        }

        binding.preset.setListener(object : SettingEqualizerPresetView.Listener {

            override fun onPresetItemClicked(preset: EqualizerPreset) {
                // The preset goes to the controller, which animates to the preset's points. The
                // outer listener is not called on this path.
                binding.controller.setEqualizerPreset(preset)
            }
        })
    }
}

/*
 * Wraps the curve controller and a spectrum view in one bound layout and connects them. Point
 * moves from the controller show on the spectrum, and a release clears that state. Whole-curve
 * changes pass to the single UIDataListener set here, and presses are ignored. The other methods
 * forward enabled state, presets and data to the controller, and spectra to the spectrum.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.module.core.databinding.SettingEqualizerControllerWrapViewBinding
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.liverpool.R

internal class SettingEqualizerControllerWrapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface UIDataListener {
        fun onUIDataChanged(uiData: EqualizerUIData)
    }

    private var listener: UIDataListener? = null
    private val binding: SettingEqualizerControllerWrapViewBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_equalizer_controller_wrap_view, this, true)
        // Registered once in init, so setListener below only swaps the outer listener and never
        // this hookup.
        binding.controller.setListener(object : SettingEqualizerControllerView.EqualizerPointListener {
            override fun onPointMoved(point: EqualizerPoint) {
                binding.spectrum.setEqualizerPointState(point)
            }

            override fun onPointPressed(point: EqualizerPoint) {}

            override fun onPointReleased(point: EqualizerPoint) {
                binding.spectrum.resetPointState()
            }

            override fun onUIDataChanged(uiData: EqualizerUIData) {
                // A null listener drops the change.
                listener?.onUIDataChanged(uiData)
            }
        })
    }

    /**
     * Both views get the flag, so the curve and the spectrum share the same enabled state.
     */
    fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
        binding.controller.setEqualizerEnabled(isEqualizerEnabled)
        binding.spectrum.setEqualizerEnabled(isEqualizerEnabled)
    }

    fun setEqualizerPreset(equalizerPreset: EqualizerPreset) {
        binding.controller.setEqualizerPreset(equalizerPreset)
    }

    fun setEqualizerUIData(equalizerUIData: EqualizerUIData?) {
        binding.controller.setEqualizerUIData(equalizerUIData)
    }

    fun setListener(listener: UIDataListener?) {
        this.listener = listener
    }

    fun setCurrentSpectra(floatArray: FloatArray?) {
        binding.spectrum.setSpectra(floatArray)
    }
}

/*
 * Hosts the equalizer controller, extension-line overlay and spectrum views from one inflated
 * layout, and routes the controller's touch callbacks to the other views. Pressing or moving a
 * point draws guide lines through it on the extension line view, and releasing the point clears
 * them. Curve changes go out through the single optional UiDataListener. The setters pass spectra,
 * enabled state, presets and curve data straight to the child views that show them.
 */
package fm.awa.liverpool.ui.equalizer.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.EqualizerBinding4
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.liverpool.R

class EqualizerControllerWrapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout as soon as the field is initialised.
     */
    private val binding = DataBindingUtil.inflate<EqualizerBinding4>(LayoutInflater.from(context), R.layout.equalizer_controller_wrap_view, this, true)

    /**
     * Null until setListener is called; curve changes made before then are not passed on.
     */
    private var listener: UiDataListener? = null

    init {

        binding.equalizerControllerView.setListener(object : EqualizerControllerView.PointListener {
            override fun onPointPressed(equalizerPoint: EqualizerPoint) {
                binding.extensionLineView.setEqualizerPoint(equalizerPoint)
            }

            override fun onPointMoved(equalizerPoint: EqualizerPoint) {
                binding.extensionLineView.setEqualizerPoint(equalizerPoint)
            }

            // Clearing on release means guide lines only show while a point is held.
            override fun onPointReleased(equalizerPoint: EqualizerPoint) {
                binding.extensionLineView.clearEqualizerPoint()
            }

            override fun onDataChanged(equalizerUIData: EqualizerUIData) {
                listener?.onUiDataChanged(equalizerUIData)
            }
        })
    }

    fun setCurrentSpectra(spectra: FloatArray?) {
        binding.spectrumView.setSpectra(spectra)
    }

    /**
     * Both views get the same flag so the controls and spectrum always show the same enabled
     * state.
     */
    fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
        binding.equalizerControllerView.setEqualizerEnabled(isEqualizerEnabled)
        binding.spectrumView.setEqualizerEnabled(isEqualizerEnabled)
    }

    fun setEqualizerPreset(equalizerPreset: EqualizerPreset) {
        binding.equalizerControllerView.setEqualizerPreset(equalizerPreset)
    }

    fun setEqualizerUIData(equalizerUIData: EqualizerUIData?) {
        binding.equalizerControllerView.setEqualizerUIData(equalizerUIData)
    }

    fun setListener(listener: UiDataListener?) {
        this.listener = listener
    }

    interface UiDataListener {
        fun onUiDataChanged(equalizerUiData: EqualizerUIData)
    }
}

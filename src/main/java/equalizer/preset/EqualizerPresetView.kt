/*
 * A frame layout that inflates the preset row layout through data binding and shows one preset's
 * title, curve points, selection state and dimming. setParam copies a PresetParam into the
 * observable PresetParamBinding held as the binding's curveModel. setListener hands the click
 * listener to the binding.
 */
package equalizer.preset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.EqualizerPresetCurveBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.liverpool.R

class EqualizerPresetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding: app.ui.binding.EqualizerPresetCurveBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.equalizer_preset_view,
            this,
            true
        )
        // Created once here; setParam's safe call would silently skip binding if curveModel were
        // ever null.
        binding.curveModel = PresetParamBinding()
    }

    fun setListener(listener: ClickListener?) {
        binding.setPresetModel(listener)
    }

    fun setParam(param: PresetParam) {
        binding.curveModel?.bind(param)
        // Applies the changes immediately instead of on the next frame, so a recycled row does not
        // briefly show its previous preset.
        binding.executePendingBindings()
    }

    interface ClickListener {
        fun onClick()
    }

    interface PresetParam {
        val titleResId: Int
        val points: List<EqualizerPoint>
        val isGlobalEnabled: Boolean
        val isEnabled: Boolean
    }

    class PresetParamBinding {
        val titleResId = ObservableInt()
        val points = ObservableField<List<EqualizerPoint>>()
        val enabled = ObservableBoolean()
        val alpha = ObservableFloat()

        fun bind(params: PresetParam) {
            this.titleResId.set(params.titleResId)
            this.points.set(params.points)
            this.enabled.set(params.isEnabled)

            // Rows drop to 20% opacity while the equalizer as a whole is off, whatever their
            // selection.
            val alpha = if (params.isGlobalEnabled) 1f else 0.2f
            this.alpha.set(alpha)
        }
    }
}

/*
 * Turns a list of equalizer presets into EqualizerPresetView rows for a RecyclerView binder.
 * Callers set equalizerPresets, currentPreset and equalizerEnabled, and onBindPropertyChanged
 * rebuilds them into EqualizerPresetItem entries in params. getItemCount and bindView then read
 * params. Tapping a row passes its preset to selectListener.
 */
package equalizer.preset

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.liverpool.R

class EqualizerPresetAdapter : ViewBinder2<EqualizerPresetView>() {
    var equalizerPresets by observeValue<List<EqualizerPreset>?>(null)
    var currentPreset: EqualizerPreset? by observeValue<EqualizerPreset?>(null)
    var equalizerEnabled by observeValue(false)

    var selectListener: PresetSelectListener? = null

    override fun getViewType(): Int =
        R.layout.equalizer_preset_view

    override fun createView(context: Context): EqualizerPresetView {
        return EqualizerPresetView(context)
    }

    override fun bindView(
        view: EqualizerPresetView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A null params or an out-of-range position leaves the view showing what it showed before.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // A fresh listener is set on every bind, so a recycled view reports the preset at its
        // current position.
        view.setListener(object : EqualizerPresetView.ClickListener {
            override fun onClick() {
                selectListener?.onPresetSelected(param.preset)
            }
        })
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getItemCount(): Int {
        // Counts built items rather than equalizerPresets, keeping the count in step with what
        // bindView can bind.
        return params?.size ?: 0
    }

    var params by listItemProperty<EqualizerPresetItem>(null, EqualizerPresetItem.diffCallback)

    override fun onBindPropertyChanged() {
        // Rebuilds every item from all three inputs; selection compares by reference, so only the
        // exact currentPreset instance is marked, and a null preset list makes params null.
        params = equalizerPresets?.map { preset ->
            EqualizerPresetItem(
                preset = preset,
                titleResId = preset.getLabelId(),
                points = preset.points,
                selected = preset === currentPreset,
                isGlobalEnabled = equalizerEnabled
            )
        }
    }

    class EqualizerPresetItem(
        val preset: EqualizerPreset,
        @StringRes override val titleResId: Int,
        override val points: List<EqualizerPoint>,
        private val selected: Boolean,
        override val isGlobalEnabled: Boolean
    ) : EqualizerPresetView.PresetParam {
        /**
         * Row selection reaches the view as isEnabled; the equalizer-wide state travels separately
         * as isGlobalEnabled.
         */
        override val isEnabled: Boolean get() = selected
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<EqualizerPresetItem>() {
                override fun areContentsTheSame(
                    oldItem: EqualizerPresetItem,
                    newItem: EqualizerPresetItem
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: EqualizerPresetItem,
                    newItem: EqualizerPresetItem
                ): Boolean {
                    // Two rows count as the same item when they wrap the same preset instance.
                    return oldItem.preset === newItem.preset
                }
            }
        }
    }

    interface PresetSelectListener {
        fun onPresetSelected(selectedPreset: EqualizerPreset)
    }
}

/*
 * A custom view that inflates the prefecture layout and loads its selection state with one label
 * per PrefectureJp constant. It mirrors picker and checkbox changes into that state. Picker values
 * index straight into prefectureJps, so the label list and the selection follow the same enum
 * order. setPrefectureJpValue applies a stored value to the state, and setListener passes a
 * callback through to the binding.
 */
package fm.awa.liverpool.ui.demographic.prefecture_jp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import databinding.DemographicInputPrefectureJpBinding

import demographicvalue.PrefectureJpValue
import demographicvalue.toPrefectureJp

import fm.awa.data.demographic.dto.PrefectureJp

import prefecturedialog.DemographicInputPrefectureJpViewListener
import prefecturedialog.PrefectureJpSelectionState

import prefecturelabel.label

class DemographicInputPrefectureJpView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    /**
     * The enum's declaration order fixes both the label order and the mapping from picker index to
     * prefecture.
     */
    private val prefectureJps = PrefectureJp.values()

    /**
     * Inflated and attached at construction, so the init block below can use its child views.
     */
    private val binding = DataBindingUtil.inflate<DemographicInputPrefectureJpBinding>(
        LayoutInflater.from(context),
        2131624081,
        this,
        true,
    ).also { binding ->
        binding.setSelectionState(PrefectureJpSelectionState().also { state ->
            state.prefectureItems.set(
                prefectureJps.map {
                    // The label for each constant lands at the same index as the constant itself.
                    it.label(context)
                },
            )
        })
    }

    init {
        // newValue must be a valid index into prefectureJps; a value of 0 selects the first
        // constant.
        binding.prefecturePicker.setOnValueChangedListener { _, _, newValue ->
            binding.selectionState?.setPrefectureJp(prefectureJps[newValue])
        }
        // Checking the box sets isUnspecified, and unchecking it clears the flag.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.selectionState?.isUnspecified?.set(isChecked)
        }
    }

    fun setPrefectureJpValue(prefectureJpValue: PrefectureJpValue?) {
        // A null value keeps whatever selection the state already has.
        if (prefectureJpValue == null) {
            return
        }
        val prefectureJp = prefectureJpValue.toPrefectureJp()
        // A prefecture missing from the array gives -1, which takeIf turns into null, so
        // selectedIndex is left unchanged.
        val selectedIndex = prefectureJps
            .indexOf(prefectureJp)
            .takeIf {
                it >= 0
            }

        binding.apply {
            selectedIndex?.let {
                selectionState?.selectedIndex?.set(it)
            }
            // The unspecified flag and the prefecture are applied even when no index matched.
            selectionState?.isUnspecified?.set(prefectureJpValue.isUnspecified())
            selectionState?.setPrefectureJp(prefectureJp)
        }
    }

    fun setListener(listener: DemographicInputPrefectureJpViewListener?) {
        binding.setListener(listener)
    }
}

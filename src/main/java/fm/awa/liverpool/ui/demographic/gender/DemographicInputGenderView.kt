/*
 * A custom view that inflates the gender layout and fills its selection state with one label per
 * Gender constant. It keeps that state in step with the picker and the unspecified checkbox.
 * Picker values are used directly as indices into genders, so labels and selections share one
 * order. setGenderValue pushes a stored value into the state, and setListener hands a callback to
 * the binding.
 */
package fm.awa.liverpool.ui.demographic.gender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import databinding.DemographicInputGenderBinding

import demographicvalue.GenderValue
import app.demographics.model.toGender

import fm.awa.data.demographic.dto.Gender

import genderdialog.DemographicInputGenderViewListener
import genderdialog.GenderSelectionState

import genderlabel.label

class DemographicInputGenderView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    /**
     * The order of these enum constants decides both the label list and which Gender each picker
     * index selects.
     */
    private val genders = Gender.values()

    /**
     * Attached to this FrameLayout during construction, so the init block can already reach the
     * picker and the checkbox.
     */
    private val binding = DataBindingUtil.inflate<DemographicInputGenderBinding>(
        LayoutInflater.from(context),
        2131624078,
        this,
        true,
    ).also { binding ->
        val items = ArrayList<String>(genders.size)
        // items[i] is the label for genders[i]; for example, index 0 holds the first constant's
        // label.
        for (i in genders.indices) {
            items.add(genders[i].label(context))
        }
        binding.selectionState = GenderSelectionState().also {
            it.genderItems.set(items)
        }
    }

    init {
        // newValue must lie within the bounds of genders; a value of 2 selects genders[2].
        binding.genderPicker.setOnValueChangedListener { _, _, newValue ->
            binding.selectionState?.setGender(genders[newValue])
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.selectionState?.isUnspecified?.set(isChecked)
        }
    }

    fun setGenderValue(genderValue: GenderValue?) {
        // A null value leaves the current selection unchanged.
        if (genderValue == null) return
        val gender = genderValue.toGender()
        // indexOf gives -1 for a gender missing from the array, and takeIf turns that into null so
        // no index is set.
        val selectedIndex = genders.indexOf(gender).takeIf { it >= 0 }
        binding.apply {
            selectedIndex?.let {
                selectionState?.selectedIndex?.set(it)
            }
            // The unspecified flag and the gender are still applied when no index was found.
            selectionState?.isUnspecified?.set(genderValue.isUnspecified())
            selectionState?.setGender(gender)
        }
    }

    fun setListener(listener: DemographicInputGenderViewListener?) {
        binding.setListener(listener)
    }
}

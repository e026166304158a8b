/*
 * Shows a gender picker and a visibility switch, both bound through a GenderPickerState held in
 * the inflated binding. The picker rows are the labels of Gender.values() in declaration order, so
 * a picker index maps straight back to a Gender. A user pick updates the state's opacity and
 * enabled flags and then notifies the listener, while a switch change goes only to the listener.
 * setGenderValue pushes an outside value into the state but calls no listener method itself, and
 * until setListener is called, the safe calls skip every notification.
 */
package fm.awa.liverpool.ui.demographic.gender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.demographics.model.GenderInfo
import app.demographics.model.toGender
import app.ui.binding.DemographicInputGenderDialogBinding2
import app.wire.live.chat.DemographicInputGenderActions
import app.wire.live.chat.toLabel
import fm.awa.data.demographic.dto.Gender
import fm.awa.liverpool.R

class PortDemographicInputGenderDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val genders = Gender.values()
    private val binding: DemographicInputGenderDialogBinding2

    init {
        binding = DataBindingUtil.inflate<DemographicInputGenderDialogBinding2>(
                LayoutInflater.from(context), R.layout.demographic_input_gender_dialog_view, this, true).apply {
            genderHandler = GenderPickerState().apply {
                setTitles(genders.indices.map { genders[it].toLabel(context) })
            }
        }

        binding.picker.setOnValueChangedListener(this::onGenderPicked)
        binding.switchView.setOnCheckedChangeListener(this::onVisibilityChanged)
    }

    private fun onGenderPicked(picker: NumberPicker, oldValue: Int, newValue: Int) {
        // An index outside genders is ignored, which leaves both the state and the listener
        // untouched.
        val newGender = genders.getOrNull(newValue) ?: return
        binding.genderHandler?.applyGender(newGender)
        binding.genderData?.onGenderChanged(newGender)
    }

    private fun onVisibilityChanged(button: CompoundButton, showToOthersDemographics: Boolean) {
        // isPressed is passed along so the listener can tell whether the button was being pressed
        // when the checked state changed.
        binding.genderData?.onVisibleChanged(showToOthersDemographics, button.isPressed)
    }

    fun setListener(listener: DemographicInputGenderActions?) {
        binding.genderData = listener
    }

    fun setGenderValue(genderValue: GenderInfo?) {
        genderValue ?: return
        val gender = genderValue.toGender()
        // indexOf gives -1 for a gender that is not in the list. The selection then stays as it
        // was, but the visibility and opacity steps below still run.
        genders.indexOf(gender).takeIf { it >= 0 }?.let {
            binding.genderHandler?.setSelectedIndex(it)
        }
        binding.genderHandler?.setVisible(genderValue.visible)
        binding.genderHandler?.applyGender(gender)
    }

    class GenderPickerState {
        val titles = ObservableField<List<String>>()
        val selectedIndex = ObservableInt()
        val alpha = ObservableFloat()
        val visible = ObservableBoolean()
        val enabled = ObservableBoolean()

        fun setSelectedIndex(i: Int) {
            selectedIndex.set(i)
        }

        fun setTitles(titles: List<String>) {
            this.titles.set(titles)
        }

        fun setVisible(visible: Boolean) {
            this.visible.set(visible)
        }

        /**
         * This runs on every pick and on every setGenderValue call, so the dimmed or full look
         * follows the latest gender even when that gender came from outside.
         */
        fun applyGender(gender: Gender) {
            // Full opacity and enabled for any value other than UNKNOWN
            val isPublic = gender != Gender.UNKNOWN
            alpha.set(if (isPublic) 1f else .2f)
            enabled.set(isPublic)
        }
    }

}

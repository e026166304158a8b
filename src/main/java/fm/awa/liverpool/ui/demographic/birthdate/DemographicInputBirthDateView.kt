/*
 * A FrameLayout that inflates eight input fields, four for the year, two for the month and two for
 * the day. It chains them so focus can move forward as text is typed and back on delete. A
 * BirthDateBindingHelper holds each field's text and the visibility flags. setBirthDateValue
 * splits a value into single characters, stores them in the helper and forces the binding to
 * refresh.
 */
package fm.awa.liverpool.ui.demographic.birthdate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import bindingsupport.BindingFunction
import databinding.DemographicInputBirthDateBinding
import demographic.BirthDateValue
import demographicinput.BirthDateBindingHelper
import demographicinput.BirthDateFocusListener
import demographicinput.BirthDateInputListener
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import keyinput.DeleteKeyPressListener
import textwatcher.FocusAdvanceWatcher

class DemographicInputBirthDateView : FrameLayout {
    companion object {
        /**
         * Out-of-range values are shown as empty fields. YEAR_RANGE also ensures a four-digit year
         * for the substring splits below.
         */
        private val YEAR_RANGE = 1900..2100
        private val MONTH_RANGE = 1..12
        private val DAY_RANGE = 1..31
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.demographic_input_birth_date, this, true)
        binding.setHelper(BirthDateBindingHelper(BindingFunction(binding)))
        // The listener is read from the binding on each change, so one set later through
        // setListener still receives the toggle.
        binding.giftingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.listener?.toggleGiftingBirthDate(isChecked)
            binding.helper?.setIsVisibleGiftingForm(isChecked)
        }

        binding.apply {
            // Each call passes the fields before and after; the chain ends with a null previous at
            // year1 and a null next at day2.
            bindEditText(year1, null, year2)
            bindEditText(year2, year1, year3)
            bindEditText(year3, year2, year4)
            bindEditText(year4, year3, month1)
            bindEditText(month1, year4, month2)
            bindEditText(month2, month1, day1)
            bindEditText(day1, month2, day2)
            bindEditText(day2, day1, null)

            // focusTarget is made focusable, but year1 still takes the initial focus.
            focusTarget.isFocusable = true
            focusTarget.isFocusableInTouchMode = true
            binding.year1.requestFocus()
        }
    }

    private val binding: DemographicInputBirthDateBinding
    private fun bindEditText(
        self: DemographicInputBirthDateEditText,
        previous: DemographicInputBirthDateEditText?,
        next: DemographicInputBirthDateEditText?
    ) {
        self.onFocusChangeListener = BirthDateFocusListener(self, previous, next, this)
        self.addTextChangedListener(FocusAdvanceWatcher(next))
        self.onDeleteKeyPressedListener = DeleteKeyPressListener(self, previous)
    }

    fun setListener(listener: BirthDateInputListener?) {
        binding.setListener(listener)
    }

    /**
     * If the helper is null, nothing is written, but pending bindings still run.
     */
    fun setBirthDateValue(birthDateValue: BirthDateValue?) {
        binding.helper?.let { helper ->
            helper.isVisible = birthDateValue?.isVisible.orFalse()

            // 年が生年の範囲と異なる時は未入力状態にする
            val year = birthDateValue?.year?.takeIf { it in YEAR_RANGE }
            // A year such as 1987 fills year1 to year4 with "1", "9", "8" and "7".
            if (year != null) {
                val yearStr = year.toString()
                helper.year1 = yearStr.substring(0, 1)
                helper.year2 = yearStr.substring(1, 2)
                helper.year3 = yearStr.substring(2, 3)
                helper.year4 = yearStr.substring(3, 4)
            } else {
                helper.year1 = null
                helper.year2 = null
                helper.year3 = null
                helper.year4 = null
            }

            // 月が月の範囲と異なる時は未入力状態にする
            val month = birthDateValue?.month?.takeIf { it in MONTH_RANGE }
            if (month != null) {
                // Months are zero-padded to two digits, so 3 becomes "03", giving "0" and "3".
                val monthStr = String.format("%02d", month)
                helper.month1 = monthStr.substring(0, 1)
                helper.month2 = monthStr.substring(1, 2)
            } else {
                helper.month1 = null
                helper.month2 = null
            }

            // 日が日の範囲と異なる時は未入力状態にする
            val day = birthDateValue?.day?.takeIf { it in DAY_RANGE }
            if (day != null) {
                // Days use the same padding, so 25 gives "2" and "5", and 7 gives "0" and "7".
                val dayStr = String.format("%02d", day)
                helper.day1 = dayStr.substring(0, 1)
                helper.day2 = dayStr.substring(1, 2)
            } else {
                helper.day1 = null
                helper.day2 = null
            }
        }
        // Applies the helper changes to the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setVisibleGiftingAnnotation(isVisible: Boolean?) {
        binding.helper?.isVisibleGiftingAnnotation = isVisible.orFalse()
        binding.executePendingBindings()
    }
}

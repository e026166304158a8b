/*
 * Shows an eight-digit birth-date entry (four year digits, two month digits, two day digits) with
 * a visibility switch, and reports each acceptable date to a callback object. The view inflates a
 * data-binding layout and links the digit fields in a chain, so typing, deleting and focusing move
 * the cursor between fields. BirthDateInputState holds the digits as observable fields and checks
 * the date on every digit change. When the date is acceptable it calls its lambda, which forwards
 * the parts to the view model. That view model is set by setListener, and until it is set,
 * accepted dates go nowhere.
 */
package fm.awa.liverpool.ui.demographic.birthdate

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.demographics.model.BirthDate
import app.ui.binding.DemographicInputBirthDateDialogBinding
import app.events.observeField
import app.wire.live.room.BirthDateDialogCallbacks
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.BR
import fm.awa.liverpool.R
import java.text.SimpleDateFormat
import java.util.Locale

class PortDemographicInputBirthDateDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child, and the
     * binding lives as long as the view.
     */
    val binding = DataBindingUtil.inflate<DemographicInputBirthDateDialogBinding>(
        LayoutInflater.from(context),
        R.layout.demographic_input_birth_date_dialog_view,
        this,
        true
    )

    companion object {
        // These ranges serve twice: setBirthDate uses them to decide which incoming values to
        // show, and validate uses them to flag typed values.
        private val yearRange = IntRange(1900, 2100)
        private val monthRange = IntRange(1, 12)
        private val dayRange = IntRange(1, 31)
    }

    init {
        // binding.viewModel is read when the date is accepted, not when the lambda is created, so
        // a listener set later still receives dates.
        binding.setHandler(BirthDateInputState { year, month, day ->
            binding.viewModel?.setBirthDate(year, month, day)
        })

        binding.optionSwitch
            .setOnCheckedChangeListener { view, isChecked ->
                handleCheckedChange(view, isChecked)
            }

        // Each field gets its neighbours. The first has no previous field and the last has no next
        // one, and handleFocusChange shows the keyboard on those ends.
        bindDateField(binding.yearThousandsInput, null, binding.yearHundredsInput)
        bindDateField(binding.yearHundredsInput, binding.yearThousandsInput, binding.yearTensInput)
        bindDateField(binding.yearTensInput, binding.yearHundredsInput, binding.yearOnesInput)
        bindDateField(binding.yearOnesInput, binding.yearTensInput, binding.monthTensInput)
        bindDateField(binding.monthTensInput, binding.yearOnesInput, binding.monthOnesInput)
        bindDateField(binding.monthOnesInput, binding.monthTensInput, binding.dayTensInput)
        bindDateField(binding.dayTensInput, binding.monthOnesInput, binding.dayOnesInput)
        bindDateField(binding.dayOnesInput, binding.dayTensInput, null)

        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        // The first digit's previous field is null, so this focus also opens the soft keyboard
        // through handleFocusChange.
        binding.yearThousandsInput.requestFocus()
    }

    /**
     * view.isPressed is passed as isInit, so the flag reflects whether the switch was in the
     * pressed state when its checked state changed.
     */
    private fun handleCheckedChange(view: CompoundButton, isChecked: Boolean) {
        binding.viewModel?.setVisibility(
            isVisible = isChecked,
            isInit = view.isPressed
        )
    }

    private fun bindDateField(field: DemographicInputBirthDateEditText,
                              prevFocusView: DemographicInputBirthDateEditText?,
                              nextFocusView: DemographicInputBirthDateEditText?) {
        field.setOnFocusChangeListener { _, hasFocus ->
            handleFocusChange(field, prevFocusView, nextFocusView, hasFocus)
        }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // count is 1 when one character was inserted, so typing a digit advances focus. A
                // deletion (count 0) or a multi-character paste leaves focus where it is.
                if (count == 1) {
                    nextFocusView?.requestFocus()
                }
            }

            override fun afterTextChanged(text: Editable?) {
                // do nothing
            }
        })
        // Backspace on an already empty field clears the previous digit and moves there, so
        // repeated backspaces erase digits right to left.
        field.setOnDeleteKeyPressedListener {
            if (field.text.isNullOrBlank()) {
                prevFocusView?.setText(null)
                prevFocusView?.requestFocus()
            }
        }
    }

    /**
     * Keeps focus on the first empty field of a run. Focusing an empty field after an empty one
     * sends focus backwards, and focusing a filled field sends it forwards. Each requestFocus
     * re-enters this handler for the new field, so focus can travel several steps.
     */
    private fun handleFocusChange(
        field: DemographicInputBirthDateEditText,
        prevFocusView: DemographicInputBirthDateEditText?,
        nextFocusView: DemographicInputBirthDateEditText?,
        hasFocus: Boolean) {

        if (!hasFocus) {
            field.isCursorVisible = false
            return
        }

        field.isCursorVisible = true

        if (prevFocusView == null) {
            showKeyboard(field)
        } else {
            // Example: tapping an empty monthOnes while every field is empty jumps to monthTens,
            // then yearOnes, and so on back to yearThousands. This call then returns at the blank
            // check below.
            if (prevFocusView.text.isNullOrBlank() && field.text.isNullOrBlank()) {
                prevFocusView.requestFocus()
                prevFocusView.setSelection(0)
            }
        }

        if (nextFocusView == null) {
            showKeyboard(field)
        } else {
            if (field.text.isNullOrBlank()) {
                return
            }
            // A filled field passes focus on, so tapping a digit in the middle of the filled part
            // skips ahead to where input continues.
            nextFocusView.requestFocus()
            if (nextFocusView.text.isNullOrBlank()) {
                nextFocusView.setSelection(0)
            } else {
                // Selection 1 puts the cursor after the single existing digit. That index is only
                // valid while a field holds at most one character.
                nextFocusView.setSelection(1)
            }
        }
    }

    private fun showKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * Each digit assignment runs validate, so loading a valid date also calls the callback.
     * executePendingBindings pushes the new digits into the fields at once instead of on the next
     * frame.
     */
    fun setBirthDateValue(birthDateValue: BirthDate?) {
        binding.handler?.setBirthDate(birthDateValue)
        binding.executePendingBindings()
    }

    fun setListener(listener: BirthDateDialogCallbacks?) {
        binding.setViewModel(listener)
    }

    class BirthDateInputState(private val onDateChanged: (year: Int?, month: Int?, day: Int?) -> Unit) : BaseObservable() {

        var isVisible by observeField(BR.visible, false)
        /**
         * Each digit field hands validate to observeField as its block, so every digit change
         * re-checks the whole date.
         */
        var year1 by observeField<String?>(BR.year1, null) { validate() }
        var year2 by observeField<String?>(BR.year2, null) { validate() }
        var year3 by observeField<String?>(BR.year3, null) { validate() }
        var year4 by observeField<String?>(BR.year4, null) { validate() }
        var month1 by observeField<String?>(BR.month1, null) { validate() }
        var month2 by observeField<String?>(BR.month2, null) { validate() }
        var day1 by observeField<String?>(BR.day1, null) { validate() }
        var day2 by observeField<String?>(BR.day2, null) { validate() }
        var isErrorTextShown by observeField(BR.errorTextShown, false)
        var isVisibleEnabled by observeField(BR.visibleEnabled, false)
        var isOkActive by observeField(BR.okActive, true)

        /**
         * Non-lenient parsing makes impossible dates throw instead of rolling over. For example,
         * "20230231" fails rather than becoming a March date.
         */
        private val yearFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy", Locale.US)
                .apply { isLenient = false }
        private val monthFormat: SimpleDateFormat =
            SimpleDateFormat("yyyyMM", Locale.US)
                .apply { isLenient = false }
        private val dayFormat: SimpleDateFormat =
            SimpleDateFormat("yyyyMMdd", Locale.US)
                .apply { isLenient = false }

        fun setBirthDate(birthDate: BirthDate?) {
            // orFalse turns a missing birthDate or a missing flag into false.
            isVisible = birthDate?.visible.orFalse()
            // A year outside 1900..2100 leaves all four digits null. Otherwise 1985 splits into
            // "1", "9", "8", "5". Month and day are zero-padded first, so 3 becomes "0" and "3".
            val year = birthDate?.year?.takeIf { yearRange.contains(it) }?.toString()
            year1 = year?.substring(0, 1)
            year2 = year?.substring(1, 2)
            year3 = year?.substring(2, 3)
            year4 = year?.substring(3, 4)
            val month = birthDate?.month?.takeIf { monthRange.contains(it) }?.let { "%02d".format(it)}
            month1 = month?.substring(0, 1)
            month2 = month?.substring(1, 2)
            val day = birthDate?.day?.takeIf { dayRange.contains(it) }?.let { "%02d".format(it)}
            day1 = day?.substring(0, 1)
            day2 = day?.substring(1, 2)
        }

        // null when all digits are empty, -2 when only partly filled, -1 when not a number
        val day: Int?
            get() {
                return when {
                    allBlank(day1, day2) -> {
                        null
                    }
                    allNotBlank(day1, day2) -> {
                        "$day1$day2".toIntOrNull() ?: -1
                    }
                    else -> {
                        -2
                    }
                }
            }
        val month: Int?
            get() {
                return when {
                    allBlank(month1, month2) -> {
                        null
                    }
                    allNotBlank(month1, month2) -> {
                        "$month1$month2".toIntOrNull() ?: -1
                    }
                    else -> {
                        -2
                    }
                }
            }
        val year: Int?
            get() {
                return when {
                    allBlank(year1, year2, year3, year4) -> {
                        null
                    }
                    allNotBlank(year1, year2, year3, year4) -> {
                        "$year1$year2$year3$year4".toIntOrNull() ?: -1
                    }
                    else -> {
                        -2
                    }
                }
            }

        /**
         * Both helpers treat null and whitespace-only strings as blank.
         */
        fun allBlank(vararg strings: String?): Boolean = strings.all { it.isNullOrBlank() }
        fun allNotBlank(vararg strings: String?): Boolean = strings.none { it.isNullOrBlank() }

        /**
         * Resets both flags, then checks year, month and day in that order. Once a check turns OK
         * off or shows the error, the later checks are skipped. A partial part (-2) only turns OK
         * off. A value out of range (including -1) or a period that starts after the current time
         * shows the error.
         */
        private fun validate() {
            val now = System.currentTimeMillis()
            val year = year
            val month = month
            val day = day

            isOkActive = true
            isErrorTextShown = false

            try {
                when (year) {
                    null -> {
                        // don't do check
                    }
                    -2 -> {
                        isOkActive = false
                    }
                    else -> {
                        isErrorTextShown = if (yearRange.contains(year)) {
                            // Compares the start of the year with now, so a year whose 1 January
                            // is still ahead counts as an error.
                            yearFormat.parse(String.format("%d", year)).time > now
                        } else {
                            true
                        }
                    }
                }
            } catch (ignore: Throwable) {
                isErrorTextShown = true
            }

            try {
                when {
                    !isOkActive || isErrorTextShown -> {
                        // don't do check
                    }
                    month == null -> {
                        // don't do check
                    }
                    month == -2 -> {
                        isOkActive = false
                    }
                    else -> {
                        isErrorTextShown = if (monthRange.contains(month)) {
                            // With the year empty, "%d" formats null as the text "null", which the
                            // parser rejects. A month typed without a year therefore shows the
                            // error.
                            monthFormat.parse(String.format("%d%02d", year, month)).time > now
                        } else {
                            true
                        }
                    }
                }
            } catch (ignore: Throwable) {
                isErrorTextShown = true
            }

            try {
                when {
                    !isOkActive || isErrorTextShown -> {
                        // don't do check
                    }
                    day == null -> {
                        // don't do check
                    }
                    day == -2 -> {
                        isOkActive = false
                    }
                    else -> {
                        isErrorTextShown = if (dayRange.contains(day)) {
                            // A day valid in the range but not in that month, such as 31 in April,
                            // makes the strict parse throw, and the catch shows the error.
                            dayFormat.parse(String.format("%d%02d%02d", year, month, day)).time > now
                        } else {
                            true
                        }
                    }
                }
            } catch (ignore: Throwable) {
                isErrorTextShown = true
            }

            // Any entered part, even a partial or invalid one, enables the visibility switch.
            isVisibleEnabled = year != null || month != null || day != null
            isOkActive = isOkActive && !isErrorTextShown

            // The callback may receive nulls. Clearing every digit reports null, null, null, and a
            // year alone reports the year with a null month and day.
            if (isOkActive) {
                onDateChanged(year, month, day)
            }
        }
    }
}

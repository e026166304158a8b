@file:JvmName("NumberPickerExtKt")

package app.ui.binding2

import android.widget.NumberPicker

internal fun NumberPicker.setDisplayValues(values: List<String>) {
    displayedValues = values.toTypedArray()
    minValue = 0
    // Indices 0 to size-1 map one to one onto values, so an empty list gives a maxValue of -1.
    maxValue = values.size - 1
}

@file:JvmName("NumberPickerExtKt")

package app.ui.binding2

import android.widget.NumberPicker

internal fun NumberPicker.setDisplayValues(values: List<String>) {
    val shown = values.ifEmpty { listOf("") }
    displayedValues = null
    minValue = 0
    // Indices 0 to size-1 map one to one onto values; an empty list shows a single blank entry.
    maxValue = shown.size - 1
    displayedValues = shown.toTypedArray()
}

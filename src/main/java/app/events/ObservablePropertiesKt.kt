package app.events

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Delegate that holds a value and, whenever it changes, notifies the given field ids and then calls onChanged.

fun <T> androidx.databinding.BaseObservable.observeField(fieldId: Int, initialValue: T, onChanged: () -> Unit = { /* do nothing */ })
        = observeFields(listOf(fieldId), initialValue, onChanged)


/**
 * Comparison uses equals, so assigning an equal value neither stores it nor notifies the field
 * ids.
 */
fun <T> androidx.databinding.BaseObservable.observeFields(fieldIds: List<Int>, initialValue: T, onChanged: () -> Unit = { /* do nothing */ })
= object : ReadWriteProperty<androidx.databinding.BaseObservable, T> {
    private var value: T = initialValue

    override fun getValue(thisRef: androidx.databinding.BaseObservable, property: KProperty<*>): T {
        return value
    }
    override fun setValue(thisRef: androidx.databinding.BaseObservable, property: KProperty<*>, value: T) {
        if (this.value != value) {
            // Stored before notifying, so callbacks that read the property see the new value.
            this.value = value
            fieldIds.forEach { thisRef.notifyPropertyChanged(it) }
            onChanged()
        }
    }
}

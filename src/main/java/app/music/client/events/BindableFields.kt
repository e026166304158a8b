package app.music.client.events

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of a [BaseObservable] that notifies the data binding field [fieldId] when its value
 * changes.
 */
fun <T> bindableFieldOf(fieldId: Int, initialValue: T): ReadWriteProperty<BaseObservable, T> =
    bindableFieldsOf(listOf(fieldId), initialValue)

/**
 * A property of a [BaseObservable] that notifies every data binding field of [fieldIds], in order,
 * when its value changes. Setting the value it already holds notifies nothing, as with
 * ObservableField.
 */
fun <T> bindableFieldsOf(fieldIds: List<Int>, initialValue: T): ReadWriteProperty<BaseObservable, T> =
    object : ReadWriteProperty<BaseObservable, T> {

        private var value = initialValue

        override fun getValue(thisRef: BaseObservable, property: KProperty<*>): T = value

        override fun setValue(thisRef: BaseObservable, property: KProperty<*>, value: T) {
            if (this.value == value) return
            this.value = value
            fieldIds.forEach { thisRef.notifyPropertyChanged(it) }
        }
    }

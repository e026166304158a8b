package app.events

import androidx.databinding.ObservableField

class DistinctMutableLiveData<T>(initialValue: T? = null) : ObservableField<T>(initialValue) {

    // Callers read and write the wrapped field as value, like DistinctStringLiveData.
    var value: T?
        get() = get()
        set(value) = set(value)

    override fun set(value: T?) {
        // Skips super.set when value equals the current get() result.
        if (get() != value) {
            super.set(value)
        }
    }
}

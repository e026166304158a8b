package app.events

import androidx.databinding.ObservableField

class DistinctStringLiveData(initialValue: String? = null) : ObservableField<String>(initialValue) {

    // Callers read and write the wrapped field as value / setValue.
    var value: String?
        get() = get()
        set(value) = set(value)

    override fun set(value: String?) {
        // Skips super.set when value equals the current get() result.
        if (get() != value) {
            super.set(value)
        }
    }
}

package app.events

import androidx.databinding.ObservableField

class DistinctStringLiveData(initialValue: String? = null) : ObservableField<String>(initialValue) {

    override fun h(value: String?) {
        // Skips super.h when value equals the current g() result.
        if (g() != value) {
            super.h(value)
        }
    }
}

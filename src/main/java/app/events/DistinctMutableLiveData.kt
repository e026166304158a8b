package app.events

import androidx.databinding.ObservableField

class DistinctMutableLiveData<T>(initialValue: T? = null) : ObservableField<T>(initialValue) {

    override fun h(value: T) {
        // Skips super.h when value equals the current g() result.
        if (g() != value) {
            super.h(value)
        }
    }
}

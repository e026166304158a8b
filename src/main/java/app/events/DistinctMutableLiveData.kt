package app.events

import c.l.i_2

class DistinctMutableLiveData<T>(initialValue: T? = null) : i_2<T>(initialValue) {

    override fun h(value: T) {
        // Skips super.h when value equals the current g() result.
        if (g() != value) {
            super.h(value)
        }
    }
}

package app.events

import c.l.i_2

class DistinctStringLiveData(initialValue: String? = null) : i_2<String>(initialValue) {

    override fun h(value: String?) {
        // Skips super.h when value equals the current g() result.
        if (g() != value) {
            super.h(value)
        }
    }
}

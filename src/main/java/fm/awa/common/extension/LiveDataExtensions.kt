package fm.awa.common.extension

import androidx.lifecycle.LiveData
import c.r.o_2
import c.r.v

/**
 * Null values are skipped, so onChanged only ever receives non-null values; the observer is
 * returned.
 */
inline fun <T> LiveData<T>.observeNonNull(owner: o_2, crossinline onChanged: (T) -> Unit): v<T> {
    val observer = object : v<T> {
        override fun onChanged(t: T?) {
            if (t != null) {
                onChanged.invoke(t)
            }
        }
    }
    this.h(owner, observer)
    return observer
}

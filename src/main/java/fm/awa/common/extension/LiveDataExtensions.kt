/*
 * Observes LiveData for a lifecycle owner while skipping null values, and returns the observer so
 * it can be removed later.
 */
package fm.awa.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

inline fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit): Observer<T> {
    val observer = object : Observer<T> {
        override fun onChanged(t: T) {
            // Null values are dropped, so onChanged never receives null even when T is nullable.
            if (t != null) {
                onChanged.invoke(t)
            }
        }
    }
    this.observe(owner, observer)
    return observer
}

package app.events

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A live event that sends only new updates after subscription, used for events.
 */
class SingleLiveEvent<T : Any> : MutableLiveData<Event<out T>>() {

    private val mPending = AtomicBoolean(false)
    private val seenValues = mutableListOf<T>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in Event<out T>>) {
        // A second registration throws only while an active observer is there: a screen whose view
        // is made again (coming back to it) registers again while its earlier observer is inactive.
        if (hasActiveObservers()) {
            throw IllegalStateException("Multiple observers registered but only one will be notified of changes.")
        }
        // Forward a change only when a value is pending
        super.observe(owner, Observer<Event<out T>> { payload ->
            notifyPendingObserver(observer, payload)
        })
    }

    private fun notifyPendingObserver(observer: Observer<in Event<out T>>, payload: Event<out T>) {
        // Clearing the flag atomically delivers each pending value at most once.
        if (mPending.compareAndSet(true, false)) {
            observer.onChanged(payload)
        }
    }

    fun dispatchValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper())
            setValue(Event(value))
        else
            postValue(Event(value))
    }

    fun addValueOnce(value: T) {
        // seenValues is never cleared, so equal values are dropped for this object's whole
        // lifetime.
        if (seenValues.contains(value)) {
            return
        }
        seenValues.add(value)
        dispatchValue(value)
    }

    override fun setValue(t: Event<out T>?) {
        // Set before super.setValue so the wrapped observer finds the value pending.
        mPending.set(true)
        super.setValue(t)
    }
}

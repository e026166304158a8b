/*
 * On each resume, asks the content source for emergency content and publishes a one-shot
 * ToEmergency navigation event for each item it emits.
 */
package app.emergency2

import androidx.lifecycle.ViewModel
import app.emergency.content.EmergencyContentSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import fm.awa.common.rx.dontDispose
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class EmergencyEntryViewModel(
    private val getEmergencyContentIfNeeded: EmergencyContentSource
) : ViewModel(), LifecycleAware {
    val navigationEvent = SingleLiveEvent<EmergencyNavigationEvent>()

    override val disposableObserver: LifecycleDisposables by disposables()

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // Runs again on every resume, so content emitted again produces another navigation event.
        // Errors are only logged through Timber and never reach the event.
        getEmergencyContentIfNeeded()
            .subscribe(
                { navigationEvent.dispatchValue(EmergencyNavigationEvent.ToEmergency(it)) },
                Timber::e
            )
            .dontDispose()
    }
}

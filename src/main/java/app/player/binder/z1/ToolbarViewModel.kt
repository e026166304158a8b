/*
 * Turns back taps into a one-shot BackEvent that observers of events receive through a
 * SingleLiveEvent.
 */
package app.player.binder.z1

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware

class ToolbarViewModel : ViewModel(), LifecycleAware, ToolbarBackListener {

    override val disposableObserver by disposables()

    val events = SingleLiveEvent<ToolbarEvent>()

    override fun onBackClicked() {
        events.dispatchValue(ToolbarEvent.BackEvent)
    }
}

package app.update.required

import c.r.c0
import fm.awa.common.rx.dontDispose
import fm.awa.liverpool.domain.update.dto.UpdateTargetDevice
import f.a.g.k.maintenance.update.UpdateTargetSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.disposables
import g.a.u.c.b_2

class UpdateRequiredViewModel constructor(
    private val isUpdateRequired: UpdateTargetSource
) : c0(), LifecycleAware {

    override val disposableObserver: LifecycleDisposable by disposables()

    val events = SingleLiveEvent<UpdateRequiredEvent>()
    /**
     * Both emitUpdateRequired and the resume check feed this one processor. Only the onStart
     * subscription turns its values into events.
     */
    private val processor: g.a.u.k.a<Unit> = g.a.u.k.a.i1()

    fun emitUpdateRequired() {
        processor.c(Unit)
    }

    override fun onStart(disposables: b_2) {
        super.onStart(disposables)

        disposables.b(
            processor.B0().T0({
                events.dispatchValue(UpdateRequiredEvent.ShowUpdateRequired)
            }, q.a.a::d)
        )
    }

    override fun onResume(disposables: b_2) {
        super.onResume(disposables)

        // This runs on every resume, so the update screen comes back whenever the app returns
        // while still outdated.
        isUpdateRequired.isUpdateRequiredFor(UpdateTargetDevice.MOBILE)
            .F({
                // A false result sends nothing. Errors go to the same handler as the start
                // subscription.
                if (it) {
                    processor.c(Unit)
                }
            }, q.a.a::d)
            .dontDispose()
    }

}

/*
 * Checks on each resume whether the mobile platform must update; if it must, it pushes a signal
 * into a behavior processor. While started, a subscription relays each signal as a
 * ShowUpdateRequired event. emitUpdateRequired pushes the same signal directly. The processor
 * keeps its last signal across stop and start.
 */
package app.update.required

import androidx.lifecycle.ViewModel
import fm.awa.common.rx.dontDispose
import f.a.g.k.maintenance.platform.Platform
import f.a.g.k.maintenance.update.UpdateTargetSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UpdateRequiredViewModel constructor(
    private val isUpdateRequired: UpdateTargetSource
) : ViewModel(), LifecycleAware {

    /**
     * Provides the lifecycle observer that the host registers, which drives onStart and onResume.
     */
    override val disposableObserver by disposables()

    val events = SingleLiveEvent<UpdateRequiredEvent>()
    private val processor: io.reactivex.rxjava3.processors.BehaviorProcessor<Unit> = io.reactivex.rxjava3.processors.BehaviorProcessor.create()

    fun emitUpdateRequired() {
        processor.onNext(Unit)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(
            processor.skip(if (processor.hasValue()) 1L else 0L).onBackpressureDrop().subscribe({
                events.dispatchValue(UpdateRequiredEvent.ShowUpdateRequired)
            }, timber.log.Timber::d)
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)

        // Runs on every resume, so a true result pushes a new signal each time the screen resumes.
        isUpdateRequired.isUpdateTarget(Platform.MOBILE)
            .subscribe({
                if (it) {
                    processor.onNext(Unit)
                }
            }, timber.log.Timber::d)
            .dontDispose()
    }

}

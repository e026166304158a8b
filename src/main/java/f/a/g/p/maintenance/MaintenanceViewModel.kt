/*
 * Loads maintenance info each time retry() is called and acts on the result. A successful load
 * stops playback and then emits a navigation event, while an empty or failed load shows an alert.
 * Retry signals go through unitRelay into the subscription built in onStart, which loads the info
 * and hands the state to handleState. A retry sent before onStart subscribes is dropped, because a
 * PublishProcessor keeps no past items.
 */
package f.a.g.p.maintenance

import androidx.lifecycle.ViewModel
import f.a.g.k.maintenance.update.MaintenanceInfoSource
import app.player.queue.CompletableInvoker
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.feedback.FeedbackViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.data.json.dto.MaintenanceContent
import timber.log.Timber

class MaintenanceViewModel(
    private val snackbarViewModel: FeedbackViewModel,
    private val getMaintenanceInfo: MaintenanceInfoSource,
    private val stopPlaying: CompletableInvoker
) : ViewModel(), LifecycleAware {

    sealed class MaintenanceState {
        data class Value(val info: MaintenanceContent.Info) : MaintenanceState()

        object UnknownError : MaintenanceState()
    }

    val navigationEvent = SingleLiveEvent<MaintenanceNavigationEvent>()

    override val disposableObserver by disposables()

    private val unitRelay = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    /**
     * This never fails. An empty result becomes UnknownError through defaultIfEmpty, and an error
     * is logged and then replaced by UnknownError, so one bad load cannot end the retry
     * subscription.
     */
    private fun loadMaintenanceState(unit: Unit) = getMaintenanceInfo()
        .map(::toMaintenanceState)
        .defaultIfEmpty(MaintenanceState.UnknownError)
        .doOnError(Timber::e)
        .onErrorReturnItem(MaintenanceState.UnknownError)

    private fun toMaintenanceState(info: MaintenanceContent.Info): MaintenanceState = MaintenanceState.Value(info)

    private fun handleState(state: MaintenanceState) {
        when (state) {
            is MaintenanceState.Value -> {
                // Navigation waits until playback has stopped. If stopping fails, the error is
                // only logged and no event is sent. This subscription is not added to the
                // lifecycle disposables.
                stopPlaying.invoke()
                    .subscribe({ navigateToMaintenance(state) }, Timber::e)
                    .dontDispose()
            }
            is MaintenanceState.UnknownError -> {
                snackbarViewModel.showAlert(R.string.maintenance_unknown_error)
            }
        }
    }

    private fun navigateToMaintenance(state: MaintenanceState.Value) {
        navigationEvent.dispatchValue(MaintenanceNavigationEvent.ToMaintenance(state.info))
    }

    fun retry() {
        unitRelay.onNext(Unit)
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
        disposables.addAll(
            unitRelay.onBackpressureLatest()
                .flatMapSingle(::loadMaintenanceState)
                .subscribe(::handleState, Timber::e)
        )
    }
}

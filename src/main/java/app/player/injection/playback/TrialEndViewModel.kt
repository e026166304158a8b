package app.player.injection.playback

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.player.injection.common.lifecycleDisposable
import app.player.usecase.trialdisplay.MarkTrialEndDialogAsReadUseCase
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.json.dto.trial_message.TrialMessage
import fm.awa.liverpool.ui.promotion.trial_end.TrialEndDialogBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the trial-end dialog content and emits Dismissed when the dialog closes.
 */
class TrialEndViewModel(private val markTrialEndDialogAsRead: MarkTrialEndDialogAsReadUseCase) : ViewModel(), LifecycleAware, TrialEndDialog.DismissListener {
    val trialEndDialog = ObservableField<TrialMessage.TrialEndDialog>()

    val events = SingleLiveEvent<DialogEvent>()

    override val disposableObserver: LifecycleDisposable? by lifecycleDisposable()

    fun submitBundle(bundle: TrialEndDialogBundle) {
        trialEndDialog.set(bundle.content)
    }

    override fun onDismiss() {
        // This is a single-shot event, so an observer that subscribes again does not get the
        // dismissal replayed.
        events.dispatchValue(DialogEvent.Dismissed)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Marks the dialog as read when the lifecycle is created. Failures are ignored.
        markTrialEndDialogAsRead.invoke().subscribeWithoutError()
    }

}

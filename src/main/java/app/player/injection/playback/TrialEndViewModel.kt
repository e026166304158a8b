/*
 * Holds the trial-end dialog's content for data binding and turns dismissals into one-shot events.
 * It serves as the dialog's dismiss listener. When its lifecycle observer is created, it invokes
 * the disabler and subscribes to the result through subscribeWithoutError.
 */
package app.player.injection.playback

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import f.a.g.k.trialdisplay.TrialEndDialogDisabler
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.json.dto.trial_message.TrialMessage
import fm.awa.liverpool.ui.promotion.trial_end.TrialEndDialogBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TrialEndViewModel(private val markTrialEndDialogAsRead: TrialEndDialogDisabler) : ViewModel(), LifecycleAware, TrialEndDialog.DismissListener {
    val trialEndDialog = ObservableField<TrialMessage.TrialEndDialog>()

    val events = SingleLiveEvent<TrialEndDialogEvent>()

    /**
     * The fragment adds this as a lifecycle observer, which is how onCreate below receives its
     * CompositeDisposable.
     */
    override val disposableObserver by disposables()

    fun submitBundle(bundle: TrialEndDialogBundle) {
        trialEndDialog.set(bundle.content)
    }

    override fun onDismiss() {
        events.dispatchValue(TrialEndDialogEvent.Dismissed)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        markTrialEndDialogAsRead.invoke().subscribeWithoutError()
    }

}

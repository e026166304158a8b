/*
 * Backs the artist welcome dialog. When created, it marks that dialog as read; when started, it
 * subscribes to the subscription status and publishes the discount description to errorState.
 * Errors from either stream go to the shared error view model. The status subscription is added to
 * the CompositeDisposable handed to onStart, so it is disposed with it.
 */
package app.player.binder.x1.e.o

import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import f.a.g.k.trialdisplay.ArtistWelcomeDialogDisabler
import app.subscription.model.Subscription
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ArtistWelcomeViewModel(
        private val observeSubscriptionStatus: SubscriptionStatusQueryProvider,
        private val errorHandlerViewModel: ErrorViewModel,
        private val markSubscriptionArtistWelcomeDialogAsRead: ArtistWelcomeDialogDisabler
) : ViewModel()
        , LifecycleAware
        , ArtistWelcomeDialog.DismissListener{


    override val disposableObserver by disposables()
    val errorState = DistinctStringLiveData()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
                observeSubscriptionStatus.invoke()
                        .subscribe(this::handleSubscriptionStatus, errorHandlerViewModel::notifyError)
        )
    }

    private fun handleSubscriptionStatus(status: Subscription) {
        // Uses let rather than ?.let, so a missing discount or description still calls set, with
        // null.
        status.discount?.description.let {
            errorState.set(it)
        }

    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        markSubscriptionArtistWelcomeDialogAsRead.invoke().subscribeWithHandler(errorHandlerViewModel, true)
    }

    // Closing is handled by the dialog's wrapper listener, so nothing is needed here.
    override fun onDismiss() {}

}

/*
 * Decides which restriction dialog to show and publishes the choice as a single live event for the
 * view to handle. From onCreate it listens to restriction events on the main thread. For each
 * event it reads the current subscription status once and picks involuntary, artist-plan or
 * free-plan navigation. Network restriction events skip that lookup and are forwarded unchanged,
 * and dismiss() emits a separate dismiss event.
 */
package f.a.g.p.restriction

import androidx.lifecycle.ViewModel
import app.galrerel.source.GalreRelEventSource
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.subscription.model.Subscription
import fm.awa.common.rx.dontDispose
import fm.awa.data.network_restriction.dto.NetworkRestrictionEvent
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import timber.log.Timber

class RestrictionViewModel(
    private val observeGalreRelEvent: GalreRelEventSource,
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider
) : ViewModel(), LifecycleAware {
    val dismissEvent = SingleLiveEvent<RestrictionDialogEvent>()
    val dialogEvent = SingleLiveEvent<RestrictionDialogNavigation>()

    override val disposableObserver by disposables()

    private fun onGalreRelEvent(event: GalreRelEvent) {
        showRestrictionDialog(event.type)
    }

    private fun handleSubscriptionStatus(type: GalreRelEvent.Type, subscription: Subscription) {
        // Order matters here: isUnpaid is checked first, so an unpaid artist-plan subscription
        // gets the involuntary dialog, not the artist-plan one.
        when {
            subscription.isUnpaid -> dialogEvent.dispatchValue(RestrictionDialogNavigation.ForInvoluntary(type))
            subscription.isArtistPlan -> dialogEvent.dispatchValue(RestrictionDialogNavigation.ForArtistPlan(type))
            else -> dialogEvent.dispatchValue(RestrictionDialogNavigation.ForFreePlan(type))
        }
    }

    private fun handleSubscriptionError(type: GalreRelEvent.Type, error: Throwable) {
        // if error, use free plan
        Timber.e(error)
        dialogEvent.dispatchValue(RestrictionDialogNavigation.ForFreePlan(type))
    }

    fun showRestrictionDialog(type: GalreRelEvent.Type) {
        // firstOrError takes only the current status. If the stream completes without a value, the
        // error branch falls back to the free-plan dialog. This subscription is not tied to the
        // lifecycle disposables.
        observeSubscriptionStatus()
            .firstOrError()
            .subscribe(
                { subscription -> handleSubscriptionStatus(type, subscription) },
                { error -> handleSubscriptionError(type, error) }
            )
            .dontDispose()
    }

    fun onNetworkRestrictionEvent(event: NetworkRestrictionEvent) {
        dialogEvent.dispatchValue(RestrictionDialogNavigation.ForNetwork(event))
    }

    fun dismiss() {
        dismissEvent.dispatchValue(RestrictionDialogEvent.Dismiss)
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
        disposables.addAll(
            observeGalreRelEvent()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::onGalreRelEvent, Timber::e)
        )
    }
}

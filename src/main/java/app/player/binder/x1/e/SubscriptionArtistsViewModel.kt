/*
 * Drives a screen that lists subscription artists filtered by a text query. Each onStart runs a
 * sync command, subscribes to subscription status into artistsLiveData, and reloads the filtered
 * artist list into filteredPacksLiveData using the last stored filter. Filter changes go through
 * loadArtists, which cancels the previous pending query and waits 300 ms before observing the new
 * one. A burst of changes therefore queries only the last value. Artist clicks send a click log
 * and emit a one-shot navigation event through artistClicks.
 */
package app.player.binder.x1.e

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazyFlowable
import fm.awa.common.rx.subscribeWithoutError
import app.subscription.model.Subscription
import app.subscription.model.TrialInfo
import app.analytics.factory.SendClickLog
import app.subscription.ui.command.ArtistCommandProvider
import app.subscription.ui.query.ArtistSubscriptionQueryProvider
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class SubscriptionArtistsViewModel constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    private val syncSubscriptionArtists: ArtistCommandProvider,
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider,
    private val observeSubscriptionArtistByFilterSorted: ArtistSubscriptionQueryProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, ArtistDetailListener {

    override fun onFilterClick() {

    }

    override fun onCancel() {

    }

    val artistsLiveData = ObservableField<Subscription>()
    val filteredPacksLiveData = ObservableField<RealmResults<TrialInfo>>()

    val artistClicks = SingleLiveEvent<SubscriptionArtistDetailNavigation>()

    val filterEvents = SingleLiveEvent<SubscriptionArtistDetailDialogEvent>()

    override val disposableObserver by disposables()
    /**
     * Holds the loadArtists subscriptions for the current start/stop cycle; onStop disposes it.
     */
    var disposables: CompositeDisposable? = null
    var filter: String? = null
    /**
     * Keeps the latest filter pipeline so the next loadArtists can remove it from the composite
     * and cancel it.
     */
    private var filterDisposable: Disposable? = null
    init {
        titleToolbarViewModel.setTitle(R.string.subscription_artist_detail_title)
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
    }


    /**
     * A new CompositeDisposable is assigned to the field on every start, so loadArtists calls register with the
     * current start/stop cycle.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        this.disposables = CompositeDisposable()
        syncSubscriptionArtists().subscribeWithHandler(errorHandlerViewModel)
        val subscription = observeSubscriptionStatus()
            .subscribe(
                { artistsLiveData.set(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        // Inside onStart this name refers to the parameter, so the status subscription joins the
        // container the caller passed in, not the field created above.
        disposables.addAll(subscription)
        // A null filter, as on the first start, loads with an empty query.
        loadArtists(filter ?: "")
    }

    private fun loadArtists(it:String) {
        // Disposing the old pipeline before its 300 ms delay ends cancels that query. For example,
        // changing the filter to "a" and then to "ab" 100 ms later leaves only "ab" observed.
        filterDisposable?.let { old -> disposables?.delete(old); old.dispose() }
        val d = Completable.complete()
            .delay(FILTER_PENDING_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andLazyFlowable {
                observeSubscriptionArtistByFilterSorted.observeArtistSubscription(
                    it)
            }
            .subscribe(
                { filteredPacksLiveData.set(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        disposables?.add(d)
        filterDisposable = d
    }

    override fun onFilterChanged(filter: String) {
        // Stored so that the next onStart reloads the same filter after a stop.
        this.filter = filter
        loadArtists(filter)
    }

    override fun onArtistClicked(artistId: String, reversePosition: Int) {
        // The click log is fire-and-forget; the navigation below goes ahead whatever the logging
        // result.
        sendClickLog(
            ClickFactorContent.SettingAccountArtistsArtists(
                reversePosition,
                artistId
            )
        ).subscribeWithoutError()
        artistClicks.dispatchValue(SubscriptionArtistDetailNavigation.ShowArtistDetail(artistId))
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Uses the CompositeDisposable created in onStart. It is null only if onStart never ran.
        disposables?.dispose()
    }

    companion object {
        private const val FILTER_PENDING_TIME_MILLIS = 300L
    }

}

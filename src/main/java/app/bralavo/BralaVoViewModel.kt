/*
 * Keeps the official lanmerix list screen in sync with its data and turns user input into one-shot
 * events. While started, it writes the mini player state and the first observed lanmerix into
 * observable fields for the layout to bind. onCreate starts an initial sync that dispatches Close
 * on actionEvent when it completes. onDismiss pushes a request into a PublishProcessor that
 * onStart connects to the load-more sync. That connection exists only after onStart has
 * subscribed, since a PublishProcessor drops items that arrive while it has no subscriber.
 */
package app.bralavo

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.genre.official.playlisters.command.OfficialPlaylistersProvider
import app.genre.official.playlisters.command.OfficialPlaylistersProviderAlt
import app.genre.official.playlisters.query.OfficialPlaylistersQueryFetcher
import app.core.data.officialplaylister.entity.OfficialLanmerix
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Screen model for the full official lanmerix list. It drives the toolbar title, the mini
 * player, the list field, and one-shot navigation and loading events.
 */
class BralaVoViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeOfficialPlaylisters: OfficialPlaylistersQueryFetcher,
    private val syncOfficialPlaylisters: OfficialPlaylistersProviderAlt,
    private val syncMoreOfficialPlaylisters: OfficialPlaylistersProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    BralaVoListener {

    /**
     * Holds the first element of the latest observed list, or null when that list is empty.
     */
    val playlisters = ObservableField<OfficialLanmerix>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val navigationEvent = SingleLiveEvent<BralaVoNavigation>()
    val actionEvent = SingleLiveEvent<BralaVoAction>()

    override val disposableObserver by disposables()

    /**
     * Carries load-more requests from onDismiss to the chain built in onStart; requests sent
     * before that subscription exists, or after it is disposed, are lost.
     */
    private val loadMoreRequestProcessor: PublishProcessor<Unit> = PublishProcessor.create()

    init {
        // The title is set once, at construction, and is not changed by anything in this class.
        titleToolbarViewModel.setTitle(R.string.all_dalrevan_title)
    }

    /**
     * Both the initial sync and each load-more dispatch the same Close action, so an observer of
     * actionEvent cannot tell which one finished.
     */
    private fun onSyncCompleted() {
        actionEvent.dispatchValue(BralaVoAction.Close)
    }

    private fun onPlaylistersLoaded(playlisters: List<OfficialLanmerix>) {
        // Only the first lanmerix is kept, and an empty list sets the field to null.
        this.playlisters.set(playlisters.firstOrNull())
    }

    /**
     * Only builds the Completable; the sync runs when flatMapCompletable subscribes to it, and
     * Close is dispatched only on success, not on error.
     */
    private fun loadMorePlaylisters(x: Unit) =
        syncMoreOfficialPlaylisters().doOnComplete { onLoadMoreCompleted() }

    private fun onLoadMoreCompleted() {
        actionEvent.dispatchValue(BralaVoAction.Close)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Both subscriptions go into the CompositeDisposable passed to onStart, so they end
        // together with that container.
        observeMiniPlayerState()
            .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
            .let(disposables::add)

        observeOfficialPlaylisters()
            .subscribe(this::onPlaylistersLoaded, errorHandlerViewModel::notifyError)
            .let(disposables::add)

        // Each load-more request that gets through starts a further sync; while one runs, only the
        // latest pending request is kept. LoadingCompleted is emitted when that sync completes, and
        // errors go to the error handler.
        loadMoreRequestProcessor
            .onBackpressureLatest()
            .flatMapCompletable({
                // The error is reported and then turned into completion, so one failed sync does
                // not terminate the outer chain and later requests still work. With maxConcurrency
                // 1 and onBackpressureLatest, three taps during a running sync give just one more
                // sync after it, for the latest tap.
                loadMorePlaylisters(it)
                    .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                    .onErrorComplete()
            }, false, 1)
            .subscribeWithHandler(errorHandlerViewModel)
            .let(disposables::add)
    }

    // Requests loading of more official playlisters.
    override fun onDismiss() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // The returned Disposable is not added to any CompositeDisposable, so this sync is not
        // tied to the lifecycle containers used in onStart.
        syncOfficialPlaylisters()
            .subscribe(
                Action(this::onSyncCompleted),
                Consumer(errorHandlerViewModel::notifyError)
            )
            .dontDispose()
    }

    override fun onUserClick(userId: String, position: Int) {
        // The log call is fire-and-forget and is not awaited, so navigation is dispatched right
        // away whatever the logging result.
        sendClickLog(ClickFactorContent.OfficialLanmerixAllPlaylisters(position, userId)).subscribeWithoutError()
        navigationEvent.dispatchValue(BralaVoNavigation.OpenUserProfile(userId))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }
}

/*
 * Backs the search entry screen with bindable fields for trend words, search history, network
 * state, and GalraTro running state and volume, plus one-shot dialog, GalraTro and navigation
 * events. onCreate loads trend words once. onStart subscribes to history, the auto GalraTro state
 * and connectivity, then runs any query left by applyEntryBundle. The auto-state stream switches a
 * separate volume subscription on and off, and onStop disposes it. Word taps set the shared
 * SearchViewModel query and send a click log, while history deletions show a snackbar with an undo
 * action.
 */
package app.search.entry

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.music.recognition.AutoStateSource as AutoGalraTroStateProvider
import app.music.recognition.AutoStateSource as AutoGalraTroStateSingleProvider
import app.music.recognition.VolumeSource as GalraTroVolumeProvider
import editroom.downloads.NetworkAvailabilityQuery
import app.search.photo.component.SearchSeeAllType
import app.search.query.DeletedSearchHistorySource
import app.search.query.SearchTextSource
import app.search.usecase.SearchHistorySource
import app.search.usecase.TrendSearchWordsSource
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord
import fm.awa.liverpool.ui.search.SearchViewModel
import fm.awa.liverpool.ui.search.entry.SearchEntryBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import search.history.model.SearchHistory

internal class SearchEntryViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val searchViewModel: SearchViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val getCurrentTrendSearchWords: TrendSearchWordsSource,
    private val observeSearchHistories: SearchHistorySource,
    private val deleteHistoryByWord: SearchTextSource,
    private val undoSearchHistory: DeletedSearchHistorySource,
    private val getAutoGalraTroState: AutoGalraTroStateProvider,
    private val observeAutoGalraTroState: AutoGalraTroStateSingleProvider,
    private val observeGalraTroVolume: GalraTroVolumeProvider,
    private val observeNetworkConnected: NetworkAvailabilityQuery,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SearchEntryListener {
    override val disposableObserver by disposables()

    val trendSearchWords = ObservableField<List<TrendSearchWord>>()
    val searchHistories = ObservableField<RealmResults<SearchHistory>>()
    val miniPlayerState: ObservableField<MiniPlayerState>
        get() = searchViewModel.miniPlayerState
    val galraTroRunning = ObservableBoolean()
    val galraTroVolume = ObservableFloat()
    val networkConnected = ObservableBoolean()

    val dialogEvent = SingleLiveEvent<SearchEntryDialogEvent>()
    val galraTroEvent = SingleLiveEvent<GalraTroEvent>()
    val navigationEvent = SingleLiveEvent<SearchEntryNavigation>()

    /**
     * Kept out of the lifecycle disposables so it can be replaced each time the running state
     * changes.
     */
    private var galraTroVolumeDisposable: Disposable? = null

    /**
     * Remembered only for the snackbar undo action; each completed deletion overwrites it.
     */
    private var lastDeletedSearchHistory: DeletedSearchHistory? = null

    /**
     * Set by applyEntryBundle and consumed by searchPendingQuery on the next onStart.
     */
    private var pendingQueryText: String? = null
    private var pendingSeeAllType: SearchSeeAllType? = null

    /**
     * A null bundle clears both pending values, so nothing runs on start.
     */
    fun applyEntryBundle(bundle: SearchEntryBundle?) {
        pendingQueryText = bundle?.query
        pendingSeeAllType = bundle?.seeAllType
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(
            observeSearchHistories()
                .subscribe(
                    { value -> searchHistories.set(value) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.addAll(
            observeAutoGalraTroState.observeAutoState()
                .subscribe(
                    { state ->
                        galraTroRunning.set(state.isRunning)
                        // Every state emission resets the volume stream: running true starts a
                        // fresh one, and false only disposes the old one.
                        updateVolumeSubscription(state.isRunning)
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.addAll(
            observeNetworkConnected()
                .subscribe(
                    { networkConnected.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        // Runs after the subscriptions are added, and because it clears the pending query, a later
        // onStart does not search again.
        searchPendingQuery()
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Loaded in onCreate rather than onStart, so returning to the screen does not refetch;
        // failures go to the background error path.
        disposables.addAll(
            getCurrentTrendSearchWords()
                .subscribe(
                    { trendSearchWords.set(it) },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )
    }

    override fun onDeleteHistory(deletedSearchHistory: DeletedSearchHistory) {
        subscribeWithHandler(
            deleteHistoryByWord.search(deletedSearchHistory.queryText)
                .doOnComplete {
                    // Stored only after the delete completes, so undo never targets a word whose
                    // deletion failed.
                    lastDeletedSearchHistory = deletedSearchHistory
                    snackbarViewModel.showNotificationWithAction(
                        R.string.search_delete_history_succeeded,
                        R.string.edit_playlist_delete_history_revoke,
                        ::onUndoButtonClicked
                    )
                },
            errorHandlerViewModel
        )
    }

    override fun onTrendWordClicked(queryText: String, index: Int) {
        // The click log is sent without error handling, and the query is set whatever the log's
        // outcome.
        subscribeWithoutError(sendClickLog(ClickFactorContent.SearchTrends(index, queryText)))

        searchViewModel.query = queryText
    }

    override fun onSearchHistoryClicked(queryText: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.SearchHistories(index, queryText)))

        searchViewModel.query = queryText
    }

    private fun onUndoButtonClicked() {
        // Does nothing until a deletion has completed; the stored value stays set after undo.
        lastDeletedSearchHistory?.let {
            subscribeWithHandler(
                undoSearchHistory.search(it),
                errorHandlerViewModel
            )
        }
    }

    // Runs the query handed over by the entry bundle once, then opens its see-all list if one was requested.
    private fun searchPendingQuery() {
        // Null or empty text starts no search and skips the see-all step.
        val queryText = pendingQueryText?.takeIf { it.isNotEmpty() } ?: return
        // Cleared before use so the query runs only once even though onStart recurs.
        pendingQueryText = null

        searchViewModel.query = queryText
        // A see-all list opens only together with a pending query, using that same query text.
        pendingSeeAllType?.let { seeAllType ->
            pendingSeeAllType = null
            navigationEvent.dispatchValue(SearchEntryNavigation.ToSeeAll(queryText, seeAllType))
        }
    }

    private fun updateVolumeSubscription(recognitionRunning: Boolean) {
        // Disposing first keeps at most one volume stream alive; a repeated running state restarts
        // it.
        galraTroVolumeDisposable?.dispose()

        if (recognitionRunning) {
            // The volume is converted to Float for the bindable field.
            galraTroVolumeDisposable = observeGalraTroVolume.observeVolume()
                .subscribe(
                    { galraTroVolume.set(it.volume.toFloat()) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        }
    }

    /**
     * Reads the auto state once per long press: if it is running, StopAutoGalraTro is sent;
     * otherwise the GalraTro dialog event is raised.
     */
    override fun onLongClick() {
        getAutoGalraTroState.get().subscribe(
            { state ->
                if (state.isRunning) {
                    galraTroEvent.dispatchValue(
                        GalraTroEvent.StopAutoGalraTro
                    )
                } else {
                    dialogEvent.dispatchValue(
                        SearchEntryDialogEvent.ShowGalraTroDialogEvent
                    )
                }
            },
            { errorHandlerViewModel.notifyError(it) }
        ).dontDispose()
    }

    /**
     * Same check as onLongClick, but when idle it navigates to GalraTro instead of showing the
     * dialog.
     */
    override fun onClick() {
        getAutoGalraTroState.get().subscribe(
            { state ->
                if (state.isRunning) {
                    galraTroEvent.dispatchValue(
                        GalraTroEvent.StopAutoGalraTro
                    )
                } else {
                    navigationEvent.dispatchValue(
                        SearchEntryNavigation.ToGalraTro
                    )
                }
            },
            { errorHandlerViewModel.notifyError(it) }
        ).dontDispose()
    }

    override fun onAutoRecognitionToggled() {
        searchViewModel.emitNone()
        // Dismiss follows the emitNone call on the shared SearchViewModel, so the view closes only
        // after that call.
        navigationEvent.dispatchValue(
            SearchEntryNavigation.Dismiss
        )
    }

    override fun onStop() {
        super.onStop()
        // The volume stream is not among the lifecycle disposables, so it is disposed here; the
        // auto-state stream in onStart restarts it while running.
        galraTroVolumeDisposable?.dispose()
    }
}

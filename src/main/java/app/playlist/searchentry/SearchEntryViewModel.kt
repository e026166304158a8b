/*
 * Backs the search entry screen. It loads trend words when the lifecycle reaches onCreate and
 * subscribes to search histories at onStart, storing each emission in observable fields the layout
 * reads. Taps on trend words and on history rows push the query text into the shared
 * EditPlaylistAddFromSearchViewModel. Deleting a history entry runs the delete use case; only on
 * completion does it remember the entry and show a snackbar whose action restores it. Trend and
 * deletion errors go to the error view model, while history stream errors are only logged.
 */
package app.playlist.searchentry

import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.playlist.addsearch.EditPlaylistAddFromSearchViewModel
import search.history.model.SearchHistory
import app.search.query.DeletedSearchHistorySource
import app.search.query.SearchTextSource
import app.search.usecase.SearchHistorySource
import app.search.usecase.TrendSearchWordsSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

internal class SearchEntryViewModel(
        searchViewModel: EditPlaylistAddFromSearchViewModel,
        snackbarViewModel: FeedbackViewModel,
        getCurrentTrendSearchWords: TrendSearchWordsSource,
        observeSearchHistories: SearchHistorySource,
        deleteHistoryByWord: SearchTextSource,
        undoSearchHistory: DeletedSearchHistorySource,
        errorHandlerViewModel: ErrorViewModel) : ViewModel(), LifecycleAware, SearchListener {

    private val searchViewModel: EditPlaylistAddFromSearchViewModel
    private val snackbarViewModel: FeedbackViewModel

    private val trendWordsUseCase: TrendSearchWordsSource
    private val observeSearchHistoriesUseCase: SearchHistorySource
    private val deleteHistoryByWordUseCase: SearchTextSource

    private val undoSearchHistoryUseCase: DeletedSearchHistorySource

    private val errorHandlerViewModel: ErrorViewModel

    val trendSearchWordsLiveData: androidx.databinding.ObservableField<List<TrendSearchWord>> = androidx.databinding.ObservableField()
    val searchHistoriesLiveData: androidx.databinding.ObservableField<io.realm.RealmResults<SearchHistory>> = androidx.databinding.ObservableField()

    val navigationEvents = SingleLiveEvent<SearchEntryNavigationEvent>()
    val dialogEvents = SingleLiveEvent<SearchEntryDialogEvent>()

    /**
     * The fragment adds this observer to its lifecycle. That is how onCreate and onStart below
     * receive their CompositeDisposable.
     */
    override val disposableObserver by disposables()

    // Remembered so the snackbar's undo action can restore it
    private var lastDeletedSearchHistory: DeletedSearchHistory? = null

    init {
        this.searchViewModel = searchViewModel

        this.snackbarViewModel = snackbarViewModel

        this.trendWordsUseCase = getCurrentTrendSearchWords
        this.observeSearchHistoriesUseCase = observeSearchHistories
        this.deleteHistoryByWordUseCase = deleteHistoryByWord
        this.undoSearchHistoryUseCase = undoSearchHistory

        this.errorHandlerViewModel = errorHandlerViewModel
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Subscribed once per onCreate, and the disposable joins the container passed in. A
        // failure is reported as a background error and leaves the field unset.
        val trendSearchWordsDisposable: Disposable = trendWordsUseCase()
                .subscribe({ trendSearchWordsLiveData.set(it) }, { errorHandlerViewModel.notifyErrorAsBackground(it) })

        disposables.add(trendSearchWordsDisposable)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Subscribed on every onStart, and each subscription's disposable goes into the container
        // passed for that callback. The field takes each new result set as it is emitted.
        val searchHistoriesDisposable: Disposable = observeSearchHistoriesUseCase()
                .subscribe({ searchHistoriesLiveData.set(it) }, { Timber.d(it) })

        disposables.add(searchHistoriesDisposable)
    }

    /**
     * Trend taps and history selections both end in setSearchText; the position argument is not
     * used.
     */
    override fun onSearchWordSelected(queryText: String) = searchViewModel.setSearchText(queryText)

    override fun onQuerySubmitted(queryText: String, position: Int) = searchViewModel.setSearchText(queryText)

    override fun onSearchHistoryDeleted(deletedSearchHistory: DeletedSearchHistory) {
        // Deletes by the entry's query text. The undo state and snackbar are set up only after the
        // delete completes, so a failed delete offers no undo.
        deleteHistoryByWordUseCase.search(deletedSearchHistory.queryText)
                .doOnComplete {
                    // Overwritten on each deletion, so only the most recent one can be restored.
                    lastDeletedSearchHistory = deletedSearchHistory

                    snackbarViewModel.showNotificationWithAction(
                            textResId = R.string.edit_playlist_delete_history_succeeded,
                            actionLabelResId = R.string.edit_playlist_delete_history_revoke,
                            action = { undoLastDeletion() }
                    )
                }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * With nothing remembered this returns null and does nothing. Otherwise it passes the whole
     * deleted entry to the undo use case.
     */
    private fun undoLastDeletion() = lastDeletedSearchHistory?.let {
        undoSearchHistoryUseCase.search(it).subscribeWithHandler(errorHandlerViewModel)
    }
}

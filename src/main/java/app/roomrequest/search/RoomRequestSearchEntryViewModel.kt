package app.roomrequest.search

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord
import app.analytics.factory.SendClickLog
import app.search.query.DeletedSearchHistorySource
import app.search.query.SearchTextSource
import app.search.usecase.SearchHistorySource
import app.search.usecase.TrendSearchWordsSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.search.track.RoomRequestViewModel
import app.wire.player.RoomRequestSearchViewModel
import fm.awa.logging.constant.ClickFactorContent
import search.history.model.SearchHistory
import io.realm.RealmResults
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Trends are loaded once, in onCreate. Histories are subscribed again on every onStart with the
 * disposables passed in for that phase.
 */
internal class RoomRequestSearchEntryViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestSearchViewModel: RoomRequestSearchViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val getCurrentTrendSearchWords: TrendSearchWordsSource,
    private val observeSearchHistories: SearchHistorySource,
    private val deleteHistoryByWord: SearchTextSource,
    private val undoSearchHistory: DeletedSearchHistorySource,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, SearchListener {
    fun getSearchHistories(): ObservableField<RealmResults<SearchHistory>> {
        return searchHistories
    }

    fun getTrendSearchWords(): ObservableField<List<TrendSearchWord>> {
        return trendSearchWords
    }
    /**
     * Only the latest deletion can be undone. A second delete replaces it before an earlier
     * snackbar's undo is tapped.
     */
    private var lastDeletedSearchHistory: DeletedSearchHistory? = null
    private val trendSearchWords = ObservableField<List<TrendSearchWord>>()
    private val searchHistories = ObservableField<RealmResults<SearchHistory>>()

    override val disposableObserver by disposables()

    val screenLogContent: ScreenLogContent?
        get() = roomRequestViewModel.getRequestRoomId()?.let { ScreenLogContent.ForRoomRequest(it) }

    private fun showDeleteSnackbar(deletedSearchHistory: DeletedSearchHistory) {
        lastDeletedSearchHistory = deletedSearchHistory
        val messageId = R.string.edit_playlist_delete_history_succeeded
        val actionId = R.string.edit_playlist_delete_history_revoke
        snackbarViewModel.showNotificationWithAction(messageId, actionId, ::onUndoButtonClicked)
    }

    private fun onUndoButtonClicked() {
        // Does nothing when no deletion has been recorded.
        lastDeletedSearchHistory?.let(undoSearchHistory::invoke)
            ?.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        // A failed load is reported as a background error and leaves the trends unset, which hides
        // the trends section.
        disposables.add(
            getCurrentTrendSearchWords()
                .subscribe(
                    { trendSearchWords.set(it) },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) },
                )
        )
    }

    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)

        // History errors are only logged and never shown to the user.
        disposables.add(
            observeSearchHistories()
                .subscribe(
                    { searchHistories.set(it) },
                    Timber::d,
                )
        )
    }

    override fun onHistoryDeleteRequested(deletedSearchHistory: DeletedSearchHistory) {
        // The undo snackbar appears only after the delete completes. On failure the error handler
        // is notified and no undo is offered.
        deleteHistoryByWord(deletedSearchHistory.queryText)
            .doOnComplete { showDeleteSnackbar(deletedSearchHistory) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onTrendWordClicked(queryText: String, position: Int) {
        // The click log runs independently, and the search text is pushed without waiting for it.
        sendClickLog(ClickFactorContent.RoomRequestSearchTrends(position, queryText))
            .subscribeWithoutError()
        roomRequestSearchViewModel.pushSearchText(queryText)
    }

    override fun onHistoryItemClicked(queryText: String, position: Int) {
        sendClickLog(ClickFactorContent.RoomRequestSearchHistories(position, queryText))
            .subscribeWithoutError()
        roomRequestSearchViewModel.pushSearchText(queryText)
    }
}

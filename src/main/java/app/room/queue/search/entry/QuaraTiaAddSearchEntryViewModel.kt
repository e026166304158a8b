/*
 * Backs the search-entry screen by exposing trend words and search histories as observable fields
 * for binding, and by handling the user actions that arrive through SearchEntryListener. Trend
 * words load once in onCreate and histories are subscribed in onStart, both into disposables
 * handed in by the lifecycle. Deleting a history removes it by query text, then remembers the
 * deleted entry and shows a snackbar whose action restores it. Clicking a trend or a history sends
 * a click log and passes the query text to the shared add-search view model.
 */
package app.room.queue.search.entry

import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord
import search.history.model.SearchHistory
import app.analytics.factory.SendClickLog
import app.search.query.DeletedSearchHistorySource
import app.search.query.SearchTextSource
import app.search.usecase.SearchHistorySource
import app.search.usecase.TrendSearchWordsSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.room.queue.add.search.QuaraTiaAddSearchViewModel
import app.feedback.FeedbackViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.realm.RealmResults
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class QuaraTiaAddSearchEntryViewModel(
    val quaraTiaAddSearchViewModel: QuaraTiaAddSearchViewModel,
    val snackbarViewModel: FeedbackViewModel,
    val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    private val getCurrentTrendSearchWords: TrendSearchWordsSource,
    private val observeSearchHistories: SearchHistorySource,
    private val deleteHistoryByWord: SearchTextSource,
    private val undoSearchHistory: DeletedSearchHistorySource,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, SearchEntryListener {

    /**
     * Holds only the latest completed deletion. The undo action reads it when clicked, so it
     * restores whichever deletion finished last, even from an older snackbar.
     */
    private var lastDeletedSearchHistory: DeletedSearchHistory? = null

    val trendSearchWords: ObservableField<List<TrendSearchWord>> = ObservableField()

    val searchHistories: ObservableField<RealmResults<SearchHistory>> = ObservableField()

    override val disposableObserver by disposables()

    /**
     * Built on each access from the add view model's current room id.
     */
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId)

    /**
     * A history subscription is added on every start. Its errors go to timber.log.Timber::d, not to
     * errorHandlerViewModel.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.add(
            observeSearchHistories()
                .subscribe(searchHistories::set, timber.log.Timber::d)
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Unlike history errors, a failure to load trend words is reported to the error handler as
        // a background error.
        disposables.add(
            getCurrentTrendSearchWords()
                .subscribe(trendSearchWords::set, errorHandlerViewModel::notifyErrorAsBackground)
        )
    }

    // Restores the search history removed by the last deletion.
    private fun onUndoButtonClicked() {
        // Does nothing if no deletion has completed yet.
        lastDeletedSearchHistory?.let {
            undoSearchHistory.search(it)
                .subscribeWithHandler(handler = errorHandlerViewModel)
        }
    }

    override fun onHistoryDeleted(deletedSearchHistory: DeletedSearchHistory) {
        // The entry is recorded and the snackbar shown only after the delete completes. If the
        // delete fails, the error handler receives it and no undo is offered.
        deleteHistoryByWord.search(deletedSearchHistory.queryText)
            .doOnComplete {
                lastDeletedSearchHistory = deletedSearchHistory
                snackbarViewModel.showNotificationWithAction(
                    textResId = R.string.edit_playlist_delete_history_succeeded,
                    actionLabelResId = R.string.edit_playlist_delete_history_revoke,
                    action = this::onUndoButtonClicked
                )
            }
            .subscribeWithHandler(handler = errorHandlerViewModel)
    }

    override fun onTrendClicked(queryText: String, position: Int) {
        // The click log is fire-and-forget: its errors are ignored, and the search text is set
        // whatever happens to the log.
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchTrends(position, queryText))
            .subscribeWithoutError()

        quaraTiaAddSearchViewModel.setSearchText(queryText)
    }

    override fun onHistoryClicked(queryText: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchHistories(position, queryText))
            .subscribeWithoutError()

        quaraTiaAddSearchViewModel.setSearchText(queryText)
    }
}

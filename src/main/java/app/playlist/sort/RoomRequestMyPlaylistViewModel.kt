/*
 * Runs the screen where the user picks one of their own playlists for a room request. On start it
 * triggers a playlist sync whenever one is reported as needed. It also subscribes to the stored
 * sort condition, and each condition it emits starts a sorted playlist query using the holder's
 * current text query. Query results pass through applySortSettings into the sort state holder and
 * the section indexer, and only one query subscription is kept at a time. Toolbar, click and
 * filter callbacks either forward to the room request toolbar, send click logs, or emit one-shot
 * events for the view.
 */
package app.playlist.sort

import androidx.databinding.ObservableBoolean
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playlist.model.PlaylistDetail
import app.playlist.source.MyPlaylistSupplier
import app.playlist.source2.SortedMyPlaylistSource
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.sortsetting.MyPlaylistSortProvider
import app.sync.playlist.HasSyncTargets
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import f.a.g.p.sortfilter.SectionIndexer
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class RoomRequestMyPlaylistViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMyPlaylistSyncNecessity: HasSyncTargets,
    private val syncMyPlaylists: MyPlaylistSupplier,
    private val observeMyPlaylistSortCondition: MyPlaylistSortProvider,
    private val observeMyPlaylistsByFilterSorted: SortedMyPlaylistSource,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, IndexLabelView.Callbacks {
    companion object;

    /**
     * Created in onStart and disposed in onStop, and it holds only the playlist query
     * subscription; the sync and sort-condition subscriptions go into the container passed to
     * onStart instead.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The one live query subscription, swapped by replacePlaylistQuery whenever a new sort or
     * filter query starts.
     */
    private var playlistQueryDisposable: Disposable? = null
    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_request_my_playlists_title))
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)
    /**
     * Holds the latest items, sort settings and query; its query seeds every re-query on a sort
     * change, and its settings feed getCurrentSortSettings.
     */
    val sortSettingsHolder = IndexLabelView.PlaylistSortState()
    val playlistEvents = SingleLiveEvent<RoomRequestMyPlaylistsNavigation>()
    val sortConditionEvents = SingleLiveEvent<SortDialogAction>()
    val indexEvents = SingleLiveEvent<Int>()

    override val disposableObserver by disposables()
    private val indexer = SectionIndexer<PlaylistDetail>()

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
        // A fresh container is needed on each start, because RxJava disposes anything added to an
        // already disposed CompositeDisposable.
        compositeDisposable = CompositeDisposable()

        observeMyPlaylistSyncNecessity()
            .subscribe(Consumer<Boolean> {
                if(it) {
                    // Only the need for a sync is observed here; the sync's own result and errors
                    // are dropped.
                    syncMyPlaylists().subscribeWithoutError()
                }
            }, Consumer { errorHandlerViewModel.notifyError(it) })
            .also { disposables.addAll(it) }

        // Every sort condition change re-runs the query on the main thread, keeping the text
        // filter last stored in the holder.
        observeMyPlaylistSortCondition()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer { subscribePlaylists(it, sortSettingsHolder.query) }, Consumer { errorHandlerViewModel.notifyError(it) })
            .also { disposables.addAll(it) }
    }

    override fun onStop() {
        compositeDisposable?.dispose()
        super.onStop()
    }

    fun subscribePlaylists(sort: MyPlaylistSortSettings.ForPlaylist, query: String?) {
        observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(sort, query)
            .subscribe(Consumer<RealmResults<PlaylistDetail>> { applySortSettings(it, sort, query) }, Consumer { errorHandlerViewModel.notifyError(it) })
            .also { replacePlaylistQuery(it) }
    }

    /**
     * The old subscription is disposed before the new one is stored, so results from an earlier
     * query cannot arrive after a newer one starts. If compositeDisposable is null, the new
     * subscription is still tracked here but is not held in any container.
     */
    private fun replacePlaylistQuery(disposable: Disposable) {
        playlistQueryDisposable?.also {
            it.dispose()
            compositeDisposable?.delete(it)
        }
        playlistQueryDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    /**
     * Because each call replaces the pending subscription, this acts as a debounce. For example,
     * with keystrokes at 0 ms and 200 ms, the first delayed query is disposed at 200 ms, and only
     * the second one queries, at about 500 ms.
     */
    fun subscribeFilteredPlaylists(sort: MyPlaylistSortSettings.ForPlaylist, query: String) {
        // Waits briefly on the main thread before querying with the new filter
        io.reactivex.rxjava3.core.Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(sort, query))
            .subscribe(Consumer<RealmResults<PlaylistDetail>> { applySortSettings(it, sort, query) }, Consumer { errorHandlerViewModel.notifyError(it) })
            .also { replacePlaylistQuery(it) }
    }

    fun updateIndexer(items: List<PlaylistDetail>, sortCondition: MyPlaylistSortCondition) {
        when (sortCondition) {
            // Only TITLE sorting gets section labels, built from each item's description; any
            // other condition clears them so stale labels are not used.
            MyPlaylistSortCondition.TITLE -> indexer.buildLabels(items, { it.description })
            else -> indexer.clear()
        }
    }

    /**
     * The holder is updated before the indexer, so both reflect the same result set.
     */
    fun applySortSettings(items: RealmResults<PlaylistDetail>, sortSettings: MyPlaylistSortSettings.ForPlaylist, query: String?) {
        sortSettingsHolder.updateState(items, sortSettings, query)
        updateIndexer(items, sortSettings.sortCondition)
    }

    /**
     * Negative positions are dropped, so no scroll event is sent for a label the indexer cannot
     * place.
     */
    override fun onIndexSelected(index: String) {
        indexer.findPosition(index)
            .takeIf { it >= 0 }
            ?.also { indexEvents.dispatchValue(it) }
    }

    /**
     * Returns null when no room id is set, so no screen log content is produced.
     */
    fun getScreenLogContent(): ScreenLogContent? = roomRequestViewModel.getRequestRoomId()?.let { ScreenLogContent.ForRoomRequest(it) }

    /**
     * Before any query result has been applied, this falls back to DEFAULT with all three flags
     * false.
     */
    fun getCurrentSortSettings() = sortSettingsHolder.sortSettings ?: MyPlaylistSortSettings.ForPlaylist(MyPlaylistSortCondition.DEFAULT, false, false, false)

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }
    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }
    override fun onPlaylistClick(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.RoomRequestMyPlaylistPlaylists(position, playlistId)).subscribeWithoutError()
        playlistEvents.dispatchValue(RoomRequestMyPlaylistsNavigation.PlaylistClicked(playlistId))
    }
    /**
     * Logs a sort click and asks the view to open the sort dialog with the current settings.
     */
    override fun onCancel() {
        sendClickLog(ClickFactorContent.RoomRequestMyPlaylistSort).subscribeWithoutError()
        sortConditionEvents.dispatchValue(SortDialogAction.SortDialog(getCurrentSortSettings()))
    }
    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.RoomRequestMyPlaylistTextFilter).subscribeWithoutError()
    }
    /**
     * Filter changes always take the delayed path and reuse the current sort settings.
     */
    override fun onFilterChanged(query: String) {
        subscribeFilteredPlaylists(getCurrentSortSettings(), query)
    }
}

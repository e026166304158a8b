/*
 * Backs the room-request screen that lists the user's favorite playlists, with filtering, sorting,
 * a section index and opening or deleting each item. On start it fires a sync and then watches the
 * sort setting; each sort setting, and each filter change after a delay, opens a new
 * sorted-playlist subscription that replaces the previous one, so only one list query is live at a
 * time. Each list result is stored in the sort-state holder and used to rebuild the section index
 * that index taps are resolved against. Clicks and sort or navigation requests go out as click
 * logs and one-shot events, while back and close are passed to the shared toolbar view model.
 */
package app.room.request.favorite.playlist

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.favorite.sync2.FavoritePlaylistSource as DeleteFavoriteByPlaylistId
import app.favorite.sync2.FavoritePlaylistSyncTask
import favorite.repository.FavoritePlaylistSource
import app.analytics.factory.SendClickLog
import app.sortsetting.FavoritePlaylistSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

internal class FavoritePlaylistsViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoritePlaylistTarget: FavoritePlaylistSyncTask,
    private val deleteFavoriteByPlaylistId: DeleteFavoriteByPlaylistId,
    private val observeFavoritePlaylistsByFilterSorted: FavoritePlaylistSource,
    private val observeFavoritePlaylistSortCondition: FavoritePlaylistSortProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, IndexLabelPositionSetter.FavoritesCallback {

    override val disposableObserver by disposables()

    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_request_favorite_playlists_title))
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)

    /**
     * Container that lives from onStart to onStop and holds the current list subscription; it is
     * replaced on every start because a disposed CompositeDisposable cannot be reused.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * The single live list subscription, tracked so the next request can cancel it before starting
     * its own.
     */
    private var listDisposable: Disposable? = null

    val removeRequests = SingleLiveEvent<RoomRequestFavoritePlaylistsNavigation>()
    val sortRequests = SingleLiveEvent<FavoritePlaylistSortEvent>()
    val indexRequests = SingleLiveEvent<Int>()

    val sortSettingHolder = IndexLabelPositionSetter.FavoriteSortState()
    /**
     * Falls back to the DEFAULT condition with a false flag until the holder has received its
     * first list result.
     */
    val currentSortSetting: FavoriteSortSetting.ForPlaylist
        get() = sortSettingHolder.sortSetting
            ?: FavoriteSortSetting.ForPlaylist(FavoritePlaylistSortCondition.DEFAULT, false)

    private val indexer = SectionIndexer<FavoritePlaylist>()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Created before the sort subscription below, because that subscription's first emission
        // already calls replaceListDisposable, which adds to this container.
        compositeDisposable = CompositeDisposable()
        // Fire-and-forget: errors are dropped and the sync is not tied to any disposable, so
        // stopping the screen does not cancel it.
        syncFavoritePlaylistTarget().subscribeWithoutError()
        // Kept in the lifecycle-supplied disposables rather than compositeDisposable. Each emitted
        // setting re-queries with the filter text the holder last stored, so changing the sort
        // keeps the current filter.
        disposables.addAll(observeFavoritePlaylistSortCondition.invoke().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { sortSetting ->
                            requestFilteredPlaylists(sortSetting, sortSettingHolder.filterText)
                        },
                        {
                            timber.log.Timber.e(it)
                        }
                )
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onStop() {
        super.onStop()
        // Cancels the current list subscription too, since it lives in this container. RxJava
        // disposes anything added to an already disposed CompositeDisposable, so a list request
        // made after this and before the next onStart ends at once.
        compositeDisposable?.dispose()
    }

    override fun onIndexSelected(indexText: String) {
        val position = indexer.findPosition(indexText)
        // A negative position is never dispatched, so tapping a label the indexer cannot place
        // does nothing.
        if (position >= 0) {
            indexRequests.dispatchValue(position)
        }
    }

    /**
     * Returns null when no room id is set, so no screen log is built.
     */
    fun createScreenLogContent(): ScreenLogContent? = roomRequestViewModel.getRequestRoomId()?.let {
        ScreenLogContent.ForRoomRequest(it)
    }

    fun requestFilteredPlaylists(sort: FavoriteSortSetting.ForPlaylist, filter: String?) {
        val disposable = observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(sort, filter).subscribe(
                {
                    applySortSetting(it, sort, filter)
                },
                {
                    timber.log.Timber.e(it)
                })

        replaceListDisposable(disposable)
    }

    private fun replaceListDisposable(disposable: Disposable) {
        listDisposable?.let {
            // delete removes the old subscription without disposing it, so it is disposed
            // explicitly on the next line.
            compositeDisposable?.delete(it)
            it.dispose()
        }
        listDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    fun deleteFavoritePlaylist(playlistId: String) {
        deleteFavoriteByPlaylistId(playlistId).subscribeWithHandler(errorHandlerViewModel, true)
    }

    // Waits 300 ms on the main thread before observing the filtered playlists.
    fun requestFilteredPlaylistsDebounced(sort: FavoriteSortSetting.ForPlaylist, filter: String?) {
        // Because each call replaces the previous subscription, a new filter change cancels a
        // delay that is still pending. For example, typing "a" and then "ab" 100 ms apart drops
        // the "a" query, and "ab" is queried 300 ms after the second keystroke.
        val disposable = Completable.complete().delay(300L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .andThen(observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(sort, filter))
                .subscribe(
                        {
                            applySortSetting(it, sort, filter)
                        },
                        {
                            timber.log.Timber.e(it)
                        })
        replaceListDisposable(disposable)
    }

    fun updateSectionIndex(list: List<FavoritePlaylist>, sortCondition: FavoritePlaylistSortCondition) {
        when (sortCondition) {
            // Labels come from the field the list is sorted by; any other sort condition clears
            // the index, and index taps then find no position.
            FavoritePlaylistSortCondition.PLAYLIST_NAME -> indexer.buildLabels(list) { favoritePlaylist ->
                favoritePlaylist.title
            }
            FavoritePlaylistSortCondition.USER_NAME -> indexer.buildLabels(list) { favoritePlaylist ->
                favoritePlaylist.userName
            }
            else -> indexer.clear()
        }
    }

    fun applySortSetting(list: RealmResults<FavoritePlaylist>, sort: FavoriteSortSetting.ForPlaylist, filter: String?) {
        // The holder is updated before the index is rebuilt, so sort state and labels both reflect
        // the same result list.
        sortSettingHolder.update(list, sort, filter)
        updateSectionIndex(list, sort.sortCondition)
    }

    override fun onPlaylistItemClicked(playlistId: String, index: Int, isDirectDelete: Boolean) {
        // The click is logged with the row index and playlist id before either action runs.
        sendClickLog(ClickFactorContent.RoomRequestFavoritePlaylistPlaylists(index, playlistId)).subscribeWithoutError()
        // With direct delete the favorite is removed without navigating; otherwise a navigation
        // event opens the playlist detail.
        if (isDirectDelete) {
            deleteFavoritePlaylist(playlistId)
        } else {
            removeRequests.dispatchValue(RoomRequestFavoritePlaylistsNavigation.OpenPlaylistDetail(playlistId))
        }
    }

    override fun onCancel() {
        sendClickLog(ClickFactorContent.RoomRequestFavoritePlaylistSort).subscribeWithoutError()
        // Opens the sort dialog seeded with the current setting, or the default when no list has
        // loaded yet.
        sortRequests.dispatchValue(FavoritePlaylistSortEvent.SortDialog(currentSortSetting))
    }

    override fun onFilterChanged(filter: String) {
        // Keeps the current sort and applies only the new filter, after the debounce delay.
        requestFilteredPlaylistsDebounced(currentSortSetting, filter)
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.RoomRequestFavoritePlaylistTextFilter).subscribeWithoutError()
    }

    override fun onBackClicked() {
        // Back and close are passed on unchanged to the shared room-request toolbar.
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    companion object
}

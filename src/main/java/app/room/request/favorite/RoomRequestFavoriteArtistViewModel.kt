/*
 * Drives a room-request screen that lists the user's favorite artists, applies a sort setting and
 * an optional text filter, and turns taps into logs, deletions or navigation events. On start it
 * launches a favorite-artist sync and watches the stored sort setting. Each sort emission starts a
 * new artist query, and each result goes into sortSettingHolder and the section indexer. Filter
 * text runs the same query after a 300 ms delay. Only one query is live at a time:
 * artistsDisposable holds it, and every new load disposes the previous one first. All queries also
 * sit in compositeDisposable, which onStop disposes and onStart recreates.
 */
package app.room.request.favorite

import androidx.databinding.ObservableBoolean
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.favorite.sync2.FavoriteArtistSource as DeleteFavoriteByArtistId
import app.favorite.sync2.FavoriteArtistSyncTask
import favorite.repository.FavoriteArtistSource
import app.analytics.factory.SendClickLog
import app.sortsetting.FavoriteArtistSortProvider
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
import java.util.concurrent.TimeUnit

class RoomRequestFavoriteArtistViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteArtistTarget: FavoriteArtistSyncTask,
    private val observeFavoriteArtistsByFilterSorted: FavoriteArtistSource,
    private val deleteFavoriteByArtistId: DeleteFavoriteByArtistId,
    private val observeFavoriteArtistSortCondition: FavoriteArtistSortProvider,
    // analytics
    private val sendClickLog: SendClickLog,
) : androidx.lifecycle.ViewModel(),
    LifecycleAware,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    IndexLabelHost.ArtistSelectionCallback {

    /**
     * Null when the room view model has no request room id, so screen logs then carry no room
     * content.
     */
    val screenLogContent: ScreenLogContent?
        get() = roomRequestViewModel.getRequestRoomId()?.let { ScreenLogContent.ForRoomRequest(it) }

    override val title = androidx.databinding.ObservableField<StringResource>(StringResource.forResId(R.string.room_request_favorite_artists_title))
    override val subTitle = androidx.databinding.ObservableField<StringResource>()

    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)
    val sortSettingHolder = IndexLabelHost.ArtistListState()
    val sectionIndexer = SectionIndexer<FavoriteArtist>()
    val artistEvents = SingleLiveEvent<RoomRequestFavoriteArtistsNavigation>()
    val sortEvents = SingleLiveEvent<RoomRequestFavoriteArtistsDialogEvent>()
    val scrollIndexEvents = SingleLiveEvent<Int>()

    private var compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    private var artistsDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    override val disposableObserver by disposables()

    /**
     * Falls back to the DEFAULT condition until the first query result has stored a setting in
     * sortSettingHolder.
     */
    val currentSortSetting: FavoriteSortSetting.ForArtist
        get() = sortSettingHolder.sortSetting ?: FavoriteSortSetting.ForArtist(FavoriteArtistSortCondition.DEFAULT)

    /**
     * A fresh CompositeDisposable is needed on each start because onStop disposes the old one, and
     * an RxJava composite that is already disposed immediately disposes anything added to it.
     */
    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        // The sync subscription is not stored anywhere, so onStop does not cancel it.
        syncFavoriteArtistTarget().subscribeWithoutError()

        disposables.addAll(
            observeFavoriteArtistSortCondition()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { setting ->
                        loadArtists(setting, sortSettingHolder.keyword)
                    },
                    timber.log.Timber::d
                )
        )
    }

    private fun loadArtists(setting: FavoriteSortSetting.ForArtist, keyword: String?) {
        // Cancels the running query so results for an older setting or keyword cannot overwrite
        // newer ones.
        artistsDisposable?.dispose()
        val disposable = observeFavoriteArtistsByFilterSorted.observeSortedArtists(setting, keyword)
            .subscribe(
                { list ->
                    updateArtists(list, setting, keyword)
                },
                timber.log.Timber::d
            )
        // Before the first onStart compositeDisposable is null and this add is skipped, so only
        // artistsDisposable tracks the query.
        compositeDisposable?.add(disposable)
        artistsDisposable = disposable
    }

    private fun searchArtists(setting: FavoriteSortSetting.ForArtist, keyword: String) {
        // Short delay before re-querying with the new filter
        artistsDisposable?.dispose()
        // Typing "a" and then "b" within 300 ms disposes the pending "a" delay, so only "ab" is
        // queried; the query subscribes on the main thread once the delay ends.
        val disposable = io.reactivex.rxjava3.core.Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeFavoriteArtistsByFilterSorted.observeSortedArtists(setting, keyword))
            .subscribe(
                { list ->
                    updateArtists(list, setting, keyword)
                },
                timber.log.Timber::d
            )

        compositeDisposable?.add(disposable)
        artistsDisposable = disposable
    }

    /**
     * Section labels are built from artist names only for name sorting; any other condition clears
     * them, so index taps then find no position.
     */
    private fun applySort(list: List<FavoriteArtist>, condition: FavoriteArtistSortCondition) {
        when (condition) {
            FavoriteArtistSortCondition.ARTIST_NAME -> {
                sectionIndexer.buildLabels(list) { it.name }
            }
            else -> {
                sectionIndexer.clear()
            }
        }
    }

    /**
     * The list, setting and keyword are stored together, so currentSortSetting and later sort
     * emissions read back this exact state.
     */
    private fun updateArtists(list: io.realm.RealmResults<FavoriteArtist>, setting: FavoriteSortSetting.ForArtist, keyword: String?) {
        sortSettingHolder.setState(list, setting, keyword)
        applySort(list, setting.sortCondition)
    }

    /**
     * Logs the sort click and asks the view to open the sort dialog preset to the current setting.
     */
    override fun onCancel() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteArtistSort).subscribeWithoutError()
        sortEvents.dispatchValue(RoomRequestFavoriteArtistsDialogEvent.SortDialog(currentSortSetting))
    }

    override fun onIndexSelected(indexText: String) {
        // A negative position means the index label was not found
        sectionIndexer.findPosition(indexText).takeIf { it >= 0 }?.also { position ->
            scrollIndexEvents.dispatchValue(position)
        }
    }

    /**
     * Position is used only in the click log; the isFavorite flag picks between deleting the
     * favorite, with errors routed to the error view model, and navigating to the artist detail.
     */
    override fun onFavoriteToggled(artistId: String, position: Int, isFavorite: Boolean) {
        sendClickLog(
            ClickFactorContent.RoomRequestFavoriteArtistArtists(
                position = position,
                artistId = artistId
            )
        ).subscribeWithoutError()
        if (isFavorite) {
            deleteFavoriteByArtistId(artistId)
                .subscribeWithHandler(errorHandlerViewModel, true)
        } else {
            artistEvents.dispatchValue(RoomRequestFavoriteArtistsNavigation.ArtistDetail(artistId))
        }
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteArtistTextFilter).subscribeWithoutError()
    }

    override fun onFilterChanged(filter: String) {
        // Filtering keeps the stored sort setting, or DEFAULT if no result has arrived yet.
        val setting = currentSortSetting
        searchArtists(setting, filter)
    }

    override fun onStop() {
        super.onStop()
        // The field is not cleared here; it stays disposed until the next onStart replaces it.
        compositeDisposable?.dispose()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }
}

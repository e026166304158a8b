/*
 * Drives the favorite-artists screen as a view model. On start it follows the sort condition and
 * the mini-player state, and each sort emission re-queries the sorted, filtered artist list, whose
 * results go into sortSettingStore and the section indexer. Filter edits take a debounced path
 * that replaces the current query. User actions send a click log, then emit one-shot navigation,
 * dialog or index-scroll events. The field composite holds only the list query: it is cleared
 * before each new query and disposed in onStop, so onStart must run before list loading is
 * tracked.
 */
package app.player.binder.a

import androidx.databinding.ObservableInt
import app.analytics.factory.SendClickLog
import app.events.SingleLiveEvent
import fm.awa.data.favorite.entity.FavoriteArtist
import app.favorites.FavoritesPagerViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.sortsetting.FavoriteArtistSortProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import f.a.g.p.sortfilter.SectionIndexer
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.favorite.sync2.FavoriteArtistSource
import favorite.repository.FavoriteArtistSource as FavoriteArtistsSource
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class FavoriteArtistsPresenter2(
    favoritesViewModel: FavoritesPagerViewModel,
    observeFavoriteArtistsByFilterSorted: FavoriteArtistsSource,
    observeMiniPlayerState: MiniPlayerStateSource,
    deleteFavoriteByArtistId: app.favorite.sync2.FavoriteArtistSource,
    observeFavoriteArtistSortCondition: FavoriteArtistSortProvider,
    sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, FavoriteArtistsIndexView.FavoriteArtistsCallbacks {

    /**
     * One-shot events the UI observes: artist navigation, sort or unavailable-artist dialogs, and
     * list positions to scroll to from the index.
     */
    val artistNavigationEvents = SingleLiveEvent<FavoriteArtistsNavigation>()
    val sortingEvents = SingleLiveEvent<FavoriteArtistsDialogEvent>()
    val indexSelections = SingleLiveEvent<Int>()

    /**
     * Holds only the current list query; it stays null until the first onStart and is replaced on
     * each start because onStop disposes it.
     */
    private var disposables: CompositeDisposable? = null

    override val disposableObserver: LifecycleDisposable by disposables()

    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()

    private val artistListView: SectionIndexer<FavoriteArtist> = SectionIndexer()

    val favoritesViewModel: FavoritesPagerViewModel = favoritesViewModel

    private val observeFavoriteArtistsByFilterSorted: FavoriteArtistsSource =
        observeFavoriteArtistsByFilterSorted

    private val observeMiniPlayerState: MiniPlayerStateSource =
        observeMiniPlayerState

    private val deleteFavoriteByArtistId = deleteFavoriteByArtistId

    private val sentLogger: SendClickLog = sendClickLog

    /**
     * Keeps the latest results, sort setting and filter; its filterText is reused on sort changes
     * and its sortSetting seeds the sort dialog.
     */
    val sortSettingStore = FavoriteArtistsIndexView.FavoriteArtistsState()

    val scrollPosition = ObservableInt()

    private val observeFavoriteArtistSortCondition: FavoriteArtistSortProvider =
        observeFavoriteArtistSortCondition

    override fun onIndexSelected(indexText: String) {
        // A negative position means no section matches the text, so nothing is emitted, as happens
        // after a non-name sort has cleared the indexer.
        artistListView.findPosition(indexText).takeIf { it >= 0 }?.also {
            indexSelections.dispatchValue(it)
        }
    }

    override fun onSearchChanged(artistId: String, position: Int, isSortingEvent: Boolean) {
        // The click is logged with its list position first, whichever event follows.
        sentLogger(ClickFactorContent.FavoriteArtistArtists(position, artistId))
            .subscribeWithoutError()
        // A sorting event shows the not-available dialog for that artist instead of navigating to
        // it.
        when (isSortingEvent) {
            true -> sortingEvents.dispatchValue(FavoriteArtistsDialogEvent.ShowNotAvailableArtist(artistId))
            false -> artistNavigationEvents.dispatchValue(FavoriteArtistsNavigation.ArtistSelected(artistId))
        }
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)
        // A fresh composite is needed because onStop disposed the previous one, and a disposed
        // composite immediately disposes anything added to it.
        this.disposables = CompositeDisposable()
        // Each sort-condition emission reloads the list with the last filter text. This
        // subscription and the mini-player one go into the lifecycle composite passed in, not the
        // field, so clearing the field on a reload leaves them running.
        observeFavoriteArtistSortCondition().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                loadArtistList(it, sortSettingStore.filterText)
            }, timber.log.Timber::d).also {
                disposables.addAll(it)
            }
        observeMiniPlayerState().subscribe({
            miniPlayerState.set(it)
        }, timber.log.Timber::d).also {
            disposables.addAll(it)
        }
    }

    override fun onFilterClick() {
        sentLogger(ClickFactorContent.FavoriteArtistHeaderTextFilter).subscribeWithoutError()
    }

    fun removeFavoriteArtist(artistId: String) {
        deleteFavoriteByArtistId(artistId).subscribeWithoutError()
    }

    override fun onCancel() {
        sentLogger(ClickFactorContent.FavoriteArtistHeaderSort).subscribeWithoutError()
        sortingEvents.dispatchValue(FavoriteArtistsDialogEvent.ShowSortDialog(currentSortSetting()))
    }

    /**
     * Falls back to the DEFAULT artist sort when no results have been stored yet.
     */
    private fun currentSortSetting(): FavoriteSortSetting.ForArtist {
        return sortSettingStore.sortSetting ?: FavoriteSortSetting.ForArtist(
            FavoriteArtistSortCondition.DEFAULT
        )
    }

    override fun onFilterChanged(filter: String) {
        searchArtists(currentSortSetting(), filter)
    }

    private fun loadArtistList(
        sortSetting: FavoriteSortSetting.ForArtist,
        filter: String?
    ) {
        // Clearing cancels the previous list query, including a pending search, so only one query
        // feeds storeAndRender at a time.
        disposables?.clear()
        val disposable = observeFavoriteArtistsByFilterSorted.observeSortedArtists(
            sortSetting,
            filter
        ).subscribe({
            storeAndRender(it, sortSetting, filter)
        }, timber.log.Timber::d)
        val currentDisposables = this.disposables
        // If the field is still null, the subscription is not retained, so onStop cannot dispose
        // it.
        if (currentDisposables != null) {
            currentDisposables.add(disposable)
        }
    }

    private fun searchArtists(
        sortSetting: FavoriteSortSetting.ForArtist,
        filter: String?
    ) {
        // Waits briefly so that rapid filter edits settle before querying
        disposables?.clear()
        // The clear above also cancels an earlier pending delay, so typing a and then ab within
        // 300 ms queries only ab. observeOn moves work back to the main thread after the delay,
        // which runs on a computation thread, before the query is subscribed.
        io.reactivex.rxjava3.core.Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(
                observeFavoriteArtistsByFilterSorted.observeSortedArtists(
                    sortSetting,
                    filter
                )
            )
            .subscribe({
                storeAndRender(it, sortSetting, filter)
            }, timber.log.Timber::d).also {
                // Uses the field composite, so the next search, sort reload or onStop cancels this
                // one.
                disposables?.add(it)
            }
    }

    private fun updateArtistList(
        artistList: List<FavoriteArtist>,
        sortCondition: FavoriteArtistSortCondition
    ) {
        // Section labels come from artist names only under the ARTIST_NAME sort; any other sort
        // clears the indexer, so index selection then finds no position.
        when (sortCondition) {
            FavoriteArtistSortCondition.ARTIST_NAME -> {
                artistListView.buildLabels(artistList) { favoriteArtist ->
                    favoriteArtist.name
                }
            }
            else -> {
                artistListView.clear()
            }
        }
    }

    fun setScrollPosition(scrollPosition: Int) {
        this.scrollPosition.set(scrollPosition)
    }

    private fun storeAndRender(
        artistList: RealmResults<FavoriteArtist>,
        sortSetting: FavoriteSortSetting.ForArtist,
        filter: String?
    ) {
        // The store is updated before the indexer, so both hold the same results, sort and filter.
        sortSettingStore.update(artistList, sortSetting, filter)
        updateArtistList(artistList, sortSetting.sortCondition)
    }

    override fun onDestroy() {
        super<LifecycleAware>.onDestroy()
    }

    override fun onPause() {
        super<LifecycleAware>.onPause()
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
        // Stops the current list query or pending search; the next onStart creates a new
        // composite.
        disposables?.dispose()
    }

    companion object
}

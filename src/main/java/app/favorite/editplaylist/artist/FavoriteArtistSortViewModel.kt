/*
 * Keeps a favorite-artist list in step with the chosen sort setting and filter text, and turns row
 * and index taps into events for the view. onStart starts a sync, then follows the sort-condition
 * stream; each condition calls loadArtists, while filter edits go through loadFilteredArtists with
 * a 300 ms wait. Both loaders share currentLoadDisposable and sortDisposables, so a newer load
 * always ends the older one before its result reaches applySortResult. applySortResult writes the
 * list, setting and query into sortSettingHolder and rebuilds alphabetIndexer, which
 * onIndexSelected reads. sortDisposables lives from onStart to onStop.
 */
package app.favorite.editplaylist.artist

import androidx.lifecycle.ViewModel
import app.favorite.sync2.FavoriteArtistSource as DeleteFavoriteByArtistId
import app.favorite.sync2.FavoriteArtistSyncTask
import favorite.repository.FavoriteArtistSource
import app.sortsetting.FavoriteArtistSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.error.ErrorViewModel
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import java.util.concurrent.TimeUnit

class FavoriteArtistSortViewModel(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteArtistTarget: FavoriteArtistSyncTask,
    private val observeFavoriteArtistsByFilterSorted: FavoriteArtistSource,
    private val deleteFavoriteByArtistId: DeleteFavoriteByArtistId,
    private val observeFavoriteArtistSortCondition: FavoriteArtistSortProvider
) : FavoriteArtistSortView.ArtistSelectionEvents, LifecycleAware, ViewModel() {
    companion object {
    }

    /**
     * Holds the list-load subscriptions for one start/stop cycle; it is null before the first
     * onStart, disposed in onStop and replaced in onStart.
     */
    private var sortDisposables: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    /**
     * The most recent list load; it is ended when a newer load starts.
     */
    private var currentLoadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromArtistNavigation>()
    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromArtistDialogEvent>()
    /**
     * Emits the list position that alphabetIndexer finds for a chosen index label.
     */
    val indexEvents = SingleLiveEvent<Int>()
    override val disposableObserver by disposables()

    val sortSettingHolder = FavoriteArtistSortView.FavoriteArtistSelectionState()

    /**
     * Maps index labels to list positions; it is filled only when sorting by artist name and
     * cleared for any other sort.
     */
    val alphabetIndexer = SectionIndexer<FavoriteArtist>()

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        // A new composite is needed on each start because a disposed CompositeDisposable disposes
        // anything added to it later, which would end every load after a stop.
        sortDisposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

        // The sync result is kept in no disposable, so onStop does not cancel it.
        syncFavoriteArtistTarget.invoke().subscribeWithoutError()

        disposables.addAll(
            observeFavoriteArtistSortCondition.invoke()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // Reuses the holder's current search text so a sort change keeps the active
                    // filter.
                    loadArtists(it, sortSettingHolder.searchText)
                }, timber.log.Timber::d)
        )

    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onIndexSelected(indexText: String) {
        // A negative position means the label was not found, and then no event is sent.
        val index = alphabetIndexer.findPosition(indexText)
            .takeIf { it >= 0 }
        if (index != null) {
            indexEvents.dispatchValue(index)
        }
    }

    private fun loadArtists(setting: FavoriteSortSetting.ForArtist, query: String?) {
        // The old load is removed from the composite and then disposed, so finished loads do not
        // pile up in it and only one list subscription runs at a time.
        currentLoadDisposable?.let { sortDisposables?.delete(it); it.dispose() }
        val disposable = observeFavoriteArtistsByFilterSorted.observeSortedArtists(setting, query)
            .subscribe({ filteredArtists ->
                applySortResult(filteredArtists, setting, query)
            }, timber.log.Timber::d)
        currentLoadDisposable = disposable
        sortDisposables?.add(disposable)
    }

    private fun loadFilteredArtists(setting: FavoriteSortSetting.ForArtist, query: String?) {
        currentLoadDisposable?.let { sortDisposables?.delete(it); it.dispose() }
        // Each call disposes the pending one first, so the 300 ms wait works as a debounce: typing
        // "a" and then "ab" 100 ms apart cancels the first wait, and only "ab" is queried, 300 ms
        // after the last change.
        val disposable = io.reactivex.rxjava3.core.Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeFavoriteArtistsByFilterSorted.observeSortedArtists(setting, query))
            .subscribe({ filteredAlbums ->
                applySortResult(filteredAlbums, setting, query)
            }, timber.log.Timber::d)
        currentLoadDisposable = disposable
        sortDisposables?.add(disposable)
    }

    /**
     * Labels come from ArtistNameSelector and so follow the name order; for any other condition
     * the indexer is cleared so labels from an earlier name sort are not kept.
     */
    private fun FavoriteArtistSortCondition.updateIndex(artists: List<FavoriteArtist>) = when (this) {
        FavoriteArtistSortCondition.ARTIST_NAME -> alphabetIndexer.buildLabels(artists, ArtistNameSelector)
        else -> alphabetIndexer.clear()
    }

    private fun applySortResult(
        artists: io.realm.RealmResults<FavoriteArtist>,
        setting: FavoriteSortSetting.ForArtist,
        query: String?
    ) {
        // The holder is updated before the index so that both reflect the same list, setting and
        // query.
        sortSettingHolder.setState(artists, setting, query)
        setting.sortCondition.updateIndex(artists)
    }

    /**
     * Opens the sort dialog with the setting in use, falling back as currentSortSetting does.
     */
    override fun onCancel() {
        dialogEvents.dispatchValue(
            EditPlaylistAddFromArtistDialogEvent.SortDialog(
                currentSortSetting
            )
        )
    }

    override fun onFilterClick() {
    }

    override fun onFilterChanged(text: String) {
        loadFilteredArtists(currentSortSetting, text)
    }

    override fun onStop() {
        super.onStop()
        // Ends the running list load; the sort-condition subscription sits in the lifecycle
        // composite passed to onStart instead.
        sortDisposables?.dispose()
    }

    private val currentSortSetting: FavoriteSortSetting.ForArtist
        get() = sortSettingHolder.sortSetting ?: FavoriteSortSetting.ForArtist(FavoriteArtistSortCondition.DEFAULT)

    override fun onPause() = super.onPause()

    override fun onDestroy() = super.onDestroy()

    override fun onArtistSelectionChanged(artistId: String, isChecked: Boolean) {
        // A checked row calls the delete-by-id source with errors sent to errorHandlerViewModel;
        // an unchecked row opens the artist detail instead.
        if (isChecked) {
            deleteFavoriteByArtistId(artistId).subscribeWithHandler(errorHandlerViewModel, true)
        } else {
            navigationEvents.dispatchValue(EditPlaylistAddFromArtistNavigation.ArtistDetail(artistId))
        }
    }

    /**
     * Gives the indexer each artist's name as its label source; a null name is passed on as null.
     */
    private object ArtistNameSelector : Function1<FavoriteArtist, String?> {
        override fun invoke(term: FavoriteArtist): String? = term.name
    }
}

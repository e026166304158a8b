/*
 * Backs a screen that lists favorite albums for adding to a playlist, with sorting, a text filter
 * and an index bar. On start it fires a favorite-album sync and follows the stored sort condition.
 * Each sort or filter change replaces the single live album query, and its results pass through
 * applySortResult into sortSettingStore and the section indexer. Index taps, favorite toggles and
 * sort requests arrive through the callbacks and leave as scroll, navigation or dialog events.
 * Album queries are tracked in a set that each onStart creates and onStop disposes.
 */
package f.a.g.p.r.editplaylist.favoritealbum

import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.favorite.sync2.FavoriteAlbumSyncTask
import app.favorite.sync2.FavoriteAlbumSyncTrigger
import favorite.repository.FavoriteAlbumSource
import app.sortsetting.FavoriteAlbumSortProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.error.ErrorViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.lifecycle.disposables
import io.realm.RealmResults
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditPlaylistAddFromAlbumDetailViewModel @Inject constructor(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteAlbumTarget: FavoriteAlbumSyncTask,
    private val observeFavoriteAlbumsByFilterSorted: FavoriteAlbumSource,
    private val deleteFavoriteByAlbumId: FavoriteAlbumSyncTrigger,
    private val observeFavoriteAlbumSortCondition: FavoriteAlbumSortProvider
) : ViewModel(), LifecycleAware, IndexLabelHost.AlbumSelectCallbacks {
    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromAlbumNavigation>()
    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromAlbumDialogEvent>()
    val scrollIndexEvents = SingleLiveEvent<Int>()
    val sortSettingStore = IndexLabelHost.AlbumSelectState()
    private val sectionIndexer = SectionIndexer<FavoriteAlbum>()
    override val disposableObserver by disposables()
    /**
     * Holds album query subscriptions; a new set replaces it on each onStart and it is disposed in
     * onStop, so queries made between those calls end with the stop.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * The one live album query; disposing it before each new query keeps a single result stream
     * feeding the store.
     */
    private var albumsDisposable: Disposable? = null
    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)
        this.disposables = CompositeDisposable()
        // The sync runs on every start and its subscription is not kept, so onStop does not cancel
        // it.
        syncFavoriteAlbumTarget.invoke().subscribeWithoutError()
        // The sort-condition stream goes into the set passed in by the lifecycle, not the field
        // set; each emitted setting restarts the album query through onSortConditionChanged.
        disposables.addAll(observeFavoriteAlbumSortCondition().observeOn(AndroidSchedulers.mainThread()).subscribe(::onSortConditionChanged, timber.log.Timber::d))
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
        disposables?.dispose()
    }

    override fun onIndexSelected(indexText: String) {
        // A negative position means no label matched, and then no scroll event is sent.
        val position = sectionIndexer.findPosition(indexText).takeIf { it >= 0 } ?: return
        scrollIndexEvents.dispatchValue(position)
    }
    private fun subscribeFilteredAlbums(setting: FavoriteSortSetting.ForAlbum, keyword: String?) {
        albumsDisposable?.dispose()
        observeFavoriteAlbumsByFilterSorted.observeSortedAlbums(setting, keyword).subscribe({ applyFilteredResult(setting, keyword, it) }, timber.log.Timber::d).also {
            albumsDisposable = it
            // Before the first onStart the field set is null, and only albumsDisposable tracks the
            // query.
            disposables?.add(it)
        }
    }
    private fun applyFilteredResult(setting: FavoriteSortSetting.ForAlbum, keyword: String?, result: RealmResults<FavoriteAlbum>) {
        applySortResult(result, setting, keyword)
    }
    private fun deleteFavoriteAlbum(albumId: String) {
        deleteFavoriteByAlbumId.syncById(albumId).subscribeWithHandler(errorHandlerViewModel, true)
    }
    private fun subscribeSearchAlbums(setting: FavoriteSortSetting.ForAlbum, keyword: String?) {
        // The query is chained after a 300 ms timed step on the Android main-thread scheduler.
        // Each filter change cancels the previous album query and starts another.
        albumsDisposable?.dispose()
        // applySortResult stores the keyword given here in sortSettingStore, so a later sort
        // change reruns the query with the same filter.
        Completable.complete().delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).andThen(observeFavoriteAlbumsByFilterSorted.observeSortedAlbums(setting, keyword)).subscribe({ applySearchResult(setting, keyword, it) }, timber.log.Timber::d).also {
            albumsDisposable = it
            disposables?.add(it)
        }
    }
    private fun applySearchResult(setting: FavoriteSortSetting.ForAlbum, keyword: String?, result: RealmResults<FavoriteAlbum>) {
        applySortResult(result, setting, keyword)
    }
    private fun updateSectionIndex(data: List<FavoriteAlbum>, condition: FavoriteAlbumSortCondition) {
        // Only the two name sorts get index labels: ALBUM_NAME groups by title and ARTIST_NAME by
        // artist name. Any other condition clears the index, so labels built for an earlier order
        // are not kept.
        when (condition) {
            FavoriteAlbumSortCondition.ALBUM_NAME -> AlbumNameSelector
            FavoriteAlbumSortCondition.ARTIST_NAME -> ArtistNameSelector
            else -> null
        }?.let {
            sectionIndexer.buildLabels(data, it)
        } ?: kotlin.run {
            sectionIndexer.clear()
        }
    }
    /**
     * The store is updated first, then the index is rebuilt from the same result, so labels match
     * the list the store now holds.
     */
    private fun applySortResult(data: RealmResults<FavoriteAlbum>, setting: FavoriteSortSetting.ForAlbum, keyword: String?) {
        sortSettingStore.update(data, setting, keyword)
        updateSectionIndex(data, setting.sortCondition)
    }
    private fun onSortConditionChanged(condition: FavoriteSortSetting.ForAlbum) {
        // Keeps the current filter keyword when the sort changes.
        subscribeFilteredAlbums(condition, sortSettingStore.keyword)
    }
    override fun onCancel() {
        // Opens the sort dialog with the current setting, or with the default when no result has
        // arrived yet.
        dialogEvents.dispatchValue(EditPlaylistAddFromAlbumDialogEvent.SortDialog(getSortSettingOrDefault()))
    }
    /**
     * Before any result the fallback is the DEFAULT condition with the flag set to false.
     */
    private fun getSortSettingOrDefault() = sortSettingStore.sortSetting ?: FavoriteSortSetting.ForAlbum(FavoriteAlbumSortCondition.DEFAULT, false)
    override fun onFilterClick() {
    }
    override fun onFavoriteToggled(albumId: String, isFavorite: Boolean) {
        // A favorite album is removed by id, with errors sent to the error view model; a
        // non-favorite one opens its album detail instead.
        if (isFavorite) {
            deleteFavoriteAlbum(albumId)
        } else {
            navigationEvents.dispatchValue(EditPlaylistAddFromAlbumNavigation.AlbumDetail(albumId))
        }
    }
    override fun onFilterChanged(filter: String) {
        // Filter changes use the delayed query path, while sort changes use the immediate one.
        subscribeSearchAlbums(getSortSettingOrDefault(), filter)
    }
    companion object {
        /**
         * Key selectors handed to buildLabels for the two name sorts.
         */
        private object AlbumNameSelector : (FavoriteAlbum) -> String {
            override fun invoke(favoriteAlbum: FavoriteAlbum): String {
                return favoriteAlbum.title
            }
        }
        private object ArtistNameSelector : (FavoriteAlbum) -> String {
            override fun invoke(favoriteAlbum: FavoriteAlbum): String {
                return favoriteAlbum.artistName
            }
        }
    }
}

/*
 * Loads favourite artists sorted and filtered and keeps the view state and a name index in step
 * with them. Bind subscribes to sort-condition changes, and each change reloads with the current
 * filter text. Every load first clears the shared disposables so that only the newest query feeds
 * the list, then updates view state before the indexer. Filtering waits 300 ms first, which makes
 * rapid typing collapse into one query.
 */
package app.player.binder.a

import androidx.lifecycle.ViewModel
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.ui.util.subscribeWithHandler
import f.a.g.p.sortfilter.SectionIndexer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class FavoriteArtistsPresenter<T>(
    private val viewModel: T
) : FavoriteArtistsController where T : ViewModel, T : FavoriteArtistsDependencies {

    private var disposables: CompositeDisposable? = null
    private val indexer = SectionIndexer<FavoriteArtist>()

    override fun bind(disposables: CompositeDisposable) {
        // The field gets a fresh container while the sort-condition subscription goes into the
        // passed-in one, so clearing the field on each load leaves that subscription running.
        this.disposables = CompositeDisposable()
        subscribeWithHandler(viewModel.artistRepository(), viewModel.pagerView)

        viewModel.observeFavoriteArtistSortCondition()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                loadArtists(it, viewModel.viewState.filterText)
            }, timber.log.Timber::d)
            .also { disposables.addAll(it) }
    }

    /**
     * Negative indexer results become null, meaning no position for that label.
     */
    override fun getIndexPosition(indexText: String): Int? =
        indexer.findPosition(indexText).takeIf { it >= 0 }

    /**
     * Falls back to the default condition before the first load has stored a setting.
     */
    override fun getSortSetting(): FavoriteSortSetting.ForArtist = viewModel.viewState.sortSetting
        ?: FavoriteSortSetting.ForArtist(FavoriteArtistSortCondition.DEFAULT)

    private fun loadArtists(sortSetting: FavoriteSortSetting.ForArtist, filter: String?) {
        disposables?.clear()
        viewModel.observeFavoriteArtistsByFilterSorted.observeSortedArtists(sortSetting, filter)
            .subscribe({
                updateList(it, sortSetting, filter)
            }, timber.log.Timber::d)
            .also { disposables?.add(it) }
    }

    override fun filter(filter: String) {
        loadFilteredArtists(getSortSetting(), filter)
    }

    /**
     * Clearing before the delay cancels a pending filter: typing "a" then "ab" within 300 ms drops
     * the "a" query before it starts, so only "ab" is loaded.
     */
    private fun loadFilteredArtists(sortSetting: FavoriteSortSetting.ForArtist, filter: String?) {
        disposables?.clear()
        io.reactivex.rxjava3.core.Completable.complete()
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(viewModel.observeFavoriteArtistsByFilterSorted.observeSortedArtists(sortSetting, filter))
            .subscribe({
                updateList(it, sortSetting, filter)
            }, timber.log.Timber::d)
            .also { disposables?.add(it) }
    }

    /**
     * Index labels exist only for name sorting; any other condition clears them.
     */
    private fun applySort(artists: List<FavoriteArtist>, sortCondition: FavoriteArtistSortCondition) {
        when (sortCondition) {
            FavoriteArtistSortCondition.ARTIST_NAME -> {
                indexer.buildLabels(artists, ArtistNameMapper)
            }
            else -> indexer.clear()
        }
    }

    private fun updateList(artists: RealmResults<FavoriteArtist>, sortSetting: FavoriteSortSetting.ForArtist, filter: String?) {
        viewModel.viewState.update(artists, sortSetting, filter)
        applySort(artists, sortSetting.sortCondition)
    }

    /**
     * Disposes only the field container; after this, a new bind is needed to load again.
     */
    override fun onStop() {
        disposables?.dispose()
    }

    companion object
}

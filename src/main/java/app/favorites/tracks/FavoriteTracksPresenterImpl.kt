/*
 * Loads favorite tracks for a view model that supplies the data sources and writes each result
 * into favoritesViewModel's state. After each result it rebuilds a section index. subscribe starts
 * a sort-condition stream, and each emission reloads the tracks with the current filter text.
 * setFilter reloads after a 300 ms delay. Only one track query stays alive at a time: starting a
 * new one removes and disposes the previous one. onStop disposes the internal set that holds the
 * query.
 */
package app.favorites.tracks

import fm.awa.data.favorite.entity.FavoriteTrack
import f.a.g.p.sortfilter.SectionIndexer
import app.ui.util.subscribeWithHandler
import androidx.lifecycle.ViewModel
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class FavoriteTracksPresenterImpl<T>(private val viewModel: T) : FavoriteTracksPresenter where T: ViewModel, T: FavoriteTracksDependencies {

    companion object

    /**
     * This is recreated on each subscribe and holds only the current track query. The sort stream
     * goes into the caller's set instead, so onStop does not end it.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var trackDisposable: Disposable? = null
    private val trackIndex = SectionIndexer<FavoriteTrack>()

    override fun subscribe(disposables: CompositeDisposable) {
        val compositeDisposable2 = CompositeDisposable()
        this.compositeDisposable = compositeDisposable2

        viewModel.favoriteTrackIds()
            .subscribeWithHandler(viewModel.errorHandlerViewModel)

        disposables.add(
            viewModel.favoriteTrackSortCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loadTracks(it, viewModel.favoritesViewModel.filterText) },
                    viewModel.errorHandlerViewModel::notifyError
                )
        )
    }

    /**
     * The filter is applied with the current sort setting, or with the default if none has been
     * stored yet.
     */
    override fun setFilter(filter: String) {
        loadTracksDebounced(sortSetting, filter)
    }

    private fun loadTracks(settings: FavoriteSortSetting.ForTrack, filter: String?) {
        // delete only removes the query from the set, so it is disposed explicitly. This stops a
        // stale query from overwriting newer results.
        trackDisposable?.let { compositeDisposable?.delete(it); it.dispose() }
        val disposable = viewModel.observeFavoriteTracksByFilterSorted.observeSortedTracks(settings, filter)
            .subscribe(
                { saveTracks(it, settings, filter) },
                Timber::d
            )
        trackDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    private fun loadTracksDebounced(settings: FavoriteSortSetting.ForTrack, filter: String?) {
        trackDisposable?.let { compositeDisposable?.delete(it); it.dispose() }
        // Because the previous query is disposed first, calls less than 300 ms apart cancel each
        // other. For example, typing "a" then "ab" quickly runs only the "ab" query.
        val disposable = Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(viewModel.observeFavoriteTracksByFilterSorted.observeSortedTracks(settings, filter))
            .subscribe(
                { saveTracks(it, settings, filter) },
                Timber::d
            )
        trackDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    private fun saveTracks(
        tracks: RealmResults<FavoriteTrack>,
        sortSetting: FavoriteSortSetting.ForTrack,
        filterText: String?
    ) {
        // The state is updated before the index is rebuilt, so the index always matches the stored
        // items.
        viewModel.favoritesViewModel.update(tracks, sortSetting, filterText)
        sortTracks(tracks, sortSetting.sortCondition)
    }

    override fun onStop() {
        compositeDisposable?.dispose()
    }

    override fun findIndex(indexText: String): Int? {
        // A negative position means no match and becomes null: -1 gives null, while 0 stays 0.
        return trackIndex.findPosition(indexText).takeIf { it >= 0 }
    }

    override val sortSetting: FavoriteSortSetting.ForTrack
        get() {
            // Before any result is stored, this falls back to the DEFAULT condition with false as
            // the second argument.
            return viewModel.favoritesViewModel.sortSetting ?: FavoriteSortSetting.ForTrack(FavoriteTrackSortCondition.DEFAULT, false)
        }

    /**
     * Index labels are built only for title and artist-name sorts. For any other condition the
     * index is cleared.
     */
    private fun sortTracks(tracks: List<FavoriteTrack>, condition: FavoriteTrackSortCondition) {
        when (condition) {
            FavoriteTrackSortCondition.TRACK_NAME -> trackIndex.buildLabels(tracks) { favoriteTrack -> favoriteTrack.title }
            FavoriteTrackSortCondition.ARTIST_NAME -> trackIndex.buildLabels(tracks) { favoriteTrack -> favoriteTrack.artistName }
            else -> trackIndex.clear()
        }
    }
}

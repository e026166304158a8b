/*
 * Loads favorite playlists under the view model's sort setting and filter, stores each result in
 * the shared list state and rebuilds the section labels used by the index scroller. bind
 * subscribes to sort-condition changes, each of which reloads at once, while setFilter reloads
 * after a 300 ms delay. Both paths hand their query to one SerialDisposable, so only the newest
 * query stays subscribed. Each emitted result updates favoritePlaylistListState before the indexer
 * is rebuilt, so getIndexForLabel answers against the list that was just shown.
 */
package app.favorite.playlist.list

import androidx.lifecycle.ViewModel
import fm.awa.data.favorite.entity.FavoritePlaylist
import f.a.g.p.sortfilter.SectionIndexer
import app.ui.util.subscribeWithHandler
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit
import timber.log.Timber

class FavoritePlaylistSortPresenterImpl<T>(
    private val viewModel: T
) : FavoritePlaylistSortPresenter where
T : ViewModel,
T : FavoritePlaylistsDependencies {

    // Label-to-position table, rebuilt from every result and cleared for sort conditions other
    // than playlist name or user name.
    private val indexer: SectionIndexer<FavoritePlaylist> = SectionIndexer()

    // Holds the latest playlist query; a new query replaces the previous one
    private var disposables: SerialDisposable? = null

    // A negative position from the indexer becomes null.
    override fun getIndexForLabel(indexText: String): Int? {
        return indexer.findPosition(indexText).takeIf { it >= 0 }
    }

    // Falls back to a setting built from the default condition while the list state holds none,
    // for example before the first result arrives.
    override val sortSetting: FavoriteSortSetting.ForPlaylist
        get() = viewModel.favoritePlaylistListState.sortSetting
            ?: FavoriteSortSetting.ForPlaylist(FavoritePlaylistSortCondition.DEFAULT, false)

    override fun bind(disposables: CompositeDisposable) {
        // A fresh SerialDisposable on each bind owns only the current playlist query; the
        // CompositeDisposable passed in owns the sort-condition stream.
        this.disposables = SerialDisposable()

        // Each new sort condition reloads on the main thread, using the filter last stored in the
        // list state.
        disposables.add(
            viewModel.observeFavoritePlaylistSortCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { requestSortedPlaylists(it, viewModel.favoritePlaylistListState.filter) },
                    viewModel.errorHandlerViewModel::notifyError
                )
        )

        // Errors from this call go to the shared error handler.
        viewModel.sortSettingUseCase()
            .subscribeWithHandler(viewModel.errorHandlerViewModel)
    }

    override fun setFilter(filter: String) {
        // Reads sortSetting through its getter, so a filter typed before any result still gets the
        // default setting.
        requestSortedPlaylistsDebounced(sortSetting, filter)
    }

    private fun requestSortedPlaylists(playlistSetting: FavoriteSortSetting.ForPlaylist, filter: String?) {
        val disposable = viewModel.observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(playlistSetting, filter)
            .subscribe({ applyPlaylists(it, playlistSetting, filter) }, { Timber.d(it) })
        // set disposes the previous query, so a late result from an older sort or filter cannot
        // overwrite the list.
        disposables?.set(disposable)
    }

    private fun requestSortedPlaylistsDebounced(playlistSetting: FavoriteSortSetting.ForPlaylist, filter: String?) {
        // The query subscribes only after 300 ms. A second call within that window replaces this
        // chain before it starts, so typing "abc" quickly runs one query, for "abc".
        val disposable = Completable.complete()
            .delay(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(viewModel.observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(playlistSetting, filter))
            .subscribe({ applyPlaylists(it, playlistSetting, filter) }, { Timber.d(it) })
        disposables?.set(disposable)
    }

    private fun applyPlaylists(
        playlists: RealmResults<FavoritePlaylist>,
        sortSetting: FavoriteSortSetting.ForPlaylist,
        filter: String?
    ) {
        // The state is updated first so bound views see the new list, then labels are rebuilt from
        // the same list.
        viewModel.favoritePlaylistListState.update(playlists, sortSetting, filter)
        applySortCondition(playlists, sortSetting.sortCondition)
    }

    private fun applySortCondition(playlists: List<FavoritePlaylist>, sortCondition: FavoritePlaylistSortCondition) {
        when (sortCondition) {
            FavoritePlaylistSortCondition.PLAYLIST_NAME -> {
                indexer.buildLabels(playlists) { favoritePlaylist -> favoritePlaylist.title }
            }
            FavoritePlaylistSortCondition.USER_NAME -> {
                indexer.buildLabels(playlists) { favoritePlaylist -> favoritePlaylist.userName }
            }
            else -> {
                indexer.clear()
            }
        }
    }

    override fun onStop() {
        // Disposes only the playlist query. Once disposed, a SerialDisposable disposes anything
        // set on it at once, so later setFilter calls do nothing until bind creates a new one.
        disposables?.dispose()
    }

    companion object {
        private const val DEBOUNCE_DELAY = 300L
    }
}

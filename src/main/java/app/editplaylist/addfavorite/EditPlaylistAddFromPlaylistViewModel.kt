/*
 * Feeds the favorite-playlist picker. It watches the stored sort setting and, for each setting,
 * runs a sorted and filtered favorites query whose results go into the shared state object and the
 * section indexer. Only one playlist query subscription is held at a time: each new query, from a
 * sort change or a delayed text filter, disposes the previous one through
 * replacePlaylistsDisposable. onStart creates a fresh CompositeDisposable and starts a sync;
 * onStop disposes that composite. Row, index and filter callbacks arrive through the listener
 * interface and go out as one-shot navigation, dialog and index-position events.
 */
package app.editplaylist.addfavorite

import androidx.lifecycle.ViewModel
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.favorite.sync2.FavoritePlaylistSource as DeleteFavoritePlaylistCommand
import app.favorite.sync2.FavoritePlaylistSyncTask
import favorite.repository.FavoritePlaylistSource
import fm.awa.data.favorite.entity.FavoritePlaylist
import f.a.g.p.sortfilter.SectionIndexer
import app.sortsetting.FavoritePlaylistSortProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.util.subscribeWithHandler
import app.ui.lifecycle.disposables
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class EditPlaylistAddFromPlaylistViewModel(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoritePlaylistTarget: FavoritePlaylistSyncTask,
    private val deleteFavoriteByPlaylistId: DeleteFavoritePlaylistCommand,
    private val observeFavoritePlaylistsByFilterSorted: FavoritePlaylistSource,
    private val observeFavoritePlaylistSortCondition: FavoritePlaylistSortProvider,
) : ViewModel(), LifecycleAware, IndexLabelView.FavoritePlaylistsListener {

    companion object ViewModelFactory {

    }

    /**
     * Created anew in each onStart and disposed in onStop; it holds the current playlist query. It
     * is null before the first onStart.
     */
    private var disposables: CompositeDisposable? = null

    // The single live playlist query; a new query replaces it.
    private var playlistsDisposable: Disposable? = null

    val navigationEvents = SingleLiveEvent<EditPlaylistAddFromPlaylistNavigation>()
    val dialogEvents = SingleLiveEvent<EditPlaylistAddFromPlaylistDialogEvent>()
    val indexPositionEvents = SingleLiveEvent<Int>()

    val state = IndexLabelView.FavoritePlaylistsState()
    /**
     * Until a query result has stored a setting in state, this falls back to the DEFAULT condition
     * with its flag set to false.
     */
    val currentSortSetting: FavoriteSortSetting.ForPlaylist
        get() = state.sortSetting ?: FavoriteSortSetting.ForPlaylist(FavoritePlaylistSortCondition.DEFAULT, false)

    // Index用
    private val indexer: SectionIndexer<FavoritePlaylist> = SectionIndexer()

    override val disposableObserver by disposables()

    override fun onStart(lifecycleDisposables: CompositeDisposable) {
        super.onStart(lifecycleDisposables)
        this.disposables = CompositeDisposable()

        // The returned subscription is not stored, so onStop does not cancel the sync.
        syncFavoritePlaylistTarget.invoke().subscribeWithoutError()
        // ソート設定に応じたお気に入りの取得
        lifecycleDisposables.addAll(
            observeFavoritePlaylistSortCondition()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ setting ->
                    observePlaylists(setting, state.filterText)
                }, { t -> timber.log.Timber.d(t) }))

    }

    /**
     * ソートされたお気に入りの取得
     */
    private fun observePlaylists(setting: FavoriteSortSetting.ForPlaylist, filterString: String?) {
        // The sort-change path passes state.filterText, so a new sort keeps the last applied
        // filter text.
        val disposable = observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(setting, filterString)
            .subscribe({ playlists ->
                    applyPlaylists(playlists, setting, filterString)
            }, { t -> timber.log.Timber.d(t) })
        replacePlaylistsDisposable(disposable)
    }

    /**
     * Disposing the old query before storing the new one stops stale results from overwriting
     * newer ones. For example, typing "a" and then "ab" within 300 ms disposes the first delayed
     * chain before its delay ends, so only "ab" is queried.
     */
    private fun replacePlaylistsDisposable(disposable: Disposable) {
        playlistsDisposable?.let { previous ->
            previous.dispose()
            // delete removes the entry from the composite without disposing it again; it was
            // already disposed on the line above.
            disposables?.delete(previous)
        }
        playlistsDisposable = disposable
        // While disposables is null, the subscription is held only by playlistsDisposable.
        disposables?.add(disposable)
    }

    /**
     * お気に入りから削除する
     */
    private fun syncPlaylist(playlistId: String) {
        // Runs the delete command for the playlist, with errorHandlerViewModel passed to
        // subscribeWithHandler.
        deleteFavoriteByPlaylistId(playlistId).subscribeWithHandler(errorHandlerViewModel, true)
    }

    /**
     * The 300 ms delay, combined with replacement in replacePlaylistsDisposable, means only the
     * last text typed within that window reaches the query.
     */
    private fun filterPlaylists(setting: FavoriteSortSetting.ForPlaylist, filterString: String) {
        // 300ms 待ってから取得
        val disposable = Completable
            .complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(setting, filterString))
            .subscribe({ playlists ->
                applyPlaylists(playlists, setting, filterString)
            }, { t -> timber.log.Timber.d(t) })

        replacePlaylistsDisposable(disposable)
    }

    /**
     * Labels are built only for the two name sorts, keyed on title or userName. Every other sort
     * clears the indexer, so index lookups then find nothing.
     */
    fun updateIndex(
        favoritePlaylists: List<FavoritePlaylist>,
        sortCondition: FavoritePlaylistSortCondition
    ) {
        when (sortCondition) {
            FavoritePlaylistSortCondition.PLAYLIST_NAME -> indexer.buildLabels(
                favoritePlaylists
            ) { favoritePlaylist -> favoritePlaylist.title }
            FavoritePlaylistSortCondition.USER_NAME -> indexer.buildLabels(favoritePlaylists) { favoritePlaylist -> favoritePlaylist.userName }
            else -> indexer.clear()
        }
    }

    /**
     * お気に入りのソート、フィルター済みデータの反映
     */
    private fun applyPlaylists(
        favoritePlaylists: RealmResults<FavoritePlaylist>,
        setting: FavoriteSortSetting.ForPlaylist,
        filterText: String?
    ) {
        // State is written before the index is rebuilt, and both use the same result list, so
        // label positions match the displayed rows.
        state.update(favoritePlaylists, setting, filterText)
        // インデックス更新
        updateIndex(favoritePlaylists, setting.sortCondition)
    }

    override fun onStop() {
        super.onStop()
        // A disposed CompositeDisposable cannot take new subscriptions, which is why onStart
        // builds a new one each time.
        disposables?.dispose()
    }

    override fun onFavoriteChanged(playlistId: String, sync: Boolean) {
        // true runs the favorite delete; false opens the detail screen for that playlist.
        if (sync == true) {
            syncPlaylist(playlistId)
        } else {
            navigationEvents.dispatchValue(EditPlaylistAddFromPlaylistNavigation.OpenPlaylistDetail(playlistId))
        }
    }

    override fun onFilterClick() {
    }

    override fun onCancel() {
        // Sends the current sort setting, or its default, to the fragment, which shows the sort
        // dialog.
        dialogEvents.dispatchValue(EditPlaylistAddFromPlaylistDialogEvent.ShowSortDialog(currentSortSetting))
    }

    // IndexScroller で選択されたリスト内の位置を取得
    override fun onIndexSelected(input: String) {
        val index = indexer.findPosition(input)
        // A negative result means no label matched, so no position is sent.
        if (index >= 0) {
            indexPositionEvents.dispatchValue(index)
        }
    }

    // SortFilter で選択されたText検索値を取得
    override fun onFilterChanged(filterText: String) {
        // Keeps the current sort setting and replaces only the filter text.
        filterPlaylists(currentSortSetting, filterText)
    }
}

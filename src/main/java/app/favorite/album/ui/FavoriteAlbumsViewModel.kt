/*
 * Backs the favorite albums screen: it keeps the album list in sortSettingStore and a section
 * index in step with the current sort setting and text filter, and turns list and header clicks
 * into click logs, playback calls or one-shot events. onStart subscribes to the sort setting, mini
 * player state and media playing state. Each sort emission re-queries albums with the filter
 * already stored, while filter edits go through a 300 ms debounced query. Every album result goes
 * to storeSortedAlbums, which updates the store and then rebuilds the index read by
 * onIndexSelected. Only one album query is live at a time, tracked in albumsDisposable.
 */
package app.favorite.album.ui

import androidx.databinding.ObservableInt
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.favorite.sync2.FavoriteAlbumSyncTrigger
import favorite.repository.FavoriteAlbumSource
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.FavoriteAlbumPlayer
import app.sortsetting.FavoriteAlbumSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.favorites.FavoritesPagerViewModel
import f.a.g.p.sortfilter.SectionIndexer
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

/**
 * Implements FavoriteAlbumsListener so the list view's callbacks land here; log, playback and sync
 * calls return Rx types that each method subscribes itself.
 */
class FavoriteAlbumsViewModel(
    val favoritesViewModel: FavoritesPagerViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeFavoriteAlbumsByFilterSorted: FavoriteAlbumSource,
    private val playFavoriteAlbums: FavoriteAlbumPlayer,
    private val deleteFavoriteByAlbumId: FavoriteAlbumSyncTrigger,
    private val observeFavoriteAlbumSortCondition: FavoriteAlbumSortProvider,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, FavoriteAlbumsListener {
    companion object {
        /**
         * Delay before a filter query runs; a newer searchAlbums call within this window cancels
         * the pending one, so typing "a", "ab", "abc" in quick succession queries only "abc".
         */
        private const val DEBOUNCE_MS: Long = 300L
    }

    val miniPlayerState = ObservableField<MiniPlayerState>()
    override val disposableObserver by disposables()
    val playbackRequests = SingleLiveEvent<FavoriteAlbumsNavigation>()
    val sortFilterEvents = SingleLiveEvent<FavoriteAlbumsDialogEvent>()
    /**
     * Emits list positions for the section index; only non-negative positions from the indexer are
     * sent.
     */
    val indexSelections = SingleLiveEvent<Int>()
    /**
     * Holds the last loaded albums with the sort setting and query they were loaded with;
     * getCurrentSortSetting and the playback calls read from it, so they follow the latest
     * completed load rather than the latest typed filter.
     */
    val sortSettingStore = FavoriteAlbumsState()
    /**
     * Created in onStart and disposed in onStop; album queries join it so stopping cancels them,
     * while the three onStart streams go to the disposables passed in instead.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Handle of the current album query, disposed before each new query so results of an older
     * sort or filter cannot overwrite newer ones.
     */
    private var albumsDisposable: Disposable? = null
    val currentPosition = ObservableInt()
    val mediaPlayingState = ObservableField<MediaPlayingState>()

    /**
     * Supplies the album title as the index label when sorting by album name.
     */
    private object AlbumNameSelector : Function1<FavoriteAlbum, String?> {
        override fun invoke(favoriteAlbum: FavoriteAlbum): String? {
            return favoriteAlbum.title
        }
    }

    /**
     * Supplies the artist name as the index label when sorting by artist name.
     */
    private object ArtistNameSelector : Function1<FavoriteAlbum, String?> {
        override fun invoke(favoriteAlbum: FavoriteAlbum): String? {
            return favoriteAlbum.artistName
        }
    }

    /**
     * Section index over the current album list, rebuilt on every load by applySortCondition.
     */
    private val indexer = SectionIndexer<FavoriteAlbum>()

    // Falls back to the default sort condition until a setting has been stored
    fun getCurrentSortSetting(): FavoriteSortSetting.ForAlbum =
        sortSettingStore.sortSetting ?: FavoriteSortSetting.ForAlbum(FavoriteAlbumSortCondition.DEFAULT, false)

    /**
     * Logs the sort-header click and asks the view to open the sort dialog preset to the current
     * setting.
     */
    override fun onCancel() {
        sendClickLog(ClickFactorContent.FavoriteAlbumHeaderSort).subscribeWithoutError()

        sortFilterEvents.dispatchValue(FavoriteAlbumsDialogEvent.ShowSortDialog(getCurrentSortSetting()))
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Maps a section label to a list position; a negative result from findPosition means no match,
     * and nothing is emitted.
     */
    override fun onIndexSelected(index: String) {
        indexer.findPosition(index)
            .takeIf { it >= 0 }
            ?.let(indexSelections::dispatchValue)
    }

    private fun onMiniPlayerState(state: MiniPlayerState) {
        miniPlayerState.set(state)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Keeps the active filter across a sort change by re-querying with the query already stored.
     */
    private fun onSortSettingChanged(sort: FavoriteSortSetting.ForAlbum) {
        subscribeAlbums(sort, sortSettingStore.query)
    }

    private fun onAlbumsLoaded(setting: FavoriteSortSetting.ForAlbum, searchQuery: String?, albums: RealmResults<FavoriteAlbum>) {
        storeSortedAlbums(albums, setting, searchQuery)
    }

    /**
     * Same as onAlbumsLoaded but for debounced filter queries, whose query is never null.
     */
    private fun onDebouncedAlbumsLoaded(
        setting: FavoriteSortSetting.ForAlbum,
        query: String,
        albums: RealmResults<FavoriteAlbum>
    ) {
        storeSortedAlbums(albums, setting, query)
    }

    /**
     * Runs the album query at once, unlike searchAlbums; errors are only logged, and the store
     * keeps the previous list.
     */
    fun subscribeAlbums(setting: FavoriteSortSetting.ForAlbum, query: String?) {
        albumsDisposable?.dispose()
        observeFavoriteAlbumsByFilterSorted
            .observeSortedAlbums(setting, query)
            .subscribe(
                { onAlbumsLoaded(setting, query, it) },
                timber.log.Timber::d
            ).also { albumsDisposable = it; compositeDisposable?.add(it) }
    }

    /**
     * Used when an album is tapped in filter mode; the view gets a not-available event carrying
     * the id.
     */
    fun emitAlbumFilter(query: String) {
        sortFilterEvents.dispatchValue(FavoriteAlbumsDialogEvent.ShowNotAvailable(query))
    }

    /**
     * Outside filter mode the navigation event carries the current sort, the stored filter, the
     * tapped position and the album id.
     */
    override fun onAlbumSelected(id: String, position: Int, isFilter: Boolean) {
        sendClickLog(ClickFactorContent.FavoriteAlbumAlbums(position, id)).subscribeWithoutError()

        if (isFilter.not()) {
            playbackRequests.dispatchValue(
                FavoriteAlbumsNavigation.PlayAlbum(
                    id,
                    MediaPlaylistType.FavoriteAlbum,
                    PlaybackUseCaseBundle.ForFavoriteAlbums(
                        getCurrentSortSetting(),
                        sortSettingStore.query,
                        position,
                        id
                    )
                )
            )
        } else {
            emitAlbumFilter(id)
        }
    }

    fun searchAlbums(setting: FavoriteSortSetting.ForAlbum, query: String) {
        // Every filter change starts a new album query and cancels the previous one. Its handle
        // goes into compositeDisposable only when that exists, so before the first onStart only
        // the next query cancels it.
        albumsDisposable?.dispose()
        // The delay runs off the main thread; observeOn brings completion back to the main thread,
        // so andThen subscribes to the album source there.
        Completable.complete()
            .delay(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(
                observeFavoriteAlbumsByFilterSorted
                    .observeSortedAlbums(setting, query)
            )
            .subscribe(
                { onDebouncedAlbumsLoaded(setting, query, it) },
                timber.log.Timber::d
            ).also { albumsDisposable = it; compositeDisposable?.add(it) }
    }

    /**
     * Only the artist-name and album-name sorts get section labels; any other condition clears the
     * index.
     */
    fun applySortCondition(albums: List<FavoriteAlbum>, condition: FavoriteAlbumSortCondition) {
        when (condition) {
            FavoriteAlbumSortCondition.ARTIST_NAME -> indexer.buildLabels(albums, ArtistNameSelector)
            FavoriteAlbumSortCondition.ALBUM_NAME -> indexer.buildLabels(albums, AlbumNameSelector)
            else -> indexer.clear()
        }
    }

    fun setCurrentPosition(position: Int) {
        currentPosition.set(position)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    /**
     * Plays all favorite albums in order (isShuffleAll false) under the current sort and filter;
     * the same LogId ties the click log to the playback request, and failures go to
     * errorHandlerViewModel.
     */
    override fun onShuffleClick() {
        val clickLogId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoriteAlbumHeaderPlaybackAll, clickLogId)
            .subscribeWithoutError()

        playFavoriteAlbums.playFavoriteAlbum(
            sortSetting = getCurrentSortSetting(),
            filter = sortSettingStore.query,
            isShuffleAll = false,
            interactionLogId = clickLogId
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * compositeDisposable is created before the sort stream is subscribed, so album queries
     * started by its emissions can join it.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        compositeDisposable = CompositeDisposable()
        observeMiniPlayerState()
            .subscribe(
                { onMiniPlayerState(it) },
                timber.log.Timber::d
            ).also { disposables.addAll(it) }

        // observeOn the main thread so onSortSettingChanged and the album query it starts run
        // there.
        observeFavoriteAlbumSortCondition()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onSortSettingChanged(it) },
                timber.log.Timber::d
            ).also { disposables.addAll(it) }

        observeCurrentMediaPlayingState().subscribe(
            { mediaPlayingState.set(it) },
            timber.log.Timber::d
        ).also { disposables.addAll(it) }
    }

    /**
     * Disposing compositeDisposable cancels any album query started since onStart.
     */
    override fun onStop() {
        super.onStop()
        compositeDisposable?.dispose()
    }

    /**
     * Outside filter mode, starts playback from the tapped position and album id under the current
     * sort and filter, sharing one LogId with the click log; in filter mode it only emits the
     * not-available event.
     */
    override fun onAlbumOptionsClicked(albumId: String, position: Int, isFilter: Boolean) {
        val clickLogId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoriteAlbumAlbumsThumbnail(position, albumId), clickLogId)
            .subscribeWithoutError()

        if (isFilter.not()) {
            playFavoriteAlbums.playFavoriteAlbumFromIndex(
                getCurrentSortSetting(),
                sortSettingStore.query,
                position,
                albumId,
                null,
                null,
                clickLogId
            ).subscribeWithHandler(errorHandlerViewModel)
        } else {
            emitAlbumFilter(albumId)
        }
    }

    /**
     * A filter edit keeps the current sort and goes through the debounced query.
     */
    override fun onFilterChanged(query: String) {
        searchAlbums(getCurrentSortSetting(), query)
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.FavoriteAlbumHeaderTextFilter).subscribeWithoutError()
    }

    /**
     * Same as onShuffleClick but with isShuffleAll true, after logging the shuffle header click.
     */
    override fun onDismissClick() {
        val clickLogId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoriteAlbumHeaderPlaybackShuffle, clickLogId)
            .subscribeWithoutError()

        playFavoriteAlbums.playFavoriteAlbum(
            sortSetting = getCurrentSortSetting(),
            filter = sortSettingStore.query,
            isShuffleAll = true,
            interactionLogId = clickLogId
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Starts the sync for the album without routing errors to errorHandlerViewModel, unlike the
     * playback calls.
     */
    fun deleteFavoriteAlbum(albumId: String) {
        deleteFavoriteByAlbumId.syncById(albumId).subscribeWithoutError()
    }

    /**
     * Updates the store before the index so both describe the same list; the index labels follow
     * sort.sortCondition.
     */
    fun storeSortedAlbums(albums: RealmResults<FavoriteAlbum>, sort: FavoriteSortSetting.ForAlbum, query: String?) {
        sortSettingStore.update(albums, sort, query)
        applySortCondition(albums, sort.sortCondition)
    }
}

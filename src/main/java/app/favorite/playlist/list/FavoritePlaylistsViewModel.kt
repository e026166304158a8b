/*
 * Backs the favorite playlists screen: it turns sort-condition changes and filter edits into
 * playlist queries, stores each result with the setting and filter that produced it, and turns
 * list clicks into click logs, playback or one-shot navigation events. onCreate must run first,
 * because it creates compositeDisposable and starts the sort-condition stream that triggers the
 * first query; before that, loadPlaylists and loadPlaylistsDebounced do nothing. Both loaders
 * share that container and clear it, so only the newest query delivers results. onStop cancels the
 * query and onStart restarts it from the stored setting and filter.
 */
package app.favorite.playlist.list

import androidx.databinding.ObservableInt
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.analytics.screen.ScreenId
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import favorite.repository.FavoritePlaylistSource as FavoritePlaylistsSource
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.favorite.sync2.FavoritePlaylistSource
import app.favorites.di.PagerPosition
import app.favorites.FavoritesPagerAdapter
import app.favorites.FavoritesPagerViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.FavoritePlaylistPlayer
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.sortsetting.FavoritePlaylistSortProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import f.a.g.p.sortfilter.SectionIndexer
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class FavoritePlaylistsViewModel(
    val favoritesViewModel: FavoritesPagerViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeFavoritePlaylistsByFilterSorted: FavoritePlaylistsSource,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val playFavoritePlaylists: FavoritePlaylistPlayer,
    private val deleteFavoriteByPlaylistId: FavoritePlaylistSource,
    private val observeFavoritePlaylistSortCondition: FavoritePlaylistSortProvider,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(),
    FavoritePlaylistsView.FavoritePlaylistsViewCallbacks,
    LifecycleAware {

    /**
     * One-shot event for opening playlist detail with a playback bundle; dispatched only from
     * onPlaylistClicked.
     */
    val navigationEvents = SingleLiveEvent<FavoritePlaylistsNavigation>()

    /**
     * One-shot events for navigating to a playlist by id or showing the sort dialog.
     */
    val actionEvents = SingleLiveEvent<FavoritePlaylistDialogEvent>()

    /**
     * Position to scroll to, emitted only for non-negative positions found by the section indexer.
     */
    val scrollToIndexEvents = SingleLiveEvent<Int>()

    /**
     * Set only through setPlaylistCount; nothing here derives it from query results.
     */
    val playlistCount = ObservableInt()

    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()

    /**
     * Holds the latest query result with its sort setting and filter text; clicks, playback and
     * onStart read the setting and filter back from here.
     */
    val sortSettingStore = FavoritePlaylistsView.ListState()

    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()

    override val disposableObserver by disposables()

    /**
     * Maps index labels to list positions; rebuilt on each applied result, and cleared for sort
     * conditions that are not name based.
     */
    private val sectionIndexer = SectionIndexer<FavoritePlaylist>()

    /**
     * Errors from the delete go to errorHandlerViewModel; this method does not reload the list
     * itself.
     */
    fun deleteFavorite(playlistId: String) {
        deleteFavoriteByPlaylistId(playlistId).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Created here rather than at construction, so loaders called before onCreate find null
        // and skip the query.
        compositeDisposable = CompositeDisposable()
        // Every emitted sort setting restarts the query with the current filter text; this stream
        // performs the first load, since onStart reloads only when a sort setting is already
        // stored.
        disposables.addAll(
            observeFavoritePlaylistSortCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sortSetting -> loadPlaylists(sortSetting, sortSettingStore.filterText) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        // Mini player and playing state are mirrored into observable fields for binding; failures
        // go to the shared error handler.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(
                    { miniPlayerState.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(
                    { mediaPlayingState.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
    }

    /**
     * FAVORITE_PLAYLIST only while the pager's selected tab is the playlists position; any other
     * tab gives null.
     */
    val playlistHeaderType: ScreenId?
        get() = favoritesViewModel.selectedTab.get().takeIf { it == FavoritesPagerAdapter.toPosition(PagerPosition.PLAYLISTS) }?.let { ScreenId.FAVORITE_PLAYLIST }

    override fun onIndexSelected(index: String) {
        // A null or negative position means no match, and no scroll is emitted.
        sectionIndexer.findPosition(index)?.let {
            if (it >= 0) scrollToIndexEvents.dispatchValue(it)
        }
    }

    override fun onDismissClick() {
        // One LogId is passed to both the click log and the playback call; playback uses the
        // current sort setting and filter with isShuffleAll true.
        LogId().let { logId ->
            sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoritePlaylistHeaderPlaybackShuffle, logId).subscribeWithoutError()
            playFavoritePlaylists.playFavoritePlaylist(
                sort = sortSettingUseCase,
                queryText = sortSettingStore.filterText,
                isShuffleAll = true,
                interactionLogId = logId
            ).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    private var compositeDisposable: CompositeDisposable? = null

    fun loadPlaylists(
        sortSetting: FavoriteSortSetting.ForPlaylist,
        filterString: String?
    ) {
        // Clearing first cancels any running or pending query, so an earlier query cannot
        // overwrite a newer result; there is no observeOn here, so results arrive on whatever
        // thread the source emits on.
        compositeDisposable?.clear()
        compositeDisposable?.add(
            observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(sortSetting, filterString)
                .subscribe(
                    { applySortResult(it, sortSetting, filterString) },
                    errorHandlerViewModel::notifyError
                )
        )
    }

    // Waits 300 ms on the main thread before querying with the new filter.
    fun loadPlaylistsDebounced(
        sortSetting: FavoriteSortSetting.ForPlaylist,
        filterString: String?
    ) {
        // Shares the container with loadPlaylists, so each call cancels the previous wait: with
        // filter edits at 0 ms and 200 ms, the first is dropped and only the second queries, at
        // about 500 ms.
        compositeDisposable?.clear()
        compositeDisposable?.add(
            Completable.complete()
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(
                    observeFavoritePlaylistsByFilterSorted.observeSortedPlaylists(sortSetting, filterString)
                )
                .subscribe(
                    { applySortResult(it, sortSetting, filterString) },
                    errorHandlerViewModel::notifyError
                )
        )
    }

    fun updateSectionIndex(
        playlists: List<FavoritePlaylist>,
        condition: FavoritePlaylistSortCondition
    ) {
        // Labels come from the field that matches the sort order, title or user name; any other
        // condition clears the index.
        when (condition) {
            FavoritePlaylistSortCondition.PLAYLIST_NAME -> sectionIndexer.buildLabels(playlists) { playlist -> playlist.title }
            FavoritePlaylistSortCondition.USER_NAME -> sectionIndexer.buildLabels(playlists) { playlist -> playlist.userName }
            else -> sectionIndexer.clear()
        }
    }

    fun navigateToPlaylist(playlistId: String) {
        actionEvents.dispatchValue(FavoritePlaylistDialogEvent.NavigateToPlaylist(playlistId))
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.FavoritePlaylistHeaderTextFilter).subscribeWithoutError()
    }

    override fun onCancel() {
        sendClickLog(ClickFactorContent.FavoritePlaylistHeaderSort).subscribeWithoutError()
        // Opens the sort dialog with the current setting, or the default one when no result has
        // been stored yet.
        actionEvents.dispatchValue(FavoritePlaylistDialogEvent.ShowSortDialog(sortSettingUseCase))
    }

    fun setPlaylistCount(count: Int) {
        playlistCount.set(count)
    }

    fun applySortResult(
        playlists: RealmResults<FavoritePlaylist>,
        sortSetting: FavoriteSortSetting.ForPlaylist,
        filterString: String?
    ) {
        // Result, setting and filter are stored together so later clicks and onStart reuse the
        // same setting and filter as the shown list, and the index is rebuilt against that same
        // list.
        sortSettingStore.update(playlists, sortSetting, filterString)
        updateSectionIndex(playlists, sortSetting.sortCondition)
    }

    override fun onPlaylistClicked(playlistId: String, position: Int, showPlaylistDetail: Boolean) {
        sendClickLog(ClickFactorContent.FavoritePlaylistPlaylists(position, playlistId)).subscribeWithoutError()
        // True emits NavigateToPlaylist on actionEvents; false opens detail through
        // navigationEvents with a bundle carrying sort setting, filter, position and playlist id.
        if (showPlaylistDetail) {
            navigateToPlaylist(playlistId)
        } else {
            navigationEvents.dispatchValue(
                FavoritePlaylistsNavigation.OpenPlaylistDetail(
                    playlistId = playlistId,
                    mediaPlaylistType = MediaPlaylistType.FavoritePlaylist,
                    playbackUseCaseBundle = PlaybackUseCaseBundle.ForFavoritePlaylists(
                        sortSettingUseCase,
                        sortSettingStore.filterText,
                        position,
                        playlistId
                    )
                )
            )
        }
    }

    override fun onFilterChanged(filter: String) {
        // Only the filter changes; the sort setting is the one stored with the last result, or the
        // default.
        loadPlaylistsDebounced(sortSettingUseCase, filter)
    }

    override fun onResume(compositeDisposable: CompositeDisposable) {
        super.onResume(compositeDisposable)
    }

    override fun onShuffleClick() {
        // Same flow as onDismissClick, but logs the play-all click and plays with isShuffleAll
        // false.
        LogId().let { logId ->
            sendPlaybackClickLog.logClickFactor(
                ClickFactorContent.FavoritePlaylistHeaderPlaybackAll,
                logId
            ).subscribeWithoutError()
            playFavoritePlaylists.playFavoritePlaylist(
                sort = sortSettingUseCase,
                queryText = sortSettingStore.filterText,
                isShuffleAll = false,
                interactionLogId = logId
            ).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops the playlist query while stopped; the subscriptions added in onCreate belong to
        // the passed container and are not touched here.
        compositeDisposable?.clear()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Restarts the query cleared in onStop; skipped when no sort setting is stored yet,
        // leaving the first load to the sort-condition stream.
        sortSettingStore.sortSetting?.let { loadPlaylists(it, sortSettingStore.filterText) }
    }

    override fun onPlaylistMenuClicked(playlistId: String, position: Int, showPlaylistDetail: Boolean) {
        LogId().let { logId ->
            sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoritePlaylistPlaylistsThumbnail(position, playlistId), logId)
                .subscribeWithoutError()
            if (showPlaylistDetail) {
                navigateToPlaylist(playlistId)
            } else {
                // Starts playback at the clicked playlist's position in the current sorted,
                // filtered list, with no specific track index or id.
                playFavoritePlaylists.playFavoritePlaylistAt(
                    sortSetting = sortSettingUseCase,
                    filter = sortSettingStore.filterText,
                    position = position,
                    playlistId = playlistId,
                    trackIndex = null,
                    trackId = null,
                    interactionLogId = logId
                ).subscribeWithHandler(errorHandlerViewModel)
            }
        }
    }

    val sortSettingUseCase: FavoriteSortSetting.ForPlaylist
        get() = sortSettingStore.sortSetting ?: FavoriteSortSetting.ForPlaylist(
            FavoritePlaylistSortCondition.DEFAULT,
            false
        )

    companion object
}

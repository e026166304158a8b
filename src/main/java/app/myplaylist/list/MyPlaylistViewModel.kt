/*
 * Drives the my-playlist list screen: on start it mirrors mini-player and playback state into
 * observable fields, triggers a playlist sync when one is needed, and reloads the sorted, filtered
 * list whenever the sort condition changes. Each load goes through listLoad, so starting a sort or
 * filter load disposes the one before it, and results pass through applySortResult into sortState
 * and the title indexer. Most taps log a click and then play playlists, open dialogs or navigate
 * via single-shot events. List loads are tracked in a composite created in onStart and disposed in
 * onStop.
 */
package app.myplaylist.list

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.events.SingleLiveEvent
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.MyPlaylistSortedPlayer
import app.playlist.source.MyPlaylistSupplier
import app.playlist.source2.SortedMyPlaylistSource
import app.sortsetting.MyPlaylistSortProvider
import app.sync.playlist.HasSyncTargets
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.logging.constant.ClickFactorContent
import app.playlist.model.PlaylistDetail
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class MyPlaylistViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeMyPlaylistSyncNecessity: HasSyncTargets,
    private val syncMyPlaylists: MyPlaylistSupplier,
    private val playMyPlaylists: MyPlaylistSortedPlayer,
    private val observeMyPlaylistSortCondition: MyPlaylistSortProvider,
    private val observeMyPlaylistsByFilterSorted: SortedMyPlaylistSource,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction,
) : ViewModel(), LifecycleAware, MyPlaylistActions {
    /**
     * Created anew in each onStart and disposed in onStop, which also ends any list load added to
     * it; before the first onStart it is null and loads go untracked.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * The live query that fills the list. A new sort or filter ends the one before it, which would
     * otherwise apply its older order again on the next change of the stored playlists.
     */
    private var listLoad: Disposable? = null

    /**
     * Last text passed to loadFilteredPlaylists, set before the debounce delay so a sort change
     * during the wait already uses it.
     */
    private var requestedFilterText: String? = null

    val indexVisibility = ObservableInt()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * Only written by applySortResult; its settings and filter text are what plays, dialogs and
     * navigation pass on.
     */
    val sortState = MyPlaylistSortState()

    val dialogEvents = SingleLiveEvent<MyPlaylistsDialogEvent>()

    val navigationEvents = SingleLiveEvent<MyPlaylistsNavigation>()

    /**
     * Carries the list position the index scroller should jump to.
     */
    val indexScrollEvents = SingleLiveEvent<Int>()
    override val disposableObserver: LifecycleDisposables by disposables()

    /**
     * Falls back to the default order with no filters until the first result has been applied.
     */
    val currentSortSettings: MyPlaylistSortSettings.ForPlaylist
        get() = sortState.sortSettings ?: MyPlaylistSortSettings.ForPlaylist(
            sortCondition = MyPlaylistSortCondition.DEFAULT,
            filterByDownload = false,
            filterByPrivate = false,
            filterByPublic = false
        )

    override fun onPrimaryAction(playlistId: String, position: Int) {
        // One LogId ties the thumbnail click log to the playback request it started.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            content = ClickFactorContent.MyPlaylistPlaylistsThumbnail(
                position,
                playlistId,
            ),
            logId = logId
        ).subscribeWithoutError()
        // Passes the sort and filter of the visible list so position is read against the same
        // order the user saw.
        playMyPlaylists.playSortedMyPlaylistTrack(
            sortSetting = currentSortSettings,
            filter = sortState.filterText,
            position = position,
            playlistId = playlistId,
            trackIndex = null,
            trackId = null,
            interactionLogId = logId
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onSecondaryAction(playlistId: String, position: Int) {
        sendClickLog(
            content = ClickFactorContent.MyPlaylistPlaylistsMenu(
                position,
                playlistId,
            ),
        ).subscribeWithoutError()
        dialogEvents.dispatchValue(MyPlaylistsDialogEvent.ShowMenuDialog(playlistId))
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // The parameter shadows this field: the three observers below go to the lifecycle
        // composite, while list loads go to this new one.
        this.disposables = CompositeDisposable()
        disposables.addAll(observeMiniPlayerState()
            .subscribe(Consumer { miniPlayerState.set(it) }, Consumer {
                errorHandlerViewModel.notifyError(it)
            })
        )
        disposables.addAll(observeCurrentMediaPlayingState()
            .subscribe(Consumer { mediaPlayingState.set(it) }, Consumer {
                errorHandlerViewModel.notifyError(it)
            })
        )
        // Each true emission starts a sync whose subscription is kept in no composite.
        disposables.addAll(observeMyPlaylistSyncNecessity()
            .subscribe(Consumer { isSyncNecessary ->
                if (isSyncNecessary) {
                    syncMyPlaylists().subscribeWithoutError()
                }
            }, Consumer { errorHandlerViewModel.notifyError(it) })
        )
        // Each new sort condition reloads the list and keeps the last requested filter text.
        observeMyPlaylistSortCondition()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { loadSortedPlaylists(it, requestedFilterText ?: sortState.filterText) },
                Consumer {
                    errorHandlerViewModel.notifyError(it)
                }
            )
            .also {
                disposables.addAll(it)
            }
    }

    override fun onIndexSelected(indexText: String) {
        // A null position or a negative one leaves the list where it is; the return inside let
        // exits onIndexSelected.
        indexer.findPosition(indexText)?.let { index ->
            if (index < 0) {
                return
            }
            indexScrollEvents.dispatchValue(index)
        }
    }

    private fun loadSortedPlaylists(
        sortSettings: MyPlaylistSortSettings.ForPlaylist,
        filterText: String?
    ) {
        // Disposing first means a result from the earlier query can no longer overwrite sortState,
        // even one from a filter load still waiting out its delay.
        listLoad?.dispose()
        observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(sortSettings, filterText)
            .subscribe(
                Consumer {
                    // sortSettings and filterText are the values this query used, so sortState
                    // records what is on screen.
                    applySortResult(it, sortSettings, filterText)
                },
                Consumer {
                    errorHandlerViewModel.notifyError(it)
                }
            )
            .also {
                listLoad = it
                // Kept in listLoad too, so the next sort or filter load can end just this query.
                disposables?.add(it)
            }
    }

    override fun onDismissClick() {
        val logId = LogId()
        val shuffleClickFactor = ClickFactorContent.MyPlaylistHeaderPlaybackShuffle
        sendPlaybackClickLog.logClickFactor(
            content = shuffleClickFactor,
            logId = logId
        )
            .subscribeWithoutError()

        // This handler shuffles all playlists in the current order and filter; onShuffleClick
        // plays them unshuffled.
        playMyPlaylists.playSortedMyPlaylist(
            sortSetting = currentSortSettings,
            filter = sortState.filterText,
            isShuffleAll = true,
            interactionLogId = logId
        )
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCreatePlaylist() {
        sendClickLog(content = ClickFactorContent.MyPlaylistCreate)
            .subscribeWithoutError()
        navigationEvents.dispatchValue(MyPlaylistsNavigation.CreatePlaylist)
    }

    override fun onFilterChanged(filter: String) {
        // Sort settings are read now, so the delayed query keeps the order active at the time of
        // typing.
        loadFilteredPlaylists(currentSortSettings, filter)
    }

    private fun loadFilteredPlaylists(sortSettings: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
        // Wait briefly before querying with the new filter text
        listLoad?.dispose()
        requestedFilterText = filterText
        // Typing "a" then "ab" 100 ms later disposes the first wait, so only "ab" is queried,
        // about 300 ms after the last key.
        Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(sortSettings, filterText))
            .subscribe(Consumer { applySortResult(it, sortSettings, filterText) },
                Consumer<Throwable> { errorHandlerViewModel.notifyError(it) })
            .also {
                listLoad = it
                disposables?.add(it)
            }
    }

    private fun applySortResult(it: RealmResults<PlaylistDetail>, sortSettings: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
        sortState.update(it, sortSettings, filterText)
        // The title index is rebuilt from each new result, or cleared for any other sort.
        updateIndex(it, sortSettings.sortCondition)
    }

    override fun onCancel() {
        sendClickLog(content = ClickFactorContent.MyPlaylistHeaderSort)
            .subscribeWithoutError()

        // Opens the sort dialog seeded with the settings currently applied.
        dialogEvents.dispatchValue(
            MyPlaylistsDialogEvent.ShowSortDialog(
                currentSortSettings
            )
        )
    }

    override fun onTertiaryAction(playlistId: String, position: Int) {
        sendClickLog(
            content = ClickFactorContent.MyPlaylistPlaylists(
                position,
                playlistId,
            ),
        ).subscribeWithoutError()
        // Passes the current sort, filter and position so the detail screen can see the same list
        // context.
        navigationEvents.dispatchValue(
            MyPlaylistsNavigation.ToPlaylistDetail(
                playlistId,
                currentSortSettings,
                sortState.filterText,
                position
            )
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onShuffleClick() {
        val logId = LogId()
        val playAllClickFactor = ClickFactorContent.MyPlaylistHeaderPlaybackAll
        sendPlaybackClickLog.logClickFactor(
            content = playAllClickFactor,
            logId = logId
        )
            .subscribeWithoutError()

        // Plays in list order with shuffle off, logged as a play-all click.
        playMyPlaylists.playSortedMyPlaylist(
            sortSetting = currentSortSettings,
            filter = sortState.filterText,
            isShuffleAll = false,
            interactionLogId = logId
        )
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        // Ends any pending or live list load; a disposed composite disposes anything added later,
        // so onStart has to make a new one.
        disposables?.dispose()
        super.onStop()
    }

    override fun onFilterClick() {
        sendClickLog(content = ClickFactorContent.MyPlaylistHeaderTextFilter)
            .subscribeWithoutError()
    }

    /**
     * Maps index labels to list positions; it holds labels only while the list is sorted by title.
     */
    val indexer = SectionIndexer<PlaylistDetail>()

    private fun updateIndex(
        playlists: List<PlaylistDetail>,
        sortCondition: MyPlaylistSortCondition,
    ) {
        when (sortCondition) {
            // Labels come from each playlist's description field.
            MyPlaylistSortCondition.TITLE -> indexer.buildLabels(playlists) { it.description }
            else -> indexer.clear()
        }
    }

    companion object
}

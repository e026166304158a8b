/*
 * Backs a screen listing downloaded playlists. onStart subscribes to the current playing state,
 * the mini-player state and the playlist sort condition, and each sort emission reloads the list
 * with the stored search keyword. Filter text changes reload the list after a 300 ms debounce.
 * Every load result is written into playlistSelection and rebuilds sectionIndexer, which maps
 * index labels to list positions. UI callbacks become play requests or one-shot events, and load
 * subscriptions live in compositeDisposable, which is created in onStart and disposed in onStop.
 */
package app.downloaded.playlist.list

import app.download.track.query.DownloadedPlaylistsSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.DownloadedPlaylistPlayer
import app.player.toolbar.title.TitleToolbarViewModel
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.sortsetting.DownloadedPlaylistSortProvider
import app.track.sortrecord.PlaylistRecord
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import f.a.g.p.sortfilter.SectionIndexer
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class DownloadedPlaylistsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedPlaylistSortCondition: DownloadedPlaylistSortProvider,
    private val observeDownloadedPlaylistsByFilterSorted: DownloadedPlaylistsSource,
    private val playDownloadedPlaylists: DownloadedPlaylistPlayer
) : ViewModel(), LifecycleAware, DownloadedPlaylistCallbacks {

    /**
     * Holds load subscriptions only. It is null until the first onStart, so a load before then is
     * not tracked because of the safe-call add. It is recreated on each onStart because a disposed
     * CompositeDisposable disposes anything added to it afterwards.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The pending debounced load. It is disposed before each new one is scheduled, so only the
     * latest filter text is queried: typing "a" then "b" within 300 ms cancels the "a" query.
     */
    private var debouncedLoadDisposable: Disposable? = null

    /**
     * Keeps the last loaded items, sort setting and search keyword. The callbacks below read these
     * instead of keeping their own copies.
     */
    val playlistSelection: DownloadedPlaylistViewState = DownloadedPlaylistViewState()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    val playlistEvents: SingleLiveEvent<DownloadedPlaylistAction> = SingleLiveEvent()
    val navigationEvents: SingleLiveEvent<PlaylistNavigationEvent> = SingleLiveEvent()
    /**
     * Carries list positions for scrolling when an index label is chosen.
     */
    val indexEvents: SingleLiveEvent<Int> = SingleLiveEvent()

    override val disposableObserver by disposables()
    /**
     * Rebuilt from the latest results on every update, so its positions match the items in
     * playlistSelection.
     */
    private val sectionIndexer: SectionIndexer<PlaylistRecord> = SectionIndexer()

    init {
        titleToolbarViewModel.setTitle(R.string.downloaded_playlist_title)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        compositeDisposable = CompositeDisposable()

        // These subscriptions go into the lifecycle-supplied container rather than
        // compositeDisposable.
        observeCurrentMediaPlayingState().subscribe(mediaPlayingState::set).also { disposables.addAll(it) }
        observeMiniPlayerState().subscribe(miniPlayerState::set, { timber.log.Timber.d(it) }).also { disposables.addAll(it) }

        // Results are moved to the main thread, so loadPlaylists and its updates start there.
        // Reusing the stored keyword keeps the current filter when only the sort changes.
        observeDownloadedPlaylistSortCondition()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { sortCondition -> loadPlaylists(sortCondition, playlistSelection.searchKeyword) },
                errorHandlerViewModel::notifyError
            )
            .also { disposables.addAll(it) }
    }

    override fun onFilterChanged(filter: String) {
        // Pairs the new text with the current sort setting, or the default setting if nothing has
        // loaded yet.
        loadPlaylistsDebounced(playlistSortSetting, filter)
    }

    override fun onFilterClick() {
    }

    override fun onShuffleClick() {
        // Passes false as the third argument, whereas onDismissClick passes true. Both use the
        // current sort setting and keyword.
        playDownloadedPlaylists.invoke(playlistSortSetting, playlistSelection.searchKeyword, false, null)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDismissClick() {
        playDownloadedPlaylists.invoke(playlistSortSetting, playlistSelection.searchKeyword, true, null)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCancel() {
        navigationEvents.dispatchValue(PlaylistNavigationEvent.ToSortSetting(playlistSortSetting))
    }

    override fun onMenuClick(playlistId: String, position: Int) {
        navigationEvents.dispatchValue(PlaylistNavigationEvent.ToMenu(playlistId))
    }

    override fun onDownloadClick(playlistId: String, position: Int) {
        // Returns without dispatching when nothing has loaded yet. Otherwise it sends the keys of
        // every loaded playlist along with the tapped id.
        val playlistKeys = playlistSelection.items?.map { it.playlistKey } ?: return
        playlistEvents.dispatchValue(DownloadedPlaylistAction.ToDetail(playlistId, playlistKeys))
    }

    override fun onDeleteClick(playlistId: String, position: Int) {
        // Plays starting from the tapped position and id, under the same sort setting and keyword
        // used to build the list.
        playDownloadedPlaylists.playDownloadedPlaylist(playlistSortSetting, playlistSelection.searchKeyword, position, playlistId, null)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onIndexSelected(indexText: String) {
        val position = sectionIndexer.findPosition(indexText)
        // A negative position means no label matched, and no event is sent.
        if (position >= 0) {
            indexEvents.dispatchValue(position)
        }
    }

    /**
     * Queries right away with no delay and leaves any pending debounced load untouched.
     */
    private fun loadPlaylists(sortSetting: DownloadedSortSetting.ForPlaylist, filterText: String?) {
        observeDownloadedPlaylistsByFilterSorted.getDownloadedPlaylists(sortSetting, filterText)
            .subscribe(
                { updatePlaylists(it, sortSetting, filterText) },
                errorHandlerViewModel::notifyError
            ).apply { compositeDisposable?.add(this) }
    }

    // Waits 300 ms on the main thread before querying with the new filter text.
    private fun loadPlaylistsDebounced(sortSetting: DownloadedSortSetting.ForPlaylist, filterText: String) {
        debouncedLoadDisposable?.dispose()
        // Delaying an already-completed Completable postpones the query subscription until 300 ms
        // have passed. observeOn then subscribes to the query on the main thread.
        debouncedLoadDisposable = Completable.complete()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeDownloadedPlaylistsByFilterSorted.getDownloadedPlaylists(sortSetting, filterText))
            .subscribe(
                { updatePlaylists(it, sortSetting, filterText) },
                errorHandlerViewModel::notifyError
            ).apply { compositeDisposable?.add(this) }
    }

    private fun updatePlaylists(
        playlists: RealmResults<PlaylistRecord>,
        sortSetting: DownloadedSortSetting.ForPlaylist,
        filterText: String?
    ) {
        // Updates the view state first, then builds the index from the same results so the two
        // stay in step.
        playlistSelection.updateState(playlists, sortSetting, filterText)
        applySortCondition(playlists, sortSetting.sortCondition)
    }

    private fun applySortCondition(playlists: RealmResults<PlaylistRecord>, sortCondition: DownloadedPlaylistSortCondition) {
        // Only name-based sorts get index labels. Any other condition clears them, because those
        // orders have no alphabetical sections.
        when (sortCondition) {
            DownloadedPlaylistSortCondition.PLAYLIST_NAME -> sectionIndexer.buildLabels(playlists, PlaylistNameSelector)
            DownloadedPlaylistSortCondition.USER_NAME -> sectionIndexer.buildLabels(playlists, UserNameSelector)
            else -> sectionIndexer.clear()
        }
    }

    private val playlistSortSetting: DownloadedSortSetting.ForPlaylist
        get() {
            // Falls back to the DEFAULT condition before the first load has stored a sort setting.
            return playlistSelection.sortSetting ?: DownloadedSortSetting.ForPlaylist(DownloadedPlaylistSortCondition.DEFAULT)
        }

    /**
     * These overrides add nothing beyond the LifecycleAware defaults.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Cancels in-flight loads, including a debounced one added to this container. The next
        // onStart creates a fresh container.
        compositeDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Supplies the sort key that section labels are built from when sorting by playlist name.
         * UserNameSelector does the same for sorting by user name.
         */
        private object PlaylistNameSelector : Function1<PlaylistRecord, String> {
            override fun invoke(playlist: PlaylistRecord): String {
                return playlist.sortIndex
            }
        }

        private object UserNameSelector : Function1<PlaylistRecord, String> {
            override fun invoke(playlist: PlaylistRecord): String {
                return playlist.userSortIndex
            }
        }
    }
}

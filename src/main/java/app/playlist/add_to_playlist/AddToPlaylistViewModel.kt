/*
 * Runs the add-to-playlist screen for one track. The track id comes from initFromBundle; onCreate
 * observes the sort settings and reloads the user's playlists into sortState and the title index,
 * and filter changes reload them after a delay. Tapping a playlist syncs it and checks whether it
 * already holds the track, then either raises a duplicate dialog or checks the track limit, calls
 * removeTrack on addTrackToPlaylist and navigates back. trackId, sortState, sectionedList and the
 * disposables field are shared by these paths. initFromBundle must run before clicks or confirm,
 * and onCreate before any load, or load subscriptions are not kept.
 */
package app.playlist.add_to_playlist

import fm.awa.liverpool.ui.add_to_playlist.AddToPlaylistBundle
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import app.playlist.model.PlaylistDetail
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.player.toolbar.title.TitleToolbarViewModel
import app.editplaylist.TrackRemover
import app.editplaylist.state2.TrackLimitCheckerAction
import app.playlist.source.MyPlaylistSource
import app.playlist.source.MyPlaylistSupplier
import app.playlist.source2.SortedMyPlaylistSource
import app.playlist.source2.TrackContainmentSource
import app.sortsetting.MyPlaylistSortProvider
import app.sync.playlist.HasSyncTargets
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class AddToPlaylistViewModel(
    private val snackbarViewModel: FeedbackViewModel,
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val canAddEditPlaylistSelectedTrackById: TrackLimitCheckerAction,
    private val addTrackToPlaylist: TrackRemover,
    private val observeMyPlaylistSortCondition: MyPlaylistSortProvider,
    private val observeMyPlaylistsByFilterSorted: SortedMyPlaylistSource,
    private val isTrackContainedInMyPlaylist: TrackContainmentSource,
    private val observeMyPlaylistSyncNecessity: HasSyncTargets,
    private val syncMyPlaylists: MyPlaylistSupplier,
    private val syncMyPlaylistById: MyPlaylistSource
) : ViewModel(),
    AddToPlaylistView,
    LifecycleAware {

    /**
     * Null until initFromBundle runs; every track action returns early while it is null.
     */
    private var trackId: String? = null

    /**
     * Created in onCreate and cleared in onStop; it holds only the subscriptions from
     * loadPlaylists and searchPlaylists.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * One-shot events for the view: navigation, dialogs, and below, the list position to scroll
     * to.
     */
    val navigationEvent = SingleLiveEvent<AddToPlaylistNavigation>()

    val dialogEvent = SingleLiveEvent<AddToPlaylistDialogEvent>()

    val scrollToIndexEvent = SingleLiveEvent<Int>()

    /**
     * Holds the current playlists, settings and filter text; the filter text is reused when the
     * sort settings change.
     */
    val sortState = AddToPlaylistUiState()

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    /**
     * Falls back to the default condition with all three filter flags off until the first load
     * stores real settings.
     */
    private val sortSettings: MyPlaylistSortSettings.ForPlaylist
        get() = sortState.sortSettings ?: MyPlaylistSortSettings.ForPlaylist(MyPlaylistSortCondition.DEFAULT,
                                                                             false,
                                                                             false,
                                                                             false)

    /**
     * Maps index labels to list positions; filled only for title sorting.
     */
    private val sectionedList = SectionIndexer<PlaylistDetail>()

    init {
        this.titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
    }

    fun initFromBundle(bundle: AddToPlaylistBundle) {
        trackId = bundle.trackId

        this.titleToolbarViewModel.setTitle(R.string.add_to_playlist_title)
    }

    override fun onConfirm() {
        val trackId = trackId ?: return
        navigationEvent.dispatchValue(AddToPlaylistNavigation.ToEditPlaylist(trackId))
    }

    /**
     * Checks the track limit first. A false result shows the over-limit alert and ends the chain
     * without adding. A true result runs removeTrack with this track and playlist, then on
     * completion shows the success notice and navigates back. Errors from any step go to
     * errorHandlerViewModel, and the subscription is not stored.
     */
    private fun addToPlaylist(playlistId: String) {
        val trackId = trackId ?: return

        canAddEditPlaylistSelectedTrackById.isBelowTrackLimit(playlistId)
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    if (!it) {
                        snackbarViewModel.showAlert(R.string.edit_playlist_add_over_track_limit)
                    }

                    return@filter it
                }
                .flatMapCompletable {
                    addTrackToPlaylist.removeTrack(trackId, playlistId)
                            .doOnComplete {
                                snackbarViewModel.showNotification(R.string.add_to_playlist_adding_succeeded)
                                navigationEvent.dispatchValue(AddToPlaylistNavigation.ToPrevious)
                            }
                }
                .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Public entry that skips the containment check done in onPlaylistClicked.
     */
    fun addToPlaylistById(playlistId: String) {
        addToPlaylist(playlistId)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // A fresh composite each time onCreate runs; in the rest of this method the parameter of
        // the same name shadows this field.
        this.disposables = CompositeDisposable()

        // When a sync is reported necessary, starts a sync of all my playlists; that inner
        // subscription is added to no composite.
        observeMyPlaylistSyncNecessity()
                .subscribe({ isSyncNeeded ->
                               if (isSyncNeeded) {
                                   syncMyPlaylists()
                                           .subscribeWithoutError()
                               }
                           },
                           {
                               errorHandlerViewModel.notifyError(it)
                           })
                .apply(disposables::add)

        // Each new sort setting reloads the playlists with the filter text last stored in
        // sortState, so changing the sort keeps the current search.
        observeMyPlaylistSortCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newSetting ->
                               loadPlaylists(newSetting, sortState.filterText)
                           },
                           {
                               errorHandlerViewModel.notifyError(it)
                           })
                .apply(disposables::add)
    }

    override fun onStop() {
        // clear disposes pending loads but leaves the composite usable, so later adds are not
        // disposed at once.
        disposables?.clear()
        super.onStop()
    }

    /**
     * This is called from the main-thread sort observer, so the query is subscribed on the main
     * thread. The subscription is kept only if onCreate has already created the field.
     */
    private fun loadPlaylists(newSetting: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
        observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(newSetting,
                                         filterText)
                .subscribe({ playlists ->
                               storeAndSort(playlists, newSetting, filterText)
                           },
                           {
                               errorHandlerViewModel.notifyError(it)
                           })
                .apply { this@AddToPlaylistViewModel.disposables?.add(this) }
    }

    /**
     * Stores the results first, which notifies bound views, then rebuilds the index labels for the
     * same list.
     */
    private fun storeAndSort(playlists: RealmResults<PlaylistDetail>, sortSettings: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
        sortState.update(playlists, sortSettings, filterText)

        applySortCondition(playlists, sortSettings.sortCondition)
    }

    private fun applySortCondition(
        playlists: List<PlaylistDetail>,
        sortCondition: MyPlaylistSortCondition
    ) {
        // Only TITLE builds labels, taken from each playlist's description; any other condition
        // clears them, which matches shouldShowIndex in sortState.
        when (sortCondition) {
            MyPlaylistSortCondition.TITLE ->
                sectionedList.buildLabels(list = playlists, getIndexLabel = { it.description })
            else ->
                sectionedList.clear()
        }
    }

    override fun onIndexSelected(indexText: String) {
        val position = sectionedList.findPosition(indexText)
        // Negative positions are not dispatched, so labels with no match scroll nowhere.
        if (position >= 0) {
            scrollToIndexEvent.dispatchValue(position)
        }
    }

    /**
     * Keeps the current or default sort settings and replaces only the filter text.
     */
    override fun onFilterChanged(filter: String) {
        searchPlaylists(sortSettings, filter)
    }

    /**
     * Waits 300 ms, resumes on the main thread, then runs the same query as loadPlaylists. Each
     * call schedules its own delayed query.
     */
    private fun searchPlaylists(newSetting: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
        Completable.complete()
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(newSetting,
                                                          filterText))
                .subscribe(
                        { playlists ->
                            storeAndSort(playlists, newSetting, filterText)
                        },
                        {
                            errorHandlerViewModel.notifyError(it)
                        }
                )
                .apply { this@AddToPlaylistViewModel.disposables?.add(this) }
    }

    override fun onFilterClick() {
        // do nothing
    }

    /**
     * Opens the sort dialog seeded with the current or default settings.
     */
    override fun onCancel() {
        dialogEvent.dispatchValue(AddToPlaylistDialogEvent.ShowSortDialog(sortSettings))
    }

    override fun onPlaylistClicked(playlistId: String, position: Int) {
        val trackId = trackId ?: return

        // Sync the playlist first so that the duplicate check sees its full track list.
        syncMyPlaylistById.observeMyPlaylist(playlistId)
                .andLazySingle { isTrackContainedInMyPlaylist.isTrackContained(trackId, playlistId) }
                .subscribe({ isContained ->
                               if (isContained) {
                                   // A duplicate only raises a dialog that carries the playlist
                                   // id; nothing is added on this path.
                                   dialogEvent.dispatchValue(AddToPlaylistDialogEvent.DuplicateAlert(playlistId))
                               } else {
                                   addToPlaylist(playlistId)
                               }
                           },
                           {
                               errorHandlerViewModel.notifyError(it)
                           })
                .dontDispose()
    }

    companion object
}

/*
 * Backs the downloaded-albums screen: while started, it watches playback state, mini-player state
 * and the album sort setting, and each sort-setting emission runs a query for downloaded albums
 * under that setting and the current search keyword. Query results go to sortSettings and become
 * section labels in albumSorter, so an index tap can be mapped to a scroll position. Typed filters
 * run the same query after a 300 ms delay, and each new query disposes the previous one, so only
 * the latest result is applied. List actions become one-shot events or start playback through
 * playDownloadedAlbums.
 */
package app.downloaded.albums

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import app.track.sortrecord.SortFilterRecord
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForAlbum
import app.download.cleanup.AlbumDownloadDeleter
import app.download.track.query.DownloadedAlbumsSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.DownloadedAlbumPlayback
import app.sortsetting.DownloadedAlbumSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

/**
 * Implementing DownloadedAlbumCallbacks routes list and dialog interactions into the on... methods
 * below. LifecycleAware supplies the onStart and onStop calls that bound the subscriptions.
 */
class DownloadedAlbumViewModel2(
        val titleToolbarViewModel: TitleToolbarViewModel,
        val errorHandlerViewModel: ErrorViewModel,
        val observeMiniPlayerState: MiniPlayerStateSource,
        val observeCurrentMediaPlayingState: MediaPlayingStateSource,
        val observeDownloadedAlbumsByFilterSorted: DownloadedAlbumsSource,
        val observeDownloadedAlbumSortCondition: DownloadedAlbumSortProvider,
        val deleteDownloadedAlbumById: AlbumDownloadDeleter,
        val playDownloadedAlbums: DownloadedAlbumPlayback)
    : ViewModel(), LifecycleAware, DownloadedAlbumCallbacks {

    //////////////////////////////////////////////////////////////////////////////
    //
    // Fields
    //
    //////////////////////////////////////////////////////////////////////////////

    val sortSettings = DownloadedAlbumViewModel()
    /**
     * Set from the subscriptions made in onStart; stays null until that stream's first emission.
     */
    val mediaPlayingStates = ObservableField<MediaPlayingState>()
    val miniPlayerStates = ObservableField<MiniPlayerState>()
    /**
     * Carries the album detail action, which holds the tapped album id and the ids of all albums
     * in the current result.
     */
    val dialogEvents = SingleLiveEvent<DownloadedAlbumAction>()
    /**
     * Carries the album menu, the sort dialog and the not-available notice.
     */
    val routeEvents = SingleLiveEvent<DownloadedAlbumDialogEvent>()
    /**
     * Adapter positions resolved from a tapped index label; only non-negative values are
     * dispatched.
     */
    val scrollPositions = SingleLiveEvent<Int>()
    override val disposableObserver by disposables()
    /**
     * A fresh composite is created in each onStart and disposed in onStop; only album queries are
     * added to it. It is null before the first onStart.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Rebuilt on every applied result; cleared for sort conditions other than artist or album
     * name.
     */
    private val albumSorter = SectionIndexer<SortFilterRecord>()
    /**
     * The latest album query, so that at most one is alive at a time.
     */
    private var albumsDisposable: Disposable? = null

    //////////////////////////////////////////////////////////////////////////////
    //
    // Constructor
    //
    //////////////////////////////////////////////////////////////////////////////

    init {
        // Set once at construction, not on each lifecycle start.
        titleToolbarViewModel.setTitle(R.string.downloaded_album_title)
    }

    //////////////////////////////////////////////////////////////////////////////
    //
    // Callbacks
    //
    //////////////////////////////////////////////////////////////////////////////

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
    }

    /**
     * Inside this method the unqualified name disposables means the parameter, so the three stream
     * subscriptions join the lifecycle-supplied composite, while the field gets a new composite
     * for album queries. The sort-setting stream's first emission triggers the initial album load.
     */
    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        // Holds the album subscriptions until onStop
        this@DownloadedAlbumViewModel2.disposables = CompositeDisposable()
        // Observes media playing state
        disposables.addAll(observeCurrentMediaPlayingState()
        .subscribe(
                Consumer { mediaPlayingStates.set(it) },
                Consumer { errorHandlerViewModel.notifyError(it) }))

        // Observes mini player state
        disposables.addAll(observeMiniPlayerState()
        .subscribe(
                Consumer { miniPlayerStates.set(it) },
                Consumer { errorHandlerViewModel.notifyError(it) }))

        // Reloads albums whenever the sort setting changes
        disposables.addAll(observeDownloadedAlbumSortCondition()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                Consumer<ForAlbum> { refreshAlbumsForSetting(it) },
                Consumer { errorHandlerViewModel.notifyError(it) }))
    }

    override fun onStop() {
        super.onStop()
        // Disposes only the album-query composite. albumsDisposable still points at the disposed
        // query; disposing it again in replaceAlbumsQuery has no effect under RxJava.
        disposables?.dispose()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * With opensAlbum true, the not-available notice is routed instead of opening the album. If no
     * result has been applied yet, albums is null and nothing is dispatched.
     */
    override fun onAlbumClick(albumId: String, opensAlbum: Boolean) {
        if (opensAlbum) {
            routeToAlbum(albumId)
        } else {
            val trackKeys =
                    sortSettings.albums?.map { it.id } ?: return
            dialogEvents.dispatchValue(
                    DownloadedAlbumAction.ToDownloadedAlbumDetail(
                            albumId, trackKeys))
        }
    }

    /**
     * Always opens the album menu; opensAlbum is not used here.
     */
    override fun onAlbumLongClick(albumId: String, opensAlbum: Boolean) {
        routeEvents.dispatchValue(DownloadedAlbumDialogEvent.ShowAlbumMenu(albumId))
    }

    /**
     * Playback starts at index, using the same sort setting and keyword as the displayed list.
     */
    override fun onMenuClick(albumId: String, opensAlbum: Boolean, index: Int) {
        if (opensAlbum) {
            routeToAlbum(albumId)
        } else {
            playDownloadedAlbums.playDownloadedAlbumFrom(
                    currentSortSetting, sortSettings.searchKeyword, index, albumId, null)
            .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onFilterClick() {}
    /**
     * onDismissClick makes the same call with true as the third argument.
     */
    override fun onShuffleClick() {
        playDownloadedAlbums.playDownloadedAlbum(
                currentSortSetting, sortSettings.searchKeyword, false, null)
        .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * currentSortSetting falls back to the default condition before any result is applied.
     */
    override fun onCancel() {
        routeEvents.dispatchValue(DownloadedAlbumDialogEvent.ShowSortDialog(currentSortSetting))
    }

    /**
     * A null or negative position dispatches nothing; for example, findPosition returning -1
     * leaves the list where it is.
     */
    override fun onIndexSelected(indexText: String) {
        albumSorter.findPosition(indexText)?.also {
            if (it < 0) {
                return
            }
            scrollPositions.dispatchValue(it)
        }
    }

    override fun onDismissClick() {
        playDownloadedAlbums.playDownloadedAlbum(
                currentSortSetting, sortSettings.searchKeyword, true, null)
        .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onFilterChanged(filter: String) {
        // Goes through the delayed search, so only text held for 300 ms reaches a query.
        searchAlbums(currentSortSetting, filter)
    }

    private fun routeToAlbum(albumId: String) {
        routeEvents.dispatchValue(DownloadedAlbumDialogEvent.ShowNotAvailableAlbum(albumId))
    }

    //////////////////////////////////////////////////////////////////////////////
    //
    // Albums
    //
    //////////////////////////////////////////////////////////////////////////////

    fun loadAlbums(
            setting: ForAlbum,
            filter: String?) {
        // Runs with no delay and no scheduler switch; the sort-stream caller already observes on
        // the main thread.
        val disposable = observeDownloadedAlbumsByFilterSorted.getDownloadedAlbums(setting, filter)
        .subscribe(
                Consumer { applySearchResult(setting, filter, it) },
                Consumer { errorHandlerViewModel.notifyError(it) })
        replaceAlbumsQuery(disposable)
    }

    fun searchAlbums(
            setting: ForAlbum, filter: String?) {
        // A completed Completable delayed by 300 ms acts as a debounce. If "a" and then "ab"
        // arrive 100 ms apart, replaceAlbumsQuery disposes the first chain before its delay ends,
        // so only "ab" is queried and applied.
        val disposable = Completable.complete()
        // Waits 300ms before observing the filtered albums
        .delay(300L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .andThen(observeDownloadedAlbumsByFilterSorted.getDownloadedAlbums(setting, filter))
        .subscribe(
                Consumer { applySortedFilter(setting, filter, it) },
                Consumer { errorHandlerViewModel.notifyError(it) })
        replaceAlbumsQuery(disposable)
    }

    /**
     * The previous query is disposed before it is removed, because the composite's delete removes
     * it without disposing it. If the field composite is null, the new query is held only in
     * albumsDisposable until it is replaced.
     */
    private fun replaceAlbumsQuery(disposable: Disposable) {
        albumsDisposable?.let {
            it.dispose()
            disposables?.delete(it)
        }
        albumsDisposable = disposable
        disposables?.add(disposable)
    }

    fun sortAlbums(
            albums: List<SortFilterRecord>,
            condition: DownloadedAlbumSortCondition) {
        // Labels come from each record's sortIndex for ALBUM_NAME and from artistSortIndex for
        // ARTIST_NAME.
        when (condition) {
            DownloadedAlbumSortCondition.ARTIST_NAME ->
                albumSorter.buildLabels(albums, ArtistNameSelector)
            DownloadedAlbumSortCondition.ALBUM_NAME ->
                albumSorter.buildLabels(albums, AlbumNameSelector)
            else ->
                albumSorter.clear()
        }
    }

    fun applySortedAlbums(
            albums: RealmResults<SortFilterRecord>,
            setting: ForAlbum,
            filter: String?) {
        // sortSettings is updated before labels are rebuilt, and both use the same list, so label
        // positions match the displayed rows.
        sortSettings.update(albums, setting, filter)
        sortAlbums(albums, setting.sortCondition)
    }

    //////////////////////////////////////////////////////////////////////////////
    //
    // Private ops
    //
    //////////////////////////////////////////////////////////////////////////////

    private fun refreshAlbumsForSetting(setting: ForAlbum) {
        // Keeps the current keyword when only the sort setting changes.
        loadAlbums(setting, sortSettings.searchKeyword)
    }

    private fun applySearchResult(setting: ForAlbum,
                                  filter: String?,
                                  albums: RealmResults<SortFilterRecord>) {
        applySortedAlbums(albums, setting, filter)
    }

    private fun applySortedFilter(setting: ForAlbum,
                                  filter: String?,
                                  albums: RealmResults<SortFilterRecord>) {
        applySortedAlbums(albums, setting, filter)
    }

    /**
     * Read at action time, so actions use the last applied setting.
     */
    private val currentSortSetting: ForAlbum
        get() = sortSettings.sortSetting ?:
                run {
                    ForAlbum(DownloadedAlbumSortCondition.DEFAULT)
                }

    /**
     * Key function for ALBUM_NAME sections in sortAlbums.
     */
    private object AlbumNameSelector : Function1<SortFilterRecord, String> {
        override fun invoke(v: SortFilterRecord): String {
            return v.sortIndex
        }
    }

    /**
     * Key function for ARTIST_NAME sections in sortAlbums.
     */
    private object ArtistNameSelector : Function1<SortFilterRecord, String> {
        override fun invoke(v: SortFilterRecord): String {
            return v.artistSortIndex
        }
    }

    fun deleteDownloadedAlbum(albumId: String) {
        // Only starts the deletion, passing errorHandlerViewModel to subscribeWithHandler; no
        // event is dispatched.
        deleteDownloadedAlbumById.deleteAlbum(albumId).subscribeWithHandler(errorHandlerViewModel)
    }

    companion object
}

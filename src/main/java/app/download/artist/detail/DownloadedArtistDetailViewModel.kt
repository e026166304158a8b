/*
 * Drives a downloaded-artist detail screen: once readBundle has stored an artist id, onStart
 * subscribes to the artist's name, the playback and mini-player states, the downloaded-content
 * checker and the sort condition, mirroring each into observable fields or the toolbar title.
 * Every emitted sort condition loads the artist's downloaded albums and tracks, and filter edits
 * reload them after a 300 ms delay. Both load paths first cancel the previous load and write
 * results into sortSettingStore. Click callbacks either start playback through the player, using
 * the current sort and filter, or emit one-shot navigation and dialog events.
 */
package app.download.artist.detail

import app.artist.query.ArtistItemsSource
import app.content.DownloadedContentChecker
import app.download.cleanup.AlbumDownloadDeleter
import app.download.cleanup.TrackDownloadDeleter
import app.download.track.query.DownloadedArtistAlbumsAndTracksSource
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.DownloadedArtistPlayer
import app.player.toolbar.title.TitleToolbarViewModel
import app.sortsetting.DownloadedArtistAlbumAndTracksSortProvider
import app.track.sortrecord.TrackItemRecord
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistAlbumAndTracksSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.liverpool.ui.download.downloaded.artist.detail.DownloadedArtistDetailBundle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

/**
 * Implements ArtistDetailCallbacks, so the view calls the on… methods, while lifecycle callbacks
 * come from LifecycleAware.
 */
class DownloadedArtistDetailViewModel internal constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeArtistById: ArtistItemsSource,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedArtistAlbumOrTracksByArtistIdAndFilterSorted: DownloadedArtistAlbumsAndTracksSource,
    private val observeDownloadedArtistAlbumAndTracksSortCondition: DownloadedArtistAlbumAndTracksSortProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val deleteDownloadedTrackById: TrackDownloadDeleter,
    private val deleteDownloadedAlbumById: AlbumDownloadDeleter,
    private val playDownloadedArtistById: DownloadedArtistPlayer
) : ViewModel(), LifecycleAware, ArtistDetailCallbacks {

    /**
     * Set only by readBundle; while null, onStart subscribes to nothing and every load, play and
     * navigation method does nothing.
     */
    private var artistId: String? = null

    /**
     * Holds only the content-load subscriptions; it is recreated in each onStart and disposed in
     * onStop, while the other streams go to the lifecycle set passed to onStart.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * The latest content load; replaced when a newer load starts.
     */
    private var contentLoad: Disposable? = null
    /**
     * Keeps the last loaded records, sort and filter; the filter it holds is reused for
     * sort-driven reloads and for playback queries.
     */
    val sortSettingStore = DownloadedArtistDetailViewData()

    val downloadedContentState = ObservableField<DownloadedContentChecker>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val navigationEvents = SingleLiveEvent<DownloadedArtistDetailNavigation>()
    val viewEvents = SingleLiveEvent<DownloadedArtistDetailDialogEvent>()

    /**
     * Delegated to the disposables() helper and kept separate from the per-start disposables field
     * above.
     */
    override val disposableObserver by disposables()

    /**
     * Falls back to a setting built from the DEFAULT condition until a load has stored one, so
     * dialogs and playback always get a non-null value.
     */
    val sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks
        get() = sortSettingStore.sortSetting
            ?: DownloadedSortSetting.ForArtistAlbumAndTracks(DownloadedArtistAlbumAndTracksSortCondition.DEFAULT)

    /**
     * readBundle must run before this, or the artistId check below skips every subscription and
     * the screen stays empty.
     */
    override fun onStart(lifecycleDisposables: CompositeDisposable) {
        super.onStart(lifecycleDisposables)

        // A fresh set on each start, because onStop disposes the previous one and a disposed
        // CompositeDisposable disposes anything added to it later.
        disposables = CompositeDisposable()

        artistId?.let { currentArtistId ->
            lifecycleDisposables.addAll(
                observeArtistById
                    .getArtistItems(currentArtistId)
                    .subscribe(
                        { artists ->
                            artists.firstOrNull()?.let { artist ->
                                titleToolbarViewModel.setTitle(artist.getName())
                            }
                        },
                        errorHandlerViewModel::notifyError
                    )
            )

            lifecycleDisposables.addAll(
                observeCurrentMediaPlayingState()
                    .subscribe(mediaPlayingState::set, errorHandlerViewModel::notifyError)
            )

            lifecycleDisposables.addAll(
                observeMiniPlayerState()
                    .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
            )

            // Errors from this stream go to the background error path; the other streams report
            // through notifyError.
            lifecycleDisposables.addAll(
                observeDownloadedContentChecker()
                    .subscribe(
                        downloadedContentState::set,
                        errorHandlerViewModel::notifyErrorAsBackground
                    )
            )

            // This subscription also triggers the first content load, and any later sort change
            // reloads with the filter already in sortSettingStore.
            lifecycleDisposables.addAll(
                observeDownloadedArtistAlbumAndTracksSortCondition()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { sort ->
                            loadSortedContent(sort, sortSettingStore.filter)
                        },
                        errorHandlerViewModel::notifyError
                    )
            )
        }
    }

    /**
     * Loads at once with no delay; any earlier load, debounced or not, is cancelled first, so only
     * the newest sort and filter can reach updateSortedContents.
     */
    private fun loadSortedContent(
        sort: DownloadedSortSetting.ForArtistAlbumAndTracks,
        searchQuery: String?
    ) {
        artistId?.let { currentArtistId ->
            contentLoad?.let { disposables?.remove(it); it.dispose() }
            // The subscription is stored in contentLoad and tracked in disposables, so both the
            // next load and onStop can cancel it.
            observeDownloadedArtistAlbumOrTracksByArtistIdAndFilterSorted
                .getDownloadedArtistAlbumsAndTracks(currentArtistId, sort, searchQuery)
                .subscribe(
                    { records ->
                        updateSortedContents(records, sort, searchQuery)
                    },
                    errorHandlerViewModel::notifyError
                )
                .also { contentLoad = it }
                .let { disposables?.add(it) }
        }
    }

    /**
     * Each call cancels the pending one; for edits at 0, 100 and 250 ms, only the last query runs,
     * at about 550 ms.
     */
    private fun loadSortedContentDebounced(
        sort: DownloadedSortSetting.ForArtistAlbumAndTracks,
        searchQuery: String?
    ) {
        artistId?.let { currentArtistId ->
            // Waits briefly so quick filter edits do not each trigger a reload
            contentLoad?.let { disposables?.remove(it); it.dispose() }
            // The delay timer fires off the main thread, so observeOn moves back to it before the
            // query is subscribed.
            Completable.complete()
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .andThen(
                    observeDownloadedArtistAlbumOrTracksByArtistIdAndFilterSorted.getDownloadedArtistAlbumsAndTracks(
                        currentArtistId,
                        sort,
                        searchQuery
                    )
                )
                .subscribe(
                    { records ->
                        updateSortedContents(records, sort, searchQuery)
                    },
                    errorHandlerViewModel::notifyError
                )
                .also { contentLoad = it }
                .let { disposables?.add(it) }
        }
    }

    /**
     * Stores the sort and query together with the records they produced, so that sortSetting and
     * filter later match what is shown.
     */
    private fun updateSortedContents(
        records: RealmResults<TrackItemRecord>,
        sort: DownloadedSortSetting.ForArtistAlbumAndTracks,
        searchQuery: String?
    ) {
        sortSettingStore.update(records, sort, searchQuery)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    /**
     * Cancels any in-flight or pending content load; the lifecycle-set streams are left to whoever
     * owns that set.
     */
    override fun onStop() {
        super.onStop()

        disposables?.dispose()
    }

    /**
     * Keeps the current sort setting and changes only the query; the new filter reaches
     * sortSettingStore once the delayed load delivers.
     */
    override fun onFilterChanged(filter: String) {
        loadSortedContentDebounced(sortSetting, filter)
    }

    override fun onFilterClick() {
    }

    override fun onArtistTitleClick() {
        artistId?.let { currentArtistId ->
            val navigation = DownloadedArtistDetailNavigation.ArtistDetail(currentArtistId)
            navigationEvents.dispatchValue(navigation)
        }
    }

    /**
     * A downloaded track opens the track menu (nothing happens while artistId is null); otherwise
     * playback starts at this track within the artist's list, sorted and filtered as currently
     * shown. The position argument is not used.
     */
    override fun onTrackClicked(trackId: String, isDownloaded: Boolean, position: Int) {
        if (isDownloaded) {
            val event = DownloadedArtistDetailDialogEvent.ShowTrackMenu(artistId = artistId ?: return, trackId = trackId)
            viewEvents.dispatchValue(event)
        } else {
            artistId?.let { currentArtistId ->
                playDownloadedArtistById
                    .playDownloadedTrack(
                        artistId = currentArtistId,
                        sortSetting = sortSetting,
                        query = sortSettingStore.filter,
                        trackId = trackId,
                        interactionLogId = null
                    )
                    .subscribeWithHandler(errorHandlerViewModel)
            }
        }
    }

    /**
     * Both branches emit the same ShowTrackMenu event for this track, and neither emits while
     * artistId is null.
     */
    override fun onTrackFavoriteChanged(trackId: String, isFavoriteClicked: Boolean) {
        when {
            isFavoriteClicked -> {
                val event = DownloadedArtistDetailDialogEvent.ShowTrackMenu(artistId = artistId ?: return, trackId = trackId)
                viewEvents.dispatchValue(event)
            }

            else -> {
                val currentArtistId = artistId ?: return
                val event = DownloadedArtistDetailDialogEvent.ShowTrackMenu(artistId = currentArtistId, trackId = trackId)
                viewEvents.dispatchValue(event)
            }
        }
    }

    /**
     * Plays the artist's downloaded list shuffled, using the current sort and filter.
     */
    override fun onShuffleClick() {
        artistId?.let { currentArtistId ->
            playDownloadedArtistById
                .playDownloadedAlbum(
                    artistId = currentArtistId,
                    sortSetting = sortSetting,
                    query = sortSettingStore.filter,
                    isShuffleAll = true,
                    interactionLogId = null
                )
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Same call as onShuffleClick but with isShuffleAll false, so the artist's list plays in its
     * sorted order.
     */
    override fun onDismissClick() {
        artistId?.let { currentArtistId ->
            playDownloadedArtistById
                .playDownloadedAlbum(
                    artistId = currentArtistId,
                    sortSetting = sortSetting,
                    query = sortSettingStore.filter,
                    isShuffleAll = false,
                    interactionLogId = null
                )
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Opens the sort dialog with the current setting, which falls back to DEFAULT before any load
     * has run.
     */
    override fun onCancel() {
        val event = DownloadedArtistDetailDialogEvent.ShowSortDialog(sortSetting)
        viewEvents.dispatchValue(event)
    }

    /**
     * Removes one track download; the returned work is subscribed here, and errors go to the error
     * view model.
     */
    fun deleteDownloadedTrack(
        trackId: String
    ) {
        deleteDownloadedTrackById
            .deleteTrack(trackId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Same as deleteDownloadedTrack but for a whole album by its id.
     */
    fun deleteDownloadedAlbum(
        albumId: String
    ) {
        deleteDownloadedAlbumById
            .deleteAlbum(albumId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Must be called before onStart; a later call only takes effect on the next start.
     */
    fun readBundle(bundle: DownloadedArtistDetailBundle) {
        artistId = bundle.artistId
    }

    companion object
}

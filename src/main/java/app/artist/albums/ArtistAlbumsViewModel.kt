/*
 * Drives the artist albums screen and publishes its state through observable fields that the UI
 * binds to. onCreate syncs the artist's albums once. onStart subscribes to the mini-player state,
 * the playing state, the artist name, the album list and the downloaded albums. Filter text from
 * onAlbumsLoaded is stored in filterQueryState and then debounced into a fetch that fills
 * filteredArtistAlbums. Retry requests load one more page, of the filtered result while a
 * non-blank filter is set, otherwise of the full list. setBundle must supply artistId before
 * onCreate and onStart, or the artist-bound steps are skipped.
 */
package app.artist.albums

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistItemsSource
import app.artist.query.FilteredArtistAlbumsSource
import app.artist.source.ArtistAlbumsPagedSource
import app.artist.source.ArtistAlbumsSource
import app.discovery.model.ArtistCollectionEntity
import app.discovery.model.ArtistCoverEntity
import app.discovery.model.ArtistEntity
import app.track.sortrecord.SortFilterRecord
import app.download.track.query.DownloadedTracksSource
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.player.queue.PlaylistAndTrackPlaybackStarter
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.artist.album.ArtistAlbumsBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class ArtistAlbumsViewModel(
    val subTitleToolbarViewModel: SubTitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,
    private val getFilteredArtistAlbumById: FilteredArtistAlbumsSource,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val syncMoreArtistAlbumsById: ArtistAlbumsPagedSource,
    private val playArtistAlbumsById: PlaylistAndTrackPlaybackStarter,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, ArtistAlbumsView {

    val albumItems: ObservableField<List<ArtistCoverEntity>> = ObservableField()
    val filterQueryState = DistinctStringLiveData()
    val filteredArtistAlbums: ObservableField<FilteredArtistAlbums> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val downloadedAlbumIds: ObservableField<List<String>> = ObservableField()
    /**
     * This stays null until setBundle is called, and every load, playback and navigation path
     * returns early while it is null.
     */
    private var artistId: String? = null
    /**
     * A PublishProcessor does not replay, so filter text emitted before onStart subscribes is
     * lost.
     */
    private val filterQueryProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<String>()
    /**
     * Each Unit emitted here asks for exactly one more page.
     */
    private val loadMoreRequestProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()
    val navigationEvents = SingleLiveEvent<ArtistAlbumsNavigation>()
    override val disposableObserver by disposables()

    init {
        subTitleToolbarViewModel.setTitle(R.string.artist_albums_title)
    }

    fun setBundle(bundle: ArtistAlbumsBundle) {
        artistId = bundle.artistId
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        val artistId = artistId ?: return

        // The sync runs once per onCreate. Its errors go to errorHandlerViewModel through
        // subscribeWithHandler.
        syncArtistAlbumsById.getArtistAlbums(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({ miniPlayerState.set(it) }, timber.log.Timber::d)
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe({ mediaPlayingState.set(it) }, timber.log.Timber::d)
        )

        // The two subscriptions above run even without an artist. Everything below needs artistId.
        val artistId = artistId ?: return

        disposables.addAll(
            observeArtistById.getArtistItems(artistId)
                .subscribe({ updateSubTitle(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeArtistAlbumsById.getArtistAlbumItems(artistId)
                .subscribe({ onArtistLoaded(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeDownloadedAlbums()
                .subscribe({ onDownloadedAlbumsLoaded(it) }, { errorHandlerViewModel.notifyErrorAsBackground(it) })
        )

        // Typing "a", "ab" and "abc" less than 300 ms apart triggers a single fetch, for "abc".
        // distinctUntilChanged drops a repeat of the same settled query. switchMapCompletable
        // disposes an in-flight fetch when a newer query arrives. Errors are reported and then
        // completed away, so the stream stays subscribed.
        disposables.addAll(
            filterQueryProcessor
                .onBackpressureLatest()
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapCompletable { query ->
                    createFilteredAlbumsCompletable(artistId, query)
                        .doOnError { errorHandlerViewModel.notifyError(it) }
                        .onErrorComplete()
                }
                .subscribeWithoutError()
        )

        // A maxConcurrency of 1 runs one page load at a time. onBackpressureLatest collapses
        // repeated requests made during a load into one pending request. Errors are swallowed here
        // as well, which keeps later retries working.
        disposables.addAll(
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    loadMoreAlbums(artistId, it)
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithoutError()
        )
    }

    private fun updateSubTitle(artists: RealmResults<ArtistEntity>) {
        val name = artists
            .firstOrNull()
            ?.getName()
            ?: return
        subTitleToolbarViewModel.setSubTitle(name)
    }

    private fun onArtistLoaded(artistAlbums: RealmResults<ArtistCollectionEntity>) {
        // When there is no collection row, albumItems is set to null.
        val albums = artistAlbums
            .firstOrNull()
            ?.getItems()
        albumItems.set(albums)
    }

    private fun onDownloadedAlbumsLoaded(downloadedAlbums: RealmResults<SortFilterRecord>) {
        // Only the ids are kept, for matching against album covers.
        downloadedAlbumIds.set(downloadedAlbums.map { it.id })
    }

    override fun onShuffleClick() {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailAlbumHeaderPlaybackAll, logId).subscribeWithoutError()

        val artistId = artistId ?: return
        // When a filtered result exists, the stored query narrows playback. A null query plays
        // every album of the artist.
        if (filteredArtistAlbums.get() != null) {
            // The second argument is false here and true in onDismissClick, even though the logged
            // content differs between the two.
            playArtistAlbumsById.playPlaylist(artistId, false, filterQueryState.get(), logId)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            playArtistAlbumsById.playPlaylist(artistId, false, null, logId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onDismissClick() {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailAlbumHeaderPlaybackShuffle, logId).subscribeWithoutError()

        val artistId = artistId ?: return
        if (filteredArtistAlbums.get() != null) {
            playArtistAlbumsById.playPlaylist(artistId, true, filterQueryState.get(), logId)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            playArtistAlbumsById.playPlaylist(artistId, true, null, logId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onRetry() {
        // A retry is routed into the load-more pipeline rather than re-running the initial sync.
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onAlbumsLoaded(query: String) {
        // The query is stored before the debounce, so playback and load-more read the latest text
        // even before its fetch has run.
        filterQueryState.set(query)
        filterQueryProcessor.onNext(query)
    }

    override fun onLoadMore() {
        // This only sends a click log and requests no page.
        sendClickLog(ClickFactorContent.ArtistDetailAlbumHeaderTextFilter).subscribeWithoutError()
    }

    override fun onAlbumPlayRequested(albumId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailAlbumAlbums(position, albumId)).subscribeWithoutError()

        val artistId = artistId ?: return
        // The bundle carries the position, the album id and the current filter query to the album
        // detail screen.
        val bundle = PlaybackUseCaseBundle.ForArtistAlbums(artistId, position, albumId, filterQueryState.get())
        val navigation = ArtistAlbumsNavigation.ToAlbumDetail(albumId, MediaPlaylistType.ArtistAlbum, bundle)
        navigationEvents.dispatchValue(navigation)
    }

    override fun onAlbumSelected(albumId: String, position: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailAlbumAlbumsThumbnail(position, albumId), logId)
            .subscribeWithoutError()

        val artistId = artistId ?: return
        val filterQuery = filterQueryState.get()
        // The two nulls fill parameters of playTrack that are left unset here.
        playArtistAlbumsById.playTrack(artistId, position, albumId, filterQuery, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // While a filter is active the next page of the filtered result is fetched instead
    private fun loadMoreAlbums(artistId: String, unit: Unit): Completable {
        // A query of "rock" fetches the next filtered page. A null, empty or blank query falls
        // back to the paged sync of all albums.
        val filterQuery = filterQueryState.get()
        return filterQuery
            ?.takeIf { it.isNotBlank() }
            ?.let { createFilteredAlbumsCompletable(artistId, it) }
            ?: syncMoreArtistAlbumsById.getArtistAlbumsPaged(artistId)
    }

    fun createFilteredAlbumsCompletable(artistId: String, query: String): Completable {
        // defer makes fetchFilteredAlbums read filteredArtistAlbums when the Completable is
        // subscribed, not when it is built. This lets each load-more see the pages merged so far.
        return Completable.defer { fetchFilteredAlbums(query, artistId) }
    }

    private fun fetchFilteredAlbums(query: String, artistId: String): Completable {
        // An empty query clears the result, so the click handlers then play the unfiltered list.
        if (query.isEmpty()) {
            filteredArtistAlbums.set(null)
            return Completable.complete()
        }

        // Earlier results are reused only for the same query, and their count becomes the fetch
        // offset. With 20 albums shown for "rock", the request starts at 20 and the merged result
        // has 20 plus the new page. A switch to "jazz" starts at 0.
        val albums = filteredArtistAlbums.get()
            ?.takeIf { it.query == query }
            ?.albums
            ?: emptyList()

        return getFilteredArtistAlbumById.getFilteredArtistAlbums(artistId, query, albums.size)
            .map { mergeAlbums(albums, it) }
            .doOnSuccess { storeFilteredAlbums(it) }
            .ignoreElement()
    }

    private fun mergeAlbums(
        previousAlbums: List<SearchAlbum>,
        albums: FilteredArtistAlbums
    ) = albums.copy(albums = previousAlbums + albums.albums)

    private fun storeFilteredAlbums(albums: FilteredArtistAlbums) {
        // Setting the field notifies the bound UI, and the next load-more merges onto this value.
        filteredArtistAlbums.set(albums)
    }
}

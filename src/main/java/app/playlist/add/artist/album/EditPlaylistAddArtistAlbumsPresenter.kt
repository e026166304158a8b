/*
 * Shows an artist's albums so they can be added to a playlist, publishing the artist name,
 * artwork, filtered album results and downloaded track keys as observable fields for the view.
 * setup must run before onCreate and onStart, because both return early when no bundle supplies an
 * artist id. onCreate starts one album sync, and onStart subscribes to the artist, album and
 * download streams. onStart also wires two processors: filter text is debounced into filtered
 * fetches, and load-more requests page either the filtered results or the full list.
 * onFilterChanged and onRetry feed those processors, and onAlbumSelected emits a navigation event.
 */
package app.playlist.add.artist.album

import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistItemsSource
import app.artist.query.FilteredArtistAlbumsSource
import app.artist.source.ArtistAlbumsPagedSource
import app.artist.source.ArtistAlbumsSource
import app.discovery.model.ArtistCoverEntity
import app.download.track.query.DownloadedTracksSource
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.liverpool.ui.edit_playlist.add.artist.album.EditPlaylistAddFromArtistAlbumsBundle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmList
import java.util.concurrent.TimeUnit

internal class EditPlaylistAddArtistAlbumsPresenter(
    private val errorHandlerViewModel: ErrorViewModel,
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,
    private val getFilteredArtistAlbumById: FilteredArtistAlbumsSource,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val syncMoreArtistAlbumsById: ArtistAlbumsPagedSource
) : ViewModel(), LifecycleAware, ArtistAlbumsListener {

    override val disposableObserver: LifecycleDisposables by disposables()

    private var bundle: EditPlaylistAddFromArtistAlbumsBundle? = null
    val artistName = DistinctStringLiveData()
    val filterQuery = DistinctStringLiveData()
    /**
     * Holds the items of the first artist album entry, or null when the stream emits an empty
     * list.
     */
    val artworks = ObservableField<RealmList<ArtistCoverEntity>>()
    val filteredArtistAlbums = ObservableField<FilteredArtistAlbums>()
    /**
     * Ids of the downloaded-track records, replaced wholesale on each emission.
     */
    val trackKeys = ObservableField<List<String>>()
    val dialogEvent = SingleLiveEvent<ArtistAlbumsDialogEvent>()
    val navigationEvent = SingleLiveEvent<ArtistAlbumsNavigation>()

    /**
     * A BehaviorProcessor keeps the latest query, so a subscription made on a later onStart
     * receives it again.
     */
    private val filterQueryTextProcessor = BehaviorProcessor.create<String>()
    /**
     * A PublishProcessor drops requests that arrive while nothing is subscribed, such as before
     * onStart.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    fun setup(bundle: EditPlaylistAddFromArtistAlbumsBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)

        // Without a bundle or artist id, none of the streams below are subscribed.
        val bundleId = (bundle?.artistId) ?: return

        disposables.addAll(
            observeArtistById.getArtistItems(bundleId)
                .subscribe({ artistName.set(it.firstOrNull()?.getName()) }, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeArtistAlbumsById.getArtistAlbumItems(bundleId)
                .subscribe({ artworks.set(it.firstOrNull()?.getItems()) }, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeDownloadedAlbums()
                .subscribe(
                    { trackKeys.set(it.map { record -> record.id }) },
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )

        // With a 300 ms debounce, typing "a" then "ab" quickly fetches only "ab".
        // switchMapCompletable cancels an unfinished fetch when a newer query arrives.
        disposables.addAll(
            filterQueryTextProcessor
                .onBackpressureLatest()
                .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapCompletable {
                    // The query replayed on a new start is already shown: fetching it would append a page.
                    if (it == filteredArtistAlbums.get()?.query) Completable.complete()
                    else syncFilteredArtistAlbums(bundleId, it)
                }
                .subscribeWithHandler(errorHandlerViewModel)
        )

        // While a filter is active, more pages come from the filtered results
        disposables.addAll(
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    (filterQuery.get()?.takeIf { it.isNotBlank() }?.let {
                        // A maxConcurrency of 1 runs queued page requests one after another, so
                        // each offset is read after the previous page is stored. Errors are
                        // reported and then completed, so one failed page does not end the stream
                        // and later retries still work.
                        syncFilteredArtistAlbums(bundleId, it)
                    } ?: syncMoreArtistAlbumsById.getArtistAlbumsPaged(bundleId))
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        val bundleId = (bundle?.artistId) ?: return

        // This sync runs once per onCreate rather than on each start.
        syncArtistAlbumsById.getArtistAlbums(bundleId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDestroy() {
        super<LifecycleAware>.onDestroy()
    }

    override fun onPause() {
        super<LifecycleAware>.onPause()
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
    }

    override fun onRetry() {
        // A retry is handled as an ordinary load-more request.
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onFilterChanged(text: String) {
        // filterQuery is set at once, so a load-more sent during the debounce window already pages
        // the new query.
        filterQuery.set(text)
        filterQueryTextProcessor.onNext(text)
    }

    override fun onAlbumSelected(albumId: String) {
        navigationEvent.dispatchValue(ArtistAlbumsNavigation.ToAlbumDeital(albumId))
    }

    /**
     * The offset is the number of albums already held for the same query. With 20 albums loaded
     * for "rock" and a 10-album reply, the result holds 30. A different query starts at offset 0
     * and replaces the old results. An empty query clears them without a fetch.
     */
    fun syncFilteredArtistAlbums(artistId: String, query: String): Completable {
        // defer reads the current results at subscription time, not when the Completable is built.
        return Completable.defer {
            if (query.isEmpty()) {
                filteredArtistAlbums.set(null)
                return@defer Completable.complete()
            }

            // Results for the same query are appended to the ones already loaded
            val previousAlbums = filteredArtistAlbums.get()
                ?.takeIf { it.query == query }?.albums
                ?: emptyList()

            getFilteredArtistAlbumById.getFilteredArtistAlbums(artistId, query, previousAlbums.size)
                .map {
                    it.copy(albums = previousAlbums + it.albums)
                }
                .doOnSuccess { filteredArtistAlbums.set(it) }
                .ignoreElement()
        }
    }

    companion object {
        private const val DEBOUNCE_TIMEOUT_MS = 300L
    }
}

/*
 * Backs a screen that lists one artist's albums inside a room request flow, exposes them to data
 * binding and lets the user filter them by text and load further pages. onCreate starts a one-off
 * album sync; onStart subscribes to the artist name, the stored album collection and the
 * downloaded-record ids, and wires two request streams. Filter text flows from onFilter through a
 * debounced processor into filterAlbums, which fills filteredAlbums; onLoadMore feeds a second
 * processor that loads the next page of either the filtered or the full list. Both lifecycle hooks
 * read the artist id from the bundle, so setBundle must be called before them.
 */
package room.request.artist.albums

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.analytics.factory.SendClickLog
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistItemsSource
import app.artist.query.FilteredArtistAlbumsSource
import app.artist.source.ArtistAlbumsPagedSource
import app.artist.source.ArtistAlbumsSource
import app.download.track.query.DownloadedTracksSource
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.events.SingleLiveEvent
import app.events.DistinctStringLiveData
import app.room.request.favoritealbum.sort.AlbumClickEvent

import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.artist.dto.FilteredArtistAlbums
import app.discovery.model.ArtistCoverEntity
import app.discovery.model.ArtistCollectionEntity
import app.discovery.model.ArtistEntity
import app.track.sortrecord.SortFilterRecord
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmList
import io.realm.RealmResults

import java.util.concurrent.TimeUnit
import fm.awa.liverpool.ui.room.request.artist.album.RoomRequestArtistAlbumsBundle

/**
 * Acts as the screen's view model, its toolbar data and listener, and its album search listener,
 * so the view binds to these observable fields and calls these handlers directly.
 */
class RoomRequestArtistAlbumsPresenter(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,

    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,
    private val getFilteredArtistAlbumById: FilteredArtistAlbumsSource,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val syncMoreArtistAlbumsById: ArtistAlbumsPagedSource,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, AlbumSearchListener
{
    // Stays null until setBundle; onCreate and onStart return without subscribing anything while
    // it is null.
    private var bundle: RoomRequestArtistAlbumsBundle? = null
    override val disposableObserver: LifecycleDisposable by disposables()

    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_request_artist_albums_title))
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(true)
    override val isEnabled = ObservableBoolean(true)
    private val pagedAlbums = ObservableField<RealmList<ArtistCoverEntity>>()
    private val filterQuery = DistinctStringLiveData()
    private val filteredAlbums = ObservableField<FilteredArtistAlbums>()
    private val downloadedAlbumIds = ObservableField<List<String>>()
    private val albumClicks = SingleLiveEvent<AlbumClickEvent>()

    // Carries raw filter text; onStart debounces it and turns each distinct value into a
    // filtered-album sync.
    private val filterQueryProcessor = PublishProcessor.create<String>()
    // Each Unit is one load-more request, handled by the stream built in onStart.
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    fun subTitle() = subTitle

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val artistId = bundle?.artistId ?: return

        disposables.add(
            observeArtistById.getArtistItems(artistId)
                .subscribe(::applyArtistName) { errorHandlerViewModel.notifyError(it) }
        )

        disposables.add(
            observeArtistAlbumsById.getArtistAlbumItems(artistId)
                .subscribe(::applyPagedAlbums) { errorHandlerViewModel.notifyError(it) }
        )

        disposables.add(
            observeDownloadedAlbums()
                .subscribe(::applyDownloadedAlbumIds) { errorHandlerViewModel.notifyErrorAsBackground(it) }
        )

        // Typing "ab" then "abc" within 300 ms emits only "abc"; switchMapCompletable drops the
        // sync for an older query once a newer one arrives, so stale results are not stored.
        disposables.add(
            filterQueryProcessor.onBackpressureLatest()
                .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapCompletable { syncFilteredAlbumsForQuery(artistId, it) }
                .subscribeWithHandler(errorHandlerViewModel)
        )

        disposables.add(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    syncNextAlbumPage(artistId, it)
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        val artistId = bundle?.artistId ?: return

        // Fetches the artist's albums once per creation; onStart's observers pick up whatever this
        // sync stores.
        syncArtistAlbumsById.getArtistAlbums(artistId).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onLoadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    /*** AlbumSearchListener ***/
    override fun onFilter(text: String) {
        filterQuery.set(text)
        // The raw text is also kept in filterQuery, because syncNextAlbumPage reads it directly
        // rather than waiting for the debounced value.
        filterQueryProcessor.onNext(text.orEmpty())
    }

    override fun onFilterClicked() {
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailAlbumTextFilter).subscribeWithoutError()
    }

    override fun onAlbumAction(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailAlbumAlbums(index, albumId)).subscribeWithoutError()
        // Sends the click log and emits the album id as a one-shot event for the view to navigate
        // with.
        albumClicks.dispatchValue(AlbumClickEvent.AlbumClick(albumId))
    }

    /*** SubTitleWithCloseToolbarView.SubTitleWithCloseListener ***/

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    fun onBack() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    // With no matching artist, firstOrNull gives null and the subtitle is set from a null name.
    private fun applyArtistName(artists: RealmResults<ArtistEntity>) {
        subTitle().set(StringResource.forString(artists.firstOrNull()?.getName()))
    }

    // Only the first collection's items are shown; an empty result sets the field to null.
    private fun applyPagedAlbums(albums: RealmResults<ArtistCollectionEntity>) {
        pagedAlbums.set(albums.firstOrNull()?.getItems())
    }

    private fun applyDownloadedAlbumIds(records: RealmResults<SortFilterRecord>) {
        downloadedAlbumIds.set(records.map { it.id })
    }

    // While a non-blank filter is active the next page of filtered results is loaded,
    // otherwise the next page of all albums.
    private fun syncNextAlbumPage(artistId: String, unit: Unit): Completable {
        // The filtered branch reuses syncFilteredAlbums with the current query, so it continues
        // from the number of filtered albums already held.
        return filterQuery.get()?.takeIf { it.isNotBlank() }?.let { syncFilteredAlbums(artistId, it) }
            ?: syncMoreArtistAlbumsById.getArtistAlbumsPaged(artistId)
    }

    private fun syncFilteredAlbumsForQuery(artistId: String, query: String): Completable {
        return syncFilteredAlbums(artistId, query)
    }

    // Deferring makes filterAlbums read filteredAlbums when the Completable is subscribed, not
    // when it is built, so queued load-more requests see the albums stored by the page before
    // them.
    private fun syncFilteredAlbums(artistId: String, query: String): Completable =
        Completable.defer {
            filterAlbums(query, artistId)
        }

    private fun filterAlbums(query: String, artistId: String): Completable {
        // An empty query clears the filtered list without a request, which returns the view to the
        // full album list.
        if (query.isEmpty()) {
            filteredAlbums.set(null)

            return Completable.complete()
        }

        // Earlier results are kept only when they belong to the same query. For example, 20 albums
        // held for "abc" mean the next "abc" request asks from offset 20 and appends; a new query
        // "abd" starts at offset 0 with an empty list.
        val previousAlbums = filteredAlbums.get()?.takeIf { it.query == query }?.albums ?: emptyList()

        // The new page is joined onto the earlier albums and stored as a whole, replacing
        // filteredAlbums with the longer list.
        return getFilteredArtistAlbumById.getFilteredArtistAlbums(artistId, query, previousAlbums.size)
            .map { filteredAlbums ->
                filteredAlbums.copy(albums = previousAlbums + filteredAlbums.albums)
            }
            .doOnSuccess(::storeFilteredAlbums)
            .ignoreElement()
    }

    private fun storeFilteredAlbums(albums: FilteredArtistAlbums) {
        filteredAlbums.set(albums)
    }

    fun getPagedAlbums() = pagedAlbums

    fun getDownloadedAlbumIds() = downloadedAlbumIds

    fun getFilteredAlbums() = filteredAlbums

    fun getFilterQuery() = filterQuery

    fun getAlbumClicks() = albumClicks

    // Returns null when no request room id is available; the artist id may also be null if no
    // bundle was set.
    fun createScreenLogContent() =
        roomRequestViewModel.getRequestRoomId()?.let {
            ScreenLogContent.ForRoomRequest(it, artistId = bundle?.artistId)
        }

    fun setBundle(bundle: RoomRequestArtistAlbumsBundle) {
        this.bundle = bundle
    }

    companion object {
        /**
         * Wait time in milliseconds after the last keystroke before a filter request is made.
         */
        private const val DEBOUNCE_TIMEOUT_MS = 300L
    }
}

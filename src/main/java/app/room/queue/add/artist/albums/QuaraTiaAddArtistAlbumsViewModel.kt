/*
 * Backs a screen that lists one artist's albums for adding to a room queue, with text filtering
 * and paging. onCreate syncs the album list once. onStart subscribes to the artist name, the
 * stored albums, downloaded items and two request processors, all tied to the disposables passed
 * in. showMessage feeds filter text into a debounced pipeline that ends in
 * syncFilteredArtistAlbums, and dismiss asks for the next page of either the filtered or the
 * unfiltered list. bundle must be assigned before onCreate, because artistId reads it.
 */
package app.room.queue.add.artist.albums

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.artist.dto.FilteredArtistAlbums
import app.discovery.model.ArtistCoverEntity
import fm.awa.data.logging.dto.ScreenLogContent
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistItemsSource
import app.artist.query.FilteredArtistAlbumsSource
import app.artist.source.ArtistAlbumsPagedSource
import app.artist.source.ArtistAlbumsSource
import app.download.track.query.DownloadedTracksSource
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import fm.awa.liverpool.ui.room.queue.add.artist.album.QuaraTiaAddArtistAlbumsBundle

class QuaraTiaAddArtistAlbumsViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,

    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,

    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,

    private val getFilteredArtistAlbumById: FilteredArtistAlbumsSource,

    private val observeDownloadedAlbums: DownloadedTracksSource,

    private val syncMoreArtistAlbumsById: ArtistAlbumsPagedSource,

    private val errorHandlerViewModel: ErrorViewModel,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, QuaraTiaAddArtistAlbumsView {

    companion object {}

    /**
     * Must be set before any lifecycle callback; reading artistId earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bundle: QuaraTiaAddArtistAlbumsBundle

    /**
     * The title is a fixed resource; subTitle stays empty until onStart delivers the artist name.
     */
    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_queue_add_artist_albums_title))
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(true)
    override val isEnabled = ObservableBoolean(true)

    val navigation = SingleLiveEvent<QuaraTiaAddArtistAlbumsNavigation>()
    val events = SingleLiveEvent<SearchAlbumDisplay>()

    val albums = ObservableField<io.realm.RealmList<ArtistCoverEntity>?>()
    val filterQuery = DistinctStringLiveData()
    val filteredArtistAlbums = ObservableField<FilteredArtistAlbums?>()
    val downloadedAlbumIds = ObservableField<List<String>?>()

    /**
     * A behavior processor holds the latest text, so a new subscription made in onStart receives
     * the last query pushed before it.
     */
    private val filterQueryTextProcessor = io.reactivex.rxjava3.processors.BehaviorProcessor.create<String>()
    private val loadMoreRequestProcessor = io.reactivex.rxjava3.processors.BehaviorProcessor.create<Unit>()

    override val disposableObserver by disposables()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // アルバムを同期
        syncArtistAlbumsById.getArtistAlbums(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Uses only the first emitted artist; an empty list sets a null name.
        observeArtistById.getArtistItems(artistId).subscribe(
            { subTitle.set(StringResource.forString(it.firstOrNull()?.getName())) },
            { errorHandlerViewModel.notifyError(it) }
        ).addTo(disposables)

        // Shows the items of the first album entry, or null when nothing is stored yet.
        observeArtistAlbumsById.getArtistAlbumItems(artistId).subscribe(
            { albums.set(it.firstOrNull()?.getItems()) },
            { errorHandlerViewModel.notifyError(it) }
        ).addTo(disposables)

        // ダウンロード済みアルバムを監視
        observeDownloadedAlbums().subscribe(
            { downloadedAlbumIds.set(it.map { it.id }) },
            { errorHandlerViewModel.notifyErrorAsBackground(it) }
        ).addTo(disposables)

        // Typing "ab" then "abc" within 300 ms sends only "abc". The filter drops a query whose
        // results are already stored, since syncFilteredArtistAlbums would otherwise append
        // another page for it. switchMap cancels a running fetch when newer text arrives.
        filterQueryTextProcessor
            .onBackpressureLatest()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { it != filteredArtistAlbums.get()?.query }
            .switchMapCompletable { q -> syncFilteredArtistAlbums(artistId, q).doOnError { errorHandlerViewModel.notifyError(it) }.onErrorComplete() }
            .subscribeWithHandler(errorHandlerViewModel)
            .addTo(disposables)

        // A max concurrency of 1 runs one load-more at a time, and onBackpressureLatest collapses
        // repeated requests made meanwhile into one.
        loadMoreRequestProcessor
            .onBackpressureLatest()
            .flatMapCompletable({
                // The filter is read when the request runs, not when it was queued.
                val query = filterQuery.get()

                // フィルタ文字列が入力されていればフィルタ結果の続きを取得
                (if (!query.isNullOrBlank()) {
                    // With the stored query unchanged, this continues from the stored album count
                    // and appends the next page.
                    syncFilteredArtistAlbums(artistId, query)
                } else {
                    syncMoreArtistAlbumsById.getArtistAlbumsPaged(artistId)
                }).doOnError { errorHandlerViewModel.notifyError(it) }.onErrorComplete()
            }, false, 1)
            .subscribeWithHandler(errorHandlerViewModel)
            .addTo(disposables)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stores the text so load-more requests know the active filter, then feeds the debounced
     * search.
     */
    override fun showMessage(text: String) {
        filterQuery.set(text)

        filterQueryTextProcessor.onNext(text)
    }

    override fun refresh() {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailAlbumTextFilter).subscribeWithoutError()
    }

    /**
     * Logs the position and id before adding the album to the room queue.
     */
    override fun onAlbumClick(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailAlbumAlbumsAdd(index, albumId)).subscribeWithoutError()

        // アルバムを追加
        quaraTiaAddViewModel.addAlbum(albumId)
    }

    override fun onAlbumAction(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailAlbumAlbums(index, albumId)).subscribeWithoutError()

        // Sent as a single live event, so the navigation fires once and is not replayed to a later
        // observer.
        navigation.dispatchValue(QuaraTiaAddArtistAlbumsNavigation.NavigateToAlbumDetail(albumId))
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    /**
     * Queues a load-more request; it is handled only while the onStart subscription is active.
     */
    override fun dismiss() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    /**
     * The defer block reads the stored results only when the Completable is subscribed. An empty
     * query clears them. If the stored query is "ab" with 20 albums, asking for "ab" fetches from
     * offset 20 and stores 20 plus the new page. Asking for "abc" fetches from offset 0 and
     * replaces the stored results.
     */
    fun syncFilteredArtistAlbums(artistId: String, query: String): Completable {
        return Completable.defer {
            if (query.isEmpty()) {
                filteredArtistAlbums.set(null)

                return@defer Completable.complete()
            }

            // 保存されたクエリ文字列と一致する場合は、保存されたアルバム一覧に続けて取得する
            val previousAlbums = filteredArtistAlbums.get()?.takeIf { it.query == query }?.albums ?: emptyList()
            val offset = previousAlbums.size

            getFilteredArtistAlbumById.getFilteredArtistAlbums(artistId, query, offset)
                .map { it.copy(albums = previousAlbums + it.albums) }
                .doOnSuccess { filteredArtistAlbums.set(it) }
                .ignoreElement()
        }
    }

    /**
     * Reads through to the bundle on each access.
     */
    val artistId: String
        get() = bundle.artistId

    /**
     * Pairs the queue's room id with this artist for screen logging.
     */
    fun createScreenLogContent(): ScreenLogContent {
        return ScreenLogContent.ForRoomAdd(
            quaraTiaAddViewModel.roomId,
            artistId
        )
    }
}

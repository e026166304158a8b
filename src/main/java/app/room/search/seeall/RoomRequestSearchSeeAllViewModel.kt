/*
 * Backs a screen that lists all hits of one search category (albums, artists, tracks, playlists,
 * users or tags) for a query while the user picks something to request in a room. initFromBundle
 * sets the category and query. Each reload pushes a trigger through searchTrigger, which onStart
 * subscribes to, and each trigger runs one search whose page is appended to the result held in
 * searchResult. Item clicks send a click log, emit a navigation event on eventStream and save the
 * query to history, except track selection, which hands the track to RoomRequestViewModel.
 * Download state is observed only for album and track lists.
 */
package app.room.search.seeall

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import app.track.sortrecord.SortFilterRecord
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.analytics.factory.SendClickLog
import app.search.query.SearchQuerySource
import app.search.usecase.PagedSearchSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.search.photo.component.SearchSeeAllType
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import app.analytics.screen.ScreenId
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import fm.awa.liverpool.ui.room.request.search.see_all.RoomRequestSearchSeeAllBundle

/**
 * Toolbar back and close are forwarded to roomRequestToolbarViewModel, and search failures are
 * reported through errorHandlerViewModel.
 */
class RoomRequestSearchSeeAllViewModel(private val roomRequestViewModel: RoomRequestViewModel, private val roomRequestToolbarViewModel: ToolbarViewModel, private val errorHandlerViewModel: ErrorViewModel, private val getSearchResultByTargets: PagedSearchSource, private val addSearchHistory: SearchQuerySource, private val observeDownloadedAlbums: DownloadedTracksSource, private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource, private val sendClickLog: SendClickLog) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, SearchSeeAllListener {
    override val disposableObserver by disposables()
    private val hasNoResultsVisible: ObservableBoolean
    private val canShowMore: ObservableBoolean
    val searchType: ObservableField<SearchSeeAllType>
    val searchResult: ObservableField<SearchResult>
    val downloadedAlbumIds: ObservableField<List<String>>
    val downloadedTrackStates: ObservableField<DownloadedContentCheckerForSearchTrack>
    /**
     * The toolbar's close visibility and enabled state read these private flags directly, so
     * setting a flag changes the toolbar; hasNoResultsVisible starts false and canShowMore starts
     * true.
     */
    override val isCloseVisible: ObservableBoolean
        get() = this.hasNoResultsVisible

    override val isEnabled: ObservableBoolean
        get() = this.canShowMore

    val eventStream: SingleLiveEvent<RoomRequestSearchSeeAllEvent>
    /**
     * A PublishProcessor keeps no values, so a trigger sent while nothing is subscribed is
     * dropped; only triggers sent after onStart subscribes start a search.
     */
    private val searchTrigger: PublishProcessor<Unit>
    /**
     * Set by initFromBundle; read when each search is triggered, when saving history and when
     * building the screen log.
     */
    private var query: String = ""
    override val title: ObservableField<StringResource>
    override val subTitle: ObservableField<StringResource>
    /**
     * Null until initFromBundle sets a type; otherwise each category maps to its own detail screen
     * id.
     */
    val searchDetailType: ScreenId?
        get() {
            return when (this.searchType.get()) {
                null -> {
                    null
                }
                SearchSeeAllType.ALBUMS -> {
                    ScreenId.ROOM_REQUEST_SEARCH_DETAIL_ALBUM
                }
                SearchSeeAllType.ARTISTS -> {
                    ScreenId.ROOM_REQUEST_SEARCH_DETAIL_ARTIST
                }
                SearchSeeAllType.TRACKS -> {
                    ScreenId.ROOM_REQUEST_SEARCH_DETAIL_TRACK
                }
                SearchSeeAllType.PLAYLISTS -> {
                    ScreenId.ROOM_REQUEST_SEARCH_DETAIL_PLAYLIST
                }
                SearchSeeAllType.USERS -> {
                    ScreenId.ROOM_REQUEST_SEARCH_DETAIL_USER
                }
                SearchSeeAllType.TAGS -> {
                    ScreenId.ROOM_REQUEST_SEARCH_DETAIL_TAG
                }
            }
        }

    /**
     * A blank query, whitespace-only included, is not saved; otherwise the save runs and any
     * failure goes to the error handler.
     */
    fun saveQueryToHistory() {
        var query: String? = this.query
        if (query!!.isBlank()) {
            query = null
        }
        if (query == null) {
            return
        }
        subscribeWithHandler(this.addSearchHistory.search(query), this.errorHandlerViewModel, true)
    }

    /**
     * Each category searches exactly one target. Null before a type is set, which makes
     * searchByQuery complete with no result.
     */
    fun getSearchTargets(): SearchTargets? {
        return when (this.searchType.get()) {
            null -> {
                null
            }
            SearchSeeAllType.ARTISTS -> {
                SearchTargets(SearchTarget.ARTISTS)
            }
            SearchSeeAllType.ALBUMS -> {
                SearchTargets(SearchTarget.ALBUMS)
            }
            SearchSeeAllType.TRACKS -> {
                SearchTargets(SearchTarget.TRACKS)
            }
            SearchSeeAllType.PLAYLISTS -> {
                SearchTargets(SearchTarget.PLAYLISTS)
            }
            SearchSeeAllType.USERS -> {
                SearchTargets(SearchTarget.USERS)
            }
            SearchSeeAllType.TAGS -> {
                SearchTargets(SearchTarget.TAGS)
            }
        }
    }

    init {
        this.title = ObservableField()
        this.subTitle = ObservableField()
        this.hasNoResultsVisible = ObservableBoolean(false)
        this.canShowMore = ObservableBoolean(true)
        this.searchType = ObservableField()
        this.searchResult = ObservableField()
        this.downloadedAlbumIds = ObservableField()
        this.downloadedTrackStates = ObservableField()
        this.eventStream = SingleLiveEvent()
        this.searchTrigger = PublishProcessor.create()
    }

    override fun onAlbumClick(albumId: String, position: Int) {
        onAlbumClicked(albumId, position)
    }

    /**
     * Opening the album and opening its menu take the same path, so both send the same click log
     * and navigation event.
     */
    override fun onAlbumMenu(albumId: String, position: Int) {
        onAlbumClicked(albumId, position)
    }

    override fun onArtistClick(artistId: String, position: Int) {
        subscribeWithoutError(this.sendClickLog(ClickFactorContent.RoomRequestSearchDetailArtistArtists(position, artistId)))
        eventStream.dispatchValue(RoomRequestSearchSeeAllEvent.ArtistParam(artistId))
        saveQueryToHistory()
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Requests the first page; onStart requests it again if no result is shown yet.
        reload()
    }

    override fun onPrimaryClick(playlistId: String, position: Int) {
        onPlaylistClicked(playlistId, position)
    }

    /**
     * Primary and secondary clicks both open the playlist with the same log and event.
     */
    override fun onSecondaryClick(playlistId: String, position: Int) {
        onPlaylistClicked(playlistId, position)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Each trigger loads the next page for the current query
        val searchResults: Flowable<SearchResult> = this.searchTrigger.onBackpressureLatest().flatMapMaybe { search(query) }
        val searchResultConsumer = Consumer<SearchResult> { s -> this.searchResult.set(s) }
        // An error ends this subscription, so later reload calls start no search until onStart
        // subscribes again.
        val searchErrorConsumer = Consumer<Throwable> { t -> this.errorHandlerViewModel.notifyError(t) }
        disposables.add(searchResults.subscribe(searchResultConsumer, searchErrorConsumer))
        // The subscribe above has to come before this reload, or the processor would drop the
        // trigger. A result kept from an earlier start is not fetched again, so returning to the
        // screen does not append a duplicate page.
        if (this.searchResult.get() == null) {
            reload()
        }
        // Only album and track lists show download marks; for other categories nothing is
        // observed. Failures here are reported as background errors.
        when (this.searchType.get()) {
            SearchSeeAllType.ALBUMS -> {
                val observableListAlbumIds = observeDownloadedAlbums.invoke()
                val downloadedAlbumsConsumer = Consumer<RealmResults<SortFilterRecord>> { downloadedAlbums -> this.onDownloadedAlbumsLoaded(downloadedAlbums) }
                val downloadedAlbumsErrorConsumer = Consumer<Throwable> { throwable -> this.errorHandlerViewModel.notifyErrorAsBackground(throwable) }
                disposables.add(observableListAlbumIds.subscribe(downloadedAlbumsConsumer, downloadedAlbumsErrorConsumer))
            }
            SearchSeeAllType.TRACKS -> {
                val downloadedContentState = observeDownloadedContentCheckerForSearchTrack.invoke()
                val observerObservableListTrackIds = Consumer<DownloadedContentCheckerForSearchTrack> { trackIds -> this.downloadedTrackStates.set(trackIds) }
                val throwableNotifierObservableListTrackIds = Consumer<Throwable> { throwable -> this.errorHandlerViewModel.notifyErrorAsBackground(throwable) }
                disposables.add(downloadedContentState.subscribe(observerObservableListTrackIds, throwableNotifierObservableListTrackIds))
            }
            else -> {
            }
        }
    }

    override fun onTagClick(tagId: String, tagName: String, position: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.RoomRequestSearchDetailTagTags(position, tagId)))
        eventStream.dispatchValue(RoomRequestSearchSeeAllEvent.TagParam(tagId, tagName))
        saveQueryToHistory()
    }

    /**
     * A track is requested at once instead of opened, so no event is dispatched and the query is
     * not saved to history.
     */
    override fun onTrackSelected(trackId: String, position: Int) {
        subscribeWithoutError(this.sendClickLog(ClickFactorContent.RoomRequestSearchDetailTrackTracks(position, trackId)))
        roomRequestViewModel.requestTrack(trackId)
    }

    override fun onUserSelected(userId: String, position: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.RoomRequestSearchDetailUserUsers(position, userId)))
        eventStream.dispatchValue(RoomRequestSearchSeeAllEvent.UserParam(userId))
        saveQueryToHistory()
    }

    /**
     * Null when the room request has no room id; otherwise the log pairs that room with the
     * current query.
     */
    fun createScreenLogContent(): ScreenLogContent? {
        val roomId = this.roomRequestViewModel.getRequestRoomId()
        return roomId?.let { ScreenLogContent.ForRoomRequest(it, this.query) }
    }

    /**
     * Must run before onStart: without a type, searches complete empty and no download state is
     * observed. The title is formatted from the category and the query.
     */
    fun initFromBundle(context: Context, bundle: RoomRequestSearchSeeAllBundle) {
        this.searchType.set(bundle.seeAllType)
        this.query = bundle.query
        this.title.set(StringResource.forString(bundle.seeAllType.formatTitle(context, bundle.query)))
    }

    /**
     * defer postpones reading the category and the current result until the trigger subscribes, so
     * each search sees the result as it is when the trigger fires, not when onStart built the
     * stream.
     */
    fun search(query: String): Maybe<SearchResult> {
        return Maybe.defer { searchByQuery(query) }
    }

    // Appends the next page to the previous one; the hit count is taken from the latest page
    operator fun SearchResult.plus(result: SearchResult): SearchResult {
        // Each list is concatenated in order. For example, 20 albums already shown plus a page of
        // 20 gives 40 albums, while searchHits comes only from the new page.
        return SearchResult(this.albums + result.albums, this.artists + result.artists, this.playlists + result.playlists, this.tracks + result.tracks, this.users + result.users, this.tags + result.tags, result.searchHits)
    }

    private fun mergeWithPrevious(previous: SearchResult?, next: SearchResult): SearchResult {
        // On the first page there is no previous result, so the page is kept as it is.
        return if (previous != null) previous + next else next
    }

    fun onAlbumClicked(albumId: String, position: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.RoomRequestSearchDetailAlbumAlbums(position, albumId)))
        eventStream.dispatchValue(RoomRequestSearchSeeAllEvent.AlbumParam(albumId))
        saveQueryToHistory()
    }

    private fun onDownloadedAlbumsLoaded(downloadedAlbums: RealmResults<SortFilterRecord>) {
        // Only the ids are kept, and the whole list is rebuilt on every emission of the downloaded
        // records.
        downloadedAlbumIds.set(downloadedAlbums.map { it.id })
    }

    fun onPlaylistClicked(playlistId: String, position: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.RoomRequestSearchDetailPlaylistPlaylists(position, playlistId)))
        eventStream.dispatchValue(RoomRequestSearchSeeAllEvent.PlaylistParam(playlistId))
        saveQueryToHistory()
    }

    private fun searchByQuery(query: String): Maybe<SearchResult> {
        val targets = getSearchTargets() ?: return Maybe.empty()
        val previous = this.searchResult.get()
        // The same previous value is passed to the search source together with the query and
        // targets, and is then merged with the page that comes back.
        return getSearchResultByTargets(query, targets, previous).map { next -> mergeWithPrevious(previous, next) }
    }

    /**
     * Because each search merges with the shown result, every call adds a page rather than
     * replacing the list.
     */
    override fun reload() {
        this.searchTrigger.onNext(Unit)
    }
}

/*
 * Drives the result list of the room request search: queries from the shared search view model's
 * debounced stream trigger a capped search, and the result is pushed into observable fields. Two
 * further streams keep downloaded-content state next to it. Each click callback first sends a
 * click log, then either asks RoomRequestViewModel to request a track or dispatches a navigation
 * event, and most entity selections also store the current query in search history. Lifecycle
 * streams live in the composite handed to onCreate, while search requests use a separate composite
 * that is cleared before each new search and on stop.
 */
package fm.awa.liverpool.ui.room.request.search.result

import app.room.queue.add.search.result.SearchNavigationEvent

import app.room.request.search.result.RoomRequestSearchCallbacks

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.screen.ScreenId
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.search.dto.SearchResult
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedTracksSource
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.analytics.factory.ScreenAction
import app.analytics.factory.SendClickLog
import app.search.query.SearchQuerySource
import app.search.usecase.SearchResultSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.wire.player.RoomRequestSearchViewModel
import app.search.photo.component.SearchSeeAllType
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class RoomRequestSearchResultViewModel(
    private val roomRequestViewModel : RoomRequestViewModel,
    private val roomRequestSearchViewModel : RoomRequestSearchViewModel,
    private val errorHandlerViewModel : ErrorViewModel,
    private val getSearchResult : SearchResultSource,
    private val addSearchHistory : SearchQuerySource,
    private val observeDownloadedAlbums : DownloadedTracksSource,
    private val observeDownloadedContentCheckerForSearchTrack : DownloadedContentCheckerForSearchTrackSource,
    private val setCurrentScreen : ScreenAction,
    private val sendClickLog : SendClickLog
) : ViewModel(), LifecycleAware, RoomRequestSearchCallbacks {

    /**
     * Replaced on every finished search, including the fallback value produced when a search
     * fails.
     */
    val searchResult : ObservableField<SearchResult> = ObservableField()

    /**
     * Replaced wholesale on each emission; for example, two emitted items with ids "a" and "b"
     * give ["a", "b"].
     */
    val downloadedAlbumIds : ObservableField<List<String>> = ObservableField()

    val downloadedContent : ObservableField<DownloadedContentCheckerForSearchTrack> = ObservableField()

    val navigationEvents : SingleLiveEvent<SearchNavigationEvent> = SingleLiveEvent()

    /**
     * Null until the debounced stream first emits; read by screen logging, see-all navigation and
     * history recording.
     */
    private var query : String? = null

    // Holds the running search requests; cleared when the screen stops.
    private var disposables : CompositeDisposable? = null

    override val disposableObserver : LifecycleDisposable by lifecycleDisposable()

    override fun onCreate(disposables : CompositeDisposable) {
        super.onCreate(disposables)

        // A composite separate from the one passed in, so clearing searches never disposes the
        // query or download subscriptions; it is created before the query subscription, so every
        // search can be tracked.
        this.disposables = CompositeDisposable()

        // Here `disposables` is the parameter, not the field, so these three subscriptions survive
        // the search composite being cleared in onStop.
        disposables.addAll(
            roomRequestSearchViewModel
                .debouncedQueryProcessor
                .subscribe(
                    { query ->
                        this.query = query
                        // The query is stored before searching, so logging and click handlers use
                        // the query that produced the shown results.
                        performSearch(query)
                    },
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.addAll(
            observeDownloadedAlbums()
                .subscribe(
                    {
                        downloadedAlbumIds.set(it.map { i -> i.id })
                    },
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )

        disposables.addAll(
            observeDownloadedContentCheckerForSearchTrack()
                .subscribe(
                    {
                        // Download-stream errors go through notifyErrorAsBackground, while
                        // query-stream errors use notifyError.
                        downloadedContent.set(it)
                    },
                    errorHandlerViewModel::notifyErrorAsBackground
                )
        )
    }

    override fun onResume(disposables : CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onStart(disposables : CompositeDisposable) {
        super.onStart(disposables)
    }

    override fun onStop() {
        super.onStop()

        // clear() disposes the pending searches but leaves the composite usable, so a query
        // emitted after a restart can still add a new search.
        disposables?.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun performSearch(query : String) {
        // Cancels the previous request so a slower response to an older query cannot overwrite the
        // results of a newer one.
        disposables?.clear()
        val disposable = getSearchResult.search(query, SEARCH_LIMIT)
            .onErrorReturn {
                timber.log.Timber.e(it)
                SearchResult()
            }
            .onTerminateDetach()
            .subscribe(
                {
                    searchResult.set(it)
                    // The screen is logged once per received result, including the fallback result
                    // after a failure.
                    logSearchScreen()
                }, errorHandlerViewModel::notifyError
            )
        disposables?.add(disposable)
    }

    private fun logSearchScreen() {
        // Without a request room id nothing is logged.
        val roomId = roomRequestViewModel.getRequestRoomId() ?: return

        setCurrentScreen.logScreen(ScreenId.ROOM_REQUEST_SEARCH, ScreenLogContent.ForRoomRequest(roomId, query)).subscribeWithoutError()
    }

    override fun onTrackSelected(trackId : String, position : Int) {
        sendClickLog(ClickFactorContent.RoomRequestSearchTracks(position, trackId)).subscribeWithoutError()

        // Track selection only logs and requests the track; it neither navigates nor records
        // history.
        roomRequestViewModel.requestTrack(trackId)
    }

    override fun onTrackSeeAllClick() {
        sendClickLog(ClickFactorContent.RoomRequestSearchTrackSeeAll).subscribeWithoutError()

        // The click log is sent even when navigation is skipped; for example, a query of "  " is
        // blank, so the method returns right after logging.
        val searchQuery = query?.takeIf { !it.isBlank() } ?: return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(searchQuery, SearchSeeAllType.TRACKS))
    }

    override fun onAlbumMenu(albumId : String, position : Int) {
        // Menu and click on an album behave the same.
        selectAlbum(albumId, position)
    }

    override fun onAlbumClick(albumId : String, position : Int) {
        selectAlbum(albumId, position)
    }

    private fun selectAlbum(albumId : String, position : Int) {
        sendClickLog(ClickFactorContent.RoomRequestSearchAlbums(position, albumId)).subscribeWithoutError()

        // Navigation is dispatched before history is recorded; a blank query only skips the
        // history step.
        navigationEvents.dispatchValue(SearchNavigationEvent.AlbumNavigation(albumId))

        addQueryToHistory()
    }

    override fun onAlbumSeeAllClick() {
        sendClickLog(ClickFactorContent.RoomRequestSearchAlbumSeeAll).subscribeWithoutError()

        // Same guard as the other see-all handlers: nothing is dispatched for a null or blank
        // query.
        val searchQuery = query?.takeIf { !it.isBlank() } ?: return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(searchQuery, SearchSeeAllType.ALBUMS))
    }

    override fun onPrimaryClick(playlistId : String, position : Int) {
        selectPlaylist(playlistId, position)
    }

    override fun onSecondaryClick(playlistId : String, position : Int) {
        // Primary and secondary clicks on a playlist behave the same.
        selectPlaylist(playlistId, position)
    }

    private fun selectPlaylist(playlistId : String, position : Int) {
        sendClickLog(ClickFactorContent.RoomRequestSearchPlaylists(position, playlistId)).subscribeWithoutError()

        navigationEvents.dispatchValue(SearchNavigationEvent.PlaylistNavigation(playlistId))

        addQueryToHistory()
    }

    override fun onPlaylistSeeAllClick() {
        sendClickLog(ClickFactorContent.RoomRequestSearchPlaylistSeeAll).subscribeWithoutError()

        val searchQuery = query?.takeIf { !it.isBlank() } ?: return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(searchQuery, SearchSeeAllType.PLAYLISTS))
    }

    override fun onArtistClick(artistId : String, position : Int) {
        sendClickLog(ClickFactorContent.RoomRequestSearchArtists(position, artistId)).subscribeWithoutError()

        navigationEvents.dispatchValue(SearchNavigationEvent.ArtistNavigation(artistId))

        addQueryToHistory()
    }

    override fun onArtistSeeAllClick() {
        sendClickLog(ClickFactorContent.RoomRequestSearchArtistSeeAll).subscribeWithoutError()

        val searchQuery = query?.takeIf { !it.isBlank() } ?: return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(searchQuery, SearchSeeAllType.ARTISTS))
        // Unlike the other see-all handlers, this one also records the query in history.
        addQueryToHistory()
    }

    override fun onUserSelected(userId : String, position : Int) {
        sendClickLog(ClickFactorContent.RoomRequestSearchUsers(position, userId)).subscribeWithoutError()

        navigationEvents.dispatchValue(SearchNavigationEvent.UserNavigation(userId))

        addQueryToHistory()
    }

    override fun onUserSeeAllClick() {
        sendClickLog(ClickFactorContent.RoomRequestSearchUserSeeAll).subscribeWithoutError()

        val searchQuery = query?.takeIf { !it.isBlank() } ?: return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(searchQuery, SearchSeeAllType.USERS))
    }

    override fun onTagClick(tagId : String, tagName : String, position : Int) {
        sendClickLog(ClickFactorContent.RoomRequestSearchTags(position, tagId)).subscribeWithoutError()

        // The tag name is passed along with the id in the navigation event.
        navigationEvents.dispatchValue(SearchNavigationEvent.TagNavigation(tagId, tagName))

        addQueryToHistory()
    }

    override fun onTagSeeAllClick() {
        sendClickLog(ClickFactorContent.RoomRequestSearchTagSeeAll).subscribeWithoutError()

        val searchQuery = query?.takeIf { !it.isBlank() } ?: return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(searchQuery, SearchSeeAllType.TAGS))
    }

    private fun addQueryToHistory() {
        // A null or blank query is never stored in history.
        val searchQuery = query?.takeIf { !it.isBlank() } ?: return
        // The call only starts the request; its outcome is not observed here.
        addSearchHistory.search(searchQuery).subscribeWithoutError()
    }

    fun clearSearch() {
        // The local query field is not reset here; it only changes when the debounced stream
        // emits.
        roomRequestSearchViewModel.pushSearchText(null)
        roomRequestSearchViewModel.emitClearEvent()
    }

    companion object {
        /**
         * Passed as the limit argument of every search request.
         */
        private const val SEARCH_LIMIT : Int = 5
    }
}

/*
 * Presents search results for adding content to a room queue. Each debounced query from the search
 * view model starts a fresh search, and its result is published through an observable field and
 * logged as a screen view. Two further streams keep the downloaded-album ids and a
 * downloaded-content checker current for the binding layer. Click callbacks send a click log, then
 * either pass an id to the add view model or save the query to history and emit a navigation
 * event. The last query received is shared state; history saving and see-all navigation skip when
 * it is null or blank.
 */
package app.room.queue.add.search.result

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.screen.ScreenId
import app.analytics.factory.ScreenAction
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.search.query.SearchQuerySource
import app.search.usecase.SearchResultSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.room.queue.add.search.QuaraTiaAddSearchViewModel
import app.search.photo.component.SearchSeeAllType
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.search.dto.SearchResult
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class QuaraTiaAddSearchPresenter(
    private val quaraTiaAddSearchViewModel: QuaraTiaAddSearchViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getSearchResult: SearchResultSource,
    private val addSearchHistory: SearchQuerySource,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val setCurrentScreen: ScreenAction,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, QuaraTiaAddSearchResultContract {

    // region LifecycleAware
    override val disposableObserver by disposables()
    // endregion

    companion object

    /**
     * Last query from the debounced stream. It is written before each search, so the screen log
     * and the click handlers see the keyword that produced the current results.
     */
    private var searchQuery: String? = null
    /**
     * Holds only the in-flight search subscription, kept apart from the lifecycle disposables
     * passed to onStart. A new query can then cancel the previous search without tearing down the
     * other streams.
     */
    private var compositeDisposable: CompositeDisposable? = null
    // region Observables
    val searchResult = ObservableField<SearchResult>()
    /**
     * Ids of downloaded albums, taken from each object emitted by observeDownloadedAlbums.
     */
    val downloadedIds = ObservableField<List<String>>()
    val downloadedContentState = ObservableField<DownloadedContentCheckerForSearchTrack>()
    /**
     * Navigation requests dispatched by the click handlers for the view to act on.
     */
    val navigationEvents = SingleLiveEvent<SearchNavigationEvent>()
    // endregion
    // region ViewModel
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // These subscriptions go into the lifecycle-owned disposables. Query-stream errors are
        // reported in the foreground, while the two download streams report theirs as background
        // errors.
        disposables.addAll(quaraTiaAddSearchViewModel.debouncedQueryObservable
            .subscribe(
                { query ->
                    searchQuery = query
                    // searchQuery is assigned first so the screen log made when results arrive
                    // records this keyword. For example, "rock" sets searchQuery to "rock", and
                    // the result for "rock" is then logged with keyword "rock".
                    performSearch(query)
                },
                { errorHandlerViewModel.notifyError(it) }))

        disposables.addAll(observeDownloadedAlbums()
            .subscribe(
                {
                    downloadedIds.set(it.map { it.id })
                },
                { errorHandlerViewModel.notifyErrorAsBackground(it) }))

        disposables.addAll(observeDownloadedContentCheckerForSearchTrack()
            .subscribe(downloadedContentState::set) { errorHandlerViewModel.notifyErrorAsBackground(it) })
    }

    override fun onStop() {
        super.onStop()
        // Cancels a search still in flight. The field is not cleared; the next performSearch
        // disposes it again, which is a no-op for an already disposed container, and then replaces
        // it.
        compositeDisposable?.dispose()
    }

    private fun performSearch(query: String) {
        // Disposing the previous container cancels its pending search, so a late result for an
        // older query cannot overwrite the result for a newer one.
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
        // A failing search is logged and replaced by an empty SearchResult, so the field still
        // updates and the screen is still logged. onTerminateDetach drops references to upstream
        // and downstream once the stream ends.
        val subscription = getSearchResult.search(query, 5)
            .onErrorReturn { timber.log.Timber.e(it); SearchResult() }
            .onTerminateDetach()
            .subscribe(
                {
                    searchResult.set(it)
                    logSearchScreen()
                },
                { errorHandlerViewModel.notifyError(it) })
        // The subscription is kept in compositeDisposable, replacing the previous search; onStop
        // disposes it there.
        compositeDisposable?.add(subscription)
    }

    /**
     * Fire-and-forget screen log tagged with the room id and the current keyword, sent once per
     * delivered search result.
     */
    private fun logSearchScreen() {
        setCurrentScreen.logScreen(
            ScreenId.ROOM_QUEUE_ADD_SEARCH,
            ScreenLogContent.ForRoomAdd(roomId = quaraTiaAddViewModel.roomId, keyword = searchQuery)
        ).subscribeWithoutError()
    }

    /**
     * Saves the current query to history before navigating away. A null, empty or whitespace-only
     * query such as "  " is skipped.
     */
    private fun saveSearchHistory() {
        val query = searchQuery
        if (query.isNullOrBlank()) return
        addSearchHistory.search(query).subscribeWithoutError()
    }
    // endregion

    // region QuaraTiaAddSearchContract
    override fun onTrackAlternateClicked(trackId: String, index: Int) {
        // Logs the track with its list position and adds it to the room queue directly, without
        // saving history or navigating.
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchTracks(index, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    /**
     * Opening a playlist saves history first and then requests navigation; adding the playlist to
     * the queue goes through onItemMenuClick instead.
     */
    override fun onItemClick(playlistId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchPlaylists(index, playlistId)).subscribeWithoutError()
        saveSearchHistory()
        navigationEvents.dispatchValue(SearchNavigationEvent.PlaylistNavigation(playlistId))
    }

    /**
     * A short click adds the album to the queue, while onAlbumLongClick opens it.
     */
    override fun onAlbumClick(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchAlbumsAdd(index, albumId)).subscribeWithoutError()
        quaraTiaAddViewModel.addAlbum(albumId)
    }

    override fun onAlbumLongClick(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchAlbums(index, albumId)).subscribeWithoutError()
        saveSearchHistory()
        navigationEvents.dispatchValue(SearchNavigationEvent.AlbumNavigation(albumId))
    }

    override fun onArtistClick(artistId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchArtists(index, artistId)).subscribeWithoutError()
        saveSearchHistory()
        navigationEvents.dispatchValue(SearchNavigationEvent.ArtistNavigation(artistId))
    }

    override fun onUserSelected(userId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchUsers(index, userId)).subscribeWithoutError()
        saveSearchHistory()
        navigationEvents.dispatchValue(SearchNavigationEvent.UserNavigation(userId))
    }

    override fun onTagClick(tagId: String, tagName: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchTags(index, tagId)).subscribeWithoutError()
        saveSearchHistory()
        navigationEvents.dispatchValue(SearchNavigationEvent.TagNavigation(tagId, tagName))
    }

    override fun onItemMenuClick(playlistId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchPlaylistsAdd(index, playlistId)).subscribeWithoutError()
        quaraTiaAddViewModel.addPlaylist(playlistId)
    }

    /**
     * Uses a different click-log factor from onTrackAlternateClicked, but both add the track to
     * the queue.
     */
    override fun onTrackClicked(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchTracksAdd(index, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    /**
     * Logs the users see-all click and saves history, then opens the users see-all list for the
     * current query. With no query, only the log is sent.
     */
    override fun onSearchStarted() {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchUserSeeAll).subscribeWithoutError()
        saveSearchHistory()
        val query = searchQuery
        if (query.isNullOrBlank()) return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(query, SearchSeeAllType.USERS))

    }

    /**
     * Same flow as onSearchStarted, but it opens the playlists see-all list.
     */
    override fun onSearchFailed() {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchPlaylistSeeAll).subscribeWithoutError()
        saveSearchHistory()
        val query = searchQuery
        if (query.isNullOrBlank()) return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(query, SearchSeeAllType.PLAYLISTS))

    }

    /**
     * Same flow, opening the tags see-all list.
     */
    override fun onSearchCompleted() {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchTagSeeAll).subscribeWithoutError()
        saveSearchHistory()
        val query = searchQuery
        if (query.isNullOrBlank()) return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(query, SearchSeeAllType.TAGS))

    }

    /**
     * Same flow, opening the tracks see-all list.
     */
    override fun onSearchResultsHidden() {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchTrackSeeAll).subscribeWithoutError()
        saveSearchHistory()
        val query = searchQuery
        if (query.isNullOrBlank()) return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(query, SearchSeeAllType.TRACKS))

    }

    /**
     * Same flow, opening the albums see-all list.
     */
    override fun onSearchResultsShown() {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchAlbumSeeAll).subscribeWithoutError()
        saveSearchHistory()
        val query = searchQuery
        if (query.isNullOrBlank()) return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(query, SearchSeeAllType.ALBUMS))
    }

    /**
     * Same flow, opening the artists see-all list.
     */
    override fun onArtistSeeAllClicked() {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchArtistSeeAll).subscribeWithoutError()
        saveSearchHistory()
        val query = searchQuery
        if (query.isNullOrBlank()) return
        navigationEvents.dispatchValue(SearchNavigationEvent.SeeAllNavigation(query, SearchSeeAllType.ARTISTS))
    }

    // endregion

    fun resetSearch() {
        // Clears the search text before asking the search view model to close.
        quaraTiaAddSearchViewModel.setSearchText(null)
        quaraTiaAddSearchViewModel.requestClose()
    }
}

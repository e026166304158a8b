/*
 * Drives a search results screen. It turns debounced query text from a shared search model into
 * search requests and publishes the latest result, the playing state and downloaded-content data
 * as observable fields for binding. Subscriptions made in onCreate last for the lifecycle, while
 * each search subscription sits in a separate container that onStop clears. Item clicks first send
 * a click log and then either start playback, open a menu or emit a navigation event, and most
 * then save the current query to history. See-all clicks send their log and navigate but never
 * touch history.
 */
package app.search.photo.state

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.screen.ScreenId
import fm.awa.common.rx.subscribeWithoutError
import app.track.sortrecord.SortFilterRecord
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.SearchResult
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.ScreenAction
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.player.queue.PlaylistIdPlayback
import app.player.queue.PlaylistIdTrackPlayer
import app.player.queue.PlaylistPlayCommand3
import app.search.query.SearchQuerySource
import app.search.usecase.SearchResultSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import fm.awa.liverpool.ui.search.SearchViewModel
import app.search.photo.component.SearchSeeAllType
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults

/**
 * Gets its query stream, mini player state and track menu from the shared SearchViewModel, so it
 * depends on that model's lifetime.
 */
class SearchResultViewModel(
    private val searchViewModel: SearchViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getSearchResult: SearchResultSource,
    private val addSearchHistory: SearchQuerySource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val playSearchTrackById: PlaylistIdPlayback,
    private val playSearchAlbumById: PlaylistIdTrackPlayer,
    private val playSearchPlaylistById: PlaylistPlayCommand3,
    private val setCurrentScreen: ScreenAction,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(),
    LifecycleAware,
    SearchResultListener {

    companion object {
        /**
         * Passed as the second argument of every search request.
         */
        private const val SEARCH_HISTORY = 5
    }

    /**
     * Taken directly from searchViewModel, so both models see the same field and no copy is kept
     * here.
     */
    val miniPlayerState: ObservableField<MiniPlayerState>
        get() = searchViewModel.miniPlayerState

    /**
     * Set only by handleQueryChange, so it stays null until the first debounced query arrives.
     * History, screen logs and see-all navigation all read it.
     */
    private var query: String? = null

    /**
     * Stays null until setScreenId is called; until then logScreen does nothing.
     */
    private var screenId: ScreenId? = null

    override val disposableObserver by disposables()

    /**
     * Holds the latest result, which replaces the previous one; an error result arrives here as an
     * empty SearchResult.
     */
    private val searchResultState: ObservableField<SearchResult> =
        ObservableField()

    val searchResult: ObservableField<SearchResult>
        get() = searchResultState

    val navigationEvents: SingleLiveEvent<SearchNavigationEvent> =
        SingleLiveEvent()

    val downloadedIds: ObservableField<List<String>>
        get() = downloadedIdsState

    /**
     * Updated in onCreate from the checker stream; a background error leaves the last value in
     * place.
     */
    private val downloadedContentState =
        ObservableField<DownloadedContentCheckerForSearchTrack>()

    val downloadedContent: ObservableField<DownloadedContentCheckerForSearchTrack>
        get() = downloadedContentState

    private val mediaPlayingState =
        ObservableField<MediaPlayingState>()

    /**
     * Ids taken from the downloaded records, replaced as a whole on each emission.
     */
    private val downloadedIdsState =
        ObservableField<List<String>>()

    val mediaPlaying: ObservableField<MediaPlayingState>
        get() = mediaPlayingState

    /**
     * Created in onCreate, so a search made before that is subscribed but not added to any
     * container.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Tracks only the newest search so that the one before it can be cancelled.
     */
    private var searchDisposable: Disposable? = null

    // A failed search is logged and shown as an empty result.
    private fun emptyResultOnError(e: Throwable): SearchResult {
        timber.log.Timber.e(e)
        return SearchResult()
    }

    /**
     * The result is stored before logScreen runs, so a screen log is sent after every search that
     * delivers a value.
     */
    private fun handleSearchResult(result: SearchResult) {
        searchResultState.set(result)
        logScreen()
    }

    /**
     * Maps the records in their given order, so an empty RealmResults clears the list to empty.
     */
    private fun handleDownloadedAlbums(tracks: RealmResults<SortFilterRecord>) {
        val ids = tracks.map { track -> track.id }
        downloadedIdsState.set(ids)
    }

    /**
     * Because of onErrorReturn, a failing request still produces a value, so the screen shows
     * empty results instead of stale ones.
     */
    fun search(query: String) {
        val query = getSearchResult.search(query, SEARCH_HISTORY)
            .onErrorReturn(::emptyResultOnError)
            .onTerminateDetach()

        // Disposes the previous search first, so a slow earlier response can't overwrite a newer
        // query's result.
        searchDisposable?.dispose()
        val disposable = query
            .subscribe(::handleSearchResult, errorHandlerViewModel::notifyError)
        searchDisposable = disposable

        // Also added to the lifecycle container so that onStop can stop it along with any other
        // pending search.
        compositeDisposable?.add(disposable)
    }

    /**
     * The query is stored before searching, so handleSearchResult's screen log and later clicks
     * use this text.
     */
    private fun handleQueryChange(query: String) {
        this.query = query
        search(query)
    }

    private fun logScreen() {
        if (screenId != null) {
            // screenId was just checked for null, and the content carries the current query, which
            // may still be null.
            setCurrentScreen.logScreen(screenId!!, ScreenLogContent.ForSearch(query))
                .subscribeWithoutError()
        }
    }

    /**
     * Called after item clicks. For example, a query of "rock" is saved, while null, "" or "   "
     * returns early and nothing is sent.
     */
    fun addToSearchHistory() {
        val query = query?.takeIf(String::isNotBlank) ?: return
        addSearchHistory.search(query)
            .subscribeWithoutError()
    }

    fun setScreenId(id: ScreenId) {
        screenId = id
    }

    /**
     * Resets the shared model's query and emits its empty state; this model's own query field is
     * left as it was.
     */
    fun clearSearch() {
        searchViewModel.query = null
        searchViewModel.emitNone()
    }

    /**
     * These four subscriptions go to the disposables passed in, while search subscriptions go to
     * compositeDisposable, which onStop clears separately.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // A new container is made on every onCreate, replacing the previous reference without
        // disposing it.
        compositeDisposable = CompositeDisposable()

        // Each subscription routes errors to the error view model; the downloaded-data streams
        // report errors as background errors, while playing state and query errors use
        // notifyError.
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(mediaPlaying::set, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeDownloadedAlbums()
                .subscribe(::handleDownloadedAlbums, errorHandlerViewModel::notifyErrorAsBackground)
        )
        disposables.addAll(
            observeDownloadedContentCheckerForSearchTrack()
                .subscribe(downloadedContent::set, errorHandlerViewModel::notifyErrorAsBackground)
        )
        // The query stream is subscribed last; each emission goes through handleQueryChange to
        // search.
        disposables.addAll(
            searchViewModel.debouncedQuery
                .subscribe(::handleQueryChange, errorHandlerViewModel::notifyError)
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

        // Acts only on search subscriptions; the ones added in onCreate are untouched here. Cleared,
        // not disposed, so searches after a restart are kept too.
        compositeDisposable?.clear()
    }

    /**
     * One LogId is shared by the click log and the playback call. The item index goes only into
     * the log content.
     */
    override fun onTrackClick(trackId: String, index: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.SearchTracks(index, trackId), logId).subscribeWithoutError()
        playSearchTrackById.playPlaylistById(trackId, logId).subscribeWithHandler(errorHandlerViewModel)

        addToSearchHistory()
    }

    /**
     * Opens the track menu through the shared search model, not through a navigation event.
     */
    override fun onMenuClick(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchTracksMenu(index, trackId)).subscribeWithoutError()
        searchViewModel.showTrackMenu(trackId)
        addToSearchHistory()
    }

    /**
     * Navigates with an AlbumMenu event, while onAlbumMenu below starts album playback instead.
     */
    override fun onAlbumClick(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchAlbums(index, albumId)).subscribeWithoutError()
        navigationEvents.dispatchValue(SearchNavigationEvent.AlbumMenu(albumId))
        addToSearchHistory()
    }

    /**
     * Like onTrackClick, the same LogId ties the thumbnail click log to the playback request.
     */
    override fun onAlbumMenu(albumId: String, index: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.SearchAlbumsThumbnail(index, albumId), logId).subscribeWithoutError()
        playSearchAlbumById.playById(albumId, logId).subscribeWithHandler(errorHandlerViewModel)

        addToSearchHistory()
    }

    /**
     * Emits a playlist navigation event; playback is handled in onPrimaryClick.
     */
    override fun onSecondaryClick(playlistId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchPlaylists(index, playlistId)).subscribeWithoutError()
        navigationEvents.dispatchValue(SearchNavigationEvent.PlaylistMenu(playlistId))
        addToSearchHistory()
    }

    /**
     * Starts playlist playback, with the click log and the play call sharing one LogId.
     */
    override fun onPrimaryClick(playlistId: String, index: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.SearchPlaylistsThumbnail(index, playlistId), logId).subscribeWithoutError()
        playSearchPlaylistById.playPlaylist(playlistId, logId).subscribeWithHandler(errorHandlerViewModel)

        addToSearchHistory()
    }

    override fun onArtistClick(artistId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchArtists(index, artistId)).subscribeWithoutError()
        navigationEvents.dispatchValue(SearchNavigationEvent.Artist(artistId))
        addToSearchHistory()
    }

    override fun onUserSelected(userId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchUsers(index, userId)).subscribeWithoutError()
        navigationEvents.dispatchValue(SearchNavigationEvent.User(userId))
        addToSearchHistory()
    }

    /**
     * The click log is sent even when the query is blank, but navigation happens only for a
     * non-blank query, for example "jazz" gives SeeAll("jazz", ARTISTS).
     */
    override fun onArtistSeeAll() {
        sendClickLog(ClickFactorContent.SearchArtistSeeAll).subscribeWithoutError()
        query?.takeIf(String::isNotBlank)?.let { query ->
            navigationEvents.dispatchValue(
                SearchNavigationEvent.SeeAll(query, SearchSeeAllType.ARTISTS)
            )
        }
    }

    override fun onAlbumSeeAll() {
        sendClickLog(ClickFactorContent.SearchAlbumSeeAll).subscribeWithoutError()
        query?.takeIf(String::isNotBlank)?.let { query ->
            navigationEvents.dispatchValue(
                SearchNavigationEvent.SeeAll(query, SearchSeeAllType.ALBUMS)
            )
        }
    }

    override fun onPlaylistSeeAll() {
        sendClickLog(ClickFactorContent.SearchPlaylistSeeAll).subscribeWithoutError()
        query?.takeIf(String::isNotBlank)?.let { query ->
            navigationEvents.dispatchValue(
                SearchNavigationEvent.SeeAll(query, SearchSeeAllType.PLAYLISTS)
            )
        }
    }

    override fun onTrackSeeAll() {
        sendClickLog(ClickFactorContent.SearchTrackSeeAll).subscribeWithoutError()
        query?.takeIf(String::isNotBlank)?.let { query ->
            navigationEvents.dispatchValue(
                SearchNavigationEvent.SeeAll(query, SearchSeeAllType.TRACKS)
            )
        }
    }

    override fun onUserSeeAll() {
        sendClickLog(ClickFactorContent.SearchUserSeeAll).subscribeWithoutError()
        query?.takeIf(String::isNotBlank)?.let { query ->
            navigationEvents.dispatchValue(
                SearchNavigationEvent.SeeAll(query, SearchSeeAllType.USERS)
            )
        }
    }

    override fun onTagSeeAll() {
        sendClickLog(ClickFactorContent.SearchTagSeeAll).subscribeWithoutError()
        query?.takeIf(String::isNotBlank)?.let { query ->
            navigationEvents.dispatchValue(
                SearchNavigationEvent.SeeAll(query, SearchSeeAllType.TAGS)
            )
        }
    }

    /**
     * Passes both the tag id and its name to navigation, while the log carries only the id and
     * index.
     */
    override fun onTagClick(tagId: String, tagName: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchTags(index, tagId)).subscribeWithoutError()
        navigationEvents.dispatchValue(SearchNavigationEvent.Tag(tagId, tagName))
        addToSearchHistory()
    }
}

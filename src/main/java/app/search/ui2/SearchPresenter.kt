/*
 * Drives the search-results screen of the add-to-playlist-from-search flow. Each debounced query
 * from searchViewModel starts a search, and the result is published into an ObservableField for
 * data binding. Preview player info, downloaded album ids and the downloaded-content checker are
 * mirrored into fields of their own. Item taps become one-shot SearchAction events, and most of
 * them also save the current query to search history. onCreate must run first because it creates
 * the container that holds the in-flight search, and onStop cancels that search and stops preview
 * playback.
 */
package app.search.ui2

import android.graphics.Rect
import androidx.lifecycle.ViewModel
import app.analytics.factory.ScreenAction
import app.analytics.screen.ScreenId
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playlist.addsearch.EditPlaylistAddFromSearchViewModel
import app.player.preview.isCurrentTrack
import app.preview.info.PreviewInfoProvider
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.search.photo.component.SearchSeeAllType
import app.search.query.SearchQuerySource
import app.search.ui2.SearchAction.AlbumSearchAction
import app.search.ui2.SearchAction.ArtistSearchAction
import app.search.ui2.SearchAction.PlaylistSearchAction
import app.search.ui2.SearchAction.SearchCategoryAction
import app.search.ui2.SearchAction.TagSearchAction
import app.search.ui2.SearchAction.UserSearchAction
import app.search.usecase.SearchResultSource
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.ui.util.subscribeWithHandler
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchResult
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables

/**
 * Implements the result-list callbacks itself, so the list adapter can report taps and seeks
 * straight to this presenter.
 */
class SearchPresenter(
    private val searchViewModel: EditPlaylistAddFromSearchViewModel,
    private val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getSearchResult: SearchResultSource,
    private val addSearchHistory: SearchQuerySource,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerForSearchTrackSource,
    private val playTrackForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter,
    private val setCurrentScreen: ScreenAction,
) : ViewModel(), LifecycleAware, EditPlaylistAddFromSearchResultListener {

    companion object;

    val searchResults = androidx.databinding.ObservableField<SearchResult>()

    val previewPlayerInfo = androidx.databinding.ObservableField<PreviewPlayerInfo>()

    val downloadedAlbumIds = androidx.databinding.ObservableField<List<String>>()

    val downloadedContent = androidx.databinding.ObservableField<DownloadedContentCheckerForSearchTrack>()

    /**
     * Latest debounced query, set just before each search. saveSearchHistory, logSearchScreen and
     * the show-all handlers read it.
     */
    var query: String? = null

    val searchActions = SingleLiveEvent<SearchAction>()
    val navigationEvents = SingleLiveEvent<SearchResultDialogEvent>()

    /**
     * While this is null, search results are still shown but no screen log is sent.
     */
    var screenInfo: ScreenId? = null

    override val disposableObserver by disposables()

    /**
     * Kept apart from the lifecycle disposables so that a new query can cancel only the pending
     * search. It stays null until onCreate.
     */
    private var compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    /**
     * Null, empty and whitespace-only queries such as "  " are not saved. The save runs in the
     * background and is not tracked by any disposable.
     */
    private fun saveSearchHistory() {
        val searchQuery = query
        if (searchQuery.isNullOrBlank()) {
            return
        }
        addSearchHistory.search(searchQuery).subscribeWithoutError()
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        // This must exist before the query subscription below. A safe call on a null receiver
        // skips its argument, so searchWithQuery would then never subscribe at all.
        compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        // Every debounced query starts a new search.
        disposables.addAll(searchViewModel.debouncedQuery.subscribe({ query ->
            this.query = query
            // The query is stored before searching so that logSearchScreen reports the query these
            // results belong to.
            searchWithQuery(query)
        }, { throwable ->
            errorHandlerViewModel.notifyError(throwable)
        }))

        disposables.addAll(observePreviewPlayerInfo().subscribe({ info ->
            previewPlayerInfo.set(info)
        }, { throwable ->
            errorHandlerViewModel.notifyError(throwable)
        }))

        // Only album ids are kept, which is enough for views to check membership.
        disposables.addAll(observeDownloadedAlbums().subscribe({ albums ->
            downloadedAlbumIds.set(albums.map { it.id })
        }, { throwable ->
            errorHandlerViewModel.notifyErrorAsBackground(throwable)
        }))

        disposables.addAll(observeDownloadedContentChecker().subscribe({ downloadedContent.set(it) }, { throwable ->
            errorHandlerViewModel.notifyErrorAsBackground(throwable)
        }))
    }

    /**
     * clear() disposes the pending search but leaves the container usable for the next query after
     * the screen resumes.
     */
    override fun onStop() {
        super<LifecycleAware>.onStop()
        compositeDisposable?.clear()
        // Leaving the screen also stops any preview that is playing.
        stopPlayingForPreview.invoke().subscribeWithoutError()
    }

    private fun searchWithQuery(query: String) {
        val searchResultSingle = getSearchResult
            .search(query, 5)
            .onErrorReturn {
                timber.log.Timber.e(it)
                SearchResult()
            }.onTerminateDetach()

        // Clearing before adding cancels an older, slower search, so its result cannot overwrite
        // the newer one.
        compositeDisposable?.clear()
        compositeDisposable?.add(searchResultSingle.subscribe({
            searchResults.set(it)
            // A log is sent for every published result, including the empty fallback.
            logSearchScreen()
        }, {
            errorHandlerViewModel.notifyError(it)
        }))
    }

    private fun logSearchScreen() {
        screenInfo?.run {
            setCurrentScreen.logScreen(this, ScreenLogContent.ForSearch(query)).subscribeWithoutError()
        }
    }

    /**
     * Both steps are needed: the text is reset, then listeners are told about the clear.
     */
    fun clearSearch() {
        searchViewModel.setSearchText(null)
        searchViewModel.emitClearEvent()
    }

    //region ThumbClickListener

    override fun onAlbumClick(albumId: String, position: Int) {
        searchActions.dispatchValue(AlbumSearchAction(albumId))
        saveSearchHistory()
    }

    /**
     * Each show-all handler does nothing when the query is null or blank. Among the show-all
     * handlers, only onShowArtists also saves history.
     */
    override fun onShowAlbums() {
        query?.takeIf(String::isNotBlank)?.let {
            searchActions.dispatchValue(SearchCategoryAction(it, SearchSeeAllType.ALBUMS))
        }
    }

    /**
     * A menu tap behaves exactly like a tap on the album.
     */
    override fun onAlbumMenu(albumId: String, position: Int) {
        searchActions.dispatchValue(AlbumSearchAction(albumId))
        saveSearchHistory()
    }

    override fun onArtistClick(artistId: String, position: Int) {
        searchActions.dispatchValue(ArtistSearchAction(artistId))
        saveSearchHistory()
    }

    override fun onShowArtists() {
        query?.takeIf(String::isNotBlank)?.let {
            searchActions.dispatchValue(SearchCategoryAction(it, SearchSeeAllType.ARTISTS))
            saveSearchHistory()
        }
    }

    override fun onShowPlaylists() {
        query?.takeIf(String::isNotBlank)?.let {
            searchActions.dispatchValue(SearchCategoryAction(it, SearchSeeAllType.PLAYLISTS))
        }
    }

    override fun onTrackClick(trackId: String, position: Int) {
        // With no preview info yet, the track counts as not current and a preview starts.
        val isCurrentTrack = previewPlayerInfo.get()?.let {
            it.isCurrentTrack(trackId, position)
        }.orFalse()

        // Tapping the track that is already previewing stops it. Any other track starts a preview
        // at the tapped position.
        val observable =
            if (!isCurrentTrack) {
                playTrackForPreview.startPreview(trackId, false, position, null)
            } else {
                stopPlayingForPreview.invoke()
            }

        observable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onTrackLongClick(trackId: String, position: Int) {
        // A long press only stops the current preview. It does not start a new one.
        stopPlayingForPreview.invoke().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onShowTracks() {
        query?.takeIf(String::isNotBlank)?.let {
            searchActions.dispatchValue(SearchCategoryAction(it, SearchSeeAllType.TRACKS))
        }
    }

    override fun onUserSelected(userId: String, position: Int) {
        searchActions.dispatchValue(UserSearchAction(userId))
        saveSearchHistory()
    }

    override fun onShowUsers() {
        query?.takeIf(String::isNotBlank)?.let {
            searchActions.dispatchValue(SearchCategoryAction(it, SearchSeeAllType.USERS))
        }
    }

    override fun onPrimaryClick(playlistId: String, position: Int) {
        searchActions.dispatchValue(PlaylistSearchAction(playlistId))
        saveSearchHistory()
    }

    override fun onSecondaryClick(playlistId: String, position: Int) {
        searchActions.dispatchValue(PlaylistSearchAction(playlistId))
        saveSearchHistory()
    }

    override fun onTagClick(tagId: String, tagName: String, position: Int) {
        searchActions.dispatchValue(TagSearchAction(tagId, tagName))
        saveSearchHistory()
    }

    override fun onShowTags() {
        query?.takeIf(String::isNotBlank)?.let {
            searchActions.dispatchValue(SearchCategoryAction(it, SearchSeeAllType.TAGS))
        } ?: Unit
    }

    override fun onArtworkClick(trackId: String, position: Int, artworkRect: Rect, request: EntityImageRequest?) {
        // The artwork bounds are passed on so the selection can animate from the tapped image.
        editPlaylistAddViewModel.selectTrackWithAnimation(trackId, artworkRect, request)
    }

    //endregion

    override fun onSeekChanged(position: Int, fromUser: Boolean) {
        // Only user drags trigger a seek. Progress updates made by code are ignored, which avoids
        // a seek loop. The position is widened to Long, so 30 becomes 30L.
        if (fromUser) {
            seekToPositionForPreview.startPreviewById(position.toLong()).subscribeWithHandler(errorHandlerViewModel)
        }
    }
}

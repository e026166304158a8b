/*
 * Backs a search "see all" screen that shows paged results for one search target type and sends
 * users on to playback or detail screens. setBundle stores the target type and query first, and
 * onStart then subscribes to mini-player, playback, reload and download streams. Each reload
 * emission fetches another page through createSearchObservable, which merges it into searchResult.
 * Click handlers log the click, then either start playback or dispatch a SearchDestination event,
 * and finally record the query in search history.
 */
package app.search.photo.component

import android.content.Context
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.PlaylistIdPlayback
import app.player.queue.PlaylistIdTrackPlayer
import app.player.queue.SearchPlaylistPlayback
import app.player.toolbar.title.TitleToolbarViewModel
import app.search.query.SearchQuerySource
import app.search.usecase.PagedSearchSource
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.search.see_all.SearchSeeAllBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Holds the screen state in ObservableFields for the UI to read and collects its Rx subscriptions
 * in the CompositeDisposable passed to onStart.
 */
internal class SearchSeeAllViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    val getSearchResultByTargets: PagedSearchSource,
    val addSearchHistory: SearchQuerySource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val playSearchTrackById: PlaylistIdPlayback,
    private val playSearchAlbumById: PlaylistIdTrackPlayer,
    private val playSearchPlaylistById: SearchPlaylistPlayback,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction,
) : ViewModel(), LifecycleAware, SearchSeeAllListener {
    /**
     * Set only by setBundle; it picks both the search target and which download stream onStart
     * observes.
     */
    val selectedTarget = ObservableField<SearchSeeAllType>()
    /**
     * Accumulates every page loaded so far; null until the first page arrives.
     */
    val searchResult = ObservableField<SearchResult>()

    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * For album results this holds the ids of downloaded albums, not tag names.
     */
    val tagNames = ObservableField<List<String>>()
    val downloadedContent = ObservableField<DownloadedContentCheckerForSearchTrack>()

    override val disposableObserver by disposables()

    val events: SingleLiveEvent<SearchDestination> = SingleLiveEvent()
    /**
     * Each emission asks for one more page; PublishProcessor drops emissions made while nothing is
     * subscribed.
     */
    private val reloadSubject = PublishProcessor.create<Unit>()
    /**
     * Copied from the bundle; stays empty if setBundle is never called, which also blocks search
     * history writes.
     */
    private var query: String = ""

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    /**
     * Expects setBundle to have run already, since the reload pipeline and the download stream
     * choice both read state it sets.
     */
    override fun onStart(disposables: CompositeDisposable) {
        disposables.addAll(
            observeMiniPlayerState().subscribe(
                miniPlayerState::set,
                { throwable -> errorHandlerViewModel.notifyError(throwable) },
            ),
        )
        disposables.addAll(
            observeCurrentMediaPlayingState().subscribe(
                mediaPlayingState::set,
                { throwable -> errorHandlerViewModel.notifyError(throwable) },
            ),
        )
        disposables.addAll(
            run {
                // query is read when each reload is handled, not when onStart subscribes, so a
                // later setBundle changes the query of later pages. onBackpressureLatest keeps
                // only the newest pending request when pages cannot be taken in time.
                reloadSubject.onBackpressureLatest().flatMapMaybe { createSearchObservable(query) }.subscribe(
                    searchResult::set,
                    { throwable -> errorHandlerViewModel.notifyError(throwable) },
                )
            },
        )
        // Runs after the reload subscription is added, so the emission is not lost. When the
        // screen starts again with results already loaded, no extra page is requested.
        if (searchResult.get() == null) onSeeAllClick()
        // Only album and track results need download state; other types, or a missing type,
        // subscribe to nothing more.
        when (selectedTarget.get()) {
            SearchSeeAllType.ALBUMS ->
                disposables.addAll(
                    observeDownloadedAlbums().subscribe(
                        {
                            // Maps each downloaded item to its id.
                            tagNames.set(it.map { it.id })
                        },
                        { throwable ->
                            errorHandlerViewModel.notifyErrorAsBackground(throwable)
                        },
                    ),
                )
            SearchSeeAllType.TRACKS ->
                disposables.addAll(
                    observeDownloadedContentCheckerForSearchTrack().subscribe(
                        downloadedContent::set,
                        { throwable -> errorHandlerViewModel.notifyErrorAsBackground(throwable) },
                    ),
                )
            else ->
                Unit
        }
    }

    /**
     * Serves as the initial load and as the request for each later page.
     */
    override fun onSeeAllClick() {
        reloadSubject.onNext(Unit)
    }

    /**
     * Navigation and history writes do not wait for the click log, whose errors are ignored.
     */
    override fun onMenuClick(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchDetailTrackTracksMenu(index, trackId)).subscribeWithoutError()
        events.dispatchValue(SearchDestination.ToTrackMenu(trackId))
        addSearchHistoryIfNeeded()
    }

    override fun onPrimaryClick(playlistId: String, index: Int) {
        // A single LogId is passed to both the click log and the playback call so the two can be
        // tied together.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.SearchDetailPlaylistPlaylistsThumbnail(index, playlistId), logId).subscribeWithoutError()

        playSearchPlaylistById.playPlaylist(playlistId, logId).subscribeWithHandler(errorHandlerViewModel)
        addSearchHistoryIfNeeded()
    }

    override fun onAlbumClick(albumId: String, index: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.SearchDetailAlbumAlbumsThumbnail(index, albumId), logId).subscribeWithoutError()

        playSearchAlbumById.playById(albumId, logId).subscribeWithHandler(errorHandlerViewModel)
        addSearchHistoryIfNeeded()
    }

    override fun onTrackClick(trackId: String, index: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.SearchDetailTrackTracks(index, trackId), logId).subscribeWithoutError()

        playSearchTrackById.playPlaylistById(trackId, logId).subscribeWithHandler(errorHandlerViewModel)
        addSearchHistoryIfNeeded()
    }

    override fun onSecondaryClick(playlistId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchDetailPlaylistPlaylists(index, playlistId)).subscribeWithoutError()
        events.dispatchValue(SearchDestination.ToPlaylistDetail(playlistId))
        addSearchHistoryIfNeeded()
    }

    override fun onArtistClick(artistId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchDetailArtistArtists(index, artistId)).subscribeWithoutError()
        events.dispatchValue(SearchDestination.ToArtistDetail(artistId))
        addSearchHistoryIfNeeded()
    }

    override fun onTagClick(tagId: String, tagName: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchDetailTagTags(index, tagId)).subscribeWithoutError()
        events.dispatchValue(SearchDestination.ToTagDetail(tagId, tagName))
        addSearchHistoryIfNeeded()
    }

    override fun onUserSelected(userId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchDetailUserUsers(index, userId)).subscribeWithoutError()
        events.dispatchValue(SearchDestination.ToUserProfile(userId))
        addSearchHistoryIfNeeded()
    }

    override fun onAlbumMenu(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.SearchDetailAlbumAlbums(index, albumId)).subscribeWithoutError()
        events.dispatchValue(SearchDestination.ToAlbumDetail(albumId))
        addSearchHistoryIfNeeded()
    }

    /**
     * Must run before onStart; the title is formatted from the type together with the raw query.
     */
    fun setBundle(context: Context, bundle: SearchSeeAllBundle) {
        selectedTarget.set(bundle.type)
        query = bundle.query
        titleToolbarViewModel.setTitle(bundle.type.formatTitle(context, bundle.query))
    }

    /**
     * Deferred so the target and the previous result are read at the time each reload subscribes,
     * not when the Maybe is built. With no target set it completes empty and searchResult keeps
     * its value.
     */
    private fun createSearchObservable(query: String): Maybe<SearchResult> = Maybe.defer {
        val targets = getSearchTargets() ?: return@defer Maybe.empty<SearchResult>()
        val previousResult = searchResult.get()

        // The previous result is passed to the source as well, and the page that comes back is
        // appended to it.
        return@defer getSearchResultByTargets(query, targets, previousResult).map {
            if (previousResult != null) previousResult + it else it
        }
    }

    /**
     * Maps each screen type to a single-target SearchTargets; null only when setBundle has not set
     * a type.
     */
    private fun getSearchTargets(): SearchTargets? = when (selectedTarget.get()) {
        SearchSeeAllType.ALBUMS -> SearchTargets(SearchTarget.ALBUMS)
        SearchSeeAllType.TRACKS -> SearchTargets(SearchTarget.TRACKS)
        SearchSeeAllType.ARTISTS -> SearchTargets(SearchTarget.ARTISTS)
        SearchSeeAllType.PLAYLISTS -> SearchTargets(SearchTarget.PLAYLISTS)
        SearchSeeAllType.USERS -> SearchTargets(SearchTarget.USERS)
        SearchSeeAllType.TAGS -> SearchTargets(SearchTarget.TAGS)
        null -> null
    }

    // Appends the next page to the results loaded so far; the hit count comes from the newer page.
    private operator fun SearchResult.plus(new: SearchResult): SearchResult {
        // For example, 20 loaded tracks with searchHits 95 plus a new page of 20 tracks with
        // searchHits 96 gives 40 tracks and searchHits 96.
        return SearchResult(
            albums = albums + new.albums,
            artists = artists + new.artists,
            playlists = playlists + new.playlists,
            tracks = tracks + new.tracks,
            users = users + new.users,
            tags = tags + new.tags,
            searchHits = new.searchHits,
        )
    }

    private fun addSearchHistoryIfNeeded() {
        // A blank or whitespace-only query is not stored in history; for example, "  " returns
        // here.
        if (query.isBlank()) return
        addSearchHistory.search(query).subscribeWithHandler(errorHandlerViewModel, true)
    }
}

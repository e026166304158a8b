/*
 * Backs the see-all search screen used while adding items to a playlist, loading results page by
 * page and turning item clicks into navigation events. initFromBundle stores the see-all type and
 * query, and it has to run before onStart, because onStart reads the type to choose which
 * downloaded-content stream to observe. Each emission on destroySubject runs search with the
 * stored query, and the returned page is appended to searchResult. Track clicks start or stop the
 * preview player. Every other item click dispatches one navigation event on addRequests and then
 * records the query in search history.
 */
package app.playlist.edit.search.results

import fm.awa.liverpool.ui.edit_playlist.add.search.see_all.EditPlaylistAddFromSearchSeeAllBundle
import android.content.Context
import android.graphics.Rect
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.preview.info.PreviewInfoProvider
import app.search.query.SearchQuerySource
import app.search.usecase.PagedSearchSource
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.error.ErrorViewModel
import app.player.preview.isCurrentTrack
import app.search.photo.component.SearchSeeAllType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Maybe

class EditPlaylistAddFromSearchSeeAllViewModel(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getSearchResultByTargets: PagedSearchSource,
    private val addSearchHistory: SearchQuerySource,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val playByTrackIdForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter
) : ViewModel(), LifecycleAware, SearchResultsListener {

    /**
     * Holds the screen title built by initFromBundle from the see-all type and the query.
     */
    val pendingSearch = DistinctStringLiveData()
    val selectedSearchType = ObservableField<SearchSeeAllType>()

    val searchResult = ObservableField<SearchResult>()
    val previewPlayerInfo = ObservableField<PreviewPlayerInfo>()
    /**
     * Ids of downloaded albums, filled only when the type is ALBUMS.
     */
    val selectedIds = ObservableField<List<String>>()
    /**
     * Filled only when the type is TRACKS.
     */
    val downloadedContent = ObservableField<DownloadedContentCheckerForSearchTrack>()

    /**
     * Receives one navigation event for each album, artist, playlist, tag or user click.
     */
    val addRequests = SingleLiveEvent<EditPlaylistAddFromSearchSeeAllNavigation>()
    val searchHitRelay = SingleLiveEvent<EditPlaylistAddFromSearchSeeAllDialogEvent>()

    /**
     * Each Unit pushed here asks the onStart pipeline for one more page, and it reaches only the
     * current subscribers.
     */
    private val destroySubject: PublishProcessor<Unit> = PublishProcessor.create()


    /**
     * Empty until initFromBundle runs; a blank value keeps saveSearchHistory from recording
     * anything.
     */
    private var query: String = ""

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    /**
     * Called before onStart subscribes, as from onCreate, this emission reaches no subscriber.
     */
    override fun refresh() {
        destroySubject.onNext(Unit)
    }

    override fun onTrackClick(trackId: String, position: Int) {
        // A missing player info counts as not playing, so the first click on a track starts its
        // preview and a second click on the same track and position stops it.
        val isPlaying = previewPlayerInfo.get()?.isCurrentTrack(trackId, position).orFalse()
        if (!isPlaying) {
            playByTrackIdForPreview
                .startPreview(trackId, false, position, null)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            stopPlayingForPreview()
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onSeekChanged(position: Int, fromUser: Boolean) {
        // Seek-bar updates made by code are ignored, so only a user drag seeks the preview.
        if (!fromUser) return
        seekToPositionForPreview
            .startPreviewById(position.toLong())
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onArtworkClick(
        trackId: String,
        position: Int,
        artworkRect: Rect,
        entityImageRequest: EntityImageRequest?
    ) {
        // The position is not used; the shared add view model gets the track, its artwork bounds
        // and the image request for the selection animation.
        editPlaylistAddViewModel.selectTrackWithAnimation(
            trackId,
            artworkRect,
            entityImageRequest
        )
    }

    /**
     * A long press only stops any running preview.
     */
    override fun onTrackLongClick(trackId: String, position: Int) {
        stopPlayingForPreview()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStop() {
        super.onStop()
        // Stops the preview whenever the screen stops, so playback does not go on while the screen
        // is hidden.
        stopPlayingForPreview()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        refresh()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // If page requests come faster than they are handled, only the latest one is kept. Each
        // request reads the query field at that moment.
        destroySubject.onBackpressureLatest()
            .flatMapMaybe {
                // Each search error is reported and then turned into completion, so one failed
                // page does not end the pipeline and later refresh calls still load.
                search(query)
                    .doOnError { errorHandlerViewModel.notifyError(it) }
                    .onErrorComplete()
            }
            .subscribe(
                {
                    // Receives the accumulated result, since search has already appended the new
                    // page.
                    searchResult.set(it)
                },
                {
                    errorHandlerViewModel.notifyError(it)
                }
            )
            .let { disposables.addAll(it) }
        // Loads the first page only when nothing is shown yet, so returning to a started screen
        // keeps the pages already loaded.
        if (searchResult.get() == null) refresh()

        observePreviewPlayerInfo()
            .subscribe(
                {
                    previewPlayerInfo.set(it)
                },
                {
                    errorHandlerViewModel.notifyError(it)
                }
            )
            .let { disposables.addAll(it) }

        // The type is read once per onStart. A type set later changes nothing until the next
        // start, and a null type observes no downloaded content.
        when (selectedSearchType.get()) {
            SearchSeeAllType.ALBUMS -> {
                observeDownloadedAlbums()
                    .subscribe(
                        {
                            selectedIds.set(it.map { album -> album.id })
                        },
                        {
                            // Failures of the downloaded-content streams are reported as
                            // background errors.
                            errorHandlerViewModel.notifyErrorAsBackground(it)
                        }
                    )
                    .let { disposables.addAll(it) }
            }

            SearchSeeAllType.TRACKS -> {
                observeDownloadedContentCheckerForSearchTrack()
                    .subscribe(
                        {
                            downloadedContent.set(it)
                        },
                        {
                            errorHandlerViewModel.notifyErrorAsBackground(it)
                        }
                    )
                    .let { disposables.addAll(it) }
            }
            else -> Unit
        }
    }

    /**
     * The album click and the album menu lead to the same album navigation, and each then saves
     * the query to history.
     */
    override fun onAlbumClick(albumId: String, position: Int) {
        addRequests.dispatchValue(EditPlaylistAddFromSearchSeeAllNavigation.Album(albumId))
        saveSearchHistory()
    }

    override fun onAlbumMenu(albumId: String, position: Int) {
        addRequests.dispatchValue(EditPlaylistAddFromSearchSeeAllNavigation.Album(albumId))
        saveSearchHistory()
    }

    override fun onArtistClick(artistId: String, position: Int) {
        addRequests.dispatchValue(EditPlaylistAddFromSearchSeeAllNavigation.Artist(artistId))
        saveSearchHistory()
    }

    /**
     * The primary and secondary clicks both open the same playlist.
     */
    override fun onPrimaryClick(playlistId: String, position: Int) {
        addRequests.dispatchValue(EditPlaylistAddFromSearchSeeAllNavigation.Playlist(playlistId))
        saveSearchHistory()
    }

    override fun onSecondaryClick(playlistId: String, position: Int) {
        addRequests.dispatchValue(EditPlaylistAddFromSearchSeeAllNavigation.Playlist(playlistId))
        saveSearchHistory()
    }

    override fun onTagClick(tagId: String, tagName: String, position: Int) {
        addRequests.dispatchValue(EditPlaylistAddFromSearchSeeAllNavigation.Tag(tagId = tagId, tagName = tagName))
        saveSearchHistory()
    }

    override fun onUserSelected(userId: String, position: Int) {
        addRequests.dispatchValue(EditPlaylistAddFromSearchSeeAllNavigation.User(userId))
        saveSearchHistory()
    }

    /**
     * Concatenates each list, old items first, and takes searchHits from the newest page only. For
     * example, 20 loaded albums plus a page of 20 gives 40 albums, with the new page's hits.
     */
    fun SearchResult.appendSearchResult(newPagingInfo: SearchResult): SearchResult {
        return SearchResult(
            albums = albums + newPagingInfo.albums,
            artists = artists + newPagingInfo.artists,
            playlists = playlists + newPagingInfo.playlists,
            tracks = tracks + newPagingInfo.tracks,
            users = users + newPagingInfo.users,
            tags = tags + newPagingInfo.tags,
            searchHits = newPagingInfo.searchHits
        )
    }

    /**
     * defer reads the type and the current result when the Maybe is subscribed, not when search is
     * called.
     */
    fun search(query: String): Maybe<SearchResult> =
        Maybe.defer {
            // With no type set, it completes empty and no request is made.
            val searchTargets = getSearchTargets() ?: return@defer Maybe.empty<SearchResult>()
            val currentResult = searchResult.get()
            getSearchResultByTargets(
                query = query,
                searchTargets = searchTargets,
                previousResult = currentResult
            )
                .map {
                    // Appends the loaded page to the results shown so far
                    when (currentResult) {
                        // The first page is used as it is.
                        null -> it
                        else -> currentResult.appendSearchResult(it)
                    }
                }
        }

    /**
     * Maps each see-all type to the single matching search target, giving null when no type has
     * been set.
     */
    fun getSearchTargets(): SearchTargets? {
        return when (selectedSearchType.get()) {
            null -> null
            SearchSeeAllType.ALBUMS -> SearchTargets(SearchTarget.ALBUMS)
            SearchSeeAllType.TRACKS -> SearchTargets(SearchTarget.TRACKS)
            SearchSeeAllType.ARTISTS -> SearchTargets(SearchTarget.ARTISTS)
            SearchSeeAllType.PLAYLISTS -> SearchTargets(SearchTarget.PLAYLISTS)
            SearchSeeAllType.USERS -> SearchTargets(SearchTarget.USERS)
            SearchSeeAllType.TAGS -> SearchTargets(SearchTarget.TAGS)
        }
    }

    fun saveSearchHistory() {
        // A blank query, such as only spaces, is not saved.
        query.takeIf { it.isNotBlank() }?.let {
            addSearchHistory.search(it).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Must run before onStart, so the pipeline searches with this query and picks the right
     * downloaded-content stream.
     */
    fun initFromBundle(context: Context, bundle: EditPlaylistAddFromSearchSeeAllBundle) {
        selectedSearchType.set(bundle.seeAllType)
        query = bundle.query
        pendingSearch.set(
            bundle.seeAllType.formatTitle(
                context,
                bundle.query
            )
        )
    }
}

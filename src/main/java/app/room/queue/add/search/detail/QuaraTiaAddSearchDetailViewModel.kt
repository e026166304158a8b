/*
 * Backs a paged "see all" search screen for adding items to a room queue. initialize stores the
 * search type and query taken from a bundle. Triggers on the processor then run searches one at a
 * time, and each returned page is merged into searchResult. onStart subscribes the trigger chain
 * and the downloaded-album and downloaded-track observers to the given disposables, then asks for
 * the first page only when no result is held yet. Item callbacks send a click log without waiting
 * for it, then either add the item through the shared add view model or dispatch an event to open
 * it.
 */
package app.room.queue.add.search.detail

import android.content.Context
import androidx.databinding.ObservableBoolean
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.analytics.factory.SendClickLog
import app.search.usecase.PagedSearchSource
import app.events.SingleLiveEvent
import app.room.search.seeall.RoomRequestSearchSeeAllEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import fm.awa.liverpool.ui.room.queue.add.search.see_all.QuaraTiaAddSearchSeeAllBundle
import app.search.photo.component.SearchSeeAllType
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import app.analytics.screen.ScreenId

class QuaraTiaAddSearchDetailViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getSearchResultByTargets: PagedSearchSource,
    private val observeDownloadedAlbums: DownloadedTracksSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val sendClickLog: SendClickLog
) : androidx.lifecycle.ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, SearchSeeAllListener {
    /**
     * Filled by initialize from the see-all type and the query.
     */
    override val title = androidx.databinding.ObservableField<StringResource>()

    override val subTitle = androidx.databinding.ObservableField<StringResource>()

    override val isCloseVisible = ObservableBoolean(false)

    override val isEnabled = ObservableBoolean(true)

    /**
     * Null until initialize sets it, and while it is null getSearchTargets and getScreenType both
     * return null.
     */
    val searchType = androidx.databinding.ObservableField<SearchSeeAllType>()

    /**
     * Grows across pages and is kept in the ViewModel across stop and start, so onStart only
     * fetches when it is still null.
     */
    val searchResult = androidx.databinding.ObservableField<SearchResult>()

    val downloadedAlbumIds = androidx.databinding.ObservableField<List<String>>()

    val downloadedContentState = androidx.databinding.ObservableField<DownloadedContentCheckerForSearchTrack>()

    val events = SingleLiveEvent<RoomRequestSearchSeeAllEvent>()

    override val disposableObserver by disposables()

    /**
     * A publish processor keeps nothing, so an emission made while nobody is subscribed is
     * dropped. Searches only run while the subscription made in onStart is live.
     */
    private val triggerSubject = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    /**
     * Empty until initialize runs; it is read each time a trigger is processed.
     */
    private var query: String = ""

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)

        disposables.apply {
            // onBackpressureLatest keeps only the newest waiting trigger while a search runs, and
            // concatMapMaybe runs the searches one after another, so each page starts from the
            // result the page before it stored. An error goes to the error view model and ends
            // this subscription.
            addAll(triggerSubject.onBackpressureLatest().concatMapMaybe {
                search(query)
            }.subscribe({
                searchResult.set(it)
            }, {
                errorHandlerViewModel.notifyError(it)
            }))
            addAll(observeDownloadedAlbums().subscribe({
                // Only the album ids are kept for the view.
                downloadedAlbumIds.set(it.map { album -> album.id })
            }, {
                errorHandlerViewModel.notifyErrorAsBackground(it)
            }))
            addAll(observeDownloadedContentCheckerForSearchTrack().subscribe({
                downloadedContentState.set(it)
            }, {
                errorHandlerViewModel.notifyErrorAsBackground(it)
            }))
        }
        // Checked after subscribing so the trigger is not lost. A result kept from an earlier
        // start is shown as it is rather than fetched again.
        if (searchResult.get() == null) {
            close()
        }
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        // The first page is requested in onStart once the trigger is subscribed. If initialize has
        // not set a search type by the time the search runs, getSearchTargets is null and nothing is fetched.
        close()
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onTrackClicked(trackId: String, position: Int) {
        // The log call is fired without waiting for it, and the track is added straight away.
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailTrackTracksAdd(position, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onAlbumClick(albumId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailAlbumAlbumsAdd(position, albumId)).subscribeWithoutError()
        quaraTiaAddViewModel.addAlbum(albumId)
    }

    override fun onAlbumLongClick(albumId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailAlbumAlbums(position, albumId)).subscribeWithoutError()
        // A long press opens the album, whereas onAlbumClick adds it.
        events.dispatchValue(RoomRequestSearchSeeAllEvent.AlbumParam(albumId))
    }

    override fun onArtistClick(artistId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailArtistArtists(position, artistId)).subscribeWithoutError()
        events.dispatchValue(RoomRequestSearchSeeAllEvent.ArtistParam(artistId))
    }

    /**
     * A plain tap opens the playlist; adding it is done by onItemMenuClick.
     */
    override fun onItemClick(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailPlaylistPlaylists(position, playlistId)).subscribeWithoutError()
        events.dispatchValue(RoomRequestSearchSeeAllEvent.PlaylistParam(playlistId))
    }

    override fun onItemMenuClick(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailPlaylistPlaylistsAdd(position, playlistId)).subscribeWithoutError()
        quaraTiaAddViewModel.addPlaylist(playlistId)
    }

    override fun onTagClick(tagId: String, tagName: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailTagTags(position, tagId)).subscribeWithoutError()
        events.dispatchValue(RoomRequestSearchSeeAllEvent.TagParam(tagId, tagName))
    }

    override fun onUserSelected(userId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailUserUsers(position, userId)).subscribeWithoutError()
        events.dispatchValue(RoomRequestSearchSeeAllEvent.UserParam(userId))
    }

    /**
     * Adds the track just like onTrackClicked; only the logged click factor differs.
     */
    override fun onTrackAlternateClicked(trackId: String, position: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddSearchDetailTrackTracks(position, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    // Requests a search for the current query; the results are appended to the current ones.
    override fun close() {
        triggerSubject.onNext(Unit)
    }

    /**
     * Returns null until initialize has set a search type.
     */
    fun getScreenType(): ScreenId? {
        return when (searchType.get()) {
            SearchSeeAllType.ALBUMS -> ScreenId.ROOM_QUEUE_ADD_SEARCH_DETAIL_ALBUM
            SearchSeeAllType.ARTISTS -> ScreenId.ROOM_QUEUE_ADD_SEARCH_DETAIL_ARTIST
            SearchSeeAllType.TRACKS -> ScreenId.ROOM_QUEUE_ADD_SEARCH_DETAIL_TRACK
            SearchSeeAllType.PLAYLISTS -> ScreenId.ROOM_QUEUE_ADD_SEARCH_DETAIL_PLAYLIST
            SearchSeeAllType.USERS -> ScreenId.ROOM_QUEUE_ADD_SEARCH_DETAIL_USER
            SearchSeeAllType.TAGS -> ScreenId.ROOM_QUEUE_ADD_SEARCH_DETAIL_TAG
            null -> null
        }
    }

    fun createScreenLogContent(): ScreenLogContent {
        // Takes the room id from the shared add view model and pairs it with the stored query.
        return ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId, null, null, null, null, query)
    }

    fun search(searchQuery: String): io.reactivex.rxjava3.core.Maybe<SearchResult> {
        // defer reads the search type and the stored result when the Maybe is subscribed, not when
        // search is called. With no search type it completes empty, concatMapMaybe emits nothing
        // and searchResult stays as it was.
        return io.reactivex.rxjava3.core.Maybe.defer {
            val searchTargets = getSearchTargets() ?: return@defer io.reactivex.rxjava3.core.Maybe.empty<SearchResult>()
            val previous = searchResult.get()
            // The result held so far is handed to the source along with the query and targets. For
            // example, with 20 tracks held and a 20-track page returned, the merge stores 40
            // tracks.
            getSearchResultByTargets(searchQuery, searchTargets, previous).map { nextPageResponse ->
                if (previous != null) {
                    previous + nextPageResponse
                } else {
                    nextPageResponse
                }
            }
        }
    }

    // Appends the items of [other] to this result, keeping the hit counts of [other].
    operator fun SearchResult.plus(
        other: SearchResult
    ): SearchResult {
        // Each list is joined in order with the older items first, while searchHits comes only
        // from the newer page. As a member extension, this operator applies only inside this
        // class.
        return SearchResult(
            albums + other.albums,
            artists + other.artists,
            playlists + other.playlists,
            tracks + other.tracks,
            users + other.users,
            tags + other.tags,
            other.searchHits
        )
    }

    /**
     * Maps the see-all type to a single search target, so each page fetches one kind of item.
     */
    fun getSearchTargets(): SearchTargets? {
        return when (searchType.get()) {
            SearchSeeAllType.ALBUMS -> SearchTargets(SearchTarget.ALBUMS)
            SearchSeeAllType.ARTISTS -> SearchTargets(SearchTarget.ARTISTS)
            SearchSeeAllType.TRACKS -> SearchTargets(SearchTarget.TRACKS)
            SearchSeeAllType.PLAYLISTS -> SearchTargets(SearchTarget.PLAYLISTS)
            SearchSeeAllType.USERS -> SearchTargets(SearchTarget.USERS)
            SearchSeeAllType.TAGS -> SearchTargets(SearchTarget.TAGS)
            null -> null
        }
    }

    /**
     * Must run before the first search is processed. It does not reset searchResult, so pages
     * fetched earlier stay.
     */
    fun initialize(context: Context, bundle: QuaraTiaAddSearchSeeAllBundle) {
        bundle.apply {
            searchType.set(seeAllType)
            // Inside bundle.apply the name query means the bundle's property, so the qualifier is
            // needed to write the ViewModel's field.
            this@QuaraTiaAddSearchDetailViewModel.query = query
            // Formats the title from the type and the query; subTitle is not set here.
            title.set(StringResource.forString(seeAllType.formatTitle(context, query)))
        }
    }
}

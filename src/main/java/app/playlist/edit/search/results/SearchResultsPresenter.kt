/*
 * Drives one RecyclerView adapter that shows a single search result category under a header
 * holding the total hit count. Setting searchType swaps the content binder inside a fixed row
 * layout, so recyclerAdapter itself never changes. The show methods push the header count and the
 * item list into that binder. The listener and filter setters reach the binder through an as?
 * cast, which does nothing when the binder belongs to another category. Set searchType before
 * listener, because a new binder does not receive the listener already stored.
 */
package app.playlist.edit.search.results

import android.content.Context
import app.artwork.ArtworkConfig
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTag
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.search.dto.SearchUser
import app.content.DownloadedContentCheckerForSearchTrack
import app.playlist.addsearch.EditPlaylistAddTrackAdapter
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection
import app.search.photo.component.SearchSeeAllSectionHeaderItem
import app.search.photo.component.SearchSeeAllType

class SearchResultsPresenter(private val appContext: Context) {

    private val requestHelper = ArtworkConfig(appContext)

    private val pagingAdapter = SearchSeeAllSectionHeaderItem()
    private val pageAdapter = CompositeDataBinder()
    /**
     * Row order is fixed: spacer, header, spacer, the content binder that createAdapter swaps,
     * then a final spacer.
     */
    private val itemBinder = CompositeBinder(
        ArrayList<ItemBinder2>().apply {
            add(SpaceLineBinder(16))
            add(pagingAdapter)
            add(SpaceLineBinder(8))
            add(pageAdapter)
            add(SpaceLineBinder(40))
        }
    )
    val recyclerAdapter = BinderAdapter(itemBinder)

    /**
     * Null and the current value are ignored, so the type can change but never be cleared. Going
     * from null to TRACKS installs a new track binder and a TRACKS header; assigning TRACKS again
     * does nothing and keeps the loaded items.
     */
    var searchType: SearchSeeAllType? = null
        set(newValue) {
            if (newValue != null && newValue != field) {
                field = newValue
                createAdapter(newValue)
                applySearchType(newValue)
            }
        }

    /**
     * Each cast succeeds only when the current binder matches searchType; with no type set yet,
     * the listener is only stored. createAdapter does not re-apply this stored value to a new
     * binder.
     */
    var listener: SearchResultsListener? = null
        set(listener) {
            when (searchType) {
                SearchSeeAllType.ARTISTS -> (pageAdapter.binder as? SearchArtistAdapter)?.listener = listener
                SearchSeeAllType.TRACKS -> (pageAdapter.binder as? EditPlaylistAddTrackAdapter)?.listener = listener
                SearchSeeAllType.ALBUMS -> (pageAdapter.binder as? SearchAlbumAdapter)?.listener = listener
                SearchSeeAllType.PLAYLISTS -> (pageAdapter.binder as? SearchPlaylistsBinder)?.listener = listener
                SearchSeeAllType.USERS -> (pageAdapter.binder as? SearchUserSection)?.listener = listener
                SearchSeeAllType.TAGS -> (pageAdapter.binder as? SearchTagLineAdapter)?.listener = listener
                else -> {
                }// do nothing
            }
            field = listener
        }

    /**
     * Does nothing while no listener is set.
     */
    fun refresh() {
        listener?.refresh()
    }

    /**
     * Ignored for any other category; a null filter is passed to the album binder as is.
     */
    fun updateAlbumFilter(filter: List<String>?) {
        if (searchType == SearchSeeAllType.ALBUMS) {
            (pageAdapter.binder as? SearchAlbumAdapter)?.downloadedAlbumIds = filter
        }
    }

    fun updateTrackFilter(filter: DownloadedContentCheckerForSearchTrack?) {
        if (searchType == SearchSeeAllType.TRACKS) {
            (pageAdapter.binder as? EditPlaylistAddTrackAdapter)?.downloadedContentCheckerForSearchTrack = filter
        }
    }

    fun applySearchType(searchType: SearchSeeAllType) {
        pagingAdapter.type = searchType
        pagingAdapter.visibility = true
    }

    /**
     * Not gated on searchType, but the cast makes this a no-op unless the track binder is
     * installed.
     */
    fun showPreviewPlayer(previewPlayerInfo: PreviewPlayerInfo?) {
        (pageAdapter.binder as? EditPlaylistAddTrackAdapter)?.previewPlayerInfo = previewPlayerInfo
    }

    /**
     * The header count is updated even when the cast fails and the list is dropped.
     */
    fun showAlbums(searchAlbums: List<SearchAlbum>?, totalCount: Int) {
        pagingAdapter.count = totalCount
        (pageAdapter.binder as? SearchAlbumAdapter)?.searchAlbums = searchAlbums
    }

    fun showArtists(searchArtists: List<SearchArtist>?, totalCount: Int) {
        pagingAdapter.count = totalCount
        (pageAdapter.binder as? SearchArtistAdapter)?.searchArtists = searchArtists
    }

    fun showPlaylists(searchPlaylist: List<SearchPlaylist>?, totalCount: Int) {
        pagingAdapter.count = totalCount
        (pageAdapter.binder as? SearchPlaylistsBinder)?.searchPlaylists = searchPlaylist
    }

    /**
     * Uses the list and hit count for the current type, and a count of 0 when the result or its
     * hit counts are null. With ALBUMS, 20 albums and an album hit count of 120, the header shows
     * 120 and the binder gets 20 items. Before a type is set, nothing happens.
     */
    fun showSearchResult(searchResult: SearchResult?) {
        when (searchType) {
            SearchSeeAllType.ARTISTS -> showArtists(searchResult?.artists, searchResult?.searchHits?.artists ?: 0)
            SearchSeeAllType.TRACKS -> showTracks(searchResult?.tracks, searchResult?.searchHits?.tracks ?: 0)
            SearchSeeAllType.ALBUMS -> showAlbums(searchResult?.albums, searchResult?.searchHits?.albums ?: 0)
            SearchSeeAllType.PLAYLISTS -> showPlaylists(searchResult?.playlists, searchResult?.searchHits?.playlists ?: 0)
            SearchSeeAllType.USERS -> showUsers(searchResult?.users, searchResult?.searchHits?.users ?: 0)
            SearchSeeAllType.TAGS -> showTags(searchResult?.tags, searchResult?.searchHits?.tags ?: 0)
            else -> {
            }
        }
    }

    fun showTags(searchTags: List<SearchTag>?, totalCount: Int) {
        pagingAdapter.count = totalCount
        (pageAdapter.binder as? SearchTagLineAdapter)?.searchTags = searchTags
    }

    fun showTracks(searchTracks: List<SearchTrack>?, totalCount: Int) {
        pagingAdapter.count = totalCount
        (pageAdapter.binder as? EditPlaylistAddTrackAdapter)?.searchTracks = searchTracks
    }

    fun showUsers(searchUsers: List<SearchUser>?, totalCount: Int) {
        pagingAdapter.count = totalCount
        (pageAdapter.binder as? SearchUserSection)?.searchUsers = searchUsers
    }

    /**
     * Calling this directly leaves searchType unchanged, so the type-gated methods and the
     * searchType setter still compare against the old type.
     */
    fun createAdapter(searchType: SearchSeeAllType) {
        // This when is exhaustive over the enum, so a new SearchSeeAllType constant needs a branch
        // here before the code compiles.
        pageAdapter.binder = when (searchType) {
            SearchSeeAllType.ARTISTS -> SearchArtistAdapter(requestHelper)
            SearchSeeAllType.TRACKS -> EditPlaylistAddTrackAdapter(requestHelper)
            SearchSeeAllType.ALBUMS -> SearchAlbumAdapter(appContext, requestHelper)
            SearchSeeAllType.PLAYLISTS -> SearchPlaylistsBinder(appContext, requestHelper)
            SearchSeeAllType.USERS -> SearchUserSection(requestHelper)
            SearchSeeAllType.TAGS -> SearchTagLineAdapter()
        }
    }
}

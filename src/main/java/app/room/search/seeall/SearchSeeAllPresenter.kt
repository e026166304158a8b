/*
 * Builds the see-all result list: a fixed adapter stacks spacers, a section header and one
 * swappable content binder, and the binder is rebuilt for whichever result type is shown. showTab
 * must come first, because setCallback, updateTracks, updateAlbums and showResult all cast the
 * current binder by tab and do nothing when it does not match. showResult then sets the header
 * count from the hit totals and hands the matching list to the binder.
 */
package app.room.search.seeall

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentCheckerForSearchTrack
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.SpaceLineBinder
import app.search.photo.component.SearchSeeAllSectionHeaderItem
import app.search.photo.component.SearchSeeAllType
import app.search.track.SearchTrackAdapter
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection
import app.ui.pager.BinderAdapter
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTag
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.search.dto.SearchUser

internal class SearchSeeAllPresenter(val context: Context) {

    val imageLoader = ArtworkConfig(context)

    val headerItem = SearchSeeAllSectionHeaderItem()

    val contentHolder = CompositeDataBinder()

    /**
     * The composite order is fixed; only contentHolder's binder changes, so swapping pages never
     * rebuilds this adapter.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                SpaceLineBinder(16),
                headerItem,
                SpaceLineBinder(8),
                contentHolder,
                SpaceLineBinder(40)
            )
        )
    )

    /**
     * Null until the first non-null showTab call; while null, the per-tab methods skip their
     * binder work.
     */
    var tab: SearchSeeAllType? = null

    private var callback: SearchSeeAllListener? = null

    /**
     * The callback is stored, but createPage does not apply it to a new binder, so after a tab
     * change setCallback has to be called again for the new binder to get its listener.
     */
    fun setCallback(callback: SearchSeeAllListener?) {
        when (tab) {
            SearchSeeAllType.ARTISTS -> (contentHolder.binder as? SearchArtistAdapter)?.listener = callback
            SearchSeeAllType.TRACKS -> (contentHolder.binder as? SearchTrackAdapter)?.listener = callback
            SearchSeeAllType.ALBUMS -> (contentHolder.binder as? SearchAlbumAdapter)?.listener = callback
            SearchSeeAllType.PLAYLISTS -> (contentHolder.binder as? SearchPlaylistsBinder)?.listener = callback
            SearchSeeAllType.USERS -> (contentHolder.binder as? SearchUserSection)?.listener = callback
            SearchSeeAllType.TAGS -> (contentHolder.binder as? SearchTagLineAdapter)?.listener = callback
            null -> {}
        }
        this.callback = callback
    }

    /**
     * Ignored unless the tracks page is active; the checker is not kept here, so it must be passed
     * again after a tab change.
     */
    fun updateTracks(checker: DownloadedContentCheckerForSearchTrack?) {
        if (tab == SearchSeeAllType.TRACKS) {
            (contentHolder.binder as? SearchTrackAdapter)?.downloadedContentCheckerForSearchTrack = checker
        }
    }

    /**
     * Same rule as updateTracks, for the albums page; the ids are stored on the adapter as
     * downloadedAlbumIds.
     */
    fun updateAlbums(requestableAlbumIds: List<String>?) {
        if (tab == SearchSeeAllType.ALBUMS) {
            (contentHolder.binder as? SearchAlbumAdapter)?.downloadedAlbumIds = requestableAlbumIds
        }
    }

    /**
     * Does nothing when no callback is set.
     */
    fun reload() {
        callback?.reload()
    }

    /**
     * A null result gives null lists and a count of 0; for example, on the albums tab with
     * searchHits.albums of 120, headerItem.count becomes 120 however many albums the list holds.
     */
    fun showResult(result: SearchResult?) {
        when (tab) {
            SearchSeeAllType.ARTISTS -> {
                showArtists(
                    result?.artists,
                    result?.searchHits?.artists ?: 0
                )
            }
            SearchSeeAllType.TRACKS -> {
                showTracks(
                    result?.tracks,
                    result?.searchHits?.tracks ?: 0
                )
            }
            SearchSeeAllType.ALBUMS -> {
                showAlbums(
                    result?.albums,
                    result?.searchHits?.albums ?: 0
                )
            }
            SearchSeeAllType.PLAYLISTS -> {
                showPlaylists(
                    result?.playlists,
                    result?.searchHits?.playlists ?: 0
                )
            }
            SearchSeeAllType.USERS -> {
                showUsers(
                    result?.users,
                    result?.searchHits?.users ?: 0
                )
            }
            SearchSeeAllType.TAGS -> {
                showTags(
                    result?.tags,
                    result?.searchHits?.tags ?: 0
                )
            }
            null -> {}
        }
    }

    private fun selectCategory(searchSeeAllType: SearchSeeAllType) {
        headerItem.type = searchSeeAllType
        headerItem.visibility = true
    }

    /**
     * Replaces the binder outright, so any list, listener or download state on the old one is
     * dropped.
     */
    private fun createPage(searchSeeAllType: SearchSeeAllType) {
        contentHolder.binder = when (searchSeeAllType) {
            SearchSeeAllType.ARTISTS -> SearchArtistAdapter(imageLoader)
            SearchSeeAllType.TRACKS -> SearchTrackAdapter(imageLoader)
            SearchSeeAllType.ALBUMS -> SearchAlbumAdapter(context, imageLoader)
            SearchSeeAllType.PLAYLISTS -> SearchPlaylistsBinder(context, imageLoader)
            SearchSeeAllType.USERS -> SearchUserSection(imageLoader)
            SearchSeeAllType.TAGS -> SearchTagLineAdapter()
        }
    }

    /**
     * Each show method sets the header count first; if the binder is of another type the cast
     * fails and only the count changes.
     */
    private fun showTracks(tracks: List<SearchTrack>?, total: Int) {
        headerItem.count = total
        (contentHolder.binder as? SearchTrackAdapter)?.searchTracks = tracks
    }

    private fun showArtists(artists: List<SearchArtist>?, total: Int) {
        headerItem.count = total
        (contentHolder.binder as? SearchArtistAdapter)?.searchArtists = artists
    }

    private fun showAlbums(albums: List<SearchAlbum>?, total: Int) {
        headerItem.count = total
        (contentHolder.binder as? SearchAlbumAdapter)?.searchAlbums = albums
    }

    private fun showPlaylists(playlists: List<SearchPlaylist>?, total: Int) {
        headerItem.count = total
        (contentHolder.binder as? SearchPlaylistsBinder)?.searchPlaylists = playlists
    }

    private fun showUsers(users: List<SearchUser>?, total: Int) {
        headerItem.count = total
        (contentHolder.binder as? SearchUserSection)?.searchUsers = users
    }

    private fun showTags(tags: List<SearchTag>?, total: Int) {
        headerItem.count = total
        (contentHolder.binder as? SearchTagLineAdapter)?.searchTags = tags
    }

    // Rebuilds the page only when the type actually changes
    fun showTab(searchSeeAllType: SearchSeeAllType?) {
        // A null type or the current one leaves the page untouched, so the existing binder keeps
        // its list and listener; switching from TRACKS to ALBUMS, for example, creates a fresh
        // SearchAlbumAdapter and marks the header visible with the new type.
        searchSeeAllType?.takeIf { it != tab }?.let {
            tab = it
            createPage(it)
            selectCategory(it)
        }
    }
}

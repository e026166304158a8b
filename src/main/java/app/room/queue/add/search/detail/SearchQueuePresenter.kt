/*
 * Shows one category of search results at a time as a list: a fixed stack of spacing rows, a
 * section header and one content slot whose binder is swapped per tab. Call setTab first.
 * setResults, setListener, setTrackSource and setDownloadedAlbums all cast the slot binder to the
 * adapter made for the current tab, and do nothing when the cast fails. Each tab switch builds a
 * fresh adapter, so the caller must push results and the listener again afterwards.
 */
package app.room.queue.add.search.detail

import android.content.Context
import app.artwork.ArtworkConfig
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTag
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.search.dto.SearchUser
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.room.queue.add.search.AddAlbumListAdapter
import app.room.queue.add.search.QuaraTiaAddTrackAdapter
import app.room.queue.add.search.SearchPlaylistAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection
import app.search.photo.component.SearchSeeAllSectionHeaderItem
import app.search.photo.component.SearchSeeAllType

class SearchQueuePresenter(private val context: Context) {

    /**
     * One artwork config built from the context and handed to each new content adapter, except the
     * tags adapter, which takes no arguments.
     */
    private val imageLoader = ArtworkConfig(context)

    /**
     * Section header whose hit count and type are written by the setters and by onTabSelected.
     */
    private val searchItem = SearchSeeAllSectionHeaderItem()
    private val contentHolder = CompositeDataBinder()
    /**
     * Kept only so onClose can reach it; the adapters get their own copy in setListener.
     */
    private var listener: SearchSeeAllListener? = null
    /**
     * Stays null until the first non-null setTab, and only setTab changes it.
     */
    var tab: SearchSeeAllType? = null
        private set

    /**
     * The list order fixes the screen order: spacing row, header, spacing row, content slot,
     * spacing row.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(16))
                add(searchItem)
                add(SpaceLineBinder(8))
                add(contentHolder)
                add(SpaceLineBinder(40))
            }
        )
    )

    /**
     * Does nothing if no listener has been set yet.
     */
    fun onClose() {
        listener?.close()
    }

    /**
     * The header count is written even when the cast fails. For example, setArtists on the TRACKS
     * tab changes the count but leaves the track list alone.
     */
    fun setArtists(artists: List<SearchArtist>?, hits: Int) {
        searchItem.count = hits
        (contentHolder.binder as? SearchArtistAdapter)?.searchArtists = artists
    }

    fun setTracks(tracks: List<SearchTrack>?, hits: Int) {
        searchItem.count = hits
        (contentHolder.binder as? QuaraTiaAddTrackAdapter)?.searchTracks = tracks
    }

    /**
     * Needs both the tab check and the cast to match before the ids reach the album adapter.
     */
    fun setDownloadedAlbums(downloadedAlbumIds: List<String>?) {
        if (tab == SearchSeeAllType.ALBUMS) {
            (contentHolder.binder as? AddAlbumListAdapter)?.downloadedAlbumIds = downloadedAlbumIds
        }
    }

    fun setAlbums(albums: List<SearchAlbum>?, hits: Int) {
        searchItem.count = hits
        (contentHolder.binder as? AddAlbumListAdapter)?.searchAlbums = albums
    }

    fun setPlaylists(playlists: List<SearchPlaylist>?, hits: Int) {
        searchItem.count = hits
        (contentHolder.binder as? SearchPlaylistAdapter)?.searchPlaylists = playlists
    }

    fun setUsers(users: List<SearchUser>?, hits: Int) {
        searchItem.count = hits
        (contentHolder.binder as? SearchUserSection)?.searchUsers = users
    }

    fun setTags(tags: List<SearchTag>?, hits: Int) {
        searchItem.count = hits
        (contentHolder.binder as? SearchTagLineAdapter)?.searchTags = tags
    }

    /**
     * The checker reaches the track adapter only while the TRACKS tab is active, and only if the
     * slot still holds that adapter.
     */
    fun setTrackSource(checker: DownloadedContentCheckerForSearchTrack?) {
        if (tab == SearchSeeAllType.TRACKS) {
            (contentHolder.binder as? QuaraTiaAddTrackAdapter)?.downloadedContentCheckerForSearchTrack = checker
        }
    }

    /**
     * Picks the list and hit count that match the current tab. Hits fall back to 0 when the result
     * or its searchHits is null, so a null result on ALBUMS becomes setAlbums(null, 0). With no
     * tab set, nothing changes.
     */
    fun setResults(searchResult: SearchResult?) {
        when (tab) {
            SearchSeeAllType.ARTISTS -> {
                val hits = searchResult?.searchHits?.artists ?: 0
                setArtists(searchResult?.artists, hits)
            }
            SearchSeeAllType.TRACKS -> {
                val hits = searchResult?.searchHits?.tracks ?: 0
                setTracks(searchResult?.tracks, hits)
            }
            SearchSeeAllType.ALBUMS -> {
                val hits = searchResult?.searchHits?.albums ?: 0
                setAlbums(searchResult?.albums, hits)
            }
            SearchSeeAllType.PLAYLISTS -> {
                val hits = searchResult?.searchHits?.playlists ?: 0
                setPlaylists(searchResult?.playlists, hits)
            }
            SearchSeeAllType.USERS -> {
                val hits = searchResult?.searchHits?.users ?: 0
                setUsers(searchResult?.users, hits)
            }
            SearchSeeAllType.TAGS -> {
                val hits = searchResult?.searchHits?.tags ?: 0
                setTags(searchResult?.tags, hits)
            }
            null -> {
            }
        }
    }

    /**
     * A null type or the same tab returns early, so selecting the same tab again keeps the
     * existing adapter and its data. Otherwise the content is rebuilt before the header is
     * updated.
     */
    fun setTab(type: SearchSeeAllType?) {
        if (type == null || type == this.tab) return

        this.tab = type
        createContent(type)
        onTabSelected(type)
    }

    /**
     * Makes the header visible with the new type; it is never hidden again here.
     */
    private fun onTabSelected(type: SearchSeeAllType) {
        searchItem.type = type
        searchItem.visibility = true
    }

    /**
     * The when covers every non-null type. Each call makes a new adapter instance, which drops any
     * list, listener or checker the old one held.
     */
    private fun createContent(type: SearchSeeAllType) {
        contentHolder.binder = when (type) {
            SearchSeeAllType.ARTISTS -> SearchArtistAdapter(imageLoader)
            SearchSeeAllType.TRACKS -> QuaraTiaAddTrackAdapter(imageLoader)
            SearchSeeAllType.ALBUMS -> AddAlbumListAdapter(imageLoader)
            SearchSeeAllType.PLAYLISTS -> SearchPlaylistAdapter(context, imageLoader)
            SearchSeeAllType.USERS -> SearchUserSection(imageLoader)
            SearchSeeAllType.TAGS -> SearchTagLineAdapter()
        }
    }

    /**
     * Gives the listener to the adapter of the current tab, if any. It is stored for onClose
     * whether or not an adapter took it.
     */
    fun setListener(listener: SearchSeeAllListener?) {
        when (tab) {
            SearchSeeAllType.ARTISTS -> (contentHolder.binder as? SearchArtistAdapter)?.listener = listener
            SearchSeeAllType.TRACKS -> (contentHolder.binder as? QuaraTiaAddTrackAdapter)?.listener = listener
            SearchSeeAllType.ALBUMS -> (contentHolder.binder as? AddAlbumListAdapter)?.listener = listener
            SearchSeeAllType.PLAYLISTS -> (contentHolder.binder as? SearchPlaylistAdapter)?.listener = listener
            SearchSeeAllType.USERS -> (contentHolder.binder as? SearchUserSection)?.listener = listener
            SearchSeeAllType.TAGS -> (contentHolder.binder as? SearchTagLineAdapter)?.listener = listener
            null -> {
            }
        }
        this.listener = listener
    }
}

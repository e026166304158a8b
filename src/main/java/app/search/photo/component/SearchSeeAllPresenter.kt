/*
 * Builds and feeds the list of a see-all search screen: a fixed column of spacers around a section
 * header and one content slot whose binder depends on the result kind. changeType has to come
 * first, because it installs the adapter for that kind and sets up the header; while type is null,
 * every per-kind update is dropped. bindResult, updatePlayingState, setAlbumNames, setTrackData
 * and setCallback then reach the adapter by casting contentHolder.binder to the class expected for
 * the current type. They do nothing when that cast fails.
 */
package app.search.photo.component

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchTrackLineAdapter
import app.search.ui.SearchUserSection
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTag
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.search.dto.SearchUser

class SearchSeeAllPresenter(
    private val context: Context
) {
    /**
     * Shared artwork settings handed to each content adapter except the tag adapter, which takes
     * no arguments.
     */
    private val resources: ArtworkConfig = ArtworkConfig(context)
    private val headerItem: SearchSeeAllSectionHeaderItem = SearchSeeAllSectionHeaderItem()
    /**
     * Holds the binder installed by switchContent; a change of kind replaces it with a new
     * instance instead of reusing it.
     */
    private val contentHolder: CompositeDataBinder = CompositeDataBinder()

    private var type: SearchSeeAllType? = null
    private var callback: SearchSeeAllListener? = null

    // Section header and the type-specific content, separated by spacers
    val adapter: BinderAdapter =

        BinderAdapter(
            CompositeBinder(
                ArrayList<ItemBinder2>().apply {
                    // The order of this list is the on-screen order: a spacer of 16 above the
                    // header, 8 between header and content, and 40 below the content.
                    add(SpaceLineBinder(16))
                    add(headerItem)
                    add(SpaceLineBinder(8))
                    add(contentHolder)
                    add(SpaceLineBinder(40))
                }
            )
        )

    /**
     * Forwards to the listener last passed to setCallback; does nothing while it is null.
     */
    fun notifyCallback() {
        callback?.onSeeAllClick()
    }

    /**
     * Only tracks, albums and playlists show playback state; any other type, or a null type,
     * ignores it.
     */
    fun updatePlayingState(state: MediaPlayingState?) {
        when (type) {
            SearchSeeAllType.TRACKS -> {
                val adapter = contentHolder.binder as? SearchTrackLineAdapter
                adapter?.currentMediaPlayingState = state
            }
            SearchSeeAllType.ALBUMS -> {
                val adapter = contentHolder.binder as? SearchAlbumAdapter
                adapter?.currentMediaPlayingState = state
            }
            SearchSeeAllType.PLAYLISTS -> {
                val adapter = contentHolder.binder as? SearchPlaylistsBinder
                adapter?.currentMediaPlayingState = state
            }
            else -> {}
        }
    }

    /**
     * The list becomes the album adapter's downloadedAlbumIds; ignored unless the current type is
     * ALBUMS.
     */
    fun setAlbumNames(list: List<String>?) {
        if (type == SearchSeeAllType.ALBUMS) {
            val adapter = contentHolder.binder as? SearchAlbumAdapter
            adapter?.downloadedAlbumIds = list
        }
    }

    /**
     * The checker is handed to the track adapter only while the type is TRACKS.
     */
    fun setTrackData(checker: DownloadedContentCheckerForSearchTrack?) {
        if (type == SearchSeeAllType.TRACKS) {
            val adapter = contentHolder.binder as? SearchTrackLineAdapter
            adapter?.downloadedContentCheckerForSearchTrack = checker
        }
    }

    private fun showSection(type: SearchSeeAllType?) {
        headerItem.type = type
        headerItem.visibility = true
    }

    /**
     * Sets the listener on the current adapter and keeps it for notifyCallback. Call this after
     * changeType: a later change of type installs a new adapter without a listener, so it has to
     * be set again.
     */
    fun setCallback(callback: SearchSeeAllListener?) {
        when (type) {
            SearchSeeAllType.ARTISTS -> {
                val adapter = contentHolder.binder as? SearchArtistAdapter
                adapter?.listener = callback
            }
            SearchSeeAllType.TRACKS -> {
                val adapter = contentHolder.binder as? SearchTrackLineAdapter
                adapter?.listener = callback
            }
            SearchSeeAllType.ALBUMS -> {
                val adapter = contentHolder.binder as? SearchAlbumAdapter
                adapter?.listener = callback
            }
            SearchSeeAllType.PLAYLISTS -> {
                val adapter = contentHolder.binder as? SearchPlaylistsBinder
                adapter?.listener = callback
            }
            SearchSeeAllType.USERS -> {
                val adapter = contentHolder.binder as? SearchUserSection
                adapter?.listener = callback
            }
            SearchSeeAllType.TAGS -> {
                val adapter = contentHolder.binder as? SearchTagLineAdapter
                adapter?.listener = callback
            }
            else -> {}
        }
        this.callback = callback
    }

    private fun setAlbums(list: List<SearchAlbum>?, total: Int) {
        // The header shows the total hit count from the search, not the size of the list bound to
        // the adapter.
        headerItem.count = total
        val adapter = contentHolder.binder as? SearchAlbumAdapter
        adapter?.searchAlbums = list
    }

    private fun setArtists(list: List<SearchArtist>?, total: Int) {
        headerItem.count = total
        val adapter = contentHolder.binder as? SearchArtistAdapter
        adapter?.searchArtists = list
    }

    private fun setPlaylists(list: List<SearchPlaylist>?, total: Int) {
        headerItem.count = total
        val adapter = contentHolder.binder as? SearchPlaylistsBinder
        adapter?.searchPlaylists = list
    }

    /**
     * Binds only the list and hit count for the current kind. For example, with type TRACKS and
     * searchHits.tracks of 120, the header count becomes 120. A null result or null searchHits
     * gives a count of 0 and a null list.
     */
    fun bindResult(result: SearchResult?) {
        when (type) {
            SearchSeeAllType.ARTISTS -> {
                val artists = result?.artists
                val total = result?.searchHits?.artists ?: 0
                setArtists(artists, total)
            }
            SearchSeeAllType.TRACKS -> {
                val tracks = result?.tracks
                val total = result?.searchHits?.tracks ?: 0
                setTracks(tracks, total)
            }
            SearchSeeAllType.ALBUMS -> {
                val albums = result?.albums
                val total = result?.searchHits?.albums ?: 0
                setAlbums(albums, total)
            }
            SearchSeeAllType.PLAYLISTS -> {
                val playlists = result?.playlists
                val total = result?.searchHits?.playlists ?: 0
                setPlaylists(playlists, total)
            }
            SearchSeeAllType.USERS -> {
                val users = result?.users
                val total = result?.searchHits?.users ?: 0
                setUsers(users, total)
            }
            SearchSeeAllType.TAGS -> {
                val tags = result?.tags
                val total = result?.searchHits?.tags ?: 0
                setTags(tags, total)
            }
            else -> {}
        }
    }

    private fun setTags(list: List<SearchTag>?, total: Int) {
        headerItem.count = total
        val adapter = contentHolder.binder as? SearchTagLineAdapter
        adapter?.searchTags = list
    }

    private fun setTracks(list: List<SearchTrack>?, total: Int) {
        headerItem.count = total
        val adapter = contentHolder.binder as? SearchTrackLineAdapter
        adapter?.searchTracks = list
    }

    private fun setUsers(list: List<SearchUser>?, total: Int) {
        headerItem.count = total
        val adapter = contentHolder.binder as? SearchUserSection
        adapter?.searchUsers = list
    }

    /**
     * Repeating the current type keeps the existing adapter and its data. A new type installs a
     * fresh adapter, so data, playing state and listener must be pushed to it again.
     */
    fun changeType(type: SearchSeeAllType) {
        if (type != this.type) {
            this.type = type
            switchContent(type)
            showSection(type)
        }
    }

    /**
     * The when is exhaustive over SearchSeeAllType, so a new kind needs a binder here and matching
     * branches in the setters above.
     */
    private fun switchContent(type: SearchSeeAllType) {
        val binder: ItemBinder2 = when (type) {
            SearchSeeAllType.ARTISTS -> SearchArtistAdapter(resources)
            SearchSeeAllType.TRACKS -> SearchTrackLineAdapter(resources)
            SearchSeeAllType.ALBUMS -> SearchAlbumAdapter(context, resources)
            SearchSeeAllType.PLAYLISTS -> SearchPlaylistsBinder(context, resources)
            SearchSeeAllType.USERS -> SearchUserSection(resources)
            SearchSeeAllType.TAGS -> SearchTagLineAdapter()
        }
        contentHolder.binder = binder
    }
}

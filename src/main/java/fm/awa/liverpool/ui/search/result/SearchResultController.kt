/*
 * Builds the main search result list from one CompositeBinder: six header and row pairs between an
 * empty message and a trailing space line. Setters on this controller fan each value out: the
 * listener to every section and header, the media playing state to the track, album and playlist
 * rows, and the download checker to tracks only. Each section setter rebinds its header first and
 * then replaces its rows. Emptiness is set separately through setEmpty.
 */
package fm.awa.liverpool.ui.search.result

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentCheckerForSearchTrack
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.search.photo.state.SearchResultListener
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchSectionHeaderDataBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchTrackLineAdapter
import app.search.ui.SearchUserSection
import app.ui.pager.BinderAdapter
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchTag
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.search.dto.SearchUser
import fm.awa.liverpool.R

/**
 * Lays out the search result as six sections, each a header with its hit count and a see-all
 * button followed by its rows. A section's header shows only while the section has rows; the
 * empty message shows when the whole result is empty.
 */
class SearchResultController(private val context: Context) {

    /**
     * One artwork config is shared by all row adapters.
     */
    private val imageRequestConfig = ArtworkConfig(context)

    /**
     * Shown first in the list when setEmpty(true) is called; it does not hide the sections.
     */
    private val emptyItem = MessageLineItem(R.string.search_result_empty)

    /**
     * Each header sits directly before its paired rows in the adapter list below.
     */
    private val artistHeader = SearchSectionHeaderDataBinder()
    private val artistItems = SearchArtistAdapter(imageRequestConfig)
    private val trackHeader = SearchSectionHeaderDataBinder()
    private val trackItems = SearchTrackLineAdapter(imageRequestConfig)
    private val albumHeader = SearchSectionHeaderDataBinder()
    private val albumItems = SearchAlbumAdapter(context, imageRequestConfig)
    private val playlistHeader = SearchSectionHeaderDataBinder()
    private val playlistItems = SearchPlaylistsBinder(context, imageRequestConfig)
    private val userHeader = SearchSectionHeaderDataBinder()
    private val userItems = SearchUserSection(imageRequestConfig)
    private val tagHeader = SearchSectionHeaderDataBinder()
    private val tagItems = SearchTagLineAdapter()

    /**
     * Row order is the screen order: empty message, then artists, tracks, albums, playlists,
     * users and tags, then trailing space.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                emptyItem,
                artistHeader,
                artistItems,
                trackHeader,
                trackItems,
                albumHeader,
                albumItems,
                playlistHeader,
                playlistItems,
                userHeader,
                userItems,
                tagHeader,
                tagItems,
                SpaceLineBinder(40)
            )
        )
    )

    /**
     * Handed to every section, and to each header's see-all button.
     */
    var listener: SearchResultListener? = null
        set(value) {
            // The field keeps the listener only for reads; every assignment pushes the value to
            // all six row adapters and rebuilds the six header handlers.
            field = value
            artistItems.listener = value
            trackItems.listener = value
            albumItems.listener = value
            playlistItems.listener = value
            userItems.listener = value
            tagItems.listener = value
            // A null listener clears each header's handler; otherwise each see-all button calls
            // the matching method on the listener through a bound reference.
            artistHeader.listener = value?.let { seeAll(it::onArtistSeeAll) }
            trackHeader.listener = value?.let { seeAll(it::onTrackSeeAll) }
            albumHeader.listener = value?.let { seeAll(it::onAlbumSeeAll) }
            playlistHeader.listener = value?.let { seeAll(it::onPlaylistSeeAll) }
            userHeader.listener = value?.let { seeAll(it::onUserSeeAll) }
            tagHeader.listener = value?.let { seeAll(it::onTagSeeAll) }
        }

    /**
     * Only tracks, albums and playlists get the playing state; artist, user and tag rows do not.
     */
    var mediaPlayingState: MediaPlayingState? = null
        set(value) {
            field = value
            trackItems.currentMediaPlayingState = value
            albumItems.currentMediaPlayingState = value
            playlistItems.currentMediaPlayingState = value
        }

    /**
     * Only the track rows use the checker; album download state comes through
     * setDownloadedAlbumIds instead.
     */
    var downloadedContentChecker: DownloadedContentCheckerForSearchTrack? = null
        set(value) {
            field = value
            trackItems.downloadedContentCheckerForSearchTrack = value
        }

    /**
     * Unlike the properties above, this value is not stored here; it goes straight to the album
     * rows.
     */
    fun setDownloadedAlbumIds(albumIds: List<String>?) {
        albumItems.downloadedAlbumIds = albumIds
    }

    /**
     * hits is used only in the header title, so it can differ from the list size.
     */
    fun setArtists(artists: List<SearchArtist>?, hits: Int) {
        bindHeader(artistHeader, R.string.search_result_section_artists, hits, artists)
        artistItems.searchArtists = artists
    }

    fun setTracks(tracks: List<SearchTrack>?, hits: Int) {
        bindHeader(trackHeader, R.string.search_result_section_tracks, hits, tracks)
        trackItems.searchTracks = tracks
    }

    fun setAlbums(albums: List<SearchAlbum>?, hits: Int) {
        bindHeader(albumHeader, R.string.search_result_section_albums, hits, albums)
        albumItems.searchAlbums = albums
    }

    fun setPlaylists(playlists: List<SearchPlaylist>?, hits: Int) {
        bindHeader(playlistHeader, R.string.search_result_section_playlists, hits, playlists)
        playlistItems.searchPlaylists = playlists
    }

    fun setUsers(users: List<SearchUser>?, hits: Int) {
        bindHeader(userHeader, R.string.search_result_section_users, hits, users)
        userItems.searchUsers = users
    }

    fun setTags(tags: List<SearchTag>?, hits: Int) {
        bindHeader(tagHeader, R.string.search_result_section_tags, hits, tags)
        tagItems.searchTags = tags
    }

    fun setEmpty(isEmpty: Boolean) {
        emptyItem.visibility = isEmpty
    }

    // The title carries the hit count, for example "Artists 12".
    private fun bindHeader(header: SearchSectionHeaderDataBinder, titleResId: Int, hits: Int, items: List<*>?) {
        header.titleText = "${context.getString(titleResId)} $hits"
        // The see-all text is set on every header, however many rows are shown; whether the header
        // shows at all depends on the next line.
        header.rightButtonText = context.getString(R.string.button_see_all)
        // A null or empty list hides the header, even when hits is above zero.
        header.visibility = !items.isNullOrEmpty()
    }

    /**
     * Wraps a function reference such as it::onArtistSeeAll as the header's listener.
     */
    private fun seeAll(onSeeAll: () -> Unit) = object : SearchSectionHeaderDataBinder.Listener {
        override fun onRightButtonClick() = onSeeAll()
    }
}

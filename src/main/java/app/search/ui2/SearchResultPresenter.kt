/*
 * Keeps one header binder and one section binder per result type, all inside a single
 * CompositeBinder, so the list's order and membership never change. Only visibility and data
 * change. Each show method runs bindHeader for its header, then hands the list to the matching
 * section. The download and preview setters reach only the album or track section. setListener
 * wires every row and header at once. Every section that draws artwork shares one ArtworkConfig.
 */
package app.search.ui2

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentCheckerForSearchTrack
import app.playlist.addsearch.EditPlaylistAddTrackAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchSectionHeaderDataBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchTag
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.search.dto.SearchUser
import fm.awa.liverpool.R

/**
 * Builds the search result list of the add-to-playlist screen: one section per result type (a
 * header with the hit count and a see-all button, then the rows), and an empty message for a
 * result with no hits.
 */
class SearchResultPresenter(private val context: Context) {

    /**
     * Built once from the context and passed to each section that draws artwork, so they all load
     * images with the same settings.
     */
    private val artworkConfig = ArtworkConfig(context)

    /**
     * Only showEmptyState changes its visibility. No show method touches it, so the caller decides
     * when a result counts as empty.
     */
    private val emptyMessage = MessageLineItem(R.string.search_result_empty, Padding.fromDpIds(context, topId = 40))

    /**
     * Each header sits directly above its own section in the adapter. bindHeader sets its title,
     * see-all text and visibility from that section's list.
     */
    private val artistHeader = SearchSectionHeaderDataBinder()
    private val artistSection = SearchArtistAdapter(artworkConfig)
    private val trackHeader = SearchSectionHeaderDataBinder()
    private val trackSection = EditPlaylistAddTrackAdapter(artworkConfig)
    private val albumHeader = SearchSectionHeaderDataBinder()
    private val albumSection = SearchAlbumAdapter(context, artworkConfig)
    private val playlistHeader = SearchSectionHeaderDataBinder()
    private val playlistSection = SearchPlaylistsBinder(context, artworkConfig)
    private val userHeader = SearchSectionHeaderDataBinder()
    private val userSection = SearchUserSection(artworkConfig)
    private val tagHeader = SearchSectionHeaderDataBinder()
    private val tagSection = SearchTagLineAdapter()

    /**
     * List order is screen order: the empty message, then artists, tracks, albums, playlists,
     * users and tags.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(8),
                emptyMessage,
                artistHeader,
                artistSection,
                trackHeader,
                trackSection,
                albumHeader,
                albumSection,
                playlistHeader,
                playlistSection,
                userHeader,
                userSection,
                tagHeader,
                tagSection,
                SpaceLineBinder(16)
            )
        )
    )

    /**
     * Only the album section reads these ids; a null list is stored as it is.
     */
    fun setDownloadedAlbumIds(downloadedAlbumIds: List<String>?) {
        albumSection.downloadedAlbumIds = downloadedAlbumIds
    }

    /**
     * Stored on the track section only; no other section reads it.
     */
    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        trackSection.downloadedContentCheckerForSearchTrack = downloadedContentChecker
    }

    /**
     * Stored on the track section only; null is passed through unchanged.
     */
    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        trackSection.previewPlayerInfo = previewPlayerInfo
    }

    /**
     * One listener serves every row and every see-all button; null turns all of them off.
     */
    fun setListener(listener: EditPlaylistAddFromSearchResultListener?) {
        artistSection.listener = listener
        trackSection.listener = listener
        albumSection.listener = listener
        playlistSection.listener = listener
        userSection.listener = listener
        tagSection.listener = listener
        // The header gets an adapter that calls the matching onShow method, so a see-all tap on
        // the artist header calls onShowArtists. A null listener leaves the header listener null
        // too.
        artistHeader.listener = listener?.let { HeaderClickCallbackAdapter { it.onShowArtists() } }
        trackHeader.listener = listener?.let { HeaderClickCallbackAdapter { it.onShowTracks() } }
        albumHeader.listener = listener?.let { HeaderClickCallbackAdapter { it.onShowAlbums() } }
        playlistHeader.listener = listener?.let { HeaderClickCallbackAdapter { it.onShowPlaylists() } }
        userHeader.listener = listener?.let { HeaderClickCallbackAdapter { it.onShowUsers() } }
        tagHeader.listener = listener?.let { HeaderClickCallbackAdapter { it.onShowTags() } }
    }

    /**
     * The header is bound before the rows are set. A null list counts as zero rows, which hides
     * the header.
     */
    fun showArtists(artists: List<SearchArtist>?, hits: Int) {
        bindHeader(artistHeader, R.string.search_see_all_title_artists, artists, hits)
        artistSection.searchArtists = artists
    }

    fun showTracks(tracks: List<SearchTrack>?, hits: Int) {
        bindHeader(trackHeader, R.string.search_see_all_title_tracks, tracks, hits)
        trackSection.searchTracks = tracks
    }

    fun showAlbums(albums: List<SearchAlbum>?, hits: Int) {
        bindHeader(albumHeader, R.string.search_see_all_title_albums, albums, hits)
        albumSection.searchAlbums = albums
    }

    fun showPlaylists(playlists: List<SearchPlaylist>?, hits: Int) {
        bindHeader(playlistHeader, R.string.search_see_all_title_playlists, playlists, hits)
        playlistSection.searchPlaylists = playlists
    }

    fun showUsers(users: List<SearchUser>?, hits: Int) {
        bindHeader(userHeader, R.string.search_see_all_title_users, users, hits)
        userSection.searchUsers = users
    }

    fun showTags(tags: List<SearchTag>?, hits: Int) {
        bindHeader(tagHeader, R.string.search_see_all_title_tags, tags, hits)
        tagSection.searchTags = tags
    }

    fun showEmptyState(isEmpty: Boolean) {
        emptyMessage.visibility = isEmpty
    }

    /**
     * A section header shows only while its section has rows; the see-all button only while the
     * search has more hits than rows shown.
     */
    private fun bindHeader(header: SearchSectionHeaderDataBinder, titleResId: Int, items: List<*>?, hits: Int) {
        // The hit count goes into the title as text; for example, hits 25 passes "25" to the
        // format string.
        header.titleText = context.getString(titleResId, hits.toString())
        // For example, hits 25 with 10 rows gives the see-all text, while hits 3 with 3 rows gives
        // null. A null list with hits 5 still sets the text, but the header stays hidden.
        header.rightButtonText = if (hits > (items?.size ?: 0)) context.getString(R.string.button_see_all) else null
        // Only the list decides visibility, not hits: hits 0 with a non-empty list still shows the
        // header.
        header.visibility = !items.isNullOrEmpty()
    }
}

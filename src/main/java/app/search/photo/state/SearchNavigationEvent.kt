package app.search.photo.state

import app.search.photo.component.SearchSeeAllType

/**
 * Where the search results screen goes next; emitted by SearchResultViewModel and handled by
 * SearchResultFragment.
 */
sealed class SearchNavigationEvent {
    data class SeeAll(val query: String, val type: SearchSeeAllType) : SearchNavigationEvent()

    data class Artist(val artistId: String) : SearchNavigationEvent()

    data class AlbumMenu(val albumId: String) : SearchNavigationEvent()

    data class PlaylistMenu(val playlistId: String) : SearchNavigationEvent()

    data class User(val userId: String) : SearchNavigationEvent()

    data class Tag(val tagId: String, val tagName: String) : SearchNavigationEvent()
}

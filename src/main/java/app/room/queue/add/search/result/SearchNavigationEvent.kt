package app.room.queue.add.search.result

import app.search.photo.component.SearchSeeAllType

/**
 * Where the search results page of the queue-add screen goes next; emitted by
 * QuaraTiaAddSearchPresenter and handled by QuaraTiaAddSearchResultFragment.
 */
sealed class SearchNavigationEvent {
    data class SeeAllNavigation(val query: String, val seeAllType: SearchSeeAllType) : SearchNavigationEvent()

    data class ArtistNavigation(val artistId: String) : SearchNavigationEvent()

    data class AlbumNavigation(val albumId: String) : SearchNavigationEvent()

    data class PlaylistNavigation(val playlistId: String) : SearchNavigationEvent()

    data class UserNavigation(val userId: String) : SearchNavigationEvent()

    data class TagNavigation(val tagId: String, val tagName: String) : SearchNavigationEvent()
}

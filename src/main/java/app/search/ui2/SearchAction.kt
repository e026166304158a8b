package app.search.ui2

import app.search.photo.component.SearchSeeAllType

/**
 * Where a tap on the add-to-playlist search results leads: a category's see-all list, or the
 * detail of the tapped artist, album, playlist, user or tag.
 */
sealed class SearchAction {

    data class SearchCategoryAction(val query: String, val seeAllType: SearchSeeAllType) : SearchAction()

    data class ArtistSearchAction(val artistId: String) : SearchAction()

    data class AlbumSearchAction(val albumId: String) : SearchAction()

    data class PlaylistSearchAction(val playlistId: String) : SearchAction()

    data class UserSearchAction(val userId: String) : SearchAction()

    data class TagSearchAction(val tagId: String, val tagName: String) : SearchAction()
}

/*
 * Each case is a data class, so two events with equal fields compare equal.
 */
package app.myplaylist.detail

import fm.awa.data.comment.dto.CommentTarget

/**
 * Screens the my-playlist detail screen opens. Each case carries the id its destination needs.
 */
sealed class MyPlaylistDetailNavigation {

    data class ArtistDetail(val artistId: String) : MyPlaylistDetailNavigation()

    /**
     * Comments is the only case carrying a CommentTarget instead of a string id.
     */
    data class Comments(val target: CommentTarget) : MyPlaylistDetailNavigation()

    data class EditPlaylist(val playlistId: String) : MyPlaylistDetailNavigation()

    data class FavoritedUsers(val id: String) : MyPlaylistDetailNavigation()

    data class PlaylistDescription(val playlistId: String) : MyPlaylistDetailNavigation()

    /**
     * TagDetail is the only case with two fields: the tag's id and its name.
     */
    data class TagDetail(val tagId: String, val tagName: String) : MyPlaylistDetailNavigation()

    data class UserProfile(val userId: String) : MyPlaylistDetailNavigation()
}

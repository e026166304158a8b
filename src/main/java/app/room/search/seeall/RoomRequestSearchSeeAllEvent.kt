package app.room.search.seeall

/**
 * Where the room request "see all" search screen goes next; emitted by
 * RoomRequestSearchSeeAllViewModel and handled by SearchSeeAllFragment.
 */
sealed class RoomRequestSearchSeeAllEvent {
    data class ArtistParam(val artistId: String) : RoomRequestSearchSeeAllEvent()

    data class AlbumParam(val albumId: String) : RoomRequestSearchSeeAllEvent()

    data class PlaylistParam(val playlistId: String) : RoomRequestSearchSeeAllEvent()

    data class UserParam(val userId: String) : RoomRequestSearchSeeAllEvent()

    data class TagParam(val tagId: String, val tagName: String) : RoomRequestSearchSeeAllEvent()
}

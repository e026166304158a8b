package app.roomrequest.tagdetail

/**
 * Where the room request tag detail screen goes next.
 */
sealed class RoomRequestTagDetailNavigation {
    data class OpenPlaylistDetail(val playlistId: String) : RoomRequestTagDetailNavigation()
}

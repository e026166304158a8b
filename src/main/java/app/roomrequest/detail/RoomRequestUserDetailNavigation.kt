package app.roomrequest.detail

/**
 * Where the room request user detail screen goes next.
 */
sealed class RoomRequestUserDetailNavigation {
    data class OpenPlaylistDetail(val playlistId: String) : RoomRequestUserDetailNavigation()
}

package app.room.queue.add.content

/**
 * Screens the queue-add user detail opens.
 */
sealed class QuaraTiaAddUserDetailNavigation {
    data class PlaylistDetail(val playlistId: String) : QuaraTiaAddUserDetailNavigation()
}

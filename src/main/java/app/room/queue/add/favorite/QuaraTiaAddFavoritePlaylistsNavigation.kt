package app.room.queue.add.favorite

/**
 * Where the favorite playlists page of the queue-add screen goes next.
 */
sealed class QuaraTiaAddFavoritePlaylistsNavigation {
    /**
     * Opens the tracks of the playlist with this id.
     */
    data class TrackClickBridge(val playlistIdValue: String) : QuaraTiaAddFavoritePlaylistsNavigation()
}

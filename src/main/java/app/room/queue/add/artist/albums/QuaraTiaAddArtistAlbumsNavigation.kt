package app.room.queue.add.artist.albums

/**
 * Screens the queue-add artist album list opens.
 */
sealed class QuaraTiaAddArtistAlbumsNavigation {
    data class NavigateToAlbumDetail(val albumId: String) : QuaraTiaAddArtistAlbumsNavigation()
}

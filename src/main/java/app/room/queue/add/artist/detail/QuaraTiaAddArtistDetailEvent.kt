package app.room.queue.add.artist.detail

/**
 * Where the artist page of the queue-add screen goes next; emitted by
 * QuaraTiaAddArtistDetailViewModel and handled by QuaraTiaAddArtistDetailFragment.
 */
sealed class QuaraTiaAddArtistDetailEvent {
    data class SeeAllAlbums(val artistId: String) : QuaraTiaAddArtistDetailEvent()

    data class SeeAllTracks(val artistId: String) : QuaraTiaAddArtistDetailEvent()

    data class OpenAlbum(val albumId: String) : QuaraTiaAddArtistDetailEvent()
}

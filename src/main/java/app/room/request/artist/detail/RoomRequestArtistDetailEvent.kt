package app.room.request.artist.detail

/**
 * Where the room request artist detail screen goes next; emitted by
 * RoomRequestArtistDetailViewModel and handled by ArtistDetailFragment.
 */
sealed class RoomRequestArtistDetailEvent {
    data class AlbumsSeeAll(val artistId: String) : RoomRequestArtistDetailEvent()

    data class TracksSeeAll(val artistId: String) : RoomRequestArtistDetailEvent()

    data class AlbumClicked(val albumId: String) : RoomRequestArtistDetailEvent()
}

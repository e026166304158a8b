/*
 * Maps string keys and MediaPlaylistType values to kinds of cast track set, with each constant
 * pairing one key with one MediaPlaylistType. Both lookups fall back to TRACKS instead of failing.
 */
package fm.awa.data.cast.dto

import fm.awa.data.media_queue.dto.MediaPlaylistType

enum class CastTrackSetType(
    val key: String,
    val mediaPlaylistType: MediaPlaylistType) {
    PLAYLIST("playlist", MediaPlaylistType.Playlist),
    ALBUM("album", MediaPlaylistType.Album),
    TRACK_RADIO("track_radio", MediaPlaylistType.TrackStation),
    ARTIST_RADIO("artist_radio", MediaPlaylistType.ArtistStation),
    GENRE_RADIO("genre_radio", MediaPlaylistType.GenreStation),
    ARTIST_TRACKS("artist_tracks", MediaPlaylistType.ArtistTracks),
    TRACKS("tracks", MediaPlaylistType.SingleTrack);

    companion object {
        /**
         * For example, "album" returns ALBUM, while any key that no constant has returns TRACKS.
         */
        fun findByKey(key: String) = values().firstOrNull { it.key == key } ?: TRACKS

        fun findByMediaPlaylistType(mediaPlaylistType: MediaPlaylistType) = when (mediaPlaylistType.baseType) {
            MediaPlaylistType.BaseType.PLAYLIST -> PLAYLIST
            MediaPlaylistType.BaseType.ALBUM -> ALBUM
            // Any radio base type other than the three station constants also maps to TRACKS.
            MediaPlaylistType.BaseType.RADIO -> when (mediaPlaylistType) {
                MediaPlaylistType.TrackStation -> TRACK_RADIO
                MediaPlaylistType.ArtistStation -> ARTIST_RADIO
                MediaPlaylistType.GenreStation -> GENRE_RADIO
                else -> TRACKS
            }
            MediaPlaylistType.BaseType.ARTIST_TRACKS -> ARTIST_TRACKS
            else -> TRACKS
        }
    }
}

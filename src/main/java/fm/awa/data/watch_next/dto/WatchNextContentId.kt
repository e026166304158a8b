/*
 * Encodes a content kind and its id into a single string of the form prefix_id, and parses that
 * string back into the matching subtype.
 */
package fm.awa.data.watch_next.dto

sealed class WatchNextContentId(type: Type, contentId: String) {

    /**
     * For example, ForAlbum("123") produces "album_123".
     */
    val id = "${type.idPrefix}$SEPARATOR$contentId"

    data class ForPlaylist(val playlistId: String) : WatchNextContentId(Type.PLAYLIST, playlistId)

    data class ForAlbum(val albumId: String) : WatchNextContentId(Type.ALBUM, albumId)

    data class ForTrack(val trackId: String) : WatchNextContentId(Type.TRACK, trackId)

    data class ForArtist(val artistId: String) : WatchNextContentId(Type.ARTIST, artistId)

    enum class Type(val idPrefix: String) {
        PLAYLIST("playlist"),
        ALBUM("album"),
        TRACK("track"),
        ARTIST("artist")
    }

    companion object {
        private const val SEPARATOR = "_"
        fun from(id: String): WatchNextContentId? {
            // The split is on every underscore. So "track_a_b" gives three parts and returns null,
            // and any content id containing "_" cannot round-trip.
            val ids = id.split(SEPARATOR).takeIf { it.size == 2 } ?: return null
            // An unrecognized prefix also returns null.
            return when (ids[0]) {
                Type.PLAYLIST.idPrefix -> ForPlaylist(ids[1])
                Type.ALBUM.idPrefix -> ForAlbum(ids[1])
                Type.TRACK.idPrefix -> ForTrack(ids[1])
                Type.ARTIST.idPrefix -> ForArtist(ids[1])
                else -> null
            }
        }
    }
}

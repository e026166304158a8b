/*
 * Models preview program ids as a type prefix and a content id joined by an underscore. Each
 * subclass fixes its Type, the private constructor builds the id, and from parses an id back into
 * the matching subclass.
 */
package fm.awa.data.preview_channel.dto

sealed class PreviewProgramContentId {
    companion object {
        private const val SEPARATOR = "_"

        /**
         * For example, "album_123" gives ForAlbum("123"). "track_a_b" splits into three parts, and
         * "song_1" has an unknown prefix, so both give null.
         */
        fun from(id: String): PreviewProgramContentId? {
            val params = id.split(SEPARATOR)

            return if (params.size == 2) {
                when (params[0]) {
                    Type.PLAYLIST.idPrefix -> ForPlaylist(params[1])
                    Type.ALBUM.idPrefix -> ForAlbum(params[1])
                    Type.TRACK.idPrefix -> ForTrack(params[1])
                    Type.ARTIST.idPrefix -> ForArtist(params[1])
                    else -> null
                }
            } else {
                null
            }
        }
    }

    val type: Type
    val contentId: String

    val id: String

    private constructor(type: Type, contentId: String) {
        this.type = type
        this.contentId = contentId
        // The id mirrors from's format, so from(x.id) rebuilds x only when contentId has no
        // underscore.
        this.id = "${type.idPrefix}$SEPARATOR$contentId"
    }

    data class ForPlaylist(
        val playlistId: String
    ) : PreviewProgramContentId(Type.PLAYLIST, playlistId)

    data class ForAlbum(
        val albumId: String
    ) : PreviewProgramContentId(Type.ALBUM, albumId)

    data class ForTrack(
        val trackId: String
    ) : PreviewProgramContentId(Type.TRACK, trackId)

    data class ForArtist(
        val artistId: String
    ) : PreviewProgramContentId(Type.ARTIST, artistId)

    enum class Type(val idPrefix: String) {
        PLAYLIST("playlist"),
        ALBUM("album"),
        TRACK("track"),
        ARTIST("artist")
    }
}

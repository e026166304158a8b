/*
 * Pairs a content id with one fixed Type per kind of content; the Type's key is the lowercase word
 * for that kind.
 */
package fm.awa.data.content_artwork.dto

/**
 * Outside this module, the id is reachable only through each subclass's own named property.
 */
sealed class ContentArtwork(internal val type: Type, internal val id: String) {
    data class ForPlaylist(val playlistId: String) : ContentArtwork(Type.PLAYLIST, playlistId)
    data class ForAlbum(val albumId: String) : ContentArtwork(Type.ALBUM, albumId)
    data class ForTrack(val trackId: String) : ContentArtwork(Type.TRACK, trackId)
    data class ForArtist(val artistId: String) : ContentArtwork(Type.ARTIST, artistId)

    enum class Type(val key: String) {
        PLAYLIST("playlist"),
        ALBUM("album"),
        TRACK("track"),
        ARTIST("artist"),
        ;
    }
}

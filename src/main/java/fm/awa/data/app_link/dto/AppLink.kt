/*
 * Describes app link targets as a closed set of subclasses, each passing a fixed Type and Host,
 * plus its id, to the sealed base. Type maps each target to a string key, and findByKey maps a key
 * back to its Type.
 */
package fm.awa.data.app_link.dto

sealed class AppLink(
    internal val type: Type,
    internal val host: Host,
    internal val id: String?
) {

    data class ForPlaylist(val playlistId: String, val autoPlay: Boolean) : AppLink(Type.PLAYLIST, Host.SHARE, playlistId)
    data class ForAlbum(val albumId: String, val autoPlay: Boolean) : AppLink(Type.ALBUM, Host.SHARE, albumId)
    data class ForTrack(val trackId: String, val autoPlay: Boolean) : AppLink(Type.TRACK, Host.SHARE, trackId)
    data class ForArtist(val artistId: String, val autoPlay: Boolean) : AppLink(Type.ARTIST, Host.SHARE, artistId)
    data class ForUser(val userId: String) : AppLink(Type.USER, Host.SHARE, userId)
    /**
     * ForRoom is the only target that uses Host.APP.
     */
    data class ForRoom(val roomId: String) : AppLink(Type.ROOM, Host.APP, roomId)
    /**
     * ForHome has no target id, so it passes null.
     */
    object ForHome : AppLink(Type.HOME, Host.SHARE, null)

    enum class Type(val key: String) {
        PLAYLIST(key = "playlist"),
        ALBUM(key = "album"),
        TRACK(key = "track"),
        ARTIST(key = "artist"),
        USER(key = "user"),
        ROOM(key = "lounge"),
        HOME(key = "home");

        companion object {
            /**
             * A null or unknown key matches no entry and returns null.
             */
            fun findByKey(key: String?): Type? = values().firstOrNull { it.key == key }
        }
    }

    enum class Host {
        SHARE,
        APP
    }
}

/*
 * Lists the kinds of For You content, each tied to an integer key.
 */
package fm.awa.data.for_you.dto

enum class ForYouContentType(val key: Int) {
    UNKNOWN(0),

    NOTIFICATION(1),

    PLAYLIST(2),

    ARTIST(3),

    ALBUM(4),

    TRACK(5),

    TRACK_GALLERY(6),

    PLAYLIST_LIST(7),

    ARTIST_LIST(8),

    ALBUM_LIST(9),

    TRACK_LIST(10),

    LYRIC_ENGINE(11);

    companion object {
        /**
         * Any key with no match, such as 12, maps to UNKNOWN.
         */
        fun findByKey(key: Int) = values().find { it.key == key } ?: UNKNOWN
    }
}

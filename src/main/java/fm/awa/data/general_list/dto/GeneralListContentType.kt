package fm.awa.data.general_list.dto

/**
 * An enum class which holds contents entity and it's general list id's
 */
enum class GeneralListContentType(val id: Int, val key: String) {
    UNDEFINED(0, ""),
    PLAYLIST(1, "playlists"),
    ARTIST(2, "artists"),
    ALBUM(3, "albums"),
    TRACK(4, "tracks"),
    USER(5, "users");

    companion object {
        /**
         * Both lookups return the first match, so ids and keys should stay unique.
         */
        fun findById(id: Int) = values().find { it.id == id } ?: UNDEFINED

        fun findByKey(key: String) = values().find { it.key == key } ?: UNDEFINED
    }
}

/*
 * Maps remote message type identifiers, hyphenated strings such as "rank-in", to constants, with a
 * lookup from the raw string.
 */
package fm.awa.data.messaging.dto

enum class RemoteMessageType(val id: String) {
    NEW_ALBUM("new-album"),
    NEW_ARTIST("new-artist"),
    NEW_PLAYLIST("new-playlist"),

    UPDATE_PLAYLIST("update-playlist"),

    FAV_PLAYLIST("favorited-playlist"),
    FAV_USER("favorited-user"),

    RANKIN("rank-in"),
    LISTED_ON_GENRE("listed-on-genre"),
    LISTED_ON_MOOD("listed-on-mood"),
    RANK_IN_CREATOR("rank-in-creator"),

    SERVICE("service"),
    ;

    companion object {
        /**
         * Takes a nullable id; no constant has a null id, so a null or unknown value returns null.
         */
        fun findById(id: String?): RemoteMessageType? {
            return values().find { it.id == id }
        }
    }
}

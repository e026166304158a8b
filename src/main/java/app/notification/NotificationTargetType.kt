/*
 * Notification target kinds, each tied to its string label.
 */
package app.notification

enum class NotificationTargetType(val label: String) {
    SERVICE("service"),
    PLAYLIST("playlist"),
    USER("user"),
    ALBUM("album"),
    ARTIST("artist"),
    ROOM("room"),
    NONE("");

    companion object {
        /**
         * Matches labels exactly and case-sensitively: "album" gives ALBUM, while "Album" or any
         * unknown key gives NONE.
         */
        fun fromKey(key: String): NotificationTargetType {
            values().forEach { type ->
                if (key == type.label) return type
            }
            return NONE
        }
    }
}

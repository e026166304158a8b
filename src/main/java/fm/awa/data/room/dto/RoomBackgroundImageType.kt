/*
 * Kinds of room background image, keyed by integer. findByKey returns UNKNOWN for any unmatched
 * key, such as 7.
 */
package fm.awa.data.room.dto

enum class RoomBackgroundImageType(val key: Int) {
    UNKNOWN(0),
    DIVE(1),
    IMAGE(2),
    DEFAULT_IMAGE(3),
    ;

    companion object {
        fun findByKey(key: Int): RoomBackgroundImageType {
            return values().firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}

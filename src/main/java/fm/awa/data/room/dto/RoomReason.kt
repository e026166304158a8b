/*
 * Maps an integer key to a room reason, and a key with no match, such as 7, resolves to UNKNOWN.
 */
package fm.awa.data.room.dto

enum class RoomReason(val key: Int) {

    UNKNOWN(0),
    TRACK(1),
    ARTIST(2),
    VIEW_NUM(3);

    companion object {
        fun findByKey(key: Int): RoomReason {
            return values().firstOrNull {
                it.key == key
            } ?: UNKNOWN
        }
    }
}

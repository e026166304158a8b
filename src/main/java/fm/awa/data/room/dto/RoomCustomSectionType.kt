/*
 * Maps integer keys to section types, with UNKNOWN as the fallback.
 */
package fm.awa.data.room.dto

enum class RoomCustomSectionType(
    val key: Int
) {
    UNKNOWN(0),
    GENERAL(1),
    RANKING(2);

    companion object {
        /**
         * Never returns null: an unmatched key such as 3 or -1 yields UNKNOWN, and so does key 0.
         */
        fun findByKey(key: Int): RoomCustomSectionType {
            return entries.firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}

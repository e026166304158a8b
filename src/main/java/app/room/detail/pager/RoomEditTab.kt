/*
 * Maps the edit pager's tabs to integer positions and back.
 */
package app.room.detail.pager

internal enum class RoomEditTab(val value: Int) {
    DETAIL(0),
    QUEUE_MANAGEMENT(1);

    companion object {
        /**
         * Linear search over the entries; any value other than 0 or 1 yields null.
         */
        fun fromValue(value: Int): RoomEditTab? {
            return values().find { it.value == value }
        }

        fun valueFor(isSUADispatchQueue: Boolean): Int {
            return when (isSUADispatchQueue) {
                true -> 2
                false -> 1
            }
        }
    }
}

/*
 * Editor tabs with integer keys. fromKey returns the matching tab, or null when no key matches.
 */
package fm.awa.room.edit.event

enum class EditRoomTab(val key: Int) {
    EDIT(0),
    QUEUE_MANAGEMENT(1);

    companion object {
        fun fromKey(key:Int): EditRoomTab? = values().firstOrNull { it.key == key }

        fun toKey(isEdit: Boolean): Int = when (isEdit) {
            true -> 1
            false -> 2
        }
    }
}

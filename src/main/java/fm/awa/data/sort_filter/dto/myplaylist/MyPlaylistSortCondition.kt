/*
 * Maps integer ids to playlist sort orders whose ids are not sequential, so the lookup matches on
 * id rather than on ordinal.
 */
package fm.awa.data.sort_filter.dto.myplaylist

enum class MyPlaylistSortCondition(val id: Int) {
    RECENTLY_CREATED(7),
    RECENTLY_EDITED(8),
    TITLE(1),
    PLAYBACK_COUNT(10);

    companion object {
        val DEFAULT = RECENTLY_CREATED

        /**
         * Ids 7, 8, 1 and 10 match directly; any other, such as 2, returns RECENTLY_CREATED.
         */
        fun findById(id: Int): MyPlaylistSortCondition {
            return MyPlaylistSortCondition.values().find { it.id == id } ?: DEFAULT
        }
    }
}

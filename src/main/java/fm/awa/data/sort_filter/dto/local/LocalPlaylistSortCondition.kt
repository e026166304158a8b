/*
 * Maps integer ids to playlist sort orders, with RECENTLY_ADDED (id 0) as the fallback.
 */
package fm.awa.data.sort_filter.dto.local

enum class LocalPlaylistSortCondition(val id: Int) {
    RECENTLY_ADDED(0),
    PLAYLIST_NAME(1);

    companion object {
        val DEFAULT = RECENTLY_ADDED

        fun findById(id: Int): LocalPlaylistSortCondition {
            // An unmatched id, such as 2, yields DEFAULT instead of an exception.
            return LocalPlaylistSortCondition.values().find { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Maps integer ids to track sort orders, falling back to RECENTLY_ADDED (id 0) when no entry
 * matches.
 */
package fm.awa.data.sort_filter.dto.local

enum class LocalTrackSortCondition(val id: Int) {
    RECENTLY_ADDED(0),
    TRACK_NAME(1),
    ARTIST_NAME(2);

    companion object {
        val DEFAULT = RECENTLY_ADDED

        fun findById(id: Int): LocalTrackSortCondition {
            // An unmatched id, such as 5, returns DEFAULT instead of throwing.
            return LocalTrackSortCondition.values().find { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Favorite-user sort orders, each keyed by an integer id that findById maps back to an entry.
 */
package fm.awa.data.sort_filter.dto.favorite

enum class FavoriteUserSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    USER_NAME(5),
    PLAYLIST_COUNT(11);

    companion object {
        val DEFAULT: FavoriteUserSortCondition
            get() = RECENTLY_ADDED

        fun findById(id: Int): FavoriteUserSortCondition {
            // Unknown ids fall back rather than throw: id 1 matches no entry, so RECENTLY_ADDED is
            // returned.
            return values().find { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Favorite-track sort orders, each keyed by an integer id that findById maps back to an entry.
 */
package fm.awa.data.sort_filter.dto.favorite

enum class FavoriteTrackSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    TRACK_NAME(1),
    ARTIST_NAME(3);

    companion object {
        val DEFAULT: FavoriteTrackSortCondition
            get() = RECENTLY_ADDED

        fun findById(id: Int): FavoriteTrackSortCondition {
            // Unknown ids fall back rather than throw: id 2 matches no entry, so RECENTLY_ADDED is
            // returned.
            return values().find { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Favorite-playlist sort orders, each keyed by an integer id that findById maps back to an entry.
 */
package fm.awa.data.sort_filter.dto.favorite

enum class FavoritePlaylistSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    PLAYLIST_NAME(1),
    USER_NAME(2);

    companion object {
        val DEFAULT: FavoritePlaylistSortCondition
            get() = RECENTLY_ADDED

        fun findById(id: Int): FavoritePlaylistSortCondition {
            // A linear scan over three entries; an unmatched id such as 3 returns RECENTLY_ADDED.
            return values().find { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Favorite-artist sort orders, each keyed by an integer id that findById maps back to an entry.
 */
package fm.awa.data.sort_filter.dto.favorite

enum class FavoriteArtistSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    ARTIST_NAME(5),
    FAVORITE_COUNT(6);

    companion object {
        val DEFAULT: FavoriteArtistSortCondition
            get() = RECENTLY_ADDED

        fun findById(id: Int): FavoriteArtistSortCondition {
            // Ids are not positions, so reordering entries keeps lookups stable; unknown id 1
            // yields RECENTLY_ADDED.
            return values().find { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Favorite-album sort orders, each keyed by an integer id that findById maps back to an entry.
 */
package fm.awa.data.sort_filter.dto.favorite

enum class FavoriteAlbumSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    ALBUM_NAME(1),
    ARTIST_NAME(3);

    companion object {
        val DEFAULT: FavoriteAlbumSortCondition
            get() = RECENTLY_ADDED

        fun findById(id: Int): FavoriteAlbumSortCondition {
            // Unknown ids fall back rather than throw: id 2 matches no entry, so RECENTLY_ADDED is
            // returned.
            return values().find { it.id == id } ?: DEFAULT
        }
    }
}

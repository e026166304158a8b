/*
 * Maps integer ids to album sort orders, falling back to RECENTLY_ADDED (id 0) when no entry
 * matches.
 */
package fm.awa.data.sort_filter.dto.local

enum class LocalAlbumSortCondition(val id: Int) {
    RECENTLY_ADDED(0),
    ALBUM_NAME(1),
    ARTIST_NAME(2);

    companion object {
        val DEFAULT = RECENTLY_ADDED

        /**
         * An unmatched id, such as 3, returns DEFAULT instead of throwing.
         */
        fun findById(id: Int): LocalAlbumSortCondition {
            return LocalAlbumSortCondition.values().find { it.id == id } ?: DEFAULT
        }
    }
}

/*
 * Lists the sort orders for a downloaded artist's albums and tracks, with ids resolved by
 * findById.
 */
package fm.awa.data.sort_filter.dto.downloaded

enum class DownloadedArtistAlbumAndTracksSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    ALBUM_NAME(4);

    companion object {
        val DEFAULT = RECENTLY_ADDED
        /**
         * Any unmatched id, such as 1, falls back to RECENTLY_ADDED.
         */
        fun findById(id: Int): DownloadedArtistAlbumAndTracksSortCondition =
            values().find { it.id == id } ?: DEFAULT
    }
}

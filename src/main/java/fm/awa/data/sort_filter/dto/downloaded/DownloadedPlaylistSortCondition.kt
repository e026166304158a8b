/*
 * Lists the sort orders for downloaded playlists, each tagged with an integer id resolved by
 * findById.
 */
package fm.awa.data.sort_filter.dto.downloaded

enum class DownloadedPlaylistSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    PLAYLIST_NAME(1),
    USER_NAME(2);

    companion object {
        val DEFAULT = RECENTLY_ADDED
        /**
         * An unmatched id, such as 3, returns RECENTLY_ADDED.
         */
        fun findById(id: Int): DownloadedPlaylistSortCondition =
            values().find { it.id == id } ?: DEFAULT
    }
}

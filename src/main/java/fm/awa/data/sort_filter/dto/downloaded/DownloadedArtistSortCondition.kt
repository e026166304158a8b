/*
 * Lists the sort orders for downloaded artists, each tagged with an integer id that findById
 * resolves.
 */
package fm.awa.data.sort_filter.dto.downloaded

enum class DownloadedArtistSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    ARTIST_NAME(5);

    companion object {
        val DEFAULT = ARTIST_NAME
        /**
         * An unknown id, such as 1, returns ARTIST_NAME.
         */
        fun findById(id: Int): DownloadedArtistSortCondition =
            values().find { it.id == id } ?: DEFAULT
    }
}

/*
 * Lists the sort orders for downloaded tracks, each tagged with an integer id that findById maps
 * back.
 */
package fm.awa.data.sort_filter.dto.downloaded

enum class DownloadedTrackSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    TRACK_NAME(1),
    ARTIST_NAME(3);

    companion object {
        val DEFAULT = TRACK_NAME
        /**
         * An unmatched id, such as 2, returns TRACK_NAME.
         */
        fun findById(id: Int): DownloadedTrackSortCondition =
            values().find { it.id == id } ?: DEFAULT
    }
}

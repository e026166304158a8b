/*
 * Lists the sort orders for downloaded albums, each tagged with an integer id that findById maps
 * back.
 */
package fm.awa.data.sort_filter.dto.downloaded

enum class DownloadedAlbumSortCondition(val id: Int) {
    RECENTLY_ADDED(9),
    ALBUM_NAME(1),
    ARTIST_NAME(3);

    companion object {
        val DEFAULT = ALBUM_NAME
        /**
         * An id with no match, such as 2, yields ALBUM_NAME.
         */
        fun findById(id: Int): DownloadedAlbumSortCondition =
            values().find { it.id == id } ?: DEFAULT
    }
}

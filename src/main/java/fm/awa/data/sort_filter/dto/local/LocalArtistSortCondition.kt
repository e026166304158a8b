/*
 * Resolves an integer id to the only artist sort order, ARTIST_NAME, which has id 1.
 */
package fm.awa.data.sort_filter.dto.local

enum class LocalArtistSortCondition(val id: Int) {
    ARTIST_NAME(1);

    companion object {
        val DEFAULT = ARTIST_NAME

        fun findById(id: Int): LocalArtistSortCondition {
            // Every id yields ARTIST_NAME: 1 by a match, and anything else, even 0, through
            // DEFAULT.
            return LocalArtistSortCondition.values().find { it.id == id } ?: DEFAULT
        }
    }
}

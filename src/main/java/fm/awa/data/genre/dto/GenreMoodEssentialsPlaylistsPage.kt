/*
 * One page of playlist ids plus an optional token for fetching the next.
 */
package fm.awa.data.genre.dto

data class GenreMoodEssentialsPlaylistsPage(
        val playlistIds: List<String>,
        val nextToken: String?
)

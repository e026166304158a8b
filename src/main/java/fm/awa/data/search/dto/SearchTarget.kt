/*
 * Lists the searchable categories, each with the id string that SearchTargets joins into its
 * parameter.
 */
package fm.awa.data.search.dto

enum class SearchTarget(val id: String) {
    ARTISTS("artists"),
    ALBUMS("albums"),
    TRACKS("tracks"),
    PLAYLISTS("playlists"),
    USERS("users"),
    TAGS("tags")
}

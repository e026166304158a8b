/*
 * Lists the six result kinds shown on see-all screens and builds each kind's title by inserting
 * the search query into that kind's own string resource.
 */
package app.search.photo.component

import android.content.Context
import fm.awa.common.R

enum class SearchSeeAllType {
    ARTISTS,
    TRACKS,
    ALBUMS,
    PLAYLISTS,
    USERS,
    TAGS;

    fun formatTitle(context: Context, query: String): String {
        // This `when` is exhaustive, so a new constant needs its own title string before this
        // compiles.
        return when (this) {
            ARTISTS -> context.getString(R.string.search_see_all_title_artists, query)
            TRACKS -> context.getString(R.string.search_see_all_title_tracks, query)
            ALBUMS -> context.getString(R.string.search_see_all_title_albums, query)
            PLAYLISTS -> context.getString(R.string.search_see_all_title_playlists, query)
            USERS -> context.getString(R.string.search_see_all_title_users, query)
            TAGS -> context.getString(R.string.search_see_all_title_tags, query)
        }
    }
}

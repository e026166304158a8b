/*
 * Pages of the favorites pager with stored ids; fromId returns null for unknown ids.
 */
package app.favorites.di

enum class PagerPosition(val id: Int) {
    PLAYLISTS(0),
    TRACKS(1),
    ALBUMS(2),
    ARTISTS(3),
    USERS(4);

    companion object {
        fun fromId(id: Int) = values().find { it.id == id }
    }
}

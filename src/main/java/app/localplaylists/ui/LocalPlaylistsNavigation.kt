/*
 * Events the list emits; the detail event carries the data that its bundle needs.
 */
package app.localplaylists.ui

sealed class LocalPlaylistsNavigation {
    data class ToLocalPlaylistDetail(val playlistMediaId: String, val playlistName: String, val mediaPlaylistIds: List<String>) : LocalPlaylistsNavigation()
}

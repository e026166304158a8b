/*
 * Destinations the list emits: a playlist's detail, carrying its sort, nullable filter and list
 * position, or playlist creation.
 */
package app.myplaylist.list

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

sealed class MyPlaylistsNavigation {
    data class ToPlaylistDetail(
            val playlistId: String,
            val sortSetting: MyPlaylistSortSettings.ForPlaylist,
            val filterText: String?,
            val position: Int
    ) : MyPlaylistsNavigation()

    object CreatePlaylist : MyPlaylistsNavigation()
}

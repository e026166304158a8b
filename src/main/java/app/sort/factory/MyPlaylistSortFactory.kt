package app.sort.factory

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import g.a.u.b.c_2

interface MyPlaylistSortFactory {
    /**
     * Builds the c_2 for a my-playlist sort condition.
     */
    fun createMyPlaylistSort(condition: MyPlaylistSortSettings.ForPlaylist): c_2
}

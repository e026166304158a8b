package app.myplaylist.list

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import g.a.u.c.b_2

interface MyPlaylistsController {
    fun handleResult(disposable: b_2)
    /**
     * Returns null when no playlist with that id is present.
     */
    fun findIndexByPlaylistId(playlistId: String): Int?
    fun getSortSettings(): MyPlaylistSortSettings.ForPlaylist
    fun setFilterText(filterText: String)
    fun onStop()
}

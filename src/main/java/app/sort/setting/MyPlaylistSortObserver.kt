package app.sort.setting

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings.ForPlaylist
import g.a.u.b.j_2

/**
 * Exposes the stored my-playlist sort setting as ForPlaylist values.
 */
interface MyPlaylistSortObserver {
    fun observeSortSetting(): j_2<ForPlaylist>
}

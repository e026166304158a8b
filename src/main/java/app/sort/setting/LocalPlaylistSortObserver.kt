package app.sort.setting

import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForPlaylist
import g.a.u.b.j_2

/**
 * Exposes the stored local playlist sort setting as ForPlaylist values.
 */
interface LocalPlaylistSortObserver {
    fun observeSortSetting(): j_2<ForPlaylist>
}

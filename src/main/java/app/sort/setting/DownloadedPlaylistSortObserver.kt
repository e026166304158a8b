package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForPlaylist
import g.a.u.b.j_2

/**
 * Exposes the stored downloaded playlist sort setting as ForPlaylist values.
 */
interface DownloadedPlaylistSortObserver {
    fun observeSortSetting(): j_2<ForPlaylist>
}

package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.c_2

interface DownloadedPlaylistSortFactory {
    /**
     * Builds the c_2 for a downloaded playlist sort condition.
     */
    fun createDownloadedPlaylistSort(condition: DownloadedSortSetting.ForPlaylist): c_2
}

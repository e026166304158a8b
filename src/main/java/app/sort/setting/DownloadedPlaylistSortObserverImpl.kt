package app.sort.setting

import app.sortfilter.setting.DownloadedPlaylistSortSetting
import app.sort.setting.repository.downloaded.DownloadedPlaylistSortSettingRepository
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForPlaylist
import g.a.u.b.j_2

/**
 * Reads the same repository that DownloadedPlaylistSortSaverImpl writes.
 */
class DownloadedPlaylistSortObserverImpl(
    private val downloadedPlaylistSortSettingRepository: DownloadedPlaylistSortSettingRepository
) : DownloadedPlaylistSortObserver {
    override fun observeSortSetting(): j_2<ForPlaylist> {
        return downloadedPlaylistSortSettingRepository
            .observe()
            .r0(this::toSortSetting)
    }

    /**
     * Only sortBy is stored, as a condition id; findById turns it back, so ids must not change
     * once saved.
     */
    private fun toSortSetting(setting: DownloadedPlaylistSortSetting): ForPlaylist {
        return ForPlaylist(
            sortCondition = DownloadedPlaylistSortCondition.findById(setting.sortBy)
        )
    }
}

/*
 * Turns the stored downloaded-playlist sort setting into the ForPlaylist value that screens
 * consume, giving one ForPlaylist for each value the TrackSortSettingStore stream emits.
 */
package app.sort.setting

import app.sortfilter.setting.DownloadedPlaylistSortSetting
import app.sortsetting.repository.downloaded.TrackSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForPlaylist
import io.reactivex.rxjava3.core.Flowable

class DownloadedPlaylistSortObserverImpl(
    private val downloadedPlaylistSortSettingRepository: TrackSortSettingStore
) : DownloadedPlaylistSortObserver {
    /**
     * The mapping is one-to-one per emission, and errors or completion from the store's stream
     * pass through unchanged.
     */
    override fun observeSortSetting(): Flowable<ForPlaylist> {
        return downloadedPlaylistSortSettingRepository
            .observeSortSetting()
            .map(this::toSortSetting)
    }

    /**
     * Only sortBy is read, and its id is resolved through
     * DownloadedPlaylistSortCondition.findById.
     */
    private fun toSortSetting(setting: DownloadedPlaylistSortSetting): ForPlaylist {
        return ForPlaylist(
            sortCondition = DownloadedPlaylistSortCondition.findById(setting.sortBy)
        )
    }
}

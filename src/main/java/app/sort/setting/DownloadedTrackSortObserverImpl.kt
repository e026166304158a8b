/*
 * Maps each emission of the UserSortSettingStore stream to a ForTrack that holds the matching
 * DownloadedTrackSortCondition, so subscribers get one ForTrack per stored value emitted.
 */
package app.sort.setting

import app.sortfilter.setting.DownloadedTrackSortSetting
import app.sortsetting.repository.downloaded.UserSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForTrack
import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition
import io.reactivex.rxjava3.core.Flowable

class DownloadedTrackSortObserverImpl(
    private val downloadedTrackSortSettingRepository: UserSortSettingStore
) : DownloadedTrackSortObserver {
    /**
     * Errors and completion from the store's stream reach subscribers unchanged.
     */
    override fun observeSortSetting(): Flowable<ForTrack> {
        return downloadedTrackSortSettingRepository
            .observeSortSetting()
            .map(this::toSortSetting)
    }

    /**
     * Only sortBy is read, and the id is resolved through DownloadedTrackSortCondition.findById.
     */
    private fun toSortSetting(setting: DownloadedTrackSortSetting): ForTrack {
        return ForTrack(
            sortCondition = DownloadedTrackSortCondition.findById(setting.sortBy)
        )
    }
}

/*
 * Stores the chosen downloaded-track sort condition's id in UserSortSettingStore, the store type
 * that DownloadedTrackSortObserverImpl reads from.
 */
package app.sort.setting

import app.sortsetting.repository.downloaded.UserSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedTrackSortSaverImpl(
    private val downloadedTrackSortSettingRepository: UserSortSettingStore
) : DownloadedTrackSortSaver {
    /**
     * Deferred until subscription, the write then runs on the io scheduler, and a thrown exception
     * completes the Completable with onError.
     */
    override fun saveSortSetting(setting: ForTrack): Completable {
        return Completable
            .fromAction { applySortSetting(setting) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The current value is copied so that fields other than sortBy are kept.
     */
    private fun applySortSetting(setting: ForTrack) {
        downloadedTrackSortSettingRepository.setSortSetting(
            downloadedTrackSortSettingRepository.get().copy(
                sortBy = setting.sortCondition.id
            )
        )
    }
}

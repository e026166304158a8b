package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedTrackSortFactory {
    /**
     * Builds the Completable for a downloaded track sort condition.
     */
    fun createDownloadedTrackSort(condition: DownloadedSortSetting.ForTrack): Completable
}

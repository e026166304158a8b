package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForTrack
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored downloaded track sort setting as ForTrack values.
 */
interface DownloadedTrackSortObserver {
    fun observeSortSetting(): Flowable<ForTrack>
}

package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForTrack
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored downloaded track sort setting as ForTrack values.
 */
interface DownloadedTrackSortObserver {
    fun observeSortSetting(): Flowable<ForTrack>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<ForTrack> = observeSortSetting()
}

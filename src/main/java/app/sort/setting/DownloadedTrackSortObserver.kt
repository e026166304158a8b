package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForTrack
import g.a.u.b.j_2

/**
 * Exposes the stored downloaded track sort setting as ForTrack values.
 */
interface DownloadedTrackSortObserver {
    fun observeSortSetting(): j_2<ForTrack>
}

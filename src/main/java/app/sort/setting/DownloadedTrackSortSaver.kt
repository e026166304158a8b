/*
 * Persists a downloaded-track sort choice, returning a Completable for the write.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForTrack
import io.reactivex.rxjava3.core.Completable

interface DownloadedTrackSortSaver {
    fun saveSortSetting(setting: ForTrack): Completable
}

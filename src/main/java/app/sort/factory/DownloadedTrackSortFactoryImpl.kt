/*
 * Hands a downloaded-track sort condition to the saver and returns the resulting Completable
 * directly, so this class adds no behaviour of its own.
 */
package app.sort.factory

import app.sort.setting.DownloadedTrackSortSaver
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

class DownloadedTrackSortFactoryImpl(
    private val downloadedTrackSortSettingCommand: DownloadedTrackSortSaver
) : DownloadedTrackSortFactory {
    override fun createDownloadedTrackSort(condition: DownloadedSortSetting.ForTrack): Completable =
        downloadedTrackSortSettingCommand.saveSortSetting(condition)
}

/*
 * Maps a downloaded-artist sort condition to the writer's save Completable without changing it, so
 * completion and errors come straight from the writer.
 */
package app.sort.factory

import app.sort.setting.DownloadedArtistSortSettingWriter
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

class DownloadedArtistSortFactoryImpl(
    private val downloadedArtistSortSettingCommand: DownloadedArtistSortSettingWriter
) : DownloadedArtistSortFactory {
    override fun createDownloadedArtistSort(condition: DownloadedSortSetting.ForArtist): Completable =
        downloadedArtistSortSettingCommand.saveSortSetting(condition)
}

/*
 * Saves a downloaded artist album-and-tracks sort condition by handing it to the writer and
 * returning its Completable as is, adding no scheduling or error handling.
 */
package app.sort.factory

import app.sort.setting.DownloadedArtistAlbumAndTracksSortSettingWriter
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

class DownloadedArtistAlbumAndTracksSortFactoryImpl(
    private val downloadedArtistAlbumAndTracksSortSettingCommand: DownloadedArtistAlbumAndTracksSortSettingWriter
) : DownloadedArtistAlbumAndTracksSortFactory {
    override fun createDownloadedArtistAlbumAndTracksSort(condition: DownloadedSortSetting.ForArtistAlbumAndTracks): Completable =
        downloadedArtistAlbumAndTracksSortSettingCommand.saveSortSetting(condition)
}

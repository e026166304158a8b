package app.sort.factory

import app.sort.setting.DownloadedArtistAlbumAndTracksSortSettingWriter
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.c_2

class DownloadedArtistAlbumAndTracksSortFactoryImpl(
    private val downloadedArtistAlbumAndTracksSortSettingCommand: DownloadedArtistAlbumAndTracksSortSettingWriter
) : DownloadedArtistAlbumAndTracksSortFactory {
    /**
     * Creating the sort persists the condition and returns the writer's result directly.
     */
    override fun createDownloadedArtistAlbumAndTracksSort(condition: DownloadedSortSetting.ForArtistAlbumAndTracks): c_2 =
        downloadedArtistAlbumAndTracksSortSettingCommand.saveSortSetting(condition)
}

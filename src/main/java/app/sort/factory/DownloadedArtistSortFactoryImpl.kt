package app.sort.factory

import app.sort.setting.DownloadedArtistSortSettingWriter
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import g.a.u.b.c_2

class DownloadedArtistSortFactoryImpl(
    private val downloadedArtistSortSettingCommand: DownloadedArtistSortSettingWriter
) : DownloadedArtistSortFactory {
    /**
     * Creating the sort saves the condition; the writer's result is returned unchanged.
     */
    override fun createDownloadedArtistSort(condition: DownloadedSortSetting.ForArtist): c_2 =
        downloadedArtistSortSettingCommand.saveSortSetting(condition)
}

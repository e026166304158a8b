/*
 * Delegates saving a downloaded-playlist sort setting to the saver and returns its Completable; a
 * named argument must be called setting on this class.
 */
package app.sort.factory

import app.sort.setting.DownloadedPlaylistSortSaver
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

class DownloadedPlaylistSortFactoryImpl(
    private val downloadedPlaylistSortSettingCommand: DownloadedPlaylistSortSaver
) : DownloadedPlaylistSortFactory {
    override fun createDownloadedPlaylistSort(setting: DownloadedSortSetting.ForPlaylist): Completable =
        downloadedPlaylistSortSettingCommand.saveSortSetting(setting)
}

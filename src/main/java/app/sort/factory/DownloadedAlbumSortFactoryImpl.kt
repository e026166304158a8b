/*
 * Turns a downloaded-album sort condition into the Completable that saves it, returning the
 * saver's Completable unchanged so subscribers decide when it runs.
 */
package app.sort.factory

import app.sort.setting.DownloadedAlbumSortSettingSaver
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

class DownloadedAlbumSortFactoryImpl(
    private val downloadedAlbumSortSettingCommand: DownloadedAlbumSortSettingSaver
) : DownloadedAlbumSortFactory {
    override fun createDownloadedAlbumSort(condition: DownloadedSortSetting.ForAlbum): Completable =
        downloadedAlbumSortSettingCommand.saveSetting(condition)
}

/*
 * Declares an RxJava Completable contract for saving the downloaded-album sort setting.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedAlbumSortSettingSaver {

    fun saveSetting(setting: DownloadedSortSetting.ForAlbum): Completable
}

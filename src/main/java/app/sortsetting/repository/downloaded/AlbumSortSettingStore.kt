/*
 * Contract to read a DownloadedAlbumSortSetting once through get, stream it as a Flowable, and
 * replace it through setSortSetting.
 */
package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedAlbumSortSetting
import io.reactivex.rxjava3.core.Flowable

interface AlbumSortSettingStore {
    fun observeSortSetting(): Flowable<DownloadedAlbumSortSetting>

    fun setSortSetting(sortSetting: DownloadedAlbumSortSetting)

    fun get(): DownloadedAlbumSortSetting
}

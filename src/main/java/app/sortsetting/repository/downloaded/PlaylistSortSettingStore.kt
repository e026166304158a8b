/*
 * Contract to read a DownloadedArtistSortSetting once through get, stream it as a Flowable, and
 * replace it through setSortSetting.
 */
package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedArtistSortSetting
import io.reactivex.rxjava3.core.Flowable

interface PlaylistSortSettingStore {
    fun observeSortSetting(): Flowable<DownloadedArtistSortSetting>

    fun setSortSetting(sortSetting: DownloadedArtistSortSetting)

    fun get(): DownloadedArtistSortSetting
}

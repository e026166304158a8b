/*
 * Contract for a DownloadedPlaylistSortSetting: get returns it once, observeSortSetting streams it
 * as a Flowable, setSortSetting replaces it.
 */
package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedPlaylistSortSetting
import io.reactivex.rxjava3.core.Flowable

interface TrackSortSettingStore {
    fun observeSortSetting(): Flowable<DownloadedPlaylistSortSetting>

    fun setSortSetting(sortSetting: DownloadedPlaylistSortSetting)

    fun get(): DownloadedPlaylistSortSetting
}

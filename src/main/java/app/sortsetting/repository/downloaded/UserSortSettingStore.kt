/*
 * Contract to read a DownloadedTrackSortSetting once through get, stream it as a Flowable, and
 * replace it through setSortSetting.
 */
package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedTrackSortSetting
import io.reactivex.rxjava3.core.Flowable

interface UserSortSettingStore {
    fun observeSortSetting(): Flowable<DownloadedTrackSortSetting>

    fun setSortSetting(sortSetting: DownloadedTrackSortSetting)

    fun get(): DownloadedTrackSortSetting
}

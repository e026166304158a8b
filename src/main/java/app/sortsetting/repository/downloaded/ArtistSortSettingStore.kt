/*
 * Contract for a DownloadedArtistAlbumAndTracksSortSetting: get returns it once,
 * observeSortSetting streams it as a Flowable, and setSortSetting replaces the stored value.
 */
package app.sortsetting.repository.downloaded

import app.sortfilter.setting.DownloadedArtistAlbumAndTracksSortSetting
import io.reactivex.rxjava3.core.Flowable

interface ArtistSortSettingStore {
    fun observeSortSetting(): Flowable<DownloadedArtistAlbumAndTracksSortSetting>

    fun setSortSetting(sortSetting: DownloadedArtistAlbumAndTracksSortSetting)

    fun get(): DownloadedArtistAlbumAndTracksSortSetting
}

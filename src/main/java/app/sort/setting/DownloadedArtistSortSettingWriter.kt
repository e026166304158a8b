/*
 * Declares the save operation for the downloaded-artist sort setting, returning a deferred
 * Completable.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedArtistSortSettingWriter {

    fun saveSortSetting(sortSetting: DownloadedSortSetting.ForArtist): Completable
}

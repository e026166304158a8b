/*
 * Saves a chosen downloaded-album sort condition into the same AlbumSortSettingStore that the
 * reader observes. The work is wrapped in a Completable on the RxJava io scheduler, so nothing is
 * written until a caller subscribes.
 */
package app.sort.setting

import app.sortsetting.repository.downloaded.AlbumSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedAlbumSortSettingWriter(
    private val downloadedAlbumSortSettingRepository: AlbumSortSettingStore
) : DownloadedAlbumSortSettingSaver {

    override fun saveSetting(setting: DownloadedSortSetting.ForAlbum): Completable {
        return Completable.fromAction {
            writeSortSetting(setting)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads the current record and copies it with only sortBy replaced by the condition's id, so
     * the record's other fields keep their stored values. The read and the write are two separate
     * store calls.
     */
    private fun writeSortSetting(setting: DownloadedSortSetting.ForAlbum) {
        downloadedAlbumSortSettingRepository.setSortSetting(
            downloadedAlbumSortSettingRepository.get().copy(sortBy = setting.sortCondition.id)
        )
    }
}

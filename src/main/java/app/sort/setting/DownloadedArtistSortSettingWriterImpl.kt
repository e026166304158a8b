/*
 * Writes the chosen downloaded-artist sort condition into PlaylistSortSettingStore, the same store
 * the artist reader observes. Completable.fromAction defers the write until subscription, and
 * subscribeOn moves it to the io scheduler.
 */
package app.sort.setting

import app.sortsetting.repository.downloaded.PlaylistSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedArtistSortSettingWriterImpl(
    private val downloadedArtistSortSettingRepository: PlaylistSortSettingStore
) : DownloadedArtistSortSettingWriter {

    override fun saveSortSetting(setting: DownloadedSortSetting.ForArtist): Completable {
        return Completable.fromAction {
            writeSortSetting(setting)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads the current record, replaces only sortBy with the condition's id and stores the copy,
     * so the other fields are kept.
     */
    private fun writeSortSetting(setting: DownloadedSortSetting.ForArtist) {
        downloadedArtistSortSettingRepository.setSortSetting(
            downloadedArtistSortSettingRepository.get().copy(sortBy = setting.sortCondition.id)
        )
    }
}

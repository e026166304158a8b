/*
 * Writes the chosen album-and-tracks sort condition into the ArtistSortSettingStore that the
 * matching reader observes. The write is deferred inside a Completable and runs on the io
 * scheduler, so it happens only on subscription and off the caller's thread.
 */
package app.sort.setting

import app.sortsetting.repository.downloaded.ArtistSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedArtistAlbumAndTracksSortSettingWriterImpl(
    private val downloadedArtistAlbumAndTracksSortSettingRepository: ArtistSortSettingStore
) : DownloadedArtistAlbumAndTracksSortSettingWriter {

    override fun saveSortSetting(setting: DownloadedSortSetting.ForArtistAlbumAndTracks): Completable {
        return Completable.fromAction {
            writeSortSetting(setting)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Copies the current stored record with only sortBy replaced by the condition's id, so the
     * other fields survive. It reads first and then writes, in two store calls.
     */
    private fun writeSortSetting(setting: DownloadedSortSetting.ForArtistAlbumAndTracks) {
        downloadedArtistAlbumAndTracksSortSettingRepository.setSortSetting(
            downloadedArtistAlbumAndTracksSortSettingRepository.get().copy(sortBy = setting.sortCondition.id)
        )
    }
}

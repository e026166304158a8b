/*
 * Maps each record from ArtistSortSettingStore into the ForArtistAlbumAndTracks value that readers
 * observe. The factory builds that store from ArtistDetailSortStoreImpl. No state is kept, so
 * emissions follow the store's stream one for one.
 */
package app.sort.setting

import app.sortfilter.setting.DownloadedArtistAlbumAndTracksSortSetting
import app.sortsetting.repository.downloaded.ArtistSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistAlbumAndTracksSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable

class DownloadedArtistAlbumAndTracksSortSettingReaderImpl(
    private val downloadedArtistAlbumAndTracksSortSettingRepository: ArtistSortSettingStore
) : DownloadedArtistAlbumAndTracksSortSettingReader {

    override fun observe(): Flowable<DownloadedSortSetting.ForArtistAlbumAndTracks> {
        return downloadedArtistAlbumAndTracksSortSettingRepository.observeSortSetting()
            .map {
                it.toSortSetting()
            }
    }

    /**
     * Only the stored sortBy id is used. DownloadedArtistAlbumAndTracksSortCondition.findById
     * resolves it back into a condition, and that type decides what an unknown id yields.
     */
    private fun DownloadedArtistAlbumAndTracksSortSetting.toSortSetting(): DownloadedSortSetting.ForArtistAlbumAndTracks {
        return DownloadedSortSetting.ForArtistAlbumAndTracks(
            DownloadedArtistAlbumAndTracksSortCondition.findById(sortBy)
        )
    }
}

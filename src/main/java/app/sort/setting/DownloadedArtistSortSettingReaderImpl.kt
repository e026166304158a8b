/*
 * Maps each record from PlaylistSortSettingStore into the ForArtist value that readers observe.
 * The factory produces that store type from ArtistSortStoreImpl. No state is kept, and each store
 * emission becomes one ForArtist.
 */
package app.sort.setting

import app.sortfilter.setting.DownloadedArtistSortSetting
import app.sortsetting.repository.downloaded.PlaylistSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable

class DownloadedArtistSortSettingReaderImpl(
    private val downloadedArtistSortSettingRepository: PlaylistSortSettingStore
) : DownloadedArtistSortSettingReader {

    override fun observe(): Flowable<DownloadedSortSetting.ForArtist> {
        return downloadedArtistSortSettingRepository.observeSortSetting()
            .map {
                it.toSortSetting()
            }
    }

    /**
     * Only sortBy is read. DownloadedArtistSortCondition.findById converts it back into a
     * condition and decides the result for an id it does not know.
     */
    private fun DownloadedArtistSortSetting.toSortSetting(): DownloadedSortSetting.ForArtist {
        return DownloadedSortSetting.ForArtist(DownloadedArtistSortCondition.findById(sortBy))
    }
}

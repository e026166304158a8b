/*
 * Maps each downloaded-album sort record emitted by AlbumSortSettingStore into the ForAlbum value
 * readers observe. The class keeps no state, so it emits exactly when and as often as the store's
 * stream does.
 */
package app.sort.setting

import app.sortfilter.setting.DownloadedAlbumSortSetting
import app.sortsetting.repository.downloaded.AlbumSortSettingStore
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable

class DownloadedAlbumSortSettingReaderImpl(
    private val downloadedAlbumSortSettingRepository: AlbumSortSettingStore
) : DownloadedAlbumSortSettingReader {

    override fun observe(): Flowable<DownloadedSortSetting.ForAlbum> {
        return downloadedAlbumSortSettingRepository.observeSortSetting()
            .map {
                it.toSortSetting()
            }
    }

    /**
     * Only sortBy is carried over. findById turns that stored id back into a condition, and
     * DownloadedAlbumSortCondition decides the result for an id it does not know.
     */
    private fun DownloadedAlbumSortSetting.toSortSetting(): DownloadedSortSetting.ForAlbum {
        return DownloadedSortSetting.ForAlbum(DownloadedAlbumSortCondition.findById(sortBy))
    }
}

package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the downloaded-album sort setting in ForAlbum form through j_2.
 */
interface DownloadedAlbumSortSettingReader {

    fun observe(): Flowable<DownloadedSortSetting.ForAlbum>
}

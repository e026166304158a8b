package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the downloaded-album sort setting in ForAlbum form through Flowable.
 */
interface DownloadedAlbumSortSettingReader {

    fun observe(): Flowable<DownloadedSortSetting.ForAlbum>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<DownloadedSortSetting.ForAlbum> = observe()
}

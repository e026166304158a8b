package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the downloaded-artist sort setting in ForArtist form through Flowable.
 */
interface DownloadedArtistSortSettingReader {

    fun observe(): Flowable<DownloadedSortSetting.ForArtist>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<DownloadedSortSetting.ForArtist> = observe()
}

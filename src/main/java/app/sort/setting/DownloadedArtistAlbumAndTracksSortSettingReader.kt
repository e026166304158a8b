package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the downloaded artist album-and-tracks sort setting through Flowable.
 */
interface DownloadedArtistAlbumAndTracksSortSettingReader {

    fun observe(): Flowable<DownloadedSortSetting.ForArtistAlbumAndTracks>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<DownloadedSortSetting.ForArtistAlbumAndTracks> = observe()
}

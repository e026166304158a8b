package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedArtistSortFactory {
    /**
     * Builds the Completable for a downloaded artist sort condition.
     */
    fun createDownloadedArtistSort(condition: DownloadedSortSetting.ForArtist): Completable
}

package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedAlbumSortFactory {
    /**
     * Builds the Completable for a downloaded album sort condition.
     */
    fun createDownloadedAlbumSort(condition: DownloadedSortSetting.ForAlbum): Completable
}

package app.sort.factory

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable

interface DownloadedPlaylistSortFactory {
    /**
     * Builds the Completable for a downloaded playlist sort condition.
     */
    fun createDownloadedPlaylistSort(condition: DownloadedSortSetting.ForPlaylist): Completable
}

package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForPlaylist
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored downloaded playlist sort setting as ForPlaylist values.
 */
interface DownloadedPlaylistSortObserver {
    fun observeSortSetting(): Flowable<ForPlaylist>
}

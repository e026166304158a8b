/*
 * Persists a downloaded-playlist sort choice, returning a Completable for the write.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting.ForPlaylist
import io.reactivex.rxjava3.core.Completable

interface DownloadedPlaylistSortSaver {
    fun saveSortSetting(setting: ForPlaylist): Completable
}

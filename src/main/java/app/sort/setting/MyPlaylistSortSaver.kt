/*
 * Persists a my-playlist sort and filter choice, returning a Completable for the write.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings.ForPlaylist
import io.reactivex.rxjava3.core.Completable

interface MyPlaylistSortSaver {
    fun saveSortSetting(setting: ForPlaylist): Completable
}

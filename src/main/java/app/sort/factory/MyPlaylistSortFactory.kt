package app.sort.factory

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Completable

interface MyPlaylistSortFactory {
    /**
     * Builds the Completable for a my-playlist sort condition.
     */
    fun createMyPlaylistSort(condition: MyPlaylistSortSettings.ForPlaylist): Completable
}

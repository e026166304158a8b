/*
 * Declares the contract for a stream of Realm PlaylistDetail results ordered by a
 * MyPlaylistSortSettings.ForPlaylist setting, with an optional user id.
 */
package app.playlist.source2

import app.playlist.model.PlaylistDetail
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface SortedMyPlaylistSource {
    fun getSortedMyPlaylists(
        sortSetting: MyPlaylistSortSettings.ForPlaylist,
        userId: String?
    ): Flowable<RealmResults<PlaylistDetail>>
}

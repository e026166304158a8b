package app.playlist.source2

import app.playlist.model.PlaylistDetail
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * userId may be null; implementations must accept a null value and pass it on.
 */
interface SortedMyPlaylistSource {
    fun getSortedMyPlaylists(
        sortSetting: MyPlaylistSortSettings.ForPlaylist,
        userId: String?
    ): j_2<RealmResults<PlaylistDetail>>
}

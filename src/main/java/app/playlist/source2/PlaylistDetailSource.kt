package app.playlist.source2

import app.playlist.model.PlaylistOwnerEntry
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Yields PlaylistOwnerEntry, not PlaylistDetail; MyPlaylistDetailSource is the one that returns
 * PlaylistDetail.
 */
interface PlaylistDetailSource {
    fun getPlaylistDetail(playlistId: String): j_2<RealmResults<PlaylistOwnerEntry>>
}

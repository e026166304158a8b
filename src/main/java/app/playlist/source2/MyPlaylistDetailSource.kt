package app.playlist.source2

import app.playlist.model.PlaylistDetail
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Detail lookup through the my-playlist query, keyed by playlist id.
 */
interface MyPlaylistDetailSource {
    fun getMyPlaylistDetail(playlistId: String): j_2<RealmResults<PlaylistDetail>>
}

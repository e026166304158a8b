package app.playlist.source2

import app.playlist.model.Playlist
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Returns the Playlist model; PlaylistDetailSource returns PlaylistOwnerEntry for the same id.
 */
interface PlaylistSource {
    fun getPlaylist(playlistId: String): j_2<RealmResults<Playlist>>
}

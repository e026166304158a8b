package app.myplaylist.sync

import app.playlist.model.UserPlaylists
import g.a.u.b.y
import io.realm.RealmResults

/**
 * Remote id paging plus the stored user playlist list for one user.
 */
interface UserPlaylistSource {

    fun fetchPlaylistIds(userId: String, limit: Int, offset: Int): y<List<String>>

    fun findUserPlaylists(userId: String): RealmResults<UserPlaylists>
}

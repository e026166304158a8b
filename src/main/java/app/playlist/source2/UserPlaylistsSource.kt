package app.playlist.source2

import app.playlist.model.UserPlaylists
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * userId is non-null here, unlike SortedMyPlaylistSource, where it may be null.
 */
interface UserPlaylistsSource {
    fun getUserPlaylists(userId: String): j_2<RealmResults<UserPlaylists>>
}

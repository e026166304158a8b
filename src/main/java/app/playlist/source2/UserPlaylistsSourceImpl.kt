package app.playlist.source2

import app.myplaylist.sync.UserPlaylistSource
import app.playlist.model.UserPlaylists
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class UserPlaylistsSourceImpl(
    private val userPlaylistsQuery: UserPlaylistSource
) : UserPlaylistsSource {
    /**
     * Forwards userId unchanged to findUserPlaylists inside the deferFlowable block.
     */
    override fun getUserPlaylists(userId: String): j_2<RealmResults<UserPlaylists>> =
        deferFlowable {
            userPlaylistsQuery.findUserPlaylists(userId)
        }
}

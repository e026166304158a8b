package app.playlist.source2

import app.myplaylist.sync.UserPlaylistSource
import app.playlist.model.UserPlaylists
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

class UserPlaylistsSourceImpl(
    private val userPlaylistsQuery: UserPlaylistSource
) : UserPlaylistsSource {
    /**
     * Forwards userId unchanged to findUserPlaylists inside the deferFlowable block.
     */
    override fun getUserPlaylists(userId: String): Flowable<d1<UserPlaylists>> =
        deferFlowable {
            userPlaylistsQuery.findUserPlaylists(userId)
        }
}

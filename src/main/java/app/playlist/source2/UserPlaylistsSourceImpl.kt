/*
 * Implements UserPlaylistsSource by passing the user id to UserPlaylistSource.findUserPlaylists.
 */
package app.playlist.source2

import app.myplaylist.sync.UserPlaylistSource
import app.playlist.model.UserPlaylists
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class UserPlaylistsSourceImpl(
    private val userPlaylistsQuery: UserPlaylistSource
) : UserPlaylistsSource {
    override fun getUserPlaylists(userId: String): Flowable<RealmResults<UserPlaylists>> =
        deferFlowable {
            // The lookup runs inside the lambda given to deferFlowable. Unlike in
            // SortedMyPlaylistSourceImpl, the user id here cannot be null.
            userPlaylistsQuery.findUserPlaylists(userId)
        }
}

/*
 * Declares the contract for a stream of Realm UserPlaylists results for one user id.
 */
package app.playlist.source2

import app.playlist.model.UserPlaylists
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface UserPlaylistsSource {
    fun getUserPlaylists(userId: String): Flowable<RealmResults<UserPlaylists>>
}

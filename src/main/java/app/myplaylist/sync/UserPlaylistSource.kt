/*
 * Declares user playlist access: fetching a page of playlist ids from the remote API by limit and
 * offset, and reading the stored user playlists.
 */
package app.myplaylist.sync

import app.playlist.model.UserPlaylists
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults

interface UserPlaylistSource {

    fun fetchPlaylistIds(userId: String, limit: Int, offset: Int): Single<List<String>>

    fun findUserPlaylists(userId: String): RealmResults<UserPlaylists>
}

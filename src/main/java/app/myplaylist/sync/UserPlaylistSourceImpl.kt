/*
 * Reads a user's stored playlists through the repository and fetches pages of playlist ids from
 * the user API on the io scheduler.
 */
package app.myplaylist.sync

import app.myplaylist.sync2.TrackSyncApi
import app.playlist.model.UserPlaylists
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmResults
import user.api.UserApi

class UserPlaylistSourceImpl(
        private val userApi: UserApi,
        private val userPlaylistsRepository: TrackSyncApi,
) : UserPlaylistSource {

    override fun findUserPlaylists(userId: String): RealmResults<UserPlaylists> {
        return userPlaylistsRepository.observeTrack(userId)
    }

    override fun fetchPlaylistIds(userId: String, limit: Int, offset: Int): Single<List<String>> {
        return userApi.getUserPlaylists(userId, limit, offset)
                .subscribeOn(Schedulers.io())
                .map {
                    // Ids come from the response's playlists, with null ids skipped; a null
                    // playlists list yields an empty list rather than an error.
                    it.playlists?.mapNotNull { it.id } ?: listOf()
                }
    }

}

/*
 * Keeps a user's playlists as one Realm record with a paging offset, under the TrackSyncApi method
 * names. saveTrack writes a whole record with its data set. syncTracks appends a page only when
 * the caller's offset equals the stored offset, then adds count to it. countTracks returns that
 * stored offset, not a list size.
 */
package app.myplaylist.sync2

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.playlist.model.Playlist
import app.playlist.model.UserPlaylists
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

class UserPlaylistsStore(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), TrackSyncApi {

    override fun syncTracks(userId: String, playlists: List<Playlist>, count: Int, offset: Int, dataSet: DataSet) = runTransaction {
        var userPlaylists = RealmQueries.findAllById(it, userId, UserPlaylists::class.java).firstOrNull()

        // Only append when the stored offset still matches the requested page
        userPlaylists = userPlaylists?.takeIf { it.offset == offset }

        // On a missing record or an offset mismatch, nothing is written, including the data set.
        if (userPlaylists == null) {
            timber.log.Timber.e("update failed. conflict user playlists update. id=$userId, offset=$offset")
            return@runTransaction
        }
        userPlaylists.playlists.addAll(playlists)
        // For example, stored offset 0 and a call with offset 0 and count 30 leave 30, so
        // repeating the call with offset 0 is rejected above.
        userPlaylists.offset += count

        it.insertOrUpdate(userPlaylists)
        insertDataSet(it, dataSet)
    }

    override fun observeTrack(userId: String): RealmResults<UserPlaylists> =
        queryList { realm ->
            RealmQueries.findAllById(realm, userId, UserPlaylists::class.java)
        }

    override fun saveTrack(userPlaylists: UserPlaylists, dataSet: DataSet) = runTransaction {
        it.insertOrUpdate(userPlaylists)
        insertDataSet(it, dataSet)
    }

    override fun countTracks(userId: String): Int? =
        queryValue {
            RealmQueries.findFirstById(it, userId, UserPlaylists::class.java)?.offset
        }
}

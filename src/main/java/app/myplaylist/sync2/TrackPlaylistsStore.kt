/*
 * Stores the playlists containing a track as one Realm record with a paging offset, plus the data
 * set passed in. saveTrackPlaylists writes a whole record. addTrackPlaylists appends a page only
 * when the caller's offset equals the stored one, then advances it by count.
 * getTrackPlaylistsOffset returns the value to pass to the next add.
 */
package app.myplaylist.sync2

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.playlist.model.Playlist
import app.playlist.model.TrackPlaylists
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

class TrackPlaylistsStore(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), TrackPlaylistsStorage {

    override fun addTrackPlaylists(trackId: String, playlists: List<Playlist>, count: Int, offset: Int, dataSet: DataSet) = runTransaction {
        var trackPlaylists = RealmQueries.findAllById(it, trackId, TrackPlaylists::class.java).firstOrNull()

        // Only append when the stored offset still matches the requested page
        trackPlaylists = trackPlaylists?.takeIf { it.offset == offset }

        // No record yet, or a page already applied (for example, stored 40 but requested 20): the
        // call logs and writes nothing, not even the data set.
        if (trackPlaylists == null) {
            timber.log.Timber.e("update failed. conflict track playlists update. id=$trackId, offset=$offset")
            return@runTransaction
        }
        // Playlists are appended without checking for ids already in the list.
        trackPlaylists.playlists.addAll(playlists)
        trackPlaylists.offset += count

        it.insertOrUpdate(trackPlaylists)
        insertDataSet(it, dataSet)
    }

    override fun observeTrackPlaylists(trackId: String): RealmResults<TrackPlaylists> =
        queryList { realm ->
            RealmQueries.findAllById(realm, trackId, TrackPlaylists::class.java)
        }

    override fun saveTrackPlaylists(trackPlaylists: TrackPlaylists, dataSet: DataSet) = runTransaction {
        it.insertOrUpdate(trackPlaylists)
        insertDataSet(it, dataSet)
    }

    override fun getTrackPlaylistsOffset(trackId: String): Int? =
        queryValue {
            RealmQueries.findFirstById(it, trackId, TrackPlaylists::class.java)?.offset
        }
}

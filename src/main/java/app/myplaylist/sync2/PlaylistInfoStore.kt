/*
 * Reads and updates Realm Playlist rows by id and writes whole data sets. Writes run inside
 * runTransaction, and reads use the base class's query helpers. saveDataSet stamps the converted
 * data set with the current clock time before inserting it.
 */
package app.myplaylist.sync2

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.playlist.model.Playlist
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

class PlaylistInfoStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), PlaylistInfoRepository {

    override fun findPlaylistInfo(playlistId: String): RealmResults<Playlist> {
        return queryList {
            RealmQueries.findAllById(it, playlistId, Playlist::class.java)
        }
    }

    override fun saveDataSet(dataSetProto: DataSetProto) {
        runTransaction { realm ->
            val now = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, now)
            insertDataSet(realm, dataSet)
        }
    }

    /**
     * Returns the first matching playlist's position, or null if the id is not stored.
     */
    override fun findPlaylistInfoId(playlistId: String): Long? {
        return queryValue {
            RealmQueries.findFirstById(it, playlistId, Playlist::class.java)?.position
        }
    }

    override fun setPlaylistFlag(playlistId: String, value: Boolean) {
        runTransaction {
            // When no playlist has this id, nothing is created, so the flag can only be set on a
            // row that already exists.
            RealmQueries.findFirstById(it, playlistId, Playlist::class.java)?.apply {
                pinned = value
                it.insertOrUpdate(this)
            }
        }
    }
}

/*
 * Stores a fetched playlist detail in Realm in one transaction and reads owner entries back by
 * playlist id. The save first writes the converted data set and the user block statuses. It then
 * builds the detail from the proto, the data set and those block objects.
 */
package app.myplaylist.sync2

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.playlist.convert.PlaylistDetailConverter
import app.playlist.model.PlaylistOwnerEntry
import fm.awa.data.proto.PlaylistDetailV5Proto
import io.realm.RealmResults

class PlaylistDetailStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val playlistDetailConverter: PlaylistDetailConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter
): BaseRealmRepository(realmUtil), PlaylistDetailRepository {

    override fun savePlaylistDetail(playlistId: String, proto: PlaylistDetailV5Proto) {
        runTransaction { realm ->
            val now = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now)
            insertDataSet(realm, dataSet)

            val userBlocks = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(userBlocks)

            // The converter may return null, and then no detail row is written, while the data set
            // and block rows written above stay part of the same transaction.
            playlistDetailConverter.convertDetail(playlistId, proto, dataSet, userBlocks)?.let {
                realm.insertOrUpdate(it)
            }
        }
    }

    override fun findPlaylistDetail(playlistId: String): RealmResults<PlaylistOwnerEntry> {
        return queryList {
            RealmQueries.findAllById(it, playlistId, PlaylistOwnerEntry::class.java)
        }
    }

    /**
     * Returns the first owner entry's timestamp, or null when none is stored for this playlist id.
     */
    override fun findPlaylistDetailId(playlistId: String): Long? {
        return queryValue {
            RealmQueries.findFirstById(it, playlistId, PlaylistOwnerEntry::class.java)?.timestamp
        }
    }
}

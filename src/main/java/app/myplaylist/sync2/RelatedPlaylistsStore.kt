/*
 * Keeps related playlists in Realm. Saving runs in one transaction: it converts the proto's data
 * set stamped with the clock's current time, inserts it, then maps the proto into a
 * RelatedPlaylists record for the playlist id and writes it. Observing queries the records with
 * that id.
 */
package app.myplaylist.sync2

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.playlist.convert.RelatedPlaylistsMapper
import app.playlist.model.RelatedPlaylists
import fm.awa.data.proto.RelatedPlaylistsProto
import io.realm.RealmResults

class RelatedPlaylistsStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), RelatedPlaylistsStorage {

    override fun observeRelatedPlaylists(playlistId: String): RealmResults<RelatedPlaylists> =
        queryList { realm ->
            RealmQueries.findAllById(realm, playlistId, RelatedPlaylists::class.java)
        }

    override fun saveRelatedPlaylists(playlistId: String, proto: RelatedPlaylistsProto) =
        runTransaction {
            // The data set is converted and inserted first because the mapper needs it to build
            // the record.
            val dataSet = dataSetConverter.fromProtoRealm(it, proto.dataSet, clock.millis())
            insertDataSet(it, dataSet)

            val related = RelatedPlaylistsMapper.toRelatedPlaylists(it, playlistId, proto, dataSet)
            it.insertOrUpdate(related)
        }
}

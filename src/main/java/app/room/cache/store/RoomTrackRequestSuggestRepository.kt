/*
 * Caches the track request suggestions for each room in Realm. It converts the proto's data sets
 * and suggestions together and reads them back by room id.
 */
package app.room.cache.store

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.SuggestionsConverter
import app.room.model.RoomTrackHolder
import fm.awa.data.proto.RoomTrackRequestSuggestProto
import io.realm.RealmResults

class RoomTrackRequestSuggestRepository(
    realmUtil: RealmUtil,
    private val roomRequestSuggestedTracksConverter: SuggestionsConverter,
    private val dataSetConverter: DataSetConverter,
    private val clock: Clock,
) : RoomTrackRequestSuggestSource, BaseRealmRepository(realmUtil = realmUtil) {

    override fun saveSuggestedTracks(roomId: String, proto: RoomTrackRequestSuggestProto) = runTransaction {
        // The data sets are converted first with the transaction's realm, so the suggestions built
        // next can refer to them, and both are written in the same transaction block.
        val dataSet = dataSetConverter.fromProtosRealm(realm = it, proto = proto.dataSets, loadedAt = clock.millis())
        it.insertOrUpdate(roomRequestSuggestedTracksConverter.convertSuggestions(roomId, proto, dataSet))
    }

    override fun getSuggestedTracks(roomId: String): RealmResults<RoomTrackHolder> = queryList {
        RealmQueries.findAllByField(it, "listId", roomId, RoomTrackHolder::class.java)
    }
}

/*
 * Caches title-call decorations for each track in Realm and reads them back by track id.
 */
package app.room.cache.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.room.converter.ObroVoConverter
import app.room.model.RoomMetaState
import fm.awa.data.proto.ContentDecorationsProto
import io.realm.RealmResults

class RoomTrackTitleCallDecorationRepository(
    realmUtil: RealmUtil,
    private val roomTrackTitleCallDecorationConverter: ObroVoConverter,
) : RoomTrackTitleCallDecorationSource, BaseRealmRepository(realmUtil = realmUtil) {

    override fun saveTitleCallDecorations(proto: ContentDecorationsProto) {
        // Conversion runs before the transaction opens. Each map entry is converted with its key
        // as trackId and its value as the decoration, and entries the converter turns into null
        // are dropped.
        val decorations = proto.trackDecorations?.mapNotNull {
            roomTrackTitleCallDecorationConverter.convertDecoration(trackId = it.key, decoration = it.value)
        }
        runTransaction {
            it.insertOrUpdate(decorations)
        }
    }

    override fun getTitleCallDecoration(trackId: String): RealmResults<RoomMetaState> = queryList {
        // Looks up records by id using the trackId, the same key that convertDecoration received
        // when the decoration was saved.
        RealmQueries.findAllById(it, trackId, RoomMetaState::class.java)
    }
}

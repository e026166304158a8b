/*
 * Contract for caching the track title-call decorations from a response and looking one up by
 * track id.
 */
package app.room.cache.store

import app.room.model.RoomMetaState
import fm.awa.data.proto.ContentDecorationsProto
import io.realm.RealmResults

interface RoomTrackTitleCallDecorationSource {

    fun saveTitleCallDecorations(proto: ContentDecorationsProto)

    fun getTitleCallDecoration(trackId: String): RealmResults<RoomMetaState>
}

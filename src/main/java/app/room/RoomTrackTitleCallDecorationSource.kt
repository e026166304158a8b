/*
 * Declares access to a track's stored title call decoration as Realm query results.
 */
package app.room

import app.room.model.RoomMetaState
import io.realm.RealmResults

interface RoomTrackTitleCallDecorationSource {
    fun observeDecoration(trackId: String): RealmResults<RoomMetaState>
}

/*
 * Declares a source of live Realm query results of RoomMeta for one room.
 */
package app.room

import app.room.model.RoomMeta
import io.realm.RealmResults

interface RoomMetaSource {
    fun getRoomMeta(roomId: String): RealmResults<RoomMeta>
}

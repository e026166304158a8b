package app.room

import app.room.model.RoomSectionListRealm
import io.realm.RealmResults

/**
 * Read side for room history sections, exposed as RealmResults.
 */
interface RoomHistoryProvider {
    fun get(): RealmResults<RoomSectionListRealm>
}

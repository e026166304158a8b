package app.room

import app.room.model.RoomSectionListRealm
import app.realm.d1

/**
 * Read side for room history sections, exposed as d1.
 */
interface RoomHistoryProvider {
    fun get(): d1<RoomSectionListRealm>
}

/*
 * Declares access to room schedules as Realm query results.
 */
package app.room

import app.room.model.RoomRecordList
import io.realm.RealmResults

interface RoomSchedulesProvider {
    fun get(): RealmResults<RoomRecordList>
}

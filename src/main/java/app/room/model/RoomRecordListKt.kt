/*
 * Returns the list's rooms as Realm results, sorted by startAt with the earliest first.
 */
package app.room.model

import io.realm.RealmResults
import io.realm.Sort

fun RoomRecordList.sortRoomsByStartAt(): RealmResults<RoomMeta> {
    return rooms.sort(RoomMeta::startAt.name, Sort.ASCENDING)
}

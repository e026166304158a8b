/*
 * Contract for observing the RoomMeta Realm results of one room by id.
 */
package app.room.flow

import app.room.model.RoomMeta
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RoomMetaSource {
  fun observeRoomMeta(roomId : String) : Flowable<RealmResults<RoomMeta>>
}

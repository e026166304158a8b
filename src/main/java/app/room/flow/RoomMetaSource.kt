package app.room.flow

import app.room.model.RoomRecord
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

/**
 * Stream of one room's metadata record, selected by roomId.
 */
interface RoomMetaSource {
  fun observeRoomMeta(roomId : String) : Flowable<RealmResults<RoomRecord>>
}

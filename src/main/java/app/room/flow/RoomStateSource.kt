/*
 * Contract for observing the RoomTrackHolder Realm results of one room, selected by id.
 */
package app.room.flow

import app.room.model.RoomTrackHolder
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RoomStateSource {
  fun observeRoomState(roomId : String) : Flowable<RealmResults<RoomTrackHolder>>
}

/*
 * Implements RoomMetaSource by passing app.room.RoomMetaSource.getRoomMeta(roomId) to
 * deferFlowable as a lambda that captures the room id.
 */
package app.room.flow

import app.resources.deferFlowable
import app.room.model.RoomMeta
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RoomMetaProvider(
  val roomMetaQuery : app.room.RoomMetaSource
) : RoomMetaSource {
  override fun observeRoomMeta(roomId : String) : Flowable<RealmResults<RoomMeta>> {
    return deferFlowable { roomMetaQuery.getRoomMeta(roomId) }
  }
}

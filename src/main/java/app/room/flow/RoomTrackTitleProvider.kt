/*
 * Implements RoomTrackTitleSource by passing observeDecoration(trackId) to deferFlowable; the key
 * is a track id, not a room id, and results are RoomMetaState Realm rows.
 */
package app.room.flow

import app.resources.deferFlowable
import app.room.RoomTrackTitleCallDecorationSource
import app.room.model.RoomMetaState
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RoomTrackTitleProvider(
  val roomTrackTitleCallDecorationQuery : RoomTrackTitleCallDecorationSource
) : RoomTrackTitleSource {
  override fun observeTrackTitle(trackId : String) : Flowable<RealmResults<RoomMetaState>> {
    return deferFlowable { roomTrackTitleCallDecorationQuery.observeDecoration(trackId) }
  }
}

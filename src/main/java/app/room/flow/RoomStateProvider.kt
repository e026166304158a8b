/*
 * Implements RoomStateSource from suggested tracks: observeRoomState passes
 * getSuggestedTracks(roomId) to deferFlowable, so the stream holds RoomTrackHolder Realm results
 * for that room.
 */
package app.room.flow

import app.resources.deferFlowable
import app.room.model.RoomTrackHolder
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RoomStateProvider(
  val roomRequestQuery : app.room.RoomSuggestedTracksSource
) : RoomStateSource {
  override fun observeRoomState(roomId : String) : Flowable<RealmResults<RoomTrackHolder>> {
    return deferFlowable { roomRequestQuery.getSuggestedTracks(roomId) }
  }
}

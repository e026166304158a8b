package app.room.flow

import app.resources.deferFlowable
import app.room.RoomTrackTitleCallDecorationSource
import app.room.model.RoomMetaState
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

class RoomTrackTitleProvider(
  val roomTrackTitleCallDecorationQuery : RoomTrackTitleCallDecorationSource
) : RoomTrackTitleSource {
  /**
   * Title comes from the call-decoration query, created inside deferFlowable for trackId.
   */
  override fun observeTrackTitle(trackId : String) : Flowable<d1<RoomMetaState>> {
    return deferFlowable { roomTrackTitleCallDecorationQuery.observeDecoration(trackId) }
  }
}

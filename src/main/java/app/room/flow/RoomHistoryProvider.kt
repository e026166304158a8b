/*
 * Implements RoomHistorySource with the same-named app.room class, handing its get() call to
 * deferFlowable and returning the resulting Flowable.
 */
package app.room.flow

import app.resources.deferFlowable
import app.room.model.RoomSectionListRealm
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RoomHistoryProvider(
  val roomHistoryQuery : app.room.RoomHistoryProvider
) : RoomHistorySource {
  override operator fun invoke() : Flowable<RealmResults<RoomSectionListRealm>> {
    return deferFlowable { roomHistoryQuery.get() }
  }
}

/*
 * Implements RoomScheduleSource by handing RoomSchedulesProvider.get() to deferFlowable as a
 * lambda and returning the resulting Flowable of record-list Realm results.
 */
package app.room.flow

import app.resources.deferFlowable
import app.room.RoomSchedulesProvider
import app.room.model.RoomRecordList
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RoomScheduleProvider(
  val roomScheduleQuery : RoomSchedulesProvider
) : RoomScheduleSource {
  override operator fun invoke() : Flowable<RealmResults<RoomRecordList>> {
    return deferFlowable { roomScheduleQuery.get() }
  }
}

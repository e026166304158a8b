/*
 * Contract whose invocation returns a Flowable of room schedule record-list Realm results.
 */
package app.room.flow

import app.room.model.RoomRecordList
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RoomScheduleSource {
  operator fun invoke() : Flowable<RealmResults<RoomRecordList>>
}

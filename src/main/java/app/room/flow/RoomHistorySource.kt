/*
 * Contract whose invocation returns a Flowable of room history section-list Realm results.
 */
package app.room.flow

import app.room.model.RoomSectionListRealm
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RoomHistorySource {
  operator fun invoke() : Flowable<RealmResults<RoomSectionListRealm>>
}

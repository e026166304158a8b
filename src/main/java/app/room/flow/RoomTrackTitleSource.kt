/*
 * Contract for observing RoomMetaState Realm results keyed by a track id.
 */
package app.room.flow

import app.room.model.RoomMetaState
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RoomTrackTitleSource {
  fun observeTrackTitle(trackId : String) : Flowable<RealmResults<RoomMetaState>>
}

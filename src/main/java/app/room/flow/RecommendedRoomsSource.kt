/*
 * Contract whose invocation yields a Flowable of recommended room-section Realm results.
 */
package app.room.flow

import app.room.model.RoomSectionsRealm
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RecommendedRoomsSource {
  operator fun invoke() : Flowable<RealmResults<RoomSectionsRealm>>
}

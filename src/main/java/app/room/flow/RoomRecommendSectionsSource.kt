/*
 * Contract for observing the recommended track-list sections of one room, selected by its id.
 */
package app.room.flow

import app.room.model.RoomTrackList
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RoomRecommendSectionsSource {
  fun observeRecommendSections(roomId : String) : Flowable<RealmResults<RoomTrackList>>
}

/*
 * Implements RecommendedRoomsSource by observing recommended room sections from
 * RecommendedRoomsReader, with the reader call passed to deferFlowable.
 */
package app.room.flow

import app.room.RecommendedRoomsReader
import app.resources.deferFlowable
import app.room.model.RoomSectionsRealm
import fm.awa.data.room.dto.RecommendedRoomsId
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RecommendedRoomsProvider(
  val recommendedRoomsQuery : RecommendedRoomsReader
) : RecommendedRoomsSource {
  override operator fun invoke() : Flowable<RealmResults<RoomSectionsRealm>> {
    // The id is fixed to FOR_YOU, so invoke() takes no arguments and observes only that set.
    return deferFlowable { recommendedRoomsQuery.observeRecommendedRooms(RecommendedRoomsId.FOR_YOU) }
  }
}

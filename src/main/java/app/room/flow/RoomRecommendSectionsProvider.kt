/*
 * Implements RoomRecommendSectionsSource with the same-named app.room class, passing
 * getRecommendSections(roomId) to deferFlowable and returning that room's track-list Realm
 * results.
 */
package app.room.flow

import app.resources.deferFlowable
import app.room.model.RoomTrackList
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RoomRecommendSectionsProvider(
  val roomRecommendSectionsQuery : app.room.RoomRecommendSectionsProvider
) : RoomRecommendSectionsSource {
  override fun observeRecommendSections(roomId : String) : Flowable<RealmResults<RoomTrackList>> {
    return deferFlowable { roomRecommendSectionsQuery.getRecommendSections(roomId) }
  }
}

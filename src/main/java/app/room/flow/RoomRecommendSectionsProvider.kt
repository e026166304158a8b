package app.room.flow

import app.resources.deferFlowable
import app.room.model.RoomTrackList
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

class RoomRecommendSectionsProvider(
  val roomRecommendSectionsQuery : app.room.RoomRecommendSectionsProvider
) : RoomRecommendSectionsSource {
  override fun observeRecommendSections(roomId : String) : Flowable<d1<RoomTrackList>> {
    // getRecommendSections for roomId is called inside deferFlowable.
    return deferFlowable { roomRecommendSectionsQuery.getRecommendSections(roomId) }
  }
}

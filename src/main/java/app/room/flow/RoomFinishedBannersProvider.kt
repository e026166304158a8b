/*
 * Implements RoomFinishedBannersSource by forwarding the room id to
 * RoomBannerProvider2.observeFinishedBanners and returning that stream unchanged, called
 * immediately rather than deferred.
 */
package app.room.flow

import app.room.RoomBannerProvider2
import fm.awa.data.room.dto.RoomFinishedBanners
import io.reactivex.rxjava3.core.Flowable

class RoomFinishedBannersProvider(
  val roomBannersQuery : RoomBannerProvider2
) : RoomFinishedBannersSource {
  override fun observeRoomFinishedBanners(roomId : String) : Flowable<RoomFinishedBanners> {
    return roomBannersQuery.observeFinishedBanners(roomId)
  }
}

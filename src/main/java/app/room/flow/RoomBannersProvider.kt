/*
 * Implements RoomBannersSource by returning the stream from
 * RoomBannerProvider2.observeRoomsBanners() directly, called at each invocation without deferral.
 */
package app.room.flow

import app.room.RoomBannerProvider2
import fm.awa.data.room.dto.RoomsBanners
import io.reactivex.rxjava3.core.Flowable

class RoomBannersProvider(
  val roomBannersQuery : RoomBannerProvider2
) : RoomBannersSource {
  override operator fun invoke() : Flowable<RoomsBanners> {
    return roomBannersQuery.observeRoomsBanners()
  }
}

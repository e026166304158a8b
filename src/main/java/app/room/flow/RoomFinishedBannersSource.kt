/*
 * Contract for observing the finished banners of one room, selected by its id.
 */
package app.room.flow

import fm.awa.data.room.dto.RoomFinishedBanners
import io.reactivex.rxjava3.core.Flowable

interface RoomFinishedBannersSource {
  fun observeRoomFinishedBanners(roomId : String) : Flowable<RoomFinishedBanners>
}

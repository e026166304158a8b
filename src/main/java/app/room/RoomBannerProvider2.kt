package app.room

import fm.awa.data.room.dto.RoomFinishedBanners
import fm.awa.data.room.dto.RoomsBanners
import g.a.u.b.j_2

/**
 * Finished banners are observed per room, while rooms banners are one shared stream.
 */
internal interface RoomBannerProvider2 {
    fun observeFinishedBanners(roomId: String): j_2<RoomFinishedBanners>
    fun observeRoomsBanners(): j_2<RoomsBanners>
}

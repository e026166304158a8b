/*
 * Declares streams of banners: the finished banners of one room, and the banners for rooms in
 * general.
 */
package app.room

import fm.awa.data.room.dto.RoomFinishedBanners
import fm.awa.data.room.dto.RoomsBanners
import io.reactivex.rxjava3.core.Flowable

interface RoomBannerProvider2 {
    fun observeFinishedBanners(roomId: String): Flowable<RoomFinishedBanners>
    fun observeRoomsBanners(): Flowable<RoomsBanners>
}

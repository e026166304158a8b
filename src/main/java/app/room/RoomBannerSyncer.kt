/*
 * Declares fetch-and-store operations for rooms banners and for one room's finished banners, each
 * as a Completable.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomBannerSyncer {
    fun syncRoomsBanners(): Completable
    fun syncRoomFinishedBanners(roomId: String): Completable
}

/*
 * Loading banners means syncing that room's finished banners through syncRoomFinishedBanners, with
 * the room ID passed unchanged.
 */
package app.room.action

import app.room.RoomBannerSyncer
import io.reactivex.rxjava3.core.Completable

class RoomBannersActionImpl(
    private val roomBannersCommand: RoomBannerSyncer,
) : RoomBannersAction {
    override fun loadBanners(roomId: String): Completable {
        return roomBannersCommand.syncRoomFinishedBanners(roomId)
    }
}

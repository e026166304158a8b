/*
 * Each invocation runs the banner syncer's syncRoomsBanners and returns that Completable
 * unchanged.
 */
package app.room.action

import app.room.RoomBannerSyncer
import io.reactivex.rxjava3.core.Completable

class RoomActionImpl(
    private val command: RoomBannerSyncer
): RoomAction {
    override operator fun invoke(): Completable {
        return command.syncRoomsBanners()
    }
}

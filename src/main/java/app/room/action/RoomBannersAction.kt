/*
 * Contract for loading banners for the room with the given ID, reported as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RoomBannersAction {
    fun loadBanners(roomId: String): Completable
}

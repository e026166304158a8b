/*
 * Exposes banner streams straight from two stores: rooms banners pass through unchanged, while
 * finished banners are narrowed to the requested room.
 */
package app.room

import app.room.cache.store.RoomFinishedBannersStore
import app.room.cache.store.RoomsBannersStore
import fm.awa.data.room.dto.RoomFinishedBanners
import fm.awa.data.room.dto.RoomsBanners
import io.reactivex.rxjava3.core.Flowable

internal class RoomBannerProviderImpl(
        private val roomsBannersRepository: RoomsBannersStore,
        private val roomFinishedBannersRepository: RoomFinishedBannersStore
) : RoomBannerProvider2 {

    /**
     * The store's subject can carry banners of any room, so emissions with a different roomId are
     * dropped while the stream stays open.
     */
    override fun observeFinishedBanners(roomId: String): Flowable<RoomFinishedBanners> =
            roomFinishedBannersRepository.subject
                    .filter { banners -> isBannersForRoom(roomId, banners) }

    override fun observeRoomsBanners(): Flowable<RoomsBanners> =
            roomsBannersRepository.getSubject()

    private fun isBannersForRoom(roomId: String, banners: RoomFinishedBanners) =
            banners.roomId == roomId
}

/*
 * Fetches banner protos from two remote sources, converts them and writes them into the same store
 * types that RoomBannerProviderImpl observes. Rooms banners come from the notification banner
 * source, and a room's finished banners come from the room API. Both requests subscribe on the io
 * scheduler. Each save runs inside Completable.fromAction after the proto arrives, so the store
 * write happens on the thread that delivered the proto. A caller that subscribes to the
 * Completable runs the whole fetch-then-save chain.
 */
package app.room

import app.banner.api.NotificationBannerSource
import app.room.cache.store.RoomFinishedBannersStore
import app.room.cache.store.RoomsBannersStore
import app.room.converter.RoomBannerConverter
import app.room.realtime.socket.RoomApi
import fm.awa.data.proto.RoomBannerProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RoomBannerSyncerImpl(
    private val bannerApi: NotificationBannerSource,
    private val roomApi: RoomApi,
    private val roomsBannersRepository: RoomsBannersStore,
    private val finishedBannersRepository: RoomFinishedBannersStore,
    private val roomBannerConverter: RoomBannerConverter
) : RoomBannerSyncer {
    override fun syncRoomsBanners(): Completable =
        bannerApi.getRoomsBanners()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(::createRoomsBannersCompletable)

    /**
     * The roomId is used twice: once for the request and once for the conversion. An API error
     * reaches the caller as the Completable's error, and in that case the save step never runs.
     */
    override fun syncRoomFinishedBanners(roomId: String): Completable =
            roomApi.getRoomBanners(roomId)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable { createFinishedBannersCompletable(roomId, it) }

    private fun createRoomsBannersCompletable(proto: RoomBannerProto): CompletableSource = Completable.fromAction {
        saveRoomsBanners(proto)
    }

    private fun createFinishedBannersCompletable(roomId: String, proto: RoomBannerProto): CompletableSource = Completable.fromAction {
        saveFinishedBanners(roomId, proto)
    }

    private fun saveFinishedBanners(roomId: String, proto: RoomBannerProto) {
        finishedBannersRepository.setBanners(roomBannerConverter.convertFinishedBanners(roomId, proto))
    }

    private fun saveRoomsBanners(proto: RoomBannerProto) {
        roomsBannersRepository.setBanners(roomBannerConverter.convertBanners(proto))
    }
}

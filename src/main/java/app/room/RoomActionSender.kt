/*
 * Wraps each room action in a deferred Completable that makes one RoomSocketClient call on the
 * RxJava io scheduler only when subscribed, so building the Completable sends nothing. Track calls
 * attach the user id from DeviceConfigRepository, the device id from DeviceIdProvider and the
 * lastId from RoomStateStore. The request calls attach only the lastId from RoomTracksStore.
 * Joining reads the access token from OptionHolder, and that token may be null. An exception
 * thrown by any socket call surfaces as onError of the returned Completable, not as a crash in the
 * caller.
 */
package app.room

import app.device.repository.DeviceIdProvider
import app.deviceconfig.repository.DeviceConfigRepository
import app.login.store.OptionHolder
import app.stringOrEmpty
import app.room.cache.store.RoomStateStore
import app.room.cache.store.RoomTracksStore
import app.room.realtime.socket.RoomSocketClient
import fm.awa.data.room.dto.RoomReaction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomActionSender(
    private val roomRealtimeApi: RoomSocketClient,
    private val latestQuaraTiaEventsRepository: RoomStateStore,
    private val roomRequestQueueRepository: RoomTracksStore,
    private val userTokenRepository: OptionHolder,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val deviceIdRepository: DeviceIdProvider,
) : RoomConnection {

    /**
     * Yields null when the holder returns nothing, and joinRoom then passes that null to connect
     * without a check.
     */
    private fun getAccessToken(): String? = userTokenRepository.get()?.accessToken

    /**
     * Forwards the reaction type and the x and y values unchanged; no range check is made on the
     * floats here.
     */
    override fun sendReaction(roomId: String, reaction: RoomReaction.Type, x: Float, y: Float): Completable {
        return Completable
            .fromAction { roomRealtimeApi.postReaction(roomId, reaction, x, y) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Goes through sendPosition with message, top and left, not through postReaction as
     * sendReaction does.
     */
    override fun sendTrackReaction(roomId: String, message: String, top: Float, left: Float): Completable {
        return Completable
            .fromAction { roomRealtimeApi.sendPosition(roomId, message, top, left) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends a removeTrack call for mediaTrackId in roomId, tagged with the same user, device and
     * lastId values that addTracks and sendChatMessage attach.
     */
    override fun joinRoomWithPassword(roomId: String, mediaTrackId: String): Completable {
        return Completable
            .fromAction {
                // The userId, device id and lastId are read at subscription, not when the
                // Completable is built, so resubscribing sends the then-current values. A missing
                // config or userId falls back to stringOrEmpty.
                roomRealtimeApi.removeTrack(
                    roomId,
                    mediaTrackId,
                    deviceConfigRepository.get()?.userId.stringOrEmpty(),
                    deviceIdRepository.get().id,
                    latestQuaraTiaEventsRepository.get().lastId,
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The token is read at subscription, so a token stored after this Completable is built is
     * still the one sent.
     */
    override fun joinRoom(roomId: String): Completable {
        return Completable
            .fromAction { roomRealtimeApi.connect(roomId, getAccessToken()) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The whole trackIds list goes out in one call; an empty list is passed on as is, with no
     * check here.
     */
    override fun addTracks(roomId: String, trackIds: List<String>): Completable {
        return Completable
            .fromAction {
                roomRealtimeApi.requestTracks(
                    roomId,
                    trackIds,
                    deviceConfigRepository.get()?.userId.stringOrEmpty(),
                    deviceIdRepository.get().id,
                    latestQuaraTiaEventsRepository.get().lastId,
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends a moveTrack call carrying both the source and destination media track ids plus the
     * user, device and lastId values.
     */
    override fun sendChatMessage(roomId: String, mediaTrackId: String, destinationMediaTrackId: String): Completable {
        return Completable
            .fromAction {
                roomRealtimeApi.moveTrack(
                    roomId,
                    mediaTrackId,
                    destinationMediaTrackId,
                    deviceConfigRepository.get()?.userId.stringOrEmpty(),
                    deviceIdRepository.get().id,
                    latestQuaraTiaEventsRepository.get().lastId,
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Takes its lastId from RoomTracksStore rather than RoomStateStore, and sends no user or
     * device id.
     */
    override fun requestRoomUpdate(roomId: String, requestId: String): Completable {
        return Completable
            .fromAction { roomRealtimeApi.moveRequestToQueue(roomId, requestId, roomRequestQueueRepository.get().lastId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Calls removeRequest with requestId and the RoomTracksStore lastId read at subscription.
     */
    override fun kickUser(roomId: String, requestId: String): Completable {
        return Completable
            .fromAction { roomRealtimeApi.removeRequest(roomId, requestId, roomRequestQueueRepository.get().lastId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Takes no roomId, so the call reaches the socket client with no arguments.
     */
    override fun disconnect(): Completable {
        return Completable
            .fromAction { roomRealtimeApi.disconnect() }
            .subscribeOn(Schedulers.io())
    }
}

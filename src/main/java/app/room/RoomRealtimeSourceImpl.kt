/*
 * Reads room data from RoomSocketClient on the io scheduler. Events come from the client's shared
 * realtimeEvents stream, filtered down to one roomId. Messages are returned only when the client's
 * current room id matches the room asked for.
 */
package app.room

import app.room.realtime.socket.RoomSocketClient
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomRealtimeSourceImpl(
    private val roomRealtimeApi: RoomSocketClient,
) : RoomRealtimeSource {
    override fun observeEvents(roomId: String): Flowable<RoomRealtimeEvent> {
        return roomRealtimeApi
            .realtimeEvents
            .subscribeOn(Schedulers.io())
            .filter { it.roomId == roomId }
    }

    override fun getConnectedId(): Maybe<String> {
        return Maybe
            .fromCallable<String> { roomRealtimeApi.getRoomId() }
            .subscribeOn(Schedulers.io())
    }

    override fun getRecentMessages(roomId: String): Single<List<RoomMessage>> {
        return Single
            .fromCallable {
                // A different or null connected id yields an empty list; for example, asking for
                // room A while connected to room B gives [] rather than B's messages.
                if (roomRealtimeApi.getRoomId() == roomId) {
                    roomRealtimeApi.getMessages()
                } else {
                    emptyList()
                }
            }
            .subscribeOn(Schedulers.io())
    }
}

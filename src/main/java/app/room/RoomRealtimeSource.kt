/*
 * Describes reads from the realtime room connection: the event stream for one room, the connected
 * room id and that room's recent messages. The id comes back as a Maybe, so it can be absent.
 */
package app.room

import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomRealtimeEvent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface RoomRealtimeSource {
    fun observeEvents(roomId: String): Flowable<RoomRealtimeEvent>
    fun getConnectedId(): Maybe<String>
    fun getRecentMessages(roomId: String): Single<List<RoomMessage>>
}

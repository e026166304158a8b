/*
 * Declares a stream of recent events for a single room id.
 */
package app.room

import fm.awa.data.room.dto.RoomRecentEvents
import io.reactivex.rxjava3.core.Flowable

interface RoomRecentEventsSource {
    fun observeRecentEvents(roomId: String): Flowable<RoomRecentEvents>
}

/*
 * Narrows the store's subject to events whose roomId matches, dropping those of other rooms. No
 * scheduler is set here, so events arrive on whatever thread the subject emits on.
 */
package app.room

import app.room.cache.store.RoomRecentEventsStore
import fm.awa.data.room.dto.RoomRecentEvents
import io.reactivex.rxjava3.core.Flowable

class RoomRecentEventsSourceImpl(private val roomRecentEventsRepository: RoomRecentEventsStore) :
    RoomRecentEventsSource {
    override fun observeRecentEvents(roomId: String): Flowable<RoomRecentEvents> {
        return roomRecentEventsRepository.subject.filter { it.roomId == roomId }
    }
}

/*
 * Contract for room recent events: setRecentEvents supplies a value, and subject exposes a
 * Flowable of them.
 */
package app.room.cache.store

import fm.awa.data.room.dto.RoomRecentEvents
import io.reactivex.rxjava3.core.Flowable

interface RoomRecentEventsStore {

  val subject: Flowable<RoomRecentEvents>

  fun setRecentEvents(events: RoomRecentEvents)
}

/*
 * Provides the latest events by returning the RoomStateStore's subject stream unchanged, so
 * subscribers get whatever that stream emits.
 */
package app.room

import app.room.model.LatestQuaraTiaEvents
import app.room.cache.store.RoomStateStore
import io.reactivex.rxjava3.core.Flowable

class LatestQuaraTiaEventsProviderImpl(
    private val latestQuaraTiaEventsRepository: RoomStateStore
) : LatestQuaraTiaEventsProvider {

    override fun getLatestEvents(): Flowable<LatestQuaraTiaEvents> {
        return latestQuaraTiaEventsRepository.subject
    }
}

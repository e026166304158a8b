/*
 * Exposes the latest LatestQuaraTiaEvents as a Flowable stream for subscribers.
 */
package app.room

import app.room.model.LatestQuaraTiaEvents
import io.reactivex.rxjava3.core.Flowable

interface LatestQuaraTiaEventsProvider {
    fun getLatestEvents(): Flowable<LatestQuaraTiaEvents>
}

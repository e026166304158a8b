/*
 * Adapts LatestQuaraTiaEventsProvider to LatestQuaraTiaEventsSource, returning the provider's
 * getLatestEvents stream as is on every invocation.
 */
package app.room.state

import app.room.LatestQuaraTiaEventsProvider
import app.room.model.LatestQuaraTiaEvents
import io.reactivex.rxjava3.core.Flowable

class RealLatestQuaraTiaEventsSource(
    private val latestQuaraTiaEventsQuery: LatestQuaraTiaEventsProvider
) : LatestQuaraTiaEventsSource {
    override fun invoke(): Flowable<LatestQuaraTiaEvents> {
        return latestQuaraTiaEventsQuery.getLatestEvents()
    }
}

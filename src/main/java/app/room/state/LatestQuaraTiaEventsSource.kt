/*
 * Contract for a no-argument source that streams LatestQuaraTiaEvents values.
 */
package app.room.state

import app.room.model.LatestQuaraTiaEvents
import io.reactivex.rxjava3.core.Flowable

fun interface LatestQuaraTiaEventsSource {
    operator fun invoke(): Flowable<LatestQuaraTiaEvents>
}

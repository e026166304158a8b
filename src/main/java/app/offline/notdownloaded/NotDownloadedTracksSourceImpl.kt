/*
 * Implements NotDownloadedTracksSource by passing deferWrappedFlowable a lambda that calls the
 * f.a.e.offline track query's getTracks, then returning the result.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import app.offline.model.NotDownloadedTrack
import app.resources.deferWrappedFlowable
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedTracksSourceImpl(
    private val trackQuery: f.a.e.offline.NotDownloadedTracksSource
) : NotDownloadedTracksSource {
    override fun invoke(): Flowable<ValueHolder<NotDownloadedTrack>> {
        return deferWrappedFlowable { trackQuery.getTracks() }
    }
}

/*
 * Streams queue status by delegating each invocation to CastDataSource.observeCastQueueStatus,
 * adding no filtering or mapping of its own.
 */
package app.cast.status

import app.cast.CastDataSource
import fm.awa.data.cast.dto.CastQueueStatus
import io.reactivex.rxjava3.core.Flowable

class QueueStatusSourceImpl(private val castQuery: CastDataSource): QueueStatusSource {
    override fun invoke(): Flowable<CastQueueStatus> {
        return castQuery.observeCastQueueStatus()
    }
}

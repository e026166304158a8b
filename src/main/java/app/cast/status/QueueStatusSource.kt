/*
 * Declares a callable that streams cast queue status updates as a Flowable.
 */
package app.cast.status

import fm.awa.data.cast.dto.CastQueueStatus
import io.reactivex.rxjava3.core.Flowable

interface QueueStatusSource {
    operator fun invoke(): Flowable<CastQueueStatus>
}

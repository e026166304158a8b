/*
 * Declares a handler that turns a cast queue status into a Completable.
 */
package app.cast.queue2

import fm.awa.data.cast.dto.CastQueueStatus
import io.reactivex.rxjava3.core.Completable

internal interface CastQueueStatusHandler {
    operator fun invoke(status: CastQueueStatus): Completable
}

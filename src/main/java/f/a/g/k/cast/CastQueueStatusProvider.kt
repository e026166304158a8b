/*
 * Streams cast queue status values as a Flowable.
 */
package f.a.g.k.cast

import fm.awa.data.cast.dto.CastQueueStatus
import io.reactivex.rxjava3.core.Flowable

interface CastQueueStatusProvider {
    fun invoke(): Flowable<CastQueueStatus>
}

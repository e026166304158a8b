/*
 * Returns CastDataSource's cast queue status Flowable directly; its emissions, errors and
 * completion reach the caller unchanged.
 */
package f.a.g.k.cast

import app.cast.CastDataSource
import fm.awa.data.cast.dto.CastQueueStatus
import io.reactivex.rxjava3.core.Flowable

class CastQueueStatusProviderImpl(
    private val castQuery: CastDataSource
) : CastQueueStatusProvider {

    override fun invoke(): Flowable<CastQueueStatus> {
        return castQuery.observeCastQueueStatus()
    }
}

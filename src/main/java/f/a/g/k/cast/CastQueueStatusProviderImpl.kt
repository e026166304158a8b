package f.a.g.k.cast

import app.cast.CastDataSource
import fm.awa.data.cast.dto.CastQueueStatus
import g.a.u.b.j_2

/**
 * Delegates to CastDataSource.observeCastQueueStatus without transforming or filtering what it
 * emits.
 */
class CastQueueStatusProviderImpl(
    private val castQuery: CastDataSource
) : CastQueueStatusProvider {

    override fun invoke(): j_2<CastQueueStatus> {
        return castQuery.observeCastQueueStatus()
    }
}

package f.a.g.k.cast

import fm.awa.data.cast.dto.CastQueueStatus
import g.a.u.b.j_2

/**
 * Stream of cast queue status updates for callers to observe.
 */
interface CastQueueStatusProvider {
    fun invoke(): j_2<CastQueueStatus>
}

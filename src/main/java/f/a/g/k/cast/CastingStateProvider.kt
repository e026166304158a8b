package f.a.g.k.cast

import fm.awa.data.cast.dto.CastingState
import g.a.u.b.j_2

/**
 * Stream of casting state changes for callers to observe.
 */
interface CastingStateProvider {
    fun invoke(): j_2<CastingState>
}

package f.a.g.k.cast

import app.cast.CastDataSource
import fm.awa.data.cast.dto.CastingState
import g.a.u.b.j_2

/**
 * Delegates to CastDataSource.observeCastingState without transforming or filtering what it emits.
 */
class CastingStateProviderImpl(
    private val castQuery: CastDataSource
) : CastingStateProvider {

    override fun invoke(): j_2<CastingState> {
        return castQuery.observeCastingState()
    }
}

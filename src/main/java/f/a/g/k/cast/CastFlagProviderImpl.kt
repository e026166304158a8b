package f.a.g.k.cast

import app.cast.CastDataSource
import g.a.u.b.y

/**
 * Passes cast availability straight through from CastDataSource, with no caching or mapping.
 */
class CastFlagProviderImpl(
    private val castQuery: CastDataSource
) : CastFlagProvider {

    override fun invoke(): y<Boolean> {
        return castQuery.isCastAvailable()
    }
}

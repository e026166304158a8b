/*
 * Returns CastDataSource's isCastAvailable Single directly, with no transformation.
 */
package f.a.g.k.cast

import app.cast.CastDataSource
import io.reactivex.rxjava3.core.Single

class CastFlagProviderImpl(
    private val castQuery: CastDataSource
) : CastFlagProvider {

    override fun invoke(): Single<Boolean> {
        return castQuery.isCastAvailable()
    }
}

/*
 * Returns CastDataSource's casting state Flowable directly; its emissions, errors and completion
 * reach the caller unchanged.
 */
package f.a.g.k.cast

import app.cast.CastDataSource
import fm.awa.data.cast.dto.CastingState
import io.reactivex.rxjava3.core.Flowable

class CastingStateProviderImpl(
    private val castQuery: CastDataSource
) : CastingStateProvider {

    override fun invoke(): Flowable<CastingState> {
        return castQuery.observeCastingState()
    }
}

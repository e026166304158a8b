/*
 * Streams casting state values as a Flowable.
 */
package f.a.g.k.cast

import fm.awa.data.cast.dto.CastingState
import io.reactivex.rxjava3.core.Flowable

interface CastingStateProvider {
    fun invoke(): Flowable<CastingState>
}

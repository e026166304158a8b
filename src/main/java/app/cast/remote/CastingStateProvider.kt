/*
 * Exposes a stream of casting states and whether Cast is available.
 */
package app.cast.remote

import fm.awa.data.cast.dto.CastingState
import io.reactivex.rxjava3.core.Flowable

interface CastingStateProvider {
    fun observeCastingState(): Flowable<CastingState>

    fun isCastAvailable(): Boolean
}

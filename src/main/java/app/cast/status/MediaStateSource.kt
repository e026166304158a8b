/*
 * Declares a callable that streams cast media state updates as a Flowable.
 */
package app.cast.status

import fm.awa.data.cast.dto.CastMediaState
import io.reactivex.rxjava3.core.Flowable

interface MediaStateSource {
    operator fun invoke(): Flowable<CastMediaState>
}

/*
 * Declares a callable that streams cast session info as a Flowable.
 */
package app.cast.status

import fm.awa.data.cast.dto.CastSessionInfo
import io.reactivex.rxjava3.core.Flowable

interface SessionInfoSource {
    operator fun invoke(): Flowable<CastSessionInfo>
}

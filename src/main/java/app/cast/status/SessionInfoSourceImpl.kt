/*
 * Streams session info by delegating each invocation to CastDataSource.observeCastSessionInfo and
 * passing its Flowable through untouched.
 */
package app.cast.status

import app.cast.CastDataSource
import fm.awa.data.cast.dto.CastSessionInfo
import io.reactivex.rxjava3.core.Flowable

class SessionInfoSourceImpl(private val castQuery: CastDataSource): SessionInfoSource {
    override fun invoke(): Flowable<CastSessionInfo> {
        return castQuery.observeCastSessionInfo()
    }
}

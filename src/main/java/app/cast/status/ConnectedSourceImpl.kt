/*
 * Answers the connection check by passing each invocation straight through to the CastDataSource
 * isConnected query.
 */
package app.cast.status

import app.cast.CastDataSource

class ConnectedSourceImpl(private val castQuery: CastDataSource): ConnectedSource {
    override fun invoke() = castQuery.isConnected()
}

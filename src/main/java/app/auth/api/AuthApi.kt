package app.auth.api

import fm.awa.data.proto.AuthCallbackProto
import g.a.u.b.y

/**
 * Returns the raw callback proto; AuthWhitelistRepositoryImpl reduces it to the whitelist.
 */
interface AuthApi {
    fun getAuthCallback(
        clientAppId: String,
    ): y<AuthCallbackProto>
}

package app.auth

import app.auth.api.AuthApi
import fm.awa.data.proto.AuthCallbackProto
import g.a.u.b.y
import g.a.u.l.a

class AuthWhitelistRepositoryImpl(
    private val authApi: AuthApi,
) : AuthWhitelistRepository {

    override fun getWhitelist(clientAppId: String): y<List<String>> = authApi
        .getAuthCallback(clientAppId)
        .H(a.c())
        .x { proto -> proto.toWhitelist() }

    private companion object {
        /**
         * A null whitelist becomes an empty list, and null entries are dropped, so callers never
         * see nulls.
         */
        private fun AuthCallbackProto.toWhitelist(): List<String> = whitelist?.filterNotNull().orEmpty()
    }
}

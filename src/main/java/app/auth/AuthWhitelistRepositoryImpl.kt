/*
 * Fetches a client app's auth callback payload through AuthApi on the io scheduler and reduces it
 * to a plain list of whitelist strings.
 */
package app.auth

import app.auth.api.AuthApi
import fm.awa.data.proto.AuthCallbackProto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AuthWhitelistRepositoryImpl(
    private val authApi: AuthApi,
) : AuthWhitelistRepository {

    override fun getWhitelist(clientAppId: String): Single<List<String>> = authApi
        .getAuthCallback(clientAppId)
        .subscribeOn(Schedulers.io())
        .map { proto -> proto.toWhitelist() }

    private companion object {
        /**
         * A missing whitelist becomes an empty list and null entries are dropped, so ["a", null,
         * "b"] yields ["a", "b"].
         */
        private fun AuthCallbackProto.toWhitelist(): List<String> = whitelist?.filterNotNull().orEmpty()
    }
}

package app.auth.callback

import app.auth.AuthWhitelistRepository
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class CallbackUrlAuthorizerImpl(
    private val authQuery: AuthWhitelistRepository
) : CallbackUrlAuthorizer {

    override fun isCallbackAllowed(clientAppId: String, callbackUrl: String): Single<Boolean> {
        // A failed or slow lookup counts as not allowed
        return authQuery.getWhitelist(clientAppId)
            .map { isCallbackUrlWhitelisted(callbackUrl, it) }
            .timeout(500, TimeUnit.MILLISECONDS)
            .onErrorReturn { false }
    }

    private fun isCallbackUrlWhitelisted(
        callbackUrl: String,
        whitelists: List<String>
    ) = whitelists.any { matchesEntry(callbackUrl, it) }

    // An entry matches only up to a boundary of the URL, so that it cannot be
    // extended into another host, port or user part.
    private fun matchesEntry(callbackUrl: String, entry: String): Boolean {
        if (!callbackUrl.startsWith(entry)) return false
        if (entry.isEmpty() || callbackUrl.length == entry.length) return true
        return entry.last() in "/?#" || callbackUrl[entry.length] in "/?#"
    }
}

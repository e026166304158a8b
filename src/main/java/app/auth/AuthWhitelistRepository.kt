/*
 * Contract for fetching a client app's whitelist as a list of strings.
 */
package app.auth

import io.reactivex.rxjava3.core.Single

interface AuthWhitelistRepository {
    fun getWhitelist(clientAppId: String): Single<List<String>>
}

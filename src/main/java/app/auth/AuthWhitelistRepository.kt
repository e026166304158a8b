package app.auth

import g.a.u.b.y

/**
 * Looks up the whitelist for one client app id.
 */
interface AuthWhitelistRepository {
    fun getWhitelist(clientAppId: String): y<List<String>>
}

/*
 * Carries tokens and expiry timing; EMPTY is the fallback, NO_EXPIRATION the no-refresh marker.
 */
package app.user.linkedprovider.model

data class UserToken(
    val refreshToken: String,
    val accessToken: String,
    val expiresAtInSeconds: Long,
    val nextRefreshTimeInSeconds: Long
) {

    companion object {
        val EMPTY = UserToken("", "", 0, 0)
        val NO_EXPIRATION = -1L
    }
}

/*
 * Derives a UserToken from the refresh data nested in a UserProto's auth data, using the injected
 * Clock to schedule the next refresh halfway to expiry.
 */
package app.user.linkedprovider.mapper

import app.Clock
import app.longOrZero
import app.stringOrEmpty
import app.user.linkedprovider.model.UserToken
import fm.awa.data.proto.UserAuthDataProto
import fm.awa.data.proto.UserProto
import fm.awa.data.proto.UserRefreshAuthDataProto

class UserTokenMapperImpl(
    private val clock: Clock
) : UserTokenMapper {

    override fun map(userProto: UserProto): UserToken {
        val authData: UserAuthDataProto? = userProto.authData
        val refresh: UserRefreshAuthDataProto? = authData?.refresh

        // A missing authData or refresh yields null here, which the elvis below turns into
        // UserToken.EMPTY.
        return when (refresh) {
            null -> null
            else ->
                UserToken(
                    refreshToken = refresh.refreshToken.stringOrEmpty(),
                    accessToken = refresh.accessToken.stringOrEmpty(),
                    expiresAtInSeconds = refresh.expiresAt.longOrZero(),
                    nextRefreshTimeInSeconds = calculateNextRefreshTime(refresh.expiresAt.longOrZero())
                )
        } ?: UserToken.EMPTY
    }

    /**
     * A negative expiry, or an expiry not after now, gives NO_EXPIRATION.
     */
    private fun calculateNextRefreshTime(expiresAtInSeconds: Long): Long = when {
        expiresAtInSeconds < 0 -> UserToken.NO_EXPIRATION
        else -> {
            // refresh halfway between now and the expiry time
            val nowInSeconds = clock.seconds()
            val remaining = expiresAtInSeconds - nowInSeconds
            // Integer division: now 1000 and expiry 1601 give remaining 601 and a next refresh at
            // 1300.
            if (remaining > 0) nowInSeconds + remaining / 2
            else UserToken.NO_EXPIRATION
        }
    }
}

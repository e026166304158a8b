/*
 * Refreshes the access token with the stored refresh token no matter what the refresh state is. It
 * fails when no token is stored.
 */
package auth.provider

import app.login.AuthManager
import app.login.AuthStateStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class RefreshLoginTokenAction(
    private val loginCommand: AuthManager,
    private val loginQuery: AuthStateStore
) : RefreshLoginToken {
    override operator fun invoke(): Completable =
        loginQuery.getRefreshToken()
            .switchIfEmpty(Maybe.error(IllegalStateException("RefreshToken is not found.")))
            .flatMapCompletable { refreshAccessToken(it) }

    companion object {

        private inline fun RefreshLoginTokenAction.refreshAccessToken(
            refreshToken: String
        ): Completable =
            loginCommand
                .refreshAccessToken(refreshToken)
    }
}

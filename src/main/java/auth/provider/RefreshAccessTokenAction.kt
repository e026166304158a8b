/*
 * Uses AuthStateStore to decide whether a refresh is due and to supply the stored refresh token,
 * which it then passes to AuthManager.refreshAccessToken. Any other state empties the chain, so it
 * completes without any network work.
 */
package auth.provider

import app.login.AuthManager
import app.login.AuthStateStore
import fm.awa.data.login_v5.dto.RefreshTokenState
import io.reactivex.rxjava3.core.Completable

class RefreshAccessTokenAction(
    private val loginCommand: AuthManager,
    private val loginQuery: AuthStateStore
) : RefreshAccessToken {

    // Refreshes only when the stored state says a refresh is due
    override operator fun invoke(): Completable =
        loginQuery.getRefreshTokenState().map { it == RefreshTokenState.REFRESH_ACCESS_TOKEN_NEEDED }
            .filter { it }
            .flatMap { fetchRefreshToken() }
            .flatMapCompletable { refreshAccessToken(it) }

    companion object {
        /**
         * The stored token is read only after the state check passes. If no token is stored, the
         * Maybe is empty and the whole call completes without refreshing.
         */
        private inline fun RefreshAccessTokenAction.fetchRefreshToken() =
            loginQuery.getRefreshToken()

        private inline fun RefreshAccessTokenAction.refreshAccessToken(
            refreshToken: String
        ): Completable =
            loginCommand.refreshAccessToken(refreshToken)
    }
}

/*
 * Exposes the login store's refresh-token state through the RefreshTokenSource contract,
 * forwarding each call directly without transforming the result.
 */
package app.auth.linkstate

import app.login.AuthStateStore
import fm.awa.data.login_v5.dto.RefreshTokenState
import io.reactivex.rxjava3.core.Single

class LoginRefreshTokenSource(
    private val loginQuery: AuthStateStore
) : RefreshTokenSource {

    override fun invoke(): Single<RefreshTokenState> =
        loginQuery.getRefreshTokenState()
}

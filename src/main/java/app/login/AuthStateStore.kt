/*
 * Declares queries for stored authentication state: the refresh token and last-login user as
 * Maybes, plus the refresh-token state and login and anonymous flags as Singles.
 */
package app.login

import app.user.linkedprovider.model.LastLoginUser
import fm.awa.data.login_v5.dto.RefreshTokenState
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface AuthStateStore {
    fun getRefreshToken(): Maybe<String>
    fun getLastLoginUser(): Maybe<LastLoginUser>
    fun getRefreshTokenState(): Single<RefreshTokenState>
    fun isLoggedIn(): Single<Boolean>
    fun isAnonymousUser(): Single<Boolean>
}

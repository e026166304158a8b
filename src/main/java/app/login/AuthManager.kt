/*
 * Declares the authentication operations: sign-in by Apple, email, Google, Facebook or Twitter,
 * anonymous sign-up, refresh-token assignment, access-token refresh and logout, each returning a
 * Completable that reports only success or failure.
 */
package app.login

import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.twitter.sdk.android.core.TwitterSession
import io.reactivex.rxjava3.core.Completable

interface AuthManager {
    fun loginByApple(authorizationCode: String): Completable
    fun loginByEmail(email: String, password: String): Completable
    fun loginByGoogle(account: GoogleSignInAccount): Completable
    fun loginByFacebook(accessToken: AccessToken): Completable
    fun assignRefreshToken(): Completable
    fun refreshAccessToken(refreshToken: String): Completable
    fun signUpAnonymously(): Completable
    fun loginByTwitter(session: TwitterSession): Completable
    fun logout(): Completable
}

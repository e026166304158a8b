/*
 * Declares account operations that each return a Completable: syncing stored linked-provider data,
 * linking Google, Facebook, Twitter, Apple or email, unlinking the four external providers, and
 * changing email or password or sending a reset. Link methods take each SDK's own credential
 * object or plain strings, so implementations unpack the tokens themselves.
 */
package app.login

import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.twitter.sdk.android.core.TwitterSession
import io.reactivex.rxjava3.core.Completable

interface AccountLinker {
    fun sync(): Completable
    fun syncIfNeeded(): Completable
    fun linkByGoogle(account: GoogleSignInAccount): Completable
    fun linkByFacebook(accessToken: AccessToken): Completable
    fun linkByTwitter(twitterSession: TwitterSession): Completable
    fun linkByApple(authorizationCode: String): Completable
    fun linkByEmail(email: String, password: String): Completable
    fun unlinkByGoogle(): Completable
    fun unlinkByFacebook(): Completable
    fun unlinkByTwitter(): Completable
    fun unlinkByApple(): Completable
    fun updateEmail(email: String, password: String): Completable
    fun updatePassword(email: String, currentPassword: String, newPassword: String): Completable
    fun sendResetPassword(email: String): Completable
}

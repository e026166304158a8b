/*
 * Declares logging in with a signed-in Google account.
 */
package auth.provider

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.rxjava3.core.Completable

interface GoogleLogin {
    fun loginWithGoogle(account: GoogleSignInAccount): Completable
}

/*
 * Links a Google sign-in account to the current account as a Completable.
 */
package auth.provider

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.rxjava3.core.Completable

interface GoogleLinker {
    fun linkByGoogle(account: GoogleSignInAccount): Completable
}

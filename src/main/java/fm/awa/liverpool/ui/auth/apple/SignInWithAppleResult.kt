/*
 * Parcelable sign-in outcome: an auth code on success, a message on failure, or a plain
 * cancellation.
 */
package fm.awa.liverpool.ui.auth.apple

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SignInWithAppleResult : Parcelable {

    @Parcelize
    data class Success(val authCode: String) : SignInWithAppleResult()

    @Parcelize
    data class Failure(val message: String) : SignInWithAppleResult()

    @Parcelize
    object Cancel : SignInWithAppleResult()
}

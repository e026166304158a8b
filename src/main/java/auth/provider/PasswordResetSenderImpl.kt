/*
 * Asks AccountLinker to send a password reset for the given email and reports failure only for
 * network errors.
 */
package auth.provider

import app.login.AccountLinker
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class PasswordResetSenderImpl(
    private val userLinkedProviderCommand: AccountLinker
) : PasswordResetSender {

    override fun sendResetPassword(email: String): Completable {
        return userLinkedProviderCommand.sendResetPassword(email)
            .onErrorResumeNext { e -> ignoreNonNetworkError(e) }
    }

    /**
     * Only a network ApiException is re-raised; any other error turns into a normal completion.
     */
    private fun ignoreNonNetworkError(e: Throwable): CompletableSource {
        return if (e is ApiException && e.isNetworkError) {
            Completable.error(e)
        } else {
            Completable.complete()
        }
    }
}

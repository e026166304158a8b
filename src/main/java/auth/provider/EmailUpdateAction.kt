/*
 * Changes the account e-mail through AccountLinker and gives callers two kinds of failure to tell
 * apart. The linker's own result is returned unchanged on success, and only the error path is
 * reshaped.
 */
package auth.provider

import app.login.AccountLinker
import fm.awa.data.exception.CredentialNotUpdatedException
import fm.awa.data.exception.InvalidEmailException
import io.reactivex.rxjava3.core.Completable

class EmailUpdateAction(
    private val linkedProviderCommand: AccountLinker
) : EmailUpdate {
    /**
     * The password is passed to the linker unchanged with the new address. A failure that is not
     * an InvalidEmailException comes back as CredentialNotUpdatedException with the UPDATE_EMAIL
     * tag and the original error inside.
     */
    override fun updateEmail(
        email: String,
        password: String
    ): Completable =
        linkedProviderCommand.updateEmail(email, password)
            .onErrorResumeNext { it.toCredentialError() }

    companion object {
        // An invalid e-mail is passed on as is; every other failure is wrapped
        private fun Throwable.toCredentialError(): Completable =
            when (this) {
                is InvalidEmailException -> Completable.error(this)
                else -> Completable.error(
                    CredentialNotUpdatedException(
                        this,
                        CredentialNotUpdatedException.CredentialUpdateType.UPDATE_EMAIL
                    )
                )
            }
    }
}

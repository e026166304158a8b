/*
 * Changes the password of the account's e-mail login. It first syncs linked providers if needed,
 * then reads them from UserLinkedProviderSource and takes the e-mail account. It then asks
 * AccountLinker to update the password for that account. Any failure along the chain becomes a
 * CredentialNotUpdatedException with the UPDATE_PASSWORD tag.
 */
package auth.provider

import app.login.AccountLinker
import app.login.UserLinkedProviderSource
import app.user.linkedprovider.model.UserLinkedProvider
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.exception.CredentialNotUpdatedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class PasswordUpdateAction(
    private val linkedProviderQuery: UserLinkedProviderSource,
    private val linkedProviderCommand: AccountLinker
) : PasswordUpdate {

    /**
     * If the source yields nothing, or the e-mail account is missing or blank, the Maybe ends
     * empty. flatMapCompletable then simply completes, so no update is attempted and no error is
     * raised.
     */
    override fun updatePassword(currentPassword: String, newPassword: String): Completable =
        linkedProviderCommand
            .syncIfNeeded()
            .andLazyMaybe { linkedProviderQuery.get() }
            .flatMap { it.emailAccount() }
            .flatMapCompletable { updatePasswordFor(currentPassword, newPassword, it) }
            .onErrorResumeNext { it.toPasswordError() }

    companion object {
        // Empty when the provider has no e-mail account or it is blank
        private fun UserLinkedProvider.emailAccount(): Maybe<String> =
            Maybe.fromCallable { extractAccount() }

        /**
         * A null email, a null account, or a whitespace-only string such as "  " all give null
         * here.
         */
        private fun UserLinkedProvider.extractAccount(): String? =
            email?.account?.takeIf { it.isNotBlank() }

        private inline fun PasswordUpdateAction.updatePasswordFor(
            currentPassword: String,
            newPassword: String,
            account: String
        ): Completable =
            linkedProviderCommand.updatePassword(account, currentPassword, newPassword)

        private fun Throwable.toPasswordError(): Completable =
            Completable.error(
                CredentialNotUpdatedException(this, CredentialNotUpdatedException.CredentialUpdateType.UPDATE_PASSWORD)
            )
    }
}

/*
 * Sends a password reset to the email of the current user's linked account, if there is one. The
 * chain asks AccountLinker to sync if needed, then reads the linked provider through andLazyMaybe.
 * It then pulls out a non-blank account email and passes it to sendResetPassword. A missing
 * provider or email ends the chain quietly, and only network ApiExceptions reach the caller.
 */
package auth.provider

import app.login.AccountLinker
import app.user.linkedprovider.model.UserLinkedProvider
import app.login.UserLinkedProviderSource
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource

class CurrentUserPasswordResetImpl(
    private val userLinkedProviderQuery: UserLinkedProviderSource,
    private val userLinkedProviderCommand: AccountLinker
) : CurrentUserPasswordReset {

    override fun invoke(): Completable {
        return userLinkedProviderCommand.syncIfNeeded()
            .andLazyMaybe { userLinkedProviderQuery.get() }
            .flatMap { provider -> deferAccountEmail(provider) }
            .flatMapCompletable { s -> userLinkedProviderCommand.sendResetPassword(s) }
            .onErrorResumeNext { e -> ignoreNonNetworkError(e) }
    }

    /**
     * Maybe.fromCallable completes empty when the callable returns null, so flatMapCompletable
     * never calls sendResetPassword in that case.
     */
    private fun deferAccountEmail(provider: UserLinkedProvider): MaybeSource<String> {
        return Maybe.fromCallable<String> { extractAccountEmail(provider) }
    }

    /**
     * Example: an account value of "  " fails isNotBlank, so this returns null and no reset is
     * sent.
     */
    private fun extractAccountEmail(provider: UserLinkedProvider): String? {
        return provider.email?.account?.takeIf { it.isNotBlank() }
    }

    /**
     * Any error from the sync, the lookup or the send is swallowed into completion unless it is a
     * network ApiException.
     */
    private fun ignoreNonNetworkError(e: Throwable): CompletableSource {
        return if (e is ApiException && e.isNetworkError) {
            Completable.error(e)
        } else {
            Completable.complete()
        }
    }
}

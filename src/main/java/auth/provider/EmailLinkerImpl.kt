/*
 * Links email credentials through AccountLinker, then hands a sync to andLazy as a lambda.
 * Failures from either step are mapped in one place.
 */
package auth.provider

import app.login.AccountLinker
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.AuthException
import fm.awa.data.exception.InvalidEmailException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class EmailLinkerImpl(
    private val userLinkedProviderCommand: AccountLinker
) : EmailLinker {

    override fun linkByEmail(email: String, password: String): Completable {
        return userLinkedProviderCommand.linkByEmail(email, password)
            .andLazy { userLinkedProviderCommand.sync() }
            .onErrorResumeNext { e -> mapLinkError(e) }
    }

    /**
     * InvalidEmailException passes through unwrapped, so callers can tell a bad address apart. Any
     * other error, including one raised by the sync, becomes an AuthException for linking by
     * email.
     */
    private fun mapLinkError(e: Throwable): CompletableSource {
        return when (e) {
            is InvalidEmailException ->
                Completable.error(e)
            else ->
                Completable.error(
                    AuthException.factory.wrap(
                        e,
                        AuthException.AuthType.LINK,
                        AuthException.AuthProvider.EMAIL
                    )
                )
        }
    }
}

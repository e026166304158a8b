/*
 * Links the account to Apple through AccountLinker, then syncs it, and turns any failure into an
 * AuthException for an Apple link.
 */
package auth.provider

import app.login.AccountLinker
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable

class AppleLinkAction(
    private val linkedProviderCommand: AccountLinker
) : AppleLink {
    /**
     * onErrorResumeNext comes after the sync step, so a failure in either linking or syncing
     * reaches the caller in the same wrapped form.
     */
    override fun linkByApple(authorizationCode: String): Completable =
        linkedProviderCommand.linkByApple(authorizationCode)
            .andLazy { linkedProviderCommand.sync() }
            .onErrorResumeNext { it.toLinkError() }

    companion object {
        private fun Throwable.toLinkError(): Completable =
            Completable.error(
                AuthException.factory.wrap(this, AuthException.AuthType.LINK, AuthException.AuthProvider.APPLE)
            )
    }
}

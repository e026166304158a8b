/*
 * Links a Google sign-in account through AccountLinker, then hands a sync to andLazy as a lambda.
 * Because onErrorResumeNext comes last, it maps failures from both the link and the sync.
 */
package auth.provider

import app.login.AccountLinker
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class GoogleLinkerImpl(
    private val userLinkedProviderCommand: AccountLinker
) : GoogleLinker {

    override fun linkByGoogle(account: GoogleSignInAccount): Completable {
        return userLinkedProviderCommand.linkByGoogle(account)
            .andLazy { userLinkedProviderCommand.sync() }
            .onErrorResumeNext { e -> mapGoogleLinkError(e) }
    }

    /**
     * Every error becomes an AuthException with the LINK type and GOOGLE provider; none passes
     * through unchanged.
     */
    private fun mapGoogleLinkError(e: Throwable): CompletableSource {
        return Completable.error(
                AuthException.factory.wrap(
                    e,
                    AuthException.AuthType.LINK,
                    AuthException.AuthProvider.GOOGLE
                )
            )
    }
}

/*
 * Links a Facebook access token through AccountLinker and hands a sync to andLazy as a lambda. The
 * error mapping sits after both steps, so it covers both.
 */
package auth.provider

import app.login.AccountLinker
import com.facebook.AccessToken
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class FacebookLinkerImpl(
    private val userLinkedProviderCommand: AccountLinker
) : FacebookLinker {

    override fun linkByFacebook(accessToken: AccessToken): Completable {
        return userLinkedProviderCommand.linkByFacebook(accessToken)
            .andLazy { userLinkedProviderCommand.sync() }
            .onErrorResumeNext { e -> mapFacebookLinkError(e) }
    }

    /**
     * Every error, from linking or from the sync, becomes an AuthException with the LINK type and
     * FACEBOOK provider.
     */
    private fun mapFacebookLinkError(e: Throwable): CompletableSource {
        return Completable.error(
                AuthException.factory.wrap(
                    e,
                    AuthException.AuthType.LINK,
                    AuthException.AuthProvider.FACEBOOK
                )
            )
    }
}

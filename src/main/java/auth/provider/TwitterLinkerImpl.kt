/*
 * Links a Twitter session through AccountLinker and hands a sync to andLazy as a lambda. The error
 * mapping comes last, so it covers failures from both steps.
 */
package auth.provider

import app.login.AccountLinker
import com.twitter.sdk.android.core.TwitterSession
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class TwitterLinkerImpl(
    private val userLinkedProviderCommand: AccountLinker
) : TwitterLinker {

    override fun linkByTwitter(twitterSession: TwitterSession): Completable {
        return userLinkedProviderCommand.linkByTwitter(twitterSession)
            .andLazy { userLinkedProviderCommand.sync() }
            .onErrorResumeNext { e -> mapTwitterLinkError(e) }
    }

    /**
     * Every error becomes an AuthException with the LINK type and TWITTER provider, whichever step
     * raised it.
     */
    private fun mapTwitterLinkError(e: Throwable): CompletableSource {
        return Completable.error(
                AuthException.factory.wrap(
                    e,
                    AuthException.AuthType.LINK,
                    AuthException.AuthProvider.TWITTER
                )
            )
    }
}

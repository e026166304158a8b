/*
 * Decides whether the current user has any linked sign-in account before logout. It chains a sync
 * of linked providers with a deferred read of the stored providers, then reduces them to a
 * boolean. An unauthorized API error does not fail the check; instead it logs device identifiers
 * and reports true.
 */
package app.auth.linkstate

import app.deviceconfig.DeviceConfigProvider
import app.login.AccountLinker
import app.login.UserLinkedProviderSource
import app.user.linkedprovider.model.UserLinkedProvider
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class LinkStateChecker(
    private val userLinkedProviderCommand: AccountLinker,
    private val userLinkedProviderQuery: UserLinkedProviderSource,
    private val deviceConfigQuery: DeviceConfigProvider
) : LinkStateProvider {

    /**
     * A missing provider record yields false, and errors other than unauthorized ones propagate
     * unchanged.
     */
    override fun invoke(): Single<Boolean> =
        userLinkedProviderCommand.sync()
            .andLazyMaybe { userLinkedProviderQuery.get() }
            .map { it.hasLinkedAccount() }
            .defaultIfEmpty(false)
            .onErrorResumeNext { e ->
                // An unauthorized error while checking must not block logout
                if (e is ApiException && e.isUnauthorized) {
                    // Without a device config, the log message simply carries no identifiers.
                    val userInfo = deviceConfigQuery.get()?.let {
                        "userId: ${it.userId}, authId: ${it.getAwaAuthId()}"
                    }.orEmpty()
                    Timber.e(IllegalStateException("Unauthorized when checking link state before logout. $userInfo"))
                    Single.just(true)
                } else Single.error(e)
            }

    /**
     * Any one of the five providers with a non-empty account is enough to return true.
     */
    private fun UserLinkedProvider.hasLinkedAccount(): Boolean =
        email?.account?.isNotEmpty().orFalse() ||
                facebook?.account?.isNotEmpty().orFalse() ||
                twitter?.account?.isNotEmpty().orFalse() ||
                apple?.account?.isNotEmpty().orFalse() ||
                google?.account?.isNotEmpty().orFalse()
}

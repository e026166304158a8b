/*
 * Unlinks Facebook through AccountLinker, then passes sync to andLazy as a lambda; errors are not
 * mapped.
 */
package auth.provider

import app.login.AccountLinker
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class SyncAfterRefreshProviderImpl(
    private val userLinkedProviderCommand: AccountLinker
) : SyncAfterRefreshProvider {

    override fun invoke(): Completable {
        return userLinkedProviderCommand.unlinkByFacebook()
            .andLazy { userLinkedProviderCommand.sync() }
    }
}

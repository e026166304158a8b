/*
 * Unlinks Google through AccountLinker and then syncs, exposed as an invokable
 * FacebookLoginSyncProvider. Failures from either step reach the caller unmapped.
 */
package auth.provider

import app.login.AccountLinker
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class LinkedProviderSyncIfNeeded(
    private val linkedProviderCommand: AccountLinker
) : FacebookLoginSyncProvider {

    override fun invoke(): Completable =
        linkedProviderCommand
            .unlinkByGoogle()
            .andLazy { linkedProviderCommand.sync() }
}

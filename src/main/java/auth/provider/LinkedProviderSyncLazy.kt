/*
 * Unlinks Twitter through AccountLinker and then syncs, exposed as an invokable
 * LinkedProviderSync. Failures from either step reach the caller unmapped.
 */
package auth.provider

import app.login.AccountLinker
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class LinkedProviderSyncLazy(
    private val linkedProviderCommand: AccountLinker
) : LinkedProviderSync {

    override operator fun invoke(): Completable =
        linkedProviderCommand
            .unlinkByTwitter()
            .andLazy { linkedProviderCommand.sync() }
}

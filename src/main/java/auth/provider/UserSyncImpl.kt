/*
 * Returns AccountLinker's sync Completable directly, with no error mapping or extra steps.
 */
package auth.provider

import app.login.AccountLinker
import io.reactivex.rxjava3.core.Completable

class UserSyncImpl(
    private val userLinkedProviderCommand: AccountLinker
) : UserSync {

    override fun invoke(): Completable {
        return userLinkedProviderCommand.sync()
    }
}

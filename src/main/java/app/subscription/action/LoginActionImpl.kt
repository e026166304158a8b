/*
 * Logs in by refreshing the access token for the given auth id, then observes subscription status.
 */
package app.subscription.action

import app.login.AuthManager
import app.purchase.SubscriptionActions
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class LoginActionImpl(
    private val loginCommand: AuthManager,
    private val subscriptionStatusCommand: SubscriptionActions,
) : LoginAction {

    override fun loginWithAwaAuthId(awaAuthId: String): Completable {
        // The status Completable is supplied inside a lambda rather than created up front.
        return loginCommand.refreshAccessToken(awaAuthId).andLazy {
            subscriptionStatusCommand.observeStatus()
        }
    }
}

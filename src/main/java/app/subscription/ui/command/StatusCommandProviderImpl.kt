package app.subscription.ui.command

import app.purchase.SubscriptionActions
import g.a.u.b.Completable

class StatusCommandProviderImpl(
    private val subscriptionStatusCommand: SubscriptionActions,
) : StatusCommandProvider {

    /**
     * Passes refreshStatus through with no retry or error handling added.
     */
    override fun invoke(): Completable {
        return subscriptionStatusCommand.refreshStatus()
    }
}

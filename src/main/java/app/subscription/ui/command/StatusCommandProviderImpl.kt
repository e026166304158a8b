/*
 * Implements the status command by returning SubscriptionActions.refreshStatus unchanged, adding
 * no retry, scheduling or error handling.
 */
package app.subscription.ui.command

import app.purchase.SubscriptionActions
import io.reactivex.rxjava3.core.Completable

class StatusCommandProviderImpl(
    private val subscriptionStatusCommand: SubscriptionActions,
) : StatusCommandProvider {

    override fun invoke(): Completable {
        return subscriptionStatusCommand.refreshStatus()
    }
}

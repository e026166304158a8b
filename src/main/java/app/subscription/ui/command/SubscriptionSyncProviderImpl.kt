/*
 * Runs the subscription sync as one Completable: unsent purchases are synced first, then the
 * subscription status, and the outcome is reported to the app-launch measurement logger.
 */
package app.subscription.ui.command

import app.analytics.core.AppLaunchMeasureLogger
import app.purchase.SubscriptionActions
import app.purchase2.PurchaseSync
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.Completable

class SubscriptionSyncProviderImpl(
    private val unsentPurchaseCommand: PurchaseSync,
    private val subscriptionStatusCommand: SubscriptionActions,
    private val appLaunchMeasureCommand: AppLaunchMeasureLogger,
) : SubscriptionSyncProvider {

    /**
     * andThen subscribes to observeStatus only after syncUnsent completes, so a failure in
     * syncUnsent skips the status step; either error triggers the failure mark, and the synced
     * mark fires only after both finish, each as a fire-and-forget subscription.
     */
    override fun invoke(): Completable {
        return unsentPurchaseCommand
            .syncUnsent()
            .andThen(subscriptionStatusCommand.observeStatus())
            .doOnComplete { appLaunchMeasureCommand.markSubscriptionStatusSynced().subscribeWithoutError() }
            .doOnError { appLaunchMeasureCommand.markSubscriptionSyncFailed().subscribeWithoutError() }
    }
}

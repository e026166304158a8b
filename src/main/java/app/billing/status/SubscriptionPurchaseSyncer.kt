/*
 * Sends subscription purchases to SubscriptionActions one at a time, oldest purchaseTime first,
 * and completes once every call succeeds. The first failure stops the remaining calls, queues the
 * purchases through PurchaseSync and then re-emits that error.
 */
package app.billing.status

import app.purchase2.PurchaseSync
import app.purchase.model.Purchase
import app.purchase.SubscriptionActions
import io.reactivex.rxjava3.core.Completable

internal class SubscriptionPurchaseSyncer(
    private val subscriptionStatusCommand: SubscriptionActions,
    private val unsentPurchaseCommand: PurchaseSync
) : SubscriptionSyncer {

    override fun sync(purchases: List<Purchase>?): Completable {
        // defer builds the chain on every subscribe, so each subscription sorts and sends the list
        // again.
        return Completable.defer {
            val mutablePurchases = purchases
                ?.takeIf { it.isNotEmpty() }
                ?.toMutableList()
                ?: return@defer Completable.complete()

            // sortBy is stable, so purchases with equal times keep their input order.
            mutablePurchases.sortBy { it.purchaseTime }

            // On failure the purchases are kept as unsent before the error is passed on
            mutablePurchases
                .map { subscriptionStatusCommand.purchaseSubscription(it) }
                .let(Completable::concat)
                .onErrorResumeNext {
                    // The whole list is enqueued, including purchases that were already sent
                    // successfully before the failure.
                    unsentPurchaseCommand.enqueueUnsent(mutablePurchases)
                        .andThen(Completable.error(it))
                }
        }
    }
}

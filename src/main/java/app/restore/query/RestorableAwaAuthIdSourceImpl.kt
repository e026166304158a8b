/*
 * Looks up the auth id linked to the current store purchase. The purchase is observed on the io
 * scheduler and passed to restorePurchase. Any error along the way ends the Maybe empty instead of
 * failing, so callers get an id or nothing.
 */
package app.restore.query

import app.billing.purchase.PurchaseFacade
import app.purchase.SubscriptionStatusSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class RestorableAwaAuthIdSourceImpl(
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val billingController: PurchaseFacade,
) : RestorableAwaAuthIdSource {
    override fun invoke(): Maybe<String> {
        return billingController.observeCurrentPurchase()
            .subscribeOn(Schedulers.io())
            .flatMap { subscriptionStatusQuery.restorePurchase(it) }
            .onErrorComplete()
    }
}

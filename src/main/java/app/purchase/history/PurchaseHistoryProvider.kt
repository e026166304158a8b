/*
 * Invoking it returns PurchaseFacade.observePurchaseResult() as is, a Flowable that may emit
 * several BillingResponseCode values over time.
 */
package app.purchase.history

import app.billing.plan.BillingResponseCode
import app.billing.purchase.PurchaseFacade
import io.reactivex.rxjava3.core.Flowable

class PurchaseHistoryProvider(
        private val billingController: PurchaseFacade
) : PurchaseHistorySource {

    override operator fun invoke(): Flowable<BillingResponseCode> {
        return billingController.observePurchaseResult()
    }
}

/*
 * Declares a parameterless invoke returning a Flowable of BillingResponseCode, implemented by
 * PurchaseHistoryProvider.
 */
package app.purchase.history

import app.billing.plan.BillingResponseCode
import io.reactivex.rxjava3.core.Flowable

interface PurchaseHistorySource {

    operator fun invoke(): Flowable<BillingResponseCode>
}

/*
 * Declares billing operations as Rx types: an optional active purchase, a stream of purchase
 * result codes, whether any purchase history exists, and a call that launches a purchase flow.
 */
package app.billing

import android.app.Activity
import app.billing.plan.BillingResponseCode as PurchaseResult
import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface BillingGateway {

    fun activePurchases(): Maybe<Purchase>

    fun purchaseResults(): Flowable<PurchaseResult>

    fun hasPurchaseHistory(): Single<Boolean>

    fun launchBillingFlow(
        activity: Activity,
        accountId: String,
        requestSku: String,
        currentPurchase: Purchase?,
    ): Completable
}

/*
 * Declares the purchase operations for callers: the current purchase, a stream of billing result
 * codes, an availability check, and starting yearly or monthly standard purchases.
 */
package app.billing.purchase

import android.app.Activity
import app.billing.plan.BillingResponseCode
import app.purchase.model.Purchase as Purchase2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface PurchaseFacade {
    fun observeCurrentPurchase(): Maybe<Purchase2>
    fun observePurchaseResult(): Flowable<BillingResponseCode>
    fun isBillingAvailable(): Single<Boolean>
    /**
     * The Activity is passed through to the gateway's billing flow launch.
     */
    fun purchaseStandardYearly(activity: Activity): Completable
    fun purchaseStandardMonthly(activity: Activity): Completable
}

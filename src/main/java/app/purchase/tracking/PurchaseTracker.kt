/*
 * Declares reporting of a purchase, with its billing cycle, price in micros and currency, as a
 * Completable.
 */
package app.purchase.tracking

import app.purchase.model.Purchase
import fm.awa.data.subscription.dto.BillingCycle
import io.reactivex.rxjava3.core.Completable

interface PurchaseTracker {
    fun trackPurchase(purchase: Purchase, billingCycle: BillingCycle, priceMicros: Long, currency: String): Completable
}

/*
 * Reports a purchase to PurchaseTracker with its plan's billing cycle and the SkuDetails price and
 * currency. A SKU with no matching BillingPlan completes without tracking.
 */
package app.billing.sync

import com.android.billingclient.api.SkuDetails
import app.billing.plan.BillingPlan
import app.purchase.model.Purchase
import app.purchase.tracking.PurchaseTracker
import io.reactivex.rxjava3.core.Completable

class AdjustPurchaseSyncer(private val adjustCommand: PurchaseTracker) : PurchaseSyncer {

    override fun sync(purchase: Purchase, sku: SkuDetails): Completable {
        return BillingPlan.findBySku(sku.sku)?.let { plan ->
            val price = sku.priceAmountMicros
            val currency = sku.priceCurrencyCode
            adjustCommand.trackPurchase(purchase, plan.billingCycle, price, currency)
        } ?: Completable.complete()
    }
}

/*
 * Looks up a purchase's BillingPlan by its SKU, or returns null.
 */
package app.billing.plan

import app.purchase.model.Purchase

fun Purchase.toPlan(): BillingPlan? {
    return BillingPlan.findBySku(sku)
}

/*
 * Declares syncing one purchase together with its SkuDetails as a Completable.
 */
package app.billing.sync

import com.android.billingclient.api.SkuDetails
import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

interface PurchaseSyncer {

    fun sync(purchase: Purchase, sku: SkuDetails): Completable
}

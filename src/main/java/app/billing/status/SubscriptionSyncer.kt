/*
 * Declares syncing a possibly null list of purchases as one Completable.
 */
package app.billing.status

import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

interface SubscriptionSyncer {

    fun sync(purchases: List<Purchase>?): Completable
}

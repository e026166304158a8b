package app.purchase2

import app.purchase.model.Purchase
import io.reactivex.rxjava3.core.Completable

/**
 * Enqueuing only stores purchases; nothing is sent until syncUnsent runs.
 */
interface PurchaseSync {
    /**
     * Add Purchases to the queue to be sent later.
     */
    fun enqueueUnsent(purchases: List<Purchase>): Completable

    /**
     * Send pending purchases
     */
    fun syncUnsent(): Completable
}

/*
 * Queues purchases locally and later posts them in order through SubscriptionApi, saving each
 * returned status; the queue is cleared only after every post succeeds. Both operations subscribe
 * on the io scheduler.
 */
package app.purchase2

import app.purchase.api.SubscriptionApi
import app.purchase.model.Purchase
import app.purchase.repository.UnsentPurchaseRepository
import app.subscription.store.SubscriptionStatusRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class PurchaseSyncService(
    private val unsentPurchaseRepository: UnsentPurchaseRepository,
    private val purchaseApi: SubscriptionApi,
    private val subscriptionStatusRepository: SubscriptionStatusRepository,
) : PurchaseSync {
    override fun enqueueUnsent(purchases: List<Purchase>): Completable =
        Completable.fromAction { unsentPurchaseRepository.add(purchases) }.subscribeOn(Schedulers.io())

    /**
     * defer reads the queue at subscribe time, not when syncUnsent is called.
     */
    override fun syncUnsent(): Completable =
        Completable.defer {
            val purchases = unsentPurchaseRepository.get()
            if (purchases.isEmpty()) {
                Completable.complete()
            } else {
                // concatMapSingle posts one purchase at a time; retry(2) allows up to three
                // attempts each, and a lasting failure errors the chain, skipping later posts.
                Observable.fromIterable(purchases)
                    .concatMapSingle { purchase ->
                        purchaseApi.postSubscriptionReceipt(
                            purchase.sku,
                            purchase.purchaseToken,
                            purchase.orderId,
                            purchase.signature,
                            purchase.originalJson
                        )
                            .retry(2L)
                    }
                    .doOnNext {
                        // Each status is saved as soon as its post succeeds, so earlier saves
                        // remain if a later post fails.
                        subscriptionStatusRepository.save(it)
                    }
                    .ignoreElements()
                    .doOnComplete {
                        unsentPurchaseRepository.deleteAll()
                    }
            }
        }.subscribeOn(Schedulers.io())
}

/*
 * Implements SubscriptionStatusSource by passing status observation and lookup straight to
 * SubscriptionStatusRepository. Restoring a purchase logs it, then sends its sku, token, order id,
 * signature and JSON to the subscription API, and yields an id from the response when one is
 * present.
 */
package app.purchase

import app.purchase.api.SubscriptionApi
import app.purchase.model.Purchase
import app.subscription.model.Subscription
import app.subscription.store.SubscriptionStatusRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.realm.RealmResults

class PurchaseRestorer(
    private val purchaseApi: SubscriptionApi,
    private val subscriptionStatusRepository: SubscriptionStatusRepository
) : SubscriptionStatusSource {
    override fun observeStatus(): Flowable<Subscription> {
        return subscriptionStatusRepository.observe()
    }

    override fun get(): RealmResults<Subscription> {
        return subscriptionStatusRepository.get()
    }

    /**
     * Kotlin evaluates the argument eagerly, so fetchAuthData is called as soon as
     * restorePurchase runs, before the restore log block. In update, by contrast, the call is
     * deferred in a lambda.
     */
    override fun restorePurchase(purchase: Purchase): Maybe<String> {
        // subscribeOn applies to the whole chain, so both the log action and the API subscription
        // run on the io scheduler. Maybe.fromCallable completes empty when awa or its id is null
        // and emits the id otherwise.
        return displayRestoreLog(purchase)
            .andThen(
                purchaseApi
                    .fetchAuthData(
                        productId = purchase.sku,
                        purchaseToken = purchase.purchaseToken,
                        orderId = purchase.orderId,
                        signature = purchase.signature,
                        originalJson = purchase.originalJson
                    )
            )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMapMaybe { Maybe.fromCallable { it.awa?.id } }
    }

    /**
     * A Completable that prints the purchase when subscribed, so the log runs only as part of the
     * chain.
     */
    private fun displayRestoreLog(purchase: Purchase): Completable {
        return Completable.fromAction {
            timber.log.Timber.i("=== restore purchase ===")
            timber.log.Timber.i(purchase.toString())
        }
    }
}

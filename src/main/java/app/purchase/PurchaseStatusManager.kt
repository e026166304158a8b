/*
 * Sends purchase receipts, reactivation requests and status fetches to the subscription API, and
 * on each success writes the returned SubscriptionStatusProto through
 * SubscriptionStatusRepository. Each method runs on the io scheduler and drops the value, so
 * callers see only completion or error. Before a purchase result is saved, logStatusChange
 * compares it with the stored subscription.
 */
package app.purchase

import app.data.realm.RealmUtil
import app.purchase.api.SubscriptionApi
import app.purchase.model.Purchase
import app.subscription.store.SubscriptionStatusRepository
import fm.awa.common.rx.andLazySingle
import fm.awa.data.proto.SubscriptionStatusProto
import io.reactivex.rxjava3.core.Completable

class PurchaseStatusManager(
    private val realmUtil: RealmUtil,
    private val purchaseApi: SubscriptionApi,
    private val subscriptionStatusRepository: SubscriptionStatusRepository
) : SubscriptionActions {
    private fun displayPurchaseLog(purchase: Purchase): Completable {
        return Completable.fromAction {
            timber.log.Timber.i("=== purchase ===")
            timber.log.Timber.i(purchase.toString())
        }
    }

    override fun purchaseSubscription(purchase: Purchase): Completable {
        return displayPurchaseLog(purchase)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .andLazySingle<SubscriptionStatusProto> {
                purchaseApi
                    .postSubscriptionReceipt(
                        productId = purchase.sku,
                        purchaseToken = purchase.purchaseToken,
                        orderId = purchase.orderId,
                        signature = purchase.signature,
                        originalJson = purchase.originalJson
                    )
                    .retry(2)
            }
            .doOnSuccess {
                // Logging runs before save, so the comparison uses the previously stored status
                // and not the one just received.
                logStatusChange(it)
                subscriptionStatusRepository.save(it)
           }.ignoreElement()
    }

    /**
     * Sends the reactivation request and saves the returned status. ignoreElement discards the
     * value after the save.
     */
    override fun refreshStatus(): Completable {
        return purchaseApi
            .putReactivationForWeb()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .doOnSuccess {
                subscriptionStatusRepository.save(it)
            }.ignoreElement()
    }

    /**
     * Fetches the purchase status once, stores it and completes. It emits no values, unlike
     * SubscriptionStatusSource.observeStatus.
     */
    override fun observeStatus(): Completable {
        return purchaseApi
            .getPurchaseStatus()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .doOnSuccess { proto ->
                subscriptionStatusRepository.save(proto)
            }.ignoreElement()
    }

    /**
     * Reads the first stored subscription inside withRealmBlock. If status, type or billing cycle
     * differ from platformValue, level or discount?.period, it logs the old and new values. If no
     * row is stored, it logs a registration. When nothing differs, nothing is logged.
     */
    private fun logStatusChange(input: SubscriptionStatusProto) {
        realmUtil.withRealmBlock {
            val subscriptionStatus = subscriptionStatusRepository.get().firstOrNull()
            if (subscriptionStatus != null) {
                // A null discount gives a null period, which differs from any non-null
                // billingCycle.
                if (input.status != subscriptionStatus.platformValue
                    || input.type != subscriptionStatus.level
                    || input.billingCycle != subscriptionStatus.discount?.period
                ) {
                    timber.log.Timber.i("Subscription status has changed.")
                    timber.log.Timber.i("current status = ${subscriptionStatus.platformValue}, type = ${subscriptionStatus.level}, billingCycle=" + subscriptionStatus.discount?.period)
                    timber.log.Timber.i("new status =${input.status}, type = ${input.type}, billingCycle=" + input.billingCycle)
                }
            } else {
                timber.log.Timber.i("Subscription status has registered.")
                timber.log.Timber.i("status =${input.status}, type = ${input.type}, billingCycle=" + input.billingCycle)
            }
        }
    }
}

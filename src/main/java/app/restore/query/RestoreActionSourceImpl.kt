/*
 * Chooses how to restore a subscription for a free-plan user. When the first stored status is
 * free, it takes the current purchase and asks restorePurchase which auth id owns it, then maps
 * the answer or a not-found error to an action.
 */
package app.restore.query

import app.billing.purchase.PurchaseFacade
import app.data.realm.RealmUtil
import app.deviceconfig.DeviceConfigProvider
import app.purchase.SubscriptionStatusSource
import app.purchase.model.Purchase
import app.restore.model.RestoreAction
import fm.awa.common.extension.orFalse
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class RestoreActionSourceImpl(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val billingController: PurchaseFacade,
) : RestoreActionSource {

    /**
     * Errors anywhere in the chain, including those rethrown by getRestoreAction, complete the
     * Maybe empty, so callers see one action or nothing.
     */
    override fun invoke(): Maybe<RestoreAction> {
        // defer postpones the Realm read until subscription, so it runs on the io scheduler and
        // reads fresh state for each subscriber.
        return Maybe.defer<RestoreAction> {
            val isFree = realmUtil.withRealm { subscriptionStatusQuery.get().firstOrNull()?.isFree.orFalse() }
            // Nothing to restore unless the user is on the free plan.
            if (!isFree) return@defer Maybe.empty()

            billingController.observeCurrentPurchase().flatMap { getRestoreAction(it) }
        }.subscribeOn(Schedulers.io()).onErrorComplete()
    }

    fun getRestoreAction(purchase: Purchase): Maybe<RestoreAction> {
        return subscriptionStatusQuery.restorePurchase(purchase).map { awaAuthId ->
            val config = deviceConfigQuery.get()

            // Example: device id x and returned id x give ResendPurchase, while a returned y gives
            // RestoreFromAwaAuthId(y); a null config never matches.
            if (config?.getAwaAuthId() == awaAuthId) {
                RestoreAction.ResendPurchase(purchase)
            } else {
                RestoreAction.RestoreFromAwaAuthId(awaAuthId)
            }
        }.onErrorResumeNext { t: Throwable ->
            // No account is linked to this purchase yet: restore from the purchase itself.
            if (t is ApiException && t.isNotFound) {
                Maybe.just(RestoreAction.RestoreFromPurchase(purchase))
            } else {
                Maybe.error(t)
            }
        }
    }
}

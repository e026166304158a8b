/*
 * Implements the purchase operations over a billing gateway, with subscription state read through
 * Realm and the account id taken from device config. The three read methods hand the gateway's
 * stream straight back. A purchase request first refreshes and checks the stored subscription
 * status. It rejects plans owned on other platforms, one-time or campaign users, and an active
 * plan of the same cycle. Only then does it read the active store purchase, choose which SKU to
 * buy and which old purchase to hand over, and launch the billing flow with the hashed user id.
 * Rejections are raised as PurchaseException.
 */
package app.billing.purchase

import android.app.Activity
import app.billing.BillingGateway
import app.billing.plan.BillingPlan as BillingItem
import app.billing.plan.BillingResponseCode
import app.billing.plan.toPlan as billingItem
import app.deviceconfig.DeviceConfigProvider
import app.purchase.model.Purchase as Purchase2
import app.data.realm.RealmUtil
import app.purchase.SubscriptionActions
import app.purchase.SubscriptionStatusSource
import fm.awa.billing.exception.PurchaseException
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.rx.andLazy
import fm.awa.common.util.HashUtil
import fm.awa.data.subscription.dto.PlatformType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class PurchaseManager(private val realmUtil: RealmUtil,
                      private val billingClientManager: BillingGateway,
                      private val subscriptionStatusQuery: SubscriptionStatusSource,
                      private val subscriptionStatusCommand: SubscriptionActions,
                      private val deviceConfigQuery: DeviceConfigProvider
) : PurchaseFacade {

    override fun observeCurrentPurchase(): Maybe<Purchase2> {
        return billingClientManager.activePurchases()
    }

    override fun observePurchaseResult(): Flowable<BillingResponseCode> {
        return billingClientManager.purchaseResults()
    }

    override fun isBillingAvailable(): Single<Boolean> {
        return billingClientManager.hasPurchaseHistory()
    }

    /**
     * defer builds the status check and purchase chain anew for each subscriber, so nothing runs
     * before subscription and each retry rereads state.
     */
    override fun purchaseStandardYearly(activity: Activity): Completable {
        return Completable
                .defer { this.purchaseStandardYearlyChecked(activity) }
    }

    override fun purchaseStandardMonthly(activity: Activity): Completable {
        return Completable
                .defer { this.purchaseStandardMonthlyChecked(activity) }
    }

    private fun purchaseStandardYearlyChecked(activity: Activity): CompletableSource {
        return checkSubscriptionStatus(BillingItem.STANDARD_YEARLY)
                .andLazy { this.purchase(activity, BillingItem.STANDARD_YEARLY) }
    }

    private fun purchaseStandardMonthlyChecked(activity: Activity): CompletableSource {
        return checkSubscriptionStatus(BillingItem.STANDARD_MONTHLY)
                .andLazy { this.purchase(activity, BillingItem.STANDARD_MONTHLY) }
    }

    /**
     * The checks are chained after observeStatus() and read the first stored subscription inside
     * withRealm; a missing record fails with INVALID_SUBSCRIPTION_STATUS. The checks run in order,
     * so a standard plan from iOS, web or Boku is reported before any one-time or campaign reason.
     */
    private fun checkSubscriptionStatus(requestItem: BillingItem): Completable {
        return subscriptionStatusCommand.observeStatus().andLazy {
            Completable.fromAction {
                realmUtil.withRealm {
                    val subscription = subscriptionStatusQuery.get().firstOrNull()
                            ?: throw PurchaseException(PurchaseException.Type.INVALID_SUBSCRIPTION_STATUS)

                    // A standard plan bought on another platform blocks the purchase
                    if (subscription.isNormalStandard) {
                        when (subscription.platform) {
                            PlatformType.IOS -> {
                                throw PurchaseException(PurchaseException.Type.ALREADY_PURCHASED_ON_IOS)
                            }
                            PlatformType.WEB -> {
                                throw PurchaseException(PurchaseException.Type.ALREADY_PURCHASED_ON_WEB)
                            }
                            PlatformType.BOKU -> {
                                throw PurchaseException(PurchaseException.Type.ALREADY_PURCHASED_ON_BOKU)
                            }
                            // An Android or no-platform standard plan falls through to the later
                            // checks, so it may still proceed if cancelled or on another cycle.
                            PlatformType.ANDROID -> Unit
                            PlatformType.NONE -> Unit
                        }.confirmEnumerated()

                    }

                    if (subscription.isOneTimeStandard) {
                        throw PurchaseException(PurchaseException.Type.ALREADY_PURCHASED_ONE_TIME)
                    }

                    if (subscription.isCampaign) {
                        throw PurchaseException(PurchaseException.Type.CANNOT_SUBSCRIBE_CAMPAIGN_USER)
                    }

                    // Same billing cycle is already active and not cancelled
                    if (subscription.isNormalStandard &&
                            !subscription.isCancelled &&
                            subscription.billingCycle == requestItem.billingCycle) {
                        // For example, an uncancelled monthly standard plan rejects a monthly
                        // request but lets a yearly request reach the plan-change path.
                        throw PurchaseException(PurchaseException.Type.ALREADY_PURCHASED)
                    }
                }
            }
        }
    }

    private fun purchase(activity: Activity, requestItem: BillingItem): Completable {
        // A Maybe cannot carry null, so the purchase is wrapped in CurrentPurchase; an empty Maybe
        // then yields CurrentPurchase(null), and the flow still runs once with the value unwrapped
        // by destructuring.
        return billingClientManager.activePurchases()
                .map(::CurrentPurchase)
                .defaultIfEmpty(CurrentPurchase(null))
                .flatMapCompletable { (currentPurchase) -> launchBillingFlowFor(requestItem, activity, currentPurchase) }
    }

    private fun launchBillingFlowFor(requestItem: BillingItem,
                             activity: Activity,
                             currentPurchase: Purchase2?): Completable {

        // alreadyPlan is non-null only when a current purchase exists, which lets currentPurchase
        // be used without a null check below.
        val alreadyPlan = currentPurchase?.billingItem()
        val (target, old) = if (alreadyPlan != null) {
            if (requestItem.billingCycle == alreadyPlan.billingCycle) {
                // Fails while auto-renewing; otherwise the cancelled item is restored
                if (currentPurchase.isAutoRenewing) {
                    return Completable.error(PurchaseException(PurchaseException.Type.ALREADY_PURCHASED))
                }
                // The current plan's own SKU is bought, with no old purchase.
                alreadyPlan to null
            } else {
                // A cycle change, e.g. monthly held and yearly requested, buys the requested SKU
                // and passes the current purchase as old.
                requestItem to currentPurchase
            }
        } else {
            // currentPurchase is passed as old exactly as it is, which is null when nothing is
            // active.
            requestItem to currentPurchase
        }
        // getAccountId runs here, inside the flatMapCompletable mapper, so a missing user reaches
        // the subscriber as an error.
        return billingClientManager.launchBillingFlow(activity, getAccountId(), target.sku, old)
    }

    /**
     * Returns the SHA256H hash of the device config's userId; a missing config or userId raises
     * USER_NOT_SIGNED_IN.
     */
    private fun getAccountId(): String {
        return deviceConfigQuery.get()?.let {
            it.userId?.let(HashUtil::SHA256H)
        } ?: throw PurchaseException(PurchaseException.Type.USER_NOT_SIGNED_IN)
    }

    private data class CurrentPurchase(val value: Purchase2?)
}

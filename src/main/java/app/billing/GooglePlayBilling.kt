/*
 * Implements the billing gateway on the Play Billing client. Each public call first waits on
 * startConnectionIfNeeded, which shares one pending connection attempt among callers through the
 * connecting flag and lazyEmitters, and then queries subscriptions. launchBillingFlow only opens
 * the purchase screen. Its outcome comes back through onPurchasesUpdated, which passes the
 * purchases to the injected syncers and publishes a result code on the processor behind
 * purchaseResults.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.billing.plan.BillingResponseCode as PurchaseResult
import app.billing.plan.toPlan as billingItem
import app.billing.status.SubscriptionSyncer
import app.billing.sync.PurchaseSyncer
import app.purchase.model.Purchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

internal class GooglePlayBilling(
    context: Context,
    private val updateSubscriptionStatus: SubscriptionSyncer,
    private val sendPurchaseEvent: PurchaseSyncer,
) : BillingGateway, PurchasesUpdatedListener {

    /**
     * A subscriber sees only the results published after it subscribes, and purchaseResults
     * buffers them for slow consumers.
     */
    private val purchaseResultProcessor = PublishProcessor.create<PurchaseResult>()
    /**
     * Registers this class as the listener, so every purchase flow outcome arrives in
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    /**
     * True while a startConnection call is pending. It is reset when setup finishes, so a later
     * call can connect again after a failure.
     */
    private val connecting = AtomicBoolean(false)

    // Emitters waiting for a connection that is already being established
    private val lazyEmitters = mutableListOf<CompletableEmitter>()

    /**
     * Starts connecting at construction so later calls often find the client ready.
     */
    init {
        startConnectionIfNeeded()
            .subscribeWithoutError()
    }

    override fun activePurchases(): Maybe<Purchase> {
        // Each subscription is ranked 2 for a yearly plan, 1 for another known plan and 0 when
        // billingItem gives null, and the highest rank is kept. For [monthly, unknown, yearly] the
        // ranks are [1, 0, 2], so the yearly one wins. sortedByDescending is stable, so ties keep
        // query order.
        return startConnectionIfNeeded()
            .andThen(Maybe.create { emitter ->
                // Yearly plans first, then other plans, then purchases without a known plan
                val purchase = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                    .purchasesList
                    .toEntity()
                    .sortedByDescending { purchase ->
                        purchase.billingItem()?.let { plan ->
                            when (plan.isYearly) {
                                true -> 2
                                else -> 1
                            }
                        } ?: 0
                    }
                    .firstOrNull()

                // With no subscriptions the Maybe completes empty instead of failing.
                when (purchase) {
                    null -> emitter.onComplete()
                    else -> emitter.onSuccess(purchase)
                }
            })
    }

    override fun purchaseResults(): Flowable<PurchaseResult> {
        return purchaseResultProcessor.onBackpressureBuffer()
    }

    override fun hasPurchaseHistory(): Single<Boolean> {
        return startConnectionIfNeeded()
            .andLazySingle {
                Single.create { emitter ->
                    billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseHistoryRecordList ->
                        when (billingResult.responseCode) {
                            // A null record list counts as no history through orFalse, and any
                            // other response code fails the Single.
                            BillingClient.BillingResponseCode.OK -> emitter.onSuccess(purchaseHistoryRecordList?.isNotEmpty().orFalse())
                            else -> emitter.tryOnError(toThrowable("Failed to query purchase history.", billingResult))
                        }
                    }
                }
            }
    }

    override fun launchBillingFlow(
        activity: Activity,
        accountId: String,
        requestSku: String,
        currentPurchase: Purchase?,
    ): Completable {
        return startConnectionIfNeeded()
            .andLazySingle { querySkuDetails(requestSku) }
            .flatMapCompletable { skuDetails ->

                Completable.fromAction {
                    val params = BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId(accountId)
                        .setSkuDetails(skuDetails)
                        .apply {
                            // With a current purchase the flow replaces that SKU, identified by
                            // its purchase token, and prorates immediately. With null it is a
                            // fresh purchase.
                            if (currentPurchase != null) {
                                setOldSku(currentPurchase.sku, currentPurchase.purchaseToken)
                                setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                            }
                        }
                        .build()

                    // The returned BillingResult is not checked here. The purchase outcome arrives
                    // later in onPurchasesUpdated.
                    billingClient.launchBillingFlow(activity, params)
                }
            }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<com.android.billingclient.api.Purchase>?,
    ) {
        // Any non-OK code, such as a user cancellation, is published as its mapped result and
        // nothing is synced.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.d(toThrowable("Purchase updated failed.", billingResult))
            purchaseResultProcessor.onNext(PurchaseResult.findByCode(billingResult.responseCode))
            return
        }

        Timber.d("Purchase updated. size = ${purchases.orEmpty().size}")

        val purchasesRecords = purchases.toEntity()

        // An OK update with a null or empty list publishes nothing. Otherwise the status sync and
        // the purchase event run together, and mergeArrayDelayError lets both finish before any
        // error surfaces. Only the status sync decides whether SYNC_ERROR or the OK result is
        // published.
        if (purchasesRecords.isNotEmpty()) {
            Completable.mergeArrayDelayError(
                updateSubscriptionStatus.sync(purchasesRecords)
                    .doOnError { purchaseResultProcessor.onNext(PurchaseResult.SYNC_ERROR) }
                    .doOnComplete { purchaseResultProcessor.onNext(PurchaseResult.findByCode(billingResult.responseCode)) },
                sendPurchaseEventIfNeeded(purchasesRecords),
            ).subscribeWithoutError()
        }
    }

    private fun sendPurchaseEventIfNeeded(purchases: List<Purchase>): Completable {
        // Only the newest purchase by purchaseTime is considered, and only if it auto-renews. For
        // times 100 (auto-renewing) and 200 (not), no event is sent.
        val latestPurchase = purchases.maxByOrNull { purchase -> purchase.purchaseTime }
            ?.takeIf { purchase -> purchase.isAutoRenewing }

        return latestPurchase?.let { purchase ->
            querySkuDetails(purchase.sku)
                .flatMapCompletable { skuDetails -> sendPurchaseEvent.sync(purchase, skuDetails) }
        } ?: Completable.complete()
    }

    private fun startConnectionIfNeeded(): Completable {
        return Completable.create { emitter ->

            fun onWorkCompleted() {
                when (billingClient.isReady) {
                    true -> emitter.onComplete()
                    else -> lazyEmitters += emitter
                }
            }

            when (billingClient.isReady) {
                true -> {
                    emitter.onComplete()
                    return@create
                }
                else -> Unit
            }

            // compareAndSet lets one caller at a time start a connection, and the others go to
            // onWorkCompleted.
            when (connecting.compareAndSet(false, true)) {
                true -> billingClient.startConnection(object : BillingClientStateListener {
                    // Only logs. The next call that finds the client not ready starts a new
                    // connection.
                    override fun onBillingServiceDisconnected() {
                        Timber.d("Billing service disconnected.")
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // The flag is cleared before notifying, so a caller reacting to a failure
                        // can start a fresh attempt.
                        connecting.set(false)

                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                Timber.d("Billing setup finished.")

                                emitter.onComplete()
                                // Waiting callers get the same outcome as the starting one. The
                                // list is then emptied so no emitter is signalled twice.
                                lazyEmitters.forEach { it.onComplete() }
                                lazyEmitters.clear()
                            }
                            else -> {
                                val throwable = toThrowable("Billing setup failed.", billingResult)
                                emitter.tryOnError(throwable)
                                lazyEmitters.forEach { it.tryOnError(throwable) }
                                lazyEmitters.clear()
                            }
                        }
                    }
                })

                else -> onWorkCompleted()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null list maps to an empty one.
     */
    private fun List<com.android.billingclient.api.Purchase>?.toEntity(): List<Purchase> {
        return orEmpty().map {
            Purchase(
                it.orderId,
                it.sku,
                it.purchaseToken,
                it.signature,
                it.originalJson,
                it.purchaseTime,
                it.packageName,
                it.isAutoRenewing,
            )
        }
    }

    private fun toThrowable(message: String, billingResult: BillingResult?): Throwable {
        return RuntimeException("${message} : responseCode = ${billingResult?.responseCode}, message = ${billingResult?.debugMessage}")
    }

    /**
     * Asks for one subscription SKU and turns an OK reply with no details into an error. It does
     * not wait for a connection itself. Callers either chain it after startConnectionIfNeeded or
     * call it from the purchases-updated callback.
     */
    private fun querySkuDetails(sku: String): Single<SkuDetails> {
        return Single.create { emitter ->
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(sku))
                .setType(BillingClient.SkuType.SUBS)
                .build()

            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        val skuDetails = skuDetailsList?.firstOrNull()

                        when (skuDetails) {
                            null -> emitter.tryOnError(RuntimeException("The specified item is not available on Play store. sku = $sku"))
                            else -> emitter.onSuccess(skuDetails)
                        }
                    }
                    else -> emitter.tryOnError(toThrowable("Failed to query sku details.", billingResult))
                }
            }
        }
    }
}

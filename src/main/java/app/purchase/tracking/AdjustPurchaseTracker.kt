/*
 * Reports a completed purchase to Adjust through AdjustApi, tagged with the user id from the
 * device config and the current device id. Inside one Completable on the IO scheduler, it first
 * sends a revenue event and then a subscription record, with the same price and currency for both.
 */
package app.purchase.tracking

import app.device.repository.DeviceInfoProvider
import app.deviceconfig.repository.DeviceConfigRepository
import app.purchase.model.Purchase
import app.purchase.tracking.adjust.AdjustApi
import fm.awa.data.subscription.dto.BillingCycle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AdjustPurchaseTracker(
    private val adjustApi: AdjustApi,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val deviceInfoRepository: DeviceInfoProvider
) : PurchaseTracker {
    override fun trackPurchase(purchase: Purchase, billingCycle: BillingCycle, priceMicros: Long, currency: String): Completable {
        return Completable
            .fromAction {
                // If there is no config or no user id, nothing is sent and the Completable still
                // completes normally. If sendPurchaseLog throws, the subscription update is
                // skipped and the error reaches the subscriber. The device id is read separately
                // for each call.
                deviceConfigRepository.get()?.userId?.also {
                    // Logged as a regular revenue event
                    adjustApi.sendPurchaseLog(
                        it,
                        deviceInfoRepository.get().deviceId,
                        purchase,
                        billingCycle,
                        priceMicros,
                        currency
                    )
                    // Lets Adjust follow subscription renewals happening outside the app
                    adjustApi.updateSubscriptionTracking(
                        it,
                        deviceInfoRepository.get().deviceId,
                        purchase,
                        billingCycle,
                        priceMicros,
                        currency
                    )
                }
            }.subscribeOn(Schedulers.io())
    }
}

/*
 * Builds Adjust SDK objects from purchase data and passes them to the static Adjust tracker. Each
 * call attaches awa_user_id and awa_device_id as callback parameters. Subscription tracking sends
 * the full Play Store purchase data, while revenue and registration use fixed event tokens.
 */
package app.purchase.tracking.adjust

import app.device.model.DeviceId
import app.purchase.model.Purchase
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import fm.awa.data.subscription.dto.BillingCycle

class AdjustApiImpl : AdjustApi {
    /**
     * The price stays in micros here, and the purchase time is set separately after construction.
     */
    override fun updateSubscriptionTracking(userId: String, deviceId: DeviceId, purchase: Purchase, billingCycle: BillingCycle, priceMicros: Long, currency: String) {
        val subscription = AdjustPlayStoreSubscription(
            priceMicros,
            currency,
            purchase.sku,
            purchase.orderId,
            purchase.signature,
            purchase.purchaseToken
        )
        subscription.setPurchaseTime(purchase.purchaseTime)
        subscription.addCallbackParameter("awa_user_id", userId)
        subscription.addCallbackParameter("awa_device_id", deviceId.id)
        Adjust.trackPlayStoreSubscription(subscription)
    }

    override fun sendPurchaseLog(userId: String, deviceId: DeviceId, purchase: Purchase, billingCycle: BillingCycle, priceMicros: Long, currency: String) {
        timber.log.Timber.i("Adjust - sendPurchaseLog")

        // Only YEARLY and MONTHLY map to a token. Any other cycle returns early without sending an
        // event.
        val token = when (billingCycle) {
            BillingCycle.YEARLY -> "YOUR_YEARLY_PURCHASE_EVENT_TOKEN"
            BillingCycle.MONTHLY -> "YOUR_MONTHLY_PURCHASE_EVENT_TOKEN"
            else -> null
        } ?: return

        AdjustEvent(token).apply {
            // Converts micros to currency units, for example 9_800_000 micros becomes 9.8. The
            // order id is set on the event.
            setRevenue(priceMicros.toDouble() / 1_000_000L, currency)
            setOrderId(purchase.orderId)
            addCallbackParameter("awa_user_id", userId)
            addCallbackParameter("awa_device_id", deviceId.id)
        }.also {
            Adjust.trackEvent(it)
        }
    }

    override fun sendRegisterLog(userId: String, deviceId: DeviceId) {
        timber.log.Timber.i("Adjust - sendRegisterLog")

        // Uses one fixed token for every registration, with only the ids as parameters.
        AdjustEvent("YOUR_REGISTER_EVENT_TOKEN").apply {
            addCallbackParameter("awa_user_id", userId)
            addCallbackParameter("awa_device_id", deviceId.id)
        }.also {
            Adjust.trackEvent(it)
        }
    }
}

/*
 * Declares the Adjust calls: subscription tracking and revenue logging for a purchase, and
 * registration logging. Each call carries the user id and the device id; none returns a result.
 */
package app.purchase.tracking.adjust

import app.device.model.DeviceId
import app.purchase.model.Purchase
import fm.awa.data.subscription.dto.BillingCycle

interface AdjustApi {
    fun updateSubscriptionTracking(userId: String, deviceId: DeviceId, purchase: Purchase, billingCycle: BillingCycle, priceMicros: Long, currency: String)
    fun sendPurchaseLog(userId: String, deviceId: DeviceId, purchase: Purchase, billingCycle: BillingCycle, priceMicros: Long, currency: String)
    fun sendRegisterLog(userId: String, deviceId: DeviceId)
}

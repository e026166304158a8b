/*
 * Declares the subscription calls, each returning a Single that yields one proto result or an
 * error.
 */
package app.purchase.api

import fm.awa.data.proto.SubscriptionNotificationsProto
import fm.awa.data.proto.SubscriptionStatusProto
import fm.awa.data.proto.UserAuthDataProto
import io.reactivex.rxjava3.core.Single

interface SubscriptionApi {
    /**
     * PurchaseSyncService passes a stored Purchase here, with its sku as productId, and retries a
     * failed call twice.
     */
    fun postSubscriptionReceipt(
        productId: String,
        purchaseToken: String,
        orderId: String,
        signature: String,
        originalJson: String
    ): Single<SubscriptionStatusProto>

    fun fetchSubscriptionStatus(apiVersion: Int): Single<SubscriptionStatusProto>

    fun getPurchaseStatus(): Single<SubscriptionStatusProto>

    fun getSubscriptionNotification(): Single<SubscriptionNotificationsProto>

    /**
     * Takes the same five receipt fields as postSubscriptionReceipt but yields UserAuthDataProto
     * instead of a status.
     */
    fun fetchAuthData(
        productId: String,
        purchaseToken: String,
        orderId: String,
        signature: String,
        originalJson: String,
    ): Single<UserAuthDataProto>

    fun putReactivationForWeb(): Single<SubscriptionStatusProto>
}

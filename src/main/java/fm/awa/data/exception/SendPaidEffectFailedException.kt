/*
 * Base failure for a paid effect send, exposing isAlreadyConsumed; nulls print literally, e.g.
 * "order_id: null, purchase_token: t, isAlreadyConsumed: false".
 */
package fm.awa.data.exception

abstract class SendPaidEffectFailedException(
    orderId: String?,
    purchaseToken: String?,
    val isAlreadyConsumed: Boolean,
    cause: Exception?
) : RuntimeException("order_id: $orderId, purchase_token: $purchaseToken, isAlreadyConsumed: $isAlreadyConsumed", cause)

/*
 * Base failure for a paid message send, exposing isAlreadyConsumed; the message renders both ids
 * and the flag, with nulls printed as "null".
 */
package fm.awa.data.exception

abstract class SendPaidMessageFailedException(
    orderId: String?,
    purchaseToken: String?,
    val isAlreadyConsumed: Boolean,
    cause: Exception?
) : RuntimeException("order_id: $orderId, purchase_token: $purchaseToken, isAlreadyConsumed: $isAlreadyConsumed", cause)

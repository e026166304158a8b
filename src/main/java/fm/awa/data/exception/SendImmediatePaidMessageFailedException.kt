/*
 * Immediate subtype of SendPaidMessageFailedException that forwards all four arguments unchanged
 * to its parent.
 */
package fm.awa.data.exception

class SendImmediatePaidMessageFailedException(
    orderId: String?,
    purchaseToken: String?,
    isAlreadyConsumed: Boolean,
    cause: Exception?
) : SendPaidMessageFailedException(orderId, purchaseToken, isAlreadyConsumed, cause)

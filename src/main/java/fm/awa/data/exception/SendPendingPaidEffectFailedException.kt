/*
 * Pending subtype of SendPaidEffectFailedException that forwards all four arguments unchanged to
 * its parent.
 */
package fm.awa.data.exception

class SendPendingPaidEffectFailedException(
    orderId: String?,
    purchaseToken: String?,
    isAlreadyConsumed: Boolean,
    cause: Exception?
) : SendPaidEffectFailedException(orderId, purchaseToken, isAlreadyConsumed, cause)

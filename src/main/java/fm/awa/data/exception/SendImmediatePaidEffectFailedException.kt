/*
 * Immediate subtype of SendPaidEffectFailedException that forwards all four arguments unchanged to
 * its parent.
 */
package fm.awa.data.exception

class SendImmediatePaidEffectFailedException(
    orderId: String?,
    purchaseToken: String?,
    isAlreadyConsumed: Boolean,
    cause: Exception?
) : SendPaidEffectFailedException(orderId, purchaseToken, isAlreadyConsumed, cause)

/*
 * Sealed set of restore outcomes: restore from a purchase, resend a purchase, or restore from an
 * auth id.
 */
package app.restore.model

import app.purchase.model.Purchase

sealed class RestoreAction {
    data class RestoreFromPurchase(val purchase: Purchase) : RestoreAction()

    data class ResendPurchase(val purchase: Purchase) : RestoreAction()

    data class RestoreFromAwaAuthId(val awaAuthId: String) : RestoreAction()
}

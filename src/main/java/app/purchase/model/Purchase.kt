/*
 * Receipt data for one store purchase, kept while unsent and posted by PurchaseSyncService.
 */
package app.purchase.model

data class Purchase(
    val orderId: String,
    val sku: String,
    val purchaseToken: String,
    val signature: String,
    val originalJson: String,
    val purchaseTime: Long,
    val packageName: String,
    val isAutoRenewing: Boolean,
)

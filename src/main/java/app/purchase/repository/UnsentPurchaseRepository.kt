/*
 * Local queue of purchases waiting to be posted by PurchaseSyncService.
 */
package app.purchase.repository

import app.purchase.model.Purchase

interface UnsentPurchaseRepository {
    fun add(purchases: List<Purchase>)

    fun get(): List<Purchase>

    fun deleteAll()
}

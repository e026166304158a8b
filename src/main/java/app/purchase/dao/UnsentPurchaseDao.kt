/*
 * Table access for purchases queued locally until PurchaseSyncService posts them.
 */
package app.purchase.dao

import app.purchase.model.Purchase

interface UnsentPurchaseDao {
    fun getAll(): List<Purchase>

    fun deleteAll()

    fun insertAll(unsent: List<Purchase>)
}

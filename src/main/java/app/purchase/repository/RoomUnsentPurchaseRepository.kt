/*
 * Backs UnsentPurchaseRepository with the DAO from AwaDatabase; each call asks the database for
 * the DAO and runs synchronously, so PurchaseSyncService wraps these calls on the io scheduler.
 */
package app.purchase.repository

import app.purchase.model.Purchase
import fm.awa.data.base.local.AwaDatabase

class RoomUnsentPurchaseRepository(private val awaDatabase: AwaDatabase) : UnsentPurchaseRepository {
    override fun add(purchases: List<Purchase>) {
        awaDatabase.getUnsentPurchaseDao().insertAll(purchases)
    }

    override fun get(): List<Purchase> =
        awaDatabase.getUnsentPurchaseDao().getAll()

    override fun deleteAll() {
        awaDatabase.getUnsentPurchaseDao().deleteAll()
    }
}

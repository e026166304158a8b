/*
 * Room migration from schema version 1 to 2 that creates the unsent_purchase table, holding one
 * row per order id with its token, signature, raw JSON and purchase time.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateUnsentPurchaseTable : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // isAutoRenewing is stored as INTEGER because SQLite has no boolean column type, and the
        // orderId primary key allows only one row per order.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `unsent_purchase` (" +
                "`orderId` TEXT NOT NULL, " +
                "`sku` TEXT NOT NULL, " +
                "`purchaseToken` TEXT NOT NULL, " +
                "`signature` TEXT NOT NULL, " +
                "`originalJson` TEXT NOT NULL, " +
                "`purchaseTime` INTEGER NOT NULL, " +
                "`packageName` TEXT NOT NULL, " +
                "`isAutoRenewing` INTEGER NOT NULL, " +
                "PRIMARY KEY(`orderId`))"
        )
    }
}

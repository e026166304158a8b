package fm.awa.data.base.local

import androidx.room.RoomDatabase
import app.data.lyrics.LyricsLiveDao
import app.purchase.dao.UnsentPurchaseDao
import fm.awa.data.subscription.dao.SubscriptionDao
import fm.awa.data.version.dao.AppVersionDao

/**
 * Room generates each DAO getter. The empty companion lets extension functions be declared on
 * AwaDatabase.Companion.
 */
abstract class AwaDatabase : RoomDatabase() {
    abstract fun lyricsLiveDao(): LyricsLiveDao
    abstract fun appVersionDao(): AppVersionDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun unsentPurchaseDao(): UnsentPurchaseDao

    companion object
}

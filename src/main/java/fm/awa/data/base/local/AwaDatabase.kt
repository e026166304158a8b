/*
 * Room database exposing abstract accessors for lyrics-live, app version code, subscription and
 * unsent purchase data; the empty companion object lets companion extension functions attach to
 * it.
 */
package fm.awa.data.base.local

import androidx.room.RoomDatabase
import app.data.lyrics.LyricsLiveDao
import app.purchase.dao.UnsentPurchaseDao
import app.subscription.db.SubscriptionSource
import app.version.code.AppVersionCode

abstract class AwaDatabase : RoomDatabase() {
    abstract fun getLyricsLiveDao(): LyricsLiveDao
    abstract fun getAppVersionCode(): AppVersionCode
    abstract fun getSubscriptionSource(): SubscriptionSource
    abstract fun getUnsentPurchaseDao(): UnsentPurchaseDao

    companion object
}

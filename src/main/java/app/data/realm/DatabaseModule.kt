/*
 * Builds the two local stores: a Room SQLite database with two migrations registered, and a Realm
 * configuration made after Realm has been initialised with the context.
 */
package app.data.realm

import android.content.Context
import app.database.migrations.CreateUnsentPurchaseTable
import app.database.migrations.CreateLyricsLiveTable
import androidx.room.Room
import fm.awa.data.base.local.AwaDatabase
import io.realm.Realm
import io.realm.RealmConfiguration

class DatabaseModule {

    fun provideAwaDatabase(context: Context): AwaDatabase {
        val db = Room.databaseBuilder(context, AwaDatabase::class.java, "awa_sqlite.db")
            .addMigrations(CreateUnsentPurchaseTable(), CreateLyricsLiveTable())
            .build()
        return db
    }

    fun provideRealmConfiguration(context: Context): RealmConfiguration {
        // Realm.init has to run before a configuration is built; createRealmConfiguration calls it
        // as well, so it runs twice on this path.
        Realm.init(context)
        return RealmUtil.createRealmConfiguration(context)
    }
}

package app.data.realm

import android.content.Context
import app.database.migrations.AwaDatabaseMigration1_2
import app.database.migrations.AwaDatabaseMigration2_3
import androidx.room.Room
import fm.awa.data.base.local.AwaDatabase
import io.realm.Realm
import io.realm.RealmConfiguration

class DatabaseModule {

    fun provideAwaDatabase(context: Context): AwaDatabase {
        val db = Room.databaseBuilder(context, AwaDatabase::class.java, "awa_sqlite.db")
            .addMigrations(AwaDatabaseMigration1_2(), AwaDatabaseMigration2_3())
            .build()
        return db
    }

    /**
     * Reuses RealmUtil.createRealmConfiguration, so both share one file name and schema.
     */
    fun provideRealmConfiguration(context: Context): RealmConfiguration {
        Realm.init(context)
        return RealmUtil.createRealmConfiguration(context)
    }
}

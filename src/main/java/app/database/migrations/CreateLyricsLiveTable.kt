/*
 * Room migration from schema version 2 to 3 that adds the lyrics_live table, keyed by a text id,
 * with a nullable data blob and a millisecond storage timestamp.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateLyricsLiveTable : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the step finish without error when the table is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `lyrics_live` (" +
                "`id` TEXT NOT NULL, " +
                "`motion` TEXT NOT NULL, " +
                "`hashKey` TEXT NOT NULL, " +
                "`lseLyricsId` TEXT NOT NULL, " +
                "`data` BLOB, " +
                "`storedAtMillis` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )
    }
}

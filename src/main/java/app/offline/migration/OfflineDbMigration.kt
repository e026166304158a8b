/*
 * Room migration from schema 9 to 10 that first moves the rows of four pending-operation tables
 * into one DownloadQueues object stored in Realm and drops those tables. It then creates each
 * download_* table and fills it from the older offline_* tables, playlist_track_relation and
 * playlist_thumbnail. migrate calls the steps in a fixed sequence on the same
 * SupportSQLiteDatabase. The table builders read only the old tables and never the new ones. This
 * class leaves the old offline_* tables in place.
 */
package app.offline.migration

import app.data.realm.RealmUtil
import app.download.model.DownloadPlaylist
import app.download.model.DownloadQueues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class OfflineDbMigration(
    private val realmUtil: RealmUtil
) : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        timber.log.Timber.i("Offline SQLiteDatabase will be upgraded from 9 to 10.")
        migratePendingOperations(database)
        createDownloadTrackTable(database)
        createDownloadArtworkTable(database)
        createDownloadAlbumTable(database)
        createDownloadAlbumTrackTable(database)
        createDownloadPlaylistTable(database)
        createDownloadPlaylistTrackTable(database)
        createDownloadPlaylistThumbnailTable(database)
        timber.log.Timber.i("Offline SQLiteDatabase has been upgraded from 9 to 10.")
    }

    // Moves the pending download operations from SQLite into Realm, then drops their tables.
    private fun migratePendingOperations(database: SupportSQLiteDatabase) {
        // One DownloadQueues instance collects the rows from all four queries, and it is written
        // to Realm only after every query has been read.
        val queues = DownloadQueues()
        // use closes the cursor after the loop, even when a read throws.
        database.query("SELECT playlist_id FROM pending_offline_added_playlist")?.use {
            while (it.moveToNext()) {
                // If playlistQueue is null, the safe call skips the add and the row is not carried
                // over. The same holds for each queue below.
                queues.playlistQueue?.add(
                    DownloadPlaylist().apply {
                        playlistId = it.getString(it.getColumnIndex("playlist_id"))
                        updatedAt = -1L
                    }
                )
            }
        }
        database.query("SELECT track_id FROM pending_offline_added_track")?.use {
            while (it.moveToNext()) {
                queues.trackQueue?.add(
                    DownloadPlaylist().apply {
                        playlistId = it.getString(it.getColumnIndex("track_id"))
                        updatedAt = -1L
                    }
                )
            }
        }
        database.query("SELECT playlist_id FROM pending_offline_deleted_playlist")?.use {
            while (it.moveToNext()) {
                queues.artistQueue?.add(
                    DownloadPlaylist().apply {
                        playlistId = it.getString(it.getColumnIndex("playlist_id"))
                        updatedAt = -1L
                    }
                )
            }
        }
        database.query("SELECT track_id FROM pending_offline_deleted_track")?.use {
            while (it.moveToNext()) {
                queues.albumQueue?.add(
                    DownloadPlaylist().apply {
                        playlistId = it.getString(it.getColumnIndex("track_id"))
                        updatedAt = -1L
                    }
                )
            }
        }
        realmUtil.withRealm {
            // The DROP statements run inside the Realm transaction block, so if one throws,
            // executeTransaction cancels the Realm write and the exception leaves migrate.
            it.executeTransaction { realm ->
                realm.insertOrUpdate(queues)
                database.execSQL("DROP TABLE pending_offline_added_playlist")
                database.execSQL("DROP TABLE pending_offline_added_track")
                database.execSQL("DROP TABLE pending_offline_deleted_playlist")
                database.execSQL("DROP TABLE pending_offline_deleted_track")
            }
        }
    }

    private fun createDownloadTrackTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_track` (`id` TEXT NOT NULL, `album_id` TEXT, `support_key` BLOB, `m4a_version` TEXT NOT NULL, `rate` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `downloaded_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `is_unit_download` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Every copied track gets is_unit_download = '1'. Because the column has INTEGER affinity,
        // SQLite stores the text '1' as the integer 1.
        database.execSQL(
            """
            INSERT INTO download_track (
               id,
               album_id,
               support_key,
               m4a_version,
               rate,
               expires_at,
               downloaded_at,
               updated_at,
               is_unit_download
            ) SELECT
               id,
               album_id,
               support_key,
               m4a_version,
               rate,
               expires_at,
               downloaded_at,
               updated_at,
               '1'
             FROM offline_track
            """.trimIndent()
        )
    }

    private fun createDownloadArtworkTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_artwork` (`id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Each artwork id comes from offline_artwork.album_id, and updated_at takes the old
        // expires_at value.
        database.execSQL(
            """
            INSERT INTO download_artwork (
               id,
               updated_at
            ) SELECT
               album_id,
               expires_at
             FROM offline_artwork
            """.trimIndent()
        )
    }

    private fun createDownloadAlbumTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_album` (`id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `downloaded_at` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Writes one album row per distinct album_id in offline_track, keeping the latest
        // timestamps. For example, tracks of album A with updated_at 100 and 250 give A an
        // updated_at of 250, and downloaded_at is chosen the same way.
        database.execSQL(
            """
            INSERT INTO download_album (
               id,
               updated_at,
               downloaded_at
            ) SELECT
               album_id,
               MAX(updated_at),
               MAX(downloaded_at)
             FROM offline_track
             GROUP BY album_id
            """.trimIndent()
        )
    }

    private fun createDownloadAlbumTrackTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_album_track` (`album_id` TEXT NOT NULL, `track_id` TEXT NOT NULL, `order_number` INTEGER NOT NULL, PRIMARY KEY(`album_id`, `track_id`))"
        )
        // The key (album_id, track_id) starts with album_id, so it cannot serve lookups by track
        // alone. This index on track_id covers those lookups.
        database.execSQL("CREATE INDEX download_album_track_idx1 ON download_album_track(track_id)")
        // Each offline_track row yields one album link, and order_in_album becomes order_number.
        database.execSQL(
            """
            INSERT INTO download_album_track (
               album_id,
               track_id,
               order_number
            ) SELECT
               album_id,
               id,
               order_in_album
             FROM offline_track
            """.trimIndent()
        )
    }

    private fun createDownloadPlaylistTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `downloaded_at` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // The inner JOIN copies only playlists whose user_id matches an offline_user row. Other
        // playlists are left out of download_playlist, and user_name comes from offline_user.name.
        database.execSQL(
            """
            INSERT INTO download_playlist (
               id,
               name,
               user_id,
               user_name,
               updated_at,
               downloaded_at
            ) SELECT
               offline_playlist.id,
               offline_playlist.name,
               offline_playlist.user_id,
               offline_user.name,
               offline_playlist.updated_at,
               offline_playlist.downloaded_at
             FROM offline_playlist
               JOIN offline_user ON offline_playlist.user_id = offline_user.id
            """.trimIndent()
        )
    }

    private fun createDownloadPlaylistTrackTable(database: SupportSQLiteDatabase) {
        // The key is (playlist_id, order_number), so a track may appear several times in one
        // playlist but each position holds only one row.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_playlist_track` (`playlist_id` TEXT NOT NULL, `track_id` TEXT NOT NULL, `order_number` INTEGER NOT NULL, `is_downloaded` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `order_number`))"
        )
        database.execSQL("CREATE INDEX download_playlist_track_idx1 ON download_playlist_track(track_id)")
        // This insert and the next split playlist_track_relation on whether the track id exists in
        // offline_track, so each relation row is copied exactly once. is_downloaded is 1 when the
        // track exists and 0 otherwise, and seq becomes order_number.
        database.execSQL(
            """
            INSERT INTO download_playlist_track (
               playlist_id,
               track_id,
               order_number,
               is_downloaded
            ) SELECT
               playlist_id,
               track_id,
               seq,
               '1'
             FROM playlist_track_relation
             WHERE EXISTS(SELECT 1 FROM offline_track WHERE offline_track.id = playlist_track_relation.track_id)
            """.trimIndent()
        )
        database.execSQL(
            """
            INSERT INTO download_playlist_track (
               playlist_id,
               track_id,
               order_number,
               is_downloaded
            ) SELECT
               playlist_id,
               track_id,
               seq,
               '0'
             FROM playlist_track_relation
             WHERE NOT EXISTS(SELECT 1 FROM offline_track WHERE offline_track.id = playlist_track_relation.track_id)
            """.trimIndent()
        )
    }

    private fun createDownloadPlaylistThumbnailTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_playlist_thumbnail` (`playlist_id` TEXT NOT NULL, `thumbnail_id` TEXT NOT NULL, `order_number` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `order_number`))"
        )
        // seq becomes order_number. Because order_number is part of the key, each playlist keeps
        // one thumbnail per position.
        database.execSQL(
            """
            INSERT INTO download_playlist_thumbnail (
               playlist_id,
               thumbnail_id,
               order_number
            ) SELECT
               playlist_id,
               thumbnail_id,
               seq
             FROM playlist_thumbnail
            """.trimIndent()
        )
    }
}

/*
 * Room migration from version 5 to 6. It rebuilds offline_track, offline_playlist, offline_album
 * and offline_artist with new schemas, then drops the old track, album, artist and offline_user
 * tables. Each rebuild renames the table to *_old, creates the new table, copies rows with INSERT
 * ... SELECT and drops the old copy. recreateOfflineTrack reads album, artist and track number
 * from the track table, so it must run before dropLegacyTables removes that table.
 */
package app.offline.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration5To6 : Migration(5, 6) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.i("Offline SQLiteDatabase will be upgraded from 5 to 6.")

        // The four rebuilds do not read each other's tables, but all of them must come before
        // dropLegacyTables.
        recreateOfflineTrack(db)
        recreateOfflinePlaylist(db)
        recreateOfflineAlbum(db)
        recreateOfflineArtist(db)
        dropLegacyTables(db)

        Timber.i("Offline SQLiteDatabase has been upgraded from 5 to 6.")
    }

    /**
     * offline_track を新しいスキーマで作り直し, track テーブルと join して status = 0 のデータ (api_version 1 / 2) を移す.
     */
    @Suppress("MaxLineLength")
    private fun recreateOfflineTrack(db: SupportSQLiteDatabase) {
        val tempOfflineTrackTable = "offline_track_old"
        // The rename keeps the old rows readable under offline_track_old while a new table with
        // the same name is created.
        db.execSQL("ALTER TABLE $OFFLINE_TRACK RENAME TO $tempOfflineTrackTable")

        val offlineTrackSchema =
            """
            CREATE TABLE $OFFLINE_TRACK (
                id TEXT PRIMARY KEY,
                album_id TEXT NOT NULL,
                artist_id TEXT NOT NULL,
                track_number INTEGER,
                expires_at INTEGER,
                support_key BLOB,
                m4a_version TEXT,
                rate INTEGER,
                is_encrypted INTEGER,
                support_id TEXT,
                downloaded_at INTEGER,
                updated_at INTEGER
            )
            """.trimIndent()
        // album_id and artist_id are NOT NULL, so a copied row whose track entry holds null there
        // makes the INSERT fail.
        db.execSQL(offlineTrackSchema)

        // api_version = 1: support_id には v1_id を入れる.
        val insertOfflineTrackV1Statement =
            """
            |INSERT INTO $OFFLINE_TRACK
            |    SELECT t1.id,
            |        t2.album_id,
            |        t2.artist_id,
            |        t2.track_number,
            |        t1.expired_at,
            |        t1.support_key,
            |        t1.m4a_version,
            |        t1.rate,
            |        0,
            |        t1.v1_id,
            |        t1.rowid + 1451574000,
            |        t1.updated_at
            |    FROM
            |        $tempOfflineTrackTable t1
            |        JOIN track t2 ON t1.id = t2.id
            |    WHERE
            |        t1.status = 0 AND t1.api_version = 1
        """.trimMargin()
        // Only rows with status 0 and api_version 1 that have a matching track row are copied.
        // They get is_encrypted 0 and a support_id taken from v1_id. downloaded_at is the old
        // rowid plus a fixed offset, e.g. rowid 3 gives 1451574003, so download order follows the
        // old rowid order.
        db.execSQL(insertOfflineTrackV1Statement)

        // api_version = 2: 暗号化済みとして support_id には id を入れる.
        val insertOfflineTrackOldV2Statement =
            """
            |INSERT INTO $OFFLINE_TRACK
            |    SELECT
            |        t1.id,
            |        t2.album_id,
            |        t2.artist_id,
            |        t2.track_number,
            |        t1.expired_at,
            |        t1.support_key,
            |        t1.m4a_version,
            |        t1.rate,
            |        1,
            |        t1.id,
            |        t1.rowid + 1451574000,
            |        t1.updated_at
            |    FROM
            |        $tempOfflineTrackTable t1
            |        JOIN track t2 ON t1.id = t2.id
            |    WHERE
            |        t1.status = 0 AND t1.api_version = 2
        """.trimMargin()
        // Uses the same join for api_version 2, with is_encrypted 1 and support_id equal to the
        // track id. Rows with any other status or api_version are not copied, and they are gone
        // once the old table is dropped.
        db.execSQL(insertOfflineTrackOldV2Statement)

        // The indexes are created after the inserts, so each is built once over the copied rows.
        db.execSQL("CREATE INDEX ${OFFLINE_TRACK}_idx1 ON $OFFLINE_TRACK(album_id)")

        db.execSQL("CREATE INDEX ${OFFLINE_TRACK}_idx2 ON $OFFLINE_TRACK(artist_id)")

        // The old table is dropped only after both inserts, so it stays available to each SELECT.
        db.execSQL("DROP TABLE $tempOfflineTrackTable")
        Timber.d("offline_track table has been updated successfully.")
    }

    private fun dropLegacyTables(db: SupportSQLiteDatabase) {
        // These statements have no IF EXISTS, so each named index and table must exist or execSQL
        // throws and the migration fails. offline_user is the table added by Migration3To4.
        db.execSQL("DROP INDEX track_idx1")
        db.execSQL("DROP INDEX track_idx2")

        db.execSQL("DROP TABLE track")
        db.execSQL("DROP TABLE album")
        db.execSQL("DROP TABLE artist")
        db.execSQL("DROP TABLE offline_user")

        Timber.d("track, album, artist and offline_user have been successfully dropped.")
    }

    private fun recreateOfflinePlaylist(db: SupportSQLiteDatabase) {
        // The index keeps its name when its table is renamed, and index names must be unique. It
        // is therefore dropped first so the same name can be created on the new table.
        db.execSQL("DROP INDEX ${OFFLINE_PLAYLIST}_idx1")

        db.execSQL("ALTER TABLE $OFFLINE_PLAYLIST RENAME TO ${OFFLINE_PLAYLIST}_old")

        val createOfflinePlaylistSchema =
            """
            CREATE TABLE $OFFLINE_PLAYLIST (
                id TEXT PRIMARY KEY,
                name TEXT,
                user_id TEXT,
                updated_at INTEGER,
                downloaded_at INTEGER
            )
            """.trimIndent()
        db.execSQL(createOfflinePlaylistSchema)

        db.execSQL("CREATE INDEX ${OFFLINE_PLAYLIST}_idx1 ON $OFFLINE_PLAYLIST(user_id)")

        // Copies by column position, so the old download_at lands in downloaded_at; every other
        // old column is dropped.
        val migrateOfflinePlaylistStatement =
            """
            |INSERT INTO $OFFLINE_PLAYLIST
            |    SELECT id, name, user_id, updated_at, download_at FROM ${OFFLINE_PLAYLIST}_old
        """.trimMargin()
        db.execSQL(migrateOfflinePlaylistStatement)

        db.execSQL("DROP TABLE ${OFFLINE_PLAYLIST}_old")
        Timber.d("Unused columns have been successfully dropped from offline_playlist")
    }

    private fun recreateOfflineAlbum(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE $OFFLINE_ALBUM RENAME TO ${OFFLINE_ALBUM}_old")

        val createOfflineAlbumSchema =
            """
            CREATE TABLE $OFFLINE_ALBUM (
                id TEXT PRIMARY KEY,
                downloaded_at INTEGER
            )
            """.trimIndent()
        db.execSQL(createOfflineAlbumSchema)

        // Only id and download_at survive, with download_at landing in downloaded_at.
        val migrateOfflineAlbumStatement = "INSERT INTO $OFFLINE_ALBUM SELECT id, download_at FROM ${OFFLINE_ALBUM}_old"
        db.execSQL(migrateOfflineAlbumStatement)

        db.execSQL("DROP TABLE ${OFFLINE_ALBUM}_old")
        Timber.d("offline_album.download_at column has been renamed to downloaded_at.")
    }

    private fun recreateOfflineArtist(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE $OFFLINE_ARTIST RENAME TO ${OFFLINE_ARTIST}_old")

        val createOfflineArtistSchema =
            """
            CREATE TABLE $OFFLINE_ARTIST (
                id TEXT PRIMARY KEY,
                downloaded_at INTEGER
            )
            """.trimIndent()
        db.execSQL(createOfflineArtistSchema)

        // Same rebuild as offline_album.
        val migrateOfflineArtistStatement = "INSERT INTO $OFFLINE_ARTIST SELECT id, download_at FROM ${OFFLINE_ARTIST}_old"
        db.execSQL(migrateOfflineArtistStatement)

        db.execSQL("DROP TABLE ${OFFLINE_ARTIST}_old")
        Timber.d("offline_artist.download_at column has been renamed to downloaded_at.")
    }

    /**
     * Table names shared by the rebuild steps; the *_old and index names are derived from them.
     */
    companion object {
        private const val OFFLINE_TRACK = "offline_track"
        private const val OFFLINE_PLAYLIST = "offline_playlist"
        private const val OFFLINE_ALBUM = "offline_album"
        private const val OFFLINE_ARTIST = "offline_artist"
    }
}

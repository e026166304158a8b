/*
 * Rebuilds every table of the offline store so that it matches the schema Room expects at version
 * 7, while keeping all existing rows. The migrate override calls one helper per table, and each
 * helper touches only its own table and that table's _old copy. Each helper follows the same
 * steps: drop any index that would collide, rename the table to a _old name, and create the new
 * table under the original name. It then copies the rows across, recreates the index and drops the
 * old table. The steps inside a helper must run in that order, because each one depends on the
 * name the previous step freed or created.
 */
package app.offline.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves the database from version 6 to 7 by rebuilding each table under its new schema
 * and copying the rows over from the renamed old table.
 */
class OfflineMigration6To7 : Migration(6, 7) {

    /**
     * Room invokes this once when it opens a version 6 database with a version 7 schema. The
     * helpers are independent of one another, so their order here does not affect the result.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateOfflineAlbum(db)
        migrateOfflineArtist(db)
        migrateOfflineArtwork(db)
        migrateOfflinePlaylist(db)
        migrateOfflineTrack(db)
        migratePendingOfflineAddedPlaylist(db)
        migratePendingOfflineAddedTrack(db)
        migratePendingOfflineDeletedPlaylist(db)
        migratePendingOfflineDeletedTrack(db)
        migratePlaylistThumbnail(db)
        migratePlaylistTrackRelation(db)
    }

    /**
     * The new table declares id as the primary key and both columns as NOT NULL. A NULL in either
     * column of an old row, or a duplicate id, makes the insert fail.
     */
    fun migrateOfflineAlbum(db: SupportSQLiteDatabase) {
        // The rename frees the name offline_album for the new table, and the old rows stay
        // readable under the _old name until the copy is done.
        db.execSQL(
            "ALTER TABLE offline_album RENAME TO offline_album_old"
        )
        db.execSQL(
            """
            CREATE TABLE offline_album (
                id TEXT PRIMARY KEY NOT NULL,
                downloaded_at INTEGER NOT NULL
            )
            """.trimIndent()
        )
        // INSERT ... SELECT without a column list matches columns by position, so the select order
        // must follow the CREATE TABLE order exactly.
        db.execSQL(
            """
            |INSERT INTO offline_album
            |    SELECT id, downloaded_at FROM offline_album_old
        """.trimMargin()
        )
        // The old table is dropped only after the copy has succeeded, so a failing insert leaves
        // the old rows in place.
        db.execSQL("DROP TABLE offline_album_old")
    }

    fun migrateOfflineArtist(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE offline_artist RENAME TO offline_artist_old"
        )
        db.execSQL(
            """
            CREATE TABLE offline_artist (
                id TEXT PRIMARY KEY NOT NULL,
                downloaded_at INTEGER NOT NULL
            )
            """.trimIndent()
        )
        db.execSQL(
            """
            |INSERT INTO offline_artist
            |    SELECT id, downloaded_at FROM offline_artist_old
        """.trimMargin()
        )
        db.execSQL("DROP TABLE offline_artist_old")
    }

    fun migrateOfflineArtwork(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE offline_artwork RENAME TO offline_artwork_old"
        )
        // Here album_id is the primary key, so the copy keeps at most one row per album.
        db.execSQL(
            """
            CREATE TABLE offline_artwork (
                album_id TEXT PRIMARY KEY NOT NULL,
                path TEXT NOT NULL,
                expires_at INTEGER NOT NULL
            )
            """.trimIndent()
        )
        db.execSQL(
            """
            |INSERT INTO offline_artwork
            |    SELECT album_id, path, expires_at FROM offline_artwork_old
        """.trimMargin()
        )
        db.execSQL("DROP TABLE offline_artwork_old")
    }

    fun migrateOfflinePlaylist(db: SupportSQLiteDatabase) {
        // SQLite keeps an index attached to its table across a rename and leaves the index name
        // unchanged. Without this drop, recreating offline_playlist_idx1 later would fail because
        // the name already exists.
        db.execSQL("DROP INDEX offline_playlist_idx1")
        db.execSQL(
            "ALTER TABLE offline_playlist RENAME TO offline_playlist_old"
        )
        db.execSQL(
            """
            CREATE TABLE offline_playlist (
                id TEXT PRIMARY KEY NOT NULL,
                name TEXT NOT NULL,
                user_id TEXT NOT NULL,
                updated_at INTEGER NOT NULL,
                downloaded_at INTEGER NOT NULL
            )
            """.trimIndent()
        )
        // The new name and user_id columns are NOT NULL, so the CASE maps NULL to an empty string.
        // For example, an old row with name NULL and user_id u1 becomes a row with name '' and
        // user_id u1. The other columns get no such mapping, so a NULL in them still fails the
        // insert.
        db.execSQL(
            """
            |INSERT INTO offline_playlist
            |    SELECT
            |        id,
            |        CASE WHEN name IS NULL THEN '' ELSE name END name,
            |        CASE WHEN user_id IS NULL THEN '' ELSE user_id END user_id,
            |        updated_at,
            |        downloaded_at
            |    FROM
            |        offline_playlist_old
        """.trimMargin()
        )
        // The index is created after the bulk copy, so it is built once over the finished table
        // rather than updated on every inserted row.
        db.execSQL("CREATE INDEX offline_playlist_idx1 ON offline_playlist(user_id)")
        db.execSQL("DROP TABLE offline_playlist_old")
    }

    fun migrateOfflineTrack(db: SupportSQLiteDatabase) {
        // Both offline_track indexes are dropped for the same reason as in migrateOfflinePlaylist:
        // their names would otherwise still belong to offline_track_old.
        db.execSQL("DROP INDEX offline_track_idx1")
        db.execSQL("DROP INDEX offline_track_idx2")
        db.execSQL(
            "ALTER TABLE offline_track RENAME TO offline_track_old"
        )
        // support_key is the only nullable column in the new table. A NULL support_key is copied
        // as is, while a NULL in any other column fails the insert.
        db.execSQL(
            "CREATE TABLE offline_track (\n" +
                "    id TEXT PRIMARY KEY NOT NULL,\n" +
                "    album_id TEXT NOT NULL,\n" +
                "    artist_id TEXT NOT NULL,\n" +
                "    track_number INTEGER NOT NULL,\n" +
                "    expires_at INTEGER NOT NULL,\n" +
                "    support_key BLOB,\n" +
                "    m4a_version TEXT NOT NULL,\n" +
                "    rate INTEGER NOT NULL,\n" +
                "    is_encrypted INTEGER NOT NULL,\n" +
                "    support_id TEXT NOT NULL,\n" +
                "    downloaded_at INTEGER NOT NULL,\n" +
                "    updated_at INTEGER NOT NULL\n" +
                ")"
        )
        // The twelve selected columns must stay in the same order as the twelve declared above,
        // because the copy matches columns by position.
        db.execSQL(
            """
            |INSERT INTO offline_track
            |    SELECT
            |        id,
            |        album_id,
            |        artist_id,
            |        track_number,
            |        expires_at,
            |        support_key,
            |        m4a_version,
            |        rate,
            |        is_encrypted,
            |        support_id,
            |        downloaded_at,
            |        updated_at
            |    FROM
            |        offline_track_old
        """.trimMargin()
        )
        db.execSQL("CREATE INDEX offline_track_idx1 ON offline_track(album_id)")
        db.execSQL("CREATE INDEX offline_track_idx2 ON offline_track(artist_id)")
        db.execSQL("DROP TABLE offline_track_old")
    }

    fun migratePendingOfflineAddedPlaylist(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE pending_offline_added_playlist RENAME TO pending_offline_added_playlist_old"
        )
        db.execSQL(
            """
            CREATE TABLE pending_offline_added_playlist (
                playlist_id TEXT PRIMARY KEY NOT NULL
            )
            """.trimIndent()
        )
        // A duplicate playlist_id among the old rows would violate the new primary key and abort
        // this statement.
        db.execSQL("INSERT INTO pending_offline_added_playlist SELECT playlist_id FROM pending_offline_added_playlist_old")
        db.execSQL("DROP TABLE pending_offline_added_playlist_old")
    }

    fun migratePendingOfflineAddedTrack(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE pending_offline_added_track RENAME TO pending_offline_added_track_old"
        )
        db.execSQL(
            """
            CREATE TABLE pending_offline_added_track (
                track_id TEXT PRIMARY KEY NOT NULL
            )
            """.trimIndent()
        )
        db.execSQL("INSERT INTO pending_offline_added_track SELECT track_id FROM pending_offline_added_track_old")
        db.execSQL("DROP TABLE pending_offline_added_track_old")
    }

    fun migratePendingOfflineDeletedPlaylist(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE pending_offline_deleted_playlist RENAME TO pending_offline_deleted_playlist_old"
        )
        db.execSQL(
            """
            CREATE TABLE pending_offline_deleted_playlist (
                playlist_id TEXT PRIMARY KEY NOT NULL
            )
            """.trimIndent()
        )
        db.execSQL("INSERT INTO pending_offline_deleted_playlist SELECT playlist_id FROM pending_offline_deleted_playlist_old")
        db.execSQL("DROP TABLE pending_offline_deleted_playlist_old")
    }

    fun migratePendingOfflineDeletedTrack(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE pending_offline_deleted_track RENAME TO pending_offline_deleted_track_old"
        )
        db.execSQL(
            """
            CREATE TABLE pending_offline_deleted_track (
                track_id TEXT PRIMARY KEY NOT NULL
            )
            """.trimIndent()
        )
        db.execSQL("INSERT INTO pending_offline_deleted_track SELECT track_id FROM pending_offline_deleted_track_old")
        db.execSQL("DROP TABLE pending_offline_deleted_track_old")
    }

    fun migratePlaylistThumbnail(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE playlist_thumbnail RENAME TO playlist_thumbnail_old"
        )
        // The composite key allows the same playlist_id many times, but each (playlist_id, seq)
        // pair only once. Two old rows with playlist p1 and seq 0 would make the insert fail.
        db.execSQL(
            """
            CREATE TABLE playlist_thumbnail (
                playlist_id TEXT NOT NULL,
                seq INTEGER NOT NULL,
                thumbnail_id TEXT NOT NULL,
                is_deleted INTEGER NOT NULL,
                PRIMARY KEY (playlist_id, seq)
            )
            """.trimIndent()
        )
        db.execSQL(
            """
            |INSERT INTO playlist_thumbnail
            |    SELECT
            |        playlist_id,
            |        seq,
            |        thumbnail_id,
            |        is_deleted
            |    FROM
            |        playlist_thumbnail_old
        """.trimMargin()
        )
        db.execSQL("DROP TABLE playlist_thumbnail_old")
    }

    fun migratePlaylistTrackRelation(db: SupportSQLiteDatabase) {
        // The index is dropped before the rename so that its name is free when
        // playlist_track_relation_idx1 is recreated after the copy.
        db.execSQL("DROP INDEX playlist_track_relation_idx1")
        db.execSQL(
            "ALTER TABLE playlist_track_relation RENAME TO playlist_track_relation_old"
        )
        db.execSQL(
            """
            CREATE TABLE playlist_track_relation (
                playlist_id TEXT NOT NULL,
                seq INTEGER NOT NULL,
                track_id TEXT NOT NULL,
                PRIMARY KEY (playlist_id, seq)
            )
            """.trimIndent()
        )
        db.execSQL(
            """
            |INSERT INTO playlist_track_relation
            |    SELECT
            |        playlist_id,
            |        seq,
            |        track_id
            |    FROM
            |        playlist_track_relation_old
        """.trimMargin()
        )
        // This index covers track_id, whereas the primary key already covers lookups by
        // playlist_id and seq.
        db.execSQL("CREATE INDEX playlist_track_relation_idx1 ON playlist_track_relation(track_id)")
        db.execSQL("DROP TABLE playlist_track_relation_old")
    }
}

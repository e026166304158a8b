/*
 * Keeps downloaded track records in the download_track table through Room, each row holding ids, a
 * binary support_key, an m4a_version, a rate, three long timestamps, an is_unit_download flag and
 * a support key API version. Writes run each in their own transaction, using an insert adapter for
 * whole rows, shared statements for fixed updates and deletes, and statements compiled per call
 * when an id list sets the placeholder count. Reads map each column by name into a DownloadTrack
 * and release the pooled query in finally. getAllTracks also reads download_album_track and
 * download_playlist_track, so its result depends on rows held in those tables, such as the
 * is_downloaded flags written by PlaylistTrackDaoImpl.
 */
package app.download.dao;

import android.database.Cursor;

import app.download.model.DownloadTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for {@link DownloadTrack}, implementing {@link DownloadTrackStore}.
 */
public final class TrackDaoImpl implements DownloadTrackStore {
  /**
   * All statements here are compiled against this database, and every write runs its own
   * transaction on it.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Whole-row writer using INSERT OR REPLACE, so adding a track whose key clashes with a stored
   * row replaces every column of that row, timestamps included.
   */
  public final androidx.room.EntityInsertionAdapter<DownloadTrack> __insertAdapterOfDownloadTrack;

  /**
   * Shared statement for the single-row is_unit_download update used by setDownloaded; acquire and
   * release must pair on every use.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateUnitDownloadStatement;

  /**
   * Shared statement for saveTrack, rewriting support_key, m4a_version and expires_at of one id
   * while leaving the other columns as stored.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateKeyStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  /**
   * Shared statement used by removeAll; it has no WHERE clause, so it touches every row.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfClearKeyStatement;

  public TrackDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDownloadTrack = new androidx.room.EntityInsertionAdapter<DownloadTrack>(__db) {
      @Override
      public String createQuery() {
        // Ten columns filled by index 1 to 10 in bind, so any change to this column list must be
        // mirrored there.
        return "INSERT OR REPLACE INTO `download_track` (`id`,`album_id`,`support_key`,`m4a_version`,`rate`,`expires_at`,`downloaded_at`,`updated_at`,`is_unit_download`,`support_key_api_version`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          DownloadTrack value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getAlbumId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAlbumId());
        }
        // The support key is written as a BLOB, and a null array becomes SQL NULL rather than an
        // empty blob.
        if (value.getSupportKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, value.getSupportKey());
        }
        if (value.getM4aVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getM4aVersion());
        }
        // Rate, the three timestamps and the API version are primitives and are always bound as
        // integers; the int values widen to long without loss.
        statement.bindLong(5, value.getRate());
        statement.bindLong(6, value.getExpiresAt());
        statement.bindLong(7, value.getDownloadedAt());
        statement.bindLong(8, value.getUpdatedAt());
        // Stored as 1 for true and 0 for false; getAllTracks relies on 0 meaning not a unit
        // download.
        final int _tmp = value.isUnitDownload() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, value.getSupportKeyApiVersion());
      }
    };
    this.__preparedStmtOfUpdateUnitDownloadStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE download_track SET is_unit_download = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeyStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE download_track SET support_key = ?, m4a_version = ?, expires_at = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_track WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_track";
        return _query;
      }
    };
    this.__preparedStmtOfClearKeyStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps each row but drops its key and sets expires_at to 0, which is below any positive
        // timestamp passed to getIdsExpiredBefore.
        final String _query = "UPDATE download_track SET support_key = NULL, expires_at = 0";
        return _query;
      }
    };
  }

  @Override
  public void addTrack(final DownloadTrack track) {
    __db.assertNotSuspendingTransaction();
    // The insert runs between __db.beginTransaction() and __db.setTransactionSuccessful(). __db.endTransaction() sits in finally so it runs even when
    // the insert throws.
    __db.beginTransaction();
    try {
      __insertAdapterOfDownloadTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveTrack(final String id, final byte[] keyData, final String m4aVer,
      final long expires) {
    __db.assertNotSuspendingTransaction();
    // An UPDATE only: if no row has this id nothing changes and no row is inserted, so the track
    // must have been added with addTrack first.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeyStatement.acquire();
    int _argIndex = 1;
    if (keyData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, keyData);
    }
    _argIndex = 2;
    if (m4aVer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, m4aVer);
    }
    _argIndex = 3;
    // Bind order follows the SQL: key at 1, version at 2, expiry at 3, and the id at 4 for the
    // WHERE; reordering the SQL needs these indices moved too.
    _stmt.bindLong(_argIndex, expires);
    _argIndex = 4;
    // A null id makes the WHERE id = NULL, which matches nothing, so the call does no work.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, and in finally so an exception still returns the statement.
      __preparedStmtOfUpdateKeyStatement.release(_stmt);
    }
  }

  @Override
  public void removeTrack(final String id) {
    __db.assertNotSuspendingTransaction();
    // Deletes only from download_track; rows in other tables that name this id are not touched by
    // this method.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdStatement.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row of download_track, unlike removeAll, which keeps the rows and only clears
    // their keys.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  // Drops the support key of every track and resets its expiry to 0.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // After this runs, getIdsExpiredBefore(1) returns every stored id, since each expires_at is
    // then 0 and 0 < 1.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearKeyStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearKeyStatement.release(_stmt);
    }
  }

  @Override
  public DownloadTrack getTrack(final String id) {
    final String _sql = "SELECT * FROM download_track WHERE id = ?";
    // Pooled query with exactly one argument slot, filled with the id below.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key_api_version");
      final DownloadTrack _result;
      // Only the first row is read; when no row matches the id, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final byte[] _tmpSupportKey;
        // A NULL key, for example after removeAll, comes back as a null array rather than an empty
        // one.
        if (_cursor.isNull(_cursorIndexOfSupportKey)) {
          _tmpSupportKey = null;
        } else {
          _tmpSupportKey = _cursor.getBlob(_cursorIndexOfSupportKey);
        }
        final String _tmpM4aVersion;
        if (_cursor.isNull(_cursorIndexOfM4aVersion)) {
          _tmpM4aVersion = null;
        } else {
          _tmpM4aVersion = _cursor.getString(_cursorIndexOfM4aVersion);
        }
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final long _tmpExpires;
        _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
        final long _tmpDownloadedAt;
        _tmpDownloadedAt = _cursor.getLong(_cursorIndexOfDownloadedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsUnitDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnitDownload);
        // Any nonzero stored value becomes true.
        _tmpIsUnitDownload = _tmp != 0;
        final int _tmpSupportKeyApiVersion;
        _tmpSupportKeyApiVersion = _cursor.getInt(_cursorIndexOfSupportKeyApiVersion);
        // Arguments go in the constructor's positional order, matching the column order of the
        // insert adapter.
        _result = new DownloadTrack(_tmpId,_tmpAlbumId,_tmpSupportKey,_tmpM4aVersion,_tmpRate,_tmpExpires,_tmpDownloadedAt,_tmpUpdatedAt,_tmpIsUnitDownload,_tmpSupportKeyApiVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadTrack> getTracks() {
    final String _sql = "SELECT * FROM download_track";
    // Unfiltered read of the whole table with no ORDER BY, so row order is whatever SQLite
    // returns.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key_api_version");
      // Presized from the cursor count; an empty table gives an empty list, not null.
      final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTrack _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final byte[] _tmpSupportKey;
        if (_cursor.isNull(_cursorIndexOfSupportKey)) {
          _tmpSupportKey = null;
        } else {
          _tmpSupportKey = _cursor.getBlob(_cursorIndexOfSupportKey);
        }
        final String _tmpM4aVersion;
        if (_cursor.isNull(_cursorIndexOfM4aVersion)) {
          _tmpM4aVersion = null;
        } else {
          _tmpM4aVersion = _cursor.getString(_cursorIndexOfM4aVersion);
        }
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final long _tmpExpires;
        _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
        final long _tmpDownloadedAt;
        _tmpDownloadedAt = _cursor.getLong(_cursorIndexOfDownloadedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsUnitDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnitDownload);
        _tmpIsUnitDownload = _tmp != 0;
        final int _tmpSupportKeyApiVersion;
        _tmpSupportKeyApiVersion = _cursor.getInt(_cursorIndexOfSupportKeyApiVersion);
        _item = new DownloadTrack(_tmpId,_tmpAlbumId,_tmpSupportKey,_tmpM4aVersion,_tmpRate,_tmpExpires,_tmpDownloadedAt,_tmpUpdatedAt,_tmpIsUnitDownload,_tmpSupportKeyApiVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tracks that are not unit downloads and are referenced neither by an album
  // nor by a downloaded playlist track.
  @Override
  public List<DownloadTrack> getAllTracks() {
    // Worked case: a track with is_unit_download 0 and no album row, referenced only by a playlist
    // row whose is_downloaded is 0, is returned; once that playlist row is set to 1, or
    // setDownloaded(id, true) sets is_unit_download to 1 here, it is left out.
    final String _sql = "SELECT * FROM download_track WHERE is_unit_download = 0 AND NOT EXISTS (SELECT 1 FROM download_album_track WHERE download_track.id = download_album_track.track_id) AND NOT EXISTS (SELECT 1 from download_playlist_track WHERE download_track.id = download_playlist_track.track_id AND download_playlist_track.is_downloaded = 1)";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key_api_version");
      final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTrack _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final byte[] _tmpSupportKey;
        if (_cursor.isNull(_cursorIndexOfSupportKey)) {
          _tmpSupportKey = null;
        } else {
          _tmpSupportKey = _cursor.getBlob(_cursorIndexOfSupportKey);
        }
        final String _tmpM4aVersion;
        if (_cursor.isNull(_cursorIndexOfM4aVersion)) {
          _tmpM4aVersion = null;
        } else {
          _tmpM4aVersion = _cursor.getString(_cursorIndexOfM4aVersion);
        }
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final long _tmpExpires;
        _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
        final long _tmpDownloadedAt;
        _tmpDownloadedAt = _cursor.getLong(_cursorIndexOfDownloadedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsUnitDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnitDownload);
        _tmpIsUnitDownload = _tmp != 0;
        final int _tmpSupportKeyApiVersion;
        _tmpSupportKeyApiVersion = _cursor.getInt(_cursorIndexOfSupportKeyApiVersion);
        _item = new DownloadTrack(_tmpId,_tmpAlbumId,_tmpSupportKey,_tmpM4aVersion,_tmpRate,_tmpExpires,_tmpDownloadedAt,_tmpUpdatedAt,_tmpIsUnitDownload,_tmpSupportKeyApiVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadTrack> getTracksByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM download_track WHERE id IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per list entry; with ids ["x","y"] the SQL is SELECT * FROM download_track
    // WHERE id IN (?,?), and an empty list gives IN (), which matches nothing.
    final int _argCount =  0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in list order; a null entry binds NULL and can never match.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "support_key_api_version");
      // Rows come back in SQLite's order, not the order of ids, and an id with no stored row is
      // simply absent from the result.
      final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTrack _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final byte[] _tmpSupportKey;
        if (_cursor.isNull(_cursorIndexOfSupportKey)) {
          _tmpSupportKey = null;
        } else {
          _tmpSupportKey = _cursor.getBlob(_cursorIndexOfSupportKey);
        }
        final String _tmpM4aVersion;
        if (_cursor.isNull(_cursorIndexOfM4aVersion)) {
          _tmpM4aVersion = null;
        } else {
          _tmpM4aVersion = _cursor.getString(_cursorIndexOfM4aVersion);
        }
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final long _tmpExpires;
        _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
        final long _tmpDownloadedAt;
        _tmpDownloadedAt = _cursor.getLong(_cursorIndexOfDownloadedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsUnitDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnitDownload);
        _tmpIsUnitDownload = _tmp != 0;
        final int _tmpSupportKeyApiVersion;
        _tmpSupportKeyApiVersion = _cursor.getInt(_cursorIndexOfSupportKeyApiVersion);
        _item_1 = new DownloadTrack(_tmpId,_tmpAlbumId,_tmpSupportKey,_tmpM4aVersion,_tmpRate,_tmpExpires,_tmpDownloadedAt,_tmpUpdatedAt,_tmpIsUnitDownload,_tmpSupportKeyApiVersion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> filterExisting(final List<String> list) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Only the id column is selected, so the loop below reads it by index 0 instead of looking it
    // up by name.
    _stringBuilder.append("SELECT id FROM download_track WHERE id IN (");
    final int _inputSize = list.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount =  0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Returns the subset of the input ids that have rows, in SQLite's order; a duplicated input
      // id yields one entry per matching row, not one per occurrence in the input.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getIdsExpiredBefore(final long timestamp) {
    // Strict less-than: with timestamp 100, a row whose expires_at is 99 is returned and one with
    // exactly 100 is not.
    final String _sql = "SELECT id FROM download_track WHERE expires_at < ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setDownloaded(final String trackId, final boolean downloaded) {
    __db.assertNotSuspendingTransaction();
    // Writes is_unit_download in download_track, not the playlist-level is_downloaded that
    // PlaylistTrackDaoImpl's setDownloaded changes.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnitDownloadStatement.acquire();
    int _argIndex = 1;
    final int _tmp = downloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (trackId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnitDownloadStatement.release(_stmt);
    }
  }

  @Override
  public void removeTracks(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Compiled per call because the placeholder count follows ids.size(); an empty list yields
    // IN() and deletes nothing.
    _stringBuilder.append("DELETE FROM download_track WHERE id IN(");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids fill placeholders from index 1; a null entry binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All listed ids are deleted by one statement in one transaction, so a failure leaves every
    // row in place.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list: byte[], String, long, int and boolean columns map directly, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

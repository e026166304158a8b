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
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<DownloadTrack> __insertAdapterOfDownloadTrack;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateUnitDownloadStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateKeyStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfClearKeyStatement;

  public TrackDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDownloadTrack = new androidx.room.EntityInsertionAdapter<DownloadTrack>(__db) {
      @Override
      public String d() {
        // OR REPLACE swaps in the whole row on a key collision, so re-adding a track also
        // overwrites its support_key and expires_at.
        return "INSERT OR REPLACE INTO `download_track` (`id`,`album_id`,`support_key`,`m4a_version`,`rate`,`expires_at`,`downloaded_at`,`updated_at`,`is_unit_download`,`support_key_api_version`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement statement,
          DownloadTrack value) {
        // Bind positions follow the column list: 1 id, 2 album_id, 3 support_key bound as a blob,
        // 4 m4a_version, then 5 to 10 rate, expires_at, downloaded_at, updated_at,
        // is_unit_download and support_key_api_version. Changing the column list means reordering
        // these binds.
        if (value.d() == null) {
          statement.c1(1);
        } else {
          statement.w0(1, value.d());
        }
        if (value.a() == null) {
          statement.c1(2);
        } else {
          statement.w0(2, value.a());
        }
        if (value.g() == null) {
          statement.c1(3);
        } else {
          statement.O0(3, value.g());
        }
        if (value.e() == null) {
          statement.c1(4);
        } else {
          statement.w0(4, value.e());
        }
        statement.K0(5, value.f());
        statement.K0(6, value.c());
        statement.K0(7, value.b());
        statement.K0(8, value.i());
        final int _tmp = value.j() ? 1 : 0;
        statement.K0(9, _tmp);
        statement.K0(10, value.h());
      }
    };
    this.__preparedStmtOfUpdateUnitDownloadStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE download_track SET is_unit_download = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeyStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // Only the key, m4a_version and expires_at change; rate, the timestamps and the flags keep
        // their stored values.
        final String _query = "UPDATE download_track SET support_key = ?, m4a_version = ?, expires_at = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_track WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_track";
        return _query;
      }
    };
    this.__preparedStmtOfClearKeyStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // There is no WHERE clause, so every row is affected. Rows stay in the table, unlike the
        // full delete used by clear.
        final String _query = "UPDATE download_track SET support_key = NULL, expires_at = 0";
        return _query;
      }
    };
  }

  @Override
  public void addTrack(final DownloadTrack track) {
    __db.b();
    // The insert runs between __db.c() and __db.B(). __db.g() sits in finally so it runs even when
    // the insert throws.
    __db.c();
    try {
      __insertAdapterOfDownloadTrack.i(track);
      __db.B();
    } finally {
      __db.g();
    }
  }

  /**
   * The binds follow the SQL text: the three SET values take positions 1 to 3 and id comes last at
   * 4. When no row has this id, including a null id, nothing is updated and no row is inserted.
   */
  @Override
  public void saveTrack(final String id, final byte[] keyData, final String m4aVer,
      final long expires) {
    __db.b();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeyStatement.a();
    int _argIndex = 1;
    if (keyData == null) {
      _stmt.c1(_argIndex);
    } else {
      _stmt.O0(_argIndex, keyData);
    }
    _argIndex = 2;
    if (m4aVer == null) {
      _stmt.c1(_argIndex);
    } else {
      _stmt.w0(_argIndex, m4aVer);
    }
    _argIndex = 3;
    _stmt.K0(_argIndex, expires);
    _argIndex = 4;
    if (id == null) {
      _stmt.c1(_argIndex);
    } else {
      _stmt.w0(_argIndex, id);
    }
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfUpdateKeyStatement.f(_stmt);
    }
  }

  /**
   * Only the download_track row is deleted. This statement leaves rows in download_playlist_track
   * and download_album_track alone. A null id deletes nothing.
   */
  @Override
  public void removeTrack(final String id) {
    __db.b();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdStatement.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.c1(_argIndex);
    } else {
      _stmt.w0(_argIndex, id);
    }
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfDeleteByIdStatement.f(_stmt);
    }
  }

  /**
   * Deletes every row, whereas removeAll keeps the rows and clears only their keys and expiry.
   */
  @Override
  public void clear() {
    __db.b();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.a();
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfDeleteAllStatement.f(_stmt);
    }
  }

  // Drops the support key of every track and resets its expiry to 0.
  @Override
  public void removeAll() {
    __db.b();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearKeyStatement.a();
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfClearKeyStatement.f(_stmt);
    }
  }

  /**
   * Returns null when no row has this id. Only the first row of the cursor is read.
   */
  @Override
  public DownloadTrack getTrack(final String id) {
    final String _sql = "SELECT * FROM download_track WHERE id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.d(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.c1(_argIndex);
    } else {
      _statement.w0(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = androidx.room.util.DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.e(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.e(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.e(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.e(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.e(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.e(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.e(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.e(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.e(_cursor, "support_key_api_version");
      final DownloadTrack _result;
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
        // The key stays null when the column is NULL, which is the state removeAll leaves every
        // row in.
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
        _result = new DownloadTrack(_tmpId,_tmpAlbumId,_tmpSupportKey,_tmpM4aVersion,_tmpRate,_tmpExpires,_tmpDownloadedAt,_tmpUpdatedAt,_tmpIsUnitDownload,_tmpSupportKeyApiVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }

  /**
   * Returns every row, including unit downloads and tracks whose key has been cleared.
   */
  @Override
  public List<DownloadTrack> getTracks() {
    final String _sql = "SELECT * FROM download_track";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.d(_sql, 0);
    __db.b();
    final Cursor _cursor = androidx.room.util.DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.e(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.e(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.e(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.e(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.e(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.e(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.e(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.e(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.e(_cursor, "support_key_api_version");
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
      _statement.m();
    }
  }

  // Tracks that are not unit downloads and are referenced neither by an album
  // nor by a downloaded playlist track.
  @Override
  public List<DownloadTrack> getAllTracks() {
    // A playlist link keeps a track out of this list only when its is_downloaded is 1. A track
    // linked only by rows with 0 is still returned, while any album link keeps it out regardless
    // of flags.
    final String _sql = "SELECT * FROM download_track WHERE is_unit_download = 0 AND NOT EXISTS (SELECT 1 FROM download_album_track WHERE download_track.id = download_album_track.track_id) AND NOT EXISTS (SELECT 1 from download_playlist_track WHERE download_track.id = download_playlist_track.track_id AND download_playlist_track.is_downloaded = 1)";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.d(_sql, 0);
    __db.b();
    final Cursor _cursor = androidx.room.util.DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.e(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.e(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.e(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.e(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.e(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.e(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.e(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.e(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.e(_cursor, "support_key_api_version");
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
      _statement.m();
    }
  }

  /**
   * Results come in the order the query yields them, not the order of ids. Ids with no row are
   * missing from the result, a repeated id yields one entry, and a null id matches nothing.
   */
  @Override
  public List<DownloadTrack> getTracksByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.b();
    _stringBuilder.append("SELECT * FROM download_track WHERE id IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per id and no other arguments, so three ids bind to positions 1,
    // 2 and 3.
    final int _argCount =  0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.d(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.c1(_argIndex);
      } else {
        _statement.w0(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.b();
    final Cursor _cursor = androidx.room.util.DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfAlbumId = androidx.room.util.CursorUtil.e(_cursor, "album_id");
      final int _cursorIndexOfSupportKey = androidx.room.util.CursorUtil.e(_cursor, "support_key");
      final int _cursorIndexOfM4aVersion = androidx.room.util.CursorUtil.e(_cursor, "m4a_version");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.e(_cursor, "rate");
      final int _cursorIndexOfExpires = androidx.room.util.CursorUtil.e(_cursor, "expires_at");
      final int _cursorIndexOfDownloadedAt = androidx.room.util.CursorUtil.e(_cursor, "downloaded_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.e(_cursor, "updated_at");
      final int _cursorIndexOfIsUnitDownload = androidx.room.util.CursorUtil.e(_cursor, "is_unit_download");
      final int _cursorIndexOfSupportKeyApiVersion = androidx.room.util.CursorUtil.e(_cursor, "support_key_api_version");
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
      _statement.m();
    }
  }

  /**
   * Returns the ids from list that have a row in download_track. Duplicates collapse to one entry
   * and nulls never match, so the result can be shorter than the distinct input.
   */
  @Override
  public List<String> filterExisting(final List<String> list) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.b();
    _stringBuilder.append("SELECT id FROM download_track WHERE id IN (");
    final int _inputSize = list.size();
    androidx.room.util.StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount =  0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.d(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _statement.c1(_argIndex);
      } else {
        _statement.w0(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.b();
    final Cursor _cursor = androidx.room.util.DBUtil.b(__db, _statement, false, null);
    try {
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
      _statement.m();
    }
  }

  /**
   * The comparison is strict: with timestamp 1000, a track whose expires_at is exactly 1000 is not
   * returned. After removeAll every expires_at is 0, so any timestamp above 0 returns every track.
   */
  @Override
  public List<String> getIdsExpiredBefore(final long timestamp) {
    final String _sql = "SELECT id FROM download_track WHERE expires_at < ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.d(_sql, 1);
    int _argIndex = 1;
    _statement.K0(_argIndex, timestamp);
    __db.b();
    final Cursor _cursor = androidx.room.util.DBUtil.b(__db, _statement, false, null);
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
      _statement.m();
    }
  }

  /**
   * This writes is_unit_download, not a separate downloaded column. Setting it to true drops the
   * track from getAllTracks, which selects only rows where it is 0. A null trackId updates
   * nothing, since id = NULL is never true in SQL.
   */
  @Override
  public void setDownloaded(final String trackId, final boolean downloaded) {
    __db.b();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnitDownloadStatement.a();
    int _argIndex = 1;
    final int _tmp = downloaded ? 1 : 0;
    _stmt.K0(_argIndex, _tmp);
    _argIndex = 2;
    if (trackId == null) {
      _stmt.c1(_argIndex);
    } else {
      _stmt.w0(_argIndex, trackId);
    }
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfUpdateUnitDownloadStatement.f(_stmt);
    }
  }

  /**
   * The SQL length depends on ids.size(), so the statement is built per call rather than held in a
   * field. Ids bind from position 1, and nulls among them delete nothing.
   */
  @Override
  public void removeTracks(final List<String> ids) {
    __db.b();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.b();
    _stringBuilder.append("DELETE FROM download_track WHERE id IN(");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.d(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.c1(_argIndex);
      } else {
        _stmt.w0(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
    }
  }

  /**
   * Booleans are converted inline to 1 or 0, and the other columns are bound as strings, numbers
   * or blobs, so no converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

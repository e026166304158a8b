/*
 * Stores downloaded playlist records in download_playlist, mapped to DownloadPlaylist2. Each
 * record holds an id, a name, an owner user id and user name, and updated_at and downloaded_at
 * values. Callers can upsert one playlist, delete one by id or all of them, list every row, and
 * ask which of a batch of ids already exist. Writes wrap their single statement in a transaction
 * and reuse statements compiled once in the constructor. Reads borrow a pooled query, map the
 * cursor row by row, and release both cursor and query in finally.
 */
package app.download.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.model.DownloadPlaylist2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadPlaylistDaoImpl implements PlaylistEntryStore {
  public final RoomDatabase __db;

  /**
   * Upserts a playlist with INSERT OR REPLACE. The four text columns are bound as NULL when their
   * getters return null; the two long values are always bound as numbers.
   */
  public final EntityInsertionAdapter<DownloadPlaylist2> __insertionAdapterOfDownloadPlaylist;

  /**
   * Shared compiled DELETE by id, acquired per call and released in finally so later calls can
   * reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveByPlaylistId;

  /**
   * Shared compiled statement that empties the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public DownloadPlaylistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadPlaylist = new EntityInsertionAdapter<DownloadPlaylist2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_playlist` (`id`,`name`,`user_id`,`user_name`,`updated_at`,`downloaded_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadPlaylist2 value) {
        if (value.getPlaylistId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlaylistId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getDownloadedAt());
      }
    };
    this.__preparedStmtOfRemoveByPlaylistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_playlist WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_playlist";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds or replaces one playlist in its own transaction. If insert throws, the transaction ends
   * uncommitted.
   */
  @Override
  public void addEntry(final DownloadPlaylist2 entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadPlaylist.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the playlist with this id, binding the argument before the transaction opens. A null
   * id binds NULL, which equals no row, so nothing is removed.
   */
  @Override
  public void removeByPlaylistId(final String playlistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByPlaylistId.acquire();
    if (playlistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, playlistId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByPlaylistId.release(_stmt);
    }
  }

  /**
   * Empties the playlist table in one transaction.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Returns every playlist in database order, since the query has no ORDER BY. The six column
   * indexes are resolved once by name, and a missing column throws before any row is read. Null
   * text columns come back as null fields, and an empty table gives an empty list.
   */
  @Override
  public List<DownloadPlaylist2> getEntries() {
    final String _sql = "SELECT * FROM download_playlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
      final List<DownloadPlaylist2> _result = new ArrayList<DownloadPlaylist2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadPlaylist2 _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpDownloadedAt;
        _tmpDownloadedAt = _cursor.getLong(_cursorIndexOfDownloadedAt);
        _item = new DownloadPlaylist2(_tmpId,_tmpName,_tmpUserId,_tmpUserName,_tmpUpdatedAt,_tmpDownloadedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the subset of the given ids that have a stored playlist. The query gets one
   * placeholder per input id, so ids p1 and p2 yield IN (?,?) with p1 bound at index 1 and p2 at
   * index 2. A null id matches nothing. Each stored row is returned once, in database order, so
   * duplicates and ordering in the input are not reflected in the output.
   */
  @Override
  public List<String> filterExisting(final List<String> playlistIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM download_playlist WHERE id IN (");
    final int _inputSize = playlistIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : playlistIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // Index 0 is the only selected column, id.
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
}

package app.download.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.model.DownloadPlaylist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes share one pattern: c(), the statement inside try, B() only after it returns normally, and
 * g() in finally.
 */
public final class DownloadPlaylistDaoImpl implements PlaylistEntryStore {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DownloadPlaylist> __insertionAdapterOfDownloadPlaylist;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByPlaylistId;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public DownloadPlaylistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadPlaylist = new EntityInsertionAdapter<DownloadPlaylist>(__db) {
      @Override
      public String d() {
        // Six columns are bound in this order: id, name, user_id, user_name, updated_at,
        // downloaded_at. A row conflicting on a unique key is replaced whole.
        return "INSERT OR REPLACE INTO `download_playlist` (`id`,`name`,`user_id`,`user_name`,`updated_at`,`downloaded_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, DownloadPlaylist value) {
        // Each text value is checked for null before binding. The two timestamps are bound without
        // a check.
        if (value.getPlaylistId() == null) {
          stmt.c1(1);
        } else {
          stmt.w0(1, value.getPlaylistId());
        }
        if (value.getName() == null) {
          stmt.c1(2);
        } else {
          stmt.w0(2, value.getName());
        }
        if (value.getUserId() == null) {
          stmt.c1(3);
        } else {
          stmt.w0(3, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.c1(4);
        } else {
          stmt.w0(4, value.getUserName());
        }
        stmt.K0(5, value.getUpdatedAt());
        stmt.K0(6, value.getDownloadedAt());
      }
    };
    this.__preparedStmtOfRemoveByPlaylistId = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_playlist WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_playlist";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addEntry(final DownloadPlaylist entry) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfDownloadPlaylist.i(entry);
      __db.B();
    } finally {
      __db.g();
    }
  }

  @Override
  public void removeByPlaylistId(final String playlistId) {
    __db.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByPlaylistId.a();
    if (playlistId == null) {
      _stmt.c1(1);
    } else {
      _stmt.w0(1, playlistId);
    }
    // Binding happens before c(), so no g() is owed if it throws. f(_stmt) runs in finally after
    // the delete either way.
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfRemoveByPlaylistId.f(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.a();
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfClear.f(_stmt);
    }
  }

  @Override
  public List<DownloadPlaylist> getEntries() {
    final String _sql = "SELECT * FROM download_playlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    __db.b();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop.
      final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.e(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.e(_cursor, "user_name");
      final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "updated_at");
      final int _cursorIndexOfDownloadedAt = CursorUtil.e(_cursor, "downloaded_at");
      final List<DownloadPlaylist> _result = new ArrayList<DownloadPlaylist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadPlaylist _item;
        final String _tmpId;
        // Each text column may be NULL and is read back as null. The timestamps go straight to
        // getLong.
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
        _item = new DownloadPlaylist(_tmpId,_tmpName,_tmpUserId,_tmpUserName,_tmpUpdatedAt,_tmpDownloadedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }

  @Override
  public List<String> filterExisting(final List<String> playlistIds) {
    // Returns the ids from playlistIds that have a row in download_playlist. The placeholder
    // count, and so _argCount, equals playlistIds.size().
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.b();
    _stringBuilder.append("SELECT id FROM download_playlist WHERE id IN (");
    final int _inputSize = playlistIds.size();
    androidx.room.util.StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, _argCount);
    // Indices start at 1 and follow list order. A null element can never match under IN.
    int _argIndex = 1;
    for (String _item : playlistIds) {
      if (_item == null) {
        _statement.c1(_argIndex);
      } else {
        _statement.w0(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.b();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      // Only id is selected, hence column 0. Each matching row appears once, even if the input
      // repeats an id.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
}

/*
 * Stores and reads DownloadPlaylistTrack rows in the download_playlist_track table through Room,
 * one row per playlist_id and track_id pair with an order_number and an is_downloaded flag kept as
 * 0 or 1. Writes go through a whole-row insert adapter, through shared prepared statements with
 * fixed SQL, or through a statement compiled per call when an id list sets the number of
 * placeholders. Each write runs in its own transaction on __db. Reads run a pooled query, map each
 * column by name into a DownloadPlaylistTrack, and close the cursor and release the query in
 * finally. The compiled statements are built once in the constructor and reused across calls.
 */
package app.download.dao;

import android.database.Cursor;

import app.download.model.DownloadPlaylistTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaylistTrackDaoImpl implements PlaylistTrackStore {
  /**
   * Every statement below is compiled against this database, and every write opens and ends its
   * transaction on it.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Writes a whole DownloadPlaylistTrack with SQLite's INSERT OR REPLACE, so a row that clashes on
   * a unique or primary key with a stored row replaces that row instead of failing.
   */
  public final androidx.room.EntityInsertionAdapter<DownloadPlaylistTrack> __insertAdapterOfDownloadPlaylistTrack;

  /**
   * One compiled statement reused across calls: a caller acquires it, binds, executes and must
   * release it in finally, or later calls cannot reuse it.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateDownloadedStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByPlaylistStatement;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public PlaylistTrackDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDownloadPlaylistTrack = new androidx.room.EntityInsertionAdapter<DownloadPlaylistTrack>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are filled by index in bind below, so the column order here and
        // the bind indices 1 to 4 must change together.
        return "INSERT OR REPLACE INTO `download_playlist_track` (`playlist_id`,`track_id`,`order_number`,`is_downloaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          DownloadPlaylistTrack value) {
        // Null ids are bound as SQL NULL rather than failing; order_number and the flag are
        // primitives and are always bound.
        if (value.getPlaylistId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPlaylistId());
        }
        if (value.getTrackId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTrackId());
        }
        statement.bindLong(3, value.getOrderNumber());
        // SQLite has no boolean column type, so true is stored as 1 and false as 0; the readers
        // turn any nonzero value back into true.
        final int _tmp = value.isDownloaded() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdateDownloadedStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE download_playlist_track SET is_downloaded = ? WHERE track_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPlaylistStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_playlist_track WHERE playlist_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_playlist_track";
        return _query;
      }
    };
  }

  @Override
  public void addPlaylistTrack(final DownloadPlaylistTrack playlistTrack) {
    // Room's guard that throws when this blocking call is made inside a coroutine-based
    // transaction, checked before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfDownloadPlaylistTrack.insert(playlistTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setDownloadedByIds(final List<String> ids, final boolean downloaded) {
    __db.assertNotSuspendingTransaction();
    // With ids ["a","b","c"] the built SQL reads UPDATE download_playlist_track SET is_downloaded
    // = ? WHERE track_id IN (?,?,?), so the placeholder count always equals ids.size() plus one.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE download_playlist_track SET is_downloaded = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE track_id IN (");
    final int _inputSize = ids.size();
    // For an empty list no placeholders are appended and the SQL ends in IN (), which SQLite
    // accepts and which matches no rows, so nothing is updated.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text changes with the list length, so it cannot
    // use one of the shared statements.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = downloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Index 1 holds the flag, so ids start at 2; with three ids they fill 2, 3 and 4.
    _argIndex = 2;
    for (String _item : ids) {
      // A null entry binds NULL, and IN never matches NULL, so that entry updates nothing while
      // the others still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setDownloaded(final String trackId, final boolean downloaded) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadedStatement.acquire();
    int _argIndex = 1;
    final int _tmp = downloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null trackId turns the WHERE into track_id = NULL, which is never true in SQL, so the call
    // changes no rows.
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
      // Released only after the transaction has ended, and in finally so a failed update still
      // returns the statement for reuse.
      __preparedStmtOfUpdateDownloadedStatement.release(_stmt);
    }
  }

  @Override
  public void removeByPlaylistId(final String playlistId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlaylistStatement.acquire();
    int _argIndex = 1;
    // As in setDownloaded, a null playlistId matches no row, so nothing is deleted.
    if (playlistId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playlistId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPlaylistStatement.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // No WHERE clause and no parameters: every row of download_playlist_track is deleted in one
    // transaction.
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

  // Returns the playlist tracks whose is_downloaded flag is still 0.
  @Override
  public List<DownloadPlaylistTrack> getDownloadedTracks() {
    final String _sql = "SELECT * FROM download_playlist_track WHERE is_downloaded = 0";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the live cursor instead of copying it, and the null leaves the
    // query without a cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so this throws if the table no longer has one of the four
      // columns.
      final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfTrackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfIsDownloaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      // Sized from the row count; an empty result gives an empty list, never null.
      final List<DownloadPlaylistTrack> _result = new ArrayList<DownloadPlaylistTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadPlaylistTrack _item;
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // Any nonzero stored value counts as true, so a row holding 2 is read as downloaded.
        _tmpIsDownloaded = _tmp != 0;
        _item = new DownloadPlaylistTrack(_tmpPlaylistId,_tmpTrackId,_tmpOrder,_tmpIsDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object; it is released after the cursor closes and must not be
      // used again.
      _statement.release();
    }
  }

  @Override
  public List<DownloadPlaylistTrack> getPlaylistTracks() {
    // No WHERE or ORDER BY, so every row comes back in whatever order SQLite returns, mapped the
    // same way as in getDownloadedTracks.
    final String _sql = "SELECT * FROM download_playlist_track";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfTrackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
      final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
      final int _cursorIndexOfIsDownloaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final List<DownloadPlaylistTrack> _result = new ArrayList<DownloadPlaylistTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadPlaylistTrack _item;
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        _item = new DownloadPlaylistTrack(_tmpPlaylistId,_tmpTrackId,_tmpOrder,_tmpIsDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column here maps to a String, int or boolean directly, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

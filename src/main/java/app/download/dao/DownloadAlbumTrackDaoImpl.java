package app.download.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.model.DownloadAlbumTrack;

import java.util.Collections;
import java.util.List;

public final class DownloadAlbumTrackDaoImpl implements DownloadAlbumTrackStore {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DownloadAlbumTrack> __insertionAdapterOfDownloadAlbumTrack;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByTrackId;

  public final SharedSQLiteStatement __preparedStmtOfRemoveByAlbumId;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public DownloadAlbumTrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadAlbumTrack = new EntityInsertionAdapter<DownloadAlbumTrack>(__db) {
      @Override
      public String d() {
        // A row that conflicts on a unique key is replaced whole, order_number included.
        return "INSERT OR REPLACE INTO `download_album_track` (`album_id`,`track_id`,`order_number`) VALUES (?,?,?)";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, DownloadAlbumTrack value) {
        if (value.getAlbumId() == null) {
          stmt.c1(1);
        } else {
          stmt.w0(1, value.getAlbumId());
        }
        if (value.getTrackId() == null) {
          stmt.c1(2);
        } else {
          stmt.w0(2, value.getTrackId());
        }
        stmt.K0(3, value.getOrderNumber());
      }
    };
    this.__preparedStmtOfRemoveByTrackId = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_album_track WHERE track_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByAlbumId = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_album_track WHERE album_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_album_track";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addAlbumTrack(final DownloadAlbumTrack albumTrack) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfDownloadAlbumTrack.i(albumTrack);
      __db.B();
    } finally {
      __db.g();
    }
  }

  @Override
  public void removeByTrackId(final String trackId) {
    __db.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByTrackId.a();
    // Under '=' rows whose track_id is NULL are never matched by this delete.
    if (trackId == null) {
      _stmt.c1(1);
    } else {
      _stmt.w0(1, trackId);
    }
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfRemoveByTrackId.f(_stmt);
    }
  }

  @Override
  public void removeByAlbumId(final String albumId) {
    __db.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByAlbumId.a();
    if (albumId == null) {
      _stmt.c1(1);
    } else {
      _stmt.w0(1, albumId);
    }
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtOfRemoveByAlbumId.f(_stmt);
    }
  }

  @Override
  public void removeByTrackIds(final List<java.lang.String> trackIds) {
    __db.b();
    // The placeholder count follows trackIds.size(), so this statement is built from new SQL on
    // every call instead of coming from a field like the fixed-text deletes.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.b();
    _stringBuilder.append("DELETE FROM download_album_track WHERE track_id IN (");
    final int _inputSize = trackIds.size();
    androidx.room.util.StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.d(_sql);
    // One binding per element, from index 1 and in list order, to match the placeholders.
    int _argIndex = 1;
    for (String _item : trackIds) {
      if (_item == null) {
        _stmt.c1(_argIndex);
      } else {
        _stmt.w0(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding finishes before c(), so a failure while binding needs no g().
    __db.c();
    try {
      _stmt.w();
      __db.B();
    } finally {
      __db.g();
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
}

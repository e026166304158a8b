package app.download.dao;

import c.a0.g0;
import c.a0.s0;
import c.a0.y0;
import c.c0.a.f_2;

import app.download.model.DownloadAlbumTrack;

import java.util.Collections;
import java.util.List;

public final class DownloadAlbumTrackDaoImpl implements DownloadAlbumTrackStore {
  public final s0 __db;

  public final g0<DownloadAlbumTrack> __insertionAdapterOfDownloadAlbumTrack;

  public final y0 __preparedStmtOfRemoveByTrackId;

  public final y0 __preparedStmtOfRemoveByAlbumId;

  public final y0 __preparedStmtOfClear;

  public DownloadAlbumTrackDaoImpl(s0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadAlbumTrack = new g0<DownloadAlbumTrack>(__db) {
      @Override
      public String d() {
        // A row that conflicts on a unique key is replaced whole, order_number included.
        return "INSERT OR REPLACE INTO `download_album_track` (`album_id`,`track_id`,`order_number`) VALUES (?,?,?)";
      }

      @Override
      public void g(f_2 stmt, DownloadAlbumTrack value) {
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
    this.__preparedStmtOfRemoveByTrackId = new y0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_album_track WHERE track_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByAlbumId = new y0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM download_album_track WHERE album_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new y0(__db) {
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
    final f_2 _stmt = __preparedStmtOfRemoveByTrackId.a();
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
    final f_2 _stmt = __preparedStmtOfRemoveByAlbumId.a();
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
    final StringBuilder _stringBuilder = c.a0.c1.f_2.b();
    _stringBuilder.append("DELETE FROM download_album_track WHERE track_id IN (");
    final int _inputSize = trackIds.size();
    c.a0.c1.f_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final f_2 _stmt = __db.d(_sql);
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
    final f_2 _stmt = __preparedStmtOfClear.a();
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

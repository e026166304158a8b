/*
 * Maps the PlaybackTrack model onto a 20-column Realm table named "Track". Instance getters and
 * setters read and write one row through proxyState, using the column indices held in columnInfo.
 * copyOrUpdate chooses between update, which rewrites the row found by the string id, and copy,
 * which builds a new row; both recurse into the seven linked types through those types' proxy
 * classes. insert, insertOrUpdate and their list forms write columns directly with Table native
 * calls and record row indices, while createDetachedCopy builds plain PlaybackTrack objects up to
 * a depth limit. Each graph walk shares a caller-supplied identity map, so an object reached again
 * through a link or a cycle reuses its first result.
 */
package app.realm;

import app.album.detail.cache.AlbumDetailCache;
import app.discovery.model.ArtistEntity;
import f.a.e.o0.model.Distributor;
import app.playback.track.PlaybackTrack;
import app.playback.track.TrackMetadata;
import app.playback.track.TrackSegments;
import app.playback.track.TrackSelection;
import app.playback.track.TrackStats;
import app.realm.a1;
import app.realm.k0;
import app.realm.l0;
import app.realm.v;
import app.realm.x0;
import g.b.rj.c_2;
import g.b.rj.o_2;
import g.b.rj.q_2;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the plain model so callers still see a PlaybackTrack, and implements o_2, whose Q8
 * method returns proxyState. Other code reads a managed object's row index through Q8().g().V();
 * the link setters and the insert methods here do the same when they store or return a row.
 */
public class TrackRealmProxy extends PlaybackTrack
    implements o_2, TrackRealmInterface {

  /**
   * Built once when the class initialises and shared by every getExpectedObjectSchemaInfo call.
   * Its property names are the same strings that TrackColumnInfo looks up, so a property added
   * here also needs a matching index field there.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for this row's table. Every getter and setter takes its column index from this
   * field, so it must be assigned (Vb does this) before any field access, or the access throws
   * NullPointerException.
   */
  public TrackColumnInfo columnInfo;
  /**
   * Binds this object to its realm and row: accessors reach the row through proxyState.g() and the
   * realm through proxyState.f(). It stays null until Vb assigns it, and Q8 returns it as is.
   */
  public k0<PlaybackTrack> proxyState;

  public TrackRealmProxy() {
    proxyState.m();
  }

  /**
   * Reads the primary-key string straight from the row. Like every getter here it first calls
   * proxyState.f().m() and then fetches the column at the index stored in columnInfo, so both
   * fields must already be set.
   */
  @SuppressWarnings("cast")
  @Override
  public String getId() {
    proxyState.f().m();
    return (java.lang.String) proxyState.g().R(columnInfo.idIndex);
  }

  /**
   * The id is the primary key and cannot be rewritten through a proxy. When proxyState.h() is true
   * the call returns and drops the value; otherwise it throws RealmException. A row therefore gets
   * its id only at creation, through the builder in copy or createRowWithPrimaryKey in insert.
   */
  @SuppressWarnings("cast")
  @Override
  public void setId(String value) {
    if (proxyState.h()) {
      return;
    }
    proxyState.f().m();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String getName() {
    proxyState.f().m();
    return (java.lang.String) proxyState.g().R(columnInfo.nameIndex);
  }

  /**
   * Uses the two-branch pattern shared by the scalar setters. When proxyState.h() is true, the
   * value is written through the row's table with row.V() as the row index, and the write is
   * skipped when proxyState.d() is false. Otherwise the value goes directly to proxyState.g(). The
   * schema declares name as required, so null is rejected in both branches before anything is
   * written.
   */
  @SuppressWarnings("cast")
  @Override
  public void setName(String value) {
    if (proxyState.h()) {
      // With d() false the setter returns without writing and without throwing, so the caller gets
      // no sign that the value was dropped.
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.e().P(columnInfo.nameIndex, row.V(), value, true);
    } else {
      // This branch calls proxyState.f().m() before writing, as the getters do; the h() branch
      // above does not make this call.
      proxyState.f().m();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      proxyState.g().a(columnInfo.nameIndex, (String) value);
    }
  }

  /**
   * Integer columns come back as long from F and are narrowed to int here. Only values that fit in
   * 32 bits round-trip unchanged; for example, 2147483648 stored through insert would read back as
   * -2147483648.
   */
  @SuppressWarnings("cast")
  @Override
  public int getPlaybackTime() {
    proxyState.f().m();
    return (int) proxyState.g().F(columnInfo.playbackTimeIndex);
  }

  /**
   * The int widens to long when it is stored. Like setName, the h() branch passes true as the
   * final argument and drops the value when d() is false.
   */
  @SuppressWarnings("cast")
  @Override
  public void setPlaybackTime(int value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().N(columnInfo.playbackTimeIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().h(columnInfo.playbackTimeIndex, value);
    }
  }

  /**
   * The four long fields loadedAt, updatedAt, releasedAt and storedAt keep the full 64-bit value
   * with no narrowing cast, unlike playbackTime and trackNumber.
   */
  @SuppressWarnings("cast")
  @Override
  public long getLoadedAt() {
    proxyState.f().m();
    return (long) proxyState.g().F(columnInfo.loadedAtIndex);
  }

  /**
   * Same two-branch write as setPlaybackTime, except that the value is already a long and is
   * passed without widening.
   */
  @SuppressWarnings("cast")
  @Override
  public void setLoadedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().N(columnInfo.loadedAtIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().h(columnInfo.loadedAtIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long getUpdatedAt() {
    proxyState.f().m();
    return (long) proxyState.g().F(columnInfo.updatedAtIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void setUpdatedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().N(columnInfo.updatedAtIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().h(columnInfo.updatedAtIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long getReleasedAt() {
    proxyState.f().m();
    return (long) proxyState.g().F(columnInfo.releasedAtIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void setReleasedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().N(columnInfo.releasedAtIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().h(columnInfo.releasedAtIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long getStoredAt() {
    proxyState.f().m();
    return (long) proxyState.g().F(columnInfo.storedAtIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void setStoredAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().N(columnInfo.storedAtIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().h(columnInfo.storedAtIndex, value);
    }
  }

  /**
   * trackNumber is an int read from a long column, so the same 32-bit narrowing as in
   * getPlaybackTime applies.
   */
  @SuppressWarnings("cast")
  @Override
  public int getTrackNumber() {
    proxyState.f().m();
    return (int) proxyState.g().F(columnInfo.trackNumberIndex);
  }

  /**
   * The int widens to long before it reaches N or h; see setName for the branch rules.
   */
  @SuppressWarnings("cast")
  @Override
  public void setTrackNumber(int value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().N(columnInfo.trackNumberIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().h(columnInfo.trackNumberIndex, value);
    }
  }

  /**
   * Boolean columns are read with D and written with K in the h() branch or A in the other. The
   * same pairing is used by isExplicit, isDeleted and isOfflineTrack.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean getIsAvailable() {
    proxyState.f().m();
    return (boolean) proxyState.g().D(columnInfo.isAvailableIndex);
  }

  /**
   * The (boolean) cast in the second branch changes nothing; the value is already boolean.
   */
  @SuppressWarnings("cast")
  @Override
  public void setIsAvailable(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().K(columnInfo.isAvailableIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().A(columnInfo.isAvailableIndex, (boolean) value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean getIsExplicit() {
    proxyState.f().m();
    return (boolean) proxyState.g().D(columnInfo.isExplicitIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void setIsExplicit(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().K(columnInfo.isExplicitIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().A(columnInfo.isExplicitIndex, (boolean) value);
    }
  }

  /**
   * isDeleted is an ordinary stored boolean column: reading or setting it does not remove the row
   * or change any other column.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean getIsDeleted() {
    proxyState.f().m();
    return (boolean) proxyState.g().D(columnInfo.isDeletedIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void setIsDeleted(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().K(columnInfo.isDeletedIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().A(columnInfo.isDeletedIndex, (boolean) value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean getIsOfflineTrack() {
    proxyState.f().m();
    return (boolean) proxyState.g().D(columnInfo.isOfflineTrackIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void setIsOfflineTrack(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      row.e().K(columnInfo.isOfflineTrackIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().A(columnInfo.isOfflineTrackIndex, (boolean) value);
    }
  }

  /**
   * Returns null when the link column tests as null through Q. Otherwise it passes the row
   * reference from r, together with the AlbumDetailCache class, to proxyState.f().E and returns
   * the linked object E gives back.
   */
  @SuppressWarnings("cast")
  @Override
  public AlbumDetailCache getAlbum() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.albumIndex)) {
      return null;
    }
    return proxyState.f().E(AlbumDetailCache.class, proxyState.g().r(columnInfo.albumIndex), false, Collections.<String> emptyList());
  }

  /**
   * In the h() branch the write is skipped when d() is false or when "album" is listed in
   * proxyState.e(). A non-null value for which a1.we is false is passed to realm.P0 first, and the
   * object P0 returns is linked instead. In the other branch the value is linked as given, so it
   * must implement o_2 or the cast throws ClassCastException. Both branches store the target's row
   * index, read via Q8().g().V(), and clear the link for null.
   */
  @SuppressWarnings("cast")
  @Override
  public void setAlbum(AlbumDetailCache value) {
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("album")) {
        return;
      }
      AlbumDetailCache obj = value;
      // Only non-null values go to P0; null falls through and clears the link below.
      if (value != null && !a1.we(value)) {
        obj = (AlbumDetailCache) realm.P0(value);
      }
      q_2 row = proxyState.g();
      if (obj == null) {
        row.M(columnInfo.albumIndex);
      } else {
        // proxyState.c receives the target before its row index is written. The else branch keeps
        // the same order.
        proxyState.c(obj);
        // The link stores the target row's index from its own proxyState, not the target object,
        // so the target must already have a row.
        row.e().M(columnInfo.albumIndex, row.V(), ((o_2) obj).Q8().g().V(), true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().M(columnInfo.albumIndex);
      } else {
        proxyState.c(value);
        proxyState.g().g(columnInfo.albumIndex, ((o_2) value).Q8().g().V());
      }
    }
  }

  /**
   * Same null test and E lookup as getAlbum, using the artist column and the ArtistEntity class.
   */
  @SuppressWarnings("cast")
  @Override
  public ArtistEntity getArtist() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.artistIndex)) {
      return null;
    }
    return proxyState.f().E(ArtistEntity.class, proxyState.g().r(columnInfo.artistIndex), false, Collections.<String> emptyList());
  }

  /**
   * Mirrors setAlbum on the artist column, with "artist" as the name checked against
   * proxyState.e().
   */
  @SuppressWarnings("cast")
  @Override
  public void setArtist(ArtistEntity value) {
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("artist")) {
        return;
      }
      ArtistEntity obj = value;
      if (value != null && !a1.we(value)) {
        obj = (ArtistEntity) realm.P0(value);
      }
      q_2 row = proxyState.g();
      if (obj == null) {
        row.M(columnInfo.artistIndex);
      } else {
        proxyState.c(obj);
        row.e().M(columnInfo.artistIndex, row.V(), ((o_2) obj).Q8().g().V(), true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().M(columnInfo.artistIndex);
      } else {
        proxyState.c(value);
        proxyState.g().g(columnInfo.artistIndex, ((o_2) value).Q8().g().V());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String getIsrc() {
    proxyState.f().m();
    return (java.lang.String) proxyState.g().R(columnInfo.isrcIndex);
  }

  /**
   * The schema declares isrc as required, like name, so null throws IllegalArgumentException in
   * both branches. insertOrUpdate, by contrast, writes a null isrc with nativeSetNull without this
   * check.
   */
  @SuppressWarnings("cast")
  @Override
  public void setIsrc(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      q_2 row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isrc' to null.");
      }
      row.e().P(columnInfo.isrcIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isrc' to null.");
      }
      proxyState.g().a(columnInfo.isrcIndex, (String) value);
    }
  }

  /**
   * Resolves the TrackStats link the same way getAlbum does; the link property in the schema is
   * named "trackStat" and targets the "TrackStat" class.
   */
  @SuppressWarnings("cast")
  @Override
  public TrackStats getTrackStat() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.trackStatIndex)) {
      return null;
    }
    return proxyState.f().E(TrackStats.class, proxyState.g().r(columnInfo.trackStatIndex), false, Collections.<String> emptyList());
  }

  /**
   * Mirrors setAlbum for the "trackStat" link; a listed "trackStat" in proxyState.e() makes the
   * h() branch a no-op.
   */
  @SuppressWarnings("cast")
  @Override
  public void setTrackStat(TrackStats value) {
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("trackStat")) {
        return;
      }
      TrackStats obj = value;
      if (value != null && !a1.we(value)) {
        obj = (TrackStats) realm.P0(value);
      }
      q_2 row = proxyState.g();
      if (obj == null) {
        row.M(columnInfo.trackStatIndex);
      } else {
        proxyState.c(obj);
        row.e().M(columnInfo.trackStatIndex, row.V(), ((o_2) obj).Q8().g().V(), true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().M(columnInfo.trackStatIndex);
      } else {
        proxyState.c(value);
        proxyState.g().g(columnInfo.trackStatIndex, ((o_2) value).Q8().g().V());
      }
    }
  }

  /**
   * The Java property is trackConditions but the type is TrackSelection; the schema link targets
   * the "TrackConditions" class.
   */
  @SuppressWarnings("cast")
  @Override
  public TrackSelection getTrackConditions() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.trackConditionsIndex)) {
      return null;
    }
    return proxyState.f().E(TrackSelection.class, proxyState.g().r(columnInfo.trackConditionsIndex), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as setAlbum, keyed on the name "trackConditions".
   */
  @SuppressWarnings("cast")
  @Override
  public void setTrackConditions(TrackSelection value) {
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("trackConditions")) {
        return;
      }
      TrackSelection obj = value;
      if (value != null && !a1.we(value)) {
        obj = (TrackSelection) realm.P0(value);
      }
      q_2 row = proxyState.g();
      if (obj == null) {
        row.M(columnInfo.trackConditionsIndex);
      } else {
        proxyState.c(obj);
        row.e().M(columnInfo.trackConditionsIndex, row.V(), ((o_2) obj).Q8().g().V(), true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().M(columnInfo.trackConditionsIndex);
      } else {
        proxyState.c(value);
        proxyState.g().g(columnInfo.trackConditionsIndex, ((o_2) value).Q8().g().V());
      }
    }
  }

  /**
   * The TrackSegments link is stored in the "trackPlaybackRanges" column and resolved through E
   * like the other links.
   */
  @SuppressWarnings("cast")
  @Override
  public TrackSegments getTrackPlaybackRanges() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.trackPlaybackRangesIndex)) {
      return null;
    }
    return proxyState.f().E(TrackSegments.class, proxyState.g().r(columnInfo.trackPlaybackRangesIndex), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as setAlbum, keyed on the name "trackPlaybackRanges".
   */
  @SuppressWarnings("cast")
  @Override
  public void setTrackPlaybackRanges(TrackSegments value) {
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("trackPlaybackRanges")) {
        return;
      }
      TrackSegments obj = value;
      if (value != null && !a1.we(value)) {
        obj = (TrackSegments) realm.P0(value);
      }
      q_2 row = proxyState.g();
      if (obj == null) {
        row.M(columnInfo.trackPlaybackRangesIndex);
      } else {
        proxyState.c(obj);
        row.e().M(columnInfo.trackPlaybackRangesIndex, row.V(), ((o_2) obj).Q8().g().V(), true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().M(columnInfo.trackPlaybackRangesIndex);
      } else {
        proxyState.c(value);
        proxyState.g().g(columnInfo.trackPlaybackRangesIndex, ((o_2) value).Q8().g().V());
      }
    }
  }

  /**
   * The TrackMetadata link lives in the "trackAuthor" column, whose schema target is the
   * "TrackAuthor" class.
   */
  @SuppressWarnings("cast")
  @Override
  public TrackMetadata getTrackAuthor() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.trackAuthorIndex)) {
      return null;
    }
    return proxyState.f().E(TrackMetadata.class, proxyState.g().r(columnInfo.trackAuthorIndex), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as setAlbum, keyed on the name "trackAuthor".
   */
  @SuppressWarnings("cast")
  @Override
  public void setTrackAuthor(TrackMetadata value) {
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("trackAuthor")) {
        return;
      }
      TrackMetadata obj = value;
      if (value != null && !a1.we(value)) {
        obj = (TrackMetadata) realm.P0(value);
      }
      q_2 row = proxyState.g();
      if (obj == null) {
        row.M(columnInfo.trackAuthorIndex);
      } else {
        proxyState.c(obj);
        row.e().M(columnInfo.trackAuthorIndex, row.V(), ((o_2) obj).Q8().g().V(), true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().M(columnInfo.trackAuthorIndex);
      } else {
        proxyState.c(value);
        proxyState.g().g(columnInfo.trackAuthorIndex, ((o_2) value).Q8().g().V());
      }
    }
  }

  /**
   * Distributor is the last of the seven links; the null test and E lookup are the same as for the
   * others.
   */
  @SuppressWarnings("cast")
  @Override
  public Distributor getDistributor() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.distributorIndex)) {
      return null;
    }
    return proxyState.f().E(Distributor.class, proxyState.g().r(columnInfo.distributorIndex), false, Collections.<String> emptyList());
  }

  /**
   * Same link-setting rules as setAlbum, keyed on the name "distributor".
   */
  @SuppressWarnings("cast")
  @Override
  public void setDistributor(Distributor value) {
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("distributor")) {
        return;
      }
      Distributor obj = value;
      if (value != null && !a1.we(value)) {
        obj = (Distributor) realm.P0(value);
      }
      q_2 row = proxyState.g();
      if (obj == null) {
        row.M(columnInfo.distributorIndex);
      } else {
        proxyState.c(obj);
        row.e().M(columnInfo.distributorIndex, row.V(), ((o_2) obj).Q8().g().V(), true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().M(columnInfo.distributorIndex);
      } else {
        proxyState.c(value);
        proxyState.g().g(columnInfo.distributorIndex, ((o_2) value).Q8().g().V());
      }
    }
  }

  /**
   * Exposes proxyState to other code. copyOrUpdate, insert and equals use this to reach an
   * object's realm via f() and its row index via g().V(). It returns null if Vb has not yet run.
   */
  @Override
  @SuppressWarnings("unchecked")
  public k0<?> Q8() {
    return proxyState;
  }

  /**
   * Assigns columnInfo and proxyState from the context returned by g.b.a.v.get(). The null check
   * turns a second call into a no-op, so the binding made the first time is kept. The context's
   * c() must hold a TrackColumnInfo, or the cast throws ClassCastException.
   */
  @Override
  public void Vb() {
    if (proxyState != null) {
      return;
    }
    g.b.a.f_2 objectContext = g.b.a.v.get();
    columnInfo = (TrackColumnInfo) objectContext.c();
    // The new k0 is given this object, then receives four values from the context through o, p, l
    // and n, in that order.
    proxyState = new k0<PlaybackTrack>(this);
    proxyState.o(objectContext.e());
    proxyState.p(objectContext.f());
    proxyState.l(objectContext.b());
    proxyState.n(objectContext.d());
  }

  /**
   * Resolves the live column indices for "Track" from the given schema; the work is done by the
   * TrackColumnInfo constructor.
   */
  public static TrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TrackColumnInfo(schemaInfo);
  }

  /**
   * Declares the 20 properties in the same order TrackColumnInfo resolves them. There are 13 plain
   * STRING, INTEGER or BOOLEAN properties and 7 OBJECT links, each naming its target class. Only
   * id passes true as the fourth flag, matching its role as the primary key that setId refuses to
   * change.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 20 here equals the number of addPersisted calls below and the super(20) in
    // TrackColumnInfo; the 0 declares no computed properties.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Track", false, 20, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "playbackTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "loadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "releasedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "storedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "trackNumber", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isAvailable", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isExplicit", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isOfflineTrack", RealmFieldType.BOOLEAN, false, false, true);
    // Link properties carry no required flag, which is why the link getters test for null and can
    // return it.
    builder.addPersistedLinkProperty("", "album", RealmFieldType.OBJECT, "Album");
    builder.addPersistedLinkProperty("", "artist", RealmFieldType.OBJECT, "Artist");
    builder.addPersistedProperty("", "isrc", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("", "trackStat", RealmFieldType.OBJECT, "TrackStat");
    builder.addPersistedLinkProperty("", "trackConditions", RealmFieldType.OBJECT, "TrackConditions");
    builder.addPersistedLinkProperty("", "trackPlaybackRanges", RealmFieldType.OBJECT, "TrackPlaybackRanges");
    builder.addPersistedLinkProperty("", "trackAuthor", RealmFieldType.OBJECT, "TrackAuthor");
    builder.addPersistedLinkProperty("", "distributor", RealmFieldType.OBJECT, "Distributor");
    return builder.build();
  }

  /**
   * Returns the shared instance built at class initialisation instead of building a new one on
   * each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Binds a new proxy to an existing row. The realm, row and that realm's column info for
   * PlaybackTrack are placed in the shared context first; Vb reads its columnInfo and proxyState
   * from that same context.
   */
  public static TrackRealmProxy newProxyInstance(g.b.a realm, q_2 row) {
    g.b.a.f_2 objectContext = g.b.a.v.get();
    objectContext.g(realm, row, realm.T().g(PlaybackTrack.class), false, Collections.<String> emptyList());
    TrackRealmProxy obj = new TrackRealmProxy();
    // a() is called only after the proxy has been constructed from the filled context.
    objectContext.a();
    return obj;
  }

  /**
   * Decides how newObject enters realm. An object already bound to a realm on the same path is
   * returned unchanged, and one already in cache returns its earlier copy. Otherwise the string id
   * chooses update for an existing row or copy for a new one. For example, update=true with an id
   * that has no row sets canUpdate to false, so copy runs but still receives update=true and
   * passes it on to the linked objects.
   */
  public static PlaybackTrack copyOrUpdate(l0 realm, TrackColumnInfo columnInfo,
      PlaybackTrack newObject, boolean update, Map<x0, o_2> cache, Set<v> flags) {
    // Only objects that implement o_2 and for which a1.ve is false are checked for an existing
    // realm binding; all others go to the cache and copy path.
    if (newObject instanceof o_2 && !a1.ve(newObject)) {
      o_2 existing = (o_2) newObject;
      if (existing.Q8().f() != null) {
        g.b.a existingRealm = existing.Q8().f();
        // A mismatch in the realms' x fields throws IllegalArgumentException before anything is
        // read or written.
        if (existingRealm.x != realm.x) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                  " threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already belongs to the target realm, so it is returned
        // without being copied.
        if (existingRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    final g.b.a.f_2 objectContext = g.b.a.v.get();
    // The cache is keyed by the source object, so a graph that reaches the same track twice gets a
    // single managed copy.
    Object cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PlaybackTrack) cachedRealmObject;
    }

    PlaybackTrack realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.l1(PlaybackTrack.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Looks up the row whose id column equals newObject.getId(); Table.NO_MATCH means no row has
      // that id.
      long rowIndex = table.i(pkColumnIndex, newObject.getId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The context is filled only for the proxy construction. a() runs in finally, so it
        // follows construction even when construction throws.
        try {
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new TrackRealmProxy();
          // Caching the proxy before update recurses into the links lets a link back to this track
          // resolve to the same proxy.
          cache.put(newObject, (o_2) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
  }

  /**
   * Builds a new row from the 13 plain fields, binds a proxy to it, then fills the seven links one
   * by one. Each link is taken from cache or obtained through the linked type's copyOrUpdate,
   * which receives the same update flag.
   */
  public static PlaybackTrack copy(l0 realm, TrackColumnInfo columnInfo,
      PlaybackTrack newObject, boolean update, Map<x0, o_2> cache, Set<v> flags) {
    Object cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PlaybackTrack) cachedRealmObject;
    }

    Table table = realm.l1(PlaybackTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    // flags is handed to the builder unchanged. No row exists until l1() is called below.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id goes into the builder with the other plain fields, because setId on the finished
    // proxy would throw once the row exists.
    builder.h1(pkColumnIndex, newObject.getId());
    builder.h1(columnInfo.nameIndex, newObject.getName());
    builder.R0(columnInfo.playbackTimeIndex, newObject.getPlaybackTime());
    builder.V0(columnInfo.loadedAtIndex, newObject.getLoadedAt());
    builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt());
    builder.V0(columnInfo.releasedAtIndex, newObject.getReleasedAt());
    builder.V0(columnInfo.storedAtIndex, newObject.getStoredAt());
    builder.R0(columnInfo.trackNumberIndex, newObject.getTrackNumber());
    builder.z0(columnInfo.isAvailableIndex, newObject.getIsAvailable());
    builder.z0(columnInfo.isExplicitIndex, newObject.getIsExplicit());
    builder.z0(columnInfo.isDeletedIndex, newObject.getIsDeleted());
    builder.z0(columnInfo.isOfflineTrackIndex, newObject.getIsOfflineTrack());
    builder.h1(columnInfo.isrcIndex, newObject.getIsrc());

    // Create the object and cache it before setting object references,
    // so circular references resolve through the cache.
    q_2 row = builder.l1();
    TrackRealmProxy managedCopy = newProxyInstance(realm, row);
    cache.put(newObject, managedCopy);

    // Each link has three cases: null is written explicitly as null, a cached target is reused,
    // and otherwise the target is copied or updated first and the managed object returned is
    // linked. The remaining six links below follow the same shape.
    AlbumDetailCache albumObj = newObject.getAlbum();
    if (albumObj != null) {
      AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
      if (cachealbum != null) {
        managedCopy.setAlbum(cachealbum);
      } else {
        // The recursive call shares cache and flags, so a target that later links back here finds
        // this track's managedCopy in the cache.
        managedCopy.setAlbum(AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumColumnInfo) realm.T().g(AlbumDetailCache.class), albumObj, update, cache, flags));
      }
    } else {
      managedCopy.setAlbum(null);
    }

    ArtistEntity artistObj = newObject.getArtist();
    if (artistObj != null) {
      ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
      if (cacheartist != null) {
        managedCopy.setArtist(cacheartist);
      } else {
        managedCopy.setArtist(ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.T().g(ArtistEntity.class), artistObj, update, cache, flags));
      }
    } else {
      managedCopy.setArtist(null);
    }

    TrackStats trackStatObj = newObject.getTrackStat();
    if (trackStatObj != null) {
      TrackStats cachetrackStat = (TrackStats) cache.get(trackStatObj);
      if (cachetrackStat != null) {
        managedCopy.setTrackStat(cachetrackStat);
      } else {
        managedCopy.setTrackStat(TrackStatsRealmProxy.copyOrUpdate(realm, (TrackStatsRealmProxy.TrackStatsColumnInfo) realm.T().g(TrackStats.class), trackStatObj, update, cache, flags));
      }
    } else {
      managedCopy.setTrackStat(null);
    }

    TrackSelection trackConditionsObj = newObject.getTrackConditions();
    if (trackConditionsObj != null) {
      TrackSelection cachetrackConditions = (TrackSelection) cache.get(trackConditionsObj);
      if (cachetrackConditions != null) {
        managedCopy.setTrackConditions(cachetrackConditions);
      } else {
        managedCopy.setTrackConditions(TrackSelectionRealmProxy.copyOrUpdate(realm, (TrackSelectionRealmProxy.TrackSelectionColumnInfo) realm.T().g(TrackSelection.class), trackConditionsObj, update, cache, flags));
      }
    } else {
      managedCopy.setTrackConditions(null);
    }

    TrackSegments trackPlaybackRangesObj = newObject.getTrackPlaybackRanges();
    if (trackPlaybackRangesObj != null) {
      TrackSegments cachetrackPlaybackRanges = (TrackSegments) cache.get(trackPlaybackRangesObj);
      if (cachetrackPlaybackRanges != null) {
        managedCopy.setTrackPlaybackRanges(cachetrackPlaybackRanges);
      } else {
        managedCopy.setTrackPlaybackRanges(TrackSegmentsRealmProxy.copyOrUpdate(realm, (TrackSegmentsRealmProxy.TrackSegmentsColumnInfo) realm.T().g(TrackSegments.class), trackPlaybackRangesObj, update, cache, flags));
      }
    } else {
      managedCopy.setTrackPlaybackRanges(null);
    }

    TrackMetadata trackAuthorObj = newObject.getTrackAuthor();
    if (trackAuthorObj != null) {
      TrackMetadata cachetrackAuthor = (TrackMetadata) cache.get(trackAuthorObj);
      if (cachetrackAuthor != null) {
        managedCopy.setTrackAuthor(cachetrackAuthor);
      } else {
        managedCopy.setTrackAuthor(TrackAuthorProxy.copyOrUpdate(realm, (TrackAuthorProxy.TrackAuthorColumnInfo) realm.T().g(TrackMetadata.class), trackAuthorObj, update, cache, flags));
      }
    } else {
      managedCopy.setTrackAuthor(null);
    }

    // After this last link, each of the seven links has been set or cleared through the proxy's
    // own setters, so managedCopy is complete when returned.
    Distributor distributorObj = newObject.getDistributor();
    if (distributorObj != null) {
      Distributor cachedistributor = (Distributor) cache.get(distributorObj);
      if (cachedistributor != null) {
        managedCopy.setDistributor(cachedistributor);
      } else {
        managedCopy.setDistributor(DistributorRealmProxy.copyOrUpdate(realm, (DistributorRealmProxy.DistributorColumnInfo) realm.T().g(Distributor.class), distributorObj, update, cache, flags));
      }
    } else {
      managedCopy.setDistributor(null);
    }

    return managedCopy;
  }

  /**
   * Rewrites the row matched in copyOrUpdate from newObject. All plain fields, including id, go
   * into a builder. Each link is cleared with b1 when null, or set with d1 to a cached or
   * recursively copied target. The nested copyOrUpdate calls always receive true for update,
   * whatever flag the caller started with.
   */
  public static PlaybackTrack update(l0 realm, TrackColumnInfo columnInfo, PlaybackTrack realmObject,
      PlaybackTrack newObject, Map<x0, o_2> cache, Set<v> flags) {
    Table table = realm.l1(PlaybackTrack.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is written back with the same value the row was matched on, so the primary key does not
    // change.
    builder.h1(columnInfo.idIndex, newObject.getId());
    builder.h1(columnInfo.nameIndex, newObject.getName());
    builder.R0(columnInfo.playbackTimeIndex, newObject.getPlaybackTime());
    builder.V0(columnInfo.loadedAtIndex, newObject.getLoadedAt());
    builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt());
    builder.V0(columnInfo.releasedAtIndex, newObject.getReleasedAt());
    builder.V0(columnInfo.storedAtIndex, newObject.getStoredAt());
    builder.R0(columnInfo.trackNumberIndex, newObject.getTrackNumber());
    builder.z0(columnInfo.isAvailableIndex, newObject.getIsAvailable());
    builder.z0(columnInfo.isExplicitIndex, newObject.getIsExplicit());
    builder.z0(columnInfo.isDeletedIndex, newObject.getIsDeleted());
    builder.z0(columnInfo.isOfflineTrackIndex, newObject.getIsOfflineTrack());

    AlbumDetailCache albumObj = newObject.getAlbum();
    // Unlike copy, which calls the proxy's setters, update stages link changes in the builder, so
    // a null link becomes a b1 call rather than a setAlbum(null).
    if (albumObj == null) {
      builder.b1(columnInfo.albumIndex);
    } else {
      AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
      if (cachealbum != null) {
        builder.d1(columnInfo.albumIndex, cachealbum);
      } else {
        builder.d1(columnInfo.albumIndex, AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumColumnInfo) realm.T().g(AlbumDetailCache.class), albumObj, true, cache, flags));
      }
    }

    ArtistEntity artistObj = newObject.getArtist();
    if (artistObj == null) {
      builder.b1(columnInfo.artistIndex);
    } else {
      ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
      if (cacheartist != null) {
        builder.d1(columnInfo.artistIndex, cacheartist);
      } else {
        builder.d1(columnInfo.artistIndex, ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.T().g(ArtistEntity.class), artistObj, true, cache, flags));
      }
    }
    // isrc is staged after the artist link here, whereas copy stages it with the other plain
    // fields.
    builder.h1(columnInfo.isrcIndex, newObject.getIsrc());

    TrackStats trackStatObj = newObject.getTrackStat();
    if (trackStatObj == null) {
      builder.b1(columnInfo.trackStatIndex);
    } else {
      TrackStats cachetrackStat = (TrackStats) cache.get(trackStatObj);
      if (cachetrackStat != null) {
        builder.d1(columnInfo.trackStatIndex, cachetrackStat);
      } else {
        builder.d1(columnInfo.trackStatIndex, TrackStatsRealmProxy.copyOrUpdate(realm, (TrackStatsRealmProxy.TrackStatsColumnInfo) realm.T().g(TrackStats.class), trackStatObj, true, cache, flags));
      }
    }

    TrackSelection trackConditionsObj = newObject.getTrackConditions();
    if (trackConditionsObj == null) {
      builder.b1(columnInfo.trackConditionsIndex);
    } else {
      TrackSelection cachetrackConditions = (TrackSelection) cache.get(trackConditionsObj);
      if (cachetrackConditions != null) {
        builder.d1(columnInfo.trackConditionsIndex, cachetrackConditions);
      } else {
        builder.d1(columnInfo.trackConditionsIndex, TrackSelectionRealmProxy.copyOrUpdate(realm, (TrackSelectionRealmProxy.TrackSelectionColumnInfo) realm.T().g(TrackSelection.class), trackConditionsObj, true, cache, flags));
      }
    }

    TrackSegments trackPlaybackRangesObj = newObject.getTrackPlaybackRanges();
    if (trackPlaybackRangesObj == null) {
      builder.b1(columnInfo.trackPlaybackRangesIndex);
    } else {
      TrackSegments cachetrackPlaybackRanges = (TrackSegments) cache.get(trackPlaybackRangesObj);
      if (cachetrackPlaybackRanges != null) {
        builder.d1(columnInfo.trackPlaybackRangesIndex, cachetrackPlaybackRanges);
      } else {
        builder.d1(columnInfo.trackPlaybackRangesIndex, TrackSegmentsRealmProxy.copyOrUpdate(realm, (TrackSegmentsRealmProxy.TrackSegmentsColumnInfo) realm.T().g(TrackSegments.class), trackPlaybackRangesObj, true, cache, flags));
      }
    }

    TrackMetadata trackAuthorObj = newObject.getTrackAuthor();
    if (trackAuthorObj == null) {
      builder.b1(columnInfo.trackAuthorIndex);
    } else {
      TrackMetadata cachetrackAuthor = (TrackMetadata) cache.get(trackAuthorObj);
      if (cachetrackAuthor != null) {
        builder.d1(columnInfo.trackAuthorIndex, cachetrackAuthor);
      } else {
        builder.d1(columnInfo.trackAuthorIndex, TrackAuthorProxy.copyOrUpdate(realm, (TrackAuthorProxy.TrackAuthorColumnInfo) realm.T().g(TrackMetadata.class), trackAuthorObj, true, cache, flags));
      }
    }

    Distributor distributorObj = newObject.getDistributor();
    if (distributorObj == null) {
      builder.b1(columnInfo.distributorIndex);
    } else {
      Distributor cachedistributor = (Distributor) cache.get(distributorObj);
      if (cachedistributor != null) {
        builder.d1(columnInfo.distributorIndex, cachedistributor);
      } else {
        builder.d1(columnInfo.distributorIndex, DistributorRealmProxy.copyOrUpdate(realm, (DistributorRealmProxy.DistributorColumnInfo) realm.T().g(Distributor.class), distributorObj, true, cache, flags));
      }
    }

    // m1() is called once, after every column has been staged. The method returns the proxy
    // created for the matched row in copyOrUpdate, not a new instance.
    builder.m1();
    return realmObject;
  }

  /**
   * Writes object through raw Table calls without creating proxies and returns its row index. A
   * managed object on the same realm path simply returns its existing row index. Otherwise the row
   * is found by id or created, the plain columns are set, and each non-null link is written after
   * its target is inserted, unless cache already holds the target's row index.
   */
  public static long insert(l0 realm, PlaybackTrack object, Map<x0, Long> cache) {
    if (object instanceof o_2
        && !a1.ve(object)
        && ((o_2) object).Q8().f() != null
        && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
      return ((o_2) object).Q8().g().V();
    }
    Table table = realm.l1(PlaybackTrack.class);
    long tableNativePtr = table.getNativePtr();
    TrackColumnInfo columnInfo = (TrackColumnInfo) realm.T().g(PlaybackTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the lookup and leaves rowIndex at NO_MATCH, so createRowWithPrimaryKey
    // receives a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // When a row with this id already exists, the key is passed to Table.R instead of creating a
      // row. insertOrUpdate makes no such call.
      Table.R(primaryKeyValue);
    }
    // Recorded before the links are written, so a link that leads back to this object finds its
    // row index in cache instead of inserting it again.
    cache.put(object, rowIndex);

    // A null name is not written, leaving the column untouched; insertOrUpdate writes null
    // instead.
    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.playbackTimeIndex, rowIndex, object.getPlaybackTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getLoadedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, object.getReleasedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.trackNumberIndex, rowIndex, object.getTrackNumber(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableIndex, rowIndex, object.getIsAvailable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, rowIndex, object.getIsExplicit(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineTrackIndex, rowIndex, object.getIsOfflineTrack(), false);

    // Null links are left unset here, so insert never clears a link. The target's row index comes
    // from cache or from the target proxy's own insert, which receives the same cache.
    AlbumDetailCache albumObj = object.getAlbum();
    if (albumObj != null) {
      Long cacheItemIndexalbum = cache.get(albumObj);
      if (cacheItemIndexalbum == null) {
        cacheItemIndexalbum = AlbumRealmProxy.insert(realm, albumObj, cache);
      }
      // nativeSetLink takes the target's row index, which is why cache maps objects to Long values
      // rather than to objects.
      Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheItemIndexalbum, false);
    }

    ArtistEntity artistObj = object.getArtist();
    if (artistObj != null) {
      Long cacheItemIndexartist = cache.get(artistObj);
      if (cacheItemIndexartist == null) {
        cacheItemIndexartist = ArtistRealmProxy.insert(realm, artistObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheItemIndexartist, false);
    }

    // A null isrc is skipped in the same way as a null name.
    String realmGet$isrc = object.getIsrc();
    if (realmGet$isrc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isrcIndex, rowIndex, realmGet$isrc, false);
    }

    TrackStats trackStatObj = object.getTrackStat();
    if (trackStatObj != null) {
      Long cacheItemIndextrackStat = cache.get(trackStatObj);
      if (cacheItemIndextrackStat == null) {
        cacheItemIndextrackStat = TrackStatsRealmProxy.insert(realm, trackStatObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackStatIndex, rowIndex, cacheItemIndextrackStat, false);
    }

    TrackSelection trackConditionsObj = object.getTrackConditions();
    if (trackConditionsObj != null) {
      Long cacheItemIndextrackConditions = cache.get(trackConditionsObj);
      if (cacheItemIndextrackConditions == null) {
        cacheItemIndextrackConditions = TrackSelectionRealmProxy.insert(realm, trackConditionsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackConditionsIndex, rowIndex, cacheItemIndextrackConditions, false);
    }

    TrackSegments trackPlaybackRangesObj = object.getTrackPlaybackRanges();
    if (trackPlaybackRangesObj != null) {
      Long cacheItemIndextrackPlaybackRanges = cache.get(trackPlaybackRangesObj);
      if (cacheItemIndextrackPlaybackRanges == null) {
        cacheItemIndextrackPlaybackRanges = TrackSegmentsRealmProxy.insert(realm, trackPlaybackRangesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackPlaybackRangesIndex, rowIndex, cacheItemIndextrackPlaybackRanges, false);
    }

    TrackMetadata trackAuthorObj = object.getTrackAuthor();
    if (trackAuthorObj != null) {
      Long cacheItemIndextrackAuthor = cache.get(trackAuthorObj);
      if (cacheItemIndextrackAuthor == null) {
        cacheItemIndextrackAuthor = TrackAuthorProxy.insert(realm, trackAuthorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackAuthorIndex, rowIndex, cacheItemIndextrackAuthor, false);
    }

    Distributor distributorObj = object.getDistributor();
    if (distributorObj != null) {
      Long cacheItemIndexdistributor = cache.get(distributorObj);
      if (cacheItemIndexdistributor == null) {
        cacheItemIndexdistributor = DistributorRealmProxy.insert(realm, distributorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.distributorIndex, rowIndex, cacheItemIndexdistributor, false);
    }
    return rowIndex;
  }

  /**
   * Applies the insert logic to each object from the iterator, resolving the table, native pointer
   * and column info once before the loop. Objects already in cache are skipped, so a duplicate in
   * the sequence, or an object recorded by an earlier call that shared the cache, is written only
   * once.
   */
  public static void insertList(l0 realm, Iterator<? extends x0> objects,
      Map<x0, Long> cache) {
    Table table = realm.l1(PlaybackTrack.class);
    long tableNativePtr = table.getNativePtr();
    TrackColumnInfo columnInfo = (TrackColumnInfo) realm.T().g(PlaybackTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    PlaybackTrack object = null;
    while (objects.hasNext()) {
      object = (PlaybackTrack) objects.next();
      // The containsKey check replaces the per-object early return in insert; the whole body runs
      // only for objects not yet in cache.
      if(!cache.containsKey(object)) {
        if (object instanceof o_2
            && !a1.ve(object)
            && ((o_2) object).Q8().f() != null
            && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
          // A managed object on the same path is recorded with its own row index and skipped, so
          // later links to it reuse that index.
          cache.put(object, ((o_2) object).Q8().g().V());
          continue;
        }
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // As in insert, an id that already has a row is passed to Table.R.
          Table.R(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$name = object.getName();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playbackTimeIndex, rowIndex, object.getPlaybackTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getLoadedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, object.getReleasedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trackNumberIndex, rowIndex, object.getTrackNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableIndex, rowIndex, object.getIsAvailable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, rowIndex, object.getIsExplicit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineTrackIndex, rowIndex, object.getIsOfflineTrack(), false);

        // The link handling below matches insert: null links are left unset, and targets are
        // inserted through their own proxy's insert.
        Long cacheItemIndexalbum;
        AlbumDetailCache albumObj = object.getAlbum();
        if (albumObj != null) {
          cacheItemIndexalbum = cache.get(albumObj);
          if (cacheItemIndexalbum == null) {
            cacheItemIndexalbum = AlbumRealmProxy.insert(realm, albumObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheItemIndexalbum, false);
        }

        Long cacheItemIndexartist;
        ArtistEntity artistObj = object.getArtist();
        if (artistObj != null) {
          cacheItemIndexartist = cache.get(artistObj);
          if (cacheItemIndexartist == null) {
            cacheItemIndexartist = ArtistRealmProxy.insert(realm, artistObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheItemIndexartist, false);
        }

        String realmGet$isrc = object.getIsrc();
        if (realmGet$isrc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.isrcIndex, rowIndex, realmGet$isrc, false);
        }

        Long cacheItemIndextrackStat;
        TrackStats trackStatObj = object.getTrackStat();
        if (trackStatObj != null) {
          cacheItemIndextrackStat = cache.get(trackStatObj);
          if (cacheItemIndextrackStat == null) {
            cacheItemIndextrackStat = TrackStatsRealmProxy.insert(realm, trackStatObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackStatIndex, rowIndex, cacheItemIndextrackStat, false);
        }

        Long cacheItemIndextrackConditions;
        TrackSelection trackConditionsObj = object.getTrackConditions();
        if (trackConditionsObj != null) {
          cacheItemIndextrackConditions = cache.get(trackConditionsObj);
          if (cacheItemIndextrackConditions == null) {
            cacheItemIndextrackConditions = TrackSelectionRealmProxy.insert(realm, trackConditionsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackConditionsIndex, rowIndex, cacheItemIndextrackConditions, false);
        }

        Long cacheItemIndextrackPlaybackRanges;
        TrackSegments trackPlaybackRangesObj = object.getTrackPlaybackRanges();
        if (trackPlaybackRangesObj != null) {
          cacheItemIndextrackPlaybackRanges = cache.get(trackPlaybackRangesObj);
          if (cacheItemIndextrackPlaybackRanges == null) {
            cacheItemIndextrackPlaybackRanges = TrackSegmentsRealmProxy.insert(realm, trackPlaybackRangesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackPlaybackRangesIndex, rowIndex, cacheItemIndextrackPlaybackRanges, false);
        }

        Long cacheItemIndextrackAuthor;
        TrackMetadata trackAuthorObj = object.getTrackAuthor();
        if (trackAuthorObj != null) {
          cacheItemIndextrackAuthor = cache.get(trackAuthorObj);
          if (cacheItemIndextrackAuthor == null) {
            cacheItemIndextrackAuthor = TrackAuthorProxy.insert(realm, trackAuthorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackAuthorIndex, rowIndex, cacheItemIndextrackAuthor, false);
        }

        Long cacheItemIndexdistributor;
        Distributor distributorObj = object.getDistributor();
        if (distributorObj != null) {
          cacheItemIndexdistributor = cache.get(distributorObj);
          if (cacheItemIndexdistributor == null) {
            cacheItemIndexdistributor = DistributorRealmProxy.insert(realm, distributorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.distributorIndex, rowIndex, cacheItemIndexdistributor, false);
        }
      }
    }
  }

  /**
   * Like insert, but with four differences. An existing row with the same id is reused and
   * overwritten instead of being passed to Table.R. Null strings are written with nativeSetNull.
   * Null links are cleared with nativeNullifyLink. Linked objects go through their own
   * insertOrUpdate. As a result, the row matches object in every column, including those the
   * object leaves null.
   */
  public static long insertOrUpdate(l0 realm, PlaybackTrack object,
      Map<x0, Long> cache) {
    if (object instanceof o_2
        && !a1.ve(object)
        && ((o_2) object).Q8().f() != null
        && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
      return ((o_2) object).Q8().g().V();
    }
    Table table = realm.l1(PlaybackTrack.class);
    long tableNativePtr = table.getNativePtr();
    TrackColumnInfo columnInfo = (TrackColumnInfo) realm.T().g(PlaybackTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // There is no else branch: a row found by id is simply rewritten by the calls below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before the links for the same cycle reason as in insert.
    cache.put(object, rowIndex);

    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // Writing null clears a name left over from an earlier version of the reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.playbackTimeIndex, rowIndex, object.getPlaybackTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getLoadedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, object.getReleasedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.trackNumberIndex, rowIndex, object.getTrackNumber(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableIndex, rowIndex, object.getIsAvailable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, rowIndex, object.getIsExplicit(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineTrackIndex, rowIndex, object.getIsOfflineTrack(), false);

    AlbumDetailCache albumObj = object.getAlbum();
    if (albumObj != null) {
      Long cacheItemIndexalbum = cache.get(albumObj);
      if (cacheItemIndexalbum == null) {
        cacheItemIndexalbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheItemIndexalbum, false);
    } else {
      // Clearing the link lets a null reference in object remove an older link on the reused row;
      // insert would leave that link in place.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
    }

    ArtistEntity artistObj = object.getArtist();
    if (artistObj != null) {
      Long cacheItemIndexartist = cache.get(artistObj);
      if (cacheItemIndexartist == null) {
        cacheItemIndexartist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheItemIndexartist, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
    }

    String realmGet$isrc = object.getIsrc();
    if (realmGet$isrc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isrcIndex, rowIndex, realmGet$isrc, false);
    } else {
      // Same clearing rule for isrc as for name above.
      Table.nativeSetNull(tableNativePtr, columnInfo.isrcIndex, rowIndex, false);
    }

    TrackStats trackStatObj = object.getTrackStat();
    if (trackStatObj != null) {
      Long cacheItemIndextrackStat = cache.get(trackStatObj);
      if (cacheItemIndextrackStat == null) {
        cacheItemIndextrackStat = TrackStatsRealmProxy.insertOrUpdate(realm, trackStatObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackStatIndex, rowIndex, cacheItemIndextrackStat, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trackStatIndex, rowIndex);
    }

    TrackSelection trackConditionsObj = object.getTrackConditions();
    if (trackConditionsObj != null) {
      Long cacheItemIndextrackConditions = cache.get(trackConditionsObj);
      if (cacheItemIndextrackConditions == null) {
        cacheItemIndextrackConditions = TrackSelectionRealmProxy.insertOrUpdate(realm, trackConditionsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackConditionsIndex, rowIndex, cacheItemIndextrackConditions, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trackConditionsIndex, rowIndex);
    }

    TrackSegments trackPlaybackRangesObj = object.getTrackPlaybackRanges();
    if (trackPlaybackRangesObj != null) {
      Long cacheItemIndextrackPlaybackRanges = cache.get(trackPlaybackRangesObj);
      if (cacheItemIndextrackPlaybackRanges == null) {
        cacheItemIndextrackPlaybackRanges = TrackSegmentsRealmProxy.insertOrUpdate(realm, trackPlaybackRangesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackPlaybackRangesIndex, rowIndex, cacheItemIndextrackPlaybackRanges, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trackPlaybackRangesIndex, rowIndex);
    }

    TrackMetadata trackAuthorObj = object.getTrackAuthor();
    if (trackAuthorObj != null) {
      Long cacheItemIndextrackAuthor = cache.get(trackAuthorObj);
      if (cacheItemIndextrackAuthor == null) {
        cacheItemIndextrackAuthor = TrackAuthorProxy.insertOrUpdate(realm, trackAuthorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackAuthorIndex, rowIndex, cacheItemIndextrackAuthor, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trackAuthorIndex, rowIndex);
    }

    Distributor distributorObj = object.getDistributor();
    if (distributorObj != null) {
      Long cacheItemIndexdistributor = cache.get(distributorObj);
      if (cacheItemIndexdistributor == null) {
        cacheItemIndexdistributor = DistributorRealmProxy.insertOrUpdate(realm, distributorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.distributorIndex, rowIndex, cacheItemIndexdistributor, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.distributorIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Runs the insertOrUpdate logic for each object from the iterator, with the cache-based skip
   * from insertList. A found row is overwritten, and nulls clear the columns they map to.
   */
  public static void insertOrUpdateList(l0 realm, Iterator<? extends x0> objects,
      Map<x0, Long> cache) {
    Table table = realm.l1(PlaybackTrack.class);
    long tableNativePtr = table.getNativePtr();
    TrackColumnInfo columnInfo = (TrackColumnInfo) realm.T().g(PlaybackTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    PlaybackTrack object = null;
    while (objects.hasNext()) {
      object = (PlaybackTrack) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof o_2
            && !a1.ve(object)
            && ((o_2) object).Q8().f() != null
            && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
          // A managed object on the same path contributes only its row index and is not rewritten.
          cache.put(object, ((o_2) object).Q8().g().V());
          continue;
        }
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Creation happens only on NO_MATCH; an id that already has a row falls through and that
        // row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$name = object.getName();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playbackTimeIndex, rowIndex, object.getPlaybackTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getLoadedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, rowIndex, object.getReleasedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trackNumberIndex, rowIndex, object.getTrackNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableIndex, rowIndex, object.getIsAvailable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, rowIndex, object.getIsExplicit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineTrackIndex, rowIndex, object.getIsOfflineTrack(), false);

        Long cacheItemIndexalbum;
        AlbumDetailCache albumObj = object.getAlbum();
        if (albumObj != null) {
          cacheItemIndexalbum = cache.get(albumObj);
          if (cacheItemIndexalbum == null) {
            cacheItemIndexalbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheItemIndexalbum, false);
        } else {
          // Links are nullified when absent, as in insertOrUpdate, so each reused row loses any
          // link the new object does not have.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
        }

        Long cacheItemIndexartist;
        ArtistEntity artistObj = object.getArtist();
        if (artistObj != null) {
          cacheItemIndexartist = cache.get(artistObj);
          if (cacheItemIndexartist == null) {
            cacheItemIndexartist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheItemIndexartist, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
        }

        String realmGet$isrc = object.getIsrc();
        if (realmGet$isrc != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.isrcIndex, rowIndex, realmGet$isrc, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isrcIndex, rowIndex, false);
        }

        Long cacheItemIndextrackStat;
        TrackStats trackStatObj = object.getTrackStat();
        if (trackStatObj != null) {
          cacheItemIndextrackStat = cache.get(trackStatObj);
          if (cacheItemIndextrackStat == null) {
            cacheItemIndextrackStat = TrackStatsRealmProxy.insertOrUpdate(realm, trackStatObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackStatIndex, rowIndex, cacheItemIndextrackStat, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.trackStatIndex, rowIndex);
        }

        Long cacheItemIndextrackConditions;
        TrackSelection trackConditionsObj = object.getTrackConditions();
        if (trackConditionsObj != null) {
          cacheItemIndextrackConditions = cache.get(trackConditionsObj);
          if (cacheItemIndextrackConditions == null) {
            cacheItemIndextrackConditions = TrackSelectionRealmProxy.insertOrUpdate(realm, trackConditionsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackConditionsIndex, rowIndex, cacheItemIndextrackConditions, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.trackConditionsIndex, rowIndex);
        }

        Long cacheItemIndextrackPlaybackRanges;
        TrackSegments trackPlaybackRangesObj = object.getTrackPlaybackRanges();
        if (trackPlaybackRangesObj != null) {
          cacheItemIndextrackPlaybackRanges = cache.get(trackPlaybackRangesObj);
          if (cacheItemIndextrackPlaybackRanges == null) {
            cacheItemIndextrackPlaybackRanges = TrackSegmentsRealmProxy.insertOrUpdate(realm, trackPlaybackRangesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackPlaybackRangesIndex, rowIndex, cacheItemIndextrackPlaybackRanges, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.trackPlaybackRangesIndex, rowIndex);
        }

        Long cacheItemIndextrackAuthor;
        TrackMetadata trackAuthorObj = object.getTrackAuthor();
        if (trackAuthorObj != null) {
          cacheItemIndextrackAuthor = cache.get(trackAuthorObj);
          if (cacheItemIndextrackAuthor == null) {
            cacheItemIndextrackAuthor = TrackAuthorProxy.insertOrUpdate(realm, trackAuthorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.trackAuthorIndex, rowIndex, cacheItemIndextrackAuthor, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.trackAuthorIndex, rowIndex);
        }

        Long cacheItemIndexdistributor;
        Distributor distributorObj = object.getDistributor();
        if (distributorObj != null) {
          cacheItemIndexdistributor = cache.get(distributorObj);
          if (cacheItemIndexdistributor == null) {
            cacheItemIndexdistributor = DistributorRealmProxy.insertOrUpdate(realm, distributorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.distributorIndex, rowIndex, cacheItemIndexdistributor, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.distributorIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds a plain PlaybackTrack from a managed one, copying links depth-first; once currentDepth
   * exceeds maxDepth, links come back null. For example, maxDepth 1 copies the track at depth 0
   * and its album at depth 1, while the album's own links, at depth 2, return null. Null input
   * also returns null.
   */
  public static PlaybackTrack createDetachedCopy(PlaybackTrack realmObject, int currentDepth,
      int maxDepth, Map<x0, o_2.a<x0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // See if the object is already in cache.
    o_2.a<x0> cachedObject = cache.get(realmObject);
    PlaybackTrack unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (PlaybackTrack) cachedObject.b;
      }
      // Meeting an object at a shallower depth than before refills the same instance and lowers
      // its recorded depth, so links cut off on the first visit can now go deeper. For example, an
      // object first seen at depth 3 and again at depth 1 is rewritten with two more levels of
      // budget.
      unmanagedObject = (PlaybackTrack) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new PlaybackTrack();
      // Cached before any field is copied, so a cycle that returns to this track gets this
      // instance back instead of recursing without end.
      cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
    }
    l0 objectRealm = (l0) ((o_2) realmObject).Q8().f();
    // unmanagedObject is a plain PlaybackTrack, so these calls go to the base class setters rather
    // than the proxy's two-branch ones.
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setPlaybackTime(realmObject.getPlaybackTime());
    unmanagedObject.setLoadedAt(realmObject.getLoadedAt());
    unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());
    unmanagedObject.setReleasedAt(realmObject.getReleasedAt());
    unmanagedObject.setStoredAt(realmObject.getStoredAt());
    unmanagedObject.setTrackNumber(realmObject.getTrackNumber());
    unmanagedObject.setIsAvailable(realmObject.getIsAvailable());
    unmanagedObject.setIsExplicit(realmObject.getIsExplicit());
    unmanagedObject.setIsDeleted(realmObject.getIsDeleted());
    unmanagedObject.setIsOfflineTrack(realmObject.getIsOfflineTrack());

    // Deep copy of album
    unmanagedObject.setAlbum(AlbumRealmProxy.createDetachedCopy(realmObject.getAlbum(), currentDepth + 1, maxDepth, cache));

    // Deep copy of artist
    unmanagedObject.setArtist(ArtistRealmProxy.createDetachedCopy(realmObject.getArtist(), currentDepth + 1, maxDepth, cache));
    // isrc is copied between the link copies, but its position has no effect, because plain fields
    // do not depend on depth.
    unmanagedObject.setIsrc(realmObject.getIsrc());

    // Deep copy of trackStat
    unmanagedObject.setTrackStat(TrackStatsRealmProxy.createDetachedCopy(realmObject.getTrackStat(), currentDepth + 1, maxDepth, cache));

    // Deep copy of trackConditions
    unmanagedObject.setTrackConditions(TrackSelectionRealmProxy.createDetachedCopy(realmObject.getTrackConditions(), currentDepth + 1, maxDepth, cache));

    // Deep copy of trackPlaybackRanges
    unmanagedObject.setTrackPlaybackRanges(TrackSegmentsRealmProxy.createDetachedCopy(realmObject.getTrackPlaybackRanges(), currentDepth + 1, maxDepth, cache));

    // Deep copy of trackAuthor
    unmanagedObject.setTrackAuthor(TrackAuthorProxy.createDetachedCopy(realmObject.getTrackAuthor(), currentDepth + 1, maxDepth, cache));

    // Deep copy of distributor
    unmanagedObject.setDistributor(DistributorRealmProxy.createDetachedCopy(realmObject.getDistributor(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" when a1.ye(this) is false. Otherwise it lists each field as
   * {name:value} inside "Track = proxy[...]". Links print only a fixed type label or "null", so
   * linked objects are never expanded or recursed into.
   */
  @Override
  public String toString() {
    if (!a1.ye(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Track = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{playbackTime:");
    stringBuilder.append(getPlaybackTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{loadedAt:");
    stringBuilder.append(getLoadedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{releasedAt:");
    stringBuilder.append(getReleasedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storedAt:");
    stringBuilder.append(getStoredAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackNumber:");
    stringBuilder.append(getTrackNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAvailable:");
    stringBuilder.append(getIsAvailable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isExplicit:");
    stringBuilder.append(getIsExplicit());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDeleted:");
    stringBuilder.append(getIsDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isOfflineTrack:");
    stringBuilder.append(getIsOfflineTrack());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{album:");
    stringBuilder.append(getAlbum() != null ? "Album" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artist:");
    stringBuilder.append(getArtist() != null ? "Artist" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isrc:");
    stringBuilder.append(getIsrc());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackStat:");
    stringBuilder.append(getTrackStat() != null ? "TrackStat" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackConditions:");
    stringBuilder.append(getTrackConditions() != null ? "TrackConditions" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackPlaybackRanges:");
    stringBuilder.append(getTrackPlaybackRanges() != null ? "TrackPlaybackRanges" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackAuthor:");
    stringBuilder.append(getTrackAuthor() != null ? "TrackAuthor" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{distributor:");
    stringBuilder.append(getDistributor() != null ? "Distributor" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the row's identity, not its contents: realm path, table name and row index, combined
   * with the usual 17 and 31 multipliers. The long index is folded into 32 bits by XOR-ing its two
   * halves; for rowIndex 2^32+1 this gives (2^32+1) ^ 1 = 2^32, which casts to 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().e().t();
    long rowIndex = proxyState.g().V();

    int result = 17;
    // A null path or table name contributes 0 instead of throwing.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are of the same class and share the realm path, the b0()
   * value, the version ID from the realm's A field, the table name and the row index. Field values
   * are never compared. Every input to hashCode is among these, so equal proxies hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison makes a plain PlaybackTrack with identical field values unequal to
    // this proxy.
    if (o == null || getClass() != o.getClass()) return false;

    TrackRealmProxy aTrack = (TrackRealmProxy)o;

    g.b.a realm = proxyState.f();
    g.b.a otherRealm = aTrack.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // A null-safe comparison: two null paths count as equal, while one null and one non-null path
    // do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.b0() != otherRealm.b0()) return false;
    if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

    String tableName = proxyState.g().e().t();
    String otherTableName = aTrack.proxyState.g().e().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same realm, version and table still differ if the row indices differ, so two rows holding
    // identical data are unequal.
    if (proxyState.g().V() != aTrack.proxyState.g().V()) return false;

    return true;
  }

  /**
   * Holds the column index of each of the 20 Track properties as resolved from a given schema.
   * Accessors, builders and the native writers above all index rows with these values.
   */
  public static final class TrackColumnInfo extends c_2 {
    public long idIndex;
    public long nameIndex;
    public long playbackTimeIndex;
    public long loadedAtIndex;
    public long updatedAtIndex;
    public long releasedAtIndex;
    public long storedAtIndex;
    public long trackNumberIndex;
    public long isAvailableIndex;
    public long isExplicitIndex;
    public long isDeletedIndex;
    public long isOfflineTrackIndex;
    public long albumIndex;
    public long artistIndex;
    public long isrcIndex;
    public long trackStatIndex;
    public long trackConditionsIndex;
    public long trackPlaybackRangesIndex;
    public long trackAuthorIndex;
    public long distributorIndex;

    /**
     * The 20 passed to super matches the number of a(...) calls below and the property count in
     * createExpectedObjectSchemaInfo. Each call resolves one property name in the schema returned
     * by b("Track").
     */
    public TrackColumnInfo(OsSchemaInfo schemaInfo) {
      super(20);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Track");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.playbackTimeIndex = a("playbackTime", "playbackTime", objectSchemaInfo);
      this.loadedAtIndex = a("loadedAt", "loadedAt", objectSchemaInfo);
      this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
      this.releasedAtIndex = a("releasedAt", "releasedAt", objectSchemaInfo);
      this.storedAtIndex = a("storedAt", "storedAt", objectSchemaInfo);
      this.trackNumberIndex = a("trackNumber", "trackNumber", objectSchemaInfo);
      this.isAvailableIndex = a("isAvailable", "isAvailable", objectSchemaInfo);
      this.isExplicitIndex = a("isExplicit", "isExplicit", objectSchemaInfo);
      this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
      this.isOfflineTrackIndex = a("isOfflineTrack", "isOfflineTrack", objectSchemaInfo);
      this.albumIndex = a("album", "album", objectSchemaInfo);
      this.artistIndex = a("artist", "artist", objectSchemaInfo);
      this.isrcIndex = a("isrc", "isrc", objectSchemaInfo);
      this.trackStatIndex = a("trackStat", "trackStat", objectSchemaInfo);
      this.trackConditionsIndex = a("trackConditions", "trackConditions", objectSchemaInfo);
      this.trackPlaybackRangesIndex = a("trackPlaybackRanges", "trackPlaybackRanges", objectSchemaInfo);
      this.trackAuthorIndex = a("trackAuthor", "trackAuthor", objectSchemaInfo);
      this.distributorIndex = a("distributor", "distributor", objectSchemaInfo);
    }

    /**
     * Copies all 20 indices from src into dst, field by field. Both arguments must be
     * TrackColumnInfo, or the casts throw ClassCastException. A newly added column needs a line
     * here as well, or dst keeps its old index for that column.
     */
    @Override
    public final void b(c_2 rawSrc, c_2 rawDst) {
      final TrackColumnInfo src = (TrackColumnInfo) rawSrc;
      final TrackColumnInfo dst = (TrackColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.playbackTimeIndex = src.playbackTimeIndex;
      dst.loadedAtIndex = src.loadedAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.releasedAtIndex = src.releasedAtIndex;
      dst.storedAtIndex = src.storedAtIndex;
      dst.trackNumberIndex = src.trackNumberIndex;
      dst.isAvailableIndex = src.isAvailableIndex;
      dst.isExplicitIndex = src.isExplicitIndex;
      dst.isDeletedIndex = src.isDeletedIndex;
      dst.isOfflineTrackIndex = src.isOfflineTrackIndex;
      dst.albumIndex = src.albumIndex;
      dst.artistIndex = src.artistIndex;
      dst.isrcIndex = src.isrcIndex;
      dst.trackStatIndex = src.trackStatIndex;
      dst.trackConditionsIndex = src.trackConditionsIndex;
      dst.trackPlaybackRangesIndex = src.trackPlaybackRangesIndex;
      dst.trackAuthorIndex = src.trackAuthorIndex;
      dst.distributorIndex = src.distributorIndex;
    }
  }
}

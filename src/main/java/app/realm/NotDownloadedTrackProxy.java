/*
 * Backs the NotDownloadedTrack model with rows of a Realm table of that name. Each accessor reads
 * or writes one column whose index is held in NotDownloadedTrackColumnInfo, and the single link
 * column is read back as a PlaybackTrack. copyOrUpdate chooses between update, which overwrites a
 * row found by id, and copy, which makes a new row; insert, insertOrUpdate and their list forms
 * write columns straight through native table calls, and createDetachedCopy builds unmanaged
 * copies instead. Each helper passes an identity cache through the recursion into TrackRealmProxy,
 * so an object reached twice maps to one row or one copy. Instance accessors rely on proxyState
 * and columnInfo, which Vb fills from the current object context.
 */
package app.realm;

import app.offline.model.NotDownloadedTrack;
import app.playback.track.PlaybackTrack;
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

public class NotDownloadedTrackProxy extends NotDownloadedTrack
  implements o_2, NotDownloadedTrackProxyInterface {

  /**
   * Schema this proxy expects for its table. It is built once when the class loads and returned
   * unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column index of each of the eight persisted fields, looked up by name in the schema,
   * so the accessors and static writers never search by name on each call.
   */
  public static final class NotDownloadedTrackColumnInfo extends c_2 {
    public long idIndex;
    public long contentIdIndex;
    public long artistIdIndex;
    public long albumIdIndex;
    public long isActiveIndex;
    public long offlinedAtIndex;
    public long updatedAtIndex;
    public long trackIndex;

    public NotDownloadedTrackColumnInfo(OsSchemaInfo schemaInfo) {
      // 8 equals the number of columns looked up below; adding a persisted field means adding a
      // lookup here, a copy line in b, and a property in createExpectedObjectSchemaInfo.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NotDownloadedTrack");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.contentIdIndex = a("contentId", "contentId", objectSchemaInfo);
      this.artistIdIndex = a("artistId", "artistId", objectSchemaInfo);
      this.albumIdIndex = a("albumId", "albumId", objectSchemaInfo);
      this.isActiveIndex = a("isActive", "isActive", objectSchemaInfo);
      this.offlinedAtIndex = a("offlinedAt", "offlinedAt", objectSchemaInfo);
      this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
      this.trackIndex = a("track", "track", objectSchemaInfo);
    }

    @Override
    public final void b(c_2 src, c_2 dst) {
      final NotDownloadedTrackColumnInfo src_ = (NotDownloadedTrackColumnInfo) src;
      final NotDownloadedTrackColumnInfo dst_ = (NotDownloadedTrackColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.contentIdIndex = src_.contentIdIndex;
      dst_.artistIdIndex = src_.artistIdIndex;
      dst_.albumIdIndex = src_.albumIdIndex;
      dst_.isActiveIndex = src_.isActiveIndex;
      dst_.offlinedAtIndex = src_.offlinedAtIndex;
      dst_.updatedAtIndex = src_.updatedAtIndex;
      dst_.trackIndex = src_.trackIndex;
    }
  }

  /**
   * Both of these fields stay null until Vb runs, and every accessor dereferences them.
   */
  public NotDownloadedTrackColumnInfo columnInfo;
  public k0<NotDownloadedTrack> proxyState;

  public NotDownloadedTrackProxy() {
    proxyState.m();
  }

  @Override
  public void Vb() {
    // A proxy that already has state keeps it, so repeated calls do nothing.
    if (this.proxyState != null) {
      return;
    }

    // The column info and four more values come from this context. The cast assumes the context
    // holds NotDownloadedTrackColumnInfo, which newProxyInstance and copyOrUpdate arrange by
    // passing this class's info.
    final g.b.a.f_2 context = g.b.a.v.get();
    this.columnInfo = (NotDownloadedTrackColumnInfo) context.c();
    this.proxyState = new k0<NotDownloadedTrack>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  public k0<?> Q8() {
    return proxyState;
  }

  /**
   * Every getter first calls proxyState.f().m() and only then reads its column from the row, using
   * the index stored in columnInfo; id sits in the primary key column.
   */
  @Override
  public String getId7() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.idIndex);
  }

  /**
   * When proxyState.h() is true, the method returns without writing, so id keeps its stored value.
   * Otherwise it always throws after the f().m() call, whatever value is passed.
   */
  @Override
  public void setId13(String value) {
    // The primary key can only be set while the object is being constructed.
    if (!proxyState.h()) {
      proxyState.f().m();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String getContentId3() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.contentIdIndex);
  }

  /**
   * There are two paths. When proxyState.h() is true, the value is written through the row's table
   * together with the key from V(), and nothing is written when d() is false. Otherwise f().m()
   * runs first and the value is set on the row directly. Both paths reject null with
   * IllegalArgumentException before writing.
   */
  @Override
  public void setContentId3(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      // Because this null check comes after the d() test, a null value is dropped silently when
      // d() is false and throws only when d() is true.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
      }
      row.e().P(columnInfo.contentIdIndex, row.V(), value, true);
      return;
    }
    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
    }
    proxyState.g().a(columnInfo.contentIdIndex, value);
  }

  @Override
  public String getArtistId() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.artistIdIndex);
  }

  /**
   * Same two-path shape and null rules as setContentId3, applied to the artistId column.
   */
  @Override
  public void setArtistId(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
      }
      row.e().P(columnInfo.artistIdIndex, row.V(), value, true);
      return;
    }
    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
    }
    proxyState.g().a(columnInfo.artistIdIndex, value);
  }

  @Override
  public String getAlbumId3() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.albumIdIndex);
  }

  /**
   * Same two-path shape and null rules as setContentId3, applied to the albumId column.
   */
  @Override
  public void setAlbumId2(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
      }
      row.e().P(columnInfo.albumIdIndex, row.V(), value, true);
      return;
    }
    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
    }
    proxyState.g().a(columnInfo.albumIdIndex, value);
  }

  @Override
  public boolean getIsActive() {
    proxyState.f().m();
    return proxyState.g().D(columnInfo.isActiveIndex);
  }

  /**
   * The parameter is a primitive, so neither path needs a null check; otherwise the paths match
   * setContentId3.
   */
  @Override
  public void setIsActive(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().K(columnInfo.isActiveIndex, row.V(), value, true);
      return;
    }
    proxyState.f().m();
    proxyState.g().A(columnInfo.isActiveIndex, value);
  }

  @Override
  public long getOfflinedAt2() {
    proxyState.f().m();
    return proxyState.g().F(columnInfo.offlinedAtIndex);
  }

  /**
   * Any long is stored as given, including zero and negative values, because nothing here limits
   * the range.
   */
  @Override
  public void setOfflinedAt2(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().N(columnInfo.offlinedAtIndex, row.V(), value, true);
      return;
    }
    proxyState.f().m();
    proxyState.g().h(columnInfo.offlinedAtIndex, value);
  }

  @Override
  public long getUpdatedAt4() {
    proxyState.f().m();
    return proxyState.g().F(columnInfo.updatedAtIndex);
  }

  /**
   * Same shape as setOfflinedAt2, writing to the updatedAt column.
   */
  @Override
  public void setUpdatedAt7(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().N(columnInfo.updatedAtIndex, row.V(), value, true);
      return;
    }
    proxyState.f().m();
    proxyState.g().h(columnInfo.updatedAtIndex, value);
  }

  @Override
  public PlaybackTrack getTrack6() {
    proxyState.f().m();
    // An empty link column yields null rather than a proxy.
    if (proxyState.g().Q(columnInfo.trackIndex)) {
      return null;
    }
    // The PlaybackTrack is built from the linked row key with no excluded fields.
    return proxyState.f().E(PlaybackTrack.class, proxyState.g().r(columnInfo.trackIndex), false, Collections.<String>emptyList());
  }

  /**
   * On the first path, nothing is written when d() is false or when e() lists "track". A value for
   * which a1.we is false is first passed through realm.P0, and the result replaces it. On the
   * second path that conversion is skipped, so the value must already implement o_2, or the cast
   * at the link write throws ClassCastException.
   */
  @Override
  public void setTrack4(PlaybackTrack value) {
    // This cast runs before either path, so f() must return an l0 even when the value is null.
    l0 realm = (l0) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("track")) {
        return;
      }
      if (value != null && !a1.we(value)) {
        value = realm.P0(value);
      }
      final q_2 row = proxyState.g();
      // A null value takes the M branch with only the column index. A non-null value first goes
      // through proxyState.c, and the link then stores the row key taken from the value's own
      // proxy state.
      if (value == null) {
        row.M(columnInfo.trackIndex);
      } else {
        proxyState.c(value);
        row.e().M(columnInfo.trackIndex, row.V(), ((o_2) value).Q8().g().V(), true);
      }
      return;
    }
    proxyState.f().m();
    if (value == null) {
      proxyState.g().M(columnInfo.trackIndex);
    } else {
      proxyState.c(value);
      proxyState.g().g(columnInfo.trackIndex, ((o_2) value).Q8().g().V());
    }
  }

  /**
   * Declares seven scalar properties in the same order as the lookups in
   * NotDownloadedTrackColumnInfo, plus one object link whose target class is named "Track". Only
   * id passes true as its first boolean flag.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "NotDownloadedTrack", false, 8, 0);
    builder.b("", "id", RealmFieldType.STRING, true, false, true);
    builder.b("", "contentId", RealmFieldType.STRING, false, false, true);
    builder.b("", "artistId", RealmFieldType.STRING, false, false, true);
    builder.b("", "albumId", RealmFieldType.STRING, false, false, true);
    builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "offlinedAt", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "track", RealmFieldType.OBJECT, "Track");
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static NotDownloadedTrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NotDownloadedTrackColumnInfo(schemaInfo);
  }

  /**
   * Returns the argument itself when it already belongs to a Realm at the same path. It throws
   * when the owning Realm's x differs from the target's. Otherwise a cached result for the same
   * source wins. Then, if update is requested, the id is looked up, and a found row becomes a
   * proxy that update overwrites; a missing row falls back to copy.
   */
  public static NotDownloadedTrack copyOrUpdate(l0 realm, NotDownloadedTrackColumnInfo columnInfo, NotDownloadedTrack object, boolean update, Map<x0, o_2> cache, Set<v> flags) {
    // The shortcut applies only when a1.ve is false; any other object goes through the cache and
    // the copy or update path.
    if (object instanceof o_2 && !a1.ve(object)) {
      if (((o_2)object).Q8().f() != null) {
        g.b.a otherRealm = ((o_2)object).Q8().f();
        if (otherRealm.x != realm.x) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final g.b.a.f_2 objectContext = g.b.a.v.get();
    // The cache is checked before any table lookup, so an object reached twice in one graph maps
    // to a single result.
    o_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NotDownloadedTrack) cachedRealmObject;
    }

    NotDownloadedTrack realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.l1(NotDownloadedTrack.class);
      long rowIndex = table.i(columnInfo.idIndex, ((NotDownloadedTrackProxyInterface) object).getId7());
      // -1 marks that no row holds this id, so the update request turns into a plain copy.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The new proxy is cached before update runs, so a link graph that leads back to this
          // source reuses it. The finally ensures objectContext.a() runs even when the constructor
          // throws.
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new NotDownloadedTrackProxy();
          cache.put(object, (o_2) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes every scalar into an OsObjectBuilder first, creates the row, caches the new proxy, and
   * only then resolves the track link. A track already in the cache is linked as is; otherwise it
   * is copied or updated through TrackRealmProxy using the caller's update flag.
   */
  public static NotDownloadedTrack copy(l0 realm, NotDownloadedTrackColumnInfo columnInfo, NotDownloadedTrack newObject, boolean update, Map<x0, o_2> cache, Set<v> flags) {
    o_2 cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NotDownloadedTrack) cachedRealmObject;
    }

    Table table = realm.l1(NotDownloadedTrack.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.h1(columnInfo.idIndex, ((NotDownloadedTrackProxyInterface) newObject).getId7());
    builder.h1(columnInfo.contentIdIndex, ((NotDownloadedTrackProxyInterface) newObject).getContentId3());
    builder.h1(columnInfo.artistIdIndex, ((NotDownloadedTrackProxyInterface) newObject).getArtistId());
    builder.h1(columnInfo.albumIdIndex, ((NotDownloadedTrackProxyInterface) newObject).getAlbumId3());
    builder.z0(columnInfo.isActiveIndex, ((NotDownloadedTrackProxyInterface) newObject).getIsActive());
    builder.V0(columnInfo.offlinedAtIndex, ((NotDownloadedTrackProxyInterface) newObject).getOfflinedAt2());
    builder.V0(columnInfo.updatedAtIndex, ((NotDownloadedTrackProxyInterface) newObject).getUpdatedAt4());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    NotDownloadedTrackProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
    // Caching before the link is followed is what lets a cycle back to newObject stop at this
    // proxy.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    PlaybackTrack trackObj = ((NotDownloadedTrackProxyInterface) newObject).getTrack6();
    if (trackObj == null) {
      realmObjectCopy.setTrack4(null);
    } else {
      PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
      if (cachetrack != null) {
        realmObjectCopy.setTrack4(cachetrack);
      } else {
        realmObjectCopy.setTrack4(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class), trackObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes the object straight into the table and returns its row key. A proxy already in a Realm
   * at the same path returns its own row key without writing. A non-null id is searched in the
   * primary key column; when the search is skipped or finds nothing (-1), a row is created with
   * that key, and when a row is found Table.R is called with the key instead.
   */
  public static long insert(l0 realm, NotDownloadedTrack object, Map<x0, Long> cache) {
    if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
      return ((o_2)object).Q8().g().V();
    }
    Table table = realm.l1(NotDownloadedTrack.class);
    long tableNativePtr = table.getNativePtr();
    NotDownloadedTrackColumnInfo columnInfo = (NotDownloadedTrackColumnInfo) realm.T().g(NotDownloadedTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    String primaryKeyValue = ((NotDownloadedTrackProxyInterface) object).getId7();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.R(primaryKeyValue);
    }
    // The row key is cached before the track is followed, so a track graph that leads back to this
    // object links to this row rather than inserting another.
    cache.put(object, rowIndex);
    String realmGet$contentId = ((NotDownloadedTrackProxyInterface) object).getContentId3();
    // A null string is skipped, leaving the column as the new row has it; booleans and longs below
    // are always written.
    if (realmGet$contentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
    }
    String realmGet$artistId = ((NotDownloadedTrackProxyInterface) object).getArtistId();
    if (realmGet$artistId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
    }
    String realmGet$albumId = ((NotDownloadedTrackProxyInterface) object).getAlbumId3();
    if (realmGet$albumId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getIsActive(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getOfflinedAt2(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getUpdatedAt4(), false);

    PlaybackTrack trackObj = ((NotDownloadedTrackProxyInterface) object).getTrack6();
    // A null track leaves the link column untouched, unlike insertOrUpdate, which nullifies it.
    if (trackObj != null) {
      Long cachetrack = cache.get(trackObj);
      if (cachetrack == null) {
        cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
    }
    return rowIndex;
  }

  /**
   * Applies the same per-object steps as insert, but fetches the table, its native pointer and the
   * column info once for the whole batch. Every element must be a NotDownloadedTrack or the cast
   * throws ClassCastException.
   */
  public static void insertList(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
    Table table = realm.l1(NotDownloadedTrack.class);
    long tableNativePtr = table.getNativePtr();
    NotDownloadedTrackColumnInfo columnInfo = (NotDownloadedTrackColumnInfo) realm.T().g(NotDownloadedTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      NotDownloadedTrack object = (NotDownloadedTrack) objects.next();
      // Objects already cached are skipped, including those added earlier in this loop or by a
      // track insert, so a duplicate in the iterator produces one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // A proxy already at this path only records its existing row key.
      if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
        cache.put(object, ((o_2)object).Q8().g().V());
        continue;
      }
      long rowIndex = -1L;
      String primaryKeyValue = ((NotDownloadedTrackProxyInterface) object).getId7();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.R(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$contentId = ((NotDownloadedTrackProxyInterface) object).getContentId3();
      if (realmGet$contentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
      }
      String realmGet$artistId = ((NotDownloadedTrackProxyInterface) object).getArtistId();
      if (realmGet$artistId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
      }
      String realmGet$albumId = ((NotDownloadedTrackProxyInterface) object).getAlbumId3();
      if (realmGet$albumId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getIsActive(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getOfflinedAt2(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getUpdatedAt4(), false);

      PlaybackTrack trackObj = ((NotDownloadedTrackProxyInterface) object).getTrack6();
      if (trackObj != null) {
        Long cachetrack = cache.get(trackObj);
        if (cachetrack == null) {
          cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
      }
    }
  }

  /**
   * Unlike insert, a found row is reused and overwritten. Null strings are written as null, and a
   * null track clears the link, so every column ends up matching the object. Example: an object
   * with id "a" and null artistId, where row "a" has artistId "x", leaves that row with artistId
   * null.
   */
  public static long insertOrUpdate(l0 realm, NotDownloadedTrack object, Map<x0, Long> cache) {
    if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
      return ((o_2)object).Q8().g().V();
    }
    Table table = realm.l1(NotDownloadedTrack.class);
    long tableNativePtr = table.getNativePtr();
    NotDownloadedTrackColumnInfo columnInfo = (NotDownloadedTrackColumnInfo) realm.T().g(NotDownloadedTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    String primaryKeyValue = ((NotDownloadedTrackProxyInterface) object).getId7();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$contentId = ((NotDownloadedTrackProxyInterface) object).getContentId3();
    if (realmGet$contentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentIdIndex, rowIndex, false);
    }
    String realmGet$artistId = ((NotDownloadedTrackProxyInterface) object).getArtistId();
    if (realmGet$artistId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, rowIndex, false);
    }
    String realmGet$albumId = ((NotDownloadedTrackProxyInterface) object).getAlbumId3();
    if (realmGet$albumId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getIsActive(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getOfflinedAt2(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getUpdatedAt4(), false);

    PlaybackTrack trackObj = ((NotDownloadedTrackProxyInterface) object).getTrack6();
    if (trackObj != null) {
      Long cachetrack = cache.get(trackObj);
      if (cachetrack == null) {
        // The track goes through TrackRealmProxy.insertOrUpdate, so an existing track row is
        // overwritten as well.
        cachetrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that fetches the table pointer and column info once. An object
   * appearing twice is written only on its first occurrence; the repeat is skipped by the cache
   * check, so its values are not applied again.
   */
  public static void insertOrUpdateList(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
    Table table = realm.l1(NotDownloadedTrack.class);
    long tableNativePtr = table.getNativePtr();
    NotDownloadedTrackColumnInfo columnInfo = (NotDownloadedTrackColumnInfo) realm.T().g(NotDownloadedTrack.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      NotDownloadedTrack object = (NotDownloadedTrack) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
        cache.put(object, ((o_2)object).Q8().g().V());
        continue;
      }
      long rowIndex = -1L;
      String primaryKeyValue = ((NotDownloadedTrackProxyInterface) object).getId7();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$contentId = ((NotDownloadedTrackProxyInterface) object).getContentId3();
      if (realmGet$contentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contentIdIndex, rowIndex, false);
      }
      String realmGet$artistId = ((NotDownloadedTrackProxyInterface) object).getArtistId();
      if (realmGet$artistId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, rowIndex, false);
      }
      String realmGet$albumId = ((NotDownloadedTrackProxyInterface) object).getAlbumId3();
      if (realmGet$albumId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getIsActive(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getOfflinedAt2(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((NotDownloadedTrackProxyInterface) object).getUpdatedAt4(), false);

      PlaybackTrack trackObj = ((NotDownloadedTrackProxyInterface) object).getTrack6();
      if (trackObj != null) {
        Long cachetrack = cache.get(trackObj);
        if (cachetrack == null) {
          cachetrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged NotDownloadedTrack holding every field and passes depth + 1 to
   * TrackRealmProxy for the linked track. A null source, or a depth above maxDepth, returns null;
   * for example currentDepth 2 with maxDepth 1 gives null. The cache stores each copy with the
   * shallowest depth at which its source was reached.
   */
  public static NotDownloadedTrack createDetachedCopy(NotDownloadedTrack realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    NotDownloadedTrack unmanagedObject;
    o_2.a<x0> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new NotDownloadedTrack();
      // The copy is cached before its fields are filled, so a cycle back to this source meets the
      // cached entry at a deeper depth and returns it instead of recursing.
      cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
    } else {
      // A repeat visit at the same or a deeper depth returns the existing copy. A shallower one
      // refills it: cached at depth 2 and reached at depth 1, the check 1 >= 2 fails, so the copy
      // is rewritten and its depth lowered to 1.
      if (currentDepth >= cachedObject.a) {
        return (NotDownloadedTrack)cachedObject.b;
      }
      unmanagedObject = (NotDownloadedTrack) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    l0 objectRealm = (l0) ((o_2) realmObject).Q8().f();
    // Deep copy of id
    unmanagedObject.setId13(((NotDownloadedTrackProxyInterface) realmObject).getId7());
    // Deep copy of contentId
    unmanagedObject.setContentId3(((NotDownloadedTrackProxyInterface) realmObject).getContentId3());
    // Deep copy of artistId
    unmanagedObject.setArtistId(((NotDownloadedTrackProxyInterface) realmObject).getArtistId());
    // Deep copy of albumId
    unmanagedObject.setAlbumId2(((NotDownloadedTrackProxyInterface) realmObject).getAlbumId3());
    // Deep copy of isActive
    unmanagedObject.setIsActive(((NotDownloadedTrackProxyInterface) realmObject).getIsActive());
    // Deep copy of offlinedAt
    unmanagedObject.setOfflinedAt2(((NotDownloadedTrackProxyInterface) realmObject).getOfflinedAt2());
    // Deep copy of updatedAt
    unmanagedObject.setUpdatedAt7(((NotDownloadedTrackProxyInterface) realmObject).getUpdatedAt4());
    // Deep copy of track
    unmanagedObject.setTrack4(TrackRealmProxy.createDetachedCopy(((NotDownloadedTrackProxyInterface) realmObject).getTrack6(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * objectContext.g runs just before the constructor and objectContext.a right after, in that
   * order. copy calls this once builder.l1() has created the row.
   */
  public static NotDownloadedTrackProxy newProxyInstance(g.b.a realm, q_2 row) {
    final g.b.a.f_2 objectContext = g.b.a.v.get();
    objectContext.g(realm, row, realm.T().g(NotDownloadedTrack.class), false, Collections.<String> emptyList());
    NotDownloadedTrackProxy proxy = new NotDownloadedTrackProxy();
    objectContext.a();
    return proxy;
  }

  /**
   * Overwrites every column of the existing row from newObject, including id, and applies the
   * changes with builder.m1(). The returned object is realmObject itself, the proxy copyOrUpdate
   * made for the row found by id. A null track goes through b1. A cached track is linked as is;
   * otherwise TrackRealmProxy.copyOrUpdate is called with update forced to true, whatever the
   * caller passed.
   */
  public static NotDownloadedTrack update(l0 realm, NotDownloadedTrackColumnInfo columnInfo, NotDownloadedTrack realmObject, NotDownloadedTrack newObject, Map<x0, o_2> cache, Set<v> flags) {
    Table table = realm.l1(NotDownloadedTrack.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.h1(columnInfo.idIndex, ((NotDownloadedTrackProxyInterface) newObject).getId7());
    builder.h1(columnInfo.contentIdIndex, ((NotDownloadedTrackProxyInterface) newObject).getContentId3());
    builder.h1(columnInfo.artistIdIndex, ((NotDownloadedTrackProxyInterface) newObject).getArtistId());
    builder.h1(columnInfo.albumIdIndex, ((NotDownloadedTrackProxyInterface) newObject).getAlbumId3());
    builder.z0(columnInfo.isActiveIndex, ((NotDownloadedTrackProxyInterface) newObject).getIsActive());
    builder.V0(columnInfo.offlinedAtIndex, ((NotDownloadedTrackProxyInterface) newObject).getOfflinedAt2());
    builder.V0(columnInfo.updatedAtIndex, ((NotDownloadedTrackProxyInterface) newObject).getUpdatedAt4());

    PlaybackTrack trackObj = ((NotDownloadedTrackProxyInterface) newObject).getTrack6();
    if (trackObj == null) {
      builder.b1(columnInfo.trackIndex);
    } else {
      PlaybackTrack trackCopy = (PlaybackTrack) cache.get(trackObj);
      if (trackCopy != null) {
        builder.d1(columnInfo.trackIndex, trackCopy);
      } else {
        builder.d1(columnInfo.trackIndex, TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class), trackObj, true, cache, flags));
      }
    }

    builder.m1();

    return realmObject;
  }

  @Override
  public String toString() {
    // When a1.ye(this) is false, the placeholder is returned before any column is read.
    if (!a1.ye(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NotDownloadedTrack = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId7());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contentId:");
    stringBuilder.append(getContentId3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistId:");
    stringBuilder.append(getArtistId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albumId:");
    stringBuilder.append(getAlbumId3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isActive:");
    stringBuilder.append(getIsActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offlinedAt:");
    stringBuilder.append(getOfflinedAt2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt4());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{track:");
    // Only the marker "Track" or "null" is printed, never the linked object's fields, so the
    // output stays one level deep. Example: NotDownloadedTrack =
    // proxy[{id:a},{contentId:c},...,{track:null}].
    stringBuilder.append(getTrack6() != null ? "Track" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Mixes the Realm path, table name and row key with the 17/31 scheme; field values play no part,
   * so editing columns leaves the hash unchanged. Proxies equal under equals share all three
   * inputs, so they share the hash too.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().e().t();
    long rowIndex = proxyState.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key by xoring its halves: key 5 gives 5, and key 2^32 gives 2^32+1,
    // which truncates to 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when both are exactly this class and share the Realm path, the b0()
   * result, the version ID, the table name and the row key. Field values are never compared, so
   * two proxies of one row read at different versions are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || NotDownloadedTrackProxy.class != o.getClass()) return false;

    NotDownloadedTrackProxy aNotDownloadedTrack = (NotDownloadedTrackProxy)o;

    g.b.a realm = proxyState.f();
    g.b.a otherRealm = aNotDownloadedTrack.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal, while one null and one non-null path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.b0() != otherRealm.b0()) {
      return false;
    }
    if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().e().t();
    String otherTableName = aNotDownloadedTrack.proxyState.g().e().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().V() != aNotDownloadedTrack.proxyState.g().V()) return false;

    return true;
  }
}

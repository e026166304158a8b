/*
 * Stores ArtistExternalIdsEntity objects as rows of a Realm table called "ArtistImage", which has
 * a string id as its primary key, ten more string columns and one boolean column. Each accessor on
 * ArtistImageProxy reads or writes one column of its row, using the column indexes held in
 * ArtistImageColumnInfo and the row reached through proxyState. The static helpers move data from
 * plain entities into the table in three ways: copyOrUpdate hands off to either update or copy,
 * and copy goes through createFromRow; insert and insertOrUpdate write columns directly through
 * native Table calls; the list variants do the same for a whole iterator. createFromRow and
 * copyOrUpdate load the RealmObjectContext from BaseRealm.v before building a proxy and call its
 * a() afterwards, and injectDependencies reads that same context to fill columnInfo and
 * proxyState. createDetachedCopy goes the other way and copies a row's values back into a plain
 * ArtistExternalIdsEntity.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.discovery.model.ArtistExternalIdsEntity;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the entity type, so every getter and setter a caller sees on the entity is overridden
 * here to go through the row instead of plain fields. The class also implements
 * ArtistImageRealmInterface, which is the type that the insert helpers cast plain objects to when
 * they read values.
 */
public class ArtistImageProxy extends ArtistExternalIdsEntity
    implements RealmObjectProxy, ArtistImageRealmInterface {

  /**
   * Built once, when the class is initialized, by calling the static builder method declared
   * further down. getExpectedObjectSchemaInfo returns this same instance every time.
   */
  public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for this table, set only by injectDependencies from the object context. Every
   * getter and setter passes one of these indexes to the row, so they must be filled before any
   * field is accessed.
   */
  public ArtistImageColumnInfo columnInfo;
  /**
   * The proxy's link to its realm and row. Getters call f() on it for a BaseRealm and g() for a
   * Row. The equals, hashCode and copy helpers all read the path and row index through this
   * object.
   */
  public ProxyState<ArtistExternalIdsEntity> proxyState;

  public ArtistImageProxy() {
    proxyState.m();
  }

  /**
   * Pulls column info and realm state from the current object context into this proxy. The early
   * return leaves an already-filled proxyState untouched, so a second call neither replaces the
   * state nor reads a context that may have changed since.
   */
  @Override
  public void injectDependencies() {
    if (proxyState != null) {
      return;
    }
    // The context read here is the one that copyOrUpdate and createFromRow fill through g(...)
    // just before they construct a proxy. Outside that window it holds whatever was last stored.
    final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    // The cast fails with ClassCastException if the context holds column info for another model
    // class. The context must therefore have been loaded with the ArtistImageColumnInfo for this
    // table.
    columnInfo = (ArtistImageColumnInfo) context.c();
    // The new state object gets this proxy as its owner. The four calls after it then copy the
    // context's e(), f(), b() and d() values into it one by one, in the order shown.
    proxyState = new ProxyState<ArtistExternalIdsEntity>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  /**
   * Reads the primary key column. Like every getter here, it first calls m() on the BaseRealm from
   * proxyState.f(), then reads the column through the Row from proxyState.g().
   */
  @Override
  public String getId() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.idIndex);
  }

  /**
   * The id can never be written through a proxy. When proxyState.h() is true the call returns and
   * the value is dropped. Otherwise it calls m() on the realm and then always throws
   * RealmException. Unlike the other setters, the h() branch has no d() check and writes nothing.
   */
  @Override
  public void setId(String value) {
    if (proxyState.h()) {
      return;
    } else {
      proxyState.f().m();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Returns the imageId string column. That column is nullable in the expected schema, so null is
   * a possible result.
   */
  @Override
  public String getImageId() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.imageIdIndex);
  }

  /**
   * Every string setter follows this same two-branch pattern. In the h() branch, nothing is
   * written unless d() is true; the row's table e() is then used with the row index V(), through O
   * for null or P for a value. In the other branch, the realm's m() runs first and then the Row
   * itself is called, through n for null or a for a value.
   */
  @Override
  public void setImageId(String value) {
    if (proxyState.h()) {
      // When d() is false, the value is discarded without error. A caller in that state sees no
      // change and no exception.
      if (!proxyState.d()) {
        return;
      }
      // Fetched once into a local so that the table call and the row index V() both refer to the
      // same Row.
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.imageIdIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.imageIdIndex, row.V(), value, true);
      }
    } else {
      // Here m() on the realm runs before the row is touched, the same order as in every getter.
      proxyState.f().m();
      if (value == null) {
        // Null goes to a separate row call, n, rather than being passed to a, so the a call only
        // ever receives a non-null string.
        proxyState.g().n(columnInfo.imageIdIndex);
      } else {
        proxyState.g().a(columnInfo.imageIdIndex, value);
      }
    }
  }

  /**
   * Returns the imageType string column, which is nullable and can be null.
   */
  @Override
  public String getImageType() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.imageTypeIndex);
  }

  /**
   * Same pattern as setImageId, but for imageTypeIndex. A null value takes the O route (h()
   * branch) or the n route (other branch).
   */
  @Override
  public void setImageType(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.imageTypeIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.imageTypeIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.imageTypeIndex);
      } else {
        proxyState.g().a(columnInfo.imageTypeIndex, value);
      }
    }
  }

  /**
   * D's result is cast to boolean before it is returned. The annotation silences the compiler
   * warning about that cast.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean getHasImage() {
    proxyState.f().m();
    return (boolean) proxyState.g().D(columnInfo.hasImageIndex);
  }

  /**
   * The boolean column cannot hold null, so there is no null branch. The h() branch writes through
   * K on the table, and the other branch writes through A on the row.
   */
  @Override
  public void setHasImage(boolean value) {
    // The same h()/d() rule as the string setters applies: when h() is true and d() is false, the
    // new flag is dropped.
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.e().K(columnInfo.hasImageIndex, row.V(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().A(columnInfo.hasImageIndex, value);
    }
  }

  /**
   * Reads dominantColor, one of the seven nullable color strings that share the same getter shape.
   */
  @Override
  public String getDominantColor() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.dominantColorIndex);
  }

  /**
   * Writes dominantColor by the same null-aware two-branch route as setImageId, with
   * dominantColorIndex as the column.
   */
  @Override
  public void setDominantColor(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.dominantColorIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.dominantColorIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.dominantColorIndex);
      } else {
        proxyState.g().a(columnInfo.dominantColorIndex, value);
      }
    }
  }

  /**
   * Returns the lightMutedColor column value, or null when that column is empty.
   */
  @Override
  public String getLightMutedColor() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.lightMutedColorIndex);
  }

  /**
   * Same two-branch write as the other string setters, keyed on lightMutedColorIndex. Null never
   * reaches P or a.
   */
  @Override
  public void setLightMutedColor(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.lightMutedColorIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.lightMutedColorIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.lightMutedColorIndex);
      } else {
        proxyState.g().a(columnInfo.lightMutedColorIndex, value);
      }
    }
  }

  /**
   * Returns the darkMutedColor column value. It calls the realm's m() before reading, like every
   * getter here.
   */
  @Override
  public String getDarkMutedColor() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.darkMutedColorIndex);
  }

  /**
   * Writes darkMutedColor through O/P when h() and d() are both true, and through n/a after the
   * realm's m() when h() is false.
   */
  @Override
  public void setDarkMutedColor(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.darkMutedColorIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.darkMutedColorIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.darkMutedColorIndex);
      } else {
        proxyState.g().a(columnInfo.darkMutedColorIndex, value);
      }
    }
  }

  /**
   * Returns the vibrantColor column value, which may be null.
   */
  @Override
  public String getVibrantColor() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.vibrantColorIndex);
  }

  /**
   * Same pattern as the other color setters, applied to vibrantColorIndex.
   */
  @Override
  public void setVibrantColor(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.vibrantColorIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.vibrantColorIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.vibrantColorIndex);
      } else {
        proxyState.g().a(columnInfo.vibrantColorIndex, value);
      }
    }
  }

  /**
   * Returns the lightVibrantColor column value, which may be null.
   */
  @Override
  public String getLightVibrantColor() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.lightVibrantColorIndex);
  }

  /**
   * Null-aware write of lightVibrantColor. When h() is true and d() is false, the value is
   * dropped.
   */
  @Override
  public void setLightVibrantColor(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.lightVibrantColorIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.lightVibrantColorIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.lightVibrantColorIndex);
      } else {
        proxyState.g().a(columnInfo.lightVibrantColorIndex, value);
      }
    }
  }

  /**
   * Returns the darkVibrantColor column value, which may be null.
   */
  @Override
  public String getDarkVibrantColor() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.darkVibrantColorIndex);
  }

  /**
   * Same two-branch write, keyed on darkVibrantColorIndex.
   */
  @Override
  public void setDarkVibrantColor(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.darkVibrantColorIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.darkVibrantColorIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.darkVibrantColorIndex);
      } else {
        proxyState.g().a(columnInfo.darkVibrantColorIndex, value);
      }
    }
  }

  /**
   * Returns mutedColor, the last of the eleven columns in the schema order.
   */
  @Override
  public String getMutedColor() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.mutedColorIndex);
  }

  /**
   * Writes mutedColor by the same route as every other nullable string setter in this class.
   */
  @Override
  public void setMutedColor(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.e().O(columnInfo.mutedColorIndex, row.V(), true);
      } else {
        row.e().P(columnInfo.mutedColorIndex, row.V(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().n(columnInfo.mutedColorIndex);
      } else {
        proxyState.g().a(columnInfo.mutedColorIndex, value);
      }
    }
  }

  /**
   * Exposes the shared state object. The static helpers use it to reach another proxy's realm and
   * row index, for example to decide whether an object already lives in the target realm.
   */
  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they point at the same row, seen through the same realm state.
   * The checks compare, in order, the realm path, b0(), the version ID, the table name and the row
   * index V().
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The comparison uses the exact runtime class, not instanceof. A plain
    // ArtistExternalIdsEntity, or any subclass of this proxy, is therefore never equal to it.
    if (o == null || ArtistImageProxy.class != o.getClass()) {
      return false;
    }

    // Cast is now safe to do without a check, since the getClass test above has passed.
    ArtistImageProxy aArtistImage = (ArtistImageProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aArtistImage.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // A null path is treated as equal only to another null path, so no NullPointerException is
    // raised.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The b0() values from both realms must match exactly; the comparison uses primitive !=.
    if (realm.b0() != otherRealm.b0()) return false;
    // Both realms' A field must report equal version IDs; a mismatch makes the proxies unequal
    // even when path, table and row all match.
    if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

    // Table names come from the row's table e() and its t(). The null check below compares them in
    // the same null-tolerant way as the paths.
    String tableName = proxyState.g().e().t();
    String otherTableName = aArtistImage.proxyState.g().e().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Final check on the row index: two proxies into the same table at different rows are never
    // equal.
    if (proxyState.g().V() != aArtistImage.proxyState.g().V()) return false;

    return true;
  }

  /**
   * Hashes path, table name and row index, which are three of the values equals compares. Proxies
   * that are equal therefore produce the same hash.
   */
  @Override
  public int hashCode() {
    String path = proxyState.f().getPath();
    String tableName = proxyState.g().e().t();
    long rowIndex = proxyState.g().V();

    // Standard 17/31 combination. For example, with a null path, a null table name and row index
    // 5, the steps are 17, then 527, then 16337, then 31*16337+5 = 506452.
    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. For example, row 0x100000001 gives 0x100000001 ^ 1
    // = 0x100000000, which casts to 0, while row 5 stays 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * The output takes the form ArtistImage = proxy[{id:x},{imageId:null},...] with the eleven
   * fields in schema order. It returns "Invalid object" instead when RealmObject.ye rejects this
   * proxy.
   */
  @Override
  public String toString() {
    // This check runs before any getter is called, so the field reads below never run on an object
    // that ye rejects.
    if (!RealmObject.ye(this)) {
      return "Invalid object";
    }
    // Each nullable getter is called twice when its value is non-null: once for the test and once
    // to append. Any realm checks inside those getters therefore also run twice.
    StringBuilder stringBuilder = new StringBuilder("ArtistImage = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageId:");
    stringBuilder.append(getImageId() != null ? getImageId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageType:");
    stringBuilder.append(getImageType() != null ? getImageType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasImage:");
    stringBuilder.append(getHasImage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dominantColor:");
    stringBuilder.append(getDominantColor() != null ? getDominantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lightMutedColor:");
    stringBuilder.append(getLightMutedColor() != null ? getLightMutedColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{darkMutedColor:");
    stringBuilder.append(getDarkMutedColor() != null ? getDarkMutedColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vibrantColor:");
    stringBuilder.append(getVibrantColor() != null ? getVibrantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lightVibrantColor:");
    stringBuilder.append(getLightVibrantColor() != null ? getLightVibrantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{darkVibrantColor:");
    stringBuilder.append(getDarkVibrantColor() != null ? getDarkVibrantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mutedColor:");
    stringBuilder.append(getMutedColor() != null ? getMutedColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Describes the table this proxy expects: the class name "ArtistImage" and eleven properties, in
   * the same order as the index fields of ArtistImageColumnInfo. The 11 passed to the Builder
   * matches the number of b(...) calls below and the super(11) in ArtistImageColumnInfo.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ArtistImage", false, 11, 0);
    // id is the only property whose flags start with true, and it is the column that all the
    // insert helpers use as the primary key column.
    builder.b("", "id", RealmFieldType.STRING, true, false, true);
    builder.b("", "imageId", RealmFieldType.STRING, false, false, false);
    builder.b("", "imageType", RealmFieldType.STRING, false, false, false);
    // hasImage is the only BOOLEAN property, and the only column other than id whose last flag is
    // true. Its setters and copy paths accordingly have no null branch.
    builder.b("", "hasImage", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "dominantColor", RealmFieldType.STRING, false, false, false);
    builder.b("", "lightMutedColor", RealmFieldType.STRING, false, false, false);
    builder.b("", "darkMutedColor", RealmFieldType.STRING, false, false, false);
    builder.b("", "vibrantColor", RealmFieldType.STRING, false, false, false);
    builder.b("", "lightVibrantColor", RealmFieldType.STRING, false, false, false);
    builder.b("", "darkVibrantColor", RealmFieldType.STRING, false, false, false);
    builder.b("", "mutedColor", RealmFieldType.STRING, false, false, false);
    // The builder's d() produces the finished OsObjectSchemaInfo that is stored once in
    // EXPECTED_SCHEMA_INFO.
    return builder.d();
  }

  /**
   * Returns the cached schema instead of building a new one, so repeated calls share a single
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_SCHEMA_INFO;
  }

  /**
   * Each call builds a fresh column info by resolving every column index from the given schema, by
   * name.
   */
  public static ArtistImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ArtistImageColumnInfo(schemaInfo);
  }

  /**
   * Turns a plain or foreign entity into a proxy in this realm. Managed objects already in a realm
   * with the same path are returned as they are. With update set and an existing row for the id,
   * the new values are written over that row; otherwise a new row is copied in. The cache maps
   * each source object to its proxy, so repeated calls reuse a single result.
   */
  public static ArtistExternalIdsEntity copyOrUpdate(Realm realm,
                                                     ArtistImageColumnInfo columnInfo,
                                                     ArtistExternalIdsEntity object,
                                                     boolean update,
                                                     Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
    // Only objects that are RealmObjectProxy instances and that RealmObject.ve rejects are checked
    // against the target realm here. Plain entities go straight on to the cache lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
      if (existingRealmObject.getProxyState().f() != null) {
        BaseRealm otherRealm = existingRealmObject.getProxyState().f();
        // When the x fields of the two realms differ, the call fails with IllegalArgumentException
        // before anything is read or written.
        if (otherRealm.x != realm.x) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same realm path means the object already belongs to this realm, so it is returned
        // without being copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The context is read before the cache lookup, but it is only filled and reset in the update
    // branch below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    // A hit means this source object was already handled in this same copyOrUpdate run, so its
    // earlier proxy is returned. This keeps one source object from producing two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ArtistExternalIdsEntity) cachedRealmObject;
    }

    ArtistExternalIdsEntity realmObject = null;
    // canUpdate starts as the caller's update flag and is cleared when no row with this id exists.
    // In that case the call falls through to copy even though update was requested.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.l1(ArtistExternalIdsEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Looks up the row by primary key using table.i and the object's current id.
      long rowIndex = table.i(pkColumnIndex, object.getId());
      // -1 means no row with this primary key exists yet
      if (rowIndex == -1L) {
        // No existing row, so copy will build one. The update flag is still passed on to copy
        // unchanged.
        canUpdate = false;
      } else {
        // g(...) loads the realm, the row from table.w and the column info into the context before
        // the proxy is constructed, so that the new proxy can pick them up from there.
        try {
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ArtistImageProxy();
          // The proxy for the existing row is cached against the source object before update runs.
          // A nested reference back to the same source object would then find this proxy instead
          // of building another.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // In finally, so that a() runs even when construction throws and the context is never
          // left holding this row.
          objectContext.a();
        }
      }
    }

    // Example: with update true and an id already in the table, the call goes to update and writes
    // every field over the existing row. With update false, or with an id not yet present, copy
    // inserts a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Makes a plain ArtistExternalIdsEntity holding the row's current values. The cache is keyed by
   * source object and ensures that each source yields one detached instance per call tree.
   */
  public static ArtistExternalIdsEntity createDetachedCopy(ArtistExternalIdsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, the result is null rather than an empty object.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache entry records a depth in a and the copied object in b.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ArtistExternalIdsEntity unmanagedObject;
    // First visit: a new plain entity is created and stored with the current depth before its
    // fields are filled.
    if (cachedObject == null) {
      unmanagedObject = new ArtistExternalIdsEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // When the object was already copied at this depth or a lower one, that copy is returned as
      // it is. For example, if a stores 1 and this call is at depth 2, the existing copy is
      // reused.
      if (currentDepth >= cachedObject.a) {
        return (ArtistExternalIdsEntity) cachedObject.b;
      }
      // Reached only when the current depth is lower than the cached one. The same object is
      // reused, its stored depth is lowered to currentDepth, and the fields are copied again
      // below.
      unmanagedObject = (ArtistExternalIdsEntity) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().f();
    // Each value is read through the proxy getters, so these reads are subject to the same realm
    // checks as any other getter call.
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setImageId(realmObject.getImageId());
    unmanagedObject.setImageType(realmObject.getImageType());
    unmanagedObject.setHasImage(realmObject.getHasImage());
    unmanagedObject.setDominantColor(realmObject.getDominantColor());
    unmanagedObject.setLightMutedColor(realmObject.getLightMutedColor());
    unmanagedObject.setDarkMutedColor(realmObject.getDarkMutedColor());
    unmanagedObject.setVibrantColor(realmObject.getVibrantColor());
    unmanagedObject.setLightVibrantColor(realmObject.getLightVibrantColor());
    unmanagedObject.setDarkVibrantColor(realmObject.getDarkVibrantColor());
    unmanagedObject.setMutedColor(realmObject.getMutedColor());
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a new proxy. The context is loaded with the realm, the row and the
   * column info for the entity class, the constructor runs, and a() then clears the context.
   */
  public static ArtistImageProxy createFromRow(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    // The column info comes from realm.T().g(...) for the entity class. This is the same lookup
    // that insert casts to ArtistImageColumnInfo.
    objectContext.g(realm, row, realm.T().g(ArtistExternalIdsEntity.class), false, Collections.<String> emptyList());
    ArtistImageProxy obj = new ArtistImageProxy();
    // Unlike copyOrUpdate, a() is not in a finally block here, so a throwing constructor would
    // skip this call.
    objectContext.a();
    return obj;
  }

  /**
   * Creates a new row from all eleven values of a plain entity and returns a proxy for it. The
   * update argument is accepted but not read here.
   */
  public static ArtistExternalIdsEntity copy(Realm realm,
                                             ArtistImageColumnInfo columnInfo,
                                             ArtistExternalIdsEntity newObject,
                                             boolean update,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
    // A cached entry means this source object was already copied in this run, so the existing
    // proxy is returned and no second row is created.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (ArtistExternalIdsEntity) realmObjectProxy;
    }

    // The builder collects values for the entity's table together with the caller's import flags.
    Table table = realm.l1(ArtistExternalIdsEntity.class);
    // All eleven columns are staged, including id. Null strings are passed through as they are,
    // since the builder receives the getter results directly.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.h1(columnInfo.idIndex, newObject.getId());
    builder.h1(columnInfo.imageIdIndex, newObject.getImageId());
    builder.h1(columnInfo.imageTypeIndex, newObject.getImageType());
    // The boolean hasImage is staged through z0, while every string column goes through h1.
    builder.z0(columnInfo.hasImageIndex, newObject.getHasImage());
    builder.h1(columnInfo.dominantColorIndex, newObject.getDominantColor());
    builder.h1(columnInfo.lightMutedColorIndex, newObject.getLightMutedColor());
    builder.h1(columnInfo.darkMutedColorIndex, newObject.getDarkMutedColor());
    builder.h1(columnInfo.vibrantColorIndex, newObject.getVibrantColor());
    builder.h1(columnInfo.lightVibrantColorIndex, newObject.getLightVibrantColor());
    builder.h1(columnInfo.darkVibrantColorIndex, newObject.getDarkVibrantColor());
    builder.h1(columnInfo.mutedColorIndex, newObject.getMutedColor());
    // l1() produces the row from the staged values, and createFromRow wraps that row in a proxy.
    ArtistImageProxy realmObjectCopy = createFromRow(realm, builder.l1());
    // Cached after creation, so that any later copy or copyOrUpdate of the same source object in
    // this run gets this proxy back.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one entity straight into the table through native calls and returns its row index. When
   * the id already exists, that existing row is used and Table.R is called with the id. Only
   * non-null strings are written, so null fields leave the column as it was.
   */
  public static long insert(Realm realm, ArtistExternalIdsEntity object, Map<RealmModel, Long> cache) {
    // A managed proxy whose realm has the same path as the target is not written at all; its
    // current row index V() is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
      if (existingRealmObject.getProxyState().f() != null
          && existingRealmObject.getProxyState().f().getPath().equals(realm.getPath())) {
        return existingRealmObject.getProxyState().g().V();
      }
    }
    Table table = realm.l1(ArtistExternalIdsEntity.class);
    long tableNativePtr = table.getNativePtr();
    ArtistImageColumnInfo columnInfo = (ArtistImageColumnInfo) realm.T().g(ArtistExternalIdsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    // When the id is null, no lookup is done, the index stays -1, and createRowWithPrimaryKey
    // receives null as the key.
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 from the lookup means no row holds this id yet, so a new row is created with it.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // The existing-row case: Table.R is called with the id, and the field writes below still go
      // to the found row index.
      Table.R(primaryKeyValue);
    }
    // Recorded before the fields are written, so that the caller's cache maps the source object to
    // its row index even when the object is visited again.
    cache.put(object, rowIndex);
    // Nullable strings are only written when non-null. On a row that already existed, a null field
    // here leaves the old column value in place.
    String realmGet$imageId = ((ArtistImageRealmInterface) object).getImageId();
    if (realmGet$imageId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
    }
    String realmGet$imageType = ((ArtistImageRealmInterface) object).getImageType();
    if (realmGet$imageType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, realmGet$imageType, false);
    }
    // The boolean is always written, because it has no null state to skip.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((ArtistImageRealmInterface) object).getHasImage(), false);
    String realmGet$dominantColor = ((ArtistImageRealmInterface) object).getDominantColor();
    if (realmGet$dominantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
    }
    String realmGet$lightMutedColor = ((ArtistImageRealmInterface) object).getLightMutedColor();
    if (realmGet$lightMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
    }
    String realmGet$darkMutedColor = ((ArtistImageRealmInterface) object).getDarkMutedColor();
    if (realmGet$darkMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
    }
    String realmGet$vibrantColor = ((ArtistImageRealmInterface) object).getVibrantColor();
    if (realmGet$vibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
    }
    String realmGet$lightVibrantColor = ((ArtistImageRealmInterface) object).getLightVibrantColor();
    if (realmGet$lightVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
    }
    String realmGet$darkVibrantColor = ((ArtistImageRealmInterface) object).getDarkVibrantColor();
    if (realmGet$darkVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
    }
    String realmGet$mutedColor = ((ArtistImageRealmInterface) object).getMutedColor();
    if (realmGet$mutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
    }
    return rowIndex;
  }

  /**
   * The batch form of insert, sharing one table pointer and one column info across every object
   * the iterator returns.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.l1(ArtistExternalIdsEntity.class);
    long tableNativePtr = table.getNativePtr();
    ArtistImageColumnInfo columnInfo = (ArtistImageColumnInfo) realm.T().g(ArtistExternalIdsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    ArtistExternalIdsEntity object = null;
    // The iterator is consumed to its end. Each element is cast to the entity type, so a different
    // model type would throw ClassCastException.
    while (objects.hasNext()) {
      object = (ArtistExternalIdsEntity) objects.next();
      // Objects already in the cache are skipped whole, so an object appearing twice in the
      // iterator is written only once.
      if(!cache.containsKey(object)) {
        // A managed proxy whose realm has the same path is recorded by its existing row index, and
        // the loop moves on without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
          RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
          if (existingRealmObject.getProxyState().f() != null
              && existingRealmObject.getProxyState().f().getPath().equals(realm.getPath())) {
            cache.put(object, existingRealmObject.getProxyState().g().V());
            continue;
          }
        }
        // Primary key lookup, as in insert; a null id skips the search and leads to a new row.
        long rowIndex = -1L;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no existing row matches. A match calls Table.R with the
        // id, exactly as insert does.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.R(primaryKeyValue);
        }
        // The cache entry is made before the field writes, matching the order used in insert.
        cache.put(object, rowIndex);
        String realmGet$imageId = ((ArtistImageRealmInterface) object).getImageId();
        if (realmGet$imageId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
        }
        String realmGet$imageType = ((ArtistImageRealmInterface) object).getImageType();
        if (realmGet$imageType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, realmGet$imageType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((ArtistImageRealmInterface) object).getHasImage(), false);
        String realmGet$dominantColor = ((ArtistImageRealmInterface) object).getDominantColor();
        if (realmGet$dominantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
        }
        String realmGet$lightMutedColor = ((ArtistImageRealmInterface) object).getLightMutedColor();
        if (realmGet$lightMutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
        }
        String realmGet$darkMutedColor = ((ArtistImageRealmInterface) object).getDarkMutedColor();
        if (realmGet$darkMutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
        }
        String realmGet$vibrantColor = ((ArtistImageRealmInterface) object).getVibrantColor();
        if (realmGet$vibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
        }
        String realmGet$lightVibrantColor = ((ArtistImageRealmInterface) object).getLightVibrantColor();
        if (realmGet$lightVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
        }
        String realmGet$darkVibrantColor = ((ArtistImageRealmInterface) object).getDarkVibrantColor();
        if (realmGet$darkVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
        }
        String realmGet$mutedColor = ((ArtistImageRealmInterface) object).getMutedColor();
        if (realmGet$mutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
        }
      }
    }
  }

  /**
   * Like insert, but it overwrites every column. A null string is written as an explicit null
   * through nativeSetNull, so an existing row ends up exactly matching the entity. An existing row
   * is reused without any Table.R call.
   */
  public static long insertOrUpdate(Realm realm, ArtistExternalIdsEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
      if (existingRealmObject.getProxyState().f() != null
          && existingRealmObject.getProxyState().f().getPath().equals(realm.getPath())) {
        return existingRealmObject.getProxyState().g().V();
      }
    }
    Table table = realm.l1(ArtistExternalIdsEntity.class);
    long tableNativePtr = table.getNativePtr();
    ArtistImageColumnInfo columnInfo = (ArtistImageColumnInfo) realm.T().g(ArtistExternalIdsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A matching id reuses the row silently; only a missing id creates a new row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The object is mapped to its row index before any column is written.
    cache.put(object, rowIndex);
    String realmGet$imageId = ((ArtistImageRealmInterface) object).getImageId();
    if (realmGet$imageId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
    } else {
      // This explicit null clears any value already stored in the column, which is the key
      // difference from insert, where a null field leaves the column unchanged.
      Table.nativeSetNull(tableNativePtr, columnInfo.imageIdIndex, rowIndex, false);
    }
    String realmGet$imageType = ((ArtistImageRealmInterface) object).getImageType();
    if (realmGet$imageType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, realmGet$imageType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((ArtistImageRealmInterface) object).getHasImage(), false);
    String realmGet$dominantColor = ((ArtistImageRealmInterface) object).getDominantColor();
    if (realmGet$dominantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, false);
    }
    String realmGet$lightMutedColor = ((ArtistImageRealmInterface) object).getLightMutedColor();
    if (realmGet$lightMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, false);
    }
    String realmGet$darkMutedColor = ((ArtistImageRealmInterface) object).getDarkMutedColor();
    if (realmGet$darkMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, false);
    }
    String realmGet$vibrantColor = ((ArtistImageRealmInterface) object).getVibrantColor();
    if (realmGet$vibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, false);
    }
    String realmGet$lightVibrantColor = ((ArtistImageRealmInterface) object).getLightVibrantColor();
    if (realmGet$lightVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, false);
    }
    String realmGet$darkVibrantColor = ((ArtistImageRealmInterface) object).getDarkVibrantColor();
    if (realmGet$darkVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, false);
    }
    String realmGet$mutedColor = ((ArtistImageRealmInterface) object).getMutedColor();
    if (realmGet$mutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * The batch form of insertOrUpdate. Every object that is neither cached nor already in the
   * target realm has all of its columns written, with nulls stored as nulls.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.l1(ArtistExternalIdsEntity.class);
    long tableNativePtr = table.getNativePtr();
    ArtistImageColumnInfo columnInfo = (ArtistImageColumnInfo) realm.T().g(ArtistExternalIdsEntity.class);
    long pkColumnIndex = columnInfo.idIndex;
    ArtistExternalIdsEntity object = null;
    while (objects.hasNext()) {
      object = (ArtistExternalIdsEntity) objects.next();
      // The cache check makes duplicates in the iterator count only once. The first occurrence of
      // an object determines what its row holds.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
          RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
          if (existingRealmObject.getProxyState().f() != null && existingRealmObject.getProxyState().f().getPath().equals(realm.getPath())) {
            //noinspection UnnecessaryBoxing
            cache.put(object, existingRealmObject.getProxyState().g().V());
            continue;
          }
        }
        long rowIndex = -1L;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused without any extra call, as in insertOrUpdate.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Every processed object gets its row index in the cache, including those that reused an
        // existing row.
        cache.put(object, rowIndex);
        String realmGet$imageId = ((ArtistImageRealmInterface) object).getImageId();
        if (realmGet$imageId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
        } else {
          // As in insertOrUpdate, null strings are stored as explicit nulls, so older values in a
          // reused row are cleared.
          Table.nativeSetNull(tableNativePtr, columnInfo.imageIdIndex, rowIndex, false);
        }
        String realmGet$imageType = ((ArtistImageRealmInterface) object).getImageType();
        if (realmGet$imageType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, realmGet$imageType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasImageIndex, rowIndex, ((ArtistImageRealmInterface) object).getHasImage(), false);
        String realmGet$dominantColor = ((ArtistImageRealmInterface) object).getDominantColor();
        if (realmGet$dominantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, false);
        }
        String realmGet$lightMutedColor = ((ArtistImageRealmInterface) object).getLightMutedColor();
        if (realmGet$lightMutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, false);
        }
        String realmGet$darkMutedColor = ((ArtistImageRealmInterface) object).getDarkMutedColor();
        if (realmGet$darkMutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, false);
        }
        String realmGet$vibrantColor = ((ArtistImageRealmInterface) object).getVibrantColor();
        if (realmGet$vibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, false);
        }
        String realmGet$lightVibrantColor = ((ArtistImageRealmInterface) object).getLightVibrantColor();
        if (realmGet$lightVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, false);
        }
        String realmGet$darkVibrantColor = ((ArtistImageRealmInterface) object).getDarkVibrantColor();
        if (realmGet$darkVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, false);
        }
        String realmGet$mutedColor = ((ArtistImageRealmInterface) object).getMutedColor();
        if (realmGet$mutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Writes every value of newObject over the row that copyOrUpdate already wrapped in realmObject,
   * and returns that same proxy. The cache argument is not read here.
   */
  public static ArtistExternalIdsEntity update(Realm realm, ArtistImageColumnInfo columnInfo, ArtistExternalIdsEntity realmObject, ArtistExternalIdsEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A new builder is made on the entity table for each call.
    Table table = realm.l1(ArtistExternalIdsEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is staged along with the other fields. copyOrUpdate found the row with this same id,
    // so the key value is unchanged.
    builder.h1(columnInfo.idIndex, newObject.getId());
    builder.h1(columnInfo.imageIdIndex, newObject.getImageId());
    builder.h1(columnInfo.imageTypeIndex, newObject.getImageType());
    builder.z0(columnInfo.hasImageIndex, newObject.getHasImage());
    builder.h1(columnInfo.dominantColorIndex, newObject.getDominantColor());
    builder.h1(columnInfo.lightMutedColorIndex, newObject.getLightMutedColor());
    builder.h1(columnInfo.darkMutedColorIndex, newObject.getDarkMutedColor());
    builder.h1(columnInfo.vibrantColorIndex, newObject.getVibrantColor());
    builder.h1(columnInfo.lightVibrantColorIndex, newObject.getLightVibrantColor());
    builder.h1(columnInfo.darkVibrantColorIndex, newObject.getDarkVibrantColor());
    builder.h1(columnInfo.mutedColorIndex, newObject.getMutedColor());
    // m1() is called after all eleven values have been staged, and it is the final step before the
    // proxy is returned.
    builder.m1();
    // The proxy created in copyOrUpdate is returned; no new proxy is built for the updated row.
    return realmObject;
  }

  /**
   * Holds one column index per property, resolved by name from the schema. Each index is a long
   * that the getters, setters and insert helpers pass straight to the row and to the native Table
   * calls.
   */
  public static final class ArtistImageColumnInfo extends ColumnInfo {
    /**
     * Index of the primary key column. insert and copyOrUpdate search this column to find an
     * existing row.
     */
    public long idIndex;
    public long imageIdIndex;
    public long imageTypeIndex;
    public long hasImageIndex;
    public long dominantColorIndex;
    public long lightMutedColorIndex;
    public long darkMutedColorIndex;
    public long vibrantColorIndex;
    public long lightVibrantColorIndex;
    public long darkVibrantColorIndex;
    public long mutedColorIndex;

    /**
     * Looks up the "ArtistImage" object schema and resolves all eleven column indexes from it. The
     * 11 passed to super matches the number of index fields declared above.
     */
    public ArtistImageColumnInfo(OsSchemaInfo schemaInfo) {
      super(11);
      // The class name here must match the one given to the Builder in
      // createExpectedObjectSchemaInfo, or this lookup refers to a different schema entry.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ArtistImage");
      // Each a(...) call takes the property name twice, along with the object schema, and returns
      // the long index stored in the field.
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.imageIdIndex = this.a("imageId", "imageId", objectSchemaInfo);
      this.imageTypeIndex = this.a("imageType", "imageType", objectSchemaInfo);
      this.hasImageIndex = this.a("hasImage", "hasImage", objectSchemaInfo);
      this.dominantColorIndex = this.a("dominantColor", "dominantColor", objectSchemaInfo);
      this.lightMutedColorIndex = this.a("lightMutedColor", "lightMutedColor", objectSchemaInfo);
      this.darkMutedColorIndex = this.a("darkMutedColor", "darkMutedColor", objectSchemaInfo);
      this.vibrantColorIndex = this.a("vibrantColor", "vibrantColor", objectSchemaInfo);
      this.lightVibrantColorIndex = this.a("lightVibrantColor", "lightVibrantColor", objectSchemaInfo);
      this.darkVibrantColorIndex = this.a("darkVibrantColor", "darkVibrantColor", objectSchemaInfo);
      this.mutedColorIndex = this.a("mutedColor", "mutedColor", objectSchemaInfo);
    }

    /**
     * Copies all eleven indexes from one column info into another. The casts throw
     * ClassCastException if either argument is not an ArtistImageColumnInfo.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both sides are cast up front so that every assignment below is a plain field copy.
      final ArtistImageColumnInfo srcInfo = (ArtistImageColumnInfo) src;
      final ArtistImageColumnInfo dstInfo = (ArtistImageColumnInfo) dst;
      // Any new column needs its own line here as well as in the constructor; otherwise dst keeps
      // its old index for that column.
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.imageIdIndex = srcInfo.imageIdIndex;
      dstInfo.imageTypeIndex = srcInfo.imageTypeIndex;
      dstInfo.hasImageIndex = srcInfo.hasImageIndex;
      dstInfo.dominantColorIndex = srcInfo.dominantColorIndex;
      dstInfo.lightMutedColorIndex = srcInfo.lightMutedColorIndex;
      dstInfo.darkMutedColorIndex = srcInfo.darkMutedColorIndex;
      dstInfo.vibrantColorIndex = srcInfo.vibrantColorIndex;
      dstInfo.lightVibrantColorIndex = srcInfo.lightVibrantColorIndex;
      dstInfo.darkVibrantColorIndex = srcInfo.darkVibrantColorIndex;
      dstInfo.mutedColorIndex = srcInfo.mutedColorIndex;
    }
  }
}

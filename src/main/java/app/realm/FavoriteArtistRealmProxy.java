/*
 * Maps the FavoriteArtist model onto one row of a Realm table and moves such objects into and out
 * of a realm. Instance accessors read and write the row held in a ProxyState, using column keys
 * resolved once by FavoriteArtistColumnInfo from the schema. The static helpers write unmanaged
 * objects into the realm. copyOrUpdate chooses between copy, which builds a new row with
 * OsObjectBuilder, and update, which rewrites an existing row found by targetId. insert,
 * insertOrUpdate and their list forms write columns directly through native table calls.
 * createDetachedCopy goes the other way and builds unmanaged objects down to a depth limit. Every
 * path threads an identity cache, so an object reached twice maps to one row or one copy.
 */
package app.realm;

import app.discovery.model.ArtistEntity;
import app.favorite.sync.FavoriteArtist;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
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

public class FavoriteArtistRealmProxy extends app.favorite.sync.FavoriteArtist
    implements RealmObjectProxy, FavoriteArtistRealmProxyInterface {

  /**
   * Holds the column key of each of the ten persisted fields, looked up by name in the
   * "FavoriteArtist" object schema; every getter, setter and static writer in this class addresses
   * row cells only through these keys.
   */
  public static final class FavoriteArtistColumnInfo extends ColumnInfo {
    public long targetIdIndex;
    public long nameIndex;
    public long favoritedIndex;
    public long updatedAtIndex;
    public long artistIndex;
    public long isTargetDeletedIndex;
    public long sortCategoryIndex;
    public long sortIndexIndex;
    public long sortNameIndex;
    public long filterNameIndex;

    public FavoriteArtistColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of ten matches the ten addColumnDetails calls below and the ten properties
      // declared in createExpectedObjectSchemaInfo, so adding a field means changing all three
      // places plus copy.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteArtist");
      // Each field uses the same name for the Java side and the stored column, and the key that
      // comes back is kept for later row access.
      this.targetIdIndex = addColumnDetails("targetId", "targetId", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.favoritedIndex = addColumnDetails("favorited", "favorited", objectSchemaInfo);
      this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.artistIndex = addColumnDetails("artist", "artist", objectSchemaInfo);
      this.isTargetDeletedIndex = addColumnDetails("isTargetDeleted", "isTargetDeleted", objectSchemaInfo);
      this.sortCategoryIndex = addColumnDetails("sortCategory", "sortCategory", objectSchemaInfo);
      this.sortIndexIndex = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
      this.sortNameIndex = addColumnDetails("sortName", "sortName", objectSchemaInfo);
      this.filterNameIndex = addColumnDetails("filterName", "filterName", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FavoriteArtistColumnInfo src = (FavoriteArtistColumnInfo) rawSrc;
      final FavoriteArtistColumnInfo dst = (FavoriteArtistColumnInfo) rawDst;
      dst.targetIdIndex = src.targetIdIndex;
      dst.nameIndex = src.nameIndex;
      dst.favoritedIndex = src.favoritedIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.artistIndex = src.artistIndex;
      dst.isTargetDeletedIndex = src.isTargetDeletedIndex;
      dst.sortCategoryIndex = src.sortCategoryIndex;
      dst.sortIndexIndex = src.sortIndexIndex;
      dst.sortNameIndex = src.sortNameIndex;
      dst.filterNameIndex = src.filterNameIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Stays null until realm$injectObjectContext runs; every accessor, hashCode and equals
   * dereference it, so a proxy is only usable after its context has been injected.
   */
  public ProxyState<FavoriteArtist> proxyState;
  public FavoriteArtistColumnInfo columnInfo;

  /**
   * Ends the construction phase: setters called while isUnderConstruction is true take the
   * default-value branch that writes through the table, and after this call they take the managed
   * branch that checks the realm and writes through the row.
   */
  public FavoriteArtistRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FavoriteArtistColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String getTargetId() {
    // Every getter validates the realm first, so a read from a closed or unusable realm fails
    // before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.targetIdIndex);
  }

  @Override
  public void setTargetId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Ignored while the object is being constructed.
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'targetId' cannot be changed after object was created.");
    }
  }

  @Override
  public String getName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void setName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
      }
    }
  }

  @Override
  public int getFavorited() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.favoritedIndex);
  }

  @Override
  public void setFavorited(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The int argument is widened to long for the integer column, so any int round-trips exactly
      // through getFavorited.
      row.getTable().setLong(columnInfo.favoritedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.favoritedIndex, value);
    }
  }

  @Override
  public long getUpdatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
  }

  @Override
  public void setUpdatedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.updatedAtIndex, value);
    }
  }

  @Override
  public ArtistEntity getArtist() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.artistIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ArtistEntity.class, proxyState.getRow$realm().getLink(columnInfo.artistIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setArtist(ArtistEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("artist")) {
        return;
      }
      // An unmanaged artist is copied into the Realm before it is linked.
      if (value != null && !RealmObject.isManaged(value)) {
        // Only the construction branch copies an unmanaged artist into the realm; the managed
        // branch below casts the value to RealmObjectProxy directly, so callers there must pass an
        // object that is already managed.
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.artistIndex);
      } else {
        // The value is checked before its row key is read, so an unusable artist fails here
        // instead of linking a wrong row.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.artistIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.artistIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.artistIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public boolean getIsTargetDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isTargetDeletedIndex);
  }

  @Override
  public void setIsTargetDeleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isTargetDeletedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isTargetDeletedIndex, value);
    }
  }

  @Override
  public int getSortCategory() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortCategoryIndex);
  }

  @Override
  public void setSortCategory(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.sortCategoryIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.sortCategoryIndex, value);
    }
  }

  @Override
  public String getSortIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sortIndexIndex);
  }

  @Override
  public void setSortIndex(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
      }
      row.getTable().setString(columnInfo.sortIndexIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.sortIndexIndex, value);
    }
  }

  @Override
  public String getSortName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sortNameIndex);
  }

  @Override
  public void setSortName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
      }
      row.getTable().setString(columnInfo.sortNameIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.sortNameIndex, value);
    }
  }

  @Override
  public String getFilterName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.filterNameIndex);
  }

  @Override
  public void setFilterName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
      }
      row.getTable().setString(columnInfo.filterNameIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.filterNameIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static FavoriteArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FavoriteArtistColumnInfo(schemaInfo);
  }

  /**
   * Declares the layout the stored table must have: ten persisted properties and no computed ones.
   * The booleans after the type are primary key, indexed and required, so targetId is the required
   * primary key, name is the only optional string, and artist is a link to the "Artist" class.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteArtist", false, 10, 0);
    builder.addPersistedProperty("", "targetId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "favorited", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("", "artist", RealmFieldType.OBJECT, "Artist");
    builder.addPersistedProperty("", "isTargetDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "sortIndex", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "sortName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "filterName", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Wraps an existing row in a proxy. The context carries otherRealm, the row, the column info
   * from that realm's schema, no default-value writes and no excluded fields, and it is cleared
   * right after construction so the next proxy does not pick it up.
   */
  public static FavoriteArtistRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(FavoriteArtist.class), false, Collections.<String>emptyList());
    FavoriteArtistRealmProxy obj = new FavoriteArtistRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for the given one. A live proxy from the same realm path is returned
   * as is, and one from another thread throws. A cache hit returns the earlier result. With update
   * set, a row matching targetId is wrapped and rewritten through update; otherwise copy makes a
   * new row. Example: update true, targetId absent, so findFirstString gives NO_MATCH, canUpdate
   * stays false, and copy runs with update still true, letting the linked artist be upserted.
   */
  public static FavoriteArtist copyOrUpdate(Realm realm, FavoriteArtistColumnInfo columnInfo,
      FavoriteArtist object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is consulted only after the managed check, so an object already in this realm is
    // never looked up or copied.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FavoriteArtist) cachedRealmObject;
    }

    FavoriteArtistRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.getTable(FavoriteArtist.class);
      long rowIndex = table.findFirstString(columnInfo.targetIdIndex, object.getTargetId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The try/finally clears the thread-local context even if constructing the proxy throws,
          // so a later proxy on this thread cannot inherit this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new FavoriteArtistRealmProxy();
          // The object is cached before update runs, so a link chain that leads back to it
          // resolves to this proxy instead of recursing.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged object. All scalar columns go into one builder and the row
   * is created in a single step; only after that is the artist link set through the finished
   * proxy, which uses the managed setter branch.
   */
  public static FavoriteArtist copy(Realm realm, FavoriteArtistColumnInfo columnInfo,
      FavoriteArtist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FavoriteArtist) cachedRealmObject;
    }

    Table table = realm.getTable(FavoriteArtist.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.targetIdIndex, newObject.getTargetId());
    builder.addString(columnInfo.nameIndex, newObject.getName());
    builder.addInteger(columnInfo.favoritedIndex, newObject.getFavorited());
    builder.addInteger(columnInfo.updatedAtIndex, newObject.getUpdatedAt());
    builder.addBoolean(columnInfo.isTargetDeletedIndex, newObject.getIsTargetDeleted());
    builder.addInteger(columnInfo.sortCategoryIndex, newObject.getSortCategory());
    builder.addString(columnInfo.sortIndexIndex, newObject.getSortIndex());
    builder.addString(columnInfo.sortNameIndex, newObject.getSortName());
    builder.addString(columnInfo.filterNameIndex, newObject.getFilterName());

    FavoriteArtistRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching the new proxy before following the artist link means a cycle that comes back to
    // newObject reuses managedCopy instead of copying it again.
    cache.put(newObject, managedCopy);

    // Add "object reference" fields
    ArtistEntity artistObj = newObject.getArtist();
    if (artistObj == null) {
      managedCopy.setArtist(null);
    } else {
      // An artist already handled earlier in this operation is linked as is; otherwise it is
      // copied or updated with the same update flag and column info for ArtistEntity, sharing the
      // cache.
      ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
      if (cacheartist != null) {
        managedCopy.setArtist(cacheartist);
      } else {
        managedCopy.setArtist(ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().getColumnInfo(ArtistEntity.class), artistObj, update, cache, flags));
      }
    }

    return managedCopy;
  }

  /**
   * Writes one object straight into the table and returns its row key. A live proxy from the same
   * realm path returns its own key without writing. Otherwise the key is looked up by targetId: a
   * match raises a duplicate primary key error, no match creates the row. Null strings are
   * skipped, so those cells keep the new row's initial values, and a null artist leaves the link
   * unset.
   */
  public static long insert(Realm realm, FavoriteArtist object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FavoriteArtist.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteArtistColumnInfo columnInfo = (FavoriteArtistColumnInfo) realm.getSchema().getColumnInfo(FavoriteArtist.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    String primaryKeyValue = object.getTargetId();
    // With a null targetId the lookup is skipped, so the row is created with a null key.
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before the artist is followed, so any later object in the same call
    // that reaches this one links to this row.
    cache.put(object, rowIndex);
    java.lang.String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    int realmGet$favorited = object.getFavorited();
    Table.nativeSetLong(tableNativePtr, columnInfo.favoritedIndex, rowIndex, realmGet$favorited, false);
    long realmGet$updatedAt = object.getUpdatedAt();
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
    ArtistEntity realmGet$artist = object.getArtist();
    if (realmGet$artist != null) {
      // An artist already written in this call is linked by its cached key; otherwise
      // ArtistRealmProxy.insert writes it and returns the key to link.
      Long cacheitem_artist = cache.get(realmGet$artist);
      if (cacheitem_artist == null) {
        cacheitem_artist = ArtistRealmProxy.insert(realm, realmGet$artist, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheitem_artist, false);
    }
    boolean realmGet$isTargetDeleted = object.getIsTargetDeleted();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, realmGet$isTargetDeleted, false);
    int realmGet$sortCategory = object.getSortCategory();
    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
    java.lang.String realmGet$sortIndex = object.getSortIndex();
    if (realmGet$sortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
    }
    java.lang.String realmGet$sortName = object.getSortName();
    if (realmGet$sortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
    }
    java.lang.String realmGet$filterName = object.getFilterName();
    if (realmGet$filterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. Table, native pointer, column info and key column are resolved once for
   * the whole iterator. Elements already in the cache are skipped, so an object appearing twice is
   * written once. Each element is cast to FavoriteArtist, so any other model type throws
   * ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FavoriteArtist.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteArtistColumnInfo columnInfo = (FavoriteArtistColumnInfo) realm.getSchema().getColumnInfo(FavoriteArtist.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    FavoriteArtist object = null;
    while (objects.hasNext()) {
      object = (FavoriteArtist) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live proxy from the same realm path is only recorded with its own key and is not
          // rewritten.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.getTargetId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // As in insert, an existing row with this targetId is an error instead of an update.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.lang.String realmGet$name = object.getName();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        int realmGet$favorited = object.getFavorited();
        Table.nativeSetLong(tableNativePtr, columnInfo.favoritedIndex, rowIndex, realmGet$favorited, false);
        long realmGet$updatedAt = object.getUpdatedAt();
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        ArtistEntity realmGet$artist = object.getArtist();
        if (realmGet$artist != null) {
          Long cacheitem_artist = cache.get(realmGet$artist);
          if (cacheitem_artist == null) {
            cacheitem_artist = ArtistRealmProxy.insert(realm, realmGet$artist, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheitem_artist, false);
        }
        boolean realmGet$isTargetDeleted = object.getIsTargetDeleted();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, realmGet$isTargetDeleted, false);
        int realmGet$sortCategory = object.getSortCategory();
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
        java.lang.String realmGet$sortIndex = object.getSortIndex();
        if (realmGet$sortIndex != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        }
        java.lang.String realmGet$sortName = object.getSortName();
        if (realmGet$sortName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        }
        java.lang.String realmGet$filterName = object.getFilterName();
        if (realmGet$filterName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        }
      }
    }
  }

  /**
   * Like insert, but an existing row with the same targetId is reused and overwritten rather than
   * rejected, and null values actively clear cells through nativeSetNull and nativeNullifyLink.
   * Example: a stored row has name "x" and the incoming object has a null name; after this call
   * the cell is null, whereas insert would have failed on the duplicate key.
   */
  public static long insertOrUpdate(Realm realm, FavoriteArtist object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FavoriteArtist.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteArtistColumnInfo columnInfo = (FavoriteArtistColumnInfo) realm.getSchema().getColumnInfo(FavoriteArtist.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    String primaryKeyValue = object.getTargetId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found row keeps its key and gets every column rewritten
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    java.lang.String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    int realmGet$favorited = object.getFavorited();
    Table.nativeSetLong(tableNativePtr, columnInfo.favoritedIndex, rowIndex, realmGet$favorited, false);
    long realmGet$updatedAt = object.getUpdatedAt();
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
    ArtistEntity realmGet$artist = object.getArtist();
    if (realmGet$artist != null) {
      Long cacheitem_artist = cache.get(realmGet$artist);
      if (cacheitem_artist == null) {
        // The linked artist is upserted too, so its existing row is updated instead of causing a
        // duplicate key error.
        cacheitem_artist = ArtistRealmProxy.insertOrUpdate(realm, realmGet$artist, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheitem_artist, false);
    } else {
      // Clearing the link on null keeps the row in step with the object, since an existing row may
      // already link an artist.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
    }
    boolean realmGet$isTargetDeleted = object.getIsTargetDeleted();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, realmGet$isTargetDeleted, false);
    int realmGet$sortCategory = object.getSortCategory();
    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
    java.lang.String realmGet$sortIndex = object.getSortIndex();
    if (realmGet$sortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
    }
    java.lang.String realmGet$sortName = object.getSortName();
    if (realmGet$sortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
    }
    java.lang.String realmGet$filterName = object.getFilterName();
    if (realmGet$filterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same once-per-call setup and cache skipping as
   * insertList. Each new object upserts its row, clearing any cell whose value is null.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FavoriteArtist.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteArtistColumnInfo columnInfo = (FavoriteArtistColumnInfo) realm.getSchema().getColumnInfo(FavoriteArtist.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    FavoriteArtist object = null;
    while (objects.hasNext()) {
      object = (FavoriteArtist) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.getTargetId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.lang.String realmGet$name = object.getName();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        int realmGet$favorited = object.getFavorited();
        Table.nativeSetLong(tableNativePtr, columnInfo.favoritedIndex, rowIndex, realmGet$favorited, false);
        long realmGet$updatedAt = object.getUpdatedAt();
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        ArtistEntity realmGet$artist = object.getArtist();
        if (realmGet$artist != null) {
          Long cacheitem_artist = cache.get(realmGet$artist);
          if (cacheitem_artist == null) {
            cacheitem_artist = ArtistRealmProxy.insertOrUpdate(realm, realmGet$artist, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheitem_artist, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
        }
        boolean realmGet$isTargetDeleted = object.getIsTargetDeleted();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, realmGet$isTargetDeleted, false);
        int realmGet$sortCategory = object.getSortCategory();
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
        java.lang.String realmGet$sortIndex = object.getSortIndex();
        if (realmGet$sortIndex != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
        }
        java.lang.String realmGet$sortName = object.getSortName();
        if (realmGet$sortName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
        }
        java.lang.String realmGet$filterName = object.getFilterName();
        if (realmGet$filterName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy down to maxDepth and returns null beyond it. The cache records the
   * shallowest depth at which each object was copied. Reaching an object again at the same or
   * greater depth reuses the copy; reaching it shallower refills that same copy so the link is
   * followed further. Example: maxDepth 1, first met at depth 1, so its artist at depth 2 becomes
   * null; met later at depth 0, 0 < 1 refills it and copies the artist at depth 1.
   */
  public static FavoriteArtist createDetachedCopy(FavoriteArtist realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FavoriteArtist unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FavoriteArtist();
      // A new copy is cached before its fields are filled, so a link cycle back to this object
      // returns the copy instead of looping.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (FavoriteArtist) cachedObject.object;
      }
      unmanagedObject = (FavoriteArtist) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.setTargetId(realmObject.getTargetId());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setFavorited(realmObject.getFavorited());
    unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());

    // Deep copy of the linked artist
    unmanagedObject.setArtist(ArtistRealmProxy.createDetachedCopy(realmObject.getArtist(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setIsTargetDeleted(realmObject.getIsTargetDeleted());
    unmanagedObject.setSortCategory(realmObject.getSortCategory());
    unmanagedObject.setSortIndex(realmObject.getSortIndex());
    unmanagedObject.setSortName(realmObject.getSortName());
    unmanagedObject.setFilterName(realmObject.getFilterName());
    return unmanagedObject;
  }

  /**
   * Rewrites every column of an existing row from newObject and returns realmObject, the proxy
   * passed in for that row. The artist link is cleared on null, reused from the cache when already
   * handled, or copied with update forced to true so an existing artist row is updated too. The
   * changes reach the table only when updateExistingObject runs.
   */
  public static FavoriteArtist update(Realm realm, FavoriteArtistColumnInfo columnInfo,
      FavoriteArtist realmObject, FavoriteArtist newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FavoriteArtist.class), flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.targetIdIndex, newObject.getTargetId());
    builder.addString(columnInfo.nameIndex, newObject.getName());
    builder.addInteger(columnInfo.favoritedIndex, newObject.getFavorited());
    builder.addInteger(columnInfo.updatedAtIndex, newObject.getUpdatedAt());

    // Add "object reference" fields
    ArtistEntity artistObj = newObject.getArtist();
    if (artistObj == null) {
      builder.addNull(columnInfo.artistIndex);
    } else {
      ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
      if (cacheartist != null) {
        builder.addObject(columnInfo.artistIndex, cacheartist);
      } else {
        ArtistEntity artistRealmList = ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().getColumnInfo(ArtistEntity.class), artistObj, true, cache, flags);
        builder.addObject(columnInfo.artistIndex, artistRealmList);
      }
    }

    builder.addBoolean(columnInfo.isTargetDeletedIndex, newObject.getIsTargetDeleted());
    builder.addInteger(columnInfo.sortCategoryIndex, newObject.getSortCategory());
    builder.addString(columnInfo.sortIndexIndex, newObject.getSortIndex());
    builder.addString(columnInfo.sortNameIndex, newObject.getSortName());
    builder.addString(columnInfo.filterNameIndex, newObject.getFilterName());

    // All columns, including the link, were placed in the builder above; this single call applies
    // them to the existing object.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid proxy is never read, since every getter would fail its validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FavoriteArtist = proxy[");
    stringBuilder.append("{targetId:");
    stringBuilder.append(getTargetId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{favorited:");
    stringBuilder.append(getFavorited());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artist:");
    // The link prints only as "Artist" or "null" and is not expanded, so a chain of links cannot
    // make the output recurse.
    stringBuilder.append(getArtist() != null ? "Artist" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTargetDeleted:");
    stringBuilder.append(getIsTargetDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortCategory:");
    stringBuilder.append(getSortCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortIndex:");
    stringBuilder.append(getSortIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortName:");
    stringBuilder.append(getSortName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filterName:");
    stringBuilder.append(getFilterName());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || FavoriteArtistRealmProxy.class != o.getClass()) return false;

    FavoriteArtistRealmProxy aFavoriteArtist = (FavoriteArtistRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aFavoriteArtist.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of the same row read at different realm versions compare unequal, which keeps this
    // check stricter than hashCode without breaking it.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFavoriteArtist.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aFavoriteArtist.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}

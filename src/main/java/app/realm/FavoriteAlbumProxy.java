/*
 * Maps the FavoriteAlbum model onto one row of a Realm table. Each getter and setter reads or
 * writes one column of the bound row, using the column keys held in FavoriteAlbumColumnInfo. A
 * proxy is bound to its row through the thread-local object context, which newProxyInstance and
 * copyOrUpdate fill just before the constructor runs and clear afterwards. Setters called while
 * the object is still under construction take a separate default-value path. The static copy,
 * update, insert and insertOrUpdate methods move objects into a Realm and share a cache map keyed
 * by source object, so repeated objects and the linked album are written once; createDetachedCopy
 * goes the other way, into unmanaged objects, up to a depth limit. targetId is the primary key:
 * the copy and insert paths look rows up by it, and it cannot be changed once construction has
 * finished.
 */
package app.realm;

import app.album.detail.cache.AlbumDetailCache;
import app.favorite.sync.entity.FavoriteAlbum;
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

public class FavoriteAlbumProxy extends FavoriteAlbum
    implements RealmObjectProxy, FavoriteAlbumInterface {

  /**
   * Holds the column key of each of the 13 FavoriteAlbum columns. The keys are resolved by name
   * from the schema once, so the accessors can address columns by key without looking names up on
   * every read or write.
   */
  public static final class FavoriteAlbumColumnInfo extends ColumnInfo {
    /**
     * Column key of the primary key column. copyOrUpdate and the insert methods search this column
     * to find an existing row for a given targetId.
     */
    public long targetIdIndex;
    public long nameIndex;
    public long artistNameIndex;
    public long updatedAtIndex;
    /**
     * Column key of the link column. It holds the row key of an AlbumDetailCache row, or no link;
     * it is read with isNullLink and getLink and written with setLink or nullifyLink.
     */
    public long albumIndex;
    public long isTargetDeletedIndex;
    public long sortCategoryIndex;
    public long sortIndexIndex;
    public long sortNameIndex;
    public long filterNameIndex;
    public long artistSortCategoryIndex;
    public long artistSortIndexIndex;
    public long artistSortNameIndex;

    /**
     * Resolves each column's key from the "FavoriteAlbum" object schema by its property name. The
     * 13 passed to super matches the number of addColumnDetails calls below, one per persisted
     * property, so adding a column means changing both.
     */
    public FavoriteAlbumColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteAlbum");
      this.targetIdIndex = this.addColumnDetails("targetId", "targetId", objectSchemaInfo);
      this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
      this.artistNameIndex = this.addColumnDetails("artistName", "artistName", objectSchemaInfo);
      this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.albumIndex = this.addColumnDetails("album", "album", objectSchemaInfo);
      this.isTargetDeletedIndex = this.addColumnDetails("isTargetDeleted", "isTargetDeleted", objectSchemaInfo);
      this.sortCategoryIndex = this.addColumnDetails("sortCategory", "sortCategory", objectSchemaInfo);
      this.sortIndexIndex = this.addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
      this.sortNameIndex = this.addColumnDetails("sortName", "sortName", objectSchemaInfo);
      this.filterNameIndex = this.addColumnDetails("filterName", "filterName", objectSchemaInfo);
      this.artistSortCategoryIndex = this.addColumnDetails("artistSortCategory", "artistSortCategory", objectSchemaInfo);
      this.artistSortIndexIndex = this.addColumnDetails("artistSortIndex", "artistSortIndex", objectSchemaInfo);
      this.artistSortNameIndex = this.addColumnDetails("artistSortName", "artistSortName", objectSchemaInfo);
    }

    /**
     * Overwrites every column key in dst with the one from src, so an existing info object can
     * take over another's keys in place. Both arguments must be FavoriteAlbumColumnInfo, or the
     * casts throw ClassCastException. A newly added column must also be copied here, or dst keeps
     * a stale key for it.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final FavoriteAlbumColumnInfo srcInfo = (FavoriteAlbumColumnInfo) src;
      final FavoriteAlbumColumnInfo dstInfo = (FavoriteAlbumColumnInfo) dst;
      dstInfo.targetIdIndex = srcInfo.targetIdIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.artistNameIndex = srcInfo.artistNameIndex;
      dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
      dstInfo.albumIndex = srcInfo.albumIndex;
      dstInfo.isTargetDeletedIndex = srcInfo.isTargetDeletedIndex;
      dstInfo.sortCategoryIndex = srcInfo.sortCategoryIndex;
      dstInfo.sortIndexIndex = srcInfo.sortIndexIndex;
      dstInfo.sortNameIndex = srcInfo.sortNameIndex;
      dstInfo.filterNameIndex = srcInfo.filterNameIndex;
      dstInfo.artistSortCategoryIndex = srcInfo.artistSortCategoryIndex;
      dstInfo.artistSortIndexIndex = srcInfo.artistSortIndexIndex;
      dstInfo.artistSortNameIndex = srcInfo.artistSortNameIndex;
    }
  }

  /**
   * Built once, when the class is initialised, by createExpectedObjectSchema;
   * getExpectedObjectSchemaInfo returns this same instance every time.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  /**
   * Column keys of the table this proxy reads. It is set from the object context in
   * realm$injectObjectContext, together with proxyState, and every accessor indexes the row
   * through it.
   */
  public FavoriteAlbumColumnInfo columnInfo;
  /**
   * Carries the Realm, the bound row, the default-value flag and the excluded field names that the
   * accessors consult. It stays null until realm$injectObjectContext has run.
   */
  public ProxyState<FavoriteAlbum> proxyState;

  /**
   * proxyState must already be non-null when this body runs, so the object context has to be
   * injected before it. Marking construction finished moves later setter calls from the
   * default-value path onto the normal path, which checks the Realm's validity and then writes the
   * row.
   */
  public FavoriteAlbumProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the Realm, row, column info, default-value flag and excluded fields out of the
   * thread-local object context into a new ProxyState. The early return makes this run once per
   * proxy, so a later call cannot rebind the object to another row or drop its state.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FavoriteAlbumColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FavoriteAlbum>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first calls checkIfValid on the Realm and then reads its column from the bound
   * row by column key. targetId is the primary key and is stored as a string.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$targetId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetIdIndex);
  }

  /**
   * The primary key cannot change. During construction the call is ignored, so a value assigned
   * while the proxy is being built never touches the bound row. After construction, the validity
   * check runs first and then a RealmException is thrown for any value, even one equal to the
   * current key.
   */
  @Override
  public void realmSet$targetId(String value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    throw new RealmException("Primary key field 'targetId' cannot be changed after object was created.");
  }

  /**
   * name is a nullable column in the schema, so this getter can return null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * While under construction, the value is dropped unless default values are accepted; when they
   * are, it is written through the table with the last argument true. After construction, the
   * Realm is checked for validity and the row is written directly. name is nullable, so null
   * clears the column instead of being rejected.
   */
  @Override
  public void realmSet$name(String value) {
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

  /**
   * artistName is a nullable string column, like name, so null can come back here.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistNameIndex);
  }

  /**
   * Follows the same two-phase write as realmSet$name; null is stored as null in the artistName
   * column instead of being rejected.
   */
  @Override
  public void realmSet$artistName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.artistNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.artistNameIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.artistNameIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.artistNameIndex, value);
      }
    }
  }

  /**
   * Read as a 64-bit integer with no narrowing, so any long value written by the setter comes back
   * unchanged.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$updatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
  }

  /**
   * A primitive long has no null case. During construction the value is written, as a default,
   * only when default values are accepted; otherwise the Realm is checked and the row updated.
   */
  @Override
  public void realmSet$updatedAt(long value) {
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

  /**
   * Returns null when the link column is empty. Otherwise it asks the Realm for an
   * AlbumDetailCache bound to the linked row key, with no excluded fields, after the usual
   * validity check.
   */
  @Override
  public AlbumDetailCache realmGet$album() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.albumIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AlbumDetailCache.class, proxyState.getRow$realm().getLink(columnInfo.albumIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction, the link is skipped when defaults are not accepted or when "album" is
   * among the excluded field names. An unmanaged album is first copied in with copyToRealm, so
   * that it has a row key to link to. After construction no such copy is made: the value goes to
   * checkValidObject and its own row key is linked. In both phases null clears the link.
   */
  @Override
  public void realmSet$album(AlbumDetailCache value) {
    // The cast to Realm is needed because copyToRealm, used below for unmanaged albums, is called
    // on Realm and not on BaseRealm.
    Realm realm = (Realm) (proxyState.getRealm$realm());
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("album")) {
        return;
      }
      if (value != null) {
        final boolean isManaged = RealmObjectUtils.isManaged(value);
        if (!isManaged) {
          value = realm.copyToRealm(value);
        }
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.albumIndex);
      } else {
        proxyState.checkValidObject(value);
        // Links by the object key of the album's own row, read through its proxy state, so value
        // must be a RealmObjectProxy by this point; the copyToRealm step above ensures that for
        // unmanaged input.
        row.getTable().setLink(columnInfo.albumIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.albumIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.albumIndex, ((RealmObjectProxy) value).getProxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Stored as a required boolean column, so there is no null case to handle.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isTargetDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTargetDeletedIndex);
  }

  /**
   * Uses the same two-phase write as the other primitive setters: the default-value path during
   * construction, then a validity check and a direct row write afterwards.
   */
  @Override
  public void realmSet$isTargetDeleted(boolean value) {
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

  /**
   * Stored as a 64-bit integer and narrowed to int. Values written through this class come from
   * int, so the narrowing returns them unchanged.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$sortCategory() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortCategoryIndex);
  }

  /**
   * The int is widened to long for storage; for example, -3 is stored as -3L and read back by
   * realmGet$sortCategory as -3.
   */
  @Override
  public void realmSet$sortCategory(int value) {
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

  /**
   * sortIndex is a required string column, and the setter rejects null, so values written through
   * this proxy are never null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$sortIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortIndexIndex);
  }

  /**
   * Unlike name, null is rejected with IllegalArgumentException in both phases. During
   * construction the null check comes after the default-value test, so a null is silently ignored
   * when defaults are not accepted and throws only when it would actually be written.
   */
  @Override
  public void realmSet$sortIndex(String value) {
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

  /**
   * sortName is a required string column, read the same way as sortIndex.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$sortName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortNameIndex);
  }

  /**
   * Rejects null in both phases, in the same order as realmSet$sortIndex: during construction, the
   * check runs only when the value would really be written.
   */
  @Override
  public void realmSet$sortName(String value) {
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

  /**
   * filterName is a required string column; the setter keeps null out of it.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$filterName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterNameIndex);
  }

  /**
   * Follows the same null rule and phase order as realmSet$sortIndex: IllegalArgumentException for
   * null, but only once the write would take place.
   */
  @Override
  public void realmSet$filterName(String value) {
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

  /**
   * Narrowed from the stored long to int in the same way as realmGet$sortCategory; values written
   * from int return unchanged.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$artistSortCategory() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.artistSortCategoryIndex);
  }

  /**
   * Widens the int to long for storage, with the same two-phase write as realmSet$sortCategory.
   */
  @Override
  public void realmSet$artistSortCategory(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.artistSortCategoryIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.artistSortCategoryIndex, value);
    }
  }

  /**
   * artistSortIndex is a required string column, kept free of null by its setter.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistSortIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistSortIndexIndex);
  }

  /**
   * Throws IllegalArgumentException for null in both phases, and during construction only after
   * the default-value test has let the write through.
   */
  @Override
  public void realmSet$artistSortIndex(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
      }
      row.getTable().setString(columnInfo.artistSortIndexIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.artistSortIndexIndex, value);
    }
  }

  /**
   * artistSortName is a required string column, read after the usual validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistSortName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistSortNameIndex);
  }

  /**
   * Follows the same null rule as the other required string setters: null throws only when the
   * write would actually take place.
   */
  @Override
  public void realmSet$artistSortName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
      }
      row.getTable().setString(columnInfo.artistSortNameIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.artistSortNameIndex, value);
    }
  }

  /**
   * Exposes proxyState so static code such as copyOrUpdate and insert can read this object's
   * Realm, file path and row key; it is null until realm$injectObjectContext has run.
   */
  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Returns the schema built at class initialisation; no new builder is created per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Describes the 13 persisted properties the table must have. targetId is the primary key, name
   * and artistName are the only scalar properties passed as not required, and album is an object
   * link. These flags match the setters, which accept null only for name, artistName and album.
   * The 13 given to the builder matches the number of properties added below.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchema() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteAlbum", false, 13, 0);
    builder.addPersistedProperty("", "targetId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "artistName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
    // album is added as a link property, so it takes a target class name instead of the
    // primary-key, index and required flags used by the scalar columns.
    builder.addPersistedLinkProperty("", "album",
        RealmFieldType.OBJECT, "Album");
    builder.addPersistedProperty("", "isTargetDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "sortIndex", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "sortName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "filterName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "artistSortCategory", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "artistSortIndex", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "artistSortName", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  /**
   * Resolves the column keys against the given schema through the FavoriteAlbumColumnInfo
   * constructor; a new column must be added there for this method to pick it up.
   */
  public static FavoriteAlbumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FavoriteAlbumColumnInfo(schemaInfo);
  }

  /**
   * Returns the managed counterpart of object in realm, creating a row or, when update is true and
   * a row with the same targetId exists, overwriting that row. The cache is shared with copy,
   * update and the album proxy, so one call on a graph of linked objects writes each source object
   * once.
   */
  public static FavoriteAlbum copyOrUpdate(Realm realm, FavoriteAlbumColumnInfo columnInfo,
      FavoriteAlbum object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy whose Realm has the same file path is already managed here and is returned as
    // is. A live proxy from a Realm on another thread throws IllegalArgumentException instead.
    // Frozen objects skip this check entirely and are copied like plain objects.
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm$realm() != null) {
        BaseRealm baseRealm = proxy.getProxyState().getRealm$realm();
        if (baseRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (baseRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result within the current operation, so an
    // object reached twice, for example through links, yields the same managed object rather than
    // a second row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (FavoriteAlbum) cachedRealmObject;
    }

    FavoriteAlbum realmObject = null;
    boolean canUpdate = update;
    // With update requested, the row is found by targetId. If none matches, canUpdate drops to
    // false and copy creates a new row; if one matches, a proxy is bound to it and update
    // overwrites its columns.
    if (canUpdate) {
      Table table = realm.getTable(FavoriteAlbum.class);
      long pkColumnIndex = columnInfo.targetIdIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, ((FavoriteAlbumInterface) object).realmGet$targetId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The proxy constructor takes its row from the thread-local object context, so the context
        // is set just before construction. The finally block clears it even when construction
        // throws, so no later construction on this thread picks up this row.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new FavoriteAlbumProxy();
          // Cached before update runs, so a link chain that leads back to this source object
          // resolves to this proxy instead of starting another copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from the source values. The scalar columns are collected in an
   * OsObjectBuilder and written in one createNewObject call, and the returned row is wrapped in a
   * new proxy. The update flag is only passed on to the album copy.
   */
  public static FavoriteAlbum copy(Realm realm, FavoriteAlbumColumnInfo columnInfo,
      FavoriteAlbum newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FavoriteAlbum) cachedRealmObject;
    }

    // The source is read through the accessor interface, so both plain FavoriteAlbum objects and
    // frozen proxies can be copied by the same code.
    FavoriteAlbumInterface realmObjectSource = (FavoriteAlbumInterface) newObject;

    Table table = realm.getTable(FavoriteAlbum.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The album link is set after the row exists
    builder.addString(columnInfo.targetIdIndex, realmObjectSource.realmGet$targetId());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.artistNameIndex, realmObjectSource.realmGet$artistName());
    builder.addInteger(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
    builder.addBoolean(columnInfo.isTargetDeletedIndex, realmObjectSource.realmGet$isTargetDeleted());
    builder.addInteger(columnInfo.sortCategoryIndex, realmObjectSource.realmGet$sortCategory());
    builder.addString(columnInfo.sortIndexIndex, realmObjectSource.realmGet$sortIndex());
    builder.addString(columnInfo.sortNameIndex, realmObjectSource.realmGet$sortName());
    builder.addString(columnInfo.filterNameIndex, realmObjectSource.realmGet$filterName());
    builder.addInteger(columnInfo.artistSortCategoryIndex, realmObjectSource.realmGet$artistSortCategory());
    builder.addString(columnInfo.artistSortIndexIndex, realmObjectSource.realmGet$artistSortIndex());
    builder.addString(columnInfo.artistSortNameIndex, realmObjectSource.realmGet$artistSortName());

    // newProxyInstance binds the proxy to the row that createNewObject just wrote, using the
    // Realm's own column info for FavoriteAlbum.
    FavoriteAlbumProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The copy is cached before the album is handled, so a link chain leading back to this source
    // object resolves to this copy instead of creating a second row.
    cache.put(newObject, realmObjectCopy);

    // A null album clears the link. An album already handled in this operation reuses its cached
    // managed object; otherwise AlbumRealmProxy.copyOrUpdate resolves it with the same update
    // flag, cache and flags. The setter then links the album's row.
    AlbumDetailCache albumObj = realmObjectSource.realmGet$album();
    if (albumObj == null) {
      realmObjectCopy.realmSet$album(null);
    } else {
      AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
      if (cachealbum != null) {
        realmObjectCopy.realmSet$album(cachealbum);
      } else {
        realmObjectCopy.realmSet$album(AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(AlbumDetailCache.class), albumObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes the object with direct native table calls, without building proxies, and returns its
   * row key. A live proxy from the same file only returns its existing key. A non-null targetId
   * that is already present goes to throwDuplicatePrimaryKeyException; a null targetId skips the
   * lookup and is passed to createRowWithPrimaryKey as is.
   */
  public static long insert(Realm realm, FavoriteAlbum object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
            && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FavoriteAlbum.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteAlbumColumnInfo columnInfo = (FavoriteAlbumColumnInfo) realm.getSchema().getColumnInfo(FavoriteAlbum.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((FavoriteAlbumInterface) object).realmGet$targetId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before the album is inserted, so an album chain that leads back to
    // this object finds this row instead of inserting it again.
    cache.put(object, rowIndex);
    // On a newly created row, null string values are not written at all, so those columns keep
    // whatever the new row already holds.
    String realmGet$name = ((FavoriteAlbumInterface)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$artistName = ((FavoriteAlbumInterface)object).realmGet$artistName();
    if (realmGet$artistName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$updatedAt(), false);

    // An album whose row key is already in the cache is linked directly; otherwise
    // AlbumRealmProxy.insert writes it and returns its key. A null album leaves the link unset.
    AlbumDetailCache albumObj = ((FavoriteAlbumInterface)object).realmGet$album();
    if (albumObj != null) {
      Long cacheAlbum = (Long) cache.get(albumObj);
      if (cacheAlbum == null) {
        cacheAlbum = AlbumRealmProxy.insert(realm, albumObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$isTargetDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$sortCategory(), false);
    String realmGet$sortIndex = ((FavoriteAlbumInterface)object).realmGet$sortIndex();
    if (realmGet$sortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
    }
    String realmGet$sortName = ((FavoriteAlbumInterface)object).realmGet$sortName();
    if (realmGet$sortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
    }
    String realmGet$filterName = ((FavoriteAlbumInterface)object).realmGet$filterName();
    if (realmGet$filterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$artistSortCategory(), false);
    String realmGet$artistSortIndex = ((FavoriteAlbumInterface)object).realmGet$artistSortIndex();
    if (realmGet$artistSortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
    }
    String realmGet$artistSortName = ((FavoriteAlbumInterface)object).realmGet$artistSortName();
    if (realmGet$artistSortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are looked up once for the
   * whole iterator. Objects already in the cache are skipped, so an object that appears twice, or
   * was already written as a linked object, is written once. Live proxies from the same file only
   * have their key recorded. Keys are not returned; callers find them in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(FavoriteAlbum.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteAlbumColumnInfo columnInfo = (FavoriteAlbumColumnInfo) realm.getSchema().getColumnInfo(FavoriteAlbum.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    FavoriteAlbum object = null;
    while (objects.hasNext()) {
      object = (FavoriteAlbum) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((FavoriteAlbumInterface) object).realmGet$targetId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A missing targetId creates the row; an existing one throws through
        // throwDuplicatePrimaryKeyException, as in the single-object insert.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((FavoriteAlbumInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$artistName = ((FavoriteAlbumInterface)object).realmGet$artistName();
        if (realmGet$artistName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$updatedAt(), false);

        AlbumDetailCache albumObj = ((FavoriteAlbumInterface)object).realmGet$album();
        if (albumObj != null) {
          Long cacheAlbum = (Long) cache.get(albumObj);
          if (cacheAlbum == null) {
            cacheAlbum = AlbumRealmProxy.insert(realm, albumObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$isTargetDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$sortCategory(), false);
        String realmGet$sortIndex = ((FavoriteAlbumInterface)object).realmGet$sortIndex();
        if (realmGet$sortIndex != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        }
        String realmGet$sortName = ((FavoriteAlbumInterface)object).realmGet$sortName();
        if (realmGet$sortName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        }
        String realmGet$filterName = ((FavoriteAlbumInterface)object).realmGet$filterName();
        if (realmGet$filterName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$artistSortCategory(), false);
        String realmGet$artistSortIndex = ((FavoriteAlbumInterface)object).realmGet$artistSortIndex();
        if (realmGet$artistSortIndex != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
        }
        String realmGet$artistSortName = ((FavoriteAlbumInterface)object).realmGet$artistSortName();
        if (realmGet$artistSortName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same targetId is reused instead of raising a duplicate error,
   * and every column is rewritten. Null strings are written with nativeSetNull and a null album
   * clears the link, so no column other than targetId keeps its earlier value. A live proxy from
   * the same file only returns its key.
   */
  public static long insertOrUpdate(Realm realm, FavoriteAlbum object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
            && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FavoriteAlbum.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteAlbumColumnInfo columnInfo = (FavoriteAlbumColumnInfo) realm.getSchema().getColumnInfo(FavoriteAlbum.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((FavoriteAlbumInterface) object).realmGet$targetId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    // The row is created only when no row has this key, or when the key is null and the lookup was
    // skipped; otherwise the found row key is kept and overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$name = ((FavoriteAlbumInterface)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$artistName = ((FavoriteAlbumInterface)object).realmGet$artistName();
    if (realmGet$artistName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$updatedAt(), false);

    // The album goes through AlbumRealmProxy.insertOrUpdate, matching this method's mode, unless
    // its row key is already cached in this operation.
    AlbumDetailCache albumObj = ((FavoriteAlbumInterface)object).realmGet$album();
    if (albumObj != null) {
      Long cacheAlbum = (Long) cache.get(albumObj);
      if (cacheAlbum == null) {
        cacheAlbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$isTargetDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$sortCategory(), false);
    String realmGet$sortIndex = ((FavoriteAlbumInterface)object).realmGet$sortIndex();
    if (realmGet$sortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
    }
    String realmGet$sortName = ((FavoriteAlbumInterface)object).realmGet$sortName();
    if (realmGet$sortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
    }
    String realmGet$filterName = ((FavoriteAlbumInterface)object).realmGet$filterName();
    if (realmGet$filterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$artistSortCategory(), false);
    String realmGet$artistSortIndex = ((FavoriteAlbumInterface)object).realmGet$artistSortIndex();
    if (realmGet$artistSortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
    }
    String realmGet$artistSortName = ((FavoriteAlbumInterface)object).realmGet$artistSortName();
    if (realmGet$artistSortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same skipping rules as the batch insert. Each remaining
   * object is written as in the single insertOrUpdate: an existing row with its targetId is
   * overwritten in full, and otherwise a row is created.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(FavoriteAlbum.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteAlbumColumnInfo columnInfo = (FavoriteAlbumColumnInfo) realm.getSchema().getColumnInfo(FavoriteAlbum.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    FavoriteAlbum object = null;
    while (objects.hasNext()) {
      object = (FavoriteAlbum) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((FavoriteAlbumInterface) object).realmGet$targetId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((FavoriteAlbumInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$artistName = ((FavoriteAlbumInterface)object).realmGet$artistName();
        if (realmGet$artistName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$updatedAt(), false);

        AlbumDetailCache albumObj = ((FavoriteAlbumInterface)object).realmGet$album();
        if (albumObj != null) {
          Long cacheAlbum = (Long) cache.get(albumObj);
          if (cacheAlbum == null) {
            cacheAlbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$isTargetDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$sortCategory(), false);
        String realmGet$sortIndex = ((FavoriteAlbumInterface)object).realmGet$sortIndex();
        if (realmGet$sortIndex != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
        }
        String realmGet$sortName = ((FavoriteAlbumInterface)object).realmGet$sortName();
        if (realmGet$sortName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
        }
        String realmGet$filterName = ((FavoriteAlbumInterface)object).realmGet$filterName();
        if (realmGet$filterName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, ((FavoriteAlbumInterface)object).realmGet$artistSortCategory(), false);
        String realmGet$artistSortIndex = ((FavoriteAlbumInterface)object).realmGet$artistSortIndex();
        if (realmGet$artistSortIndex != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
        }
        String realmGet$artistSortName = ((FavoriteAlbumInterface)object).realmGet$artistSortName();
        if (realmGet$artistSortName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged FavoriteAlbum holding the values of a managed one, following the album
   * link one level deeper each time. It returns null for null input or past maxDepth. For example,
   * with maxDepth 0 the scalars are copied at depth 0, while the album call runs at depth 1,
   * returns null, and leaves album null.
   */
  public static FavoriteAlbum createDetachedCopy(FavoriteAlbum realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records the shallowest depth at which each source was copied. If the source was
    // seen at the same or a shallower depth, the earlier copy is reused. If it was seen only
    // deeper, the same object is refilled from here. Example: copied first at depth 2 with
    // maxDepth 2, its album stayed null; reached again at depth 1, it is refilled and its album is
    // copied at depth 2.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FavoriteAlbum unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FavoriteAlbum();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (FavoriteAlbum)cachedObject.object;
      }
      unmanagedObject = (FavoriteAlbum) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy)realmObject).getProxyState().getRealm$realm();
    FavoriteAlbumInterface unmanagedCopy = (FavoriteAlbumInterface) unmanagedObject;
    FavoriteAlbumInterface realmSource = (FavoriteAlbumInterface) realmObject;

    // unmanagedObject was created with new FavoriteAlbum(), so these setter calls run the model's
    // own methods and not this proxy's accessors, including the primary-key guard.
    unmanagedCopy.realmSet$targetId(realmSource.realmGet$targetId());

    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$artistName(realmSource.realmGet$artistName());
    unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

    // Deep copy of album
    unmanagedCopy.realmSet$album(AlbumRealmProxy.createDetachedCopy(realmSource.realmGet$album(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$isTargetDeleted(realmSource.realmGet$isTargetDeleted());
    unmanagedCopy.realmSet$sortCategory(realmSource.realmGet$sortCategory());
    unmanagedCopy.realmSet$sortIndex(realmSource.realmGet$sortIndex());
    unmanagedCopy.realmSet$sortName(realmSource.realmGet$sortName());
    unmanagedCopy.realmSet$filterName(realmSource.realmGet$filterName());
    unmanagedCopy.realmSet$artistSortCategory(realmSource.realmGet$artistSortCategory());
    unmanagedCopy.realmSet$artistSortIndex(realmSource.realmGet$artistSortIndex());
    unmanagedCopy.realmSet$artistSortName(realmSource.realmGet$artistSortName());

    return unmanagedObject;
  }

  /**
   * Binds a new proxy to an existing row by filling the thread-local object context for the
   * constructor. Defaults are not accepted and no fields are excluded, so any setter call made
   * during construction leaves the row untouched. The context is cleared right after, so later
   * constructions on this thread do not reuse this row.
   */
  public static FavoriteAlbumProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FavoriteAlbum.class), false, Collections.<String>emptyList());
    FavoriteAlbumProxy obj = new FavoriteAlbumProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Rewrites every column of the row bound to realmObject with newObject's values, collected in an
   * OsObjectBuilder, and returns realmObject itself. The album is resolved as in copy, except that
   * AlbumRealmProxy.copyOrUpdate always receives update true, and a null album is added as a null
   * link.
   */
  public static FavoriteAlbum update(Realm realm, FavoriteAlbumColumnInfo columnInfo,
      FavoriteAlbum realmObject, FavoriteAlbum newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    FavoriteAlbumInterface realmObjectSource = (FavoriteAlbumInterface) newObject;
    Table table = realm.getTable(FavoriteAlbum.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // When called from copyOrUpdate, this is the same key that located realmObject's row, so the
    // primary key column is written with its current value.
    builder.addString(columnInfo.targetIdIndex, realmObjectSource.realmGet$targetId());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.artistNameIndex, realmObjectSource.realmGet$artistName());
    builder.addInteger(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
    AlbumDetailCache albumObj = realmObjectSource.realmGet$album();
    if (albumObj == null) {
      builder.addNull(columnInfo.albumIndex);
    } else {
        AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
        if (cachealbum != null) {
          builder.addObject(columnInfo.albumIndex, cachealbum);
        } else {
          builder.addObject(columnInfo.albumIndex, AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(AlbumDetailCache.class), albumObj, true, cache, flags));
        }
    }
    builder.addBoolean(columnInfo.isTargetDeletedIndex, realmObjectSource.realmGet$isTargetDeleted());
    builder.addInteger(columnInfo.sortCategoryIndex, realmObjectSource.realmGet$sortCategory());
    builder.addString(columnInfo.sortIndexIndex, realmObjectSource.realmGet$sortIndex());
    builder.addString(columnInfo.sortNameIndex, realmObjectSource.realmGet$sortName());
    builder.addString(columnInfo.filterNameIndex, realmObjectSource.realmGet$filterName());
    builder.addInteger(columnInfo.artistSortCategoryIndex, realmObjectSource.realmGet$artistSortCategory());
    builder.addString(columnInfo.artistSortIndexIndex, realmObjectSource.realmGet$artistSortIndex());
    builder.addString(columnInfo.artistSortNameIndex, realmObjectSource.realmGet$artistSortName());
    builder.m1();
    return realmObject;
  }

  /**
   * Returns "Invalid object" when RealmObjectUtils.isValid reports false, instead of letting the
   * getters' validity checks fail. Nullable columns print "null" explicitly, and the album appears
   * only as the text "Album" or "null", so printing never walks into the linked row.
   */
  @Override
  public String toString() {
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FavoriteAlbum = proxy[");
    stringBuilder.append("{targetId:");
    stringBuilder.append(realmGet$targetId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistName:");
    stringBuilder.append(realmGet$artistName() != null ? realmGet$artistName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{album:");
    stringBuilder.append(realmGet$album() != null ? "Album" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTargetDeleted:");
    stringBuilder.append(realmGet$isTargetDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortCategory:");
    stringBuilder.append(realmGet$sortCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortIndex:");
    stringBuilder.append(realmGet$sortIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortName:");
    stringBuilder.append(realmGet$sortName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filterName:");
    stringBuilder.append(realmGet$filterName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistSortCategory:");
    stringBuilder.append(realmGet$artistSortCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistSortIndex:");
    stringBuilder.append(realmGet$artistSortIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistSortName:");
    stringBuilder.append(realmGet$artistSortName());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the Realm path, the table name and the row key with the usual 17 and 31 scheme, so
   * the hash identifies the row and not the field values. The key is folded to int by XORing its
   * high and low halves: 5 gives 5, while 2^32 + 1 gives 2^32, which the cast turns into 0.
   * Version and frozen state are left out, so objects that equals treats as equal always share a
   * hash.
   */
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

  /**
   * Two proxies are equal only when they point at the same row key, in a table of the same name,
   * in a Realm with the same path, are both frozen or both live, and see the same Realm version.
   * The exact class check means a plain FavoriteAlbum never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || FavoriteAlbumProxy.class != o.getClass()) return false;

    FavoriteAlbumProxy aFavoriteAlbum = (FavoriteAlbumProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aFavoriteAlbum.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing version IDs means a live and a frozen view of one row, or two frozen snapshots
    // taken at different versions, are never equal even though they share a row key.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFavoriteAlbum.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aFavoriteAlbum.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}

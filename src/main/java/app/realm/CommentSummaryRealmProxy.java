/*
 * Maps the CommentSummary model onto one Realm table row. Each accessor reads or writes a column
 * of the row held in proxyState, using column keys resolved once in CommentSummaryColumnInfo. A
 * proxy is bound to its row through a thread-local object context, which newProxyInstance and
 * copyOrUpdate fill before construction and injectObjectContext reads. copyOrUpdate, copy and
 * update return managed proxies, while insert and insertOrUpdate write through native calls and
 * return row indexes. Each path shares an identity cache so linked objects are stored once, and
 * createDetachedCopy builds plain objects back out to a chosen depth.
 */
package app.realm;

import app.blocking.model.UserBlockStatus;
import app.comment.model.CommentStats;
import app.comment.model.CommentSummary;
import app.comment.model.CommentTargetRef;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import f.a.e.i3.user.model.UserRecord;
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

@SuppressWarnings("all")
public class CommentSummaryRealmProxy extends CommentSummary
        implements RealmObjectProxy, PagingSource {

  /**
   * Holds the key of each persisted column, looked up by name from the schema once so accessors
   * never search by name per call. A new persisted field needs a key here, a line in
   * copyColumnInfo, a property in createExpectedObjectSchemaInfo, and handling in every copy,
   * insert and update path below.
   */
  public static final class CommentSummaryColumnInfo extends ColumnInfo {
    public long idColumn;
    public long userColumn;
    public long userBlockStatusColumn;
    public long textColumn;
    public long statColumn;
    public long targetInfoColumn;
    public long isLikedColumn;
    public long isDislikedColumn;
    public long isDeletedColumn;
    public long createdAtColumn;
    public long updatedAtColumn;
    public long versionColumn;

    public CommentSummaryColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity passed here matches the twelve addColumnDetails calls that follow.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentSummary");
      // Each call finds the named property in the CommentSummary schema and records its key; the
      // Java name and the stored name are identical for every field here.
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.userColumn = addColumnDetails("user", "user", objectSchemaInfo);
      this.userBlockStatusColumn = addColumnDetails("userBlockStatus", "userBlockStatus", objectSchemaInfo);
      this.textColumn = addColumnDetails("text", "text", objectSchemaInfo);
      this.statColumn = addColumnDetails("stat", "stat", objectSchemaInfo);
      this.targetInfoColumn = addColumnDetails("targetInfo", "targetInfo", objectSchemaInfo);
      this.isLikedColumn = addColumnDetails("isLiked", "isLiked", objectSchemaInfo);
      this.isDislikedColumn = addColumnDetails("isDisliked", "isDisliked", objectSchemaInfo);
      this.isDeletedColumn = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.versionColumn = addColumnDetails("version", "version", objectSchemaInfo);
    }

    /**
     * Both arguments must be instances of this class or the casts throw ClassCastException; every
     * key is overwritten, so dst ends up holding exactly the keys of src.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CommentSummaryColumnInfo src = (CommentSummaryColumnInfo) rawSrc;
      final CommentSummaryColumnInfo dst = (CommentSummaryColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.userColumn = src.userColumn;
      dst.userBlockStatusColumn = src.userBlockStatusColumn;
      dst.textColumn = src.textColumn;
      dst.statColumn = src.statColumn;
      dst.targetInfoColumn = src.targetInfoColumn;
      dst.isLikedColumn = src.isLikedColumn;
      dst.isDislikedColumn = src.isDislikedColumn;
      dst.isDeletedColumn = src.isDeletedColumn;
      dst.createdAtColumn = src.createdAtColumn;
      dst.updatedAtColumn = src.updatedAtColumn;
      dst.versionColumn = src.versionColumn;
    }
  }

  /**
   * Set only by injectObjectContext; every accessor dereferences it, so calling one before the
   * context is injected throws NullPointerException.
   */
  public CommentSummaryColumnInfo columnInfo;
  /**
   * Carries the realm, row, construction flag, default-value flag and excluded field names that
   * every accessor consults.
   */
  public ProxyState<CommentSummary> proxyState;

  /**
   * Requires proxyState to be set when this line runs, otherwise it throws NullPointerException;
   * since the field has no initializer, a value assigned to it during the superclass constructor
   * is kept. Finishing construction switches every setter from the construction path to the
   * checked write path.
   */
  public CommentSummaryRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // Makes the call idempotent: a proxy already bound to a row keeps its existing state.
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local and is filled by newProxyInstance or copyOrUpdate just before
    // they construct a proxy, so this must run on that thread while the context is still set.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CommentSummaryColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CommentSummary>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Every getter first calls checkIfValid on the realm so a closed realm fails fast, then reads
   * the column straight from the row.
   */
  @Override
  @SuppressWarnings("cast")
  public String getId() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.idColumn);
  }

  @Override
  public void setId(String value) {
    // During construction the key is already fixed by the row the proxy was created on, so the
    // value is silently dropped; any later call fails, after the validity check, with a
    // RealmException.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public UserRecord getUser() {
    proxyState.getRealm().checkIfValid();
    // A null link is reported as null; otherwise the linked row is wrapped in a new UserRecord
    // proxy with no excluded fields.
    if (proxyState.getRow().isNull(columnInfo.userColumn)) {
      return null;
    }
    return proxyState.getRealm().get(UserRecord.class, proxyState.getRow().getLink(columnInfo.userColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void setUser(UserRecord value) {
    // The cast requires the proxy's realm to be a Realm, since copyToRealm is called on it below.
    Realm realm = (Realm) proxyState.getRealm();
    // While under construction a write happens only when default values are accepted and this
    // field is not excluded, and it goes through the table-level setLink with the default flag set
    // to true.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("user")) {
        return;
      }
      // An unmanaged user is copied into this realm first, because a link can only point at a row
      // that already exists.
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.nullifyLink(columnInfo.userColumn);
      } else {
        this.proxyState.addLinkedObject(value);
        row.getTable().setLink(columnInfo.userColumn, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
      }
      return;
    }

    // After construction the value must already be a managed object of this realm: it is cast to
    // RealmObjectProxy and its row index is stored as the link, and null clears the link.
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().nullifyLink(columnInfo.userColumn);
    } else {
      this.proxyState.addLinkedObject(value);
      proxyState.getRow().setLink(columnInfo.userColumn, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public UserBlockStatus getUserBlockStatus() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.userBlockStatusColumn)) {
      return null;
    }
    return proxyState.getRealm().get(UserBlockStatus.class, proxyState.getRow().getLink(columnInfo.userBlockStatusColumn), false, Collections.<String>emptyList());
  }

  /**
   * Follows the same rules as setUser, applied to the userBlockStatus column and its
   * excluded-field name.
   */
  @Override
  public void setUserBlockStatus(UserBlockStatus value) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("userBlockStatus")) {
        return;
      }
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.nullifyLink(columnInfo.userBlockStatusColumn);
      } else {
        this.proxyState.addLinkedObject(value);
        row.getTable().setLink(columnInfo.userBlockStatusColumn, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().nullifyLink(columnInfo.userBlockStatusColumn);
    } else {
      this.proxyState.addLinkedObject(value);
      proxyState.getRow().setLink(columnInfo.userBlockStatusColumn, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }
  }

  /**
   * Returns null when the cell is null, which the schema allows for text.
   */
  @Override
  @SuppressWarnings("cast")
  public String getText() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.textColumn);
  }

  @Override
  public void setText(String value) {
    // Unlike the link setters, the construction path checks only isAcceptDefaultValue and ignores
    // excluded fields; null is written as a null cell in both paths.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.textColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.textColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.textColumn);
    } else {
      proxyState.getRow().setString(columnInfo.textColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public CommentStats getStat() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.statColumn)) {
      return null;
    }
    return proxyState.getRealm().get(CommentStats.class, proxyState.getRow().getLink(columnInfo.statColumn), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as setUser; an unmanaged stat is copied into the realm during construction, and the
   * excluded-field name checked is stat.
   */
  @Override
  public void setStat(CommentStats value) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("stat")) {
        return;
      }
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.nullifyLink(columnInfo.statColumn);
      } else {
        this.proxyState.addLinkedObject(value);
        row.getTable().setLink(columnInfo.statColumn, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().nullifyLink(columnInfo.statColumn);
    } else {
      this.proxyState.addLinkedObject(value);
      proxyState.getRow().setLink(columnInfo.statColumn, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public CommentTargetRef getTargetInfo() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.targetInfoColumn)) {
      return null;
    }
    return proxyState.getRealm().get(CommentTargetRef.class, proxyState.getRow().getLink(columnInfo.targetInfoColumn), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as setUser, applied to the targetInfo column.
   */
  @Override
  public void setTargetInfo(CommentTargetRef value) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("targetInfo")) {
        return;
      }
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.nullifyLink(columnInfo.targetInfoColumn);
      } else {
        this.proxyState.addLinkedObject(value);
        row.getTable().setLink(columnInfo.targetInfoColumn, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().nullifyLink(columnInfo.targetInfoColumn);
    } else {
      this.proxyState.addLinkedObject(value);
      proxyState.getRow().setLink(columnInfo.targetInfoColumn, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }
  }

  /**
   * Boolean and integer columns are required in the schema, so these getters read primitives
   * directly with no null check.
   */
  @Override
  public boolean isLiked() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getBoolean(columnInfo.isLikedColumn);
  }

  /**
   * Primitive setters have no null case and no excluded-field check; during construction they
   * write through the table with the default flag true, afterwards through the row after
   * checkIfValid.
   */
  @Override
  public void setIsLiked(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setBoolean(columnInfo.isLikedColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setBoolean(columnInfo.isLikedColumn, value);
  }

  @Override
  public boolean isDisliked() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getBoolean(columnInfo.isDislikedColumn);
  }

  @Override
  public void setIsDisliked(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setBoolean(columnInfo.isDislikedColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setBoolean(columnInfo.isDislikedColumn, value);
  }

  @Override
  public boolean isDeleted() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getBoolean(columnInfo.isDeletedColumn);
  }

  @Override
  public void setIsDeleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setBoolean(columnInfo.isDeletedColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setBoolean(columnInfo.isDeletedColumn, value);
  }

  /**
   * Read as a raw long; no unit or conversion is applied in this class.
   */
  @Override
  public long getCreatedAt() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.createdAtColumn);
  }

  @Override
  public void setCreatedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.createdAtColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.createdAtColumn, value);
  }

  @Override
  public long getUpdatedAt() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.updatedAtColumn);
  }

  @Override
  public void setUpdatedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.updatedAtColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.updatedAtColumn, value);
  }

  /**
   * Stored and returned as a plain long; nothing in this class compares or increments it.
   */
  @Override
  public long getVersion() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getLong(columnInfo.versionColumn);
  }

  @Override
  public void setVersion(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isAcceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.versionColumn, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.versionColumn, value);
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  @SuppressWarnings("hiding")
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count of twelve persisted properties matches the calls below and the column count in
    // CommentSummaryColumnInfo; no computed properties are declared.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentSummary", false, 12, 0);
    // id is flagged as primary key and required, which is what lets copyOrUpdate, insert and
    // insertOrUpdate find rows by searching this column.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    // Link properties name their target by schema class name; each getter resolves the link to the
    // Java type in its own signature.
    builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
    builder.addPersistedLinkProperty("", "userBlockStatus", RealmFieldType.OBJECT, "UserBlockStatus");
    // text is the only nullable column that is not a link; the boolean and integer columns below
    // are required.
    builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "stat", RealmFieldType.OBJECT, "CommentStat");
    builder.addPersistedLinkProperty("", "targetInfo", RealmFieldType.OBJECT, "CommentTargetInfo");
    builder.addPersistedProperty("", "isLiked", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isDisliked", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "createdAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "version", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static CommentSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CommentSummaryColumnInfo(schemaInfo);
  }

  /**
   * Picks one of four outcomes: return the object unchanged, return a cached copy, overwrite an
   * existing row, or create a new row. Example: update true with an id already stored builds a
   * proxy on that row and passes it to update; update true with an unknown id, or update false,
   * falls through to copy.
   */
  public static CommentSummary copyOrUpdate(Realm realm, CommentSummaryColumnInfo columnInfo, CommentSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies skip this block and are copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null) {
        final BaseRealm otherRealm = proxy.getProxyState().getRealm();
        // The thread check runs before the path check, so a live proxy from another thread is
        // rejected even when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Returns the copy already made for this source object in the current operation, so shared or
    // cyclic links are written once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CommentSummary) cachedRealmObject;
    }

    CommentSummaryRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.getTable(CommentSummary.class);
      // Looks up the row whose primary key equals the object's id; -1 means no such row exists.
      long rowIndex = table.findFirstString(columnInfo.idColumn, object.getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is cleared in finally so a failure while constructing the proxy does not
        // leave this row bound for the next proxy built on this thread.
        try {
          // Default values are not accepted here, so setters run during construction leave the
          // found row untouched.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new CommentSummaryRealmProxy();
          // Caching the proxy before update runs lets links back to this object resolve to it
          // instead of recursing.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from the scalar fields, then sets links on the managed proxy; returns the
   * cached copy instead if this source object was already handled.
   */
  public static CommentSummary copy(Realm realm, CommentSummaryColumnInfo columnInfo, CommentSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CommentSummary) cachedRealmObject;
    }

    Table table = realm.getTable(CommentSummary.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Every non-link field, including the primary key, goes into the builder so the row is created
    // with them in one step; links wait until the row exists.
    builder.addString(columnInfo.idColumn, newObject.getId());
    builder.addString(columnInfo.textColumn, newObject.getText());
    builder.addBoolean(columnInfo.isLikedColumn, newObject.isLiked());
    builder.addBoolean(columnInfo.isDislikedColumn, newObject.isDisliked());
    builder.addBoolean(columnInfo.isDeletedColumn, newObject.isDeleted());
    builder.addInteger(columnInfo.createdAtColumn, newObject.getCreatedAt());
    builder.addInteger(columnInfo.updatedAtColumn, newObject.getUpdatedAt());
    builder.addInteger(columnInfo.versionColumn, newObject.getVersion());

    // newProxyInstance finishes construction, so the setters used below take the checked write
    // path.
    CommentSummaryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);

    // Links are copied after the row exists so that cycles resolve through the cache
    UserRecord userObj = newObject.getUser();
    // Because managedCopy is past construction, each link setter needs a managed value, which the
    // cache or the linked type's copyOrUpdate supplies.
    if (userObj == null) {
      managedCopy.setUser(null);
    } else {
      UserRecord cachesUser = (UserRecord) cache.get(userObj);
      if (cachesUser != null) {
        managedCopy.setUser(cachesUser);
      } else {
        // The linked user is copied or updated with the same update flag, cache and import flags
        // as this object.
        managedCopy.setUser(UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class), userObj, update, cache, flags));
      }
    }

    UserBlockStatus userBlockStatusObj = newObject.getUserBlockStatus();
    if (userBlockStatusObj == null) {
      managedCopy.setUserBlockStatus(null);
    } else {
      UserBlockStatus cachesUserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
      if (cachesUserBlockStatus != null) {
        managedCopy.setUserBlockStatus(cachesUserBlockStatus);
      } else {
        managedCopy.setUserBlockStatus(UserBlockStatusRealmProxy.copyOrUpdate(realm, (UserBlockStatusRealmProxy.UserBlockStatusColumnInfo) realm.getSchema().getColumnInfo(UserBlockStatus.class), userBlockStatusObj, update, cache, flags));
      }
    }

    CommentStats statObj = newObject.getStat();
    if (statObj == null) {
      managedCopy.setStat(null);
    } else {
      CommentStats cachesStat = (CommentStats) cache.get(statObj);
      if (cachesStat != null) {
        managedCopy.setStat(cachesStat);
      } else {
        managedCopy.setStat(CommentStatRealmProxy.copyOrUpdate(realm, (CommentStatRealmProxy.CommentStatColumnInfo) realm.getSchema().getColumnInfo(CommentStats.class), statObj, update, cache, flags));
      }
    }

    CommentTargetRef targetInfoObj = newObject.getTargetInfo();
    if (targetInfoObj == null) {
      managedCopy.setTargetInfo(null);
    } else {
      CommentTargetRef cachesCommentTargetRef = (CommentTargetRef) cache.get(targetInfoObj);
      if (cachesCommentTargetRef != null) {
        managedCopy.setTargetInfo(cachesCommentTargetRef);
      } else {
        managedCopy.setTargetInfo(CommentTargetInfoRealmProxy.copyOrUpdate(realm, (CommentTargetInfoRealmProxy.CommentTargetInfoColumnInfo) realm.getSchema().getColumnInfo(CommentTargetRef.class), targetInfoObj, update, cache, flags));
      }
    }

    return managedCopy;
  }

  /**
   * Writes the object through native table calls and returns its row index without building a
   * proxy. An object already managed by this realm returns its own index; a new id creates a row,
   * and an id already present throws a duplicate primary key error.
   */
  public static long insert(Realm realm, CommentSummary object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        // Already stored in this realm: nothing is written and the existing row index is returned.
        return proxy.getProxyState().getRow().getIndex();
      }
    }
    Table table = realm.getTable(CommentSummary.class);
    long tableNativePtr = table.getNativePtr();
    // Column info comes from the realm's schema, not from a parameter as in copy.
    CommentSummaryColumnInfo columnInfo = (CommentSummaryColumnInfo) realm.getSchema().getColumnInfo(CommentSummary.class);
    long pkColumn = columnInfo.idColumn;
    String primaryKeyValue = object.getId();
    long rowIndex;
    // A null id skips the search and goes straight to creating a row keyed by null.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKeyValue);
    } else {
      rowIndex = -1L;
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKeyValue);
    } else {
      // Reached only when a row with this id already exists; insert never overwrites an existing
      // row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before links are written so that a linked object pointing back here reuses this row
    // index instead of inserting the object again.
    cache.put(object, rowIndex);

    UserRecord userObj = object.getUser();
    // A null link is left alone because the freshly created row starts with no link; the linked
    // object is inserted first unless the cache already holds its row.
    if (userObj != null) {
      Long cacheUser = cache.get(userObj);
      if (cacheUser == null) {
        cacheUser = UserRealmProxy.insert(realm, userObj, cache);
      }
      // The final false marks this as an explicit value rather than a default.
      Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheUser, false);
    }

    UserBlockStatus userBlockStatusObj = object.getUserBlockStatus();
    if (userBlockStatusObj != null) {
      Long cacheUserBlockStatus = cache.get(userBlockStatusObj);
      if (cacheUserBlockStatus == null) {
        cacheUserBlockStatus = UserBlockStatusRealmProxy.insert(realm, userBlockStatusObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheUserBlockStatus, false);
    }

    // A null text is skipped for the same reason: the new row's cell starts out null.
    String textValue = object.getText();
    if (textValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, textValue, false);
    }

    CommentStats statObj = object.getStat();
    if (statObj != null) {
      Long cacheStat = cache.get(statObj);
      if (cacheStat == null) {
        cacheStat = CommentStatRealmProxy.insert(realm, statObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cacheStat, false);
    }

    CommentTargetRef targetInfoObj = object.getTargetInfo();
    if (targetInfoObj != null) {
      Long cacheTargetInfo = cache.get(targetInfoObj);
      if (cacheTargetInfo == null) {
        cacheTargetInfo = CommentTargetInfoRealmProxy.insert(realm, targetInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumn, rowIndex, cacheTargetInfo, false);
    }

    // Primitives are always written, as they have no null state to leave in place.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumn, rowIndex, object.isLiked(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumn, rowIndex, object.isDisliked(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.getVersion(), false);
    return rowIndex;
  }

  /**
   * Applies the single-object insert rules to each element, reusing one table pointer and one
   * column info for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CommentSummary.class);
    long tableNativePtr = table.getNativePtr();
    CommentSummaryColumnInfo columnInfo = (CommentSummaryColumnInfo) realm.getSchema().getColumnInfo(CommentSummary.class);
    long pkColumn = columnInfo.idColumn;
    while (objects.hasNext()) {
      // Every element must be a CommentSummary, or the cast throws ClassCastException.
      CommentSummary object = (CommentSummary) objects.next();
      // Elements already cached are skipped, so an object repeated in the iterator, or already
      // inserted as a link, is written once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
          // A managed object of this realm only has its row index recorded, so later links to it
          // resolve.
          cache.put(object, proxy.getProxyState().getRow().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.getId();
      long rowIndex;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKeyValue);
      } else {
        rowIndex = -1L;
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKeyValue);
      } else {
        // A duplicate id aborts the loop by throwing, after the elements before it have already
        // been written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);

      UserRecord userObj = object.getUser();
      if (userObj != null) {
        Long cacheUser = cache.get(userObj);
        if (cacheUser == null) {
          cacheUser = UserRealmProxy.insert(realm, userObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheUser, false);
      }

      UserBlockStatus userBlockStatusObj = object.getUserBlockStatus();
      if (userBlockStatusObj != null) {
        Long cacheUserBlockStatus = cache.get(userBlockStatusObj);
        if (cacheUserBlockStatus == null) {
          cacheUserBlockStatus = UserBlockStatusRealmProxy.insert(realm, userBlockStatusObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheUserBlockStatus, false);
      }

      String textValue = object.getText();
      if (textValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, textValue, false);
      }

      CommentStats statObj = object.getStat();
      if (statObj != null) {
        Long cacheStat = cache.get(statObj);
        if (cacheStat == null) {
          cacheStat = CommentStatRealmProxy.insert(realm, statObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cacheStat, false);
      }

      CommentTargetRef targetInfoObj = object.getTargetInfo();
      if (targetInfoObj != null) {
        Long cacheTargetInfo = cache.get(targetInfoObj);
        if (cacheTargetInfo == null) {
          cacheTargetInfo = CommentTargetInfoRealmProxy.insert(realm, targetInfoObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumn, rowIndex, cacheTargetInfo, false);
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumn, rowIndex, object.isLiked(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumn, rowIndex, object.isDisliked(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.isDeleted(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.getVersion(), false);
    }
  }

  /**
   * Like insert, but an existing row with the same id is reused and overwritten rather than
   * rejected. Every column is written, and null values clear their cells, because a reused row may
   * still hold old values.
   */
  public static long insertOrUpdate(Realm realm, CommentSummary object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getIndex();
      }
    }
    Table table = realm.getTable(CommentSummary.class);
    long tableNativePtr = table.getNativePtr();
    CommentSummaryColumnInfo columnInfo = (CommentSummaryColumnInfo) realm.getSchema().getColumnInfo(CommentSummary.class);
    long pkColumn = columnInfo.idColumn;
    String primaryKeyValue = object.getId();
    long foundIndex;
    if (primaryKeyValue != null) {
      foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKeyValue);
    } else {
      foundIndex = -1L;
    }
    // Example: an id found at row 7 gives rowIndex 7 and that row is overwritten; an id not found
    // gives a newly created row.
    long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKeyValue) : foundIndex;
    cache.put(object, rowIndex);

    UserRecord userObj = object.getUser();
    if (userObj != null) {
      Long cacheUser = cache.get(userObj);
      if (cacheUser == null) {
        cacheUser = UserRealmProxy.insertOrUpdate(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheUser, false);
    } else {
      // Clearing is needed here, unlike in insert, so a link removed from the object is also
      // removed from a reused row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
    }

    UserBlockStatus userBlockStatusObj = object.getUserBlockStatus();
    if (userBlockStatusObj != null) {
      Long cacheUserBlockStatus = cache.get(userBlockStatusObj);
      if (cacheUserBlockStatus == null) {
        cacheUserBlockStatus = UserBlockStatusRealmProxy.insertOrUpdate(realm, userBlockStatusObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheUserBlockStatus, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex);
    }

    String textValue = object.getText();
    if (textValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, textValue, false);
    } else {
      // Likewise, a null text overwrites any text the reused row held.
      Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, rowIndex, false);
    }

    CommentStats statObj = object.getStat();
    if (statObj != null) {
      Long cacheStat = cache.get(statObj);
      if (cacheStat == null) {
        cacheStat = CommentStatRealmProxy.insertOrUpdate(realm, statObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cacheStat, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.statColumn, rowIndex);
    }

    CommentTargetRef targetInfoObj = object.getTargetInfo();
    if (targetInfoObj != null) {
      Long cacheTargetInfo = cache.get(targetInfoObj);
      if (cacheTargetInfo == null) {
        cacheTargetInfo = CommentTargetInfoRealmProxy.insertOrUpdate(realm, targetInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumn, rowIndex, cacheTargetInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.targetInfoColumn, rowIndex);
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumn, rowIndex, object.isLiked(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumn, rowIndex, object.isDisliked(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.getVersion(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: elements already cached or already managed by this realm are
   * only recorded, and every other element has its row reused or created by id and all columns
   * rewritten.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CommentSummary.class);
    long tableNativePtr = table.getNativePtr();
    CommentSummaryColumnInfo columnInfo = (CommentSummaryColumnInfo) realm.getSchema().getColumnInfo(CommentSummary.class);
    long pkColumn = columnInfo.idColumn;
    while (objects.hasNext()) {
      CommentSummary object = (CommentSummary) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.getProxyState().getRow().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.getId();
      long rowIndex;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKeyValue);
      } else {
        rowIndex = -1L;
      }
      // No duplicate check: a found row is simply reused.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      UserRecord userObj = object.getUser();
      if (userObj != null) {
        Long cacheUser = cache.get(userObj);
        if (cacheUser == null) {
          cacheUser = UserRealmProxy.insertOrUpdate(realm, userObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheUser, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
      }

      UserBlockStatus userBlockStatusObj = object.getUserBlockStatus();
      if (userBlockStatusObj != null) {
        Long cacheUserBlockStatus = cache.get(userBlockStatusObj);
        if (cacheUserBlockStatus == null) {
          cacheUserBlockStatus = UserBlockStatusRealmProxy.insertOrUpdate(realm, userBlockStatusObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheUserBlockStatus, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex);
      }

      String textValue = object.getText();
      if (textValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textColumn, rowIndex, textValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, rowIndex, false);
      }

      CommentStats statObj = object.getStat();
      if (statObj != null) {
        Long cacheStat = cache.get(statObj);
        if (cacheStat == null) {
          cacheStat = CommentStatRealmProxy.insertOrUpdate(realm, statObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cacheStat, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.statColumn, rowIndex);
      }

      CommentTargetRef targetInfoObj = object.getTargetInfo();
      if (targetInfoObj != null) {
        Long cacheTargetInfo = cache.get(targetInfoObj);
        if (cacheTargetInfo == null) {
          cacheTargetInfo = CommentTargetInfoRealmProxy.insertOrUpdate(realm, targetInfoObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumn, rowIndex, cacheTargetInfo, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.targetInfoColumn, rowIndex);
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumn, rowIndex, object.isLiked(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumn, rowIndex, object.isDisliked(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.isDeleted(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.getVersion(), false);
    }
  }

  /**
   * Binds a new proxy to row by putting the realm, row and column info in the thread-local context
   * for the constructor to read, then clearing it. Default values are not accepted, so setters
   * called during construction leave the row as it is.
   */
  public static CommentSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentSummary.class), false, Collections.<String>emptyList());
    CommentSummaryRealmProxy obj = new CommentSummaryRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Builds an unmanaged copy holding plain values, following links until the depth passes
   * maxDepth. Returns null for a null object or when currentDepth exceeds maxDepth; with maxDepth
   * 0 the comment's own fields are copied but every link comes back null, because links are
   * requested at depth 1.
   */
  public static CommentSummary createDetachedCopy(CommentSummary realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CommentSummary unmanagedObject;
    if (cachedObject == null) {
      // If the cache does not contain the entry, create a new entry with current minDepth
      unmanagedObject = new CommentSummary();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Only a shallower depth than the cached one needs the object to be filled again
      if (currentDepth < cachedObject.minDepth) {
        // Example: an object first reached at depth 3 and later at depth 1 has minDepth lowered to
        // 1 and is refilled, so its links are fetched from depth 2 and reach further than the
        // first pass allowed.
        cachedObject.minDepth = currentDepth;
      } else {
        // Object is already in the cache so return immediately
        return (CommentSummary) cachedObject.object;
      }
      // Reuse the cached object and fill it again from the shallower depth
      unmanagedObject = (CommentSummary) cachedObject.object;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
    // unmanagedObject is a plain CommentSummary, so this is its own setter rather than this
    // proxy's primary-key guard.
    unmanagedObject.setId(realmObject.getId());
    // Each link is copied one level deeper with the shared cache, so an object reached twice maps
    // to one detached instance.
    unmanagedObject.setUser(UserRealmProxy.createDetachedCopy(realmObject.getUser(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setUserBlockStatus(UserBlockStatusRealmProxy.createDetachedCopy(realmObject.getUserBlockStatus(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setText(realmObject.getText());
    unmanagedObject.setStat(CommentStatRealmProxy.createDetachedCopy(realmObject.getStat(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setTargetInfo(CommentTargetInfoRealmProxy.createDetachedCopy(realmObject.getTargetInfo(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setIsLiked(realmObject.isLiked());
    unmanagedObject.setIsDisliked(realmObject.isDisliked());
    unmanagedObject.setIsDeleted(realmObject.isDeleted());
    unmanagedObject.setCreatedAt(realmObject.getCreatedAt());
    unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());
    unmanagedObject.setVersion(realmObject.getVersion());
    return unmanagedObject;
  }

  /**
   * Rewrites every column of the row that has newObject's id, then returns realmObject, the proxy
   * already on that row. Links come from the cache or from copyOrUpdate with update forced to
   * true, whatever flag the caller started with.
   */
  public static CommentSummary update(Realm realm, CommentSummaryColumnInfo columnInfo, CommentSummary realmObject, CommentSummary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(CommentSummary.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The id is included so updateExistingObject can locate the row; copyOrUpdate found
    // realmObject's row by this same id.
    builder.addString(columnInfo.idColumn, newObject.getId());

    UserRecord userObj = newObject.getUser();
    if (userObj == null) {
      // Unlike copy, a null link is written explicitly as null, clearing any link the row held.
      builder.addNull(columnInfo.userColumn);
    } else {
      UserRecord cachesUser = (UserRecord) cache.get(userObj);
      if (cachesUser != null) {
        builder.addObject(columnInfo.userColumn, cachesUser);
      } else {
        builder.addObject(columnInfo.userColumn, UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class), userObj, true, cache, flags));
      }
    }

    UserBlockStatus userBlockStatusObj = newObject.getUserBlockStatus();
    if (userBlockStatusObj == null) {
      builder.addNull(columnInfo.userBlockStatusColumn);
    } else {
      UserBlockStatus cachesUserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
      if (cachesUserBlockStatus != null) {
        builder.addObject(columnInfo.userBlockStatusColumn, cachesUserBlockStatus);
      } else {
        builder.addObject(columnInfo.userBlockStatusColumn, UserBlockStatusRealmProxy.copyOrUpdate(realm, (UserBlockStatusRealmProxy.UserBlockStatusColumnInfo) realm.getSchema().getColumnInfo(UserBlockStatus.class), userBlockStatusObj, true, cache, flags));
      }
    }

    builder.addString(columnInfo.textColumn, newObject.getText());

    CommentStats statObj = newObject.getStat();
    if (statObj == null) {
      builder.addNull(columnInfo.statColumn);
    } else {
      CommentStats cachesStat = (CommentStats) cache.get(statObj);
      if (cachesStat != null) {
        builder.addObject(columnInfo.statColumn, cachesStat);
      } else {
        builder.addObject(columnInfo.statColumn, CommentStatRealmProxy.copyOrUpdate(realm, (CommentStatRealmProxy.CommentStatColumnInfo) realm.getSchema().getColumnInfo(CommentStats.class), statObj, true, cache, flags));
      }
    }

    CommentTargetRef targetInfoObj = newObject.getTargetInfo();
    if (targetInfoObj == null) {
      builder.addNull(columnInfo.targetInfoColumn);
    } else {
      CommentTargetRef cachesCommentTargetRef = (CommentTargetRef) cache.get(targetInfoObj);
      if (cachesCommentTargetRef != null) {
        builder.addObject(columnInfo.targetInfoColumn, cachesCommentTargetRef);
      } else {
        builder.addObject(columnInfo.targetInfoColumn, CommentTargetInfoRealmProxy.copyOrUpdate(realm, (CommentTargetInfoRealmProxy.CommentTargetInfoColumnInfo) realm.getSchema().getColumnInfo(CommentTargetRef.class), targetInfoObj, true, cache, flags));
      }
    }

    builder.addBoolean(columnInfo.isLikedColumn, newObject.isLiked());
    builder.addBoolean(columnInfo.isDislikedColumn, newObject.isDisliked());
    builder.addBoolean(columnInfo.isDeletedColumn, newObject.isDeleted());
    builder.addInteger(columnInfo.createdAtColumn, newObject.getCreatedAt());
    builder.addInteger(columnInfo.updatedAtColumn, newObject.getUpdatedAt());
    builder.addInteger(columnInfo.versionColumn, newObject.getVersion());

    // All collected values are written in one step; the row does not change until this call.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Linked objects appear only as a type name or null, never expanded, so cycles between objects
   * cannot recurse; an object whose row is no longer valid prints as Invalid object.
   */
  @Override
  public String toString() {
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CommentSummary = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    stringBuilder.append(getUser() != null ? "User" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userBlockStatus:");
    stringBuilder.append(getUserBlockStatus() != null ? "UserBlockStatus" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{text:");
    stringBuilder.append(getText() != null ? getText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stat:");
    stringBuilder.append(getStat() != null ? "CommentStat" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{targetInfo:");
    stringBuilder.append(getTargetInfo() != null ? "CommentTargetInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLiked:");
    stringBuilder.append(isLiked());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDisliked:");
    stringBuilder.append(isDisliked());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDeleted:");
    stringBuilder.append(isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getCreatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{version:");
    stringBuilder.append(getVersion());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Identity is realm path, table name and row index, combined with the 31 multiplier from a
    // seed of 17; field values are not used, so editing the object keeps its hash.
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by xoring its halves: index 5 gives 5, while index
    // 4294967297 gives 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have exactly this class and point at the same row index
   * of the same table in the same realm file, with the same frozen state and version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // An exact class match is required, so a plain CommentSummary never equals a proxy even when
    // every value matches.
    if (CommentSummaryRealmProxy.class != o.getClass()) return false;

    CommentSummaryRealmProxy aCommentSummary = (CommentSummaryRealmProxy)o;

    BaseRealm realm = proxyState.getRealm();
    BaseRealm otherRealm = aCommentSummary.proxyState.getRealm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared with two nulls counted as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different versions are unequal even for the same row; hashCode ignores the
    // version, which still gives equal objects equal hashes.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = aCommentSummary.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow().getIndex() != aCommentSummary.proxyState.getRow().getIndex()) return false;

    return true;
  }
}

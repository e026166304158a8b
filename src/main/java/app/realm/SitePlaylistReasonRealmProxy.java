/*
 * Maps the UserProfile model onto a row of the Realm class "SitePlaylistReason": instance getters
 * and setters read and write that row through proxyState, using the numeric column keys held in
 * columnInfo, and the imageIds link list is cached in a field after its first read. Static helpers
 * move whole objects into a realm: copyOrUpdate either calls copy to build a new row or calls
 * update to rewrite the row found by the string primary key "id", while insert and insertOrUpdate
 * write straight to the native table and return object keys. createDetachedCopy goes the other way
 * and builds unmanaged UserProfile objects down to a depth limit. Each of these paths takes a
 * cache map keyed by source object, so an object reached twice is written or copied once and link
 * cycles end.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.realm.entity.StringEntity;
import app.library.model2.UserProfile;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass whose instances stand for one stored row; every accessor goes through proxyState,
 * so an instance is usable only after realm$injectObjectContext has given it a realm and a row.
 */
@SuppressWarnings("all")
public class SitePlaylistReasonRealmProxy extends UserProfile
    implements RealmObjectProxy, SitePlaylistReasonInterface {

  /**
   * Holds the column key of each of the 11 properties, resolved by property name from a live
   * schema, so that accessors and static helpers address columns by number instead of by name.
   */
  public static final class UserProfileColumnInfo extends ColumnInfo {
    public long idIndex;
    public long textIndex;
    public long prefixIndex;
    public long suffixIndex;
    public long targetTypeIndex;
    public long imageIdsIndex;
    public long trackIdIndex;
    public long artistIdIndex;
    public long albumIdIndex;
    public long playlistIdIndex;
    public long userIdIndex;

    /**
     * super(11) sizes the base class for eleven columns, and each addColumnDetails call looks up
     * one property of the "SitePlaylistReason" object schema and returns its key; a name missing
     * from that schema would fail here rather than on first access.
     */
    public UserProfileColumnInfo(OsSchemaInfo schemaInfo) {
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SitePlaylistReason");
      this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
      this.textIndex = this.addColumnDetails("text", "text", objectSchemaInfo);
      this.prefixIndex = this.addColumnDetails("prefix", "prefix", objectSchemaInfo);
      this.suffixIndex = this.addColumnDetails("suffix", "suffix", objectSchemaInfo);
      this.targetTypeIndex = this.addColumnDetails("targetType", "targetType", objectSchemaInfo);
      this.imageIdsIndex = this.addColumnDetails("imageIds", "imageIds", objectSchemaInfo);
      this.trackIdIndex = this.addColumnDetails("trackId", "trackId", objectSchemaInfo);
      this.artistIdIndex = this.addColumnDetails("artistId", "artistId", objectSchemaInfo);
      this.albumIdIndex = this.addColumnDetails("albumId", "albumId", objectSchemaInfo);
      this.playlistIdIndex = this.addColumnDetails("playlistId", "playlistId", objectSchemaInfo);
      this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
    }

    /**
     * Both arguments must be UserProfileColumnInfo instances or the casts throw
     * ClassCastException; afterwards dst holds exactly the same eleven keys as src.
     */
    @Override public final void copy(ColumnInfo src, ColumnInfo dst) {
      final UserProfileColumnInfo srcInfo = (UserProfileColumnInfo) src;
      final UserProfileColumnInfo dstInfo = (UserProfileColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.textIndex = srcInfo.textIndex;
      dstInfo.prefixIndex = srcInfo.prefixIndex;
      dstInfo.suffixIndex = srcInfo.suffixIndex;
      dstInfo.targetTypeIndex = srcInfo.targetTypeIndex;
      dstInfo.imageIdsIndex = srcInfo.imageIdsIndex;
      dstInfo.trackIdIndex = srcInfo.trackIdIndex;
      dstInfo.artistIdIndex = srcInfo.artistIdIndex;
      dstInfo.albumIdIndex = srcInfo.albumIdIndex;
      dstInfo.playlistIdIndex = srcInfo.playlistIdIndex;
      dstInfo.userIdIndex = srcInfo.userIdIndex;
    }
  }

  /**
   * Built once when the class is loaded and shared by every caller of getExpectedObjectSchemaInfo,
   * so the schema description is not rebuilt per call.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Describes the schema this proxy expects the file to have: eleven persisted properties and no
   * computed ones, matching the 11 and 0 passed to the builder and the eleven add calls below.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder
        = new OsObjectSchemaInfo.Builder("", "SitePlaylistReason",
        false, 11, 0);
    // Only "id" has the primary-key flag (fourth argument) set; it and the other string columns
    // are all marked required, and none is flagged for a separate index.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false,
        true);
    builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false,
        true);
    builder.addPersistedProperty("", "prefix", RealmFieldType.STRING, false, false,
        true);
    builder.addPersistedProperty("", "suffix", RealmFieldType.STRING, false, false,
        true);
    builder.addPersistedProperty("", "targetType", RealmFieldType.STRING, false, false,
        true);
    // imageIds is a list of links to objects of the "EntityId" class, not a column of values,
    // which is why it is read through getModelList and filled through OsList below.
    builder.addPersistedLinkProperty("", "imageIds", RealmFieldType.LIST, "EntityId");
    builder.addPersistedProperty("", "trackId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "artistId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "albumId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "playlistId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Resolves the column keys against the given schema; the static helpers below cast the column
   * info they fetch from the realm schema to this type.
   */
  public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new UserProfileColumnInfo(osSchemaInfo);
  }

  /**
   * Set only by realm$injectObjectContext from the thread's object context; the accessors read
   * keys from it, so it must be filled before any getter or setter runs.
   */
  public UserProfileColumnInfo columnInfo;

  /**
   * Carries the realm, the row, the accept-default flag and the excluded field names; stays null
   * until realm$injectObjectContext fills it, and its non-null value is what makes a second
   * injection a no-op.
   */
  public ProxyState<UserProfile> proxyState;

  /**
   * Filled lazily by getAvatars and then reused, so repeated calls on one proxy return the same
   * RealmList object.
   */
  public RealmList<StringEntity> imageIds;

  /**
   * Depends on proxyState already being set through realm$injectObjectContext; after this call
   * isUnderConstruction is false, so every setter takes the managed path that writes straight to
   * the row and setKey starts to throw.
   */
  public SitePlaylistReasonRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, accept-default flag and excluded fields out of the
   * thread-local context that newProxyInstance and copyOrUpdate fill before constructing a proxy.
   * The early return keeps a proxy bound to its first row even if the context is later pointed
   * elsewhere, and the cast requires the context's column info to be a UserProfileColumnInfo.
   */
  @Override public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context
        = BaseRealm.objectContext.get();
    this.columnInfo = (UserProfileColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UserProfile>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The validity check runs before the cache test, so a closed or unusable realm fails even when
   * the list was built earlier. On the first call the list is wrapped around the row's native link
   * list; changes made through it write to that row, and later calls skip the row lookup.
   */
  @Override public RealmList<StringEntity> getAvatars() {
    proxyState.getRealm$realm().checkIfValid();
    if (imageIds != null) {
      return imageIds;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageIdsIndex);
      RealmList<StringEntity> _imageIds =
          new RealmList<StringEntity>(StringEntity.class, osList, proxyState.getRealm$realm());
      imageIds = _imageIds;
      return _imageIds;
    }
  }

  /**
   * Like every getter below, checks the realm first and then reads one string column of the bound
   * row; this one reads the primary key column "id".
   */
  @Override public String getKey() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * The getters read the column their index names, not the one the method name suggests: getName
   * reads text, getNickname prefix, getEmail suffix, getPhone targetType, getBiography trackId,
   * getHomepage artistId, getRegion albumId, getCountry playlistId and getLocale userId.
   */
  @Override public String getName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.textIndex);
  }

  @Override public String getNickname() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.prefixIndex);
  }

  @Override public String getEmail() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.suffixIndex);
  }

  @Override public String getPhone() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.targetTypeIndex);
  }

  @Override public String getBiography() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.trackIdIndex);
  }

  @Override public String getHomepage() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.artistIdIndex);
  }

  @Override public String getRegion() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
  }

  @Override public String getCountry() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.playlistIdIndex);
  }

  @Override public String getLocale() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
  }

  /**
   * Once construction is finished any call throws, even one passing the current value; during
   * construction it writes nothing at all, so the id of a stored row only ever comes from the
   * builder or createRowWithPrimaryKey in the static helpers.
   */
  @Override public void setKey(String value) {
    // primary key can't be changed after the object is created
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Chooses one of three paths: on a finished proxy it checks the realm, rejects null and writes
   * the row; during construction with default values accepted it rejects null and writes through
   * the table; during construction otherwise the value is dropped silently. The other string
   * setters repeat this shape for their own columns.
   */
  @Override public void setName(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
      }
      // The final true flags the write as a default value, the form used while the object is still
      // being set up rather than the plain row write of the finished case.
      row.getTable().setString(columnInfo.textIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Writes the prefix column, following the same three paths and null rejection as setName.
   */
  @Override public void setNickname(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prefix' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.prefixIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prefix' to null.");
      }
      row.getTable().setString(columnInfo.prefixIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Writes the suffix column, following the same three paths and null rejection as setName.
   */
  @Override public void setEmail(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'suffix' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.suffixIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'suffix' to null.");
      }
      row.getTable().setString(columnInfo.suffixIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Writes the targetType column, following the same three paths and null rejection as setName.
   */
  @Override public void setPhone(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.targetTypeIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
      }
      row.getTable().setString(columnInfo.targetTypeIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * During construction the list is ignored unless default values are accepted and "imageIds" is
   * not among the excluded fields; otherwise the links of the row are made to match the given
   * list, with null meaning no links.
   */
  @Override public void setAvatars(RealmList<StringEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("imageIds")) {
        return;
      }
      // unmanaged items are copied into the realm before being linked
      if (value != null && !value.isManaged()) {
        // A fresh list is built so the caller's list is left unchanged; items already managed are
        // kept as they are and the others are copied in with copyToRealm, so only managed objects
        // reach the link loop below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<StringEntity> original = value;
        value = new RealmList<StringEntity>();
        for (StringEntity item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // This check runs on both paths, after any copying, so an unusable realm fails before the
    // native list is touched.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageIdsIndex);
    int objects;
    // Size decides the strategy: if the row holds 3 links and the new list has 3 items, each slot
    // i is overwritten in place with setRow; with 5 items or with null the links are removed
    // first, then 5 are appended or, for null, the list stays empty.
    if (value == null || value.size() != osList.size()) {
      osList.removeAll();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        StringEntity linkedObject = value.get(i);
        // Each item must pass checkValidObject before its object key is read through the cast to
        // RealmObjectProxy, so an item that fails stops the loop with links written so far left in
        // place.
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        StringEntity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Writes the userId column, following the same three paths and null rejection as setName.
   */
  @Override public void setLocale(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      row.getTable().setString(columnInfo.userIdIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Writes the trackId column, following the same three paths and null rejection as setName.
   */
  @Override public void setBiography(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.trackIdIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
      }
      row.getTable().setString(columnInfo.trackIdIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Writes the artistId column, following the same three paths and null rejection as setName.
   */
  @Override public void setHomepage(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.artistIdIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
      }
      row.getTable().setString(columnInfo.artistIdIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Writes the albumId column, following the same three paths and null rejection as setName.
   */
  @Override public void setRegion(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
      }
      row.getTable().setString(columnInfo.albumIdIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Writes the playlistId column, following the same three paths and null rejection as setName.
   */
  @Override public void setCountry(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'playlistId' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.playlistIdIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'playlistId' to null.");
      }
      row.getTable().setString(columnInfo.playlistIdIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Points the thread's object context at the given realm and row, with the column info the schema
   * holds for UserProfile, default values off and no excluded fields, so realm$injectObjectContext
   * can pick them up for the new proxy; the context is cleared afterwards so a later proxy on this
   * thread does not see this row.
   */
  public static SitePlaylistReasonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String>emptyList());
    SitePlaylistReasonRealmProxy obj = new SitePlaylistReasonRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed UserProfile for object: the object itself when it already lives in this
   * realm, a cached copy when one exists, an updated existing row when update is set and the id is
   * found, and otherwise a new row from copy.
   */
  public static UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen and unmanaged objects skip this block. A live object from a realm on another thread
    // is rejected, and one from a realm with the same path is returned unchanged because it is
    // already stored there.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // already managed by this realm
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the managed object made earlier in this same operation, so a source
    // object referenced twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserProfile) cachedRealmObject;
    }

    SitePlaylistReasonRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.getTable(UserProfile.class);
      // Lookup by the primary key value: -1 means no row has this id, so the object is copied as
      // new even though update was requested.
      long objKey = table.findFirstString(columnInfo.idIndex, object.getKey());
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is set only while the proxy is constructed and the finally clears it even
          // if construction throws; caching the proxy before update runs lets links that lead back
          // to this object resolve to it.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new SitePlaylistReasonRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // Without update, or when no row matched, copy inserts a new row; update is reached only when
    // a matching row was found.
    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row built from newObject's values and returns its managed proxy; the cache check
   * repeats the one in copyOrUpdate for callers that come here directly.
   */
  public static UserProfile copy(Realm realm, UserProfileColumnInfo columnInfo, UserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserProfile) cachedRealmObject;
    }

    Table table = realm.getTable(UserProfile.class);
    // The builder collects the ten string columns and inserts them together through
    // createNewObject; imageIds is left out because link lists can only be filled once the row
    // exists.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.idIndex, newObject.getKey());
    builder.addString(columnInfo.textIndex, newObject.getName());
    builder.addString(columnInfo.prefixIndex, newObject.getNickname());
    builder.addString(columnInfo.suffixIndex, newObject.getEmail());
    builder.addString(columnInfo.targetTypeIndex, newObject.getPhone());
    builder.addString(columnInfo.trackIdIndex, newObject.getBiography());
    builder.addString(columnInfo.artistIdIndex, newObject.getHomepage());
    builder.addString(columnInfo.albumIdIndex, newObject.getRegion());
    builder.addString(columnInfo.playlistIdIndex, newObject.getCountry());
    builder.addString(columnInfo.userIdIndex, newObject.getLocale());

    SitePlaylistReasonRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // The copy is cached before its links are processed, so an item whose own links lead back to
    // newObject ends at this proxy instead of copying it again.
    cache.put(newObject, managedCopy);

    // the list is filled in after the object exists
    RealmList<StringEntity> imageIdsList = newObject.getAvatars();
    if (imageIdsList != null) {
      RealmList<StringEntity> imageIdsRealmList = managedCopy.getAvatars();
      // The list of a row just created is cleared before filling, so it ends up holding exactly
      // the items of newObject's list, in the same order.
      imageIdsRealmList.clear();
      for (int i = 0; i < imageIdsList.size(); i++) {
        StringEntity imageIdsItem = imageIdsList.get(i);
        StringEntity cacheImageIds = (StringEntity) cache.get(imageIdsItem);
        if (cacheImageIds != null) {
          imageIdsRealmList.add(cacheImageIds);
        } else {
          // Items not yet copied go through EntityIdRealmProxy.copyOrUpdate with the same update
          // flag, flags and cache, so nested objects follow the same update rules as this one.
          imageIdsRealmList.add(EntityIdRealmProxy.copyOrUpdate(realm, (EntityIdRealmProxy.EntityIdColumnInfo) realm.getSchema().getColumnInfo(StringEntity.class), imageIdsItem, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  /**
   * Writes the object into the table without creating proxies and returns its object key; an
   * object already managed by a realm with the same path is not written again and its existing key
   * is returned.
   */
  public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnKey = columnInfo.idIndex;
    String primaryKeyValue = object.getKey();
    long objKey = -1L;
    // With a null primary key the lookup is skipped, objKey stays -1 and a row is created with a
    // null key.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Finding the id already present raises the duplicate primary key error, so insert never
    // overwrites an existing row; insertOrUpdate is the form that reuses rows.
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the links are written, so a linked item that refers back to this
    // object maps to this row rather than inserting it again.
    cache.put(object, objKey);
    // Only non-null values are written; a null leaves the new row's column as it was created. The
    // trailing false marks each write as a plain value rather than a default.
    String textValue = object.getName();
    if (textValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
    }
    String prefixValue = object.getNickname();
    if (prefixValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, objKey, prefixValue, false);
    }
    String suffixValue = object.getEmail();
    if (suffixValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.suffixIndex, objKey, suffixValue, false);
    }
    String targetTypeValue = object.getPhone();
    if (targetTypeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetTypeIndex, objKey, targetTypeValue, false);
    }

    // A null list leaves the row without links; otherwise each item uses its cached key or is
    // inserted first through EntityIdRealmProxy.insert with the shared cache, and links are
    // appended in list order.
    RealmList<StringEntity> imageIdsList = object.getAvatars();
    if (imageIdsList != null) {
      OsList imageIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageIdsIndex);
      for (StringEntity imageIdsItem : imageIdsList) {
        Long cacheItemIndex = cache.get(imageIdsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = EntityIdRealmProxy.insert(realm, imageIdsItem, cache);
        }
        imageIdsOsList.addRow(cacheItemIndex);
      }
    }

    String trackIdValue = object.getBiography();
    if (trackIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, objKey, trackIdValue, false);
    }
    String artistIdValue = object.getHomepage();
    if (artistIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, objKey, artistIdValue, false);
    }
    String albumIdValue = object.getRegion();
    if (albumIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, objKey, albumIdValue, false);
    }
    String playlistIdValue = object.getCountry();
    if (playlistIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, objKey, playlistIdValue, false);
    }
    String userIdValue = object.getLocale();
    if (userIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userIdValue, false);
    }
    return objKey;
  }

  /**
   * Runs the single-object insert steps for each element, fetching the table, native pointer and
   * column info once for the whole batch; each element must be a UserProfile or the cast throws.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnKey = columnInfo.idIndex;
    while (objects.hasNext()) {
      UserProfile object = (UserProfile) objects.next();
      // Objects already in the cache, for example because an earlier element linked to them, are
      // skipped so each is written once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // Managed objects from a realm with the same path only have their existing key recorded,
        // so later links to them resolve without a write.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.getKey();
      long objKey = -1L;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // As in the single insert, an id already in the table stops the batch with the duplicate
        // primary key error; rows written for earlier elements stay written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, objKey);
      String textValue = object.getName();
      if (textValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
      }
      String prefixValue = object.getNickname();
      if (prefixValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, objKey, prefixValue, false);
      }
      String suffixValue = object.getEmail();
      if (suffixValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.suffixIndex, objKey, suffixValue, false);
      }
      String targetTypeValue = object.getPhone();
      if (targetTypeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.targetTypeIndex, objKey, targetTypeValue, false);
      }

      // Links are resolved per element through the shared cache, so an item shared by two elements
      // is inserted once and linked from both rows.
      RealmList<StringEntity> imageIdsList = object.getAvatars();
      if (imageIdsList != null) {
        OsList imageIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageIdsIndex);
        for (StringEntity imageIdsItem : imageIdsList) {
          Long cacheItemIndex = cache.get(imageIdsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = EntityIdRealmProxy.insert(realm, imageIdsItem, cache);
          }
          imageIdsOsList.addRow(cacheItemIndex);
        }
      }

      String trackIdValue = object.getBiography();
      if (trackIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, objKey, trackIdValue, false);
      }
      String artistIdValue = object.getHomepage();
      if (artistIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, objKey, artistIdValue, false);
      }
      String albumIdValue = object.getRegion();
      if (albumIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, objKey, albumIdValue, false);
      }
      String playlistIdValue = object.getCountry();
      if (playlistIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, objKey, playlistIdValue, false);
      }
      String userIdValue = object.getLocale();
      if (userIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userIdValue, false);
      }
    }
  }

  /**
   * Like insert, but a row found with the same id is reused and rewritten instead of raising an
   * error, so calling it twice with the same object leaves one row.
   */
  public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnKey = columnInfo.idIndex;
    String primaryKeyValue = object.getKey();
    long objKey = -1L;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, objKey);
    String textValue = object.getName();
    if (textValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
    }
    String prefixValue = object.getNickname();
    if (prefixValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, objKey, prefixValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prefixIndex, objKey, false);
    }
    String suffixValue = object.getEmail();
    if (suffixValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.suffixIndex, objKey, suffixValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.suffixIndex, objKey, false);
    }
    String targetTypeValue = object.getPhone();
    if (targetTypeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetTypeIndex, objKey, targetTypeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.targetTypeIndex, objKey, false);
    }

    // The link list is opened before the sizes are compared: with 4 existing links and 4 new items
    // each slot is overwritten in place; with any other size, or a null list, all links are
    // removed and the new ones, if any, are appended.
    OsList imageIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageIdsIndex);
    RealmList<StringEntity> imageIdsList = object.getAvatars();
    if (imageIdsList != null && imageIdsList.size() == imageIdsOsList.size()) {
      // same size: overwrite the links in place
      int objects = imageIdsList.size();
      for (int i = 0; i < objects; i++) {
        StringEntity imageIdsItem = imageIdsList.get(i);
        Long cacheItemIndex = cache.get(imageIdsItem);
        if (cacheItemIndex == null) {
          // Items not yet in the cache go through EntityIdRealmProxy.insertOrUpdate, so linked
          // objects are also updated by their own keys rather than duplicated.
          cacheItemIndex = EntityIdRealmProxy.insertOrUpdate(realm, imageIdsItem, cache);
        }
        imageIdsOsList.setRow(i, cacheItemIndex);
      }
    } else {
      imageIdsOsList.removeAll();
      if (imageIdsList != null) {
        for (StringEntity imageIdsItem : imageIdsList) {
          Long cacheItemIndex = cache.get(imageIdsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = EntityIdRealmProxy.insertOrUpdate(realm, imageIdsItem, cache);
          }
          imageIdsOsList.addRow(cacheItemIndex);
        }
      }
    }

    String trackIdValue = object.getBiography();
    if (trackIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, objKey, trackIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.trackIdIndex, objKey, false);
    }
    String artistIdValue = object.getHomepage();
    if (artistIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, objKey, artistIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, objKey, false);
    }
    String albumIdValue = object.getRegion();
    if (albumIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, objKey, albumIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, objKey, false);
    }
    String playlistIdValue = object.getCountry();
    if (playlistIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, objKey, playlistIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.playlistIdIndex, objKey, false);
    }
    String userIdValue = object.getLocale();
    if (userIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate: one table and column info lookup, then per element the same
   * reuse-or-create, overwrite-with-null and link replacement steps, skipping objects already
   * cached and recording keys of same-realm managed ones.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnKey = columnInfo.idIndex;
    while (objects.hasNext()) {
      UserProfile object = (UserProfile) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.getKey();
      long objKey = -1L;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // No duplicate check here: a matching id simply reuses that row, which is then overwritten
      // column by column below.
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      String textValue = object.getName();
      if (textValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
      }
      String prefixValue = object.getNickname();
      if (prefixValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, objKey, prefixValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.prefixIndex, objKey, false);
      }
      String suffixValue = object.getEmail();
      if (suffixValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.suffixIndex, objKey, suffixValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.suffixIndex, objKey, false);
      }
      String targetTypeValue = object.getPhone();
      if (targetTypeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.targetTypeIndex, objKey, targetTypeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.targetTypeIndex, objKey, false);
      }

      OsList imageIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageIdsIndex);
      RealmList<StringEntity> imageIdsList = object.getAvatars();
      // Same size rule as the single form: equal sizes overwrite link slots in place, otherwise
      // the link list is emptied and rebuilt, and a null list leaves it empty.
      if (imageIdsList != null && imageIdsList.size() == imageIdsOsList.size()) {
        int objectCount = imageIdsList.size();
        for (int i = 0; i < objectCount; i++) {
          StringEntity imageIdsItem = imageIdsList.get(i);
          Long cacheItemIndex = cache.get(imageIdsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = EntityIdRealmProxy.insertOrUpdate(realm, imageIdsItem, cache);
          }
          imageIdsOsList.setRow(i, cacheItemIndex);
        }
      } else {
        imageIdsOsList.removeAll();
        if (imageIdsList != null) {
          for (StringEntity imageIdsItem : imageIdsList) {
            Long cacheItemIndex = cache.get(imageIdsItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = EntityIdRealmProxy.insertOrUpdate(realm, imageIdsItem, cache);
            }
            imageIdsOsList.addRow(cacheItemIndex);
          }
        }
      }

      String trackIdValue = object.getBiography();
      if (trackIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, objKey, trackIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.trackIdIndex, objKey, false);
      }
      String artistIdValue = object.getHomepage();
      if (artistIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, objKey, artistIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, objKey, false);
      }
      String albumIdValue = object.getRegion();
      if (albumIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, objKey, albumIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, objKey, false);
      }
      String playlistIdValue = object.getCountry();
      if (playlistIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.playlistIdIndex, objKey, playlistIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.playlistIdIndex, objKey, false);
      }
      String userIdValue = object.getLocale();
      if (userIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged UserProfile holding the values of realmObject, following links only down
   * to maxDepth; the cache maps each managed object to its copy and the shallowest depth at which
   * it was filled.
   */
  @SuppressWarnings("all")
  public static UserProfile createDetachedCopy(UserProfile realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel> > cache) {
    // Past the depth limit or for a null source the result is null, which is how links below
    // maxDepth are cut off.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserProfile unmanagedObject;
    // First visit: a new unmanaged object is cached with the current depth before any links are
    // followed, so a cycle leading back here finds it instead of recursing forever.
    if (cachedObject == null) {
      unmanagedObject = new UserProfile();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is complete enough and is returned as is. One
      // made deeper is refilled in place and its minDepth lowered: for example, first reached at
      // depth 2 with maxDepth 2 its list was set to null, and when reached again at depth 1 its
      // items are now copied.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserProfile) cachedObject.object;
      } else {
        unmanagedObject = (UserProfile) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.setKey(realmObject.getKey());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setNickname(realmObject.getNickname());
    unmanagedObject.setEmail(realmObject.getEmail());
    unmanagedObject.setPhone(realmObject.getPhone());

    // Deep copy of avatars
    if (currentDepth == maxDepth) {
      unmanagedObject.setAvatars(null);
    } else {
      RealmList<StringEntity> managedavatarsList = realmObject.getAvatars();
      RealmList<StringEntity> unmanagedavatarsList = new RealmList<StringEntity>();
      unmanagedObject.setAvatars(unmanagedavatarsList);
      // Items are copied one level deeper with the same cache and limit, so with maxDepth 1 a
      // top-level object at depth 0 gets its items copied at depth 1.
      int nextDepth = currentDepth + 1;
      int size = managedavatarsList.size();
      for (int i = 0; i < size; i++) {
        StringEntity item = EntityIdRealmProxy.createDetachedCopy(managedavatarsList.get(i), nextDepth, maxDepth, cache);
        unmanagedavatarsList.add(item);
      }
    }

    unmanagedObject.setBiography(realmObject.getBiography());
    unmanagedObject.setHomepage(realmObject.getHomepage());
    unmanagedObject.setRegion(realmObject.getRegion());
    unmanagedObject.setCountry(realmObject.getCountry());
    unmanagedObject.setLocale(realmObject.getLocale());
    return unmanagedObject;
  }

  /**
   * Rewrites the existing row for newObject's id with all of newObject's values and returns the
   * realmObject proxy passed in. Links are resolved through the cache or copied with update forced
   * on, and a null list is written as an empty list, removing all links of the row.
   */
  public static UserProfile update(Realm realm, UserProfileColumnInfo columnInfo, UserProfile realmObject, UserProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(UserProfile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.idIndex, newObject.getKey());
    builder.addString(columnInfo.textIndex, newObject.getName());
    builder.addString(columnInfo.prefixIndex, newObject.getNickname());
    builder.addString(columnInfo.suffixIndex, newObject.getEmail());
    builder.addString(columnInfo.targetTypeIndex, newObject.getPhone());

    RealmList<StringEntity> imageIdsList = newObject.getAvatars();
    if (imageIdsList != null) {
      RealmList<StringEntity> imageIdsManagedCopy = new RealmList<StringEntity>();
      for (int i = 0; i < imageIdsList.size(); i++) {
        StringEntity imageIdsItem = imageIdsList.get(i);
        StringEntity cacheentity = (StringEntity) cache.get(imageIdsItem);
        if (cacheentity != null) {
          imageIdsManagedCopy.add(cacheentity);
        } else {
          imageIdsManagedCopy.add(EntityIdRealmProxy.copyOrUpdate(realm, (EntityIdRealmProxy.EntityIdColumnInfo) realm.getSchema().getColumnInfo(StringEntity.class), imageIdsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.imageIdsIndex, imageIdsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.imageIdsIndex, new RealmList<StringEntity>());
    }
    builder.addString(columnInfo.trackIdIndex, newObject.getBiography());
    builder.addString(columnInfo.artistIdIndex, newObject.getHomepage());
    builder.addString(columnInfo.albumIdIndex, newObject.getRegion());
    builder.addString(columnInfo.playlistIdIndex, newObject.getCountry());
    builder.addString(columnInfo.userIdIndex, newObject.getLocale());
    // The builder holds the id added first, which identifies the row that
    // updateExistingTopLevelObject writes; nothing is changed in the row before this call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for an invalid proxy; otherwise renders every column as {name:value}
   * inside "SitePlaylistReason = proxy[...]". The link list is shown only by its size, for example
   * "RealmList<EntityId>[2]" for two links, so linked objects are not read.
   */
  @Override public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SitePlaylistReason = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{text:");
    stringBuilder.append(getName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prefix:");
    stringBuilder.append(getNickname());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{suffix:");
    stringBuilder.append(getEmail());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{targetType:");
    stringBuilder.append(getPhone());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageIds:");
    stringBuilder.append("RealmList<EntityId>[").append(getAvatars().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackId:");
    stringBuilder.append(getBiography());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistId:");
    stringBuilder.append(getHomepage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albumId:");
    stringBuilder.append(getRegion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{playlistId:");
    stringBuilder.append(getCountry());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(getLocale());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm path, table name and object key with the usual 17 and 31 multipliers; the
   * 64-bit key is folded by XOR of its high and low halves, so key 5 adds 5. Proxies that equals
   * accepts share all three values, so they hash alike.
   */
  @Override public int hashCode() {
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
   * Two proxies are equal only when they are the same class, come from realms with the same path,
   * frozen state and version, and point at the same table and object key; two proxies for one row
   * read at different versions are not equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || SitePlaylistReasonRealmProxy.class != o.getClass()) return false;

    SitePlaylistReasonRealmProxy aUserProfile = (SitePlaylistReasonRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aUserProfile.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUserProfile.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aUserProfile.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}

/*
 * Maps ContentDetails objects onto rows of the ObroVoCommentUser table in a Realm database, so
 * that one proxy instance reads and writes its row's columns in place. A nested column-info class
 * resolves the eight column keys from the schema. Each accessor then reads or writes through the
 * shared proxyState, which holds the Realm, the row and the construction flags. Static methods
 * bring data in: copyOrUpdate chooses between copy (a new row built with OsObjectBuilder) and
 * update (overwrite the row found by id), while insert and insertOrUpdate write columns directly
 * through the native table pointer. createDetachedCopy takes data out into plain unmanaged
 * objects, and newProxyInstance binds a new proxy to an existing row, setting the thread-local
 * object context before construction and clearing it afterwards.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.blocking.model.UserBlockStatus;
import app.library.model.ContentDetails;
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
 * An instance is a view of one row: values live in the row, not in Java fields, so every getter
 * reads the current column value and every setter writes straight to the row. Two proxies on the
 * same row therefore see each other's writes.
 */
public class ObroVoCommentUserRealmProxy extends ContentDetails
        implements RealmObjectProxy, ObroVoCommentUserRealmProxyInterface {

    /**
     * Caches the table's column keys so that accessors never look up a column by name on each
     * call. The keys are the longs returned by the schema, not Java field positions.
     */
    public static final class ObroVoCommentUserColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, which copyOrUpdate, insert and insertOrUpdate search to
         * find an existing row with the same id.
         */
        public long idColumn;
        public long nameColumn;
        public long descriptionColumn;
        public long isOfficialColumn;
        public long dominantColorColumn;
        public long vibrantColorColumn;
        public long uploadedAtSecColumn;
        /**
         * Key of the link column that points at a UserBlockStatus row. A null link there means the
         * object has no status.
         */
        public long userBlockStatusColumn;

        public ObroVoCommentUserColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight columns registered below. Each column key is
            // looked up by property name in the ObroVoCommentUser schema.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ObroVoCommentUser");
            // The Java property name and the stored column name passed here are identical for
            // every column of this table.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.isOfficialColumn = addColumnDetails("isOfficial", "isOfficial", objectSchemaInfo);
            this.dominantColorColumn = addColumnDetails("dominantColor", "dominantColor", objectSchemaInfo);
            this.vibrantColorColumn = addColumnDetails("vibrantColor", "vibrantColor", objectSchemaInfo);
            this.uploadedAtSecColumn = addColumnDetails("uploadedAtSec", "uploadedAtSec", objectSchemaInfo);
            this.userBlockStatusColumn = addColumnDetails("userBlockStatus", "userBlockStatus", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ObroVoCommentUserColumnInfo src = (ObroVoCommentUserColumnInfo) rawSrc;
            ObroVoCommentUserColumnInfo dst = (ObroVoCommentUserColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nameColumn = src.nameColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.isOfficialColumn = src.isOfficialColumn;
            dst.dominantColorColumn = src.dominantColorColumn;
            dst.vibrantColorColumn = src.vibrantColorColumn;
            dst.uploadedAtSecColumn = src.uploadedAtSecColumn;
            dst.userBlockStatusColumn = src.userBlockStatusColumn;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects.
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both this field and proxyState stay null until injectObjectContext fills them. ProxyState is
     * typed to ContentDetails because this proxy stands in for that model class.
     */
    public ObroVoCommentUserColumnInfo columnInfo;
    public ProxyState<ContentDetails> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the managed branch. Setters
     * reached before this point see isUnderConstruction true and follow the default-value rules
     * instead. proxyState must already be non-null here, so injectObjectContext has to have run
     * first.
     */
    public ObroVoCommentUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public long getUploadedAtSec() {

        // Checked before every read, so a Realm that can no longer be used fails here before the
        // row is touched.
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().getLong(columnInfo.uploadedAtSecColumn));
    }

    @Override
    public void setDescription(String value) {
        // While the object is being constructed, writes go through the table by object key. The
        // trailing true marks them as default values.
        if (proxyState.isUnderConstruction()) {

            // With acceptDefaultValue false, as newProxyInstance and copyOrUpdate set it, values
            // assigned during construction are dropped so they cannot overwrite data already in
            // the row.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();

            // description is optional, so null clears the column instead of being rejected, unlike
            // setName.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            }
        } else {
            // Managed branch: validity is checked first, then the row is written directly.
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.descriptionColumn);
            } else {
                proxyState.getRow().setString(columnInfo.descriptionColumn, value);
            }
        }
    }

    @Override
    public String getDescription() {
        // Returns null when the column holds null; toString turns that into the text "null".
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().getString(columnInfo.descriptionColumn));
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public void setUploadedAtSec(long value) {
        // uploadedAtSec is a long column, so there is no null branch. During construction the
        // value is applied only when default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.uploadedAtSecColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.uploadedAtSecColumn, value);
        }
    }

    @Override
    public void injectObjectContext() {
        // Returns early once proxyState is set, so a second call never rebinds the proxy to
        // another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate set on this thread just before
        // calling the constructor.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ObroVoCommentUserColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // The default-value flag and the excluded fields copied here decide what the setters do
        // while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // Returns the primary-key value, which setId prevents from changing once the row exists.
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().getString(columnInfo.idColumn));
    }

    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while under construction; the primary key is set when the row is created.
        } else {
            // On a managed object every attempt throws, even one with the same value, because the
            // row's identity rests on this key.
            proxyState.getRealm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getVibrantColor() {
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().getString(columnInfo.vibrantColorColumn));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        Class<?> baseClass = o.getClass();
        // Exact class check: an unmanaged ContentDetails is never equal to a proxy, even when all
        // its fields match.
        if (ObroVoCommentUserRealmProxy.class != baseClass) {
            return false;
        }
        ObroVoCommentUserRealmProxy aObroVoCommentUser =
                (ObroVoCommentUserRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aObroVoCommentUser.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen snapshot and a live instance of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different database versions are kept apart even when they name the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aObroVoCommentUser.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Object keys are compared as primitive longs.
        if (proxyState.getRow().getObjectKey() != aObroVoCommentUser.proxyState.getRow().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public String getName() {
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().getString(columnInfo.nameColumn));
    }

    @Override
    public void setDominantColor(String value) {
        // Same pattern as setDescription: an optional string, where null clears the column in both
        // branches.
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();

            if (value == null) {
                row.getTable().setNull(columnInfo.dominantColorColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dominantColorColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.dominantColorColumn);
            } else {
                proxyState.getRow().setString(columnInfo.dominantColorColumn, value);
            }
        }

    }

    @Override
    public void setName(String value) {
        // name is required, so null is rejected with IllegalArgumentException in both branches. In
        // the construction branch that rejection comes only after the default-value check, so a
        // null assigned during construction with defaults disabled is silently ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
        } else {
            // The validity check runs before the null check, so a Realm that is no longer usable
            // is reported before a bad argument.
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            proxyState.getRow().setString(columnInfo.nameColumn, value);
        }
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getObjectKey();

        // Uses the usual 17 and 31 multipliers, so each component shifts the running value before
        // the next one is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 0x100000002 gives 0x100000002 ^ 0x1
        // = 0x100000003, which casts to 3, while a key below 2^32 such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String getDominantColor() {
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().getString(columnInfo.dominantColorColumn));
    }

    @Override
    public void setVibrantColor(String value) {
        // Same optional-string handling as setDominantColor, applied to the vibrantColor column.
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();

            if (value == null) {
                row.getTable().setNull(columnInfo.vibrantColorColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vibrantColorColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.vibrantColorColumn);
            } else {
                proxyState.getRow().setString(columnInfo.vibrantColorColumn, value);
            }
        }

    }

    @Override
    public void setUserBlockStatus(UserBlockStatus value) {
        // The cast to Realm is needed because copyToRealm is used for unmanaged values in the
        // construction branch.
        Realm realm = (Realm) proxyState.getRealm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }

            // Fields named in the exclude list are left untouched while the object is being
            // constructed, which lets a caller skip this link.
            if (proxyState.getExcludeFields().contains("userBlockStatus")) {
                return;
            }

            // An unmanaged object has to be copied into the Realm before it can be linked.
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                UserBlockStatus userBlockStatusObj = value;
                value = realm.copyToRealm(userBlockStatusObj);
            }

            Row row = proxyState.getRow();

            if (value == null) {
                // Clearing the link leaves the previously linked UserBlockStatus row in place;
                // only the reference is removed.
                row.nullifyLink(columnInfo.userBlockStatusColumn);
            } else {
                // checkValidObject validates the value against this proxy's state before its key
                // is stored.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userBlockStatusColumn, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().getRow().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().nullifyLink(columnInfo.userBlockStatusColumn);
            } else {
                proxyState.checkValidObject(value);
                // Only the target's object key is stored; the linked row itself is not modified.
                proxyState.getRow().setLink(columnInfo.userBlockStatusColumn, ((RealmObjectProxy) value).getProxyState().getRow().getObjectKey());
            }
        }
    }

    @Override
    public UserBlockStatus getUserBlockStatus() {
        proxyState.getRealm().checkIfValid();
        // Checked first because a null link has no row to fetch. Otherwise Realm.get wraps the
        // linked row as a UserBlockStatus proxy, with default values not applied and no excluded
        // fields.
        if (proxyState.getRow().isNullLink(columnInfo.userBlockStatusColumn)) {
            return null;
        }
        return proxyState.getRealm().get(UserBlockStatus.class, proxyState.getRow().getLink(columnInfo.userBlockStatusColumn), false,
                Collections.<String>emptyList());
    }

    @Override
    public boolean getIsOfficial() {
        // isOfficial is a required boolean, so there is no null case to handle.
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().getBoolean(columnInfo.isOfficialColumn));
    }

    @Override
    public String toString() {
        // Checked first so that an object whose row or Realm is no longer valid prints a fixed
        // text instead of throwing from the getters.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ObroVoCommentUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // Each nullable getter is called twice here, once for the test and once for the value, so
        // two row reads happen per field.
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfficial:");
        stringBuilder.append(getIsOfficial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dominantColor:");
        stringBuilder.append(getDominantColor() != null ? getDominantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vibrantColor:");
        stringBuilder.append(getVibrantColor() != null ? getVibrantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAtSec:");
        stringBuilder.append(getUploadedAtSec());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBlockStatus:");
        // The link is shown only by its type name, so printing never walks into the linked object.
        stringBuilder.append(getUserBlockStatus() != null ? "UserBlockStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void setIsOfficial(boolean value) {
        // Same construction and managed branches as setUploadedAtSec, writing a boolean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isOfficialColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isOfficialColumn, value);
        }

    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the ObroVoCommentUser table with eight persisted properties and no computed
        // ones, matching the counts passed to the builder. id is the only property flagged as
        // primary key. id, name, isOfficial and uploadedAtSec are required, while description and
        // both colors may be null, which matches the null handling in the setters.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("", "ObroVoCommentUser", false, 8, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isOfficial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "dominantColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vibrantColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uploadedAtSec", RealmFieldType.INTEGER, false, false, true);
        // The link names its target table, so UserBlockStatus has to be part of the same schema.
        builder.addPersistedLinkProperty("", "userBlockStatus", RealmFieldType.OBJECT, "UserBlockStatus");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load rather than building a new one.
        return expectedObjectSchemaInfo;
    }

    public static ObroVoCommentUserColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema. The result is the columnInfo that
        // copyOrUpdate, copy and update expect.
        return new ObroVoCommentUserColumnInfo(schemaInfo);
    }

    public static ContentDetails copyOrUpdate(Realm realm,
                                              ObroVoCommentUserColumnInfo columnInfo, ContentDetails object,
                                              boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        // An object already managed by a Realm at the same path is returned unchanged, and one
        // owned by another thread is rejected. Frozen objects skip this check and go on to be
        // copied.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObjectUtils.isFrozen(object) && realmObjectProxy.getProxyState().getRealm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree. An object
        // reached twice through links is therefore copied once, and cycles come to an end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentDetails) cachedRealmObject;
        } else {
            ContentDetails realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // Updating is only possible when a row with the same primary key already exists.
                Table table = realm.getTable(ContentDetails.class);
                long pkColumnIndex = columnInfo.idColumn;
                long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must be set before the proxy constructor runs, because
                        // injectObjectContext reads it from there. The finally clears it even if
                        // construction throws, so the next proxy built on this thread does not
                        // pick up this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new ObroVoCommentUserRealmProxy();
                        // Cached before update runs, so any link that leads back to this object
                        // resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and id "a" already stored, update overwrites that row.
            // With no row for "a", canUpdate turns false and copy inserts a new row, while the
            // original update flag is still passed on to nested links.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ContentDetails copy(Realm realm,
                                      ObroVoCommentUserColumnInfo columnInfo, ContentDetails newObject,
                                      boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        // Returns the earlier copy when this source was already copied in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentDetails) cachedRealmObject;
        } else {
            ContentDetails realmObjectSource = newObject;
            Table table = realm.getTable(ContentDetails.class);
            // The builder collects the column values and writes them in one step when
            // createNewObject is called. The link is not added here because it needs the new row's
            // proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumn, realmObjectSource.getId());
            builder.addString(columnInfo.nameColumn, realmObjectSource.getName());
            builder.addString(columnInfo.descriptionColumn, realmObjectSource.getDescription());
            builder.addBoolean(columnInfo.isOfficialColumn, realmObjectSource.getIsOfficial());
            builder.addString(columnInfo.dominantColorColumn, realmObjectSource.getDominantColor());
            builder.addString(columnInfo.vibrantColorColumn, realmObjectSource.getVibrantColor());
            builder.addInteger(columnInfo.uploadedAtSecColumn, realmObjectSource.getUploadedAtSec());
            ObroVoCommentUserRealmProxy realmObjectCopy = newProxyInstance(realm,
                    builder.createNewObject());
            // Cached before the link is followed, so any link chain that leads back to this object
            // finds the copy instead of recursing.
            cache.put(newObject, realmObjectCopy);
            UserBlockStatus userBlockStatusObj = realmObjectSource.getUserBlockStatus();
            if (userBlockStatusObj == null) {
                // Called on a proxy whose construction is finished, so the setter takes the
                // managed branch and writes the link directly.
                realmObjectCopy.setUserBlockStatus(null);
            } else {
                // A status object already copied in this call tree is linked directly; otherwise
                // it is copied or updated with the same flags.
                UserBlockStatus cachedUserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
                if (cachedUserBlockStatus != null) {
                    realmObjectCopy.setUserBlockStatus(cachedUserBlockStatus);
                } else {
                    realmObjectCopy.setUserBlockStatus(UserBlockStatusRealmProxy.copyOrUpdate(realm, (UserBlockStatusRealmProxy.UserBlockStatusColumnInfo) realm.getSchema().getColumnInfo(UserBlockStatus.class), userBlockStatusObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    public static ContentDetails createDetachedCopy(ContentDetails realmObject,
                                                    int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. Otherwise it builds an unmanaged
        // ContentDetails holding the managed object's values.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
                    currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. An object
            // seen again at the same or a greater depth reuses that copy, while one reached at a
            // shallower depth is filled again so that more of its links fit within maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentDetails) cachedObject.object;
            }
            unmanagedObject = (ContentDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setIsOfficial(realmObject.getIsOfficial());
        unmanagedObject.setDominantColor(realmObject.getDominantColor());
        unmanagedObject.setVibrantColor(realmObject.getVibrantColor());
        unmanagedObject.setUploadedAtSec(realmObject.getUploadedAtSec());
        // The link is copied one level deeper. With currentDepth 0 and maxDepth 0, the status is
        // requested at depth 1, which is past the limit.
        unmanagedObject.setUserBlockStatus(UserBlockStatusRealmProxy.createDetachedCopy(realmObject.getUserBlockStatus(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    public static ContentDetails update(Realm realm,
                                        ObroVoCommentUserColumnInfo columnInfo, ContentDetails realmObject,
                                        ContentDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of the row that holds the source's id with the source's values,
        // including a null link, and returns the proxy that copyOrUpdate prepared.
        ContentDetails realmObjectSource = newObject;
        Table table = realm.getTable(ContentDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, realmObjectSource.getId());
        builder.addString(columnInfo.nameColumn, realmObjectSource.getName());
        builder.addString(columnInfo.descriptionColumn, realmObjectSource.getDescription());
        builder.addBoolean(columnInfo.isOfficialColumn, realmObjectSource.getIsOfficial());
        builder.addString(columnInfo.dominantColorColumn, realmObjectSource.getDominantColor());
        builder.addString(columnInfo.vibrantColorColumn, realmObjectSource.getVibrantColor());
        builder.addInteger(columnInfo.uploadedAtSecColumn, realmObjectSource.getUploadedAtSec());
        UserBlockStatus userBlockStatusObj = realmObjectSource.getUserBlockStatus();
        if (userBlockStatusObj == null) {
            // A null source link is written as null, so the stored row loses any previous status
            // link.
            builder.addNull(columnInfo.userBlockStatusColumn);
        } else {
            UserBlockStatus cachedUserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
            if (cachedUserBlockStatus != null) {
                builder.addObject(columnInfo.userBlockStatusColumn, cachedUserBlockStatus);
            } else {
                // Nested status objects are always copied or updated here with update true.
                builder.addObject(columnInfo.userBlockStatusColumn, UserBlockStatusRealmProxy.copyOrUpdate(realm, (UserBlockStatusRealmProxy.UserBlockStatusColumnInfo) realm.getSchema().getColumnInfo(UserBlockStatus.class), userBlockStatusObj, true, cache, flags));
            }
        }
        // updateExistingObject writes all collected values in one step to the row that already
        // holds this id.
        builder.updateExistingObject();
        return realmObject;
    }

    public static long insert(Realm realm, ContentDetails
            object, Map<RealmModel, Long> cache) {
        // Writes one object straight into the table without building a proxy and returns its row
        // key. A managed object of this same Realm is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherSchemaRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            if (otherSchemaRealm != null && otherSchemaRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        ObroVoCommentUserColumnInfo
                columnInfo = (ObroVoCommentUserColumnInfo) realm.getSchema().getColumnInfo(ContentDetails.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((ContentDetails)
                object).getId();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with the same id makes it throw.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a cycle back to this object reuses this key.
        cache.put(object, rowIndex);
        String realmGet$name = ((ContentDetails)
                object).getName();
        // Null strings are skipped, leaving the new row's column at its initial value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((ContentDetails)
                object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        // The boolean and long columns have no null case and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColumn, rowIndex, ((ContentDetails)
                object).getIsOfficial(), false);
        String realmGet$dominantColor = ((ContentDetails)
                object).getDominantColor();
        if (realmGet$dominantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
        }
        String realmGet$vibrantColor = ((ContentDetails)
                object).getVibrantColor();
        if (realmGet$vibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecColumn, rowIndex, ((ContentDetails)
                object).getUploadedAtSec(), false);
        UserBlockStatus realmGet$userBlockStatus = ((ContentDetails)
                object).getUserBlockStatus();
        if (realmGet$userBlockStatus != null) {
            // A status already written in this run is linked by its cached key; otherwise it is
            // inserted first and its new key is used.
            Long cacheuserBlockStatus = (Long) cache.get(realmGet$userBlockStatus);
            if (cacheuserBlockStatus == null) {
                cacheuserBlockStatus = UserBlockStatusRealmProxy.insert(realm, realmGet$userBlockStatus, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheuserBlockStatus, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel>
            objects, Map<RealmModel, Long> cache) {
        // Follows the same per-object steps as the single insert, but the table pointer and column
        // info are fetched once for the whole batch.
        Table table = realm.getTable(ContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        ObroVoCommentUserColumnInfo
                columnInfo = (ObroVoCommentUserColumnInfo) realm.getSchema().getColumnInfo(ContentDetails.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        ContentDetails object = null;
        while (objects.hasNext()) {
            object = (ContentDetails) objects.next();
            // Objects already in the cache are skipped, and managed objects of this Realm only
            // have their key recorded.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    final BaseRealm otherSchemaRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
                    if (otherSchemaRealm != null && otherSchemaRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((ContentDetails)
                        object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id throws and ends the loop, so later objects in the iterator
                    // are not reached.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ContentDetails)
                        object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$description = ((ContentDetails)
                        object).getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColumn, rowIndex, ((ContentDetails)
                        object).getIsOfficial(), false);
                String realmGet$dominantColor = ((ContentDetails)
                        object).getDominantColor();
                if (realmGet$dominantColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
                }
                String realmGet$vibrantColor = ((ContentDetails)
                        object).getVibrantColor();
                if (realmGet$vibrantColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecColumn, rowIndex, ((ContentDetails)
                        object).getUploadedAtSec(), false);
                UserBlockStatus realmGet$userBlockStatus = ((ContentDetails)
                        object).getUserBlockStatus();
                if (realmGet$userBlockStatus != null) {
                    Long cacheuserBlockStatus = (Long) cache.get(realmGet$userBlockStatus);
                    if (cacheuserBlockStatus == null) {
                        cacheuserBlockStatus = UserBlockStatusRealmProxy.insert(realm, realmGet$userBlockStatus, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheuserBlockStatus, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ContentDetails
            object, Map<RealmModel, Long> cache) {
        // Works like insert, but an existing row with the same id is reused and overwritten
        // instead of raising an error.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherSchemaRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            if (otherSchemaRealm != null && otherSchemaRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        ObroVoCommentUserColumnInfo
                columnInfo = (ObroVoCommentUserColumnInfo) realm.getSchema().getColumnInfo(ContentDetails.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((ContentDetails)
                object).getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row is written over column by column below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((ContentDetails)
                object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, nulls are written explicitly, so an update clears values the source
            // no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$description = ((ContentDetails)
                object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColumn, rowIndex, ((ContentDetails)
                object).getIsOfficial(), false);
        String realmGet$dominantColor = ((ContentDetails)
                object).getDominantColor();
        if (realmGet$dominantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, false);
        }
        String realmGet$vibrantColor = ((ContentDetails)
                object).getVibrantColor();
        if (realmGet$vibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecColumn, rowIndex, ((ContentDetails)
                object).getUploadedAtSec(), false);
        UserBlockStatus realmGet$userBlockStatus = ((ContentDetails)
                object).getUserBlockStatus();
        if (realmGet$userBlockStatus != null) {
            Long cacheuserBlockStatus = (Long) cache.get(realmGet$userBlockStatus);
            if (cacheuserBlockStatus == null) {
                // Nested status objects are also inserted or updated, so an existing status row
                // with the same key is overwritten rather than rejected.
                cacheuserBlockStatus = UserBlockStatusRealmProxy.insertOrUpdate(realm, realmGet$userBlockStatus, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheuserBlockStatus, false);
        } else {
            // A null link is cleared on the row, so an updated row does not keep a stale status
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel>
            objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate: the table and column info are fetched once, and each
        // object not yet in the cache is written with the same overwrite rules.
        Table table = realm.getTable(ContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        ObroVoCommentUserColumnInfo
                columnInfo = (ObroVoCommentUserColumnInfo) realm.getSchema().getColumnInfo(ContentDetails.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        ContentDetails object = null;
        while (objects.hasNext()) {
            object = (ContentDetails) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    final BaseRealm otherSchemaRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
                    if (otherSchemaRealm != null && otherSchemaRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((ContentDetails)
                        object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Example: two objects in one batch sharing id "a" land on the same row, and
                    // the later one's values win, because the second lookup finds the row the
                    // first one created.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ContentDetails)
                        object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$description = ((ContentDetails)
                        object).getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColumn, rowIndex, ((ContentDetails)
                        object).getIsOfficial(), false);
                String realmGet$dominantColor = ((ContentDetails)
                        object).getDominantColor();
                if (realmGet$dominantColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, false);
                }
                String realmGet$vibrantColor = ((ContentDetails)
                        object).getVibrantColor();
                if (realmGet$vibrantColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecColumn, rowIndex, ((ContentDetails)
                        object).getUploadedAtSec(), false);
                UserBlockStatus realmGet$userBlockStatus = ((ContentDetails)
                        object).getUserBlockStatus();
                if (realmGet$userBlockStatus != null) {
                    Long cacheuserBlockStatus = (Long) cache.get(realmGet$userBlockStatus);
                    if (cacheuserBlockStatus == null) {
                        cacheuserBlockStatus = UserBlockStatusRealmProxy.insertOrUpdate(realm, realmGet$userBlockStatus, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex, cacheuserBlockStatus, false);
                } else {
                    // Clears the link for sources without a status, matching the single-object
                    // form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColumn, rowIndex);
                }
            }
        }
    }

    public static ObroVoCommentUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {

        // Wraps an existing row in a new proxy by setting the thread-local context, constructing,
        // then clearing it. The context passes false for acceptDefaultValue, so field assignments
        // made during construction leave the row untouched.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(ContentDetails.class),
                false, Collections.<String> emptyList());
        ObroVoCommentUserRealmProxy obj = new ObroVoCommentUserRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot be bound to this
        // row by mistake.
        objectContext.clear();
        return obj;
    }
}

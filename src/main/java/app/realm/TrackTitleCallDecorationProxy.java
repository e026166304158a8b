/*
 * Binds RoomMetaState objects to rows of the RoomTrackTitleCallDecoration table, whose four string
 * columns are id (the primary key), decorationId, popHeader and popSubText. A proxy instance reads
 * and writes one row through proxyState and finds its columns through the keys held in
 * TrackTitleCallDecorationColumnInfo. Both are filled from the thread-local
 * BaseRealm.objectContext, so each construction here sits between objectContext.set and
 * objectContext.clear. Static helpers move data between plain and stored objects: copyOrUpdate
 * picks update or copy by a primary-key lookup, insert and insertOrUpdate write rows directly
 * through native table calls, and createDetachedCopy builds an unmanaged copy. A caller-supplied
 * identity map keeps a source object from being processed twice in one operation.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.room.model.RoomMetaState;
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

public class TrackTitleCallDecorationProxy extends RoomMetaState
        implements RealmObjectProxy, TrackTitleCallDecorationInterface {

    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo hands back this same
     * instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys of the four persisted fields, resolved by name when a schema is
     * opened, so accessors can address cells without looking names up on every read or write.
     */
    public static final class TrackTitleCallDecorationColumnInfo extends ColumnInfo {

        public long idIndex;
        public long decorationIdIndex;
        public long popHeaderIndex;
        public long popSubTextIndex;

        public TrackTitleCallDecorationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 4 matches the four addColumnDetails calls below and the four persisted
            // properties declared in createExpectedObjectSchemaInfo; adding a field means changing
            // all three places.
            super(4);
            // This table name must match the one in createExpectedObjectSchemaInfo, otherwise the
            // column lookups below run against a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomTrackTitleCallDecoration");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.decorationIdIndex = addColumnDetails("decorationId", "decorationId", objectSchemaInfo);
            this.popHeaderIndex = addColumnDetails("popHeader", "popHeader", objectSchemaInfo);
            this.popSubTextIndex = addColumnDetails("popSubText", "popSubText", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrackTitleCallDecorationColumnInfo src = (TrackTitleCallDecorationColumnInfo) rawSrc;
            final TrackTitleCallDecorationColumnInfo dst = (TrackTitleCallDecorationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.decorationIdIndex = src.decorationIdIndex;
            dst.popHeaderIndex = src.popHeaderIndex;
            dst.popSubTextIndex = src.popSubTextIndex;
        }
    }

    /**
     * Column keys and row state for this proxy; both stay null until realm$injectObjectContext
     * fills them from the thread-local context.
     */
    public TrackTitleCallDecorationColumnInfo columnInfo;
    public ProxyState<RoomMetaState> proxyState;

    // proxyState is already injected by the superclass constructor at this point.
    public TrackTitleCallDecorationProxy() {
        // Ends the construction phase, after which the setters stop consulting acceptDefaultValue
        // and write straight to the row, and realmSetId starts throwing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so a second call keeps the existing row
        // binding instead of rebinding to whatever the context holds now.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local and must already hold the realm, row and column info set by
        // the caller just before construction, as copyOrUpdate and createRealmObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TrackTitleCallDecorationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RoomMetaState>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    @Override
    public String realmGetId() {
        // Validity is checked before the read, so a proxy whose Realm can no longer be used fails
        // here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSetId(String value) {
        // Primary key fields can only be set before object is added to the Realm.
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so an unusable Realm is reported ahead of the
            // primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGetDecorationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decorationIdIndex);
    }

    @Override
    public void realmSetDecorationId(String value) {
        // During construction a value is written only when the context accepted default values;
        // with acceptDefaultValue false, which copyOrUpdate and createRealmObject pass, the call
        // is dropped and the stored cell keeps its content.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'decorationId' to null.");
            }
            // Writes through the table using the row's object key, with the final true flag
            // marking the value as a default rather than an explicit write.
            row.getTable().setString(columnInfo.decorationIdIndex, row.getObjectKey(), value, true);
        } else {
            // Outside construction the Realm is validated first, then null is refused because the
            // schema declares this column required.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'decorationId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.decorationIdIndex, value);
        }
    }

    @Override
    public String realmGetPopHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.popHeaderIndex);
    }

    @Override
    public void realmSetPopHeader(String value) {
        // Same two-phase rule as realmSetDecorationId: dropped during construction unless defaults
        // are accepted, and null rejected in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'popHeader' to null.");
            }
            row.getTable().setString(columnInfo.popHeaderIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'popHeader' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.popHeaderIndex, value);
        }
    }

    @Override
    public String realmGetPopSubText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.popSubTextIndex);
    }

    @Override
    public void realmSetPopSubText(String value) {
        // Same two-phase rule as the other string setters, applied to the popSubText column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'popSubText' to null.");
            }
            row.getTable().setString(columnInfo.popSubTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'popSubText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.popSubTextIndex, value);
        }
    }

    /**
     * Declares the expected table layout: one object schema with four persisted string properties
     * and no computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "RoomTrackTitleCallDecoration", false, 4, 0);
        // Only id is flagged as primary key, and all four properties are flagged required, which
        // is why every setter rejects null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "decorationId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "popHeader", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "popSubText", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TrackTitleCallDecorationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackTitleCallDecorationColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged RoomMetaState holding the four field values of a managed one, copying
     * no deeper than maxDepth; with maxDepth 0, a call at depth 0 copies and a call at depth 1
     * returns null.
     */
    public static RoomMetaState createDetachedCopy(RoomMetaState realmObject,
                                                        int currentDepth,
                                                        int maxDepth,
                                                        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the shallowest depth it was reached
        // at, so a source met twice yields one shared copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoomMetaState unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomMetaState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper level than before, for example cached at 1 and
                // now at 2, the existing copy is returned without copying again.
                return (RoomMetaState) cachedObject.object;
            } else {
                // Reached again at a shallower level, for example cached at 2 and now at 1: the
                // same instance is reused, minDepth drops to 1 and the fields below are copied
                // again.
                unmanagedObject = (RoomMetaState) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        TrackTitleCallDecorationInterface unmanagedCopy = (TrackTitleCallDecorationInterface)unmanagedObject;
        TrackTitleCallDecorationInterface realmSource = (TrackTitleCallDecorationInterface) realmObject;

        Realm realmSourceRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id

        unmanagedCopy.realmSetId(realmSource.realmGetId());

        // Deep copy of decorationId
        unmanagedCopy.realmSetDecorationId(realmSource.realmGetDecorationId());

        // Deep copy of popHeader
        unmanagedCopy.realmSetPopHeader(realmSource.realmGetPopHeader());

        // Deep copy of popSubText
        unmanagedCopy.realmSetPopSubText(realmSource.realmGetPopSubText());

        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given one: the object itself when it already lives in this
     * Realm file, a cached result when it was handled earlier in the same operation, otherwise an
     * updated or newly copied row.
     */
    public static RoomMetaState copyOrUpdate(Realm realm, TrackTitleCallDecorationColumnInfo columnInfo, RoomMetaState object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this same-Realm shortcut and go on to the cache check and the copy
        // or update path below.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a Realm opened on another thread is rejected before any of
                // its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already stored in this Realm, so it is
                // returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source met twice in one operation maps to
        // one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomMetaState) cachedRealmObject;
        }

        TrackTitleCallDecorationProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested the id is looked up; when no row has it, canUpdate is turned off
        // and the object goes through copy instead.
        if (canUpdate) {
            Table table = realm.getTable(RoomMetaState.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGetId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set to the found row with acceptDefaultValue false before the
                    // proxy is built, so the proxy binds to that row and its construction-time
                    // setters leave the stored values alone; the finally block clears the context
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TrackTitleCallDecorationProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with the id found selects update; update false, or an id with no
        // row, selects copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four field values through an OsObjectBuilder given the import
     * flags, and returns a proxy bound to the created row.
     */
    public static RoomMetaState copy(Realm realm, TrackTitleCallDecorationColumnInfo columnInfo, RoomMetaState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomMetaState) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RoomMetaState.class), flags);
        builder.addString(columnInfo.idIndex, newObject.realmGetId());
        builder.addString(columnInfo.decorationIdIndex, newObject.realmGetDecorationId());
        builder.addString(columnInfo.popHeaderIndex, newObject.realmGetPopHeader());
        builder.addString(columnInfo.popSubTextIndex, newObject.realmGetPopSubText());

        TrackTitleCallDecorationProxy realmObject = createRealmObject(realm, builder.createNewObject());
        // The proxy is cached under the source object so later requests for the same source within
        // this operation return it.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its object key
     * without building a proxy; unlike insertOrUpdate it refuses an id that already has a row.
     */
    public static long insert(Realm realm, RoomMetaState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // An object already stored in this Realm file is not written again; its existing
            // object key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomMetaState.class);
        long tableNativePtr = table.getNativePtr();
        TrackTitleCallDecorationColumnInfo columnInfo = (TrackTitleCallDecorationColumnInfo) realm.getSchema().getColumnInfo(RoomMetaState.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGetId();
        long rowIndex = Table.NO_MATCH;
        // The lookup is skipped for a null id, which leaves rowIndex at NO_MATCH so a new row is
        // created with that id.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this id makes the insert fail through the duplicate-key
            // exception instead of overwriting that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, mapping the source object to its row for the
        // rest of the operation.
        cache.put(object, rowIndex);
        String realmGet$decorationId = ((TrackTitleCallDecorationInterface)object).realmGetDecorationId();
        // Null field values are skipped, so the fresh row keeps its initial cell; the false flag
        // marks each write as explicit rather than a default.
        if (realmGet$decorationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decorationIdIndex, rowIndex, realmGet$decorationId, false);
        }
        String realmGet$popHeader = ((TrackTitleCallDecorationInterface)object).realmGetPopHeader();
        if (realmGet$popHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popHeaderIndex, rowIndex, realmGet$popHeader, false);
        }
        String realmGet$popSubText = ((TrackTitleCallDecorationInterface)object).realmGetPopSubText();
        if (realmGet$popSubText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popSubTextIndex, rowIndex, realmGet$popSubText, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once before the
     * loop rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoomMetaState.class);
        long tableNativePtr = table.getNativePtr();
        TrackTitleCallDecorationColumnInfo columnInfo = (TrackTitleCallDecorationColumnInfo) realm.getSchema().getColumnInfo(RoomMetaState.class);
        long pkColumnIndex = columnInfo.idIndex;
        RoomMetaState object = null;
        while (objects.hasNext()) {
            object = (RoomMetaState) objects.next();
            // Objects already in the cache, including repeats within the iterator, are skipped, so
            // each source is written once.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A same-Realm object is only recorded under its existing key, and
                        // continue moves on without any write.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGetId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id ends the loop with the exception at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$decorationId = ((TrackTitleCallDecorationInterface)object).realmGetDecorationId();
                if (realmGet$decorationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.decorationIdIndex, rowIndex, realmGet$decorationId, false);
                }
                String realmGet$popHeader = ((TrackTitleCallDecorationInterface)object).realmGetPopHeader();
                if (realmGet$popHeader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.popHeaderIndex, rowIndex, realmGet$popHeader, false);
                }
                String realmGet$popSubText = ((TrackTitleCallDecorationInterface)object).realmGetPopSubText();
                if (realmGet$popSubText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.popSubTextIndex, rowIndex, realmGet$popSubText, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten rather
     * than causing an error.
     */
    public static long insertOrUpdate(Realm realm, RoomMetaState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoomMetaState.class);
        long tableNativePtr = table.getNativePtr();
        TrackTitleCallDecorationColumnInfo columnInfo = (TrackTitleCallDecorationColumnInfo) realm.getSchema().getColumnInfo(RoomMetaState.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGetId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; otherwise rowIndex stays on the found row and the
        // writes below replace its values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$decorationId = ((TrackTitleCallDecorationInterface)object).realmGetDecorationId();
        if (realmGet$decorationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decorationIdIndex, rowIndex, realmGet$decorationId, false);
        } else {
            // Null is written explicitly here, unlike in insert, so stale values of an existing
            // row are cleared; a stored value of "A" becomes null when the object's field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.decorationIdIndex, rowIndex, false);
        }
        String realmGet$popHeader = ((TrackTitleCallDecorationInterface)object).realmGetPopHeader();
        if (realmGet$popHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popHeaderIndex, rowIndex, realmGet$popHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.popHeaderIndex, rowIndex, false);
        }
        String realmGet$popSubText = ((TrackTitleCallDecorationInterface)object).realmGetPopSubText();
        if (realmGet$popSubText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popSubTextIndex, rowIndex, realmGet$popSubText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.popSubTextIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache check and same-Realm skip as the bulk
     * insert; existing ids are overwritten rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoomMetaState.class);
        long tableNativePtr = table.getNativePtr();
        TrackTitleCallDecorationColumnInfo columnInfo = (TrackTitleCallDecorationColumnInfo) realm.getSchema().getColumnInfo(RoomMetaState.class);
        long pkColumnIndex = columnInfo.idIndex;
        RoomMetaState object = null;
        while (objects.hasNext()) {
            object = (RoomMetaState) objects.next();
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGetId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Example: two different source objects sharing id "x" in one iterator both land
                // on the same row, and the later object's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$decorationId = ((TrackTitleCallDecorationInterface)object).realmGetDecorationId();
                if (realmGet$decorationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.decorationIdIndex, rowIndex, realmGet$decorationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.decorationIdIndex, rowIndex, false);
                }
                String realmGet$popHeader = ((TrackTitleCallDecorationInterface)object).realmGetPopHeader();
                if (realmGet$popHeader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.popHeaderIndex, rowIndex, realmGet$popHeader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.popHeaderIndex, rowIndex, false);
                }
                String realmGet$popSubText = ((TrackTitleCallDecorationInterface)object).realmGetPopSubText();
                if (realmGet$popSubText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.popSubTextIndex, rowIndex, realmGet$popSubText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.popSubTextIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a proxy bound to the given row by loading it into the thread-local context with
     * acceptDefaultValue false and no excluded fields, constructing, then clearing.
     */
    public static TrackTitleCallDecorationProxy createRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomMetaState.class), false, Collections.<String> emptyList());

        TrackTitleCallDecorationProxy obj = new TrackTitleCallDecorationProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the stored row with newObject's values, all four columns including id, and
     * returns the managed realmObject rather than newObject.
     */
    public static RoomMetaState update(Realm realm, TrackTitleCallDecorationColumnInfo columnInfo, RoomMetaState realmObject, RoomMetaState newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RoomMetaState.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.realmGetId());
        builder.addString(columnInfo.decorationIdIndex, newObject.realmGetDecorationId());
        builder.addString(columnInfo.popHeaderIndex, newObject.realmGetPopHeader());
        builder.addString(columnInfo.popSubTextIndex, newObject.realmGetPopSubText());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Validity is checked first because each getter below calls checkIfValid; an invalid
        // object prints this fixed text instead.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // For field values a, b, c and d the output reads RoomTrackTitleCallDecoration =
        // proxy[{id:a},{decorationId:b},{popHeader:c},{popSubText:d}].
        StringBuilder stringBuilder = new StringBuilder("RoomTrackTitleCallDecoration = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decorationId:");
        stringBuilder.append(realmGetDecorationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popHeader:");
        stringBuilder.append(realmGetPopHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popSubText:");
        stringBuilder.append(realmGetPopSubText());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key, all of which equals also
        // compares, so equal proxies hash alike; version and frozen state are left out, which only
        // adds collisions.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its two halves: key 5 gives 5, while key
        // 4294967297 (high word 1, low word 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is row identity, not field values: two proxies match only when they share Realm
        // path, frozen state, Realm version, table name and object key.
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is required, so an unmanaged RoomMetaState never equals a proxy, even
        // with the same field values.
        if (TrackTitleCallDecorationProxy.class != o.getClass()) return false;

        TrackTitleCallDecorationProxy aRoomTrackTitleCallDecoration = (TrackTitleCallDecorationProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoomTrackTitleCallDecoration.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoomTrackTitleCallDecoration.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRoomTrackTitleCallDecoration.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

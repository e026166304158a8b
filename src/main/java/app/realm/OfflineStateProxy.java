/*
 * Binds OfflineItem objects to rows of the stored "OfflineState" object, whose five fields are a
 * string id used as primary key, three booleans and one integer. The nested column-info class
 * turns those field names into column indices, and each instance getter and setter uses them to
 * read or write its own row through proxyState. Vb fills proxyState from the shared BaseRealm.v
 * context, which createProxyFromRow and copyOrUpdate prepare just before constructing a proxy. The
 * static helpers move data both ways: createDetachedCopy makes plain copies, copyOrUpdate picks
 * update or insert by looking up the id, and four insert helpers write columns directly by native
 * table pointer. The copy and insert helpers share a cache map keyed by the source object, and
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import offline.model.OfflineItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends OfflineItem so a stored object can be handed out wherever an OfflineItem is expected,
 * while its accessors are overridden to go to the row rather than to the inherited fields.
 */
public class OfflineStateProxy extends OfflineItem
    implements RealmObjectProxy, OfflineStateModel {

    /**
     * Holds one column index per field, each looked up by name in the "OfflineState" object
     * schema; every accessor and native writer below takes its column position from here rather
     * than hard-coding it.
     */
    public static final class OfflineStateModelColumnInfo extends ColumnInfo {

        public long idIndex;
        public long isTracksFetchedIndex;
        public long isAlbumTracksFetchedIndex;
        public long isUsersFetchedIndex;
        public long refreshedAtSecIndex;

        public OfflineStateModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of fields looked up below and the field count passed in
            // createExpectedObjectSchema.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfflineState");
            // Each lookup passes the same name in both of its first two arguments; the long it
            // returns becomes the index that getters, setters and the native writers use for that
            // field.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.isTracksFetchedIndex = this.a("isTracksFetched", "isTracksFetched", objectSchemaInfo);
            this.isAlbumTracksFetchedIndex = this.a("isAlbumTracksFetched", "isAlbumTracksFetched", objectSchemaInfo);
            this.isUsersFetchedIndex = this.a("isUsersFetched", "isUsersFetched", objectSchemaInfo);
            this.refreshedAtSecIndex = this.a("refreshedAtSec", "refreshedAtSec", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            OfflineStateModelColumnInfo sourceInfo = (OfflineStateModelColumnInfo) src;
            OfflineStateModelColumnInfo targetInfo = (OfflineStateModelColumnInfo) dst;

            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.isTracksFetchedIndex = sourceInfo.isTracksFetchedIndex;
            targetInfo.isAlbumTracksFetchedIndex = sourceInfo.isAlbumTracksFetchedIndex;
            targetInfo.isUsersFetchedIndex = sourceInfo.isUsersFetchedIndex;
            targetInfo.refreshedAtSecIndex = sourceInfo.refreshedAtSecIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new schema.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();
    /**
     * Null until Vb runs; every getter and setter dereferences it, so it must be set before any
     * field access.
     */
    public OfflineStateModelColumnInfo columnInfo;
    /**
     * Vb uses a null value here as its only guard, so the context is read into this object at most
     * once.
     */
    public ProxyState<OfflineItem> proxyState;

    public OfflineStateProxy() {
        this.proxyState.m();
    }

    @Override
    public void Vb() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.v.get();
        // Throws ClassCastException if the context was given another type's column info.
        this.columnInfo = (OfflineStateModelColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<OfflineItem>(this);
        this.proxyState.o(realmObjectContext.e());
        this.proxyState.p(realmObjectContext.f());
        this.proxyState.l(realmObjectContext.b());
        this.proxyState.n(realmObjectContext.d());
    }

    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    @Override
    public String getId() {
        // Every getter makes this m() call on the object's BaseRealm before reading the row; the
        // id comes from the primary-key column as a string.
        this.proxyState.f().m();
        return this.proxyState.g().R(this.columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (this.proxyState.h()) {
            return;
        }
        this.proxyState.f().m();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean isTracksFetched() {
        this.proxyState.f().m();
        return this.proxyState.g().D(this.columnInfo.isTracksFetchedIndex);
    }

    @Override
    public void setIsTracksFetched(boolean value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.e().K(this.columnInfo.isTracksFetchedIndex, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().A(this.columnInfo.isTracksFetchedIndex, value);
        }
    }

    @Override
    public boolean isAlbumTracksFetched() {
        this.proxyState.f().m();
        return this.proxyState.g().D(this.columnInfo.isAlbumTracksFetchedIndex);
    }

    @Override
    public void setIsAlbumTracksFetched(boolean value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.e().K(this.columnInfo.isAlbumTracksFetchedIndex, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().A(this.columnInfo.isAlbumTracksFetchedIndex, value);
        }
    }

    @Override
    public boolean isUsersFetched() {
        this.proxyState.f().m();
        return this.proxyState.g().D(this.columnInfo.isUsersFetchedIndex);
    }

    @Override
    public void setIsUsersFetched(boolean value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.e().K(this.columnInfo.isUsersFetchedIndex, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().A(this.columnInfo.isUsersFetchedIndex, value);
        }
    }

    @Override
    public long getRefreshedAtSec() {
        this.proxyState.f().m();
        return this.proxyState.g().F(this.columnInfo.refreshedAtSecIndex);
    }

    @Override
    public void setRefreshedAtSec(long value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.e().N(this.columnInfo.refreshedAtSecIndex, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().h(this.columnInfo.refreshedAtSecIndex, value);
        }
    }

    /**
     * Declares five fields; id is a STRING and the only one with true in the first flag position
     * after its type, the rest are three BOOLEANs and one INTEGER. The column-info constructor
     * looks fields up by these same five names.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfflineState", false, 5, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "isTracksFetched", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isAlbumTracksFetched", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isUsersFetched", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "refreshedAtSec", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return OfflineStateProxy.schemaInfo;
    }

    /**
     * Builds a plain OfflineItem holding the five values, or returns null when currentDepth
     * exceeds maxDepth or the input is null. The map keeps, per source, the copy and the smallest
     * depth it was made at: a copy first made at depth 2 is returned untouched when the source is
     * met again at depth 2 or 3, but at depth 1 its fields are set again and its recorded depth
     * becomes 1.
     */
    public static OfflineItem createDetachedCopy(OfflineItem offlineItem, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || offlineItem == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cacheData = map.get(offlineItem);
        OfflineItem unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new OfflineItem();
            map.put(offlineItem, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            if (currentDepth >= cacheData.a) {
                return (OfflineItem)cacheData.b;
            }

            unmanagedObject = (OfflineItem)cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) offlineItem).Q8().f();
        unmanagedObject.setId(offlineItem.getId());
        unmanagedObject.setIsTracksFetched(offlineItem.isTracksFetched());
        unmanagedObject.setIsAlbumTracksFetched(offlineItem.isAlbumTracksFetched());
        unmanagedObject.setIsUsersFetched(offlineItem.isUsersFetched());
        unmanagedObject.setRefreshedAtSec(offlineItem.getRefreshedAtSec());
        return unmanagedObject;
    }

    /**
     * Returns the cached proxy when this source was already written; otherwise loads all five
     * values into an OsObjectBuilder, wraps the Row that builder.l1() returns through
     * createProxyFromRow, and caches that proxy under the source so later references to it get the
     * same result.
     */
    public static OfflineItem insert(Realm realm, OfflineStateModelColumnInfo columnInfo, OfflineItem source, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flag) {
        RealmObjectProxy realmObjectProxy = cache.get(source);
        if (realmObjectProxy != null) {
            return (OfflineItem) realmObjectProxy;
        }
        Table table = realm.l1(OfflineItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flag);
        builder.h1(columnInfo.idIndex, source.getId());
        builder.z0(columnInfo.isTracksFetchedIndex, source.isTracksFetched());
        builder.z0(columnInfo.isAlbumTracksFetchedIndex, source.isAlbumTracksFetched());
        builder.z0(columnInfo.isUsersFetchedIndex, source.isUsersFetched());
        builder.V0(columnInfo.refreshedAtSecIndex, source.getRefreshedAtSec());
        OfflineStateProxy interfaceImpl = createProxyFromRow(realm, builder.l1());
        cache.put(source, interfaceImpl);
        return interfaceImpl;
    }

    /**
     * Inserts or updates realm object.
     * <p>
     * If manageable object is passed in, that isn't managed by this Realm it will return a merged copy.
     * Else it will return the passed in object.
     */
    public static OfflineItem copyOrUpdate(Realm realm, OfflineStateModelColumnInfo columnInfo, OfflineItem source, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flag) {
        // A source that is already a proxy, with ve(source) false and a non-null realm, is
        // returned as is when its realm has the same x value and the same path as the target; a
        // different x throws IllegalArgumentException, while the same x with a different path
        // falls through and is copied.
        if (source instanceof RealmObjectProxy && !RealmObject.ve(source)) {
            RealmObjectProxy sourceProxy = (RealmObjectProxy) source;
            if (sourceProxy.Q8().f() != null) {
                final BaseRealm otherRealm = sourceProxy.Q8().f();
                if (otherRealm.x == realm.x) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return source;
                    }

                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.v.get();
        // A source already handled earlier with this cache returns its earlier result, so a source
        // met twice maps to one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(source);
        if (cachedRealmObject != null) {
            return (OfflineItem) cachedRealmObject;
        }

        OfflineStateProxy result = null;
        boolean update2 = update;
        // With update requested, the id is searched in the id column; a result of -1 switches to
        // insert, otherwise a proxy is built on the found row and cached before update overwrites
        // its fields.
        if (update2) {
            Table table = realm.l1(OfflineItem.class);
            long primaryKey = table.i(columnInfo.idIndex, source.getId());
            if (primaryKey == -1) {
                update2 = false;
            } else {
                try {
                    realmObjectContext.g(realm, table.w(primaryKey), columnInfo, false, Collections.<String>emptyList());
                    result = new OfflineStateProxy();
                    cache.put(source, result);
                } finally {
                    // Sits in finally so the context's a() call runs even when g(...) or the
                    // constructor throws.
                    realmObjectContext.a();
                }
            }
        }
        if (update2) {
            return update(realm, columnInfo, result, source, cache, flag);
        } else {
            return insert(realm, columnInfo, source, update, cache, flag);
        }
    }

    /**
     * Places the realm, the row and this type's column info on the shared context before
     * constructing, because the proxy's Vb draws columnInfo and proxyState from that context.
     */
    public static OfflineStateProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.v.get();
        realmObjectContext.g(realm, row, realm.T().g(OfflineItem.class), false, Collections.<String>emptyList());
        final OfflineStateProxy result = new OfflineStateProxy();
        realmObjectContext.a();
        return result;
    }

    public static OfflineStateModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfflineStateModelColumnInfo(schemaInfo);
    }

    /**
     * Writes one source straight through the native table pointer and returns its row index. A
     * proxy whose realm has the same path returns its own row index with nothing written;
     * otherwise the row is found by id or created with that id, the source is cached with the
     * index, and the four other columns are set.
     */
    public static long insertSingle(Realm realm, OfflineItem source, Map<RealmModel, Long> cache) {
        if (source instanceof RealmObjectProxy && !RealmObject.ve(source)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) source;
            if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(OfflineItem.class);
        long nativeTablePointer = table.getNativePtr();
        OfflineStateModelColumnInfo columnInfo = (OfflineStateModelColumnInfo) realm.T().g(OfflineItem.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String value = source.getId();
        long rowIndex = -1;
        // A null id skips the search and leaves -1, so a new row is created with a null key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, primaryKeyColumnIndex, value);
        }
        // When a row with this id exists, Table.R(value) is called instead of creating one; that
        // call is the only difference from insertOrUpdate.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
        } else {
            Table.R(value);
        }
        cache.put(source, rowIndex);
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isTracksFetchedIndex, rowIndex, source.isTracksFetched(), false);
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isAlbumTracksFetchedIndex, rowIndex, source.isAlbumTracksFetched(), false);
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isUsersFetchedIndex, rowIndex, source.isUsersFetched(), false);
        Table.nativeSetLong(nativeTablePointer, columnInfo.refreshedAtSecIndex, rowIndex, source.getRefreshedAtSec(), false);
        return rowIndex;
    }

    /**
     * Same per-item writes as insertSingle, with the table, pointer and column info fetched once
     * before the loop; items already in the cache are skipped, so a source repeated in the
     * iterator is written once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.l1(OfflineItem.class);
        long nativeTablePointer = table.getNativePtr();
        OfflineStateModelColumnInfo columnInfo = (OfflineStateModelColumnInfo) realm.T().g(OfflineItem.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            OfflineItem source = (OfflineItem) iterator.next();
            if (cache.containsKey(source)) {
                continue;
            }
            if (source instanceof RealmObjectProxy && !RealmObject.ve(source)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) source;
                if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                    // Recording the existing row index lets a repeat of this proxy later in the
                    // iterator hit the containsKey check.
                    cache.put(source, realmObjectProxy.Q8().g().V());
                    continue;
                }
            }
            String value = source.getId();
            long rowIndex = -1;
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(nativeTablePointer, primaryKeyColumnIndex, value);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
            } else {
                Table.R(value);
            }
            cache.put(source, rowIndex);
            Table.nativeSetBoolean(nativeTablePointer, columnInfo.isTracksFetchedIndex, rowIndex, source.isTracksFetched(), false);
            Table.nativeSetBoolean(nativeTablePointer, columnInfo.isAlbumTracksFetchedIndex, rowIndex, source.isAlbumTracksFetched(), false);
            Table.nativeSetBoolean(nativeTablePointer, columnInfo.isUsersFetchedIndex, rowIndex, source.isUsersFetched(), false);
            Table.nativeSetLong(nativeTablePointer, columnInfo.refreshedAtSecIndex, rowIndex, source.getRefreshedAtSec(), false);
        }
    }

    /**
     * Same as insertSingle except that a row found by id is simply overwritten, with no Table.R
     * call.
     */
    public static long insertOrUpdate(Realm realm, OfflineItem source, Map<RealmModel, Long> cache) {
        if (source instanceof RealmObjectProxy && !RealmObject.ve(source)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) source;
            if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(OfflineItem.class);
        long nativeTablePointer = table.getNativePtr();
        OfflineStateModelColumnInfo columnInfo = (OfflineStateModelColumnInfo) realm.T().g(OfflineItem.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String value = source.getId();
        long rowIndex = -1;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, primaryKeyColumnIndex, value);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
        }
        cache.put(source, rowIndex);
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isTracksFetchedIndex, rowIndex, source.isTracksFetched(), false);
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isAlbumTracksFetchedIndex, rowIndex, source.isAlbumTracksFetched(), false);
        Table.nativeSetBoolean(nativeTablePointer, columnInfo.isUsersFetchedIndex, rowIndex, source.isUsersFetched(), false);
        Table.nativeSetLong(nativeTablePointer, columnInfo.refreshedAtSecIndex, rowIndex, source.getRefreshedAtSec(), false);
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate, with the same cache skipping and same-path proxy handling as
     * insertAll.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.l1(OfflineItem.class);
        long nativeTablePointer = table.getNativePtr();
        OfflineStateModelColumnInfo columnInfo = (OfflineStateModelColumnInfo) realm.T().g(OfflineItem.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            OfflineItem source = (OfflineItem) iterator.next();
            if (cache.containsKey(source)) {
                continue;
            }
            if (source instanceof RealmObjectProxy && !RealmObject.ve(source)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) source;
                if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(source, realmObjectProxy.Q8().g().V());
                    continue;
                }
            }
            String value = source.getId();
            long rowIndex = -1;
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(nativeTablePointer, primaryKeyColumnIndex, value);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
            }
            cache.put(source, rowIndex);
            Table.nativeSetBoolean(nativeTablePointer, columnInfo.isTracksFetchedIndex, rowIndex, source.isTracksFetched(), false);
            Table.nativeSetBoolean(nativeTablePointer, columnInfo.isAlbumTracksFetchedIndex, rowIndex, source.isAlbumTracksFetched(), false);
            Table.nativeSetBoolean(nativeTablePointer, columnInfo.isUsersFetchedIndex, rowIndex, source.isUsersFetched(), false);
            Table.nativeSetLong(nativeTablePointer, columnInfo.refreshedAtSecIndex, rowIndex, source.getRefreshedAtSec(), false);
        }
    }

    /**
     * Loads all five source values, the id included, into an OsObjectBuilder and finishes with
     * m1() rather than the l1() that insert uses; the proxy passed in is returned, not a new
     * object.
     */
    public static OfflineItem update(Realm realm, OfflineStateModelColumnInfo columnInfo, OfflineItem proxy, OfflineItem source, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flag) {
        Table table = realm.l1(OfflineItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flag);
        builder.h1(columnInfo.idIndex, source.getId());
        builder.z0(columnInfo.isTracksFetchedIndex, source.isTracksFetched());
        builder.z0(columnInfo.isAlbumTracksFetchedIndex, source.isAlbumTracksFetched());
        builder.z0(columnInfo.isUsersFetchedIndex, source.isUsersFetched());
        builder.V0(columnInfo.refreshedAtSecIndex, source.getRefreshedAtSec());
        builder.m1();
        return proxy;
    }

    @Override
    public String toString() {
        // Returns the fixed text "Invalid object" when ye(this) is false, before any getter runs;
        // otherwise the result looks like "OfflineState =
        // proxy[{id:a1},{isTracksFetched:true},...,{refreshedAtSec:42}]".
        if(!RealmObject.ye(this)) {
            return "Invalid object";
        } else {
            return "OfflineState = proxy[" +
                    "{id:" + this.getId() + "}," +
                    "{isTracksFetched:" + this.isTracksFetched() + "}," +
                    "{isAlbumTracksFetched:" + this.isAlbumTracksFetched() + "}," +
                    "{isUsersFetched:" + this.isUsersFetched() + "}," +
                "{refreshedAtSec:" + this.getRefreshedAtSec() + "}]";
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().e().t();
        long rowIndex = this.proxyState.g().V();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && OfflineStateProxy.class == other.getClass()) {
            OfflineStateProxy other2 = (OfflineStateProxy) other;
            BaseRealm realm = this.proxyState.f();
            BaseRealm realm2 = other2.proxyState.f();
            String path = realm.getPath();
            String otherPath = realm2.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.b0() != realm2.b0()) {
                return false;
            } else if (!realm.A.getVersionID().equals(realm2.A.getVersionID())) {
                return false;
            } else {
                String objName = this.proxyState.g().e().t();
                String objName2 = other2.proxyState.g().e().t();
                if (objName != null) {
                    if (!objName.equals(objName2)) {
                        return false;
                    }
                } else if (objName2 != null) {
                    return false;
                }
                if (this.proxyState.g().V() != other2.proxyState.g().V()) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }
}

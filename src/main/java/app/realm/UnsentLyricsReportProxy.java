/*
 * Maps the UnsentLyricsReport model onto a ten-column Realm table. Getters and setters read and
 * write the backing row through proxyState, using column keys held in
 * UnsentLyricsReportColumnInfo. Static helpers build the expected schema, copy plain objects into
 * a Realm, bulk-insert rows and make unmanaged detached copies. A proxy's columnInfo and
 * proxyState come from the object returned by BaseRealm.v.get(), which newInstance fills just
 * before it constructs the proxy. The copy and list-insert paths share a caller-supplied map from
 * source object to result, so a source already seen reuses its earlier row. Equality and hashing
 * depend on realm path, table name and row key, not on field values.
 */
package app.realm;

import f.a.e.m1.lyricsmodel.UnsentLyricsReport;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import io.realm.RealmFieldType;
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
 * Each accessor overrides the model's accessor and goes to the backing row through proxyState, so
 * values are never held in this object's own fields.
 */
public class UnsentLyricsReportProxy extends UnsentLyricsReport implements
        RealmObjectProxy, UnsentLyricsReportProxyInterface {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands back this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this model, set by Vb from the context and read by every accessor, so
     * accessors cannot work while it is still null.
     */
    public UnsentLyricsReportColumnInfo columnInfo;
    /**
     * Stays null until Vb runs, and Vb uses that null check so the state is created at most once
     * per proxy.
     */
    public ProxyState<UnsentLyricsReport> proxyState;

    /**
     * Holds the ten column keys of the UnsentLyricsReport table, one long per field, each resolved
     * by field name when the object is built.
     */
    public static final class UnsentLyricsReportColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long groupsIndex;
        public long trackIdIndex;
        public long localTrackIdIndex;
        public long interactionIdIndex;
        public long viewTypeIndex;
        public long originIndex;
        public long motionIndex;
        public long lyricsIdIndex;
        public long createdAtMillisIndex;

        public UnsentLyricsReportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed to the base class equals the number of columns resolved below.
            super(10);
            // Each key below is computed from this one object schema, with the field name passed
            // in both name positions of a(...); a field added to the model needs a new key field
            // and a line here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UnsentLyricsReport");
            this.userIdIndex = this.a("userId", "userId", objectSchemaInfo);
            this.groupsIndex = this.a("groups", "groups", objectSchemaInfo);
            this.trackIdIndex = this.a("trackId", "trackId", objectSchemaInfo);
            this.localTrackIdIndex = this.a("localTrackId", "localTrackId", objectSchemaInfo);
            this.interactionIdIndex = this.a("interactionId", "interactionId", objectSchemaInfo);
            this.viewTypeIndex = this.a("viewType", "viewType", objectSchemaInfo);
            this.originIndex = this.a("origin", "origin", objectSchemaInfo);
            this.motionIndex = this.a("motion", "motion", objectSchemaInfo);
            this.lyricsIdIndex = this.a("lyricsId", "lyricsId", objectSchemaInfo);
            this.createdAtMillisIndex = this.a("createdAtMillis", "createdAtMillis", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst field by field; both arguments must be
         * UnsentLyricsReportColumnInfo, or the casts throw ClassCastException. A column added to
         * this class must also be copied here, or dst keeps its old key for that column.
         */
        @Override
        public final void b(ColumnInfo src,
                            ColumnInfo dst) {
            UnsentLyricsReportColumnInfo srcInfo = (UnsentLyricsReportColumnInfo) src;
            UnsentLyricsReportColumnInfo dstInfo = (UnsentLyricsReportColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.groupsIndex = srcInfo.groupsIndex;
            dstInfo.trackIdIndex = srcInfo.trackIdIndex;
            dstInfo.localTrackIdIndex = srcInfo.localTrackIdIndex;
            dstInfo.interactionIdIndex = srcInfo.interactionIdIndex;
            dstInfo.viewTypeIndex = srcInfo.viewTypeIndex;
            dstInfo.originIndex = srcInfo.originIndex;
            dstInfo.motionIndex = srcInfo.motionIndex;
            dstInfo.lyricsIdIndex = srcInfo.lyricsIdIndex;
            dstInfo.createdAtMillisIndex = srcInfo.createdAtMillisIndex;
        }
    }

    public UnsentLyricsReportProxy() {
        proxyState.m();
    }

    @Override
    public void Vb() {
        // Returns at once when proxyState is already set, so calling Vb again keeps the values
        // from the first context.
        if (proxyState != null) {
            return;
        }
        // columnInfo and the four inputs given to the new ProxyState all come from this one
        // context object, which newInstance fills with g(...) before the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        columnInfo = (UnsentLyricsReportColumnInfo) context.c();

        proxyState = new ProxyState<UnsentLyricsReport>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Exposes proxyState to the static helpers, which call Q8().f() and Q8().g().V() on other
     * proxies to compare realm paths and fetch existing row keys.
     */
    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    /**
     * Calls proxyState.f().m() before reading, as every getter here does, then returns the string
     * stored in the userId column of the row from proxyState.g().
     */
    @Override
    public String getUserId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.userIdIndex);
    }

    /**
     * The path is chosen by proxyState.h(). When h() is true, the write goes through the row's
     * table e() at row key V(), and it is dropped with no error when proxyState.d() is false.
     * Otherwise f().m() is called and the value is written on the row itself. Null is rejected
     * with IllegalArgumentException on both paths, but on the first path only after the d() check,
     * so a null given while d() is false returns quietly.
     */
    @Override
    public void setUserId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The null check comes after the d() check, so the early return above also lets a null
            // through without an exception.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.e().P(columnInfo.userIdIndex, row.V(), value, true);
        } else {
            // On this path f().m() runs before the null check, just as every getter calls it
            // before reading.
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            proxyState.g().a(columnInfo.userIdIndex, value);
        }
    }

    @Override
    public String getGroups() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.groupsIndex);
    }

    /**
     * Same two-path write as setUserId for the groups column; on either path a null throws before
     * anything is written, once any d() return has been passed.
     */
    @Override
    public void setGroups(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groups' to null.");
            }
            row.e().P(columnInfo.groupsIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groups' to null.");
            }
            proxyState.g().a(columnInfo.groupsIndex, value);
        }
    }

    @Override
    public String getTrackId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.trackIdIndex);
    }

    /**
     * Same two-path write as setUserId, aimed at the trackId column.
     */
    @Override
    public void setTrackId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
            }
            row.e().P(columnInfo.trackIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
            }
            proxyState.g().a(columnInfo.trackIdIndex, value);
        }
    }

    @Override
    public String getLocalTrackId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.localTrackIdIndex);
    }

    /**
     * Same two-path write as setUserId, aimed at the localTrackId column.
     */
    @Override
    public void setLocalTrackId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTrackId' to null.");
            }
            row.e().P(columnInfo.localTrackIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTrackId' to null.");
            }
            proxyState.g().a(columnInfo.localTrackIdIndex, value);
        }
    }

    @Override
    public String getInteractionId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.interactionIdIndex);
    }

    /**
     * Same two-path write as setUserId, aimed at the interactionId column.
     */
    @Override
    public void setInteractionId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'interactionId' to null.");
            }
            row.e().P(columnInfo.interactionIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'interactionId' to null.");
            }
            proxyState.g().a(columnInfo.interactionIdIndex, value);
        }
    }

    /**
     * Reads the column as a long and narrows it with an int cast, so a stored value outside int
     * range wraps; for example 2147483648 comes back as -2147483648.
     */
    @Override
    public int getViewType() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.viewTypeIndex);
    }

    /**
     * A primitive int cannot be null, so there is no null check; the value widens to long for N
     * and h. A false d() still drops the write without an error, as in the string setters.
     */
    @Override
    public void setViewType(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.viewTypeIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.viewTypeIndex, value);
        }
    }

    /**
     * Same long read and int cast as getViewType, so out-of-range stored values wrap the same way.
     */
    @Override
    public int getOrigin() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.originIndex);
    }

    /**
     * Same two-path integer write as setViewType, aimed at the origin column.
     */
    @Override
    public void setOrigin(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.originIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.originIndex, value);
        }
    }

    @Override
    public String getMotion() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.motionIndex);
    }

    /**
     * Same two-path write as setUserId, aimed at the motion column.
     */
    @Override
    public void setMotion(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'motion' to null.");
            }
            row.e().P(columnInfo.motionIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'motion' to null.");
            }
            proxyState.g().a(columnInfo.motionIndex, value);
        }
    }

    @Override
    public String getLyricsId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.lyricsIdIndex);
    }

    /**
     * Same two-path write as setUserId, aimed at the lyricsId column.
     */
    @Override
    public void setLyricsId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lyricsId' to null.");
            }
            row.e().P(columnInfo.lyricsIdIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lyricsId' to null.");
            }
            proxyState.g().a(columnInfo.lyricsIdIndex, value);
        }
    }

    /**
     * Returned as the full long with no cast, unlike viewType and origin.
     */
    @Override
    public long getCreatedAtMillis() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.createdAtMillisIndex);
    }

    /**
     * The long goes to N and h unchanged, so the full 64-bit range is kept.
     */
    @Override
    public void setCreatedAtMillis(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.createdAtMillisIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.createdAtMillisIndex, value);
        }
    }

    /**
     * Declares the ten columns in the same order as the column info class; the 10 passed to the
     * builder equals the number of b(...) calls below. Seven columns are STRING and three are
     * INTEGER, and all but one share the same flag pattern.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnsentLyricsReport", false, 10, 0);
        builder.b("", "userId", RealmFieldType.STRING, false, false, true);
        builder.b("", "groups", RealmFieldType.STRING, false, false, true);
        builder.b("", "trackId", RealmFieldType.STRING, false, false, true);
        builder.b("", "localTrackId", RealmFieldType.STRING, false, false, true);
        builder.b("", "interactionId", RealmFieldType.STRING, false, false, true);
        builder.b("", "viewType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "origin", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "motion", RealmFieldType.STRING, false, false, true);
        builder.b("", "lyricsId", RealmFieldType.STRING, false, false, true);
        // createdAtMillis is the only indexed column
        builder.b("", "createdAtMillis", RealmFieldType.INTEGER, false, true, true);
        return builder.d();
    }

    /**
     * Returns the instance built once at class load instead of building a new schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column info by looking the keys up in schemaInfo; nothing is cached
     * here.
     */
    public static UnsentLyricsReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnsentLyricsReportColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is a proxy that passes the ve check, has a non-null realm from
     * Q8().f(), has the same x as realm and has the same path. It throws IllegalArgumentException
     * when x differs. Otherwise a result already stored in cache for this object is returned, and
     * only then is a new row built by insert, with update and flags passed on unchanged.
     */
    public static UnsentLyricsReport copyOrUpdate(Realm realm, UnsentLyricsReportColumnInfo columnInfo, UnsentLyricsReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().f() != null) {
                BaseRealm baseRealm = proxy.Q8().f();
                // This test comes before the path test, so an object whose realm has a different x
                // is refused even when the two paths match.
                if (baseRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // A source already copied in this call chain maps back to its first copy, so the same
        // object passed twice gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnsentLyricsReport) cachedRealmObject;
        }
        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all ten values through the source's own getters and stages them in an OsObjectBuilder;
     * calling l1() on the builder gives the Row that newInstance wraps in a new proxy.
     */
    public static UnsentLyricsReport insert(Realm realm, UnsentLyricsReportColumnInfo columnInfo, UnsentLyricsReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked here as well because insert can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnsentLyricsReport) cachedRealmObject;
        }

        // l1 gives the table for UnsentLyricsReport; flags are handed to the builder unchanged.
        Table table = realm.l1(UnsentLyricsReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.userIdIndex, object.getUserId());
        builder.h1(columnInfo.groupsIndex, object.getGroups());
        builder.h1(columnInfo.trackIdIndex, object.getTrackId());
        builder.h1(columnInfo.localTrackIdIndex, object.getLocalTrackId());
        builder.h1(columnInfo.interactionIdIndex, object.getInteractionId());
        builder.R0(columnInfo.viewTypeIndex, object.getViewType());
        builder.R0(columnInfo.originIndex, object.getOrigin());
        builder.h1(columnInfo.motionIndex, object.getMotion());
        builder.h1(columnInfo.lyricsIdIndex, object.getLyricsId());
        builder.V0(columnInfo.createdAtMillisIndex, object.getCreatedAtMillis());

        UnsentLyricsReportProxy realmObjectCopy = newInstance(realm, builder.l1());
        // The source is mapped to its new proxy, so later lookups in copyOrUpdate and insert
        // return this copy instead of inserting again.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Fills the context with this realm, the row and the column info registered for
     * UnsentLyricsReport, then constructs the proxy, and calls a() only afterwards; this order has
     * to be kept for the constructed proxy to find its values.
     */
    public static UnsentLyricsReportProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // The proxy picks up the row and column info from the context while it is constructed
        objectContext.g(realm, row, realm.T().g(UnsentLyricsReport.class), false, Collections.emptyList());
        UnsentLyricsReportProxy obj = new UnsentLyricsReportProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes each object from the iterator into the table through the native table pointer.
     * Objects already in cache are skipped, and proxies on the same realm path are mapped to their
     * existing row key without a new row. Null strings are skipped, so those columns keep whatever
     * the new row was created with; the int and long fields are always written.
     */
    public static void insertRowList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.l1(UnsentLyricsReport.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's registered column info for this class, not from a
        // caller-supplied one as in insert.
        UnsentLyricsReportColumnInfo columnInfo = (UnsentLyricsReportColumnInfo) realm.T().g(UnsentLyricsReport.class);
        UnsentLyricsReport object = null;
        RealmModel next = null;
        while (objectList.hasNext()) {
            next = objectList.next();
            object = (UnsentLyricsReport) next;
            // Skips an object already written, so an object repeated in the iterator produces only
            // one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Only the path is compared here; no x test is made, unlike copyOrUpdate.
                if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Q8().g().V());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            // The key is cached right after the row is created and before any column is written,
            // so if a native write throws, cache still holds this key.
            cache.put(object, Long.valueOf(rowKey));
            String realmGet$userId = object.getUserId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowKey, realmGet$userId, false);
            }
            String realmGet$groups = object.getGroups();
            if (realmGet$groups != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowKey, realmGet$groups, false);
            }
            String realmGet$trackId = object.getTrackId();
            if (realmGet$trackId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowKey, realmGet$trackId, false);
            }
            String realmGet$localTrackId = object.getLocalTrackId();
            if (realmGet$localTrackId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localTrackIdIndex, rowKey, realmGet$localTrackId, false);
            }
            String realmGet$interactionId = object.getInteractionId();
            if (realmGet$interactionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interactionIdIndex, rowKey, realmGet$interactionId, false);
            }
            // viewType and origin widen from int to long for the native integer setter.
            Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowKey, object.getViewType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.originIndex, rowKey, object.getOrigin(), false);
            String realmGet$motion = object.getMotion();
            if (realmGet$motion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.motionIndex, rowKey, realmGet$motion, false);
            }
            String realmGet$lyricsId = object.getLyricsId();
            if (realmGet$lyricsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lyricsIdIndex, rowKey, realmGet$lyricsId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtMillisIndex, rowKey, object.getCreatedAtMillis(), false);
        }
    }

    /**
     * Single-object form of insertRowList, with the same handling of proxies on the same path and
     * the same skipping of null strings. It returns the row key, which for a same-path proxy is
     * its existing key.
     */
    public static long insertRow(Realm realm, UnsentLyricsReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(UnsentLyricsReport.class);
        long tableNativePtr = table.getNativePtr();
        UnsentLyricsReportColumnInfo columnInfo = (UnsentLyricsReportColumnInfo) realm.T().g(UnsentLyricsReport.class);
        long rowKey = OsObject.createRow(table);
        // Unlike the list form, cache is not checked before the row is created; here it is only
        // written.
        cache.put(object, rowKey);
        String realmGet$userId = object.getUserId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowKey, realmGet$userId, false);
        }
        String realmGet$groups = object.getGroups();
        if (realmGet$groups != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowKey, realmGet$groups, false);
        }
        String realmGet$trackId = object.getTrackId();
        if (realmGet$trackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowKey, realmGet$trackId, false);
        }
        String realmGet$localTrackId = object.getLocalTrackId();
        if (realmGet$localTrackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localTrackIdIndex, rowKey, realmGet$localTrackId, false);
        }
        String realmGet$interactionId = object.getInteractionId();
        if (realmGet$interactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionIdIndex, rowKey, realmGet$interactionId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowKey, object.getViewType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originIndex, rowKey, object.getOrigin(), false);
        String realmGet$motion = object.getMotion();
        if (realmGet$motion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.motionIndex, rowKey, realmGet$motion, false);
        }
        String realmGet$lyricsId = object.getLyricsId();
        if (realmGet$lyricsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricsIdIndex, rowKey, realmGet$lyricsId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtMillisIndex, rowKey, object.getCreatedAtMillis(), false);
        return rowKey;
    }

    /**
     * Same walk as insertRowList, but each null string is written as an explicit null with
     * nativeSetNull instead of being skipped, so every column of the new row is set.
     */
    public static void insertRowListNullable(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.l1(UnsentLyricsReport.class);
        long tableNativePtr = table.getNativePtr();
        UnsentLyricsReportColumnInfo columnInfo = (UnsentLyricsReportColumnInfo) realm.T().g(UnsentLyricsReport.class);
        UnsentLyricsReport object = null;
        RealmModel next = null;
        while (objectList.hasNext()) {
            next = objectList.next();
            object = (UnsentLyricsReport) next;
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-path proxies are recorded with their own row key and no new row, exactly as in
            // insertRowList.
            if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Q8().g().V());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, Long.valueOf(rowKey));
            String realmGet$userId = object.getUserId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowKey, false);
            }
            String realmGet$groups = object.getGroups();
            if (realmGet$groups != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowKey, realmGet$groups, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupsIndex, rowKey, false);
            }
            String realmGet$trackId = object.getTrackId();
            if (realmGet$trackId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowKey, realmGet$trackId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackIdIndex, rowKey, false);
            }
            String realmGet$localTrackId = object.getLocalTrackId();
            if (realmGet$localTrackId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localTrackIdIndex, rowKey, realmGet$localTrackId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localTrackIdIndex, rowKey, false);
            }
            String realmGet$interactionId = object.getInteractionId();
            if (realmGet$interactionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interactionIdIndex, rowKey, realmGet$interactionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.interactionIdIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowKey, object.getViewType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.originIndex, rowKey, object.getOrigin(), false);
            String realmGet$motion = object.getMotion();
            if (realmGet$motion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.motionIndex, rowKey, realmGet$motion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.motionIndex, rowKey, false);
            }
            String realmGet$lyricsId = object.getLyricsId();
            if (realmGet$lyricsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lyricsIdIndex, rowKey, realmGet$lyricsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lyricsIdIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtMillisIndex, rowKey, object.getCreatedAtMillis(), false);
        }
    }

    /**
     * Single-object form of insertRowListNullable; returns the new row key, or the existing key of
     * a proxy already on this path.
     */
    public static long insertRowNullable(Realm realm, UnsentLyricsReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(UnsentLyricsReport.class);
        long tableNativePtr = table.getNativePtr();
        UnsentLyricsReportColumnInfo columnInfo = (UnsentLyricsReportColumnInfo) realm.T().g(UnsentLyricsReport.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$userId = object.getUserId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowKey, false);
        }
        String realmGet$groups = object.getGroups();
        if (realmGet$groups != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupsIndex, rowKey, realmGet$groups, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupsIndex, rowKey, false);
        }
        String realmGet$trackId = object.getTrackId();
        if (realmGet$trackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackIdIndex, rowKey, realmGet$trackId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackIdIndex, rowKey, false);
        }
        String realmGet$localTrackId = object.getLocalTrackId();
        if (realmGet$localTrackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localTrackIdIndex, rowKey, realmGet$localTrackId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localTrackIdIndex, rowKey, false);
        }
        String realmGet$interactionId = object.getInteractionId();
        if (realmGet$interactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionIdIndex, rowKey, realmGet$interactionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactionIdIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowKey, object.getViewType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originIndex, rowKey, object.getOrigin(), false);
        String realmGet$motion = object.getMotion();
        if (realmGet$motion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.motionIndex, rowKey, realmGet$motion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.motionIndex, rowKey, false);
        }
        String realmGet$lyricsId = object.getLyricsId();
        if (realmGet$lyricsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricsIdIndex, rowKey, realmGet$lyricsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricsIdIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtMillisIndex, rowKey, object.getCreatedAtMillis(), false);
        return rowKey;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, for
     * example, a call at depth 0 copies and a call at depth 1 yields null. The source is cast to
     * RealmObjectProxy further down, so a source that is not a proxy and reaches that point throws
     * ClassCastException.
     */
    public static UnsentLyricsReport createDetachedCopy(UnsentLyricsReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final UnsentLyricsReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UnsentLyricsReport();
            // The new copy is cached before its fields are filled, with the depth at which it was
            // first met.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UnsentLyricsReport) cachedObject.b;
            } else {
                unmanagedObject = (UnsentLyricsReport) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        // Each field is read through the source's getters and set on the unmanaged object in
        // schema order, so the copy holds plain values detached from the row.
        unmanagedObject.setUserId(realmObject.getUserId());
        unmanagedObject.setGroups(realmObject.getGroups());
        unmanagedObject.setTrackId(realmObject.getTrackId());
        unmanagedObject.setLocalTrackId(realmObject.getLocalTrackId());
        unmanagedObject.setInteractionId(realmObject.getInteractionId());
        unmanagedObject.setViewType(realmObject.getViewType());
        unmanagedObject.setOrigin(realmObject.getOrigin());
        unmanagedObject.setMotion(realmObject.getMotion());
        unmanagedObject.setLyricsId(realmObject.getLyricsId());
        unmanagedObject.setCreatedAtMillis(realmObject.getCreatedAtMillis());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when ye(this) is false. Otherwise it lists every field as
        // {name:value} pairs joined by commas inside proxy[...], e.g. UnsentLyricsReport =
        // proxy[{userId:u1},{groups:g1},...,{createdAtMillis:0}].
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnsentLyricsReport = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append(getGroups());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackId:");
        stringBuilder.append(getTrackId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localTrackId:");
        stringBuilder.append(getLocalTrackId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interactionId:");
        stringBuilder.append(getInteractionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewType:");
        stringBuilder.append(getViewType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin:");
        stringBuilder.append(getOrigin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{motion:");
        stringBuilder.append(getMotion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricsId:");
        stringBuilder.append(getLyricsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAtMillis:");
        stringBuilder.append(getCreatedAtMillis());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row key instead of field values, with 0
     * standing in for a null name. The 64-bit key is folded by XOR of its two halves: key 5 gives
     * 5, while key 4294967297 (high word 1, low word 1) gives 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        // Starts at 17 and multiplies by 31 before adding each part, so the same three parts in a
        // different order give a different hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are exactly this class and they match on realm path, the
     * b0() result, the version ID from A, the table name and the row key; field values are never
     * compared. Every part that hashCode uses is compared here, so equal proxies also get equal
     * hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses getClass instead of instanceof, so a plain UnsentLyricsReport or any subclass is
        // never equal to a proxy.
        if (UnsentLyricsReportProxy.class != o.getClass()) return false;
        UnsentLyricsReportProxy aUnsentLyricsReport = (UnsentLyricsReportProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUnsentLyricsReport.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aUnsentLyricsReport.proxyState.g().e().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Compared last, after the realm and table checks, so the same key number in a different
        // table or realm does not make two proxies equal.
        if (proxyState.g().V() != aUnsentLyricsReport.proxyState.g().V()) return false;

        return true;
    }
}

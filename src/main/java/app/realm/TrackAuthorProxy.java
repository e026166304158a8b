/*
 * Maps a stored record with a string id and three other string fields onto TrackMetadata, reading
 * and writing each field through column indexes that TrackAuthorColumnInfo resolves from the
 * "TrackAuthor" schema. An instance starts with null columnInfo and proxyState; Vb fills both from
 * the context returned by a.v.get(). createUsingRow and copyOrUpdate fill that context with
 * objectContext.g before constructing a proxy and call objectContext.a afterwards. The static
 * insert methods write straight to the native table by pointer, find rows by id, and record row
 * indexes in the caller's cache; copyOrUpdate chooses between update and copy, and
 * createDetachedCopy builds a plain TrackMetadata from stored values.
 */
package app.realm;

import app.playback.track.TrackMetadata;
import app.realm.a;
import app.realm.a1;
import app.realm.k0;
import app.realm.l0;
import app.realm.v;
import app.realm.x0;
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

public class TrackAuthorProxy extends TrackMetadata implements o_2, TrackAuthorInterface {

    /**
     * Holds one column index for each of the four fields, looked up by name in the "TrackAuthor"
     * object schema; the getters, setters and static insert methods reach columns only through
     * these indexes.
     */
    public static final class TrackAuthorColumnInfo extends c_2 {

        public long idIndex;
        public long composerIndex;
        public long lyricistIndex;
        public long arrangerIndex;

        public TrackAuthorColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 4 matches the four index fields set below and the four persisted
            // properties declared in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackAuthor");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.composerIndex = a("composer", "composer", objectSchemaInfo);
            this.lyricistIndex = a("lyricist", "lyricist", objectSchemaInfo);
            this.arrangerIndex = a("arranger", "arranger", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from src to dst; both arguments must be TrackAuthorColumnInfo or
         * the casts throw ClassCastException. A field added to this class needs a matching line
         * here, or dst keeps its old index for it.
         */
        @Override
        public final void b(c_2 src, c_2 dst) {
            final TrackAuthorColumnInfo srcInfo = (TrackAuthorColumnInfo) src;
            final TrackAuthorColumnInfo dstInfo = (TrackAuthorColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.composerIndex = srcInfo.composerIndex;
            dstInfo.lyricistIndex = srcInfo.lyricistIndex;
            dstInfo.arrangerIndex = srcInfo.arrangerIndex;
        }
    }

    /**
     * Both fields are null until Vb assigns them, and every accessor dereferences them, so a
     * getter or setter called before Vb throws NullPointerException.
     */
    public TrackAuthorColumnInfo columnInfo;
    public k0<TrackMetadata> proxyState;
    /**
     * Built once when the class initializes; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public TrackAuthorProxy() {
        proxyState.m();
    }

    @Override
    public void Vb() {
        if (this.proxyState != null) {
            return;
        }

        final a.f_2 context = a.v.get();
        this.columnInfo = (TrackAuthorColumnInfo) context.c();
        this.proxyState = new k0<TrackMetadata>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public String getId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idIndex);
    }

    @Override
    public void setId11(String value) {
        if (proxyState.h()) {
            // ignored while the object is being constructed
            return;
        } else {
            this.proxyState.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getComposer() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.composerIndex);
    }

    @Override
    public void setComposer(String value) {
        if (proxyState.h()) {
            // When h() is true but d() is false, the method returns before the null check, so even
            // a null value is ignored without an exception.
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'composer' to null.");
            }
            // row.V() supplies the row position; the last argument, true, is setString's isDefault
            // flag, while the static insert methods pass false.
            row.e().setString(columnInfo.composerIndex, row.V(), value, true);
            return;
        }

        // On this path f().m() runs before the null check, so it still runs when null is then
        // rejected.
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'composer' to null.");
        }
        proxyState.g().a(columnInfo.composerIndex,  value);
    }

    @Override
    public String getLyricist() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.lyricistIndex);
    }

    @Override
    public void setLyricist(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lyricist' to null.");
            }
            row.e().setString(columnInfo.lyricistIndex, row.V(), value, true);
            return;
        }

        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lyricist' to null.");
        }
        proxyState.g().a(columnInfo.lyricistIndex,  value);
    }

    @Override
    public String getArranger() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.arrangerIndex);
    }

    @Override
    public void setArranger(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arranger' to null.");
            }
            row.e().setString(columnInfo.arrangerIndex, row.V(), value, true);
            return;
        }

        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'arranger' to null.");
        }
        proxyState.g().a(columnInfo.arrangerIndex,  value);
    }

    @Override
    public k0<?> Q8() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the indexes anew from the given schema; nothing is cached here.
     */
    public static TrackAuthorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackAuthorColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TrackAuthor = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{composer:");
        stringBuilder.append(getComposer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricist:");
        stringBuilder.append(getLyricist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arranger:");
        stringBuilder.append(getArranger());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain TrackMetadata, or any subclass of this proxy,
        // is never equal to it.
        if (o == null || TrackAuthorProxy.class != o.getClass()) return false;

        TrackAuthorProxy aTrackAuthor = (TrackAuthorProxy)o;

        final a realm = proxyState.f();
        final a otherRealm = aTrackAuthor.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The comparison is null-safe: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) {
            return false;
        }
        // Objects pointing at the same row are still unequal when their A.getVersionID() values
        // differ.
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().e().t();
        String otherTableName = aTrackAuthor.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().V() == aTrackAuthor.proxyState.g().V();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves, as
        // Long.hashCode does; for example, index 5 gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted and zero computed properties, all STRING. In each
        // addPersistedProperty call the fourth flag marks the primary key, true only for id, and
        // the last flag marks the field required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrackAuthor", false, 4, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "composer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lyricist", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "arranger", RealmFieldType.STRING, false, false, true);

        return builder.build();
    }

    /**
     * Writes object into realm's table and returns its row index. If object is a proxy that passes
     * the a1.ve check and whose store has realm's path, its own row index is returned and nothing
     * is written. Otherwise the row is found by id, or created when no row matches. Null field
     * values are skipped, so a new row receives no write for those columns.
     */
    public static long insert(l0 realm, TrackMetadata object, Map<x0,Long> cache) {
        if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        Table table = realm.l1(TrackMetadata.class);
        long tableNativePtr = table.getNativePtr();
        TrackAuthorColumnInfo columnInfo = (TrackAuthorColumnInfo) realm.T().g(TrackMetadata.class);
        String primaryKeyValue = null;
        primaryKeyValue = object.getId();
        // A null id skips the lookup, so rowIndex stays NO_MATCH and createRowWithPrimaryKey
        // receives null as the key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        } else {
            // Reached when a row with this id already exists: insert and insertList call Table.R
            // here, while insertOrUpdate has no such branch and goes on to write the fields.
            Table.R(primaryKeyValue);
        }
        // The cache entry is made before the field writes, so the caller's map links this source
        // object to its row index whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$composer = object.getComposer();
        if (realmGet$composer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.composerIndex, rowIndex, realmGet$composer, false);
        }
        String realmGet$lyricist = object.getLyricist();
        if (realmGet$lyricist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricistIndex, rowIndex, realmGet$lyricist, false);
        }
        String realmGet$arranger = object.getArranger();
        if (realmGet$arranger != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrangerIndex, rowIndex, realmGet$arranger, false);
        }
        return rowIndex;
    }

    /**
     * Runs the steps of insert over an iterator, fetching the table, pointer and column info once
     * before the loop. Objects already in cache are skipped, so a source repeated in the iterator
     * is written once. Each written or reused object is put in cache with its row index, and
     * nothing is returned.
     */
    public static void insertList(l0 realm, Iterator<? extends x0> objects, Map<x0,Long> cache) {
        Table table = realm.l1(TrackMetadata.class);
        long tableNativePtr = table.getNativePtr();
        TrackAuthorColumnInfo columnInfo = (TrackAuthorColumnInfo) realm.T().g(TrackMetadata.class);
        TrackMetadata object = null;
        while (objects.hasNext()) {
            object = (TrackMetadata) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((o_2) object).Q8().g().V());
                continue;
            }
            String primaryKeyValue = null;
            primaryKeyValue = object.getId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$composer = object.getComposer();
            if (realmGet$composer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.composerIndex, rowIndex, realmGet$composer, false);
            }
            String realmGet$lyricist = object.getLyricist();
            if (realmGet$lyricist != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lyricistIndex, rowIndex, realmGet$lyricist, false);
            }
            String realmGet$arranger = object.getArranger();
            if (realmGet$arranger != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrangerIndex, rowIndex, realmGet$arranger, false);
            }
        }
    }

    /**
     * Unlike insert, a row that matches the id is reused without calling Table.R, and every field
     * is written: non-null values with nativeSetString, nulls with nativeSetNull. For example, if
     * row "a" exists and object has id "a" with a null composer, that row index is kept and
     * composerIndex gets nativeSetNull.
     */
    public static long insertOrUpdate(l0 realm, TrackMetadata object, Map<x0,Long> cache) {
        if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        Table table = realm.l1(TrackMetadata.class);
        long tableNativePtr = table.getNativePtr();
        TrackAuthorColumnInfo columnInfo = (TrackAuthorColumnInfo) realm.T().g(TrackMetadata.class);
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$composer = object.getComposer();
        if (realmGet$composer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.composerIndex, rowIndex, realmGet$composer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.composerIndex, rowIndex, false);
        }
        String realmGet$lyricist = object.getLyricist();
        if (realmGet$lyricist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricistIndex, rowIndex, realmGet$lyricist, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricistIndex, rowIndex, false);
        }
        String realmGet$arranger = object.getArranger();
        if (realmGet$arranger != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrangerIndex, rowIndex, realmGet$arranger, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrangerIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The loop form of insertOrUpdate, with the same skipping of cached sources and reuse of
     * proxies from a store with the same path as insertList.
     */
    public static void insertOrUpdateList(l0 realm, Iterator<? extends x0> objects, Map<x0,Long> cache) {
        Table table = realm.l1(TrackMetadata.class);
        long tableNativePtr = table.getNativePtr();
        TrackAuthorColumnInfo columnInfo = (TrackAuthorColumnInfo) realm.T().g(TrackMetadata.class);
        TrackMetadata object = null;
        while (objects.hasNext()) {
            object = (TrackMetadata) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((o_2) object).Q8().g().V());
                continue;
            }
            String primaryKeyValue = null;
            primaryKeyValue = object.getId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$composer = object.getComposer();
            if (realmGet$composer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.composerIndex, rowIndex, realmGet$composer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.composerIndex, rowIndex, false);
            }
            String realmGet$lyricist = object.getLyricist();
            if (realmGet$lyricist != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lyricistIndex, rowIndex, realmGet$lyricist, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lyricistIndex, rowIndex, false);
            }
            String realmGet$arranger = object.getArranger();
            if (realmGet$arranger != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrangerIndex, rowIndex, realmGet$arranger, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrangerIndex, rowIndex, false);
            }
        }
    }

    /**
     * Puts realm, row and the TrackMetadata column info into the shared context, constructs the
     * proxy, then calls objectContext.a(). The proxy is created while the context holds these
     * values, and Vb is the method that reads them. Unlike copyOrUpdate, there is no try/finally
     * around construction.
     */
    public static TrackAuthorProxy createUsingRow(a realm, q_2 row) {
        final a.f_2 objectContext = a.v.get();
        objectContext.g(realm, row, realm.T().g(TrackMetadata.class), false, Collections.<String> emptyList());
        TrackAuthorProxy obj = new TrackAuthorProxy();
        objectContext.a();
        return obj;
    }

    /**
     * A proxy from a store whose x differs from realm.x is rejected; one whose path equals realm's
     * is returned unchanged. Next, a cached result for object is returned. With update true and an
     * id found by table.i, a proxy is built on that row, cached, and passed to update; otherwise
     * copy makes a new row.
     */
    public static TrackMetadata copyOrUpdate(l0 realm, TrackAuthorColumnInfo columnInfo, TrackMetadata object, boolean update, Map<x0,o_2> cache, Set<v> flags) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 iProxy = (o_2) object;
            final a otherRealm = iProxy.Q8().f();
            if (otherRealm != null) {
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final a.f_2 objectContext = a.v.get();
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackMetadata) cachedRealmObject;
        }

        TrackAuthorProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(TrackMetadata.class);
            long pkColumnIndex = columnInfo.idIndex;
            // table.i looks up object.getId(); NO_MATCH turns this call into a plain copy even
            // though update was requested.
            long rowIndex = table.i(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TrackAuthorProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The finally block runs objectContext.a() even if building the proxy throws,
                    // so the context filled by g is not left behind.
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cached result for object is returned first. Otherwise all four values go through an
     * OsObjectBuilder built with the caller's flags; builder.l1() gives the row that
     * createUsingRow wraps. The new proxy is cached under the source object, so later requests for
     * that source return it.
     */
    public static TrackMetadata copy(l0 realm, TrackAuthorColumnInfo columnInfo, TrackMetadata object, boolean update, Map<x0,o_2> cache, Set<v> flags) {
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackMetadata) cachedRealmObject;
        }

        Table table = realm.l1(TrackMetadata.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.composerIndex, object.getComposer());
        builder.addString(columnInfo.lyricistIndex, object.getLyricist());
        builder.addString(columnInfo.arrangerIndex, object.getArranger());

        TrackAuthorProxy realmObject = createUsingRow(realm, builder.l1());
        cache.put(object, realmObject);

        return realmObject;
    }

    /**
     * Sends all four values of newObject, id included, through a new OsObjectBuilder and
     * builder.m1(). realmObject is not read or changed here; it is only passed back as the result.
     */
    public static TrackMetadata update(l0 realm, TrackAuthorColumnInfo columnInfo, TrackMetadata realmObject, TrackMetadata newObject, Map<x0,o_2> cache, Set<v> flags) {
        Table table = realm.l1(TrackMetadata.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.composerIndex, newObject.getComposer());
        builder.addString(columnInfo.lyricistIndex, newObject.getLyricist());
        builder.addString(columnInfo.arrangerIndex, newObject.getArranger());

        builder.m1();
        return realmObject;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. cache keeps each
     * source's copy and the shallowest depth at which it was made. A copy made at the same or a
     * shallower depth is returned as is; a deeper one is refilled and its depth lowered. For
     * example, a source cached at depth 2 and reached at depth 1 is rewritten with depth 1;
     * reached at depth 3, it is returned unchanged.
     */
    public static TrackMetadata createDetachedCopy(TrackMetadata realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        o_2.a<x0> cachedObject = cache.get(realmObject);
        TrackMetadata unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrackMetadata();
            cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TrackMetadata)cachedObject.b;
            }
            unmanagedObject = (TrackMetadata) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        l0 realm = (l0) ((o_2) realmObject).Q8().f();
        // Deep copy of id
        unmanagedObject.setId11(realmObject.getId());
        // Deep copy of composer
        unmanagedObject.setComposer(realmObject.getComposer());
        // Deep copy of lyricist
        unmanagedObject.setLyricist(realmObject.getLyricist());
        // Deep copy of arranger
        unmanagedObject.setArranger(realmObject.getArranger());
        // The copy holds the values the getters returned during this call. Its setters belong to
        // TrackMetadata rather than this class, so the id rule in setId11 above played no part in
        // filling it.
        return unmanagedObject;
    }
}

/*
 * Maps RecognitionRequest objects onto rows of a Realm table named GalraTroTrack, which holds a
 * string id, three object links, a long and a boolean. Each instance wraps one row: the context
 * returned by BaseRealm.v.get() supplies its column indices and proxy state, and the field
 * accessors then read or write that row through proxyState. The static methods move whole object
 * graphs between plain objects and the database. copyOrUpdate chooses between copy and update by
 * id, insert and insertOrUpdate write rows straight through the native table, and
 * createDetachedCopy builds plain copies down to a set depth. Each of these threads one cache map
 * through the nested calls into the linked types' proxies, so an object reached twice maps to one
 * row or copy.
 */
package app.realm;

import app.galratro.data.entity.RecognitionCacheEntry;
import app.galratro.data.entity.RecognitionRequest;
import app.galratro.data.entity.RecognizedTrackRecord;
import app.playback.track.PlaybackTrack;
import app.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends RecognitionRequest so a managed row can be used wherever that entity type is expected.
 * The realmGet and realmSet overrides route every accessor to the wrapped row.
 */
public class GalraTroTrackRealmProxy extends RecognitionRequest
        implements RealmObjectProxy, GalraTroTrackRealmInterface {

    /**
     * Built once when the class initializes; getExpectedObjectSchemaInfo hands out this same
     * instance instead of building the schema again.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this row's table, filled from the context in Vb; every accessor picks its
     * column through these fields.
     */
    public GalraTroTrackColumnInfo columnInfo;

    /**
     * Binds this object to its realm and row. f() returns the BaseRealm and g() the Row that the
     * accessors use. The field stays null until Vb fills it.
     */
    public ProxyState<RecognitionRequest> proxyState;

    public GalraTroTrackRealmProxy() {
        proxyState.m();
    }

    /**
     * Fills columnInfo and proxyState from the context that createProxyFromRow and copyOrUpdate
     * set with g(...) right before constructing a proxy and end with a() right after. Once
     * proxyState is set, later calls return at once, so the first context this object sees is the
     * one it keeps.
     */
    @Override
    public void Vb() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // The cast requires the context's column info to be a GalraTroTrackColumnInfo.
        // createProxyFromRow passes realm.T().g(RecognitionRequest.class), and copyOrUpdate passes
        // its own columnInfo argument.
        columnInfo = (GalraTroTrackColumnInfo) context.c();
        proxyState = new ProxyState<RecognitionRequest>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public String realmGetRequestId() {
        // Each getter calls m() on the realm before touching the row, then reads the column that
        // columnInfo names.
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idIndex);
    }

    @Override
    public long realmGetDurationMillis() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.storeAtIndex);
    }

    @Override
    public RecognizedTrackRecord realmGetTrackResult() {
        proxyState.f().m();
        // When Q reports true for the link column, the getter returns null. Otherwise the value r
        // returns for that column goes to E on the realm, together with the target class, false
        // and an empty list, to build the returned object.
        if (proxyState.g().Q(columnInfo.lorvoVexTrackIndex)) {
            return null;
        }
        return proxyState.f().E(RecognizedTrackRecord.class,
                proxyState.g().r(columnInfo.lorvoVexTrackIndex), false,
                Collections.<String>emptyList());
    }

    @Override
    public PlaybackTrack realmGetRecordedAudio() {
        proxyState.f().m();
        // Same pattern as realmGetTrackResult, applied to the track column and the PlaybackTrack
        // type.
        if (proxyState.g().Q(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.f().E(PlaybackTrack.class, proxyState.g().r(
                columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    /**
     * Reads the galraTroFailed link.
     */
    @Override
    public RecognitionCacheEntry realmGetFingerprintData() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.galraTroFailedIndex)) {
            return null;
        }
        return proxyState.f().E(RecognitionCacheEntry.class,
                proxyState.g().r(columnInfo.galraTroFailedIndex), false,
                Collections.<String>emptyList());
    }

    @Override
    public boolean realmIsAutoRecognition() {
        proxyState.f().m();
        return proxyState.g().D(columnInfo.isAutoIndex);
    }

    /**
     * Writes nothing in either branch. In the h() branch the value is dropped, and otherwise the
     * call always ends in a RealmException after m() on the realm. An id reaches a row only
     * through the OsObjectBuilder in copy and update, or through createRowWithPrimaryKey in the
     * insert methods.
     */
    @Override
    public void realmSetRequestId(String value) {
        // The primary key may only be set while the object is being built.
        if (!proxyState.h()) {
            proxyState.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Picks one of two write paths with h(). When h() is true, the call does nothing if d() is
     * false; otherwise it writes through the row's Table (row.e()) at the row's V() index, with a
     * trailing true argument. When h() is false, it calls m() on the realm and sets the value
     * directly on the Row. The value lands in the storeAt column.
     */
    @Override
    public void realmSetDurationMillis(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.storeAtIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.storeAtIndex, value);
        }

    }

    /**
     * Stores a link to value's row, or clears the link with M on the column when value is null. In
     * the h() branch, the call does nothing if d() is false or if e() contains "lorvoVexTrack".
     * Otherwise the link goes through the Table with the row's V() index and a trailing true
     * argument.
     */
    @Override
    public void realmSetTrackResult(RecognizedTrackRecord value) {
        BaseRealm baseRealm = proxyState.f();
        // The cast to Realm runs before any branch, so this setter requires the proxy's realm to
        // be a Realm even on the paths that return early.
        final Realm realm = (Realm) baseRealm;

        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            // Fields excluded from this construction are left untouched.
            if (proxyState.e().contains("lorvoVexTrack")) {
                return;
            }
            RecognizedTrackRecord tempObj = value;
            // Only values that RealmObject.we rejects are passed through realm.P0; the others are
            // linked as given. Either way, the object linked must be a RealmObjectProxy for the
            // cast below.
            if (value != null && !RealmObject.we(value)) {
                tempObj = realm.P0(value);
            }
            final Row row = proxyState.g();
            if (tempObj == null) {
                row.M(columnInfo.lorvoVexTrackIndex);
            } else {
                // c receives the target before the link is written. The link stores the row index
                // taken from the target's own proxy state, so the target must already be bound to
                // a row.
                proxyState.c(tempObj);
                row.e().M(columnInfo.lorvoVexTrackIndex, row.V(),
                        ((RealmObjectProxy) tempObj).Q8().g().V(), true);
            }
        } else {
            // Unlike the h() branch, this branch never passes value through P0. A non-null value
            // must already be a RealmObjectProxy, or the cast throws ClassCastException.
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.lorvoVexTrackIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.lorvoVexTrackIndex,
                    ((RealmObjectProxy) value).Q8().g().V());
        }
    }

    /**
     * Mirrors realmSetTrackResult for the track column, with "track" as the name checked in e()
     * and PlaybackTrack as the value type.
     */
    @Override
    public void realmSetRecordedAudio(PlaybackTrack value) {
        BaseRealm baseRealm = proxyState.f();
        final Realm realm = (Realm) baseRealm;

        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            // Fields excluded from this construction are left untouched.
            if (proxyState.e().contains("track")) {
                return;
            }
            PlaybackTrack tempObj = value;
            if (value != null && !RealmObject.we(value)) {
                tempObj = realm.P0(value);
            }
            final Row row = proxyState.g();
            if (tempObj == null) {
                row.M(columnInfo.trackIndex);
            } else {
                proxyState.c(tempObj);
                row.e().M(columnInfo.trackIndex, row.V(),
                        ((RealmObjectProxy) tempObj).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.trackIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.trackIndex,
                    ((RealmObjectProxy) value).Q8().g().V());
        }
    }

    /**
     * Same rules as realmSetTrackResult, for the galraTroFailed column.
     */
    @Override
    public void realmSetFingerprintData(RecognitionCacheEntry value) {
        BaseRealm baseRealm = proxyState.f();
        final Realm realm = (Realm) baseRealm;

        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            // Fields excluded from this construction are left untouched.
            if (proxyState.e().contains("galraTroFailed")) {
                return;
            }
            RecognitionCacheEntry tempObj = value;
            if (value != null && !RealmObject.we(value)) {
                tempObj = realm.P0(value);
            }
            final Row row = proxyState.g();
            if (tempObj == null) {
                row.M(columnInfo.galraTroFailedIndex);
            } else {
                proxyState.c(tempObj);
                row.e().M(columnInfo.galraTroFailedIndex, row.V(),
                        ((RealmObjectProxy) tempObj).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.galraTroFailedIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.galraTroFailedIndex,
                    ((RealmObjectProxy) value).Q8().g().V());
        }
    }

    /**
     * Uses the same two write paths as realmSetDurationMillis, with K on the table and A on the
     * row for the boolean isAuto column.
     */
    @Override
    public void realmSetAutoRecognition(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isAutoIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isAutoIndex, value);
        }

    }

    /**
     * Schema of the GalraTroTrack table: six fields, with id as the primary key. The count
     * 6 here must match super(6) in GalraTroTrackColumnInfo, and a field added here also
     * needs a column index, accessors and handling in every copy and insert method.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 passed here equals the number of fields added below; the GalraTroTrack name must
        // match the lookup in GalraTroTrackColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                                                                            "GalraTroTrack",
                false, 6, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        // Link targets are given by schema name, LorvoVexTrack, Track and GalraTroFailed,
        // which differ from the Java class names returned by the getters.
        builder.a("", "lorvoVexTrack", RealmFieldType.OBJECT, "LorvoVexTrack");
        builder.a("", "track", RealmFieldType.OBJECT, "Track");
        builder.a("", "galraTroFailed", RealmFieldType.OBJECT, "GalraTroFailed");
        builder.b("", "storeAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isAuto", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Builds fresh indices from the given schema each time it is called; the
     * GalraTroTrackColumnInfo constructor does the lookup.
     */
    public static GalraTroTrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GalraTroTrackColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain RecognitionRequest from this row's values and follows links up to maxDepth. A
     * depth beyond maxDepth, or a null object, yields null. For example, with maxDepth 1, the root
     * at depth 0 gets copies of its three links at depth 1, while their own links, at depth 2,
     * come back null. The cache maps each source object to its copy and the depth it was copied
     * at.
     */
    public static RecognitionRequest createDetachedCopy(RecognitionRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecognitionRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecognitionRequest();
            // The entry is stored before the links are followed. A chain of links that leads back
            // to this object therefore finds the entry and stops, instead of recursing without
            // end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy made earlier unless this visit is shallower.
            if (currentDepth >= cachedObject.a) {
                return (RecognitionRequest) cachedObject.b;
            }
            unmanagedObject = (RecognitionRequest) cachedObject.b;
            // A shallower visit refills the same copy at the lower depth. For example, with
            // maxDepth 2, an object first reached at depth 2 gets null links, since 3 exceeds 2.
            // If the same object is reached again at depth 1, its links are copied at depth 2.
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        unmanagedObject.realmSetRequestId(realmObject.realmGetRequestId());
        RecognizedTrackRecord lorvoVexTrackObj = realmObject.realmGetTrackResult();
        // All three links are copied one level deeper than this object, against the same maxDepth
        // and cache.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSetTrackResult(LorvoVexTrackRealmProxy.createDetachedCopy(lorvoVexTrackObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSetRecordedAudio(TrackRealmProxy.createDetachedCopy(realmObject.realmGetRecordedAudio(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSetFingerprintData(GalraTroFailedRealmProxy.createDetachedCopy(realmObject.realmGetFingerprintData(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSetDurationMillis(realmObject.realmGetDurationMillis());
        unmanagedObject.realmSetAutoRecognition(realmObject.realmIsAutoRecognition());
        return unmanagedObject;
    }

    /**
     * Exposes the proxy state so other code can reach this object's realm through f() and its row
     * through g(). The copy and insert methods here use it this way on any proxy they receive.
     */
    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    /**
     * Returns a managed object for object in realm. That is object itself when it already belongs
     * to a realm with the same path, or the cached result when object was handled earlier in this
     * pass. When update is true and a row with the same id exists, that row is updated. In every
     * other case copy builds a new row.
     */
    public static RecognitionRequest copyOrUpdate(Realm realm, GalraTroTrackColumnInfo columnInfo, RecognitionRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.ve is false are checked. If the proxy's realm has a
        // different x value, an IllegalArgumentException is thrown before any path comparison.
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.Q8().f() != null) {
                BaseRealm otherRealm = objectProxy.Q8().f();
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecognitionRequest) cachedRealmObject;
        }
        GalraTroTrackRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row matches the id. An update
        // request for an unknown id thus falls through to copy, which still receives the original
        // update flag for its links.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(RecognitionRequest.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Any result other than Table.NO_MATCH goes to table.w to get the row that the new
            // proxy is built on.
            long rowIndex = table.i(pkColumnIndex, object.realmGetRequestId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GalraTroTrackRealmProxy();
                    // The proxy is cached before update runs, so links followed during update that
                    // lead back to object reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // a() runs in finally, so the context set by g(...) is ended even when
                    // constructing the proxy throws.
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. The id, storeAt and isAuto values go through an
     * OsObjectBuilder, l1() yields the row that createProxyFromRow wraps, and the three links are
     * then set through the new proxy's own setters.
     */
    public static RecognitionRequest copy(Realm realm, GalraTroTrackColumnInfo columnInfo, RecognitionRequest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecognitionRequest) cachedRealmObject;
        }
        Table table = realm.l1(RecognitionRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.h1(columnInfo.idIndex, newObject.realmGetRequestId());
        builder.V0(columnInfo.storeAtIndex, newObject.realmGetDurationMillis());
        builder.z0(columnInfo.isAutoIndex, newObject.realmIsAutoRecognition());

        GalraTroTrackRealmProxy realmObject = createProxyFromRow(realm, builder.l1());
        // Caching the new proxy before copying the links lets a chain of links that returns to
        // newObject reuse this proxy instead of creating a second row with the same id.
        cache.put(newObject, realmObject);

        RecognizedTrackRecord lorvoVexTrackObj = newObject.realmGetTrackResult();
        if (lorvoVexTrackObj == null) {
            realmObject.realmSetTrackResult(null);
        } else {
            // A target already handled in this pass is linked to its cached managed object.
            // Otherwise the target's proxy class runs copyOrUpdate, using the column info that
            // realm.T().g returns for its type, with the same update flag and cache.
            RecognizedTrackRecord cacheacrCloudTrack = (RecognizedTrackRecord) cache.get(lorvoVexTrackObj);
            if (cacheacrCloudTrack != null) {
                realmObject.realmSetTrackResult(cacheacrCloudTrack);
            } else {
                LorvoVexTrackRealmProxy.LorvoVexTrackColumnInfo columnInfoack = (LorvoVexTrackRealmProxy.LorvoVexTrackColumnInfo) realm.T().g(RecognizedTrackRecord.class);
                RecognizedTrackRecord copyItemack = LorvoVexTrackRealmProxy.copyOrUpdate(realm, columnInfoack, lorvoVexTrackObj, update, cache, flags);
                realmObject.realmSetTrackResult(copyItemack);
            }
        }

        PlaybackTrack trackObj = newObject.realmGetRecordedAudio();
        if (trackObj == null) {
            realmObject.realmSetRecordedAudio(null);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                realmObject.realmSetRecordedAudio(cachetrack);
            } else {
                TrackRealmProxy.TrackColumnInfo columnInfoetrack = (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class);
                PlaybackTrack copyItemtrack = TrackRealmProxy.copyOrUpdate(realm, columnInfoetrack, trackObj, update, cache, flags);
                realmObject.realmSetRecordedAudio(copyItemtrack);
            }
        }

        RecognitionCacheEntry galraTroFailedObj = newObject.realmGetFingerprintData();
        if (galraTroFailedObj == null) {
            realmObject.realmSetFingerprintData(null);
        } else {
            RecognitionCacheEntry cachemusicRecognitionFailed = (RecognitionCacheEntry) cache.get(galraTroFailedObj);
            if (cachemusicRecognitionFailed != null) {
                realmObject.realmSetFingerprintData(cachemusicRecognitionFailed);
            } else {
                GalraTroFailedRealmProxy.GalraTroFailedColumnInfo columnInfomrf = (GalraTroFailedRealmProxy.GalraTroFailedColumnInfo) realm.T().g(RecognitionCacheEntry.class);
                RecognitionCacheEntry copyItemmrf = GalraTroFailedRealmProxy.copyOrUpdate(realm, columnInfomrf, galraTroFailedObj, update, cache, flags);
                realmObject.realmSetFingerprintData(copyItemmrf);
            }
        }
        return realmObject;
    }

    /**
     * Writes object's values straight through the native table and returns its row index. A proxy
     * already in a realm with the same path returns its own row index unchanged. The table is
     * searched by id only when the id is non-null. With no match, createRowWithPrimaryKey adds a
     * row with that id, null included, while a match leads to Table.R(primaryKeyValue).
     */
    public static long insert(Realm realm, RecognitionRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((objectProxy.Q8().f() != null) && (objectProxy.Q8().f().getPath().equals(realm.getPath()))) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(RecognitionRequest.class);
        long tableNativePtr = table.getNativePtr();
        GalraTroTrackColumnInfo columnInfo = (GalraTroTrackColumnInfo) realm.T().g(RecognitionRequest.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue;
        long rowIndex = Table.NO_MATCH;
        primaryKeyValue = object.realmGetRequestId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row index is recorded before links are followed, so a link back to object resolves
        // to this row from the cache instead of being inserted again.
        cache.put(object, rowIndex);
        Long cacheacrCloudTrack;
        RecognizedTrackRecord lorvoVexTrackObj = object.realmGetTrackResult();
        // Null links are skipped, which leaves the column as it was; insertOrUpdate clears it
        // instead. A target missing from the cache is inserted through its own proxy's insert, and
        // the row index returned is linked.
        if (lorvoVexTrackObj != null) {
            cacheacrCloudTrack = cache.get(lorvoVexTrackObj);
            if (cacheacrCloudTrack == null) {
                cacheacrCloudTrack = LorvoVexTrackRealmProxy.insert(realm, lorvoVexTrackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lorvoVexTrackIndex, rowIndex, cacheacrCloudTrack, false);
        }

        Long cachetrack;
        PlaybackTrack trackObj = object.realmGetRecordedAudio();
        if (trackObj != null) {
            cachetrack = cache.get(trackObj);
            if (cachetrack == null) {
                cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
        }

        Long cachemusicRecognitionFailed;
        RecognitionCacheEntry galraTroFailedObj = object.realmGetFingerprintData();
        if (galraTroFailedObj != null) {
            cachemusicRecognitionFailed = cache.get(galraTroFailedObj);
            if (cachemusicRecognitionFailed == null) {
                cachemusicRecognitionFailed = GalraTroFailedRealmProxy.insert(realm, galraTroFailedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.galraTroFailedIndex, rowIndex, cachemusicRecognitionFailed, false);
        }

        // The plain fields are written after the links, from the same getters whose columns the
        // ColumnInfo maps.
        Table.nativeSetLong(tableNativePtr, columnInfo.storeAtIndex, rowIndex, object.realmGetDurationMillis(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoIndex, rowIndex, object.realmIsAutoRecognition(), false);
        return rowIndex;
    }

    /**
     * Runs insert's steps for each object, fetching the table, its native pointer and the column
     * info once before the loop. Objects already in the cache are skipped, so one that is listed
     * twice, or that was written earlier as a link, is inserted only once. A managed proxy from
     * the same realm path only has its row index recorded. Nothing is returned, and the row
     * indices are left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(RecognitionRequest.class);
        long tableNativePtr = table.getNativePtr();
        GalraTroTrackColumnInfo columnInfo = (GalraTroTrackColumnInfo) realm.T().g(RecognitionRequest.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecognitionRequest object = null;
        while (objects.hasNext()) {
            // Each element is cast to RecognitionRequest, so the iterator must yield only that
            // type, or a ClassCastException ends the loop partway.
            object = (RecognitionRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.Q8().g().V());
                        continue;
                    }
                }
                String primaryKeyValue;
                long rowIndex = Table.NO_MATCH;
                primaryKeyValue = object.realmGetRequestId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Long cacheacrCloudTrack;
                RecognizedTrackRecord lorvoVexTrackObj = object.realmGetTrackResult();
                if (lorvoVexTrackObj != null) {
                    cacheacrCloudTrack = cache.get(lorvoVexTrackObj);
                    if (cacheacrCloudTrack == null) {
                        cacheacrCloudTrack = LorvoVexTrackRealmProxy.insert(realm, lorvoVexTrackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lorvoVexTrackIndex, rowIndex, cacheacrCloudTrack, false);
                }
                Long cachetrack;
                PlaybackTrack trackObj = object.realmGetRecordedAudio();
                if (trackObj != null) {
                    cachetrack = cache.get(trackObj);
                    if (cachetrack == null) {
                        cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
                }
                Long cachemusicRecognitionFailed;
                RecognitionCacheEntry galraTroFailedObj = object.realmGetFingerprintData();
                if (galraTroFailedObj != null) {
                    cachemusicRecognitionFailed = cache.get(galraTroFailedObj);
                    if (cachemusicRecognitionFailed == null) {
                        cachemusicRecognitionFailed = GalraTroFailedRealmProxy.insert(realm, galraTroFailedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.galraTroFailedIndex, rowIndex, cachemusicRecognitionFailed, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storeAtIndex, rowIndex, object.realmGetDurationMillis(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoIndex, rowIndex, object.realmIsAutoRecognition(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row matching the id is reused without the Table.R call and
     * fully overwritten. Each null link is cleared with nativeNullifyLink, and linked objects go
     * through their own proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RecognitionRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((objectProxy.Q8().f() != null) && (objectProxy.Q8().f().getPath().equals(realm.getPath()))) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(RecognitionRequest.class);
        long tableNativePtr = table.getNativePtr();
        GalraTroTrackColumnInfo columnInfo = (GalraTroTrackColumnInfo) realm.T().g(RecognitionRequest.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue;
        long rowIndex = Table.NO_MATCH;
        primaryKeyValue = object.realmGetRequestId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Long cacheacrCloudTrack;
        RecognizedTrackRecord lorvoVexTrackObj = object.realmGetTrackResult();
        if (lorvoVexTrackObj != null) {
            cacheacrCloudTrack = cache.get(lorvoVexTrackObj);
            if (cacheacrCloudTrack == null) {
                cacheacrCloudTrack = LorvoVexTrackRealmProxy.insertOrUpdate(realm, lorvoVexTrackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lorvoVexTrackIndex, rowIndex, cacheacrCloudTrack, false);
        } else {
            // Clearing matters because a reused row may still hold a link from an earlier write.
            // For example, a stored request with a track, written again with no track, ends with
            // its track link empty rather than pointing at the old track.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lorvoVexTrackIndex, rowIndex);
        }
        Long cachetrack;
        PlaybackTrack trackObj = object.realmGetRecordedAudio();
        if (trackObj != null) {
            cachetrack = cache.get(trackObj);
            if (cachetrack == null) {
                cachetrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }
        Long cachemusicRecognitionFailed;
        RecognitionCacheEntry galraTroFailedObj = object.realmGetFingerprintData();
        if (galraTroFailedObj != null) {
            cachemusicRecognitionFailed = cache.get(galraTroFailedObj);
            if (cachemusicRecognitionFailed == null) {
                cachemusicRecognitionFailed = GalraTroFailedRealmProxy.insertOrUpdate(realm, galraTroFailedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.galraTroFailedIndex, rowIndex, cachemusicRecognitionFailed, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.galraTroFailedIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storeAtIndex, rowIndex, object.realmGetDurationMillis(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoIndex, rowIndex, object.realmIsAutoRecognition(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's steps to each object, skipping cached objects as insertList does;
     * the table and column info are fetched once for the whole iterator.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(RecognitionRequest.class);
        long tableNativePtr = table.getNativePtr();
        GalraTroTrackColumnInfo columnInfo = (GalraTroTrackColumnInfo) realm.T().g(RecognitionRequest.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecognitionRequest object;
        while (objects.hasNext()) {
            object = (RecognitionRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.Q8().g().V());
                        continue;
                    }
                }
                String primaryKeyValue;
                long rowIndex = Table.NO_MATCH;
                primaryKeyValue = object.realmGetRequestId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Long cacheacrCloudTrack;
                RecognizedTrackRecord lorvoVexTrackObj = object.realmGetTrackResult();
                if (lorvoVexTrackObj != null) {
                    cacheacrCloudTrack = cache.get(lorvoVexTrackObj);
                    if (cacheacrCloudTrack == null) {
                        cacheacrCloudTrack = LorvoVexTrackRealmProxy.insertOrUpdate(realm, lorvoVexTrackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lorvoVexTrackIndex, rowIndex, cacheacrCloudTrack, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lorvoVexTrackIndex, rowIndex);
                }
                Long cachetrack;
                PlaybackTrack trackObj = object.realmGetRecordedAudio();
                if (trackObj != null) {
                    cachetrack = cache.get(trackObj);
                    if (cachetrack == null) {
                        cachetrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
                }
                Long cachemusicRecognitionFailed;
                RecognitionCacheEntry galraTroFailedObj = object.realmGetFingerprintData();
                if (galraTroFailedObj != null) {
                    cachemusicRecognitionFailed = cache.get(galraTroFailedObj);
                    if (cachemusicRecognitionFailed == null) {
                        cachemusicRecognitionFailed = GalraTroFailedRealmProxy.insertOrUpdate(realm, galraTroFailedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.galraTroFailedIndex, rowIndex, cachemusicRecognitionFailed, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.galraTroFailedIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storeAtIndex, rowIndex, object.realmGetDurationMillis(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoIndex, rowIndex, object.realmIsAutoRecognition(), false);
            }
        }
    }

    /**
     * Wraps row in a new proxy. g(...) places the realm, the row and this type's column info from
     * realm.T() in the context, the constructor runs while the context holds them, and a() follows
     * once it returns.
     */
    public static GalraTroTrackRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.T().g(RecognitionRequest.class), false, Collections.<String>emptyList());
        GalraTroTrackRealmProxy obj = new GalraTroTrackRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values in one builder pass. Each link
     * goes in as b1 when null or as d1 with a managed target, then storeAt and isAuto are added,
     * and m1() applies them. Returns realmObject itself, the proxy that copyOrUpdate built for the
     * matching row.
     */
    public static RecognitionRequest update(Realm realm, GalraTroTrackColumnInfo columnInfo, RecognitionRequest realmObject, RecognitionRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l1(RecognitionRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written back as it is, since copyOrUpdate found this row by the same id.
        builder.h1(columnInfo.idIndex, newObject.realmGetRequestId());

        RecognizedTrackRecord lorvoVexTrackObj = newObject.realmGetTrackResult();
        if (lorvoVexTrackObj == null) {
            builder.b1(columnInfo.lorvoVexTrackIndex);
        } else {
            RecognizedTrackRecord cacheacrCloudTrack = (RecognizedTrackRecord) cache.get(lorvoVexTrackObj);
            if (cacheacrCloudTrack != null) {
                builder.d1(columnInfo.lorvoVexTrackIndex, cacheacrCloudTrack);
            } else {
                LorvoVexTrackRealmProxy.LorvoVexTrackColumnInfo columnInfoack = (LorvoVexTrackRealmProxy.LorvoVexTrackColumnInfo) realm.T().g(RecognizedTrackRecord.class);
                // Targets not yet cached are copied with update true, matching the update request
                // that led here, so linked rows with matching ids are overwritten as well.
                RecognizedTrackRecord copyItemack = LorvoVexTrackRealmProxy.copyOrUpdate(realm, columnInfoack, lorvoVexTrackObj, true, cache, flags);
                builder.d1(columnInfo.lorvoVexTrackIndex, copyItemack);
            }
        }

        PlaybackTrack trackObj = newObject.realmGetRecordedAudio();
        if (trackObj == null) {
            builder.b1(columnInfo.trackIndex);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                builder.d1(columnInfo.trackIndex, cachetrack);
            } else {
                TrackRealmProxy.TrackColumnInfo columnInfoetrack = (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class);
                PlaybackTrack copyItemtrack = TrackRealmProxy.copyOrUpdate(realm, columnInfoetrack, trackObj, true, cache, flags);
                builder.d1(columnInfo.trackIndex, copyItemtrack);
            }
        }

        RecognitionCacheEntry galraTroFailedObj = newObject.realmGetFingerprintData();
        if (galraTroFailedObj == null) {
            builder.b1(columnInfo.galraTroFailedIndex);
        } else {
            RecognitionCacheEntry cachemusicRecognitionFailed = (RecognitionCacheEntry) cache.get(galraTroFailedObj);
            if (cachemusicRecognitionFailed != null) {
                builder.d1(columnInfo.galraTroFailedIndex, cachemusicRecognitionFailed);
            } else {
                GalraTroFailedRealmProxy.GalraTroFailedColumnInfo columnInfomrf = (GalraTroFailedRealmProxy.GalraTroFailedColumnInfo) realm.T().g(RecognitionCacheEntry.class);
                RecognitionCacheEntry copyItemmrf = GalraTroFailedRealmProxy.copyOrUpdate(realm, columnInfomrf, galraTroFailedObj, true, cache, flags);
                builder.d1(columnInfo.galraTroFailedIndex, copyItemmrf);
            }
        }

        builder.V0(columnInfo.storeAtIndex, newObject.realmGetDurationMillis());
        builder.z0(columnInfo.isAutoIndex, newObject.realmIsAutoRecognition());

        builder.m1();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.ye reports false, before reading any field. Links
     * print only as their schema name or null. Example: GalraTroTrack =
     * proxy[{id:a1},{lorvoVexTrack:null},{track:Track},{galraTroFailed:null},{storeAt:1500},{isAuto:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GalraTroTrack = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGetRequestId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lorvoVexTrack:");
        stringBuilder.append(realmGetTrackResult() != null ? "LorvoVexTrack" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        stringBuilder.append(realmGetRecordedAudio() != null ? "Track" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galraTroFailed:");
        stringBuilder.append(realmGetFingerprintData() != null ? "GalraTroFailed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeAt:");
        stringBuilder.append(realmGetDurationMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAuto:");
        stringBuilder.append(realmIsAutoRecognition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row index, which are all among the values equals
     * compares, so equal proxies hash alike. The row index is folded to an int by xoring its high
     * and low 32 bits. For example, index 2^32 + 3 folds to 3 ^ 1 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another GalraTroTrackRealmProxy, since subclasses fail the exact class check.
     * The other proxy must also share the realm path, the b0() result, the version ID, the table
     * name and the row index. Two proxies for one row therefore compare unequal when their realms'
     * A objects report different version IDs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || GalraTroTrackRealmProxy.class != o.getClass()) return false;

        GalraTroTrackRealmProxy aGalraTroTrack = (GalraTroTrackRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGalraTroTrack.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aGalraTroTrack.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aGalraTroTrack.proxyState.g().V()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the six fields. The index names follow the schema field
     * names, not the accessor names: storeAtIndex backs realmGetDurationMillis and
     * galraTroFailedIndex backs realmGetFingerprintData.
     */
    public static final class GalraTroTrackColumnInfo extends ColumnInfo {
        public long idIndex;
        public long lorvoVexTrackIndex;
        public long trackIndex;
        public long galraTroFailedIndex;
        public long storeAtIndex;
        public long isAutoIndex;

        /**
         * Each index comes from a(name, name, schema) against the GalraTroTrack schema, so every
         * lookup must name its field exactly as createExpectedObjectSchemaInfo adds it.
         */
        public GalraTroTrackColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The lookup name must be the same "GalraTroTrack" used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GalraTroTrack");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.lorvoVexTrackIndex = this.a("lorvoVexTrack", "lorvoVexTrack", objectSchemaInfo);
            this.trackIndex = this.a("track", "track", objectSchemaInfo);
            this.galraTroFailedIndex = this.a("galraTroFailed", "galraTroFailed", objectSchemaInfo);
            this.storeAtIndex = this.a("storeAt", "storeAt", objectSchemaInfo);
            this.isAutoIndex = this.a("isAuto", "isAuto", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final GalraTroTrackColumnInfo src_ = (GalraTroTrackColumnInfo) src;
            final GalraTroTrackColumnInfo dst_ = (GalraTroTrackColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.lorvoVexTrackIndex = src_.lorvoVexTrackIndex;
            dst_.trackIndex = src_.trackIndex;
            dst_.galraTroFailedIndex = src_.galraTroFailedIndex;
            dst_.storeAtIndex = src_.storeAtIndex;
            dst_.isAutoIndex = src_.isAutoIndex;
        }
    }
}

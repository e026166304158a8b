/*
 * Binds the FavoriteTrack model to Realm storage: a proxy instance reads and writes each field
 * directly on a table row, using the column indices held in FavoriteTrackColumnInfo, which are
 * looked up by name from the schema. The static methods handle the other direction. copyOrUpdate,
 * copy and update turn a FavoriteTrack into a row-backed proxy; insert, insertOrUpdate and their
 * list forms write rows directly and return row indices; createDetachedCopy builds a plain
 * FavoriteTrack from a proxy up to a depth limit. Each of them threads a cache map keyed by source
 * object, so an object reached twice in one operation maps to one result, and hands the linked
 * track to TrackRealmProxy with that same cache. Vb fills a proxy's column info and ProxyState
 * from the object returned by BaseRealm.v.get(), which newProxyInstance and copyOrUpdate prepare
 * with objectContext.g before constructing a proxy and follow with objectContext.a() afterwards.
 */
package app.realm;

import app.favorite.sync.model.FavoriteTrack;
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
 * Overrides every FavoriteTrack accessor so reads and writes go to the row rather than to anything
 * FavoriteTrack itself holds; equals and hashCode identify an instance by realm path, table name
 * and row index, not by field values.
 */
public class FavoriteTrackProxy extends FavoriteTrack
        implements RealmObjectProxy, FavoriteTrackProxyInterface {

    /**
     * Holds one column index per persisted field; accessors and static writers address columns
     * only through these values, so a new schema field needs a field here, a line in the
     * constructor and a line in b.
     */
    public static final class FavoriteTrackColumnInfo extends ColumnInfo {
        public long targetIdIndex;
        public long nameIndex;
        public long artistNameIndex;
        public long updatedAtIndex;
        public long trackIndex;
        public long isTargetDeletedIndex;
        public long sortCategoryIndex;
        public long sortIndexIndex;
        public long sortNameIndex;
        public long filterNameIndex;
        public long artistSortCategoryIndex;
        public long artistSortIndexIndex;
        public long artistSortNameIndex;

        public FavoriteTrackColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 matches the thirteen addColumnDetails calls below and the thirteen properties
            // declared in createExpectedObjectSchemaInfo; keep all three in step.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FavoriteTrack");
            // Each index comes from addColumnDetails on the schema object returned for the name
            // "FavoriteTrack", with the Java field name and the column name passed as the same
            // string.
            this.targetIdIndex = addColumnDetails("targetId", "targetId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.artistNameIndex = addColumnDetails("artistName", "artistName", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.trackIndex = addColumnDetails("track", "track", objectSchemaInfo);
            this.isTargetDeletedIndex = addColumnDetails("isTargetDeleted", "isTargetDeleted", objectSchemaInfo);
            this.sortCategoryIndex = addColumnDetails("sortCategory", "sortCategory", objectSchemaInfo);
            this.sortIndexIndex = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.sortNameIndex = addColumnDetails("sortName", "sortName", objectSchemaInfo);
            this.filterNameIndex = addColumnDetails("filterName", "filterName", objectSchemaInfo);
            this.artistSortCategoryIndex = addColumnDetails("artistSortCategory", "artistSortCategory", objectSchemaInfo);
            this.artistSortIndexIndex = addColumnDetails("artistSortIndex", "artistSortIndex", objectSchemaInfo);
            this.artistSortNameIndex = addColumnDetails("artistSortName", "artistSortName", objectSchemaInfo);
        }

        // Copies all column indices from src into dst.
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass; any field left out of the copy below keeps its old index in dst.
            final FavoriteTrackColumnInfo src_ = (FavoriteTrackColumnInfo) src;
            final FavoriteTrackColumnInfo dst_ = (FavoriteTrackColumnInfo) dst;
            dst_.targetIdIndex = src_.targetIdIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.artistNameIndex = src_.artistNameIndex;
            dst_.updatedAtIndex = src_.updatedAtIndex;
            dst_.trackIndex = src_.trackIndex;
            dst_.isTargetDeletedIndex = src_.isTargetDeletedIndex;
            dst_.sortCategoryIndex = src_.sortCategoryIndex;
            dst_.sortIndexIndex = src_.sortIndexIndex;
            dst_.sortNameIndex = src_.sortNameIndex;
            dst_.filterNameIndex = src_.filterNameIndex;
            dst_.artistSortCategoryIndex = src_.artistSortCategoryIndex;
            dst_.artistSortIndexIndex = src_.artistSortIndexIndex;
            dst_.artistSortNameIndex = src_.artistSortNameIndex;
        }
    }

    /**
     * Assigned only in Vb, from the ColumnInfo held by the context object; until then it is null
     * and every accessor would throw.
     */
    public FavoriteTrackColumnInfo columnInfo;
    /**
     * Also assigned only in Vb; getters, setters, Q8, equals and hashCode all dereference it
     * without a null check.
     */
    public ProxyState<FavoriteTrack> proxyState;

    public FavoriteTrackProxy() {
        // Nothing in this constructor assigns proxyState, so it must already be set when this line
        // runs; Vb is the only method here that assigns it.
        proxyState.m();
    }

    // Takes column info and realm state from the current object context.
    @Override
    public void Vb() {
        // Returns at once when already bound, so a repeated call keeps the first column info and
        // ProxyState instead of replacing them.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // The cast requires the context to hold a FavoriteTrackColumnInfo, which newProxyInstance
        // and copyOrUpdate arrange by passing this class's column info to objectContext.g before
        // constructing the proxy.
        this.columnInfo = (FavoriteTrackColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<FavoriteTrack>(this);
        // The four values handed to the new ProxyState come from the same context object that
        // supplied the column info, so they all belong to the same objectContext.g call.
        proxyState.o(objectContext.e());
        proxyState.p(objectContext.f());
        proxyState.l(objectContext.b());
        proxyState.n(objectContext.d());
    }

    @Override
    public String getName() {
        // Like every getter here, this calls proxyState.f().m() before reading; name is one of
        // only two string fields whose setter accepts null, so the result may be null.
        proxyState.f().m();
        return proxyState.g().R(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Setters take one of two paths on proxyState.h(): the first returns without writing when
        // proxyState.d() is false and otherwise writes through the row's table using row.V() as
        // the index; the second calls proxyState.f().m() and writes through the row itself.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null name is stored rather than rejected; in the schema name is declared with its
            // last flag false, like artistName, while the string fields whose setters reject null
            // are declared with true.
            if (value == null) {
                row.e().O(columnInfo.nameIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.nameIndex, row.V(), value, true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.nameIndex);
            } else {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getTargetId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.targetIdIndex);
    }

    @Override
    public void setTargetId(String value) {
        // In the first path the value is ignored entirely, and the second path always throws, so
        // targetId is written only by the builder in copy and update and by
        // createRowWithPrimaryKey in the insert methods.
        if (proxyState.h()) {
            // Primary Key
        } else {
            proxyState.f().m();
            throw new RealmException("Primary key field 'targetId' cannot be changed after object was created.");
        }
    }

    @Override
    public String getArtistName() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.artistNameIndex);
    }

    @Override
    public void setArtistName(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // As with name, a null artist name is written as null in both paths instead of raising
            // an error.
            if (value == null) {
                row.e().O(columnInfo.artistNameIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.artistNameIndex, row.V(), value, true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.artistNameIndex);
            } else {
                proxyState.g().a(columnInfo.artistNameIndex, value);
            }
        }
    }

    @Override
    public long getUpdatedAt() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.updatedAtIndex);
    }

    @Override
    public void setUpdatedAt(long value) {
        // Same two-path shape as setName; a primitive long has no null case, so the first path
        // writes with N and the second with h.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.updatedAtIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public PlaybackTrack getTrack() {
        proxyState.f().m();
        // When proxyState.g().Q(trackIndex) is true this returns null without any lookup;
        // otherwise each call makes a new lookup through E, since no PlaybackTrack is kept in this
        // proxy.
        if (proxyState.g().Q(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.f().E(PlaybackTrack.class, proxyState.g().r(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTrack(PlaybackTrack value) {
        // The cast comes before either path, so it throws ClassCastException whenever
        // proxyState.f() is not a Realm, even in cases where the value would later be ignored.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            // Skips the write when the collection from proxyState.e() contains the field name
            // "track", in addition to the d() check above.
            if (proxyState.e().contains("track")) {
                return;
            }
            // In this path a value for which RealmObject.we returns false is first replaced by the
            // result of realm.P0, so the link below points at that returned object, not at the
            // argument.
            if (value != null && !RealmObject.we(value)) {
                value = realm.P0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.trackIndex);
            } else {
                // proxyState.c(value) runs before the value's row index is read through
                // Q8().g().V(); the row stores that index, not the object.
                proxyState.c(value);
                row.e().M(columnInfo.trackIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            // This path has no replacement step, so a non-null value must already implement
            // RealmObjectProxy or the cast below throws ClassCastException.
            if (value == null) {
                proxyState.g().M(columnInfo.trackIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.trackIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    @Override
    public boolean isTargetDeleted() {
        proxyState.f().m();
        return proxyState.g().D(columnInfo.isTargetDeletedIndex);
    }

    @Override
    public void setTargetDeleted(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isTargetDeletedIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isTargetDeletedIndex, value);
        }
    }

    @Override
    public int getSortCategory() {
        proxyState.f().m();
        // The stored long is narrowed to int, keeping only its low 32 bits: a stored 4294967297
        // reads back as 1, while values written by setSortCategory are widened ints and always
        // round-trip.
        return (int) proxyState.g().F(columnInfo.sortCategoryIndex);
    }

    @Override
    public void setSortCategory(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The int is widened to long for storage, so every int value survives the trip back
            // through getSortCategory.
            row.e().N(columnInfo.sortCategoryIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.sortCategoryIndex, value);
        }
    }

    @Override
    public String getSortIndex() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.sortIndexIndex);
    }

    @Override
    public void setSortIndex(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // sortIndex, sortName, filterName, artistSortIndex and artistSortName reject null with
            // IllegalArgumentException in both paths, but in the first path only after the d()
            // check, so a null there is silently dropped when d() is false.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            }
            row.e().P(columnInfo.sortIndexIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            }
            proxyState.g().a(columnInfo.sortIndexIndex, value);
        }
    }

    @Override
    public String getSortName() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.sortNameIndex);
    }

    @Override
    public void setSortName(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
            }
            row.e().P(columnInfo.sortNameIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
            }
            proxyState.g().a(columnInfo.sortNameIndex, value);
        }
    }

    @Override
    public String getFilterName() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.filterNameIndex);
    }

    @Override
    public void setFilterName(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
            }
            row.e().P(columnInfo.filterNameIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
            }
            proxyState.g().a(columnInfo.filterNameIndex, value);
        }
    }

    @Override
    public int getArtistSortCategory() {
        proxyState.f().m();
        // Narrowed to int the same way as getSortCategory.
        return (int) proxyState.g().F(columnInfo.artistSortCategoryIndex);
    }

    @Override
    public void setArtistSortCategory(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.artistSortCategoryIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.artistSortCategoryIndex, value);
        }
    }

    @Override
    public String getArtistSortIndex() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.artistSortIndexIndex);
    }

    @Override
    public void setArtistSortIndex(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
            }
            row.e().P(columnInfo.artistSortIndexIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
            }
            proxyState.g().a(columnInfo.artistSortIndexIndex, value);
        }
    }

    @Override
    public String getArtistSortName() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.artistSortNameIndex);
    }

    @Override
    public void setArtistSortName(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
            }
            row.e().P(columnInfo.artistSortNameIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
            }
            proxyState.g().a(columnInfo.artistSortNameIndex, value);
        }
    }

    @Override
    public ProxyState<?> Q8() {
        // The static methods reach another object's realm and row through this call, for example
        // to test whether that object already lives in the target realm.
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 here must equal the number of properties added below: twelve through b and the
        // link through a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteTrack", false, 13, 0);
        // targetId is the only property declared with its first flag true, and its setter refuses
        // changes with the primary-key message.
        builder.b("", "targetId", RealmFieldType.STRING, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "artistName", RealmFieldType.STRING, false, false, false);
        builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        // The link target is named "Track" although the Java type used for it is PlaybackTrack;
        // its column info is fetched with PlaybackTrack.class and its rows are handled by
        // TrackRealmProxy.
        builder.a("", "track", RealmFieldType.OBJECT, "Track");
        builder.b("", "isTargetDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "sortIndex", RealmFieldType.STRING, false, false, true);
        builder.b("", "sortName", RealmFieldType.STRING, false, false, true);
        builder.b("", "filterName", RealmFieldType.STRING, false, false, true);
        builder.b("", "artistSortCategory", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "artistSortIndex", RealmFieldType.STRING, false, false, true);
        builder.b("", "artistSortName", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo returns this same
     * instance every time, while createExpectedObjectSchemaInfo builds a fresh one per call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static FavoriteTrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new FavoriteTrackColumnInfo on every call; nothing is cached here.
        return new FavoriteTrackColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself if it already belongs to realm, a cached result if one exists, the
     * existing row with the same targetId updated from object when update is true and such a row
     * exists, and otherwise a new row made by copy.
     */
    public static FavoriteTrack copyOrUpdate(Realm realm, FavoriteTrackColumnInfo columnInfo, FavoriteTrack object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that implements RealmObjectProxy, for which RealmObject.ve returns false
        // and whose ProxyState has a non-null f(), is checked against the target realm; anything
        // else goes straight to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.Q8().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.Q8().f();
                // The x fields of both realms must compare equal with ==; otherwise the copy is
                // refused with IllegalArgumentException before any lookup or write.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path returns the argument unchanged: no row is written and the cache
                // is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // A hit means this source object was already copied or updated earlier in the same
        // operation, and that earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteTrack) cachedRealmObject;
        }

        FavoriteTrack realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(FavoriteTrack.class);
            long pkColumnIndex = columnInfo.targetIdIndex;
            // Finds the row whose targetId column equals object's targetId; NO_MATCH turns
            // canUpdate off, so the row is made by copy instead.
            long rowIndex = table.i(pkColumnIndex, object.getTargetId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block pairs objectContext.a() with the g(...) call even if the proxy
                // constructor throws, and the proxy is created between them so the context Vb
                // reads from holds the values passed to g.
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new FavoriteTrackProxy();
                    // Cached before update writes any field, so a nested copy of the linked track
                    // that reaches object again through the shared cache gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is passed on unchanged: with update true but no row for targetId "t1", copy
            // creates the row and still calls TrackRealmProxy.copyOrUpdate for the track with
            // update true.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static FavoriteTrack copy(Realm realm, FavoriteTrackColumnInfo columnInfo, FavoriteTrack newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteTrack) cachedRealmObject;
        }

        final FavoriteTrack unmanagedSource = newObject;

        Table table = realm.l1(FavoriteTrack.class);
        // Every column except track is set on the builder before the row exists; the link is set
        // afterwards through realmObjectCopy.setTrack, once the new proxy is in the cache.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.targetIdIndex, unmanagedSource.getTargetId());
        builder.h1(columnInfo.nameIndex, unmanagedSource.getName());
        builder.h1(columnInfo.artistNameIndex, unmanagedSource.getArtistName());
        builder.V0(columnInfo.updatedAtIndex, unmanagedSource.getUpdatedAt());
        builder.z0(columnInfo.isTargetDeletedIndex, unmanagedSource.isTargetDeleted());
        builder.R0(columnInfo.sortCategoryIndex, unmanagedSource.getSortCategory());
        builder.h1(columnInfo.sortIndexIndex, unmanagedSource.getSortIndex());
        builder.h1(columnInfo.sortNameIndex, unmanagedSource.getSortName());
        builder.h1(columnInfo.filterNameIndex, unmanagedSource.getFilterName());
        builder.R0(columnInfo.artistSortCategoryIndex, unmanagedSource.getArtistSortCategory());
        builder.h1(columnInfo.artistSortIndexIndex, unmanagedSource.getArtistSortIndex());
        builder.h1(columnInfo.artistSortNameIndex, unmanagedSource.getArtistSortName());

        Row row = builder.l1();
        FavoriteTrackProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered before the track is handled, so if the track's copy reaches newObject again
        // through the shared cache it receives realmObjectCopy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        PlaybackTrack trackObj = null;
        PlaybackTrack trackLocal = unmanagedSource.getTrack();
        if (trackLocal != null) {
            // A track already copied in this operation is linked directly; otherwise
            // TrackRealmProxy.copyOrUpdate copies or updates it with the same update flag, cache
            // and flags.
            trackObj = (PlaybackTrack) cache.get(trackLocal);
            if (trackObj != null) {
                realmObjectCopy.setTrack(trackObj);
            } else {
                realmObjectCopy.setTrack(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class), trackLocal, update, cache, flags));
            }
        } else {
            // setTrack(null) goes through the proxy's own setter, so the same two paths and checks
            // apply as for any other caller.
            realmObjectCopy.setTrack(null);
        }
        return realmObjectCopy;
    }

    /**
     * Writes object's fields straight into the table without creating a proxy and returns the row
     * index; unlike insertOrUpdate, null strings and a null track are skipped rather than written.
     */
    public static long insert(Realm realm, FavoriteTrack object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its current
        // row index from Q8().g().V() is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).Q8().g().V();
        }
        Table table = realm.l1(FavoriteTrack.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteTrackColumnInfo columnInfo = (FavoriteTrackColumnInfo) realm.T().g(FavoriteTrack.class);
        long pkColumnIndex = columnInfo.targetIdIndex;
        String primaryKeyValue = object.getTargetId();
        long rowIndex = Table.NO_MATCH;
        // A null targetId skips the search, so rowIndex stays NO_MATCH and createRowWithPrimaryKey
        // is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this targetId already exists; Table.R is called with the key here, where
            // insertOrUpdate simply reuses the row.
            Table.R(primaryKeyValue);
        }
        // Recorded before the link is written, so a nested insert of the track that reaches this
        // object through the shared cache finds its row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        // A null string is not written, leaving whatever the row already holds in that column; the
        // same applies to every string column in this method.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$artistName = object.getArtistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

        PlaybackTrack trackObj = object.getTrack();
        if (trackObj != null) {
            // A track already inserted in this operation is linked by its cached row index;
            // otherwise it is inserted now through TrackRealmProxy.insert with the same cache, and
            // the returned index is linked.
            Long cacheindexTrack = cache.get(trackObj);
            if (cacheindexTrack == null) {
                cacheindexTrack = TrackRealmProxy.insert(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheindexTrack, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.isTargetDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
        String realmGet$sortIndex = object.getSortIndex();
        if (realmGet$sortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        }
        String realmGet$sortName = object.getSortName();
        if (realmGet$sortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        }
        String realmGet$filterName = object.getFilterName();
        if (realmGet$filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
        String realmGet$artistSortIndex = object.getArtistSortIndex();
        if (realmGet$artistSortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
        }
        String realmGet$artistSortName = object.getArtistSortName();
        if (realmGet$artistSortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each object the iterator yields, but looks up the
     * table, native pointer, column info and key column once before the loop instead of once per
     * object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(FavoriteTrack.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteTrackColumnInfo columnInfo = (FavoriteTrackColumnInfo) realm.T().g(FavoriteTrack.class);
        long pkColumnIndex = columnInfo.targetIdIndex;
        FavoriteTrack object = null;
        while (objects.hasNext()) {
            // Each element is cast to FavoriteTrack, so any other RealmModel in the iterator
            // throws ClassCastException.
            object = (FavoriteTrack) objects.next();
            // An object already present as a cache key is skipped entirely, so a repeat of the
            // same object later in the iterator is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
                    // A managed object in the same realm only gets its row index recorded, and the
                    // loop moves on to the next element.
                    cache.put(object, ((RealmObjectProxy) object).Q8().g().V());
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
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$artistName = object.getArtistName();
                if (realmGet$artistName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

                PlaybackTrack trackObj = object.getTrack();
                if (trackObj != null) {
                    Long cacheindexTrack = cache.get(trackObj);
                    if (cacheindexTrack == null) {
                        cacheindexTrack = TrackRealmProxy.insert(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheindexTrack, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.isTargetDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
                String realmGet$sortIndex = object.getSortIndex();
                if (realmGet$sortIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
                }
                String realmGet$sortName = object.getSortName();
                if (realmGet$sortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
                }
                String realmGet$filterName = object.getFilterName();
                if (realmGet$filterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
                String realmGet$artistSortIndex = object.getArtistSortIndex();
                if (realmGet$artistSortIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
                }
                String realmGet$artistSortName = object.getArtistSortName();
                if (realmGet$artistSortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same targetId is reused without the
     * Table.R call and every other column is overwritten, null strings through nativeSetNull and a
     * null track through nativeNullifyLink, so only targetId keeps its earlier value.
     */
    public static long insertOrUpdate(Realm realm, FavoriteTrack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).Q8().g().V();
        }
        Table table = realm.l1(FavoriteTrack.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteTrackColumnInfo columnInfo = (FavoriteTrackColumnInfo) realm.T().g(FavoriteTrack.class);
        long pkColumnIndex = columnInfo.targetIdIndex;
        String primaryKeyValue = object.getTargetId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row matches, including when targetId is null, a new row is created; otherwise
        // the found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$artistName = object.getArtistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

        PlaybackTrack trackObj = object.getTrack();
        if (trackObj != null) {
            Long cacheindexTrack = cache.get(trackObj);
            if (cacheindexTrack == null) {
                // Uses TrackRealmProxy.insertOrUpdate rather than insert, so an existing track row
                // is updated the same way.
                cacheindexTrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheindexTrack, false);
        } else {
            // Clears the link explicitly, where insert would leave the old link in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.isTargetDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
        String realmGet$sortIndex = object.getSortIndex();
        if (realmGet$sortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
        }
        String realmGet$sortName = object.getSortName();
        if (realmGet$sortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
        }
        String realmGet$filterName = object.getFilterName();
        if (realmGet$filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
        String realmGet$artistSortIndex = object.getArtistSortIndex();
        if (realmGet$artistSortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
        }
        String realmGet$artistSortName = object.getArtistSortName();
        if (realmGet$artistSortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each element, with the table, pointer, column info and
     * key column fetched once; cached objects are skipped, and managed objects in the same realm
     * only have their row index recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(FavoriteTrack.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteTrackColumnInfo columnInfo = (FavoriteTrackColumnInfo) realm.T().g(FavoriteTrack.class);
        long pkColumnIndex = columnInfo.targetIdIndex;
        FavoriteTrack object = null;
        while (objects.hasNext()) {
            object = (FavoriteTrack) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).Q8().g().V());
                    continue;
                }
                String primaryKeyValue = object.getTargetId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No Table.R call here: a found row is reused, as in insertOrUpdate.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$artistName = object.getArtistName();
                if (realmGet$artistName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

                PlaybackTrack trackObj = object.getTrack();
                if (trackObj != null) {
                    Long cacheindexTrack = cache.get(trackObj);
                    if (cacheindexTrack == null) {
                        cacheindexTrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheindexTrack, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.isTargetDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
                String realmGet$sortIndex = object.getSortIndex();
                if (realmGet$sortIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
                }
                String realmGet$sortName = object.getSortName();
                if (realmGet$sortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
                }
                String realmGet$filterName = object.getFilterName();
                if (realmGet$filterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
                String realmGet$artistSortIndex = object.getArtistSortIndex();
                if (realmGet$artistSortIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
                }
                String realmGet$artistSortName = object.getArtistSortName();
                if (realmGet$artistSortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a FavoriteTrack not backed by any row by copying every field from realmObject, with
     * the track copied one level deeper; a null argument or currentDepth beyond maxDepth yields
     * null.
     */
    public static FavoriteTrack createDetachedCopy(FavoriteTrack realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 the object is copied at depth 0, but its track is requested at depth 1,
        // which exceeds 0 and yields null, so the copy has no track.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final FavoriteTrack unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FavoriteTrack) cachedObject.b;
            }
            unmanagedObject = (FavoriteTrack) cachedObject.b;
            // cachedObject.a is lowered to currentDepth before refilling. For example, a copy
            // first made at depth 2 with maxDepth 2 had its track cut off at depth 3; reaching it
            // again at depth 1 refills it, and the track is then copied at depth 2.
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new FavoriteTrack();
            // Registered before any field is copied, so a nested call with the same cache that
            // reaches realmObject again at a greater depth returns this instance instead of
            // recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        FavoriteTrack unmanagedCopy = unmanagedObject;
        FavoriteTrack realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        unmanagedCopy.setTargetId(realmSource.getTargetId());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setArtistName(realmSource.getArtistName());
        unmanagedCopy.setUpdatedAt(realmSource.getUpdatedAt());

        // Deep copy of track
        unmanagedCopy.setTrack(TrackRealmProxy.createDetachedCopy(realmSource.getTrack(), currentDepth + 1, maxDepth, cache));
        // The remaining scalar fields are copied through the getters and setters, so each one
        // reads the row again.
        unmanagedCopy.setTargetDeleted(realmSource.isTargetDeleted());
        unmanagedCopy.setSortCategory(realmSource.getSortCategory());
        unmanagedCopy.setSortIndex(realmSource.getSortIndex());
        unmanagedCopy.setSortName(realmSource.getSortName());
        unmanagedCopy.setFilterName(realmSource.getFilterName());
        unmanagedCopy.setArtistSortCategory(realmSource.getArtistSortCategory());
        unmanagedCopy.setArtistSortIndex(realmSource.getArtistSortIndex());
        unmanagedCopy.setArtistSortName(realmSource.getArtistSortName());
        // unmanagedCopy and unmanagedObject are the same instance; returning either gives the
        // filled copy.
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row of this realm.
    public static FavoriteTrackProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // The column info comes from realm.T().g(FavoriteTrack.class), and the proxy is
        // constructed between g(...) and a() so that Vb finds this row's values in the context
        // object.
        objectContext.g(realm, row, realm.T().g(FavoriteTrack.class), false, Collections.<String>emptyList());
        FavoriteTrackProxy proxy = new FavoriteTrackProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values through one
     * builder and returns realmObject itself; from copyOrUpdate, the targetId written is the same
     * value the row was matched on.
     */
    public static FavoriteTrack update(Realm realm, FavoriteTrackColumnInfo columnInfo, FavoriteTrack realmObject, FavoriteTrack newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final FavoriteTrack realmObjectSource = newObject;
        Table table = realm.l1(FavoriteTrack.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.targetIdIndex, realmObjectSource.getTargetId());
        builder.h1(columnInfo.nameIndex, realmObjectSource.getName());
        builder.h1(columnInfo.artistNameIndex, realmObjectSource.getArtistName());
        builder.V0(columnInfo.updatedAtIndex, realmObjectSource.getUpdatedAt());
        PlaybackTrack trackObj = realmObjectSource.getTrack();
        // A null track is cleared through b1 and a cached one is linked as is; any other is passed
        // to TrackRealmProxy.copyOrUpdate with update fixed at true, whatever the caller's flag.
        if (trackObj == null) {
            builder.b1(columnInfo.trackIndex);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                builder.d1(columnInfo.trackIndex, cachetrack);
            } else {
                builder.d1(columnInfo.trackIndex, TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class), trackObj, true, cache, flags));
            }
        }
        builder.z0(columnInfo.isTargetDeletedIndex, realmObjectSource.isTargetDeleted());
        builder.R0(columnInfo.sortCategoryIndex, realmObjectSource.getSortCategory());
        builder.h1(columnInfo.sortIndexIndex, realmObjectSource.getSortIndex());
        builder.h1(columnInfo.sortNameIndex, realmObjectSource.getSortName());
        builder.h1(columnInfo.filterNameIndex, realmObjectSource.getFilterName());
        builder.R0(columnInfo.artistSortCategoryIndex, realmObjectSource.getArtistSortCategory());
        builder.h1(columnInfo.artistSortIndexIndex, realmObjectSource.getArtistSortIndex());
        builder.h1(columnInfo.artistSortNameIndex, realmObjectSource.getArtistSortName());
        // All columns, the link included, go through m1() at once, unlike copy, which sets the
        // link separately through setTrack after the row exists.
        builder.m1();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy for which RealmObject.ye returns false prints only "Invalid object" and reads no
        // columns.
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        // Output has the form FavoriteTrack =
        // proxy[{targetId:t1},{name:null},...,{track:Track},...]; the track prints as the fixed
        // word Track or null, so none of the linked object's fields are printed.
        StringBuilder stringBuilder = new StringBuilder("FavoriteTrack = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("targetId");
        stringBuilder.append(":");
        stringBuilder.append(getTargetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        // name and artistName print "null" through an explicit check; the other strings are
        // appended directly, and StringBuilder writes a null String as "null" too, so the output
        // is the same either way.
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("artistName");
        stringBuilder.append(":");
        stringBuilder.append(getArtistName() != null ? getArtistName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedAt");
        stringBuilder.append(":");
        stringBuilder.append(getUpdatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("track");
        stringBuilder.append(":");
        stringBuilder.append(getTrack() != null ? "Track" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isTargetDeleted");
        stringBuilder.append(":");
        stringBuilder.append(isTargetDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortCategory");
        stringBuilder.append(":");
        stringBuilder.append(getSortCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortIndex");
        stringBuilder.append(":");
        stringBuilder.append(getSortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortName");
        stringBuilder.append(":");
        stringBuilder.append(getSortName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("filterName");
        stringBuilder.append(":");
        stringBuilder.append(getFilterName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("artistSortCategory");
        stringBuilder.append(":");
        stringBuilder.append(getArtistSortCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("artistSortIndex");
        stringBuilder.append(":");
        stringBuilder.append(getArtistSortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("artistSortName");
        stringBuilder.append(":");
        stringBuilder.append(getArtistSortName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines only the realm path, the table name from t() and the row index, all of which
        // equals also compares, so equal proxies always hash alike; proxies on the same row that
        // differ in b0() or getVersionID() hash alike but are not equal.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the row index by xoring its two 32-bit halves. With both names null and row 5,
        // result goes 17, 527, 16337, then 31*16337+5 = 506452; row 4294967296 folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must be exactly FavoriteTrackProxy, so a plain FavoriteTrack never equals a
        // proxy, even with identical field values.
        if (o == null || FavoriteTrackProxy.class != o.getClass()) return false;

        FavoriteTrackProxy aFavoriteTrack = (FavoriteTrackProxy) o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aFavoriteTrack.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, the b0() results must match and the getVersionID() values of both
        // realms' A fields must be equal, so proxies on the same row whose realms report different
        // version IDs are not equal.
        if (realm.b0() != otherRealm.b0()) return false;
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aFavoriteTrack.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row index from V() is checked last; matching realm and table name alone is not
        // enough.
        if (proxyState.g().V() != aFavoriteTrack.proxyState.g().V()) return false;

        return true;
    }

}

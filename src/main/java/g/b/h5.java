/*
 * Stores a DownloadQueues object in the "UnsentDownloadHistory" table: one string column "id" and
 * six link lists of DownloadPlaylist items, each declared against "DownloadHistory". The nested
 * column class finds the seven column indices once. Each h5 instance then reads and writes its row
 * through proxyState and keeps each RealmList in a field after the first read. The static methods
 * move plain objects into a Realm (copyOrUpdate, which chooses between copy and
 * updateFromUnmanaged; insert and insertOrUpdate with their list forms) or out of one
 * (createDetachedCopy). The copy and insert paths share a caller-supplied cache map, which is
 * checked before each list item is written.
 */
package g.b;

import app.download.model.DownloadPlaylist;
import app.download.model.DownloadQueues;
import app.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed form of DownloadQueues. Every accessor goes through proxyState, which stays null until
 * Vb has run. equals and hashCode identify an instance by its Realm path, table name and row
 * index, never by its field values, so two proxies on the same row compare equal even if they were
 * made separately.
 */
public class h5 extends DownloadQueues
    implements RealmObjectProxy, i5 {

    /**
     * Holds the seven column indices of the table. The constructor looks each one up by property
     * name, and b copies them field by field. Because every index is found by its name, the order
     * of the fields makes no difference; only the name strings must match the schema built in
     * createExpectedObjectSchema.
     */
    public static final class a extends ColumnInfo {
        public long idColumnIndex;
        public long addedTracksColumnIndex;
        public long deletedTracksColumnIndex;
        public long addedPlaylistsColumnIndex;
        public long deletedPlaylistsColumnIndex;
        public long addedAlbumsColumnIndex;
        public long deletedAlbumsColumnIndex;

        public a(OsSchemaInfo schemaInfo) {
            // The 7 equals the number of properties resolved below and declared in
            // createExpectedObjectSchema. Adding a property means changing this count and also
            // adding a field, a lookup line here and a copy line in b, or the indices fall out of
            // step.
            super(7);
            // The same table name appears in createExpectedObjectSchema and in toString. Each
            // index below is the value a(...) returns for the property name in this object schema,
            // so a mistyped name here leaves that column unresolved for every accessor.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UnsentDownloadHistory");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.addedTracksColumnIndex = a("addedTracks", "addedTracks", objectSchemaInfo);
            this.deletedTracksColumnIndex = a("deletedTracks", "deletedTracks", objectSchemaInfo);
            this.addedPlaylistsColumnIndex = a("addedPlaylists", "addedPlaylists", objectSchemaInfo);
            this.deletedPlaylistsColumnIndex = a("deletedPlaylists", "deletedPlaylists", objectSchemaInfo);
            this.addedAlbumsColumnIndex = a("addedAlbums", "addedAlbums", objectSchemaInfo);
            this.deletedAlbumsColumnIndex = a("deletedAlbums", "deletedAlbums", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final h5.a src1 = (h5.a) src;
            final h5.a dst1 = (h5.a) dst;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.addedTracksColumnIndex = src1.addedTracksColumnIndex;
            dst1.deletedTracksColumnIndex = src1.deletedTracksColumnIndex;
            dst1.addedPlaylistsColumnIndex = src1.addedPlaylistsColumnIndex;
            dst1.deletedPlaylistsColumnIndex = src1.deletedPlaylistsColumnIndex;
            dst1.addedAlbumsColumnIndex = src1.addedAlbumsColumnIndex;
            dst1.deletedAlbumsColumnIndex = src1.deletedAlbumsColumnIndex;
        }
    }

    /**
     * Set only in Vb, from the current object context. Every getter and setter uses one of its
     * indices to pick the column of its property, so it must be filled before any accessor runs.
     */
    public h5.a columnInfo;
    /**
     * Null until Vb runs, and Vb uses that null check to do its setup only once. Q8 returns this
     * field, and the static methods reach another proxy's Realm and row through Q8, so a proxy
     * whose Vb never ran shows up there as null.
     */
    public ProxyState<DownloadQueues> proxyState;
    /**
     * Per-property RealmList caches, filled by the first call to the matching getter and returned
     * unchanged after that. The setters write to the stored OsList directly and never assign these
     * fields, so a cached list is kept across any number of set calls.
     */
    public RealmList<DownloadPlaylist> addedTracksList;
    public RealmList<DownloadPlaylist> deletedTracksList;
    public RealmList<DownloadPlaylist> addedPlaylistsList;
    public RealmList<DownloadPlaylist> deletedPlaylistsList;
    public RealmList<DownloadPlaylist> addedAlbumsList;
    public RealmList<DownloadPlaylist> deletedAlbumsList;

    public h5() {
        proxyState.m();
    }

    @Override
    public void Vb() {
        // Returns early once proxyState exists, so a second call leaves both columnInfo and the
        // existing ProxyState untouched instead of rebinding them to a newer context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (h5.a) context.c();
        this.proxyState = new ProxyState<DownloadQueues>(this);
        // The four values e(), f(), b() and d() taken from the same context object are handed to
        // the new ProxyState through o, p, l and n. All four therefore come from the same context
        // that supplied columnInfo.
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.idColumnIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.h()) {
            // Primary Key
            return;
        }
        proxyState.f().m();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DownloadPlaylist> getAddedTracks() {
        proxyState.f().m();
        // use the cached value if available
        if (addedTracksList != null) {
            return addedTracksList;
        } else {
            OsList osList = proxyState.g().G(columnInfo.addedTracksColumnIndex);
            addedTracksList = new RealmList<DownloadPlaylist>(DownloadPlaylist.class, osList, proxyState.f());
            return addedTracksList;
        }
    }

    @Override
    public void setAddedTracks(RealmList<DownloadPlaylist> value) {
        if (proxyState.h()) {
            if (!proxyState.d() || proxyState.e().contains("addedTracks")) {
                return;
            }
            // The rebuild is skipped for a null value and for a list whose A() is true. Example:
            // value is [p1, p2], where p1 passes RealmObject.we and p2 does not. The new list is
            // [p1, realm.P0(p2)], so positions keep their order and only the failing items are
            // swapped.
            if (value != null && !value.A()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<DownloadPlaylist> original = value;
                value = new RealmList<DownloadPlaylist>();
                for (DownloadPlaylist item : original) {
                    if (item == null || RealmObject.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0((DownloadPlaylist) item));
                    }
                }
            }
        }

        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.addedTracksColumnIndex);
        // objects is forced to 0 for a null value, so size() is never called on null and the later
        // branch can test value alone.
        int objects = (value == null) ? 0 : value.size();
        // Example: the stored list has 3 links and value has 3 items, so positions 0 to 2 are set
        // one by one through a0. With 2 items the else branch runs instead: N() and then two m()
        // calls. An empty value against an empty stored list takes this first branch and writes
        // nothing.
        if (value != null && objects == osList.d0()) {
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                // Each item goes to proxyState.c first and is then cast to RealmObjectProxy to get
                // its row index through Q8().g().V(). An item that is not a RealmObjectProxy at
                // this point fails the cast with ClassCastException.
                osList.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        } else {
            // Reached when the lengths differ or value is null. For a null value the method
            // returns right after this call, and no m() call follows.
            osList.N();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DownloadPlaylist> getDeletedTracks() {
        proxyState.f().m();
        // use the cached value if available
        if (deletedTracksList != null) {
            return deletedTracksList;
        } else {
            OsList osList = proxyState.g().G(columnInfo.deletedTracksColumnIndex);
            deletedTracksList = new RealmList<DownloadPlaylist>(DownloadPlaylist.class, osList, proxyState.f());
            return deletedTracksList;
        }
    }

    @Override
    public void setDeletedTracks(RealmList<DownloadPlaylist> value) {
        if (proxyState.h()) {
            if (!proxyState.d() || proxyState.e().contains("deletedTracks")) {
                return;
            }
            if (value != null && !value.A()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<DownloadPlaylist> original = value;
                value = new RealmList<DownloadPlaylist>();
                for (DownloadPlaylist item : original) {
                    if (item == null || RealmObject.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0((DownloadPlaylist) item));
                    }
                }
            }
        }

        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.deletedTracksColumnIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: deletedTracks stores [r1, r2] and value holds two other rows [r3, r4]. The
        // lengths match, so a0 writes r3 at 0 and r4 at 1 and no N() call happens. With three
        // items N() would run first.
        if (value != null && objects == osList.d0()) {
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        } else {
            osList.N();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DownloadPlaylist> getAddedPlaylists() {
        proxyState.f().m();
        // use the cached value if available
        if (addedPlaylistsList != null) {
            return addedPlaylistsList;
        } else {
            OsList osList = proxyState.g().G(columnInfo.addedPlaylistsColumnIndex);
            addedPlaylistsList = new RealmList<DownloadPlaylist>(DownloadPlaylist.class, osList, proxyState.f());
            return addedPlaylistsList;
        }
    }

    @Override
    public void setAddedPlaylists(RealmList<DownloadPlaylist> value) {
        if (proxyState.h()) {
            if (!proxyState.d() || proxyState.e().contains("addedPlaylists")) {
                return;
            }
            if (value != null && !value.A()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<DownloadPlaylist> original = value;
                value = new RealmList<DownloadPlaylist>();
                for (DownloadPlaylist item : original) {
                    if (item == null || RealmObject.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0((DownloadPlaylist) item));
                    }
                }
            }
        }

        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.addedPlaylistsColumnIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: 0 stored links and a value with 1 item, so 0 differs from 1 and the else branch
        // runs: N(), then one m() with that item's row index from Q8().g().V().
        if (value != null && objects == osList.d0()) {
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        } else {
            osList.N();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DownloadPlaylist> getDeletedPlaylists() {
        proxyState.f().m();
        // use the cached value if available
        if (deletedPlaylistsList != null) {
            return deletedPlaylistsList;
        } else {
            OsList osList = proxyState.g().G(columnInfo.deletedPlaylistsColumnIndex);
            deletedPlaylistsList = new RealmList<DownloadPlaylist>(DownloadPlaylist.class, osList, proxyState.f());
            return deletedPlaylistsList;
        }
    }

    @Override
    public void setDeletedPlaylists(RealmList<DownloadPlaylist> value) {
        if (proxyState.h()) {
            if (!proxyState.d() || proxyState.e().contains("deletedPlaylists")) {
                return;
            }
            if (value != null && !value.A()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<DownloadPlaylist> original = value;
                value = new RealmList<DownloadPlaylist>();
                for (DownloadPlaylist item : original) {
                    if (item == null || RealmObject.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0((DownloadPlaylist) item));
                    }
                }
            }
        }

        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.deletedPlaylistsColumnIndex);
        int objects = (value == null) ? 0 : value.size();
        // The branch is chosen by comparing value.size() with the stored d0(). A list of the same
        // length is updated slot by slot, and any other length starts again from N().
        if (value != null && objects == osList.d0()) {
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        } else {
            osList.N();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DownloadPlaylist> getAddedAlbums() {
        proxyState.f().m();
        // use the cached value if available
        if (addedAlbumsList != null) {
            return addedAlbumsList;
        } else {
            OsList osList = proxyState.g().G(columnInfo.addedAlbumsColumnIndex);
            addedAlbumsList = new RealmList<DownloadPlaylist>(DownloadPlaylist.class, osList, proxyState.f());
            return addedAlbumsList;
        }
    }

    @Override
    public void setAddedAlbums(RealmList<DownloadPlaylist> value) {
        if (proxyState.h()) {
            if (!proxyState.d() || proxyState.e().contains("addedAlbums")) {
                return;
            }
            if (value != null && !value.A()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<DownloadPlaylist> original = value;
                value = new RealmList<DownloadPlaylist>();
                for (DownloadPlaylist item : original) {
                    if (item == null || RealmObject.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0((DownloadPlaylist) item));
                    }
                }
            }
        }

        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.addedAlbumsColumnIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: value [a1, a2, a3] against 3 stored links, so each position i gets a_i's row
        // index through a0(i, ...) in index order.
        if (value != null && objects == osList.d0()) {
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        } else {
            osList.N();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DownloadPlaylist> getDeletedAlbums() {
        proxyState.f().m();
        // use the cached value if available
        if (deletedAlbumsList != null) {
            return deletedAlbumsList;
        } else {
            OsList osList = proxyState.g().G(columnInfo.deletedAlbumsColumnIndex);
            deletedAlbumsList = new RealmList<DownloadPlaylist>(DownloadPlaylist.class, osList, proxyState.f());
            return deletedAlbumsList;
        }
    }

    @Override
    public void setDeletedAlbums(RealmList<DownloadPlaylist> value) {
        if (proxyState.h()) {
            if (!proxyState.d() || proxyState.e().contains("deletedAlbums")) {
                return;
            }
            if (value != null && !value.A()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<DownloadPlaylist> original = value;
                value = new RealmList<DownloadPlaylist>();
                for (DownloadPlaylist item : original) {
                    if (item == null || RealmObject.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0((DownloadPlaylist) item));
                    }
                }
            }
        }

        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.deletedAlbumsColumnIndex);
        int objects = (value == null) ? 0 : value.size();
        // For a null value the first test fails because of value != null, so it falls to N() and
        // returns even when the stored list is already empty.
        if (value != null && objects == osList.d0()) {
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        } else {
            osList.N();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist linkedObject = value.get(i);
                proxyState.c((DownloadPlaylist) linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).Q8().g().V());
            }
        }
    }

    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    /**
     * Builds the expected table layout: id as a STRING property and six LIST properties, each
     * linking to "DownloadHistory". The 7 passed to the builder equals the seven properties added
     * here. The result is built once into schemaInfo when the class is initialised.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnsentDownloadHistory", false, 7, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "addedTracks", RealmFieldType.LIST, "DownloadHistory");
        builder.a("", "deletedTracks", RealmFieldType.LIST, "DownloadHistory");
        builder.a("", "addedPlaylists", RealmFieldType.LIST, "DownloadHistory");
        builder.a("", "deletedPlaylists", RealmFieldType.LIST, "DownloadHistory");
        builder.a("", "addedAlbums", RealmFieldType.LIST, "DownloadHistory");
        builder.a("", "deletedAlbums", RealmFieldType.LIST, "DownloadHistory");
        return builder.d();
    }

    /**
     * Returns the instance stored in schemaInfo at class initialisation, so no builder runs per
     * call and every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new h5.a on every call and resolves the seven indices against the schemaInfo passed
     * in.
     */
    public static h5.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new h5.a(schemaInfo);
    }

    /**
     * This is the only static field, so Java initialises it when h5 is initialised, before any
     * static method of h5 can read it.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

    @SuppressWarnings("cast")
    public static DownloadQueues copy(Realm realm,
                                      h5.a columnInfo, DownloadQueues newObject,
                                      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means newObject already has a managed copy in this cache, so that copy is returned
        // and no second row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DownloadQueues) cachedRealmObject;
        }

        Table table = realm.l1(DownloadQueues.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add primitive (non-link) fields
        builder.h1(pkColumnIndex, newObject.getId());

        // Only id goes through the builder. The six lists are written afterwards through
        // realmObjectCopy's getters, which work on the row that builder.l1() produced.
        h5 realmObjectCopy = newProxyInstance(realm, builder.l1());
        // Stored before the lists are walked, so the cache handed to each b5.copyOrUpdate call
        // already maps newObject to realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the copy's list as l1() created it. A non-null one is cleared
        // and refilled in source order. Example: source [x, y] with x already cached gives [cached
        // x, the b5.copyOrUpdate result for y].
        RealmList<DownloadPlaylist> addedTracksList = newObject.getAddedTracks();
        if (addedTracksList != null) {
            RealmList<DownloadPlaylist> addedTracksRealmList = realmObjectCopy.getAddedTracks();
            addedTracksRealmList.clear();
            for (int i = 0; i < addedTracksList.size(); i++) {
                DownloadPlaylist addedTracksItem = addedTracksList.get(i);
                DownloadPlaylist cache1 = (DownloadPlaylist) cache.get(addedTracksItem);
                if (cache1 != null) {
                    addedTracksRealmList.add(cache1);
                } else {
                    addedTracksRealmList.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), addedTracksItem, update, cache, flags));
                }
            }
        }

        // Same refill as addedTracks for deletedTracks. Each list is processed in full before the
        // next one starts, so a cache entry added while walking this list is visible to the lists
        // after it.
        RealmList<DownloadPlaylist> deletedTracksList = newObject.getDeletedTracks();
        if (deletedTracksList != null) {
            RealmList<DownloadPlaylist> deletedTracksRealmList = realmObjectCopy.getDeletedTracks();
            deletedTracksRealmList.clear();
            for (int i = 0; i < deletedTracksList.size(); i++) {
                DownloadPlaylist deletedTracksItem = deletedTracksList.get(i);
                DownloadPlaylist cache1 = (DownloadPlaylist) cache.get(deletedTracksItem);
                if (cache1 != null) {
                    deletedTracksRealmList.add(cache1);
                } else {
                    deletedTracksRealmList.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), deletedTracksItem, update, cache, flags));
                }
            }
        }

        // addedPlaylists follows the same null check, clear and refill. An item that also appears
        // in an earlier list is found in cache by the time it is reached here.
        RealmList<DownloadPlaylist> addedPlaylistsList = newObject.getAddedPlaylists();
        if (addedPlaylistsList != null) {
            RealmList<DownloadPlaylist> addedPlaylistsRealmList = realmObjectCopy.getAddedPlaylists();
            addedPlaylistsRealmList.clear();
            for (int i = 0; i < addedPlaylistsList.size(); i++) {
                DownloadPlaylist addedPlaylistsItem = addedPlaylistsList.get(i);
                DownloadPlaylist cache1 = (DownloadPlaylist) cache.get(addedPlaylistsItem);
                if (cache1 != null) {
                    addedPlaylistsRealmList.add(cache1);
                } else {
                    addedPlaylistsRealmList.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), addedPlaylistsItem, update, cache, flags));
                }
            }
        }

        // deletedPlaylists uses the same per-item lookup. The cast of cache.get(...) to
        // DownloadPlaylist expects cache values for these items to be DownloadPlaylist instances.
        RealmList<DownloadPlaylist> deletedPlaylistsList = newObject.getDeletedPlaylists();
        if (deletedPlaylistsList != null) {
            RealmList<DownloadPlaylist> deletedPlaylistsRealmList = realmObjectCopy.getDeletedPlaylists();
            deletedPlaylistsRealmList.clear();
            for (int i = 0; i < deletedPlaylistsList.size(); i++) {
                DownloadPlaylist deletedPlaylistsItem = deletedPlaylistsList.get(i);
                DownloadPlaylist cache1 = (DownloadPlaylist) cache.get(deletedPlaylistsItem);
                if (cache1 != null) {
                    deletedPlaylistsRealmList.add(cache1);
                } else {
                    deletedPlaylistsRealmList.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), deletedPlaylistsItem, update, cache, flags));
                }
            }
        }

        // Same pattern for addedAlbums. Items are added one at a time through add, in the source's
        // index order.
        RealmList<DownloadPlaylist> addedAlbumsList = newObject.getAddedAlbums();
        if (addedAlbumsList != null) {
            RealmList<DownloadPlaylist> addedAlbumsRealmList = realmObjectCopy.getAddedAlbums();
            addedAlbumsRealmList.clear();
            for (int i = 0; i < addedAlbumsList.size(); i++) {
                DownloadPlaylist addedAlbumsItem = addedAlbumsList.get(i);
                DownloadPlaylist cache1 = (DownloadPlaylist) cache.get(addedAlbumsItem);
                if (cache1 != null) {
                    addedAlbumsRealmList.add(cache1);
                } else {
                    addedAlbumsRealmList.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), addedAlbumsItem, update, cache, flags));
                }
            }
        }

        // The last of the six lists, deletedAlbums, is filled the same way before the copy is
        // returned.
        RealmList<DownloadPlaylist> deletedAlbumsList = newObject.getDeletedAlbums();
        if (deletedAlbumsList != null) {
            RealmList<DownloadPlaylist> deletedAlbumsRealmList = realmObjectCopy.getDeletedAlbums();
            deletedAlbumsRealmList.clear();
            for (int i = 0; i < deletedAlbumsList.size(); i++) {
                DownloadPlaylist deletedAlbumsItem = deletedAlbumsList.get(i);
                DownloadPlaylist cache1 = (DownloadPlaylist) cache.get(deletedAlbumsItem);
                if (cache1 != null) {
                    deletedAlbumsRealmList.add(cache1);
                } else {
                    deletedAlbumsRealmList.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), deletedAlbumsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy built by newProxyInstance. The caller gets the managed copy, and
        // newObject stays unmanaged.
        return realmObjectCopy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, DownloadQueues object, Map<RealmModel, Long> cache) {
        // The shortcut applies only to proxies for which RealmObject.ve is false, whose Q8().f()
        // is not null, and whose Realm path equals realm.getPath(). Everything else falls through
        // to the write below.
        if ((object instanceof RealmObjectProxy) && !RealmObject.ve(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.Q8().f() != null && objProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(DownloadQueues.class);
        long tableNativePtr = table.getNativePtr();
        h5.a columnInfo = (h5.a) realm.T().g(DownloadQueues.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        // -1 stands for "no row". A null key skips the search, so rowIndex stays -1 and a row is
        // created with a null key.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has the key, a new row is created with it. When one exists, insert calls
        // Table.R with the key instead of using that row, which is where insert and insertOrUpdate
        // take different paths.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // Stored before the lists are written, so the cache passed into each b5.insert call
        // already maps object to this row index.
        cache.put(object, rowIndex);
        // Unlike insertOrUpdate, each list here is only appended to with m(). There is no N() call
        // and no size comparison, and a null source list leaves that column without any m() call.
        RealmList<DownloadPlaylist> addedTracksList = object.getAddedTracks();
        if (addedTracksList != null) {
            OsList addedTracksOsList = new OsList(table.w(rowIndex), columnInfo.addedTracksColumnIndex);
            // Example: addedTracks [p, q] where p is cached as row 4 and q is not. Row 4 is
            // appended first, then b5.insert(realm, q, cache) supplies q's row index, which is
            // appended second.
            for (DownloadPlaylist addedTracksItem: addedTracksList) {
                Long cacheItemIndexaddedTracks = cache.get(addedTracksItem);
                if (cacheItemIndexaddedTracks == null) {
                    cacheItemIndexaddedTracks = b5.insert(realm, addedTracksItem, cache);
                }
                addedTracksOsList.m(cacheItemIndexaddedTracks);
            }
        }
        // The same append-only loop repeats for deletedTracks, then addedPlaylists,
        // deletedPlaylists, addedAlbums and deletedAlbums. Each one opens its own OsList on
        // table.w(rowIndex) at its own column index.
        RealmList<DownloadPlaylist> deletedTracksList = object.getDeletedTracks();
        if (deletedTracksList != null) {
            OsList deletedTracksOsList = new OsList(table.w(rowIndex), columnInfo.deletedTracksColumnIndex);
            for (DownloadPlaylist deletedTracksItem: deletedTracksList) {
                Long cacheItemIndexdeletedTracks = cache.get(deletedTracksItem);
                if (cacheItemIndexdeletedTracks == null) {
                    cacheItemIndexdeletedTracks = b5.insert(realm, deletedTracksItem, cache);
                }
                deletedTracksOsList.m(cacheItemIndexdeletedTracks);
            }
        }
        RealmList<DownloadPlaylist> addedPlaylistsList = object.getAddedPlaylists();
        if (addedPlaylistsList != null) {
            OsList addedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.addedPlaylistsColumnIndex);
            for (DownloadPlaylist addedPlaylistsItem: addedPlaylistsList) {
                Long cacheItemIndexaddedPlaylists = cache.get(addedPlaylistsItem);
                if (cacheItemIndexaddedPlaylists == null) {
                    cacheItemIndexaddedPlaylists = b5.insert(realm, addedPlaylistsItem, cache);
                }
                addedPlaylistsOsList.m(cacheItemIndexaddedPlaylists);
            }
        }
        RealmList<DownloadPlaylist> deletedPlaylistsList = object.getDeletedPlaylists();
        if (deletedPlaylistsList != null) {
            OsList deletedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.deletedPlaylistsColumnIndex);
            for (DownloadPlaylist deletedPlaylistsItem: deletedPlaylistsList) {
                Long cacheItemIndexdeletedPlaylists = cache.get(deletedPlaylistsItem);
                if (cacheItemIndexdeletedPlaylists == null) {
                    cacheItemIndexdeletedPlaylists = b5.insert(realm, deletedPlaylistsItem, cache);
                }
                deletedPlaylistsOsList.m(cacheItemIndexdeletedPlaylists);
            }
        }
        RealmList<DownloadPlaylist> addedAlbumsList = object.getAddedAlbums();
        if (addedAlbumsList != null) {
            OsList addedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.addedAlbumsColumnIndex);
            for (DownloadPlaylist addedAlbumsItem: addedAlbumsList) {
                Long cacheItemIndexaddedAlbums = cache.get(addedAlbumsItem);
                if (cacheItemIndexaddedAlbums == null) {
                    cacheItemIndexaddedAlbums = b5.insert(realm, addedAlbumsItem, cache);
                }
                addedAlbumsOsList.m(cacheItemIndexaddedAlbums);
            }
        }
        RealmList<DownloadPlaylist> deletedAlbumsList = object.getDeletedAlbums();
        if (deletedAlbumsList != null) {
            OsList deletedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.deletedAlbumsColumnIndex);
            for (DownloadPlaylist deletedAlbumsItem: deletedAlbumsList) {
                Long cacheItemIndexdeletedAlbums = cache.get(deletedAlbumsItem);
                if (cacheItemIndexdeletedAlbums == null) {
                    cacheItemIndexdeletedAlbums = b5.insert(realm, deletedAlbumsItem, cache);
                }
                deletedAlbumsOsList.m(cacheItemIndexdeletedAlbums);
            }
        }
        // Returns the row index that was found or created, which is also the value stored in cache
        // for object.
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(DownloadQueues.class);
        long tableNativePtr = table.getNativePtr();
        h5.a columnInfo = (h5.a) realm.T().g(DownloadQueues.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DownloadQueues object = null;
        while (objects.hasNext()) {
            object = (DownloadQueues) objects.next();
            // Objects already in cache are skipped. A duplicate in the iterator, or any object
            // placed in cache before this run, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            // Proxies of a Realm with the same path are recorded in cache with their current row
            // index and are not written.
            if ((object instanceof RealmObjectProxy) && !RealmObject.ve(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.Q8().f() != null && objProxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.Q8().g().V());
                    continue;
                }
            }
            // From here on the steps match insert exactly, including the Table.R call when the key
            // is found.
            String primaryKeyValue = object.getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // The six list blocks match insert's, appending cached row indices or the results of
            // b5.insert. Because cache is shared across the whole iterator, an item linked from
            // several objects is looked up again rather than inserted again.
            RealmList<DownloadPlaylist> addedTracksList = object.getAddedTracks();
            if (addedTracksList != null) {
                OsList addedTracksOsList = new OsList(table.w(rowIndex), columnInfo.addedTracksColumnIndex);
                for (DownloadPlaylist addedTracksItem: addedTracksList) {
                    Long cacheItemIndexaddedTracks = cache.get(addedTracksItem);
                    if (cacheItemIndexaddedTracks == null) {
                        cacheItemIndexaddedTracks = b5.insert(realm, addedTracksItem, cache);
                    }
                    addedTracksOsList.m(cacheItemIndexaddedTracks);
                }
            }
            RealmList<DownloadPlaylist> deletedTracksList = object.getDeletedTracks();
            if (deletedTracksList != null) {
                OsList deletedTracksOsList = new OsList(table.w(rowIndex), columnInfo.deletedTracksColumnIndex);
                for (DownloadPlaylist deletedTracksItem: deletedTracksList) {
                    Long cacheItemIndexdeletedTracks = cache.get(deletedTracksItem);
                    if (cacheItemIndexdeletedTracks == null) {
                        cacheItemIndexdeletedTracks = b5.insert(realm, deletedTracksItem, cache);
                    }
                    deletedTracksOsList.m(cacheItemIndexdeletedTracks);
                }
            }
            RealmList<DownloadPlaylist> addedPlaylistsList = object.getAddedPlaylists();
            if (addedPlaylistsList != null) {
                OsList addedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.addedPlaylistsColumnIndex);
                for (DownloadPlaylist addedPlaylistsItem: addedPlaylistsList) {
                    Long cacheItemIndexaddedPlaylists = cache.get(addedPlaylistsItem);
                    if (cacheItemIndexaddedPlaylists == null) {
                        cacheItemIndexaddedPlaylists = b5.insert(realm, addedPlaylistsItem, cache);
                    }
                    addedPlaylistsOsList.m(cacheItemIndexaddedPlaylists);
                }
            }
            RealmList<DownloadPlaylist> deletedPlaylistsList = object.getDeletedPlaylists();
            if (deletedPlaylistsList != null) {
                OsList deletedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.deletedPlaylistsColumnIndex);
                for (DownloadPlaylist deletedPlaylistsItem: deletedPlaylistsList) {
                    Long cacheItemIndexdeletedPlaylists = cache.get(deletedPlaylistsItem);
                    if (cacheItemIndexdeletedPlaylists == null) {
                        cacheItemIndexdeletedPlaylists = b5.insert(realm, deletedPlaylistsItem, cache);
                    }
                    deletedPlaylistsOsList.m(cacheItemIndexdeletedPlaylists);
                }
            }
            RealmList<DownloadPlaylist> addedAlbumsList = object.getAddedAlbums();
            if (addedAlbumsList != null) {
                OsList addedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.addedAlbumsColumnIndex);
                for (DownloadPlaylist addedAlbumsItem: addedAlbumsList) {
                    Long cacheItemIndexaddedAlbums = cache.get(addedAlbumsItem);
                    if (cacheItemIndexaddedAlbums == null) {
                        cacheItemIndexaddedAlbums = b5.insert(realm, addedAlbumsItem, cache);
                    }
                    addedAlbumsOsList.m(cacheItemIndexaddedAlbums);
                }
            }
            RealmList<DownloadPlaylist> deletedAlbumsList = object.getDeletedAlbums();
            if (deletedAlbumsList != null) {
                OsList deletedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.deletedAlbumsColumnIndex);
                for (DownloadPlaylist deletedAlbumsItem: deletedAlbumsList) {
                    Long cacheItemIndexdeletedAlbums = cache.get(deletedAlbumsItem);
                    if (cacheItemIndexdeletedAlbums == null) {
                        cacheItemIndexdeletedAlbums = b5.insert(realm, deletedAlbumsItem, cache);
                    }
                    deletedAlbumsOsList.m(cacheItemIndexdeletedAlbums);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, DownloadQueues object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.ve(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.Q8().f() != null && objProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(DownloadQueues.class);
        long tableNativePtr = table.getNativePtr();
        h5.a columnInfo = (h5.a) realm.T().g(DownloadQueues.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the lists, as in insert. The six OsList objects below are
        // all opened on table.w(rowIndex) for this row.
        cache.put(object, rowIndex);
        // The OsList is opened before the source list is read because its d0() picks the branch.
        // Example: 2 stored and 2 in the source means a0 on slots 0 and 1. A null source list
        // means N() and nothing more.
        OsList addedTracksOsList = new OsList(table.w(rowIndex), columnInfo.addedTracksColumnIndex);
        RealmList<DownloadPlaylist> addedTracksList = object.getAddedTracks();
        if (addedTracksList != null && addedTracksList.size() == addedTracksOsList.d0()) {
            // For lists of equal lengths we are able to just update the list
            int objects = addedTracksList.size();
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist addedTracksItem = addedTracksList.get(i);
                Long cacheItemIndexaddedTracks = cache.get(addedTracksItem);
                if (cacheItemIndexaddedTracks == null) {
                    cacheItemIndexaddedTracks = b5.insertOrUpdate(realm, addedTracksItem, cache);
                }
                addedTracksOsList.a0(i, cacheItemIndexaddedTracks);
            }
        } else {
            // Otherwise we have to clear the list and replace its content
            addedTracksOsList.N();
            // A null addedTracks therefore ends with N() and no appends, unlike insert, where a
            // null list leads to no call at all.
            if (addedTracksList != null) {
                for (DownloadPlaylist addedTracksItem: addedTracksList) {
                    Long cacheItemIndexaddedTracks = cache.get(addedTracksItem);
                    if (cacheItemIndexaddedTracks == null) {
                        cacheItemIndexaddedTracks = b5.insertOrUpdate(realm, addedTracksItem, cache);
                    }
                    addedTracksOsList.m(cacheItemIndexaddedTracks);
                }
            }
        }
        // deletedTracks repeats the size test against its own stored d0(), so each list chooses
        // its branch on its own: one list can be overwritten in place while the next goes through
        // N().
        OsList deletedTracksOsList = new OsList(table.w(rowIndex), columnInfo.deletedTracksColumnIndex);
        RealmList<DownloadPlaylist> deletedTracksList = object.getDeletedTracks();
        if (deletedTracksList != null && deletedTracksList.size() == deletedTracksOsList.d0()) {
            // For lists of equal lengths we are able to just update the list
            int objects = deletedTracksList.size();
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist deletedTracksItem = deletedTracksList.get(i);
                Long cacheItemIndexdeletedTracks = cache.get(deletedTracksItem);
                if (cacheItemIndexdeletedTracks == null) {
                    cacheItemIndexdeletedTracks = b5.insertOrUpdate(realm, deletedTracksItem, cache);
                }
                deletedTracksOsList.a0(i, cacheItemIndexdeletedTracks);
            }
        } else {
            // Otherwise we have to clear the list and replace its content
            deletedTracksOsList.N();
            if (deletedTracksList != null) {
                for (DownloadPlaylist deletedTracksItem: deletedTracksList) {
                    Long cacheItemIndexdeletedTracks = cache.get(deletedTracksItem);
                    if (cacheItemIndexdeletedTracks == null) {
                        cacheItemIndexdeletedTracks = b5.insertOrUpdate(realm, deletedTracksItem, cache);
                    }
                    deletedTracksOsList.m(cacheItemIndexdeletedTracks);
                }
            }
        }
        // Same comparison for addedPlaylists. Example: 3 stored, source of 5, so N() runs and then
        // five m() calls in source order.
        OsList addedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.addedPlaylistsColumnIndex);
        RealmList<DownloadPlaylist> addedPlaylistsList = object.getAddedPlaylists();
        if (addedPlaylistsList != null && addedPlaylistsList.size() == addedPlaylistsOsList.d0()) {
            // For lists of equal lengths we are able to just update the list
            int objects = addedPlaylistsList.size();
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist addedPlaylistsItem = addedPlaylistsList.get(i);
                Long cacheItemIndexaddedPlaylists = cache.get(addedPlaylistsItem);
                if (cacheItemIndexaddedPlaylists == null) {
                    cacheItemIndexaddedPlaylists = b5.insertOrUpdate(realm, addedPlaylistsItem, cache);
                }
                addedPlaylistsOsList.a0(i, cacheItemIndexaddedPlaylists);
            }
        } else {
            // Otherwise we have to clear the list and replace its content
            addedPlaylistsOsList.N();
            if (addedPlaylistsList != null) {
                for (DownloadPlaylist addedPlaylistsItem: addedPlaylistsList) {
                    Long cacheItemIndexaddedPlaylists = cache.get(addedPlaylistsItem);
                    if (cacheItemIndexaddedPlaylists == null) {
                        cacheItemIndexaddedPlaylists = b5.insertOrUpdate(realm, addedPlaylistsItem, cache);
                    }
                    addedPlaylistsOsList.m(cacheItemIndexaddedPlaylists);
                }
            }
        }
        // deletedPlaylists: missing items are written through b5.insertOrUpdate and stored in the
        // shared cache, so a later list holding the same item reuses that row index.
        OsList deletedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.deletedPlaylistsColumnIndex);
        RealmList<DownloadPlaylist> deletedPlaylistsList = object.getDeletedPlaylists();
        if (deletedPlaylistsList != null && deletedPlaylistsList.size() == deletedPlaylistsOsList.d0()) {
            // For lists of equal lengths we are able to just update the list
            int objects = deletedPlaylistsList.size();
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist deletedPlaylistsItem = deletedPlaylistsList.get(i);
                Long cacheItemIndexdeletedPlaylists = cache.get(deletedPlaylistsItem);
                if (cacheItemIndexdeletedPlaylists == null) {
                    cacheItemIndexdeletedPlaylists = b5.insertOrUpdate(realm, deletedPlaylistsItem, cache);
                }
                deletedPlaylistsOsList.a0(i, cacheItemIndexdeletedPlaylists);
            }
        } else {
            // Otherwise we have to clear the list and replace its content
            deletedPlaylistsOsList.N();
            if (deletedPlaylistsList != null) {
                for (DownloadPlaylist deletedPlaylistsItem: deletedPlaylistsList) {
                    Long cacheItemIndexdeletedPlaylists = cache.get(deletedPlaylistsItem);
                    if (cacheItemIndexdeletedPlaylists == null) {
                        cacheItemIndexdeletedPlaylists = b5.insertOrUpdate(realm, deletedPlaylistsItem, cache);
                    }
                    deletedPlaylistsOsList.m(cacheItemIndexdeletedPlaylists);
                }
            }
        }
        // addedAlbums is handled like the other lists. When the sizes match, the positions are
        // written in index order from 0.
        OsList addedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.addedAlbumsColumnIndex);
        RealmList<DownloadPlaylist> addedAlbumsList = object.getAddedAlbums();
        if (addedAlbumsList != null && addedAlbumsList.size() == addedAlbumsOsList.d0()) {
            // For lists of equal lengths we are able to just update the list
            int objects = addedAlbumsList.size();
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist addedAlbumsItem = addedAlbumsList.get(i);
                Long cacheItemIndexaddedAlbums = cache.get(addedAlbumsItem);
                if (cacheItemIndexaddedAlbums == null) {
                    cacheItemIndexaddedAlbums = b5.insertOrUpdate(realm, addedAlbumsItem, cache);
                }
                addedAlbumsOsList.a0(i, cacheItemIndexaddedAlbums);
            }
        } else {
            // Otherwise we have to clear the list and replace its content
            addedAlbumsOsList.N();
            if (addedAlbumsList != null) {
                for (DownloadPlaylist addedAlbumsItem: addedAlbumsList) {
                    Long cacheItemIndexaddedAlbums = cache.get(addedAlbumsItem);
                    if (cacheItemIndexaddedAlbums == null) {
                        cacheItemIndexaddedAlbums = b5.insertOrUpdate(realm, addedAlbumsItem, cache);
                    }
                    addedAlbumsOsList.m(cacheItemIndexaddedAlbums);
                }
            }
        }
        // deletedAlbums is the last list. After it, the method returns the row index it found or
        // created at the start.
        OsList deletedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.deletedAlbumsColumnIndex);
        RealmList<DownloadPlaylist> deletedAlbumsList = object.getDeletedAlbums();
        if (deletedAlbumsList != null && deletedAlbumsList.size() == deletedAlbumsOsList.d0()) {
            // For lists of equal lengths we are able to just update the list
            int objects = deletedAlbumsList.size();
            for (int i = 0; i < objects; i++) {
                DownloadPlaylist deletedAlbumsItem = deletedAlbumsList.get(i);
                Long cacheItemIndexdeletedAlbums = cache.get(deletedAlbumsItem);
                if (cacheItemIndexdeletedAlbums == null) {
                    cacheItemIndexdeletedAlbums = b5.insertOrUpdate(realm, deletedAlbumsItem, cache);
                }
                deletedAlbumsOsList.a0(i, cacheItemIndexdeletedAlbums);
            }
        } else {
            // Otherwise we have to clear the list and replace its content
            deletedAlbumsOsList.N();
            if (deletedAlbumsList != null) {
                for (DownloadPlaylist deletedAlbumsItem: deletedAlbumsList) {
                    Long cacheItemIndexdeletedAlbums = cache.get(deletedAlbumsItem);
                    if (cacheItemIndexdeletedAlbums == null) {
                        cacheItemIndexdeletedAlbums = b5.insertOrUpdate(realm, deletedAlbumsItem, cache);
                    }
                    deletedAlbumsOsList.m(cacheItemIndexdeletedAlbums);
                }
            }
        }
        // Same value that was stored in cache for object.
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(DownloadQueues.class);
        long tableNativePtr = table.getNativePtr();
        h5.a columnInfo = (h5.a) realm.T().g(DownloadQueues.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DownloadQueues object = null;
        while (objects.hasNext()) {
            object = (DownloadQueues) objects.next();
            // A cache hit skips the object completely, including its lists, so the first write of
            // a repeated object is the one that stays.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same shortcut as in insertList: a proxy of a Realm with this path has its current
            // row index recorded and is not written.
            if ((object instanceof RealmObjectProxy) && !RealmObject.ve(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.Q8().f() != null && objProxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.Q8().g().V());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // No Table.R call here. A found row is reused, and its six lists are then reconciled
            // with the source one by one as in insertOrUpdate.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // The six list blocks in this loop are the same as insertOrUpdate's. Each opens its
            // OsList on the current object's row before comparing sizes.
            OsList addedTracksOsList = new OsList(table.w(rowIndex), columnInfo.addedTracksColumnIndex);
            RealmList<DownloadPlaylist> addedTracksList = object.getAddedTracks();
            if (addedTracksList != null && addedTracksList.size() == addedTracksOsList.d0()) {
                // For lists of equal lengths we are able to just update the list
                int objectsCount = addedTracksList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DownloadPlaylist addedTracksItem = addedTracksList.get(i);
                    Long cacheItemIndexaddedTracks = cache.get(addedTracksItem);
                    if (cacheItemIndexaddedTracks == null) {
                        cacheItemIndexaddedTracks = b5.insertOrUpdate(realm, addedTracksItem, cache);
                    }
                    addedTracksOsList.a0(i, cacheItemIndexaddedTracks);
                }
            } else {
                // Otherwise we have to clear the list and replace its content
                addedTracksOsList.N();
                if (addedTracksList != null) {
                    for (DownloadPlaylist addedTracksItem: addedTracksList) {
                        Long cacheItemIndexaddedTracks = cache.get(addedTracksItem);
                        if (cacheItemIndexaddedTracks == null) {
                            cacheItemIndexaddedTracks = b5.insertOrUpdate(realm, addedTracksItem, cache);
                        }
                        addedTracksOsList.m(cacheItemIndexaddedTracks);
                    }
                }
            }
            OsList deletedTracksOsList = new OsList(table.w(rowIndex), columnInfo.deletedTracksColumnIndex);
            RealmList<DownloadPlaylist> deletedTracksList = object.getDeletedTracks();
            if (deletedTracksList != null && deletedTracksList.size() == deletedTracksOsList.d0()) {
                // For lists of equal lengths we are able to just update the list
                int objectsCount = deletedTracksList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DownloadPlaylist deletedTracksItem = deletedTracksList.get(i);
                    Long cacheItemIndexdeletedTracks = cache.get(deletedTracksItem);
                    if (cacheItemIndexdeletedTracks == null) {
                        cacheItemIndexdeletedTracks = b5.insertOrUpdate(realm, deletedTracksItem, cache);
                    }
                    deletedTracksOsList.a0(i, cacheItemIndexdeletedTracks);
                }
            } else {
                // Otherwise we have to clear the list and replace its content
                deletedTracksOsList.N();
                if (deletedTracksList != null) {
                    for (DownloadPlaylist deletedTracksItem: deletedTracksList) {
                        Long cacheItemIndexdeletedTracks = cache.get(deletedTracksItem);
                        if (cacheItemIndexdeletedTracks == null) {
                            cacheItemIndexdeletedTracks = b5.insertOrUpdate(realm, deletedTracksItem, cache);
                        }
                        deletedTracksOsList.m(cacheItemIndexdeletedTracks);
                    }
                }
            }
            OsList addedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.addedPlaylistsColumnIndex);
            RealmList<DownloadPlaylist> addedPlaylistsList = object.getAddedPlaylists();
            if (addedPlaylistsList != null && addedPlaylistsList.size() == addedPlaylistsOsList.d0()) {
                // For lists of equal lengths we are able to just update the list
                int objectsCount = addedPlaylistsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DownloadPlaylist addedPlaylistsItem = addedPlaylistsList.get(i);
                    Long cacheItemIndexaddedPlaylists = cache.get(addedPlaylistsItem);
                    if (cacheItemIndexaddedPlaylists == null) {
                        cacheItemIndexaddedPlaylists = b5.insertOrUpdate(realm, addedPlaylistsItem, cache);
                    }
                    addedPlaylistsOsList.a0(i, cacheItemIndexaddedPlaylists);
                }
            } else {
                // Otherwise we have to clear the list and replace its content
                addedPlaylistsOsList.N();
                if (addedPlaylistsList != null) {
                    for (DownloadPlaylist addedPlaylistsItem: addedPlaylistsList) {
                        Long cacheItemIndexaddedPlaylists = cache.get(addedPlaylistsItem);
                        if (cacheItemIndexaddedPlaylists == null) {
                            cacheItemIndexaddedPlaylists = b5.insertOrUpdate(realm, addedPlaylistsItem, cache);
                        }
                        addedPlaylistsOsList.m(cacheItemIndexaddedPlaylists);
                    }
                }
            }
            OsList deletedPlaylistsOsList = new OsList(table.w(rowIndex), columnInfo.deletedPlaylistsColumnIndex);
            RealmList<DownloadPlaylist> deletedPlaylistsList = object.getDeletedPlaylists();
            if (deletedPlaylistsList != null && deletedPlaylistsList.size() == deletedPlaylistsOsList.d0()) {
                // For lists of equal lengths we are able to just update the list
                int objectsCount = deletedPlaylistsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DownloadPlaylist deletedPlaylistsItem = deletedPlaylistsList.get(i);
                    Long cacheItemIndexdeletedPlaylists = cache.get(deletedPlaylistsItem);
                    if (cacheItemIndexdeletedPlaylists == null) {
                        cacheItemIndexdeletedPlaylists = b5.insertOrUpdate(realm, deletedPlaylistsItem, cache);
                    }
                    deletedPlaylistsOsList.a0(i, cacheItemIndexdeletedPlaylists);
                }
            } else {
                // Otherwise we have to clear the list and replace its content
                deletedPlaylistsOsList.N();
                if (deletedPlaylistsList != null) {
                    for (DownloadPlaylist deletedPlaylistsItem: deletedPlaylistsList) {
                        Long cacheItemIndexdeletedPlaylists = cache.get(deletedPlaylistsItem);
                        if (cacheItemIndexdeletedPlaylists == null) {
                            cacheItemIndexdeletedPlaylists = b5.insertOrUpdate(realm, deletedPlaylistsItem, cache);
                        }
                        deletedPlaylistsOsList.m(cacheItemIndexdeletedPlaylists);
                    }
                }
            }
            OsList addedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.addedAlbumsColumnIndex);
            RealmList<DownloadPlaylist> addedAlbumsList = object.getAddedAlbums();
            if (addedAlbumsList != null && addedAlbumsList.size() == addedAlbumsOsList.d0()) {
                // For lists of equal lengths we are able to just update the list
                int objectsCount = addedAlbumsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DownloadPlaylist addedAlbumsItem = addedAlbumsList.get(i);
                    Long cacheItemIndexaddedAlbums = cache.get(addedAlbumsItem);
                    if (cacheItemIndexaddedAlbums == null) {
                        cacheItemIndexaddedAlbums = b5.insertOrUpdate(realm, addedAlbumsItem, cache);
                    }
                    addedAlbumsOsList.a0(i, cacheItemIndexaddedAlbums);
                }
            } else {
                // Otherwise we have to clear the list and replace its content
                addedAlbumsOsList.N();
                if (addedAlbumsList != null) {
                    for (DownloadPlaylist addedAlbumsItem: addedAlbumsList) {
                        Long cacheItemIndexaddedAlbums = cache.get(addedAlbumsItem);
                        if (cacheItemIndexaddedAlbums == null) {
                            cacheItemIndexaddedAlbums = b5.insertOrUpdate(realm, addedAlbumsItem, cache);
                        }
                        addedAlbumsOsList.m(cacheItemIndexaddedAlbums);
                    }
                }
            }
            OsList deletedAlbumsOsList = new OsList(table.w(rowIndex), columnInfo.deletedAlbumsColumnIndex);
            RealmList<DownloadPlaylist> deletedAlbumsList = object.getDeletedAlbums();
            if (deletedAlbumsList != null && deletedAlbumsList.size() == deletedAlbumsOsList.d0()) {
                // For lists of equal lengths we are able to just update the list
                int objectsCount = deletedAlbumsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DownloadPlaylist deletedAlbumsItem = deletedAlbumsList.get(i);
                    Long cacheItemIndexdeletedAlbums = cache.get(deletedAlbumsItem);
                    if (cacheItemIndexdeletedAlbums == null) {
                        cacheItemIndexdeletedAlbums = b5.insertOrUpdate(realm, deletedAlbumsItem, cache);
                    }
                    deletedAlbumsOsList.a0(i, cacheItemIndexdeletedAlbums);
                }
            } else {
                // Otherwise we have to clear the list and replace its content
                deletedAlbumsOsList.N();
                if (deletedAlbumsList != null) {
                    for (DownloadPlaylist deletedAlbumsItem: deletedAlbumsList) {
                        Long cacheItemIndexdeletedAlbums = cache.get(deletedAlbumsItem);
                        if (cacheItemIndexdeletedAlbums == null) {
                            cacheItemIndexdeletedAlbums = b5.insertOrUpdate(realm, deletedAlbumsItem, cache);
                        }
                        deletedAlbumsOsList.m(cacheItemIndexdeletedAlbums);
                    }
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static DownloadQueues copyOrUpdate(Realm realm,
                                              h5.a columnInfo, DownloadQueues object,
                                              boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.ve is false and Q8().f() is set are checked here.
        // Plain objects go straight to the cache lookup.
        if ((object instanceof RealmObjectProxy) && !RealmObject.ve(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.Q8().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.Q8().f();
                // When the x fields of the two Realms differ, IllegalArgumentException is thrown
                // before any cache lookup or write.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm path means the object is already stored here, so it is returned as it
                // is, with nothing copied and nothing cached.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // A cached copy from earlier in the same operation wins over any lookup or update.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DownloadQueues) cachedRealmObject;
        }

        DownloadQueues realmObject = null;
        // canUpdate starts as update and drops to false when table.i finds no row for the id (-1).
        // Example: update is true and id "q1" is absent, so copy runs, and it still receives
        // update true for the list items.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(DownloadQueues.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = table.i(pkColumnIndex, object.getId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The context is set for the found row, the proxy is built and cached, and a()
                // runs in finally, so the context is reset even if construction or caching throws.
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new h5();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // realmObject is non-null exactly when canUpdate stayed true, so updateFromUnmanaged
        // always receives the proxy made just above.
        return (canUpdate) ? updateFromUnmanaged(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Sets the thread's object context to row, using this class's column info from realm.T(),
     * builds an h5 while that context is set, and then calls a(). copy uses this to wrap the row
     * returned by OsObjectBuilder.l1().
     */
    public static h5 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // The last two arguments, false and an empty list, are the same ones copyOrUpdate passes
        // to g(...), so both ways of making a proxy set up the context alike.
        objectContext.g(realm, row, realm.T().g(DownloadQueues.class), false, Collections.emptyList());
        h5 obj = new h5();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every column of the existing row from newObject through one OsObjectBuilder, then
     * returns realmObject, the proxy copyOrUpdate made for that row and already placed in cache.
     * The update passed to copyOrUpdate is not used here: every list item that is not cached goes
     * through b5.copyOrUpdate with update set to true.
     */
    public static DownloadQueues updateFromUnmanaged(Realm realm, h5.a columnInfo, DownloadQueues realmObject, DownloadQueues newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l1(DownloadQueues.class);
        // The builder receives id and then all six lists. m1() is called only after every property
        // has been handed to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.h1(columnInfo.idColumnIndex, newObject.getId());

        // List fields; a missing list is written as an empty one
        RealmList<DownloadPlaylist> addedTracksList = newObject.getAddedTracks();
        // Example: addedTracks [a, b] with b cached gives [the b5.copyOrUpdate result for a,
        // cached b], built into a new RealmList before it is handed to f1.
        if (addedTracksList != null) {
            RealmList<DownloadPlaylist> addedTracksManagedCopy = new RealmList<DownloadPlaylist>();
            for (int i = 0; i < addedTracksList.size(); i++) {
                DownloadPlaylist addedTracksItem = addedTracksList.get(i);
                DownloadPlaylist cacheaddedTracks = (DownloadPlaylist) cache.get(addedTracksItem);
                if (cacheaddedTracks != null) {
                    addedTracksManagedCopy.add(cacheaddedTracks);
                } else {
                    addedTracksManagedCopy.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), addedTracksItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.addedTracksColumnIndex, addedTracksManagedCopy);
        } else {
            // A null source list is handed to the builder as a new empty RealmList, so a list
            // argument reaches f1 for every one of the six columns.
            builder.f1(columnInfo.addedTracksColumnIndex, new RealmList<DownloadPlaylist>());
        }
        // deletedTracks and the four lists after it repeat the same build-then-f1 step, each for
        // its own column index.
        RealmList<DownloadPlaylist> deletedTracksList = newObject.getDeletedTracks();
        if (deletedTracksList != null) {
            RealmList<DownloadPlaylist> deletedTracksManagedCopy = new RealmList<DownloadPlaylist>();
            for (int i = 0; i < deletedTracksList.size(); i++) {
                DownloadPlaylist deletedTracksItem = deletedTracksList.get(i);
                DownloadPlaylist cachedeletedTracks = (DownloadPlaylist) cache.get(deletedTracksItem);
                if (cachedeletedTracks != null) {
                    deletedTracksManagedCopy.add(cachedeletedTracks);
                } else {
                    deletedTracksManagedCopy.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), deletedTracksItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.deletedTracksColumnIndex, deletedTracksManagedCopy);
        } else {
            builder.f1(columnInfo.deletedTracksColumnIndex, new RealmList<DownloadPlaylist>());
        }
        RealmList<DownloadPlaylist> addedPlaylistsList = newObject.getAddedPlaylists();
        if (addedPlaylistsList != null) {
            RealmList<DownloadPlaylist> addedPlaylistsManagedCopy = new RealmList<DownloadPlaylist>();
            for (int i = 0; i < addedPlaylistsList.size(); i++) {
                DownloadPlaylist addedPlaylistsItem = addedPlaylistsList.get(i);
                DownloadPlaylist cacheaddedPlaylists = (DownloadPlaylist) cache.get(addedPlaylistsItem);
                if (cacheaddedPlaylists != null) {
                    addedPlaylistsManagedCopy.add(cacheaddedPlaylists);
                } else {
                    addedPlaylistsManagedCopy.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), addedPlaylistsItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.addedPlaylistsColumnIndex, addedPlaylistsManagedCopy);
        } else {
            builder.f1(columnInfo.addedPlaylistsColumnIndex, new RealmList<DownloadPlaylist>());
        }
        RealmList<DownloadPlaylist> deletedPlaylistsList = newObject.getDeletedPlaylists();
        if (deletedPlaylistsList != null) {
            RealmList<DownloadPlaylist> deletedPlaylistsManagedCopy = new RealmList<DownloadPlaylist>();
            for (int i = 0; i < deletedPlaylistsList.size(); i++) {
                DownloadPlaylist deletedPlaylistsItem = deletedPlaylistsList.get(i);
                DownloadPlaylist cachedeletedPlaylists = (DownloadPlaylist) cache.get(deletedPlaylistsItem);
                if (cachedeletedPlaylists != null) {
                    deletedPlaylistsManagedCopy.add(cachedeletedPlaylists);
                } else {
                    deletedPlaylistsManagedCopy.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), deletedPlaylistsItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.deletedPlaylistsColumnIndex, deletedPlaylistsManagedCopy);
        } else {
            builder.f1(columnInfo.deletedPlaylistsColumnIndex, new RealmList<DownloadPlaylist>());
        }
        RealmList<DownloadPlaylist> addedAlbumsList = newObject.getAddedAlbums();
        if (addedAlbumsList != null) {
            RealmList<DownloadPlaylist> addedAlbumsManagedCopy = new RealmList<DownloadPlaylist>();
            for (int i = 0; i < addedAlbumsList.size(); i++) {
                DownloadPlaylist addedAlbumsItem = addedAlbumsList.get(i);
                DownloadPlaylist cacheaddedAlbums = (DownloadPlaylist) cache.get(addedAlbumsItem);
                if (cacheaddedAlbums != null) {
                    addedAlbumsManagedCopy.add(cacheaddedAlbums);
                } else {
                    addedAlbumsManagedCopy.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), addedAlbumsItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.addedAlbumsColumnIndex, addedAlbumsManagedCopy);
        } else {
            builder.f1(columnInfo.addedAlbumsColumnIndex, new RealmList<DownloadPlaylist>());
        }
        RealmList<DownloadPlaylist> deletedAlbumsList = newObject.getDeletedAlbums();
        if (deletedAlbumsList != null) {
            RealmList<DownloadPlaylist> deletedAlbumsManagedCopy = new RealmList<DownloadPlaylist>();
            for (int i = 0; i < deletedAlbumsList.size(); i++) {
                DownloadPlaylist deletedAlbumsItem = deletedAlbumsList.get(i);
                DownloadPlaylist cachedeletedAlbums = (DownloadPlaylist) cache.get(deletedAlbumsItem);
                if (cachedeletedAlbums != null) {
                    deletedAlbumsManagedCopy.add(cachedeletedAlbums);
                } else {
                    deletedAlbumsManagedCopy.add(b5.copyOrUpdate(realm, (b5.a) realm.T().g(DownloadPlaylist.class), deletedAlbumsItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.deletedAlbumsColumnIndex, deletedAlbumsManagedCopy);
        } else {
            builder.f1(columnInfo.deletedAlbumsColumnIndex, new RealmList<DownloadPlaylist>());
        }

        // Runs once, after all seven values have been handed to the builder.
        builder.m1();
        // The proxy is returned as it was made in copyOrUpdate; no new proxy is created for the
        // updated row.
        return realmObject;
    }

    /**
     * Builds a plain DownloadQueues from a proxy, following list links up to maxDepth. Null input,
     * or currentDepth above maxDepth, gives null. At exactly maxDepth the id is copied and all six
     * lists are set to null. Below it, each list is rebuilt with b5.createDetachedCopy at
     * currentDepth + 1. Example: maxDepth 1 from depth 0 copies the lists, and their items are
     * copied at depth 1.
     */
    public static DownloadQueues createDetachedCopy(DownloadQueues realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache pairs each source with its copy and with a depth. On a later visit the copy is
        // returned as it is when currentDepth >= cachedObject.a. Otherwise the same copy is filled
        // again and a is lowered. Example: first reached at depth 2, then at depth 1, so it is
        // refilled and a becomes 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DownloadQueues unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DownloadQueues();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.a) {
                // A later visit at the same depth or deeper adds nothing, so the stored copy is
                // returned without reading realmObject again.
                return (DownloadQueues) cachedObject.b;
            }
            unmanagedObject = (DownloadQueues) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        // unmanagedObject is a plain new DownloadQueues, so this calls DownloadQueues' own setId,
        // not the h5 setter.
        unmanagedObject.setId(realmObject.getId());

        // Copying stops here at maxDepth: the lists are set to null rather than empty, so a copy
        // cut at this depth can be told apart from one whose lists really are empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.setAddedTracks(null);
        } else {
            RealmList<DownloadPlaylist> managedAddedTracksList = realmObject.getAddedTracks();
            RealmList<DownloadPlaylist> unmanagedAddedTracksList = new RealmList<DownloadPlaylist>();
            // The new list is attached before it is filled, so the copy already holds it while the
            // nested calls run with the shared cache.
            unmanagedObject.setAddedTracks(unmanagedAddedTracksList);
            int nextDepth = currentDepth + 1;
            int size = managedAddedTracksList.size();
            for (int i = 0; i < size; i++) {
                unmanagedAddedTracksList.add(b5.createDetachedCopy(managedAddedTracksList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // deletedTracks follows the same depth rule. nextDepth is computed separately in each
        // block but always equals currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.setDeletedTracks(null);
        } else {
            RealmList<DownloadPlaylist> managedDeletedTracksList = realmObject.getDeletedTracks();
            RealmList<DownloadPlaylist> unmanagedDeletedTracksList = new RealmList<DownloadPlaylist>();
            unmanagedObject.setDeletedTracks(unmanagedDeletedTracksList);
            int nextDepth = currentDepth + 1;
            int size = managedDeletedTracksList.size();
            for (int i = 0; i < size; i++) {
                unmanagedDeletedTracksList.add(b5.createDetachedCopy(managedDeletedTracksList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // addedPlaylists: at maxDepth it is set to null; otherwise every item is copied in index
        // order through b5.createDetachedCopy.
        if (currentDepth == maxDepth) {
            unmanagedObject.setAddedPlaylists(null);
        } else {
            RealmList<DownloadPlaylist> managedAddedPlaylistsList = realmObject.getAddedPlaylists();
            RealmList<DownloadPlaylist> unmanagedAddedPlaylistsList = new RealmList<DownloadPlaylist>();
            unmanagedObject.setAddedPlaylists(unmanagedAddedPlaylistsList);
            int nextDepth = currentDepth + 1;
            int size = managedAddedPlaylistsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedAddedPlaylistsList.add(b5.createDetachedCopy(managedAddedPlaylistsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // deletedPlaylists follows the same rule. size is read once before the loop, so the loop
        // count is fixed when copying starts.
        if (currentDepth == maxDepth) {
            unmanagedObject.setDeletedPlaylists(null);
        } else {
            RealmList<DownloadPlaylist> managedDeletedPlaylistsList = realmObject.getDeletedPlaylists();
            RealmList<DownloadPlaylist> unmanagedDeletedPlaylistsList = new RealmList<DownloadPlaylist>();
            unmanagedObject.setDeletedPlaylists(unmanagedDeletedPlaylistsList);
            int nextDepth = currentDepth + 1;
            int size = managedDeletedPlaylistsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedDeletedPlaylistsList.add(b5.createDetachedCopy(managedDeletedPlaylistsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // addedAlbums: an item that b5.createDetachedCopy returns as null is still added, keeping
        // positions aligned with the source.
        if (currentDepth == maxDepth) {
            unmanagedObject.setAddedAlbums(null);
        } else {
            RealmList<DownloadPlaylist> managedAddedAlbumsList = realmObject.getAddedAlbums();
            RealmList<DownloadPlaylist> unmanagedAddedAlbumsList = new RealmList<DownloadPlaylist>();
            unmanagedObject.setAddedAlbums(unmanagedAddedAlbumsList);
            int nextDepth = currentDepth + 1;
            int size = managedAddedAlbumsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedAddedAlbumsList.add(b5.createDetachedCopy(managedAddedAlbumsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // deletedAlbums, the last list, uses the same depth cut before the copy is returned.
        if (currentDepth == maxDepth) {
            unmanagedObject.setDeletedAlbums(null);
        } else {
            RealmList<DownloadPlaylist> managedDeletedAlbumsList = realmObject.getDeletedAlbums();
            RealmList<DownloadPlaylist> unmanagedDeletedAlbumsList = new RealmList<DownloadPlaylist>();
            unmanagedObject.setDeletedAlbums(unmanagedDeletedAlbumsList);
            int nextDepth = currentDepth + 1;
            int size = managedDeletedAlbumsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedDeletedAlbumsList.add(b5.createDetachedCopy(managedDeletedAlbumsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // The copy is also the object held in cache, so later visits reuse it as described above.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnsentDownloadHistory = proxy[");
        stringBuilder.append("{id:");
        // getId() is called twice here, and a null id prints as the text "null".
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedTracks:");
        // Calling getAddedTracks() here fills the addedTracksList cache if it was empty, as do the
        // five list getters after it.
        stringBuilder.append("RealmList<DownloadHistory>[").append(getAddedTracks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedTracks:");
        stringBuilder.append("RealmList<DownloadHistory>[").append(getDeletedTracks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedPlaylists:");
        stringBuilder.append("RealmList<DownloadHistory>[").append(getAddedPlaylists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedPlaylists:");
        stringBuilder.append("RealmList<DownloadHistory>[").append(getDeletedPlaylists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedAlbums:");
        stringBuilder.append("RealmList<DownloadHistory>[").append(getAddedAlbums().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAlbums:");
        stringBuilder.append("RealmList<DownloadHistory>[").append(getDeletedAlbums().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        // Example with a null path and a null table name: 17, then 31*17+0 = 527, then 31*527+0 =
        // 16337, then plus the folded row index, giving 16342 for row 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Row 5 adds 5. Row 4294967299 (2^32+3) becomes
        // (2^32+3)^1 = 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() instead of instanceof, so neither a plain DownloadQueues nor any
        // subclass of h5 ever equals an h5.
        if (o == null || h5.class != o.getClass()) return false;

        h5 aUnsentDownloadHistory = (h5)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUnsentDownloadHistory.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path check: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        // The two Realms' A fields must give equal getVersionID() results, so the same path and
        // row can still compare unequal when these differ; hashCode does not include this value.
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aUnsentDownloadHistory.proxyState.g().e().t();
        // Table names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check compares the row indices from g().V(), the same value hashCode mixes in
        // last.
        if (proxyState.g().V() != aUnsentDownloadHistory.proxyState.g().V()) return false;

        return true;
    }
}

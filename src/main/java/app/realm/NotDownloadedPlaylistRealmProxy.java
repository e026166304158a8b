/*
 * Maps NotDownloadedPlaylist objects onto a Realm table with seven columns: a string id used as
 * the row key, a string contentId, a boolean isActive, two long values and links to a Playlist and
 * a PlaylistDetail. The nested column info resolves each column index once from the schema, and
 * the instance getters and setters read and write the current row through those indexes and
 * proxyState. The static copyOrUpdate, copyNewObject and updateExistingObject paths turn plain
 * objects into managed copies, while insert, insertList, insertOrUpdate and insertOrUpdateList
 * write rows directly through native Table calls. Each static path carries a cache keyed by source
 * object, so an object met again in the same pass reuses its earlier result instead of being
 * written twice.
 */
package app.realm;

import app.offline.model.NotDownloadedPlaylist;
import app.playlist.model.Playlist;
import app.playlist.model.PlaylistDetail;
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

/**
 * Instances start with no state; Vb fills columnInfo and proxyState from the context that
 * createProxyFromRow or copyOrUpdate prepares just before the constructor runs.
 */
public class NotDownloadedPlaylistRealmProxy extends NotDownloadedPlaylist implements o_2,
        NotDownloadedPlaylistRealmProxyInterface {

    /**
     * Holds one table column index per persisted property, and super(7) matches those seven
     * fields. Adding a property therefore means adding a field here, a lookup in the constructor,
     * a copy line in b and a builder call in buildSchemaInfo, all under the same name.
     */
    public static final class NotDownloadedPlaylistColumnInfo extends c_2 {
        public long idColumnIndex;
        public long contentIdColumnIndex;
        public long isActiveColumnIndex;
        public long offlinedAtColumnIndex;
        public long updatedAtColumnIndex;
        public long playlistColumnIndex;
        public long myPlaylistColumnIndex;

        public NotDownloadedPlaylistColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The object schema is looked up by the class name NotDownloadedPlaylist. Each
            // following a(...) call passes a property name twice along with that schema and keeps
            // the returned index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NotDownloadedPlaylist");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.contentIdColumnIndex = a("contentId", "contentId", objectSchemaInfo);
            this.isActiveColumnIndex = a("isActive", "isActive", objectSchemaInfo);
            this.offlinedAtColumnIndex = a("offlinedAt", "offlinedAt", objectSchemaInfo);
            this.updatedAtColumnIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.playlistColumnIndex = a("playlist", "playlist", objectSchemaInfo);
            this.myPlaylistColumnIndex = a("myPlaylist", "myPlaylist", objectSchemaInfo);
        }

        /**
         * Copies all seven indexes from src to dst. Both arguments are cast, so a column info of
         * another class throws ClassCastException.
         */
        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            final NotDownloadedPlaylistColumnInfo src = (NotDownloadedPlaylistColumnInfo) rawSrc;
            final NotDownloadedPlaylistColumnInfo dst = (NotDownloadedPlaylistColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.contentIdColumnIndex = src.contentIdColumnIndex;
            dst.isActiveColumnIndex = src.isActiveColumnIndex;
            dst.offlinedAtColumnIndex = src.offlinedAtColumnIndex;
            dst.updatedAtColumnIndex = src.updatedAtColumnIndex;
            dst.playlistColumnIndex = src.playlistColumnIndex;
            dst.myPlaylistColumnIndex = src.myPlaylistColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    public static OsObjectSchemaInfo buildSchemaInfo() {
        // The 7 passed here matches the five b calls and two a calls below. Each name must match
        // the name the column info looks up, or that lookup cannot find its property.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("","NotDownloadedPlaylist", false, 7, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only id gets true as its first flag. It is also the column that every static insert path
        // searches with nativeFindFirstString to find an existing row.
        builder.b("", "id", stringType, true, false, true);
        builder.b("", "contentId", stringType, false, false, true);
        builder.b("", "isActive", RealmFieldType.BOOLEAN, false,false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("", "offlinedAt", integerType, false,false, true);
        builder.b("", "updatedAt", integerType, false,false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // The two link properties name the target classes Playlist and MyPlaylist. getMyPlaylist
        // and setMyPlaylist use PlaylistDetail objects for the second one.
        builder.a("", "playlist", objectType, "Playlist");
        builder.a("", "myPlaylist", objectType, "MyPlaylist");
        return builder.d();
    }

    /**
     * Both fields stay null until Vb runs, and the getters and setters read them, so accessors
     * must not be used on an instance before Vb has been called.
     */
    public NotDownloadedPlaylistColumnInfo columnInfo;
    public k0<NotDownloadedPlaylist> proxyState;

    public NotDownloadedPlaylistRealmProxy() {
        proxyState.m();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first state.
     * Otherwise it casts the column info taken from the context returned by g.b.a.v.get() and
     * copies four more context values into a new k0. createProxyFromRow and copyOrUpdate call
     * context.g(...) before building a proxy and context.a() after it.
     */
    @Override
    @SuppressWarnings("cast")
    public void Vb() {
        if (this.proxyState != null) {
            return;
        }
        final g.b.a.f_2 context = g.b.a.v.get();
        this.columnInfo = (NotDownloadedPlaylistColumnInfo) context.c();
        this.proxyState = new k0<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public String getId() {
        // Every getter follows this shape: m() is called on proxyState.f() first, then the row
        // from proxyState.g() is read at the index stored in columnInfo.
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idColumnIndex);
    }

    /**
     * When proxyState.h() is true the value is ignored. Otherwise the method throws
     * RealmException, so id is set only when a row is created, as OsObjectBuilder and
     * createRowWithPrimaryKey do in the static paths.
     */
    @Override
    public void setId12(String value) {
        if (proxyState.h()) {
            return;
        } else {
            proxyState.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getContentId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.contentIdColumnIndex);
    }

    /**
     * Branches on proxyState.h(). When it is true nothing happens unless d() is also true, and the
     * value is then written through the row's table e() with the row index V(). When it is false,
     * m() runs and the value goes to the row directly. Both branches reject null with
     * IllegalArgumentException before any write, because the column is declared non-nullable.
     */
    @Override
    public void setContentId(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
            }
            row.e().P(columnInfo.contentIdColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
        }
        proxyState.g().a(columnInfo.contentIdColumnIndex, value);
    }

    @Override
    public boolean getIsActive() {
        proxyState.f().m();
        return proxyState.g().D(columnInfo.isActiveColumnIndex);
    }

    /**
     * Same two branches as setContentId, but with no null check because a primitive boolean cannot
     * be null.
     */
    @Override
    public void setIsActive(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().K(columnInfo.isActiveColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().A(columnInfo.isActiveColumnIndex, value);
    }

    @Override
    public long getOfflinedAt() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.offlinedAtColumnIndex);
    }

    /**
     * Same pattern for a long column; setUpdatedAt5 below repeats it for updatedAt.
     */
    @Override
    public void setOfflinedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().N(columnInfo.offlinedAtColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.offlinedAtColumnIndex, value);
    }

    @Override
    public long getUpdatedAt() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.updatedAtColumnIndex);
    }

    @Override
    public void setUpdatedAt5(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().N(columnInfo.updatedAtColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.updatedAtColumnIndex, value);
    }

    /**
     * Returns null when the row's Q(...) is true for the link column. Otherwise the row key from
     * r(...) is passed to E(...) together with Playlist.class to get the linked object.
     */
    @Override
    public Playlist getPlaylist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.playlistColumnIndex)) {
            return null;
        }
        return proxyState.f().E(Playlist.class, proxyState.g().r(columnInfo.playlistColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. In the h() branch the write is skipped when d() is false or when proxyState.e()
     * contains "playlist". There, a non-null value for which a1.we is false is replaced by the
     * result of realm.P0 before linking; the other branch has no such step.
     */
    @Override
    public void setPlaylist4(Playlist value) {
        //noinspection TypeMayBeWeakened
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("playlist")) {
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }
            final q_2 row = proxyState.g();
            // A null value clears the link through M on the row instead of writing a row index.
            if (value == null) {
                row.M(columnInfo.playlistColumnIndex);
                return;
            }
            // After proxyState.c(value), the link stores the value's own row index, reached
            // through Q8().g().V(). A value that is not an o_2 fails this cast.
            proxyState.c(value);
            row.e().M(columnInfo.playlistColumnIndex, row.V(),
                    ((o_2) value).Q8().g().V(), true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            proxyState.g().M(columnInfo.playlistColumnIndex);
            return;
        }
        // Outside the h() branch the value is cast to o_2 without the P0 step, so it must already
        // be an object carrying its own proxy state.
        proxyState.c(value);
        proxyState.g().g(columnInfo.playlistColumnIndex, ((o_2) value).Q8().g().V());
    }

    @Override
    public PlaylistDetail getMyPlaylist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.myPlaylistColumnIndex)) {
            return null;
        }
        return proxyState.f().E(PlaylistDetail.class, proxyState.g().r(columnInfo.myPlaylistColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors setPlaylist4 for the myPlaylist column, with "myPlaylist" as the name tested against
     * proxyState.e().
     */
    @Override
    public void setMyPlaylist(PlaylistDetail value) {
        //noinspection TypeMayBeWeakened
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("myPlaylist")) {
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }
            final q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.myPlaylistColumnIndex);
                return;
            }
            proxyState.c(value);
            row.e().M(columnInfo.myPlaylistColumnIndex, row.V(),
                    ((o_2) value).Q8().g().V(), true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            proxyState.g().M(columnInfo.myPlaylistColumnIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.myPlaylistColumnIndex, ((o_2) value).Q8().g().V());
    }

    /**
     * The static copy and insert paths call Q8() on o_2 objects to reach their realm, row and row
     * index.
     */
    @Override
    public k0<?> Q8() {
        return proxyState;
    }

    /**
     * Creates a managed instance of {@link NotDownloadedPlaylistRealmProxy} backed by the given row.
     */
    public static NotDownloadedPlaylistRealmProxy createProxyFromRow(g.b.a realm, q_2 row) {
        final g.b.a.f_2 context = g.b.a.v.get();
        // Loads the context with the realm, the row and the column info registered for
        // NotDownloadedPlaylist right before the constructor, and a() runs right after it.
        context.g(realm, row, realm.T().g(NotDownloadedPlaylist.class), false, Collections.<String>emptyList());
        final NotDownloadedPlaylistRealmProxy proxy = new NotDownloadedPlaylistRealmProxy();
        context.a();
        return proxy;
    }

    /**
     * Creates a new managed object in the Realm holding the state of {@code newObject}.
     * Linked objects are taken from the cache or copied into the Realm as well.
     */
    public static NotDownloadedPlaylist copyNewObject(l0 realm,
                                               NotDownloadedPlaylistColumnInfo columnInfo,
                                               NotDownloadedPlaylist newObject,
                                               boolean update,
                                               Map<x0, o_2> cache,
                                               Set<v> flags) {
        // Returns the copy already made for this source object earlier in the same pass.
        final o_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotDownloadedPlaylist) cachedRealmObject;
        }

        final Table table = realm.l1(NotDownloadedPlaylist.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.h1(columnInfo.idColumnIndex, newObject.getId());
        builder.h1(columnInfo.contentIdColumnIndex, newObject.getContentId());
        builder.z0(columnInfo.isActiveColumnIndex, newObject.getIsActive());
        builder.V0(columnInfo.offlinedAtColumnIndex, newObject.getOfflinedAt());
        builder.V0(columnInfo.updatedAtColumnIndex, newObject.getUpdatedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        NotDownloadedPlaylistRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.l1());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Playlist playlistObj = newObject.getPlaylist();
        // A null link is set to null explicitly. For a non-null link the cache is checked first;
        // otherwise the linked Playlist goes through PlaylistRealmProxy2.copyOrUpdate with the
        // caller's update flag, cache and flags.
        if (playlistObj == null) {
            realmObjectCopy.setPlaylist4(null);
        } else {
            Playlist cachedplaylist = (Playlist) cache.get(playlistObj);
            if (cachedplaylist != null) {
                realmObjectCopy.setPlaylist4(cachedplaylist);
            } else {
                realmObjectCopy.setPlaylist4(PlaylistRealmProxy2.copyOrUpdate(realm, (PlaylistRealmProxy2.PlaylistColumnInfo) realm.T().g(Playlist.class), playlistObj, update, cache, flags));
            }
        }

        // Same handling for myPlaylist, using PlaylistRealmProxy and the column info registered
        // for PlaylistDetail.
        PlaylistDetail myPlaylistObj = newObject.getMyPlaylist();
        if (myPlaylistObj == null) {
            realmObjectCopy.setMyPlaylist(null);
        } else {
            PlaylistDetail cachedmyPlaylist = (PlaylistDetail) cache.get(myPlaylistObj);
            if (cachedmyPlaylist != null) {
                realmObjectCopy.setMyPlaylist(cachedmyPlaylist);
            } else {
                realmObjectCopy.setMyPlaylist(PlaylistRealmProxy.copyOrUpdate(realm, (PlaylistRealmProxy.ColumnInfo) realm.T().g(PlaylistDetail.class), myPlaylistObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is an o_2 for which a1.ve is false and whose realm has the
     * same path as realm. Otherwise a cached copy is reused if present. When update is true and a
     * row with the same id exists, that row is wrapped and overwritten by updateExistingObject; in
     * every other case copyNewObject creates a new row.
     */
    public static NotDownloadedPlaylist copyOrUpdate(l0 realm,
                                                     NotDownloadedPlaylistColumnInfo columnInfo,
                                                     NotDownloadedPlaylist object,
                                                     boolean update,
                                                     Map<x0, o_2> cache,
                                                     Set<v> flags) {
        if (object instanceof o_2 && !a1.ve(object)) {
            final g.b.a otherRealm = ((o_2) object).Q8().f();
            if (otherRealm != null) {
                // Realms whose x fields differ are refused with IllegalArgumentException, and this
                // check runs before the path comparison.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotDownloadedPlaylist) cachedRealmObject;
        } else {
            NotDownloadedPlaylistRealmProxy realmObject = null;
            // canUpdate starts as the caller's update flag and is cleared when the id lookup
            // yields -1L, which sends the object to copyNewObject instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l1(NotDownloadedPlaylist.class);
                long pkColumnIndex = columnInfo.idColumnIndex;
                long rowIndex = table.i(pkColumnIndex, object.getId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The context is filled only around the constructor, and a() runs in finally
                    // so it is reset even if construction throws. The proxy is cached before
                    // updateExistingObject runs, so later cache lookups for object in this pass
                    // find it.
                    try {
                        objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new NotDownloadedPlaylistRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            return (canUpdate) ? updateExistingObject(realm, columnInfo, realmObject, object, cache, flags)
                    : copyNewObject(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the state of {@code newObject} over the existing object in the Realm.
     */
    public static NotDownloadedPlaylist updateExistingObject(l0 realm,
                                                              NotDownloadedPlaylistColumnInfo columnInfo,
                                                              NotDownloadedPlaylist realmObject,
                                                              NotDownloadedPlaylist newObject,
                                                              Map<x0, o_2> cache,
                                                              Set<v> flags) {
        Table table = realm.l1(NotDownloadedPlaylist.class);
        // Values are collected in the builder, and builder.m1() is called last, after the linked
        // objects have been resolved. realmObject is not read here, only returned.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idColumnIndex, newObject.getId());
        builder.h1(columnInfo.contentIdColumnIndex, newObject.getContentId());
        builder.z0(columnInfo.isActiveColumnIndex, newObject.getIsActive());
        builder.V0(columnInfo.offlinedAtColumnIndex, newObject.getOfflinedAt());
        builder.V0(columnInfo.updatedAtColumnIndex, newObject.getUpdatedAt());

        Playlist playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            builder.b1(columnInfo.playlistColumnIndex);
        } else {
            // Unlike copyNewObject, linked objects are copied with update forced to true, whatever
            // flag the caller passed to copyOrUpdate.
            Playlist cachedplaylist = (Playlist) cache.get(playlistObj);
            if (cachedplaylist != null) {
                builder.d1(columnInfo.playlistColumnIndex, cachedplaylist);
            } else {
                builder.d1(columnInfo.playlistColumnIndex, PlaylistRealmProxy2.copyOrUpdate(realm, (PlaylistRealmProxy2.PlaylistColumnInfo) realm.T().g(Playlist.class), playlistObj, true, cache, flags));
            }
        }

        PlaylistDetail myPlaylistObj = newObject.getMyPlaylist();
        if (myPlaylistObj == null) {
            builder.b1(columnInfo.myPlaylistColumnIndex);
        } else {
            PlaylistDetail cachedmyPlaylist = (PlaylistDetail) cache.get(myPlaylistObj);
            if (cachedmyPlaylist != null) {
                builder.d1(columnInfo.myPlaylistColumnIndex, cachedmyPlaylist);
            } else {
                builder.d1(columnInfo.myPlaylistColumnIndex, PlaylistRealmProxy.copyOrUpdate(realm, (PlaylistRealmProxy.ColumnInfo) realm.T().g(PlaylistDetail.class), myPlaylistObj, true, cache, flags));
            }
        }

        builder.m1();
        return realmObject;
    }

    /**
     * Each call resolves the column indexes again from the given schema.
     */
    public static NotDownloadedPlaylistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotDownloadedPlaylistColumnInfo(schemaInfo);
    }

    /**
     * Create a detached copy of the object.
     *
     * @param realmObject the object to be copied.
     * @param currentDepth the depth of the currentObject in the original object graph.
     * @param maxDepth the maximum depth to copy for the currentObject graph. {@code 0} means only copy the currentObject.
     * @param cache the map from the original objects to their copies and current depth.
     * @return the detached new object.
     */
    public static NotDownloadedPlaylist createDetachedCopy(NotDownloadedPlaylist realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        // Example: with maxDepth 1, the root at depth 0 and its playlist at depth 1 are copied,
        // while that playlist's own links are requested at depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        o_2.a<x0> cachedObject = cache.get(realmObject);
        NotDownloadedPlaylist unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (NotDownloadedPlaylist) cachedObject.b;
            } else {
                unmanagedObject = (NotDownloadedPlaylist) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new NotDownloadedPlaylist();
            // The entry is cached before the fields are filled, so a link chain that leads back to
            // this object finds it at an equal or lower depth and stops.
            cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
        }
        l0 objectRealm = (l0) ((o_2) realmObject).Q8().f();
        unmanagedObject.setId12(realmObject.getId());
        unmanagedObject.setContentId(realmObject.getContentId());
        unmanagedObject.setIsActive(realmObject.getIsActive());
        unmanagedObject.setOfflinedAt(realmObject.getOfflinedAt());
        unmanagedObject.setUpdatedAt5(realmObject.getUpdatedAt());
        // Deep copy of playlist
        unmanagedObject.setPlaylist4(PlaylistRealmProxy2.createDetachedCopy(realmObject.getPlaylist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of myPlaylist
        unmanagedObject.setMyPlaylist(PlaylistRealmProxy.createDetachedCopy(realmObject.getMyPlaylist(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" without reading the row when a1.ye(this) is false. Links print
        // only as a class label or null, so printing never walks into linked objects.
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NotDownloadedPlaylist = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentId:");
        stringBuilder.append(getContentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(getIsActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlinedAt:");
        stringBuilder.append(getOfflinedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getUpdatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlist:");
        stringBuilder.append(getPlaylist() != null ? "Playlist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myPlaylist:");
        stringBuilder.append(getMyPlaylist() != null ? "MyPlaylist" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name and the row index, each of which equals also
        // compares, so two proxies for one row get the same hash. Example: for row index 5 the
        // fold gives 5, and the result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another NotDownloadedPlaylistRealmProxy of exactly this class can be equal; any
        // other class, including a plain NotDownloadedPlaylist, returns false.
        if (o == null || NotDownloadedPlaylistRealmProxy.class != o.getClass()) return false;

        NotDownloadedPlaylistRealmProxy aNotDownloadedPlaylist = (NotDownloadedPlaylistRealmProxy)o;

        // Equal only when the realm paths match (two null paths also match), b0() gives the same
        // value, the A.getVersionID() results are equal, the table names match and both rows have
        // the same index. The same row read at two different versions therefore compares unequal.
        g.b.a realm = proxyState.f();
        g.b.a otherRealm = aNotDownloadedPlaylist.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aNotDownloadedPlaylist.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aNotDownloadedPlaylist.proxyState.g().V()) {
            return false;
        }

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes each object not yet in cache as a row and records its row index in cache. A managed
     * object from a realm with the same path is only recorded with its existing index. The table
     * pointer and column indexes are read once before the loop.
     */
    public static void insertList(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(NotDownloadedPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedPlaylistColumnInfo columnInfo = (NotDownloadedPlaylistColumnInfo) realm.T().g(NotDownloadedPlaylist.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        NotDownloadedPlaylist object = null;
        while (objects.hasNext()) {
            object = (NotDownloadedPlaylist) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((o_2)object).Q8().g().V());
                continue;
            }
            // A null id skips the search and goes straight to createRowWithPrimaryKey with null.
            String primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // When a row with this id is found, Table.R(primaryKeyValue) is called;
                // insertOrUpdateList has no such call and writes into the found row.
                Table.R(primaryKeyValue);
            }
            // The row index is cached before the links are followed, so a lookup of this object
            // during the link inserts below returns this row.
            cache.put(object, rowIndex);
            String realmGet$contentId = object.getContentId();
            // A null contentId is left unwritten here, while the insertOrUpdate paths write null
            // with nativeSetNull.
            if (realmGet$contentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIdColumnIndex, rowIndex, realmGet$contentId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.getIsActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtColumnIndex, rowIndex, object.getOfflinedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt(), false);

            Playlist playlistObj = object.getPlaylist();
            // A null link is skipped and the column is left as it is. For a non-null link a cached
            // row index is reused; otherwise the one returned by PlaylistRealmProxy2.insert is
            // used.
            if (playlistObj != null) {
                Long cachePlaylist = cache.get(playlistObj);
                if (cachePlaylist == null) {
                    cachePlaylist = PlaylistRealmProxy2.insert(realm, playlistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumnIndex, rowIndex, cachePlaylist, false);
            }
            PlaylistDetail myPlaylistObj = object.getMyPlaylist();
            if (myPlaylistObj != null) {
                Long cacheMyPlaylist = cache.get(myPlaylistObj);
                if (cacheMyPlaylist == null) {
                    cacheMyPlaylist = PlaylistRealmProxy.insert(realm, myPlaylistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistColumnIndex, rowIndex, cacheMyPlaylist, false);
            }
        }
    }

    /**
     * Same steps as one pass of the insertList loop, but without the skip for objects already in
     * cache. It returns the row index it found or wrote.
     */
    public static long insert(l0 realm, NotDownloadedPlaylist object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2)object).Q8().g().V();
        }
        Table table = realm.l1(NotDownloadedPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedPlaylistColumnInfo columnInfo = (NotDownloadedPlaylistColumnInfo) realm.T().g(NotDownloadedPlaylist.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$contentId = object.getContentId();
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdColumnIndex, rowIndex, realmGet$contentId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.getIsActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtColumnIndex, rowIndex, object.getOfflinedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt(), false);

        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cachePlaylist = cache.get(playlistObj);
            if (cachePlaylist == null) {
                cachePlaylist = PlaylistRealmProxy2.insert(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumnIndex, rowIndex, cachePlaylist, false);
        }
        PlaylistDetail myPlaylistObj = object.getMyPlaylist();
        if (myPlaylistObj != null) {
            Long cacheMyPlaylist = cache.get(myPlaylistObj);
            if (cacheMyPlaylist == null) {
                cacheMyPlaylist = PlaylistRealmProxy.insert(realm, myPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistColumnIndex, rowIndex, cacheMyPlaylist, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but a found row is written over instead of calling Table.R, a null contentId is
     * written as null, null links are cleared with nativeNullifyLink, and linked objects go
     * through the other proxies' insertOrUpdate. Example: an object with id "x" whose row exists
     * keeps that row index, and its four other scalar columns and both links are replaced.
     */
    public static long insertOrUpdate(l0 realm, NotDownloadedPlaylist object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2)object).Q8().g().V();
        }
        Table table = realm.l1(NotDownloadedPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedPlaylistColumnInfo columnInfo = (NotDownloadedPlaylistColumnInfo) realm.T().g(NotDownloadedPlaylist.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$contentId = object.getContentId();
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdColumnIndex, rowIndex, realmGet$contentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.getIsActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtColumnIndex, rowIndex, object.getOfflinedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt(), false);

        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cachePlaylist = cache.get(playlistObj);
            if (cachePlaylist == null) {
                cachePlaylist = PlaylistRealmProxy2.insertOrUpdate(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumnIndex, rowIndex, cachePlaylist, false);
        } else {
            // Clearing here means an update with a null playlist removes a stored link, whereas
            // insert leaves it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistColumnIndex, rowIndex);
        }
        PlaylistDetail myPlaylistObj = object.getMyPlaylist();
        if (myPlaylistObj != null) {
            Long cacheMyPlaylist = cache.get(myPlaylistObj);
            if (cacheMyPlaylist == null) {
                cacheMyPlaylist = PlaylistRealmProxy.insertOrUpdate(realm, myPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistColumnIndex, rowIndex, cacheMyPlaylist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.myPlaylistColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate that skips any object already in cache. The native table pointer
     * and column indexes are read once before the loop instead of once per object.
     */
    public static void insertOrUpdateList(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(NotDownloadedPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedPlaylistColumnInfo columnInfo = (NotDownloadedPlaylistColumnInfo) realm.T().g(NotDownloadedPlaylist.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        NotDownloadedPlaylist object = null;
        while (objects.hasNext()) {
            object = (NotDownloadedPlaylist) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object) && ((o_2)object).Q8().f() != null && ((o_2)object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((o_2)object).Q8().g().V());
                continue;
            }
            String primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$contentId = object.getContentId();
            if (realmGet$contentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIdColumnIndex, rowIndex, realmGet$contentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIdColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.getIsActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtColumnIndex, rowIndex, object.getOfflinedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt(), false);

            Playlist playlistObj = object.getPlaylist();
            if (playlistObj != null) {
                Long cachePlaylist = cache.get(playlistObj);
                if (cachePlaylist == null) {
                    cachePlaylist = PlaylistRealmProxy2.insertOrUpdate(realm, playlistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumnIndex, rowIndex, cachePlaylist, false);
            } else {
                // As in insertOrUpdate, a null link clears any stored link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistColumnIndex, rowIndex);
            }
            PlaylistDetail myPlaylistObj = object.getMyPlaylist();
            if (myPlaylistObj != null) {
                Long cacheMyPlaylist = cache.get(myPlaylistObj);
                if (cacheMyPlaylist == null) {
                    cacheMyPlaylist = PlaylistRealmProxy.insertOrUpdate(realm, myPlaylistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistColumnIndex, rowIndex, cacheMyPlaylist, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.myPlaylistColumnIndex, rowIndex);
            }
        }
    }
}

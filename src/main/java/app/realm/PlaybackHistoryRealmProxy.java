/*
 * Maps PlaybackHistoryEntry onto a Realm table named PlaybackHistory with nine columns: a string
 * id, two integers and six links to other model classes. Instances are managed proxies whose
 * getters and setters read and write the row held in proxyState, using the column indices that
 * PlaybackHistoryEntryColumnInfo resolves from the schema. Static methods move unmanaged entries
 * into a Realm in two styles: copy, copyOrUpdate and update go through OsObjectBuilder and return
 * proxies, while insert and insertOrUpdate write straight through native Table calls and return
 * row indices. createDetachedCopy goes the other way, producing unmanaged objects down to a depth
 * limit. Every one of these walks shares a cache keyed by source object, so an object reached
 * twice, even through a cycle of links, is handled once. Proxies are created only between a g(...)
 * call on the shared context from g.b.a.v.get() and a matching a() call, and Vb() reads that
 * context to set columnInfo and proxyState.
 */
package app.realm;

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
import app.album.detail.cache.AlbumDetailCache;
import app.discovery.model.ArtistEntity;
import music.core.data.download.model.DownloadedPlaylist;
import app.track.sortrecord.SortFilterRecord;
import playback.history.PlaybackHistoryEntry;
import app.playlist.model.Playlist;
import app.playlist.model.PlaylistDetail;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class PlaybackHistoryRealmProxy extends PlaybackHistoryEntry
    implements o_2, PlaybackHistoryRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted properties of PlaybackHistory. Every
     * accessor and static writer in the outer class addresses columns through these fields rather
     * than by name.
     */
    public static final class PlaybackHistoryEntryColumnInfo extends c_2 {
        public long idIndex;
        public long typeIndex;
        public long updatedAtIndex;
        public long artistIndex;
        public long albumIndex;
        public long downloadedAlbumIndex;
        public long playlistIndex;
        public long myPlaylistIndex;
        public long downloadedPlaylistIndex;

        /**
         * Resolves each property in the PlaybackHistory object schema and stores the result of
         * each a(...) call in the matching field. The count given to super matches the nine a(...)
         * calls, and the same nine names appear in b(...) and createExpectedObjectSchemaInfo, so
         * these lists have to change together.
         */
        public PlaybackHistoryEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The lookup uses the schema name PlaybackHistory, the name
            // createExpectedObjectSchemaInfo declares, not the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PlaybackHistory");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.artistIndex = a("artist", "artist", objectSchemaInfo);
            this.albumIndex = a("album", "album", objectSchemaInfo);
            this.downloadedAlbumIndex = a("downloadedAlbum", "downloadedAlbum", objectSchemaInfo);
            this.playlistIndex = a("playlist", "playlist", objectSchemaInfo);
            this.myPlaylistIndex = a("myPlaylist", "myPlaylist", objectSchemaInfo);
            this.downloadedPlaylistIndex = a("downloadedPlaylist", "downloadedPlaylist", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from one column-info instance into another. Both arguments are
         * cast to this class, so passing any other subclass of c_2 fails with ClassCastException
         * before anything is copied.
         */
        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            final PlaybackHistoryEntryColumnInfo src = (PlaybackHistoryEntryColumnInfo) rawSrc;
            final PlaybackHistoryEntryColumnInfo dst = (PlaybackHistoryEntryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.artistIndex = src.artistIndex;
            dst.albumIndex = src.albumIndex;
            dst.downloadedAlbumIndex = src.downloadedAlbumIndex;
            dst.playlistIndex = src.playlistIndex;
            dst.myPlaylistIndex = src.myPlaylistIndex;
            dst.downloadedPlaylistIndex = src.downloadedPlaylistIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Vb() assigns both fields. The accessors dereference them directly, so Vb() has to have run
     * before any getter or setter is called.
     */
    public PlaybackHistoryEntryColumnInfo columnInfo;
    public k0<PlaybackHistoryEntry> proxyState;

    public PlaybackHistoryRealmProxy() {
        proxyState.m();
    }

    /**
     * Sets up columnInfo and proxyState from the shared context returned by g.b.a.v.get(). Because
     * of the null check, only the first call does anything, and the state it installs stays for
     * the life of the proxy. The context must already hold values from a g(...) call, as in
     * copyOrUpdate and newProxyInstance, since c(), e(), f(), b() and d() are all read from it.
     */
    @Override
    public void Vb() {
        if (this.proxyState != null) {
            return;
        }

        final g.b.a.f_2 context = g.b.a.v.get();
        // c() has to yield a PlaybackHistoryEntryColumnInfo or this cast fails. The callers make
        // sure of that by passing this class's column info into g(...).
        this.columnInfo = (PlaybackHistoryEntryColumnInfo) context.c();
        // The new state wraps this proxy and then receives four values from the context through o,
        // p, l and n, in that order.
        this.proxyState = new k0<PlaybackHistoryEntry>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$id() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(java.lang.String value) {
        // While the object is being constructed the primary key is left to the builder.
        if (proxyState.h()) {
            return;
        } else {
            proxyState.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.f().m();
        return (int) proxyState.g().F(columnInfo.typeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$type(int value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            // Every construction-phase scalar write in this class passes true as N's last
            // argument.
            row.e().N(columnInfo.typeIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.typeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$updatedAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.updatedAtIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$updatedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().N(columnInfo.updatedAtIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public ArtistEntity realmGet$artist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.artistIndex)) {
            return null;
        }
        return proxyState.f().E(ArtistEntity.class, proxyState.g().r(columnInfo.artistIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$artist(ArtistEntity value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            // The name checked here is the Java property name, "artist", the same string the
            // column-info lookup uses.
            if (proxyState.e().contains("artist")){
                return;
            }
            // When a1.we rejects a non-null value, the object P0 returns replaces it, and that
            // object's row is the one that gets linked.
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.artistIndex);
            } else {
                // c(value) runs on each non-null value before its row index is read, in both
                // phases.
                proxyState.c(value);
                row.e().M(columnInfo.artistIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            // A null value clears the link with M and returns before c(value) is reached.
            if (value == null) {
                proxyState.g().M(columnInfo.artistIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.artistIndex, ((o_2)value).Q8().g().V());
        }
    }

    @Override
    public AlbumDetailCache realmGet$album() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.albumIndex)) {
            return null;
        }
        return proxyState.f().E(AlbumDetailCache.class, proxyState.g().r(columnInfo.albumIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$album(AlbumDetailCache value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("album")){
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.albumIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.albumIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.albumIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.albumIndex, ((o_2)value).Q8().g().V());
        }
    }

    @Override
    public SortFilterRecord realmGet$downloadedAlbum() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.downloadedAlbumIndex)) {
            return null;
        }
        return proxyState.f().E(SortFilterRecord.class, proxyState.g().r(columnInfo.downloadedAlbumIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$downloadedAlbum(SortFilterRecord value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("downloadedAlbum")){
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.downloadedAlbumIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.downloadedAlbumIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.downloadedAlbumIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.downloadedAlbumIndex, ((o_2)value).Q8().g().V());
        }
    }

    @Override
    public Playlist realmGet$playlist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.playlistIndex)) {
            return null;
        }
        return proxyState.f().E(Playlist.class, proxyState.g().r(columnInfo.playlistIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$playlist(Playlist value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("playlist")){
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.playlistIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.playlistIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.playlistIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.playlistIndex, ((o_2)value).Q8().g().V());
        }
    }

    @Override
    public PlaylistDetail realmGet$myPlaylist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.myPlaylistIndex)) {
            return null;
        }
        return proxyState.f().E(PlaylistDetail.class, proxyState.g().r(columnInfo.myPlaylistIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$myPlaylist(PlaylistDetail value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("myPlaylist")){
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.myPlaylistIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.myPlaylistIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.myPlaylistIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.myPlaylistIndex, ((o_2)value).Q8().g().V());
        }
    }

    @Override
    public DownloadedPlaylist realmGet$downloadedPlaylist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.downloadedPlaylistIndex)) {
            return null;
        }
        return proxyState.f().E(DownloadedPlaylist.class, proxyState.g().r(columnInfo.downloadedPlaylistIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$downloadedPlaylist(DownloadedPlaylist value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("downloadedPlaylist")){
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.downloadedPlaylistIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.downloadedPlaylistIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.downloadedPlaylistIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.downloadedPlaylistIndex, ((o_2)value).Q8().g().V());
        }
    }

    /**
     * Declares the PlaybackHistory object schema: the three scalar properties go through b and the
     * six object links through a. Each link names its target by schema class name, Artist, Album,
     * DownloadedAlbum, Playlist, MyPlaylist and DownloadedPlaylist, the same names toString
     * prints, even where the Java type differs, such as SortFilterRecord for downloadedAlbum.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "PlaybackHistory", false, 9, 0);
        // id is the only property whose first boolean flag is true; type and updatedAt both pass
        // false, false, true.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "artist", RealmFieldType.OBJECT, "Artist");
        builder.a("", "album", RealmFieldType.OBJECT, "Album");
        builder.a("", "downloadedAlbum", RealmFieldType.OBJECT, "DownloadedAlbum");
        builder.a("", "playlist", RealmFieldType.OBJECT, "Playlist");
        builder.a("", "myPlaylist", RealmFieldType.OBJECT, "MyPlaylist");
        builder.a("", "downloadedPlaylist", RealmFieldType.OBJECT, "DownloadedPlaylist");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column-info instance on each call, resolved against the given schema.
     */
    public static PlaybackHistoryEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaybackHistoryEntryColumnInfo(schemaInfo);
    }

    /**
     * Returns a PlaybackHistoryEntry that lives in realm for the given object. An object already
     * stored at realm's path comes back as is. One found in cache returns its cached result. If
     * update is true and a row with the same id exists, that row is overwritten through update. In
     * every other case a new row is built through copy.
     */
    public static PlaybackHistoryEntry copyOrUpdate(l0 realm, PlaybackHistoryEntryColumnInfo columnInfo, PlaybackHistoryEntry object, boolean update, Map<x0,o_2> cache, Set<v> flags) {
        // The shortcut applies only to proxies that a1.ve does not flag and whose state has a
        // non-null f().
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 proxy = (o_2) object;
            if (proxy.Q8().f() != null) {
                final g.b.a otherRealm = proxy.Q8().f();
                // An owner whose x differs from the target's x is rejected with
                // IllegalArgumentException, which stops the whole operation, including any linked
                // objects not yet copied.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already stored there, so nothing is written.
                // A different path with the same x falls through and is copied like an unmanaged
                // object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        // The cache is checked before any table lookup, so an entry reached twice in one graph
        // maps to a single result.
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaybackHistoryEntry) cachedRealmObject;
        }

        PlaybackHistoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the id decides. If i returns -1 because no row has that id, the
        // call becomes a plain copy that still passes update=true to linked objects. If a row
        // matches, it is wrapped in a new proxy and cached before update runs.
        if (canUpdate) {
            Table table = realm.l1(PlaybackHistoryEntry.class);
            long rowIndex = table.i(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g(...) fills the shared context with the found row and this table's column
                    // info, so the proxy built next is bound to that row. a() in the finally block
                    // runs on the context even if construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PlaybackHistoryRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true here only when update was requested and the id matched an existing
        // row, which also means realmObject is non-null.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged entry. id, type and updatedAt are staged on the builder,
     * l1() yields the row that newProxyInstance wraps, and the six links are then set through the
     * new proxy's setters. Each linked object is taken from the cache when present, otherwise from
     * its own proxy class's copyOrUpdate with the same update flag, so the whole reachable graph
     * follows the same rules.
     */
    public static PlaybackHistoryEntry copy(l0 realm, PlaybackHistoryEntryColumnInfo columnInfo, PlaybackHistoryEntry newObject, boolean update, Map<x0,o_2> cache, Set<v> flags) {
        o_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlaybackHistoryEntry) cachedRealmObject;
        }

        Table table = realm.l1(PlaybackHistoryEntry.class);
        // Only the three scalars reach this builder; links are written after the row exists,
        // because the setters need a proxy bound to a row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idIndex, newObject.realmGet$id());
        builder.R0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.V0(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        PlaybackHistoryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
        // Caching the new proxy before following links means a cycle that leads back to newObject
        // finds this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        ArtistEntity artistObj = newObject.realmGet$artist();
        if (artistObj == null) {
            // A null link still goes through the setter, so each of the six link setters runs once
            // for every copied entry.
            realmObjectCopy.realmSet$artist(null);
        } else {
            ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
            if (cacheartist != null) {
                realmObjectCopy.realmSet$artist(cacheartist);
            } else {
                // The target's column info comes from realm.T().g(...) and is cast to that proxy
                // class's column-info type before the recursive copyOrUpdate.
                realmObjectCopy.realmSet$artist(ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistEntityColumnInfo) realm.T().g(ArtistEntity.class), artistObj, update, cache, flags));
            }
        }

        AlbumDetailCache albumObj = newObject.realmGet$album();
        if (albumObj == null) {
            realmObjectCopy.realmSet$album(null);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                realmObjectCopy.realmSet$album(cachealbum);
            } else {
                // Same resolution as for artist: the cached album if present, otherwise the result
                // of AlbumRealmProxy.copyOrUpdate.
                realmObjectCopy.realmSet$album(AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumDetailCacheColumnInfo) realm.T().g(AlbumDetailCache.class), albumObj, update, cache, flags));
            }
        }

        SortFilterRecord downloadedAlbumObj = newObject.realmGet$downloadedAlbum();
        if (downloadedAlbumObj == null) {
            realmObjectCopy.realmSet$downloadedAlbum(null);
        } else {
            SortFilterRecord cachedownloadedAlbum = (SortFilterRecord) cache.get(downloadedAlbumObj);
            if (cachedownloadedAlbum != null) {
                realmObjectCopy.realmSet$downloadedAlbum(cachedownloadedAlbum);
            } else {
                // downloadedAlbum is resolved through DownloadedAlbumRealmProxy, with
                // SortFilterRecord as the lookup class for the column info.
                realmObjectCopy.realmSet$downloadedAlbum(DownloadedAlbumRealmProxy.copyOrUpdate(realm, (DownloadedAlbumRealmProxy.SortFilterRecordColumnInfo) realm.T().g(SortFilterRecord.class), downloadedAlbumObj, update, cache, flags));
            }
        }

        Playlist playlistObj = newObject.realmGet$playlist();
        if (playlistObj == null) {
            realmObjectCopy.realmSet$playlist(null);
        } else {
            Playlist cacheplaylist = (Playlist) cache.get(playlistObj);
            if (cacheplaylist != null) {
                realmObjectCopy.realmSet$playlist(cacheplaylist);
            } else {
                // playlist goes through PlaylistObjectRealmProxy, while myPlaylist below goes
                // through PlaylistRealmProxy.
                realmObjectCopy.realmSet$playlist(PlaylistObjectRealmProxy.copyOrUpdate(realm, (PlaylistObjectRealmProxy.PlaylistColumnInfo) realm.T().g(Playlist.class), playlistObj, update, cache, flags));
            }
        }

        PlaylistDetail myPlaylistObj = newObject.realmGet$myPlaylist();
        if (myPlaylistObj == null) {
            realmObjectCopy.realmSet$myPlaylist(null);
        } else {
            PlaylistDetail cachemyPlaylist = (PlaylistDetail) cache.get(myPlaylistObj);
            if (cachemyPlaylist != null) {
                realmObjectCopy.realmSet$myPlaylist(cachemyPlaylist);
            } else {
                realmObjectCopy.realmSet$myPlaylist(PlaylistRealmProxy.copyOrUpdate(realm, (PlaylistRealmProxy.PlaylistDetailColumnInfo) realm.T().g(PlaylistDetail.class), myPlaylistObj, update, cache, flags));
            }
        }

        DownloadedPlaylist downloadedPlaylistObj = newObject.realmGet$downloadedPlaylist();
        if (downloadedPlaylistObj == null) {
            realmObjectCopy.realmSet$downloadedPlaylist(null);
        } else {
            DownloadedPlaylist cachedownloadedPlaylist = (DownloadedPlaylist) cache.get(downloadedPlaylistObj);
            if (cachedownloadedPlaylist != null) {
                realmObjectCopy.realmSet$downloadedPlaylist(cachedownloadedPlaylist);
            } else {
                // Last of the six links; after it the copy carries every field of newObject.
                realmObjectCopy.realmSet$downloadedPlaylist(DownloadedPlaylistRealmProxy.copyOrUpdate(realm, (DownloadedPlaylistRealmProxy.DownloadedPlaylistColumnInfo) realm.T().g(DownloadedPlaylist.class), downloadedPlaylistObj, update, cache, flags));
            }
        }

        // The returned object is the new proxy, not newObject, which stays unmanaged.
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged entry straight through native Table calls, without creating proxies, and
     * returns its row index. A managed object from a Realm at the same path returns its own row
     * index and writes nothing. A null id skips the lookup, so a new row is created for it. When a
     * row with the id already exists, no row is created and the id is handed to Table.R. Scalars
     * are then set, and each non-null link is resolved from the cache or through the target
     * proxy's insert.
     */
    public static long insert(l0 realm, PlaybackHistoryEntry object, Map<x0,Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)
            && ((o_2) object).Q8().f() != null
            && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        Table table = realm.l1(PlaybackHistoryEntry.class);
        // The native pointer and column info are fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        PlaybackHistoryEntryColumnInfo columnInfo = (PlaybackHistoryEntryColumnInfo) realm.T().g(PlaybackHistoryEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = null;
        long rowIndex = -1L;
        primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a cycle back to this entry reuses
        // the row instead of inserting again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);

        ArtistEntity artistObj = object.realmGet$artist();
        // Only non-null links are written; a null link leaves that column as it was on the row.
        if (artistObj != null) {
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                // A linked object missing from the cache is inserted first, and the row index it
                // returns becomes the link target.
                cacheartist = ArtistRealmProxy.insert(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheartist, false);
        }

        AlbumDetailCache albumObj = object.realmGet$album();
        if (albumObj != null) {
            Long cachealbum = cache.get(albumObj);
            if (cachealbum == null) {
                cachealbum = AlbumRealmProxy.insert(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cachealbum, false);
        }

        SortFilterRecord downloadedAlbumObj = object.realmGet$downloadedAlbum();
        if (downloadedAlbumObj != null) {
            Long cachedownloadedAlbum = cache.get(downloadedAlbumObj);
            if (cachedownloadedAlbum == null) {
                cachedownloadedAlbum = DownloadedAlbumRealmProxy.insert(realm, downloadedAlbumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.downloadedAlbumIndex, rowIndex, cachedownloadedAlbum, false);
        }

        Playlist playlistObj = object.realmGet$playlist();
        if (playlistObj != null) {
            Long cacheplaylist = cache.get(playlistObj);
            if (cacheplaylist == null) {
                cacheplaylist = PlaylistObjectRealmProxy.insert(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
        }

        PlaylistDetail myPlaylistObj = object.realmGet$myPlaylist();
        if (myPlaylistObj != null) {
            Long cachemyPlaylist = cache.get(myPlaylistObj);
            if (cachemyPlaylist == null) {
                cachemyPlaylist = PlaylistRealmProxy.insert(realm, myPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cachemyPlaylist, false);
        }

        DownloadedPlaylist downloadedPlaylistObj = object.realmGet$downloadedPlaylist();
        if (downloadedPlaylistObj != null) {
            Long cachedownloadedPlaylist = cache.get(downloadedPlaylistObj);
            if (cachedownloadedPlaylist == null) {
                cachedownloadedPlaylist = DownloadedPlaylistRealmProxy.insert(realm, downloadedPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.downloadedPlaylistIndex, rowIndex, cachedownloadedPlaylist, false);
        }
        // The value is the new row's index, or the existing row's index when the id was found.
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each element of objects, with one table pointer
     * and one column info for the whole batch. Elements already in cache are skipped entirely, so
     * a repeated element is written once. A managed element from the same path only records its
     * own row index. Nothing is returned; each element's row index can be read back from cache.
     */
    public static void insert(l0 realm, Iterator<? extends x0> objects, Map<x0,Long> cache) {
        Table table = realm.l1(PlaybackHistoryEntry.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackHistoryEntryColumnInfo columnInfo = (PlaybackHistoryEntryColumnInfo) realm.T().g(PlaybackHistoryEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        PlaybackHistoryEntry object = null;
        while (objects.hasNext()) {
            // Every element is cast to PlaybackHistoryEntry, so an iterator that yields another
            // model type fails with ClassCastException partway through the batch, after earlier
            // elements have been written.
            object = (PlaybackHistoryEntry) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof o_2 && !a1.ve(object)
                    && ((o_2) object).Q8().f() != null
                    && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                    // Recording the row index here lets later elements that link to this one find
                    // it in cache.
                    cache.put(object, ((o_2) object).Q8().g().V());
                    continue;
                }
                String primaryKeyValue = null;
                long rowIndex = -1L;
                primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, a found id creates no row and is passed to
                    // Table.R.
                    Table.R(primaryKeyValue);
                }
                // Cached before the links are walked, for the same cycle reason as the
                // single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);

                ArtistEntity artistObj = object.realmGet$artist();
                if (artistObj != null) {
                    Long cacheartist = cache.get(artistObj);
                    if (cacheartist == null) {
                        cacheartist = ArtistRealmProxy.insert(realm, artistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheartist, false);
                }

                AlbumDetailCache albumObj = object.realmGet$album();
                if (albumObj != null) {
                    Long cachealbum = cache.get(albumObj);
                    if (cachealbum == null) {
                        cachealbum = AlbumRealmProxy.insert(realm, albumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cachealbum, false);
                }

                SortFilterRecord downloadedAlbumObj = object.realmGet$downloadedAlbum();
                if (downloadedAlbumObj != null) {
                    Long cachedownloadedAlbum = cache.get(downloadedAlbumObj);
                    if (cachedownloadedAlbum == null) {
                        cachedownloadedAlbum = DownloadedAlbumRealmProxy.insert(realm, downloadedAlbumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.downloadedAlbumIndex, rowIndex, cachedownloadedAlbum, false);
                }

                Playlist playlistObj = object.realmGet$playlist();
                if (playlistObj != null) {
                    Long cacheplaylist = cache.get(playlistObj);
                    if (cacheplaylist == null) {
                        cacheplaylist = PlaylistObjectRealmProxy.insert(realm, playlistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
                }

                PlaylistDetail myPlaylistObj = object.realmGet$myPlaylist();
                if (myPlaylistObj != null) {
                    Long cachemyPlaylist = cache.get(myPlaylistObj);
                    if (cachemyPlaylist == null) {
                        cachemyPlaylist = PlaylistRealmProxy.insert(realm, myPlaylistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cachemyPlaylist, false);
                }

                DownloadedPlaylist downloadedPlaylistObj = object.realmGet$downloadedPlaylist();
                if (downloadedPlaylistObj != null) {
                    Long cachedownloadedPlaylist = cache.get(downloadedPlaylistObj);
                    if (cachedownloadedPlaylist == null) {
                        cachedownloadedPlaylist = DownloadedPlaylistRealmProxy.insert(realm, downloadedPlaylistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.downloadedPlaylistIndex, rowIndex, cachedownloadedPlaylist, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of going to Table.R, and a null link is cleared with nativeNullifyLink. Linked
     * objects go through the target proxies' insertOrUpdate, so the whole reachable graph follows
     * update semantics. The return value is the row index, whether the row was found or newly
     * created.
     */
    public static long insertOrUpdate(l0 realm, PlaybackHistoryEntry object, Map<x0,Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)
            && ((o_2) object).Q8().f() != null
            && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        Table table = realm.l1(PlaybackHistoryEntry.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackHistoryEntryColumnInfo columnInfo = (PlaybackHistoryEntryColumnInfo) realm.T().g(PlaybackHistoryEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = null;
        long rowIndex = -1L;
        primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when the id was not found, or when it is null and the search
        // was skipped; otherwise the found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caching before the links lets a link cycle that returns to this entry reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);

        ArtistEntity artistObj = object.realmGet$artist();
        if (artistObj != null) {
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                cacheartist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheartist, false);
        } else {
            // The row may already hold a link from an earlier write, so a null value clears it
            // explicitly rather than leaving the old target in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
        }

        AlbumDetailCache albumObj = object.realmGet$album();
        if (albumObj != null) {
            Long cachealbum = cache.get(albumObj);
            if (cachealbum == null) {
                cachealbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cachealbum, false);
        } else {
            // Same null handling as artist: the album link is cleared when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
        }

        SortFilterRecord downloadedAlbumObj = object.realmGet$downloadedAlbum();
        if (downloadedAlbumObj != null) {
            Long cachedownloadedAlbum = cache.get(downloadedAlbumObj);
            if (cachedownloadedAlbum == null) {
                cachedownloadedAlbum = DownloadedAlbumRealmProxy.insertOrUpdate(realm, downloadedAlbumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.downloadedAlbumIndex, rowIndex, cachedownloadedAlbum, false);
        } else {
            // A missing downloadedAlbum clears that column on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.downloadedAlbumIndex, rowIndex);
        }

        Playlist playlistObj = object.realmGet$playlist();
        if (playlistObj != null) {
            Long cacheplaylist = cache.get(playlistObj);
            if (cacheplaylist == null) {
                cacheplaylist = PlaylistObjectRealmProxy.insertOrUpdate(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
        } else {
            // A missing playlist clears that column on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
        }

        PlaylistDetail myPlaylistObj = object.realmGet$myPlaylist();
        if (myPlaylistObj != null) {
            Long cachemyPlaylist = cache.get(myPlaylistObj);
            if (cachemyPlaylist == null) {
                cachemyPlaylist = PlaylistRealmProxy.insertOrUpdate(realm, myPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cachemyPlaylist, false);
        } else {
            // A missing myPlaylist clears that column on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex);
        }

        DownloadedPlaylist downloadedPlaylistObj = object.realmGet$downloadedPlaylist();
        if (downloadedPlaylistObj != null) {
            Long cachedownloadedPlaylist = cache.get(downloadedPlaylistObj);
            if (cachedownloadedPlaylist == null) {
                cachedownloadedPlaylist = DownloadedPlaylistRealmProxy.insertOrUpdate(realm, downloadedPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.downloadedPlaylistIndex, rowIndex, cachedownloadedPlaylist, false);
        } else {
            // A missing downloadedPlaylist clears the last link column, so after this call all six
            // links match the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.downloadedPlaylistIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert: elements
     * already in cache are skipped, and managed same-path elements only record their row index.
     * Rows found by id are overwritten and null links are cleared. Table pointer and column info
     * are fetched once for the whole iterator.
     */
    public static void insertOrUpdate(l0 realm, Iterator<? extends x0> objects, Map<x0,Long> cache) {
        Table table = realm.l1(PlaybackHistoryEntry.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackHistoryEntryColumnInfo columnInfo = (PlaybackHistoryEntryColumnInfo) realm.T().g(PlaybackHistoryEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        PlaybackHistoryEntry object = null;
        while (objects.hasNext()) {
            // The cast applies to every element, so the iterator must yield only
            // PlaybackHistoryEntry instances.
            object = (PlaybackHistoryEntry) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof o_2 && !a1.ve(object)
                    && ((o_2) object).Q8().f() != null
                    && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                    // A managed element from this path is not rewritten; its row index goes into
                    // cache for later links.
                    cache.put(object, ((o_2) object).Q8().g().V());
                    continue;
                }
                String primaryKeyValue = null;
                long rowIndex = -1L;
                primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike the batch insert, a found row needs no extra call and is reused as the
                // write target.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The row index is stored before link recursion for the cycle reason given in the
                // single-object version.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);

                ArtistEntity artistObj = object.realmGet$artist();
                if (artistObj != null) {
                    Long cacheartist = cache.get(artistObj);
                    if (cacheartist == null) {
                        cacheartist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheartist, false);
                } else {
                    // The null-link branches here are what separate this loop from the batch
                    // insert, which leaves null links untouched.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
                }

                AlbumDetailCache albumObj = object.realmGet$album();
                if (albumObj != null) {
                    Long cachealbum = cache.get(albumObj);
                    if (cachealbum == null) {
                        cachealbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cachealbum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
                }

                SortFilterRecord downloadedAlbumObj = object.realmGet$downloadedAlbum();
                if (downloadedAlbumObj != null) {
                    Long cachedownloadedAlbum = cache.get(downloadedAlbumObj);
                    if (cachedownloadedAlbum == null) {
                        cachedownloadedAlbum = DownloadedAlbumRealmProxy.insertOrUpdate(realm, downloadedAlbumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.downloadedAlbumIndex, rowIndex, cachedownloadedAlbum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.downloadedAlbumIndex, rowIndex);
                }

                Playlist playlistObj = object.realmGet$playlist();
                if (playlistObj != null) {
                    Long cacheplaylist = cache.get(playlistObj);
                    if (cacheplaylist == null) {
                        cacheplaylist = PlaylistObjectRealmProxy.insertOrUpdate(realm, playlistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
                }

                PlaylistDetail myPlaylistObj = object.realmGet$myPlaylist();
                if (myPlaylistObj != null) {
                    Long cachemyPlaylist = cache.get(myPlaylistObj);
                    if (cachemyPlaylist == null) {
                        cachemyPlaylist = PlaylistRealmProxy.insertOrUpdate(realm, myPlaylistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cachemyPlaylist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex);
                }

                DownloadedPlaylist downloadedPlaylistObj = object.realmGet$downloadedPlaylist();
                if (downloadedPlaylistObj != null) {
                    Long cachedownloadedPlaylist = cache.get(downloadedPlaylistObj);
                    if (cachedownloadedPlaylist == null) {
                        cachedownloadedPlaylist = DownloadedPlaylistRealmProxy.insertOrUpdate(realm, downloadedPlaylistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.downloadedPlaylistIndex, rowIndex, cachedownloadedPlaylist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.downloadedPlaylistIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed entry, following links down to maxDepth levels. A null
     * input, or a depth past maxDepth, returns null. For each source object the cache records its
     * copy and the smallest depth it was copied at. A later visit at the same or a deeper level
     * returns that copy as is. A visit at a shallower level reuses the same copy, records the new
     * depth and fills it again, so more of its links fit under maxDepth. Example: with maxDepth 1,
     * an entry at depth 0 gets its scalars and its linked objects at depth 1, but their links, at
     * depth 2, come back null.
     */
    public static PlaybackHistoryEntry createDetachedCopy(PlaybackHistoryEntry realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        o_2.a<x0> cachedObject = cache.get(realmObject);
        PlaybackHistoryEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PlaybackHistoryEntry();
            // The copy is cached before its fields are filled, so a link cycle that returns to
            // this entry receives this same unmanaged instance.
            cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at depth 1 and reached again at depth 2 is returned
            // unchanged since 2 >= 1; reached at depth 0, it is refilled with its links copied at
            // depth 1.
            if (currentDepth >= cachedObject.a){
                return (PlaybackHistoryEntry)cachedObject.b;
            }
            unmanagedObject = (PlaybackHistoryEntry)cachedObject.b;
            // Reset the cache data to the outer most Realm Object.
            cachedObject.a = currentDepth;
        }
        l0 realm = (l0) ((o_2) realmObject).Q8().f();

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of updatedAt
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of artist
        unmanagedObject.realmSet$artist(ArtistRealmProxy.createDetachedCopy(realmObject.realmGet$artist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of album
        unmanagedObject.realmSet$album(AlbumRealmProxy.createDetachedCopy(realmObject.realmGet$album(), currentDepth + 1, maxDepth, cache));

        // Deep copy of downloadedAlbum
        unmanagedObject.realmSet$downloadedAlbum(DownloadedAlbumRealmProxy.createDetachedCopy(realmObject.realmGet$downloadedAlbum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of playlist
        unmanagedObject.realmSet$playlist(PlaylistObjectRealmProxy.createDetachedCopy(realmObject.realmGet$playlist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of myPlaylist
        unmanagedObject.realmSet$myPlaylist(PlaylistRealmProxy.createDetachedCopy(realmObject.realmGet$myPlaylist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of downloadedPlaylist
        unmanagedObject.realmSet$downloadedPlaylist(DownloadedPlaylistRealmProxy.createDetachedCopy(realmObject.realmGet$downloadedPlaylist(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. g(...) fills the shared context with realm, row and
     * the PlaybackHistoryEntry column info, the constructor runs, and then a() runs on the
     * context. Vb() reads that same context, so it holds this row only between the g(...) and a()
     * calls.
     */
    public static PlaybackHistoryRealmProxy newProxyInstance(g.b.a realm, q_2 row) {
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        objectContext.g(realm, row, realm.T().g(PlaybackHistoryEntry.class), false, Collections.<String>emptyList());
        PlaybackHistoryRealmProxy obj = new PlaybackHistoryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites an existing row with every field of newObject and returns realmObject, the proxy
     * that copyOrUpdate created for that row. All nine columns are staged on a fresh
     * OsObjectBuilder: first the three scalars, then each link, sent to b1 when null, or to d1
     * with either the cached object or the target proxy's copyOrUpdate result. Linked objects are
     * always copied with update true here. builder.m1() is called once, after every column has
     * been staged.
     */
    public static PlaybackHistoryEntry update(l0 realm, PlaybackHistoryEntryColumnInfo columnInfo, PlaybackHistoryEntry realmObject, PlaybackHistoryEntry newObject, Map<x0,o_2> cache, Set<v> flags) {
        Table table = realm.l1(PlaybackHistoryEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is staged along with the other columns, although realmSet$id would throw if
        // called on a proxy outside construction.
        builder.h1(columnInfo.idIndex, newObject.realmGet$id());
        builder.R0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.V0(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        ArtistEntity artistObj = newObject.realmGet$artist();
        if (artistObj == null) {
            // Null is not skipped: its column goes to b1, so all six link columns reach the
            // builder on every update.
            builder.b1(columnInfo.artistIndex);
        } else {
            ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
            if (cacheartist != null) {
                builder.d1(columnInfo.artistIndex, cacheartist);
            } else {
                // Copies not yet in the cache are made with update true, so an existing artist row
                // with a matching key is updated rather than duplicated.
                builder.d1(columnInfo.artistIndex, ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistEntityColumnInfo) realm.T().g(ArtistEntity.class), artistObj, true, cache, flags));
            }
        }

        AlbumDetailCache albumObj = newObject.realmGet$album();
        if (albumObj == null) {
            builder.b1(columnInfo.albumIndex);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                builder.d1(columnInfo.albumIndex, cachealbum);
            } else {
                builder.d1(columnInfo.albumIndex, AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumDetailCacheColumnInfo) realm.T().g(AlbumDetailCache.class), albumObj, true, cache, flags));
            }
        }

        SortFilterRecord downloadedAlbumObj = newObject.realmGet$downloadedAlbum();
        if (downloadedAlbumObj == null) {
            builder.b1(columnInfo.downloadedAlbumIndex);
        } else {
            SortFilterRecord cachedownloadedAlbum = (SortFilterRecord) cache.get(downloadedAlbumObj);
            if (cachedownloadedAlbum != null) {
                builder.d1(columnInfo.downloadedAlbumIndex, cachedownloadedAlbum);
            } else {
                builder.d1(columnInfo.downloadedAlbumIndex, DownloadedAlbumRealmProxy.copyOrUpdate(realm, (DownloadedAlbumRealmProxy.SortFilterRecordColumnInfo) realm.T().g(SortFilterRecord.class), downloadedAlbumObj, true, cache, flags));
            }
        }

        Playlist playlistObj = newObject.realmGet$playlist();
        if (playlistObj == null) {
            builder.b1(columnInfo.playlistIndex);
        } else {
            Playlist cacheplaylist = (Playlist) cache.get(playlistObj);
            if (cacheplaylist != null) {
                builder.d1(columnInfo.playlistIndex, cacheplaylist);
            } else {
                // playlist uses PlaylistObjectRealmProxy and its PlaylistColumnInfo, distinct from
                // the PlaylistDetail path below.
                builder.d1(columnInfo.playlistIndex, PlaylistObjectRealmProxy.copyOrUpdate(realm, (PlaylistObjectRealmProxy.PlaylistColumnInfo) realm.T().g(Playlist.class), playlistObj, true, cache, flags));
            }
        }

        PlaylistDetail myPlaylistObj = newObject.realmGet$myPlaylist();
        if (myPlaylistObj == null) {
            builder.b1(columnInfo.myPlaylistIndex);
        } else {
            PlaylistDetail cachemyPlaylist = (PlaylistDetail) cache.get(myPlaylistObj);
            if (cachemyPlaylist != null) {
                builder.d1(columnInfo.myPlaylistIndex, cachemyPlaylist);
            } else {
                builder.d1(columnInfo.myPlaylistIndex, PlaylistRealmProxy.copyOrUpdate(realm, (PlaylistRealmProxy.PlaylistDetailColumnInfo) realm.T().g(PlaylistDetail.class), myPlaylistObj, true, cache, flags));
            }
        }

        DownloadedPlaylist downloadedPlaylistObj = newObject.realmGet$downloadedPlaylist();
        if (downloadedPlaylistObj == null) {
            builder.b1(columnInfo.downloadedPlaylistIndex);
        } else {
            DownloadedPlaylist cachedownloadedPlaylist = (DownloadedPlaylist) cache.get(downloadedPlaylistObj);
            if (cachedownloadedPlaylist != null) {
                builder.d1(columnInfo.downloadedPlaylistIndex, cachedownloadedPlaylist);
            } else {
                builder.d1(columnInfo.downloadedPlaylistIndex, DownloadedPlaylistRealmProxy.copyOrUpdate(realm, (DownloadedPlaylistRealmProxy.DownloadedPlaylistColumnInfo) realm.T().g(DownloadedPlaylist.class), downloadedPlaylistObj, true, cache, flags));
            }
        }

        // Runs only after all nine columns are staged; any column added later must be staged
        // before this call.
        builder.m1();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaybackHistory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        // The link getter still runs, which builds the linked object through E just to test it for
        // null.
        stringBuilder.append(realmGet$artist() != null ? "Artist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{album:");
        stringBuilder.append(realmGet$album() != null ? "Album" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedAlbum:");
        stringBuilder.append(realmGet$downloadedAlbum() != null ? "DownloadedAlbum" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlist:");
        stringBuilder.append(realmGet$playlist() != null ? "Playlist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myPlaylist:");
        stringBuilder.append(realmGet$myPlaylist() != null ? "MyPlaylist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedPlaylist:");
        stringBuilder.append(realmGet$downloadedPlaylist() != null ? "DownloadedPlaylist" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public k0<?> Q8() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PlaybackHistoryRealmProxy.class != o.getClass()) return false;

        PlaybackHistoryRealmProxy aPlaybackHistory = (PlaybackHistoryRealmProxy)o;

        g.b.a realm = proxyState.f();
        g.b.a otherRealm = aPlaybackHistory.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal here; a null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aPlaybackHistory.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path, version and table checks have all passed.
        long index = proxyState.g().V();
        long otherIndex = aPlaybackHistory.proxyState.g().V();
        if (index != otherIndex) return false;

        return true;
    }

}

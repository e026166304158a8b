/*
 * Maps the stored "Album" object onto AlbumDetailCache. Each accessor reads or writes one column
 * of the row held in proxyState, using column keys that AlbumColumnInfo looks up in the schema by
 * property name. The static helpers move objects into storage: copyOrUpdate looks for a row by its
 * id primary key and then calls update or copy, which build rows through OsObjectBuilder, while
 * insert and insertOrUpdate write columns through Table's native setters and return row keys.
 * Linked artist, albumStat and albumImage objects are handled by calling the matching proxy
 * classes with the same identity map. copy, copyOrUpdate and the insert methods add an object to
 * that map before they follow its links, and createDetachedCopy goes the other way, producing
 * unmanaged objects within a depth budget.
 */
package app.realm;

import app.album.detail.cache.AlbumDetailCache;
import app.album.detail.cache.AlbumDetailTextCache;
import app.album.detail.cache.AlbumPageInfoCache;
import app.discovery.model.ArtistEntity;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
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
 * Implements the album accessors over a stored row instead of plain fields. Every getter and
 * setter goes through proxyState and the column keys in columnInfo, and neither is null-checked,
 * so injectObjectContext must have set both before any property is touched.
 */
public class AlbumRealmProxy extends AlbumDetailCache
        implements RealmObjectProxy, AlbumRealmProxyInterface {

    /**
     * Holds one long column key per stored property of the "Album" schema object. The keys are
     * filled by name in the constructor and copied field by field in copyColumnInfo, so adding a
     * property means changing both places and the count passed to super.
     */
    public static final class AlbumColumnInfo extends ColumnInfo {
        /**
         * Both casts throw ClassCastException if either argument is a different ColumnInfo
         * subclass, so this only pairs instances of this class.
         */
        @SuppressWarnings("UnnecessaryLocalVariable")
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlbumColumnInfo src = (AlbumColumnInfo) rawSrc;
            final AlbumColumnInfo dst = (AlbumColumnInfo) rawDst;
            // Copies all eleven keys. A property added to the fields and the constructor but not
            // here would leave dst holding its old key for that column.
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.releasedAtIndex = src.releasedAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.loadedAtIndex = src.loadedAtIndex;
            dst.isOfflineAlbumIndex = src.isOfflineAlbumIndex;
            dst.artistIndex = src.artistIndex;
            dst.albumStatIndex = src.albumStatIndex;
            dst.albumImageIndex = src.albumImageIndex;
            dst.isExplicitIndex = src.isExplicitIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
        }

        /**
         * Key of the id column, which copyOrUpdate, insert and insertOrUpdate use for every
         * primary-key lookup.
         */
        public long idIndex;
        public long nameIndex;
        public long releasedAtIndex;
        public long updatedAtIndex;
        public long loadedAtIndex;
        public long isOfflineAlbumIndex;
        /**
         * artistIndex, albumStatIndex and albumImageIndex are keys of link columns. The other
         * eight keys point at string, integer or boolean columns.
         */
        public long artistIndex;
        public long albumStatIndex;
        public long albumImageIndex;
        public long isExplicitIndex;
        public long isDeletedIndex;

        /**
         * Resolves each key from the "Album" entry that schemaInfo.b returns. The 11 passed to
         * super equals the number of addColumnDetails calls below.
         */
        public AlbumColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Album");
            // Both name arguments are the same string for every property here, so stored names
            // match the accessor properties one to one.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.releasedAtIndex = addColumnDetails("releasedAt", "releasedAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.loadedAtIndex = addColumnDetails("loadedAt", "loadedAt", objectSchemaInfo);
            this.isOfflineAlbumIndex = addColumnDetails("isOfflineAlbum", "isOfflineAlbum", objectSchemaInfo);
            this.artistIndex = addColumnDetails("artist", "artist", objectSchemaInfo);
            this.albumStatIndex = addColumnDetails("albumStat", "albumStat", objectSchemaInfo);
            this.albumImageIndex = addColumnDetails("albumImage", "albumImage", objectSchemaInfo);
            this.isExplicitIndex = addColumnDetails("isExplicit", "isExplicit", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        }
    }

    /**
     * Set from the context's c() in injectObjectContext and cast to this type. Accessors read
     * column keys from it directly.
     */
    public AlbumColumnInfo columnInfo;
    /**
     * Created once in injectObjectContext. Every accessor, equals and hashCode dereference it.
     */
    public ProxyState<AlbumDetailCache> proxyState;

    public AlbumRealmProxy() {
        proxyState.m();
    }

    /**
     * Returns early when proxyState already exists, so a repeated call keeps the first context.
     * Otherwise it reads the context in BaseRealm.contextHolder, which newProxyInstance and
     * copyOrUpdate fill through g just before they construct a proxy.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.contextHolder.get();
        // The cast requires the context to carry an AlbumColumnInfo. newProxyInstance and
        // copyOrUpdate supply the column info registered for AlbumDetailCache.
        this.columnInfo = (AlbumColumnInfo) context.c();
        this.proxyState = new ProxyState<AlbumDetailCache>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Returns the state created by injectObjectContext. The link setters and the copy and insert
     * helpers reach another object's row key through this method.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }



    /**
     * Like every getter in this class, calls m() on the object from proxyState.f() and then reads
     * the row from proxyState.g() at this property's column key. id is read as a string through R.
     */
    @Override
    public String getId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idIndex);
    }

    /**
     * When proxyState.h() is true the call does nothing. Otherwise it always throws, so id can
     * only be set when a row is created, which copy, update and the insert methods do through the
     * builder or createRowWithPrimaryKey.
     */
    @Override
    public void setId(String value) {
        if (proxyState.h()) {
            return;
        }
        proxyState.f().m();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.nameIndex);
    }

    /**
     * Has two write paths. If proxyState.h() and d() are both true, the value goes to the table
     * from row.e(), addressed by the row key V(). If h() is false, the row from g() is written
     * directly. If h() is true but d() is false, nothing is written.
     */
    @Override
    public void setName(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // name is the only scalar column whose last schema flag is false, and this is the only
            // scalar setter with a null branch: O or n store null instead of a string.
            if (value == null) {
                row.e().O(columnInfo.nameIndex, row.V(), true);
                return;
            }
            row.e().P(columnInfo.nameIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            proxyState.g().n(columnInfo.nameIndex);
            return;
        }
        proxyState.g().a(columnInfo.nameIndex, value);
    }



    @Override
    public long getReleasedAt() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.releasedAtIndex);
    }

    /**
     * Uses the same two-branch pattern as setName, with no null case because the value is a
     * primitive long written through N or h.
     */
    @Override
    public void setReleasedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.releasedAtIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.releasedAtIndex, value);
    }

    /**
     * getUpdatedAt3 and setUpdatedAt6 are the accessor pair for the single updatedAt column, and
     * createDetachedCopy uses them together.
     */
    @Override
    public long getUpdatedAt3() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.updatedAtIndex);
    }

    @Override
    public void setUpdatedAt6(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.updatedAtIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.updatedAtIndex, value);
    }

    @Override
    public long getLoadedAt() {
        proxyState.f().m();
        return proxyState.g().F(columnInfo.loadedAtIndex);
    }

    @Override
    public void setLoadedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.loadedAtIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.loadedAtIndex, value);
    }

    /**
     * Boolean columns are read through D and written through K or A, the same way isExplicit and
     * isDeleted3 are.
     */
    @Override
    public boolean isOfflineAlbum() {
        proxyState.f().m();
        return proxyState.g().D(columnInfo.isOfflineAlbumIndex);
    }

    @Override
    public void setOfflineAlbum(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isOfflineAlbumIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().A(columnInfo.isOfflineAlbumIndex, value);
    }

    /**
     * Returns null when Q reports the link column for this row. Otherwise it asks the object from
     * f() to build an ArtistEntity for the row key from r, passing false and an empty list, just
     * as the other two link getters do.
     */
    @Override
    public ArtistEntity getArtist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.artistIndex)) {
            return null;
        }
        return proxyState.f().E(ArtistEntity.class, proxyState.g().r(columnInfo.artistIndex), false, Collections.<String>emptyList());
    }

    /**
     * When h() is true, the link stays unchanged if d() is false or if "artist" is in the
     * collection from e(). A value that RealmObjectUtils.we rejects is replaced by realm.P0(value)
     * before its row key is written through row.e(). When h() is false, the link is written on the
     * row directly.
     */
    @Override
    public void setArtist(ArtistEntity value) {
        // The cast to Realm runs before any branch, so it happens even when the method returns
        // without writing.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("artist")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.artistIndex);
                return;
            }
            // c(value) runs before the target's row key is read through getProxyState().g().V(),
            // and the cast that follows requires the value to be a RealmObjectProxy at that point.
            proxyState.c(value);
            row.e().M(columnInfo.artistIndex, row.V(), ((RealmObjectProxy)value).getProxyState().g().V(), true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            proxyState.g().M(columnInfo.artistIndex);
            return;
        }
        // Follows the same order as the other branch: c(value) first, then the target's row key
        // stored with g at the artist column.
        proxyState.c(value);
        proxyState.g().g(columnInfo.artistIndex, ((RealmObjectProxy)value).getProxyState().g().V());
    }

    /**
     * Resolves the link the same way as getArtist, but builds an AlbumPageInfoCache. The schema
     * names this target "AlbumStat".
     */
    @Override
    public AlbumPageInfoCache getAlbumStat() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.albumStatIndex)) {
            return null;
        }
        return proxyState.f().E(AlbumPageInfoCache.class, proxyState.g().r(columnInfo.albumStatIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as setArtist, with "albumStat" as the name checked against the
     * collection from e().
     */
    @Override
    public void setAlbumStat(AlbumPageInfoCache value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("albumStat")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.albumStatIndex);
                return;
            }
            proxyState.c(value);
            row.e().M(columnInfo.albumStatIndex, row.V(), ((RealmObjectProxy)value).getProxyState().g().V(), true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            proxyState.g().M(columnInfo.albumStatIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.albumStatIndex, ((RealmObjectProxy)value).getProxyState().g().V());
    }

    /**
     * Resolves the link the same way as getArtist, but builds an AlbumDetailTextCache. The schema
     * names this target "AlbumImage".
     */
    @Override
    public AlbumDetailTextCache getAlbumImage() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.albumImageIndex)) {
            return null;
        }
        return proxyState.f().E(AlbumDetailTextCache.class, proxyState.g().r(columnInfo.albumImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as setArtist, with "albumImage" as the name checked against the
     * collection from e().
     */
    @Override
    public void setAlbumImage(AlbumDetailTextCache value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("albumImage")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.albumImageIndex);
                return;
            }
            proxyState.c(value);
            row.e().M(columnInfo.albumImageIndex, row.V(), ((RealmObjectProxy)value).getProxyState().g().V(), true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            proxyState.g().M(columnInfo.albumImageIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.albumImageIndex, ((RealmObjectProxy)value).getProxyState().g().V());
    }

    @Override
    public boolean isExplicit() {
        proxyState.f().m();
        return proxyState.g().D(columnInfo.isExplicitIndex);
    }

    /**
     * Follows the same two-branch pattern as setOfflineAlbum, aimed at the isExplicit column.
     */
    @Override
    public void setExplicit(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isExplicitIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().A(columnInfo.isExplicitIndex, value);
    }

    /**
     * isDeleted3 and setDeleted2 are the accessor pair for the isDeleted column, and
     * createDetachedCopy uses them together.
     */
    @Override
    public boolean isDeleted3() {
        proxyState.f().m();
        return proxyState.g().D(columnInfo.isDeletedIndex);
    }

    @Override
    public void setDeleted2(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isDeletedIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().A(columnInfo.isDeletedIndex, value);
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the eleven stored properties in the same order as AlbumColumnInfo's fields. The b
     * calls add scalar columns with three flags, and the a calls add links that name the target
     * schema object.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Album", false, 11, 0);
        // id is the only property whose first flag is true, which matches the primary key named in
        // setId's message. name is the only scalar whose last flag is false.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "releasedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "loadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isOfflineAlbum", RealmFieldType.BOOLEAN, false, false, true);
        // Link targets are given by schema name (Artist, AlbumStat, AlbumImage), not by the Java
        // classes the link getters return.
        builder.a("", "artist", RealmFieldType.OBJECT, "Artist");
        builder.a("", "albumStat", RealmFieldType.OBJECT, "AlbumStat");
        builder.a("", "albumImage", RealmFieldType.OBJECT, "AlbumImage");
        builder.b("", "isExplicit", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new AlbumColumnInfo on every call. Nothing here caches it.
     */
    public static AlbumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlbumColumnInfo(schemaInfo);
    }

    /* Overridden Methods */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Returns the fixed text "Invalid object" when RealmObjectUtils.ye rejects this proxy,
        // before any getter runs.
        if (!RealmObjectUtils.ye(this)) {
            return "Invalid object";
        }
        // For example, id a1, no name, releasedAt 10, zero or false elsewhere and no links yields
        // Album =
        // proxy[{id:a1},{name:null},{releasedAt:10},{updatedAt:0},{loadedAt:0},{isOfflineAlbum:false},{artist:null},{albumStat:null},{albumImage:null},{isExplicit:false},{isDeleted:false}].
        // Linked objects show only their schema name, never their contents.
        StringBuilder stringBuilder = new StringBuilder("Album = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releasedAt:");
        stringBuilder.append(getReleasedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getUpdatedAt3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadedAt:");
        stringBuilder.append(getLoadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfflineAlbum:");
        stringBuilder.append(isOfflineAlbum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        stringBuilder.append(getArtist() != null ? "Artist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumStat:");
        stringBuilder.append(getAlbumStat() != null ? "AlbumStat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumImage:");
        stringBuilder.append(getAlbumImage() != null ? "AlbumImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExplicit:");
        stringBuilder.append(isExplicit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(isDeleted3());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the path from f(), the table name and the row key using 17 and 31, so the hash
     * depends on where the row lives, not on its field values. A null path or table name adds 0.
     * These inputs are a subset of what equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. A key of 5 gives 5, while 0x100000003 gives 3 XOR
        // 1 = 2, because the high word is XORed into the low word before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have exactly the same class and the same path, b0()
     * result, version ID from A, table name and row key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of any other class, subclasses
        // included, is never equal to this proxy.
        if (AlbumRealmProxy.class != o.getClass()) {
            return false;
        }
        AlbumRealmProxy aAlbum = (AlbumRealmProxy) o;

        String path = proxyState.f().getPath();
        String otherPath = aAlbum.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.f().b0() != aAlbum.proxyState.f().b0()) {
            return false;
        }

        // A proxy read at a different version ID is unequal even when its path, table and row key
        // all match.
        if (!proxyState.f().A.getVersionID().equals(aAlbum.proxyState.f().A.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().e().t();
        String otherTableName = aAlbum.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aAlbum.proxyState.g().V()) {
            return false;
        }

        return true;
    }

    /**
     * Creates a new row from newObject. A hit in cache returns the earlier copy. Otherwise id and
     * every scalar go into an OsObjectBuilder, newProxyInstance wraps the row from builder.l1(),
     * and links are set afterwards through the managed proxy's own setters.
     */
    public static AlbumDetailCache copy(Realm realm, AlbumColumnInfo columnInfo, AlbumDetailCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlbumDetailCache) cachedRealmObject;
        }
        final Table table = realm.l1(AlbumDetailCache.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.h1(columnInfo.idIndex, newObject.getId());
        builder.h1(columnInfo.nameIndex, newObject.getName());
        builder.V0(columnInfo.releasedAtIndex, newObject.getReleasedAt());
        builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt3());
        builder.V0(columnInfo.loadedAtIndex, newObject.getLoadedAt());
        builder.z0(columnInfo.isOfflineAlbumIndex, newObject.isOfflineAlbum());
        builder.z0(columnInfo.isExplicitIndex, newObject.isExplicit());
        builder.z0(columnInfo.isDeletedIndex, newObject.isDeleted3());

        // newObject is mapped to managedCopy before any link is followed. A nested copyOrUpdate
        // that reaches newObject again through the same cache then gets this copy instead of
        // creating another row.
        AlbumRealmProxy managedCopy = newProxyInstance(realm, builder.l1());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ArtistEntity artistObj = newObject.getArtist();
        // Each link is set in one of three ways: null clears it, an object already in cache reuses
        // its managed copy, and anything else goes to the target proxy's copyOrUpdate with the
        // same update flag, cache and flags.
        if (artistObj == null) {
            managedCopy.setArtist(null);
        } else {
            ArtistEntity cachedartists = (ArtistEntity) cache.get(artistObj);
            if (cachedartists != null) {
                managedCopy.setArtist(cachedartists);
            } else {
                // The target's column info comes from realm.T().g for its class and is cast to
                // that proxy's own column-info type.
                managedCopy.setArtist(ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.T().g(ArtistEntity.class), artistObj, update, cache, flags));
            }
        }

        AlbumPageInfoCache albumStatObj = newObject.getAlbumStat();
        if (albumStatObj == null) {
            managedCopy.setAlbumStat(null);
        } else {
            AlbumPageInfoCache cachedcacheAlbumStat = (AlbumPageInfoCache) cache.get(albumStatObj);
            if (cachedcacheAlbumStat != null) {
                managedCopy.setAlbumStat(cachedcacheAlbumStat);
            } else {
                managedCopy.setAlbumStat(AlbumStatRealmProxy.copyOrUpdate(realm, (AlbumStatRealmProxy.AlbumStatColumnInfo) realm.T().g(AlbumPageInfoCache.class), albumStatObj, update, cache, flags));
            }
        }

        AlbumDetailTextCache albumImageObj = newObject.getAlbumImage();
        if (albumImageObj == null) {
            managedCopy.setAlbumImage(null);
        } else {
            AlbumDetailTextCache cachedcacheAlbumImage = (AlbumDetailTextCache) cache.get(albumImageObj);
            if (cachedcacheAlbumImage != null) {
                managedCopy.setAlbumImage(cachedcacheAlbumImage);
            } else {
                managedCopy.setAlbumImage(AlbumImageRealmProxy.copyOrUpdate(realm, (AlbumImageRealmProxy.AlbumImageColumnInfo) realm.T().g(AlbumDetailTextCache.class), albumImageObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Returns object unchanged when it is a proxy that passes the RealmObjectUtils.ve check and
     * its store has realm's path. Throws IllegalArgumentException when that store's x differs from
     * realm's. In every other case it hands off to update or copy.
     */
    public static AlbumDetailCache copyOrUpdate(Realm realm, AlbumColumnInfo columnInfo, AlbumDetailCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().f() != null) {
                final BaseRealm otherRealm = proxy.getProxyState().f();
                // The x check runs before the path check, so a proxy whose x differs is rejected
                // even when its path equals realm's.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.contextHolder.get();
        // An object already in cache returns its mapped proxy, so repeated or cyclic references
        // lead to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlbumDetailCache) cachedRealmObject;
        }

        AlbumRealmProxy realmObject = null;
        boolean canUpdate;
        // With update true, the id is looked up through table.i on the id column, and -1 means no
        // row. For example, update true with an id missing from the table still goes to copy,
        // which then passes update true on to its links.
        if (update) {
            Table table = realm.l1(AlbumDetailCache.class);
            long objKey = table.i(columnInfo.idIndex, object.getId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // g fills the shared context before the proxy is constructed, and a() sits in
                // finally so it runs even if construction throws.
                try {
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AlbumRealmProxy();
                    // The found row's proxy is cached under object before update runs, for the
                    // same reason as in copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Only a row found by id reaches update. Every other case, including update false, goes to
        // copy.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged AlbumDetailCache from a stored one. It returns null for a null input or
     * when currentDepth is greater than maxDepth, and the target proxies copy the links at
     * currentDepth + 1 with the same cache.
     */
    public static AlbumDetailCache createDetachedCopy(AlbumDetailCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final AlbumDetailCache unmanagedObject;
        // cache maps each source object to its unmanaged copy and the depth it was made at, so
        // shared or cyclic references produce a single copy.
        if (cachedObject == null) {
            unmanagedObject = new AlbumDetailCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is returned as is. One made deeper is reused
            // and refilled with its depth lowered, so its links get the larger remaining budget:
            // first seen at depth 2 and again at depth 1, the second visit copies links at depth 2
            // instead of 3.
            if (currentDepth >= cachedObject.depth) {
                return (AlbumDetailCache)cachedObject.object;
            }
            unmanagedObject = (AlbumDetailCache)cachedObject.object;
            cachedObject.depth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).getProxyState().f();
        // unmanagedObject is a plain AlbumDetailCache, so these calls use its own setters rather
        // than this proxy's, including setId, which here throws whenever h() is false.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setReleasedAt(realmObject.getReleasedAt());
        unmanagedObject.setUpdatedAt6(realmObject.getUpdatedAt3());
        unmanagedObject.setLoadedAt(realmObject.getLoadedAt());
        unmanagedObject.setOfflineAlbum(realmObject.isOfflineAlbum());

        // Deep copy of artist
        unmanagedObject.setArtist(ArtistRealmProxy.createDetachedCopy(realmObject.getArtist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of albumStat
        unmanagedObject.setAlbumStat(AlbumStatRealmProxy.createDetachedCopy(realmObject.getAlbumStat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of albumImage
        unmanagedObject.setAlbumImage(AlbumImageRealmProxy.createDetachedCopy(realmObject.getAlbumImage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setExplicit(realmObject.isExplicit());
        unmanagedObject.setDeleted2(realmObject.isDeleted3());

        return unmanagedObject;
    }

    /**
     * Writes object's values into a row and returns the row key. A proxy that passes the ve check
     * and has realm's path just returns its own row key with nothing written. Otherwise the row is
     * found by id or created with it.
     */
    public static long insert(Realm realm, AlbumDetailCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().f() != null && proxy.getProxyState().f().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().g().V();
            }
        }
        Table table = realm.l1(AlbumDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.T().g(AlbumDetailCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long objKey;
        // A null id skips the search and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // When a row with this id already exists, Table.R is called with the id, and the values
        // below go to that existing key.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Duplicate primary key
            Table.R(primaryKeyValue);
        }
        // Recorded before any link is followed, so a linked object that leads back to this one
        // finds its key in cache.
        cache.put(object, objKey);
        String nameValue = object.getName();
        // A null name is skipped, not stored as null, and absent links are likewise left
        // untouched. insertOrUpdate clears both.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, objKey, object.getReleasedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, objKey, object.getUpdatedAt3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, objKey, object.getLoadedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineAlbumIndex, objKey, object.isOfflineAlbum(), false);

        ArtistEntity artistObj = object.getArtist();
        if (artistObj != null) {
            // A linked object already in cache reuses its key. Otherwise the Artist proxy's insert
            // writes it with the same cache, and the returned key becomes the link.
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                cacheartist = ArtistRealmProxy.insert(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, objKey, cacheartist, false);
        }

        AlbumPageInfoCache albumStatObj = object.getAlbumStat();
        if (albumStatObj != null) {
            Long cachealbumStat = cache.get(albumStatObj);
            if (cachealbumStat == null) {
                cachealbumStat = AlbumStatRealmProxy.insert(realm, albumStatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumStatIndex, objKey, cachealbumStat, false);
        }

        AlbumDetailTextCache albumImageObj = object.getAlbumImage();
        if (albumImageObj != null) {
            Long cachealbumImage = cache.get(albumImageObj);
            if (cachealbumImage == null) {
                cachealbumImage = AlbumImageRealmProxy.insert(realm, albumImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumImageIndex, objKey, cachealbumImage, false);
        }
        // The two remaining booleans are written after the links, following schema order.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, objKey, object.isExplicit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.isDeleted3(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once, then each
     * object is handled as in the single insert, except that nothing is returned and objects
     * already in cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(AlbumDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.T().g(AlbumDetailCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            AlbumDetailCache object = (AlbumDetailCache) objects.next();
            // Relies on cache's key matching, so an object repeated in the iterator or already
            // handled with the same cache is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().f() != null && proxy.getProxyState().f().getPath().equals(realm.getPath())) {
                    // A proxy from the same path is only recorded by its row key, and its columns
                    // are not rewritten.
                    cache.put(object, proxy.getProxyState().g().V());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Duplicate primary key
                Table.R(primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, objKey, object.getReleasedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, objKey, object.getUpdatedAt3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, objKey, object.getLoadedAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineAlbumIndex, objKey, object.isOfflineAlbum(), false);

            ArtistEntity artistObj = object.getArtist();
            if (artistObj != null) {
                Long cacheartist = cache.get(artistObj);
                if (cacheartist == null) {
                    cacheartist = ArtistRealmProxy.insert(realm, artistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, objKey, cacheartist, false);
            }

            AlbumPageInfoCache albumStatObj = object.getAlbumStat();
            if (albumStatObj != null) {
                Long cachealbumStat = cache.get(albumStatObj);
                if (cachealbumStat == null) {
                    cachealbumStat = AlbumStatRealmProxy.insert(realm, albumStatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumStatIndex, objKey, cachealbumStat, false);
            }

            AlbumDetailTextCache albumImageObj = object.getAlbumImage();
            if (albumImageObj != null) {
                Long cachealbumImage = cache.get(albumImageObj);
                if (cachealbumImage == null) {
                    cachealbumImage = AlbumImageRealmProxy.insert(realm, albumImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumImageIndex, objKey, cachealbumImage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, objKey, object.isExplicit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.isDeleted3(), false);
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused without the
     * duplicate branch and every column is overwritten. A null name is stored as null and each
     * absent link is nullified, so the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, AlbumDetailCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().f() != null && proxy.getProxyState().f().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().g().V();
            }
        }
        Table table = realm.l1(AlbumDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.T().g(AlbumDetailCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // For example, id a1 already at key 7 gives objKey 7 and that row is rewritten in place,
        // while an unknown or null id creates a new row.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, objKey, object.getReleasedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, objKey, object.getUpdatedAt3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, objKey, object.getLoadedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineAlbumIndex, objKey, object.isOfflineAlbum(), false);

        ArtistEntity artistObj = object.getArtist();
        if (artistObj != null) {
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                // Missing links go through the target proxies' insertOrUpdate rather than their
                // insert, sharing the same cache.
                cacheartist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, objKey, cacheartist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, objKey);
        }

        AlbumPageInfoCache albumStatObj = object.getAlbumStat();
        if (albumStatObj != null) {
            Long cachealbumStat = cache.get(albumStatObj);
            if (cachealbumStat == null) {
                cachealbumStat = AlbumStatRealmProxy.insertOrUpdate(realm, albumStatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumStatIndex, objKey, cachealbumStat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumStatIndex, objKey);
        }

        AlbumDetailTextCache albumImageObj = object.getAlbumImage();
        if (albumImageObj != null) {
            Long cachealbumImage = cache.get(albumImageObj);
            if (cachealbumImage == null) {
                cachealbumImage = AlbumImageRealmProxy.insertOrUpdate(realm, albumImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumImageIndex, objKey, cachealbumImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumImageIndex, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, objKey, object.isExplicit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.isDeleted3(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert. Each
     * remaining object updates or creates its row and overwrites every column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(AlbumDetailCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.T().g(AlbumDetailCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            AlbumDetailCache object = (AlbumDetailCache) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().f() != null && proxy.getProxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.getProxyState().g().V());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // Unlike the batch insert there is no duplicate branch: a found key is used as is.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.releasedAtIndex, objKey, object.getReleasedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, objKey, object.getUpdatedAt3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, objKey, object.getLoadedAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineAlbumIndex, objKey, object.isOfflineAlbum(), false);

            ArtistEntity artistObj = object.getArtist();
            if (artistObj != null) {
                Long cacheartist = cache.get(artistObj);
                if (cacheartist == null) {
                    cacheartist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, objKey, cacheartist, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, objKey);
            }

            AlbumPageInfoCache albumStatObj = object.getAlbumStat();
            if (albumStatObj != null) {
                Long cachealbumStat = cache.get(albumStatObj);
                if (cachealbumStat == null) {
                    cachealbumStat = AlbumStatRealmProxy.insertOrUpdate(realm, albumStatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumStatIndex, objKey, cachealbumStat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.albumStatIndex, objKey);
            }

            AlbumDetailTextCache albumImageObj = object.getAlbumImage();
            if (albumImageObj != null) {
                Long cachealbumImage = cache.get(albumImageObj);
                if (cachealbumImage == null) {
                    cachealbumImage = AlbumImageRealmProxy.insertOrUpdate(realm, albumImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumImageIndex, objKey, cachealbumImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.albumImageIndex, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExplicitIndex, objKey, object.isExplicit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.isDeleted3(), false);
        }
    }

    /**
     * Wraps an existing row. The shared context is filled with realm, row and the column info for
     * AlbumDetailCache before construction, because injectObjectContext reads its state from that
     * holder, and a() is called right after.
     */
    public static AlbumRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.contextHolder.get();
        objectContext.g(realm, row, realm.T().g(AlbumDetailCache.class), false, Collections.<String>emptyList());
        AlbumRealmProxy obj = new AlbumRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values. Every column, including id
     * and the three links, is staged in one OsObjectBuilder and m1() is called last.
     */
    public static AlbumDetailCache update(Realm realm, AlbumColumnInfo columnInfo, AlbumDetailCache realmObject, AlbumDetailCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.l1(AlbumDetailCache.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.h1(columnInfo.idIndex, newObject.getId());
        builder.h1(columnInfo.nameIndex, newObject.getName());
        builder.V0(columnInfo.releasedAtIndex, newObject.getReleasedAt());
        builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt3());
        builder.V0(columnInfo.loadedAtIndex, newObject.getLoadedAt());
        builder.z0(columnInfo.isOfflineAlbumIndex, newObject.isOfflineAlbum());

        // Add all "object reference" fields
        ArtistEntity artistObj = newObject.getArtist();
        // Unlike copy, links go into the builder: null through b1, otherwise through d1 with the
        // cached managed copy or the target's copyOrUpdate result, always passing update true
        // whatever the caller asked.
        if (artistObj == null) {
            builder.b1(columnInfo.artistIndex);
        } else {
            ArtistEntity cachedartists = (ArtistEntity) cache.get(artistObj);
            if (cachedartists != null) {
                builder.d1(columnInfo.artistIndex, cachedartists);
            } else {
                builder.d1(columnInfo.artistIndex, ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.T().g(ArtistEntity.class), artistObj, true, cache, flags));
            }
        }

        AlbumPageInfoCache albumStatObj = newObject.getAlbumStat();
        if (albumStatObj == null) {
            builder.b1(columnInfo.albumStatIndex);
        } else {
            AlbumPageInfoCache cachedcacheAlbumStat = (AlbumPageInfoCache) cache.get(albumStatObj);
            if (cachedcacheAlbumStat != null) {
                builder.d1(columnInfo.albumStatIndex, cachedcacheAlbumStat);
            } else {
                builder.d1(columnInfo.albumStatIndex, AlbumStatRealmProxy.copyOrUpdate(realm, (AlbumStatRealmProxy.AlbumStatColumnInfo) realm.T().g(AlbumPageInfoCache.class), albumStatObj, true, cache, flags));
            }
        }

        AlbumDetailTextCache albumImageObj = newObject.getAlbumImage();
        if (albumImageObj == null) {
            builder.b1(columnInfo.albumImageIndex);
        } else {
            AlbumDetailTextCache cachedcacheAlbumImage = (AlbumDetailTextCache) cache.get(albumImageObj);
            if (cachedcacheAlbumImage != null) {
                builder.d1(columnInfo.albumImageIndex, cachedcacheAlbumImage);
            } else {
                builder.d1(columnInfo.albumImageIndex, AlbumImageRealmProxy.copyOrUpdate(realm, (AlbumImageRealmProxy.AlbumImageColumnInfo) realm.T().g(AlbumDetailTextCache.class), albumImageObj, true, cache, flags));
            }
        }
        // These two booleans are staged after the links, in schema order, and like every other
        // column they are added before m1().
        builder.z0(columnInfo.isExplicitIndex, newObject.isExplicit());
        builder.z0(columnInfo.isDeletedIndex, newObject.isDeleted3());

        builder.m1();
        // Returns the proxy that copyOrUpdate created for the found row, not newObject.
        return realmObject;
    }
}

/*
 * Maps the TrialInfo model onto a Realm object type named SubscriptionArtist with eight
 * properties: a string primary key id, a link to an Artist object, three integers and three
 * required strings. The nested class a resolves each property's column key from the schema, and
 * each instance reads and writes those columns through its ProxyState k, which Vb fills from the
 * context held in BaseRealm.v. Me, Le and We copy an object in through OsObjectBuilder, and Re,
 * Se, Te and Ue write rows directly with native Table calls. Oe copies a managed object back out
 * into a plain TrialInfo up to a depth limit. The copy and insert paths record source objects in a
 * caller-supplied map, so an object met again, such as a shared Artist, reuses the earlier result.
 */
package g.b;

import app.discovery.model.ArtistEntity;
import app.subscription.model.TrialInfo;
import g.b.internal.ColumnInfo;
import g.b.internal.RealmObjectProxy;
import g.b.internal.Row;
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

public class fh extends TrialInfo
    implements RealmObjectProxy, gh {

    /**
     * Holds one column key per SubscriptionArtist property, looked up by name: e is id, f artist,
     * g packIndex, h artistOrder, i sortCategory, j sortIndex, k sortName and l filterName.
     */
    public static final class a extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a(OsSchemaInfo schemaInfo) {
            // Eight is the number of addColumnDetails calls below and of properties declared in
            // Pe; keep all three in step when a property is added.
            super(8);
            // Column keys are looked up under the object type name SubscriptionArtist, the same
            // name Pe gives the schema, not under the Java class name TrialInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubscriptionArtist");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("artist", "artist", objectSchemaInfo);
            this.g = addColumnDetails("packIndex", "packIndex", objectSchemaInfo);
            this.h = addColumnDetails("artistOrder", "artistOrder", objectSchemaInfo);
            this.i = addColumnDetails("sortCategory", "sortCategory", objectSchemaInfo);
            this.j = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.k = addColumnDetails("sortName", "sortName", objectSchemaInfo);
            this.l = addColumnDetails("filterName", "filterName", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst field by field; both arguments must be instances
         * of this class a, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final fh.a src = (fh.a) rawSrc;
            final fh.a dst = (fh.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Schema for SubscriptionArtist, built once when the class loads; Qe hands out this same
     * instance instead of building a new one.
     */
    public static final OsObjectSchemaInfo i = Pe();

    /**
     * Column keys for the bound table, set by Vb; every accessor indexes the row with these.
     */
    public fh.a j;
    /**
     * Per-object binding state; it stays null until Vb runs, and Vb returns early once it is set,
     * so an object is bound only once.
     */
    public ProxyState<TrialInfo> k;

    public fh() {
        k.m();
    }

    /**
     * Binds this proxy to the context in BaseRealm.v: context.c() becomes j, and k is built around
     * this object and given the context's other four values. Ve and Me load that context with
     * objectContext.g just before new fh() and call objectContext.a() right after, so binding must
     * read it inside that window.
     */
    @Override
    public void Vb() {
        if (k != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        j = (fh.a) context.c();
        k = new ProxyState<TrialInfo>(this);
        k.o(context.e());
        k.p(context.f());
        k.l(context.b());
        k.n(context.d());
    }

    /**
     * Exposes k. Copy and insert code call Q8().f() to get the owning realm and Q8().g().V() to
     * get the row key.
     */
    @Override
    public ProxyState<?> Q8() {
        return k;
    }

    /**
     * Every getter calls k.f().m() before it touches the row. This one reads id as a string from
     * column j.e.
     */
    @Override
    public String a() {
        k.f().m();
        return k.g().R(j.e);
    }

    /**
     * When k.h() is false the call always ends in RealmException, whatever the value. The id of a
     * stored row is set only when the row is made, in Le, We, Re or Te.
     */
    @Override
    public void b(String value) {
        if (k.h()) {
            // Ignored while the object is still under construction.
            return;
        } else {
            k.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when Q reports the link column j.f as empty. Otherwise the linked row key from
     * r(j.f) goes to the owning realm's E, which yields an ArtistEntity; the field list passed to
     * E is empty.
     */
    @Override
    public ArtistEntity t() {
        k.f().m();
        if (k.g().Q(j.f)) {
            return null;
        }
        return k.f().E(ArtistEntity.class, k.g().r(j.f), false, Collections.<String>emptyList());
    }

    /**
     * Sets the artist link in two modes chosen by k.h(). If k.h() is true, nothing changes unless
     * k.d() is true and the names from k.e() do not include artist. A value for which
     * RealmObject.we is false is first replaced by realm.P0(value), and the link is written
     * through the table with row.e().M. If k.h() is false, a null value clears the link through M,
     * and any other value is linked by its row key through g.
     */
    @Override
    public void D(ArtistEntity value) {
        Realm realm = (Realm) k.f();
        if (k.h()) {
            if (!k.d()) return;
            if (k.e().contains("artist")) return;
            if (value != null && !RealmObject.we(value)) {
                value = realm.P0(value);
            }

            final Row row = k.g();
            if (value == null) {
                row.M(j.f);
            } else {
                k.c(value);
                // value is cast to RealmObjectProxy to read its row key, so a value that is not a
                // proxy at this point throws ClassCastException.
                row.e().M(j.f, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            k.f().m();
            if (value == null) {
                k.g().M(j.f);
                return;
            }
            k.c(value);
            k.g().g(j.f, ((RealmObjectProxy) value).Q8().g().V());
        }
    }

    /**
     * packIndex is stored as a long in column j.g and narrowed to int. A stored value outside int
     * range wraps: for example 4294967297, which is 2^32 + 1, reads back as 1.
     */
    @Override
    public int N5() {
        k.f().m();
        return (int) k.g().F(j.g);
    }

    /**
     * Same two modes as the other integer setters. With k.h() true, the write goes through the
     * table's N only when k.d() is true and is dropped otherwise; with k.h() false, it goes to the
     * row through h.
     */
    @Override
    public void Pc(int value) {
        if (k.h()) {
            if (!k.d()) return;
            final Row row = k.g();
            row.e().N(j.g, row.V(), value, true);
        } else {
            k.f().m();
            k.g().h(j.g, value);
        }
    }

    /**
     * Reads artistOrder from column j.h, narrowed from long to int as in N5.
     */
    @Override
    public int b6() {
        k.f().m();
        return (int) k.g().F(j.h);
    }

    /**
     * Writes artistOrder to column j.h in the same two modes as Pc.
     */
    @Override
    public void Ea(int value) {
        if (k.h()) {
            if (!k.d()) return;
            final Row row = k.g();
            row.e().N(j.h, row.V(), value, true);
        } else {
            k.f().m();
            k.g().h(j.h, value);
        }
    }

    /**
     * Reads sortCategory from column j.i, narrowed from long to int as in N5.
     */
    @Override
    public int C() {
        k.f().m();
        return (int) k.g().F(j.i);
    }

    /**
     * Writes sortCategory to column j.i in the same two modes as Pc.
     */
    @Override
    public void z(int value) {
        if (k.h()) {
            if (!k.d()) return;
            final Row row = k.g();
            row.e().N(j.i, row.V(), value, true);
        } else {
            k.f().m();
            k.g().h(j.i, value);
        }
    }

    /**
     * Reads sortIndex as a string from column j.j.
     */
    @Override
    public String B() {
        k.f().m();
        return k.g().R(j.j);
    }

    /**
     * Null is rejected with IllegalArgumentException in both modes. In the k.h() branch the check
     * comes after the k.d() test, so a null passed while k.d() is false returns quietly instead of
     * throwing.
     */
    @Override
    public void F(String value) {
        if (k.h()) {
            if (!k.d()) return;
            final Row row = k.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            }
            row.e().P(j.j, row.V(), value, true);
        } else {
            k.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            }
            k.g().a(j.j, value);
        }
    }

    /**
     * Reads sortName as a string from column j.k.
     */
    @Override
    public String E() {
        k.f().m();
        return k.g().R(j.k);
    }

    /**
     * Writes sortName to column j.k, with the same null rule and check order as F.
     */
    @Override
    public void G(String value) {
        if (k.h()) {
            if (!k.d()) return;
            final Row row = k.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
            }
            row.e().P(j.k, row.V(), value, true);
        } else {
            k.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
            }
            k.g().a(j.k, value);
        }
    }

    /**
     * Reads filterName as a string from column j.l.
     */
    @Override
    public String T() {
        k.f().m();
        return k.g().R(j.l);
    }

    /**
     * Writes filterName to column j.l, with the same null rule and check order as F.
     */
    @Override
    public void Q(String value) {
        if (k.h()) {
            if (!k.d()) return;
            final Row row = k.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
            }
            row.e().P(j.l, row.V(), value, true);
        } else {
            k.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
            }
            k.g().a(j.l, value);
        }
    }

    /**
     * Declares the eight SubscriptionArtist properties in the same order and with the same names
     * that class a registers, and builds the schema with d().
     */
    public static OsObjectSchemaInfo Pe() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubscriptionArtist", false, 8, 0);
        // id is the only property whose first flag is set, which matches its use as the key that
        // Me, Re, Se, Te and Ue search in column e.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        // artist is declared through the link form a, targets the object type named Artist and
        // carries no flags, unlike every other property.
        builder.a("", "artist", RealmFieldType.OBJECT, "Artist");
        builder.b("", "packIndex", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "artistOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "sortIndex", RealmFieldType.STRING, false, false, true);
        builder.b("", "sortName", RealmFieldType.STRING, false, false, true);
        builder.b("", "filterName", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Returns the schema held in i; nothing is rebuilt.
     */
    public static OsObjectSchemaInfo Qe() {
        return i;
    }

    /**
     * Builds new column info for this type from the given schema; each call makes a separate
     * instance.
     */
    public static fh.a Ne(OsSchemaInfo schemaInfo) {
        return new fh.a(schemaInfo);
    }

    /**
     * Wraps an existing row as a proxy. It loads the context with the realm, the row and this
     * type's column info from realm.T().g(TrialInfo.class), constructs fh while that context is
     * set, then calls objectContext.a(). Le uses it on the row its builder has just produced.
     */
    public static fh Ve(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.T().g(TrialInfo.class), false, Collections.<String>emptyList());
        fh obj = new fh();
        objectContext.a();
        return obj;
    }

    /**
     * Copies object into realm, or returns it unchanged when it is already a proxy of a realm at
     * the same path; a proxy whose realm has a different x is rejected. After that, a cached copy
     * is reused. With update true, a row with the same id is looked up and, if found, wrapped and
     * overwritten by We; a missing row or update false goes to Le, which creates a new row.
     */
    public static TrialInfo Me(Realm realm, fh.a columnInfo, TrialInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Q8().f() != null) {
                final BaseRealm otherRealm = objectProxy.Q8().f();
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // The cache is checked only after the realm checks, so an object already stored at this
        // path returns itself without a cache lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrialInfo) cachedRealmObject;
        } else {
            TrialInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l1(TrialInfo.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = table.i(pkColumnIndex, ((gh) object).a());
                // -1 means no row holds this id, for example when the id is new, so the update
                // turns into a create through Le.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row is wrapped while the context holds it, and the finally
                        // runs objectContext.a() even if construction throws. The proxy is cached
                        // before We runs, so a later lookup of the same source during the copy
                        // finds it.
                        objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new fh();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Le still receives the caller's update flag and passes it on to the Artist copy, even
            // though no row for this id existed.
            return (canUpdate) ? We(realm, columnInfo, realmObject, object, cache, flags) : Le(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Seven values go into an OsObjectBuilder keyed by column,
     * the row returned by builder.l1() is wrapped by Ve, and the artist link is then set on that
     * proxy through D. A cached Artist copy is reused; otherwise f2.Te copies it with the same
     * update flag.
     */
    public static TrialInfo Le(Realm realm, fh.a columnInfo, TrialInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrialInfo) cachedRealmObject;
        } else {
            gh realmObjectSource = (gh) newObject;

            Table table = realm.l1(TrialInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // artist is not among the builder values; it is set on the new proxy after the row
            // exists.
            builder.h1(columnInfo.e, realmObjectSource.a());
            builder.R0(columnInfo.g, realmObjectSource.N5());
            builder.R0(columnInfo.h, realmObjectSource.b6());
            builder.R0(columnInfo.i, realmObjectSource.C());
            builder.h1(columnInfo.j, realmObjectSource.B());
            builder.h1(columnInfo.k, realmObjectSource.E());
            builder.h1(columnInfo.l, realmObjectSource.T());

            fh realmObjectCopy = Ve(realm, builder.l1());
            // The copy is cached before the artist is copied, so if newObject is met again during
            // that nested copy, this copy is found.
            cache.put(newObject, realmObjectCopy);

            ArtistEntity artist = realmObjectSource.t();
            if (artist == null) {
                realmObjectCopy.D(null);
            } else {
                ArtistEntity cached = (ArtistEntity) cache.get(artist);
                if (cached != null) {
                    realmObjectCopy.D(cached);
                } else {
                    realmObjectCopy.D(f2.Te(realm, (f2.a) realm.T().g(ArtistEntity.class), artist, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Inserts object as a new row with native Table calls and returns its row key; a proxy already
     * stored at this path returns its own row key instead. A null id skips the search, so
     * createRowWithPrimaryKey receives null. Null strings and a null artist are simply not
     * written, whereas Te writes them as nulls.
     */
    public static long Re(Realm realm, TrialInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(TrialInfo.class);
        long tableNativePtr = table.getNativePtr();
        fh.a columnInfo = (fh.a) realm.T().g(TrialInfo.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = ((gh) object).a();
        if (primaryKeyValue != null) {
            // The cast to String relies on id being declared STRING in Pe.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A plain insert must not hit an existing primary key.
            Table.R(primaryKeyValue);
        }
        // The row key is cached before the artist is inserted, so if object is met again during
        // that nested insert, this row is found.
        cache.put(object, rowIndex);

        gh realmObjectSource = (gh) object;

        ArtistEntity artist = realmObjectSource.t();
        if (artist != null) {
            // An Artist already in the cache is linked by its cached row key; otherwise f2.Ye is
            // called and the key it returns is linked.
            Long cacheartist = cache.get(artist);
            if (cacheartist == null) {
                cacheartist = f2.Ye(realm, artist, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheartist, false);
        }
        // The integer columns are written unconditionally, because the int getters cannot yield
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmObjectSource.N5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmObjectSource.b6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmObjectSource.C(), false);
        String sortIndex = realmObjectSource.B();
        if (sortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, sortIndex, false);
        }
        String sortName = realmObjectSource.E();
        if (sortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, sortName, false);
        }
        String filterName = realmObjectSource.T();
        if (filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, filterName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of Re over an iterator, sharing one table pointer and one column info. Nothing is
     * returned; the caller reads row keys from cache.
     */
    public static void Se(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l1(TrialInfo.class);
        long tableNativePtr = table.getNativePtr();
        fh.a columnInfo = (fh.a) realm.T().g(TrialInfo.class);
        long pkColumnIndex = columnInfo.e;
        TrialInfo object = null;
        while (objects.hasNext()) {
            object = (TrialInfo) objects.next();
            // containsKey is used rather than a null check on get, so an object inserted earlier
            // in this pass, or by an earlier call with the same map, is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A proxy already stored at this path only records its own row key, and no
                    // columns are written for it.
                    if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.Q8().g().V());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((gh) object).a();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                gh realmObjectSource = (gh) object;

                ArtistEntity artist = realmObjectSource.t();
                if (artist != null) {
                    Long cacheartist = cache.get(artist);
                    if (cacheartist == null) {
                        cacheartist = f2.Ye(realm, artist, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheartist, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmObjectSource.N5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmObjectSource.b6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmObjectSource.C(), false);
                String sortIndex = realmObjectSource.B();
                if (sortIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, sortIndex, false);
                }
                String sortName = realmObjectSource.E();
                if (sortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, sortName, false);
                }
                String filterName = realmObjectSource.T();
                if (filterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, filterName, false);
                }
            }
        }
    }

    /**
     * Upsert form of Re. A row that already has this id is reused and overwritten instead of being
     * passed to Table.R. Every non-key column is written: null strings are stored with
     * nativeSetNull and a null artist clears the link with nativeNullifyLink, so no value from the
     * old row survives. Nested artists go through f2.af rather than f2.Ye.
     */
    public static long Te(Realm realm, TrialInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return objectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(TrialInfo.class);
        long tableNativePtr = table.getNativePtr();
        fh.a columnInfo = (fh.a) realm.T().g(TrialInfo.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = ((gh) object).a();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        gh realmObjectSource = (gh) object;

        ArtistEntity artist = realmObjectSource.t();
        if (artist != null) {
            Long cacheartist = cache.get(artist);
            if (cacheartist == null) {
                cacheartist = f2.af(realm, artist, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheartist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmObjectSource.N5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmObjectSource.b6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmObjectSource.C(), false);
        String sortIndex = realmObjectSource.B();
        if (sortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, sortIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String sortName = realmObjectSource.E();
        if (sortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, sortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String filterName = realmObjectSource.T();
        if (filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, filterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of Te over an iterator, with the same skip rules as Se: objects already in the
     * cache are ignored, and proxies at this path only record their row key.
     */
    public static void Ue(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l1(TrialInfo.class);
        long tableNativePtr = table.getNativePtr();
        fh.a columnInfo = (fh.a) realm.T().g(TrialInfo.class);
        long pkColumnIndex = columnInfo.e;
        TrialInfo object = null;
        while (objects.hasNext()) {
            object = (TrialInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.Q8().g().V());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((gh) object).a();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                gh realmObjectSource = (gh) object;

                ArtistEntity artist = realmObjectSource.t();
                if (artist != null) {
                    Long cacheartist = cache.get(artist);
                    if (cacheartist == null) {
                        cacheartist = f2.af(realm, artist, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheartist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmObjectSource.N5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmObjectSource.b6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmObjectSource.C(), false);
                String sortIndex = realmObjectSource.B();
                if (sortIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, sortIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String sortName = realmObjectSource.E();
                if (sortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, sortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String filterName = realmObjectSource.T();
                if (filterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, filterName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain TrialInfo from a managed one and descends into the artist at currentDepth +
     * 1. It returns null past maxDepth or for null input. The cache stores each source's copy with
     * the shallowest depth at which it was reached, so meeting a source again at a shallower depth
     * reuses the copy but fills it again. For example, with maxDepth 1, Oe(x, 2, 1, cache) returns
     * null at once; a copy cached at depth 1 and met again at depth 0 has cachedObject.a lowered
     * to 0, and its fields are copied again.
     */
    public static TrialInfo Oe(TrialInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrialInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrialInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The earlier copy was made at the same or a shallower depth, so it already went at
            // least as deep and is returned untouched.
            if (currentDepth >= cachedObject.a) {
                return (TrialInfo) cachedObject.b;
            } else {
                unmanagedObject = (TrialInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        gh unmanagedCopy = (gh) unmanagedObject;
        gh realmSource = (gh) realmObject;
        // Every field is copied through the setters of the plain object, including id through b.
        unmanagedCopy.b(realmSource.a());
        unmanagedCopy.D(f2.Ve(realmSource.t(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.Pc(realmSource.N5());
        unmanagedCopy.Ea(realmSource.b6());
        unmanagedCopy.z(realmSource.C());
        unmanagedCopy.F(realmSource.B());
        unmanagedCopy.G(realmSource.E());
        unmanagedCopy.Q(realmSource.T());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including the
     * artist link, by collecting them all in one OsObjectBuilder. A null artist is written as an
     * empty link with b1, a cached Artist copy is reused, and otherwise f2.Te copies the artist
     * with update true. Returns realmObject, which Me has already cached.
     */
    public static TrialInfo We(Realm realm, fh.a columnInfo, TrialInfo realmObject, TrialInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        gh realmObjectSource = (gh) newObject;
        Table table = realm.l1(TrialInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written as well; its value equals the one Me used to find this row.
        builder.h1(columnInfo.e, realmObjectSource.a());

        ArtistEntity artist = realmObjectSource.t();
        if (artist == null) {
            builder.b1(columnInfo.f);
        } else {
            ArtistEntity cached = (ArtistEntity) cache.get(artist);
            if (cached != null) {
                builder.d1(columnInfo.f, cached);
            } else {
                builder.d1(columnInfo.f, f2.Te(realm, (f2.a) realm.T().g(ArtistEntity.class), artist, true, cache, flags));
            }
        }
        builder.R0(columnInfo.g, realmObjectSource.N5());
        builder.R0(columnInfo.h, realmObjectSource.b6());
        builder.R0(columnInfo.i, realmObjectSource.C());
        builder.h1(columnInfo.j, realmObjectSource.B());
        builder.h1(columnInfo.k, realmObjectSource.E());
        builder.h1(columnInfo.l, realmObjectSource.T());

        // Writes the collected values into the existing row.
        builder.m1();
        return realmObject;
    }

    /**
     * Returns Invalid object without reading any column when RealmObject.ye is false. Otherwise it
     * lists every property, showing artist only as Artist or null rather than printing the linked
     * object.
     */
    @Override
    public String toString() {
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubscriptionArtist = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        stringBuilder.append(t() != null ? "Artist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packIndex:");
        stringBuilder.append(N5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistOrder:");
        stringBuilder.append(b6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortCategory:");
        stringBuilder.append(C());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(B());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortName:");
        stringBuilder.append(E());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterName:");
        stringBuilder.append(T());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row key with the 17 and 31 scheme; the two
     * 32-bit halves of the row key are XORed, so row 5 contributes 5. Proxies that equals accepts
     * always share these three parts, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = k.f().getPath();
        String tableName = k.g().e().t();
        long rowIndex = k.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are exactly fh, their realms agree on path, b0() and
     * version ID, and they point at the same table name and row key. A plain TrialInfo is
     * therefore never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || fh.class != o.getClass()) return false;

        fh aTrialInfo = (fh)o;

        BaseRealm otherRealm = aTrialInfo.k.f();
        BaseRealm thisRealm = k.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.b0() != otherRealm.b0()) return false;
        // Because version IDs are compared, two proxies of the same row whose realms report
        // different version IDs are not equal.
        if (!thisRealm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = k.g().e().t();
        String otherTableName = aTrialInfo.k.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (k.g().V() != aTrialInfo.k.g().V()) return false;

        return true;
    }
}

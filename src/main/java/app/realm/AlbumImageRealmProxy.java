/*
 * Maps an entity with a string primary key "id" and seven nullable string color fields onto rows
 * of the "AlbumImage" table. createExpectedObjectSchemaInfo describes the columns,
 * AlbumImageColumnInfo resolves their indices, and the instance getters and setters read or write
 * one row through proxyState using those indices. The static routines move unmanaged objects into
 * the table: copyOrUpdate and copy go through OsObjectBuilder, while insert and insertOrUpdate
 * write native cells directly. createDetachedCopy turns a row back into a plain object.
 * newInstance and copyOrUpdate fill the shared context from g.b.a.v with g(...) before
 * constructing a proxy and call a() afterwards, and Vb reads that same context.
 */
package app.realm;

import app.album.detail.cache.AlbumDetailTextCache;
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
 * Every accessor of the base type is overridden so that reads and writes go to the row held in
 * proxyState instead of to fields of the object itself.
 */
public class AlbumImageRealmProxy extends AlbumDetailTextCache implements o_2, AlbumImageRealmInterface {

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by Vb from the shared context; every getter and setter indexes the row through these
     * values.
     */
    public AlbumImageColumnInfo columnInfo;
    /**
     * Stays null until Vb runs; Vb uses that null as its only sign that binding has not happened
     * yet.
     */
    public k0<AlbumDetailTextCache> proxyState;

    /**
     * Holds one column index per persisted field. The index values come from the schema at run
     * time, so no code here may assume a fixed column order.
     */
    @SuppressWarnings("unused")
    public static final class AlbumImageColumnInfo extends c_2 {
        public long idIndex;
        public long dominantColorIndex;
        public long lightMutedColorIndex;
        public long darkMutedColorIndex;
        public long vibrantColorIndex;
        public long lightVibrantColorIndex;
        public long darkVibrantColorIndex;
        public long mutedColorIndex;

        /**
         * The 8 passed to super matches the eight indices resolved below. Adding a field needs a
         * new index here, a matching b(...) call in createExpectedObjectSchemaInfo, and a new line
         * in the copy method b.
         */
        public AlbumImageColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Every index below is resolved against this one object schema, looked up by the table
            // name "AlbumImage".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AlbumImage");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.dominantColorIndex = this.a("dominantColor", "dominantColor", objectSchemaInfo);
            this.lightMutedColorIndex = this.a("lightMutedColor", "lightMutedColor", objectSchemaInfo);
            this.darkMutedColorIndex = this.a("darkMutedColor", "darkMutedColor", objectSchemaInfo);
            this.vibrantColorIndex = this.a("vibrantColor", "vibrantColor", objectSchemaInfo);
            this.lightVibrantColorIndex = this.a("lightVibrantColor", "lightVibrantColor", objectSchemaInfo);
            this.darkVibrantColorIndex = this.a("darkVibrantColor", "darkVibrantColor", objectSchemaInfo);
            this.mutedColorIndex = this.a("mutedColor", "mutedColor", objectSchemaInfo);
        }

        // Copies the column indices of the first column info into the second one.
        @Override
        @SuppressWarnings("unchecked")
        public final void b(c_2 source, c_2 target) {
            // Both casts throw ClassCastException if either argument is a different column-info
            // subclass, so callers must pass two infos of this type.
            final AlbumImageColumnInfo src = (AlbumImageColumnInfo) source;
            final AlbumImageColumnInfo dst = (AlbumImageColumnInfo) target;
            dst.idIndex = src.idIndex;
            dst.dominantColorIndex = src.dominantColorIndex;
            dst.lightMutedColorIndex = src.lightMutedColorIndex;
            dst.darkMutedColorIndex = src.darkMutedColorIndex;
            dst.vibrantColorIndex = src.vibrantColorIndex;
            dst.lightVibrantColorIndex = src.lightVibrantColorIndex;
            dst.darkVibrantColorIndex = src.darkVibrantColorIndex;
            dst.mutedColorIndex = src.mutedColorIndex;
        }
    }

    public AlbumImageRealmProxy() {
        this.proxyState.m();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void Vb() {
        // Binding happens once: a second call returns here, and the realm, row and column info
        // from the first call stay in place.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled with g(...) in newInstance and copyOrUpdate just before a proxy is
        // constructed. If it holds column info for another type, the cast on the next line throws.
        final g.b.a.f_2 context = g.b.a.v.get();
        this.columnInfo = (AlbumImageColumnInfo) context.c();
        // The new state is created first and then receives four values from the context, so that
        // it is complete before any accessor uses it.
        this.proxyState = new k0<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * The static routines call Q8() on any o_2 object to reach its f() and g(), for example to
     * compare realm paths or to read the row index with V().
     */
    @Override
    public k0<?> Q8() {
        return this.proxyState;
    }

    @Override
    public String getId() {
        // Every getter calls f().m() before reading, then reads the string cell at its own column
        // index through R. No getter converts or defaults a null cell.
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // When h() is false, this method reaches the throw on every call. The id can therefore be
        // set only while the row is created, through createRowWithPrimaryKey or OsObjectBuilder.
        if (this.proxyState.h()) {
            // default value of the primary key is always ignored.
            return;
        }

        this.proxyState.f().m();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getDominantColor() {
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.dominantColorIndex);
    }

    @Override
    public void setDominantColor(String value) {
        // Setter pattern shared by the seven color fields. When h() is true, nothing is written if
        // d() is false. Otherwise the table from row.e() writes the value at row.V(), using O for
        // null and P for a string, both with a trailing true. When h() is false, f().m() runs
        // first, then n() stores null or a() stores the value.
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }

            final q_2 row = this.proxyState.g();
            if (value == null) {
                // Null needs its own call because the string write P takes a non-null value. The
                // same split appears in the direct branch below.
                row.e().O(columnInfo.dominantColorIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.dominantColorIndex, row.V(), value, true);
            }
            return;
        }

        // Called before the row write, as in every getter.
        this.proxyState.f().m();
        if (value == null) {
            this.proxyState.g().n(columnInfo.dominantColorIndex);
        } else {
            this.proxyState.g().a(columnInfo.dominantColorIndex, value);
        }
    }

    @Override
    public String getLightMutedColor() {
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.lightMutedColorIndex);
    }

    @Override
    public void setLightMutedColor(String value) {
        // Same flow as setDominantColor, applied to the lightMutedColor column.
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }

            final q_2 row = this.proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.lightMutedColorIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.lightMutedColorIndex, row.V(), value, true);
            }
            return;
        }

        this.proxyState.f().m();
        if (value == null) {
            this.proxyState.g().n(columnInfo.lightMutedColorIndex);
        } else {
            this.proxyState.g().a(columnInfo.lightMutedColorIndex, value);
        }
    }

    @Override
    public String getDarkMutedColor() {
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.darkMutedColorIndex);
    }

    @Override
    public void setDarkMutedColor(String value) {
        // Same flow as setDominantColor, applied to the darkMutedColor column.
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }

            final q_2 row = this.proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.darkMutedColorIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.darkMutedColorIndex, row.V(), value, true);
            }
            return;
        }

        this.proxyState.f().m();
        if (value == null) {
            this.proxyState.g().n(columnInfo.darkMutedColorIndex);
        } else {
            this.proxyState.g().a(columnInfo.darkMutedColorIndex, value);
        }
    }

    @Override
    public String getVibrantColor() {
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.vibrantColorIndex);
    }

    @Override
    public void setVibrantColor(String value) {
        // Same flow as setDominantColor, applied to the vibrantColor column.
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }

            final q_2 row = this.proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.vibrantColorIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.vibrantColorIndex, row.V(), value, true);
            }
            return;
        }

        this.proxyState.f().m();
        if (value == null) {
            this.proxyState.g().n(columnInfo.vibrantColorIndex);
        } else {
            this.proxyState.g().a(columnInfo.vibrantColorIndex, value);
        }
    }

    @Override
    public String getLightVibrantColor() {
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.lightVibrantColorIndex);
    }

    @Override
    public void setLightVibrantColor(String value) {
        // Same flow as setDominantColor, applied to the lightVibrantColor column.
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }

            final q_2 row = this.proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.lightVibrantColorIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.lightVibrantColorIndex, row.V(), value, true);
            }
            return;
        }

        this.proxyState.f().m();
        if (value == null) {
            this.proxyState.g().n(columnInfo.lightVibrantColorIndex);
        } else {
            this.proxyState.g().a(columnInfo.lightVibrantColorIndex, value);
        }
    }

    @Override
    public String getDarkVibrantColor() {
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.darkVibrantColorIndex);
    }

    @Override
    public void setDarkVibrantColor(String value) {
        // Same flow as setDominantColor, applied to the darkVibrantColor column.
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }

            final q_2 row = this.proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.darkVibrantColorIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.darkVibrantColorIndex, row.V(), value, true);
            }
            return;
        }

        this.proxyState.f().m();
        if (value == null) {
            this.proxyState.g().n(columnInfo.darkVibrantColorIndex);
        } else {
            this.proxyState.g().a(columnInfo.darkVibrantColorIndex, value);
        }
    }

    @Override
    public String getMutedColor() {
        this.proxyState.f().m();
        return proxyState.g().R(columnInfo.mutedColorIndex);
    }

    @Override
    public void setMutedColor(String value) {
        // Same flow as setDominantColor, applied to the mutedColor column.
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }

            final q_2 row = this.proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.mutedColorIndex, row.V(), true);
            } else {
                row.e().P(columnInfo.mutedColorIndex, row.V(), value, true);
            }
            return;
        }

        this.proxyState.f().m();
        if (value == null) {
            this.proxyState.g().n(columnInfo.mutedColorIndex);
        } else {
            this.proxyState.g().a(columnInfo.mutedColorIndex, value);
        }
    }

    /**
     * The 8 given to the builder matches the eight b(...) calls below. Only "id" passes true as
     * its first and last flag; the seven color fields pass false for all three flags.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2(
                "",
                "AlbumImage",
                false,
                8,
                0);

        builder.b("",
                "id",
                RealmFieldType.STRING,
                true,
                false,
                true);

        builder.b("",
                "dominantColor",
                RealmFieldType.STRING,
                false,
                false,
                false);

        builder.b("",
                "lightMutedColor",
                RealmFieldType.STRING,
                false,
                false,
                false);

        builder.b("",
                "darkMutedColor",
                RealmFieldType.STRING,
                false,
                false,
                false);

        builder.b("",
                "vibrantColor",
                RealmFieldType.STRING,
                false,
                false,
                false);

        builder.b("",
                "lightVibrantColor",
                RealmFieldType.STRING,
                false,
                false,
                false);

        builder.b("",
                "darkVibrantColor",
                RealmFieldType.STRING,
                false,
                false,
                false);

        builder.b("",
                "mutedColor",
                RealmFieldType.STRING,
                false,
                false,
                false);

        return builder.d();
    }

    /**
     * Returns the instance built when the class was initialised, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new info on each call, so each call resolves the indices again from the given
     * schema.
     */
    public static AlbumImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlbumImageColumnInfo(schemaInfo);
    }

    /**
     * Returns the object unchanged when it already belongs to a realm with the same path.
     * Otherwise it reuses any copy already recorded in cache. With update true and an existing row
     * whose id matches, it binds a fresh proxy to that row and overwrites it; in every other case
     * it creates a new row through copy.
     */
    public static AlbumDetailTextCache copyOrUpdate(l0 realm, AlbumImageColumnInfo columnInfo, AlbumDetailTextCache object, boolean update, Map<x0, o_2> cache, Set<v> flags) {
        // Only proxies for which a1.ve returns false and whose f() is non-null take this shortcut.
        // Any other object, including a plain AlbumDetailTextCache, goes on to be copied.
        if (object instanceof o_2 && !a1.ve(object)) {
            final o_2 proxy = (o_2) object;
            if (proxy.Q8().f() != null) {
                final g.b.a otherRealm = proxy.Q8().f();
                // A proxy whose x differs from this realm's x is rejected with an exception rather
                // than read.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path: the object is returned as it is, and nothing is written or added to
                // cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        // The cache maps source objects to managed results within one operation, so an object
        // reached twice yields a single row and the same proxy.
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlbumDetailTextCache) cachedRealmObject;
        }

        AlbumDetailTextCache realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(AlbumDetailTextCache.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((AlbumImageRealmInterface) object).getId();
            // table.i looks up the row whose id column equals the given id; -1 means no row
            // matched. For example, with update true and id "a1b" absent, rowIndex is -1 and the
            // method falls through to copy.
            long rowIndex = table.i(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The proxy must be constructed while the context holds this realm, row and
                    // column info, because Vb reads them from there.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AlbumImageRealmProxy();
                    cache.put(object, (o_2) realmObject);
                } finally {
                    // The finally block makes a() run even if constructing the proxy throws, so
                    // the context filled by g(...) is never left without the call to a().
                    objectContext.a();
                }
            } else {
                // No matching row, so the update flag is dropped and the object is inserted as
                // new.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // realmObject is non-null here, because canUpdate stays true only when a row was found
            // and the proxy was built.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from every field of newObject, including id, and returns a managed proxy
     * for it. The update flag is not used in the body shown.
     */
    public static AlbumDetailTextCache copy(l0 realm, AlbumImageColumnInfo columnInfo, AlbumDetailTextCache newObject, boolean update, Map<x0, o_2> cache, Set<v> flags) {
        // A cache hit returns the earlier result without building a second row for the same source
        // object.
        o_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlbumDetailTextCache) cachedRealmObject;
        }

        Table table = realm.l1(AlbumDetailTextCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.h1(columnInfo.idIndex, ((AlbumImageRealmInterface) newObject).getId());
        // Null colors are passed to h1 as they are, as are non-null ones.
        builder.h1(columnInfo.dominantColorIndex, ((AlbumImageRealmInterface) newObject).getDominantColor());
        builder.h1(columnInfo.lightMutedColorIndex, ((AlbumImageRealmInterface) newObject).getLightMutedColor());
        builder.h1(columnInfo.darkMutedColorIndex, ((AlbumImageRealmInterface) newObject).getDarkMutedColor());
        builder.h1(columnInfo.vibrantColorIndex, ((AlbumImageRealmInterface) newObject).getVibrantColor());
        builder.h1(columnInfo.lightVibrantColorIndex, ((AlbumImageRealmInterface) newObject).getLightVibrantColor());
        builder.h1(columnInfo.darkVibrantColorIndex, ((AlbumImageRealmInterface) newObject).getDarkVibrantColor());
        builder.h1(columnInfo.mutedColorIndex, ((AlbumImageRealmInterface) newObject).getMutedColor());

        // Create the underlying object and cache it
        q_2 row = builder.l1();
        AlbumImageRealmProxy managedCopy = newInstance(realm, row);
        // Registered before returning so later references to newObject in the same operation
        // resolve to this proxy.
        cache.put(newObject, (o_2) managedCopy);
        return managedCopy;
    }

    /**
     * Same context protocol as copyOrUpdate: g(...) first, then the constructor, then a(). Here
     * the column info comes from realm.T() rather than from a parameter.
     */
    public static AlbumImageRealmProxy newInstance(g.b.a realm, q_2 row) {
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        objectContext.g(realm, row, realm.T().g(AlbumDetailTextCache.class), false, Collections.<String> emptyList());
        AlbumImageRealmProxy obj = new AlbumImageRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes one object through native table calls and returns its row index. An object already
     * managed by a realm with the same path is not copied; its own row index from V() is returned.
     */
    public static long insert(l0 realm, AlbumDetailTextCache object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        Table table = realm.l1(AlbumDetailTextCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumImageColumnInfo columnInfo = (AlbumImageColumnInfo) realm.T().g(AlbumDetailTextCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AlbumImageRealmInterface) object).getId();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this id already exists, the key is passed to Table.R, and on return
            // the color writes below target that existing row.
            Table.R(primaryKeyValue);
        }
        // Recorded before the fields are written, so the map holds the row index even while the
        // column writes are still under way.
        cache.put(object, rowIndex);
        String realmGet$dominantColor = ((AlbumImageRealmInterface) object).getDominantColor();
        // Only non-null colors are written. For a new row, a null color leaves the column at
        // whatever the row was created with; for an existing row, a null color leaves the old
        // value in place.
        if (realmGet$dominantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
        }
        String realmGet$lightMutedColor = ((AlbumImageRealmInterface) object).getLightMutedColor();
        if (realmGet$lightMutedColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
        }
        String realmGet$darkMutedColor = ((AlbumImageRealmInterface) object).getDarkMutedColor();
        if (realmGet$darkMutedColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
        }
        String realmGet$vibrantColor = ((AlbumImageRealmInterface) object).getVibrantColor();
        if (realmGet$vibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
        }
        String realmGet$lightVibrantColor = ((AlbumImageRealmInterface) object).getLightVibrantColor();
        if (realmGet$lightVibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
        }
        String realmGet$darkVibrantColor = ((AlbumImageRealmInterface) object).getDarkVibrantColor();
        if (realmGet$darkVibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
        }
        String realmGet$mutedColor = ((AlbumImageRealmInterface) object).getMutedColor();
        if (realmGet$mutedColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are resolved once before the loop and reused for every
     * object. Each object is handled as in insert.
     */
    public static void insertAll(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(AlbumDetailTextCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumImageColumnInfo columnInfo = (AlbumImageColumnInfo) realm.T().g(AlbumDetailTextCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        AlbumDetailTextCache object = null;
        while (objects.hasNext()) {
            object = (AlbumDetailTextCache) objects.next();
            // Objects already present in cache are skipped, so duplicates in the iterator and
            // objects written earlier in the same operation are processed once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                // A managed object from the same realm path is only recorded under its existing
                // row index; none of its fields are written again.
                cache.put(object, ((o_2) object).Q8().g().V());
                continue;
            }
            String primaryKeyValue = ((AlbumImageRealmInterface) object).getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // An existing row is handled as in insert: the key goes to Table.R before the
                // colors are written.
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$dominantColor = ((AlbumImageRealmInterface) object).getDominantColor();
            if (realmGet$dominantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
            }
            String realmGet$lightMutedColor = ((AlbumImageRealmInterface) object).getLightMutedColor();
            if (realmGet$lightMutedColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
            }
            String realmGet$darkMutedColor = ((AlbumImageRealmInterface) object).getDarkMutedColor();
            if (realmGet$darkMutedColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
            }
            String realmGet$vibrantColor = ((AlbumImageRealmInterface) object).getVibrantColor();
            if (realmGet$vibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
            }
            String realmGet$lightVibrantColor = ((AlbumImageRealmInterface) object).getLightVibrantColor();
            if (realmGet$lightVibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
            }
            String realmGet$darkVibrantColor = ((AlbumImageRealmInterface) object).getDarkVibrantColor();
            if (realmGet$darkVibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
            }
            String realmGet$mutedColor = ((AlbumImageRealmInterface) object).getMutedColor();
            if (realmGet$mutedColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
            }
        }
    }

    /**
     * Like insert, except that a row found by id is reused directly, with no call to Table.R.
     * Every color column is written, with null written as null.
     */
    public static long insertOrUpdate(l0 realm, AlbumDetailTextCache object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        Table table = realm.l1(AlbumDetailTextCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumImageColumnInfo columnInfo = (AlbumImageColumnInfo) realm.T().g(AlbumDetailTextCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AlbumImageRealmInterface) object).getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a matching id keeps its row index, and that row is
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$dominantColor = ((AlbumImageRealmInterface) object).getDominantColor();
        // Unlike insert, null here clears the cell. Example: a row holding a dominantColor string
        // updated from an object whose dominantColor is null ends up with null in that column.
        if (realmGet$dominantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, false);
        }
        String realmGet$lightMutedColor = ((AlbumImageRealmInterface) object).getLightMutedColor();
        if (realmGet$lightMutedColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, false);
        }
        String realmGet$darkMutedColor = ((AlbumImageRealmInterface) object).getDarkMutedColor();
        if (realmGet$darkMutedColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, false);
        }
        String realmGet$vibrantColor = ((AlbumImageRealmInterface) object).getVibrantColor();
        if (realmGet$vibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, false);
        }
        String realmGet$lightVibrantColor = ((AlbumImageRealmInterface) object).getLightVibrantColor();
        if (realmGet$lightVibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, false);
        }
        String realmGet$darkVibrantColor = ((AlbumImageRealmInterface) object).getDarkVibrantColor();
        if (realmGet$darkVibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, false);
        }
        String realmGet$mutedColor = ((AlbumImageRealmInterface) object).getMutedColor();
        if (realmGet$mutedColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup and one column info across the loop,
     * and skipping objects already present in cache.
     */
    public static void insertOrUpdateAll(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(AlbumDetailTextCache.class);
        long tableNativePtr = table.getNativePtr();
        AlbumImageColumnInfo columnInfo = (AlbumImageColumnInfo) realm.T().g(AlbumDetailTextCache.class);
        long pkColumnIndex = columnInfo.idIndex;
        AlbumDetailTextCache object = null;
        while (objects.hasNext()) {
            object = (AlbumDetailTextCache) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-path managed objects keep their current row; only the index is recorded.
            if (object instanceof o_2 && !a1.ve(object) && ((o_2) object).Q8().f() != null && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((o_2) object).Q8().g().V());
                continue;
            }
            String primaryKeyValue = ((AlbumImageRealmInterface) object).getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A matching id reuses its row, so a later object with the same id overwrites the
            // colors written by an earlier one.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$dominantColor = ((AlbumImageRealmInterface) object).getDominantColor();
            // Nulls are written explicitly, as in insertOrUpdate, so each color column ends with
            // this object's value.
            if (realmGet$dominantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, realmGet$dominantColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, false);
            }
            String realmGet$lightMutedColor = ((AlbumImageRealmInterface) object).getLightMutedColor();
            if (realmGet$lightMutedColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, realmGet$lightMutedColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, false);
            }
            String realmGet$darkMutedColor = ((AlbumImageRealmInterface) object).getDarkMutedColor();
            if (realmGet$darkMutedColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, realmGet$darkMutedColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, false);
            }
            String realmGet$vibrantColor = ((AlbumImageRealmInterface) object).getVibrantColor();
            if (realmGet$vibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, realmGet$vibrantColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, false);
            }
            String realmGet$lightVibrantColor = ((AlbumImageRealmInterface) object).getLightVibrantColor();
            if (realmGet$lightVibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, realmGet$lightVibrantColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, false);
            }
            String realmGet$darkVibrantColor = ((AlbumImageRealmInterface) object).getDarkVibrantColor();
            if (realmGet$darkVibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, realmGet$darkVibrantColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, false);
            }
            String realmGet$mutedColor = ((AlbumImageRealmInterface) object).getMutedColor();
            if (realmGet$mutedColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, realmGet$mutedColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged AlbumDetailTextCache holding the row's eight values. It returns null
     * when currentDepth exceeds maxDepth or realmObject is null. cache stores each result with the
     * smallest depth at which it was reached.
     */
    public static AlbumDetailTextCache createDetachedCopy(AlbumDetailTextCache realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        o_2.a<x0> cachedObject = cache.get(realmObject);
        AlbumDetailTextCache unmanagedObject;
        // First visit: the new plain object is cached with its depth before the fields are copied,
        // so a later visit to the same row finds it.
        if (cachedObject == null) {
            unmanagedObject = new AlbumDetailTextCache();
            cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
        } else {
            // Revisits at the same or a greater depth return the cached object unchanged. Example:
            // cached at depth 2 and reached again at depth 3, so 3 >= 2 and the object is
            // returned. Reached at depth 1 instead, 1 < 2, so the recorded depth becomes 1 and the
            // fields below are copied again.
            if (currentDepth >= cachedObject.a) {
                return (AlbumDetailTextCache) cachedObject.b;
            }
            unmanagedObject = (AlbumDetailTextCache) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        l0 objectRealm = (l0) ((o_2) realmObject).Q8().f();
        // setId is called on the plain object here, so the primary-key check in this proxy's setId
        // does not apply.
        unmanagedObject.setId(((AlbumImageRealmInterface) realmObject).getId());
        unmanagedObject.setDominantColor(((AlbumImageRealmInterface) realmObject).getDominantColor());
        unmanagedObject.setLightMutedColor(((AlbumImageRealmInterface) realmObject).getLightMutedColor());
        unmanagedObject.setDarkMutedColor(((AlbumImageRealmInterface) realmObject).getDarkMutedColor());
        unmanagedObject.setVibrantColor(((AlbumImageRealmInterface) realmObject).getVibrantColor());
        unmanagedObject.setLightVibrantColor(((AlbumImageRealmInterface) realmObject).getLightVibrantColor());
        unmanagedObject.setDarkVibrantColor(((AlbumImageRealmInterface) realmObject).getDarkVibrantColor());
        unmanagedObject.setMutedColor(((AlbumImageRealmInterface) realmObject).getMutedColor());
        return unmanagedObject;
    }

    /**
     * Writes all eight values from newObject into the row behind realmObject and returns
     * realmObject. The id is added as well, and must be the same id copyOrUpdate used to find the
     * row.
     */
    public static AlbumDetailTextCache update(l0 realm, AlbumImageColumnInfo columnInfo, AlbumDetailTextCache realmObject, AlbumDetailTextCache newObject, Map<x0, o_2> cache, Set<v> flags) {
        Table table = realm.l1(AlbumDetailTextCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idIndex, ((AlbumImageRealmInterface) newObject).getId());
        builder.h1(columnInfo.dominantColorIndex, ((AlbumImageRealmInterface) newObject).getDominantColor());
        builder.h1(columnInfo.lightMutedColorIndex, ((AlbumImageRealmInterface) newObject).getLightMutedColor());
        builder.h1(columnInfo.darkMutedColorIndex, ((AlbumImageRealmInterface) newObject).getDarkMutedColor());
        builder.h1(columnInfo.vibrantColorIndex, ((AlbumImageRealmInterface) newObject).getVibrantColor());
        builder.h1(columnInfo.lightVibrantColorIndex, ((AlbumImageRealmInterface) newObject).getLightVibrantColor());
        builder.h1(columnInfo.darkVibrantColorIndex, ((AlbumImageRealmInterface) newObject).getDarkVibrantColor());
        builder.h1(columnInfo.mutedColorIndex, ((AlbumImageRealmInterface) newObject).getMutedColor());
        // m1() is called in place of the l1() that copy uses to create a row, so no new row is
        // made here.
        builder.m1();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When a1.ye returns false for this proxy, none of the getters are called and a fixed text
        // is returned.
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlbumImage = proxy[");
        stringBuilder.append("{id:");
        // The id is appended as it is; StringBuilder prints a null as "null", the same text the
        // ternaries below produce for null colors.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dominantColor:");
        stringBuilder.append(getDominantColor() != null ? getDominantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lightMutedColor:");
        stringBuilder.append(getLightMutedColor() != null ? getLightMutedColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{darkMutedColor:");
        stringBuilder.append(getDarkMutedColor() != null ? getDarkMutedColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vibrantColor:");
        stringBuilder.append(getVibrantColor() != null ? getVibrantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lightVibrantColor:");
        stringBuilder.append(getLightVibrantColor() != null ? getLightVibrantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{darkVibrantColor:");
        stringBuilder.append(getDarkVibrantColor() != null ? getDarkVibrantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutedColor:");
        stringBuilder.append(getMutedColor() != null ? getMutedColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and row index, the same three values
        // equals compares. Equal proxies therefore get equal hashes.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high and low halves. Example:
        // 4294967297 >>> 32 is 1, 4294967297 ^ 1 is 4294967296, and the cast to int gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only if they match on realm path, b0(), the version id from A, table
        // name and row index. Two views of the same row at different versions are therefore not
        // equal.
        if (this == o) return true;
        // Requires the exact class, so a plain AlbumDetailTextCache or any subclass never equals a
        // proxy.
        if (o == null || AlbumImageRealmProxy.class != o.getClass()) return false;

        AlbumImageRealmProxy aAlbumImage = (AlbumImageRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aAlbumImage.proxyState.f().getPath();
        // Two null paths count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.f().b0() != aAlbumImage.proxyState.f().b0()) return false;
        if (!this.proxyState.f().A.getVersionID().equals(aAlbumImage.proxyState.f().A.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().e().t();
        String otherTableName = aAlbumImage.proxyState.g().e().t();
        // Table names use the same null handling as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once realm, version and table already match, because a row index alone
        // does not identify a row across tables.
        return proxyState.g().V() == aAlbumImage.proxyState.g().V();
    }
}

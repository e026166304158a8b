/*
 * Maps the UserProfileEntity model onto a table of thirteen properties: three strings, four longs,
 * three booleans and three links to Demographics, UserStat and UserBlockStatus. The
 * realmGet$/realmSet$ accessors send each read and write through proxyState to the Row behind this
 * object, using column keys held in UserProfileColumnInfo. The static methods move data into the
 * store: copyOrUpdate, copy and update go through OsObjectBuilder and return managed proxies,
 * while insert and insertOrUpdate write straight to the native table and return row keys.
 * createDetachedCopy goes the other way, producing plain objects up to a depth limit. Every
 * recursive path shares one cache map, so each source object is written once, and a proxy must
 * only be built after BaseRealm.v's context has been filled, because Vb reads its column info and
 * settings from that context.
 */
package app.realm;

import app.blocking.model.UserBlockStatus;
import app.demographics.model.Demographics;
import f.a.e.i3.user.model.UserProfileEntity;
import f.a.e.i3.user.model.UserStat;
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
 * Stands in for a managed UserProfileEntity. It extends the entity so callers see the same type,
 * and it overrides the getter and setter of each of the thirteen properties so values come from
 * the Row held by proxyState and not from inherited fields. The static methods below are the entry
 * points for copying, inserting and detaching this type, and they find columns through
 * UserProfileColumnInfo keys, not by property name.
 */
public class UserProfileRealmProxy extends UserProfileEntity implements RealmObjectProxy, UserProfileRealmInterface {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchema, and handed out
     * unchanged by getExpectedObjectSchemaInfo. It describes the thirteen properties that
     * UserProfileColumnInfo later resolves into column keys.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

    /**
     * Column keys for this proxy's table. Vb assigns them from the BaseRealm.v context, so the
     * field is null until Vb has run, and every accessor below depends on it.
     */
    public UserProfileColumnInfo columnInfo;
    /**
     * Per-object state used by all accessors. proxyState.f() supplies the BaseRealm, as equals
     * shows by its declared type, and proxyState.g() supplies the Row the values live in. Vb
     * creates it, and Q8 exposes it to other proxies, which read a linked object's row through it.
     */
    public ProxyState<UserProfileEntity> proxyState;

    public UserProfileRealmProxy() {
        proxyState.m();
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls m() on the realm from proxyState.f() before it reads the row, and each
        // setter does the same on its second branch. Keep that call first in any new accessor so
        // it runs before a column is read or written.
        proxyState.f().m();
        // The cell is chosen by the column key, not by the property name. R returns a value that
        // is cast to String here.
        return (java.lang.String) proxyState.g().R(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // id cannot be changed through this proxy. When proxyState.h() is false the setter calls
        // m() on the realm and then throws with the primary-key message. When h() is true it
        // returns without writing, so passing an id through this setter never changes the stored
        // row.
        if (!proxyState.h()) {
            proxyState.f().m();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // There are two write paths, chosen by proxyState.h(). On the first, nothing is written
        // unless proxyState.d() is true, and the write goes through the row's e() object with the
        // column key and the row's V() value. On the second, m() is called on the realm and the
        // value is written into the row with a().
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The null check comes after the d() check. On the h() path, therefore, a null name is
            // dropped without an exception whenever d() is false, and only throws once d() is
            // true.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.e().P(columnInfo.nameColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.g().a(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two-path pattern as realmSet$name. On the h() path, a null description also throws
        // only once the d() check has passed.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            // The string written here is the caller's value as given; nothing trims it or checks
            // it for emptiness.
            row.e().P(columnInfo.descriptionColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            this.proxyState.g().a(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public Demographics realmGet$demographics() {
        this.proxyState.f().m();
        // When Q reports the link cell empty, no Demographics is attached and the getter returns
        // null. Otherwise the linked row key from r(...) is handed, with the target class, to the
        // realm's E, and the result is cast to Demographics.
        if (this.proxyState.g().Q(columnInfo.demographicsColKey)) {
            return null;
        }
        return (Demographics) this.proxyState.f().E(Demographics.class, this.proxyState.g().r(columnInfo.demographicsColKey), false, Collections.emptyList());
    }

    @Override
    public void realmSet$demographics(Demographics value) {
        // The cast to Realm runs before either branch, so proxyState.f() must be a Realm here; any
        // other BaseRealm subtype fails with ClassCastException. Both branches store only the
        // linked object's row key in this row.
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.h()) {
            // On the h() path the link is left as it is when d() is false, or when proxyState.e()
            // contains the name "demographics". That string must match the property name exactly
            // for the exclusion to apply.
            if (!this.proxyState.d()) {
                return;
            } else if (this.proxyState.e().contains("demographics")) {
                return;
            }
            // If RealmObject.we returns false for the value, it is first passed to realm.P0 and
            // the result replaces it. The link written below is then the row key of what P0
            // returned, not of the caller's object.
            if (value != null && !RealmObject.we(value)) {
                value = realm.P0(value);
            }
            Row row = this.proxyState.g();
            // A null value clears the link with M on the row. A non-null value is passed to
            // proxyState.c first, and only then is its row key, read through its own Q8().g().V(),
            // written into this row's column.
            if (value == null) {
                row.M(columnInfo.demographicsColKey);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.demographicsColKey, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            // The second path has no we/P0 step. The value is cast straight to RealmObjectProxy,
            // so a non-null argument must already be a proxy.
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(columnInfo.demographicsColKey);
            } else {
                proxyState.c(value);
                this.proxyState.g().g(columnInfo.demographicsColKey, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    @Override
    public UserStat realmGet$stat() {
        this.proxyState.f().m();
        // Same shape as realmGet$demographics: an empty cell gives null, otherwise the linked
        // UserStat is returned through E.
        if (this.proxyState.g().Q(columnInfo.statColKey)) {
            return null;
        }
        return (UserStat) this.proxyState.f().E(UserStat.class, this.proxyState.g().r(columnInfo.statColKey), false, Collections.emptyList());
    }

    @Override
    public void realmSet$stat(UserStat value) {
        // Mirrors realmSet$demographics step for step. Only the column key and the excluded
        // property name "stat" differ.
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            } else if (this.proxyState.e().contains("stat")) {
                return;
            }
            if (value != null && !RealmObject.we(value)) {
                value = realm.P0(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.M(columnInfo.statColKey);
            } else {
                // proxyState.c receives the value before its row key is read and linked, just as
                // in the demographics setter.
                proxyState.c(value);
                row.e().M(columnInfo.statColKey, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(columnInfo.statColKey);
            } else {
                proxyState.c(value);
                this.proxyState.g().g(columnInfo.statColKey, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.f().m();
        // The flag is read with D and cast to boolean. It has no null case, so the getter always
        // returns true or false.
        return (boolean) proxyState.g().D(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // Boolean and long setters have no null case. They differ from the string setters only in
        // calling K or N on the row's e() object on the first path, and A or h on the row on the
        // second.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isDeletedColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().A(columnInfo.isDeletedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$playlistUpdatedAt() {
        proxyState.f().m();
        // playlistUpdatedAt, uploadedAt, updatedAt and createdAt are INTEGER columns read with F
        // and cast to long. No conversion or unit is applied anywhere in this class.
        return (long) proxyState.g().F(columnInfo.playlistUpdatedAtColKey);
    }

    @Override
    public void realmSet$playlistUpdatedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Same first-path write as the other long setters: the row's e() object receives the
            // column key, the row's V() value and the long.
            row.e().N(columnInfo.playlistUpdatedAtColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().h(columnInfo.playlistUpdatedAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$uploadedAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.uploadedAtColKey);
    }

    @Override
    public void realmSet$uploadedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.uploadedAtColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().h(columnInfo.uploadedAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updatedAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.updatedAtColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().h(columnInfo.updatedAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().N(columnInfo.createdAtColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().h(columnInfo.createdAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFavorite() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isFavoriteColKey);
    }

    @Override
    public void realmSet$isFavorite(boolean value) {
        // isFavorite follows the same boolean pattern as isDeleted; only the column key differs.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isFavoriteColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().A(columnInfo.isFavoriteColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOfficial() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isOfficialColKey);
    }

    @Override
    public void realmSet$isOfficial(boolean value) {
        // isOfficial also follows that pattern, with its own column key.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.e().K(columnInfo.isOfficialColKey, row.V(), value, true);
        } else {
            this.proxyState.f().m();
            this.proxyState.g().A(columnInfo.isOfficialColKey, value);
        }
    }

    @Override
    public UserBlockStatus realmGet$userBlockStatus() {
        this.proxyState.f().m();
        // Third link getter, identical in shape to the other two: an empty cell gives null.
        if (this.proxyState.g().Q(columnInfo.userBlockStatusColKey)) {
            return null;
        }
        return (UserBlockStatus) this.proxyState.f().E(UserBlockStatus.class, this.proxyState.g().r(columnInfo.userBlockStatusColKey), false, Collections.emptyList());
    }

    @Override
    public void realmSet$userBlockStatus(UserBlockStatus value) {
        // Identical in shape to realmSet$demographics, with "userBlockStatus" as the name checked
        // in proxyState.e().
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            } else if (this.proxyState.e().contains("userBlockStatus")) {
                return;
            }
            if (value != null && !RealmObject.we(value)) {
                value = realm.P0(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.M(columnInfo.userBlockStatusColKey);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.userBlockStatusColKey, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(columnInfo.userBlockStatusColKey);
            } else {
                proxyState.c(value);
                this.proxyState.g().g(columnInfo.userBlockStatusColKey, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    @Override
    public void Vb() {
        // Initialisation happens only once. A second call finds proxyState already set and
        // returns, so the context is read only on the first call.
        if (this.proxyState != null) {
            return;
        }

        // The context is whatever BaseRealm.v.get() returns at this moment. That is why
        // newProxyInstance and copyOrUpdate fill it with objectContext.g(...) just before building
        // a proxy. c() supplies the column info, cast here to UserProfileColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (UserProfileColumnInfo) context.c();

        // Four more values from the context are copied into the new ProxyState through o, p, l and
        // n. After this the context is not read again.
        this.proxyState = new ProxyState<UserProfileEntity>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    public String toString() {
        // When RealmObject.ye returns false for this object, the fixed text "Invalid object" is
        // returned and no accessor is called.
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        // The output has the form "UserProfile = proxy[{id:...},{name:...},...]". Linked objects
        // print only a type label or "null", never their contents, so toString does not read the
        // linked rows' fields.
        StringBuilder stringBuilder = new StringBuilder("UserProfile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demographics:");
        // The label printed for a present Demographics is "UserDemographics", the schema name from
        // createExpectedObjectSchema, not the Java class name.
        stringBuilder.append(realmGet$demographics() != null ? "UserDemographics" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stat:");
        stringBuilder.append(realmGet$stat() != null ? "UserStat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlistUpdatedAt:");
        stringBuilder.append(realmGet$playlistUpdatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAt:");
        stringBuilder.append(realmGet$uploadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavorite:");
        stringBuilder.append(realmGet$isFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfficial:");
        stringBuilder.append(realmGet$isOfficial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBlockStatus:");
        stringBuilder.append(realmGet$userBlockStatus() != null ? "UserBlockStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row key. These are a subset of
        // what equals compares, so proxies that are equal always hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        // A null path or table name adds 0 instead of throwing. Worked example with both null and
        // row key 5: 17, then 31*17+0 = 527, then 31*527+0 = 16337, then 31*16337+5 = 506452.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into 32 bits by xoring its high half into its low half
        // before the int cast. For a key below 2^32 the high half is zero, so the key itself is
        // added, as in 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact class UserProfileRealmProxy can match. A plain UserProfileEntity or a
        // subclass is never equal to this proxy, even when every field agrees.
        if (o == null || UserProfileRealmProxy.class != o.getClass()) return false;

        UserProfileRealmProxy aUserProfile = (UserProfileRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserProfile.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, both realms must give the same b0() result and the same getVersionID()
        // through their A field. Proxies whose realms report different version IDs are therefore
        // unequal, even for the same row.
        if (realm.b0() != otherRealm.b0()) return false;
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aUserProfile.proxyState.g().e().t();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row key from V(). Equal proxies therefore point to the same row of
        // the same table in realms that agree on path, b0() and version ID.
        if (proxyState.g().V() != aUserProfile.proxyState.g().V()) return false;

        return true;
    }

    /**
     * Turns a UserProfileEntity into a managed one inside realm. It returns the input itself when
     * it already belongs to a realm with the same path, and the cached result when this source was
     * handled earlier in the same call tree. It returns the updated existing row when update is
     * set and a row with the same id exists, and otherwise a new copy.
     */
    public static UserProfileEntity copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfileEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This shortcut applies only to proxies for which RealmObject.ve returns false. Plain
        // entities, and proxies for which it returns true, go on to the cache and copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose realm has a different x than the target realm is rejected. The
            // exception text says objects from other threads cannot be copied. The path check
            // comes second, so a same-path proxy whose realm has a different x still throws.
            if (cachedRealmObject.Q8().f() != null && cachedRealmObject.Q8().f().x != realm.x) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (cachedRealmObject.Q8().f() != null && cachedRealmObject.Q8().f().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // cache is keyed by source object and shared by the whole recursive copy. An object
        // reachable through several links therefore becomes one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfileEntity) cachedRealmObject;
        } else {
            UserProfileEntity realmObject = null;
            boolean canUpdate = update;
            // update is only a request. If the id lookup returns -1, canUpdate becomes false and
            // the object is copied as new; for example, update = true with an id that no row has
            // ends in copy(...).
            if (canUpdate) {
                Table table = realm.l1(UserProfileEntity.class);
                long rowIndex = table.i(columnInfo.idColKey, ((UserProfileRealmInterface) object).realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // g is given the realm, the found row and the column info, and Vb later
                        // reads its column info and settings from this same context, so g must run
                        // before the proxy is built. a() sits in finally so it runs even if
                        // building the proxy throws.
                        objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new UserProfileRealmProxy();
                        // The proxy for the existing row is cached before update runs, so nested
                        // copies that reach the same source object reuse it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Both branches receive the same cache and flags, so objects cached by either path
            // stay visible to the other during recursion.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Wraps an existing row in a new proxy. It fills the BaseRealm.v context with the row and with
     * the column info that realm.T() returns for UserProfileEntity, builds the proxy while that
     * context is set, and then calls a() on the context.
     */
    public static UserProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.T().g(UserProfileEntity.class), false, Collections.<String> emptyList());
        UserProfileRealmProxy proxy = new UserProfileRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. The cache check comes
     * first, so a source object met again returns the proxy already made for it.
     */
    public static UserProfileEntity copy(Realm realm, UserProfileColumnInfo columnInfo, UserProfileEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfileEntity) cachedRealmObject;
        } else {
            Table table = realm.l1(UserProfileEntity.class);
            // The builder collects values by column key and type: h1 for the strings, z0 for the
            // booleans and V0 for the longs. All scalar values, id included, are staged before the
            // row is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.h1(columnInfo.idColKey, ((UserProfileRealmInterface) newObject).realmGet$id());
            builder.h1(columnInfo.nameColKey, ((UserProfileRealmInterface) newObject).realmGet$name());
            builder.h1(columnInfo.descriptionColKey, ((UserProfileRealmInterface) newObject).realmGet$description());
            builder.z0(columnInfo.isDeletedColKey, ((UserProfileRealmInterface) newObject).realmGet$isDeleted());
            builder.V0(columnInfo.playlistUpdatedAtColKey, ((UserProfileRealmInterface) newObject).realmGet$playlistUpdatedAt());
            builder.V0(columnInfo.uploadedAtColKey, ((UserProfileRealmInterface) newObject).realmGet$uploadedAt());
            builder.V0(columnInfo.updatedAtColKey, ((UserProfileRealmInterface) newObject).realmGet$updatedAt());
            builder.V0(columnInfo.createdAtColKey, ((UserProfileRealmInterface) newObject).realmGet$createdAt());
            builder.z0(columnInfo.isFavoriteColKey, ((UserProfileRealmInterface) newObject).realmGet$isFavorite());
            builder.z0(columnInfo.isOfficialColKey, ((UserProfileRealmInterface) newObject).realmGet$isOfficial());

            // Create the underlying object and cache it before setting any object references
            boolean canUpdate = update;
            // builder.l1() gives the Row that newProxyInstance wraps. The proxy goes into the
            // cache at once, so a linked object that leads back to newObject during the nested
            // copies below gets this proxy instead of creating a second row.
            UserProfileRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm objects
            Demographics demographicsObj = ((UserProfileRealmInterface) newObject).realmGet$demographics();
            // Each link has three cases: a null source clears the link, a source already in the
            // cache reuses its managed counterpart, and anything else is handled by the linked
            // type's own copyOrUpdate. That call uses the column info realm.T() returns for the
            // linked class.
            if (demographicsObj == null) {
                realmObjectCopy.realmSet$demographics(null);
            } else {
                Demographics cachedodemographics = (Demographics) cache.get(demographicsObj);
                if (cachedodemographics != null) {
                    realmObjectCopy.realmSet$demographics(cachedodemographics);
                } else {
                    realmObjectCopy.realmSet$demographics(UserDemographicsRealmProxy.copyOrUpdate(realm, (UserDemographicsRealmProxy.UserDemographicsColumnInfo) realm.T().g(Demographics.class), demographicsObj, canUpdate, cache, flags));
                }
            }
            // Same three cases for stat, with UserStatRealmProxy doing the nested copy.
            UserStat statObj = ((UserProfileRealmInterface) newObject).realmGet$stat();
            if (statObj == null) {
                realmObjectCopy.realmSet$stat(null);
            } else {
                UserStat cachedostat = (UserStat) cache.get(statObj);
                if (cachedostat != null) {
                    realmObjectCopy.realmSet$stat(cachedostat);
                } else {
                    realmObjectCopy.realmSet$stat(UserStatRealmProxy.copyOrUpdate(realm, (UserStatRealmProxy.UserStatColumnInfo) realm.T().g(UserStat.class), statObj, canUpdate, cache, flags));
                }
            }
            // Same three cases for userBlockStatus, with UserBlockStatusRealmProxy doing the
            // nested copy.
            UserBlockStatus userBlockStatusObj = ((UserProfileRealmInterface) newObject).realmGet$userBlockStatus();
            if (userBlockStatusObj == null) {
                realmObjectCopy.realmSet$userBlockStatus(null);
            } else {
                UserBlockStatus cacheduserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
                if (cacheduserBlockStatus != null) {
                    realmObjectCopy.realmSet$userBlockStatus(cacheduserBlockStatus);
                } else {
                    realmObjectCopy.realmSet$userBlockStatus(UserBlockStatusRealmProxy.copyOrUpdate(realm, (UserBlockStatusRealmProxy.UserBlockStatusColumnInfo) realm.T().g(UserBlockStatus.class), userBlockStatusObj, canUpdate, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row key,
     * without creating a proxy. An object that already belongs to a realm with the same path is
     * not written again; its current row key is returned.
     */
    public static long insert(Realm realm, UserProfileEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.Q8().f() != null && cachedRealmObject.Q8().f().getPath().equals(realm.getPath())) {
                return cachedRealmObject.Q8().g().V();
            }
        }
        Table table = realm.l1(UserProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.T().g(UserProfileEntity.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = ((UserProfileRealmInterface) object).realmGet$id();
        long rowIndex;
        // A null id skips the lookup and leads straight to creating a row with a null primary key
        // value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // With no match, createRowWithPrimaryKey makes the row and returns its key. When a row
            // with this id is found, no row is made and Table.R receives the id instead.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row key is recorded before any link is followed. Code that meets this object again
        // through cache then finds its key instead of inserting it a second time.
        cache.put(object, rowIndex);
        String realmGet$name = ((UserProfileRealmInterface)object).realmGet$name();
        // A null string is skipped here, not written as null, so a freshly created row keeps what
        // the table gives that column. insertOrUpdate writes the null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((UserProfileRealmInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }

        Demographics demographicsObj = ((UserProfileRealmInterface)object).realmGet$demographics();
        if (demographicsObj != null) {
            // The child's row key comes from cache when the child was already written in this call
            // tree. Otherwise the child's own insert writes it and returns its key, and only then
            // is the link set.
            Long cachedemographics = cache.get(demographicsObj);
            if (cachedemographics == null) {
                cachedemographics = UserDemographicsRealmProxy.insert(realm, demographicsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demographicsColKey, rowIndex, cachedemographics, false);
        }

        UserStat statObj = ((UserProfileRealmInterface)object).realmGet$stat();
        if (statObj != null) {
            Long cacheostat = cache.get(statObj);
            if (cacheostat == null) {
                cacheostat = UserStatRealmProxy.insert(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statColKey, rowIndex, cacheostat, false);
        }
        // Booleans and longs have no null case and are always written, whether the row was just
        // created or found by id.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playlistUpdatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$playlistUpdatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$uploadedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$createdAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isOfficial(), false);

        // Same cache-then-insert rule as the other two links.
        UserBlockStatus userBlockStatusObj = ((UserProfileRealmInterface)object).realmGet$userBlockStatus();
        if (userBlockStatusObj != null) {
            Long cacheduserBlockStatus = cache.get(userBlockStatusObj);
            if (cacheduserBlockStatus == null) {
                cacheduserBlockStatus = UserBlockStatusRealmProxy.insert(realm, userBlockStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColKey, rowIndex, cacheduserBlockStatus, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It handles each object from the iterator as above, reusing one table
     * pointer and one column-info lookup for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l1(UserProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.T().g(UserProfileEntity.class);
        long pkColumnIndex = columnInfo.idColKey;
        UserProfileEntity object = null;
        while (objects.hasNext()) {
            object = (UserProfileEntity) objects.next();
            // Objects already in cache are skipped. A duplicate in the iterator, or an object
            // already written as another object's link, is therefore written only once.
            if(!cache.containsKey(object)) {
                // A proxy of a realm with the same path is recorded in cache under its existing
                // row key and skipped, with no field written.
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.Q8().f() != null && cachedRealmObject.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.Q8().g().V());
                        continue;
                    }
                }
                String primaryKeyValue = ((UserProfileRealmInterface)object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a found id leads to Table.R and reuse of that row
                    // key, with no new row.
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((UserProfileRealmInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$description = ((UserProfileRealmInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }

                Demographics demographicsObj = ((UserProfileRealmInterface)object).realmGet$demographics();
                if (demographicsObj != null) {
                    Long cachedemographics = cache.get(demographicsObj);
                    if (cachedemographics == null) {
                        cachedemographics = UserDemographicsRealmProxy.insert(realm, demographicsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.demographicsColKey, rowIndex, cachedemographics, false);
                }

                UserStat statObj = ((UserProfileRealmInterface)object).realmGet$stat();
                if (statObj != null) {
                    Long cacheostat = cache.get(statObj);
                    if (cacheostat == null) {
                        cacheostat = UserStatRealmProxy.insert(realm, statObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statColKey, rowIndex, cacheostat, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playlistUpdatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$playlistUpdatedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$uploadedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$updatedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$createdAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isOfficial(), false);

                UserBlockStatus userBlockStatusObj = ((UserProfileRealmInterface)object).realmGet$userBlockStatus();
                if (userBlockStatusObj != null) {
                    Long cacheduserBlockStatus = cache.get(userBlockStatusObj);
                    if (cacheduserBlockStatus == null) {
                        cacheduserBlockStatus = UserBlockStatusRealmProxy.insert(realm, userBlockStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColKey, rowIndex, cacheduserBlockStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but overwrites. A row found by id is reused without the Table.R call, null
     * strings are written as null, and null references clear the link, so each written column ends
     * up matching the object.
     */
    public static long insertOrUpdate(Realm realm, UserProfileEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.Q8().f() != null && cachedRealmObject.Q8().f().getPath().equals(realm.getPath())) {
                return cachedRealmObject.Q8().g().V();
            }
        }
        Table table = realm.l1(UserProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.T().g(UserProfileEntity.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = ((UserProfileRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((UserProfileRealmInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Here a null name is written as null instead of being skipped as in insert, so an old
            // name on an existing row is removed.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = ((UserProfileRealmInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }

        Demographics demographicsObj = ((UserProfileRealmInterface)object).realmGet$demographics();
        if (demographicsObj != null) {
            Long cachedemographics = cache.get(demographicsObj);
            if (cachedemographics == null) {
                cachedemographics = UserDemographicsRealmProxy.insertOrUpdate(realm, demographicsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demographicsColKey, rowIndex, cachedemographics, false);
        } else {
            // nativeNullifyLink clears a link left by an earlier write when the object now has no
            // Demographics.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demographicsColKey, rowIndex);
        }

        UserStat statObj = ((UserProfileRealmInterface) object).realmGet$stat();
        if (statObj != null) {
            Long cacheodstat = cache.get(statObj);
            if (cacheodstat == null) {
                // Nested objects go through their own insertOrUpdate, so they are also
                // overwritten, not only inserted.
                cacheodstat = UserStatRealmProxy.insertOrUpdate(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statColKey, rowIndex, cacheodstat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playlistUpdatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$playlistUpdatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$uploadedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$createdAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isOfficial(), false);

        UserBlockStatus userBlockStatusObj = ((UserProfileRealmInterface) object).realmGet$userBlockStatus();
        if (userBlockStatusObj != null) {
            Long cacheduserBlockStatus = cache.get(userBlockStatusObj);
            if (cacheduserBlockStatus == null) {
                cacheduserBlockStatus = UserBlockStatusRealmProxy.insertOrUpdate(realm, userBlockStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColKey, rowIndex, cacheduserBlockStatus, false);
        } else {
            // The same clearing happens for userBlockStatus, so all three links reflect the object
            // after the call.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form, with the same skipping rules as the batch insert and the same overwrite rules as
     * the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l1(UserProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.T().g(UserProfileEntity.class);
        long pkColumnIndex = columnInfo.idColKey;
        UserProfileEntity object = null;
        while (objects.hasNext()) {
            object = (UserProfileEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.Q8().f() != null && cachedRealmObject.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.Q8().g().V());
                        continue;
                    }
                }
                String primaryKeyValue = ((UserProfileRealmInterface)object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }
                // No Table.R call on this path: a found row is reused and its columns are
                // overwritten below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((UserProfileRealmInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$description = ((UserProfileRealmInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }

                Demographics demographicsObj = ((UserProfileRealmInterface)object).realmGet$demographics();
                if (demographicsObj != null) {
                    Long cachedemographics = cache.get(demographicsObj);
                    if (cachedemographics == null) {
                        cachedemographics = UserDemographicsRealmProxy.insertOrUpdate(realm, demographicsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.demographicsColKey, rowIndex, cachedemographics, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.demographicsColKey, rowIndex);
                }

                UserStat statObj = ((UserProfileRealmInterface)object).realmGet$stat();
                if (statObj != null) {
                    Long cacheodstat = cache.get(statObj);
                    if (cacheodstat == null) {
                        cacheodstat = UserStatRealmProxy.insertOrUpdate(realm, statObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statColKey, rowIndex, cacheodstat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playlistUpdatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$playlistUpdatedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$uploadedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$updatedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$createdAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialColKey, rowIndex, ((UserProfileRealmInterface)object).realmGet$isOfficial(), false);

                UserBlockStatus userBlockStatusObj = ((UserProfileRealmInterface)object).realmGet$userBlockStatus();
                if (userBlockStatusObj != null) {
                    Long cacheduserBlockStatus = cache.get(userBlockStatusObj);
                    if (cacheduserBlockStatus == null) {
                        cacheduserBlockStatus = UserBlockStatusRealmProxy.insertOrUpdate(realm, userBlockStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColKey, rowIndex, cacheduserBlockStatus, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain UserProfileEntity holding the managed object's values, following links up to
     * maxDepth. It returns null for a null object or once currentDepth exceeds maxDepth, so links
     * one level past the limit come out null. Linked objects are copied at currentDepth + 1
     * through their own proxies, all sharing cache.
     */
    public static UserProfileEntity createDetachedCopy(UserProfileEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfileEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProfileEntity();
            // The new plain object is cached with its depth before any field is copied. A link
            // cycle that leads back here meets a deeper or equal depth and gets this same instance
            // back, so the recursion stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; if it was cached at a greater depth, copy it again at this depth.
            if (currentDepth >= cachedObject.a) {
                // Example with maxDepth 2: an object first reached at depth 2 gets null links,
                // since 3 > 2. Reached again at depth 1, with 1 < 2, the same instance is refilled
                // and its links are copied at depth 2. Reaching it again at depth 2 or more just
                // returns it.
                return (UserProfileEntity) cachedObject.b;
            } else {
                unmanagedObject = (UserProfileEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        UserProfileRealmInterface unmanagedCopy = (UserProfileRealmInterface) unmanagedObject;
        UserProfileRealmInterface realmSource = (UserProfileRealmInterface) realmObject;
        // The values go through the setters of the plain object created or cached above, not
        // through this proxy's setters, so none of the row-writing paths run here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of demographics
        unmanagedCopy.realmSet$demographics(UserDemographicsRealmProxy.createDetachedCopy(realmSource.realmGet$demographics(), currentDepth + 1, maxDepth, cache));

        // Deep copy of stat
        unmanagedCopy.realmSet$stat(UserStatRealmProxy.createDetachedCopy(realmSource.realmGet$stat(), currentDepth + 1, maxDepth, cache));

        // Scalars are copied by value. Only the three links depend on depth and cache.
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$playlistUpdatedAt(realmSource.realmGet$playlistUpdatedAt());
        unmanagedCopy.realmSet$uploadedAt(realmSource.realmGet$uploadedAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$isFavorite(realmSource.realmGet$isFavorite());
        unmanagedCopy.realmSet$isOfficial(realmSource.realmGet$isOfficial());

        // Deep copy of userBlockStatus
        unmanagedCopy.realmSet$userBlockStatus(UserBlockStatusRealmProxy.createDetachedCopy(realmSource.realmGet$userBlockStatus(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row, realmObject, with newObject's values and returns
     * realmObject, not newObject. All thirteen columns are staged in one OsObjectBuilder, and m1()
     * is called only after every nested link has been resolved.
     */
    public static UserProfileEntity update(Realm realm, UserProfileColumnInfo columnInfo, UserProfileEntity realmObject, UserProfileEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserProfileRealmInterface realmObjectTarget = (UserProfileRealmInterface) realmObject;
        UserProfileRealmInterface realmObjectSource = (UserProfileRealmInterface) newObject;
        Table table = realm.l1(UserProfileEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is staged as well. When update is reached from copyOrUpdate, this is the same id the
        // row was found by.
        builder.h1(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.h1(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.h1(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());

        Demographics demographicsObj = realmObjectSource.realmGet$demographics();
        if (demographicsObj == null) {
            // A null link is staged as cleared with b1, so update removes an existing Demographics
            // link instead of keeping it. d1 stages a managed object for the link.
            builder.b1(columnInfo.demographicsColKey);
        } else {
            Demographics cachedodemographics = (Demographics) cache.get(demographicsObj);
            if (cachedodemographics != null) {
                builder.d1(columnInfo.demographicsColKey, cachedodemographics);
            } else {
                // Nested copyOrUpdate calls here always receive update = true, whatever produced
                // the parent call.
                builder.d1(columnInfo.demographicsColKey, UserDemographicsRealmProxy.copyOrUpdate(realm, (UserDemographicsRealmProxy.UserDemographicsColumnInfo) realm.T().g(Demographics.class), demographicsObj, true, cache, flags));
            }
        }

        UserStat statObj = realmObjectSource.realmGet$stat();
        if (statObj == null) {
            // Same rule for stat: a null source clears the link on the existing row.
            builder.b1(columnInfo.statColKey);
        } else {
            UserStat cacheodstat = (UserStat) cache.get(statObj);
            if (cacheodstat != null) {
                builder.d1(columnInfo.statColKey, cacheodstat);
            } else {
                builder.d1(columnInfo.statColKey, UserStatRealmProxy.copyOrUpdate(realm, (UserStatRealmProxy.UserStatColumnInfo) realm.T().g(UserStat.class), statObj, true, cache, flags));
            }
        }
        builder.z0(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.V0(columnInfo.playlistUpdatedAtColKey, realmObjectSource.realmGet$playlistUpdatedAt());
        builder.V0(columnInfo.uploadedAtColKey, realmObjectSource.realmGet$uploadedAt());
        builder.V0(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.V0(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.z0(columnInfo.isFavoriteColKey, realmObjectSource.realmGet$isFavorite());
        builder.z0(columnInfo.isOfficialColKey, realmObjectSource.realmGet$isOfficial());

        UserBlockStatus userBlockStatusObj = realmObjectSource.realmGet$userBlockStatus();
        if (userBlockStatusObj == null) {
            // Same rule for userBlockStatus.
            builder.b1(columnInfo.userBlockStatusColKey);
        } else {
            UserBlockStatus cacheduserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
            if (cacheduserBlockStatus != null) {
                builder.d1(columnInfo.userBlockStatusColKey, cacheduserBlockStatus);
            } else {
                builder.d1(columnInfo.userBlockStatusColKey, UserBlockStatusRealmProxy.copyOrUpdate(realm, (UserBlockStatusRealmProxy.UserBlockStatusColumnInfo) realm.T().g(UserBlockStatus.class), userBlockStatusObj, true, cache, flags));
            }
        }

        // m1() comes last, after every column, including all three links, has been staged.
        builder.m1();
        return realmObject;
    }

    /**
     * Returns the one static schema built at class initialisation; each call gives the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Column keys are resolved against the OsSchemaInfo passed in, so each schema needs its own
     * UserProfileColumnInfo.
     */
    public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileColumnInfo(schemaInfo);
    }

    /**
     * Declares the "UserProfile" object. The 13 given to the Builder matches the number of
     * properties added below and the count given to UserProfileColumnInfo. Adding a property means
     * changing these places together with the accessors and the copy and insert methods.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProfile", false, 13, 0);
        // Only id has the first flag set. It is the property the rest of this class treats as the
        // primary key: looked up in insert and copyOrUpdate, and refused by realmSet$id.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        // Links are declared with builder.a and name their target by schema name. Demographics is
        // stored as "UserDemographics", while the other two targets share their Java class names.
        builder.a("", "demographics", RealmFieldType.OBJECT, "UserDemographics");
        builder.a("", "stat", RealmFieldType.OBJECT, "UserStat");
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        // The four long fields are declared as INTEGER, the type the long getters and setters read
        // and write.
        builder.b("", "playlistUpdatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "uploadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isOfficial", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "userBlockStatus", RealmFieldType.OBJECT, "UserBlockStatus");
        return builder.d();
    }

    /**
     * Holds one column key per property, resolved by name from the "UserProfile" schema. The proxy
     * uses these keys for each read and write, so a wrong key here makes the matching accessor
     * touch the wrong column.
     */
    public static final class UserProfileColumnInfo extends ColumnInfo {

        public long idColKey;
        public long nameColKey;
        public long descriptionColKey;
        public long demographicsColKey;
        public long statColKey;
        public long isDeletedColKey;
        public long playlistUpdatedAtColKey;
        public long uploadedAtColKey;
        public long updatedAtColKey;
        public long createdAtColKey;
        public long isFavoriteColKey;
        public long isOfficialColKey;
        public long userBlockStatusColKey;

        public UserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 matches the number of keys assigned below and the property count in
            // createExpectedObjectSchema.
            super(13);
            // Each key is looked up with a(...), which receives the property name twice and the
            // object schema for "UserProfile".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProfile");
            this.idColKey = a("id", "id", objectSchemaInfo);
            this.nameColKey = a("name", "name", objectSchemaInfo);
            this.descriptionColKey = a("description", "description", objectSchemaInfo);
            this.demographicsColKey = a("demographics", "demographics", objectSchemaInfo);
            this.statColKey = a("stat", "stat", objectSchemaInfo);
            this.isDeletedColKey = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.playlistUpdatedAtColKey = a("playlistUpdatedAt", "playlistUpdatedAt", objectSchemaInfo);
            this.uploadedAtColKey = a("uploadedAt", "uploadedAt", objectSchemaInfo);
            this.updatedAtColKey = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdAtColKey = a("createdAt", "createdAt", objectSchemaInfo);
            this.isFavoriteColKey = a("isFavorite", "isFavorite", objectSchemaInfo);
            this.isOfficialColKey = a("isOfficial", "isOfficial", objectSchemaInfo);
            this.userBlockStatusColKey = a("userBlockStatus", "userBlockStatus", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UserProfileColumnInfo src = (UserProfileColumnInfo) rawSrc;
            UserProfileColumnInfo dst = (UserProfileColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.demographicsColKey = src.demographicsColKey;
            dst.statColKey = src.statColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.playlistUpdatedAtColKey = src.playlistUpdatedAtColKey;
            dst.uploadedAtColKey = src.uploadedAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.isFavoriteColKey = src.isFavoriteColKey;
            dst.isOfficialColKey = src.isOfficialColKey;
            dst.userBlockStatusColKey = src.userBlockStatusColKey;
        }
    }
}

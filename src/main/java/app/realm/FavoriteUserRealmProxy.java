/*
 * Maps FavoriteUser objects onto rows of a "FavoriteUser" table: the proxy subclass replaces field
 * access with reads and writes on a row, using column indexes that FavoriteUserColumnInfo resolves
 * by field name. The static schema description declares eleven properties, with targetId as the
 * key column and user as a link to "User". Objects come into the table in two ways:
 * createOrUpdate, copy and update go through an OsObjectBuilder and return proxies, while insert,
 * insertOrUpdate and their list forms write native columns directly and return row positions.
 * Every entry point passes along a cache keyed by source object, so a shared object or linked user
 * is written once per call. createDetachedCopy goes the other way and builds plain FavoriteUser
 * objects down to a depth limit.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.favorite.sync.model.FavoriteUser;
import f.a.e.i3.user.model.UserRecord;

import app.realm.a;
import app.realm.a1;
import app.realm.k0;
import app.realm.l0;
import app.realm.v;
import app.realm.x0;
import g.b.rj.c_2;
import g.b.rj.o_2;
import g.b.rj.q_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Instances are row-backed FavoriteUser objects. The static members below create, copy, insert and
 * detach them. Accessors rely on columnInfo and proxyState, and only Vb assigns those two fields.
 */
public class FavoriteUserRealmProxy extends FavoriteUser
    implements o_2, FavoriteUserRealmInterface {

  /**
   * Holds one column index per FavoriteUser property, found by property name. Every getter and
   * setter indexes the row through these fields. A new column therefore needs a field here, a
   * lookup in the constructor and a copy line in b.
   */
  public static final class FavoriteUserColumnInfo extends c_2 {
    public long targetIdIndex;
    public long nameIndex;
    public long publishedIndex;
    public long isOfficialIndex;
    public long updatedAtIndex;
    public long userIndex;
    public long isTargetDeletedIndex;
    public long sortCategoryIndex;
    public long sortIndexIndex;
    public long sortNameIndex;
    public long filterNameIndex;

    public FavoriteUserColumnInfo(OsSchemaInfo schemaInfo) {
      // The 11 passed up matches the eleven index fields assigned below, so change both together
      // when a column is added or removed.
      super(11);
      // The table name looked up here must match the class name passed to the builder in
      // createExpectedObjectSchemaInfo, or no index lookup below can succeed.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FavoriteUser");
      this.targetIdIndex = a("targetId", "targetId", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.publishedIndex = a("published", "published", objectSchemaInfo);
      this.isOfficialIndex = a("isOfficial", "isOfficial", objectSchemaInfo);
      this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
      this.userIndex = a("user", "user", objectSchemaInfo);
      this.isTargetDeletedIndex = a("isTargetDeleted", "isTargetDeleted", objectSchemaInfo);
      this.sortCategoryIndex = a("sortCategory", "sortCategory", objectSchemaInfo);
      this.sortIndexIndex = a("sortIndex", "sortIndex", objectSchemaInfo);
      this.sortNameIndex = a("sortName", "sortName", objectSchemaInfo);
      this.filterNameIndex = a("filterName", "filterName", objectSchemaInfo);
    }

    @Override
    public final void b(c_2 src, c_2 dst) {
      final FavoriteUserColumnInfo srcInfo = (FavoriteUserColumnInfo) src;
      final FavoriteUserColumnInfo dstInfo = (FavoriteUserColumnInfo) dst;
      dstInfo.targetIdIndex = srcInfo.targetIdIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.publishedIndex = srcInfo.publishedIndex;
      dstInfo.isOfficialIndex = srcInfo.isOfficialIndex;
      dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
      dstInfo.userIndex = srcInfo.userIndex;
      dstInfo.isTargetDeletedIndex = srcInfo.isTargetDeletedIndex;
      dstInfo.sortCategoryIndex = srcInfo.sortCategoryIndex;
      dstInfo.sortIndexIndex = srcInfo.sortIndexIndex;
      dstInfo.sortNameIndex = srcInfo.sortNameIndex;
      dstInfo.filterNameIndex = srcInfo.filterNameIndex;
    }
  }

  /**
   * Set only in Vb, from the shared context. All accessors of one instance use this same index
   * table.
   */
  public FavoriteUserColumnInfo columnInfo;
  /**
   * Stays null until Vb runs. Vb's null check means the fields are filled in once and never
   * replaced.
   */
  public k0<FavoriteUser> proxyState;
  /**
   * Built once when the class initializes. getExpectedObjectSchemaInfo hands back this same
   * instance on every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public FavoriteUserRealmProxy() {
    proxyState.m();
  }

  @Override
  public void Vb() {
    // Later calls return here, so column info and state picked up the first time are kept even if
    // the context has changed since.
    if (proxyState != null) {
      return;
    }
    // newProxyInstance and createOrUpdate call g(...) on this same context before constructing a
    // proxy, and call a() afterwards. Vb copies the column info and the four state values from
    // whatever the context holds when it runs.
    final a.f_2 context = a.v.get();
    this.columnInfo = (FavoriteUserColumnInfo) context.c();
    this.proxyState = new k0<FavoriteUser>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  public k0<?> Q8() {
    return proxyState;
  }

  @Override
  public String getTargetId() {
    // Each getter calls proxyState.f().m() before touching the row, then reads the column at its
    // columnInfo index from proxyState.g(). String columns are read with R.
    proxyState.f().m();
    return proxyState.g().R(columnInfo.targetIdIndex);
  }

  @Override
  public void setTargetId(String value) {
    // 기본 키는 변경할 수 없습니다.
    if (proxyState.h()) {
      // 필요 없음
    } else {
      // Outside the h() branch, every value is rejected with RealmException, even one equal to the
      // stored key, so a row's key is fixed once it exists. New keys enter only through
      // createRowWithPrimaryKey or the builder.
      proxyState.f().m();
      throw new RealmException("Primary key field 'targetId' cannot be changed after object was created.");
    }
  }

  @Override
  public String getName() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.nameIndex);
  }

  @Override
  public void setName(String value) {
    // Setters share one shape. When h() is true and d() is false, the call returns without
    // writing. When d() is true, the write goes through row.e() with row.V() and a trailing true.
    // Otherwise f().m() runs and the value is written on the row directly.
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      // name is the only string property whose last schema flag is false. Its null is stored
      // through O or n, while sortIndex, sortName and filterName reject null.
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
  public int getPublished() {
    proxyState.f().m();
    // The (int) cast narrows F's result. If F yields a long above int range, only the low 32 bits
    // survive: 4294967297 reads back as 1. insert writes this column with nativeSetLong.
    return (int) proxyState.g().F(columnInfo.publishedIndex);
  }

  @Override
  public void setPublished(int value) {
    // The int argument is widened when passed to N or h, the same calls that setUpdatedAt uses
    // with a long.
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().N(columnInfo.publishedIndex, row.V() , value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.publishedIndex, value);
  }

  @Override
  public boolean getIsOfficial() {
    proxyState.f().m();
    // D reads the boolean column. The same call serves isTargetDeleted.
    return proxyState.g().D(columnInfo.isOfficialIndex);
  }

  @Override
  public void setIsOfficial(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().K(columnInfo.isOfficialIndex, row.V() , value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().A(columnInfo.isOfficialIndex, value);
  }

  @Override
  public long getUpdatedAt() {
    proxyState.f().m();
    // updatedAt shares the INTEGER column kind and the F and N calls with published, but it keeps
    // the full long instead of narrowing to int.
    return (long) proxyState.g().F(columnInfo.updatedAtIndex);
  }

  @Override
  public void setUpdatedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().N(columnInfo.updatedAtIndex, row.V() , value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.updatedAtIndex, value);
  }

  @Override
  public UserRecord getUser() {
    // Q(userIndex) is checked first, and a true result returns null without calling E. Otherwise E
    // builds a UserRecord for the row position r(userIndex) gives.
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.userIndex)) {
      return null;
    }
    return proxyState.f().E(UserRecord.class, proxyState.g().r(columnInfo.userIndex), false, Collections.emptyList());
  }

  @Override
  public void setUser(UserRecord value) {
    // The cast runs before any branch, so this setter needs proxyState.f() to be an l0 even when
    // value is null.
    l0 realm = (l0) this.proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      // The literal name "user" is compared against proxyState.e(). When it is listed, the link is
      // left untouched, so renaming the property means changing this string too.
      if (proxyState.e().contains("user")) {
        return;
      }
      // A value that a1.we rejects is replaced by realm.P0(value) before linking, so the link
      // points at what P0 returns rather than at the caller's object.
      if (value != null && !a1.we(value)) {
        value = realm.P0(value);
      }

      final q_2 row = proxyState.g();
      if (value == null) {
        row.M(columnInfo.userIndex);
      } else {
        // c(value) runs before the cast to o_2. The cast must succeed because the linked object's
        // row position, Q8().g().V(), becomes the link target.
        proxyState.c(value);
        final o_2 valueProxy = (o_2) value;
        row.e().M(columnInfo.userIndex, row.V(), valueProxy.Q8().g().V(), true);
      }
      return;
    }

    proxyState.f().m();
    if (value == null) {
      proxyState.g().M(columnInfo.userIndex);
      return;
    }
    // Unlike the h() branch, value is not passed through P0 here. It must already be an o_2, or
    // the cast throws ClassCastException.
    proxyState.c(value);
    final o_2 valueProxy = (o_2) value;
    proxyState.g().g(columnInfo.userIndex, valueProxy.Q8().g().V());
  }

  @Override
  public boolean getIsTargetDeleted() {
    proxyState.f().m();
    // Read the same way as isOfficial, with D on this property's own index.
    return proxyState.g().D(columnInfo.isTargetDeletedIndex);
  }

  @Override
  public void setIsTargetDeleted(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().K(columnInfo.isTargetDeletedIndex, row.V() , value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().A(columnInfo.isTargetDeletedIndex, value);
  }

  @Override
  public int getSortCategory() {
    proxyState.f().m();
    // Narrowed to int like published, since both are INTEGER columns read with F.
    return (int) proxyState.g().F(columnInfo.sortCategoryIndex);
  }

  @Override
  public void setSortCategory(int value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      row.e().N(columnInfo.sortCategoryIndex, row.V() , value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.sortCategoryIndex, value);
  }

  @Override
  public String getSortIndex() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.sortIndexIndex);
  }

  @Override
  public void setSortIndex(String value) {
    if (proxyState.h()) {
      // The null check comes after the d() test. In the h() branch with d() false, a null
      // sortIndex returns silently instead of throwing.
      if (!proxyState.d()) {
        return;
      }
      final q_2 row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
      }
      row.e().P(columnInfo.sortIndexIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    // The check comes before any row write, so a rejected null leaves the stored sortIndex as it
    // was.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
    }
    proxyState.g().a(columnInfo.sortIndexIndex, value);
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
      final q_2 row = proxyState.g();
      // Same rule as sortIndex: null is rejected only after d() passes, and never reaches the row.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
      }
      row.e().P(columnInfo.sortNameIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
    }
    proxyState.g().a(columnInfo.sortNameIndex, value);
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
      final q_2 row = proxyState.g();
      // filterName follows the same non-null rule as sortIndex and sortName, in both branches.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
      }
      row.e().P(columnInfo.filterNameIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
    }
    proxyState.g().a(columnInfo.filterNameIndex, value);
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is sized for 11 properties, one per b or a call below.
    final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "FavoriteUser", false, 11, 0);
    // targetId is the only property whose first flag is true, matching setTargetId's key rule.
    // name, two lines down, is the only one whose last flag is false, matching setName's null
    // handling.
    builder.b("", "targetId", RealmFieldType.STRING, true, false, true);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "published", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "isOfficial", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
    // The link is declared with target class name "User". Helpers below look up column info for
    // the linked side with UserRecord.class.
    builder.a("", "user", RealmFieldType.OBJECT, "User");
    builder.b("", "isTargetDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "sortIndex", RealmFieldType.STRING, false, false, true);
    builder.b("", "sortName", RealmFieldType.STRING, false, false, true);
    builder.b("", "filterName", RealmFieldType.STRING, false, false, true);
    // Runs only from the static initializer of expectedObjectSchemaInfo, so the description is
    // built once.
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static FavoriteUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Returns a new index table on each call, resolved against the schema passed in.
    return new FavoriteUserColumnInfo(schemaInfo);
  }

  public static FavoriteUser createOrUpdate(l0 realm, FavoriteUserColumnInfo columnInfo, FavoriteUser object,
      boolean update, Map<x0,o_2> cache, Set<v> flags) {
    // A managed object that a1.ve does not reject is checked first. A different x value on its
    // owner throws IllegalArgumentException, and the same path returns the object itself without
    // copying. A null owner falls through to the copy path.
    if (object instanceof o_2 && !a1.ve(object)) {
      final o_2 objectProxy = (o_2) object;
      if (objectProxy.Q8().f() != null) {
        final a otherRealm = objectProxy.Q8().f();
        if (otherRealm.x != realm.x) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final a.f_2 objectContext = a.v.get();
    // The cache is consulted before any lookup, so an object reached twice in one graph maps to
    // the proxy already made for it.
    o_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FavoriteUser) cachedRealmObject;
    }

    FavoriteUser realmObject = null;
    boolean canUpdate = update;
    // With update set, the key is searched with table.i. A result of -1 turns update off, so a
    // missing key is copied in as a new row. Any other result is wrapped in a proxy that is cached
    // before update runs. a() sits in finally so the context is released even if construction
    // throws.
    if (canUpdate) {
      Table table = realm.l1(FavoriteUser.class);
      long pkColumnIndex = table.i(columnInfo.targetIdIndex, object.getTargetId());
      if (pkColumnIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.w(pkColumnIndex), columnInfo, false, Collections.emptyList());
          realmObject = new FavoriteUserRealmProxy();
          cache.put(object, (o_2) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: update true and key "k1" already stored leads to update(), which overwrites that
    // row. update false, or "k1" absent, leads to copy(), which creates a row through
    // builder.l1().
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static FavoriteUser copy(l0 realm, FavoriteUserColumnInfo columnInfo,
      FavoriteUser newObject, boolean update, Map<x0,o_2> cache,
      Set<v> flags) {
    // An object already copied in this call returns its earlier proxy, so no second row is created
    // for it.
    o_2 cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FavoriteUser) cachedRealmObject;
    }

    Table table = realm.l1(FavoriteUser.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The builder gets the ten scalar properties. user is left out because the link needs a proxy
    // for the target, which is set once the row exists.
    builder.h1(columnInfo.targetIdIndex, newObject.getTargetId());
    builder.h1(columnInfo.nameIndex, newObject.getName());
    builder.R0(columnInfo.publishedIndex, newObject.getPublished());
    builder.z0(columnInfo.isOfficialIndex, newObject.getIsOfficial());
    builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt());
    builder.z0(columnInfo.isTargetDeletedIndex, newObject.getIsTargetDeleted());
    builder.R0(columnInfo.sortCategoryIndex, newObject.getSortCategory());
    builder.h1(columnInfo.sortIndexIndex, newObject.getSortIndex());
    builder.h1(columnInfo.sortNameIndex, newObject.getSortName());
    builder.h1(columnInfo.filterNameIndex, newObject.getFilterName());

    FavoriteUserRealmProxy userProxy = newProxyInstance(realm, builder.l1());
    // The new proxy is cached before the user is copied. If the linked user's graph leads back to
    // newObject, the recursion finds this proxy instead of copying again.
    cache.put(newObject, userProxy);

    // 이제 참조 객체를 업데이트 한다
    UserRecord userObj = newObject.getUser();
    if (userObj == null) {
      userProxy.setUser(null);
    } else {
      // A user already copied in this call is reused. Otherwise UserRealmProxy.copyOrUpdate
      // receives the same update flag, cache and flags.
      UserRecord cachedUser = (UserRecord) cache.get(userObj);
      if (cachedUser != null) {
        userProxy.setUser(cachedUser);
      } else {
        userProxy.setUser(UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.T().g(UserRecord.class), userObj, update, cache, flags));
      }
    }
    return userProxy;
  }

  public static long insert(l0 realm, FavoriteUser object,
      Map<x0,Long> cache) {
    // A managed object whose owner path equals realm's path is not written again, and its own row
    // position is returned.
    if (object instanceof o_2 && !a1.ve(object)) {
      final o_2 objectProxy = ((o_2) object);
      if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
        return objectProxy.Q8().g().V();
      }
    }
    Table table = realm.l1(FavoriteUser.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteUserColumnInfo columnInfo = (FavoriteUserColumnInfo) realm.T().g(FavoriteUser.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    String primaryKeyValue = object.getTargetId();
    long rowIndex = -1L;
    // A null key skips the search and leaves rowIndex at -1. A row is then created with a null
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.R(primaryKeyValue);
    }
    // Cached before the user link is written, so recursion through UserRealmProxy.insert that
    // reaches this object again finds its row.
    cache.put(object, rowIndex);
    String realmGet$name = object.getName();
    // Null strings are skipped rather than written, so on an existing row those columns keep their
    // previous values. insertOrUpdate writes nulls instead.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.publishedIndex, rowIndex, object.getPublished(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

    UserRecord userObj = object.getUser();
    if (userObj != null) {
      // The shared cache makes a user linked from several favorites get inserted once, and every
      // favorite links to that single row.
      Long cacheuser = cache.get(userObj);
      if (cacheuser == null) {
        cacheuser = UserRealmProxy.insert(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.getIsTargetDeleted(), false);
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
    return rowIndex;
  }

  public static void insertList(l0 realm, Iterator<? extends x0> objects,
      Map<x0,Long> cache) {
    // The table, native pointer and column info are fetched once for the whole iterator, not per
    // object.
    Table table = realm.l1(FavoriteUser.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteUserColumnInfo columnInfo = (FavoriteUserColumnInfo) realm.T().g(FavoriteUser.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    FavoriteUser object = null;
    while (objects.hasNext()) {
      object = (FavoriteUser) objects.next();
      // Objects already in the cache, including repeats within this iterator, are skipped
      // entirely.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof o_2 && !a1.ve(object)) {
        final o_2 objectProxy = ((o_2) object);
        // Managed objects of the same path are only recorded with their existing row position and
        // are not rewritten.
        if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.Q8().g().V());
          continue;
        }
      }
      String primaryKeyValue = object.getTargetId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.R(primaryKeyValue);
      }
      // From here on, each object is handled the same way as in insert.
      cache.put(object, rowIndex);
      String realmGet$name = object.getName();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.publishedIndex, rowIndex, object.getPublished(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

      UserRecord userObj = object.getUser();
      if (userObj != null) {
        Long cacheuser = cache.get(userObj);
        if (cacheuser == null) {
          cacheuser = UserRealmProxy.insert(realm, userObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.getIsTargetDeleted(), false);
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
    }
  }

  public static long insertOrUpdate(l0 realm, FavoriteUser object,
      Map<x0,Long> cache) {
    // insertOrUpdate differs from insert in two ways. An existing key row is reused without
    // calling Table.R, and every property is written, with nulls included, so the row ends up
    // mirroring the object.
    if (object instanceof o_2 && !a1.ve(object)) {
      final o_2 objectProxy = ((o_2) object);
      if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
        return objectProxy.Q8().g().V();
      }
    }
    Table table = realm.l1(FavoriteUser.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteUserColumnInfo columnInfo = (FavoriteUserColumnInfo) realm.T().g(FavoriteUser.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    String primaryKeyValue = object.getTargetId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row. A found row is overwritten in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$name = object.getName();
    // Example: a stored name "A" with object.getName() null becomes null here through
    // nativeSetNull.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.publishedIndex, rowIndex, object.getPublished(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

    UserRecord userObj = object.getUser();
    // A null user clears the link with nativeNullifyLink. A non-null user is written through
    // UserRealmProxy.insertOrUpdate, so the linked row is updated too.
    if (userObj != null) {
      Long cacheuser = cache.get(userObj);
      if (cacheuser == null) {
        cacheuser = UserRealmProxy.insertOrUpdate(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.getIsTargetDeleted(), false);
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
    return rowIndex;
  }

  public static void insertOrUpdateList(l0 realm, Iterator<? extends x0> objects,
      Map<x0,Long> cache) {
    // Lookups are hoisted out of the loop as in insertList. Each object is then written as in
    // insertOrUpdate.
    Table table = realm.l1(FavoriteUser.class);
    long tableNativePtr = table.getNativePtr();
    FavoriteUserColumnInfo columnInfo = (FavoriteUserColumnInfo) realm.T().g(FavoriteUser.class);
    long pkColumnIndex = columnInfo.targetIdIndex;
    FavoriteUser object = null;
    while (objects.hasNext()) {
      object = (FavoriteUser) objects.next();
      // Repeats are skipped, so the first occurrence of an object in the iterator decides its
      // row's contents.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof o_2 && !a1.ve(object)) {
        final o_2 objectProxy = ((o_2) object);
        // Same-path managed objects are mapped to their own row position without any writes.
        if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.Q8().g().V());
          continue;
        }
      }
      String primaryKeyValue = object.getTargetId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$name = object.getName();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.publishedIndex, rowIndex, object.getPublished(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);

      UserRecord userObj = object.getUser();
      if (userObj != null) {
        Long cacheuser = cache.get(userObj);
        if (cacheuser == null) {
          cacheuser = UserRealmProxy.insertOrUpdate(realm, userObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTargetDeletedIndex, rowIndex, object.getIsTargetDeleted(), false);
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
    }
  }

  public static FavoriteUser createDetachedCopy(FavoriteUser realmObject, int currentDepth,
      int maxDepth, Map<x0, o_2.a<x0>> cache) {
    // Returns null once the depth passes maxDepth. The user link is copied at currentDepth + 1, so
    // maxDepth 0 yields a favorite whose user is null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records the depth at which each object was copied. Reaching it again at the same
    // or a greater depth returns the earlier copy unchanged.
    o_2.a<x0> cachedObject = cache.get(realmObject);
    FavoriteUser unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FavoriteUser();
      cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (FavoriteUser)cachedObject.b;
      }
      // A shallower visit reuses the earlier copy but lowers its recorded depth and fills it
      // again. Example: with maxDepth 2, a first visit at depth 2 leaves user null, and a later
      // visit at depth 0 refills it with the user copied at depth 1.
      unmanagedObject = (FavoriteUser)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    l0 realm = (l0) ((o_2) realmObject).Q8().f();
    unmanagedObject.setTargetId(realmObject.getTargetId());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setPublished(realmObject.getPublished());
    unmanagedObject.setIsOfficial(realmObject.getIsOfficial());
    unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());

    // user object
    unmanagedObject.setUser(UserRealmProxy.createDetachedCopy(realmObject.getUser(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setIsTargetDeleted(realmObject.getIsTargetDeleted());
    unmanagedObject.setSortCategory(realmObject.getSortCategory());
    unmanagedObject.setSortIndex(realmObject.getSortIndex());
    unmanagedObject.setSortName(realmObject.getSortName());
    unmanagedObject.setFilterName(realmObject.getFilterName());
    return unmanagedObject;
  }

  // Wraps an existing row in a new proxy bound to the given realm.
  public static FavoriteUserRealmProxy newProxyInstance(a realm, q_2 row) {
    // The proxy is constructed between g(...) and a() on this context, the same pairing
    // createOrUpdate uses. g(...) receives the row and this class's column info from realm.T().
    final a.f_2 objectContext = a.v.get();
    objectContext.g(realm, row, realm.T().g(FavoriteUser.class), false, Collections.emptyList());
    FavoriteUserRealmProxy proxy = new FavoriteUserRealmProxy();
    objectContext.a();
    return proxy;
  }

  public static FavoriteUser update(l0 realm, FavoriteUserColumnInfo columnInfo,
      FavoriteUser realmObject, FavoriteUser newObject, Map<x0, o_2> cache,
      Set<v> flags) {
    // Writes every property of newObject onto the row already wrapped by realmObject.
    Table table = realm.l1(FavoriteUser.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // targetId is written with newObject's key, the same key createOrUpdate used to find this row,
    // so the key column keeps its value.
    builder.h1(columnInfo.targetIdIndex, newObject.getTargetId());
    builder.h1(columnInfo.nameIndex, newObject.getName());
    builder.R0(columnInfo.publishedIndex, newObject.getPublished());
    builder.z0(columnInfo.isOfficialIndex, newObject.getIsOfficial());
    builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt());

    UserRecord userObj = newObject.getUser();
    // A null user clears the link through b1. A cached user is linked as is. Any other user goes
    // through copyOrUpdate with update forced to true, whatever the caller passed.
    if (userObj == null) {
      builder.b1(columnInfo.userIndex);
    } else {
      UserRecord cacheUser = (UserRecord) cache.get(userObj);
      if (cacheUser != null) {
        builder.d1(columnInfo.userIndex, cacheUser);
      } else {
        builder.d1(columnInfo.userIndex, UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.T().g(UserRecord.class), userObj, true, cache, flags));
      }
    }
    builder.z0(columnInfo.isTargetDeletedIndex, newObject.getIsTargetDeleted());
    builder.R0(columnInfo.sortCategoryIndex, newObject.getSortCategory());
    builder.h1(columnInfo.sortIndexIndex, newObject.getSortIndex());
    builder.h1(columnInfo.sortNameIndex, newObject.getSortName());
    builder.h1(columnInfo.filterNameIndex, newObject.getFilterName());
    // m1() applies the collected values to the existing row. The method returns realmObject, the
    // proxy that createOrUpdate created and cached.
    builder.m1();
    return realmObject;
  }

  @Override
  public String toString() {
    // Rows that a1.ye rejects print as "Invalid object" without calling any getter.
    if (!a1.ye(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FavoriteUser = proxy[");
    stringBuilder.append("{targetId:");
    stringBuilder.append(getTargetId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{published:");
    stringBuilder.append(getPublished());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isOfficial:");
    stringBuilder.append(getIsOfficial());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    // The linked user prints as the word "User" rather than its contents, which keeps the output
    // from recursing through linked objects.
    stringBuilder.append(getUser() != null ? "User" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTargetDeleted:");
    stringBuilder.append(getIsTargetDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortCategory:");
    stringBuilder.append(getSortCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortIndex:");
    stringBuilder.append(getSortIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortName:");
    stringBuilder.append(getSortName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filterName:");
    stringBuilder.append(getFilterName());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Mixes the owner path, table name and row position using seeds 17 and 31. These are a subset
    // of what equals compares, so objects that are equal always share a hash.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().e().t();
    long rowIndex = proxyState.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row position into an int. Position 5 gives 5 ^ 0 = 5, while position
    // 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is required, so a plain FavoriteUser never equals a proxy, even with
    // identical values.
    if (o == null || FavoriteUserRealmProxy.class != o.getClass()) return false;

    FavoriteUserRealmProxy aFavoriteUser = (FavoriteUserRealmProxy)o;

    String path = proxyState.f().getPath();
    String otherPath = aFavoriteUser.proxyState.f().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Beyond the same path, both owners must agree on b0() and on A.getVersionID(). Two proxies
    // over one row seen at different versions compare unequal.
    if (proxyState.f().b0() != aFavoriteUser.proxyState.f().b0()) return false;
    if (!proxyState.f().A.getVersionID().equals(aFavoriteUser.proxyState.f().A.getVersionID())) return false;

    String tableName = proxyState.g().e().t();
    String otherTableName = aFavoriteUser.proxyState.g().e().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After path, version and table match, identity comes down to the row position alone.
    return proxyState.g().V() == aFavoriteUser.proxyState.g().V();
  }
}

/*
 * Stores PlaylistMetadata objects as rows of a stored type named "PlaylistImage", with a string
 * key column id and seven string colour columns. PlaylistImageColumnInfo looks up each column's
 * index once from the schema, and every getter and setter reads or writes the row held by
 * proxyState at those indices. Static helpers move data in both directions: copyOrUpdate either
 * updates the row that already has the object's id or falls through to copy, which builds a new
 * row; insert, insertOrUpdate and their list forms write straight to the native table and share a
 * map from objects to row indices; createDetachedCopy copies a stored object back into a plain
 * one. columnInfo and proxyState are filled by Vb from the object in BaseRealm.v, which
 * newProxyInstance and copyOrUpdate populate with context.g before constructing a proxy, calling
 * context.a afterwards.
 */
package app.realm;

import app.playlist.model.PlaylistMetadata;
import app.realm.rj.ColumnInfo;
import app.realm.rj.RealmObjectProxy;
import app.realm.rj.Row;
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
 * A PlaylistMetadata subclass whose accessors go to a stored row instead of plain fields, so its
 * getters only work once columnInfo and proxyState are set.
 */
public class PlaylistImageRealmProxy extends PlaylistMetadata
    implements RealmObjectProxy, PlaylistImageRealmProxyInterface {

  /**
   * Holds one column index for each of the eight stored fields; the names passed to a below are
   * the same literals used in createExpectedObjectSchemaInfo, so a column rename has to be made in
   * both places.
   */
  public static final class PlaylistImageColumnInfo extends ColumnInfo {
    public long idIndex;
    public long dominantColorIndex;
    public long lightMutedColorIndex;
    public long darkMutedColorIndex;
    public long vibrantColorIndex;
    public long lightVibrantColorIndex;
    public long darkVibrantColorIndex;
    public long mutedColorIndex;

    public PlaylistImageColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight index fields filled below and the eight columns declared in
      // createExpectedObjectSchemaInfo.
      super(8);
      // The schema entry is fetched by the stored name "PlaylistImage", not by the Java model name
      // PlaylistMetadata.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PlaylistImage");
      // Each call passes the column name twice and keeps the long that a returns; accessors use
      // these values unchanged from then on.
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.dominantColorIndex = this.a("dominantColor", "dominantColor", objectSchemaInfo);
      this.lightMutedColorIndex = this.a("lightMutedColor", "lightMutedColor", objectSchemaInfo);
      this.darkMutedColorIndex = this.a("darkMutedColor", "darkMutedColor", objectSchemaInfo);
      this.vibrantColorIndex = this.a("vibrantColor", "vibrantColor", objectSchemaInfo);
      this.lightVibrantColorIndex = this.a("lightVibrantColor", "lightVibrantColor", objectSchemaInfo);
      this.darkVibrantColorIndex = this.a("darkVibrantColor", "darkVibrantColor", objectSchemaInfo);
      this.mutedColorIndex = this.a("mutedColor", "mutedColor", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      PlaylistImageColumnInfo source = (PlaylistImageColumnInfo) src;
      PlaylistImageColumnInfo target = (PlaylistImageColumnInfo) dst;
      target.idIndex = source.idIndex;
      target.dominantColorIndex = source.dominantColorIndex;
      target.lightMutedColorIndex = source.lightMutedColorIndex;
      target.darkMutedColorIndex = source.darkMutedColorIndex;
      target.vibrantColorIndex = source.vibrantColorIndex;
      target.lightVibrantColorIndex = source.lightVibrantColorIndex;
      target.darkVibrantColorIndex = source.darkVibrantColorIndex;
      target.mutedColorIndex = source.mutedColorIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance on
   * every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set by Vb from the context object; every accessor indexes the row through it.
   */
  public PlaylistImageColumnInfo columnInfo;
  /**
   * Null until Vb runs; Vb uses that null as its only guard, so calling it again leaves an
   * existing state untouched.
   */
  public ProxyState<PlaylistMetadata> proxyState;

  public PlaylistImageRealmProxy() {
    this.proxyState.m();
  }

  @Override
  public void Vb() {
    if (this.proxyState == null) {
      final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
      this.columnInfo = (PlaylistImageColumnInfo) context.c();
      this.proxyState = new ProxyState<PlaylistMetadata>(this);
      // The four values from the context are copied into the new state one after another; no other
      // code in this class sets them.
      this.proxyState.o(context.e());
      this.proxyState.p(context.f());
      this.proxyState.l(context.b());
      this.proxyState.n(context.d());
    }
  }

  @Override
  public String getId() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    if (!this.proxyState.h()) {
      this.proxyState.f().m();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String getDominantColor() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.dominantColorIndex);
  }

  @Override
  public void setDominantColor(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.d()) {
        return;
      }
      Row realmValue = this.proxyState.g();
      // A null takes its own call, O, which has no value argument, instead of being passed to P as
      // a string.
      if (value == null) {
        realmValue.e().O(this.columnInfo.dominantColorIndex, realmValue.V(), true);
        return;
      }
      realmValue.e().P(this.columnInfo.dominantColorIndex, realmValue.V(), value, true);
    } else {
      this.proxyState.f().m();
      // In this path too a null goes to n rather than to a, so a is only ever called with a
      // non-null string.
      if (value == null) {
        this.proxyState.g().n(this.columnInfo.dominantColorIndex);
      } else {
        this.proxyState.g().a(this.columnInfo.dominantColorIndex, value);
      }
    }
  }

  @Override
  public String getLightMutedColor() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.lightMutedColorIndex);
  }

  @Override
  public void setLightMutedColor(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.d()) {
        return;
      }
      Row realmValue = this.proxyState.g();
      if (value == null) {
        realmValue.e().O(this.columnInfo.lightMutedColorIndex, realmValue.V(), true);
        return;
      }
      realmValue.e().P(this.columnInfo.lightMutedColorIndex, realmValue.V(), value, true);
    } else {
      this.proxyState.f().m();
      if (value == null) {
        this.proxyState.g().n(this.columnInfo.lightMutedColorIndex);
      } else {
        this.proxyState.g().a(this.columnInfo.lightMutedColorIndex, value);
      }
    }
  }

  @Override
  public String getDarkMutedColor() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.darkMutedColorIndex);
  }

  @Override
  public void setDarkMutedColor(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.d()) {
        return;
      }
      Row realmValue = this.proxyState.g();
      if (value == null) {
        realmValue.e().O(this.columnInfo.darkMutedColorIndex, realmValue.V(), true);
        return;
      }
      realmValue.e().P(this.columnInfo.darkMutedColorIndex, realmValue.V(), value, true);
    } else {
      this.proxyState.f().m();
      if (value == null) {
        this.proxyState.g().n(this.columnInfo.darkMutedColorIndex);
      } else {
        this.proxyState.g().a(this.columnInfo.darkMutedColorIndex, value);
      }
    }
  }

  @Override
  public String getVibrantColor() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.vibrantColorIndex);
  }

  @Override
  public void setVibrantColor(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.d()) {
        return;
      }
      Row realmValue = this.proxyState.g();
      if (value == null) {
        realmValue.e().O(this.columnInfo.vibrantColorIndex, realmValue.V(), true);
        return;
      }
      realmValue.e().P(this.columnInfo.vibrantColorIndex, realmValue.V(), value, true);
    } else {
      this.proxyState.f().m();
      if (value == null) {
        this.proxyState.g().n(this.columnInfo.vibrantColorIndex);
      } else {
        this.proxyState.g().a(this.columnInfo.vibrantColorIndex, value);
      }
    }
  }

  @Override
  public String getLightVibrantColor() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.lightVibrantColorIndex);
  }

  @Override
  public void setLightVibrantColor(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.d()) {
        return;
      }
      Row realmValue = this.proxyState.g();
      if (value == null) {
        realmValue.e().O(this.columnInfo.lightVibrantColorIndex, realmValue.V(), true);
        return;
      }
      realmValue.e().P(this.columnInfo.lightVibrantColorIndex, realmValue.V(), value, true);
    } else {
      this.proxyState.f().m();
      if (value == null) {
        this.proxyState.g().n(this.columnInfo.lightVibrantColorIndex);
      } else {
        this.proxyState.g().a(this.columnInfo.lightVibrantColorIndex, value);
      }
    }
  }

  @Override
  public String getDarkVibrantColor() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.darkVibrantColorIndex);
  }

  @Override
  public void setDarkVibrantColor(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.d()) {
        return;
      }
      Row realmValue = this.proxyState.g();
      if (value == null) {
        realmValue.e().O(this.columnInfo.darkVibrantColorIndex, realmValue.V(), true);
        return;
      }
      realmValue.e().P(this.columnInfo.darkVibrantColorIndex, realmValue.V(), value, true);
    } else {
      this.proxyState.f().m();
      if (value == null) {
        this.proxyState.g().n(this.columnInfo.darkVibrantColorIndex);
      } else {
        this.proxyState.g().a(this.columnInfo.darkVibrantColorIndex, value);
      }
    }
  }

  @Override
  public String getMutedColor() {
    this.proxyState.f().m();
    return this.proxyState.g().R(this.columnInfo.mutedColorIndex);
  }

  @Override
  public void setMutedColor(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.d()) {
        return;
      }
      Row realmValue = this.proxyState.g();
      if (value == null) {
        realmValue.e().O(this.columnInfo.mutedColorIndex, realmValue.V(), true);
        return;
      }
      realmValue.e().P(this.columnInfo.mutedColorIndex, realmValue.V(), value, true);
    } else {
      this.proxyState.f().m();
      if (value == null) {
        this.proxyState.g().n(this.columnInfo.mutedColorIndex);
      } else {
        this.proxyState.g().a(this.columnInfo.mutedColorIndex, value);
      }
    }
  }

  @Override
  public ProxyState<?> Q8() {
    return this.proxyState;
  }

  /**
   * Declares the eight STRING columns in the same order as PlaylistImageColumnInfo; only id gets
   * true in the first and last flag positions, while every colour column gets false in all three.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 8 passed here agrees with the eight b calls that follow.
    OsObjectSchemaInfo.Builder osObjectSchemaInfo = new OsObjectSchemaInfo.Builder("", "PlaylistImage", false, 8, 0);
    osObjectSchemaInfo.b("", "id", RealmFieldType.STRING, true, false, true);
    osObjectSchemaInfo.b("", "dominantColor", RealmFieldType.STRING, false, false, false);
    osObjectSchemaInfo.b("", "lightMutedColor", RealmFieldType.STRING, false, false, false);
    osObjectSchemaInfo.b("", "darkMutedColor", RealmFieldType.STRING, false, false,
        false);
    osObjectSchemaInfo.b("", "vibrantColor", RealmFieldType.STRING, false, false, false);
    osObjectSchemaInfo.b("", "lightVibrantColor", RealmFieldType.STRING, false, false,
        false);
    osObjectSchemaInfo.b("", "darkVibrantColor", RealmFieldType.STRING, false, false,
        false);
    osObjectSchemaInfo.b("", "mutedColor", RealmFieldType.STRING, false, false, false);
    // d() produces the finished object that expectedObjectSchemaInfo keeps.
    return osObjectSchemaInfo.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a plain PlaylistMetadata from a stored one, field by field, and returns null when
   * realmObject is null or currentDepth exceeds maxDepth; for example with maxDepth 0, depth 0
   * copies and depth 1 returns null. The cache makes one source map to one copy.
   */
  public static PlaylistMetadata createDetachedCopy(PlaylistMetadata realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth <= maxDepth && realmObject != null) {
      CacheData<RealmModel> cachedObject = cache.get(realmObject);
      PlaylistMetadata unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new PlaylistMetadata();
        // The entry is stored before the fields are copied, so a repeat visit of the same source
        // during this copy finds it.
        cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
      } else {
        // Example: an entry whose a is 2 is returned untouched when reached at depth 2 or 3; at
        // depth 1 its object b is reused, a becomes 1 and the fields below are copied again.
        if (currentDepth >= cachedObject.a) {
          return (PlaylistMetadata) cachedObject.b;
        }

        unmanagedObject = (PlaylistMetadata) cachedObject.b;
        cachedObject.a = currentDepth;
      }

      Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
      // unmanagedObject is a plain PlaylistMetadata made with new, so this is the model's own
      // setId and not the proxy override that can throw.
      unmanagedObject.setId(realmObject.getId());
      unmanagedObject.setDominantColor(realmObject.getDominantColor());
      unmanagedObject.setLightMutedColor(realmObject.getLightMutedColor());
      unmanagedObject.setDarkMutedColor(realmObject.getDarkMutedColor());
      unmanagedObject.setVibrantColor(realmObject.getVibrantColor());
      unmanagedObject.setLightVibrantColor(realmObject.getLightVibrantColor());
      unmanagedObject.setDarkVibrantColor(realmObject.getDarkVibrantColor());
      unmanagedObject.setMutedColor(realmObject.getMutedColor());
      return unmanagedObject;
    } else {
      return null;
    }
  }

  /**
   * Gives an existing row a new proxy: the realm, the row and the column info from realm.T().g go
   * into context.g, the constructor runs, then context.a is called.
   */
  public static PlaylistImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    context.g(realm, row, realm.T().g(PlaylistMetadata.class), false, Collections.emptyList());
    PlaylistImageRealmProxy realmObjectProxy = new PlaylistImageRealmProxy();
    context.a();
    return realmObjectProxy;
  }

  /**
   * Returns the object itself when it is a proxy whose f() realm has this realm's path, throws
   * when that realm's x differs from this one, and returns a cached proxy if one exists; otherwise
   * it either updates the row that already holds the object's id or creates a row through copy.
   */
  public static PlaylistMetadata copyOrUpdate(Realm realm, PlaylistImageColumnInfo columnInfo,
      PlaylistMetadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.Q8().f() != null) {
        BaseRealm otherRealm = cachedRealmObject.Q8().f();
        // The x comparison comes before the path check, so a proxy whose realm has a different x
        // fails even when the paths match.
        if (otherRealm.x != realm.x) {
          throw new IllegalArgumentException(
              "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }

    BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    // cache maps each source object to the first proxy made for it, so a repeated source gets that
    // same proxy back.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PlaylistMetadata) cachedRealmObject;
    } else {
      PlaylistImageRealmProxy realmObject = null;
      boolean canUpdate = update;
      if (update) {
        Table table = realm.l1(PlaylistMetadata.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The result of table.i for this id is compared with -1; on -1 canUpdate turns false and
        // the object is copied as a new row even though update was requested.
        long rowIndex = table.i(pkColumnIndex, object.getId());
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          // context.a sits in finally so it runs even if building the proxy throws.
          try {
            context.g(realm, table.w(rowIndex), columnInfo,
                false, Collections.emptyList());
            realmObject = new PlaylistImageRealmProxy();
            // The proxy for the found row is cached under the source before its columns are
            // rewritten by updateOnRealm.
            cache.put(object, realmObject);
          } finally {
            context.a();
          }
        }
      }

      // copy still receives the caller's update flag, even on the path where the lookup found no
      // row.
      return canUpdate ? updateOnRealm(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from all eight getter values through an OsObjectBuilder, gives the row from
   * builder.l1 a proxy via newProxyInstance and caches that proxy under the source; a cached entry
   * skips all of this.
   */
  public static PlaylistMetadata copy(Realm realm, PlaylistImageColumnInfo columnInfo,
      PlaylistMetadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PlaylistMetadata) cachedRealmObject;
    } else {
      // This assignment needs no cast, which shows PlaylistMetadata itself implements
      // PlaylistImageRealmProxyInterface.
      PlaylistImageRealmProxyInterface realmObjectSource = object;
      Table table = realm.l1(PlaylistMetadata.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Columns are added by index in schema order, id first.
      builder.h1(columnInfo.idIndex, realmObjectSource.getId());
      builder.h1(columnInfo.dominantColorIndex, realmObjectSource.getDominantColor());
      builder.h1(columnInfo.lightMutedColorIndex, realmObjectSource.getLightMutedColor());
      builder.h1(columnInfo.darkMutedColorIndex, realmObjectSource.getDarkMutedColor());
      builder.h1(columnInfo.vibrantColorIndex, realmObjectSource.getVibrantColor());
      builder.h1(columnInfo.lightVibrantColorIndex, realmObjectSource.getLightVibrantColor());
      builder.h1(columnInfo.darkVibrantColorIndex, realmObjectSource.getDarkVibrantColor());
      builder.h1(columnInfo.mutedColorIndex, realmObjectSource.getMutedColor());
      PlaylistImageRealmProxy realmProxy = newProxyInstance(realm, builder.l1());
      cache.put(object, realmProxy);
      return realmProxy;
    }
  }

  /**
   * Writes one object straight to the native table and returns its row index: a proxy already in a
   * realm with the same path just returns its own V(); otherwise the row for its id is found or
   * created and each non-null colour is written. Null colours are not written at all, unlike
   * insertOrUpdate, which writes null.
   */
  public static long insert(Realm realm, PlaylistMetadata object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
        return proxy.Q8().g().V();
      }
    }

    Table table = realm.l1(PlaylistMetadata.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistImageColumnInfo columnInfo = (PlaylistImageColumnInfo) realm.T().g(PlaylistMetadata.class);
    long primaryKeyColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = -1L;
    // A null id skips the search, so rowIndex stays -1 and a row is created with a null key value.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }

    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    } else {
      // When a row with this id already exists no row is created; the id goes to Table.R, and the
      // colour writes below target the found row if R returns.
      Table.R(primaryKeyValue);
    }

    // The same map lets insertList skip objects it has already written.
    cache.put(object, rowIndex);
    String dominantColor = object.getDominantColor();
    if (dominantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex,
          dominantColor, false);
    }

    String lightMutedColor = object.getLightMutedColor();
    if (lightMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex,
          lightMutedColor, false);
    }

    String darkMutedColor = object.getDarkMutedColor();
    if (darkMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex,
          darkMutedColor, false);
    }

    String vibrantColor = object.getVibrantColor();
    if (vibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex,
          vibrantColor, false);
    }

    String lightVibrantColor = object.getLightVibrantColor();
    if (lightVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex,
          lightVibrantColor, false);
    }

    String darkVibrantColor = object.getDarkVibrantColor();
    if (darkVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex,
          darkVibrantColor, false);
    }

    String mutedColor = object.getMutedColor();
    if (mutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, mutedColor, false);
    }

    return rowIndex;
  }

  /**
   * Same per-object steps as insert, but the table, its native pointer and the column info are
   * fetched once for the whole iterator. Objects already in cache are skipped, so a duplicate in
   * the iterator is written only once; every element is cast to PlaylistMetadata, so another model
   * type throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l1(PlaylistMetadata.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistImageColumnInfo columnInfo = (PlaylistImageColumnInfo) realm.T().g(PlaylistMetadata.class);
    long primaryKeyColumnIndex = columnInfo.idIndex;

    while (objects.hasNext()) {
      PlaylistMetadata object = (PlaylistMetadata) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
            // A proxy from a realm with the same path is only recorded with its existing row index
            // and not rewritten.
            cache.put(object, proxy.Q8().g().V());
            continue;
          }
        }

        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }

        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table,
              primaryKeyColumnIndex, primaryKeyValue);
        } else {
          // As in insert, an existing id leads to Table.R instead of creating a second row.
          Table.R(primaryKeyValue);
        }

        cache.put(object, rowIndex);
        String dominantColor = object.getDominantColor();
        if (dominantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex,
              dominantColor, false);
        }

        // The colour getters are called through the interface, which PlaylistMetadata implements,
        // so the cast always succeeds on these elements.
        String lightMutedColor = ((PlaylistImageRealmProxyInterface) object).getLightMutedColor();
        if (lightMutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex,
              lightMutedColor, false);
        }

        String darkMutedColor = ((PlaylistImageRealmProxyInterface) object).getDarkMutedColor();
        if (darkMutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex,
              darkMutedColor, false);
        }

        String vibrantColor = ((PlaylistImageRealmProxyInterface) object).getVibrantColor();
        if (vibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex,
              vibrantColor, false);
        }

        String lightVibrantColor = ((PlaylistImageRealmProxyInterface) object).getLightVibrantColor();
        if (lightVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex,
              lightVibrantColor, false);
        }

        String darkVibrantColor = ((PlaylistImageRealmProxyInterface) object).getDarkVibrantColor();
        if (darkVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex,
              rowIndex, darkVibrantColor, false);
        }

        String mutedColor = ((PlaylistImageRealmProxyInterface) object).getMutedColor();
        if (mutedColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, mutedColor, false);
        }
      }
    }
  }

  /**
   * Like insert, except an existing row with the same id is reused without calling Table.R, and
   * every colour column is written, with nativeSetNull for null values. Example: an object with
   * only vibrantColor set leaves the other six colour columns null even if the row held values
   * before.
   */
  public static long insertOrUpdate(Realm realm, PlaylistMetadata object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
        return proxy.Q8().g().V();
      }
    }

    Table table = realm.l1(PlaylistMetadata.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistImageColumnInfo columnInfo = (PlaylistImageColumnInfo) realm.T().g(PlaylistMetadata.class);
    long primaryKeyColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }

    // Only a missing id creates a row; a found row is overwritten in place below.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }

    cache.put(object, rowIndex);
    String dominantColor = object.getDominantColor();
    if (dominantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dominantColorIndex, rowIndex,
          dominantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorIndex, rowIndex, false);
    }

    String lightMutedColor = object.getLightMutedColor();
    if (lightMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex,
          lightMutedColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lightMutedColorIndex, rowIndex, false);
    }

    String darkMutedColor = object.getDarkMutedColor();
    if (darkMutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex,
          darkMutedColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.darkMutedColorIndex, rowIndex, false);
    }

    String vibrantColor = object.getVibrantColor();
    if (vibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex,
          vibrantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorIndex, rowIndex, false);
    }

    String lightVibrantColor = object.getLightVibrantColor();
    if (lightVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex,
          lightVibrantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lightVibrantColorIndex, rowIndex, false);
    }

    String darkVibrantColor = object.getDarkVibrantColor();
    if (darkVibrantColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex,
          darkVibrantColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.darkVibrantColorIndex, rowIndex, false);
    }

    String mutedColor = object.getMutedColor();
    if (mutedColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, mutedColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mutedColorIndex, rowIndex, false);
    }

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same shared-setup and skip-if-cached rules as
   * insertList, so each distinct object in the iterator is written once and every colour column,
   * null or not, is set.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l1(PlaylistMetadata.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistImageColumnInfo realmColumnInfo = (PlaylistImageColumnInfo) realm.T().g(PlaylistMetadata.class);
    long primaryKeyColumnIndex = realmColumnInfo.idIndex;

    while (objects.hasNext()) {
      PlaylistMetadata realmObject = (PlaylistMetadata) objects.next();
      if (!cache.containsKey(realmObject)) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.ve(realmObject)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) realmObject;
          if (objectProxy.Q8().f() != null && objectProxy.Q8().f().getPath().equals(realm.getPath())) {
            // A proxy already in a realm with the same path is only recorded, not rewritten.
            cache.put(realmObject, objectProxy.Q8().g().V());
            continue;
          }
        }

        String primaryKeyValue = realmObject.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex,
              primaryKeyValue);
        }

        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table,
              primaryKeyColumnIndex, primaryKeyValue);
        }

        cache.put(realmObject, rowIndex);
        String dominantColor = ((PlaylistImageRealmProxyInterface) realmObject).getDominantColor();
        if (dominantColor != null) {
          Table.nativeSetString(tableNativePtr, realmColumnInfo.dominantColorIndex, rowIndex,
              dominantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, realmColumnInfo.dominantColorIndex, rowIndex, false);
        }

        String lightMutedColor = ((PlaylistImageRealmProxyInterface) realmObject).getLightMutedColor();
        if (lightMutedColor != null) {
          Table.nativeSetString(tableNativePtr, realmColumnInfo.lightMutedColorIndex, rowIndex,
              lightMutedColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, realmColumnInfo.lightMutedColorIndex, rowIndex, false);
        }

        String darkMutedColor = ((PlaylistImageRealmProxyInterface) realmObject).getDarkMutedColor();
        if (darkMutedColor != null) {
          Table.nativeSetString(tableNativePtr, realmColumnInfo.darkMutedColorIndex, rowIndex,
              darkMutedColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, realmColumnInfo.darkMutedColorIndex, rowIndex, false);
        }

        String vibrantColor = ((PlaylistImageRealmProxyInterface) realmObject).getVibrantColor();
        if (vibrantColor != null) {
          Table.nativeSetString(tableNativePtr, realmColumnInfo.vibrantColorIndex, rowIndex,
              vibrantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, realmColumnInfo.vibrantColorIndex, rowIndex, false);
        }

        String lightVibrantColor = ((PlaylistImageRealmProxyInterface) realmObject).getLightVibrantColor();
        if (lightVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, realmColumnInfo.lightVibrantColorIndex, rowIndex,
              lightVibrantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, realmColumnInfo.lightVibrantColorIndex, rowIndex, false);
        }

        String darkVibrantColor = ((PlaylistImageRealmProxyInterface) realmObject).getDarkVibrantColor();
        if (darkVibrantColor != null) {
          Table.nativeSetString(tableNativePtr, realmColumnInfo.darkVibrantColorIndex,
              rowIndex, darkVibrantColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, realmColumnInfo.darkVibrantColorIndex, rowIndex, false);
        }

        String mutedColor = ((PlaylistImageRealmProxyInterface) realmObject).getMutedColor();
        if (mutedColor != null) {
          Table.nativeSetString(tableNativePtr, realmColumnInfo.mutedColorIndex, rowIndex, mutedColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, realmColumnInfo.mutedColorIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds a fresh index lookup from the given schema each call; nothing is kept here.
   */
  public static PlaylistImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PlaylistImageColumnInfo(schemaInfo);
  }

  /**
   * Rewrites the found row's columns with all eight values from newObject through an
   * OsObjectBuilder, calling m1 after every column is added, and returns the realmObject passed in
   * rather than a new proxy.
   */
  public static PlaylistMetadata updateOnRealm(Realm realm, PlaylistImageColumnInfo columnInfo,
      PlaylistMetadata realmObject, PlaylistMetadata newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    PlaylistImageRealmProxyInterface realmObjectSource = newObject;
    Table table = realm.l1(PlaylistMetadata.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id written here equals the value copyOrUpdate used to find the row, so the key column
    // gets the same value again.
    builder.h1(columnInfo.idIndex, realmObjectSource.getId());
    builder.h1(columnInfo.dominantColorIndex, realmObjectSource.getDominantColor());
    builder.h1(columnInfo.lightMutedColorIndex, realmObjectSource.getLightMutedColor());
    builder.h1(columnInfo.darkMutedColorIndex, realmObjectSource.getDarkMutedColor());
    builder.h1(columnInfo.vibrantColorIndex, realmObjectSource.getVibrantColor());
    builder.h1(columnInfo.lightVibrantColorIndex, realmObjectSource.getLightVibrantColor());
    builder.h1(columnInfo.darkVibrantColorIndex, realmObjectSource.getDarkVibrantColor());
    builder.h1(columnInfo.mutedColorIndex, realmObjectSource.getMutedColor());
    builder.m1();
    return realmObject;
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.f().getPath();
    String tableName = this.proxyState.g().e().t();
    long rowIndex = this.proxyState.g().V();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves: row 5 gives 5, row
    // 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null) {
      return false;
    } else if (PlaylistImageRealmProxy.class != o.getClass()) {
      return false;
    } else {
      var aRealmObject = (PlaylistImageRealmProxy) o;
      BaseRealm realm = this.proxyState.f();
      BaseRealm otherRealm = aRealmObject.proxyState.f();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      } else if (realm.b0() != otherRealm.b0()) {
        return false;
      } else if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
        return false;
      } else {
        String tableName = this.proxyState.g().e().t();
        String otherTableName = aRealmObject.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        } else {
          // Row indices are compared only after path, b0, version and table all match.
          return this.proxyState.g().V() == aRealmObject.proxyState.g().V();
        }
      }
    }
  }

  @Override
  public String toString() {
    if (!RealmObject.ye(this)) {
      return "Invalid object";
    }

    var stringBuilder = new StringBuilder();
    stringBuilder.append("PlaylistImage = proxy[");
    stringBuilder.append("{id:");
    // id is appended without a null check; StringBuilder.append of a null String prints null
    // anyway.
    stringBuilder.append(this.getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dominantColor:");
    // Each colour getter runs twice here, once for the null test and once for the value.
    stringBuilder.append(this.getDominantColor() != null ? this.getDominantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lightMutedColor:");
    stringBuilder.append(this.getLightMutedColor() != null ? this.getLightMutedColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{darkMutedColor:");
    stringBuilder.append(this.getDarkMutedColor() != null ? this.getDarkMutedColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vibrantColor:");
    stringBuilder.append(this.getVibrantColor() != null ? this.getVibrantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lightVibrantColor:");
    stringBuilder.append(this.getLightVibrantColor() != null ? this.getLightVibrantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{darkVibrantColor:");
    stringBuilder.append(this.getDarkVibrantColor() != null ? this.getDarkVibrantColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mutedColor:");
    stringBuilder.append(this.getMutedColor() != null ? this.getMutedColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}

/*
 * Maps Demographics objects onto rows of a "UserDemographics" table that holds a string id, used
 * as the primary key, and five link columns to GenderInfo, BirthDate, PrefectureInfo, CountryInfo
 * and GeoInfo objects. DemographicsColumnInfo resolves each column's index from the schema, and
 * every proxy accessor reads or writes its row through proxyState at those indexes. A proxy gets
 * its realm, row and column info from a context that newProxyInstance or copyOrUpdate fills just
 * before construction and clears right after; injectObjectContext reads that context. The static
 * methods carry objects into a realm in three ways: copyOrUpdate builds or updates proxies, insert
 * and insertOrUpdate write rows directly through native table calls, and createDetachedCopy builds
 * unmanaged copies down to a depth limit. Each of these takes an identity cache that the recursive
 * calls for linked objects share, so an object reached twice maps to one result.
 */
package app.realm;

import app.demographics.model.BirthDate;
import app.demographics.model.CountryInfo;
import app.demographics.model.Demographics;
import app.demographics.model.GenderInfo;
import app.demographics.model.GeoInfo;
import app.demographics.model.PrefectureInfo;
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
 * Managed view of one Demographics row. Every getter and setter goes through proxyState and the
 * indexes in columnInfo, so both fields must be set before any accessor runs.
 */
public class UserDemographicsRealmProxy extends Demographics
  implements
    RealmObjectProxy, UserDemographicsRealmInterface {

  /**
   * Holds the column index of each of the six fields, looked up by name in the "UserDemographics"
   * object schema.
   */
  public static final class DemographicsColumnInfo extends ColumnInfo {
    public long idIndex;
    public long genderIndex;
    public long birthDateIndex;
    public long prefectureJpIndex;
    public long countryIndex;
    public long geoIndex;

    public DemographicsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six columns registered below.
      super(6);
      // Uses the same "UserDemographics" name as createExpectedObjectSchemaInfo, so the indexes
      // refer to that table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserDemographics");
      // Each call passes the field name and the stored column name. They are identical for all six
      // columns here.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
      this.birthDateIndex = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
      this.prefectureJpIndex = addColumnDetails("prefectureJp", "prefectureJp", objectSchemaInfo);
      this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
      this.geoIndex = addColumnDetails("geo", "geo", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfoFromTo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DemographicsColumnInfo src = (DemographicsColumnInfo) rawSrc;
      final DemographicsColumnInfo dst = (DemographicsColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.genderIndex = src.genderIndex;
      dst.birthDateIndex = src.birthDateIndex;
      dst.prefectureJpIndex = src.prefectureJpIndex;
      dst.countryIndex = src.countryIndex;
      dst.geoIndex = src.geoIndex;
    }
  }

  /**
   * Built once when the class loads. getExpectedObjectSchemaInfo hands back this same instance
   * rather than building a new one.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Stays null until injectObjectContext copies it from the context. Every accessor dereferences
   * it to find its column.
   */
  public DemographicsColumnInfo columnInfo;
  public ProxyState<Demographics> proxyState;

  public UserDemographicsRealmProxy() {
    proxyState.constructionFinished();
  }

  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context must already hold this proxy's data. Callers set it just before constructing the
    // proxy and clear it right after, so reading it at any other time gets another object's data
    // or none.
    final BaseRealm.RealmObjectContext context = BaseRealm.RealmContextHolder.get();
    this.columnInfo = (DemographicsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Demographics>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public String getId() {
    proxyState.getRealm().checkIfValid();
    return (String) proxyState.getRow().getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm().checkIfValid();

    // Primary key fields cannot be changed after they are created.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public void setGender2(GenderInfo genderInfo) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      // Proxies built by newProxyInstance or copyOrUpdate get acceptDefaultValue false, so for
      // them this path stops here.
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      // Excluded fields are matched by column name ("gender"), not by accessor name.
      if (proxyState.getExcludeFields().contains("gender")) {
        return;
      }
      // Unmanaged values are copied into this Realm before they are linked.
      if (genderInfo != null && !RealmObject.isManaged(genderInfo)) {
        // The copy gives the value a row in this realm, which the link written below needs.
        genderInfo = realm.copyToRealm(genderInfo);
      }

      Row row = proxyState.getRow();

      // A null value clears the link instead of pointing it at a row.
      if (genderInfo == null) {
        row.nullifyLink(columnInfo.genderIndex);
        return;
      }
      proxyState.addPendingObject(genderInfo);
      // The target's row index is read after the copy above, so it names a row in this realm.
      row.getTable().M(columnInfo.genderIndex, row.getIndex(), ((RealmObjectProxy) genderInfo).getProxyState().getRow().getIndex(), true);
      return;
    }

    // Unlike the construction path, no copyToRealm happens here. The argument is cast to
    // RealmObjectProxy to read its row, so it has to be a managed object already.
    proxyState.getRealm().checkIfValid();
    if (genderInfo == null) {
      proxyState.getRow().nullifyLink(columnInfo.genderIndex);
    } else {
      proxyState.addPendingObject(genderInfo);
      proxyState.getRow().setLink(columnInfo.genderIndex, ((RealmObjectProxy) genderInfo).getProxyState().getRow().getIndex());
    }
  }

  @Override
  public GenderInfo getGender2() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.genderIndex)) {
      return null;
    }
    return proxyState.getRealm().get(GenderInfo.class, proxyState.getRow().getLink(columnInfo.genderIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setBirthDate2(BirthDate birthDate) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("birthDate")) {
        return;
      }
      // Unmanaged values are copied into this Realm before they are linked.
      if (birthDate != null && !RealmObject.isManaged(birthDate)) {
        birthDate = realm.copyToRealm(birthDate);
      }

      Row row = proxyState.getRow();

      if (birthDate == null) {
        row.nullifyLink(columnInfo.birthDateIndex);
        return;
      }
      proxyState.addPendingObject(birthDate);
      row.getTable().M(columnInfo.birthDateIndex, row.getIndex(), ((RealmObjectProxy) birthDate).getProxyState().getRow().getIndex(), true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (birthDate == null) {
      proxyState.getRow().nullifyLink(columnInfo.birthDateIndex);
    } else {
      proxyState.addPendingObject(birthDate);
      proxyState.getRow().setLink(columnInfo.birthDateIndex, ((RealmObjectProxy) birthDate).getProxyState().getRow().getIndex());
    }
  }

  @Override
  public BirthDate getBirthDate2() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.birthDateIndex)) {
      return null;
    }
    return proxyState.getRealm().get(BirthDate.class, proxyState.getRow().getLink(columnInfo.birthDateIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setPrefectureJp(PrefectureInfo prefectureJp) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("prefectureJp")) {
        return;
      }
      // Unmanaged values are copied into this Realm before they are linked.
      if (prefectureJp != null && !RealmObject.isManaged(prefectureJp)) {
        prefectureJp = realm.copyToRealm(prefectureJp);
      }

      Row row = proxyState.getRow();

      if (prefectureJp == null) {
        row.nullifyLink(columnInfo.prefectureJpIndex);
        return;
      }
      proxyState.addPendingObject(prefectureJp);
      row.getTable().M(columnInfo.prefectureJpIndex, row.getIndex(), ((RealmObjectProxy) prefectureJp).getProxyState().getRow().getIndex(), true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (prefectureJp == null) {
      proxyState.getRow().nullifyLink(columnInfo.prefectureJpIndex);
    } else {
      proxyState.addPendingObject(prefectureJp);
      proxyState.getRow().setLink(columnInfo.prefectureJpIndex, ((RealmObjectProxy) prefectureJp).getProxyState().getRow().getIndex());
    }
  }

  @Override
  public PrefectureInfo getPrefectureJp() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.prefectureJpIndex)) {
      return null;
    }
    return proxyState.getRealm().get(PrefectureInfo.class, proxyState.getRow().getLink(columnInfo.prefectureJpIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setCountry2(CountryInfo country) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("country")) {
        return;
      }
      // Unmanaged values are copied into this Realm before they are linked.
      if (country != null && !RealmObject.isManaged(country)) {
        country = realm.copyToRealm(country);
      }

      Row row = proxyState.getRow();

      if (country == null) {
        row.nullifyLink(columnInfo.countryIndex);
        return;
      }
      proxyState.addPendingObject(country);
      row.getTable().M(columnInfo.countryIndex, row.getIndex(), ((RealmObjectProxy) country).getProxyState().getRow().getIndex(), true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (country == null) {
      proxyState.getRow().nullifyLink(columnInfo.countryIndex);
    } else {
      proxyState.addPendingObject(country);
      proxyState.getRow().setLink(columnInfo.countryIndex, ((RealmObjectProxy) country).getProxyState().getRow().getIndex());
    }
  }

  @Override
  public CountryInfo getCountry2() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.countryIndex)) {
      return null;
    }
    return proxyState.getRealm().get(CountryInfo.class, proxyState.getRow().getLink(columnInfo.countryIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setGeo2(GeoInfo geo) {
    Realm realm = (Realm) proxyState.getRealm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("geo")) {
        return;
      }
      // Unmanaged values are copied into this Realm before they are linked.
      if (geo != null && !RealmObject.isManaged(geo)) {
        geo = realm.copyToRealm(geo);
      }

      Row row = proxyState.getRow();

      if (geo == null) {
        row.nullifyLink(columnInfo.geoIndex);
        return;
      }
      proxyState.addPendingObject(geo);
      row.getTable().M(columnInfo.geoIndex, row.getIndex(), ((RealmObjectProxy) geo).getProxyState().getRow().getIndex(), true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (geo == null) {
      proxyState.getRow().nullifyLink(columnInfo.geoIndex);
    } else {
      proxyState.addPendingObject(geo);
      proxyState.getRow().setLink(columnInfo.geoIndex, ((RealmObjectProxy) geo).getProxyState().getRow().getIndex());
    }
  }

  @Override
  public GeoInfo getGeo2() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.geoIndex)) {
      return null;
    }
    return proxyState.getRealm().get(GeoInfo.class, proxyState.getRow().getLink(columnInfo.geoIndex), false, Collections.<String>emptyList());
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares "UserDemographics" with a string id and five OBJECT properties, each naming its
    // target class. The 6 matches these six properties, and their names must match those
    // DemographicsColumnInfo looks up.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDemographics", false, 6, 0);
    builder.b("", "id", RealmFieldType.STRING, true, false, true);
    builder.a("", "gender", RealmFieldType.OBJECT, "GenderValue");
    builder.a("", "birthDate", RealmFieldType.OBJECT, "BirthDateValue");
    builder.a("", "prefectureJp", RealmFieldType.OBJECT, "PrefectureJpValue");
    builder.a("", "country", RealmFieldType.OBJECT, "CountryValue");
    builder.a("", "geo", RealmFieldType.OBJECT, "GeoValue");
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh column info on every call, resolving the indexes against the given schema.
   */
  public static DemographicsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DemographicsColumnInfo(schemaInfo);
  }

  /**
   * Creates a new row keyed by newObject's id, then fills the five links. A null link is cleared,
   * a target already in the cache is reused, and any other target goes through its own
   * copyOrUpdate with the same update flag and cache.
   */
  public static Demographics copy(Realm realm, DemographicsColumnInfo columnInfo, Demographics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cache hit means this object was already copied during the current operation, so the
    // earlier proxy is returned and no second row is created.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Demographics) cachedRealmObject;
    }
    Table table = realm.getTable(Demographics.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.h1(columnInfo.idIndex, newObject.getId());
    UserDemographicsRealmProxy managedCopy = newProxyInstance(realm, builder.l1());
    // The copy is registered before the links are followed. If a linked object leads back to
    // newObject, the lookup at the top finds this proxy instead of creating another row.
    cache.put(newObject, managedCopy);

    GenderInfo genderObj = newObject.getGender2();
    if (genderObj == null) {
      // Each value passed to the setters below is either null or a managed proxy, taken from the
      // cache or returned by copyOrUpdate. The setter's after-construction path needs managed
      // arguments.
      managedCopy.setGender2(null);
    } else {
      GenderInfo cachegender2 = (GenderInfo) cache.get(genderObj);
      if (cachegender2 != null) {
        managedCopy.setGender2(cachegender2);
      } else {
        managedCopy.setGender2(GenderInfoRealmProxy.copyOrUpdate(realm, (GenderInfoRealmProxy.GenderInfoColumnInfo) realm.getSchema().getColumnInfo(GenderInfo.class), genderObj, update, cache, flags));
      }
    }

    BirthDate birthDateObj = newObject.getBirthDate2();
    if (birthDateObj == null) {
      managedCopy.setBirthDate2(null);
    } else {
      BirthDate cachebirthDate2 = (BirthDate) cache.get(birthDateObj);
      if (cachebirthDate2 != null) {
        managedCopy.setBirthDate2(cachebirthDate2);
      } else {
        managedCopy.setBirthDate2(BirthDateRealmProxy.copyOrUpdate(realm, (BirthDateRealmProxy.BirthDateColumnInfo) realm.getSchema().getColumnInfo(BirthDate.class), birthDateObj, update, cache, flags));
      }
    }

    PrefectureInfo prefectureJpObj = newObject.getPrefectureJp();
    if (prefectureJpObj == null) {
      managedCopy.setPrefectureJp(null);
    } else {
      PrefectureInfo cacheprefectureJp = (PrefectureInfo) cache.get(prefectureJpObj);
      if (cacheprefectureJp != null) {
        managedCopy.setPrefectureJp(cacheprefectureJp);
      } else {
        managedCopy.setPrefectureJp(PrefectureInfoRealmProxy.copyOrUpdate(realm, (PrefectureInfoRealmProxy.PrefectureInfoColumnInfo) realm.getSchema().getColumnInfo(PrefectureInfo.class), prefectureJpObj, update, cache, flags));
      }
    }

    CountryInfo countryObj = newObject.getCountry2();
    if (countryObj == null) {
      managedCopy.setCountry2(null);
    } else {
      CountryInfo cachecountry2 = (CountryInfo) cache.get(countryObj);
      if (cachecountry2 != null) {
        managedCopy.setCountry2(cachecountry2);
      } else {
        managedCopy.setCountry2(CountryInfoRealmProxy.copyOrUpdate(realm, (CountryInfoRealmProxy.CountryInfoColumnInfo) realm.getSchema().getColumnInfo(CountryInfo.class), countryObj, update, cache, flags));
      }
    }

    GeoInfo geoObj = newObject.getGeo2();
    if (geoObj == null) {
      managedCopy.setGeo2(null);
    } else {
      GeoInfo cachegeo2 = (GeoInfo) cache.get(geoObj);
      if (cachegeo2 != null) {
        managedCopy.setGeo2(cachegeo2);
      } else {
        managedCopy.setGeo2(GeoInfoRealmProxy.copyOrUpdate(realm, (GeoInfoRealmProxy.GeoInfoColumnInfo) realm.getSchema().getColumnInfo(GeoInfo.class), geoObj, update, cache, flags));
      }
    }
    return managedCopy;
  }

  public static Demographics copyOrUpdate(Realm realm, DemographicsColumnInfo columnInfo, Demographics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy that belongs to this realm's thread and file is returned unchanged. Frozen
    // objects skip this block, so a frozen object from the same file is copied or updated instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null) {
        final BaseRealm otherRealm = proxy.getProxyState().getRealm();
        // The thread check comes before the path check, so an object from another thread is
        // rejected even when it points at the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.RealmContextHolder.get();
    // Returns the proxy already produced for this object during the current operation, so shared
    // or cyclic links map to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Demographics) cachedRealmObject;
    }
    UserDemographicsRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.getTable(Demographics.class);
      // When the lookup by id yields -1, no existing row can be updated, and the object falls
      // through to copy.
      long objKey = table.i(columnInfo.idIndex, object.getId());
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the found row just before the proxy is constructed. The
          // finally clears it even if construction throws, so no stale row is left for the next
          // proxy.
          objectContext.set(realm, table.w(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new UserDemographicsRealmProxy();
          // Cached before update follows the links, so links back to this object reuse the proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        // update is true on this branch, so canUpdate becomes true only when a row with this id
        // exists. For example, update=true with an unknown id calls copy, which still passes
        // update=true to the linked objects.
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Returns null when currentDepth exceeds maxDepth or the object is null. The cache pairs each
   * source object with its unmanaged copy and the smallest depth at which that copy was filled.
   * With currentDepth 0 and maxDepth 0, each linked object is requested at depth 1, one past the
   * limit.
   */
  public static Demographics createDetachedCopy(Demographics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    final Demographics unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minChildDepth) {
        return (Demographics) cachedObject.object;
      } else {
        unmanagedObject = (Demographics) cachedObject.object;
        cachedObject.minChildDepth = currentDepth;
      }
    } else {
      unmanagedObject = new Demographics();
      // New copies are cached before their links are followed, so a cycle back to realmObject
      // finds this entry instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) (((RealmObjectProxy) realmObject).getProxyState().getRealm());

    // Deep copy of id
    unmanagedObject.setId(realmObject.getId());

    GenderInfo gender2 = realmObject.getGender2();
    // All five links share one nextDepth, so siblings are limited alike.
    int nextDepth = currentDepth + 1;

    // Deep copy of gender2
    unmanagedObject.setGender2(GenderInfoRealmProxy.createDetachedCopy(gender2, nextDepth, maxDepth, cache));

    // Deep copy of birthDate2
    unmanagedObject.setBirthDate2(BirthDateRealmProxy.createDetachedCopy(realmObject.getBirthDate2(), nextDepth, maxDepth, cache));

    // Deep copy of prefectureJp
    unmanagedObject.setPrefectureJp(PrefectureInfoRealmProxy.createDetachedCopy(realmObject.getPrefectureJp(), nextDepth, maxDepth, cache));

    // Deep copy of country2
    unmanagedObject.setCountry2(CountryInfoRealmProxy.createDetachedCopy(realmObject.getCountry2(), nextDepth, maxDepth, cache));

    // Deep copy of geo2
    unmanagedObject.setGeo2(GeoInfoRealmProxy.createDetachedCopy(realmObject.getGeo2(), nextDepth, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Writes the object straight into the table and returns its row index. A live proxy of the same
   * realm file returns its own row without writing anything. Null links are left untouched here,
   * unlike insertOrUpdate, which clears them.
   */
  public static long insert(Realm realm, Demographics object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getIndex();
      }
    }
    Table table = realm.getTable(Demographics.class);
    long tableNativePtr = table.getNativePtr();
    DemographicsColumnInfo columnInfo = (DemographicsColumnInfo) realm.getSchema().getColumnInfo(Demographics.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex;
    // A null id skips the lookup. rowIndex stays -1, so a new row is created with a null primary
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    } else {
      rowIndex = -1L;
    }
    if (rowIndex == -1L) {
      // A row is created only when no row already has this id.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // An existing row with this primary key is rejected.
      Table.R(primaryKeyValue);
    }
    // Recorded before the links are written, so a linked object that refers back here reuses this
    // row index instead of inserting again.
    cache.put(object, rowIndex);

    GenderInfo genderObj = object.getGender2();
    if (genderObj != null) {
      Long cachegender2 = cache.get(genderObj);
      // Uses the row index already cached for this target, or inserts the target now and uses the
      // index that call returns.
      Long genderIndex = cachegender2 == null ? Long.valueOf(GenderInfoRealmProxy.insert(realm, genderObj, cache)) : cachegender2;
      Table.nativeSetLink(tableNativePtr, columnInfo.genderIndex, rowIndex, genderIndex, false);
    }

    BirthDate birthDateObj = object.getBirthDate2();
    if (birthDateObj != null) {
      Long cachebirthDate2 = cache.get(birthDateObj);
      Long birthDateIndex = cachebirthDate2 == null ? Long.valueOf(BirthDateRealmProxy.insert(realm, birthDateObj, cache)) : cachebirthDate2;
      Table.nativeSetLink(tableNativePtr, columnInfo.birthDateIndex, rowIndex, birthDateIndex, false);
    }

    PrefectureInfo prefectureJpObj = object.getPrefectureJp();
    if (prefectureJpObj != null) {
      Long cacheprefectureJp = cache.get(prefectureJpObj);
      Long prefectureJpIndex = cacheprefectureJp == null ? Long.valueOf(PrefectureInfoRealmProxy.insert(realm, prefectureJpObj, cache)) : cacheprefectureJp;
      Table.nativeSetLink(tableNativePtr, columnInfo.prefectureJpIndex, rowIndex, prefectureJpIndex, false);
    }

    CountryInfo countryObj = object.getCountry2();
    if (countryObj != null) {
      Long cachecountry2 = cache.get(countryObj);
      Long countryIndex = cachecountry2 == null ? Long.valueOf(CountryInfoRealmProxy.insert(realm, countryObj, cache)) : cachecountry2;
      Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, countryIndex, false);
    }

    GeoInfo geoObj = object.getGeo2();
    if (geoObj != null) {
      Long cachegeo2 = cache.get(geoObj);
      Long geoIndex = cachegeo2 == null ? Long.valueOf(GeoInfoRealmProxy.insert(realm, geoObj, cache)) : cachegeo2;
      Table.nativeSetLink(tableNativePtr, columnInfo.geoIndex, rowIndex, geoIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are looked up once and reused
   * for every object, and nothing is returned.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Demographics.class);
    long tableNativePtr = table.getNativePtr();
    DemographicsColumnInfo columnInfo = (DemographicsColumnInfo) realm.getSchema().getColumnInfo(Demographics.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      Demographics object = (Demographics) objects.next();
      // Skips objects already handled, for example one inserted earlier as another object's link
      // or listed twice by the iterator.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
          // A proxy of the same realm file is not written again. Only its existing row index is
          // recorded for later links.
          cache.put(object, proxy.getProxyState().getRow().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.getId();
      long rowIndex;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      } else {
        rowIndex = -1L;
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // An existing row with this primary key is rejected.
        Table.R(primaryKeyValue);
      }
      cache.put(object, rowIndex);

      GenderInfo genderObj = object.getGender2();
      if (genderObj != null) {
        Long cachegender2 = cache.get(genderObj);
        if (cachegender2 == null) {
          // A target missing from the cache is inserted now. Its row index then serves both this
          // link and later objects that share the target.
          cachegender2 = GenderInfoRealmProxy.insert(realm, genderObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.genderIndex, rowIndex, cachegender2, false);
      }

      BirthDate birthDateObj = object.getBirthDate2();
      if (birthDateObj != null) {
        Long cachebirthDate2 = cache.get(birthDateObj);
        if (cachebirthDate2 == null) {
          cachebirthDate2 = BirthDateRealmProxy.insert(realm, birthDateObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.birthDateIndex, rowIndex, cachebirthDate2, false);
      }

      PrefectureInfo prefectureJpObj = object.getPrefectureJp();
      if (prefectureJpObj != null) {
        Long cacheprefectureJp = cache.get(prefectureJpObj);
        if (cacheprefectureJp == null) {
          cacheprefectureJp = PrefectureInfoRealmProxy.insert(realm, prefectureJpObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.prefectureJpIndex, rowIndex, cacheprefectureJp, false);
      }

      CountryInfo countryObj = object.getCountry2();
      if (countryObj != null) {
        Long cachecountry2 = cache.get(countryObj);
        if (cachecountry2 == null) {
          cachecountry2 = CountryInfoRealmProxy.insert(realm, countryObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry2, false);
      }

      GeoInfo geoObj = object.getGeo2();
      if (geoObj != null) {
        Long cachegeo2 = cache.get(geoObj);
        if (cachegeo2 == null) {
          cachegeo2 = GeoInfoRealmProxy.insert(realm, geoObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.geoIndex, rowIndex, cachegeo2, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same id is reused and overwritten instead of
   * rejected. Every link column is written, and null links are cleared, so the stored links match
   * the object afterwards.
   */
  public static long insertOrUpdate(Realm realm, Demographics object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
        return proxy.getProxyState().getRow().getIndex();
      }
    }
    Table table = realm.getTable(Demographics.class);
    long tableNativePtr = table.getNativePtr();
    DemographicsColumnInfo columnInfo = (DemographicsColumnInfo) realm.getSchema().getColumnInfo(Demographics.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long foundIndex;
    if (primaryKeyValue != null) {
      foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    } else {
      foundIndex = -1L;
    }
    // For example, id "a" found at row 3 gives rowIndex 3 and rewrites that row's links. An id not
    // found gets a new row.
    long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
    cache.put(object, rowIndex);

    GenderInfo genderObj = object.getGender2();
    if (genderObj != null) {
      Long cachegender2 = cache.get(genderObj);
      Long genderIndex = cachegender2 == null ? Long.valueOf(GenderInfoRealmProxy.insertOrUpdate(realm, genderObj, cache)) : cachegender2;
      Table.nativeSetLink(tableNativePtr, columnInfo.genderIndex, rowIndex, genderIndex, false);
    } else {
      // Clearing instead of skipping removes a link the stored row may still hold from an earlier
      // write.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.genderIndex, rowIndex);
    }

    BirthDate birthDateObj = object.getBirthDate2();
    if (birthDateObj != null) {
      Long cachebirthDate2 = cache.get(birthDateObj);
      Long birthDateIndex = cachebirthDate2 == null ? Long.valueOf(BirthDateRealmProxy.insertOrUpdate(realm, birthDateObj, cache)) : cachebirthDate2;
      Table.nativeSetLink(tableNativePtr, columnInfo.birthDateIndex, rowIndex, birthDateIndex, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.birthDateIndex, rowIndex);
    }

    PrefectureInfo prefectureJpObj = object.getPrefectureJp();
    if (prefectureJpObj != null) {
      Long cacheprefectureJp = cache.get(prefectureJpObj);
      Long prefectureJpIndex = cacheprefectureJp == null ? Long.valueOf(PrefectureInfoRealmProxy.insertOrUpdate(realm, prefectureJpObj, cache)) : cacheprefectureJp;
      Table.nativeSetLink(tableNativePtr, columnInfo.prefectureJpIndex, rowIndex, prefectureJpIndex, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.prefectureJpIndex, rowIndex);
    }

    CountryInfo countryObj = object.getCountry2();
    if (countryObj != null) {
      Long cachecountry2 = cache.get(countryObj);
      Long countryIndex = cachecountry2 == null ? Long.valueOf(CountryInfoRealmProxy.insertOrUpdate(realm, countryObj, cache)) : cachecountry2;
      Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, countryIndex, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
    }

    GeoInfo geoObj = object.getGeo2();
    if (geoObj != null) {
      Long cachegeo2 = cache.get(geoObj);
      Long geoIndex = cachegeo2 == null ? Long.valueOf(GeoInfoRealmProxy.insertOrUpdate(realm, geoObj, cache)) : cachegeo2;
      Table.nativeSetLink(tableNativePtr, columnInfo.geoIndex, rowIndex, geoIndex, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.geoIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: the same per-object steps, with table and column lookups done
   * once. Objects already in the cache are skipped.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Demographics.class);
    long tableNativePtr = table.getNativePtr();
    DemographicsColumnInfo columnInfo = (DemographicsColumnInfo) realm.getSchema().getColumnInfo(Demographics.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      Demographics object = (Demographics) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.getProxyState().getRow().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.getId();
      long rowIndex;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      } else {
        rowIndex = -1L;
      }
      // No row is rejected here. A found row is simply reused and its links are rewritten below.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      GenderInfo genderObj = object.getGender2();
      if (genderObj != null) {
        Long cachegender2 = cache.get(genderObj);
        if (cachegender2 == null) {
          cachegender2 = GenderInfoRealmProxy.insertOrUpdate(realm, genderObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.genderIndex, rowIndex, cachegender2, false);
      } else {
        // A null link clears whatever link the reused row held before.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.genderIndex, rowIndex);
      }

      BirthDate birthDateObj = object.getBirthDate2();
      if (birthDateObj != null) {
        Long cachebirthDate2 = cache.get(birthDateObj);
        if (cachebirthDate2 == null) {
          cachebirthDate2 = BirthDateRealmProxy.insertOrUpdate(realm, birthDateObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.birthDateIndex, rowIndex, cachebirthDate2, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.birthDateIndex, rowIndex);
      }

      PrefectureInfo prefectureJpObj = object.getPrefectureJp();
      if (prefectureJpObj != null) {
        Long cacheprefectureJp = cache.get(prefectureJpObj);
        if (cacheprefectureJp == null) {
          cacheprefectureJp = PrefectureInfoRealmProxy.insertOrUpdate(realm, prefectureJpObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.prefectureJpIndex, rowIndex, cacheprefectureJp, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.prefectureJpIndex, rowIndex);
      }

      CountryInfo countryObj = object.getCountry2();
      if (countryObj != null) {
        Long cachecountry2 = cache.get(countryObj);
        if (cachecountry2 == null) {
          cachecountry2 = CountryInfoRealmProxy.insertOrUpdate(realm, countryObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry2, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
      }

      GeoInfo geoObj = object.getGeo2();
      if (geoObj != null) {
        Long cachegeo2 = cache.get(geoObj);
        if (cachegeo2 == null) {
          cachegeo2 = GeoInfoRealmProxy.insertOrUpdate(realm, geoObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.geoIndex, rowIndex, cachegeo2, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.geoIndex, rowIndex);
      }
    }
  }

  /**
   * Fills the context with this row, acceptDefaultValue false and no excluded fields, constructs
   * the proxy, and clears the context again. Proxies meant to be read through injectObjectContext
   * are made this way.
   */
  public static UserDemographicsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.RealmContextHolder.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Demographics.class), false, Collections.<String>emptyList());
    UserDemographicsRealmProxy obj = new UserDemographicsRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Rewrites the existing row behind realmObject with newObject's values and returns realmObject
   * itself. All five link columns are handed to the builder, whether the value is null, cached or
   * freshly copied.
   */
  public static Demographics update(Realm realm, DemographicsColumnInfo columnInfo, Demographics realmObject, Demographics newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Demographics.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // This is the same id copyOrUpdate used to find the row, so the key stays unchanged.
    builder.h1(columnInfo.idIndex, newObject.getId());

    GenderInfo cachegender2 = newObject.getGender2();
    if (cachegender2 == null) {
      builder.b1(columnInfo.genderIndex);
    } else {
      GenderInfo cachegender2Object = (GenderInfo) cache.get(cachegender2);
      if (cachegender2Object != null) {
        builder.d1(columnInfo.genderIndex, cachegender2Object);
      } else {
        // Nested objects go through copyOrUpdate with update forced to true, so linked rows with
        // matching ids are updated too.
        builder.d1(columnInfo.genderIndex, GenderInfoRealmProxy.copyOrUpdate(realm, (GenderInfoRealmProxy.GenderInfoColumnInfo) realm.getSchema().getColumnInfo(GenderInfo.class), cachegender2, true, cache, flags));
      }
    }

    BirthDate cachebirthDate2 = newObject.getBirthDate2();
    if (cachebirthDate2 == null) {
      builder.b1(columnInfo.birthDateIndex);
    } else {
      BirthDate cachebirthDate2Object = (BirthDate) cache.get(cachebirthDate2);
      if (cachebirthDate2Object != null) {
        builder.d1(columnInfo.birthDateIndex, cachebirthDate2Object);
      } else {
        builder.d1(columnInfo.birthDateIndex, BirthDateRealmProxy.copyOrUpdate(realm, (BirthDateRealmProxy.BirthDateColumnInfo) realm.getSchema().getColumnInfo(BirthDate.class), cachebirthDate2, true, cache, flags));
      }
    }

    PrefectureInfo cacheprefectureJp = newObject.getPrefectureJp();
    if (cacheprefectureJp == null) {
      builder.b1(columnInfo.prefectureJpIndex);
    } else {
      PrefectureInfo cacheprefectureJpObject = (PrefectureInfo) cache.get(cacheprefectureJp);
      if (cacheprefectureJpObject != null) {
        builder.d1(columnInfo.prefectureJpIndex, cacheprefectureJpObject);
      } else {
        builder.d1(columnInfo.prefectureJpIndex, PrefectureInfoRealmProxy.copyOrUpdate(realm, (PrefectureInfoRealmProxy.PrefectureInfoColumnInfo) realm.getSchema().getColumnInfo(PrefectureInfo.class), cacheprefectureJp, true, cache, flags));
      }
    }

    CountryInfo cachecountry2 = newObject.getCountry2();
    if (cachecountry2 == null) {
      builder.b1(columnInfo.countryIndex);
    } else {
      CountryInfo cachecountry2Object = (CountryInfo) cache.get(cachecountry2);
      if (cachecountry2Object != null) {
        builder.d1(columnInfo.countryIndex, cachecountry2Object);
      } else {
        builder.d1(columnInfo.countryIndex, CountryInfoRealmProxy.copyOrUpdate(realm, (CountryInfoRealmProxy.CountryInfoColumnInfo) realm.getSchema().getColumnInfo(CountryInfo.class), cachecountry2, true, cache, flags));
      }
    }

    GeoInfo cachegeo2 = newObject.getGeo2();
    if (cachegeo2 == null) {
      builder.b1(columnInfo.geoIndex);
    } else {
      GeoInfo cachegeo2Object = (GeoInfo) cache.get(cachegeo2);
      if (cachegeo2Object != null) {
        builder.d1(columnInfo.geoIndex, cachegeo2Object);
      } else {
        builder.d1(columnInfo.geoIndex, GeoInfoRealmProxy.copyOrUpdate(realm, (GeoInfoRealmProxy.GeoInfoColumnInfo) realm.getSchema().getColumnInfo(GeoInfo.class), cachegeo2, true, cache, flags));
      }
    }

    builder.m1();
    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserDemographics = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gender:");
    stringBuilder.append(getGender2() != null ? "GenderValue" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{birthDate:");
    stringBuilder.append(getBirthDate2() != null ? "BirthDateValue" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prefectureJp:");
    stringBuilder.append(getPrefectureJp() != null ? "PrefectureJpValue" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{country:");
    stringBuilder.append(getCountry2() != null ? "CountryValue" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{geo:");
    stringBuilder.append(getGeo2() != null ? "GeoValue" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().t();
    long rowIndex = proxyState.getRow().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // An exact class match is required, so subclasses and plain Demographics objects are never
    // equal to a proxy.
    if (UserDemographicsRealmProxy.class != o.getClass()) return false;

    UserDemographicsRealmProxy a_demographics = this;
    UserDemographicsRealmProxy b_demographics = (UserDemographicsRealmProxy) o;

    BaseRealm a_realm = a_demographics.proxyState.getRealm();
    BaseRealm b_realm = b_demographics.proxyState.getRealm();
    String a_path = a_realm.getPath();
    String b_path = b_realm.getPath();
    if (!(a_path != null ? a_path.equals(b_path) : b_path == null)) return false;
    if (a_realm.getVersion() != b_realm.getVersion()) return false;
    if (!a_realm.sharedRealm.getVersionID().equals(b_realm.sharedRealm.getVersionID())) return false;

    String a_tableName = a_demographics.proxyState.getRow().getTable().t();
    String b_tableName = b_demographics.proxyState.getRow().getTable().t();
    if (!(a_tableName != null ? a_tableName.equals(b_tableName) : b_tableName == null)) return false;

    long a_rowIndex = a_demographics.proxyState.getRow().getIndex();
    long b_rowIndex = b_demographics.proxyState.getRow().getIndex();
    if (a_rowIndex != b_rowIndex) return false;

    return true;
  }
}

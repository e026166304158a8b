/*
 * Maps ForYouContentDetails objects onto rows of the "ForYouNotification" table, which has ten
 * string columns keyed by id. The nested column-info class turns each property name into a column
 * index, and the instance getters and setters read or write the row through proxyState using those
 * indexes. Vb fills columnInfo and proxyState from the thread-local BaseRealm.v context, and
 * newProxyInstance and copyOrUpdate fill that context with g(...) before building a proxy and call
 * a() after. The static helpers copy a plain object in by builder (insert, update, copyOrUpdate),
 * write rows straight through the native table pointer (insertRow, insertRows, insertOrUpdateRow,
 * insertOrUpdateRows), or copy a managed object back out (createDetachedCopy). Identity is decided
 * by realm path, version, table name and row index, and equals and hashCode share that rule.
 */
package app.realm;

import app.foryou.model.ForYouContentDetails;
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

public class ForYouNotificationRealmProxy extends ForYouContentDetails implements
        RealmObjectProxy, ForYouNotificationModel {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo; it lists the ten string properties this proxy
     * expects in the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the ten properties, assigned only in Vb by casting the context's c();
     * every getter and setter indexes the row with it, so it must be set before any accessor runs.
     */
    public ForYouNotificationColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads from; Vb assigns it once and returns early on later
     * calls, so the first context seen wins.
     */
    public ProxyState<ForYouContentDetails> proxyState;

    public ForYouNotificationRealmProxy() {
        proxyState.m();
    }

    /**
     * One long column index per property, resolved by name from the live schema rather than by
     * position, so the stored column order may differ from the declaration order here.
     */
    public static final class ForYouNotificationColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long bannerColumnIndex;
        public long backgroundColorColumnIndex;
        public long titleColumnIndex;
        public long descriptionColumnIndex;
        public long textColorColumnIndex;
        public long deepLinkColumnIndex;
        public long buttonTextColumnIndex;
        public long buttonTextColorColumnIndex;
        public long buttonBackgroundColorColumnIndex;
        public ForYouNotificationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed up matches the ten indexes resolved below; a new property needs a new
            // field, a new lookup here and a matching copy in b.
            super(10);
            // The schema is looked up under "ForYouNotification", not under the Java class name,
            // and every schema and builder call in this class uses that same name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ForYouNotification");
            // Each lookup passes the property name twice; a renamed property must change both
            // strings here and the matching entry in createExpectedObjectSchemaInfo, or the index
            // no longer matches the column.
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.bannerColumnIndex = a("banner", "banner", objectSchemaInfo);
            this.backgroundColorColumnIndex = a("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.titleColumnIndex = a("title", "title", objectSchemaInfo);
            this.descriptionColumnIndex = a("description", "description", objectSchemaInfo);
            this.textColorColumnIndex = a("textColor", "textColor", objectSchemaInfo);
            this.deepLinkColumnIndex = a("deepLink", "deepLink", objectSchemaInfo);
            this.buttonTextColumnIndex = a("buttonText", "buttonText", objectSchemaInfo);
            this.buttonTextColorColumnIndex = a("buttonTextColor", "buttonTextColor", objectSchemaInfo);
            this.buttonBackgroundColorColumnIndex = a("buttonBackgroundColor", "buttonBackgroundColor", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ForYouNotificationColumnInfo srcInfo = (ForYouNotificationColumnInfo) src;
            final ForYouNotificationColumnInfo dstInfo = (ForYouNotificationColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.bannerColumnIndex = srcInfo.bannerColumnIndex;
            dstInfo.backgroundColorColumnIndex = srcInfo.backgroundColorColumnIndex;
            dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
            dstInfo.descriptionColumnIndex = srcInfo.descriptionColumnIndex;
            dstInfo.textColorColumnIndex = srcInfo.textColorColumnIndex;
            dstInfo.deepLinkColumnIndex = srcInfo.deepLinkColumnIndex;
            dstInfo.buttonTextColumnIndex = srcInfo.buttonTextColumnIndex;
            dstInfo.buttonTextColorColumnIndex = srcInfo.buttonTextColorColumnIndex;
            dstInfo.buttonBackgroundColorColumnIndex = srcInfo.buttonBackgroundColorColumnIndex;
        }
    }

    @Override
    public String getId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idColumnIndex);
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
    public String getBanner() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.bannerColumnIndex);
    }

    @Override
    public void setBanner(String value) {
        if (proxyState.h()) {
            // When h() is true but d() is false, the value is dropped without a write and without
            // the null check, so even null passes here.
            if (!proxyState.d()) {
                return;
            }
            // The write goes through e().P(...) on the row's table with index V() and a final
            // true, instead of a(...) on the row itself.
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'banner' to null.");
            }
            row.e().P(columnInfo.bannerColumnIndex, row.V(), value, true);
            return;
        }
        // The realm's m() runs before the null check, so it is called even for a value that is
        // then rejected.
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'banner' to null.");
        }
        // Reached only with a non-null value; the row stores the string at the banner column index
        // from columnInfo.
        proxyState.g().a(columnInfo.bannerColumnIndex, value);
    }

    @Override
    public String getBackgroundColor() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.backgroundColorColumnIndex);
    }

    @Override
    public void setBackgroundColor(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
            }
            row.e().P(columnInfo.backgroundColorColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
        }
        proxyState.g().a(columnInfo.backgroundColorColumnIndex, value);
    }

    @Override
    public String getTitle() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.titleColumnIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.e().P(columnInfo.titleColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.g().a(columnInfo.titleColumnIndex, value);
    }

    @Override
    public String getDescription() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.descriptionColumnIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.e().P(columnInfo.descriptionColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.g().a(columnInfo.descriptionColumnIndex, value);
    }

    @Override
    public String getTextColor() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.textColorColumnIndex);
    }

    @Override
    public void setTextColor(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'textColor' to null.");
            }
            row.e().P(columnInfo.textColorColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'textColor' to null.");
        }
        proxyState.g().a(columnInfo.textColorColumnIndex, value);
    }

    @Override
    public String getDeepLink() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.deepLinkColumnIndex);
    }

    @Override
    public void setDeepLink(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deepLink' to null.");
            }
            row.e().P(columnInfo.deepLinkColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deepLink' to null.");
        }
        proxyState.g().a(columnInfo.deepLinkColumnIndex, value);
    }

    @Override
    public String getButtonText() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.buttonTextColumnIndex);
    }

    @Override
    public void setButtonText(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buttonText' to null.");
            }
            row.e().P(columnInfo.buttonTextColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'buttonText' to null.");
        }
        proxyState.g().a(columnInfo.buttonTextColumnIndex, value);
    }

    @Override
    public String getButtonTextColor() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.buttonTextColorColumnIndex);
    }

    @Override
    public void setButtonTextColor(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buttonTextColor' to null.");
            }
            row.e().P(columnInfo.buttonTextColorColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'buttonTextColor' to null.");
        }
        proxyState.g().a(columnInfo.buttonTextColorColumnIndex, value);
    }

    @Override
    public String getButtonBackgroundColor() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.buttonBackgroundColorColumnIndex);
    }

    @Override
    public void setButtonBackgroundColor(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buttonBackgroundColor' to null.");
            }
            row.e().P(columnInfo.buttonBackgroundColorColumnIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'buttonBackgroundColor' to null.");
        }
        proxyState.g().a(columnInfo.buttonBackgroundColorColumnIndex, value);
    }

    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    @Override
    public void Vb() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();

        // The cast throws ClassCastException when the context holds column info for some other
        // class, so the context must have been filled for this table.
        columnInfo = (ForYouNotificationColumnInfo) context.c();
        // The ProxyState is created before its four values are set from the context, and each
        // comes from a separate context getter.
        proxyState = new ProxyState<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ForYouContentDetails insert(Realm realm, ForYouNotificationColumnInfo columnInfo, ForYouContentDetails realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation maps to its proxy in the cache, so one source
        // object reached twice gives one managed copy, not two.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (ForYouContentDetails) cachedRealmObject;
        }

        Table table = realm.l1(ForYouContentDetails.class);
        // The import flags go to the builder unchanged; each of the ten values is added under its
        // column index before the object is built.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.h1(columnInfo.idColumnIndex, realmObject.getId());
        builder.h1(columnInfo.bannerColumnIndex, realmObject.getBanner());
        builder.h1(columnInfo.backgroundColorColumnIndex, realmObject.getBackgroundColor());
        builder.h1(columnInfo.titleColumnIndex, realmObject.getTitle());
        builder.h1(columnInfo.descriptionColumnIndex, realmObject.getDescription());
        builder.h1(columnInfo.textColorColumnIndex, realmObject.getTextColor());
        builder.h1(columnInfo.deepLinkColumnIndex, realmObject.getDeepLink());
        builder.h1(columnInfo.buttonTextColumnIndex, realmObject.getButtonText());
        builder.h1(columnInfo.buttonTextColorColumnIndex, realmObject.getButtonTextColor());
        builder.h1(columnInfo.buttonBackgroundColorColumnIndex, realmObject.getButtonBackgroundColor());

        // The builder's l1() result is passed to newProxyInstance as the row, so the returned
        // proxy reads the newly built object.
        ForYouNotificationRealmProxy proxy = newProxyInstance(realm, builder.l1());
        // The proxy is cached after it is built, so later references to the same source object in
        // the same operation reuse it.
        cache.put(realmObject, proxy);

        return proxy;
    }

    public static ForYouContentDetails copyOrUpdate(Realm realm, ForYouNotificationColumnInfo columnInfo, ForYouContentDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are proxies, and for which RealmObjectUtils.ve(object) is false, are
        // checked for an owning realm; anything else always goes through the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().f() != null) {
                BaseRealm otherRealm = proxy.Q8().f();
                // Realms whose x fields differ are refused with IllegalArgumentException, even
                // when both point at the same file.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already owned by a realm at this same path is returned as is, so
                // copying a managed object into its own realm writes nothing.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ForYouContentDetails) cachedRealmObject;
        }

        ForYouNotificationRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has this id, so update=true
        // with a new id still takes the insert path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(ForYouContentDetails.class);
            // The existing row is found by the id column; -1 means no match, for example a first
            // import of id "n1" into an empty table.
            long rowIndex = table.i(columnInfo.idColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the found row before the constructor runs, with
                    // the same arguments newProxyInstance uses, so the new proxy belongs to that
                    // row.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ForYouNotificationRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // a() sits in finally so it always follows g(...), even when construction or
                    // caching throws.
                    objectContext.a();
                }
            }
        }

        // With an existing row the incoming values overwrite it through update; otherwise insert
        // builds a new object, and both paths share one cache.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
                : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static ForYouContentDetails createDetachedCopy(ForYouContentDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null object, so a caller at depth 0 with maxDepth 0
        // still gets a copy, but at depth 1 gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache links each managed object to its plain copy and the shallowest depth it was
        // reached at, so shared objects are copied once.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ForYouContentDetails standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ForYouContentDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuses the copy when the object was already reached at this depth or shallower;
            // reached at 3 and now at 1, 1 < 3, so the copy is refilled below and its depth
            // lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (ForYouContentDetails) cachedObject.b;
            } else {
                standaloneObject = (ForYouContentDetails) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        ForYouContentDetails proxyObject = realmObject;
        // The plain copy is filled through its own setters with the managed values read through
        // this class's getters, one property at a time in declaration order.
        standaloneObject.setId(proxyObject.getId());
        standaloneObject.setBanner(proxyObject.getBanner());
        standaloneObject.setBackgroundColor(proxyObject.getBackgroundColor());
        standaloneObject.setTitle(proxyObject.getTitle());
        standaloneObject.setDescription(proxyObject.getDescription());
        standaloneObject.setTextColor(proxyObject.getTextColor());
        standaloneObject.setDeepLink(proxyObject.getDeepLink());
        standaloneObject.setButtonText(proxyObject.getButtonText());
        standaloneObject.setButtonTextColor(proxyObject.getButtonTextColor());
        standaloneObject.setButtonBackgroundColor(proxyObject.getButtonBackgroundColor());
        return standaloneObject;
    }

    public static long insertRow(Realm realm, ForYouContentDetails object, Map<RealmModel, Long> cache) {
        // Returns the existing row index without writing when the object is already managed in a
        // realm at this path.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(ForYouContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the realm's stored column info for this class, not from a
        // proxy, so plain objects can be written too.
        ForYouNotificationColumnInfo columnInfo = (ForYouNotificationColumnInfo) realm.T().g(ForYouContentDetails.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long rowIndex;
        // A null id skips the lookup and counts as not found, so a new row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // A missing id makes a new row keyed by it; when the id is found, Table.R is called
            // with the key and no row is created.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so a later pass over the same
        // object reuses it.
        cache.put(object, rowIndex);
        String bannerValue = object.getBanner();
        // Only non-null values are written; a null field leaves the row's current value in place,
        // so a partial object does not clear existing data.
        if (bannerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerColumnIndex, rowIndex, bannerValue, false);
        }
        String backgroundColorValue = object.getBackgroundColor();
        if (backgroundColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColumnIndex, rowIndex, backgroundColorValue, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, titleValue, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, descriptionValue, false);
        }
        String textColorValue = object.getTextColor();
        if (textColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColorColumnIndex, rowIndex, textColorValue, false);
        }
        String deepLinkValue = object.getDeepLink();
        if (deepLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumnIndex, rowIndex, deepLinkValue, false);
        }
        String buttonTextValue = object.getButtonText();
        if (buttonTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColumnIndex, rowIndex, buttonTextValue, false);
        }
        String buttonTextColorValue = object.getButtonTextColor();
        if (buttonTextColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColorColumnIndex, rowIndex, buttonTextColorValue, false);
        }
        String buttonBackgroundColorValue = object.getButtonBackgroundColor();
        if (buttonBackgroundColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonBackgroundColorColumnIndex, rowIndex, buttonBackgroundColorValue, false);
        }
        return rowIndex;
    }

    /**
     * The table pointer and column info are fetched once before the loop and shared by every
     * object written in it.
     */
    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(ForYouContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        ForYouNotificationColumnInfo columnInfo = (ForYouNotificationColumnInfo) realm.T().g(ForYouContentDetails.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            ForYouContentDetails object = (ForYouContentDetails) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                    // A managed object from this same realm path only has its row index cached;
                    // its fields are not rewritten.
                    cache.put(object, proxy.Q8().g().V());
                    continue;
                }
            }
            // From here each object goes through the same id lookup, row creation and write of
            // non-null fields as insertRow.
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
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String bannerValue = object.getBanner();
            if (bannerValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerColumnIndex, rowIndex, bannerValue, false);
            }
            String backgroundColorValue = object.getBackgroundColor();
            if (backgroundColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColumnIndex, rowIndex, backgroundColorValue, false);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, titleValue, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, descriptionValue, false);
            }
            String textColorValue = object.getTextColor();
            if (textColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColorColumnIndex, rowIndex, textColorValue, false);
            }
            String deepLinkValue = object.getDeepLink();
            if (deepLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumnIndex, rowIndex, deepLinkValue, false);
            }
            String buttonTextValue = object.getButtonText();
            if (buttonTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColumnIndex, rowIndex, buttonTextValue, false);
            }
            String buttonTextColorValue = object.getButtonTextColor();
            if (buttonTextColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColorColumnIndex, rowIndex, buttonTextColorValue, false);
            }
            String buttonBackgroundColorValue = object.getButtonBackgroundColor();
            if (buttonBackgroundColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonBackgroundColorColumnIndex, rowIndex, buttonBackgroundColorValue, false);
            }
        }
    }

    /**
     * Like insertRow, but every field is written: nulls become nativeSetNull instead of being
     * skipped, and Table.R is never called when the row exists.
     */
    public static long insertOrUpdateRow(Realm realm, ForYouContentDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(ForYouContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        ForYouNotificationColumnInfo columnInfo = (ForYouNotificationColumnInfo) realm.T().g(ForYouContentDetails.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long foundRowIndex;
        if (primaryKeyValue != null) {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundRowIndex = -1L;
        }
        // Either the found row or a newly created row gets the values; an existing id reuses its
        // row and the lookup does nothing else.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        cache.put(object, rowIndex);
        String bannerValue = object.getBanner();
        if (bannerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerColumnIndex, rowIndex, bannerValue, false);
        } else {
            // A null value clears the column, so writing description null over a row holding "x"
            // leaves the column null, where insertRow would keep "x".
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerColumnIndex, rowIndex, false);
        }
        String backgroundColorValue = object.getBackgroundColor();
        if (backgroundColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColumnIndex, rowIndex, backgroundColorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColumnIndex, rowIndex, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
        }
        String textColorValue = object.getTextColor();
        if (textColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColorColumnIndex, rowIndex, textColorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColorColumnIndex, rowIndex, false);
        }
        String deepLinkValue = object.getDeepLink();
        if (deepLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumnIndex, rowIndex, deepLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumnIndex, rowIndex, false);
        }
        String buttonTextValue = object.getButtonText();
        if (buttonTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColumnIndex, rowIndex, buttonTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextColumnIndex, rowIndex, false);
        }
        String buttonTextColorValue = object.getButtonTextColor();
        if (buttonTextColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColorColumnIndex, rowIndex, buttonTextColorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextColorColumnIndex, rowIndex, false);
        }
        String buttonBackgroundColorValue = object.getButtonBackgroundColor();
        if (buttonBackgroundColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonBackgroundColorColumnIndex, rowIndex, buttonBackgroundColorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonBackgroundColorColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdateRow: one table pointer and column info for the whole batch, a
     * cache check per object, and every field written, nulls included.
     */
    public static void insertOrUpdateRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(ForYouContentDetails.class);
        long tableNativePtr = table.getNativePtr();
        ForYouNotificationColumnInfo columnInfo = (ForYouNotificationColumnInfo) realm.T().g(ForYouContentDetails.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            ForYouContentDetails object = (ForYouContentDetails) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Q8().g().V());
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
                // Only a missing id creates a row; an existing one is reused with no extra call,
                // unlike insertRows.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The cache entry is written before the fields, so a repeated object later in the
            // iterator is skipped by the check above.
            cache.put(object, rowIndex);
            String bannerValue = object.getBanner();
            if (bannerValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerColumnIndex, rowIndex, bannerValue, false);
            } else {
                // A null value clears the column here too, so the batch leaves each row matching
                // its object exactly.
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerColumnIndex, rowIndex, false);
            }
            String backgroundColorValue = object.getBackgroundColor();
            if (backgroundColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColumnIndex, rowIndex, backgroundColorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColumnIndex, rowIndex, false);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
            }
            String textColorValue = object.getTextColor();
            if (textColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColorColumnIndex, rowIndex, textColorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColorColumnIndex, rowIndex, false);
            }
            String deepLinkValue = object.getDeepLink();
            if (deepLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumnIndex, rowIndex, deepLinkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumnIndex, rowIndex, false);
            }
            String buttonTextValue = object.getButtonText();
            if (buttonTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColumnIndex, rowIndex, buttonTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextColumnIndex, rowIndex, false);
            }
            String buttonTextColorValue = object.getButtonTextColor();
            if (buttonTextColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTextColorColumnIndex, rowIndex, buttonTextColorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextColorColumnIndex, rowIndex, false);
            }
            String buttonBackgroundColorValue = object.getButtonBackgroundColor();
            if (buttonBackgroundColorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonBackgroundColorColumnIndex, rowIndex, buttonBackgroundColorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonBackgroundColorColumnIndex, rowIndex, false);
            }
        }
    }

    public static ForYouNotificationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // The context is filled with the realm, the row and this class's column info from the
        // realm before construction, so the new proxy reads that row.
        objectContext.g(realm, row, realm.T().g(ForYouContentDetails.class), false, Collections.emptyList());
        ForYouNotificationRealmProxy proxyObject = new ForYouNotificationRealmProxy();
        // a() is called after construction, so the context holds this row only while the proxy is
        // being built.
        objectContext.a();
        return proxyObject;
    }

    public static ForYouContentDetails update(Realm realm, ForYouNotificationColumnInfo columnInfo, ForYouContentDetails realmObject, ForYouContentDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All ten values, including id, are taken from newObject and passed to the builder, then
        // m1() is called on it.
        Table table = realm.l1(ForYouContentDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idColumnIndex, newObject.getId());
        builder.h1(columnInfo.bannerColumnIndex, newObject.getBanner());
        builder.h1(columnInfo.backgroundColorColumnIndex, newObject.getBackgroundColor());
        builder.h1(columnInfo.titleColumnIndex, newObject.getTitle());
        builder.h1(columnInfo.descriptionColumnIndex, newObject.getDescription());
        builder.h1(columnInfo.textColorColumnIndex, newObject.getTextColor());
        builder.h1(columnInfo.deepLinkColumnIndex, newObject.getDeepLink());
        builder.h1(columnInfo.buttonTextColumnIndex, newObject.getButtonText());
        builder.h1(columnInfo.buttonTextColorColumnIndex, newObject.getButtonTextColor());
        builder.h1(columnInfo.buttonBackgroundColorColumnIndex, newObject.getButtonBackgroundColor());

        builder.m1();
        // Returns the proxy passed in, not newObject, so the caller keeps the managed object for
        // that row.
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObjectUtils.ye(this) is false, before any getter is
        // called.
        if (!RealmObjectUtils.ye(this)) {
            return "Invalid object";
        }
        // Gives, for id "n1", text starting "ForYouNotification = proxy[{id:n1},{banner:" and so
        // on; a null field is appended as "null" by StringBuilder.
        StringBuilder stringBuilder = new StringBuilder("ForYouNotification = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(getBanner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(getBackgroundColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textColor:");
        stringBuilder.append(getTextColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(getDeepLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonText:");
        stringBuilder.append(getButtonText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTextColor:");
        stringBuilder.append(getButtonTextColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonBackgroundColor:");
        stringBuilder.append(getButtonBackgroundColor());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain ForYouContentDetails with the same values
        // never equals a proxy.
        if (o == null || ForYouNotificationRealmProxy.class != o.getClass()) {
            return false;
        }

        ForYouNotificationRealmProxy aForYouNotification = (ForYouNotificationRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aForYouNotification.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as a match and the later checks
        // still run.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) {
            return false;
        }
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().e().t();
        String otherTableName = aForYouNotification.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the realm and table checks have passed.
        if (proxyState.g().V() != aForYouNotification.proxyState.g().V()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones: index 5 gives 5, while
        // 4294967297 gives 4294967296 and so casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 given here matches the ten property entries added below, and the name matches the
        // one the column-info class looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ForYouNotification", false, 10, 0);
        // id is the only property with true in the first flag; the other nine entries differ from
        // one another only by name, and all ten have the last flag set to true.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "banner", RealmFieldType.STRING, false, false, true);
        builder.b("", "backgroundColor", RealmFieldType.STRING, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        builder.b("", "textColor", RealmFieldType.STRING, false, false, true);
        builder.b("", "deepLink", RealmFieldType.STRING, false, false, true);
        builder.b("", "buttonText", RealmFieldType.STRING, false, false, true);
        builder.b("", "buttonTextColor", RealmFieldType.STRING, false, false, true);
        builder.b("", "buttonBackgroundColor", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static ForYouNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info from the live schema, resolving each column index by name
        // through the nested class constructor.
        return new ForYouNotificationColumnInfo(schemaInfo);
    }

}

/*
 * Maps the Subscription model onto a Realm table named SubscriptionStatus, which has a string
 * primary key id, six integer columns, one boolean column and three object links.
 * SubscriptionStatusColumnInfo resolves each field name to a column key once. Every instance
 * accessor then reads or writes the bound row through proxyState using those keys. The static
 * helpers move unmanaged objects into a realm, either through OsObjectBuilder (copyOrUpdate, copy,
 * update) or through native table calls (insert, insertOrUpdate), and createDetachedCopy goes the
 * other way. All of them share a cache supplied by the caller, so an object reached twice,
 * directly or through links, is handled once and link cycles end.
 */
package app.realm;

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

import app.subscription.model.Subscription;
import app.subscription.model.SubscriptionDiscount;
import app.subscription.model.TrialPlan;
import app.realm.a1;
import app.realm.k0;
import app.realm.l0;
import app.realm.v;
import app.realm.x0;
import g.b.rj.c_2;
import g.b.rj.o_2;
import g.b.rj.q_2;

/**
 * Instances are usable only after Vb has set columnInfo and proxyState, because every accessor
 * dereferences both.
 */
public class SubscriptionStatusRealmProxy extends Subscription
    implements o_2, SubscriptionStatusProxyInterface {

    /**
     * Holds the column key of each of the eleven fields, looked up by name in the
     * SubscriptionStatus schema. Adding a field means adding a key field here, a lookup in the
     * constructor and a line in b, and raising the count passed to super and to the schema
     * builder.
     */
    public static final class SubscriptionStatusColumnInfo extends c_2 {
        public long idIndex;
        public long statusIndex;
        public long typeIndex;
        public long expiresAtIndex;
        public long timeLeftIndex;
        public long isOverlappedIndex;
        public long platformIndex;
        public long startAtIndex;
        public long planIndex;
        public long nextPlanIndex;
        public long trialDetailIndex;

        public SubscriptionStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to super matches the eleven lookups below.
            super(11);
            // The table looked up here must be named SubscriptionStatus, the same name
            // createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubscriptionStatus");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.expiresAtIndex = a("expiresAt", "expiresAt", objectSchemaInfo);
            this.timeLeftIndex = a("timeLeft", "timeLeft", objectSchemaInfo);
            this.isOverlappedIndex = a("isOverlapped", "isOverlapped", objectSchemaInfo);
            this.platformIndex = a("platform", "platform", objectSchemaInfo);
            this.startAtIndex = a("startAt", "startAt", objectSchemaInfo);
            this.planIndex = a("plan", "plan", objectSchemaInfo);
            this.nextPlanIndex = a("nextPlan", "nextPlan", objectSchemaInfo);
            this.trialDetailIndex = a("trialDetail", "trialDetail", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both are cast to SubscriptionStatusColumnInfo, so
         * passing column info of another model throws ClassCastException. A key left out of this
         * list would keep whatever value dst already held.
         */
        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            final SubscriptionStatusColumnInfo src = (SubscriptionStatusColumnInfo) rawSrc;
            final SubscriptionStatusColumnInfo dst = (SubscriptionStatusColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.statusIndex = src.statusIndex;
            dst.typeIndex = src.typeIndex;
            dst.expiresAtIndex = src.expiresAtIndex;
            dst.timeLeftIndex = src.timeLeftIndex;
            dst.isOverlappedIndex = src.isOverlappedIndex;
            dst.platformIndex = src.platformIndex;
            dst.startAtIndex = src.startAtIndex;
            dst.planIndex = src.planIndex;
            dst.nextPlanIndex = src.nextPlanIndex;
            dst.trialDetailIndex = src.trialDetailIndex;
        }
    }

    /**
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo, so
     * every call gets the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until Vb runs, and every accessor below dereferences them.
     */
    public SubscriptionStatusColumnInfo columnInfo;
    public k0<Subscription> proxyState;

    public SubscriptionStatusRealmProxy() {
        // The body calls m() on proxyState, so proxyState must already be set when it runs;
        // without that, this line throws NullPointerException.
        proxyState.m();
    }

    @Override
    public String realmGet$id() {
        // Every getter runs proxyState.f().m() before reading the row at the field's key; keep
        // that order when adding getters.
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Ignored while the proxy is under construction; afterwards the primary key is immutable.
        if (proxyState.h()) {
            return;
        }

        proxyState.f().m();
        // Reached whenever h() is false, even when value equals the stored id, and f().m() still
        // runs before the throw.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$status() {
        proxyState.f().m();
        // The column is stored as a long and narrowed by the int cast, which keeps only the low 32
        // bits: a stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.g().F(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        // Setters have two paths. When proxyState.h() is true, the write is skipped unless d() is
        // true and otherwise goes through the row's table with N(key, V(), value, true). When h()
        // is false, the row is written directly after f().m().
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            // The int value is passed where N takes a long, so it is widened with its sign kept.
            row.e().N(columnInfo.statusIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            // Widening keeps the sign, so -1 is stored as -1L and reads back as -1.
            proxyState.g().h(columnInfo.statusIndex, ((long) value));
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.f().m();
        // Same narrowing as status: only the low 32 bits of the stored long come back.
        return (int) proxyState.g().F(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // Follows the same two paths as realmSet$status, with typeIndex as the key.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().N(columnInfo.typeIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.typeIndex, ((long) value));
        }
    }

    @Override
    public long realmGet$expiresAt() {
        proxyState.f().m();
        // expiresAt is returned as the full long, with none of the narrowing the int columns get.
        return proxyState.g().F(columnInfo.expiresAtIndex);
    }

    @Override
    public void realmSet$expiresAt(long value) {
        // The long is written unchanged on both paths, so any 64-bit value round-trips through
        // realmGet$expiresAt.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().N(columnInfo.expiresAtIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.expiresAtIndex, value);
        }
    }

    @Override
    public int realmGet$timeLeft() {
        proxyState.f().m();
        // Same int narrowing as status and type.
        return (int) proxyState.g().F(columnInfo.timeLeftIndex);
    }

    @Override
    public void realmSet$timeLeft(int value) {
        // Same two-path pattern as the other int setters, keyed by timeLeftIndex.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().N(columnInfo.timeLeftIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.timeLeftIndex, ((long) value));
        }
    }

    @Override
    public boolean realmGet$isOverlapped() {
        proxyState.f().m();
        // The boolean column is read with D and written with K or A, instead of the long calls the
        // integer fields use.
        return proxyState.g().D(columnInfo.isOverlappedIndex);
    }

    @Override
    public void realmSet$isOverlapped(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            // Outside construction-time writes this pairs with A on the direct path; both receive
            // the boolean as is.
            row.e().K(columnInfo.isOverlappedIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isOverlappedIndex, value);
        }
    }

    @Override
    public int realmGet$platform() {
        proxyState.f().m();
        // Same int narrowing as the other int getters.
        return (int) proxyState.g().F(columnInfo.platformIndex);
    }

    @Override
    public void realmSet$platform(int value) {
        // Same two-path pattern, keyed by platformIndex.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().N(columnInfo.platformIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.platformIndex, ((long) value));
        }
    }

    @Override
    public long realmGet$startAt() {
        proxyState.f().m();
        // startAt is read as a full long, like expiresAt.
        return proxyState.g().F(columnInfo.startAtIndex);
    }

    @Override
    public void realmSet$startAt(long value) {
        // The long is written unchanged on both paths.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final q_2 row = proxyState.g();
            row.e().N(columnInfo.startAtIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.startAtIndex, value);
        }
    }

    @Override
    public SubscriptionDiscount realmGet$plan() {
        proxyState.f().m();
        // Returns null when Q is true for planIndex; otherwise E builds a SubscriptionDiscount
        // from the value r gives for that column. The schema names the link target
        // SubscriptionPlan while the Java type is SubscriptionDiscount, and both stay paired with
        // SubscriptionPlanRealmProxy.
        if (proxyState.g().Q(columnInfo.planIndex)) {
            return null;
        }
        return proxyState.f().E(SubscriptionDiscount.class,
            proxyState.g().r(columnInfo.planIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$plan(SubscriptionDiscount value) {
        g.b.a baseRealm = proxyState.f();
        // The realm is cast to l0 before either branch, so a realm of another type fails with
        // ClassCastException even when value is null.
        final l0 realm = (l0) baseRealm;

        // In the h() branch, the write is skipped when d() is false or when e() contains "plan";
        // the string must match the field name for that skip to work.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("plan")) {
                return;
            }
            // A value for which a1.we is false is first replaced by what realm.P0 returns, and the
            // row then links to that result, not to the object passed in.
            if (value != null) {
                final boolean isManaged = a1.we(value);
                if (!isManaged) {
                    value = realm.P0(value);
                }
            }
            final q_2 row = proxyState.g();
            // Null clears the link with M. A non-null value is passed to proxyState.c before its
            // V() is stored, and the o_2 cast requires it to be a proxy by then.
            if (value == null) {
                row.M(columnInfo.planIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.planIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            // This path has no we/P0 step, so a non-null value must already be a proxy, or the o_2
            // cast throws ClassCastException.
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.planIndex);
                return;
            }
            proxyState.c(value);
            // The link stores the linked object's V(), the same value hashCode treats as that
            // object's row index.
            proxyState.g().g(columnInfo.planIndex, ((o_2) value).Q8().g().V());
        }
    }

    @Override
    public SubscriptionDiscount realmGet$nextPlan() {
        proxyState.f().m();
        // Same as realmGet$plan but for nextPlanIndex; plan and nextPlan are separate columns and
        // may point at the same row.
        if (proxyState.g().Q(columnInfo.nextPlanIndex)) {
            return null;
        }
        return proxyState.f().E(SubscriptionDiscount.class,
            proxyState.g().r(columnInfo.nextPlanIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$nextPlan(SubscriptionDiscount value) {
        // Mirrors realmSet$plan, with nextPlan as the name tested in e() and nextPlanIndex as the
        // key.
        g.b.a baseRealm = proxyState.f();
        final l0 realm = (l0) baseRealm;

        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("nextPlan")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = a1.we(value);
                if (!isManaged) {
                    value = realm.P0(value);
                }
            }
            final q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.nextPlanIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.nextPlanIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.nextPlanIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.nextPlanIndex, ((o_2) value).Q8().g().V());
        }
    }

    @Override
    public TrialPlan realmGet$trialDetail() {
        proxyState.f().m();
        // Reads the trialDetail link as TrialPlan. The schema names its target
        // SubscriptionTrialDetail, matching SubscriptionTrialDetailRealmProxy used in copy and
        // insert.
        if (proxyState.g().Q(columnInfo.trialDetailIndex)) {
            return null;
        }
        return proxyState.f().E(TrialPlan.class,
            proxyState.g().r(columnInfo.trialDetailIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trialDetail(TrialPlan value) {
        // Same steps as realmSet$plan, keyed by trialDetailIndex and the name trialDetail.
        g.b.a baseRealm = proxyState.f();
        final l0 realm = (l0) baseRealm;

        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("trialDetail")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = a1.we(value);
                if (!isManaged) {
                    value = realm.P0(value);
                }
            }
            final q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.trialDetailIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.trialDetailIndex, row.V(), ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.trialDetailIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.trialDetailIndex, ((o_2) value).Q8().g().V());
        }
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public void Vb() {
        // Returning when proxyState is already set keeps the first binding, so a later call cannot
        // rebind the proxy to another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context held in g.b.a.v, which newProxyInstance and copyOrUpdate fill with
        // g(...) just before they construct a proxy.
        g.b.a.f_2 context = g.b.a.v.get();
        // The cast requires the context's column info to be a SubscriptionStatusColumnInfo.
        // newProxyInstance supplies realm.T().g(Subscription.class), and copyOrUpdate supplies its
        // own columnInfo argument.
        this.columnInfo = (SubscriptionStatusColumnInfo) context.c();
        this.proxyState = new k0<>(this);
        // Four values are copied from the context into the new k0, in the order o, p, l, n.
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Declares the SubscriptionStatus table with 11 properties, the same count as the column info.
     * The eight plain columns go through b, and the three links go through a with the target class
     * name.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b_2 builder
            = new OsObjectSchemaInfo.b_2("", "SubscriptionStatus", false, 11, 0);
        // id is the only property whose first flag is true; copyOrUpdate, insert and
        // insertOrUpdate look rows up by this column.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "expiresAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "timeLeft", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isOverlapped", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "platform", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "startAt", RealmFieldType.INTEGER, false, false, true);
        // Link targets are given by class name, so SubscriptionPlan and SubscriptionTrialDetail
        // must match the names those proxies declare for their tables.
        builder.a("", "plan", RealmFieldType.OBJECT, "SubscriptionPlan");
        builder.a("", "nextPlan", RealmFieldType.OBJECT, "SubscriptionPlan");
        builder.a("", "trialDetail", RealmFieldType.OBJECT, "SubscriptionTrialDetail");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SubscriptionStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds new keys from the schema info it is given; nothing is cached here.
        return new SubscriptionStatusColumnInfo(schemaInfo);
    }

    // Creates a proxy bound to the given row of this realm.
    public static SubscriptionStatusRealmProxy newProxyInstance(g.b.a realm, q_2 row) {
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        // g(...) is given the column info registered for Subscription before the constructor runs,
        // so Vb can pick it up along with the realm and row; a() runs after construction.
        objectContext.g(realm, row, realm.T().g(Subscription.class), false, Collections.<String>emptyList());
        SubscriptionStatusRealmProxy obj = new SubscriptionStatusRealmProxy();
        objectContext.a();
        return obj;
    }

    public static Subscription copyOrUpdate(l0 realm, SubscriptionStatusColumnInfo columnInfo,
        Subscription object, boolean update,
        Map<x0, o_2> cache, Set<v> flags) {
        // A proxy for which a1.ve is false and that has a realm is checked against this realm: a
        // different x throws IllegalArgumentException, and the same path returns the object
        // unchanged with no copy.
        if (object instanceof o_2 && !a1.ve(object)) {
            final g.b.a otherRealm = ((o_2) object).Q8().f();
            if (otherRealm != null) {
                // The x check runs before the path check, so a proxy from a realm with another x
                // fails even when both paths are equal.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final g.b.a.f_2 realmObjectContext = g.b.a.v.get();
        // A cache hit returns what was already produced for this input during the same operation,
        // which stops a link cycle from copying an object twice.
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Subscription) cachedRealmObject;
        }
        Subscription realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(Subscription.class);
            // The row is found by object's id, and a miss (-1) turns canUpdate off, so update=true
            // still ends in a new row through copy.
            long rowIndex = table.i(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // The proxy and its cache entry exist before update runs, so a link from a
                    // nested object back to this one finds the cached proxy instead of recursing.
                    realmObject = new SubscriptionStatusRealmProxy();
                    cache.put(object, (o_2) realmObject);
                } finally {
                    // a() is in finally, so it runs even when the proxy constructor throws.
                    realmObjectContext.a();
                }
            }
        }
        // Example: update=true and no row with object's id gives canUpdate=false, so copy is
        // called with update still true, and that flag is passed on to the linked copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes id and the seven scalar fields through OsObjectBuilder, creates the row with l1,
     * binds a proxy to it with newProxyInstance, then fills the three links one by one.
     */
    public static Subscription copy(l0 realm, SubscriptionStatusColumnInfo columnInfo,
        Subscription newObject, boolean update,
        Map<x0, o_2> cache, Set<v> flags) {
        o_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Subscription) cachedRealmObject;
        }
        Table table = realm.l1(Subscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idIndex, newObject.realmGet$id());
        builder.R0(columnInfo.statusIndex, newObject.realmGet$status());
        builder.R0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.V0(columnInfo.expiresAtIndex, newObject.realmGet$expiresAt());
        builder.R0(columnInfo.timeLeftIndex, newObject.realmGet$timeLeft());
        builder.z0(columnInfo.isOverlappedIndex, newObject.realmGet$isOverlapped());
        builder.R0(columnInfo.platformIndex, newObject.realmGet$platform());
        builder.V0(columnInfo.startAtIndex, newObject.realmGet$startAt());
        SubscriptionStatusRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
        // The new proxy is cached before the links are handled, so a chain of links that reaches
        // newObject again resolves to this copy instead of copying it a second time.
        cache.put(newObject, realmObjectCopy);
        SubscriptionDiscount planObj = newObject.realmGet$plan();
        if (planObj == null) {
            realmObjectCopy.realmSet$plan(null);
        } else {
            // A linked object already in the cache reuses its copy; otherwise the linked model's
            // own copyOrUpdate handles it with the same update flag, cache and flags.
            SubscriptionDiscount cachedplan = (SubscriptionDiscount) cache.get(planObj);
            if (cachedplan != null) {
                realmObjectCopy.realmSet$plan(cachedplan);
            } else {
                // The column info registered for SubscriptionDiscount is cast to
                // SubscriptionPlanColumnInfo, so the two must stay paired in the realm's schema.
                realmObjectCopy.realmSet$plan(SubscriptionPlanRealmProxy.copyOrUpdate(realm, (SubscriptionPlanRealmProxy.SubscriptionPlanColumnInfo) realm.T().g(SubscriptionDiscount.class), planObj, update, cache, flags));
            }
        }
        SubscriptionDiscount nextPlanObj = newObject.realmGet$nextPlan();
        if (nextPlanObj == null) {
            realmObjectCopy.realmSet$nextPlan(null);
        } else {
            SubscriptionDiscount cachednextPlan = (SubscriptionDiscount) cache.get(nextPlanObj);
            if (cachednextPlan != null) {
                realmObjectCopy.realmSet$nextPlan(cachednextPlan);
            } else {
                realmObjectCopy.realmSet$nextPlan(SubscriptionPlanRealmProxy.copyOrUpdate(realm, (SubscriptionPlanRealmProxy.SubscriptionPlanColumnInfo) realm.T().g(SubscriptionDiscount.class), nextPlanObj, update, cache, flags));
            }
        }
        TrialPlan trialDetailObj = newObject.realmGet$trialDetail();
        if (trialDetailObj == null) {
            realmObjectCopy.realmSet$trialDetail(null);
        } else {
            TrialPlan cachedtrialDetail = (TrialPlan) cache.get(trialDetailObj);
            if (cachedtrialDetail != null) {
                realmObjectCopy.realmSet$trialDetail(cachedtrialDetail);
            } else {
                realmObjectCopy.realmSet$trialDetail(SubscriptionTrialDetailRealmProxy.copyOrUpdate(realm, (SubscriptionTrialDetailRealmProxy.SubscriptionTrialDetailColumnInfo) realm.T().g(TrialPlan.class), trialDetailObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls and returns its row index. A
     * proxy for which a1.ve is false and whose realm has the same path returns its own V() without
     * writing anything.
     */
    public static long insert(l0 realm, Subscription object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 proxy = (o_2) object;
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionStatusColumnInfo columnInfo = (SubscriptionStatusColumnInfo) realm.T().g(Subscription.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and a row is created with a null key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // When a row with this id already exists, insert calls Table.R with the key;
            // insertOrUpdate has no such call and reuses the row.
            Table.R(value);
        }
        // The row index is cached before the links are written, so a link that leads back to
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The int getters widen to long, so a status of 3 is stored as 3L; expiresAt and startAt
        // pass their long as is.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, object.realmGet$expiresAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, object.realmGet$timeLeft(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOverlappedIndex, rowIndex, object.realmGet$isOverlapped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.platformIndex, rowIndex, object.realmGet$platform(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
        SubscriptionDiscount planObj = object.realmGet$plan();
        // insert writes a link only when one is present and leaves a null link untouched, whereas
        // insertOrUpdate clears it.
        if (planObj != null) {
            Long cacheplan = cache.get(planObj);
            if (cacheplan == null) {
                // The linked object's own insert returns its row index, and it shares this cache,
                // so an object linked from several places is inserted once.
                cacheplan = SubscriptionPlanRealmProxy.insert(realm, planObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.planIndex, rowIndex, cacheplan, false);
        }
        SubscriptionDiscount nextPlanObj = object.realmGet$nextPlan();
        if (nextPlanObj != null) {
            Long cachenextPlan = cache.get(nextPlanObj);
            if (cachenextPlan == null) {
                cachenextPlan = SubscriptionPlanRealmProxy.insert(realm, nextPlanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextPlanIndex, rowIndex, cachenextPlan, false);
        }
        TrialPlan trialDetailObj = object.realmGet$trialDetail();
        if (trialDetailObj != null) {
            Long cachetrialDetail = cache.get(trialDetailObj);
            if (cachetrialDetail == null) {
                cachetrialDetail = SubscriptionTrialDetailRealmProxy.insert(realm, trialDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trialDetailIndex, rowIndex, cachetrialDetail, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single insert, but fetches
     * the table, pointer and column info once for the whole batch.
     */
    public static void insert(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionStatusColumnInfo columnInfo = (SubscriptionStatusColumnInfo) realm.T().g(Subscription.class);
        long pkColumnIndex = columnInfo.idIndex;
        Subscription object = null;
        while (objects.hasNext()) {
            object = (Subscription) objects.next();
            // Objects already in the cache are skipped entirely, whether they repeat in the
            // iterator or were written earlier through a link.
            if (!cache.containsKey(object)) {
                if (object instanceof o_2 && !a1.ve(object)) {
                    o_2 proxy = (o_2) object;
                    if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                        // A proxy of the same realm is recorded with its own row index and
                        // skipped, so later links to it point at that row.
                        cache.put(object, proxy.Q8().g().V());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same existing-row handling as the single insert.
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, object.realmGet$expiresAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, object.realmGet$timeLeft(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOverlappedIndex, rowIndex, object.realmGet$isOverlapped(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.platformIndex, rowIndex, object.realmGet$platform(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
                SubscriptionDiscount planObj = object.realmGet$plan();
                if (planObj != null) {
                    Long cacheplan = cache.get(planObj);
                    if (cacheplan == null) {
                        cacheplan = SubscriptionPlanRealmProxy.insert(realm, planObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.planIndex, rowIndex, cacheplan, false);
                }
                SubscriptionDiscount nextPlanObj = object.realmGet$nextPlan();
                if (nextPlanObj != null) {
                    Long cachenextPlan = cache.get(nextPlanObj);
                    if (cachenextPlan == null) {
                        cachenextPlan = SubscriptionPlanRealmProxy.insert(realm, nextPlanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextPlanIndex, rowIndex, cachenextPlan, false);
                }
                TrialPlan trialDetailObj = object.realmGet$trialDetail();
                if (trialDetailObj != null) {
                    Long cachetrialDetail = cache.get(trialDetailObj);
                    if (cachetrialDetail == null) {
                        cachetrialDetail = SubscriptionTrialDetailRealmProxy.insert(realm, trialDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trialDetailIndex, rowIndex, cachetrialDetail, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, and each null
     * link is cleared, so the row ends with exactly the links object has.
     */
    public static long insertOrUpdate(l0 realm, Subscription object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 proxy = (o_2) object;
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionStatusColumnInfo columnInfo = (SubscriptionStatusColumnInfo) realm.T().g(Subscription.class);
        long pkColumnIndex = columnInfo.idIndex;
        String value = object.realmGet$id();
        long rowIndex = -1L;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Only a missing id creates a row; a found row is kept and every column below is
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, object.realmGet$expiresAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, object.realmGet$timeLeft(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOverlappedIndex, rowIndex, object.realmGet$isOverlapped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.platformIndex, rowIndex, object.realmGet$platform(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
        SubscriptionDiscount planObj = object.realmGet$plan();
        if (planObj != null) {
            Long cacheplan = cache.get(planObj);
            if (cacheplan == null) {
                // Linked objects also go through insertOrUpdate, so their existing rows are
                // overwritten rather than passed to Table.R.
                cacheplan = SubscriptionPlanRealmProxy.insertOrUpdate(realm, planObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.planIndex, rowIndex, cacheplan, false);
        } else {
            // For an existing row, a plan link set earlier would otherwise survive an update in
            // which plan is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.planIndex, rowIndex);
        }
        SubscriptionDiscount nextPlanObj = object.realmGet$nextPlan();
        if (nextPlanObj != null) {
            Long cachenextPlan = cache.get(nextPlanObj);
            if (cachenextPlan == null) {
                cachenextPlan = SubscriptionPlanRealmProxy.insertOrUpdate(realm, nextPlanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextPlanIndex, rowIndex, cachenextPlan, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nextPlanIndex, rowIndex);
        }
        TrialPlan trialDetailObj = object.realmGet$trialDetail();
        if (trialDetailObj != null) {
            Long cachetrialDetail = cache.get(trialDetailObj);
            if (cachetrialDetail == null) {
                cachetrialDetail = SubscriptionTrialDetailRealmProxy.insertOrUpdate(realm, trialDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trialDetailIndex, rowIndex, cachetrialDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trialDetailIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the skipping rules of the batch insert and the overwrite
     * and clear rules of the single insertOrUpdate.
     */
    public static void insertOrUpdate(l0 realm, Iterator<? extends x0> objects,
        Map<x0, Long> cache) {
        Table table = realm.l1(Subscription.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionStatusColumnInfo columnInfo = (SubscriptionStatusColumnInfo) realm.T().g(Subscription.class);
        long pkColumnIndex = columnInfo.idIndex;
        Subscription object = null;
        while (objects.hasNext()) {
            object = (Subscription) objects.next();
            // A cached object is skipped even if it changed after it was written earlier in the
            // same call.
            if (!cache.containsKey(object)) {
                if (object instanceof o_2 && !a1.ve(object)) {
                    o_2 proxy = (o_2) object;
                    if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.Q8().g().V());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, object.realmGet$expiresAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeLeftIndex, rowIndex, object.realmGet$timeLeft(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOverlappedIndex, rowIndex, object.realmGet$isOverlapped(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.platformIndex, rowIndex, object.realmGet$platform(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startAtIndex, rowIndex, object.realmGet$startAt(), false);
                SubscriptionDiscount planObj = object.realmGet$plan();
                if (planObj != null) {
                    Long cacheplan = cache.get(planObj);
                    if (cacheplan == null) {
                        cacheplan = SubscriptionPlanRealmProxy.insertOrUpdate(realm, planObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.planIndex, rowIndex, cacheplan, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.planIndex, rowIndex);
                }
                SubscriptionDiscount nextPlanObj = object.realmGet$nextPlan();
                if (nextPlanObj != null) {
                    Long cachenextPlan = cache.get(nextPlanObj);
                    if (cachenextPlan == null) {
                        cachenextPlan = SubscriptionPlanRealmProxy.insertOrUpdate(realm, nextPlanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextPlanIndex, rowIndex, cachenextPlan, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nextPlanIndex, rowIndex);
                }
                TrialPlan trialDetailObj = object.realmGet$trialDetail();
                if (trialDetailObj != null) {
                    Long cachetrialDetail = cache.get(trialDetailObj);
                    if (cachetrialDetail == null) {
                        cachetrialDetail = SubscriptionTrialDetailRealmProxy.insertOrUpdate(realm, trialDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trialDetailIndex, rowIndex, cachetrialDetail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trialDetailIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Subscription holding realmObject's values and follows links while the
     * depth stays within maxDepth; a linked object beyond that depth becomes null.
     */
    public static Subscription createDetachedCopy(Subscription realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        // Example: with maxDepth 0, this object's fields are copied and each link is requested at
        // depth 1, which is above 0, so all three links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry pairs the copy with the depth it was made at. An entry made at a depth
        // at or above the current one is returned as is; one made deeper is refilled at the
        // current, shallower depth, so links cut off before can now be copied.
        o_2.a<x0> cachedObject = cache.get(realmObject);
        Subscription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Subscription();
            cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 1: an object first reached at depth 1 gets null links; when
            // reached again at depth 0, 0 >= 1 fails, so its fields are copied again and its
            // links, now at depth 1, are filled.
            if (currentDepth >= cachedObject.a) {
                return (Subscription) cachedObject.b;
            }
            unmanagedObject = (Subscription) cachedObject.b;
            // The stored depth is lowered before the fields are copied, so a cycle that reaches
            // this object again at this depth or deeper returns the entry instead of looping.
            cachedObject.a = currentDepth;
        }
        l0 realm = (l0) ((o_2) realmObject).Q8().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$expiresAt(realmObject.realmGet$expiresAt());
        unmanagedObject.realmSet$timeLeft(realmObject.realmGet$timeLeft());
        unmanagedObject.realmSet$isOverlapped(realmObject.realmGet$isOverlapped());
        unmanagedObject.realmSet$platform(realmObject.realmGet$platform());
        unmanagedObject.realmSet$startAt(realmObject.realmGet$startAt());
        // Each link is copied by its model's own createDetachedCopy with currentDepth + 1 and the
        // same cache.
        unmanagedObject.realmSet$plan(SubscriptionPlanRealmProxy.createDetachedCopy(realmObject.realmGet$plan(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$nextPlan(SubscriptionPlanRealmProxy.createDetachedCopy(realmObject.realmGet$nextPlan(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$trialDetail(SubscriptionTrialDetailRealmProxy.createDetachedCopy(realmObject.realmGet$trialDetail(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject through one
     * OsObjectBuilder, then returns realmObject, not newObject.
     */
    public static Subscription update(l0 realm, SubscriptionStatusColumnInfo columnInfo, Subscription realmObject, Subscription newObject, Map<x0, o_2> cache, Set<v> flags) {
        Subscription realmObjectSource = newObject;
        Table table = realm.l1(Subscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written as well; it is the value that found this row in copyOrUpdate.
        builder.h1(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.R0(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.R0(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.V0(columnInfo.expiresAtIndex, realmObjectSource.realmGet$expiresAt());
        builder.R0(columnInfo.timeLeftIndex, realmObjectSource.realmGet$timeLeft());
        builder.z0(columnInfo.isOverlappedIndex, realmObjectSource.realmGet$isOverlapped());
        builder.R0(columnInfo.platformIndex, realmObjectSource.realmGet$platform());
        builder.V0(columnInfo.startAtIndex, realmObjectSource.realmGet$startAt());
        SubscriptionDiscount planObj = realmObjectSource.realmGet$plan();
        // A null link goes through b1 and a present one through d1. A linked object not yet cached
        // goes through its own copyOrUpdate with update forced to true, whatever flag the caller
        // gave copyOrUpdate.
        if (planObj == null) {
            builder.b1(columnInfo.planIndex);
        } else {
            SubscriptionDiscount cacheplan = (SubscriptionDiscount) cache.get(planObj);
            if (cacheplan != null) {
                builder.d1(columnInfo.planIndex, cacheplan);
            } else {
                builder.d1(columnInfo.planIndex, SubscriptionPlanRealmProxy.copyOrUpdate(realm, (SubscriptionPlanRealmProxy.SubscriptionPlanColumnInfo) realm.T().g(SubscriptionDiscount.class), planObj, true, cache, flags));
            }
        }
        SubscriptionDiscount nextPlanObj = realmObjectSource.realmGet$nextPlan();
        if (nextPlanObj == null) {
            builder.b1(columnInfo.nextPlanIndex);
        } else {
            SubscriptionDiscount cachenextPlan = (SubscriptionDiscount) cache.get(nextPlanObj);
            if (cachenextPlan != null) {
                builder.d1(columnInfo.nextPlanIndex, cachenextPlan);
            } else {
                builder.d1(columnInfo.nextPlanIndex, SubscriptionPlanRealmProxy.copyOrUpdate(realm, (SubscriptionPlanRealmProxy.SubscriptionPlanColumnInfo) realm.T().g(SubscriptionDiscount.class), nextPlanObj, true, cache, flags));
            }
        }
        TrialPlan trialDetailObj = realmObjectSource.realmGet$trialDetail();
        if (trialDetailObj == null) {
            builder.b1(columnInfo.trialDetailIndex);
        } else {
            TrialPlan cachetrialDetail = (TrialPlan) cache.get(trialDetailObj);
            if (cachetrialDetail != null) {
                builder.d1(columnInfo.trialDetailIndex, cachetrialDetail);
            } else {
                builder.d1(columnInfo.trialDetailIndex, SubscriptionTrialDetailRealmProxy.copyOrUpdate(realm, (SubscriptionTrialDetailRealmProxy.SubscriptionTrialDetailColumnInfo) realm.T().g(TrialPlan.class), trialDetailObj, true, cache, flags));
            }
        }
        // m1 runs once, after all scalar and link columns have been set on the builder.
        builder.m1();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when a1.ye(this) is false; otherwise each field is listed as
        // {name:value}, comma-separated, inside SubscriptionStatus = proxy[...].
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubscriptionStatus = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeLeft:");
        stringBuilder.append(realmGet$timeLeft());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOverlapped:");
        stringBuilder.append(realmGet$isOverlapped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platform:");
        stringBuilder.append(realmGet$platform());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startAt:");
        stringBuilder.append(realmGet$startAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan:");
        // Links print only the target class name or null and are not expanded, for example
        // {plan:SubscriptionPlan}, so linked graphs with cycles still print in one line; the
        // getter still runs to test for null.
        stringBuilder.append(realmGet$plan() != null ? "SubscriptionPlan" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextPlan:");
        stringBuilder.append(realmGet$nextPlan() != null ? "SubscriptionPlan" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialDetail:");
        stringBuilder.append(realmGet$trialDetail() != null ? "SubscriptionTrialDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public k0<?> Q8() {
        // Gives other proxies and the static helpers access to proxyState; copy, insert and the
        // link setters read the realm and row of linked objects through it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and row index using the 17/31 scheme. The version that
        // equals also compares is left out, which still gives equal objects equal hashes.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its halves: 5 gives 5, and 2^32 + 3
        // gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check, so a plain Subscription or a subclass never equals a proxy, even
        // with the same field values.
        if (SubscriptionStatusRealmProxy.class != o.getClass()) return false;

        SubscriptionStatusRealmProxy aSubscription = (SubscriptionStatusRealmProxy)o;

        g.b.a otherRealm = aSubscription.proxyState.f();
        g.b.a thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Two null paths count as equal, while one null and one non-null path count as different.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.b0() != otherRealm.b0()) return false;
        // Proxies of the same row read at different versions compare unequal.
        if (!thisRealm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

        String tableName = proxyState.g().e().t();
        String otherTableName = aSubscription.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the rows must match by V(), the same value hashCode folds in.
        if (proxyState.g().V() != aSubscription.proxyState.g().V()) return false;

        return true;
    }
}

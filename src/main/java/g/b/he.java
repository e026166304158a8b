/*
 * Maps a room record onto a database row: the schema, per-field accessors, and copy and insert
 * routines. sf builds the "RoomMeta" schema with 21 properties, and the nested a resolves them to
 * the column keys that accessors read through w. Each instance is bound to one row through x,
 * which Vb fills from the context object that yf and pf set with g(...) just before new he(). pf,
 * of and zf copy an object graph in, uf, vf, wf and xf write rows by primary key, and rf copies a
 * stored object out to a plain RoomRecord. All of them share a caller-supplied cache, so a
 * repeated reference resolves to one row or one copy.
 */
package g.b;

import app.room.model.RoomImageSettingsRealm;
import app.room.model.RoomRecord;
import app.room.model.RoomTrackInfoState;
import app.room.model.TrackPlaybackState;
import f.a.e.i3.user.model.UserRecord;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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
 * Extends RoomRecord so a bound row can be used wherever a RoomRecord is expected; each of the 21
 * schema fields has a realmGet$/realmSet$ override here that reads or writes the row through x and
 * w.
 */
public class he extends RoomRecord
        implements g.b.rj.o_2, ie {

    /**
     * Holds one long column key for each of the 21 RoomMeta properties, resolved from the schema
     * passed to the constructor; accessors and the static insert routines index rows with these
     * keys.
     */
    public static final class a extends g.b.rj.c_2 {
        /**
         * e holds the key of id, and f through y follow the property order used in the constructor
         * and in sf, ending with y for ownerUser; the constructor, b and sf must be kept in step
         * when a property is added or removed.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;

        public a(OsSchemaInfo schemaInfo) {
            // The 21 passed up matches the number of keys assigned below and the property count
            // declared in sf.
            super(21);
            // Properties are looked up under the schema name RoomMeta, not the Java class name
            // RoomRecord, so renaming the table means changing this string and the one in sf
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RoomMeta");
            // Each call passes the property name twice and stores the returned key; this key is
            // what realmGet$id reads and what the insert routines pass as primaryKeyColumnIndex.
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("ownerUserId", "ownerUserId", objectSchemaInfo);
            this.g = a("mediaQueueId", "mediaQueueId", objectSchemaInfo);
            this.h = a("name", "name", objectSchemaInfo);
            this.i = a("description", "description", objectSchemaInfo);
            this.j = a("topicText", "topicText", objectSchemaInfo);
            this.k = a("createdAt", "createdAt", objectSchemaInfo);
            this.l = a("createdBy", "createdBy", objectSchemaInfo);
            this.m = a("historyId", "historyId", objectSchemaInfo);
            this.n = a("users", "users", objectSchemaInfo);
            this.o = a("startAt", "startAt", objectSchemaInfo);
            this.p = a("endAt", "endAt", objectSchemaInfo);
            this.q = a("isArchived", "isArchived", objectSchemaInfo);
            this.r = a("isReady", "isReady", objectSchemaInfo);
            this.s = a("isOfficial", "isOfficial", objectSchemaInfo);
            this.t = a("remainingTimeSec", "remainingTimeSec", objectSchemaInfo);
            this.u = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.v = a("surveyUrl", "surveyUrl", objectSchemaInfo);
            this.w = a("stat", "stat", objectSchemaInfo);
            this.x = a("image", "image", objectSchemaInfo);
            this.y = a("ownerUser", "ownerUser", objectSchemaInfo);
        }

        @Override
        public final void b(g.b.rj.c_2 rawSrc, g.b.rj.c_2 rawDst) {
            final he.a src = (he.a) rawSrc;
            final he.a dst = (he.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
        }
    }

    /**
     * Built once when the class loads, so tf hands out this same schema object on every call
     * instead of building a new one.
     */
    public static final OsObjectSchemaInfo v = sf();
    /**
     * Column keys for this object's table, taken from the context in Vb; every accessor picks its
     * column from one of these fields.
     */
    public he.a w;
    /**
     * Per-instance state with no initializer, assigned only in Vb: x.f() gives the database whose
     * getPath() is compared in equals, and x.g() gives the row read by every accessor.
     */
    public k0<RoomRecord> x;
    /**
     * Cached wrapper for the users list; it stays null until the first realmGet$users call and is
     * reused after that.
     */
    public u0<RoomTrackInfoState> y;

    public he() {
        // x has no initializer, so this call depends on Vb having assigned x before the
        // constructor body runs.
        x.m();
    }

    @Override
    public void Vb() {
        // Returns early once x is set, so a repeated call keeps the first binding and never
        // replaces w.
        if (this.x != null) {
            return;
        }
        // yf and pf call g(...) on this same context just before new he(), which is what supplies
        // the values read below.
        final g.b.a.f_2 context = g.b.a.v.get();
        // The cast requires the context to hold he.a column info, which yf and pf supply from
        // realm.T().g(RoomRecord.class) or from the caller's columnInfo.
        this.w = (he.a) context.c();
        // x is created with this instance and then given the four context values in turn; w must
        // already be set because accessors read both.
        this.x = new k0<>(this);
        x.o(context.e());
        x.p(context.f());
        x.l(context.b());
        x.n(context.d());
    }

    @Override
    public String realmGet$id() {
        x.f().m();
        return x.g().R(w.e);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key can only be written while the object is being built.
        if (!x.h()) {
            x.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$ownerUserId() {
        x.f().m();
        return x.g().R(w.f);
    }

    @Override
    public void realmSet$ownerUserId(String value) {
        if (x.h()) {
            // In the first path a false x.d() ends the call before the null check, so a null value
            // returns without an exception in that case.
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            // sf declares this column with its last flag set, and the setter rejects null with
            // IllegalArgumentException rather than writing it.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerUserId' to null.");
            }
            // The row key V() and the column key from w together address the cell; the trailing
            // true is passed as given.
            row.e().P(w.f, row.V(), value, true);
        } else {
            // The direct path performs the same x.f().m() call the getters make before touching
            // the row.
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerUserId' to null.");
            }
            x.g().a(w.f, value);
        }
    }

    @Override
    public String realmGet$mediaQueueId() {
        // Reads the string at column key g.
        x.f().m();
        return x.g().R(w.g);
    }

    @Override
    public void realmSet$mediaQueueId(String value) {
        // Same two-path string write as realmSet$ownerUserId, against column key g, with null
        // refused in both paths.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mediaQueueId' to null.");
            }
            row.e().P(w.g, row.V(), value, true);
        } else {
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mediaQueueId' to null.");
            }
            x.g().a(w.g, value);
        }
    }

    @Override
    public String realmGet$name() {
        // Reads the string at column key h.
        x.f().m();
        return x.g().R(w.h);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path string write, against column key h.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.e().P(w.h, row.V(), value, true);
        } else {
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            x.g().a(w.h, value);
        }
    }

    @Override
    public String realmGet$description() {
        x.f().m();
        return x.g().R(w.i);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two-path string write, against column key i.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.e().P(w.i, row.V(), value, true);
        } else {
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            x.g().a(w.i, value);
        }
    }

    @Override
    public String realmGet$topicText() {
        x.f().m();
        return x.g().R(w.j);
    }

    @Override
    public void realmSet$topicText(String value) {
        // Same two-path string write, against column key j.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topicText' to null.");
            }
            row.e().P(w.j, row.V(), value, true);
        } else {
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topicText' to null.");
            }
            x.g().a(w.j, value);
        }
    }

    @Override
    public long realmGet$createdAt() {
        x.f().m();
        return x.g().F(w.k);
    }

    @Override
    public void realmSet$createdAt(long value) {
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().N(w.k, row.V(), value, true);
        } else {
            x.f().m();
            x.g().h(w.k, value);
        }
    }

    @Override
    public String realmGet$createdBy() {
        x.f().m();
        return x.g().R(w.l);
    }

    @Override
    public void realmSet$createdBy(String value) {
        // Same two-path string write, against column key l.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            row.e().P(w.l, row.V(), value, true);
        } else {
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            x.g().a(w.l, value);
        }
    }

    @Override
    public String realmGet$historyId() {
        x.f().m();
        return x.g().R(w.m);
    }

    @Override
    public void realmSet$historyId(String value) {
        // Same two-path string write, against column key m.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'historyId' to null.");
            }
            row.e().P(w.m, row.V(), value, true);
        } else {
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'historyId' to null.");
            }
            x.g().a(w.m, value);
        }
    }

    @Override
    public u0<RoomTrackInfoState> realmGet$users() {
        x.f().m();
        // use the cached value if available
        if (y != null) {
            return y;
        } else {
            // The OsList is fetched only while y is still null; realmSet$users never resets y and
            // writes into its own freshly fetched OsList.
            OsList osList = x.g().G(w.n);
            y = new u0<>(RoomTrackInfoState.class, osList, x.f());
            return y;
        }
    }

    @Override
    public void realmSet$users(u0<RoomTrackInfoState> value) {
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            if (x.e().contains("users")) {
                return;
            }
            // When value.A() is false, a new list is built in the same order: null items and items
            // for which a1.we is true are kept as they are, the others are replaced by
            // realm.P0(item).
            if (value != null && !value.A()) {
                final l0 realm = (l0) x.f();
                final u0<RoomTrackInfoState> original = value;
                value = new u0<>();
                for (RoomTrackInfoState item : original) {
                    if (item == null || a1.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0(item));
                    }
                }
            }
        }

        // Both paths reach this point; the stored list at column n is rewritten in place rather
        // than replaced by a new list.
        x.f().m();
        OsList osList = x.g().G(w.n);
        // With equal sizes each slot is overwritten by position: a stored list of 3 and a value of
        // 3 gives three a0 calls at indexes 0, 1 and 2, while a value of 2 clears the list and
        // appends two keys.
        if (value != null && value.size() == osList.d0()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RoomTrackInfoState linkedObject = value.get(i);
                // x.c(linkedObject) runs before the cast, and the cast requires every element to
                // implement g.b.rj.o_2, whose Q8().g().V() is the row key stored in the list.
                x.c(linkedObject);
                osList.a0(i, ((g.b.rj.o_2) linkedObject).Q8().g().V());
            }
        } else {
            // N empties the stored list, so a null value leaves users empty rather than unchanged.
            osList.N();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RoomTrackInfoState linkedObject = value.get(i);
                x.c(linkedObject);
                // Keys are appended in the value's order, so the stored order follows the list
                // passed in.
                osList.m(((g.b.rj.o_2) linkedObject).Q8().g().V());
            }
        }
    }

    @Override
    public long realmGet$startAt() {
        x.f().m();
        return x.g().F(w.o);
    }

    @Override
    public void realmSet$startAt(long value) {
        // Same two-path long write, against column key o.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().N(w.o, row.V(), value, true);
        } else {
            x.f().m();
            x.g().h(w.o, value);
        }
    }

    @Override
    public long realmGet$endAt() {
        x.f().m();
        return x.g().F(w.p);
    }

    @Override
    public void realmSet$endAt(long value) {
        // Same two-path long write, against column key p.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().N(w.p, row.V(), value, true);
        } else {
            x.f().m();
            x.g().h(w.p, value);
        }
    }

    @Override
    public boolean realmGet$isArchived() {
        x.f().m();
        return x.g().D(w.q);
    }

    @Override
    public void realmSet$isArchived(boolean value) {
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().K(w.q, row.V(), value, true);
        } else {
            x.f().m();
            x.g().A(w.q, value);
        }
    }

    @Override
    public boolean realmGet$isReady() {
        x.f().m();
        return x.g().D(w.r);
    }

    @Override
    public void realmSet$isReady(boolean value) {
        // Same two-path boolean write, against column key r.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().K(w.r, row.V(), value, true);
        } else {
            x.f().m();
            x.g().A(w.r, value);
        }
    }

    @Override
    public boolean realmGet$isOfficial() {
        x.f().m();
        return x.g().D(w.s);
    }

    @Override
    public void realmSet$isOfficial(boolean value) {
        // Same two-path boolean write, against column key s.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().K(w.s, row.V(), value, true);
        } else {
            x.f().m();
            x.g().A(w.s, value);
        }
    }

    @Override
    public long realmGet$remainingTimeSec() {
        x.f().m();
        return x.g().F(w.t);
    }

    @Override
    public void realmSet$remainingTimeSec(long value) {
        // The value goes to column key t as a plain long; nothing here bounds it, so a negative
        // value is written as given.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().N(w.t, row.V(), value, true);
        } else {
            x.f().m();
            x.g().h(w.t, value);
        }
    }

    @Override
    public long realmGet$updatedAt() {
        x.f().m();
        return x.g().F(w.u);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        // Same two-path long write, against column key u.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            row.e().N(w.u, row.V(), value, true);
        } else {
            x.f().m();
            x.g().h(w.u, value);
        }
    }

    @Override
    public String realmGet$surveyUrl() {
        x.f().m();
        return x.g().R(w.v);
    }

    @Override
    public void realmSet$surveyUrl(String value) {
        // Same two-path string write, against column key v, with null refused in both paths.
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'surveyUrl' to null.");
            }
            row.e().P(w.v, row.V(), value, true);
        } else {
            x.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'surveyUrl' to null.");
            }
            x.g().a(w.v, value);
        }
    }

    @Override
    public TrackPlaybackState realmGet$stat() {
        x.f().m();
        if (x.g().Q(w.w)) {
            return null;
        }
        return x.f().E(TrackPlaybackState.class, x.g().r(w.w), false, Collections.emptyList());
    }

    @Override
    public void realmSet$stat(TrackPlaybackState value) {
        l0 realm = (l0) this.x.f();
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            if (x.e().contains("stat")) {
                return;
            }
            // value is passed to realm.P0 only when it is non-null and a1.we(value) is false;
            // otherwise it is used as given.
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            final g.b.rj.q_2 row = x.g();
            // A null value clears the link with M instead of storing a row key.
            if (value == null) {
                row.M(w.w);
            } else {
                // After x.c(value), the row key of value is written into column w; value must
                // implement g.b.rj.o_2 or the cast throws.
                x.c(value);
                row.e().M(w.w, row.V(), ((g.b.rj.o_2) value).Q8().g().V(), true);
            }
        } else {
            x.f().m();
            if (value == null) {
                x.g().M(w.w);
            } else {
                x.c(value);
                // The direct path stores the same row key with g(...) on the row rather than
                // through the table.
                x.g().g(w.w, ((g.b.rj.o_2) value).Q8().g().V());
            }
        }
    }

    @Override
    public RoomImageSettingsRealm realmGet$image() {
        x.f().m();
        if (x.g().Q(w.x)) {
            return null;
        }
        return x.f().E(RoomImageSettingsRealm.class, x.g().r(w.x), false, Collections.emptyList());
    }

    @Override
    public void realmSet$image(RoomImageSettingsRealm value) {
        l0 realm = (l0) this.x.f();
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            if (x.e().contains("image")) {
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                row.M(w.x);
            } else {
                x.c(value);
                row.e().M(w.x, row.V(), ((g.b.rj.o_2) value).Q8().g().V(), true);
            }
        } else {
            x.f().m();
            if (value == null) {
                x.g().M(w.x);
            } else {
                x.c(value);
                x.g().g(w.x, ((g.b.rj.o_2) value).Q8().g().V());
            }
        }
    }

    @Override
    public UserRecord realmGet$ownerUser() {
        x.f().m();
        if (x.g().Q(w.y)) {
            return null;
        }
        return x.f().E(UserRecord.class, x.g().r(w.y), false, Collections.emptyList());
    }

    @Override
    public void realmSet$ownerUser(UserRecord value) {
        l0 realm = (l0) this.x.f();
        if (x.h()) {
            if (!x.d()) {
                return;
            }
            if (x.e().contains("ownerUser")) {
                return;
            }
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }

            final g.b.rj.q_2 row = x.g();
            if (value == null) {
                row.M(w.y);
            } else {
                x.c(value);
                row.e().M(w.y, row.V(), ((g.b.rj.o_2) value).Q8().g().V(), true);
            }
        } else {
            x.f().m();
            if (value == null) {
                x.g().M(w.y);
            } else {
                x.c(value);
                x.g().g(w.y, ((g.b.rj.o_2) value).Q8().g().V());
            }
        }
    }

    @Override
    public k0<?> Q8() {
        return x;
    }

    /**
     * Describes the RoomMeta table with 17 scalar properties added through b and 4 link properties
     * added through a, in the same order as the column keys in he.a.
     */
    public static OsObjectSchemaInfo sf() {
        // 21 matches the number of properties added below; the trailing 0 is passed as given.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "RoomMeta", false, 21, 0);
        // id is the only property with the first flag set, matching its use as the lookup key in
        // pf and in the insert routines; all 17 scalar properties carry the final flag, in line
        // with the setters refusing null strings.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "ownerUserId", RealmFieldType.STRING, false, false, true);
        builder.b("", "mediaQueueId", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        builder.b("", "topicText", RealmFieldType.STRING, false, false, true);
        builder.b("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "createdBy", RealmFieldType.STRING, false, false, true);
        builder.b("", "historyId", RealmFieldType.STRING, false, false, true);
        // users links to RoomUser rows while its Java element type is RoomTrackInfoState; for all
        // four links the schema name differs from the Java type.
        builder.a("", "users", RealmFieldType.LIST, "RoomUser");
        builder.b("", "startAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "endAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isReady", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isOfficial", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "remainingTimeSec", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "surveyUrl", RealmFieldType.STRING, false, false, true);
        builder.a("", "stat", RealmFieldType.OBJECT, "RoomStat");
        builder.a("", "image", RealmFieldType.OBJECT, "RoomImage");
        builder.a("", "ownerUser", RealmFieldType.OBJECT, "User");
        // d() finishes the builder; the initializer of v calls sf when the class loads.
        return builder.d();
    }

    /**
     * Returns the schema kept in v rather than building a new one.
     */
    public static OsObjectSchemaInfo tf() {
        return v;
    }

    /**
     * Creates a fresh he.a whose keys are resolved from the given schema.
     */
    public static he.a qf(OsSchemaInfo schemaInfo) {
        return new he.a(schemaInfo);
    }

    /**
     * Copies a stored RoomRecord into a new plain RoomRecord, following links up to maxDepth;
     * cache maps each source object to its copy and the depth it was copied at.
     */
    public static RoomRecord rf(RoomRecord realmObject, int currentDepth, int maxDepth, Map<x0, g.b.rj.o_2.a<x0>> cache) {
        // Null input or a depth beyond maxDepth yields null, which ends the recursion at the depth
        // limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        g.b.rj.o_2.a<x0> cachedObject = cache.get(realmObject);
        RoomRecord unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth already reached at least as far down,
                // so it is returned unchanged.
                return (RoomRecord) cachedObject.b;
            }
            // Otherwise the cached copy was made deeper with fewer levels left; for example cached
            // at 3 and met again at 1 with maxDepth 3, it is reused, its depth set to 1, and all
            // fields copied again so links two levels further down can be filled.
            unmanagedObject = (RoomRecord) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new RoomRecord();
            // The new copy is cached before any field is copied, so a link that leads back to
            // realmObject finds this copy instead of recursing without end.
            cache.put(realmObject, new g.b.rj.o_2.a<>(currentDepth, unmanagedObject));
        }
        final l0 realm = (l0) ((g.b.rj.o_2) realmObject).Q8().f();
        // unmanagedObject is created with new RoomRecord(), not as an he, so these calls use
        // RoomRecord's own setters rather than the overrides above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$ownerUserId(realmObject.realmGet$ownerUserId());
        unmanagedObject.realmSet$mediaQueueId(realmObject.realmGet$mediaQueueId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$topicText(realmObject.realmGet$topicText());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$historyId(realmObject.realmGet$historyId());

        // Deep copy of users
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$users(null);
        } else {
            u0<RoomTrackInfoState> managedusersList = realmObject.realmGet$users();
            u0<RoomTrackInfoState> unmanagedusersList = new u0<>();
            // The empty list is attached first and filled afterwards, so the copy already holds it
            // while ve.Me runs for each item.
            unmanagedObject.realmSet$users(unmanagedusersList);
            // Items are copied one level deeper: with currentDepth 0 and maxDepth 2, each item is
            // copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedusersList.size();
            for (int i = 0; i < size; i++) {
                RoomTrackInfoState item = ve.Me(managedusersList.get(i), nextDepth, maxDepth, cache);
                unmanagedusersList.add(item);
            }
        }

        unmanagedObject.realmSet$startAt(realmObject.realmGet$startAt());
        unmanagedObject.realmSet$endAt(realmObject.realmGet$endAt());
        unmanagedObject.realmSet$isArchived(realmObject.realmGet$isArchived());
        unmanagedObject.realmSet$isReady(realmObject.realmGet$isReady());
        unmanagedObject.realmSet$isOfficial(realmObject.realmGet$isOfficial());
        unmanagedObject.realmSet$remainingTimeSec(realmObject.realmGet$remainingTimeSec());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$surveyUrl(realmObject.realmGet$surveyUrl());

        // Deep copy of stat
        unmanagedObject.realmSet$stat(re.Ke(realmObject.realmGet$stat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of image
        unmanagedObject.realmSet$image(fe.Ne(realmObject.realmGet$image(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ownerUser
        unmanagedObject.realmSet$ownerUser(nj.Xe(realmObject.realmGet$ownerUser(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Writes all fields of newObject over the existing managed row of realmObject.
    public static RoomRecord zf(l0 realm, he.a columnInfo, RoomRecord realmObject, RoomRecord newObject, Map<x0, g.b.rj.o_2> cache, Set<v> flags) {
        // Every column, including the list and the links, is collected in one OsObjectBuilder;
        // nothing is written until builder.m1() at the end.
        Table table = realm.l1(RoomRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written again from newObject; pf reaches zf only after finding a row with this
        // same id, so the value equals the row's key.
        builder.h1(columnInfo.e, newObject.realmGet$id());
        builder.h1(columnInfo.f, newObject.realmGet$ownerUserId());
        builder.h1(columnInfo.g, newObject.realmGet$mediaQueueId());
        builder.h1(columnInfo.h, newObject.realmGet$name());
        builder.h1(columnInfo.i, newObject.realmGet$description());
        builder.h1(columnInfo.j, newObject.realmGet$topicText());
        builder.V0(columnInfo.k, newObject.realmGet$createdAt());
        builder.h1(columnInfo.l, newObject.realmGet$createdBy());
        builder.h1(columnInfo.m, newObject.realmGet$historyId());

        // A non-null list is rebuilt from managed items; a null list becomes an empty list below,
        // which clears the stored users.
        u0<RoomTrackInfoState> usersNewList = newObject.realmGet$users();
        if (usersNewList != null) {
            u0<RoomTrackInfoState> usersManagedCopy = new u0<>();
            for (int i = 0; i < usersNewList.size(); i++) {
                RoomTrackInfoState usersItem = usersNewList.get(i);
                // Items already handled in this operation come from cache, so a RoomTrackInfoState
                // shared by several rooms maps to one managed object.
                RoomTrackInfoState cacheusers = (RoomTrackInfoState) cache.get(usersItem);
                if (cacheusers != null) {
                    usersManagedCopy.add(cacheusers);
                } else {
                    // Uncached items go through ve.Ke with update set to true regardless of any
                    // caller flag; pf calls zf only when updating.
                    usersManagedCopy.add(ve.Ke(realm, (ve.a) realm.T().g(RoomTrackInfoState.class), usersItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.n, usersManagedCopy);
        } else {
            builder.f1(columnInfo.n, new u0<>());
        }

        builder.V0(columnInfo.o, newObject.realmGet$startAt());
        builder.V0(columnInfo.p, newObject.realmGet$endAt());
        builder.z0(columnInfo.q, newObject.realmGet$isArchived());
        builder.z0(columnInfo.r, newObject.realmGet$isReady());
        builder.z0(columnInfo.s, newObject.realmGet$isOfficial());
        builder.V0(columnInfo.t, newObject.realmGet$remainingTimeSec());
        builder.V0(columnInfo.u, newObject.realmGet$updatedAt());
        builder.h1(columnInfo.v, newObject.realmGet$surveyUrl());
        TrackPlaybackState statObj = newObject.realmGet$stat();
        if (statObj == null) {
            // A null link is written as empty with b1, replacing whatever link the row had.
            builder.b1(columnInfo.w);
        } else {
            TrackPlaybackState cachestat = (TrackPlaybackState) cache.get(statObj);
            if (cachestat != null) {
                builder.d1(columnInfo.w, cachestat);
            } else {
                // Uncached link targets are copied with update true, matching the list items, and
                // the cache is passed on so shared targets stay single.
                builder.d1(columnInfo.w, re.Ie(realm, (re.a) realm.T().g(TrackPlaybackState.class), statObj, true, cache, flags));
            }
        }
        RoomImageSettingsRealm imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            builder.b1(columnInfo.x);
        } else {
            RoomImageSettingsRealm cacheimage = (RoomImageSettingsRealm) cache.get(imageObj);
            if (cacheimage != null) {
                builder.d1(columnInfo.x, cacheimage);
            } else {
                builder.d1(columnInfo.x, fe.Le(realm, (fe.a) realm.T().g(RoomImageSettingsRealm.class), imageObj, true, cache, flags));
            }
        }
        UserRecord ownerUserObj = newObject.realmGet$ownerUser();
        if (ownerUserObj == null) {
            builder.b1(columnInfo.y);
        } else {
            UserRecord cacheownerUser = (UserRecord) cache.get(ownerUserObj);
            if (cacheownerUser != null) {
                builder.d1(columnInfo.y, cacheownerUser);
            } else {
                builder.d1(columnInfo.y, nj.Ve(realm, (nj.a) realm.T().g(UserRecord.class), ownerUserObj, true, cache, flags));
            }
        }
        // m1 applies all collected values to the existing row.
        builder.m1();
        // Returns the proxy pf created for the existing row, not newObject.
        return realmObject;
    }

    /**
     * Inserts one object by primary key without returning a proxy, writing non-null strings and
     * links; cache maps each written object to its row key, and the row key is returned.
     */
    public static long uf(l0 realm, RoomRecord object, Map<x0, Long> cache) {
        // An object bound to a database with the same path needs no write, so its existing row key
        // is returned; when a1.ve(object) is true this shortcut is skipped.
        if (object instanceof g.b.rj.o_2 && !a1.ve(object)) {
            g.b.rj.o_2 proxy = (g.b.rj.o_2) object;
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(RoomRecord.class);
        long tableNativePtr = table.getNativePtr();
        he.a columnInfo = (he.a) realm.T().g(RoomRecord.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            // -1 from the lookup means no row with this id was found.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // When a row with this id already exists, the key is passed to Table.R before any
            // column is written.
            Table.R(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a path that leads back to this
        // object reuses rowIndex instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$ownerUserId = object.realmGet$ownerUserId();
        // Null strings are skipped, leaving the column as the row already holds it; wf writes null
        // explicitly instead.
        if (realmGet$ownerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$ownerUserId, false);
        }
        String realmGet$mediaQueueId = object.realmGet$mediaQueueId();
        if (realmGet$mediaQueueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mediaQueueId, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        }
        String realmGet$topicText = object.realmGet$topicText();
        if (realmGet$topicText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$topicText, false);
        }
        // Primitive columns are written unconditionally, as they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$createdAt(), false);
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$historyId = object.realmGet$historyId();
        if (realmGet$historyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$historyId, false);
        }

        u0<RoomTrackInfoState> usersList = object.realmGet$users();
        // Items are appended to the row's list; nothing clears it first here, in contrast to wf.
        if (usersList != null) {
            OsList usersOsList = new OsList(table.w(rowIndex), columnInfo.n);
            for (RoomTrackInfoState usersItem : usersList) {
                // Cached items reuse their row key; others are written by ve.Pe, which returns the
                // key appended to the list.
                Long cacheItemIndexusers = cache.get(usersItem);
                if (cacheItemIndexusers == null) {
                    cacheItemIndexusers = ve.Pe(realm, usersItem, cache);
                }
                usersOsList.m(cacheItemIndexusers);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$startAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$endAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isReady(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isOfficial(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$remainingTimeSec(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$updatedAt(), false);
        String realmGet$surveyUrl = object.realmGet$surveyUrl();
        if (realmGet$surveyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$surveyUrl, false);
        }

        TrackPlaybackState statObj = object.realmGet$stat();
        // A null stat leaves column w untouched; a non-null stat is linked, being inserted through
        // re.Ne first when it is not in cache.
        if (statObj != null) {
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = re.Ne(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachestat, false);
        }

        RoomImageSettingsRealm imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = fe.Qe(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheimage, false);
        }

        UserRecord ownerUserObj = object.realmGet$ownerUser();
        if (ownerUserObj != null) {
            Long cacheownerUser = cache.get(ownerUserObj);
            if (cacheownerUser == null) {
                cacheownerUser = nj.af(realm, ownerUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheownerUser, false);
        }

        // Returns the key of the row that was found or created, the same value stored in cache for
        // object.
        return rowIndex;
    }

    /**
     * Batch form of uf: the same per-row writes for each object from the iterator, reusing one
     * table pointer and one column info lookup.
     */
    public static void vf(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(RoomRecord.class);
        long tableNativePtr = table.getNativePtr();
        he.a columnInfo = (he.a) realm.T().g(RoomRecord.class);
        long primaryKeyColumnIndex = columnInfo.e;
        RoomRecord object = null;
        while (objects.hasNext()) {
            object = (RoomRecord) objects.next();
            // Objects already in cache were written earlier in this batch or by a nested insert
            // and are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Bound objects from the same database path are recorded with their existing row key
            // rather than rewritten.
            if (object instanceof g.b.rj.o_2 && !a1.ve(object)) {
                g.b.rj.o_2 proxy = (g.b.rj.o_2) object;
                if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Q8().g().V());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // As in uf, an existing row's key is handed to Table.R before the columns are
                // written.
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$ownerUserId = object.realmGet$ownerUserId();
            if (realmGet$ownerUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$ownerUserId, false);
            }
            String realmGet$mediaQueueId = object.realmGet$mediaQueueId();
            if (realmGet$mediaQueueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mediaQueueId, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            }
            String realmGet$topicText = object.realmGet$topicText();
            if (realmGet$topicText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$topicText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$createdAt(), false);
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdBy, false);
            }
            String realmGet$historyId = object.realmGet$historyId();
            if (realmGet$historyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$historyId, false);
            }

            // Like uf, the list is appended to without being cleared first.
            u0<RoomTrackInfoState> usersList = object.realmGet$users();
            if (usersList != null) {
                OsList usersOsList = new OsList(table.w(rowIndex), columnInfo.n);
                for (RoomTrackInfoState usersItem : usersList) {
                    Long cacheItemIndexusers = cache.get(usersItem);
                    if (cacheItemIndexusers == null) {
                        cacheItemIndexusers = ve.Pe(realm, usersItem, cache);
                    }
                    usersOsList.m(cacheItemIndexusers);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$startAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$endAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isArchived(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isReady(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isOfficial(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$remainingTimeSec(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$updatedAt(), false);
            String realmGet$surveyUrl = object.realmGet$surveyUrl();
            if (realmGet$surveyUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$surveyUrl, false);
            }

            // Links follow uf: null links are left as they are, others are inserted when uncached
            // and linked by key.
            TrackPlaybackState statObj = object.realmGet$stat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = re.Ne(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachestat, false);
            }

            RoomImageSettingsRealm imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = fe.Qe(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheimage, false);
            }

            UserRecord ownerUserObj = object.realmGet$ownerUser();
            if (ownerUserObj != null) {
                Long cacheownerUser = cache.get(ownerUserObj);
                if (cacheownerUser == null) {
                    cacheownerUser = nj.af(realm, ownerUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheownerUser, false);
            }

        }
    }

    /**
     * Insert-or-update for one object: finds the row by id or creates one, then overwrites every
     * column, writing nulls and clearing links where the object has none.
     */
    public static long wf(l0 realm, RoomRecord object, Map<x0, Long> cache) {
        if (object instanceof g.b.rj.o_2 && !a1.ve(object)) {
            g.b.rj.o_2 proxy = (g.b.rj.o_2) object;
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(RoomRecord.class);
        long tableNativePtr = table.getNativePtr();
        he.a columnInfo = (he.a) realm.T().g(RoomRecord.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Unlike uf, an existing row is reused without calling Table.R, so writing an object whose
        // id is already stored overwrites that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$ownerUserId = object.realmGet$ownerUserId();
        if (realmGet$ownerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$ownerUserId, false);
        } else {
            // Null strings are written explicitly with nativeSetNull rather than skipped as in uf.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$mediaQueueId = object.realmGet$mediaQueueId();
        if (realmGet$mediaQueueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mediaQueueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$topicText = object.realmGet$topicText();
        if (realmGet$topicText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$topicText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$createdAt(), false);
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$historyId = object.realmGet$historyId();
        if (realmGet$historyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$historyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        // The list wrapper is created before the object's list is read so that its current length
        // can be compared.
        OsList usersOsList = new OsList(table.w(rowIndex), columnInfo.n);
        u0<RoomTrackInfoState> usersList = object.realmGet$users();
        // Same size means replacement by position, e.g. stored 2 and new 2 gives a0(0, key0) and
        // a0(1, key1); any other size, or a null list, clears first and then appends, so a null
        // list leaves users empty.
        if (usersList != null && usersList.size() == usersOsList.d0()) {
            // Lists of equal length are updated element by element.
            int objectCount = usersList.size();
            for (int i = 0; i < objectCount; i++) {
                RoomTrackInfoState usersItem = usersList.get(i);
                Long cacheItemIndexusers = cache.get(usersItem);
                if (cacheItemIndexusers == null) {
                    // Uncached items are written with ve.Re, where uf and vf use ve.Pe.
                    cacheItemIndexusers = ve.Re(realm, usersItem, cache);
                }
                usersOsList.a0(i, cacheItemIndexusers);
            }
        } else {
            usersOsList.N();
            if (usersList != null) {
                for (RoomTrackInfoState usersItem : usersList) {
                    Long cacheItemIndexusers = cache.get(usersItem);
                    if (cacheItemIndexusers == null) {
                        cacheItemIndexusers = ve.Re(realm, usersItem, cache);
                    }
                    usersOsList.m(cacheItemIndexusers);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$startAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$endAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isReady(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isOfficial(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$remainingTimeSec(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$updatedAt(), false);
        String realmGet$surveyUrl = object.realmGet$surveyUrl();
        if (realmGet$surveyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$surveyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }

        TrackPlaybackState statObj = object.realmGet$stat();
        if (statObj != null) {
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = re.Pe(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachestat, false);
        } else {
            // A null stat removes the existing link with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }

        RoomImageSettingsRealm imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = fe.Se(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheimage, false);
        } else {
            // A null image removes the existing link, as for stat.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
        }

        UserRecord ownerUserObj = object.realmGet$ownerUser();
        if (ownerUserObj != null) {
            Long cacheownerUser = cache.get(ownerUserObj);
            if (cacheownerUser == null) {
                cacheownerUser = nj.cf(realm, ownerUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheownerUser, false);
        } else {
            // A null ownerUser removes the existing link; the string ownerUserId at column f is
            // written separately above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of wf, with the same cache and same-path shortcuts as vf.
     */
    public static void xf(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(RoomRecord.class);
        long tableNativePtr = table.getNativePtr();
        he.a columnInfo = (he.a) realm.T().g(RoomRecord.class);
        long primaryKeyColumnIndex = columnInfo.e;
        RoomRecord object = null;
        while (objects.hasNext()) {
            object = (RoomRecord) objects.next();
            // Objects already in cache are skipped, so each object is written once per batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.b.rj.o_2 && !a1.ve(object)) {
                g.b.rj.o_2 proxy = (g.b.rj.o_2) object;
                if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Q8().g().V());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Existing rows are reused without calling Table.R, as in wf.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$ownerUserId = object.realmGet$ownerUserId();
            if (realmGet$ownerUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$ownerUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$mediaQueueId = object.realmGet$mediaQueueId();
            if (realmGet$mediaQueueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mediaQueueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$topicText = object.realmGet$topicText();
            if (realmGet$topicText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$topicText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$createdAt(), false);
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$historyId = object.realmGet$historyId();
            if (realmGet$historyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$historyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            // Same list handling as wf: overwrite by position when the sizes match, otherwise
            // clear and append.
            OsList usersOsList = new OsList(table.w(rowIndex), columnInfo.n);
            u0<RoomTrackInfoState> usersList = object.realmGet$users();
            if (usersList != null && usersList.size() == usersOsList.d0()) {
                // Lists of equal length are updated element by element.
                int objectCount = usersList.size();
                for (int i = 0; i < objectCount; i++) {
                    RoomTrackInfoState usersItem = usersList.get(i);
                    Long cacheItemIndexusers = cache.get(usersItem);
                    if (cacheItemIndexusers == null) {
                        cacheItemIndexusers = ve.Re(realm, usersItem, cache);
                    }
                    usersOsList.a0(i, cacheItemIndexusers);
                }
            } else {
                usersOsList.N();
                if (usersList != null) {
                    for (RoomTrackInfoState usersItem : usersList) {
                        Long cacheItemIndexusers = cache.get(usersItem);
                        if (cacheItemIndexusers == null) {
                            cacheItemIndexusers = ve.Re(realm, usersItem, cache);
                        }
                        usersOsList.m(cacheItemIndexusers);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$startAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$endAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isArchived(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isReady(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isOfficial(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$remainingTimeSec(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$updatedAt(), false);
            String realmGet$surveyUrl = object.realmGet$surveyUrl();
            if (realmGet$surveyUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$surveyUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }

            TrackPlaybackState statObj = object.realmGet$stat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = re.Pe(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cachestat, false);
            } else {
                // Null links are cleared here, as in wf, rather than left alone as in vf.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
            }

            RoomImageSettingsRealm imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = fe.Se(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
            }

            UserRecord ownerUserObj = object.realmGet$ownerUser();
            if (ownerUserObj != null) {
                Long cacheownerUser = cache.get(ownerUserObj);
                if (cacheownerUser == null) {
                    cacheownerUser = nj.cf(realm, ownerUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheownerUser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
            }

        }
    }

    /**
     * Creates a proxy bound to row: the context is set with the RoomRecord column info, new he()
     * is constructed, and the context is then released with a().
     */
    public static he yf(g.b.a realm, g.b.rj.q_2 row) {
        final g.b.a.f_2 context = g.b.a.v.get();
        // The context must be set before new he() because Vb reads it; the false and the empty
        // list are passed through unchanged.
        context.g(realm, row, realm.T().g(RoomRecord.class), false, Collections.emptyList());
        he newProxy = new he();
        // a() is called only after the new object exists.
        context.a();
        return newProxy;
    }

    // Returns a managed object for the given one, reusing an existing row when update is requested.
    public static RoomRecord pf(l0 realm, he.a columnInfo, RoomRecord object, boolean update, Map<x0, g.b.rj.o_2> cache, Set<v> flags) {
        // A bound object is checked first: one from an instance whose x field differs is rejected,
        // and one from the same path is returned unchanged without touching cache.
        if (object instanceof g.b.rj.o_2 && !a1.ve(object)) {
            g.b.rj.o_2 proxy = (g.b.rj.o_2) object;
            if (proxy.Q8().f() != null) {
                g.b.a otherRealm = proxy.Q8().f();
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        g.b.a.f_2 objectContext = g.b.a.v.get();
        // An object already copied in this operation returns its managed copy, which keeps shared
        // references pointing at one row.
        g.b.rj.o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomRecord) cachedRealmObject;
        }

        he realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row with this id
        // exists, so an update falls back to creating a row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(RoomRecord.class);
            // table.i looks the id up in column e; -1 means not found.
            long rowIndex = table.i(columnInfo.e, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped in a new proxy, which is cached before zf runs so
                    // links back to this object resolve to it.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new he();
                    cache.put(object, realmObject);
                } finally {
                    // a() runs in finally so the context is released even if construction throws.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Update path: zf overwrites all columns of the existing row from object.
            return zf(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Create path: of receives update as well and passes it on to the nested ve.Ke, re.Ie,
            // fe.Le and nj.Ve calls.
            return of(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed row and copies all fields of newObject into it.
    public static RoomRecord of(l0 realm, he.a columnInfo, RoomRecord newObject, boolean update, Map<x0, g.b.rj.o_2> cache, Set<v> flags) {
        // A cached copy returns early, so calling of twice for one object within one operation
        // creates a single row.
        g.b.rj.o_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomRecord) cachedRealmObject;
        }

        Table table = realm.l1(RoomRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only scalar columns go into the builder; the list and links are set afterwards through
        // the new proxy's own setters.
        builder.h1(columnInfo.e, newObject.realmGet$id());
        builder.h1(columnInfo.f, newObject.realmGet$ownerUserId());
        builder.h1(columnInfo.g, newObject.realmGet$mediaQueueId());
        builder.h1(columnInfo.h, newObject.realmGet$name());
        builder.h1(columnInfo.i, newObject.realmGet$description());
        builder.h1(columnInfo.j, newObject.realmGet$topicText());
        builder.V0(columnInfo.k, newObject.realmGet$createdAt());
        builder.h1(columnInfo.l, newObject.realmGet$createdBy());
        builder.h1(columnInfo.m, newObject.realmGet$historyId());
        builder.V0(columnInfo.o, newObject.realmGet$startAt());
        builder.V0(columnInfo.p, newObject.realmGet$endAt());
        builder.z0(columnInfo.q, newObject.realmGet$isArchived());
        builder.z0(columnInfo.r, newObject.realmGet$isReady());
        builder.z0(columnInfo.s, newObject.realmGet$isOfficial());
        builder.V0(columnInfo.t, newObject.realmGet$remainingTimeSec());
        builder.V0(columnInfo.u, newObject.realmGet$updatedAt());
        builder.h1(columnInfo.v, newObject.realmGet$surveyUrl());

        // l1 produces the new row, and yf wraps it in a proxy bound to that row.
        he realmObjectCopy = yf(realm, builder.l1());
        // The copy is cached before links are followed, so a link back to newObject resolves to
        // realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        u0<RoomTrackInfoState> usersList = newObject.realmGet$users();
        if (usersList != null) {
            u0<RoomTrackInfoState> usersRealmList = realmObjectCopy.realmGet$users();
            // clear() runs before adding, so the stored list ends up with the items of newObject
            // in their order.
            usersRealmList.clear();
            for (int i = 0; i < usersList.size(); i++) {
                RoomTrackInfoState usersItem = usersList.get(i);
                RoomTrackInfoState cacheusers = (RoomTrackInfoState) cache.get(usersItem);
                if (cacheusers != null) {
                    usersRealmList.add(cacheusers);
                } else {
                    usersRealmList.add(ve.Ke(realm, (ve.a) realm.T().g(RoomTrackInfoState.class), usersItem, update, cache, flags));
                }
            }
        }

        TrackPlaybackState statObj = newObject.realmGet$stat();
        if (statObj == null) {
            realmObjectCopy.realmSet$stat(null);
        } else {
            TrackPlaybackState cachestat = (TrackPlaybackState) cache.get(statObj);
            if (cachestat != null) {
                realmObjectCopy.realmSet$stat(cachestat);
            } else {
                // Uncached stat targets are copied by re.Ie with the same update flag and cache,
                // and the result is linked through the proxy setter.
                realmObjectCopy.realmSet$stat(re.Ie(realm, (re.a) realm.T().g(TrackPlaybackState.class), statObj, update, cache, flags));
            }
        }

        RoomImageSettingsRealm imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            RoomImageSettingsRealm cacheimage = (RoomImageSettingsRealm) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                // Image targets follow the same rule through fe.Le.
                realmObjectCopy.realmSet$image(fe.Le(realm, (fe.a) realm.T().g(RoomImageSettingsRealm.class), imageObj, update, cache, flags));
            }
        }

        UserRecord ownerUserObj = newObject.realmGet$ownerUser();
        if (ownerUserObj == null) {
            realmObjectCopy.realmSet$ownerUser(null);
        } else {
            UserRecord cacheownerUser = (UserRecord) cache.get(ownerUserObj);
            if (cacheownerUser != null) {
                realmObjectCopy.realmSet$ownerUser(cacheownerUser);
            } else {
                // ownerUser targets follow the same rule through nj.Ve.
                realmObjectCopy.realmSet$ownerUser(nj.Ve(realm, (nj.a) realm.T().g(UserRecord.class), ownerUserObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    @Override
    public String toString() {
        // When a1.ye(this) is false, the fixed text Invalid object is returned and no field is
        // read.
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomMeta = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUserId:");
        stringBuilder.append(realmGet$ownerUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaQueueId:");
        stringBuilder.append(realmGet$mediaQueueId());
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
        stringBuilder.append("{topicText:");
        stringBuilder.append(realmGet$topicText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{historyId:");
        stringBuilder.append(realmGet$historyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{users:");
        // The label uses the schema name RoomUser; a list of 4 prints as RealmList<RoomUser>[4].
        stringBuilder.append("RealmList<RoomUser>[").append(realmGet$users().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startAt:");
        stringBuilder.append(realmGet$startAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endAt:");
        stringBuilder.append(realmGet$endAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReady:");
        stringBuilder.append(realmGet$isReady());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfficial:");
        stringBuilder.append(realmGet$isOfficial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingTimeSec:");
        stringBuilder.append(realmGet$remainingTimeSec());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyUrl:");
        stringBuilder.append(realmGet$surveyUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stat:");
        // Link targets are not expanded; only their schema name is printed, which also keeps
        // cycles from recursing here.
        stringBuilder.append(realmGet$stat() != null ? "RoomStat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "RoomImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUser:");
        stringBuilder.append(realmGet$ownerUser() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = x.f().getPath();
        String tableName = x.g().e().t();
        long rowIndex = x.g().V();

        int result = 17;
        // A null path is hashed as 0, and the table name below is treated the same way.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to 32 bits: 5 stays 5, while 4294967299 (2^32 + 3) becomes
        // 4294967298 after the XOR with 1 and then 2 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check excludes subclasses of he and plain RoomRecord objects, even if
        // they hold the same data.
        if (o == null || he.class != o.getClass()) return false;

        he aRoomMeta = (he) o;

        g.b.a thisRealm = x.f();
        g.b.a otherRealm = aRoomMeta.x.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.b0() != otherRealm.b0()) return false;
        // Proxies read at different versions compare unequal even when they point at the same row.
        if (!thisRealm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }

        String tableName = x.g().e().t();
        String otherTableName = aRoomMeta.x.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys must match; equal path and table with different keys are different
        // rows.
        if (x.g().V() != aRoomMeta.x.g().V()) return false;

        return true;
    }

}

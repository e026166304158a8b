/*
 * Maps a CommentEntity onto one row of the "Comment" table. Its property getters and setters read
 * and write columns through proxyState, using the column indices that CommentColumnInfo looks up
 * by property name. Static methods move whole objects in four ways: createDetachedCopy builds
 * plain CommentEntity graphs down to a depth limit, copyOrUpdate sends each object to copy or to
 * update (both stage columns in an OsObjectBuilder), and insert and insertOrUpdate write columns
 * directly through native Table calls. Each of these takes a caller-supplied map from source
 * object to result and checks it before following a link, so an object already handled is reused.
 * A proxy takes its state in Vb from the g.b.a.v context, which is why newProxyInstance and
 * copyOrUpdate call g(...) on that context before new z2() and a() after it.
 */
package g.b;

import app.blocking.model.UserBlockStatus;
import app.comment.model.CommentEntity;
import app.comment.model.CommentStats;
import app.comment.model.CommentTargetRef;
import f.a.e.i3.user.model.UserRecord;
import fm.awa.data.comment.entity.CommentBlock;
import g.b.rj.c_2;
import g.b.rj.o_2;
import g.b.rj.q_2;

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
 * Proxy of CommentEntity class which is managed by Realm.
 */
@SuppressWarnings("all")
public class z2 extends CommentEntity implements o_2, a3 {

    /**
     * Holds one column index for each of the 15 Comment properties, looked up by name. Every
     * accessor and bulk writer in this class reaches a column only through these fields. A
     * property added to the schema therefore needs a field here, a line in the constructor, a line
     * in b, and a higher count both here and in createExpectedObjectSchemaInfo.
     */
    public static final class CommentColumnInfo extends c_2 {
        /**
         * Primary-key column. copyOrUpdate, insert and insertOrUpdate search it for an existing
         * row with a given id.
         */
        public long idColumnIndex;
        public long userColumnIndex;
        public long userBlockStatusColumnIndex;
        public long targetInfoColumnIndex;
        public long blocksColumnIndex;
        public long statColumnIndex;
        public long isLikedColumnIndex;
        public long isDislikedColumnIndex;
        public long isCommentableColumnIndex;
        public long isEditedColumnIndex;
        public long isAuthorColumnIndex;
        public long isDeletedColumnIndex;
        public long createdAtColumnIndex;
        public long updatedAtColumnIndex;
        public long versionColumnIndex;

        public CommentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 passed to the base class equals the number of index fields assigned below and
            // the property count that createExpectedObjectSchemaInfo declares.
            super(15);
            // The entry is fetched by the table name "Comment", the same name
            // createExpectedObjectSchemaInfo registers, not by the Java class name CommentEntity.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Comment");
            // Each a call receives the property name twice plus the schema entry, and its result
            // is stored as that property's column index; the other fourteen properties follow the
            // same pattern.
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.userColumnIndex = a("user", "user", objectSchemaInfo);
            this.userBlockStatusColumnIndex = a("userBlockStatus", "userBlockStatus", objectSchemaInfo);
            this.targetInfoColumnIndex = a("targetInfo", "targetInfo", objectSchemaInfo);
            this.blocksColumnIndex = a("blocks", "blocks", objectSchemaInfo);
            this.statColumnIndex = a("stat", "stat", objectSchemaInfo);
            this.isLikedColumnIndex = a("isLiked", "isLiked", objectSchemaInfo);
            this.isDislikedColumnIndex = a("isDisliked", "isDisliked", objectSchemaInfo);
            this.isCommentableColumnIndex = a("isCommentable", "isCommentable", objectSchemaInfo);
            this.isEditedColumnIndex = a("isEdited", "isEdited", objectSchemaInfo);
            this.isAuthorColumnIndex = a("isAuthor", "isAuthor", objectSchemaInfo);
            this.isDeletedColumnIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.createdAtColumnIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColumnIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.versionColumnIndex = a("version", "version", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst one field at a time. Both arguments are cast to
         * CommentColumnInfo, so any other c_2 subtype fails with ClassCastException. A field left
         * out here would keep dst's old index for that column.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void b(c_2 src, c_2 dst) {
            final CommentColumnInfo srcInfo = (CommentColumnInfo) src;
            final CommentColumnInfo dstInfo = (CommentColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.userColumnIndex = srcInfo.userColumnIndex;
            dstInfo.userBlockStatusColumnIndex = srcInfo.userBlockStatusColumnIndex;
            dstInfo.targetInfoColumnIndex = srcInfo.targetInfoColumnIndex;
            dstInfo.blocksColumnIndex = srcInfo.blocksColumnIndex;
            dstInfo.statColumnIndex = srcInfo.statColumnIndex;
            dstInfo.isLikedColumnIndex = srcInfo.isLikedColumnIndex;
            dstInfo.isDislikedColumnIndex = srcInfo.isDislikedColumnIndex;
            dstInfo.isCommentableColumnIndex = srcInfo.isCommentableColumnIndex;
            dstInfo.isEditedColumnIndex = srcInfo.isEditedColumnIndex;
            dstInfo.isAuthorColumnIndex = srcInfo.isAuthorColumnIndex;
            dstInfo.isDeletedColumnIndex = srcInfo.isDeletedColumnIndex;
            dstInfo.createdAtColumnIndex = srcInfo.createdAtColumnIndex;
            dstInfo.updatedAtColumnIndex = srcInfo.updatedAtColumnIndex;
            dstInfo.versionColumnIndex = srcInfo.versionColumnIndex;
        }
    }

    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and returned
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in Vb from the context. Every accessor reads its column index from here, so it
     * must be set before any getter or setter runs.
     */
    public CommentColumnInfo columnInfo;
    /**
     * Stays null until Vb runs. Vb treats a non-null value as already initialised, and Q8 hands
     * this field to other code.
     */
    public k0<CommentEntity> proxyState;
    /**
     * Holds the u0 wrapper that getBlocks2 builds on its first call; later calls return this same
     * instance instead of wrapping the column again.
     */
    public u0<CommentBlock> blocksList;

    public z2() {
        proxyState.m();
    }

    /**
     * Returns at once when proxyState already exists, so a second call changes nothing. Otherwise
     * it copies the column info and four values from the g.b.a.v context into a new k0. The
     * context must already describe this object's row, which newProxyInstance and copyOrUpdate
     * arrange by calling g(...) on it just before new z2().
     */
    @Override
    public void Vb() {
        if (this.proxyState != null) {
            return;
        }
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        // The cast assumes the context was filled with CommentEntity's column info, which is what
        // newProxyInstance and copyOrUpdate pass to g.
        this.columnInfo = (CommentColumnInfo) objectContext.c();
        this.proxyState = new k0<CommentEntity>(this);
        proxyState.o(objectContext.e());
        proxyState.p(objectContext.f());
        proxyState.l(objectContext.b());
        proxyState.n(objectContext.d());
    }

    /**
     * Like every getter in this class, it calls f().m() before reading, then casts the R result
     * for the id column to String.
     */
    @SuppressWarnings("cast")
    @Override
    public String getId8() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.idColumnIndex);
    }

    /**
     * When proxyState.h() is true, the value is ignored and the method returns. In every other
     * state it calls f().m() and then throws RealmException, so the id can never be replaced
     * through this proxy.
     */
    @Override
    public void setId16(String value) {
        if (proxyState.h()) {
            // primary key can only be set before object is added to the Realm.
            return;
        } else {
            proxyState.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * A true result from Q on the link column gives null. Otherwise f().E builds a UserRecord from
     * the column's r value, with false and an empty list as the other arguments.
     */
    @SuppressWarnings("cast")
    @Override
    public UserRecord getUser5() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.userColumnIndex)) {
            return null;
        }
        return proxyState.f().E(UserRecord.class, proxyState.g().r(columnInfo.userColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths, chosen by proxyState.h(). On the h() path nothing is written unless d() is
     * true and e() does not contain "user"; a non-null value for which a1.we is false is first
     * replaced by realm.P0's result. On the other path the value is linked as given, so it must
     * implement o_2 or the cast throws ClassCastException.
     */
    @Override
    public void setUser3(UserRecord value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            // A property named in e() is skipped, so the setter returns without touching the
            // column.
            if (proxyState.e().contains("user")) {
                return;
            }
            UserRecord proxiedNewValue = value;
            if (value != null) {
                // Only values for which a1.we is false are passed through realm.P0; any other
                // value is linked exactly as given.
                if (!a1.we(value)) {
                    proxiedNewValue = realm.P0(value);
                }
            }
            q_2 row = proxyState.g();
            // A null value removes the link with M on the row and returns before proxyState.c is
            // reached.
            if (proxiedNewValue == null) {
                row.M(columnInfo.userColumnIndex);
                return;
            } else {
                // On both paths proxyState.c sees each non-null value before that value's row
                // index is read for the link.
                proxyState.c(proxiedNewValue);
            }
            // Links by row index: the target's own proxy state supplies V(), which is written into
            // this row's user column through the table from row.e(), with a final true.
            row.e().M(columnInfo.userColumnIndex, row.V(), ((o_2) proxiedNewValue).Q8().g().V(), true);
        } else {
            proxyState.f().m();
            // On this path a null value is cleared the same way, with g().M on the column.
            if (value == null) {
                proxyState.g().M(columnInfo.userColumnIndex);
                return;
            } else {
                proxyState.c(value);
            }
            // The target's row index is written through g on this object's row; unlike the h()
            // path, no P0 conversion happens first.
            proxyState.g().g(columnInfo.userColumnIndex, ((o_2) value).Q8().g().V());
        }
    }

    /**
     * Same null check and E lookup as getUser5, reading the userBlockStatus column and building a
     * UserBlockStatus.
     */
    @Override
    @SuppressWarnings("cast")
    public UserBlockStatus getUserBlockStatus2() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.userBlockStatusColumnIndex)) {
            return null;
        }
        return proxyState.f().E(UserBlockStatus.class, proxyState.g().r(columnInfo.userBlockStatusColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as setUser3, applied to the userBlockStatus column; the e() check
     * looks for the name "userBlockStatus".
     */
    @Override
    public void setUserBlockStatus2(UserBlockStatus value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("userBlockStatus")) {
                return;
            }
            UserBlockStatus proxiedNewValue = value;
            if (value != null) {
                if (!a1.we(value)) {
                    proxiedNewValue = realm.P0(value);
                }
            }
            q_2 row = proxyState.g();
            if (proxiedNewValue == null) {
                row.M(columnInfo.userBlockStatusColumnIndex);
                return;
            } else {
                proxyState.c(proxiedNewValue);
            }
            row.e().M(columnInfo.userBlockStatusColumnIndex, row.V(), ((o_2) proxiedNewValue).Q8().g().V(), true);
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.userBlockStatusColumnIndex);
                return;
            } else {
                proxyState.c(value);
            }
            proxyState.g().g(columnInfo.userBlockStatusColumnIndex, ((o_2) value).Q8().g().V());
        }
    }

    /**
     * Same null check and E lookup as getUser5, reading the targetInfo column and building a
     * CommentTargetRef.
     */
    @Override
    @SuppressWarnings("cast")
    public CommentTargetRef getTargetInfo() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.targetInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().E(CommentTargetRef.class, proxyState.g().r(columnInfo.targetInfoColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as setUser3, applied to the targetInfo column; the e() check looks
     * for "targetInfo".
     */
    @Override
    public void setTargetInfo(CommentTargetRef value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("targetInfo")) {
                return;
            }
            CommentTargetRef proxiedNewValue = value;
            if (value != null) {
                if (!a1.we(value)) {
                    proxiedNewValue = realm.P0(value);
                }
            }
            q_2 row = proxyState.g();
            if (proxiedNewValue == null) {
                row.M(columnInfo.targetInfoColumnIndex);
                return;
            } else {
                proxyState.c(proxiedNewValue);
            }
            row.e().M(columnInfo.targetInfoColumnIndex, row.V(), ((o_2) proxiedNewValue).Q8().g().V(), true);
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.targetInfoColumnIndex);
                return;
            } else {
                proxyState.c(value);
            }
            proxyState.g().g(columnInfo.targetInfoColumnIndex, ((o_2) value).Q8().g().V());
        }
    }

    /**
     * Calls f().m() on every call, even when it returns the cached wrapper. The first call wraps
     * the OsList from G on the blocks column in a new u0 and keeps it in blocksList, so all
     * callers of one proxy share one list object.
     */
    @Override
    public u0<CommentBlock> getBlocks2() {
        proxyState.f().m();
        // use the cached value if available
        if (blocksList != null) {
            return blocksList;
        } else {
            OsList osList = proxyState.g().G(columnInfo.blocksColumnIndex);
            blocksList = new u0<CommentBlock>(CommentBlock.class, osList, proxyState.f());
            return blocksList;
        }
    }

    /**
     * On the h() path the method returns early when d() is false or e() contains "blocks".
     * Otherwise a value for which A() is false is rebuilt first. Both paths then reach the shared
     * write below; the other path writes the given list unchanged.
     */
    @Override
    public void setBlocks(u0<CommentBlock> value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("blocks")) {
                return;
            }
            // Builds a new u0 instead of editing the caller's list, so the caller's list keeps its
            // original items. Null items, and items for which a1.we is true, are kept as they are;
            // every other item is replaced by realm.P0's result.
            if (value != null && !value.A()) {
                final l0 realm = (l0) proxyState.f();
                final u0<CommentBlock> original = value;
                value = new u0<CommentBlock>();
                for (CommentBlock item : original) {
                    if (item == null || a1.we(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0(item));
                    }
                }
            }
        }

        proxyState.f().m();
        OsList osList = proxyState.g().G(columnInfo.blocksColumnIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.d0()) {
            // Example: with 3 entries stored and 3 given, a0 overwrites slots 0, 1 and 2 in place
            // with each item's row index, and nothing is removed or appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentBlock linkedObject = value.get(i);
                // proxyState.c sees each item before its row index is read, the same order the
                // single-link setters use.
                proxyState.c(linkedObject);
                osList.a0(i, ((o_2) linkedObject).Q8().g().V());
            }
        } else {
            // Reached when the lengths differ or the value is null. N() empties the list first; a
            // null value then returns with the list empty. Example: 3 stored and 2 given ends with
            // exactly the 2 given items, appended with m.
            osList.N();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentBlock linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((o_2) linkedObject).Q8().g().V());
            }
        }
    }

    /**
     * Same null check and E lookup as getUser5, reading the stat column and building a
     * CommentStats.
     */
    @Override
    @SuppressWarnings("cast")
    public CommentStats getStat() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.statColumnIndex)) {
            return null;
        }
        return proxyState.f().E(CommentStats.class, proxyState.g().r(columnInfo.statColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as setUser3, applied to the stat column; the e() check looks for
     * "stat".
     */
    @Override
    public void setStat(CommentStats value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("stat")) {
                return;
            }
            CommentStats proxiedNewValue = value;
            if (value != null) {
                if (!a1.we(value)) {
                    proxiedNewValue = realm.P0(value);
                }
            }
            q_2 row = proxyState.g();
            if (proxiedNewValue == null) {
                row.M(columnInfo.statColumnIndex);
                return;
            } else {
                proxyState.c(proxiedNewValue);
            }
            row.e().M(columnInfo.statColumnIndex, row.V(), ((o_2) proxiedNewValue).Q8().g().V(), true);
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.statColumnIndex);
                return;
            } else {
                proxyState.c(value);
            }
            proxyState.g().g(columnInfo.statColumnIndex, ((o_2) value).Q8().g().V());
        }
    }

    /**
     * Boolean getters call f().m() and read through D on the row. The other five flag getters
     * below differ only in the column index they pass.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isLiked2() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isLikedColumnIndex);
    }

    /**
     * On the h() path a false d() skips the write; otherwise K on the row's table stores the value
     * with a final true. The other path calls f().m() and writes through A on the row. Unlike the
     * link setters, e() is not checked here.
     */
    @Override
    public void setLiked2(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isLikedColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isLikedColumnIndex, value);
        }
    }

    /**
     * Reads isDisliked through D in the same way as isLiked2.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isDisliked2() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isDislikedColumnIndex);
    }

    /**
     * Same two paths as setLiked2, writing the isDisliked column.
     */
    @Override
    public void setDisliked2(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isDislikedColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isDislikedColumnIndex, value);
        }
    }

    /**
     * Reads isCommentable through D in the same way as isLiked2.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isCommentable() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isCommentableColumnIndex);
    }

    /**
     * Same two paths as setLiked2, writing the isCommentable column.
     */
    @Override
    public void setCommentable(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isCommentableColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isCommentableColumnIndex, value);
        }
    }

    /**
     * Reads isEdited through D in the same way as isLiked2.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isEdited() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isEditedColumnIndex);
    }

    /**
     * Same two paths as setLiked2, writing the isEdited column.
     */
    @Override
    public void setEdited2(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isEditedColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isEditedColumnIndex, value);
        }
    }

    /**
     * Reads isAuthor through D in the same way as isLiked2.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isAuthor() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isAuthorColumnIndex);
    }

    /**
     * Same two paths as setLiked2, writing the isAuthor column.
     */
    @Override
    public void setAuthor(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isAuthorColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isAuthorColumnIndex, value);
        }
    }

    /**
     * Reads isDeleted through D in the same way as isLiked2.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isDeleted4() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isDeletedColumnIndex);
    }

    /**
     * Same two paths as setLiked2, writing the isDeleted column.
     */
    @Override
    public void setDeleted3(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isDeletedColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isDeletedColumnIndex, value);
        }
    }

    /**
     * Integer columns are read through F and cast to long; updatedAt and version use the same
     * pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public long getCreatedAt4() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.createdAtColumnIndex);
    }

    /**
     * Same two paths as the boolean setters, but the h() path writes with N on the table and the
     * other path with h on the row.
     */
    @Override
    public void setCreatedAt4(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().N(columnInfo.createdAtColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.createdAtColumnIndex, value);
        }
    }

    /**
     * Reads updatedAt through F, as getCreatedAt4 does.
     */
    @SuppressWarnings("cast")
    @Override
    public long getUpdatedAt5() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.updatedAtColumnIndex);
    }

    /**
     * Same two paths as setCreatedAt4, writing the updatedAt column.
     */
    @Override
    public void setUpdatedAt8(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().N(columnInfo.updatedAtColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.updatedAtColumnIndex, value);
        }
    }

    /**
     * Reads version through F, as getCreatedAt4 does.
     */
    @SuppressWarnings("cast")
    @Override
    public long getVersion2() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.versionColumnIndex);
    }

    /**
     * Same two paths as setCreatedAt4, writing the version column.
     */
    @Override
    public void setVersion2(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            q_2 row = proxyState.g();
            row.e().N(columnInfo.versionColumnIndex, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.versionColumnIndex, value);
        }
    }

    /**
     * Returns this proxy's state. copyOrUpdate, insert and the link setters read f() and g() from
     * it on other objects to find their instance, path and row index.
     */
    @Override
    public k0<?> Q8() {
        return proxyState;
    }

    /**
     * Declares the Comment table with 15 properties, in the same order as CommentColumnInfo. Links
     * are declared with a and name their target by table name: UserRecord is "User",
     * CommentTargetRef is "CommentTargetInfo", CommentStats is "CommentStat", and blocks is a LIST
     * of "CommentBlock". Each property added with b passes true as its last flag, and only id also
     * passes true as its first flag.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 equals the number of properties added below and the count passed to super in
        // CommentColumnInfo.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Comment", false, 15, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "user", RealmFieldType.OBJECT, "User");
        builder.a("", "userBlockStatus", RealmFieldType.OBJECT, "UserBlockStatus");
        builder.a("", "targetInfo", RealmFieldType.OBJECT, "CommentTargetInfo");
        builder.a("", "blocks", RealmFieldType.LIST, "CommentBlock");
        builder.a("", "stat", RealmFieldType.OBJECT, "CommentStat");
        builder.b("", "isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isDisliked", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCommentable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isEdited", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isAuthor", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "version", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Builds a new CommentColumnInfo from the given schema on every call; nothing here caches the
     * result.
     */
    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentColumnInfo(schemaInfo);
    }

    /**
     * Produces a plain CommentEntity that holds values instead of row references, following links
     * no deeper than maxDepth. The cache maps each source object to an entry created with the
     * depth it was copied at and the copy itself, read back through a and b. This lets an object
     * reached by several paths share one copy.
     */
    @SuppressWarnings("cast")
    public static CommentEntity createDetachedCopy(CommentEntity realmObject, int currentDepth, int maxDepth, Map<x0, o_2.a<x0>> cache) {
        // Both a depth beyond the limit and a null input give null, which is how links past
        // maxDepth end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        o_2.a<x0> cachedObject = cache.get(realmObject);
        CommentEntity unmanagedObject;
        // The entry is added before any field is copied, so a link that leads back to this object
        // finds the cached copy instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new CommentEntity();
            // Put the newly created unmanaged DTO into the cache so we don't recursively create it again later.
            cache.put(realmObject, new o_2.a<x0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, and update cache entry to include latest depth.
            if (currentDepth >= cachedObject.a) {
                // The object in cache does not have more fields filled in, so simply return it.
                return (CommentEntity) cachedObject.b;
            } else {
                // Example with maxDepth 2: an object first met at depth 2 gets null blocks. If it
                // is met again at depth 0, its cached depth 2 is greater than 0, so the same copy
                // is refilled at depth 0 and its links now reach two more levels.
                unmanagedObject = (CommentEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // このクラス[CommentEntity]のフィールドのコピー開始
        l0 objectRealm = (l0) ((o_2) realmObject).Q8().f();
        // unmanagedObject is a new plain CommentEntity, so these setters run CommentEntity's own
        // methods, not the proxy overrides in this class; setId16 therefore does not take the
        // throwing path here.
        unmanagedObject.setId16(realmObject.getId8());
        // Each linked object goes to its type's helper with currentDepth + 1 and the same cache
        // map.
        unmanagedObject.setUser3(nj.createDetachedCopy(realmObject.getUser5(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setUserBlockStatus2(r2.createDetachedCopy(realmObject.getUserBlockStatus2(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setTargetInfo(l3.createDetachedCopy(realmObject.getTargetInfo(), currentDepth + 1, maxDepth, cache));
        // At the depth limit, blocks is set to null rather than to an empty list; the single links
        // above are still passed to their helpers.
        if (currentDepth == maxDepth) {
            unmanagedObject.setBlocks(null);
        } else {
            u0<CommentBlock> managedblocksList = realmObject.getBlocks2();
            // The new list is attached to the copy before it is filled. Its items are produced at
            // nextDepth in source order, one helper call per element.
            u0<CommentBlock> unmanagedblocksList = new u0<CommentBlock>();
            unmanagedObject.setBlocks(unmanagedblocksList);
            int nextDepth = currentDepth + 1;
            int size = managedblocksList.size();
            for (int i = 0; i < size; i++) {
                CommentBlock item = t2.createDetachedCopy(managedblocksList.get(i), nextDepth, maxDepth, cache);
                unmanagedblocksList.add(item);
            }
        }
        // stat goes through its helper at currentDepth + 1, like the links above; the scalar
        // values after it are copied directly.
        unmanagedObject.setStat(h3.createDetachedCopy(realmObject.getStat(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setLiked2(realmObject.isLiked2());
        unmanagedObject.setDisliked2(realmObject.isDisliked2());
        unmanagedObject.setCommentable(realmObject.isCommentable());
        unmanagedObject.setEdited2(realmObject.isEdited());
        unmanagedObject.setAuthor(realmObject.isAuthor());
        unmanagedObject.setDeleted3(realmObject.isDeleted4());
        unmanagedObject.setCreatedAt4(realmObject.getCreatedAt4());
        unmanagedObject.setUpdatedAt8(realmObject.getUpdatedAt5());
        unmanagedObject.setVersion2(realmObject.getVersion2());

        return unmanagedObject;
    }

    /**
     * Fills the context with the realm, the row and CommentEntity's column info, constructs the
     * proxy while the context holds them, and then calls a() on the context. copy uses it to wrap
     * the row its builder creates.
     */
    public static z2 newProxyInstance(g.b.a realm, q_2 row) {
        g.b.a.f_2 objectContext = g.b.a.v.get();
        objectContext.g(realm, row, realm.T().g(CommentEntity.class), false, Collections.<String>emptyList());
        z2 proxyObject = new z2();
        objectContext.a();
        return proxyObject;
    }

    public static CommentEntity update(l0 realm, CommentColumnInfo columnInfo, CommentEntity realmObject, CommentEntity newObject, Map<x0, o_2> cache, Set<v> flags) {
        Table table = realm.l1(CommentEntity.class);
        // The builder collects every column of newObject; nothing is written until m1 runs at the
        // end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Primary key
        builder.h1(columnInfo.idColumnIndex, newObject.getId8());

        // A null link is staged with b1. Otherwise the link comes from the cache or from the
        // helper's copyOrUpdate, which is always called with update set to true here, whatever the
        // caller asked for.
        UserRecord userObj = newObject.getUser5();
        if (userObj == null) {
            builder.b1(columnInfo.userColumnIndex);
        } else {
            // The cache holds results already produced in this operation; a hit is staged
            // directly, with no further copyOrUpdate call.
            UserRecord cacheuser = (UserRecord) cache.get(userObj);
            if (cacheuser != null) {
                builder.d1(columnInfo.userColumnIndex, cacheuser);
            } else {
                UserRecord copyuser = nj.copyOrUpdate(realm, (nj.UserColumnInfo) realm.T().g(UserRecord.class), userObj, true, cache, flags);
                builder.d1(columnInfo.userColumnIndex, copyuser);
            }
        }

        UserBlockStatus userBlockStatusObj = newObject.getUserBlockStatus2();
        if (userBlockStatusObj == null) {
            builder.b1(columnInfo.userBlockStatusColumnIndex);
        } else {
            UserBlockStatus cacheuserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus != null) {
                builder.d1(columnInfo.userBlockStatusColumnIndex, cacheuserBlockStatus);
            } else {
                UserBlockStatus copyuserBlockStatus = r2.copyOrUpdate(realm, (r2.UserBlockStatusColumnInfo) realm.T().g(UserBlockStatus.class), userBlockStatusObj, true, cache, flags);
                builder.d1(columnInfo.userBlockStatusColumnIndex, copyuserBlockStatus);
            }
        }

        CommentTargetRef targetInfoObj = newObject.getTargetInfo();
        if (targetInfoObj == null) {
            builder.b1(columnInfo.targetInfoColumnIndex);
        } else {
            CommentTargetRef cachetargetInfo = (CommentTargetRef) cache.get(targetInfoObj);
            if (cachetargetInfo != null) {
                builder.d1(columnInfo.targetInfoColumnIndex, cachetargetInfo);
            } else {
                CommentTargetRef copytargetInfo = l3.copyOrUpdate(realm, (l3.CommentTargetInfoColumnInfo) realm.T().g(CommentTargetRef.class), targetInfoObj, true, cache, flags);
                builder.d1(columnInfo.targetInfoColumnIndex, copytargetInfo);
            }
        }

        // Builds a separate list of results in source order and stages it once with f1. A null
        // blocks list is staged as a new empty u0 rather than left out.
        u0<CommentBlock> blocksList = newObject.getBlocks2();
        if (blocksList != null) {
            u0<CommentBlock> blocksManagedCopy = new u0<CommentBlock>();
            for (int i = 0; i < blocksList.size(); i++) {
                CommentBlock blocksItem = blocksList.get(i);
                CommentBlock cacheblocks = (CommentBlock) cache.get(blocksItem);
                if (cacheblocks != null) {
                    blocksManagedCopy.add(cacheblocks);
                } else {
                    blocksManagedCopy.add(t2.copyOrUpdate(realm, (t2.CommentBlockColumnInfo) realm.T().g(CommentBlock.class), blocksItem, true, cache, flags));
                }
            }
            builder.f1(columnInfo.blocksColumnIndex, blocksManagedCopy);
        } else {
            builder.f1(columnInfo.blocksColumnIndex, new u0<CommentBlock>());
        }

        CommentStats statObj = newObject.getStat();
        if (statObj == null) {
            builder.b1(columnInfo.statColumnIndex);
        } else {
            CommentStats cachestat = (CommentStats) cache.get(statObj);
            if (cachestat != null) {
                builder.d1(columnInfo.statColumnIndex, cachestat);
            } else {
                CommentStats copystat = h3.copyOrUpdate(realm, (h3.CommentStatColumnInfo) realm.T().g(CommentStats.class), statObj, true, cache, flags);
                builder.d1(columnInfo.statColumnIndex, copystat);
            }
        }

        builder.z0(columnInfo.isLikedColumnIndex, newObject.isLiked2());
        builder.z0(columnInfo.isDislikedColumnIndex, newObject.isDisliked2());
        builder.z0(columnInfo.isCommentableColumnIndex, newObject.isCommentable());
        builder.z0(columnInfo.isEditedColumnIndex, newObject.isEdited());
        builder.z0(columnInfo.isAuthorColumnIndex, newObject.isAuthor());
        builder.z0(columnInfo.isDeletedColumnIndex, newObject.isDeleted4());
        builder.V0(columnInfo.createdAtColumnIndex, newObject.getCreatedAt4());
        builder.V0(columnInfo.updatedAtColumnIndex, newObject.getUpdatedAt5());
        builder.V0(columnInfo.versionColumnIndex, newObject.getVersion2());

        // m1 runs only after all 15 columns are staged. The method then returns realmObject, the
        // proxy copyOrUpdate made for the found row, not a new object.
        builder.m1();
        return realmObject;
    }

    /**
     * Returns an object backed by this instance for the given CommentEntity: the object itself, a
     * cached result, the existing row overwritten through update, or a new row from copy.
     */
    public static CommentEntity copyOrUpdate(l0 realm, CommentColumnInfo columnInfo, CommentEntity object, boolean update, Map<x0, o_2> cache, Set<v> flags) {
        // Applies to an object that is an o_2 and for which a1.ve is false. If its instance has x
        // values different from this one, IllegalArgumentException is thrown; if its path equals
        // this one's, the object is returned unchanged and nothing is copied.
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 proxy = (o_2) object;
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
        // An object already handled in this operation returns its earlier result straight from the
        // cache.
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentEntity) cachedRealmObject;
        }

        CommentEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(CommentEntity.class);
            // table.i searches the primary-key column for the object's id. A result of -1 means no
            // such row exists, so the object falls back to being copied as new.
            long rowIndex = table.i(columnInfo.idColumnIndex, object.getId8());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the found row only while the proxy is constructed,
                    // and the finally block calls a() even if construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new z2();
                    // The proxy is cached before update follows links, so any path that leads back
                    // to this object reuses this proxy.
                    cache.put(object, (o_2) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the caller's update flag rather than canUpdate. Example: update true with
        // an unknown id calls copy(..., true, ...), so linked objects are still passed to their
        // copyOrUpdate with update true.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CommentEntity copy(l0 realm, CommentColumnInfo columnInfo, CommentEntity newObject, boolean update, Map<x0, o_2> cache, Set<v> flags) {
        // A cache hit returns the earlier result, so no second row is created for the same source
        // object.
        o_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentEntity) cachedRealmObject;
        }

        Table table = realm.l1(CommentEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the id and the nine scalar columns are staged here. The four single links and
        // blocks are set afterwards through the new proxy's setters.
        builder.h1(columnInfo.idColumnIndex, newObject.getId8());
        builder.z0(columnInfo.isLikedColumnIndex, newObject.isLiked2());
        builder.z0(columnInfo.isDislikedColumnIndex, newObject.isDisliked2());
        builder.z0(columnInfo.isCommentableColumnIndex, newObject.isCommentable());
        builder.z0(columnInfo.isEditedColumnIndex, newObject.isEdited());
        builder.z0(columnInfo.isAuthorColumnIndex, newObject.isAuthor());
        builder.z0(columnInfo.isDeletedColumnIndex, newObject.isDeleted4());
        builder.V0(columnInfo.createdAtColumnIndex, newObject.getCreatedAt4());
        builder.V0(columnInfo.updatedAtColumnIndex, newObject.getUpdatedAt5());
        builder.V0(columnInfo.versionColumnIndex, newObject.getVersion2());

        // l1 gives the row holding the staged values, and newProxyInstance wraps that row in a
        // proxy of this class.
        z2 realmObjectCopy = newProxyInstance(realm, builder.l1());
        // Cached before any link is followed, so a cycle back to newObject resolves to this proxy
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        CommentEntity realmObjectSource = newObject;

        UserRecord userObj = realmObjectSource.getUser5();
        if (userObj == null) {
            // A null link is still passed to the setter, so the new row's column is explicitly
            // cleared.
            realmObjectCopy.setUser3(null);
        } else {
            UserRecord cacheuser = (UserRecord) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.setUser3(cacheuser);
            } else {
                realmObjectCopy.setUser3(nj.copyOrUpdate(realm, (nj.UserColumnInfo) realm.T().g(UserRecord.class), userObj, update, cache, flags));
            }
        }

        UserBlockStatus userBlockStatusObj = realmObjectSource.getUserBlockStatus2();
        if (userBlockStatusObj == null) {
            realmObjectCopy.setUserBlockStatus2(null);
        } else {
            UserBlockStatus cacheuserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus != null) {
                realmObjectCopy.setUserBlockStatus2(cacheuserBlockStatus);
            } else {
                realmObjectCopy.setUserBlockStatus2(r2.copyOrUpdate(realm, (r2.UserBlockStatusColumnInfo) realm.T().g(UserBlockStatus.class), userBlockStatusObj, update, cache, flags));
            }
        }

        CommentTargetRef targetInfoObj = realmObjectSource.getTargetInfo();
        if (targetInfoObj == null) {
            realmObjectCopy.setTargetInfo(null);
        } else {
            CommentTargetRef cachetargetInfo = (CommentTargetRef) cache.get(targetInfoObj);
            if (cachetargetInfo != null) {
                realmObjectCopy.setTargetInfo(cachetargetInfo);
            } else {
                realmObjectCopy.setTargetInfo(l3.copyOrUpdate(realm, (l3.CommentTargetInfoColumnInfo) realm.T().g(CommentTargetRef.class), targetInfoObj, update, cache, flags));
            }
        }

        u0<CommentBlock> blocksList = realmObjectSource.getBlocks2();
        if (blocksList != null) {
            // Works on the proxy's own list from getBlocks2, which is cleared and then filled in
            // source order. A null source list leaves the list as the new row has it.
            u0<CommentBlock> blocksRealmList = realmObjectCopy.getBlocks2();
            blocksRealmList.clear();
            for (int i = 0; i < blocksList.size(); i++) {
                CommentBlock blocksItem = blocksList.get(i);
                CommentBlock cacheblocks = (CommentBlock) cache.get(blocksItem);
                if (cacheblocks != null) {
                    blocksRealmList.add(cacheblocks);
                } else {
                    blocksRealmList.add(t2.copyOrUpdate(realm, (t2.CommentBlockColumnInfo) realm.T().g(CommentBlock.class), blocksItem, update, cache, flags));
                }
            }
        }

        CommentStats statObj = realmObjectSource.getStat();
        if (statObj == null) {
            realmObjectCopy.setStat(null);
        } else {
            CommentStats cachestat = (CommentStats) cache.get(statObj);
            if (cachestat != null) {
                realmObjectCopy.setStat(cachestat);
            } else {
                realmObjectCopy.setStat(h3.copyOrUpdate(realm, (h3.CommentStatColumnInfo) realm.T().g(CommentStats.class), statObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object into the table with direct native calls and returns the row index it used.
     * The cache maps objects to row indexes and is shared with the helpers for linked types.
     */
    public static long insert(l0 realm, CommentEntity object, Map<x0, Long> cache) {
        // A proxy for which a1.ve is false and whose path matches this instance's is not written
        // again; its own row index is returned instead.
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 realmObjectProxy = (o_2) object;
            if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(CommentEntity.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.T().g(CommentEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getId8();
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with the same id already exists, Table.R is called with that id;
            // insertOrUpdate, by contrast, reuses the found row at this point.
            Table.R(primaryKeyValue);
        }
        // The row index is recorded before links are followed, so a path back to this object finds
        // it in the cache.
        cache.put(object, rowIndex);

        UserRecord userObj = object.getUser5();
        // Null links are skipped here, not nullified; insertOrUpdate clears them instead.
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = nj.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumnIndex, rowIndex, cacheuser, false);
        }

        UserBlockStatus userBlockStatusObj = object.getUserBlockStatus2();
        if (userBlockStatusObj != null) {
            Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus == null) {
                cacheuserBlockStatus = r2.insert(realm, userBlockStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumnIndex, rowIndex, cacheuserBlockStatus, false);
        }

        CommentTargetRef targetInfoObj = object.getTargetInfo();
        if (targetInfoObj != null) {
            Long cachetargetInfo = cache.get(targetInfoObj);
            if (cachetargetInfo == null) {
                cachetargetInfo = l3.insert(realm, targetInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumnIndex, rowIndex, cachetargetInfo, false);
        }

        u0<CommentBlock> blocksList = object.getBlocks2();
        if (blocksList != null) {
            // Items are appended with m to the row's list without clearing it first. An item
            // already in the cache adds its recorded row index without being inserted again.
            OsList blocksOsList = new OsList(table.w(rowIndex), columnInfo.blocksColumnIndex);
            for (CommentBlock blocksItem : blocksList) {
                Long cacheItemIndexblocks = cache.get(blocksItem);
                if (cacheItemIndexblocks == null) {
                    cacheItemIndexblocks = t2.insert(realm, blocksItem, cache);
                }
                blocksOsList.m(cacheItemIndexblocks);
            }
        }

        CommentStats statObj = object.getStat();
        if (statObj != null) {
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = h3.insert(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statColumnIndex, rowIndex, cachestat, false);
        }
        // Scalars are written last, each native setter getting a final false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumnIndex, rowIndex, object.isLiked2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumnIndex, rowIndex, object.isDisliked2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableColumnIndex, rowIndex, object.isCommentable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColumnIndex, rowIndex, object.isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorColumnIndex, rowIndex, object.isAuthor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, object.isDeleted4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, object.getCreatedAt4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, object.getVersion2(), false);
        return rowIndex;
    }

    /**
     * Repeats the single-object steps for each element, with two skips. Elements already in the
     * cache are passed over, and same-path proxies are only recorded with their own row index.
     * Because of the first skip, an element that appears twice in the iterator is written once.
     */
    public static void insert(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(CommentEntity.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.T().g(CommentEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            // Each element is cast to CommentEntity, so an iterator holding any other x0 type
            // throws ClassCastException here.
            CommentEntity object = (CommentEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object)) {
                o_2 realmObjectProxy = (o_2) object;
                if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.Q8().g().V());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.getId8();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            UserRecord userObj = object.getUser5();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = nj.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColumnIndex, rowIndex, cacheuser, false);
            }

            UserBlockStatus userBlockStatusObj = object.getUserBlockStatus2();
            if (userBlockStatusObj != null) {
                Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
                if (cacheuserBlockStatus == null) {
                    cacheuserBlockStatus = r2.insert(realm, userBlockStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumnIndex, rowIndex, cacheuserBlockStatus, false);
            }

            CommentTargetRef targetInfoObj = object.getTargetInfo();
            if (targetInfoObj != null) {
                Long cachetargetInfo = cache.get(targetInfoObj);
                if (cachetargetInfo == null) {
                    cachetargetInfo = l3.insert(realm, targetInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumnIndex, rowIndex, cachetargetInfo, false);
            }

            u0<CommentBlock> blocksList = object.getBlocks2();
            if (blocksList != null) {
                OsList blocksOsList = new OsList(table.w(rowIndex), columnInfo.blocksColumnIndex);
                for (CommentBlock blocksItem : blocksList) {
                    Long cacheItemIndexblocks = cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = t2.insert(realm, blocksItem, cache);
                    }
                    blocksOsList.m(cacheItemIndexblocks);
                }
            }

            CommentStats statObj = object.getStat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = h3.insert(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statColumnIndex, rowIndex, cachestat, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumnIndex, rowIndex, object.isLiked2(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumnIndex, rowIndex, object.isDisliked2(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableColumnIndex, rowIndex, object.isCommentable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColumnIndex, rowIndex, object.isEdited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorColumnIndex, rowIndex, object.isAuthor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, object.isDeleted4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, object.getCreatedAt4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, object.getVersion2(), false);
        }
    }

    /**
     * Works like insert, with three differences. A row with the same id is reused and overwritten,
     * null links are cleared with nativeNullifyLink, and the stored blocks list is replaced rather
     * than appended to.
     */
    public static long insertOrUpdate(l0 realm, CommentEntity object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 realmObjectProxy = (o_2) object;
            if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.Q8().g().V();
            }
        }
        Table table = realm.l1(CommentEntity.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.T().g(CommentEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getId8();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is not reported as a duplicate; every column below is written over it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        UserRecord userObj = object.getUser5();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = nj.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumnIndex, rowIndex, cacheuser, false);
        } else {
            // Clearing the link removes any target stored by an earlier write, so the row ends up
            // matching the object's null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumnIndex, rowIndex);
        }

        UserBlockStatus userBlockStatusObj = object.getUserBlockStatus2();
        if (userBlockStatusObj != null) {
            Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus == null) {
                cacheuserBlockStatus = r2.insertOrUpdate(realm, userBlockStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumnIndex, rowIndex, cacheuserBlockStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColumnIndex, rowIndex);
        }

        CommentTargetRef targetInfoObj = object.getTargetInfo();
        if (targetInfoObj != null) {
            Long cachetargetInfo = cache.get(targetInfoObj);
            if (cachetargetInfo == null) {
                cachetargetInfo = l3.insertOrUpdate(realm, targetInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumnIndex, rowIndex, cachetargetInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.targetInfoColumnIndex, rowIndex);
        }

        // The stored list is opened first, so its current length can decide between overwriting in
        // place and clearing then appending.
        OsList blocksOsList = new OsList(table.w(rowIndex), columnInfo.blocksColumnIndex);
        u0<CommentBlock> blocksList = object.getBlocks2();
        // Example: 2 stored and 2 given gives two a0 writes. 2 stored and 0 given differ in
        // length, so N clears the list and nothing is appended. A null list also takes the
        // clearing branch.
        if (blocksList != null && blocksList.size() == blocksOsList.d0()) {
            // Lists of equal length are updated element by element.
            int objects = blocksList.size();
            for (int i = 0; i < objects; i++) {
                CommentBlock blocksItem = blocksList.get(i);
                Long cacheItemIndexblocks = cache.get(blocksItem);
                if (cacheItemIndexblocks == null) {
                    cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                }
                blocksOsList.a0(i, cacheItemIndexblocks);
            }
        } else {
            // N empties the stored list before any append, so entries from an earlier write never
            // remain after a replacement of a different length.
            blocksOsList.N();
            if (blocksList != null) {
                for (CommentBlock blocksItem : blocksList) {
                    Long cacheItemIndexblocks = cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                    }
                    blocksOsList.m(cacheItemIndexblocks);
                }
            }
        }

        CommentStats statObj = object.getStat();
        if (statObj != null) {
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = h3.insertOrUpdate(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statColumnIndex, rowIndex, cachestat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statColumnIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumnIndex, rowIndex, object.isLiked2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumnIndex, rowIndex, object.isDisliked2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableColumnIndex, rowIndex, object.isCommentable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColumnIndex, rowIndex, object.isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorColumnIndex, rowIndex, object.isAuthor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, object.isDeleted4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, object.getCreatedAt4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, object.getVersion2(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate(object) to each element, with the same two skips as insert(iterator):
     * elements already in the cache, and same-path proxies.
     */
    public static void insertOrUpdate(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(CommentEntity.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.T().g(CommentEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            CommentEntity object = (CommentEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object)) {
                o_2 realmObjectProxy = (o_2) object;
                if (realmObjectProxy.Q8().f() != null && realmObjectProxy.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.Q8().g().V());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.getId8();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            UserRecord userObj = object.getUser5();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = nj.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColumnIndex, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumnIndex, rowIndex);
            }

            UserBlockStatus userBlockStatusObj = object.getUserBlockStatus2();
            if (userBlockStatusObj != null) {
                Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
                if (cacheuserBlockStatus == null) {
                    cacheuserBlockStatus = r2.insertOrUpdate(realm, userBlockStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusColumnIndex, rowIndex, cacheuserBlockStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusColumnIndex, rowIndex);
            }

            CommentTargetRef targetInfoObj = object.getTargetInfo();
            if (targetInfoObj != null) {
                Long cachetargetInfo = cache.get(targetInfoObj);
                if (cachetargetInfo == null) {
                    cachetargetInfo = l3.insertOrUpdate(realm, targetInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.targetInfoColumnIndex, rowIndex, cachetargetInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.targetInfoColumnIndex, rowIndex);
            }

            // The list handling matches insertOrUpdate(object); objectsSize is a separate name
            // because objects already names the iterator.
            OsList blocksOsList = new OsList(table.w(rowIndex), columnInfo.blocksColumnIndex);
            u0<CommentBlock> blocksList = object.getBlocks2();
            if (blocksList != null && blocksList.size() == blocksOsList.d0()) {
                // Lists of equal length are updated element by element.
                int objectsSize = blocksList.size();
                for (int i = 0; i < objectsSize; i++) {
                    CommentBlock blocksItem = blocksList.get(i);
                    Long cacheItemIndexblocks = cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                    }
                    blocksOsList.a0(i, cacheItemIndexblocks);
                }
            } else {
                blocksOsList.N();
                if (blocksList != null) {
                    for (CommentBlock blocksItem : blocksList) {
                        Long cacheItemIndexblocks = cache.get(blocksItem);
                        if (cacheItemIndexblocks == null) {
                            cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                        }
                        blocksOsList.m(cacheItemIndexblocks);
                    }
                }
            }

            CommentStats statObj = object.getStat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = h3.insertOrUpdate(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statColumnIndex, rowIndex, cachestat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statColumnIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedColumnIndex, rowIndex, object.isLiked2(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedColumnIndex, rowIndex, object.isDisliked2(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableColumnIndex, rowIndex, object.isCommentable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColumnIndex, rowIndex, object.isEdited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorColumnIndex, rowIndex, object.isAuthor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, object.isDeleted4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumnIndex, rowIndex, object.getCreatedAt4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumnIndex, rowIndex, object.getUpdatedAt5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, object.getVersion2(), false);
        }
    }

    /**
     * Returns "Invalid object" when a1.ye(this) is false, before any column is read. Otherwise it
     * lists every property in schema order. Links show only the target's table name or "null", and
     * blocks shows only its size, for example "Comment =
     * proxy[{id:c1},{user:User},...,{blocks:RealmList<CommentBlock>[2]},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Comment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(getUser5() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBlockStatus:");
        stringBuilder.append(getUserBlockStatus2() != null ? "UserBlockStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetInfo:");
        stringBuilder.append(getTargetInfo() != null ? "CommentTargetInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocks:");
        // getBlocks2 is called here, so printing a proxy also creates and caches its blocks
        // wrapper if none exists yet.
        stringBuilder.append("RealmList<CommentBlock>[").append(getBlocks2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stat:");
        stringBuilder.append(getStat() != null ? "CommentStat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLiked:");
        stringBuilder.append(isLiked2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisliked:");
        stringBuilder.append(isDisliked2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCommentable:");
        stringBuilder.append(isCommentable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdited:");
        stringBuilder.append(isEdited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAuthor:");
        stringBuilder.append(isAuthor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(isDeleted4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getUpdatedAt5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getVersion2());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the file path, the table name from t() and the row index, starting from 17 and
     * multiplying by 31 at each step. All three are also compared by equals, so equal proxies
     * always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().e().t();
        long rowIndex = this.proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For row 5 the high half is 0, so the term is 5.
        // For 2^32 + 5 the high half is 1, the XOR is 2^32 + 4, and the int cast gives 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns true only for the exact class z2 with equal paths (null-safe), equal b0() results,
     * equal A.getVersionID() values, equal table names and equal row indexes. Any one mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass, so a plain CommentEntity or any subclass instance is never equal
        // to a proxy, even if it holds the same values.
        if (o == null || z2.class != o.getClass()) return false;

        z2 aComment = (z2) o;

        g.b.a realm = this.proxyState.f();
        g.b.a otherRealm = aComment.proxyState.f();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        //noinspection RedundantIfStatement
        if (realm.b0() != otherRealm.b0()) {
            return false;
        }
        // Two proxies of the same row whose A.getVersionID() values differ are not equal, although
        // hashCode gives them the same hash.
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().e().t();
        String otherTableName = aComment.proxyState.g().e().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        //noinspection RedundantIfStatement
        if (this.proxyState.g().V() != aComment.proxyState.g().V()) return false;

        // Reached only when every check above has matched.
        return true;
    }

}

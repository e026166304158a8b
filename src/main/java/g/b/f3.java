/*
 * Stores CommentReply objects as rows of the Realm table named "CommentReply" and moves them into
 * and out of that table. Nested class a resolves the column keys for the 14 properties from the
 * live schema. Each f3 instance holds that a, a ProxyState with its Realm and Row, and a cached
 * view of the blocks list, and each accessor checks the Realm and then reads or writes one column.
 * The static methods copy objects in (copyOrUpdate, copy, update), write rows through native table
 * calls (insert, insertOrUpdate) or copy rows back out to plain objects (createDetachedCopy). Each
 * of them threads a cache map through nested calls so that an object reached twice is handled
 * once.
 */
package g.b;

import app.blocking.model.UserBlockStatus;
import app.comment.model.CommentReply;
import app.comment.model.CommentStat;
import app.user.model.User;
import fm.awa.data.comment.entity.CommentBlock;
import g.b.rj.ColumnInfo;
import g.b.rj.RealmObjectProxy;
import g.b.rj.Row;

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
 * Extends CommentReply so that a row can be handed out wherever a CommentReply is expected. Each
 * realmGet$ and realmSet$ override here goes to the bound Row. An instance works only after
 * realm$injectObjectContext has filled proxyState.
 */
public class f3 extends CommentReply
        implements RealmObjectProxy, g3 {

    /**
     * Holds the column key for each of the 14 CommentReply properties. The keys are looked up once
     * by name in the schema, so the accessors can address columns directly on each call.
     */
    public static final class a extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, insert and insertOrUpdate search this
         * column for the id to find an existing row.
         */
        public long idIndex;
        public long userIndex;
        public long userBlockStatusIndex;
        /**
         * Key of the list column. It is reached through getModelList or wrapped in OsList rather
         * than read with a get or set call.
         */
        public long blocksIndex;
        public long statIndex;
        public long isLikedIndex;
        public long isDislikedIndex;
        public long isCommentableIndex;
        public long isEditedIndex;
        public long isAuthorIndex;
        public long isDeletedIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long versionIndex;

        /**
         * The 14 passed to super matches the 14 addColumnDetails calls below. Each call turns a
         * property name in the CommentReply object schema into the key stored in its field. Adding
         * a property needs a higher count, a new field, a call here and a line in copy.
         */
        public a(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentReply");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.userBlockStatusIndex = addColumnDetails("userBlockStatus", "userBlockStatus", objectSchemaInfo);
            this.blocksIndex = addColumnDetails("blocks", "blocks", objectSchemaInfo);
            this.statIndex = addColumnDetails("stat", "stat", objectSchemaInfo);
            this.isLikedIndex = addColumnDetails("isLiked", "isLiked", objectSchemaInfo);
            this.isDislikedIndex = addColumnDetails("isDisliked", "isDisliked", objectSchemaInfo);
            this.isCommentableIndex = addColumnDetails("isCommentable", "isCommentable", objectSchemaInfo);
            this.isEditedIndex = addColumnDetails("isEdited", "isEdited", objectSchemaInfo);
            this.isAuthorIndex = addColumnDetails("isAuthor", "isAuthor", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.idIndex = src.idIndex;
            dst.userIndex = src.userIndex;
            dst.userBlockStatusIndex = src.userBlockStatusIndex;
            dst.blocksIndex = src.blocksIndex;
            dst.statIndex = src.statIndex;
            dst.isLikedIndex = src.isLikedIndex;
            dst.isDislikedIndex = src.isDislikedIndex;
            dst.isCommentableIndex = src.isCommentableIndex;
            dst.isEditedIndex = src.isEditedIndex;
            dst.isAuthorIndex = src.isAuthorIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.versionIndex = src.versionIndex;
        }
    }

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread's object context by
     * realm$injectObjectContext. Every accessor indexes the row through these keys.
     */
    public a columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the Realm and Row this proxy reads
     * and writes, and the construction-time flags that the setters consult.
     */
    public ProxyState<CommentReply> proxyState;
    /**
     * Created by the first call to realmGet$blocks and returned on every later call. Nothing
     * resets it, so it stays tied to the row it was built for.
     */
    public RealmList<CommentBlock> blocksList;

    public f3() {
        // proxyState must already be set when this line runs, or it throws NullPointerException.
        // realm$injectObjectContext fills it from the thread context, which newProxyInstance and
        // copyOrUpdate set just before new f3(). Marking construction finished moves every setter
        // from its default-value branch to its direct-write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the method run at most once per instance. A non-null proxyState means the context
        // was already taken, and a second pass would replace the bound Row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the caller set just before construction. The column
        // info is cast to a, so the context must carry this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentReply>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the two construction flags: whether setters accept values while under
        // construction, and which field names they must skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<CommentBlock> realmGet$blocks() {
        // The Realm is checked before the cached list is returned, so an invalid Realm fails here
        // even when blocksList already exists.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (blocksList != null) {
            return blocksList;
        } else {
            // Wraps the row's link list for the blocks column. The RealmList works through osList,
            // so changes made through it reach the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blocksIndex);
            blocksList = new RealmList<CommentBlock>(CommentBlock.class, osList, proxyState.getRealm$realm());
            return blocksList;
        }
    }

    @Override
    public void realmSet$blocks(RealmList<CommentBlock> value) {
        // While the object is under construction, the value is used only if default values are
        // accepted and blocks is not an excluded field. In any other case the call returns without
        // touching the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("blocks")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                // The caller's list is not modified. A new list is built that keeps null and
                // managed items as they are and holds realm.P0's result for each other item.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CommentBlock> original = value;
                value = new RealmList<CommentBlock>();
                for (CommentBlock item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.blocksIndex);
        // A null value counts as 0 items, so the in-place path below is taken only for a non-null
        // list whose length equals the stored one.
        int objects = (value == null) ? 0 : value.size();
        // With equal lengths each position is overwritten with setRow and the length stays the
        // same. Example: 3 stored links and a 3-item value give 3 setRow calls and nothing is
        // removed. A 2-item value instead clears all 3 links and adds 2.
        if (value != null && objects == links.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject runs on each item before its key is read, because the key comes
                // from the item's own proxy Row.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ or the value is null, the stored list is emptied first. A
            // null value therefore leaves blocks empty rather than unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public long realmGet$createdAt() {
        // Reads the stored integer for createdAt. checkIfValid runs first, so an invalid Realm is
        // reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(long value) {
        // During construction the value is written only when default values are accepted. It goes
        // through the table with a trailing true flag, while the native writes in insert pass
        // false. After construction the Realm is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public CommentStat realmGet$stat() {
        // A null link returns null. Otherwise the linked CommentStat is fetched by its object key,
        // with acceptDefaultValue false and no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CommentStat.class, proxyState.getRow$realm().getLink(columnInfo.statIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stat(CommentStat value) {
        // During construction the write is skipped when default values are not accepted or stat is
        // excluded. An unmanaged value is first replaced by realm.P0's result, so that a row key
        // can be taken from it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stat")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.getRow$realm();
            // Null only clears the link. The CommentStat row it pointed to is not removed by this
            // code.
            if (value == null) {
                row.nullifyLink(columnInfo.statIndex);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                row.getTable().setLink(columnInfo.statIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction the value must already be a valid managed object. Unlike the
            // branch above, an unmanaged value is not converted and goes straight to
            // checkValidObject.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.statIndex);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                proxyState.getRow$realm().setLink(columnInfo.statIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored updatedAt as it is. No setter in this class changes updatedAt when
        // another column is written.
        return proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        // Uses the same two-branch write as realmSet$createdAt, applied to the updatedAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public long realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored version. Nothing here compares or increments it.
        return proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(long value) {
        // Stores version exactly as given, with the same construction rules as the other integer
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.versionIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the primary key as stored. equals and hashCode never read it; they compare the
        // object key instead.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Under construction the call returns silently, so the value is ignored here. The id
        // reaches the row through the builder in copy and update, or through
        // createRowWithPrimaryKey in insert.
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set while the object is being created
            return;
        }
        // After construction every call ends in a RealmException. checkIfValid gets the first
        // chance to throw if the Realm is invalid.
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$isLiked() {
        proxyState.getRealm$realm().checkIfValid();
        // Each boolean getter reads its own column with getBoolean. The six flags are separate
        // columns, and nothing here stops isLiked and isDisliked from both being true.
        return proxyState.getRow$realm().getBoolean(columnInfo.isLikedIndex);
    }

    @Override
    public void realmSet$isLiked(boolean value) {
        // Boolean setters follow the createdAt pattern. During construction they write only if
        // default values are accepted; otherwise they check the Realm and then write the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLikedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLikedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isDisliked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDislikedIndex);
    }

    @Override
    public void realmSet$isDisliked(boolean value) {
        // Setting isDisliked does not clear isLiked, and the reverse is also true. Keeping the
        // pair consistent is left to the caller.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDislikedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDislikedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isCommentable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCommentableIndex);
    }

    @Override
    public void realmSet$isCommentable(boolean value) {
        // Same construction rules as the other boolean setters, applied to the isCommentable
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCommentableIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCommentableIndex, value);
        }
    }

    @Override
    public boolean realmGet$isEdited() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEditedIndex);
    }

    @Override
    public void realmSet$isEdited(boolean value) {
        // isEdited is stored as given; this setter does not touch updatedAt.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isEditedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isAuthor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAuthorIndex);
    }

    @Override
    public void realmSet$isAuthor(boolean value) {
        // Same construction rules as the other boolean setters, applied to the isAuthor column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAuthorIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAuthorIndex, value);
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // Setting isDeleted only flips the flag. The row and its links stay in the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
        }
    }

    @Override
    public UserBlockStatus realmGet$userBlockStatus() {
        // A null link returns null. Otherwise the UserBlockStatus is fetched by the stored object
        // key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userBlockStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserBlockStatus.class, proxyState.getRow$realm().getLink(columnInfo.userBlockStatusIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userBlockStatus(UserBlockStatus value) {
        // Mirrors realmSet$stat for the userBlockStatus link. The exclusion check uses the exact
        // name "userBlockStatus", which must match the entry in excludeFields for exclusion to
        // take effect.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userBlockStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userBlockStatusIndex);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                row.getTable().setLink(columnInfo.userBlockStatusIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userBlockStatusIndex);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                proxyState.getRow$realm().setLink(columnInfo.userBlockStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public User realmGet$user() {
        // A null link returns null. Otherwise the User is fetched by the stored object key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(User value) {
        // Mirrors realmSet$stat for the user link. During construction an unmanaged User is
        // replaced by realm.P0's result before its key is linked.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                row.getTable().setLink(columnInfo.userIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that other proxies read to get this object's Row and object key when
        // they link to it, as realmSet$blocks does for its items.
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 given to the builder matches the 14 properties added below. id is the only
        // property whose first flag is true. blocks is the only LIST link, and the other three
        // links are single OBJECT links naming their target schemas.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentReply", false, 14, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("", "userBlockStatus", RealmFieldType.OBJECT, "UserBlockStatus");
        builder.addPersistedLinkProperty("", "blocks", RealmFieldType.LIST, "CommentBlock");
        builder.addPersistedLinkProperty("", "stat", RealmFieldType.OBJECT, "CommentStat");
        builder.addPersistedProperty("", "isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isDisliked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCommentable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isEdited", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAuthor", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "version", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built when the class loaded, not a new one per call.
        return expectedObjectSchemaInfo;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new a on each call, resolving all 14 keys against schemaInfo.
        return new a(schemaInfo);
    }

    public static f3 newProxyInstance(BaseRealm otherRealm, Row row) {
        // Sets the thread context for the constructor to read, with acceptDefaultValue false and
        // no excluded fields. The column info comes from otherRealm's schema.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(CommentReply.class), false, Collections.<String>emptyList());
        f3 obj = new f3();
        // Clears the context so that the next object built on this thread does not bind to the
        // same row.
        objectContext.clear();
        return obj;
    }

    public static CommentReply copyOrUpdate(Realm realm, a columnInfo, CommentReply object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns a managed CommentReply for object. A live proxy from a Realm on another thread
        // throws, and one from the same path comes back unchanged. Frozen objects and objects with
        // no Realm skip this block, so they are copied even when they came from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different path falls through and is copied. Only an equal path
            // returns the object as it is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means object was already handled earlier in the same call tree, so its proxy is
        // reused instead of a second row being written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentReply) cachedRealmObject;
        }

        f3 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommentReply.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            // No row holds this id, so the call falls back to copy. copy still receives update, so
            // nested objects can be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the found row. The finally block clears the context
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new f3();
                    // Caching before update runs lets a nested value that links back to object
                    // resolve to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CommentReply copy(Realm realm, a columnInfo, CommentReply newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from newObject and returns its proxy, or returns the proxy already
        // cached for newObject.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentReply) cachedRealmObject;
        }

        Table table = realm.getTable(CommentReply.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id and all scalar fields go into one builder, and a single createNewObject call writes
        // them. Links are set afterwards through the new proxy's setters, which now take their
        // post-construction branch.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isLikedIndex, newObject.realmGet$isLiked());
        builder.addBoolean(columnInfo.isDislikedIndex, newObject.realmGet$isDisliked());
        builder.addBoolean(columnInfo.isCommentableIndex, newObject.realmGet$isCommentable());
        builder.addBoolean(columnInfo.isEditedIndex, newObject.realmGet$isEdited());
        builder.addBoolean(columnInfo.isAuthorIndex, newObject.realmGet$isAuthor());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.versionIndex, newObject.realmGet$version());

        f3 realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is followed, so a nested object that points back at newObject
        // gets this copy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        User userObj = newObject.realmGet$user();
        // Null links are written as null explicitly. A non-null link reuses a cached proxy or goes
        // through nj.copyOrUpdate with the same update flag and cache.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(nj.copyOrUpdate(realm, (nj.a) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }

        UserBlockStatus userBlockStatusObj = newObject.realmGet$userBlockStatus();
        if (userBlockStatusObj == null) {
            realmObjectCopy.realmSet$userBlockStatus(null);
        } else {
            UserBlockStatus cacheuserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus != null) {
                realmObjectCopy.realmSet$userBlockStatus(cacheuserBlockStatus);
            } else {
                realmObjectCopy.realmSet$userBlockStatus(r2.copyOrUpdate(realm, (r2.a) realm.getSchema().getColumnInfo(UserBlockStatus.class), userBlockStatusObj, update, cache, flags));
            }
        }

        RealmList<CommentBlock> blocksList = newObject.realmGet$blocks();
        // A null source list leaves the new row's list untouched. A non-null list replaces it: the
        // list is cleared, then each item's cached proxy or t2.copyOrUpdate result is added in
        // source order. Example: source [b1, b2] with b1 cached gives [cached b1, result for b2].
        if (blocksList != null) {
            RealmList<CommentBlock> blocksRealmList = realmObjectCopy.realmGet$blocks();
            blocksRealmList.clear();
            for (int i = 0; i < blocksList.size(); i++) {
                CommentBlock blocksItem = blocksList.get(i);
                CommentBlock cacheblocks = (CommentBlock) cache.get(blocksItem);
                if (cacheblocks != null) {
                    blocksRealmList.add(cacheblocks);
                } else {
                    blocksRealmList.add(t2.copyOrUpdate(realm, (t2.a) realm.getSchema().getColumnInfo(CommentBlock.class), blocksItem, update, cache, flags));
                }
            }
        }

        CommentStat statObj = newObject.realmGet$stat();
        // Same null-or-cache-or-copy steps as user, with h3.copyOrUpdate for an uncached stat.
        if (statObj == null) {
            realmObjectCopy.realmSet$stat(null);
        } else {
            CommentStat cachestat = (CommentStat) cache.get(statObj);
            if (cachestat != null) {
                realmObjectCopy.realmSet$stat(cachestat);
            } else {
                realmObjectCopy.realmSet$stat(h3.copyOrUpdate(realm, (h3.a) realm.getSchema().getColumnInfo(CommentStat.class), statObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm, CommentReply object, Map<RealmModel, Long> cache) {
        // Writes object as a new row through native table calls without creating proxies, and
        // returns its object key. A live proxy from this same path is already stored, so its key
        // is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentReply.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(CommentReply.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // A null id skips the search and goes straight to creating a row with a null primary key.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row that already holds this id makes insert fail through
            // throwDuplicatePrimaryKeyException; insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so nested objects that point back here link to this
        // row instead of inserting it again.
        cache.put(object, rowIndex);

        User userObj = object.realmGet$user();
        // A link is set only when present. A fresh row needs no clearing of null links, unlike in
        // insertOrUpdate.
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = nj.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        }

        UserBlockStatus userBlockStatusObj = object.realmGet$userBlockStatus();
        if (userBlockStatusObj != null) {
            Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus == null) {
                cacheuserBlockStatus = r2.insert(realm, userBlockStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusIndex, rowIndex, cacheuserBlockStatus, false);
        }

        RealmList<CommentBlock> blocksList = object.realmGet$blocks();
        if (blocksList != null) {
            // Blocks are appended in source order. An item already in the cache adds its recorded
            // key; any other item is inserted first through t2.insert.
            OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
            for (CommentBlock blocksItem : blocksList) {
                Long cacheItemIndexblocks = cache.get(blocksItem);
                if (cacheItemIndexblocks == null) {
                    cacheItemIndexblocks = t2.insert(realm, blocksItem, cache);
                }
                blocksOsList.addRow(cacheItemIndexblocks);
            }
        }

        CommentStat statObj = object.realmGet$stat();
        if (statObj != null) {
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = h3.insert(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statIndex, rowIndex, cachestat, false);
        }

        // Scalar columns are written last, after all links. Each native write passes false as its
        // final flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, object.realmGet$isLiked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedIndex, rowIndex, object.realmGet$isDisliked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableIndex, rowIndex, object.realmGet$isCommentable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, object.realmGet$isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorIndex, rowIndex, object.realmGet$isAuthor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insert. The table, native pointer and column info are fetched once for all
        // objects.
        Table table = realm.getTable(CommentReply.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(CommentReply.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            CommentReply object = (CommentReply) objects.next();
            // Objects already in cache were written or recorded earlier, so they are skipped and
            // their row is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy from this path is recorded with its own key instead of being
                // written. Later objects that link to it reuse that key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // An id that is already in the table stops the batch at this object. Rows created
                // for earlier objects in this loop are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = nj.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
            }
            UserBlockStatus userBlockStatusObj = object.realmGet$userBlockStatus();
            if (userBlockStatusObj != null) {
                Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
                if (cacheuserBlockStatus == null) {
                    cacheuserBlockStatus = r2.insert(realm, userBlockStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusIndex, rowIndex, cacheuserBlockStatus, false);
            }
            RealmList<CommentBlock> blocksList = object.realmGet$blocks();
            if (blocksList != null) {
                OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
                for (CommentBlock blocksItem : blocksList) {
                    Long cacheItemIndexblocks = cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = t2.insert(realm, blocksItem, cache);
                    }
                    blocksOsList.addRow(cacheItemIndexblocks);
                }
            }

            CommentStat statObj = object.realmGet$stat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = h3.insert(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statIndex, rowIndex, cachestat, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, object.realmGet$isLiked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedIndex, rowIndex, object.realmGet$isDisliked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableIndex, rowIndex, object.realmGet$isCommentable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, object.realmGet$isEdited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorIndex, rowIndex, object.realmGet$isAuthor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, CommentReply object, Map<RealmModel, Long> cache) {
        // Like insert, except that an existing row with the same id is reused and overwritten
        // instead of raising an error. Every column is written, so the row ends up matching
        // object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentReply.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(CommentReply.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
        // No match creates a row. A match keeps rowIndex on the existing row, which the steps
        // below overwrite.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = nj.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            // The existing row may already hold a link, so a null user must clear the link rather
            // than skip it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }

        UserBlockStatus userBlockStatusObj = object.realmGet$userBlockStatus();
        if (userBlockStatusObj != null) {
            Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus == null) {
                cacheuserBlockStatus = r2.insertOrUpdate(realm, userBlockStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusIndex, rowIndex, cacheuserBlockStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusIndex, rowIndex);
        }

        // The list wrapper is built before the size check so that the stored length can be
        // compared. Example: 2 stored and 2 in the source give 2 setRow calls; 2 stored and 3 in
        // the source give removeAll and 3 addRow calls; a null source leaves the list empty.
        OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
        RealmList<CommentBlock> blocksList = object.realmGet$blocks();
        if (blocksList != null && blocksList.size() == blocksOsList.size()) {
            int objectCount = blocksList.size();
            for (int i = 0; i < objectCount; i++) {
                CommentBlock blocksItem = blocksList.get(i);
                Long cacheItemIndexblocks = cache.get(blocksItem);
                if (cacheItemIndexblocks == null) {
                    cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                }
                blocksOsList.setRow(i, cacheItemIndexblocks);
            }
        } else {
            blocksOsList.removeAll();
            if (blocksList != null) {
                for (CommentBlock blocksItem : blocksList) {
                    Long cacheItemIndexblocks = cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                    }
                    blocksOsList.addRow(cacheItemIndexblocks);
                }
            }
        }

        CommentStat statObj = object.realmGet$stat();
        if (statObj != null) {
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = h3.insertOrUpdate(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statIndex, rowIndex, cachestat, false);
        } else {
            // A null stat clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statIndex, rowIndex);
        }
        // Scalars are overwritten unconditionally, including columns whose stored value already
        // matches.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, object.realmGet$isLiked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedIndex, rowIndex, object.realmGet$isDisliked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableIndex, rowIndex, object.realmGet$isCommentable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, object.realmGet$isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorIndex, rowIndex, object.realmGet$isAuthor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate with the same steps per object. The table, pointer and
        // column info are fetched once for the whole loop.
        Table table = realm.getTable(CommentReply.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(CommentReply.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            CommentReply object = (CommentReply) objects.next();
            // Objects already in cache are skipped. A live proxy from this path is recorded with
            // its key and not rewritten.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            // A found row is reused without error, so repeated ids within one batch overwrite the
            // same row in turn.
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = nj.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
            }

            UserBlockStatus userBlockStatusObj = object.realmGet$userBlockStatus();
            if (userBlockStatusObj != null) {
                Long cacheuserBlockStatus = cache.get(userBlockStatusObj);
                if (cacheuserBlockStatus == null) {
                    cacheuserBlockStatus = r2.insertOrUpdate(realm, userBlockStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userBlockStatusIndex, rowIndex, cacheuserBlockStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userBlockStatusIndex, rowIndex);
            }
            // Rebuilds or overwrites blocks exactly as the single-object insertOrUpdate does.
            OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
            RealmList<CommentBlock> blocksList = object.realmGet$blocks();
            if (blocksList != null && blocksList.size() == blocksOsList.size()) {
                int objectCount = blocksList.size();
                for (int i = 0; i < objectCount; i++) {
                    CommentBlock blocksItem = blocksList.get(i);
                    Long cacheItemIndexblocks = cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                    }
                    blocksOsList.setRow(i, cacheItemIndexblocks);
                }
            } else {
                blocksOsList.removeAll();
                if (blocksList != null) {
                    for (CommentBlock blocksItem : blocksList) {
                        Long cacheItemIndexblocks = cache.get(blocksItem);
                        if (cacheItemIndexblocks == null) {
                            cacheItemIndexblocks = t2.insertOrUpdate(realm, blocksItem, cache);
                        }
                        blocksOsList.addRow(cacheItemIndexblocks);
                    }
                }
            }

            CommentStat statObj = object.realmGet$stat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = h3.insertOrUpdate(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statIndex, rowIndex, cachestat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, object.realmGet$isLiked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDislikedIndex, rowIndex, object.realmGet$isDisliked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommentableIndex, rowIndex, object.realmGet$isCommentable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, object.realmGet$isEdited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorIndex, rowIndex, object.realmGet$isAuthor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        }
    }

    public static CommentReply createDetachedCopy(CommentReply realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Copies a managed CommentReply into a plain CommentReply, following links down to
        // maxDepth. Null input, or a depth beyond maxDepth, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentReply unmanagedObject;
        if (cachedObject == null) {
            // Reuse Unmanaged instance if it has already been cached. It is necessary to prevent loops.
            unmanagedObject = new CommentReply();
            // Stored with currentDepth as its minDepth before any field is copied, so a link that
            // leads back to realmObject finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth than the cached one cannot reach further,
                // so the cached copy is returned unchanged.
                return (CommentReply) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same copy object is refilled below
            // and minDepth is lowered. Example: cached at depth 2 and now reached at depth 1 with
            // maxDepth 3; its links are now copied at depth 2 instead of 3.
            unmanagedObject = (CommentReply) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CommentReply unmanagedCopy = unmanagedObject;
        CommentReply realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of user
        unmanagedCopy.realmSet$user(nj.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userBlockStatus
        unmanagedCopy.realmSet$userBlockStatus(r2.createDetachedCopy(realmSource.realmGet$userBlockStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of blocks
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than an empty list. The single links are
            // still passed currentDepth + 1 and left to their own helpers.
            unmanagedCopy.realmSet$blocks(null);
        } else {
            RealmList<CommentBlock> managedblocksList = realmSource.realmGet$blocks();
            RealmList<CommentBlock> unmanagedblocksList = new RealmList<CommentBlock>();
            // The empty list is attached before it is filled, and items are copied one depth
            // deeper in source order.
            unmanagedCopy.realmSet$blocks(unmanagedblocksList);
            int nextDepth = currentDepth + 1;
            int size = managedblocksList.size();
            for (int i = 0; i < size; i++) {
                CommentBlock item = t2.createDetachedCopy(managedblocksList.get(i), nextDepth, maxDepth, cache);
                unmanagedblocksList.add(item);
            }
        }

        // Deep copy of stat
        unmanagedCopy.realmSet$stat(h3.createDetachedCopy(realmSource.realmGet$stat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isLiked
        unmanagedCopy.realmSet$isLiked(realmSource.realmGet$isLiked());

        // Deep copy of isDisliked
        unmanagedCopy.realmSet$isDisliked(realmSource.realmGet$isDisliked());

        // Deep copy of isCommentable
        unmanagedCopy.realmSet$isCommentable(realmSource.realmGet$isCommentable());

        // Deep copy of isEdited
        unmanagedCopy.realmSet$isEdited(realmSource.realmGet$isEdited());

        // Deep copy of isAuthor
        unmanagedCopy.realmSet$isAuthor(realmSource.realmGet$isAuthor());

        // Deep copy of isDeleted
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of updatedAt
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of version
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Returns the copy whether it is new or refilled. unmanagedCopy and unmanagedObject are
        // the same instance.
        return unmanagedObject;
    }

    public static CommentReply update(Realm realm, a columnInfo, CommentReply realmObject, CommentReply newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of the row behind realmObject with newObject's fields, then
        // returns realmObject. The id is added to the builder first, like any other field.
        CommentReply realmObjectSource = newObject;
        Table table = realm.getTable(CommentReply.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // Null clears the link in the stored row, because update writes every column.
            builder.addNull(columnInfo.userIndex);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userIndex, cacheuser);
            } else {
                builder.addObject(columnInfo.userIndex, nj.copyOrUpdate(realm, (nj.a) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
            }
        }

        UserBlockStatus userBlockStatusObj = realmObjectSource.realmGet$userBlockStatus();
        if (userBlockStatusObj == null) {
            builder.addNull(columnInfo.userBlockStatusIndex);
        } else {
            UserBlockStatus cacheuserBlockStatus = (UserBlockStatus) cache.get(userBlockStatusObj);
            if (cacheuserBlockStatus != null) {
                builder.addObject(columnInfo.userBlockStatusIndex, cacheuserBlockStatus);
            } else {
                builder.addObject(columnInfo.userBlockStatusIndex, r2.copyOrUpdate(realm, (r2.a) realm.getSchema().getColumnInfo(UserBlockStatus.class), userBlockStatusObj, true, cache, flags));
            }
        }

        RealmList<CommentBlock> blocksList = realmObjectSource.realmGet$blocks();
        // List items are resolved in order through the cache or t2.copyOrUpdate with update true.
        // A null source list is written as an empty list, so update clears the stored blocks.
        if (blocksList != null) {
            RealmList<CommentBlock> blocksManagedCopy = new RealmList<CommentBlock>();
            for (int i = 0; i < blocksList.size(); i++) {
                CommentBlock blocksItem = blocksList.get(i);
                CommentBlock cacheblocks = (CommentBlock) cache.get(blocksItem);
                if (cacheblocks != null) {
                    blocksManagedCopy.add(cacheblocks);
                } else {
                    blocksManagedCopy.add(t2.copyOrUpdate(realm, (t2.a) realm.getSchema().getColumnInfo(CommentBlock.class), blocksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.blocksIndex, blocksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.blocksIndex, new RealmList<CommentBlock>());
        }

        CommentStat statObj = realmObjectSource.realmGet$stat();
        if (statObj == null) {
            builder.addNull(columnInfo.statIndex);
        } else {
            CommentStat cachestat = (CommentStat) cache.get(statObj);
            if (cachestat != null) {
                builder.addObject(columnInfo.statIndex, cachestat);
            } else {
                builder.addObject(columnInfo.statIndex, h3.copyOrUpdate(realm, (h3.a) realm.getSchema().getColumnInfo(CommentStat.class), statObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isLikedIndex, realmObjectSource.realmGet$isLiked());
        builder.addBoolean(columnInfo.isDislikedIndex, realmObjectSource.realmGet$isDisliked());
        builder.addBoolean(columnInfo.isCommentableIndex, realmObjectSource.realmGet$isCommentable());
        builder.addBoolean(columnInfo.isEditedIndex, realmObjectSource.realmGet$isEdited());
        builder.addBoolean(columnInfo.isAuthorIndex, realmObjectSource.realmGet$isAuthor());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addInteger(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        // None of this row's columns change until this call, although nested objects resolved
        // above may already have been written.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and no columns are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentReply = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user");
        stringBuilder.append(":");
        // Links print only the target type name or null, and blocks prints only its size, so
        // nested objects are never expanded. Example: two blocks print as
        // RealmList<CommentBlock>[2].
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBlockStatus");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userBlockStatus() != null ? "UserBlockStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocks");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<CommentBlock>[").append(realmGet$blocks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stat");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$stat() != null ? "CommentStat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLiked");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isLiked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisliked");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isDisliked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCommentable");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isCommentable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdited");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isEdited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAuthor");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isAuthor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the path, the table name and the object key. equals compares these three and
        // also checks frozen state and version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 to the hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The two 32-bit halves of the key are XORed before the int cast. Key 5 adds 5, while key
        // 4294967297 gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when class, Realm path, frozen state, Realm version, table
        // name and object key all match. The same reference returns true at once.
        if (this == o) return true;
        // The class check is exact, so a plain CommentReply is never equal to a proxy, even with
        // the same values.
        if (o == null || f3.class != o.getClass()) return false;

        f3 aCommentReply = (f3) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCommentReply.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are unequal if one Realm is frozen and the other is
        // not, or if they are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentReply.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object keys are compared last, after the earlier checks have ruled out other files,
        // versions and tables.
        if (proxyState.getRow$realm().getObjectKey() != aCommentReply.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

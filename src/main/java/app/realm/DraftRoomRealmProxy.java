/*
 * Maps DraftRoom model objects onto rows of a Realm table named "DraftRoom" and back. The nested
 * column-info class turns each property name into a column key. The instance accessors read and
 * write the bound row through proxyState, and the static methods copy, insert, update or detach
 * whole objects, recursing into the queueContents list through DraftRoomContentRealmProxy. A proxy
 * binds to its row in realm$injectObjectContext, which reads the realm, row and column info that
 * copyOrUpdate or createProxyForRow staged on the thread's object context just before constructing
 * it. Identity-keyed caches threaded through the static calls make each source object map to a
 * single row or copy.
 */
package app.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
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

/** Proxy that reads and writes {@code DraftRoom} fields in the Realm database. */
public class DraftRoomRealmProxy extends f.a.e.draft.model.DraftRoom implements RealmObjectProxy, DraftRoomRealmProxyInterface {

    /**
     * Holds the column key of each of the ten DraftRoom properties, resolved by name from the
     * schema once. Every accessor and static writer addresses columns through these keys rather
     * than by name.
     */
    public static final class DraftRoomColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, used by copyOrUpdate, insert and insertOrUpdate to find
         * an existing row by id.
         */
        public long idIndex;
        public long titleIndex;
        public long descriptionIndex;
        public long topicTextIndex;
        public long thumbnailFilePathIndex;
        public long backgroundFilePathIndex;
        public long thumbnailTypeKeyIndex;
        public long backgroundTypeKeyIndex;
        /**
         * Key of the link-list column whose entries are object keys of DraftRoomContent rows.
         */
        public long queueContentsIndex;
        public long isCustomBackgroundIndex;

        /**
         * super(10) sizes the mapping for the ten properties added below. Each addColumnDetails
         * call pairs the Java field name with the column of the same name in the DraftRoom object
         * schema and returns that column's key. A property missing from the schema would fail
         * here, before any accessor runs.
         */
        public DraftRoomColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DraftRoom");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.topicTextIndex = addColumnDetails("topicText", "topicText", objectSchemaInfo);
            this.thumbnailFilePathIndex = addColumnDetails("thumbnailFilePath", "thumbnailFilePath", objectSchemaInfo);
            this.backgroundFilePathIndex = addColumnDetails("backgroundFilePath", "backgroundFilePath", objectSchemaInfo);
            this.thumbnailTypeKeyIndex = addColumnDetails("thumbnailTypeKey", "thumbnailTypeKey", objectSchemaInfo);
            this.backgroundTypeKeyIndex = addColumnDetails("backgroundTypeKey", "backgroundTypeKey", objectSchemaInfo);
            this.queueContentsIndex = addColumnDetails("queueContents", "queueContents", objectSchemaInfo);
            this.isCustomBackgroundIndex = addColumnDetails("isCustomBackground", "isCustomBackground", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, so an existing column-info instance can
         * be refreshed in place. Both arguments must be DraftRoomColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DraftRoomColumnInfo srcInfo = (DraftRoomColumnInfo) src;
            final DraftRoomColumnInfo dstInfo = (DraftRoomColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.topicTextIndex = srcInfo.topicTextIndex;
            dstInfo.thumbnailFilePathIndex = srcInfo.thumbnailFilePathIndex;
            dstInfo.backgroundFilePathIndex = srcInfo.backgroundFilePathIndex;
            dstInfo.thumbnailTypeKeyIndex = srcInfo.thumbnailTypeKeyIndex;
            dstInfo.backgroundTypeKeyIndex = srcInfo.backgroundTypeKeyIndex;
            dstInfo.queueContentsIndex = srcInfo.queueContentsIndex;
            dstInfo.isCustomBackgroundIndex = srcInfo.isCustomBackgroundIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to; assigned in realm$injectObjectContext and
     * null before that.
     */
    public DraftRoomColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and exclude list that every
     * accessor consults. It is null until realm$injectObjectContext runs.
     */
    public ProxyState<f.a.e.draft.model.DraftRoom> proxyState;
    /**
     * Lazily created wrapper over the row's queueContents link list. getQueueContents caches it
     * here, so repeated calls return the same RealmList instance.
     */
    public RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsList;

    /**
     * Ends the construction phase. Before this point, setters take the default-value path or
     * return without writing; after it, they write straight to the row. proxyState is expected to
     * be set already by realm$injectObjectContext when this body runs.
     */
    public DraftRoomRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has a state keeps it, so a second call cannot rebind it to another
        // row.
        if (proxyState != null) {
            return;
        }
        // Reads the context staged on this thread by objectContext.set in copyOrUpdate or
        // createProxyForRow. Those callers set it immediately before constructing the proxy and
        // clear it right after, so it must be filled at the moment of construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DraftRoomColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<f.a.e.draft.model.DraftRoom>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        // These two values decide what the setters do while the proxy is still under construction:
        // whether defaults are written at all, and which fields to leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives static helpers, and other proxies linking here, access to this object's realm and row
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>)proxyState;
    }

    /**
     * Every getter first calls checkIfValid on the owning realm, so reads through a proxy whose
     * realm is no longer usable fail before the row is touched.
     */
    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The id is fixed when the row is created, so a call during construction is ignored without
     * effect. Any later call runs the validity check and then always throws RealmException, even
     * if the value equals the current id.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // Primary key cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The title column is optional in the expected schema, so this can return null.
     */
    @Override
    public String getTitle15() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Writes the title in one of two modes. Under construction it writes only when defaults are
     * accepted, going through the Table with the trailing true that flags the value as a default.
     * After construction it checks validity and writes through the row. In both modes a null value
     * takes the setNull branch rather than being passed to setString.
     */
    @Override
    public void setTitle3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Reached only after construction; a write outside a write transaction is rejected by the
        // underlying row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * May return null, since the description column is optional.
     */
    @Override
    public String getDescription5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-mode write as setTitle3, applied to the description column; null clears the column
     * instead of storing an empty string.
     */
    @Override
    public void setDescription5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Reads the optional topicText column; null when unset.
     */
    @Override
    public String getTopicText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.topicTextIndex);
    }

    /**
     * Follows the same construction-then-direct pattern as the other string setters; the
     * default-value write only happens when the object context accepted defaults.
     */
    @Override
    public void setTopicText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicTextIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.topicTextIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.topicTextIndex, value);
        }
    }

    /**
     * Returns the stored thumbnail path string, or null when the optional column is empty.
     */
    @Override
    public String getThumbnailFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailFilePathIndex);
    }

    /**
     * Two-mode string write on the thumbnailFilePath column; under construction with defaults
     * refused, the value is dropped and the column keeps whatever the row was created with.
     */
    @Override
    public void setThumbnailFilePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailFilePathIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailFilePathIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailFilePathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbnailFilePathIndex, value);
        }
    }

    /**
     * Returns the stored background path string, or null.
     */
    @Override
    public String getBackgroundFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundFilePathIndex);
    }

    /**
     * Two-mode string write on the backgroundFilePath column, with null routed to setNull in both
     * modes.
     */
    @Override
    public void setBackgroundFilePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundFilePathIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.backgroundFilePathIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundFilePathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.backgroundFilePathIndex, value);
        }
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits; a stored 4294967297 would
     * read back as 1. Values written by setThumbnailTypeKey are ints widened to long, so they
     * round-trip unchanged.
     */
    @Override
    public int getThumbnailTypeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thumbnailTypeKeyIndex);
    }

    /**
     * No null branch is needed: the column is a required integer. The int is widened to long on
     * both the default-value and the direct path.
     */
    @Override
    public void setThumbnailTypeKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thumbnailTypeKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thumbnailTypeKeyIndex, value);
    }

    /**
     * Narrows the stored long to int, the same way getThumbnailTypeKey does.
     */
    @Override
    public int getBackgroundTypeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.backgroundTypeKeyIndex);
    }

    /**
     * Same two-mode integer write as setThumbnailTypeKey, applied to the background type column.
     */
    @Override
    public void setBackgroundTypeKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.backgroundTypeKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.backgroundTypeKeyIndex, value);
    }

    /**
     * checkIfValid runs on every call, even when the cached list is returned.
     */
    @Override
    public RealmList<f.a.e.draft.model.DraftRoomContent> getQueueContents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (queueContentsList != null) {
            return queueContentsList;
        } else {
            // First call only: wraps the row's link list in a RealmList bound to this realm, so
            // changes to the returned list write directly to the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.queueContentsIndex);
            queueContentsList = new RealmList<f.a.e.draft.model.DraftRoomContent>(f.a.e.draft.model.DraftRoomContent.class, osList, proxyState.getRealm$realm());
            return queueContentsList;
        }
    }

    /**
     * Replaces the stored links with the elements of value. While under construction it returns
     * early if defaults are refused or queueContents is excluded, and copies unmanaged items into
     * the realm first. Both modes then fall through to the shared write that follows.
     */
    @Override
    public void setQueueContents(RealmList<f.a.e.draft.model.DraftRoomContent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field in the exclude list keeps whatever was already written to the row.
            if (proxyState.getExcludeFields$realm().contains("queueContents")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                // copyToRealm is called on Realm, so the base realm from proxyState is cast down.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<f.a.e.draft.model.DraftRoomContent> original = value;
                // A new list is built so the caller's list is not modified. Null and
                // already-managed items are carried over unchanged, and only unmanaged ones are
                // replaced by their managed copies.
                value = new RealmList<f.a.e.draft.model.DraftRoomContent>();
                for (f.a.e.draft.model.DraftRoomContent collectionItem : original) {
                    if (collectionItem != null && !RealmObject.isManaged(collectionItem)) {
                        value.add(realm.copyToRealm(collectionItem));
                        continue;
                    }
                    value.add(collectionItem);
                }
            }
        }

        // Outside construction, value is used exactly as passed, so each element must already be a
        // managed object when checkValidObject sees it.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.queueContentsIndex);
        // Example: with 3 stored links and 3 new items, each slot is overwritten in place by
        // setRow. With 2 or 4 new items, every link is removed and the new ones are appended in
        // order.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: set each element in place.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                f.a.e.draft.model.DraftRoomContent linkedObject = value.get(i);
                // Each element is validated before its object key is read through its own proxy
                // state; the cast to RealmObjectProxy assumes a managed element.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, delete everything and reinsert.
            links.removeAll();
            // A null value therefore empties the stored list rather than leaving it untouched.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                f.a.e.draft.model.DraftRoomContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column is a required boolean, so there is no null case to handle.
     */
    @Override
    public boolean isCustomBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomBackgroundIndex);
    }

    /**
     * Same two-mode pattern as the integer setters, writing a boolean to the isCustomBackground
     * column.
     */
    @Override
    public void setCustomBackground(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomBackgroundIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomBackgroundIndex, value);
    }

    /**
     * Declares the DraftRoom schema this proxy expects: ten persisted properties and no computed
     * ones. In each addPersistedProperty call the three flags mean primary key, indexed and
     * required. That makes id the required primary key, the five strings optional, and the two
     * integers and the boolean required. queueContents is declared as a list of links to the class
     * named in its last argument.
     */
    public static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DraftRoom", false, 10, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "topicText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "backgroundTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "queueContents", RealmFieldType.LIST, "DraftQuaraTiaContent");
        builder.addPersistedProperty("", "isCustomBackground", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DraftRoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DraftRoomColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed DraftRoom in realm that corresponds to object. A live proxy already in a
     * realm at the same path is returned as is, and one owned by another thread's realm is
     * rejected. Otherwise the cache is consulted. When update is true, the id is looked up: a hit
     * binds a proxy to the existing row and merges fields through update. A miss, or update false,
     * copies the object into a new row.
     */
    public static f.a.e.draft.model.DraftRoom copyOrUpdate(Realm realm, DraftRoomColumnInfo columnInfo, f.a.e.draft.model.DraftRoom object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied through the paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so a same-file proxy from another thread
                // still throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this call tree maps to its managed result, so shared
        // references produce a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (f.a.e.draft.model.DraftRoom) cachedRealmObject;
        } else {
            f.a.e.draft.model.DraftRoom realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(f.a.e.draft.model.DraftRoom.class);
                long pkColumnIndex = columnInfo.idIndex;
                // The id is read through the interface, so object may be unmanaged or a proxy from
                // another realm.
                long rowIndex = table.findFirstString(pkColumnIndex, ((DraftRoomRealmProxyInterface) object).getId());
                // No row with this id exists, so the object is copied instead; the update argument
                // still goes on to copy for the nested items.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Stages the found row so the constructor below binds the proxy to it. The
                        // finally block clears the context even if construction throws, so a stale
                        // row is never handed to the next proxy built on this thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new DraftRoomRealmProxy();
                        // Cached before update runs, so a nested item that refers back to this
                        // room resolves to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. All scalar fields go into an OsObjectBuilder and the row
     * is created in one createNewObject call; the link list is filled afterwards. The new proxy is
     * cached before the list is walked, so an item that links back to this room finds the copy
     * instead of recursing without end. Returns the cached result when newObject was already
     * copied.
     */
    public static f.a.e.draft.model.DraftRoom copy(Realm realm, DraftRoomColumnInfo columnInfo, f.a.e.draft.model.DraftRoom newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (f.a.e.draft.model.DraftRoom) cachedRealmObject;
        } else {
            DraftRoomRealmProxyInterface realmObjectSource = (DraftRoomRealmProxyInterface) newObject;
            Table table = realm.getTable(f.a.e.draft.model.DraftRoom.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The id goes in with the other columns because the row is created with its primary
            // key in the same step. The import flags are passed to the builder unchanged.
            builder.addString(columnInfo.idIndex, realmObjectSource.getId());
            builder.addString(columnInfo.titleIndex, realmObjectSource.getTitle15());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.getDescription5());
            builder.addString(columnInfo.topicTextIndex, realmObjectSource.getTopicText());
            builder.addString(columnInfo.thumbnailFilePathIndex, realmObjectSource.getThumbnailFilePath());
            builder.addString(columnInfo.backgroundFilePathIndex, realmObjectSource.getBackgroundFilePath());
            builder.addInteger(columnInfo.thumbnailTypeKeyIndex, realmObjectSource.getThumbnailTypeKey());
            builder.addInteger(columnInfo.backgroundTypeKeyIndex, realmObjectSource.getBackgroundTypeKey());
            // queueContents is not given to the builder here; links can only be added once the new
            // row exists, which is done below.
            builder.addBoolean(columnInfo.isCustomBackgroundIndex, realmObjectSource.isCustomBackground());

            DraftRoomRealmProxy realmObjectCopy = createProxyForRow(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // A null source list leaves the new row's list empty.
            RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsList = ((DraftRoomRealmProxyInterface) newObject).getQueueContents();
            if (queueContentsList != null) {
                RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsRealmList = realmObjectCopy.getQueueContents();
                // Cleared before appending, so the stored list ends up holding exactly the source
                // items, in source order.
                queueContentsRealmList.clear();
                for (int i = 0; i < queueContentsList.size(); i++) {
                    f.a.e.draft.model.DraftRoomContent queueContentsItem = queueContentsList.get(i);
                    // Items already copied in this call tree are linked by their cached managed
                    // object.
                    f.a.e.draft.model.DraftRoomContent cacheitem = (f.a.e.draft.model.DraftRoomContent) cache.get(queueContentsItem);
                    if (cacheitem != null) {
                        queueContentsRealmList.add(cacheitem);
                    } else {
                        // Items not yet seen are copied or updated through their own proxy with
                        // the same update flag, cache and flags, so their own links are followed
                        // too.
                        queueContentsRealmList.add(io.realm.DraftRoomContentRealmProxy.copyOrUpdate(realm, (io.realm.DraftRoomContentRealmProxy.DraftRoomContentColumnInfo) realm.getSchema().getColumnInfo(f.a.e.draft.model.DraftRoomContent.class), queueContentsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Stages realm, row and the DraftRoom column info on the thread's object context, then
     * constructs the proxy so it binds to that row. The context is cleared afterwards so the next
     * proxy on this thread stages its own.
     */
    public static DraftRoomRealmProxy createProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(f.a.e.draft.model.DraftRoom.class), false, Collections.<String> emptyList());
        DraftRoomRealmProxy proxy = new DraftRoomRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes object into a new row by column key, without building proxies, and returns the row's
     * object key. A proxy already in a realm at this path just returns its existing key. An id
     * that is already present throws a duplicate primary key exception, so insert never overwrites
     * an existing row. Null strings are skipped, leaving those columns as the new row was created.
     */
    public static long insert(Realm realm, f.a.e.draft.model.DraftRoom object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null &&
                objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(f.a.e.draft.model.DraftRoom.class);
        long nativePtr = table.getNativePtr();
        DraftRoomColumnInfo columnInfo = (DraftRoomColumnInfo) realm.getSchema().getColumnInfo(f.a.e.draft.model.DraftRoom.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((DraftRoomRealmProxyInterface) object).getId();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to creating a row whose primary key is
        // null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws for the existing id, so the writes below run only for a freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked, so a content item that links back here reuses this
        // key instead of inserting the room again.
        cache.put(object, rowIndex);
        String realmGet$title = ((DraftRoomRealmProxyInterface) object).getTitle15();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((DraftRoomRealmProxyInterface) object).getDescription5();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$topicText = ((DraftRoomRealmProxyInterface) object).getTopicText();
        if (realmGet$topicText != null) {
            Table.nativeSetString(nativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
        }
        String realmGet$thumbnailFilePath = ((DraftRoomRealmProxyInterface) object).getThumbnailFilePath();
        if (realmGet$thumbnailFilePath != null) {
            Table.nativeSetString(nativePtr, columnInfo.thumbnailFilePathIndex, rowIndex, realmGet$thumbnailFilePath, false);
        }
        String realmGet$backgroundFilePath = ((DraftRoomRealmProxyInterface) object).getBackgroundFilePath();
        if (realmGet$backgroundFilePath != null) {
            Table.nativeSetString(nativePtr, columnInfo.backgroundFilePathIndex, rowIndex, realmGet$backgroundFilePath, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.thumbnailTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getThumbnailTypeKey(), false);
        Table.nativeSetLong(nativePtr, columnInfo.backgroundTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getBackgroundTypeKey(), false);

        RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsList = ((DraftRoomRealmProxyInterface) object).getQueueContents();
        if (queueContentsList != null) {
            // Wraps the new row's link column. Items are appended in source order: a cached item
            // reuses its key, and any other item is inserted first through its own proxy.
            OsList queueContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueContentsIndex);
            for (f.a.e.draft.model.DraftRoomContent queueContentsItem : queueContentsList) {
                Long cacheItemIndexqueueContents = cache.get(queueContentsItem);
                if (cacheItemIndexqueueContents == null) {
                    cacheItemIndexqueueContents = io.realm.DraftRoomContentRealmProxy.insert(realm, queueContentsItem, cache);
                }
                queueContentsOsList.addRow(cacheItemIndexqueueContents);
            }
        }

        // The boolean is written last, after the list, but it lands in its own column so the order
        // has no effect.
        Table.nativeSetBoolean(nativePtr, columnInfo.isCustomBackgroundIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).isCustomBackground(), false);
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but the table, native pointer and
     * column info are fetched once for the whole batch. Objects already present in the cache are
     * skipped, so one that appears twice in the iterator, or was inserted as a linked item
     * earlier, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(f.a.e.draft.model.DraftRoom.class);
        long nativePtr = table.getNativePtr();
        DraftRoomColumnInfo columnInfo = (DraftRoomColumnInfo) realm.getSchema().getColumnInfo(f.a.e.draft.model.DraftRoom.class);
        long pkColumnIndex = columnInfo.idIndex;
        f.a.e.draft.model.DraftRoom object = null;
        while (objects.hasNext()) {
            object = (f.a.e.draft.model.DraftRoom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null &&
                        objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed proxy from this realm is not rewritten; its existing key is
                        // recorded so later links can refer to it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((DraftRoomRealmProxyInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a repeated id throws and stops the batch partway;
                    // rows written before it stay in the current transaction.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((DraftRoomRealmProxyInterface) object).getTitle15();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$description = ((DraftRoomRealmProxyInterface) object).getDescription5();
                if (realmGet$description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$topicText = ((DraftRoomRealmProxyInterface) object).getTopicText();
                if (realmGet$topicText != null) {
                    Table.nativeSetString(nativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
                }
                String realmGet$thumbnailFilePath = ((DraftRoomRealmProxyInterface) object).getThumbnailFilePath();
                if (realmGet$thumbnailFilePath != null) {
                    Table.nativeSetString(nativePtr, columnInfo.thumbnailFilePathIndex, rowIndex, realmGet$thumbnailFilePath, false);
                }
                String realmGet$backgroundFilePath = ((DraftRoomRealmProxyInterface) object).getBackgroundFilePath();
                if (realmGet$backgroundFilePath != null) {
                    Table.nativeSetString(nativePtr, columnInfo.backgroundFilePathIndex, rowIndex, realmGet$backgroundFilePath, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.thumbnailTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getThumbnailTypeKey(), false);
                Table.nativeSetLong(nativePtr, columnInfo.backgroundTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getBackgroundTypeKey(), false);

                RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsList = ((DraftRoomRealmProxyInterface) object).getQueueContents();
                if (queueContentsList != null) {
                    OsList queueContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueContentsIndex);
                    for (f.a.e.draft.model.DraftRoomContent queueContentsItem : queueContentsList) {
                        Long cacheItemIndexqueueContents = cache.get(queueContentsItem);
                        if (cacheItemIndexqueueContents == null) {
                            cacheItemIndexqueueContents = io.realm.DraftRoomContentRealmProxy.insert(realm, queueContentsItem, cache);
                        }
                        queueContentsOsList.addRow(cacheItemIndexqueueContents);
                    }
                }

                Table.nativeSetBoolean(nativePtr, columnInfo.isCustomBackgroundIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).isCustomBackground(), false);
            }
        }
    }

    /**
     * Like insert, but a matching id reuses the existing row instead of throwing. Every optional
     * string is written even when null, so stale values are cleared. The link list is reconciled
     * the way setQueueContents does it: equal sizes overwrite slots in place, otherwise the list
     * is emptied and refilled. A null source list leaves the stored list empty.
     */
    public static long insertOrUpdate(Realm realm, f.a.e.draft.model.DraftRoom object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null &&
                objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(f.a.e.draft.model.DraftRoom.class);
        long nativePtr = table.getNativePtr();
        DraftRoomColumnInfo columnInfo = (DraftRoomColumnInfo) realm.getSchema().getColumnInfo(f.a.e.draft.model.DraftRoom.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((DraftRoomRealmProxyInterface) object).getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row is overwritten column by column below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((DraftRoomRealmProxyInterface) object).getTitle15();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly clears a title left over from the earlier version of the
            // row.
            Table.nativeSetNull(nativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = ((DraftRoomRealmProxyInterface) object).getDescription5();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$topicText = ((DraftRoomRealmProxyInterface) object).getTopicText();
        if (realmGet$topicText != null) {
            Table.nativeSetString(nativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.topicTextIndex, rowIndex, false);
        }
        String realmGet$thumbnailFilePath = ((DraftRoomRealmProxyInterface) object).getThumbnailFilePath();
        if (realmGet$thumbnailFilePath != null) {
            Table.nativeSetString(nativePtr, columnInfo.thumbnailFilePathIndex, rowIndex, realmGet$thumbnailFilePath, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.thumbnailFilePathIndex, rowIndex, false);
        }
        String realmGet$backgroundFilePath = ((DraftRoomRealmProxyInterface) object).getBackgroundFilePath();
        if (realmGet$backgroundFilePath != null) {
            Table.nativeSetString(nativePtr, columnInfo.backgroundFilePathIndex, rowIndex, realmGet$backgroundFilePath, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.backgroundFilePathIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.thumbnailTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getThumbnailTypeKey(), false);
        Table.nativeSetLong(nativePtr, columnInfo.backgroundTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getBackgroundTypeKey(), false);

        // The wrapper is built before reading the source list so its current size can be compared.
        // Nested items go through insertOrUpdate, so content rows with matching keys are updated
        // rather than duplicated.
        OsList queueContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueContentsIndex);
        RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsList = ((DraftRoomRealmProxyInterface) object).getQueueContents();
        if (queueContentsList != null && queueContentsList.size() == queueContentsOsList.size()) {
            // Lists of equal length: set each element in place.
            int objects = queueContentsList.size();
            for (int i = 0; i < objects; i++) {
                f.a.e.draft.model.DraftRoomContent queueContentsItem = queueContentsList.get(i);
                Long cacheItemIndexqueueContents = cache.get(queueContentsItem);
                if (cacheItemIndexqueueContents == null) {
                    cacheItemIndexqueueContents = io.realm.DraftRoomContentRealmProxy.insertOrUpdate(realm, queueContentsItem, cache);
                }
                queueContentsOsList.setRow(i, cacheItemIndexqueueContents);
            }
        } else {
            // Otherwise, delete everything and reinsert.
            queueContentsOsList.removeAll();
            if (queueContentsList != null) {
                for (f.a.e.draft.model.DraftRoomContent queueContentsItem : queueContentsList) {
                    Long cacheItemIndexqueueContents = cache.get(queueContentsItem);
                    if (cacheItemIndexqueueContents == null) {
                        cacheItemIndexqueueContents = io.realm.DraftRoomContentRealmProxy.insertOrUpdate(realm, queueContentsItem, cache);
                    }
                    queueContentsOsList.addRow(cacheItemIndexqueueContents);
                }
            }
        }

        Table.nativeSetBoolean(nativePtr, columnInfo.isCustomBackgroundIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).isCustomBackground(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table, native pointer and column info are read once, objects
     * already in the cache are skipped, and each remaining object is upserted exactly as in the
     * single version, list reconciliation included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(f.a.e.draft.model.DraftRoom.class);
        long nativePtr = table.getNativePtr();
        DraftRoomColumnInfo columnInfo = (DraftRoomColumnInfo) realm.getSchema().getColumnInfo(f.a.e.draft.model.DraftRoom.class);
        long pkColumnIndex = columnInfo.idIndex;
        f.a.e.draft.model.DraftRoom object = null;
        while (objects.hasNext()) {
            object = (f.a.e.draft.model.DraftRoom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null &&
                        objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed proxies from this realm only have their key recorded; their
                        // columns are not rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((DraftRoomRealmProxyInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((DraftRoomRealmProxyInterface) object).getTitle15();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$description = ((DraftRoomRealmProxyInterface) object).getDescription5();
                if (realmGet$description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$topicText = ((DraftRoomRealmProxyInterface) object).getTopicText();
                if (realmGet$topicText != null) {
                    Table.nativeSetString(nativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.topicTextIndex, rowIndex, false);
                }
                String realmGet$thumbnailFilePath = ((DraftRoomRealmProxyInterface) object).getThumbnailFilePath();
                if (realmGet$thumbnailFilePath != null) {
                    Table.nativeSetString(nativePtr, columnInfo.thumbnailFilePathIndex, rowIndex, realmGet$thumbnailFilePath, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.thumbnailFilePathIndex, rowIndex, false);
                }
                String realmGet$backgroundFilePath = ((DraftRoomRealmProxyInterface) object).getBackgroundFilePath();
                if (realmGet$backgroundFilePath != null) {
                    Table.nativeSetString(nativePtr, columnInfo.backgroundFilePathIndex, rowIndex, realmGet$backgroundFilePath, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.backgroundFilePathIndex, rowIndex, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.thumbnailTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getThumbnailTypeKey(), false);
                Table.nativeSetLong(nativePtr, columnInfo.backgroundTypeKeyIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).getBackgroundTypeKey(), false);

                OsList queueContentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueContentsIndex);
                RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsList = ((DraftRoomRealmProxyInterface) object).getQueueContents();
                // Example: a stored list of 2 links and a source list of 2 items are updated slot
                // by slot; a source list of 5 triggers removeAll and then 5 appends.
                if (queueContentsList != null && queueContentsList.size() == queueContentsOsList.size()) {
                    // Lists of equal length: set each element in place.
                    int objectsCount = queueContentsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        f.a.e.draft.model.DraftRoomContent queueContentsItem = queueContentsList.get(i);
                        Long cacheItemIndexqueueContents = cache.get(queueContentsItem);
                        if (cacheItemIndexqueueContents == null) {
                            cacheItemIndexqueueContents = io.realm.DraftRoomContentRealmProxy.insertOrUpdate(realm, queueContentsItem, cache);
                        }
                        queueContentsOsList.setRow(i, cacheItemIndexqueueContents);
                    }
                } else {
                    // Otherwise, delete everything and reinsert.
                    queueContentsOsList.removeAll();
                    if (queueContentsList != null) {
                        for (f.a.e.draft.model.DraftRoomContent queueContentsItem : queueContentsList) {
                            Long cacheItemIndexqueueContents = cache.get(queueContentsItem);
                            if (cacheItemIndexqueueContents == null) {
                                cacheItemIndexqueueContents = io.realm.DraftRoomContentRealmProxy.insertOrUpdate(realm, queueContentsItem, cache);
                            }
                            queueContentsOsList.addRow(cacheItemIndexqueueContents);
                        }
                    }
                }

                Table.nativeSetBoolean(nativePtr, columnInfo.isCustomBackgroundIndex, rowIndex, ((DraftRoomRealmProxyInterface) object).isCustomBackground(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth; it returns null
     * past that depth or for null input. The cache maps each managed object to its copy and the
     * shallowest depth it was built at. If the cached copy was built at this depth or shallower,
     * it is returned as is. Otherwise it is refilled from this shallower depth, so more of its
     * links fit under the limit.
     */
    public static f.a.e.draft.model.DraftRoom createDetachedCopy(f.a.e.draft.model.DraftRoom realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        f.a.e.draft.model.DraftRoom unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new f.a.e.draft.model.DraftRoom();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: with maxDepth 2, a room first reached at depth 2 gets a null list. Reached
            // again at depth 1, 1 is less than 2, so its fields are refilled, minDepth becomes 1,
            // and its list is copied this time.
            if (currentDepth >= cachedObject.minDepth) {
                return (f.a.e.draft.model.DraftRoom) cachedObject.object;
            }
            unmanagedObject = (f.a.e.draft.model.DraftRoom) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedCopy is a new plain DraftRoom, so these calls go to its own setters and not to
        // this proxy's row-writing ones.
        DraftRoomRealmProxyInterface unmanagedCopy = (DraftRoomRealmProxyInterface) unmanagedObject;
        DraftRoomRealmProxyInterface realmSource = (DraftRoomRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setTitle3(realmSource.getTitle15());
        unmanagedCopy.setDescription5(realmSource.getDescription5());
        unmanagedCopy.setTopicText(realmSource.getTopicText());
        unmanagedCopy.setThumbnailFilePath(realmSource.getThumbnailFilePath());
        unmanagedCopy.setBackgroundFilePath(realmSource.getBackgroundFilePath());
        unmanagedCopy.setThumbnailTypeKey(realmSource.getThumbnailTypeKey());
        unmanagedCopy.setBackgroundTypeKey(realmSource.getBackgroundTypeKey());

        // Deep copy of queueContents
        if (currentDepth == maxDepth) {
            unmanagedCopy.setQueueContents(null);
        } else {
            RealmList<f.a.e.draft.model.DraftRoomContent> managedqueueContentsList = realmSource.getQueueContents();
            RealmList<f.a.e.draft.model.DraftRoomContent> unmanagedqueueContentsList = new RealmList<f.a.e.draft.model.DraftRoomContent>();
            // The empty list is attached first and then filled. Each item is detached one level
            // deeper with the same cache, so an item shared between rooms becomes a single
            // unmanaged object.
            unmanagedCopy.setQueueContents(unmanagedqueueContentsList);
            int nextDepth = currentDepth + 1;
            int size = managedqueueContentsList.size();
            for (int i = 0; i < size; i++) {
                f.a.e.draft.model.DraftRoomContent item = io.realm.DraftRoomContentRealmProxy.createDetachedCopy(managedqueueContentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedqueueContentsList.add(item);
            }
        }

        unmanagedCopy.setCustomBackground(realmSource.isCustomBackground());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row behind realmObject from newObject in one
     * updateExistingTopLevelObject call, then returns realmObject itself. The list is rebuilt from
     * the source: cached items are reused, and the rest go through
     * DraftRoomContentRealmProxy.copyOrUpdate with update forced to true, so nested rows with
     * matching keys are updated too.
     */
    public static f.a.e.draft.model.DraftRoom update(Realm realm, DraftRoomColumnInfo columnInfo, f.a.e.draft.model.DraftRoom realmObject, f.a.e.draft.model.DraftRoom newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        DraftRoomRealmProxyInterface realmObjectSource = (DraftRoomRealmProxyInterface) newObject;
        Table table = realm.getTable(f.a.e.draft.model.DraftRoom.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.titleIndex, realmObjectSource.getTitle15());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.getDescription5());
        builder.addString(columnInfo.topicTextIndex, realmObjectSource.getTopicText());
        builder.addString(columnInfo.thumbnailFilePathIndex, realmObjectSource.getThumbnailFilePath());
        builder.addString(columnInfo.backgroundFilePathIndex, realmObjectSource.getBackgroundFilePath());
        builder.addInteger(columnInfo.thumbnailTypeKeyIndex, realmObjectSource.getThumbnailTypeKey());
        builder.addInteger(columnInfo.backgroundTypeKeyIndex, realmObjectSource.getBackgroundTypeKey());

        // Unlike copy, the links are handed to the builder here, so scalars and list are written
        // in a single step.
        RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsList = realmObjectSource.getQueueContents();
        if (queueContentsList != null) {
            RealmList<f.a.e.draft.model.DraftRoomContent> queueContentsManagedCopy = new RealmList<f.a.e.draft.model.DraftRoomContent>();
            for (int i = 0; i < queueContentsList.size(); i++) {
                f.a.e.draft.model.DraftRoomContent queueContentsItem = queueContentsList.get(i);
                f.a.e.draft.model.DraftRoomContent cacheitem = (f.a.e.draft.model.DraftRoomContent) cache.get(queueContentsItem);
                if (cacheitem != null) {
                    queueContentsManagedCopy.add(cacheitem);
                } else {
                    queueContentsManagedCopy.add(io.realm.DraftRoomContentRealmProxy.copyOrUpdate(realm, (io.realm.DraftRoomContentRealmProxy.DraftRoomContentColumnInfo) realm.getSchema().getColumnInfo(f.a.e.draft.model.DraftRoomContent.class), queueContentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.queueContentsIndex, queueContentsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes all stored links.
            builder.addObjectList(columnInfo.queueContentsIndex, new RealmList<f.a.e.draft.model.DraftRoomContent>());
        }

        builder.addBoolean(columnInfo.isCustomBackgroundIndex, realmObjectSource.isCustomBackground());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row or realm can no longer be read, instead of
     * letting the getters throw. Otherwise it lists each field in braces, printing null strings as
     * "null" and the link list only by its size, for example a list of 3 items as the class name
     * followed by [3].
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DraftRoom = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle15() != null ? getTitle15() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription5() != null ? getDescription5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicText:");
        stringBuilder.append(getTopicText() != null ? getTopicText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailFilePath:");
        stringBuilder.append(getThumbnailFilePath() != null ? getThumbnailFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundFilePath:");
        stringBuilder.append(getBackgroundFilePath() != null ? getBackgroundFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailTypeKey:");
        stringBuilder.append(getThumbnailTypeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundTypeKey:");
        stringBuilder.append(getBackgroundTypeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queueContents:");
        stringBuilder.append("RealmList<DraftQuaraTiaContent>[").append(getQueueContents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomBackground:");
        stringBuilder.append(isCustomBackground());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row key with the usual 17 and 31 scheme. These
     * are the fields equals compares, so equal proxies hash alike, and the hash stays the same
     * when field values change. The long key is folded to int by XOR of its two halves; a key of 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key of the same table, in realms
     * with the same path, the same frozen state and the same version. Field values are never
     * compared, so two rows holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only another DraftRoomRealmProxy can match, never a
        // plain DraftRoom.
        if (o == null || getClass() != o.getClass()) return false;
        DraftRoomRealmProxy aDraftRoom = (DraftRoomRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDraftRoom.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live handle and a frozen handle to the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two handles at different versions, such as frozen snapshots taken at different times,
        // also compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDraftRoom.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, state, version and table, so the row key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aDraftRoom.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

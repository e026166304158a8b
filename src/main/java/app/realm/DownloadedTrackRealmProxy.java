/*
 * Maps the fields of a downloaded-track record onto a row of a Realm table and back. Each instance
 * is bound through injectObjectContext to a Row, a Realm and a DownloadedTrackColumnInfo taken
 * from the thread-local BaseRealm.localContext. Every realmGet$/realmSet$ accessor then reads or
 * writes that row by column index. The static methods move TrackSortRecord objects into the Realm:
 * copyOrUpdate chooses between copy (new row) and update (existing row with the same id), while
 * insert and insertOrUpdate write columns directly through native table calls. createDetachedCopy
 * goes the other way, building unmanaged copies up to a depth limit, and an identity map passed
 * through these calls lets an object or linked track met twice resolve to one row.
 */
package app.realm;

import app.playback.track.PlaybackTrack;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.track.sortrecord.TrackSortRecord;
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
 * Extends the model class so that code holding a TrackSortRecord gets row-backed accessors; each
 * override replaces plain field access with a read or write on proxyState's row.
 */
public class DownloadedTrackRealmProxy extends TrackSortRecord
        implements RealmObjectProxy, DownloadedTrackRealmInterface {

    /**
     * Built once when the class initializes and returned as the same instance by every call to
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each of the twelve persisted fields, resolved by name against the
     * DownloadedTrack object schema; accessors and static writers address columns by these
     * numbers, never by name.
     */
    public static final class DownloadedTrackColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long artistNameIndex;
        public long downloadedAtIndex;
        public long trackIndex;
        public long sortCategoryIndex;
        public long sortIndexIndex;
        public long sortNameIndex;
        public long filterNameIndex;
        public long artistSortCategoryIndex;
        public long artistSortIndexIndex;
        public long artistSortNameIndex;

        public DownloadedTrackColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed to the base class is the field count; it must match the number of
            // addColumnDetails calls below and the twelve properties declared in
            // createExpectedObjectSchemaInfo, so adding a field means changing all three places.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DownloadedTrack");
            // Each call looks up the named property in the DownloadedTrack schema and returns its
            // column index, which is kept in the matching field for later row access.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.artistNameIndex = addColumnDetails("artistName", "artistName", objectSchemaInfo);
            this.downloadedAtIndex = addColumnDetails("downloadedAt", "downloadedAt", objectSchemaInfo);
            this.trackIndex = addColumnDetails("track", "track", objectSchemaInfo);
            this.sortCategoryIndex = addColumnDetails("sortCategory", "sortCategory", objectSchemaInfo);
            this.sortIndexIndex = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.sortNameIndex = addColumnDetails("sortName", "sortName", objectSchemaInfo);
            this.filterNameIndex = addColumnDetails("filterName", "filterName", objectSchemaInfo);
            this.artistSortCategoryIndex = addColumnDetails("artistSortCategory", "artistSortCategory", objectSchemaInfo);
            this.artistSortIndexIndex = addColumnDetails("artistSortIndex", "artistSortIndex", objectSchemaInfo);
            this.artistSortNameIndex = addColumnDetails("artistSortName", "artistSortName", objectSchemaInfo);
        }

        /**
         * Copies every index field from src into dst; both arguments must be
         * DownloadedTrackColumnInfo or the casts throw ClassCastException. A new column field must
         * be copied here too, or dst keeps its old index for it.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DownloadedTrackColumnInfo src = (DownloadedTrackColumnInfo) rawSrc;
            final DownloadedTrackColumnInfo dst = (DownloadedTrackColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.artistNameIndex = src.artistNameIndex;
            dst.downloadedAtIndex = src.downloadedAtIndex;
            dst.trackIndex = src.trackIndex;
            dst.sortCategoryIndex = src.sortCategoryIndex;
            dst.sortIndexIndex = src.sortIndexIndex;
            dst.sortNameIndex = src.sortNameIndex;
            dst.filterNameIndex = src.filterNameIndex;
            dst.artistSortCategoryIndex = src.artistSortCategoryIndex;
            dst.artistSortIndexIndex = src.artistSortIndexIndex;
            dst.artistSortNameIndex = src.artistSortNameIndex;
        }
    }

    /**
     * Both fields stay null until injectObjectContext fills them, and every accessor dereferences
     * them, so no accessor may run before that.
     */
    public DownloadedTrackColumnInfo columnInfo;
    public ProxyState<TrackSortRecord> proxyState;

    /**
     * Calls setConstructionFinished on proxyState without creating it, so injectObjectContext must
     * already have set proxyState when this body runs. Until this call the setters take the
     * construction branch; afterwards they take the ordinary write branch.
     */
    public DownloadedTrackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever BaseRealm.localContext currently holds, so callers such as
     * createFromRow must set that context before calling new and clear it afterwards. The early
     * return makes a second call a no-op, keeping the first row and Realm.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the proxy must be constructed on the same thread that
        // filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.localContext.get();
        this.columnInfo = (DownloadedTrackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TrackSortRecord>(this);
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
    }

    /**
     * Validates the owning Realm before each read, so an invalid Realm fails at the check instead
     * of the row being read; the id comes straight from the row's string column.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    /**
     * The id is the primary key. During construction any value, including a field default, is
     * dropped; afterwards every call throws RealmException, so the id is fixed when the row is
     * created.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // The validity check runs first, so on an invalid Realm the caller sees that check's
        // failure rather than the primary-key message.
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nameIndex);
    }

    /**
     * During construction this writes only when the context accepts default values; otherwise the
     * call returns and the row keeps the value it was created with. After construction a null
     * clears the nullable name column and any other value is stored as a string.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            // The table-level setters take the row index and a true default flag, marking the
            // value as a default rather than an ordinary write.
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$artistName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.artistNameIndex);
    }

    /**
     * Same two-phase pattern as realmSet$name; artistName is optional in the schema, so null is
     * stored with setNull instead of being rejected.
     */
    @Override
    public void realmSet$artistName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.artistNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.artistNameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.artistNameIndex, value);
    }

    @Override
    public long realmGet$downloadedAt() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.downloadedAtIndex);
    }

    /**
     * A primitive long cannot be null, so there is no null branch: the construction path writes
     * with the default flag, and the normal path writes after the Realm validity check.
     */
    @Override
    public void realmSet$downloadedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.downloadedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.downloadedAtIndex, value);
    }

    /**
     * Returns null when the link column is empty; otherwise reads the linked row index and asks
     * the Realm for a PlaybackTrack on that row, with no excluded fields.
     */
    @Override
    public PlaybackTrack realmGet$track() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.getRealm().get(PlaybackTrack.class, proxyState.getRow().getLink(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the field is skipped if "track" is in the context's exclude fields. An
     * unmanaged track is first copied in with copyToRealm so that a row exists to link to. After
     * construction the value must already be managed by a Realm with the same path, or
     * IllegalArgumentException is thrown, and null just clears the link.
     */
    @Override
    public void realmSet$track(PlaybackTrack value) {
        // The cast expects the owning Realm to be a Realm instance; it runs before the
        // construction check, so this applies in both phases.
        final Realm realm = (Realm) proxyState.getRealm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("track")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.trackIndex);
                return;
            }
            proxyState.setParentObject(value);
            // The link stores the target's row index, read from the target's own proxy state,
            // which is why an unmanaged value had to be copied in first.
            row.getTable().setLink(columnInfo.trackIndex, row.getIndex(), ((RealmObjectProxy)value).getProxyState().getRow().getIndex(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.trackIndex);
            return;
        }
        // Comparing paths rather than instances accepts a track from another Realm instance on the
        // same file, while an unmanaged object or one from a different file is refused.
        if (!RealmObject.isManaged(value) || !((RealmObjectProxy) value).getProxyState().getRealm().getPath().equals(proxyState.getRealm().getPath())) {
            throw new IllegalArgumentException("'value' is not a valid managed object from this Realm.");
        }
        proxyState.setParentObject(value);
        proxyState.getRow().setLink(columnInfo.trackIndex, ((RealmObjectProxy)value).getProxyState().getRow().getIndex());
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967303
     * (2^32 + 7) reads back as 7; values written through the int setter always fit.
     */
    @Override
    public int realmGet$sortCategory() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.sortCategoryIndex);
    }

    /**
     * The int widens to long without loss, so any value set here round-trips exactly through
     * realmGet$sortCategory.
     */
    @Override
    public void realmSet$sortCategory(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.sortCategoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.sortCategoryIndex, value);
    }

    @Override
    public String realmGet$sortIndex() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.sortIndexIndex);
    }

    /**
     * sortIndex is declared required in the schema, so null is rejected with
     * IllegalArgumentException in both phases. During construction the check runs only when
     * defaults are accepted, because otherwise the method returns before it.
     */
    @Override
    public void realmSet$sortIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            }
            row.getTable().setString(columnInfo.sortIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
        }
        proxyState.getRow().setString(columnInfo.sortIndexIndex, value);
    }

    @Override
    public String realmGet$sortName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.sortNameIndex);
    }

    /**
     * Same required-string rule as realmSet$sortIndex, applied to the sortName column.
     */
    @Override
    public void realmSet$sortName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
            }
            row.getTable().setString(columnInfo.sortNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
        }
        proxyState.getRow().setString(columnInfo.sortNameIndex, value);
    }

    @Override
    public String realmGet$filterName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.filterNameIndex);
    }

    /**
     * Same required-string rule as realmSet$sortIndex, applied to the filterName column.
     */
    @Override
    public void realmSet$filterName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
            }
            row.getTable().setString(columnInfo.filterNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
        }
        proxyState.getRow().setString(columnInfo.filterNameIndex, value);
    }

    /**
     * Narrowed to int like sortCategory, with the same low-32-bit truncation for stored values
     * outside the int range.
     */
    @Override
    public int realmGet$artistSortCategory() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.artistSortCategoryIndex);
    }

    /**
     * Writes the int widened to long; during construction this happens only if the context accepts
     * defaults.
     */
    @Override
    public void realmSet$artistSortCategory(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.artistSortCategoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.artistSortCategoryIndex, value);
    }

    @Override
    public String realmGet$artistSortIndex() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.artistSortIndexIndex);
    }

    /**
     * Same required-string rule as realmSet$sortIndex, applied to artistSortIndex.
     */
    @Override
    public void realmSet$artistSortIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
            }
            row.getTable().setString(columnInfo.artistSortIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
        }
        proxyState.getRow().setString(columnInfo.artistSortIndexIndex, value);
    }

    @Override
    public String realmGet$artistSortName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.artistSortNameIndex);
    }

    /**
     * Same required-string rule as realmSet$sortIndex, applied to artistSortName.
     */
    @Override
    public void realmSet$artistSortName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
            }
            row.getTable().setString(columnInfo.artistSortNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
        }
        proxyState.getRow().setString(columnInfo.artistSortNameIndex, value);
    }

    /**
     * Declares the twelve persisted properties in the same order as the column info. Only id is
     * marked as primary key, and name and artistName are the only optional columns, matching the
     * setters that accept null for them and reject null for the other strings. track is declared
     * as a link to the Track class rather than a stored value.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 sizes the builder for the twelve persisted properties added below and the 0 for
        // computed ones; the first number must change whenever a property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DownloadedTrack", false, 12, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "artistName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "track", RealmFieldType.OBJECT, "Track");
        builder.addPersistedProperty("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sortIndex", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sortName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "filterName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "artistSortCategory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "artistSortIndex", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "artistSortName", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Unlike expectedSchemaInfo, the result depends on the schemaInfo passed in, because column
     * indices are resolved against that schema.
     */
    public static DownloadedTrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DownloadedTrackColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed TrackSortRecord for object. A live proxy already in a Realm with this path
     * comes back unchanged, and an object already handled in this call tree comes from the cache.
     * With update set, a row whose id matches is reused and overwritten by update; otherwise copy
     * makes a new row. For example, with update true and no row holding the id, rowIndex is -1,
     * canUpdate becomes false and copy runs.
     */
    public static TrackSortRecord copyOrUpdate(Realm realm, DownloadedTrackColumnInfo columnInfo, TrackSortRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object from a Realm on another thread is refused. Frozen objects skip this
            // check and the next one, so a frozen object from this same file is copied or updated
            // rather than returned as is.
            if (!RealmObject.isFrozen(object) && proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (!RealmObject.isFrozen(object) && proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.localContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // reached twice, directly or through links, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackSortRecord) cachedRealmObject;
        }

        TrackSortRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TrackSortRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            // findFirstString yields -1 when no row holds this id, which turns the update into a
            // plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row while the proxy is constructed, because
                    // construction reads it through injectObjectContext. The finally clears it
                    // even if construction throws, so a stale row never reaches a later
                    // construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DownloadedTrackRealmProxy();
                    // Caching before update runs lets a link cycle that leads back to this object
                    // resolve to this proxy instead of recursing into it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a proxy on it. The id is added to the
     * builder with the other scalars, so the row is created with its primary key already set.
     */
    public static TrackSortRecord copy(Realm realm, DownloadedTrackColumnInfo columnInfo, TrackSortRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrackSortRecord) cachedRealmObject;
        }

        Table table = realm.getTable(TrackSortRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.artistNameIndex, newObject.realmGet$artistName());
        builder.addInteger(columnInfo.downloadedAtIndex, newObject.realmGet$downloadedAt());
        builder.addInteger(columnInfo.sortCategoryIndex, newObject.realmGet$sortCategory());
        builder.addString(columnInfo.sortIndexIndex, newObject.realmGet$sortIndex());
        builder.addString(columnInfo.sortNameIndex, newObject.realmGet$sortName());
        builder.addString(columnInfo.filterNameIndex, newObject.realmGet$filterName());
        builder.addInteger(columnInfo.artistSortCategoryIndex, newObject.realmGet$artistSortCategory());
        builder.addString(columnInfo.artistSortIndexIndex, newObject.realmGet$artistSortIndex());
        builder.addString(columnInfo.artistSortNameIndex, newObject.realmGet$artistSortName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        DownloadedTrackRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The link is set only after caching: a null track clears the link, a track already
        // handled in this operation reuses its proxy, and any other track is copied or updated
        // through TrackRealmProxy with the same update flag and cache.
        PlaybackTrack trackObj = newObject.realmGet$track();
        if (trackObj == null) {
            // realmObjectCopy is already constructed, so this takes the post-construction branch
            // of realmSet$track, which checks the Realm and, for non-null values, requires a
            // managed track from the same path.
            realmObjectCopy.realmSet$track(null);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                realmObjectCopy.realmSet$track(cachetrack);
            } else {
                // copyOrUpdate returns a managed proxy, which is the kind of value the
                // post-construction setter accepts.
                realmObjectCopy.realmSet$track(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.getSchema().getColumnInfo(PlaybackTrack.class), trackObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a proxy bound to row by filling the thread-local context, constructing and then
     * clearing it; the column info comes from the schema by class rather than from a parameter.
     */
    public static DownloadedTrackRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.localContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackSortRecord.class), false, Collections.<String> emptyList());
        DownloadedTrackRealmProxy obj = new DownloadedTrackRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged TrackSortRecord holding the managed object's values, following the track
     * link one level deeper each time and returning null past maxDepth. With maxDepth 0 the record
     * itself is copied at depth 0, but its track, at depth 1, becomes null. The cache is keyed by
     * the managed object and records the shallowest depth seen.
     */
    public static TrackSortRecord createDetachedCopy(TrackSortRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrackSortRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrackSortRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TrackSortRecord)cachedObject.object;
            }
            // Met again closer to the root, the same unmanaged object is refilled below and its
            // recorded depth lowered, so its link is followed one level further. For example,
            // first reached at depth 2 with maxDepth 2, its track was cut off; reached again at
            // depth 1, the track is copied at depth 2.
            unmanagedObject = (TrackSortRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).getProxyState().getRealm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$artistName(realmObject.realmGet$artistName());
        unmanagedObject.realmSet$downloadedAt(realmObject.realmGet$downloadedAt());
        // The track is detached at currentDepth + 1 with the same cache, so depth tracking for
        // linked objects is shared across this whole call tree.
        unmanagedObject.realmSet$track(TrackRealmProxy.createDetachedCopy(realmObject.realmGet$track(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$sortCategory(realmObject.realmGet$sortCategory());
        unmanagedObject.realmSet$sortIndex(realmObject.realmGet$sortIndex());
        unmanagedObject.realmSet$sortName(realmObject.realmGet$sortName());
        unmanagedObject.realmSet$filterName(realmObject.realmGet$filterName());
        unmanagedObject.realmSet$artistSortCategory(realmObject.realmGet$artistSortCategory());
        unmanagedObject.realmSet$artistSortIndex(realmObject.realmGet$artistSortIndex());
        unmanagedObject.realmSet$artistSortName(realmObject.realmGet$artistSortName());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row that copyOrUpdate found by primary key, then
     * returns the already bound proxy realmObject. All values, the link included, are collected in
     * a builder and applied in one updateExistingTopLevelObject call; the id written is the same
     * value that located the row.
     */
    public static TrackSortRecord update(Realm realm, DownloadedTrackColumnInfo columnInfo, TrackSortRecord realmObject, TrackSortRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TrackSortRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.artistNameIndex, newObject.realmGet$artistName());
        builder.addInteger(columnInfo.downloadedAtIndex, newObject.realmGet$downloadedAt());

        // Unlike copy, the link is resolved before the row is written, because the builder takes
        // the target object itself; a track not yet in the cache is copied or updated with update
        // forced to true.
        PlaybackTrack trackObj = newObject.realmGet$track();
        if (trackObj == null) {
            builder.addNull(columnInfo.trackIndex);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                builder.addObject(columnInfo.trackIndex, cachetrack);
            } else {
                builder.addObject(columnInfo.trackIndex, TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.getSchema().getColumnInfo(PlaybackTrack.class), trackObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.sortCategoryIndex, newObject.realmGet$sortCategory());
        builder.addString(columnInfo.sortIndexIndex, newObject.realmGet$sortIndex());
        builder.addString(columnInfo.sortNameIndex, newObject.realmGet$sortName());
        builder.addString(columnInfo.filterNameIndex, newObject.realmGet$filterName());
        builder.addInteger(columnInfo.artistSortCategoryIndex, newObject.realmGet$artistSortCategory());
        builder.addString(columnInfo.artistSortIndexIndex, newObject.realmGet$artistSortIndex());
        builder.addString(columnInfo.artistSortNameIndex, newObject.realmGet$artistSortName());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a fixed text for an invalid object instead of reading its row. Otherwise it lists
     * each field in schema order, showing the track only as "Track" or "null", so the linked
     * object's fields are never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DownloadedTrack = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistName:");
        stringBuilder.append(realmGet$artistName() != null ? realmGet$artistName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedAt:");
        stringBuilder.append(realmGet$downloadedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        stringBuilder.append(realmGet$track() != null ? "Track" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortCategory:");
        stringBuilder.append(realmGet$sortCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortName:");
        stringBuilder.append(realmGet$sortName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterName:");
        stringBuilder.append(realmGet$filterName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistSortCategory:");
        stringBuilder.append(realmGet$artistSortCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistSortIndex:");
        stringBuilder.append(realmGet$artistSortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistSortName:");
        stringBuilder.append(realmGet$artistSortName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Mixes the Realm path, table name and row index with the usual 17 and 31 scheme. The long row
     * index is folded to 32 bits by xoring its halves, so index 4294967298 (2^32 + 2) contributes
     * 3. Versions are left out, so proxies that equals separates by version can share a hash,
     * which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both have exactly this class and point at the same row index
     * of the same table in the same Realm file at the same version; an unmanaged TrackSortRecord
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (DownloadedTrackRealmProxy.class != o.getClass()) return false;

        DownloadedTrackRealmProxy aDownloadedTrack = (DownloadedTrackRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm();
        BaseRealm otherRealm = aDownloadedTrack.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the Realm version and the shared Realm's version ID must match, so proxies on one
        // row read at different versions compare unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aDownloadedTrack.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aDownloadedTrack.proxyState.getRow().getIndex()) return false;

        return true;
    }

    /**
     * Inserts a Realm object; fields that are {@code null} are left unset.
     * @param realm the Realm reference.
     * @param track a <{@link TrackSortRecord}> instance to insert.
     * @param cache maps already inserted objects to their row index; updated with the inserted object.
     * @return the row index of the object.
     */
    public static long insert(Realm realm, TrackSortRecord track, Map<RealmModel, Long> cache) {
        // A proxy already in a Realm with this path is not written again; its own row index is
        // returned and, unlike in insertList, it is not added to the cache.
        if (track instanceof RealmObjectProxy && !RealmObject.isFrozen(track) && ((RealmObjectProxy) track).getProxyState().getRealm() != null && ((RealmObjectProxy) track).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) track).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(TrackSortRecord.class);
        long tableNativePtr = table.getNativePtr();
        // The native table pointer and column info are fetched on every call; insertList fetches
        // them once for a whole batch instead.
        DownloadedTrackColumnInfo columnInfo = (DownloadedTrackColumnInfo) realm.getSchema().getColumnInfo(TrackSortRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        // A null id skips the lookup and leaves rowIndex at -1, so createRowWithPrimaryKey is
        // called with a null key.
        String primaryKeyValue = track.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same id is passed to Table.throwDuplicatePrimaryKeyException
        // instead of being overwritten; insertOrUpdate differs exactly here by reusing that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the link is followed, so a cycle leading back to this object
        // finds its row index instead of inserting it twice.
        cache.put(track, rowIndex);
        // Null strings are skipped, leaving the column as the new row holds it, while primitives
        // are always written. The final false passed to each native setter marks the write as not
        // a default value.
        String realmGet$name = track.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$artistName = track.realmGet$artistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
        }
        long realmGet$downloadedAt = track.realmGet$downloadedAt();
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, realmGet$downloadedAt, false);

        // A linked track reuses a cached row index when there is one and is otherwise inserted
        // through TrackRealmProxy.insert with the same cache; a null track leaves the link unset.
        PlaybackTrack trackObj = track.realmGet$track();
        if (trackObj != null) {
            Long cachetrack = cache.get(trackObj);
            if (cachetrack == null) {
                cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
        }
        long realmGet$sortCategory = track.realmGet$sortCategory();
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
        String realmGet$sortIndex = track.realmGet$sortIndex();
        if (realmGet$sortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        }
        String realmGet$sortName = track.realmGet$sortName();
        if (realmGet$sortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        }
        String realmGet$filterName = track.realmGet$filterName();
        if (realmGet$filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        }
        long realmGet$artistSortCategory = track.realmGet$artistSortCategory();
        Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, realmGet$artistSortCategory, false);
        String realmGet$artistSortIndex = track.realmGet$artistSortIndex();
        if (realmGet$artistSortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
        }
        String realmGet$artistSortName = track.realmGet$artistSortName();
        if (realmGet$artistSortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same per-field rules as insert, looking up
     * the table, native pointer and column info once for the batch. Objects already in the cache
     * are skipped, and a live proxy from this Realm is cached with its existing row index without
     * being written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TrackSortRecord.class);
        long tableNativePtr = table.getNativePtr();
        DownloadedTrackColumnInfo columnInfo = (DownloadedTrackColumnInfo) realm.getSchema().getColumnInfo(TrackSortRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        TrackSortRecord object = null;
        while (objects.hasNext()) {
            object = (TrackSortRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            // As in insert, a null id skips the lookup, and an id already present goes to the
            // duplicate-key path rather than being updated.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$artistName = object.realmGet$artistName();
            if (realmGet$artistName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
            }
            long realmGet$downloadedAt = object.realmGet$downloadedAt();
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, realmGet$downloadedAt, false);

            // Links go through the shared cache, so a track whose row index is already cached, for
            // example from an earlier object in this batch, is linked without being inserted
            // again.
            PlaybackTrack trackObj = object.realmGet$track();
            if (trackObj != null) {
                Long cachetrack = cache.get(trackObj);
                if (cachetrack == null) {
                    cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
            }
            long realmGet$sortCategory = object.realmGet$sortCategory();
            Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
            String realmGet$sortIndex = object.realmGet$sortIndex();
            if (realmGet$sortIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
            }
            String realmGet$sortName = object.realmGet$sortName();
            if (realmGet$sortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
            }
            String realmGet$filterName = object.realmGet$filterName();
            if (realmGet$filterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
            }
            long realmGet$artistSortCategory = object.realmGet$artistSortCategory();
            Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, realmGet$artistSortCategory, false);
            String realmGet$artistSortIndex = object.realmGet$artistSortIndex();
            if (realmGet$artistSortIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
            }
            String realmGet$artistSortName = object.realmGet$artistSortName();
            if (realmGet$artistSortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
            }
        }
    }

    /**
     * Inserts or updates a Realm object; fields that are {@code null} are cleared.
     * @param realm the Realm reference.
     * @param track a <{@link TrackSortRecord}> instance to insert or update.
     * @param cache maps already inserted objects to their row index; updated with the inserted object.
     * @return the row index of the object.
     */
    public static long insertOrUpdate(Realm realm, TrackSortRecord track, Map<RealmModel, Long> cache) {
        // Returns a same-Realm proxy's own row index as insert does. Otherwise it finds the row by
        // id or creates it and, unlike insert, writes every column, so null strings are written
        // with nativeSetNull and a null track removes the link.
        if (track instanceof RealmObjectProxy && !RealmObject.isFrozen(track) && ((RealmObjectProxy) track).getProxyState().getRealm() != null && ((RealmObjectProxy) track).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) track).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(TrackSortRecord.class);
        long tableNativePtr = table.getNativePtr();
        DownloadedTrackColumnInfo columnInfo = (DownloadedTrackColumnInfo) realm.getSchema().getColumnInfo(TrackSortRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = track.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same id is reused and overwritten here, where insert would
        // report a duplicate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the link is followed, as in insert, so a cycle back to this object finds
        // this row.
        cache.put(track, rowIndex);
        String realmGet$name = track.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$artistName = track.realmGet$artistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
        }
        long realmGet$downloadedAt = track.realmGet$downloadedAt();
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, realmGet$downloadedAt, false);

        // The linked track is stored with TrackRealmProxy.insertOrUpdate rather than insert,
        // keeping the whole object graph in insert-or-update mode. A null track calls
        // nativeNullifyLink, so a link left by an earlier write is removed.
        PlaybackTrack trackObj = track.realmGet$track();
        if (trackObj != null) {
            Long cachetrack = cache.get(trackObj);
            if (cachetrack == null) {
                cachetrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }
        long realmGet$sortCategory = track.realmGet$sortCategory();
        Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
        String realmGet$sortIndex = track.realmGet$sortIndex();
        if (realmGet$sortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
        }
        String realmGet$sortName = track.realmGet$sortName();
        if (realmGet$sortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
        }
        String realmGet$filterName = track.realmGet$filterName();
        if (realmGet$filterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
        }
        long realmGet$artistSortCategory = track.realmGet$artistSortCategory();
        Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, realmGet$artistSortCategory, false);
        String realmGet$artistSortIndex = track.realmGet$artistSortIndex();
        if (realmGet$artistSortIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
        }
        String realmGet$artistSortName = track.realmGet$artistSortName();
        if (realmGet$artistSortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table data is fetched once, cached objects and live same-Realm
     * proxies are skipped as in insertList, and each remaining object is matched by id or given a
     * new row and then has every column overwritten.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TrackSortRecord.class);
        long tableNativePtr = table.getNativePtr();
        DownloadedTrackColumnInfo columnInfo = (DownloadedTrackColumnInfo) realm.getSchema().getColumnInfo(TrackSortRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        TrackSortRecord object = null;
        while (objects.hasNext()) {
            object = (TrackSortRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An id that is not found, or a null id, creates a row, while a found id is reused.
            // Two different objects with the same id in one batch therefore write to the same row,
            // and the later object's values win.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$artistName = object.realmGet$artistName();
            if (realmGet$artistName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
            }
            long realmGet$downloadedAt = object.realmGet$downloadedAt();
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, realmGet$downloadedAt, false);

            // A null track clears any existing link; otherwise the cached or newly stored track
            // row is linked by its index.
            PlaybackTrack trackObj = object.realmGet$track();
            if (trackObj != null) {
                Long cachetrack = cache.get(trackObj);
                if (cachetrack == null) {
                    cachetrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
            }
            long realmGet$sortCategory = object.realmGet$sortCategory();
            Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, realmGet$sortCategory, false);
            String realmGet$sortIndex = object.realmGet$sortIndex();
            if (realmGet$sortIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, false);
            }
            String realmGet$sortName = object.realmGet$sortName();
            if (realmGet$sortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
            }
            String realmGet$filterName = object.realmGet$filterName();
            if (realmGet$filterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, realmGet$filterName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
            }
            long realmGet$artistSortCategory = object.realmGet$artistSortCategory();
            Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, realmGet$artistSortCategory, false);
            String realmGet$artistSortIndex = object.realmGet$artistSortIndex();
            if (realmGet$artistSortIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
            }
            String realmGet$artistSortName = object.realmGet$artistSortName();
            if (realmGet$artistSortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
            }
        }
    }
}

/*
 * Binds the DownloadedAlbum record type to a table in a Realm database, with one proxy instance
 * per managed row. The nested column-info class resolves the column index of each of the 13
 * persisted fields by name, and every instance getter and setter reads or writes the bound row
 * through those indexes, checking the realm first. The static helpers move data in: copyOrUpdate
 * decides between returning the object, reusing a cached copy, updating an existing row
 * (updateFromModel) or creating a new one (copy). insert, insertOrUpdate and their list forms
 * write columns straight through the native table pointer without creating proxies, and
 * createDetachedCopy goes the other way, producing unmanaged copies. A shared object context
 * carries the realm, row and column info into injectDependencies, so it must be set before a proxy
 * is constructed and cleared afterwards, as newProxyFromRow and copyOrUpdate do.
 */
package app.realm;

import app.album.detail.cache.AlbumDetailCache;
import app.realm.rj.ColumnInfo;
import app.realm.rj.RealmObjectProxy;
import app.realm.rj.Row;
import app.track.sortrecord.SortFilterRecord;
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
 * Managed view of one DownloadedAlbum row. Every accessor goes through proxyState's row and the
 * indexes held in columnInfo, so both must be filled in by injectDependencies before any getter or
 * setter is called, or the first access fails with a NullPointerException.
 */
public class DownloadedAlbumRealmProxy extends SortFilterRecord implements RealmObjectProxy, DownloadedAlbumRealmInterface {

    /**
     * Built once when the class initialises, by calling createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands back this same instance each time rather than building a
     * new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per persisted field, 13 in all, matching the count passed to the
     * super constructor and the 13 fields declared in createExpectedObjectSchemaInfo.
     */
    public static final class SortFilterRecordColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column; copyOrUpdate, insert, insertOrUpdate and the list forms
         * all search this column by the object's id to find an existing row.
         */
        public long idIndex;
        public long nameIndex;
        public long artistNameIndex;
        public long downloadedAtIndex;
        public long albumIndex;
        public long trackCountIndex;
        public long sortCategoryIndex;
        public long sortIndexIndex;
        public long sortNameIndex;
        public long filterNameIndex;
        public long artistSortCategoryIndex;
        public long artistSortIndexIndex;
        public long artistSortNameIndex;

        /**
         * Resolves every index against the "DownloadedAlbum" entry of the given schema,
         * registering each field under the same name for both arguments, so the indexes follow the
         * schema actually opened rather than any fixed numbering.
         */
        public SortFilterRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // This name must match the class name given to the builder in
            // createExpectedObjectSchemaInfo; a different name would look up another class's
            // schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DownloadedAlbum");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.artistNameIndex = this.addColumnDetails("artistName", "artistName", objectSchemaInfo);
            this.downloadedAtIndex = this.addColumnDetails("downloadedAt", "downloadedAt", objectSchemaInfo);
            this.albumIndex = this.addColumnDetails("album", "album", objectSchemaInfo);
            this.trackCountIndex = this.addColumnDetails("trackCount", "trackCount", objectSchemaInfo);
            this.sortCategoryIndex = this.addColumnDetails("sortCategory", "sortCategory", objectSchemaInfo);
            this.sortIndexIndex = this.addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.sortNameIndex = this.addColumnDetails("sortName", "sortName", objectSchemaInfo);
            this.filterNameIndex = this.addColumnDetails("filterName", "filterName", objectSchemaInfo);
            this.artistSortCategoryIndex = this.addColumnDetails("artistSortCategory", "artistSortCategory", objectSchemaInfo);
            this.artistSortIndexIndex = this.addColumnDetails("artistSortIndex", "artistSortIndex", objectSchemaInfo);
            this.artistSortNameIndex = this.addColumnDetails("artistSortName", "artistSortName", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            SortFilterRecordColumnInfo src_temp = (SortFilterRecordColumnInfo)src;
            SortFilterRecordColumnInfo dst_temp = (SortFilterRecordColumnInfo)dst;
            dst_temp.idIndex = src_temp.idIndex;
            dst_temp.nameIndex = src_temp.nameIndex;
            dst_temp.artistNameIndex = src_temp.artistNameIndex;
            dst_temp.downloadedAtIndex = src_temp.downloadedAtIndex;
            dst_temp.albumIndex = src_temp.albumIndex;
            dst_temp.trackCountIndex = src_temp.trackCountIndex;
            dst_temp.sortCategoryIndex = src_temp.sortCategoryIndex;
            dst_temp.sortIndexIndex = src_temp.sortIndexIndex;
            dst_temp.sortNameIndex = src_temp.sortNameIndex;
            dst_temp.filterNameIndex = src_temp.filterNameIndex;
            dst_temp.artistSortCategoryIndex = src_temp.artistSortCategoryIndex;
            dst_temp.artistSortIndexIndex = src_temp.artistSortIndexIndex;
            dst_temp.artistSortNameIndex = src_temp.artistSortNameIndex;
        }
    }

    @SuppressWarnings("all")
    public ProxyState<SortFilterRecord> proxyState;
    /**
     * Taken from the shared context in injectDependencies; each accessor reads its column index
     * from here rather than from a fixed number.
     */
    public SortFilterRecordColumnInfo columnInfo;

    public DownloadedAlbumRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void injectDependencies() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.RealmContextHolder.get();
        this.columnInfo = (SortFilterRecordColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRow(context.getRow());
        this.proxyState.setRealm(context.getRealm());
        this.proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // The validity check comes before the read, so a call on a closed realm or from the wrong
        // thread throws from the library instead of reading the row.
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.idIndex);
    }

    @Override
    public void setId(String id) {
        // While the object is under construction nothing is written here; copy and updateFromModel
        // pass the id to the builder together with the other columns instead. On a finished object
        // this method always throws, after the validity check, whatever value is given.
        if (this.proxyState.isUnderConstruction()) {
            // Primary key is allowed to be set on under construction object. Otherwise error will be thrown because the primary key will be changed.
        } else {
            this.proxyState.getRealm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // While under construction, a rejected default means the call returns without writing, so
        // the column keeps whatever the row already holds.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            // Null is allowed because name is declared nullable in the schema; the sort and filter
            // string setters below throw on null instead.
            if (value == null) {
                row.getTable().O(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().P(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Once construction is finished, the realm is checked first and the value goes
            // straight to the row; null clears the column.
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.getRow().setString(this.columnInfo.nameIndex, value);
            }
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String getArtistName() {
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.artistNameIndex);
    }

    @Override
    public void setArtistName(String value) {
        // Same pattern as setName: no write when defaults are rejected during construction, and
        // null is accepted because artistName is nullable.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            if (value == null) {
                row.getTable().O(this.columnInfo.artistNameIndex, row.getIndex(), true);
            } else {
                row.getTable().P(this.columnInfo.artistNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.artistNameIndex);
            } else {
                this.proxyState.getRow().setString(this.columnInfo.artistNameIndex, value);
            }
        }

    }

    @Override
    @SuppressWarnings("cast")
    public long getDownloadedAt() {
        this.proxyState.getRealm().checkIfValid();
        // The column holds an integer of Java long width, so the value comes back unchanged; there
        // is no null case for this primitive field.
        return (long)this.proxyState.getRow().getLong(this.columnInfo.downloadedAtIndex);
    }

    @Override
    public void setDownloadedAt(long value) {
        // A primitive long cannot be null, so both branches write the value as given, with no null
        // handling needed.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            row.getTable().N(this.columnInfo.downloadedAtIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.downloadedAtIndex, (long) value);
        }

    }

    @Override
    public AlbumDetailCache getAlbum() {
        this.proxyState.getRealm().checkIfValid();
        // Returns null when the link column is empty; otherwise it loads the linked row as an
        // AlbumDetailCache through the realm, passing an empty list of excluded fields.
        return this.proxyState.getRow().isNull(this.columnInfo.albumIndex)?null:(AlbumDetailCache)this.proxyState.getRealm().get(AlbumDetailCache.class, this.proxyState.getRow().getLink(this.columnInfo.albumIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAlbum(AlbumDetailCache value) {
        // The cast to Realm is needed because copyToRealmOrUpdate below is called on it; it is
        // done before the branch even though only the construction path uses it.
        Realm realm = (Realm)this.proxyState.getRealm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            // An "album" entry in the context's excluded-field list makes this setter return
            // without touching the link during construction.
            if (this.proxyState.getExcludeFields().contains("album")) {
                return;
            }

            AlbumDetailCache obj = value;
            // An unmanaged album has no row to point at, so it is first copied into the realm by
            // copyToRealmOrUpdate, and the managed copy replaces value before the link is written.
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                obj = (AlbumDetailCache)realm.copyToRealmOrUpdate(value);
                value = obj;
            }

            Row objRow = this.proxyState.getRow();
            if (value == null) {
                objRow.nullifyLink(this.columnInfo.albumIndex);
            } else {
                // The album is registered as a related object of this proxy before the link column
                // is given its row index.
                this.proxyState.addRelatedObject(value);
                objRow.getTable().M(this.columnInfo.albumIndex, objRow.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow().getIndex(), true);
            }
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().nullifyLink(this.columnInfo.albumIndex);
            } else {
                this.proxyState.addRelatedObject(value);
                // Stores the album's row index in the link column. Unlike the construction branch,
                // nothing here copies an unmanaged album in, so the value must already be a
                // managed proxy by the time it reaches this cast.
                this.proxyState.getRow().setLink(this.columnInfo.albumIndex, ((RealmObjectProxy)value).getProxyState().getRow().getIndex());
            }
        }

    }

    @Override
    @SuppressWarnings("cast")
    public int getTrackCount() {
        this.proxyState.getRealm().checkIfValid();
        // The row stores a long, which is narrowed to int here. Values written through
        // setTrackCount always fit, but a long such as 4294967297 written some other way would
        // read back as 1.
        return (int)this.proxyState.getRow().getLong(this.columnInfo.trackCountIndex);
    }

    @Override
    public void setTrackCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            // The int is widened to long for the integer column, so no value is lost on the way
            // in.
            row.getTable().N(this.columnInfo.trackCountIndex, row.getIndex(), (long) value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.trackCountIndex, (long) value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public int getSortCategory2() {
        this.proxyState.getRealm().checkIfValid();
        // Narrowed from the stored long exactly as in getTrackCount; values written through
        // setSortCategory round-trip unchanged.
        return (int)this.proxyState.getRow().getLong(this.columnInfo.sortCategoryIndex);
    }

    @Override
    public void setSortCategory(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            row.getTable().N(this.columnInfo.sortCategoryIndex, row.getIndex(), (long) value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.sortCategoryIndex, (long) value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String getSortIndex2() {
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.sortIndexIndex);
    }

    @Override
    public void setSortIndex(String value) {
        // The null check comes after the accept-default check, so during construction with
        // defaults rejected a null is silently ignored, while in every other case it throws before
        // anything is written.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            if (value == null) {
                // The schema declares sortIndex non-nullable, so a null is rejected here rather
                // than being written to the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            }

            row.getTable().P(this.columnInfo.sortIndexIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            }

            this.proxyState.getRow().setString(this.columnInfo.sortIndexIndex, value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String getSortName() {
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.sortNameIndex);
    }

    @Override
    public void setSortName2(String value) {
        // Same rules as setSortIndex: null is ignored when defaults are rejected during
        // construction and throws IllegalArgumentException in every other case.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
            }

            row.getTable().P(this.columnInfo.sortNameIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
            }

            this.proxyState.getRow().setString(this.columnInfo.sortNameIndex, value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String getFilterName() {
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.filterNameIndex);
    }

    @Override
    public void setFilterName2(String value) {
        // Follows setSortIndex: the accept-default check runs first, then a null throws, then the
        // value is written.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
            }

            row.getTable().P(this.columnInfo.filterNameIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterName' to null.");
            }

            this.proxyState.getRow().setString(this.columnInfo.filterNameIndex, value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public int getArtistSortCategory() {
        this.proxyState.getRealm().checkIfValid();
        return (int)this.proxyState.getRow().getLong(this.columnInfo.artistSortCategoryIndex);
    }

    @Override
    public void setArtistSortCategory(int value) {
        // Integer field handled like setSortCategory: widened to long, with no null case because
        // the parameter is a primitive.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            row.getTable().N(this.columnInfo.artistSortCategoryIndex, row.getIndex(), (long) value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.artistSortCategoryIndex, (long) value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String getArtistSortIndex() {
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.artistSortIndexIndex);
    }

    @Override
    public void setArtistSortIndex(String value) {
        // Non-nullable like sortIndex; a null throws unless construction is in progress with
        // defaults rejected, in which case the call simply returns.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
            }

            row.getTable().P(this.columnInfo.artistSortIndexIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortIndex' to null.");
            }

            this.proxyState.getRow().setString(this.columnInfo.artistSortIndexIndex, value);
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String getArtistSortName() {
        this.proxyState.getRealm().checkIfValid();
        return (String)this.proxyState.getRow().getString(this.columnInfo.artistSortNameIndex);
    }

    @Override
    public void setArtistSortName(String value) {
        // Last of the non-nullable string setters, with the same order of checks: accept-default
        // flag first, then the null check, then the write.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.isAcceptDefaultValue()) {
                return;
            }

            Row row = this.proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
            }

            row.getTable().P(this.columnInfo.artistSortNameIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistSortName' to null.");
            }

            this.proxyState.getRow().setString(this.columnInfo.artistSortNameIndex, value);
        }

    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns null until injectDependencies has run on this instance.
        return this.proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info on each call, resolving the indexes against the given schema
     * rather than reusing any earlier instance.
     */
    public static SortFilterRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SortFilterRecordColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name and 13 field entries; the entries below must stay in step with
        // the 13 registrations in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DownloadedAlbum", false, 13, 0);
        // id is the only entry with true in the first boolean position, and it is the column the
        // static helpers search when they look up a row by primary key.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        // name and artistName are the only fields with false in the last position; every other
        // string field here, apart from id, has a setter that throws on null.
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "artistName", RealmFieldType.STRING, false, false, false);
        builder.b("", "downloadedAt", RealmFieldType.INTEGER, false, false, true);
        // The link target is named "Album", the same word toString prints when a linked album is
        // present.
        builder.a("", "album", RealmFieldType.OBJECT, "Album");
        builder.b("", "trackCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "sortIndex", RealmFieldType.STRING, false, false, true);
        builder.b("", "sortName", RealmFieldType.STRING, false, false, true);
        builder.b("", "filterName", RealmFieldType.STRING, false, false, true);
        builder.b("", "artistSortCategory", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "artistSortIndex", RealmFieldType.STRING, false, false, true);
        builder.b("", "artistSortName", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Cases are tried in order: a non-frozen object bound to a realm on another thread throws; one
     * already in this realm's file is returned as is; a source already in the cache returns its
     * copy; with update set and a row found for the id, the row is updated; otherwise a new row is
     * made by copy. Frozen objects skip the first two checks and so are copied.
     */
    public static SortFilterRecord copyOrUpdate(Realm realm, SortFilterRecordColumnInfo columnInfo, SortFilterRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The thread check runs before the same-file check, so an object from this file opened on
        // another thread is rejected rather than returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.RealmContextHolder.get();
            // The cache is keyed by the source object, so a source reached twice during one copy,
            // for example through links, maps to a single managed object.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
            if (cachedRealmObject != null) {
                return (SortFilterRecord)cachedRealmObject;
            } else {
                DownloadedAlbumRealmProxy realmObject = null;
                boolean canUpdate = update;
                if (update) {
                    Table table = realm.getTable(SortFilterRecord.class);
                    long pkColumnIndex = columnInfo.idIndex;
                    // A result of -1 means no row has this id; canUpdate is then cleared and the
                    // call falls through to copy, which creates a new row.
                    long rowIndex = table.i(pkColumnIndex, object.getId());
                    if (rowIndex == -1L) {
                        canUpdate = false;
                    } else {
                        try {
                            // The context must be set before the proxy is constructed so it can be
                            // bound to the found row; the finally block clears it even if
                            // construction throws, so the next proxy never picks up this row.
                            objectContext.set(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                            realmObject = new DownloadedAlbumRealmProxy();
                            // The cache entry is added before updateFromModel runs, so nested
                            // links that lead back to this source resolve to this proxy instead of
                            // starting another copy.
                            cache.put(object, (RealmObjectProxy)realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }

                // The update flag is handed on to copy so the nested album copy is also done in
                // update mode when the caller asked for it.
                return canUpdate ? updateFromModel(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Writes all scalar columns of the source to a new row in a single builder pass, wraps that
     * row in a proxy, then fills the album link through the proxy's setter. A cached source
     * returns its earlier copy without writing anything.
     */
    public static SortFilterRecord copy(Realm realm, SortFilterRecordColumnInfo columnInfo, SortFilterRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SortFilterRecord)cachedRealmObject;
        } else {
            SortFilterRecord realmObjectSource = newObject;
            Table table = realm.getTable(SortFilterRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id is passed to the builder together with every other scalar column, which is
            // why setId on an object under construction has nothing to store.
            builder.h1(columnInfo.idIndex, realmObjectSource.getId());
            builder.h1(columnInfo.nameIndex, realmObjectSource.getName());
            builder.h1(columnInfo.artistNameIndex, realmObjectSource.getArtistName());
            builder.V0(columnInfo.downloadedAtIndex, realmObjectSource.getDownloadedAt());
            builder.R0(columnInfo.trackCountIndex, realmObjectSource.getTrackCount());
            builder.R0(columnInfo.sortCategoryIndex, realmObjectSource.getSortCategory2());
            builder.h1(columnInfo.sortIndexIndex, realmObjectSource.getSortIndex2());
            builder.h1(columnInfo.sortNameIndex, realmObjectSource.getSortName());
            builder.h1(columnInfo.filterNameIndex, realmObjectSource.getFilterName());
            builder.R0(columnInfo.artistSortCategoryIndex, realmObjectSource.getArtistSortCategory());
            builder.h1(columnInfo.artistSortIndexIndex, realmObjectSource.getArtistSortIndex());
            builder.h1(columnInfo.artistSortNameIndex, realmObjectSource.getArtistSortName());
            // The proxy is created right after the row, before the album is handled, so it can be
            // cached and then receive the link through setAlbum.
            DownloadedAlbumRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.l1());
            // Caching before recursing into the album means a link chain that leads back to this
            // source finds this copy instead of copying it again.
            cache.put(newObject, realmObjectCopy);
            AlbumDetailCache albumObj = realmObjectSource.getAlbum();
            // A null album is still passed to setAlbum, so the new row's link is explicitly
            // cleared rather than left as is.
            if (albumObj == null) {
                realmObjectCopy.setAlbum((AlbumDetailCache)null);
            } else {
                AlbumDetailCache cachedObj = (AlbumDetailCache)cache.get(albumObj);
                if (cachedObj != null) {
                    realmObjectCopy.setAlbum(cachedObj);
                } else {
                    // A cache hit reuses the managed album; otherwise the album is copied by
                    // AlbumRealmProxy.copyOrUpdate with the same update flag, cache and flags, so
                    // nested records share one mapping.
                    realmObjectCopy.setAlbum(AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumColumnInfo)realm.getSchema().getColumnInfo(AlbumDetailCache.class), albumObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object's columns into the table directly and returns the row index, without
     * creating a proxy. An object already managed by this realm's file returns its own row index
     * and nothing is written.
     */
    public static long insert(Realm realm, SortFilterRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        } else {
            Table table = realm.getTable(SortFilterRecord.class);
            long tableNativePtr = table.getNativePtr();
            SortFilterRecordColumnInfo columnInfo = (SortFilterRecordColumnInfo)realm.getSchema().getColumnInfo(SortFilterRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            String primaryKeyValue = object.getId();
            // With a null id the search is skipped, rowIndex stays -1, and a new row is created
            // with a null key.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }

            // The source is mapped to its row index before the album is inserted, so an album
            // whose links lead back here can reuse this row.
            cache.put(object, rowIndex);
            String realmGet$name = object.getName();
            // Null strings are skipped rather than written, so on a reused row the column keeps
            // its earlier value; insertOrUpdate clears it instead. For example, a row holding name
            // "A" keeps "A" when the source's name is null.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }

            String realmGet$artistName = object.getArtistName();
            if (realmGet$artistName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
            AlbumDetailCache albumObj = object.getAlbum();
            // A null album leaves the link column untouched, mirroring how null strings are
            // skipped above.
            if (albumObj != null) {
                // The Long cache is shared with AlbumRealmProxy.insert, so an album already
                // inserted earlier in the same call is linked by its stored row index instead of
                // being inserted twice.
                Long cacheFieldalbum = (Long)cache.get(albumObj);
                if (cacheFieldalbum == null) {
                    cacheFieldalbum = AlbumRealmProxy.insert(realm, albumObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheFieldalbum, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory2(), false);
            String realmGet$sortIndex = object.getSortIndex2();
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

            Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
            String realmGet$artistSortIndex = object.getArtistSortIndex();
            if (realmGet$artistSortIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
            }

            String realmGet$artistSortName = object.getArtistSortName();
            if (realmGet$artistSortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
            }

            return rowIndex;
        }
    }

    /**
     * Bulk form of insert with the same per-object rules. The table, its native pointer, the
     * column info and the key index are resolved once for the whole iterator, and objects already
     * present in the cache are skipped, so a source repeated in the iterator is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SortFilterRecord.class);
        long tableNativePtr = table.getNativePtr();
        SortFilterRecordColumnInfo columnInfo = (SortFilterRecordColumnInfo)realm.getSchema().getColumnInfo(SortFilterRecord.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            SortFilterRecord object = (SortFilterRecord)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm's file is only recorded in the cache
                    // with its own row index; none of its columns are written.
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                } else {
                    long rowIndex = -1L;
                    String primaryKeyValue = object.getId();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }

                    // Row lookup and creation work exactly as in insert: a missing id or a null id
                    // leads to a new row.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    } else {
                        Table.R(primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    String realmGet$name = object.getName();
                    // As in insert, null strings are skipped here, so a reused row keeps its
                    // earlier values in those columns.
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    }

                    String realmGet$artistName = object.getArtistName();
                    if (realmGet$artistName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
                    AlbumDetailCache albumObj = object.getAlbum();
                    if (albumObj != null) {
                        Long cacheFieldalbum = (Long)cache.get(albumObj);
                        if (cacheFieldalbum == null) {
                            cacheFieldalbum = AlbumRealmProxy.insert(realm, albumObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheFieldalbum, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory2(), false);
                    String realmGet$sortIndex = object.getSortIndex2();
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

                    Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
                    String realmGet$artistSortIndex = object.getArtistSortIndex();
                    if (realmGet$artistSortIndex != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
                    }

                    String realmGet$artistSortName = object.getArtistSortName();
                    if (realmGet$artistSortName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
                    }
                }
            }
        }

    }

    /**
     * Like insert, but every column is written, with nulls clearing their columns and a null album
     * clearing the link, so the row ends up matching the source. With a row holding name "A" and a
     * source whose name is null, insert keeps "A" while this method stores null.
     */
    public static long insertOrUpdate(Realm realm, SortFilterRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        } else {
            Table table = realm.getTable(SortFilterRecord.class);
            long tableNativePtr = table.getNativePtr();
            SortFilterRecordColumnInfo columnInfo = (SortFilterRecordColumnInfo)realm.getSchema().getColumnInfo(SortFilterRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            String primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // A found row is reused as it is and then overwritten column by column below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                // A null string becomes a null in the column, which is how the update replaces a
                // previously stored value.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            String realmGet$artistName = object.getArtistName();
            if (realmGet$artistName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
            AlbumDetailCache albumObj = object.getAlbum();
            if (albumObj != null) {
                Long cacheFieldalbum = (Long)cache.get(albumObj);
                if (cacheFieldalbum == null) {
                    // The nested album goes through AlbumRealmProxy.insertOrUpdate, so it too is
                    // overwritten rather than only inserted.
                    cacheFieldalbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheFieldalbum, false);
            } else {
                // A null album clears the link, where insert would leave the old link in place.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory2(), false);
            String realmGet$sortIndex = object.getSortIndex2();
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

            Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
            String realmGet$artistSortIndex = object.getArtistSortIndex();
            if (realmGet$artistSortIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
            }

            String realmGet$artistSortName = object.getArtistSortName();
            if (realmGet$artistSortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * Bulk form of insertOrUpdate with the same overwrite-everything rules. The setup is done once
     * outside the loop, and a source repeated in the iterator is written only once because of the
     * cache check.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SortFilterRecord.class);
        long tableNativePtr = table.getNativePtr();
        SortFilterRecordColumnInfo columnInfo = (SortFilterRecordColumnInfo)realm.getSchema().getColumnInfo(SortFilterRecord.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            SortFilterRecord object = (SortFilterRecord)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm's file is only recorded in the cache; none
                    // of its columns are written.
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                } else {
                    long rowIndex = -1L;
                    String primaryKeyValue = object.getId();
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

                    String realmGet$artistName = object.getArtistName();
                    if (realmGet$artistName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, rowIndex, realmGet$artistName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
                    AlbumDetailCache albumObj = object.getAlbum();
                    if (albumObj != null) {
                        Long cacheFieldalbum = (Long)cache.get(albumObj);
                        if (cacheFieldalbum == null) {
                            cacheFieldalbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheFieldalbum, false);
                    } else {
                        // Clearing the link on a null album keeps the bulk path consistent with
                        // single-object insertOrUpdate.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory2(), false);
                    String realmGet$sortIndex = object.getSortIndex2();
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

                    Table.nativeSetLong(tableNativePtr, columnInfo.artistSortCategoryIndex, rowIndex, object.getArtistSortCategory(), false);
                    String realmGet$artistSortIndex = object.getArtistSortIndex();
                    if (realmGet$artistSortIndex != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, realmGet$artistSortIndex, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.artistSortIndexIndex, rowIndex, false);
                    }

                    String realmGet$artistSortName = object.getArtistSortName();
                    if (realmGet$artistSortName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, realmGet$artistSortName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.artistSortNameIndex, rowIndex, false);
                    }
                }
            }
        }

    }

    /**
     * Returns an unmanaged SortFilterRecord with every field copied, or null when the input is
     * null or currentDepth exceeds maxDepth. The album is copied at currentDepth + 1, so with
     * maxDepth 0 the copy has a null album and with maxDepth 1 it holds a copied album.
     */
    public static SortFilterRecord createDetachedCopy(SortFilterRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            SortFilterRecord unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SortFilterRecord();
                // The depth at which the copy was first made is stored with it, so a later visit
                // can tell whether it now has more depth left to fill the album in.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse an existing copy; only refresh it when reached at a shallower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SortFilterRecord)cachedObject.object;
                }

                unmanagedObject = (SortFilterRecord)cachedObject.object;
                // Lowering minDepth means later visits at this depth or deeper reuse the copy. The
                // fields are then refilled below with one more level available: a copy first made
                // at depth 2 with maxDepth 2 has a null album, and a later visit at depth 1 fills
                // it in.
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).getProxyState().getRealm();
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setName(realmObject.getName());
            unmanagedObject.setArtistName(realmObject.getArtistName());
            unmanagedObject.setDownloadedAt(realmObject.getDownloadedAt());
            // The same depth cache is passed on, so an album reached through several records
            // becomes one shared unmanaged copy.
            unmanagedObject.setAlbum(AlbumRealmProxy.createDetachedCopy(realmObject.getAlbum(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setTrackCount(realmObject.getTrackCount());
            unmanagedObject.setSortCategory(realmObject.getSortCategory2());
            unmanagedObject.setSortIndex(realmObject.getSortIndex2());
            unmanagedObject.setSortName2(realmObject.getSortName());
            unmanagedObject.setFilterName2(realmObject.getFilterName());
            unmanagedObject.setArtistSortCategory(realmObject.getArtistSortCategory());
            unmanagedObject.setArtistSortIndex(realmObject.getArtistSortIndex());
            unmanagedObject.setArtistSortName(realmObject.getArtistSortName());
            return unmanagedObject;
        }

        return null;
    }

    /**
     * Sets the shared context to this realm and row with the SortFilterRecord column info and an
     * empty exclude list, constructs the proxy, then clears the context so the next proxy built
     * does not pick up this row.
     */
    public static DownloadedAlbumRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.RealmContextHolder.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SortFilterRecord.class), false, Collections.emptyList());
        DownloadedAlbumRealmProxy obj = new DownloadedAlbumRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes every column of newObject onto the existing row through a builder and returns
     * realmObject, the proxy that copyOrUpdate bound to that row, not newObject. A null album
     * clears the link; a cached album is reused; otherwise the album is copied or updated first.
     */
    public static SortFilterRecord updateFromModel(Realm realm, SortFilterRecordColumnInfo columnInfo, SortFilterRecord realmObject, SortFilterRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SortFilterRecord realmObjectSource2 = newObject;
        Table table = realm.getTable(SortFilterRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idIndex, realmObjectSource2.getId());
        builder.h1(columnInfo.nameIndex, realmObjectSource2.getName());
        builder.h1(columnInfo.artistNameIndex, realmObjectSource2.getArtistName());
        builder.V0(columnInfo.downloadedAtIndex, realmObjectSource2.getDownloadedAt());
        AlbumDetailCache albumObj2 = realmObjectSource2.getAlbum();
        if (albumObj2 == null) {
            builder.b1(columnInfo.albumIndex);
        } else {
            AlbumDetailCache cachedit$album = (AlbumDetailCache)cache.get(albumObj2);
            if (cachedit$album != null) {
                builder.d1(columnInfo.albumIndex, cachedit$album);
            } else {
                // update is passed as true because this method is reached only in update mode, so
                // the nested album is updated as well.
                builder.d1(columnInfo.albumIndex, AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.AlbumColumnInfo)realm.getSchema().getColumnInfo(AlbumDetailCache.class), albumObj2, true, cache, flags));
            }
        }

        builder.R0(columnInfo.trackCountIndex, realmObjectSource2.getTrackCount());
        builder.R0(columnInfo.sortCategoryIndex, realmObjectSource2.getSortCategory2());
        builder.h1(columnInfo.sortIndexIndex, realmObjectSource2.getSortIndex2());
        builder.h1(columnInfo.sortNameIndex, realmObjectSource2.getSortName());
        builder.h1(columnInfo.filterNameIndex, realmObjectSource2.getFilterName());
        builder.R0(columnInfo.artistSortCategoryIndex, realmObjectSource2.getArtistSortCategory());
        builder.h1(columnInfo.artistSortIndexIndex, realmObjectSource2.getArtistSortIndex());
        builder.h1(columnInfo.artistSortNameIndex, realmObjectSource2.getArtistSortName());
        builder.m1();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            Class otherClass = o.getClass();
            Class thisClass = DownloadedAlbumRealmProxy.class;
            if (thisClass != otherClass) {
                return false;
            } else {
                DownloadedAlbumRealmProxy aSortFilterRecord = (DownloadedAlbumRealmProxy)o;
                BaseRealm otherRealm = aSortFilterRecord.proxyState.getRealm();
                BaseRealm thisRealm = this.proxyState.getRealm();
                String otherPath = otherRealm.getPath();
                String thisPath = thisRealm.getPath();
                // Path comparison treats two null paths as a match and one null path as a
                // mismatch.
                if (otherPath != null) {
                    if (!otherPath.equals(thisPath)) {
                        return false;
                    }
                } else if (thisPath != null) {
                    return false;
                }

                // Both the realm version and the shared realm's version ID must match, so proxies
                // taken at different versions differ even when they point at the same row.
                if (otherRealm.getVersion() != thisRealm.getVersion()) {
                    return false;
                } else if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                    return false;
                } else {
                    // Table names go through the same null-safe comparison as the paths before the
                    // row indexes are compared.
                    String tableName = this.proxyState.getRow().getTable().t();
                    String otherTableName = aSortFilterRecord.proxyState.getRow().getTable().t();
                    if (tableName != null) {
                        if (!tableName.equals(otherTableName)) {
                            return false;
                        }
                    } else if (otherTableName != null) {
                        return false;
                    }

                    if (this.proxyState.getRow().getIndex() != aSortFilterRecord.proxyState.getRow().getIndex()) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row index, all of which equals requires to match, so equal
        // proxies always hash alike; the version is left out. With a null path, a null table name
        // and row 5 the result is 31 × (31 × (31 × 17)) + 5 = 506452.
        String realmName = this.proxyState.getRealm().getPath();
        String tableName = this.proxyState.getRow().getTable().t();
        long rowIndex = this.proxyState.getRow().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // Folds the high 32 bits of the row index into the low ones before narrowing: row 5
        // contributes 5, and row 4294967296 becomes 4294967297, which narrows to 1.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // The validity check runs first so that the getters, which throw on an invalid object, are
        // never reached for one.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("DownloadedAlbum = proxy[");
            stringBuilder.append("{id:");
            // Nullable string fields are printed as "null" when empty, and each field is wrapped
            // in braces and separated by commas.
            stringBuilder.append(this.getId() != null?this.getId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.getName() != null?this.getName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{artistName:");
            stringBuilder.append(this.getArtistName() != null?this.getArtistName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{downloadedAt:");
            stringBuilder.append(this.getDownloadedAt());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{album:");
            // The album is shown only as the word "Album" or "null", so printing a record never
            // renders the linked row's contents.
            stringBuilder.append(this.getAlbum() != null?"Album":"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{trackCount:");
            stringBuilder.append(this.getTrackCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sortCategory:");
            stringBuilder.append(this.getSortCategory2());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sortIndex:");
            // Non-nullable string fields are appended without a null check.
            stringBuilder.append(this.getSortIndex2());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sortName:");
            stringBuilder.append(this.getSortName());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{filterName:");
            stringBuilder.append(this.getFilterName());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{artistSortCategory:");
            stringBuilder.append(this.getArtistSortCategory());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{artistSortIndex:");
            stringBuilder.append(this.getArtistSortIndex());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{artistSortName:");
            stringBuilder.append(this.getArtistSortName());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}

/*
 * Maps a download-queue entity onto one row of the PendingDownload table. PendingDownloadProxy
 * reads and writes that row through the column keys in PendingDownloadColumnInfo and the realm and
 * row held in proxyState. The static methods move unmanaged DownloadTarget graphs into the realm
 * (copyOrUpdate, copy, update, insert, insertOrUpdate) and back out (createDetachedCopy),
 * recursing into five linked objects through their own proxies. Each walk shares an identity cache
 * so repeated or cyclic objects are handled once. newProxyInstance and copyOrUpdate set a
 * thread-local object context before constructing a proxy, and Vb reads the realm, row and column
 * info from that context.
 */
package app.realm;

import app.album.detail.cache.AlbumAppearedPlaylistsCache;
import app.album.detail.cache.AlbumDetailCache;
import app.download.model.DownloadTarget;
import app.playback.track.PlaybackTrack;
import app.playlist.model.Playlist;
import app.playlist.model.PlaylistDetail;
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

/**
 * A managed DownloadTarget whose accessors work on a stored row rather than on Java fields;
 * columnInfo and proxyState start null and are filled by Vb, so every accessor depends on Vb
 * having run first.
 */
@SuppressWarnings("all")
public class PendingDownloadProxy extends DownloadTarget
        implements RealmObjectProxy, PendingDownloadRealmProxyInterface {

    /**
     * Holds the column key of each of the ten PendingDownload properties, so accessors can address
     * a column by key instead of by name.
     */
    public static final class PendingDownloadColumnInfo extends ColumnInfo {
        public long idIndex;
        public long contentIdIndex;
        public long contentTypeNameIndex;
        public long trackIndex;
        public long albumIndex;
        public long albumDetailIndex;
        public long playlistIndex;
        public long myPlaylistIndex;
        public long isAbortedIndex;
        public long createdAtIndex;

        public PendingDownloadColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Each key below is the value addColumnDetails returns for that property name, looked
            // up against this object schema; the two name arguments are identical for every
            // property.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PendingDownload");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.contentIdIndex = addColumnDetails("contentId", "contentId", objectSchemaInfo);
            this.contentTypeNameIndex = addColumnDetails("contentTypeName", "contentTypeName", objectSchemaInfo);
            this.trackIndex = addColumnDetails("track", "track", objectSchemaInfo);
            this.albumIndex = addColumnDetails("album", "album", objectSchemaInfo);
            this.albumDetailIndex = addColumnDetails("albumDetail", "albumDetail", objectSchemaInfo);
            this.playlistIndex = addColumnDetails("playlist", "playlist", objectSchemaInfo);
            this.myPlaylistIndex = addColumnDetails("myPlaylist", "myPlaylist", objectSchemaInfo);
            this.isAbortedIndex = addColumnDetails("isAborted", "isAborted", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src; both must be PendingDownloadColumnInfo
         * or the casts throw ClassCastException, and a column added to the class must also be
         * added here or it keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final PendingDownloadColumnInfo src2 = (PendingDownloadColumnInfo) src;
            final PendingDownloadColumnInfo dst2 = (PendingDownloadColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.contentIdIndex = src2.contentIdIndex;
            dst2.contentTypeNameIndex = src2.contentTypeNameIndex;
            dst2.trackIndex = src2.trackIndex;
            dst2.albumIndex = src2.albumIndex;
            dst2.albumDetailIndex = src2.albumDetailIndex;
            dst2.playlistIndex = src2.playlistIndex;
            dst2.myPlaylistIndex = src2.myPlaylistIndex;
            dst2.isAbortedIndex = src2.isAbortedIndex;
            dst2.createdAtIndex = src2.createdAtIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

    /**
     * Column keys for the realm this proxy is bound to, taken from the object context in Vb.
     */
    public PendingDownloadColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; the accessors, equals and hashCode all
     * go through it.
     */
    public ProxyState<DownloadTarget> proxyState;

    /**
     * Depends on proxyState already being set through Vb when this body runs; marking construction
     * finished moves every setter from its construction branch to its normal branch.
     */
    public PendingDownloadProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the object context prepared by the Realm.
    @Override
    public void Vb() {
        // Binds only once: a proxy that already has state keeps its first realm and row.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must set it on the same thread just before
        // constructing the proxy, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PendingDownloadColumnInfo) context.getColumnInfo();
        // The new state has to carry the realm, row, default-value flag and excluded fields before
        // any setter runs, because the construction branches of the setters read these.
        proxyState = new ProxyState<DownloadTarget>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid and then reads the id string from the row; the id is
     * the primary key.
     */
    @SuppressWarnings("cast")
    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can be given only while the row is being built; after construction every
     * call throws, even when the value is unchanged.
     */
    @Override
    public void setId6(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key is written when the row is created
            return;
        }
        // The realm check runs before the refusal, so the exception thrown depends on whether the
        // realm is still valid.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the contentId string stored in the row, after the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String getContentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIdIndex);
    }

    /**
     * Null is rejected in both branches, so contentId can never be set to null through this
     * setter.
     */
    @Override
    public void setContentId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, a value given during construction is dropped and
            // the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
            }
            // Writes through the row's table, keyed by this column and the row's own object key,
            // because the proxy is still under construction.
            row.getTable().P(columnInfo.contentIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm must be valid before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contentIdIndex, value);
    }

    /**
     * Returns the contentTypeName string stored in the row, after the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String getContentTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTypeNameIndex);
    }

    /**
     * Same steps and null rule as setContentId, applied to the contentTypeName column.
     */
    @Override
    public void setContentTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentTypeName' to null.");
            }
            row.getTable().P(columnInfo.contentTypeNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contentTypeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contentTypeNameIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise it returns a managed PlaybackTrack for the linked
     * object key, built with no excluded fields.
     */
    @SuppressWarnings("cast")
    @Override
    public PlaybackTrack getTrack() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first, because getLink is only meaningful for a link that is
        // set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PlaybackTrack.class, proxyState.getRow$realm().getLink(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two branches: during construction the value may be copied in first and is linked through the
     * table; afterwards the link is set on the row directly.
     */
    @Override
    public void setTrack3(PlaybackTrack value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted or when "track"
            // is in the excluded field names.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("track")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.P0(value);
            }

            // A null value clears the link rather than storing anything.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackIndex);
                return;
            }
            // The link target is identified by the object key in its own proxy state, obtained
            // through Q8, so value must be a RealmObjectProxy at this point.
            proxyState.checkValidObject(value);
            row.getTable().M(columnInfo.trackIndex, row.getObjectKey(), ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction there is no copy step, so a value passed here must already be a
        // proxy, or the cast fails.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trackIndex, ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise it returns a managed AlbumDetailCache for the
     * linked object key.
     */
    @SuppressWarnings("cast")
    @Override
    public AlbumDetailCache getAlbum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.albumIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AlbumDetailCache.class, proxyState.getRow$realm().getLink(columnInfo.albumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setTrack3, applied to the album column; during construction it is skipped when
     * "album" is excluded.
     */
    @Override
    public void setAlbum(AlbumDetailCache value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("album")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.P0(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.albumIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().M(columnInfo.albumIndex, row.getObjectKey(), ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.albumIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.albumIndex, ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise it returns a managed AlbumAppearedPlaylistsCache
     * for the linked object key.
     */
    @SuppressWarnings("cast")
    @Override
    public AlbumAppearedPlaylistsCache getAlbumDetail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.albumDetailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AlbumAppearedPlaylistsCache.class, proxyState.getRow$realm().getLink(columnInfo.albumDetailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setTrack3, applied to the albumDetail column; during construction it is
     * skipped when "albumDetail" is excluded.
     */
    @Override
    public void setAlbumDetail(AlbumAppearedPlaylistsCache value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("albumDetail")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.P0(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.albumDetailIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().M(columnInfo.albumDetailIndex, row.getObjectKey(), ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.albumDetailIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.albumDetailIndex, ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise it returns a managed Playlist for the linked
     * object key.
     */
    @SuppressWarnings("cast")
    @Override
    public Playlist getPlaylist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playlistIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Playlist.class, proxyState.getRow$realm().getLink(columnInfo.playlistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setTrack3, applied to the playlist column; during construction it is skipped
     * when "playlist" is excluded.
     */
    @Override
    public void setPlaylist(Playlist value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("playlist")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.P0(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playlistIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().M(columnInfo.playlistIndex, row.getObjectKey(), ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playlistIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.playlistIndex, ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise it returns a managed PlaylistDetail for the linked
     * object key.
     */
    @SuppressWarnings("cast")
    @Override
    public PlaylistDetail getMyPlaylist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.myPlaylistIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PlaylistDetail.class, proxyState.getRow$realm().getLink(columnInfo.myPlaylistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as setTrack3, applied to the myPlaylist column; during construction it is skipped
     * when "myPlaylist" is excluded.
     */
    @Override
    public void setMyPlaylist(PlaylistDetail value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("myPlaylist")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.P0(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.myPlaylistIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().M(columnInfo.myPlaylistIndex, row.getObjectKey(), ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.myPlaylistIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.myPlaylistIndex, ((RealmObjectProxy) value).Q8().getRow$realm().getObjectKey());
    }

    /**
     * Reads the boolean column after the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean isAborted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAbortedIndex);
    }

    /**
     * The value is primitive, so there is no null case; during construction the value is dropped
     * unless defaults are accepted.
     */
    @Override
    public void setIsAborted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().K(columnInfo.isAbortedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAbortedIndex, value);
    }

    /**
     * Reads the createdAt column as a long after the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public long getCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtIndex);
    }

    /**
     * Same two-branch pattern as setIsAborted, applied to the long createdAt column.
     */
    @Override
    public void setCreatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().N(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtIndex, value);
    }

    /**
     * Returns the schema built once at class load; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Describes the PendingDownload table: three string properties, five object links and two
     * scalar properties; the link targets are named Track, Album, AlbumDetail, Playlist and
     * MyPlaylist.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "PendingDownload", false, 10, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "contentId", RealmFieldType.STRING, false, false, true);
        builder.b("", "contentTypeName", RealmFieldType.STRING, false, false, true);
        builder.a("", "track", RealmFieldType.OBJECT, "Track");
        builder.a("", "album", RealmFieldType.OBJECT, "Album");
        builder.a("", "albumDetail", RealmFieldType.OBJECT, "AlbumDetail");
        builder.a("", "playlist", RealmFieldType.OBJECT, "Playlist");
        builder.a("", "myPlaylist", RealmFieldType.OBJECT, "MyPlaylist");
        builder.b("", "isAborted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Each call returns a new set of column keys resolved against the given schema.
     */
    public static PendingDownloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingDownloadColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed DownloadTarget for object: the object itself when it already belongs to
     * this realm, an earlier copy from cache, an updated existing row when update is true and the
     * id matches, or a new copy otherwise.
     */
    public static DownloadTarget copyOrUpdate(Realm realm, PendingDownloadColumnInfo columnInfo, DownloadTarget object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            if (((RealmObjectProxy) object).Q8().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).Q8().getRealm$realm();
                // A managed object from a realm on another thread is refused before any other
                // check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file means the object is already managed here, so it is returned
                // unchanged with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree, so an object
        // reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DownloadTarget) cachedRealmObject;
        }

        PendingDownloadProxy realmObject = null;
        boolean canUpdate = update;
        // Update mode first looks for an existing row with the same id; a lookup result of -1
        // means none, and the call falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(DownloadTarget.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.i(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound through the thread-local context, so the proxy built
                    // next attaches to that row.
                    objectContext.set(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PendingDownloadProxy();
                    // The proxy is cached before update runs, so a link cycle that leads back to
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        // Example: update is true but no row has id "a"; canUpdate becomes false and a new row is
        // created through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar values, then fills the five links, copying or
     * reusing each linked object.
     */
    public static DownloadTarget copy(Realm realm, PendingDownloadColumnInfo columnInfo, DownloadTarget newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when newObject was already copied in this call tree.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DownloadTarget) cachedRealmObject;
        }
        Table table = realm.getTable(DownloadTarget.class);
        // Only the id, the two strings and the two scalar columns go through the builder; the
        // links are set afterward on the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idIndex, newObject.getId());
        builder.h1(columnInfo.contentIdIndex, newObject.getContentId());
        builder.h1(columnInfo.contentTypeNameIndex, newObject.getContentTypeName());
        builder.z0(columnInfo.isAbortedIndex, newObject.isAborted());
        builder.V0(columnInfo.createdAtIndex, newObject.getCreatedAt());
        // The proxy is created from the row the builder returns, so it is bound before any link is
        // set.
        PendingDownloadProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
        // Cached before the links are copied, so a linked object that points back to newObject
        // gets this copy and the recursion ends.
        cache.put(newObject, realmObjectCopy);

        // Each link follows the same order: null clears the link, a cached copy is reused, and
        // otherwise the target's own proxy copies it with the same update flag and cache.
        PlaybackTrack trackObj = newObject.getTrack();
        if (trackObj == null) {
            // realmObjectCopy has finished construction, so this uses the setter's normal branch,
            // which takes the realm check and nullifies the link directly.
            realmObjectCopy.setTrack3(null);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                realmObjectCopy.setTrack3(cachetrack);
            } else {
                // The target's column info is fetched from the realm schema, because the
                // columnInfo passed in covers only PendingDownload.
                realmObjectCopy.setTrack3(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.getSchema().getColumnInfo(PlaybackTrack.class), trackObj, update, cache, flags));
            }
        }

        AlbumDetailCache albumObj = newObject.getAlbum();
        if (albumObj == null) {
            realmObjectCopy.setAlbum(null);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                realmObjectCopy.setAlbum(cachealbum);
            } else {
                realmObjectCopy.setAlbum(AlbumDetailCacheProxy.copyOrUpdate(realm, (AlbumDetailCacheProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(AlbumDetailCache.class), albumObj, update, cache, flags));
            }
        }

        AlbumAppearedPlaylistsCache albumDetailObj = newObject.getAlbumDetail();
        if (albumDetailObj == null) {
            realmObjectCopy.setAlbumDetail(null);
        } else {
            AlbumAppearedPlaylistsCache cachealbumDetail = (AlbumAppearedPlaylistsCache) cache.get(albumDetailObj);
            if (cachealbumDetail != null) {
                realmObjectCopy.setAlbumDetail(cachealbumDetail);
            } else {
                realmObjectCopy.setAlbumDetail(AlbumAppearedPlaylistsCacheProxy.copyOrUpdate(realm, (AlbumAppearedPlaylistsCacheProxy.AlbumAppearedPlaylistsCacheColumnInfo) realm.getSchema().getColumnInfo(AlbumAppearedPlaylistsCache.class), albumDetailObj, update, cache, flags));
            }
        }

        Playlist playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            realmObjectCopy.setPlaylist(null);
        } else {
            Playlist cacheplaylist = (Playlist) cache.get(playlistObj);
            if (cacheplaylist != null) {
                realmObjectCopy.setPlaylist(cacheplaylist);
            } else {
                realmObjectCopy.setPlaylist(PlaylistObjectProxy.copyOrUpdate(realm, (PlaylistObjectProxy.PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class), playlistObj, update, cache, flags));
            }
        }

        PlaylistDetail myPlaylistObj = newObject.getMyPlaylist();
        if (myPlaylistObj == null) {
            realmObjectCopy.setMyPlaylist(null);
        } else {
            PlaylistDetail cachemyPlaylist = (PlaylistDetail) cache.get(myPlaylistObj);
            if (cachemyPlaylist != null) {
                realmObjectCopy.setMyPlaylist(cachemyPlaylist);
            } else {
                realmObjectCopy.setMyPlaylist(PlaylistDetailProxy.copyOrUpdate(realm, (PlaylistDetailProxy.PlaylistDetailColumnInfo) realm.getSchema().getColumnInfo(PlaylistDetail.class), myPlaylistObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a proxy bound to an existing row; the context must be set before construction because
     * Vb reads the realm, row and column info from it.
     */
    public static PendingDownloadProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No fields are excluded and default values are not accepted, so construction-time setter
        // calls leave the row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DownloadTarget.class), false, Collections.<String>emptyList());
        PendingDownloadProxy proxy = new PendingDownloadProxy();
        // Clearing after construction keeps this row from being picked up by a later proxy on the
        // same thread.
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes object into the table and returns its row key; a new row is created only when no row
     * already has the id.
     */
    public static long insert(Realm realm, DownloadTarget object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy already in this realm file is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).Q8().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).Q8().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DownloadTarget.class);
        long tableNativePtr = table.getNativePtr();
        PendingDownloadColumnInfo columnInfo = (PendingDownloadColumnInfo) realm.getSchema().getColumnInfo(DownloadTarget.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When a row with this id exists, the code goes on to Table.R with the id and does not
        // create a second row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // Recorded before the links are written, so a linked object that links back to object
        // finds this row key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$contentId = object.getContentId();
        // A null string is skipped and never written, so the column keeps whatever the new row was
        // created with.
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
        }
        String realmGet$contentTypeName = object.getContentTypeName();
        if (realmGet$contentTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeNameIndex, rowIndex, realmGet$contentTypeName, false);
        }

        // A null link is left untouched; a non-null one uses the cached row key, or the key from
        // inserting the linked object through its own proxy.
        PlaybackTrack trackObj = object.getTrack();
        if (trackObj != null) {
            Long cacheTrack = cache.get(trackObj);
            if (cacheTrack == null) {
                cacheTrack = TrackRealmProxy.insert(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
        }

        AlbumDetailCache albumObj = object.getAlbum();
        if (albumObj != null) {
            Long cacheAlbum = cache.get(albumObj);
            if (cacheAlbum == null) {
                cacheAlbum = AlbumDetailCacheProxy.insert(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
        }

        AlbumAppearedPlaylistsCache albumDetailObj = object.getAlbumDetail();
        if (albumDetailObj != null) {
            Long cacheAlbumDetail = cache.get(albumDetailObj);
            if (cacheAlbumDetail == null) {
                cacheAlbumDetail = AlbumAppearedPlaylistsCacheProxy.insert(realm, albumDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheAlbumDetail, false);
        }

        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cachePlaylist = cache.get(playlistObj);
            if (cachePlaylist == null) {
                cachePlaylist = PlaylistObjectProxy.insert(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
        }

        PlaylistDetail myPlaylistObj = object.getMyPlaylist();
        if (myPlaylistObj != null) {
            Long cacheMyPlaylist = cache.get(myPlaylistObj);
            if (cacheMyPlaylist == null) {
                cacheMyPlaylist = PlaylistDetailProxy.insert(realm, myPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cacheMyPlaylist, false);
        }
        // The boolean and long columns are always written, since primitives have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbortedIndex, rowIndex, object.isAborted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column keys and primary-key column are read once and reused
     * for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DownloadTarget.class);
        long tableNativePtr = table.getNativePtr();
        PendingDownloadColumnInfo columnInfo = (PendingDownloadColumnInfo) realm.getSchema().getColumnInfo(DownloadTarget.class);
        long pkColumnIndex = columnInfo.idIndex;
        DownloadTarget object = null;
        while (objects.hasNext()) {
            object = (DownloadTarget) objects.next();
            // Objects already in the cache were written earlier, either as an earlier element or
            // as a link target, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy) object).Q8().getRealm$realm();
                    // A proxy already in this realm file only has its existing row key recorded,
                    // and the loop moves to the next element.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).Q8().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each element takes the same steps as single-object insert, with the
                // same null-id and existing-row handling.
                String primaryKeyValue = object.getId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$contentId = object.getContentId();
                if (realmGet$contentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
                }
                String realmGet$contentTypeName = object.getContentTypeName();
                if (realmGet$contentTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTypeNameIndex, rowIndex, realmGet$contentTypeName, false);
                }

                PlaybackTrack trackObj = object.getTrack();
                if (trackObj != null) {
                    Long cacheTrack = cache.get(trackObj);
                    if (cacheTrack == null) {
                        cacheTrack = TrackRealmProxy.insert(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
                }

                AlbumDetailCache albumObj = object.getAlbum();
                if (albumObj != null) {
                    Long cacheAlbum = cache.get(albumObj);
                    if (cacheAlbum == null) {
                        cacheAlbum = AlbumDetailCacheProxy.insert(realm, albumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
                }

                AlbumAppearedPlaylistsCache albumDetailObj = object.getAlbumDetail();
                if (albumDetailObj != null) {
                    Long cacheAlbumDetail = cache.get(albumDetailObj);
                    if (cacheAlbumDetail == null) {
                        cacheAlbumDetail = AlbumAppearedPlaylistsCacheProxy.insert(realm, albumDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheAlbumDetail, false);
                }

                Playlist playlistObj = object.getPlaylist();
                if (playlistObj != null) {
                    Long cachePlaylist = cache.get(playlistObj);
                    if (cachePlaylist == null) {
                        cachePlaylist = PlaylistObjectProxy.insert(realm, playlistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
                }

                PlaylistDetail myPlaylistObj = object.getMyPlaylist();
                if (myPlaylistObj != null) {
                    Long cacheMyPlaylist = cache.get(myPlaylistObj);
                    if (cacheMyPlaylist == null) {
                        cacheMyPlaylist = PlaylistDetailProxy.insert(realm, myPlaylistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cacheMyPlaylist, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbortedIndex, rowIndex, object.isAborted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is rewritten,
     * so nulls and empty links in object overwrite older values.
     */
    public static long insertOrUpdate(Realm realm, DownloadTarget object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).Q8().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).Q8().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DownloadTarget.class);
        long tableNativePtr = table.getNativePtr();
        PendingDownloadColumnInfo columnInfo = (PendingDownloadColumnInfo) realm.getSchema().getColumnInfo(DownloadTarget.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row is reused without any further call, and its columns are
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$contentId = object.getContentId();
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIdIndex, rowIndex, false);
        }
        String realmGet$contentTypeName = object.getContentTypeName();
        if (realmGet$contentTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeNameIndex, rowIndex, realmGet$contentTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeNameIndex, rowIndex, false);
        }

        PlaybackTrack trackObj = object.getTrack();
        if (trackObj != null) {
            Long cacheTrack = cache.get(trackObj);
            if (cacheTrack == null) {
                // Linked objects go through the target's insertOrUpdate, so their existing rows
                // are updated as well.
                cacheTrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }

        AlbumDetailCache albumObj = object.getAlbum();
        if (albumObj != null) {
            Long cacheAlbum = cache.get(albumObj);
            if (cacheAlbum == null) {
                cacheAlbum = AlbumDetailCacheProxy.insertOrUpdate(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
        }

        AlbumAppearedPlaylistsCache albumDetailObj = object.getAlbumDetail();
        if (albumDetailObj != null) {
            Long cacheAlbumDetail = cache.get(albumDetailObj);
            if (cacheAlbumDetail == null) {
                cacheAlbumDetail = AlbumAppearedPlaylistsCacheProxy.insertOrUpdate(realm, albumDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheAlbumDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex);
        }

        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cachePlaylist = cache.get(playlistObj);
            if (cachePlaylist == null) {
                cachePlaylist = PlaylistObjectProxy.insertOrUpdate(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
        }

        PlaylistDetail myPlaylistObj = object.getMyPlaylist();
        if (myPlaylistObj != null) {
            Long cacheMyPlaylist = cache.get(myPlaylistObj);
            if (cacheMyPlaylist == null) {
                cacheMyPlaylist = PlaylistDetailProxy.insertOrUpdate(realm, myPlaylistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cacheMyPlaylist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbortedIndex, rowIndex, object.isAborted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping of cached objects and of proxies already
     * in this realm file as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DownloadTarget.class);
        long tableNativePtr = table.getNativePtr();
        PendingDownloadColumnInfo columnInfo = (PendingDownloadColumnInfo) realm.getSchema().getColumnInfo(DownloadTarget.class);
        long pkColumnIndex = columnInfo.idIndex;
        DownloadTarget object = null;
        while (objects.hasNext()) {
            object = (DownloadTarget) objects.next();
            // Duplicate elements in the iterator are written only once, because the first write
            // records them in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy) object).Q8().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).Q8().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each element is then written with the same lookup, null overwriting and link
                // clearing as single-object insertOrUpdate.
                String primaryKeyValue = object.getId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$contentId = object.getContentId();
                if (realmGet$contentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIdIndex, rowIndex, false);
                }
                String realmGet$contentTypeName = object.getContentTypeName();
                if (realmGet$contentTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTypeNameIndex, rowIndex, realmGet$contentTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeNameIndex, rowIndex, false);
                }

                PlaybackTrack trackObj = object.getTrack();
                if (trackObj != null) {
                    Long cacheTrack = cache.get(trackObj);
                    if (cacheTrack == null) {
                        cacheTrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
                }

                AlbumDetailCache albumObj = object.getAlbum();
                if (albumObj != null) {
                    Long cacheAlbum = cache.get(albumObj);
                    if (cacheAlbum == null) {
                        cacheAlbum = AlbumDetailCacheProxy.insertOrUpdate(realm, albumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
                }

                AlbumAppearedPlaylistsCache albumDetailObj = object.getAlbumDetail();
                if (albumDetailObj != null) {
                    Long cacheAlbumDetail = cache.get(albumDetailObj);
                    if (cacheAlbumDetail == null) {
                        cacheAlbumDetail = AlbumAppearedPlaylistsCacheProxy.insertOrUpdate(realm, albumDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheAlbumDetail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex);
                }

                Playlist playlistObj = object.getPlaylist();
                if (playlistObj != null) {
                    Long cachePlaylist = cache.get(playlistObj);
                    if (cachePlaylist == null) {
                        cachePlaylist = PlaylistObjectProxy.insertOrUpdate(realm, playlistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
                }

                PlaylistDetail myPlaylistObj = object.getMyPlaylist();
                if (myPlaylistObj != null) {
                    Long cacheMyPlaylist = cache.get(myPlaylistObj);
                    if (cacheMyPlaylist == null) {
                        cacheMyPlaylist = PlaylistDetailProxy.insertOrUpdate(realm, myPlaylistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex, cacheMyPlaylist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.myPlaylistIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbortedIndex, rowIndex, object.isAborted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain DownloadTarget, following links up to maxDepth levels
     * deep; links past that depth come back null.
     */
    public static DownloadTarget createDetachedCopy(DownloadTarget realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 the root is copied at depth 0 and its links at depth 1, but
        // their links at depth 2 exceed maxDepth and are returned as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DownloadTarget unmanagedObject;
        // On first sight the empty copy is cached with its depth before its fields are filled, so
        // a cycle that reaches it again returns this copy.
        if (cachedObject == null) {
            unmanagedObject = new DownloadTarget();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is complete enough and is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DownloadTarget)cachedObject.object;
            }
            // Reached again at a shallower depth: the same copy is refilled with the new depth, so
            // links that were cut off earlier get copied this time.
            unmanagedObject = (DownloadTarget)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().getRealm$realm();
        // setId6 is called on a plain DownloadTarget, so the primary-key refusal in this proxy's
        // setter does not apply.
        unmanagedObject.setId6(realmObject.getId());
        unmanagedObject.setContentId(realmObject.getContentId());
        unmanagedObject.setContentTypeName(realmObject.getContentTypeName());

        // Deep copy of track
        unmanagedObject.setTrack3(TrackRealmProxy.createDetachedCopy(realmObject.getTrack(), currentDepth + 1, maxDepth, cache));

        // Deep copy of album
        unmanagedObject.setAlbum(AlbumDetailCacheProxy.createDetachedCopy(realmObject.getAlbum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of albumDetail
        unmanagedObject.setAlbumDetail(AlbumAppearedPlaylistsCacheProxy.createDetachedCopy(realmObject.getAlbumDetail(), currentDepth + 1, maxDepth, cache));

        // Deep copy of playlist
        unmanagedObject.setPlaylist(PlaylistObjectProxy.createDetachedCopy(realmObject.getPlaylist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of myPlaylist
        unmanagedObject.setMyPlaylist(PlaylistDetailProxy.createDetachedCopy(realmObject.getMyPlaylist(), currentDepth + 1, maxDepth, cache));
        // The scalar columns are copied last, after the links.
        unmanagedObject.setIsAborted(realmObject.isAborted());
        unmanagedObject.setCreatedAt(realmObject.getCreatedAt());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row behind realmObject with newObject's values and
     * returns realmObject itself.
     */
    public static DownloadTarget update(Realm realm, PendingDownloadColumnInfo columnInfo, DownloadTarget realmObject, DownloadTarget newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DownloadTarget.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written again together with the other columns, with the same value the row was
        // found by in copyOrUpdate.
        builder.h1(columnInfo.idIndex, newObject.getId());
        builder.h1(columnInfo.contentIdIndex, newObject.getContentId());
        builder.h1(columnInfo.contentTypeNameIndex, newObject.getContentTypeName());

        PlaybackTrack trackObj = newObject.getTrack();
        if (trackObj == null) {
            // A null link goes to builder.b1 and a non-null one to builder.d1, so each of the five
            // link columns is set in every update.
            builder.b1(columnInfo.trackIndex);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                builder.d1(columnInfo.trackIndex, cachetrack);
            } else {
                // Unlike copy, linked objects are always copied with update set to true, so their
                // existing rows are updated too.
                builder.d1(columnInfo.trackIndex, TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.getSchema().getColumnInfo(PlaybackTrack.class), trackObj, true, cache, flags));
            }
        }

        AlbumDetailCache albumObj = newObject.getAlbum();
        if (albumObj == null) {
            builder.b1(columnInfo.albumIndex);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                builder.d1(columnInfo.albumIndex, cachealbum);
            } else {
                builder.d1(columnInfo.albumIndex, AlbumDetailCacheProxy.copyOrUpdate(realm, (AlbumDetailCacheProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(AlbumDetailCache.class), albumObj, true, cache, flags));
            }
        }

        AlbumAppearedPlaylistsCache albumDetailObj = newObject.getAlbumDetail();
        if (albumDetailObj == null) {
            builder.b1(columnInfo.albumDetailIndex);
        } else {
            AlbumAppearedPlaylistsCache cachealbumDetail = (AlbumAppearedPlaylistsCache) cache.get(albumDetailObj);
            if (cachealbumDetail != null) {
                builder.d1(columnInfo.albumDetailIndex, cachealbumDetail);
            } else {
                builder.d1(columnInfo.albumDetailIndex, AlbumAppearedPlaylistsCacheProxy.copyOrUpdate(realm, (AlbumAppearedPlaylistsCacheProxy.AlbumAppearedPlaylistsCacheColumnInfo) realm.getSchema().getColumnInfo(AlbumAppearedPlaylistsCache.class), albumDetailObj, true, cache, flags));
            }
        }

        Playlist playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            builder.b1(columnInfo.playlistIndex);
        } else {
            Playlist cacheplaylist = (Playlist) cache.get(playlistObj);
            if (cacheplaylist != null) {
                builder.d1(columnInfo.playlistIndex, cacheplaylist);
            } else {
                builder.d1(columnInfo.playlistIndex, PlaylistObjectProxy.copyOrUpdate(realm, (PlaylistObjectProxy.PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class), playlistObj, true, cache, flags));
            }
        }

        PlaylistDetail myPlaylistObj = newObject.getMyPlaylist();
        if (myPlaylistObj == null) {
            builder.b1(columnInfo.myPlaylistIndex);
        } else {
            PlaylistDetail cachemyPlaylist = (PlaylistDetail) cache.get(myPlaylistObj);
            if (cachemyPlaylist != null) {
                builder.d1(columnInfo.myPlaylistIndex, cachemyPlaylist);
            } else {
                builder.d1(columnInfo.myPlaylistIndex, PlaylistDetailProxy.copyOrUpdate(realm, (PlaylistDetailProxy.PlaylistDetailColumnInfo) realm.getSchema().getColumnInfo(PlaylistDetail.class), myPlaylistObj, true, cache, flags));
            }
        }

        // The scalar columns are added last; nothing is applied to the row until the call to
        // builder.m1 below.
        builder.z0(columnInfo.isAbortedIndex, newObject.isAborted());
        builder.V0(columnInfo.createdAtIndex, newObject.getCreatedAt());
        builder.m1();
        // No new proxy is made; the caller gets the same proxy that copyOrUpdate bound and cached.
        return realmObject;
    }

    /**
     * Lists every column in declaration order inside "PendingDownload = proxy[...]"; links show
     * only the target label or "null", so linked objects are not expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter runs, because each getter checks realm validity first.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingDownload = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentId:");
        stringBuilder.append(getContentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentTypeName:");
        stringBuilder.append(getContentTypeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        // Only whether the link is set is shown, so a cycle through links cannot make this method
        // recurse.
        stringBuilder.append(getTrack() != null ? "Track" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{album:");
        stringBuilder.append(getAlbum() != null ? "Album" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumDetail:");
        stringBuilder.append(getAlbumDetail() != null ? "AlbumDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlist:");
        stringBuilder.append(getPlaylist() != null ? "Playlist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myPlaylist:");
        stringBuilder.append(getMyPlaylist() != null ? "MyPlaylist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAborted:");
        stringBuilder.append(isAborted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state; the static methods call it on other objects to read their realm
     * and row object key.
     */
    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table string and the row key, the same parts that equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().t();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 0x100000002, 0x100000002 ^ 0x1 gives
        // 0x100000003, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same realm path, the same b0() result, the same
     * version ID, the same table string and the same row key, so they point at the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a subclass instance or a plain DownloadTarget is never
        // equal to this proxy.
        if (o == null || PendingDownloadProxy.class != o.getClass()) return false;

        PendingDownloadProxy aPendingDownload = (PendingDownloadProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPendingDownload.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths are equal only to each other; otherwise the paths are compared with
        // String.equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        // Proxies of the same row read at different realm versions are treated as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().t();
        String otherTableName = aPendingDownload.proxyState.getRow$realm().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after everything that places the row in a particular realm
        // and table.
        if (proxyState.getRow$realm().getObjectKey() != aPendingDownload.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

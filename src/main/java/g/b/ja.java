/*
 * Maps the NotDownloadedArtistAlbum model onto a Realm table named "NotDownloadedAlbum". The table
 * has six scalar columns (the string primary key id, contentId, isActive, offlinedAt, updatedAt
 * and artistId) and two object links, album and albumDetail. Static methods bring plain objects
 * into the database along two routes: copyOrUpdate, copy and update build rows through
 * OsObjectBuilder and return managed ja proxies, while insert, insertOrUpdate and their list forms
 * write columns directly through Table native calls and return row keys. copyOrUpdate, copy and
 * the insert methods put each object into a caller-supplied map before following its links, so an
 * object reached twice or through a cycle maps to one row; links are handed to r1 and n1 with that
 * same map. createDetachedCopy goes the other way and builds unmanaged objects down to a depth
 * limit, while the instance accessors read and write the bound row through proxyState, which Vb
 * fills in.
 */
package g.b;

import app.album.detail.cache.AlbumAppearedPlaylistsCache;
import app.album.detail.cache.AlbumDetailCache;
import app.offline.model.NotDownloadedArtistAlbum;
import app.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A managed proxy for one NotDownloadedArtistAlbum row: every getter and setter below is
 * overridden to go to the row held by proxyState instead of the inherited fields.
 */
public class ja extends NotDownloadedArtistAlbum implements RealmObjectProxy, ka {
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys used by every accessor; assigned in Vb from the context's c(), so accessors
     * depend on Vb having run first.
     */
    public NotDownloadedAlbumColumnInfo columnInfo;
    /**
     * Stays null until Vb runs; Vb uses that null as its only-once guard.
     */
    public ProxyState<NotDownloadedArtistAlbum> proxyState;

    /**
     * Holds the numeric column key of each of the eight fields, looked up by property name in the
     * "NotDownloadedAlbum" schema; the names used here must match those declared in
     * createExpectedObjectSchemaInfo, or the lookups will not find the columns.
     */
    public static final class NotDownloadedAlbumColumnInfo extends ColumnInfo {
        public long albumDetailIndex;
        public long albumIndex;
        public long artistIdIndex;
        public long contentIdIndex;
        public long idIndex;
        public long isActiveIndex;
        public long offlinedAtIndex;
        public long updatedAtIndex;

        public NotDownloadedAlbumColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 8 matches the eight a(...) lookups below and the eight properties in
            // the schema builder; adding a field means changing all three places together.
            super(8);
            // The lookup uses the table name "NotDownloadedAlbum", not the Java class name
            // NotDownloadedArtistAlbum.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NotDownloadedAlbum");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.contentIdIndex = a("contentId", "contentId", objectSchemaInfo);
            this.isActiveIndex = a("isActive", "isActive", objectSchemaInfo);
            this.offlinedAtIndex = a("offlinedAt", "offlinedAt", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.artistIdIndex = a("artistId", "artistId", objectSchemaInfo);
            this.albumIndex = a("album", "album", objectSchemaInfo);
            this.albumDetailIndex = a("albumDetail", "albumDetail", objectSchemaInfo);
        }

        /**
         * Copies all eight column keys from one column-info object into another of this same type;
         * both casts fail with ClassCastException if either argument is a different ColumnInfo
         * subclass, and a newly added key must also be copied here.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            NotDownloadedAlbumColumnInfo src = (NotDownloadedAlbumColumnInfo) rawSrc;
            NotDownloadedAlbumColumnInfo dst = (NotDownloadedAlbumColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.contentIdIndex = src.contentIdIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.offlinedAtIndex = src.offlinedAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.artistIdIndex = src.artistIdIndex;
            dst.albumIndex = src.albumIndex;
            dst.albumDetailIndex = src.albumDetailIndex;
        }
    }

    /**
     * Wraps an existing row in a new ja: the context is loaded with the realm, row and this
     * class's column info, the proxy is constructed, and then objectContext.a() is called, the
     * same g-then-a pairing that copyOrUpdate keeps with a finally block.
     */
    public static ja bindRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.T().g(NotDownloadedArtistAlbum.class), false, Collections.emptyList());
        ja obj = new ja();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed counterpart of object. It throws for a proxy whose realm's x differs from
     * this realm's x, and returns the object itself when it already belongs to a realm with the
     * same path. Otherwise a cached result is reused; when update is true and a row with the same
     * id exists, that row is overwritten by update, and in every other case a new row is made by
     * copy.
     */
    public static NotDownloadedArtistAlbum copyOrUpdate(Realm realm, NotDownloadedAlbumColumnInfo columnInfo, NotDownloadedArtistAlbum object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The throw branch at the end is taken only when object is a proxy, passes the ve check,
        // has a non-null realm, and that realm's x differs from this one's.
        if (!(object instanceof RealmObjectProxy) || RealmObject.ve(object) || ((RealmObjectProxy) object).Q8().f() == null || ((RealmObjectProxy) object).Q8().f().x == realm.x) {
            // An object already managed by a realm with the same path is returned unchanged, with
            // no copy and no cache entry.
            if (!(object instanceof RealmObjectProxy) || RealmObject.ve(object) || ((RealmObjectProxy) object).Q8().f() == null || !((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
                NotDownloadedArtistAlbum value;
                BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
                // Within one import the map holds the result for each source object, so the same
                // source object passed twice yields the same managed object.
                RealmObjectProxy cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    return (NotDownloadedArtistAlbum) cachedRealmObject;
                }
                ja realmObject = null;
                // The nested copy keeps the caller's update flag even when no row was found.
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.l1(NotDownloadedArtistAlbum.class);
                    long pkColumnKey = columnInfo.idIndex;
                    // The lookup uses the source object's id in the primary-key column; -1 means
                    // no row holds that id, which turns this call into a plain copy.
                    long rowIndex = table.i(pkColumnKey, object.realmGet$id());
                    if (rowIndex != -1) {
                        try {
                            objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                            realmObject = new ja();
                            // The proxy for the existing row is cached before update runs, so a
                            // link chain that leads back to this object resolves to this proxy
                            // instead of starting another update.
                            cache.put(object, realmObject);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        canUpdate = false;
                    }
                }
                // Example: with update true and id "a1" present, the existing row is rewritten;
                // with id "a1" absent, canUpdate is now false and copy inserts a new row.
                if (canUpdate) {
                    value = update(realm, columnInfo, realmObject, object, cache, flags);
                } else {
                    value = copy(realm, columnInfo, object, update, cache, flags);
                }
                return value;
            }
            return object;
        }
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    /**
     * Creates a new row from newObject's scalar fields and returns a proxy bound to it, then fills
     * the two links. A link that is null clears the column, a link already in the map reuses the
     * mapped object, and any other link is passed to r1 or n1 copyOrUpdate with the caller's
     * update flag.
     */
    public static NotDownloadedArtistAlbum copy(Realm realm, NotDownloadedAlbumColumnInfo columnInfo, NotDownloadedArtistAlbum newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second call for an object already copied in this import returns the earlier copy
        // instead of creating a duplicate row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (NotDownloadedArtistAlbum) realmObjectProxy;
        }
        Table table = realm.l1(NotDownloadedArtistAlbum.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h1(columnInfo.idIndex, newObject.realmGet$id());
        builder.h1(columnInfo.contentIdIndex, newObject.realmGet$contentId());
        builder.z0(columnInfo.isActiveIndex, Boolean.valueOf(newObject.realmGet$isActive()));
        builder.V0(columnInfo.offlinedAtIndex, Long.valueOf(newObject.realmGet$offlinedAt()));
        builder.V0(columnInfo.updatedAtIndex, Long.valueOf(newObject.realmGet$updatedAt()));
        builder.h1(columnInfo.artistIdIndex, newObject.realmGet$artistId());
        // builder.l1() produces the row holding the six scalar values; links are set afterwards
        // through the proxy's own setters.
        ja realmObjectCopy = bindRow(realm, builder.l1());
        // The map entry is made before the links are followed, so a link path that comes back to
        // newObject finds this copy and the recursion ends.
        cache.put(newObject, realmObjectCopy);
        AlbumDetailCache albumObj = newObject.realmGet$album();
        if (albumObj == null) {
            realmObjectCopy.realmSet$album(null);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                realmObjectCopy.realmSet$album(cachealbum);
            } else {
                // The column info passed down is looked up by AlbumDetailCache.class, so it must
                // be the column-info type that r1.copyOrUpdate expects for that model.
                realmObjectCopy.realmSet$album(r1.copyOrUpdate(realm, (app.realm.AlbumColumnInfo) realm.T().g(AlbumDetailCache.class), albumObj, update, cache, flags));
            }
        }
        AlbumAppearedPlaylistsCache albumDetailObj = newObject.realmGet$albumDetail();
        if (albumDetailObj == null) {
            realmObjectCopy.realmSet$albumDetail(null);
        } else {
            AlbumAppearedPlaylistsCache cachealbumDetail = (AlbumAppearedPlaylistsCache) cache.get(albumDetailObj);
            if (cachealbumDetail != null) {
                realmObjectCopy.realmSet$albumDetail(cachealbumDetail);
            } else {
                realmObjectCopy.realmSet$albumDetail(n1.copyOrUpdate(realm, (n1.AlbumDetailColumnInfo) realm.T().g(AlbumAppearedPlaylistsCache.class), albumDetailObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a row through direct Table calls and returns its row key. A proxy from a
     * realm with the same path is not written again; only its existing key is returned. Null
     * strings and null links are skipped rather than written, so an existing row keeps its old
     * values in those columns.
     */
    public static long insert(Realm realm, NotDownloadedArtistAlbum object, Map<RealmModel, Long> cache) {
        // This check is the opposite of the copy condition in copyOrUpdate: managed, with a
        // non-null realm, and the same path.
        if ((object instanceof RealmObjectProxy) && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).Q8().g().V();
        }
        long rowIndex;
        Table table = realm.l1(NotDownloadedArtistAlbum.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedAlbumColumnInfo columnInfo = (NotDownloadedAlbumColumnInfo) realm.T().g(NotDownloadedArtistAlbum.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // A null id skips the search and sets -1, so createRowWithPrimaryKey receives a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = -1;
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When a row with this id already exists, the key is handed to Table.R; if that call
            // returns, the writes below go into the existing row.
            Table.R(primaryKeyValue);
        }
        // The row key is recorded before any link is followed, so a link that points back here
        // reuses this key instead of inserting again.
        cache.put(object, Long.valueOf(rowIndex));
        // Unlike insertOrUpdate, a null contentId leaves the column as it is. Example: an existing
        // row with contentId "x" and a new object with null contentId keeps "x" here, but
        // insertOrUpdate would set the column to null.
        String realmGet$contentId = object.realmGet$contentId();
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, object.realmGet$offlinedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
        String realmGet$artistId = object.realmGet$artistId();
        if (realmGet$artistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
        }
        // A link target already in the map reuses its recorded row key; otherwise r1.insert writes
        // it and returns the key that is stored in the album column.
        AlbumDetailCache albumObj = object.realmGet$album();
        if (albumObj != null) {
            Long cacheitemIndexalbum = cache.get(albumObj);
            if (cacheitemIndexalbum == null) {
                cacheitemIndexalbum = Long.valueOf(r1.insert(realm, albumObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheitemIndexalbum.longValue(), false);
        }
        AlbumAppearedPlaylistsCache albumDetailObj = object.realmGet$albumDetail();
        if (albumDetailObj != null) {
            Long cacheitemIndexalbumDetail = cache.get(albumDetailObj);
            if (cacheitemIndexalbumDetail == null) {
                cacheitemIndexalbumDetail = Long.valueOf(n1.insert(realm, albumDetailObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheitemIndexalbumDetail.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object from the iterator, fetching the table, native pointer
     * and column info once for the whole loop rather than per object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(NotDownloadedArtistAlbum.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedAlbumColumnInfo columnInfo = (NotDownloadedAlbumColumnInfo) realm.T().g(NotDownloadedArtistAlbum.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            NotDownloadedArtistAlbum object = (NotDownloadedArtistAlbum) objects.next();
            // Objects already in the map, whether as an earlier element or as a link target of
            // one, are skipped, so duplicates in the iterator are written only once.
            if (cache.containsKey(object)) {
                continue;
            } else if (!(object instanceof RealmObjectProxy) || RealmObject.ve(object) || ((RealmObjectProxy) object).Q8().f() == null || !((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.R(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$contentId = object.realmGet$contentId();
                if (realmGet$contentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, object.realmGet$offlinedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
                String realmGet$artistId = object.realmGet$artistId();
                if (realmGet$artistId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
                }
                AlbumDetailCache albumObj = object.realmGet$album();
                if (albumObj != null) {
                    Long cacheitemIndexalbum = cache.get(albumObj);
                    if (cacheitemIndexalbum == null) {
                        cacheitemIndexalbum = Long.valueOf(r1.insert(realm, albumObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheitemIndexalbum.longValue(), false);
                }
                AlbumAppearedPlaylistsCache albumDetailObj = object.realmGet$albumDetail();
                if (albumDetailObj != null) {
                    Long cacheitemIndexalbumDetail = cache.get(albumDetailObj);
                    if (cacheitemIndexalbumDetail == null) {
                        cacheitemIndexalbumDetail = Long.valueOf(n1.insert(realm, albumDetailObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheitemIndexalbumDetail.longValue(), false);
                }
            } else {
                // A proxy from a realm with the same path is not rewritten, but its row key is
                // still recorded so later links to it resolve without a write.
                cache.put(object, Long.valueOf(((RealmObjectProxy) object).Q8().g().V()));
            }
        }
    }

    /**
     * Like insert, but written as an overwrite: an existing row with the same id is reused without
     * the Table.R call. A null string or null link is written out as null, so the row ends up
     * matching object exactly.
     */
    public static long insertOrUpdate(Realm realm, NotDownloadedArtistAlbum object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).Q8().g().V();
        }
        long rowIndex;
        Table table = realm.l1(NotDownloadedArtistAlbum.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedAlbumColumnInfo columnInfo = (NotDownloadedAlbumColumnInfo) realm.T().g(NotDownloadedArtistAlbum.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = -1;
        }
        // A found row is simply reused here, while insert passes the key to Table.R first.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$contentId = object.realmGet$contentId();
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
        } else {
            // Writing null explicitly clears a value the row may hold from an earlier write, which
            // insert would leave in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, object.realmGet$offlinedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
        String realmGet$artistId = object.realmGet$artistId();
        if (realmGet$artistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, rowIndex, false);
        }
        AlbumDetailCache albumObj = object.realmGet$album();
        if (albumObj != null) {
            Long cacheitemIndexalbum = cache.get(albumObj);
            if (cacheitemIndexalbum == null) {
                cacheitemIndexalbum = Long.valueOf(r1.insertOrUpdate(realm, albumObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheitemIndexalbum.longValue(), false);
        } else {
            // A null album removes any existing link from this row, unlike insert, which keeps it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
        }
        AlbumAppearedPlaylistsCache albumDetailObj = object.realmGet$albumDetail();
        if (albumDetailObj != null) {
            Long cacheitemIndexalbumDetail = cache.get(albumDetailObj);
            if (cacheitemIndexalbumDetail == null) {
                cacheitemIndexalbumDetail = Long.valueOf(n1.insertOrUpdate(realm, albumDetailObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheitemIndexalbumDetail.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps over the iterator, with the same per-object skip and same-path
     * handling as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(NotDownloadedArtistAlbum.class);
        long tableNativePtr = table.getNativePtr();
        NotDownloadedAlbumColumnInfo columnInfo = (NotDownloadedAlbumColumnInfo) realm.T().g(NotDownloadedArtistAlbum.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            NotDownloadedArtistAlbum object = (NotDownloadedArtistAlbum) objects.next();
            // An object already in the map, whether an earlier element or a link target written
            // through recursion, is not written a second time.
            if (cache.containsKey(object)) {
                continue;
            } else if (!(object instanceof RealmObjectProxy) || RealmObject.ve(object) || ((RealmObjectProxy) object).Q8().f() == null || !((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
                long rowIndex;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    rowIndex = -1;
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$contentId = object.realmGet$contentId();
                if (realmGet$contentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, rowIndex, realmGet$contentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, rowIndex, object.realmGet$offlinedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.realmGet$updatedAt(), false);
                String realmGet$artistId = object.realmGet$artistId();
                if (realmGet$artistId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, rowIndex, false);
                }
                AlbumDetailCache albumObj = object.realmGet$album();
                if (albumObj != null) {
                    Long cacheitemIndexalbum = cache.get(albumObj);
                    if (cacheitemIndexalbum == null) {
                        cacheitemIndexalbum = Long.valueOf(r1.insertOrUpdate(realm, albumObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheitemIndexalbum.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
                }
                AlbumAppearedPlaylistsCache albumDetailObj = object.realmGet$albumDetail();
                if (albumDetailObj != null) {
                    Long cacheitemIndexalbumDetail = cache.get(albumDetailObj);
                    if (cacheitemIndexalbumDetail == null) {
                        cacheitemIndexalbumDetail = Long.valueOf(n1.insertOrUpdate(realm, albumDetailObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex, cacheitemIndexalbumDetail.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.albumDetailIndex, rowIndex);
                }
            } else {
                cache.put(object, Long.valueOf(((RealmObjectProxy) object).Q8().g().V()));
            }
        }
    }

    /**
     * Builds an unmanaged NotDownloadedArtistAlbum holding realmObject's values, following links
     * until the depth passes maxDepth. The map shares copies across the whole graph, so each
     * managed object yields one unmanaged object. Example with maxDepth 1: the root at depth 0 is
     * copied, its album at depth 1 is copied, and that album's own links at depth 2 come back
     * null.
     */
    public static NotDownloadedArtistAlbum createDetachedCopy(NotDownloadedArtistAlbum realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Both the depth limit and a null link end the recursion with null, which then becomes the
        // parent's link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotDownloadedArtistAlbum unmanagedObject;
        // First visit: the new object goes into the map, with the current depth, before any link
        // is followed, so cycles come back to this same instance.
        if (cachedObject == null) {
            unmanagedObject = new NotDownloadedArtistAlbum();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (NotDownloadedArtistAlbum) cachedObject.b;
        } else {
            // An object reached again at a shallower depth reuses its existing instance, has its
            // recorded depth lowered, and is refilled below so that links which were cut off
            // earlier can now be copied.
            unmanagedObject = (NotDownloadedArtistAlbum) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$contentId(realmObject.realmGet$contentId());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$offlinedAt(realmObject.realmGet$offlinedAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$artistId(realmObject.realmGet$artistId());
        // Each linked object is copied one level deeper, so the depth check at the top limits how
        // far the link chain is followed.
        unmanagedObject.realmSet$album(r1.createDetachedCopy(realmObject.realmGet$album(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$albumDetail(n1.createDetachedCopy(realmObject.realmGet$albumDetail(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder pass and
     * returns realmObject. Null links are cleared, mapped links are reused, and other links go
     * through r1 or n1 copyOrUpdate with update fixed at true, whereas copy passes along the
     * caller's flag.
     */
    public static NotDownloadedArtistAlbum update(Realm realm, NotDownloadedAlbumColumnInfo columnInfo, NotDownloadedArtistAlbum realmObject, NotDownloadedArtistAlbum newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l1(NotDownloadedArtistAlbum.class), flags);
        builder.h1(columnInfo.idIndex, newObject.realmGet$id());
        builder.h1(columnInfo.contentIdIndex, newObject.realmGet$contentId());
        builder.z0(columnInfo.isActiveIndex, Boolean.valueOf(newObject.realmGet$isActive()));
        builder.V0(columnInfo.offlinedAtIndex, Long.valueOf(newObject.realmGet$offlinedAt()));
        builder.V0(columnInfo.updatedAtIndex, Long.valueOf(newObject.realmGet$updatedAt()));
        builder.h1(columnInfo.artistIdIndex, newObject.realmGet$artistId());
        AlbumDetailCache albumObj = newObject.realmGet$album();
        if (albumObj == null) {
            builder.b1(columnInfo.albumIndex);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                builder.d1(columnInfo.albumIndex, cachealbum);
            } else {
                // Passing true here means a linked album that has an existing row with the same
                // key is updated in place rather than copied.
                builder.d1(columnInfo.albumIndex, r1.copyOrUpdate(realm, (app.realm.AlbumColumnInfo) realm.T().g(AlbumDetailCache.class), albumObj, true, cache, flags));
            }
        }
        AlbumAppearedPlaylistsCache albumDetailObj = newObject.realmGet$albumDetail();
        if (albumDetailObj == null) {
            builder.b1(columnInfo.albumDetailIndex);
        } else {
            AlbumAppearedPlaylistsCache cachealbumDetail = (AlbumAppearedPlaylistsCache) cache.get(albumDetailObj);
            if (cachealbumDetail != null) {
                builder.d1(columnInfo.albumDetailIndex, cachealbumDetail);
            } else {
                builder.d1(columnInfo.albumDetailIndex, n1.copyOrUpdate(realm, (n1.AlbumDetailColumnInfo) realm.T().g(AlbumAppearedPlaylistsCache.class), albumDetailObj, true, cache, flags));
            }
        }
        // The scalar values and both links are collected first and written together by
        // builder.m1().
        builder.m1();
        return realmObject;
    }

    public ja() {
        this.proxyState.m();
    }

    /**
     * Sets up columnInfo and proxyState once from the context in BaseRealm.v, which bindRow and
     * copyOrUpdate fill before constructing a ja; because of the null check, later calls change
     * nothing.
     */
    @Override
    public void Vb() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.v.get();
            this.columnInfo = (NotDownloadedAlbumColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.o(context.e());
            this.proxyState.p(context.f());
            this.proxyState.l(context.b());
            this.proxyState.n(context.d());
        }
    }

    @Override
    public ProxyState<?> Q8() {
        return this.proxyState;
    }

    /**
     * Every getter first calls proxyState.f().m() and then reads the bound row at the column key
     * from columnInfo.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.f().m();
        return this.proxyState.g().R(this.columnInfo.idIndex);
    }

    /**
     * When proxyState.h() is true the call returns with no effect; otherwise it always throws, so
     * id can be set only when a row is created (createRowWithPrimaryKey, or the builder in copy).
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.h()) {
            return;
        }
        this.proxyState.f().m();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$contentId() {
        this.proxyState.f().m();
        return this.proxyState.g().R(this.columnInfo.contentIdIndex);
    }

    /**
     * Rejects null with IllegalArgumentException on both branches below; when h() is true and d()
     * is false the value is dropped without any error.
     */
    @Override
    public void realmSet$contentId(String value) {
        // With h() false the value goes straight into the row; with h() true and d() true it is
        // written through the row's table, and the final true flag marks it as a default value.
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
            }
            this.proxyState.g().a(this.columnInfo.contentIdIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
            }
            row.e().P(this.columnInfo.contentIdIndex, row.V(), value, true);
        }
    }

    @Override
    public boolean realmGet$isActive() {
        this.proxyState.f().m();
        return this.proxyState.g().D(this.columnInfo.isActiveIndex);
    }

    /**
     * Follows the same two-branch pattern as the contentId setter, without a null check because
     * the value is a primitive.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            this.proxyState.g().A(this.columnInfo.isActiveIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.e().K(this.columnInfo.isActiveIndex, row.V(), value, true);
        }
    }

    @Override
    public long realmGet$offlinedAt() {
        this.proxyState.f().m();
        return this.proxyState.g().F(this.columnInfo.offlinedAtIndex);
    }

    @Override
    public void realmSet$offlinedAt(long value) {
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            this.proxyState.g().h(this.columnInfo.offlinedAtIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.e().N(this.columnInfo.offlinedAtIndex, row.V(), value, true);
        }
    }

    @Override
    public long realmGet$updatedAt() {
        this.proxyState.f().m();
        return this.proxyState.g().F(this.columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            this.proxyState.g().h(this.columnInfo.updatedAtIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.e().N(this.columnInfo.updatedAtIndex, row.V(), value, true);
        }
    }

    @Override
    public String realmGet$artistId() {
        this.proxyState.f().m();
        return this.proxyState.g().R(this.columnInfo.artistIdIndex);
    }

    @Override
    public void realmSet$artistId(String value) {
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
            }
            this.proxyState.g().a(this.columnInfo.artistIdIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
            }
            row.e().P(this.columnInfo.artistIdIndex, row.V(), value, true);
        }
    }

    /**
     * Returns null when the row's link column tests true for g().Q(albumIndex); otherwise it
     * returns an object of type AlbumDetailCache for the linked row key, obtained from the realm's
     * E method.
     */
    @Override
    public AlbumDetailCache realmGet$album() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.columnInfo.albumIndex)) {
            return null;
        }
        return this.proxyState.f().E(AlbumDetailCache.class, this.proxyState.g().r(this.columnInfo.albumIndex), false, Collections.emptyList());
    }

    /**
     * Sets or clears the album link. With h() false a null clears the column; any other value is
     * first passed to proxyState.c, and then its row key is stored. With h() true the write
     * happens only when d() is true and "album" is not listed in e().
     */
    @Override
    public void realmSet$album(AlbumDetailCache value) {
        Realm realm = (Realm) this.proxyState.f();
        AlbumDetailCache newValue = value;
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (newValue == null) {
                this.proxyState.g().M(this.columnInfo.albumIndex);
                return;
            }
            this.proxyState.c(newValue);
            this.proxyState.g().g(this.columnInfo.albumIndex, ((RealmObjectProxy) newValue).Q8().g().V());
        } else if (this.proxyState.d() && !this.proxyState.e().contains("album")) {
            // A value that fails RealmObject.we is first replaced with realm.P0(value), so the
            // stored key always comes from the value's replacement proxy.
            if (newValue != null && !RealmObject.we(newValue)) {
                newValue = realm.P0(newValue);
            }
            Row row = this.proxyState.g();
            if (newValue == null) {
                row.M(this.columnInfo.albumIndex);
                return;
            }
            this.proxyState.c(newValue);
            row.e().M(this.columnInfo.albumIndex, row.V(), ((RealmObjectProxy) newValue).Q8().g().V(), true);
        }
    }

    @Override
    public AlbumAppearedPlaylistsCache realmGet$albumDetail() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.columnInfo.albumDetailIndex)) {
            return null;
        }
        return this.proxyState.f().E(AlbumAppearedPlaylistsCache.class, this.proxyState.g().r(this.columnInfo.albumDetailIndex), false, Collections.emptyList());
    }

    /**
     * Has the same structure as the album setter, applied to the albumDetail column, with the e()
     * exclusion checked for the name "albumDetail".
     */
    @Override
    public void realmSet$albumDetail(AlbumAppearedPlaylistsCache value) {
        Realm realm = (Realm) this.proxyState.f();
        AlbumAppearedPlaylistsCache newValue = value;
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (newValue == null) {
                this.proxyState.g().M(this.columnInfo.albumDetailIndex);
                return;
            }
            this.proxyState.c(newValue);
            this.proxyState.g().g(this.columnInfo.albumDetailIndex, ((RealmObjectProxy) newValue).Q8().g().V());
        } else if (this.proxyState.d() && !this.proxyState.e().contains("albumDetail")) {
            if (newValue != null && !RealmObject.we(newValue)) {
                newValue = realm.P0(newValue);
            }
            Row row = this.proxyState.g();
            if (newValue == null) {
                row.M(this.columnInfo.albumDetailIndex);
                return;
            }
            this.proxyState.c(newValue);
            row.e().M(this.columnInfo.albumDetailIndex, row.V(), ((RealmObjectProxy) newValue).Q8().g().V(), true);
        }
    }

    /**
     * Describes the expected "NotDownloadedAlbum" table: the string id marked as primary key, five
     * further scalar properties, and links to the "Album" and "AlbumDetail" classes.
     * NotDownloadedAlbumColumnInfo looks its columns up by these same names.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 given to the builder matches the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotDownloadedAlbum", false, 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("", "id", realmFieldType, true, false, true);
        builder.b("", "contentId", realmFieldType, false, false, true);
        builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        RealmFieldType integerFieldType = RealmFieldType.INTEGER;
        builder.b("", "offlinedAt", integerFieldType, false, false, true);
        builder.b("", "updatedAt", integerFieldType, false, false, true);
        builder.b("", "artistId", realmFieldType, false, false, true);
        RealmFieldType objectFieldType = RealmFieldType.OBJECT;
        // Links refer to the target's table name ("Album"), not its Java class name
        // AlbumDetailCache.
        builder.a("", "album", objectFieldType, "Album");
        builder.a("", "albumDetail", objectFieldType, "AlbumDetail");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column-key holder for an existing schema; the lookups happen in the
     * NotDownloadedAlbumColumnInfo constructor.
     */
    public static NotDownloadedAlbumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotDownloadedAlbumColumnInfo(schemaInfo);
    }

    /**
     * Two proxies are equal only if they have the same exact class, the same realm path, the same
     * b0() result and version ID, the same table name, and the same row key; two unmanaged objects
     * with equal field values are not compared here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ja aNotDownloadedAlbum = (ja) o;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aNotDownloadedAlbum.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Proxies on the same file but at different version IDs count as different, even when they
        // point to the same row.
        if (realm.b0() != otherRealm.b0() || !realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().e().t();
        String otherTableName = aNotDownloadedAlbum.proxyState.g().e().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The final test compares row keys, so two distinct proxy instances for one row are equal.
        return this.proxyState.g().V() == aNotDownloadedAlbum.proxyState.g().V();
    }

    /**
     * Combines the realm path, the table name and the row key, the same things equals relies on,
     * so proxies that are equal give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().e().t();
        long rowIndex = this.proxyState.g().V();
        int result = 17;
        // The assignment of 17 just above is not read; the result is 31*17 plus the path's hash,
        // which is the same value the usual 31*result step gives from 17.
        result = (31 * 17) + (realmName != null ? realmName.hashCode() : 0);
        // The row key is folded into an int with the high half XORed into the low half; for
        // example, a row key of 5 adds 5, since its high 32 bits are zero.
        return (31 * ((31 * result) + (tableName != null ? tableName.hashCode() : 0))) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    /**
     * Returns "Invalid object" when RealmObject.ye(this) is false, so the getters are not called
     * in that case.
     */
    @Override
    public String toString() {
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        // Links are printed only as "Album" or "AlbumDetail" (or "null"), never expanded, so
        // printing this object does not recurse into the linked objects.
        return "NotDownloadedAlbum = proxy[{id:" + realmGet$id() + "}," + "{contentId:" + realmGet$contentId() + "}," + "{isActive:" + realmGet$isActive() + "}," + "{offlinedAt:" + realmGet$offlinedAt() + "}," + "{updatedAt:" + realmGet$updatedAt() + "}," + "{artistId:" + realmGet$artistId() + "}," + "{album:" + (realmGet$album() != null ? "Album" : "null") + "}," + "{albumDetail:" + (realmGet$albumDetail() != null ? "AlbumDetail" : "null") + "}]";
    }
}

/*
 * Maps UserRecord objects onto rows of a Realm table named "User" with ten columns, two of which
 * are single links to UserStat and UserPlaylistSummary rows. The insert and insertOrUpdate
 * methods, and their list forms, write unmanaged objects straight to native row indices and return
 * those indices. copyOrUpdate, copy and update build rows through OsObjectBuilder and hand back
 * proxy objects. Every one of these methods shares a caller-owned identity map, so an object met
 * again through the same map reuses its row or proxy. createDetachedCopy goes the other way,
 * copying a proxy's values into a new UserRecord up to a depth limit. A proxy instance reads and
 * writes its row through proxyState and the indices in UserColumnInfo, which Vb takes from the
 * object g.b.a.v.get() returns; newProxyInstance and copyOrUpdate fill that object through g just
 * before constructing a proxy.
 */
package app.realm;

import f.a.e.i3.user.model.UserPlaylistSummary;
import f.a.e.i3.user.model.UserRecord;
import f.a.e.i3.user.model.UserStat;
import app.realm.a1;
import app.realm.k0;
import app.realm.l0;
import app.realm.v;
import app.realm.x0;
import g.b.rj.c_2;
import g.b.rj.o_2;
import g.b.rj.q_2;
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
 * Extends UserRecord so a proxy can stand wherever a UserRecord is expected. The getter and setter
 * of each of the ten properties is overridden to go to the row.
 */
public class UserRealmProxy extends UserRecord
        implements o_2, UserRealmProxyInterface {

    /**
     * Built once when the class initializes. getExpectedObjectSchemaInfo hands back this same
     * instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Writes one object to the table keyed by getId() and returns the row index. Linked objects
     * are written through their own insert. A null name or null link is left unwritten rather than
     * cleared, which is what separates this method from insertOrUpdate.
     */
    public static long insert(l0 realm, UserRecord object, Map<x0, Long> cache) {
        // An object that is already an o_2 proxy, for which a1.ve returns false and whose Q8().f()
        // has this realm's path, is not written again. Its existing row index from Q8().g().V() is
        // returned instead.
        if (object instanceof o_2 && !a1.ve(object)
                && ((o_2) object).Q8().f() != null
                && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        // The Table, its native pointer and the column info are looked up on every call.
        // insertList does this once for a whole batch.
        Table table = realm.l1(UserRecord.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.T().g(UserRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        // -1 stands for "no row" here. It also stays -1 when the id is null, so a null key always
        // takes the createRowWithPrimaryKey branch below.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A key that is found goes to Table.R with that key
        // instead, and if that call returns, the writes below target the found row.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row is cached before the links are followed. A lookup of this object in the same map
        // during the nested inserts therefore finds this row instead of making another.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // Longs and booleans have no null case, so these columns are written on every call, unlike
        // name and the links.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtSecIndex, rowIndex, object.getUpdatedAtSec(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);

        UserStat realmGet$userStat = object.getUserStat();
        if (realmGet$userStat != null) {
            // A linked UserStat already in the map reuses its row. Otherwise it is inserted first,
            // so its row index exists before nativeSetLink points at it.
            Long cacheuserStat = cache.get(realmGet$userStat);
            if (cacheuserStat == null) {
                cacheuserStat = UserStatRealmProxy.insert(realm, realmGet$userStat, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userStatIndex, rowIndex, cacheuserStat, false);
        }

        // The userImage link follows the same cache-then-insert order as userStat, through
        // UserPlaylistSummaryRealmProxy.insert.
        UserPlaylistSummary realmGet$userImage = object.getUserImage();
        if (realmGet$userImage != null) {
            Long cacheuserImage = cache.get(realmGet$userImage);
            if (cacheuserImage == null) {
                cacheuserImage = UserPlaylistSummaryRealmProxy.insert(realm, realmGet$userImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userImageIndex, rowIndex, cacheuserImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtSecIndex, rowIndex, object.getCreatedAtSec(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecIndex, rowIndex, object.getUploadedAtSec(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped. Same-path proxies are
     * recorded in the cache with their own row instead of being returned, so the loop goes on to
     * the next element.
     */
    public static void insertList(l0 realm, Iterator<? extends x0> objects, Map<x0, Long> cache) {
        Table table = realm.l1(UserRecord.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.T().g(UserRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserRecord object = null;
        while (objects.hasNext()) {
            // Each element is cast to UserRecord, so an iterator yielding any other x0 type throws
            // ClassCastException here.
            object = (UserRecord) objects.next();
            // An element already in the map, such as the same object appearing twice in the
            // iterator, is not written a second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object)
                    && ((o_2) object).Q8().f() != null
                    && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                // Recording the existing row lets a later lookup of this element in the same map
                // find it without another write.
                cache.put(object, Long.valueOf(((o_2) object).Q8().g().V()));
                continue;
            }
            String primaryKeyValue = object.getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtSecIndex, rowIndex, object.getUpdatedAtSec(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);

            UserStat realmGet$userStat = object.getUserStat();
            if (realmGet$userStat != null) {
                Long cacheuserStat = cache.get(realmGet$userStat);
                if (cacheuserStat == null) {
                    cacheuserStat = UserStatRealmProxy.insert(realm, realmGet$userStat, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userStatIndex, rowIndex, cacheuserStat, false);
            }

            UserPlaylistSummary realmGet$userImage = object.getUserImage();
            if (realmGet$userImage != null) {
                Long cacheuserImage = cache.get(realmGet$userImage);
                if (cacheuserImage == null) {
                    cacheuserImage = UserPlaylistSummaryRealmProxy.insert(realm, realmGet$userImage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userImageIndex, rowIndex, cacheuserImage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtSecIndex, rowIndex, object.getCreatedAtSec(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecIndex, rowIndex, object.getUploadedAtSec(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of going to Table.R. Null values are written through: a null name sets the column to null
     * and a null link is cleared, so every column ends up reflecting the object.
     */
    public static long insertOrUpdate(l0 realm, UserRecord object, Map<x0, Long> cache) {
        if (object instanceof o_2 && !a1.ve(object)
                && ((o_2) object).Q8().f() != null
                && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((o_2) object).Q8().g().V();
        }
        Table table = realm.l1(UserRecord.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.T().g(UserRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When the id is found, the existing row is kept and every column below overwrites it.
        // Nothing here rejects a duplicate key.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null name becomes a column null instead of leaving the old value in
            // place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtSecIndex, rowIndex, object.getUpdatedAtSec(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);

        UserStat realmGet$userStat = object.getUserStat();
        if (realmGet$userStat != null) {
            Long cacheuserStat = cache.get(realmGet$userStat);
            if (cacheuserStat == null) {
                // Nested objects also go through insertOrUpdate, so the overwrite behaviour
                // carries down the links rather than mixing insert and update.
                cacheuserStat = UserStatRealmProxy.insertOrUpdate(realm, realmGet$userStat, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userStatIndex, rowIndex, cacheuserStat, false);
        } else {
            // A null link is cleared, so a UserStat this row linked before is no longer referenced
            // from it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userStatIndex, rowIndex);
        }

        UserPlaylistSummary realmGet$userImage = object.getUserImage();
        if (realmGet$userImage != null) {
            Long cacheuserImage = cache.get(realmGet$userImage);
            if (cacheuserImage == null) {
                cacheuserImage = UserPlaylistSummaryRealmProxy.insertOrUpdate(realm, realmGet$userImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userImageIndex, rowIndex, cacheuserImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userImageIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtSecIndex, rowIndex, object.getCreatedAtSec(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecIndex, rowIndex, object.getUploadedAtSec(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It follows the same skip rules as insertList: cached elements
     * are passed over, and same-path proxies only record their row.
     */
    public static void insertOrUpdateList(l0 realm, Iterator<? extends x0> objects,
            Map<x0, Long> cache) {
        Table table = realm.l1(UserRecord.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.T().g(UserRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserRecord object = null;
        while (objects.hasNext()) {
            object = (UserRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !a1.ve(object)
                    && ((o_2) object).Q8().f() != null
                    && ((o_2) object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, Long.valueOf(((o_2) object).Q8().g().V()));
                continue;
            }
            String primaryKeyValue = object.getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the nested insertOrUpdate calls, for the same reason as in insert.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtSecIndex, rowIndex, object.getUpdatedAtSec(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getStoredAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfficialIndex, rowIndex, object.getIsOfficial(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.getIsDeleted(), false);

            UserStat realmGet$userStat = object.getUserStat();
            if (realmGet$userStat != null) {
                Long cacheuserStat = cache.get(realmGet$userStat);
                if (cacheuserStat == null) {
                    cacheuserStat = UserStatRealmProxy.insertOrUpdate(realm, realmGet$userStat, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userStatIndex, rowIndex, cacheuserStat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userStatIndex, rowIndex);
            }

            UserPlaylistSummary realmGet$userImage = object.getUserImage();
            if (realmGet$userImage != null) {
                Long cacheuserImage = cache.get(realmGet$userImage);
                if (cacheuserImage == null) {
                    cacheuserImage = UserPlaylistSummaryRealmProxy.insertOrUpdate(realm, realmGet$userImage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userImageIndex, rowIndex, cacheuserImage, false);
            } else {
                // As with userStat, a null userImage clears the link instead of leaving the old
                // one.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userImageIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtSecIndex, rowIndex, object.getCreatedAtSec(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uploadedAtSecIndex, rowIndex, object.getUploadedAtSec(), false);
        }
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject through one
     * OsObjectBuilder, then returns realmObject itself rather than a new proxy. copyOrUpdate calls
     * it only after finding a row with newObject's id, and passes in the proxy it has just made
     * for that row.
     */
    public static UserRecord update(l0 realm, UserColumnInfo columnInfo, UserRecord realmObject,
            UserRecord newObject, Map<x0, o_2> cache, Set<v> flags) {
        Table table = realm.l1(UserRecord.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written too. The row was found by this same id, so the value does not change.
        builder.h1(columnInfo.idIndex, newObject.getId());

        builder.h1(columnInfo.nameIndex, newObject.getName());

        builder.V0(columnInfo.updatedAtSecIndex, newObject.getUpdatedAtSec());

        builder.V0(columnInfo.storedAtIndex, newObject.getStoredAt());

        builder.z0(columnInfo.isOfficialIndex, newObject.getIsOfficial());

        builder.z0(columnInfo.isDeletedIndex, newObject.getIsDeleted());

        UserStat userstatObj = newObject.getUserStat();
        if (userstatObj == null) {
            builder.b1(columnInfo.userStatIndex);
        } else {
            // A linked UserStat already in the map is linked as it is. Otherwise
            // UserStatRealmProxy.copyOrUpdate runs first with true as its update flag, whatever
            // the caller asked for; copy instead passes its own update flag along.
            UserStat cacheuserStat = (UserStat) cache.get(userstatObj);
            if (cacheuserStat != null) {
                builder.d1(columnInfo.userStatIndex, cacheuserStat);
            } else {
                builder.d1(columnInfo.userStatIndex,
                        UserStatRealmProxy.copyOrUpdate(realm,
                                (UserStatRealmProxy.UserStatColumnInfo) realm.T().g(UserStat.class),
                                userstatObj, true, cache, flags));
            }
        }

        UserPlaylistSummary userimageObj = newObject.getUserImage();
        if (userimageObj == null) {
            builder.b1(columnInfo.userImageIndex);
        } else {
            // The userImage link repeats the userStat choice: a cached proxy, or copyOrUpdate with
            // update forced to true.
            UserPlaylistSummary cacheuserImage = (UserPlaylistSummary) cache.get(userimageObj);
            if (cacheuserImage != null) {
                builder.d1(columnInfo.userImageIndex, cacheuserImage);
            } else {
                builder.d1(columnInfo.userImageIndex,
                        UserPlaylistSummaryRealmProxy.copyOrUpdate(realm,
                                (UserPlaylistSummaryRealmProxy.UserPlaylistSummaryColumnInfo) realm.T().g(UserPlaylistSummary.class),
                                userimageObj, true, cache, flags));
            }
        }

        builder.V0(columnInfo.createdAtSecIndex, newObject.getCreatedAtSec());
        builder.V0(columnInfo.uploadedAtSecIndex, newObject.getUploadedAtSec());

        // All ten columns are handed to the builder before m1 is called. The method's result is
        // the proxy passed in, not anything from the builder.
        builder.m1();
        return realmObject;
    }

    /**
     * Each call builds a new UserColumnInfo and resolves every column index from osSchemaInfo.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the managed counterpart of object. That is the object itself if it is already a
     * proxy with this realm's path, a cached proxy if the map holds one, the updated existing row
     * when update is true and the id exists, and otherwise a new row from copy.
     */
    public static UserRecord copyOrUpdate(l0 realm, UserColumnInfo columnInfo,
            UserRecord object, boolean update, Map<x0, o_2> cache,
            Set<v> flags) {
        if (object instanceof o_2 && !a1.ve(object)) {
            o_2 realmObjectProxy = (o_2) object;
            g.b.a otherRealm = realmObjectProxy.Q8().f();
            if (otherRealm != null) {
                // A proxy whose realm's x differs from this realm's x is refused with
                // IllegalArgumentException before any lookup or write.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already belongs to this file, so it is returned
                // without copying. A proxy with a different path falls through and is copied like
                // an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        g.b.a.f_2 objectContext = g.b.a.v.get();
        // A proxy created earlier in the same operation for this object is returned, so shared or
        // cyclic references end up pointing to one row.
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRecord) cachedRealmObject;
        }

        UserRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Reuse the existing row with the same primary key, if any
            Table table = realm.l1(UserRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            // table.i searches the row for this id. A -1 turns the call into a plain copy, so
            // asking to update an unknown id inserts it.
            long rowIndex = table.i(pkColumnIndex, object.getId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // g is called before the proxy is constructed and a() runs in finally, so the
                    // context is reset even if construction throws. The proxy is cached before
                    // update runs, so links back to object resolve to it.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false,
                            Collections.<String> emptyList());
                    realmObject = new UserRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the caller's update flag unchanged, so nested objects decide for
        // themselves whether to update.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from object's scalar columns, wraps it in a proxy, and only then sets the
     * two links through the proxy's setters. Caching the proxy before the links are followed means
     * a nested copyOrUpdate that meets this object again through the same map gets the new proxy
     * instead of copying it twice.
     */
    public static UserRecord copy(l0 realm, UserColumnInfo columnInfo,
            UserRecord object, boolean update, Map<x0, o_2> cache,
            Set<v> flags) {
        // A cache hit here skips building a second row for an object already copied in this
        // operation.
        o_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRecord) cachedRealmObject;
        }

        Table table = realm.l1(UserRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only scalars, the id included, go into the builder. The links are set through
        // setUserStat and setUserImage after the proxy exists.
        builder.h1(columnInfo.idIndex, object.getId());

        builder.h1(columnInfo.nameIndex, object.getName());

        builder.V0(columnInfo.updatedAtSecIndex, object.getUpdatedAtSec());

        builder.V0(columnInfo.storedAtIndex, object.getStoredAt());

        builder.z0(columnInfo.isOfficialIndex, object.getIsOfficial());

        builder.z0(columnInfo.isDeletedIndex, object.getIsDeleted());

        builder.V0(columnInfo.createdAtSecIndex, object.getCreatedAtSec());
        builder.V0(columnInfo.uploadedAtSecIndex, object.getUploadedAtSec());

        // builder.l1 supplies the row that the new proxy is bound to. newProxyInstance wraps that
        // row in the context calls.
        UserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
        cache.put(object, realmObjectCopy);

        UserStat userstatObj = object.getUserStat();
        if (userstatObj == null) {
            // setUserStat with null clears the link on the new row through the setter's own null
            // branch.
            realmObjectCopy.setUserStat(null);
        } else {
            UserStat cacheuserStat = (UserStat) cache.get(userstatObj);
            if (cacheuserStat != null) {
                realmObjectCopy.setUserStat(cacheuserStat);
            } else {
                realmObjectCopy.setUserStat(
                        UserStatRealmProxy.copyOrUpdate(realm,
                                (UserStatRealmProxy.UserStatColumnInfo) realm.T().g(UserStat.class),
                                userstatObj, update, cache, flags));
            }
        }

        UserPlaylistSummary userimageObj = object.getUserImage();
        if (userimageObj == null) {
            realmObjectCopy.setUserImage(null);
        } else {
            UserPlaylistSummary cacheuserImage = (UserPlaylistSummary) cache.get(userimageObj);
            if (cacheuserImage != null) {
                realmObjectCopy.setUserImage(cacheuserImage);
            } else {
                realmObjectCopy.setUserImage(
                        UserPlaylistSummaryRealmProxy.copyOrUpdate(realm,
                                (UserPlaylistSummaryRealmProxy.UserPlaylistSummaryColumnInfo) realm.T().g(UserPlaylistSummary.class),
                                userimageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged UserRecord from realmObject's values, requesting each link one level
     * deeper, until currentDepth passes maxDepth. For example, with maxDepth 1 and currentDepth 0,
     * the user is filled and its UserStat and UserPlaylistSummary are requested at depth 1. Their
     * own links are then requested at depth 2, beyond the limit.
     */
    public static UserRecord createDetachedCopy(UserRecord realmObject,
            int currentDepth, int maxDepth,
            Map<x0, o_2.a<x0>> cache) {
        // Nothing is copied past the maximum depth
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each managed object already seen, the map holds the depth it was copied at in a and
        // the copy in b.
        o_2.a<x0> cachedObject = cache.get(realmObject);
        UserRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserRecord();
            cache.put(realmObject,
                    new o_2.a<x0>(currentDepth, unmanagedObject));
        } else {
            // An object met again at the same or a deeper depth reuses its copy as it is. An
            // object met shallower, for example first at depth 2 and now at depth 1, has the same
            // instance refilled with depth 1 recorded, so its links get one more level before
            // maxDepth cuts them off.
            if (currentDepth >= cachedObject.a) {
                return (UserRecord) cachedObject.b;
            }
            unmanagedObject = (UserRecord) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        l0 realm = (l0) ((o_2) realmObject).Q8().f();
        // Every property is read through the getters, so realmObject must be a proxy whose row can
        // be read.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setUpdatedAtSec(realmObject.getUpdatedAtSec());
        unmanagedObject.setStoredAt(realmObject.getStoredAt());
        unmanagedObject.setIsOfficial(realmObject.getIsOfficial());
        unmanagedObject.setIsDeleted(realmObject.getIsDeleted());

        // Links are copied through the linked classes' own createDetachedCopy with the same map,
        // so a shared linked object yields one unmanaged copy.
        unmanagedObject.setUserStat(UserStatRealmProxy.createDetachedCopy(
                realmObject.getUserStat(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.setUserImage(UserPlaylistSummaryRealmProxy.createDetachedCopy(
                realmObject.getUserImage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setCreatedAtSec(realmObject.getCreatedAtSec());
        unmanagedObject.setUploadedAtSec(realmObject.getUploadedAtSec());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row. objectContext.g is called before the constructor and a() after it.
     * Vb reads columnInfo and proxyState from the object returned by g.b.a.v.get(), so it sees
     * what g stored only between those two calls. Unlike copyOrUpdate, a() is not in a finally
     * block here.
     */
    public static UserRealmProxy newProxyInstance(g.b.a realm, q_2 row) {
        g.b.a.f_2 objectContext = g.b.a.v.get();
        objectContext.g(realm, row,
                realm.T().g(UserRecord.class), false,
                Collections.<String> emptyList());
        UserRealmProxy obj = new UserRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the proxyState field, which stays null until Vb has assigned it.
     */
    @Override
    public k0<?> Q8() {
        return proxyState;
    }

    /**
     * Assigned only in Vb. Every accessor calls f() and g() on it, so it must be set before any
     * getter or setter runs.
     */
    public k0<UserRecord> proxyState;
    /**
     * Column indices taken from the context in Vb. Every getter and setter indexes into the row
     * with these fields.
     */
    public UserColumnInfo columnInfo;
    /**
     * The body dereferences proxyState, so it relies on that field having been assigned before
     * this line runs. Vb is the method here that assigns it.
     */
    public UserRealmProxy() {
        proxyState.m();
    }

    @Override
    public void Vb() {
        // An early return when proxyState is already set keeps a second call from replacing the
        // state and column info.
        if (proxyState != null) {
            return;
        }
        final g.b.a.f_2 objectContext = g.b.a.v.get();
        this.columnInfo = (UserColumnInfo) objectContext.c();

        this.proxyState = new k0<UserRecord>(this);
        proxyState.o(objectContext.e());
        proxyState.p(objectContext.f());
        proxyState.l(objectContext.b());
        proxyState.n(objectContext.d());
    }

    @Override
    public String getId() {
        // As in every getter below, f().m() is called before the row is read, and the value comes
        // from proxyState.g() at the column index.
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While proxyState.h() is true, the value is silently ignored. Otherwise the setter always
        // throws RealmException, so the id cannot be changed through a proxy.
        if (proxyState.h()) {
            return;
        }
        proxyState.f().m();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.nameIndex);
    }

    /**
     * Two write paths. While proxyState.h() is true, the value goes to the row's e() at row.V()
     * with a trailing true, and nothing is written if d() is false. Otherwise f().m() runs and the
     * row is written directly. Both paths refuse null with IllegalArgumentException before any
     * write.
     */
    @Override
    public void setName(String value) {
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            q_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'name' to null.");
            }
            row.e().P(columnInfo.nameIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        if (value == null) {
            throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'name' to null.");
        }
        proxyState.g().a(columnInfo.nameIndex, value);
    }

    @Override
    public long getUpdatedAtSec() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.updatedAtSecIndex);
    }

    /**
     * Same two write paths as setName. A long has no null case, so there is no check before
     * writing.
     */
    @Override
    public void setUpdatedAtSec(long value) {
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            q_2 row = proxyState.g();
            row.e().N(columnInfo.updatedAtSecIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.updatedAtSecIndex, value);
    }

    @Override
    public long getStoredAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.storedAtIndex);
    }

    @Override
    public void setStoredAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            q_2 row = proxyState.g();
            row.e().N(columnInfo.storedAtIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.storedAtIndex, value);
    }

    @Override
    public boolean getIsOfficial() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isOfficialIndex);
    }

    /**
     * Boolean columns use the same two-path write as the long setters, through K in the h() path
     * and A otherwise.
     */
    @Override
    public void setIsOfficial(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isOfficialIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().A(columnInfo.isOfficialIndex, value);
    }

    @Override
    public boolean getIsDeleted() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isDeletedIndex);
    }

    @Override
    public void setIsDeleted(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            q_2 row = proxyState.g();
            row.e().K(columnInfo.isDeletedIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().A(columnInfo.isDeletedIndex, value);
    }

    /**
     * When Q at the userStat column is true the getter returns null. Otherwise the row index from
     * r() is passed to f().E to produce a UserStat object.
     */
    @Override
    public UserStat getUserStat() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.userStatIndex)) {
            return null;
        }
        return proxyState.f().E(UserStat.class,
                proxyState.g().r(columnInfo.userStatIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void setUserStat(UserStat value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            // In the h() path, a field name listed in proxyState.e() is left unwritten; this
            // setter checks for "userStat".
            if (proxyState.e().contains("userStat"))
                return;
            // Only in this path, a value for which a1.we returns false is replaced by what
            // realm.P0 returns before it is linked.
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }
            q_2 row = proxyState.g();
            // A null value clears the link through row.M. Otherwise proxyState.c(value) runs
            // before the target's row index is read and written.
            if (value == null) {
                row.M(columnInfo.userStatIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.userStatIndex, row.V(),
                        ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            // No conversion happens here, so a non-null value must already be an o_2, or the cast
            // below throws ClassCastException.
            if (value == null) {
                proxyState.g().M(columnInfo.userStatIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.userStatIndex,
                        ((o_2) value).Q8().g().V());
            }
        }
    }

    @Override
    public UserPlaylistSummary getUserImage() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.userImageIndex)) {
            return null;
        }
        return proxyState.f().E(UserPlaylistSummary.class,
                proxyState.g().r(columnInfo.userImageIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same logic as setUserStat for the userImage column. The h() path skips the write when
     * "userImage" is in proxyState.e().
     */
    @Override
    public void setUserImage(UserPlaylistSummary value) {
        l0 realm = (l0) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            if (proxyState.e().contains("userImage"))
                return;
            if (value != null && !a1.we(value)) {
                value = realm.P0(value);
            }
            q_2 row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.userImageIndex);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.userImageIndex, row.V(),
                        ((o_2) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.userImageIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.userImageIndex,
                        ((o_2) value).Q8().g().V());
            }
        }
    }

    @Override
    public long getCreatedAtSec() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.createdAtSecIndex);
    }

    @Override
    public void setCreatedAtSec(long value) {
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            q_2 row = proxyState.g();
            row.e().N(columnInfo.createdAtSecIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.createdAtSecIndex, value);
    }

    @Override
    public long getUploadedAtSec() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.uploadedAtSecIndex);
    }

    @Override
    public void setUploadedAtSec(long value) {
        if (proxyState.h()) {
            if (!proxyState.d())
                return;
            q_2 row = proxyState.g();
            row.e().N(columnInfo.uploadedAtSecIndex, row.V(), value, true);
            return;
        }
        proxyState.f().m();
        proxyState.g().h(columnInfo.uploadedAtSecIndex, value);
    }

    /**
     * Describes the "User" class the realm file is expected to hold. The property order matches
     * the indices UserColumnInfo looks up.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 given here equals the number of properties added below, eight through b and two
        // links through a. Keep it in step with the field list and with UserColumnInfo's
        // super(10).
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "User", false, 10, 0);
        // id is the only property that passes true as the first flag of b.
        builder.b("", "id",
                RealmFieldType.STRING, true, false, true);
        builder.b("", "name",
                RealmFieldType.STRING, false, false, true);
        builder.b("", "updatedAtSec",
                RealmFieldType.INTEGER, false, false, true);
        builder.b("", "storedAt",
                RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isOfficial",
                RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isDeleted",
                RealmFieldType.BOOLEAN, false, false, true);
        // Links are added through a with a target class name instead of a field type flag.
        // userImage names "UserImage" as its target, and toString prints that same label.
        builder.a("", "userStat",
                RealmFieldType.OBJECT, "UserStat");
        builder.a("", "userImage",
                RealmFieldType.OBJECT, "UserImage");
        builder.b("", "createdAtSec",
                RealmFieldType.INTEGER, false, false, true);
        builder.b("", "uploadedAtSec",
                RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns "Invalid object" when a1.ye(this) is false, before any getter runs. Links are shown
     * only as a type label or "null", so printing never walks into linked objects.
     */
    @Override
    public String toString() {
        if (!a1.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAtSec:");
        stringBuilder.append(getUpdatedAtSec());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storedAt:");
        stringBuilder.append(getStoredAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfficial:");
        stringBuilder.append(getIsOfficial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(getIsDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStat:");
        stringBuilder.append(getUserStat() != null ? "UserStat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userImage:");
        stringBuilder.append(getUserImage() != null ? "UserImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAtSec:");
        stringBuilder.append(getCreatedAtSec());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedAtSec:");
        stringBuilder.append(getUploadedAtSec());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes path, table name and row index using 17 and 31. The long index is folded into an int
     * by XOR with its high half: row 5 gives 5, and row 2^32 gives 1. All three inputs are also
     * compared by equals, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of exactly this class and match in path, b0(),
     * A.getVersionID(), table name and row index. The getClass check means a plain UserRecord
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (UserRealmProxy.class != o.getClass())
            return false;
        UserRealmProxy aUser = (UserRealmProxy) o;

        g.b.a realm = proxyState.f();
        g.b.a otherRealm = aUser.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on both sides counts as a match, and a null on one side only does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null)
            return false;
        if (realm.b0() != otherRealm.b0()) {
            return false;
        }
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().e().t();
        String otherTableName = aUser.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.g().V() != aUser.proxyState.g().V())
            return false;

        return true;
    }

    /**
     * Holds one column index per property, found by name in the "User" object schema. super(10)
     * matches the ten lookups made in the constructor.
     */
    public static final class UserColumnInfo extends c_2 {
        public long idIndex;
        public long nameIndex;
        public long updatedAtSecIndex;
        public long storedAtIndex;
        public long isOfficialIndex;
        public long isDeletedIndex;
        public long userStatIndex;
        public long userImageIndex;
        public long createdAtSecIndex;
        public long uploadedAtSecIndex;

        public UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Each a call below resolves one property of this schema to its column index. The name
            // is passed twice because the Java field and the stored column share the same name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("User");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.updatedAtSecIndex = a("updatedAtSec", "updatedAtSec", objectSchemaInfo);
            this.storedAtIndex = a("storedAt", "storedAt", objectSchemaInfo);
            this.isOfficialIndex = a("isOfficial", "isOfficial", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.userStatIndex = a("userStat", "userStat", objectSchemaInfo);
            this.userImageIndex = a("userImage", "userImage", objectSchemaInfo);
            this.createdAtSecIndex = a("createdAtSec", "createdAtSec", objectSchemaInfo);
            this.uploadedAtSecIndex = a("uploadedAtSec", "uploadedAtSec", objectSchemaInfo);
        }

        /**
         * Copies all ten indices from src to dst. Both must be UserColumnInfo, or the casts throw
         * ClassCastException. A field added to this class needs a line here too, or dst keeps its
         * old index.
         */
        @Override
        public final void b(c_2 src, c_2 dst) {
            final UserColumnInfo src2 = (UserColumnInfo) src;
            final UserColumnInfo dst2 = (UserColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.updatedAtSecIndex = src2.updatedAtSecIndex;
            dst2.storedAtIndex = src2.storedAtIndex;
            dst2.isOfficialIndex = src2.isOfficialIndex;
            dst2.isDeletedIndex = src2.isDeletedIndex;
            dst2.userStatIndex = src2.userStatIndex;
            dst2.userImageIndex = src2.userImageIndex;
            dst2.createdAtSecIndex = src2.createdAtSecIndex;
            dst2.uploadedAtSecIndex = src2.uploadedAtSecIndex;
        }
    }
}

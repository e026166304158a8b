/*
 * Binds DeprecatedCachedTrack objects to rows of the "SyncOfflineTrack" table in a Realm. Getters
 * and setters read and write the bound row through proxyState and columnInfo, which
 * injectObjectContext fills from BaseRealm.objectContext. The shared context must be set before a
 * proxy is constructed and cleared afterwards, as newProxyInstance and copyOrUpdate do. Static
 * helpers bring objects in: copyOrUpdate chooses updateObject or insertObject by the "id" key,
 * while insertRow, insertOrUpdateRow and their bulk forms write columns through native table
 * calls. Every write path records results in a caller-supplied cache, so an object reached twice,
 * such as a shared Track link, is written once.
 */
package app.realm;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import favorites.kind.model.DeprecatedCachedTrack;
import app.playback.track.PlaybackTrack;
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
 * Realm proxy for the "SyncOfflineTrack" model.
 */
public class SyncOfflineTrackRealmProxy extends DeprecatedCachedTrack
		implements RealmObjectProxy, SyncOfflineTrackRealmProxyInterface {

	/**
	 * Built once when the class loads; getSchemaInfo hands out this same instance rather than
	 * building a new one.
	 */
	public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
	/**
	 * Column keys for this table, taken from the object context. Every accessor indexes the row
	 * through it, so it must be set before any getter or setter runs.
	 */
	public SyncOfflineTrackColumnInfo columnInfo;
	/**
	 * Holds this proxy's Realm, row and construction flags. It stays null until
	 * injectObjectContext runs.
	 */
	public ProxyState<DeprecatedCachedTrack> proxyState;

	/**
	 * The body dereferences proxyState, so the object context must already be injected when it
	 * runs. After setConstructionFinished, every setter takes its managed branch (validity check,
	 * then a direct row write) instead of the under-construction branch.
	 */
	public SyncOfflineTrackRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Creates a new row holding all seven scalar values, wraps it in a proxy and then resolves the
	 * track link. A null owner clears the link and an owner already in the cache is reused. Any
	 * other owner is copied through TrackRealmProxy.copyOrUpdate with the same update flag and
	 * cache. If the source object was already copied in this pass, its earlier proxy is returned
	 * and no row is written.
	 */
	public static DeprecatedCachedTrack insertObject(Realm realm, SyncOfflineTrackColumnInfo columnInfo,
			DeprecatedCachedTrack object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
			Set<ImportFlag> flags) {
		RealmObjectProxy cachedProxy = cache.get(object);
		if (cachedProxy != null) {
			return (DeprecatedCachedTrack) cachedProxy;
		} else {
			Table table = realm.getTable(DeprecatedCachedTrack.class);
			OsObjectBuilder builder = new OsObjectBuilder(table, flags);
			// The getters map onto columns as follows: getKey to id, getName to contentId,
			// getArtistName to artistId, getAlbumName to albumId, isAvailable to isActive,
			// getTimestamp to offlinedAt, and getSizeBytes to updatedAt.
			builder.addString(columnInfo.idIndex, object.getKey());
			builder.addString(columnInfo.contentIdIndex, object.getName());
			builder.addString(columnInfo.artistIdIndex, object.getArtistName());
			builder.addString(columnInfo.albumIdIndex, object.getAlbumName());
			builder.addBoolean(columnInfo.isActiveIndex, object.isAvailable());
			builder.addInteger(columnInfo.offlinedAtIndex, object.getTimestamp());
			builder.addInteger(columnInfo.updatedAtIndex, object.getSizeBytes());
			SyncOfflineTrackRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
			// The source is cached before the owner is resolved. Any later lookup of this object
			// in the same cache, including one made while the track is being copied, then gets
			// this proxy instead of creating a second row.
			cache.put(object, proxy);
			PlaybackTrack trackObj = object.getOwner();
			if (trackObj == null) {
				proxy.setOwner(null);
			} else {
				PlaybackTrack cachedTrack = (PlaybackTrack) cache.get(trackObj);
				if (cachedTrack != null) {
					proxy.setOwner(cachedTrack);
				} else {
					TrackRealmProxy.TrackColumnInfo columnInfoTrack = (TrackRealmProxy.TrackColumnInfo) realm.getSchema()
							.getColumnInfo(PlaybackTrack.class);
					proxy.setOwner(TrackRealmProxy.copyOrUpdate(realm, columnInfoTrack, trackObj, update, cache, flags));
				}
			}
			return proxy;
		}
	}

	/**
	 * An unfrozen proxy from this same Realm file is returned unchanged, and one from a Realm on
	 * another thread is rejected. Otherwise the cache is checked first. With update set, the row
	 * is found by its "id" value: a hit binds a proxy to that row and overwrites it through
	 * updateObject, and a miss falls back to insertObject. For example, with update=true and a key
	 * not in the table, findFirstString returns -1, canUpdate becomes false and a new row is
	 * inserted.
	 */
	public static DeprecatedCachedTrack copyOrUpdate(Realm realm, SyncOfflineTrackColumnInfo columnInfo,
			DeprecatedCachedTrack object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
			Set<ImportFlag> flags) {

		boolean canUpdate = update;
		// An object already managed by this Realm is returned as it is.
		if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.getProxyState().getRealm() != null) {
				BaseRealm baseRealm = proxy.getProxyState().getRealm();
				if (baseRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}

				// A proxy from a different Realm file is not returned; it falls through and is
				// copied into this Realm like an unmanaged object.
				if (baseRealm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}

		SyncOfflineTrackRealmProxy realmObject = null;
		// The proxy constructor reads its Realm, row and column info from this shared context. It
		// therefore has to be filled before the constructor call and emptied after it.
		BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
		RealmObjectProxy proxyObj = cache.get(object);
		if (proxyObj != null) {
			return (DeprecatedCachedTrack) proxyObj;
		} else {
			if (canUpdate) {
				Table table = realm.getTable(DeprecatedCachedTrack.class);
				long primaryKey = table.findFirstString(columnInfo.idIndex, object.getKey());
				if (primaryKey == -1L) {
					canUpdate = false;
				} else {
					try {
						// The context is cleared in finally, so an exception during construction
						// does not leave this row in the context for the next proxy that gets
						// built.
						realmObjectContext.set(realm, table.getUncheckedRow(primaryKey), columnInfo, false,
								Collections.emptyList());
						realmObject = new SyncOfflineTrackRealmProxy();
						// The proxy is cached before updateObject runs, so nested copies that look
						// up this source object reuse the bound proxy.
						cache.put(object, realmObject);
					} finally {
						realmObjectContext.clear();
					}

					canUpdate = update;
				}
			}

			DeprecatedCachedTrack result;
			if (canUpdate) {
				result = updateObject(realm, columnInfo, realmObject, object, cache, flags);
			} else {
				result = insertObject(realm, columnInfo, object, update, cache, flags);
			}
			return result;
		}
	}

	public static SyncOfflineTrackColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
		return new SyncOfflineTrackColumnInfo(osSchemaInfo);
	}

	/**
	 * Returns null once currentDepth exceeds maxDepth or when there is no object. The cache
	 * records the shallowest depth at which each object was copied. Reaching an object again at
	 * the same or a greater depth reuses the copy as it is. Reaching it at a smaller depth refills
	 * the same copy, so its link can now go deeper. For example, with maxDepth 2, an object first
	 * copied at depth 2 gets no track, because the track would be at depth 3. If it is reached
	 * again at depth 1, 1 < 2, so the fields are rewritten and the track is copied at depth 2.
	 */
	public static DeprecatedCachedTrack createDetachedCopy(DeprecatedCachedTrack realmObject, int currentDepth,
			int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		if (currentDepth <= maxDepth && realmObject != null) {
			RealmObjectProxy.CacheData cacheData = cache.get(realmObject);
			DeprecatedCachedTrack obj;
			if (cacheData == null) {
				obj = new DeprecatedCachedTrack();
				// The copy is registered before its fields are filled. A link cycle that leads
				// back to this object then ends at this copy instead of looping.
				cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, obj));
			} else {
				if (currentDepth >= cacheData.minDepth) {
					return (DeprecatedCachedTrack) cacheData.object;
				}
				obj = (DeprecatedCachedTrack) cacheData.object;
				cacheData.minDepth = currentDepth;
			}

			Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
			obj.setKey(realmObject.getKey());
			obj.setName(realmObject.getName());
			obj.setArtistName(realmObject.getArtistName());
			obj.setAlbumName(realmObject.getAlbumName());
			obj.setAvailable(realmObject.isAvailable());
			obj.setTimestamp(realmObject.getTimestamp());
			obj.setSizeBytes(realmObject.getSizeBytes());
			// The linked track is copied one level deeper, so the depth limit also bounds how far
			// the copy follows links.
			obj.setOwner(TrackRealmProxy.createDetachedCopy(realmObject.getOwner(), currentDepth + 1, maxDepth, cache));
			return obj;
		} else {
			return null;
		}
	}

	/**
	 * The count 8 matches the seven scalar properties and one link added below. In each scalar
	 * entry, the booleans mark primary key, indexed and required, so "id" is the primary key and
	 * every scalar column is required. "track" is a single-object link to the "Track" class.
	 */
	public static OsObjectSchemaInfo createSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyncOfflineTrack", false, 8, 0);
		builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
		builder.addPersistedProperty("", "contentId", RealmFieldType.STRING, false, false, true);
		builder.addPersistedProperty("", "artistId", RealmFieldType.STRING, false, false, true);
		builder.addPersistedProperty("", "albumId", RealmFieldType.STRING, false, false, true);
		builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "offlinedAt", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedLinkProperty("", "track", RealmFieldType.OBJECT, "Track");
		return builder.build();
	}

	public static OsObjectSchemaInfo getSchemaInfo() {
		return schemaInfo;
	}

	/**
	 * Writes the object into a new row; an existing row with the same primary key is an error.
	 */
	public static long insertRow(Realm realm, DeprecatedCachedTrack object, Map<RealmModel, Long> cache) {
		// An object already managed by this Realm file is not written again; its existing object
		// key is returned.
		if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
			RealmObjectProxy row = (RealmObjectProxy) object;
			if (row.getProxyState().getRealm() != null
					&& row.getProxyState().getRealm().getPath().equals(realm.getPath())) {
				return row.getProxyState().getRow().getObjectKey();
			}
		}

		Table table = realm.getTable(DeprecatedCachedTrack.class);
		long tableNativePtr = table.getNativePtr();
		SyncOfflineTrackColumnInfo columnInfo = (SyncOfflineTrackColumnInfo) realm.getSchema()
				.getColumnInfo(DeprecatedCachedTrack.class);
		long primaryKeyIdx = columnInfo.idIndex;
		String primaryKeyValue = object.getKey();
		long foundKey = -1L;
		// A null key skips the lookup, so foundKey stays -1 and a new row is created with that
		// key.
		if (primaryKeyValue != null) {
			foundKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyIdx, primaryKeyValue);
		}

		long objectKey;
		if (foundKey == -1L) {
			objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyIdx, primaryKeyValue);
		} else {
			objectKey = foundKey;
			// In insert mode an existing row with the same key is a constraint violation, and this
			// call raises it.
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}

		// The key is cached before the track link is followed, so a link that reaches this object
		// again finds its key instead of inserting it twice.
		cache.put(object, Long.valueOf(objectKey));
		String stringValue = object.getName();
		// Null strings are skipped here, so the new row keeps whatever the column held when the
		// row was created. insertOrUpdateRow writes an explicit null instead.
		if (stringValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, objectKey, stringValue, false);
		}

		stringValue = object.getArtistName();
		if (stringValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, objectKey, stringValue, false);
		}

		stringValue = object.getAlbumName();
		if (stringValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, objectKey, stringValue, false);
		}

		Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objectKey, object.isAvailable(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, objectKey, object.getTimestamp(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, objectKey, object.getSizeBytes(), false);
		// The track always goes through TrackRealmProxy.insertOrUpdate, even in insert mode. An
		// existing Track row with the same key is reused instead of rejected. A null owner leaves
		// the link unset.
		PlaybackTrack trackObj = object.getOwner();
		if (trackObj != null) {
			Long newCache = cache.get(trackObj);
			long trackObjId;
			if (newCache == null) {
				trackObjId = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
			} else {
				trackObjId = newCache.longValue();
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, objectKey, trackObjId, false);
		}

		return objectKey;
	}

	/**
	 * The table, native pointer and column info are resolved once for the whole batch. Each
	 * element then follows the same steps as insertRow, except that a managed object from this
	 * Realm only records its key in the cache.
	 */
	public static void insertRows(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(DeprecatedCachedTrack.class);
		long tableNativePtr = table.getNativePtr();
		SyncOfflineTrackColumnInfo columnInfo = (SyncOfflineTrackColumnInfo) realm.getSchema()
				.getColumnInfo(DeprecatedCachedTrack.class);
		long primaryKeyIdx = columnInfo.idIndex;

		while (iterator.hasNext()) {
			DeprecatedCachedTrack realmObject = (DeprecatedCachedTrack) iterator.next();
			// Objects already in the cache are skipped. This covers one that appears twice in the
			// iterator and one already written through a link. It is written once, and the second
			// visit does not raise the duplicate-key error.
			if (!cache.containsKey(realmObject)) {
				if (realmObject instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(realmObject)) {
					RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
					if (proxy.getProxyState().getRealm() != null
							&& proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
						cache.put(realmObject, Long.valueOf(proxy.getProxyState().getRow().getObjectKey()));
						continue;
					}
				}

				String stringValue = realmObject.getKey();
				long foundKey = -1L;
				if (stringValue != null) {
					foundKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyIdx, stringValue);
				}

				long newCache;
				if (foundKey == -1L) {
					newCache = OsObject.createRowWithPrimaryKey(table, primaryKeyIdx, stringValue);
				} else {
					newCache = foundKey;
					Table.throwDuplicatePrimaryKeyException(stringValue);
				}

				cache.put(realmObject, Long.valueOf(newCache));
				stringValue = realmObject.getName();
				if (stringValue != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, newCache, stringValue, false);
				}

				stringValue = realmObject.getArtistName();
				if (stringValue != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, newCache, stringValue, false);
				}

				stringValue = realmObject.getAlbumName();
				if (stringValue != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, newCache, stringValue, false);
				}

				Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, newCache, realmObject.isAvailable(),
						false);
				Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, newCache, realmObject.getTimestamp(),
						false);
				Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, newCache, realmObject.getSizeBytes(),
						false);
				PlaybackTrack trackObj = realmObject.getOwner();
				if (trackObj != null) {
					Long cachedTrackKey = cache.get(trackObj);
					long trackObjId;
					if (cachedTrackKey == null) {
						trackObjId = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
					} else {
						trackObjId = cachedTrackKey.longValue();
					}

					Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, newCache, trackObjId, false);
				}
			}
		}
	}

	/**
	 * Writes the object into its row, reusing a row with the same primary key.
	 */
	public static long insertOrUpdateRow(Realm realm, DeprecatedCachedTrack object, Map<RealmModel, Long> cache) {
		// Works like insertRow, but a row with the same "id" is overwritten instead of rejected.
		// Every column is written, including nulls for null strings and a cleared link for a null
		// owner, so afterwards the row reflects the object completely rather than keeping old
		// values.
		if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
			RealmObjectProxy row = (RealmObjectProxy) object;
			if (row.getProxyState().getRealm() != null
					&& row.getProxyState().getRealm().getPath().equals(realm.getPath())) {
				return row.getProxyState().getRow().getObjectKey();
			}
		}

		Table table = realm.getTable(DeprecatedCachedTrack.class);
		long tableNativePtr = table.getNativePtr();
		SyncOfflineTrackColumnInfo columnInfo = (SyncOfflineTrackColumnInfo) realm.getSchema()
				.getColumnInfo(DeprecatedCachedTrack.class);
		long primaryKeyIdx = columnInfo.idIndex;
		String primaryKeyVal = object.getKey();
		long foundKey = -1L;
		if (primaryKeyVal != null) {
			foundKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyIdx, primaryKeyVal);
		}

		long objectKey;
		if (foundKey == -1L) {
			objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyIdx, primaryKeyVal);
		} else {
			objectKey = foundKey;
		}

		// The cache is filled before the link is followed, which lets cycles through the track
		// resolve to this row.
		cache.put(object, Long.valueOf(objectKey));
		primaryKeyVal = object.getName();
		if (primaryKeyVal != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.contentIdIndex, objectKey, primaryKeyVal, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.contentIdIndex, objectKey, false);
		}

		primaryKeyVal = object.getArtistName();
		if (primaryKeyVal != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, objectKey, primaryKeyVal, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, objectKey, false);
		}

		primaryKeyVal = object.getAlbumName();
		if (primaryKeyVal != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, objectKey, primaryKeyVal, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, objectKey, false);
		}

		Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objectKey, object.isAvailable(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.offlinedAtIndex, objectKey, object.getTimestamp(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, objectKey, object.getSizeBytes(), false);
		PlaybackTrack trackObj = object.getOwner();
		if (trackObj != null) {
			Long cachedTrackKey = cache.get(trackObj);
			long trackObjId;
			if (cachedTrackKey == null) {
				trackObjId = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
			} else {
				trackObjId = cachedTrackKey.longValue();
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, objectKey, trackObjId, false);
		} else {
			// A null owner removes any link left from the row's previous contents.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, objectKey);
		}

		return objectKey;
	}

	/**
	 * Resolves the table and column info once, then applies insertOrUpdateRow's rules to each
	 * object the iterator yields. Objects already in the cache are skipped, so repeated elements
	 * are written once.
	 */
	public static void insertOrUpdateRows(Realm realm, Iterator<? extends RealmModel> iterator,
			Map<RealmModel, Long> cache) {
		Table table = realm.getTable(DeprecatedCachedTrack.class);
		long nativePtr = table.getNativePtr();
		SyncOfflineTrackColumnInfo columnInfo = (SyncOfflineTrackColumnInfo) realm.getSchema()
				.getColumnInfo(DeprecatedCachedTrack.class);
		long primaryKeyIdx = columnInfo.idIndex;

		while (iterator.hasNext()) {
			DeprecatedCachedTrack realmObject = (DeprecatedCachedTrack) iterator.next();
			if (!cache.containsKey(realmObject)) {
				if (realmObject instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(realmObject)) {
					RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
					if (proxy.getProxyState().getRealm() != null
							&& proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
						long idx = proxy.getProxyState().getRow().getObjectKey();
						cache.put(realmObject, Long.valueOf(idx));
						continue;
					}
				}

				String stringValue = realmObject.getKey();
				long foundKey = -1L;
				if (stringValue != null) {
					foundKey = Table.nativeFindFirstString(nativePtr, primaryKeyIdx, stringValue);
				}

				long newCache;
				if (foundKey == -1L) {
					newCache = OsObject.createRowWithPrimaryKey(table, primaryKeyIdx, stringValue);
				} else {
					newCache = foundKey;
				}

				cache.put(realmObject, Long.valueOf(newCache));
				stringValue = realmObject.getName();
				if (stringValue != null) {
					Table.nativeSetString(nativePtr, columnInfo.contentIdIndex, newCache, stringValue, false);
				} else {
					Table.nativeSetNull(nativePtr, columnInfo.contentIdIndex, newCache, false);
				}

				stringValue = realmObject.getArtistName();
				if (stringValue != null) {
					Table.nativeSetString(nativePtr, columnInfo.artistIdIndex, newCache, stringValue, false);
				} else {
					Table.nativeSetNull(nativePtr, columnInfo.artistIdIndex, newCache, false);
				}

				stringValue = realmObject.getAlbumName();
				if (stringValue != null) {
					Table.nativeSetString(nativePtr, columnInfo.albumIdIndex, newCache, stringValue, false);
				} else {
					Table.nativeSetNull(nativePtr, columnInfo.albumIdIndex, newCache, false);
				}

				Table.nativeSetBoolean(nativePtr, columnInfo.isActiveIndex, newCache, realmObject.isAvailable(), false);
				Table.nativeSetLong(nativePtr, columnInfo.offlinedAtIndex, newCache, realmObject.getTimestamp(), false);
				Table.nativeSetLong(nativePtr, columnInfo.updatedAtIndex, newCache, realmObject.getSizeBytes(), false);
				PlaybackTrack trackObj = realmObject.getOwner();
				if (trackObj != null) {
					Long cachedTrackKey = cache.get(trackObj);
					long trackVal;
					if (cachedTrackKey == null) {
						trackVal = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
					} else {
						trackVal = cachedTrackKey.longValue();
					}

					Table.nativeSetLink(nativePtr, columnInfo.trackIndex, newCache, trackVal, false);
				} else {
					Table.nativeNullifyLink(nativePtr, columnInfo.trackIndex, newCache);
				}
			}
		}
	}

	/**
	 * Points the shared context at the given row, constructs the proxy (which takes its state from
	 * that context) and then clears the context so later constructions do not reuse this row.
	 */
	public static SyncOfflineTrackRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
		BaseRealm.RealmObjectContext realmAccessor = BaseRealm.objectContext.get();
		realmAccessor.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(DeprecatedCachedTrack.class), false,
				Collections.emptyList());
		SyncOfflineTrackRealmProxy realmObject = new SyncOfflineTrackRealmProxy();
		realmAccessor.clear();
		return realmObject;
	}

	/**
	 * Writes every column of newObject, the "id" included, through OsObjectBuilder.
	 * updateExistingObject then applies them to the row with that key. The returned value is
	 * realmObject, the proxy already bound to that row, not newObject. The linked track is always
	 * copied with update set to true, whatever the caller's flag was.
	 */
	public static DeprecatedCachedTrack updateObject(Realm realm, SyncOfflineTrackColumnInfo columnInfo,
			DeprecatedCachedTrack realmObject, DeprecatedCachedTrack newObject,
			Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		Table nativeTable = realm.getTable(DeprecatedCachedTrack.class);
		OsObjectBuilder builder = new OsObjectBuilder(nativeTable, flags);
		builder.addString(columnInfo.idIndex, newObject.getKey());
		builder.addString(columnInfo.contentIdIndex, newObject.getName());
		builder.addString(columnInfo.artistIdIndex, newObject.getArtistName());
		builder.addString(columnInfo.albumIdIndex, newObject.getAlbumName());
		builder.addBoolean(columnInfo.isActiveIndex, newObject.isAvailable());
		builder.addInteger(columnInfo.offlinedAtIndex, newObject.getTimestamp());
		builder.addInteger(columnInfo.updatedAtIndex, newObject.getSizeBytes());
		PlaybackTrack trackObj = newObject.getOwner();
		if (trackObj == null) {
			builder.addNull(columnInfo.trackIndex);
		} else {
			PlaybackTrack cacheObj = (PlaybackTrack) cache.get(trackObj);
			if (cacheObj != null) {
				builder.addObject(columnInfo.trackIndex, cacheObj);
			} else {
				TrackRealmProxy.TrackColumnInfo info = (TrackRealmProxy.TrackColumnInfo) realm.getSchema()
						.getColumnInfo(PlaybackTrack.class);
				builder.addObject(columnInfo.trackIndex,
						TrackRealmProxy.copyOrUpdate(realm, info, trackObj, true, cache, flags));
			}
		}

		builder.updateExistingObject();
		return realmObject;
	}

	@Override
	public String getAlbumName() {
		// Each getter first checks that the Realm is still usable and then reads the column for
		// this proxy's row.
		proxyState.getRealm().checkIfValid();
		return proxyState.getRow().getString(columnInfo.albumIdIndex);
	}

	/**
	 * Stores into the artistId column. While under construction, a value is written only if
	 * default values are accepted, and otherwise it is dropped. Null is rejected in both branches
	 * because the column is required.
	 */
	@Override
	public void setArtistName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue()) {
				return;
			}

			Row row = proxyState.getRow();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
			}

			row.getTable().setString(columnInfo.artistIdIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.getRealm().checkIfValid();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
			}

			proxyState.getRow().setString(columnInfo.artistIdIndex, value);
		}
	}

	@Override
	public boolean isAvailable() {
		proxyState.getRealm().checkIfValid();
		return proxyState.getRow().getBoolean(columnInfo.isActiveIndex);
	}

	@Override
	public void setAvailable(boolean val) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue()) {
				return;
			}

			Row row = proxyState.getRow();
			row.getTable().setBoolean(columnInfo.isActiveIndex, row.getObjectKey(), val, true);
		} else {
			proxyState.getRealm().checkIfValid();
			proxyState.getRow().setBoolean(columnInfo.isActiveIndex, val);
		}
	}

	@Override
	public long getTimestamp() {
		proxyState.getRealm().checkIfValid();
		return proxyState.getRow().getLong(columnInfo.offlinedAtIndex);
	}

	@Override
	public ProxyState<?> getProxyState() {
		return proxyState;
	}

	@Override
	public void setTimestamp(long ts) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue()) {
				return;
			}

			Row row = proxyState.getRow();
			row.getTable().setLong(columnInfo.offlinedAtIndex, row.getObjectKey(), ts, true);
		} else {
			proxyState.getRealm().checkIfValid();
			proxyState.getRow().setLong(columnInfo.offlinedAtIndex, ts);
		}
	}

	@Override
	public void injectObjectContext() {
		if (this.proxyState == null) {
			BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
			this.columnInfo = (SyncOfflineTrackColumnInfo) context.getColumnInfo();
			this.proxyState = new ProxyState<>(this);
			this.proxyState.setRealm(context.getRealm());
			this.proxyState.setRow(context.getRow());
			this.proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
			this.proxyState.setExcludeFields(context.getExcludeFields());
		}
	}

	@Override
	public void setName(String albumName) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue()) {
				return;
			}

			Row row = proxyState.getRow();
			if (albumName == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
			}

			row.getTable().setString(columnInfo.contentIdIndex, row.getObjectKey(), albumName, true);
		} else {
			proxyState.getRealm().checkIfValid();
			if (albumName == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'contentId' to null.");
			} else {
				proxyState.getRow().setString(columnInfo.contentIdIndex, albumName);
			}
		}
	}

	@Override
	public String getKey() {
		proxyState.getRealm().checkIfValid();
		return proxyState.getRow().getString(columnInfo.idIndex);
	}

	@Override
	public void setKey(String val) {
		// The primary key can only be set while the object is being constructed.
		if (!proxyState.isUnderConstruction()) {
			proxyState.getRealm().checkIfValid();
			throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
		}
	}

	@Override
	public String getName() {
		proxyState.getRealm().checkIfValid();
		return proxyState.getRow().getString(columnInfo.contentIdIndex);
	}

	@Override
	public void setSizeBytes(long val) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue()) {
				return;
			}

			Row row = proxyState.getRow();
			row.getTable().setLong(columnInfo.updatedAtIndex, row.getObjectKey(), val, true);
		} else {
			proxyState.getRealm().checkIfValid();
			proxyState.getRow().setLong(columnInfo.updatedAtIndex, val);
		}
	}

	@Override
	public long getSizeBytes() {
		proxyState.getRealm().checkIfValid();
		return proxyState.getRow().getLong(columnInfo.updatedAtIndex);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null) {
			Class clazz = o.getClass();

			if (SyncOfflineTrackRealmProxy.class != clazz) {
				return false;
			}
		} else {
			return false;
		}

		SyncOfflineTrackRealmProxy other = (SyncOfflineTrackRealmProxy) o;
		BaseRealm realm = proxyState.getRealm();
		BaseRealm otherRealm = other.proxyState.getRealm();

		String path = realm.getPath();
		String otherPath = otherRealm.getPath();

		if (path != null ? !path.equals(otherPath) : otherPath != null) {
			return false;
		}

		if (realm.isFrozen() != otherRealm.isFrozen()) {
			return false;
		}

		if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String localRow = proxyState.getRow().getTable().getName();
		String otherRow = other.proxyState.getRow().getTable().getName();
		if (localRow != null ? !localRow.equals(otherRow) : otherRow != null) {
			return false;
		}

		return proxyState.getRow().getObjectKey() == other.proxyState.getRow().getObjectKey();
	}

	@Override
	public int hashCode() {

		String realmName = proxyState.getRealm().getPath();
		String rowName = proxyState.getRow().getTable().getName();

		long rowIndex = proxyState.getRow().getObjectKey();

		int result = 17;
		result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
		result = 31 * result + (rowName != null ? rowName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public PlaybackTrack getOwner() {
		proxyState.getRealm().checkIfValid();
		if (proxyState.getRow().isNullLink(columnInfo.trackIndex)) {
			return null;
		} else {
			PlaybackTrack realmObj = proxyState.getRealm().get(PlaybackTrack.class,
					proxyState.getRow().getLink(columnInfo.trackIndex), false, Collections.emptyList());
			return realmObj;
		}
	}

	@Override
	public void setAlbumName(String albumName) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue()) {
				return;
			}

			Row row = proxyState.getRow();
			if (albumName == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
			}

			row.getTable().setString(columnInfo.albumIdIndex, row.getObjectKey(), albumName, true);
		} else {
			proxyState.getRealm().checkIfValid();
			if (albumName == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
			}

			proxyState.getRow().setString(columnInfo.albumIdIndex, albumName);
		}
	}

	@Override
	public String toString() {
		if (!RealmObjectUtils.isValid(this)) {
			return "Invalid object";
		} else {
			StringBuilder builder = new StringBuilder("SyncOfflineTrack = proxy[");
			builder.append("{id:");
			builder.append(getKey());
			builder.append("}");
			builder.append(",");
			builder.append("{contentId:");
			builder.append(getName());
			builder.append("}");
			builder.append(",");
			builder.append("{artistId:");
			builder.append(getArtistName());
			builder.append("}");
			builder.append(",");
			builder.append("{albumId:");
			builder.append(getAlbumName());
			builder.append("}");
			builder.append(",");
			builder.append("{isActive:");
			builder.append(isAvailable());
			builder.append("}");
			builder.append(",");
			builder.append("{offlinedAt:");
			builder.append(getTimestamp());
			builder.append("}");
			builder.append(",");
			builder.append("{updatedAt:");
			builder.append(getSizeBytes());
			builder.append("}");
			builder.append(",");
			builder.append("{track:");
			String trackText;
			if (getOwner() != null) {
				trackText = "Track";
			} else {
				trackText = "null";
			}

			builder.append(trackText);
			builder.append("}");
			builder.append("]");
			return builder.toString();
		}
	}

	@Override
	public void setOwner(PlaybackTrack val) {
		Realm realm = (Realm) proxyState.getRealm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue()) {
				return;
			}

			if ((!proxyState.getExcludeFields().contains("track"))) {
				// An unmanaged track is copied into the Realm before it is linked.
				if (val != null && !RealmObjectUtils.isManaged(val)) {
					val = realm.copyToRealm(val);
				}

				Row row = proxyState.getRow();
				if (val == null) {
					row.nullifyLink(columnInfo.trackIndex);
				} else {
					this.proxyState.checkValidObject(val);
					row.getTable().setLink(columnInfo.trackIndex, row.getObjectKey(),
							((RealmObjectProxy) val).getProxyState().getRow().getObjectKey(), true);
				}

			}
		} else {
			proxyState.getRealm().checkIfValid();
			if (val == null) {
				proxyState.getRow().nullifyLink(columnInfo.trackIndex);
			} else {
				this.proxyState.checkValidObject(val);
				proxyState.getRow().setLink(columnInfo.trackIndex,
						((RealmObjectProxy) val).getProxyState().getRow().getObjectKey());
			}
		}
	}

	@Override
	public String getArtistName() {
		proxyState.getRealm().checkIfValid();
		return proxyState.getRow().getString(columnInfo.artistIdIndex);
	}

	/**
	 * Maps each of the eight properties to its column key, looked up by name from the
	 * "SyncOfflineTrack" schema. The accessors and writers index columns only through these
	 * fields.
	 */
	public static final class SyncOfflineTrackColumnInfo extends ColumnInfo {
		public long idIndex;
		public long contentIdIndex;
		public long artistIdIndex;
		public long albumIdIndex;
		public long isActiveIndex;
		public long offlinedAtIndex;
		public long updatedAtIndex;
		public long trackIndex;

		/**
		 * Reads the column keys of the "SyncOfflineTrack" schema.
		 */
		public SyncOfflineTrackColumnInfo(OsSchemaInfo columnInfo) {
			super(8);
			OsObjectSchemaInfo objectSchemaInfo = columnInfo.getObjectSchemaInfo("SyncOfflineTrack");
			this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
			this.contentIdIndex = this.addColumnDetails("contentId", "contentId", objectSchemaInfo);
			this.artistIdIndex = this.addColumnDetails("artistId", "artistId", objectSchemaInfo);
			this.albumIdIndex = this.addColumnDetails("albumId", "albumId", objectSchemaInfo);
			this.isActiveIndex = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
			this.offlinedAtIndex = this.addColumnDetails("offlinedAt", "offlinedAt", objectSchemaInfo);
			this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
			this.trackIndex = this.addColumnDetails("track", "track", objectSchemaInfo);
		}

		/**
		 * Copies the column keys of the source into the destination.
		 */
		@Override
		public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
			// Every key is transferred so that dst resolves the same columns as src. A field added
			// to this class must also be added here and in the constructor, or dst keeps an
			// outdated key.
			SyncOfflineTrackColumnInfo src = (SyncOfflineTrackColumnInfo) rawSrcColumnInfo;
			SyncOfflineTrackColumnInfo dst = (SyncOfflineTrackColumnInfo) rawDstColumnInfo;
			dst.idIndex = src.idIndex;
			dst.contentIdIndex = src.contentIdIndex;
			dst.artistIdIndex = src.artistIdIndex;
			dst.albumIdIndex = src.albumIdIndex;
			dst.isActiveIndex = src.isActiveIndex;
			dst.offlinedAtIndex = src.offlinedAtIndex;
			dst.updatedAtIndex = src.updatedAtIndex;
			dst.trackIndex = src.trackIndex;
		}
	}

}

/*
 * Maps ContentState objects onto rows of the Realm table named FocusContent, which holds a string
 * primary key id, two long values and seven single-object links to other model classes. Static
 * methods move whole object graphs into a Realm. copyOrUpdate and copy go through OsObjectBuilder
 * and return managed proxies, while insert, insertOrUpdate and their list forms write columns
 * directly through Table native calls and return or cache row keys. Each of these threads a cache
 * through its nested calls to the other proxies, so a linked object met twice is handled once and
 * cycles end. Instance getters and setters reach one row through proxyState and the column keys in
 * FocusContentColumnInfo, which Vb assigns from the context in BaseRealm.v, and createDetachedCopy
 * turns a managed graph back into plain ContentState objects up to a depth limit.
 */
package app.realm;

import app.image.model.SiteImageVersion;
import app.library.model2.AlbumList;
import app.library.model2.ArtistList;
import app.library.model2.ContentState;
import app.library.model2.GroupState;
import app.library.model2.PlaylistSection;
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
 * Proxy subclass of ContentState whose accessors read and write a Realm row instead of Java
 * fields; it is the managed object that copy, copyOrUpdate and createProxyFromRow hand back.
 */
public class FocusContentProxy extends ContentState implements RealmObjectProxy, FocusContentProxyInterface {

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance rather than building a new schema on each call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

    /**
     * Column keys for this row's table, assigned in Vb from the object context; every getter and
     * setter reads its column key from here, so Vb must have run before any of them is used.
     */
    public FocusContentColumnInfo columnInfo;
    
    /**
     * Holds this proxy's row and owning realm; created lazily in Vb and returned by Q8, which is
     * how the static methods and other proxies reach this object's row key.
     */
    public ProxyState<ContentState> proxyState;
    
    public FocusContentProxy() {
        proxyState.m();
    }
    
    /**
     * Creates a new row for newObject and returns a proxy for it, then sets each of the seven
     * links on that proxy. The cache is checked first, so an object already copied earlier in the
     * same call tree yields its existing proxy instead of a second row. The scalar values go into
     * the builder before any link is set because the links are written through the new proxy,
     * which needs its row to exist.
     */
    public static ContentState copy(Realm realm, FocusContentColumnInfo columnInfo, ContentState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (ContentState) cachedObject;
        }
        Table table = realm.l1(ContentState.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are keyed by the column indexes from columnInfo; the Row that builder.l1()
        // returns is then wrapped by createProxyFromRow.
        builder.h1(columnInfo.idIndex, newObject.getId());
        builder.V0(columnInfo.loadedAtIndex, newObject.getLoadedAt());
        builder.V0(columnInfo.storedAtIndex, newObject.getStoredAt());
        FocusContentProxy proxy = createProxyFromRow(realm, builder.l1());
        // Registered before any link is followed: if a related object links back to newObject, the
        // nested copyOrUpdate finds this proxy in the cache and stops instead of recursing without
        // end.
        cache.put(newObject, proxy);
        // Each link follows the same three cases: a null source clears the link, a source already
        // in the cache reuses its managed counterpart, and anything else goes through the target
        // class's copyOrUpdate with the caller's update flag, cache and flags.
        ArtistList recommendToday = newObject.getRecommendToday();
        if (recommendToday == null) {
            proxy.setRecommendToday(null);
        } else {
            ArtistList cachedRecommendToday = (ArtistList) cache.get(recommendToday);
            if (cachedRecommendToday != null) {
                proxy.setRecommendToday(cachedRecommendToday);
            } else {
                // The column info for the linked class is fetched from the realm by model class
                // and cast to the type the target proxy's copyOrUpdate expects.
                proxy.setRecommendToday(RecommendTodayProxy.copyOrUpdate(realm, (RecommendTodayProxy.RecommendTodayColumnInfo) realm.T().g(ArtistList.class), recommendToday, update, cache, flags));
            }
        }
        AlbumList recommendOperation = newObject.getRecommendOperation();
        if (recommendOperation == null) {
            proxy.setRecommendOperation(null);
        } else {
            AlbumList cachedRecommendOperation = (AlbumList) cache.get(recommendOperation);
            if (cachedRecommendOperation != null) {
                proxy.setRecommendOperation(cachedRecommendOperation);
            } else {
                proxy.setRecommendOperation(RecommendOperationProxy.copyOrUpdate(realm, (RecommendOperationProxy.RecommendOperationColumnInfo) realm.T().g(AlbumList.class), recommendOperation, update, cache, flags));
            }
        }
        PlaylistSection recommendHero = newObject.getRecommendHero();
        if (recommendHero == null) {
            proxy.setRecommendHero(null);
        } else {
            PlaylistSection cachedRecommendHero = (PlaylistSection) cache.get(recommendHero);
            if (cachedRecommendHero != null) {
                proxy.setRecommendHero(cachedRecommendHero);
            } else {
                proxy.setRecommendHero(RecommendHeroProxy.copyOrUpdate(realm, (RecommendHeroProxy.RecommendHeroColumnInfo) realm.T().g(PlaylistSection.class), recommendHero, update, cache, flags));
            }
        }
        GroupState focusAttentions = newObject.getFocusAttentions();
        if (focusAttentions == null) {
            proxy.setFocusAttentions(null);
        } else {
            GroupState cachedFocusAttentions = (GroupState) cache.get(focusAttentions);
            if (cachedFocusAttentions != null) {
                proxy.setFocusAttentions(cachedFocusAttentions);
            } else {
                proxy.setFocusAttentions(FocusAttentionsProxy.copyOrUpdate(realm, (FocusAttentionsProxy.FocusAttentionsColumnInfo) realm.T().g(GroupState.class), focusAttentions, update, cache, flags));
            }
        }
        // The three image links all target the OnlineImage table, so each goes through
        // OnlineImageProxy; a SiteImageVersion already present in the cache, from any field or
        // owner, is reused rather than copied again.
        SiteImageVersion newMusicImage = newObject.getNewMusicImage();
        if (newMusicImage == null) {
            proxy.setNewMusicImage(null);
        } else {
            SiteImageVersion cachedNewMusicImage = (SiteImageVersion) cache.get(newMusicImage);
            if (cachedNewMusicImage != null) {
                proxy.setNewMusicImage(cachedNewMusicImage);
            } else {
                proxy.setNewMusicImage(OnlineImageProxy.copyOrUpdate(realm, (OnlineImageProxy.OnlineImageColumnInfo) realm.T().g(SiteImageVersion.class), newMusicImage, update, cache, flags));
            }
        }
        SiteImageVersion featuredImage = newObject.getFeaturedImage();
        if (featuredImage == null) {
            proxy.setFeaturedImage(null);
        } else {
            SiteImageVersion cachedFeaturedImage = (SiteImageVersion) cache.get(featuredImage);
            if (cachedFeaturedImage != null) {
                proxy.setFeaturedImage(cachedFeaturedImage);
            } else {
                proxy.setFeaturedImage(OnlineImageProxy.copyOrUpdate(realm, (OnlineImageProxy.OnlineImageColumnInfo) realm.T().g(SiteImageVersion.class), featuredImage, update, cache, flags));
            }
        }
        SiteImageVersion officialLanmerixImage = newObject.getOfficialLanmerixImage();
        if (officialLanmerixImage == null) {
            proxy.setOfficialLanmerixImage(null);
        } else {
            SiteImageVersion cachedOfficialLanmerixImage = (SiteImageVersion) cache.get(officialLanmerixImage);
            if (cachedOfficialLanmerixImage != null) {
                proxy.setOfficialLanmerixImage(cachedOfficialLanmerixImage);
            } else {
                proxy.setOfficialLanmerixImage(OnlineImageProxy.copyOrUpdate(realm, (OnlineImageProxy.OnlineImageColumnInfo) realm.T().g(SiteImageVersion.class), officialLanmerixImage, update, cache, flags));
            }
        }
        // Only getters are called on newObject, so the caller's object keeps its own values; the
        // managed data lives behind the returned proxy.
        return proxy;
    }
    
    /**
     * Turns a ContentState into a managed one. It returns the object itself when it is already a
     * live, unfrozen proxy of a realm with the same path, returns a cached result when this object
     * was handled earlier in the same call tree, updates the existing row when update is true and
     * a row with the same id exists, and otherwise falls back to copy, which makes a new row.
     */
    public static ContentState copyOrUpdate(Realm realm, FocusContentColumnInfo columnInfo, ContentState object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose ProxyState has no realm skips these checks and is handled like an
            // unmanaged object below.
            if (proxy.Q8().f() != null) {
                BaseRealm otherRealm = proxy.Q8().f();
                // Differing x values between the two realms end the call with
                // IllegalArgumentException before anything is written.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else {
                    // Equal x but a different path means the object belongs to another file, so it
                    // falls through and is copied like an unmanaged one.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        // The context is fetched up front but only used when update is true and a row with this id
        // is found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (ContentState) cachedObject;
        } else {
            // canUpdate starts as the caller's flag and is turned off when no row with this id
            // exists, which sends the call to copy instead of updateFromBuilder.
            boolean canUpdate = update;
            FocusContentProxy realmObject = null;
            if (update) {
                Table table = realm.l1(ContentState.class);
                // Looks up the row by primary key, with -1 meaning no match. Example: update true
                // and id a not yet stored give -1, so canUpdate becomes false and copy makes a
                // fresh row.
                long rowKey = table.i(columnInfo.idIndex, object.getId());
                if (rowKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context holds the found row and column info only while the proxy is
                        // constructed; the finally block makes sure a() is called even if
                        // construction throws.
                        objectContext.g(realm, table.w(rowKey), columnInfo, false, Collections.emptyList());
                        realmObject = new FocusContentProxy();
                        // Cached before updateFromBuilder runs, so links that lead back to this
                        // object resolve to this proxy rather than starting another update.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // copy still receives the original update flag, so nested links may take the update
            // path even when this object itself gets a new row.
            return canUpdate ? updateFromBuilder(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }
    
    /**
     * Reads the column keys for FocusContent out of the given schema; see FocusContentColumnInfo.
     */
    public static FocusContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FocusContentColumnInfo(schemaInfo);
    }
    
    /**
     * Builds an unmanaged ContentState holding a managed one's values, recursing through each link
     * with depth plus one. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth, so links past the limit come out null. Example: maxDepth 1 and currentDepth 0 copy
     * this object and its linked objects at depth 1, while objects two links away become null. The
     * cache maps each managed object to its copy and the shallowest depth it was copied at.
     */
    public static ContentState createDetachedCopy(ContentState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ContentState unmanagedObject;
            if (cachedObject == null) {
                // First visit: the copy is recorded before its links are followed, so a link that
                // returns to this object gets this same copy.
                unmanagedObject = new ContentState();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse a copy made at the same or a shallower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (ContentState) cachedObject.object;
                }
                // Reached now at a shallower depth than before, for example minDepth 2 and
                // currentDepth 1: the same instance is refilled and minDepth lowered to 1, so its
                // links get one more level of depth budget.
                unmanagedObject = (ContentState) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setLoadedAt(realmObject.getLoadedAt());
            unmanagedObject.setStoredAt(realmObject.getStoredAt());
            ArtistList recommendToday = realmObject.getRecommendToday();
            // All seven links share nextDepth, so every direct neighbour is copied at the same
            // level.
            int nextDepth = currentDepth + 1;
            unmanagedObject.setRecommendToday(RecommendTodayProxy.createDetachedCopy(recommendToday, nextDepth, maxDepth, cache));
            unmanagedObject.setRecommendOperation(RecommendOperationProxy.createDetachedCopy(realmObject.getRecommendOperation(), nextDepth, maxDepth, cache));
            unmanagedObject.setRecommendHero(RecommendHeroProxy.createDetachedCopy(realmObject.getRecommendHero(), nextDepth, maxDepth, cache));
            unmanagedObject.setFocusAttentions(FocusAttentionsProxy.createDetachedCopy(realmObject.getFocusAttentions(), nextDepth, maxDepth, cache));
            unmanagedObject.setNewMusicImage(OnlineImageProxy.createDetachedCopy(realmObject.getNewMusicImage(), nextDepth, maxDepth, cache));
            unmanagedObject.setFeaturedImage(OnlineImageProxy.createDetachedCopy(realmObject.getFeaturedImage(), nextDepth, maxDepth, cache));
            unmanagedObject.setOfficialLanmerixImage(OnlineImageProxy.createDetachedCopy(realmObject.getOfficialLanmerixImage(), nextDepth, maxDepth, cache));
            return unmanagedObject;
        } else {
            return null;
        }
    }
    
    /**
     * Describes the FocusContent table the code expects: the string field id, the integer fields
     * loadedAt and storedAt, and seven object links with their target table names. The count 10
     * passed to the builder equals these three scalar plus seven link fields, and
     * FocusContentColumnInfo passes the same 10 to its superclass.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FocusContent", false, 10, 0);
        // id is the only field whose first boolean argument is true, and it is the column the
        // insert methods search as the primary key.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("", "loadedAt", integerType, false, false, true);
        builder.b("", "storedAt", integerType, false, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        builder.a("", "recommendToday", objectType, "RecommendToday");
        builder.a("", "recommendOperation", objectType, "RecommendOperation");
        builder.a("", "recommendHero", objectType, "RecommendHero");
        builder.a("", "focusAttentions", objectType, "FocusAttentions");
        // Three fields link to the same OnlineImage table, which is why every SiteImageVersion
        // value in this class goes through OnlineImageProxy.
        builder.a("", "newMusicImage", objectType, "OnlineImage");
        builder.a("", "featuredImage", objectType, "OnlineImage");
        builder.a("", "officialLanmerixImage", objectType, "OnlineImage");
        return builder.d();
    }
    
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }
    
    /**
     * Writes object through Table native calls without building proxies and returns its row key.
     * Unlike insertOrUpdate, a null link leaves its column as it is instead of clearing it, and
     * when the id already exists Table.R is called with the key, whereas insertOrUpdate goes on to
     * overwrite that row. The cache maps each written object to its row key so that objects shared
     * by several owners, or reached through a cycle, are written once.
     */
    public static long insert(Realm realm, ContentState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy from a realm with the same path already has a row, so its key is
            // returned and nothing is written.
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(ContentState.class);
        long tableNativePtr = table.getNativePtr();
        FocusContentColumnInfo columnInfo = (FocusContentColumnInfo) realm.T().g(ContentState.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long foundRowKey = -1L;
        // A null id skips the lookup; foundRowKey stays -1 and createRowWithPrimaryKey is called
        // with a null key.
        if (primaryKeyValue != null) {
            foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        long rowKey = foundRowKey;
        if (foundRowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked object that refers back to this
        // one gets this row key from the cache instead of inserting again.
        cache.put(object, rowKey);
        // Scalar columns are written straight through the native table pointer fetched above,
        // addressed by column key and row key.
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowKey, object.getLoadedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowKey, object.getStoredAt(), false);
        // Each link uses the cached row key when the target was already written in this call tree,
        // otherwise it inserts the target through its own proxy and links to the key that call
        // returns.
        ArtistList recommendToday = object.getRecommendToday();
        if (recommendToday != null) {
            Long cachedKey = cache.get(recommendToday);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(RecommendTodayProxy.insert(realm, recommendToday, cache));
            } else {
                linkKey = cachedKey;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recommendTodayIndex, rowKey, linkKey, false);
        }
        AlbumList recommendOperation = object.getRecommendOperation();
        if (recommendOperation != null) {
            Long cachedKey = cache.get(recommendOperation);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(RecommendOperationProxy.insert(realm, recommendOperation, cache));
            } else {
                linkKey = cachedKey;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recommendOperationIndex, rowKey, linkKey, false);
        }
        
        PlaylistSection recommendHero = object.getRecommendHero();
        if (recommendHero != null) {
            Long cachedKey = cache.get(recommendHero);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(RecommendHeroProxy.insert(realm, recommendHero, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.recommendHeroIndex, rowKey, linkKey, false);
        }
        
        GroupState focusAttentions = object.getFocusAttentions();
        if (focusAttentions != null) {
            Long cachedKey = cache.get(focusAttentions);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(FocusAttentionsProxy.insert(realm, focusAttentions, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.focusAttentionsIndex, rowKey, linkKey, false);
        }
        
        // A SiteImageVersion already in the cache, from this field, another image field or another
        // owner, is linked by its cached key without another insert.
        SiteImageVersion newMusicImage = object.getNewMusicImage();
        if (newMusicImage != null) {
            Long cachedKey = cache.get(newMusicImage);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(OnlineImageProxy.insert(realm, newMusicImage, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.newMusicImageIndex, rowKey, linkKey, false);
        }
        
        SiteImageVersion featuredImage = object.getFeaturedImage();
        if (featuredImage != null) {
            Long cachedKey = cache.get(featuredImage);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(OnlineImageProxy.insert(realm, featuredImage, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.featuredImageIndex, rowKey, linkKey, false);
        }
        
        SiteImageVersion officialLanmerixImage = object.getOfficialLanmerixImage();
        if (officialLanmerixImage != null) {
            Long cachedKey = cache.get(officialLanmerixImage);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(OnlineImageProxy.insert(realm, officialLanmerixImage, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.officialLanmerixImageIndex, rowKey, linkKey, false);
        }
        
        return rowKey;
    }
    
    /**
     * Applies the same writes as insert to each object from the iterator, with the table, native
     * pointer and column info looked up once for the whole batch. Objects already in the cache are
     * skipped, which also covers an object repeated in the iterator, since each written object is
     * cached. Nothing is returned; the row keys are left in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(ContentState.class);
        long tableNativePtr = table.getNativePtr();
        FocusContentColumnInfo columnInfo = (FocusContentColumnInfo) realm.T().g(ContentState.class);
        long pkColumnKey = columnInfo.idIndex;
        
        while (objects.hasNext()) {
            ContentState object = (ContentState) objects.next();
            if (!cache.containsKey(object)) {
                // A live proxy from a realm with the same path is only recorded with its existing
                // key, and continue skips every write for it.
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.Q8().g().V());
                        continue;
                    }
                }
                
                String primaryKeyValue = object.getId();
                long foundRowKey = -1L;
                if (primaryKeyValue != null) {
                    foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                
                long rowKey = foundRowKey;
                if (foundRowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // An id already present leads to Table.R with that key, as in insert.
                    Table.R(primaryKeyValue);
                }
                
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowKey, object.getLoadedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowKey, object.getStoredAt(), false);
                ArtistList recommendToday = object.getRecommendToday();
                if (recommendToday != null) {
                    // Same cache-first rule as insert: a cached key is used when present,
                    // otherwise the target is inserted and its returned key is linked.
                    Long linkKey = cache.get(recommendToday);
                    if (linkKey == null) {
                        linkKey = RecommendTodayProxy.insert(realm, recommendToday, cache);
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.recommendTodayIndex, rowKey, linkKey, false);
                }
                
                AlbumList recommendOperation = object.getRecommendOperation();
                if (recommendOperation != null) {
                    Long cachedKey = cache.get(recommendOperation);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = RecommendOperationProxy.insert(realm, recommendOperation, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.recommendOperationIndex, rowKey, linkKey, false);
                }
                
                PlaylistSection recommendHero = object.getRecommendHero();
                if (recommendHero != null) {
                    Long cachedKey = cache.get(recommendHero);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = RecommendHeroProxy.insert(realm, recommendHero, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.recommendHeroIndex, rowKey, linkKey, false);
                }
                
                GroupState focusAttentions = object.getFocusAttentions();
                if (focusAttentions != null) {
                    Long cachedKey = cache.get(focusAttentions);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = FocusAttentionsProxy.insert(realm, focusAttentions, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.focusAttentionsIndex, rowKey, linkKey, false);
                }
                
                SiteImageVersion newMusicImage = object.getNewMusicImage();
                if (newMusicImage != null) {
                    Long cachedKey = cache.get(newMusicImage);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = OnlineImageProxy.insert(realm, newMusicImage, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.newMusicImageIndex, rowKey, linkKey, false);
                }
                
                SiteImageVersion featuredImage = object.getFeaturedImage();
                if (featuredImage != null) {
                    Long cachedKey = cache.get(featuredImage);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = OnlineImageProxy.insert(realm, featuredImage, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.featuredImageIndex, rowKey, linkKey, false);
                }
                
                SiteImageVersion officialLanmerixImage = object.getOfficialLanmerixImage();
                if (officialLanmerixImage != null) {
                    Long cachedKey = cache.get(officialLanmerixImage);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = OnlineImageProxy.insert(realm, officialLanmerixImage, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.officialLanmerixImageIndex, rowKey, linkKey, false);
                }
            }
        }
        
    }
    
    /**
     * Like insert, but a row already holding this id is reused and every column is rewritten, and
     * links that are null on object are cleared with nativeNullifyLink. The row therefore ends up
     * matching object: for example, a stored row whose featuredImage pointed at an image, written
     * again with featuredImage null, ends with no link. Nested objects are passed to the target
     * proxies' insertOrUpdate rather than insert.
     */
    public static long insertOrUpdate(Realm realm, ContentState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                return proxy.Q8().g().V();
            }
        }
        Table table = realm.l1(ContentState.class);
        long tableNativePtr = table.getNativePtr();
        FocusContentColumnInfo columnInfo = (FocusContentColumnInfo) realm.T().g(ContentState.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long foundRowKey = -1L;
        if (primaryKeyValue != null) {
            foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        
        long rowKey = foundRowKey;
        // Only a missing row is created; a found row keeps its key and is overwritten below.
        if (foundRowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowKey, object.getLoadedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowKey, object.getStoredAt(), false);
        ArtistList recommendToday = object.getRecommendToday();
        if (recommendToday != null) {
            Long cachedKey = cache.get(recommendToday);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(RecommendTodayProxy.insertOrUpdate(realm, recommendToday, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.recommendTodayIndex, rowKey, linkKey, false);
        } else {
            // Clearing here is what separates this method from insert, where a null link leaves
            // the old value in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recommendTodayIndex, rowKey);
        }
        
        AlbumList recommendOperation = object.getRecommendOperation();
        if (recommendOperation != null) {
            Long cachedKey = cache.get(recommendOperation);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(RecommendOperationProxy.insertOrUpdate(realm, recommendOperation, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.recommendOperationIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recommendOperationIndex, rowKey);
        }
        
        PlaylistSection recommendHero = object.getRecommendHero();
        if (recommendHero != null) {
            Long cachedKey = cache.get(recommendHero);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(RecommendHeroProxy.insertOrUpdate(realm, recommendHero, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.recommendHeroIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recommendHeroIndex, rowKey);
        }
        
        GroupState focusAttentions = object.getFocusAttentions();
        if (focusAttentions != null) {
            Long cachedKey = cache.get(focusAttentions);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(FocusAttentionsProxy.insertOrUpdate(realm, focusAttentions, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.focusAttentionsIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.focusAttentionsIndex, rowKey);
        }
        
        SiteImageVersion newMusicImage = object.getNewMusicImage();
        if (newMusicImage != null) {
            Long cachedKey = cache.get(newMusicImage);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(OnlineImageProxy.insertOrUpdate(realm, newMusicImage, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.newMusicImageIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.newMusicImageIndex, rowKey);
        }
        
        SiteImageVersion featuredImage = object.getFeaturedImage();
        if (featuredImage != null) {
            Long cachedKey = cache.get(featuredImage);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(OnlineImageProxy.insertOrUpdate(realm, featuredImage, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.featuredImageIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.featuredImageIndex, rowKey);
        }
        
        SiteImageVersion officialLanmerixImage = object.getOfficialLanmerixImage();
        if (officialLanmerixImage != null) {
            Long cachedKey = cache.get(officialLanmerixImage);
            Long linkKey;
            if (cachedKey == null) {
                linkKey = Long.valueOf(OnlineImageProxy.insertOrUpdate(realm, officialLanmerixImage, cache));
            } else {
                linkKey = cachedKey;
            }
            
            Table.nativeSetLink(tableNativePtr, columnInfo.officialLanmerixImageIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.officialLanmerixImageIndex, rowKey);
        }
        
        return rowKey;
    }
    
    /**
     * Batch form of insertOrUpdate: the same per-object writes, including the clearing of null
     * links, with the table and column info fetched once and objects already in the cache skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(ContentState.class);
        long tableNativePtr = table.getNativePtr();
        FocusContentColumnInfo columnInfo = (FocusContentColumnInfo) realm.T().g(ContentState.class);
        long pkColumnKey = columnInfo.idIndex;
        
        while (objects.hasNext()) {
            ContentState object = (ContentState) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.Q8().g().V());
                        continue;
                    }
                }
                
                String primaryKeyValue = object.getId();
                long foundRowKey = -1L;
                if (primaryKeyValue != null) {
                    foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                
                long rowKey = foundRowKey;
                if (foundRowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowKey, object.getLoadedAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowKey, object.getStoredAt(), false);
                ArtistList recommendToday = object.getRecommendToday();
                if (recommendToday != null) {
                    Long cachedKey = cache.get(recommendToday);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = RecommendTodayProxy.insertOrUpdate(realm, recommendToday, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.recommendTodayIndex, rowKey, linkKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recommendTodayIndex, rowKey);
                }
                
                AlbumList recommendOperation = object.getRecommendOperation();
                if (recommendOperation != null) {
                    Long cachedKey = cache.get(recommendOperation);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = RecommendOperationProxy.insertOrUpdate(realm, recommendOperation, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.recommendOperationIndex, rowKey, linkKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recommendOperationIndex, rowKey);
                }
                
                PlaylistSection recommendHero = object.getRecommendHero();
                if (recommendHero != null) {
                    Long cachedKey = cache.get(recommendHero);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = RecommendHeroProxy.insertOrUpdate(realm, recommendHero, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.recommendHeroIndex, rowKey, linkKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recommendHeroIndex, rowKey);
                }
                
                GroupState focusAttentions = object.getFocusAttentions();
                if (focusAttentions != null) {
                    Long cachedKey = cache.get(focusAttentions);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = FocusAttentionsProxy.insertOrUpdate(realm, focusAttentions, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.focusAttentionsIndex, rowKey, linkKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.focusAttentionsIndex, rowKey);
                }
                
                SiteImageVersion newMusicImage = object.getNewMusicImage();
                if (newMusicImage != null) {
                    Long cachedKey = cache.get(newMusicImage);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = OnlineImageProxy.insertOrUpdate(realm, newMusicImage, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.newMusicImageIndex, rowKey, linkKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.newMusicImageIndex, rowKey);
                }
                
                SiteImageVersion featuredImage = object.getFeaturedImage();
                if (featuredImage != null) {
                    Long cachedKey = cache.get(featuredImage);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = OnlineImageProxy.insertOrUpdate(realm, featuredImage, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.featuredImageIndex, rowKey, linkKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.featuredImageIndex, rowKey);
                }
                
                SiteImageVersion officialLanmerixImage = object.getOfficialLanmerixImage();
                if (officialLanmerixImage != null) {
                    Long cachedKey = cache.get(officialLanmerixImage);
                    Long linkKey;
                    if (cachedKey == null) {
                        linkKey = OnlineImageProxy.insertOrUpdate(realm, officialLanmerixImage, cache);
                    } else {
                        linkKey = cachedKey;
                    }
                    
                    Table.nativeSetLink(tableNativePtr, columnInfo.officialLanmerixImageIndex, rowKey, linkKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.officialLanmerixImageIndex, rowKey);
                }
            }
        }
        
    }
    
    /**
     * Wraps an existing row in a new proxy. The context is loaded with the realm, the row and the
     * ContentState column info before the constructor runs, and a() is called on it afterwards.
     * copy uses this for the row its builder produced, while copyOrUpdate runs the same steps
     * inline for a row it found.
     */
    public static FocusContentProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.T().g(ContentState.class), false, Collections.emptyList());
        FocusContentProxy proxy = new FocusContentProxy();
        objectContext.a();
        return proxy;
    }
    
    /**
     * Overwrites the row behind realmObject with newObject's values and returns realmObject. Every
     * column is handed to the builder: the three scalars, then each link, where a null link goes
     * to b1, a cached one reuses its managed counterpart, and any other passes through the target
     * proxy's copyOrUpdate. m1() is called once, after every column, nested copies included, has
     * been given to the builder.
     */
    public static ContentState updateFromBuilder(Realm realm, FocusContentColumnInfo columnInfo, ContentState realmObject, ContentState newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l1(ContentState.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id goes in as well, with the same value that located this row in copyOrUpdate.
        builder.h1(columnInfo.idIndex, newObject.getId());
        builder.V0(columnInfo.loadedAtIndex, newObject.getLoadedAt());
        builder.V0(columnInfo.storedAtIndex, newObject.getStoredAt());
        ArtistList recommendToday = newObject.getRecommendToday();
        if (recommendToday == null) {
            builder.b1(columnInfo.recommendTodayIndex);
        } else {
            ArtistList cachedRecommendToday = (ArtistList) cache.get(recommendToday);
            if (cachedRecommendToday != null) {
                builder.d1(columnInfo.recommendTodayIndex, cachedRecommendToday);
            } else {
                // update is passed as true here regardless of the caller's flag, unlike copy,
                // which passes the caller's flag on to nested objects.
                builder.d1(columnInfo.recommendTodayIndex, RecommendTodayProxy.copyOrUpdate(realm, (RecommendTodayProxy.RecommendTodayColumnInfo) realm.T().g(ArtistList.class), recommendToday, true, cache, flags));
            }
        }
        
        AlbumList recommendOperation = newObject.getRecommendOperation();
        if (recommendOperation == null) {
            builder.b1(columnInfo.recommendOperationIndex);
        } else {
            AlbumList cachedRecommendOperation = (AlbumList) cache.get(recommendOperation);
            if (cachedRecommendOperation != null) {
                builder.d1(columnInfo.recommendOperationIndex, cachedRecommendOperation);
            } else {
                builder.d1(columnInfo.recommendOperationIndex, RecommendOperationProxy.copyOrUpdate(realm, (RecommendOperationProxy.RecommendOperationColumnInfo) realm.T().g(AlbumList.class), recommendOperation, true, cache, flags));
            }
        }
        
        PlaylistSection recommendHero = newObject.getRecommendHero();
        if (recommendHero == null) {
            builder.b1(columnInfo.recommendHeroIndex);
        } else {
            PlaylistSection cachedRecommendHero = (PlaylistSection) cache.get(recommendHero);
            if (cachedRecommendHero != null) {
                builder.d1(columnInfo.recommendHeroIndex, cachedRecommendHero);
            } else {
                builder.d1(columnInfo.recommendHeroIndex, RecommendHeroProxy.copyOrUpdate(realm, (RecommendHeroProxy.RecommendHeroColumnInfo) realm.T().g(PlaylistSection.class), recommendHero, true, cache, flags));
            }
        }
        
        GroupState focusAttentions = newObject.getFocusAttentions();
        if (focusAttentions == null) {
            builder.b1(columnInfo.focusAttentionsIndex);
        } else {
            GroupState cachedFocusAttentions = (GroupState) cache.get(focusAttentions);
            if (cachedFocusAttentions != null) {
                builder.d1(columnInfo.focusAttentionsIndex, cachedFocusAttentions);
            } else {
                builder.d1(columnInfo.focusAttentionsIndex, FocusAttentionsProxy.copyOrUpdate(realm, (FocusAttentionsProxy.FocusAttentionsColumnInfo) realm.T().g(GroupState.class), focusAttentions, true, cache, flags));
            }
        }
        
        SiteImageVersion newMusicImage = newObject.getNewMusicImage();
        if (newMusicImage == null) {
            builder.b1(columnInfo.newMusicImageIndex);
        } else {
            SiteImageVersion cachedNewMusicImage = (SiteImageVersion) cache.get(newMusicImage);
            if (cachedNewMusicImage != null) {
                builder.d1(columnInfo.newMusicImageIndex, cachedNewMusicImage);
            } else {
                builder.d1(columnInfo.newMusicImageIndex, OnlineImageProxy.copyOrUpdate(realm, (OnlineImageProxy.OnlineImageColumnInfo) realm.T().g(SiteImageVersion.class), newMusicImage, true, cache, flags));
            }
        }
        
        SiteImageVersion featuredImage = newObject.getFeaturedImage();
        if (featuredImage == null) {
            builder.b1(columnInfo.featuredImageIndex);
        } else {
            SiteImageVersion cachedFeaturedImage = (SiteImageVersion) cache.get(featuredImage);
            if (cachedFeaturedImage != null) {
                builder.d1(columnInfo.featuredImageIndex, cachedFeaturedImage);
            } else {
                builder.d1(columnInfo.featuredImageIndex, OnlineImageProxy.copyOrUpdate(realm, (OnlineImageProxy.OnlineImageColumnInfo) realm.T().g(SiteImageVersion.class), featuredImage, true, cache, flags));
            }
        }
        
        SiteImageVersion officialLanmerixImage = newObject.getOfficialLanmerixImage();
        if (officialLanmerixImage == null) {
            builder.b1(columnInfo.officialLanmerixImageIndex);
        } else {
            SiteImageVersion cachedOfficialLanmerixImage = (SiteImageVersion) cache.get(officialLanmerixImage);
            if (cachedOfficialLanmerixImage != null) {
                builder.d1(columnInfo.officialLanmerixImageIndex, cachedOfficialLanmerixImage);
            } else {
                builder.d1(columnInfo.officialLanmerixImageIndex, OnlineImageProxy.copyOrUpdate(realm, (OnlineImageProxy.OnlineImageColumnInfo) realm.T().g(SiteImageVersion.class), officialLanmerixImage, true, cache, flags));
            }
        }
        
        builder.m1();
        return realmObject;
    }
    
    /**
     * Sets or clears the newMusicImage link. When h() is false the row is written directly, and
     * value must already be a RealmObjectProxy because its row key is read through a cast.
     * Otherwise the write happens only when d() is true and e() does not list newMusicImage; in
     * that case an unmanaged value is first replaced by what realm.P0 returns, and the link is set
     * through the table using this row's key.
     */
    @Override
    public void setNewMusicImage(SiteImageVersion value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                // A null value clears the link through M on the row instead of pointing it at a
                // row key.
                proxyState.g().M(columnInfo.newMusicImageIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.newMusicImageIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (proxyState.d()) {
            if (!proxyState.e().contains("newMusicImage")) {
                // Only this branch turns an unmanaged value into a managed one; the direct branch
                // above casts value as it is.
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.P0(value);
                }
                
                Row row = proxyState.g();
                if (value == null) {
                    row.M(columnInfo.newMusicImageIndex);
                } else {
                    proxyState.c(value);
                    // The link is set through the table by column key, this row's key and the
                    // target's row key, with the final flag true.
                    row.e().M(columnInfo.newMusicImageIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
                }
            }

        }
    }
    
    /**
     * Same branches as setNewMusicImage, applied to the recommendToday link to an ArtistList row:
     * a direct write when h() is false, otherwise the guarded path where d() must be true and e()
     * must not list recommendToday.
     */
    @Override
    public void setRecommendToday(ArtistList value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.recommendTodayIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.recommendTodayIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (proxyState.d()) {
            if (!proxyState.e().contains("recommendToday")) {
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.P0(value);
                }
                
                Row row = proxyState.g();
                if (value == null) {
                    row.M(columnInfo.recommendTodayIndex);
                } else {
                    proxyState.c(value);
                    row.e().M(columnInfo.recommendTodayIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
                }
            }

        }
    }
    
    /**
     * Exposes proxyState; code in this file reads a managed object's row key as Q8().g().V().
     */
    @Override
    public ProxyState<?> Q8() {
        return this.proxyState;
    }
    
    /**
     * Returns null when Q() reports the link column as empty; otherwise it builds a
     * SiteImageVersion for the key from r(). Each call goes back to the row, and nothing is kept
     * in a field.
     */
    @Override
    public SiteImageVersion getFeaturedImage() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.featuredImageIndex)) {
            return null;
        } else {
            return proxyState.f().E(SiteImageVersion.class, proxyState.g().r(columnInfo.featuredImageIndex), false, Collections.emptyList());
        }
    }
    
    /**
     * Same branches as setNewMusicImage, applied to the focusAttentions link to a GroupState row.
     */
    @Override
    public void setFocusAttentions(GroupState value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.focusAttentionsIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.focusAttentionsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (proxyState.d()) {
            if (!proxyState.e().contains("focusAttentions")) {
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.P0(value);
                }
                
                Row row = proxyState.g();
                if (value == null) {
                    row.M(columnInfo.focusAttentionsIndex);
                } else {
                    proxyState.c(value);
                    row.e().M(columnInfo.focusAttentionsIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
                }
            }

        }
    }
    
    /**
     * Runs its body once: only while proxyState is still null does it take the column info and the
     * proxy settings from the context in BaseRealm.v, and a later call leaves the existing state
     * alone. It reads whatever that context holds, so the context must have been loaded for this
     * object, as createProxyFromRow and copyOrUpdate do around the constructor.
     */
    @Override
    public void Vb() {
        if (proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.v.get();

            // The cast assumes the context was loaded with FocusContentColumnInfo, that is, for
            // the ContentState table.
            columnInfo = (FocusContentColumnInfo) context.c();
            proxyState = new ProxyState<>(this);
            proxyState.o(context.e());
            proxyState.p(context.f());
            proxyState.l(context.b());
            proxyState.n(context.d());
        }
    }
    
    /**
     * Same branches as setNewMusicImage, applied to the recommendHero link to a PlaylistSection
     * row.
     */
    @Override
    public void setRecommendHero(PlaylistSection value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.recommendHeroIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.recommendHeroIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (proxyState.d()) {
            if (!proxyState.e().contains("recommendHero")) {
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.P0(value);
                }
                
                Row row = proxyState.g();
                if (value == null) {
                    row.M(columnInfo.recommendHeroIndex);
                } else {
                    proxyState.c(value);
                    row.e().M(columnInfo.recommendHeroIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
                }
            }

        }
    }
    
    /**
     * Reads the primary key string from the id column of the current row on every call.
     */
    @Override
    public String getId() {
        proxyState.f().m();
        return proxyState.g().R(columnInfo.idIndex);
    }
    
    /**
     * The primary key cannot change once the row exists: with h() false the call ends in
     * RealmException, and otherwise the value is ignored. Rows made by copy or the insert methods
     * already get their id from the builder or from createRowWithPrimaryKey.
     */
    @Override
    public void setId(String value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }
    
    /**
     * Same branches as setNewMusicImage, applied to the recommendOperation link to an AlbumList
     * row.
     */
    @Override
    public void setRecommendOperation(AlbumList value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.recommendOperationIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.recommendOperationIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (proxyState.d()) {
            if (!proxyState.e().contains("recommendOperation")) {
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.P0(value);
                }
                
                Row row = proxyState.g();
                if (value == null) {
                    row.M(columnInfo.recommendOperationIndex);
                } else {
                    proxyState.c(value);
                    row.e().M(columnInfo.recommendOperationIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
                }
            }

        }
    }
    
    /**
     * Same branches as setNewMusicImage, applied to the featuredImage link to an OnlineImage row.
     */
    @Override
    public void setFeaturedImage(SiteImageVersion value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.featuredImageIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.featuredImageIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (proxyState.d()) {
            if (!proxyState.e().contains("featuredImage")) {
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.P0(value);
                }
                
                Row row = proxyState.g();
                if (value == null) {
                    row.M(columnInfo.featuredImageIndex);
                } else {
                    proxyState.c(value);
                    row.e().M(columnInfo.featuredImageIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
                }
            }

        }
    }
    
    /**
     * Two proxies are equal only when both are exactly FocusContentProxy, their realms share path,
     * b0() result and version id, their tables have the same name, and they point at the same row
     * key. A plain ContentState never equals a proxy, because the class test uses getClass rather
     * than instanceof.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            if (FocusContentProxy.class == otherClass) {
                FocusContentProxy otherProxy = (FocusContentProxy) other;
                BaseRealm realm = proxyState.f();
                BaseRealm otherRealm = otherProxy.proxyState.f();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                // Paths may be null: two null paths count as equal, while a null path and a
                // non-null one count as different.
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                
                if (realm.b0() != otherRealm.b0()) {
                    return false;
                } else if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) {
                    return false;
                } else {
                    String tableName = proxyState.g().e().t();
                    String otherTableName = otherProxy.proxyState.g().e().t();
                    if (tableName != null) {
                        if (!tableName.equals(otherTableName)) {
                            return false;
                        }
                    } else if (otherTableName != null) {
                        return false;
                    }
                    
                    return proxyState.g().V() == otherProxy.proxyState.g().V();
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    /**
     * Same lookup as getFeaturedImage, applied to the officialLanmerixImage column.
     */
    @Override
    public SiteImageVersion getOfficialLanmerixImage() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.officialLanmerixImageIndex)) {
            return null;
        } else {
            return proxyState.f().E(SiteImageVersion.class, proxyState.g().r(columnInfo.officialLanmerixImageIndex), false, Collections.emptyList());
        }
    }
    
    /**
     * Combines path, table name and row key with the usual multiplier 31, starting at 527, which
     * is 17 times 31. Example: a null path and table name with row key 5 give (527 * 31) * 31 + 5
     * = 506452. The long row key is folded to an int by XOR of its high and low halves. Equal
     * proxies share all three inputs, so they always hash alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowKey = proxyState.g().V();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int) (rowKey ^ rowKey >>> 32);
    }
    
    /**
     * Reads the long straight from the row on each call; no value is cached in the proxy.
     */
    @Override
    public long getLoadedAt() {
        proxyState.f().m();
        return this.proxyState.g().F(columnInfo.loadedAtIndex);
    }
    
    /**
     * Writes directly when h() is false; otherwise it writes only when d() is true, through the
     * table with the final flag true. Unlike the link setters, this path has no e() check for the
     * field.
     */
    @Override
    public void setLoadedAt(long value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            this.proxyState.g().h(columnInfo.loadedAtIndex, value);
        } else if (proxyState.d()) {
            Row row = this.proxyState.g();
            row.e().N(this.columnInfo.loadedAtIndex, row.V(), value, true);
        }
    }
    
    /**
     * Same lookup as getFeaturedImage, returning a GroupState for the focusAttentions column.
     */
    @Override
    public GroupState getFocusAttentions() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.focusAttentionsIndex)) {
            return null;
        } else {
            return proxyState.f().E(GroupState.class, proxyState.g().r(columnInfo.focusAttentionsIndex), false, Collections.emptyList());
        }
    }
    
    @Override
    public long getStoredAt() {
        proxyState.f().m();
        return this.proxyState.g().F(columnInfo.storedAtIndex);
    }
    
    /**
     * Same two branches as setLoadedAt, applied to the storedAt column.
     */
    @Override
    public void setStoredAt(long value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            this.proxyState.g().h(columnInfo.storedAtIndex, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.e().N(this.columnInfo.storedAtIndex, row.V(), value, true);
        }
    }
    
    /**
     * Same lookup as getFeaturedImage, returning a PlaylistSection for the recommendHero column.
     */
    @Override
    public PlaylistSection getRecommendHero() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.recommendHeroIndex)) {
            return null;
        } else {
            return proxyState.f().E(PlaylistSection.class, proxyState.g().r(columnInfo.recommendHeroIndex), false, Collections.emptyList());
        }
    }
    
    /**
     * Same lookup as getFeaturedImage, returning an ArtistList for the recommendToday column.
     */
    @Override
    public ArtistList getRecommendToday() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.recommendTodayIndex)) {
            return null;
        } else {
            return proxyState.f().E(ArtistList.class, proxyState.g().r(columnInfo.recommendTodayIndex), false, Collections.emptyList());
        }
    }
    
    /**
     * Shows the three scalar values and, for each link, only the target table name or null, so
     * nested objects are never printed. Example: id a, loadedAt 1, storedAt 2 and no links give
     * FocusContent = proxy[{id:a},{loadedAt:1},{storedAt:2},{recommendToday:null},...], continuing
     * through officialLanmerixImage. An object that fails isValid returns Invalid object without
     * reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("FocusContent = proxy[");
            builder.append("{id:");
            builder.append(this.getId());
            builder.append("}");
            builder.append(",");
            builder.append("{loadedAt:");
            builder.append(this.getLoadedAt());
            builder.append("}");
            builder.append(",");
            builder.append("{storedAt:");
            builder.append(this.getStoredAt());
            builder.append("}");
            builder.append(",");
            builder.append("{recommendToday:");
            // value is reused for every link entry, and each entry calls the getter, which builds
            // the linked object only so it can be tested for null.
            String value;
            if (this.getRecommendToday() != null) {
                value = "RecommendToday";
            } else {
                value = "null";
            }
            
            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{recommendOperation:");
            if (this.getRecommendOperation() != null) {
                value = "RecommendOperation";
            } else {
                value = "null";
            }
            
            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{recommendHero:");
            if (this.getRecommendHero() != null) {
                value = "RecommendHero";
            } else {
                value = "null";
            }
            
            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{focusAttentions:");
            if (this.getFocusAttentions() != null) {
                value = "FocusAttentions";
            } else {
                value = "null";
            }
            
            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{newMusicImage:");
            if (this.getNewMusicImage() != null) {
                value = "OnlineImage";
            } else {
                value = "null";
            }
            
            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{featuredImage:");
            if (this.getFeaturedImage() != null) {
                value = "OnlineImage";
            } else {
                value = "null";
            }
            
            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{officialLanmerixImage:");
            if (this.getOfficialLanmerixImage() != null) {
                value = "OnlineImage";
            } else {
                value = "null";
            }
            
            builder.append(value);
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }
    
    /**
     * Same lookup as getFeaturedImage, returning an AlbumList for the recommendOperation column.
     */
    @Override
    public AlbumList getRecommendOperation() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.recommendOperationIndex)) {
            return null;
        } else {
            return proxyState.f().E(AlbumList.class, proxyState.g().r(columnInfo.recommendOperationIndex), false, Collections.emptyList());
        }
    }
    
    /**
     * Same lookup as getFeaturedImage, applied to the newMusicImage column.
     */
    @Override
    public SiteImageVersion getNewMusicImage() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.newMusicImageIndex)) {
            return null;
        } else {
            return proxyState.f().E(SiteImageVersion.class, proxyState.g().r(columnInfo.newMusicImageIndex), false, Collections.emptyList());
        }
    }
    
    /**
     * Same branches as setNewMusicImage; the guarded path places the table write's arguments in
     * named locals but passes the same column key, row key, target key and true flag.
     */
    @Override
    public void setOfficialLanmerixImage(SiteImageVersion value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.h()) {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.officialLanmerixImageIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.officialLanmerixImageIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (proxyState.d()) {
            if (!proxyState.e().contains("officialLanmerixImage")) {
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.P0(value);
                }
                
                Row row = proxyState.g();
                if (value == null) {
                    row.M(columnInfo.officialLanmerixImageIndex);
                } else {
                    proxyState.c(value);
                    Table table = row.e();
                    long columnKey = columnInfo.officialLanmerixImageIndex;
                    long rowKey = row.V();
                    long targetRowKey = ((RealmObjectProxy) value).Q8().g().V();
                    table.M(columnKey, rowKey, targetRowKey, true);
                }
            }

        }
    }
    
    /**
     * Holds one column key per FocusContent field, looked up in the schema by name. The static
     * methods and the proxy's accessors address columns only through these fields, so a field
     * added to the schema needs a key here, in the constructor and in b.
     */
    public static final class FocusContentColumnInfo extends ColumnInfo {
        
        /**
         * Ten column keys, one per schema field, assigned in the constructor and copied as a set
         * by b.
         */
        public long featuredImageIndex;
        
        public long focusAttentionsIndex;
        
        public long idIndex;
        
        public long loadedAtIndex;
        
        public long newMusicImageIndex;
        
        public long officialLanmerixImageIndex;
        
        public long recommendHeroIndex;
        
        public long recommendOperationIndex;
        
        public long recommendTodayIndex;
        
        public long storedAtIndex;
        
        /**
         * super(10) matches the ten fields looked up below. The object schema is found under the
         * name FocusContent, each a() call passes the field name twice, and its result is kept as
         * that field's key.
         */
        public FocusContentColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FocusContent");
            idIndex = a("id", "id", objectSchemaInfo);
            loadedAtIndex = a("loadedAt", "loadedAt", objectSchemaInfo);
            storedAtIndex = a("storedAt", "storedAt", objectSchemaInfo);
            recommendTodayIndex = a("recommendToday", "recommendToday", objectSchemaInfo);
            recommendOperationIndex = a("recommendOperation", "recommendOperation", objectSchemaInfo);
            recommendHeroIndex = a("recommendHero", "recommendHero", objectSchemaInfo);
            focusAttentionsIndex = a("focusAttentions", "focusAttentions", objectSchemaInfo);
            newMusicImageIndex = a("newMusicImage", "newMusicImage", objectSchemaInfo);
            featuredImageIndex = a("featuredImage", "featuredImage", objectSchemaInfo);
            officialLanmerixImageIndex = a("officialLanmerixImage", "officialLanmerixImage", objectSchemaInfo);
        }
        
        /**
         * Copies all ten column keys from source to target; both must be FocusContentColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo source, ColumnInfo target) {
            FocusContentColumnInfo sourceInfo = (FocusContentColumnInfo) source;
            FocusContentColumnInfo targetInfo = (FocusContentColumnInfo) target;
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.loadedAtIndex = sourceInfo.loadedAtIndex;
            targetInfo.storedAtIndex = sourceInfo.storedAtIndex;
            targetInfo.recommendTodayIndex = sourceInfo.recommendTodayIndex;
            targetInfo.recommendOperationIndex = sourceInfo.recommendOperationIndex;
            targetInfo.recommendHeroIndex = sourceInfo.recommendHeroIndex;
            targetInfo.focusAttentionsIndex = sourceInfo.focusAttentionsIndex;
            targetInfo.newMusicImageIndex = sourceInfo.newMusicImageIndex;
            targetInfo.featuredImageIndex = sourceInfo.featuredImageIndex;
            targetInfo.officialLanmerixImageIndex = sourceInfo.officialLanmerixImageIndex;
        }
    }
}

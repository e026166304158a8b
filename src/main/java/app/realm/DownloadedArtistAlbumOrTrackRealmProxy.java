/*
 * Maps a TrackItemRecord onto a row of the Realm table named DownloadedArtistAlbumOrTrack, which
 * has twelve persisted columns: three string ids, two object links, and integer and string sort
 * data. ColumnInfo looks up each column's key from the schema by name. Each proxy instance holds a
 * ProxyState that ties it to one realm and one row, and every accessor reads or writes that row
 * through those keys. Static helpers move unmanaged object graphs into the realm (copyOrUpdate,
 * copy, update, insert, insertOrUpdate) or out of it (createDetachedCopy). These helpers share a
 * cache map, so an object reached twice in one graph maps to one row or one copy. A proxy must be
 * built while the thread-local object context holds its realm and row, and its setters behave
 * differently while ProxyState reports construction than afterwards.
 */
package app.realm;

import app.album.detail.cache.AlbumDetailCache;
import app.playback.track.PlaybackTrack;
import app.realm.rj.Row;
import app.realm.rj.RealmObjectProxy;
import app.track.sortrecord.TrackItemRecord;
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
 * Extends the model class so that a managed proxy can stand wherever a TrackItemRecord is
 * expected. Each overridden accessor reads or writes the bound row instead of Java fields, and
 * checks the realm first.
 */
public class DownloadedArtistAlbumOrTrackRealmProxy extends app.track.sortrecord.TrackItemRecord
    implements RealmObjectProxy, DownloadedArtistAlbumOrTrackRealmProxyInterface {

  /**
   * Holds one column key for each of the twelve properties, looked up by name in the object
   * schema. Every accessor and every bulk insert path reaches the row through these keys, not
   * through fixed positions.
   */
  public static final class ColumnInfo extends app.realm.rj.ColumnInfo {
    public long idIndex;
    public long artistIdIndex;
    public long albumIdIndex;
    public long albumIndex;
    public long trackIndex;
    public long downloadedAtIndex;
    public long sortCategoryIndex;
    public long sortIndexIndex;
    public long sortNameIndex;
    public long trackFilterNameIndex;
    public long trackIndexIndex;
    public long trackCountIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      // The 12 passed to the base class matches the twelve columns registered below and the
      // property count given to the schema builder in createExpectedObjectSchemaInfo. Adding or
      // removing a model field means changing all three together.
      super(12);
      // This lookup name must match the class name given to OsObjectSchemaInfo.Builder in
      // createExpectedObjectSchemaInfo; otherwise the columns would be resolved against another
      // schema entry.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DownloadedArtistAlbumOrTrack");
    this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
    this.artistIdIndex = addColumnDetails("artistId", "artistId", objectSchemaInfo);
    this.albumIdIndex = addColumnDetails("albumId", "albumId", objectSchemaInfo);
    this.albumIndex = addColumnDetails("album", "album", objectSchemaInfo);
    this.trackIndex = addColumnDetails("track", "track", objectSchemaInfo);
    this.downloadedAtIndex = addColumnDetails("downloadedAt", "downloadedAt", objectSchemaInfo);
    this.sortCategoryIndex = addColumnDetails("sortCategory", "sortCategory", objectSchemaInfo);
    this.sortIndexIndex = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
    this.sortNameIndex = addColumnDetails("sortName", "sortName", objectSchemaInfo);
    this.trackFilterNameIndex = addColumnDetails("trackFilterName", "trackFilterName", objectSchemaInfo);
    this.trackIndexIndex = addColumnDetails("trackIndex", "trackIndex", objectSchemaInfo);
    this.trackCountIndex = addColumnDetails("trackCount", "trackCount", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(app.realm.rj.ColumnInfo rawSrc, app.realm.rj.ColumnInfo rawDst) {
      final ColumnInfo src = (ColumnInfo) rawSrc;
      final ColumnInfo dst = (ColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.artistIdIndex = src.artistIdIndex;
      dst.albumIdIndex = src.albumIdIndex;
      dst.albumIndex = src.albumIndex;
      dst.trackIndex = src.trackIndex;
      dst.downloadedAtIndex = src.downloadedAtIndex;
      dst.sortCategoryIndex = src.sortCategoryIndex;
      dst.sortIndexIndex = src.sortIndexIndex;
      dst.sortNameIndex = src.sortNameIndex;
      dst.trackFilterNameIndex = src.trackFilterNameIndex;
      dst.trackIndexIndex = src.trackIndexIndex;
      dst.trackCountIndex = src.trackCountIndex;
    }
  }

  /**
   * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
   * instance on every call instead of building a new description.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in injectObjectContext, from the thread-local object context. Every accessor
   * indexes the row through it.
   */
  public ColumnInfo columnInfo;
  /**
   * Carries the realm, the row, the construction flag, the accept-default-value flag and the
   * excluded field names for this proxy. The accessors, hashCode and equals all read from it.
   */
  public ProxyState<app.track.sortrecord.TrackItemRecord> proxyState;

  public DownloadedArtistAlbumOrTrackRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // Binds this proxy to the realm, row and settings of the current object context
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<app.track.sortrecord.TrackItemRecord>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String getId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // The primary key is left untouched during construction and cannot be changed afterwards.
    if (!proxyState.isUnderConstruction()) {
      // The realm is validated before the exception is raised, so a call on an invalid realm
      // reports that problem rather than the primary-key rule.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String getArtistId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIdIndex);
  }

  @Override
  public void setArtistId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
      }
      row.getTable().setString(columnInfo.artistIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'artistId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.artistIdIndex, value);
  }

  @Override
  public String getAlbumId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
  }

  @Override
  public void setAlbumId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
      }
      row.getTable().setString(columnInfo.albumIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
  }

  @Override
  public AlbumDetailCache getAlbum() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.albumIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AlbumDetailCache.class, proxyState.getRow$realm().getLink(columnInfo.albumIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setAlbum(app.album.detail.cache.AlbumDetailCache value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("album")) {
        return;
      }
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      // Null clears only this row's link; the album row itself is not touched by this code.
      if (value == null) {
        row.nullifyLink(columnInfo.albumIndex);
      } else {
        proxyState.checkValidObject(value);
        // The link stores the target's row index in this row, and the trailing true marks the
        // write as a default value.
        row.getTable().setLink(columnInfo.albumIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    // After construction there is no copyToRealm step: the value goes straight to
    // checkValidObject, and its own row index becomes the link.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.albumIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.albumIndex, ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public PlaybackTrack getTrack() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.trackIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(PlaybackTrack.class, proxyState.getRow$realm().getLink(columnInfo.trackIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setTrack(app.playback.track.PlaybackTrack value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("track")) {
        return;
      }
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.trackIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.trackIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.trackIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.trackIndex, ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public long getDownloadedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.downloadedAtIndex);
  }

  @Override
  public void setDownloadedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.downloadedAtIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.downloadedAtIndex, value);
  }

  @Override
  public int getSortCategory() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortCategoryIndex);
  }

  @Override
  public void setSortCategory(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.sortCategoryIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sortCategoryIndex, value);
  }

  @Override
  public String getSortIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortIndexIndex);
  }

  @Override
  public void setSortIndex(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
      }
      row.getTable().setString(columnInfo.sortIndexIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.sortIndexIndex, value);
  }

  @Override
  public String getSortName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortNameIndex);
  }

  @Override
  public void setSortName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
      }
      row.getTable().setString(columnInfo.sortNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.sortNameIndex, value);
  }

  @Override
  public String getTrackFilterName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackFilterNameIndex);
  }

  @Override
  public void setTrackFilterName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'trackFilterName' to null.");
      }
      row.getTable().setString(columnInfo.trackFilterNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'trackFilterName' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.trackFilterNameIndex, value);
  }

  @Override
  public int getTrackIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.trackIndexIndex);
  }

  @Override
  public void setTrackIndex(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.trackIndexIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.trackIndexIndex, value);
  }

  @Override
  public int getTrackCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.trackCountIndex);
  }

  @Override
  public void setTrackCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.trackCountIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.trackCountIndex, value);
  }

  /**
   * Describes the table this class expects: 12 persisted properties and 0 computed ones. id is the
   * only property whose first flag is true, matching its use as the primary key in setId and in
   * the insert paths. The last flag is true for every scalar, which matches the null checks in the
   * string setters.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DownloadedArtistAlbumOrTrack", false, 12, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "artistId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "albumId", RealmFieldType.STRING, false, false, true);
    // The two links are declared against the classes named Album and Track and carry no required
    // flag; an empty link reads back as null in getAlbum and getTrack.
    builder.addPersistedLinkProperty("", "album", RealmFieldType.OBJECT, "Album");
    builder.addPersistedLinkProperty("", "track", RealmFieldType.OBJECT, "Track");
    builder.addPersistedProperty("", "downloadedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "sortIndex", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "sortName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "trackFilterName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "trackIndex", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "trackCount", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return objectSchemaInfo;
  }

  /**
   * Each call builds a new ColumnInfo by looking every column up again in the given schema.
   */
  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ColumnInfo(schemaInfo);
  }

  /**
   * Returns a row-backed version of newObject in this realm. A proxy already managed by a realm at
   * the same path is returned unchanged, and a proxy from a realm on another thread is rejected;
   * frozen objects skip both checks and get copied. A cache hit returns the earlier result. With
   * update true, the id is looked up, and a found row is wrapped in a proxy that is cached before
   * update runs; a missing row, or update false, goes to copy.
   */
  public static app.track.sortrecord.TrackItemRecord copyOrUpdate(Realm realm, ColumnInfo columnInfo,
      app.track.sortrecord.TrackItemRecord newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (newObject instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(newObject)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      if (proxy.getProxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.getProxyState().getRealm$realm();
        // Thread ids are compared before paths, so even an object from the same file but another
        // thread throws IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same path means newObject already lives here, so no copy is made and the
        // cache is left as is.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (app.track.sortrecord.TrackItemRecord) cachedRealmObject;
    } else {
      DownloadedArtistAlbumOrTrackRealmProxy realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(app.track.sortrecord.TrackItemRecord.class);
        long rowIndex = table.findFirstString(columnInfo.idIndex, newObject.getId());
        // A result of -1 means no row holds this id. canUpdate turns false and a new row is
        // created, while copy still receives the caller's update flag for nested links.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The object context must be set before the proxy constructor runs. It is cleared in
            // finally, so a failure does not leave a stale row bound for the next proxy built on
            // this thread.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new DownloadedArtistAlbumOrTrackRealmProxy();
            cache.put(newObject, realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      // The proxy created above is passed to update as the row to overwrite; copy builds a fresh
      // row instead.
      return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject. The scalar columns, id included, are collected in an
   * OsObjectBuilder, and the row is created in one step. The new proxy is cached before links are
   * followed, so a cycle back to newObject resolves to this proxy instead of being copied again.
   */
  public static app.track.sortrecord.TrackItemRecord copy(Realm realm, ColumnInfo columnInfo,
      app.track.sortrecord.TrackItemRecord newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cache hit means this object was already copied earlier in the same graph, so that result
    // is reused.
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (app.track.sortrecord.TrackItemRecord) realmObject;
    } else {
      Table table = realm.getTable(app.track.sortrecord.TrackItemRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // The id goes in with the other scalars, so the primary key is fixed at the moment the row
      // is created.
      builder.addString(columnInfo.idIndex, newObject.getId());
      builder.addString(columnInfo.artistIdIndex, newObject.getArtistId());
      builder.addString(columnInfo.albumIdIndex, newObject.getAlbumId());
      builder.addInteger(columnInfo.downloadedAtIndex, newObject.getDownloadedAt());
      builder.addInteger(columnInfo.sortCategoryIndex, newObject.getSortCategory());
      builder.addString(columnInfo.sortIndexIndex, newObject.getSortIndex());
      builder.addString(columnInfo.sortNameIndex, newObject.getSortName());
      builder.addString(columnInfo.trackFilterNameIndex, newObject.getTrackFilterName());
      builder.addInteger(columnInfo.trackIndexIndex, newObject.getTrackIndex());
      builder.addInteger(columnInfo.trackCountIndex, newObject.getTrackCount());

      // createNewObject makes the row, and newProxyInstance wraps it with the context set for that
      // call only.
      DownloadedArtistAlbumOrTrackRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      cache.put(newObject, realmObjectCopy);

      // Each link reuses a cached target when the same source object was handled earlier;
      // otherwise it recurses into that class's copyOrUpdate with the same update flag. The result
      // is then set through the proxy's own setter.
      app.album.detail.cache.AlbumDetailCache albumObj = newObject.getAlbum();
      if (albumObj != null) {
        app.album.detail.cache.AlbumDetailCache cacheAlbum = (app.album.detail.cache.AlbumDetailCache) cache.get(albumObj);
        if (cacheAlbum != null) {
          realmObjectCopy.setAlbum(cacheAlbum);
        } else {
          realmObjectCopy.setAlbum(AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.album.detail.cache.AlbumDetailCache.class), albumObj, update, cache, flags));
        }
      } else {
        // A null album is written explicitly, so the new row never keeps a stale link.
        realmObjectCopy.setAlbum(null);
      }

      // The track link goes through the same cache-or-recurse steps as album, using the Track
      // proxy's column info.
      app.playback.track.PlaybackTrack trackObj = newObject.getTrack();
      if (trackObj != null) {
        app.playback.track.PlaybackTrack cacheTrack = (app.playback.track.PlaybackTrack) cache.get(trackObj);
        if (cacheTrack != null) {
          realmObjectCopy.setTrack(cacheTrack);
        } else {
          realmObjectCopy.setTrack(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.playback.track.PlaybackTrack.class), trackObj, update, cache, flags));
        }
      } else {
        realmObjectCopy.setTrack(null);
      }
      return realmObjectCopy;
    }
  }

  /**
   * Writes object straight into the native table without building proxies, and returns its row
   * index. A proxy already in a realm at the same path short-circuits to its own row index. If a
   * row with the same id already exists, throwDuplicatePrimaryKeyException is called instead of
   * writing.
   */
  public static long insert(Realm realm, app.track.sortrecord.TrackItemRecord object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy)object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).getProxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(app.track.sortrecord.TrackItemRecord.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(app.track.sortrecord.TrackItemRecord.class);
    long idIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = -1L;
    // A null id skips the lookup and leaves -1, so createRowWithPrimaryKey is asked for a row with
    // a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before links are followed, so a nested object that points back here reuses this row
    // instead of inserting it again.
    cache.put(object, rowIndex);
    // Null strings are skipped, not written, so the new row keeps whatever its column held when it
    // was created; insertOrUpdate writes null explicitly instead.
    String realmGet$artistId = object.getArtistId();
    if (realmGet$artistId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
    }
    String realmGet$albumId = object.getAlbumId();
    if (realmGet$albumId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
    }

    // An album with no cached row is inserted first and then linked by its row index. A null album
    // leaves the link unset.
    AlbumDetailCache albumObj = object.getAlbum();
    if (albumObj != null) {
      Long cacheAlbum = cache.get(albumObj);
      if (cacheAlbum == null) {
        cacheAlbum = AlbumRealmProxy.insert(realm, albumObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
    }

    app.playback.track.PlaybackTrack trackObj = object.getTrack();
    if (trackObj != null) {
      Long cacheTrack = cache.get(trackObj);
      if (cacheTrack == null) {
        cacheTrack = TrackRealmProxy.insert(realm, trackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
    }
    // Primitive columns are always written, because they cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
    String realmGet$sortIndex = object.getSortIndex();
    if (realmGet$sortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
    }
    String realmGet$sortName = object.getSortName();
    if (realmGet$sortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
    }
    String realmGet$trackFilterName = object.getTrackFilterName();
    if (realmGet$trackFilterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trackFilterNameIndex, rowIndex, realmGet$trackFilterName, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.trackIndexIndex, rowIndex, object.getTrackIndex(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert that resolves the table pointer and column keys once for all objects. An
   * object already in the cache, whether from an earlier item or as a nested link, is skipped. A
   * managed proxy at the same path only has its row index recorded. Every other item goes through
   * the single-object steps, including the duplicate-id error.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(app.track.sortrecord.TrackItemRecord.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(app.track.sortrecord.TrackItemRecord.class);
    long idIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      // The cast assumes every element is a TrackItemRecord; an element of another model type
      // throws ClassCastException here.
      app.track.sortrecord.TrackItemRecord object = (app.track.sortrecord.TrackItemRecord) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy)object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow$realm().getIndex());
        continue;
      }
      // From here on, each item follows the same steps as the single-object insert, with the table
      // pointer reused.
      String primaryKeyValue = object.getId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$artistId = object.getArtistId();
      if (realmGet$artistId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
      }
      String realmGet$albumId = object.getAlbumId();
      if (realmGet$albumId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
      }

      AlbumDetailCache albumObj = object.getAlbum();
      if (albumObj != null) {
        Long cacheAlbum = cache.get(albumObj);
        if (cacheAlbum == null) {
          cacheAlbum = AlbumRealmProxy.insert(realm, albumObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
      }

      app.playback.track.PlaybackTrack trackObj = object.getTrack();
      if (trackObj != null) {
        Long cacheTrack = cache.get(trackObj);
        if (cacheTrack == null) {
          cacheTrack = TrackRealmProxy.insert(realm, trackObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
      String realmGet$sortIndex = object.getSortIndex();
      if (realmGet$sortIndex != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
      }
      String realmGet$sortName = object.getSortName();
      if (realmGet$sortName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
      }
      String realmGet$trackFilterName = object.getTrackFilterName();
      if (realmGet$trackFilterName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trackFilterNameIndex, rowIndex, realmGet$trackFilterName, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.trackIndexIndex, rowIndex, object.getTrackIndex(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
    }
  }

  /**
   * Works like insert, except that an existing row with the same id is reused and overwritten
   * instead of raising a duplicate error. Every non-key column is written: null strings go through
   * nativeSetNull, and a null album or track clears the link, so old values do not survive.
   */
  public static long insertOrUpdate(Realm realm, app.track.sortrecord.TrackItemRecord object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy)object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).getProxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(app.track.sortrecord.TrackItemRecord.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(app.track.sortrecord.TrackItemRecord.class);
    long idIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
    }
    // Only a missing row leads to creation; unlike insert, a found row is simply reused.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$artistId = object.getArtistId();
    if (realmGet$artistId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
    } else {
      // Writing null here, rather than skipping it as insert does, replaces any value stored
      // earlier in that row.
      Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, rowIndex, false);
    }
    String realmGet$albumId = object.getAlbumId();
    if (realmGet$albumId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
    }

    AlbumDetailCache albumObj = object.getAlbum();
    if (albumObj != null) {
      Long cacheAlbum = cache.get(albumObj);
      if (cacheAlbum == null) {
        // The nested album goes through AlbumRealmProxy.insertOrUpdate, the same mode as this
        // call, instead of plain insert.
        cacheAlbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
    } else {
      // A null album actively clears the link, so a reused row drops a link it had before.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
    }

    app.playback.track.PlaybackTrack trackObj = object.getTrack();
    if (trackObj != null) {
      Long cacheTrack = cache.get(trackObj);
      if (cacheTrack == null) {
        cacheTrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
    String realmGet$sortIndex = object.getSortIndex();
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
    String realmGet$trackFilterName = object.getTrackFilterName();
    if (realmGet$trackFilterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trackFilterNameIndex, rowIndex, realmGet$trackFilterName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.trackFilterNameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.trackIndexIndex, rowIndex, object.getTrackIndex(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. It skips objects already in the cache and records managed
   * proxies at the same path by their row index. Each remaining item is written in full onto an
   * existing or new row, with nulls written and links cleared as in the single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(app.track.sortrecord.TrackItemRecord.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(app.track.sortrecord.TrackItemRecord.class);
    long idIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      app.track.sortrecord.TrackItemRecord object = (app.track.sortrecord.TrackItemRecord) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy)object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow$realm().getIndex());
        continue;
      }
      String primaryKeyValue = object.getId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        // Matches the single-object form: an existing id reuses its row, and only an unknown id
        // creates one.
        rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$artistId = object.getArtistId();
      if (realmGet$artistId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.artistIdIndex, rowIndex, realmGet$artistId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.artistIdIndex, rowIndex, false);
      }
      String realmGet$albumId = object.getAlbumId();
      if (realmGet$albumId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
      }

      AlbumDetailCache albumObj = object.getAlbum();
      if (albumObj != null) {
        Long cacheAlbum = cache.get(albumObj);
        if (cacheAlbum == null) {
          cacheAlbum = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
      }

      app.playback.track.PlaybackTrack trackObj = object.getTrack();
      if (trackObj != null) {
        Long cacheTrack = cache.get(trackObj);
        if (cacheTrack == null) {
          cacheTrack = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.downloadedAtIndex, rowIndex, object.getDownloadedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
      String realmGet$sortIndex = object.getSortIndex();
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
      String realmGet$trackFilterName = object.getTrackFilterName();
      if (realmGet$trackFilterName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trackFilterNameIndex, rowIndex, realmGet$trackFilterName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.trackFilterNameIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.trackIndexIndex, rowIndex, object.getTrackIndex(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, object.getTrackCount(), false);
    }
  }

  /**
   * Builds an unmanaged TrackItemRecord from the row's values, following links up to maxDepth.
   * Null input, or a currentDepth past maxDepth, yields null. For example, with maxDepth 0 the
   * root at depth 0 is filled, while album and track at depth 1 come back null. The cache maps
   * each managed object to its copy and the shallowest depth at which it was filled.
   */
  public static app.track.sortrecord.TrackItemRecord createDetachedCopy(
      app.track.sortrecord.TrackItemRecord realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    app.track.sortrecord.TrackItemRecord unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new app.track.sortrecord.TrackItemRecord();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (app.track.sortrecord.TrackItemRecord)cachedObject.object;
      }
      // An object reached again at a shallower depth refills the same copy, so its links get the
      // larger remaining depth. For example, with maxDepth 2, an object first seen at depth 2 had
      // null links; seen again at depth 1, its links are copied one more level.
      unmanagedObject = (app.track.sortrecord.TrackItemRecord)cachedObject.object;
      // Reset the minDepth of the cached object
      cachedObject.minDepth = currentDepth;
    }
    Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm$realm();
    // Each getter on realmObject reads the live row, so the copy reflects the row's values at the
    // time of this call.
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setArtistId(realmObject.getArtistId());
    unmanagedObject.setAlbumId(realmObject.getAlbumId());

    // Depth grows by one for each link followed, which is what ends cycles once maxDepth is
    // passed.
    unmanagedObject.setAlbum(AlbumRealmProxy.createDetachedCopy(realmObject.getAlbum(), currentDepth + 1, maxDepth, cache));

    unmanagedObject.setTrack(TrackRealmProxy.createDetachedCopy(realmObject.getTrack(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setDownloadedAt(realmObject.getDownloadedAt());
    unmanagedObject.setSortCategory(realmObject.getSortCategory());
    unmanagedObject.setSortIndex(realmObject.getSortIndex());
    unmanagedObject.setSortName(realmObject.getSortName());
    unmanagedObject.setTrackFilterName(realmObject.getTrackFilterName());
    unmanagedObject.setTrackIndex(realmObject.getTrackIndex());
    unmanagedObject.setTrackCount(realmObject.getTrackCount());

    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a proxy, taking the column info from the realm's schema for
   * TrackItemRecord. Defaults are refused and no fields are excluded, so setters called during
   * construction write nothing. The context is set only around the constructor call.
   */
  public static DownloadedArtistAlbumOrTrackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(app.track.sortrecord.TrackItemRecord.class), false, Collections.<String> emptyList());
    DownloadedArtistAlbumOrTrackRealmProxy proxy = new DownloadedArtistAlbumOrTrackRealmProxy();
    objectContext.clear();
    return proxy;
  }

  /**
   * Overwrites the row that realmObject already points to with newObject's values, and returns
   * realmObject itself. Unlike copy, every link goes through the builder, with addNull for a null
   * link. Nested objects always go through copyOrUpdate with update true, whatever flag the caller
   * started with.
   */
  public static app.track.sortrecord.TrackItemRecord update(Realm realm, ColumnInfo columnInfo,
      app.track.sortrecord.TrackItemRecord realmObject,
      app.track.sortrecord.TrackItemRecord newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(app.track.sortrecord.TrackItemRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is added again with the same value that located this row in copyOrUpdate, so the
    // builder writes a complete set of columns.
    builder.addString(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.artistIdIndex, newObject.getArtistId());
    builder.addString(columnInfo.albumIdIndex, newObject.getAlbumId());
    app.album.detail.cache.AlbumDetailCache albumObj = newObject.getAlbum();
    if (albumObj != null) {
      app.album.detail.cache.AlbumDetailCache cacheAlbum = (app.album.detail.cache.AlbumDetailCache) cache.get(albumObj);
      if (cacheAlbum != null) {
        builder.addObject(columnInfo.albumIndex, cacheAlbum);
      } else {
        builder.addObject(columnInfo.albumIndex, AlbumRealmProxy.copyOrUpdate(realm, (AlbumRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.album.detail.cache.AlbumDetailCache.class), albumObj, true, cache, flags));
      }
    } else {
      builder.addNull(columnInfo.albumIndex);
    }
    app.playback.track.PlaybackTrack trackObj = newObject.getTrack();
    if (trackObj != null) {
      app.playback.track.PlaybackTrack cacheTrack = (app.playback.track.PlaybackTrack) cache.get(trackObj);
      if (cacheTrack != null) {
        builder.addObject(columnInfo.trackIndex, cacheTrack);
      } else {
        builder.addObject(columnInfo.trackIndex, TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(app.playback.track.PlaybackTrack.class), trackObj, true, cache, flags));
      }
    } else {
      builder.addNull(columnInfo.trackIndex);
    }
    builder.addInteger(columnInfo.downloadedAtIndex, newObject.getDownloadedAt());
    builder.addInteger(columnInfo.sortCategoryIndex, newObject.getSortCategory());
    builder.addString(columnInfo.sortIndexIndex, newObject.getSortIndex());
    builder.addString(columnInfo.sortNameIndex, newObject.getSortName());
    builder.addString(columnInfo.trackFilterNameIndex, newObject.getTrackFilterName());
    builder.addInteger(columnInfo.trackIndexIndex, newObject.getTrackIndex());
    builder.addInteger(columnInfo.trackCountIndex, newObject.getTrackCount());
    // Writes the collected values onto the existing row
    builder.m1();
    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DownloadedArtistAlbumOrTrack = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistId:");
    stringBuilder.append(getArtistId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albumId:");
    stringBuilder.append(getAlbumId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{album:");
    stringBuilder.append(getAlbum() != null ? "Album" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{track:");
    stringBuilder.append(getTrack() != null ? "Track" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{downloadedAt:");
    stringBuilder.append(getDownloadedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortCategory:");
    stringBuilder.append(getSortCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortIndex:");
    stringBuilder.append(getSortIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortName:");
    stringBuilder.append(getSortName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackFilterName:");
    stringBuilder.append(getTrackFilterName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackIndex:");
    stringBuilder.append(getTrackIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackCount:");
    stringBuilder.append(getTrackCount());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || DownloadedArtistAlbumOrTrackRealmProxy.class != o.getClass()) return false;

    DownloadedArtistAlbumOrTrackRealmProxy aDownloadedArtistAlbumOrTrack = (DownloadedArtistAlbumOrTrackRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDownloadedArtistAlbumOrTrack.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // The version ids must match, so the same row seen through snapshots at different versions
    // counts as different objects.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDownloadedArtistAlbumOrTrack.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // A matching row index in the same table of the same realm version is the final test of
    // identity.
    if (proxyState.getRow$realm().getIndex() != aDownloadedArtistAlbumOrTrack.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}

/*
 * Maps PlaylistDetail objects onto rows of the "MyPlaylist" table. PlaylistColumnInfo resolves one
 * column key per property, and the instance getters and setters read or write the backing Row
 * through those keys. The static methods move whole object graphs in and out of the database.
 * copyOrUpdate, copy and update go through OsObjectBuilder, insert and insertOrUpdate (and their
 * list forms) write through native Table calls, and createDetachedCopy builds unmanaged copies. A
 * per-call cache map, shared with the other proxy classes, keeps each object reached twice in one
 * graph to a single row or copy. Proxies are constructed only after the thread's
 * RealmObjectContext has been loaded with g(...).
 */
package app.realm;

import app.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.playback.track.PlaybackTrack;
import app.playlist.model.Playlist;
import app.playlist.model.PlaylistDetail;
import app.playlist.model.PlaylistThumbnail;
import app.tag.model.Tag;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link PlaylistDetail}, stored in the "MyPlaylist" table.
 */
@SuppressWarnings("all")
public class PlaylistRealmProxy extends PlaylistDetail
    implements RealmObjectProxy, MyPlaylistInterface {

  /**
   * Holds the column key of each of the 15 MyPlaylist properties, resolved from the schema. Every
   * accessor and every static writer in this class addresses the row through these public fields,
   * so each property needs a field here, an assignment in the constructor and a copy line in b.
   */
  public static final class PlaylistColumnInfo extends ColumnInfo {

    public long idIndex;
    public long titleIndex;
    public long isPublicIndex;
    public long trackSizeIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long editedAtIndex;
    public long publishedAtIndex;
    public long tracksIndex;
    public long thumbnailsIndex;
    public long playlistIndex;
    public long tagsIndex;
    public long sortCategoryIndex;
    public long sortIndexIndex;
    public long sortNameIndex;

    public PlaylistColumnInfo(OsSchemaInfo schemaInfo) {
      // The 15 passed to super matches the fifteen index fields above and the 15 properties
      // declared in createExpectedObjectSchemaInfo. Adding or removing a property means changing
      // all three places together.
      super(15);
      // Looks up the "MyPlaylist" object schema once. Each a(...) call below passes that schema,
      // the Java-side name and the stored name; the two names are identical for every property in
      // this table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MyPlaylist");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.isPublicIndex = a("isPublic", "isPublic", objectSchemaInfo);
      this.trackSizeIndex = a("trackSize", "trackSize", objectSchemaInfo);
      this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
      this.editedAtIndex = a("editedAt", "editedAt", objectSchemaInfo);
      this.publishedAtIndex = a("publishedAt", "publishedAt", objectSchemaInfo);
      this.tracksIndex = a("tracks", "tracks", objectSchemaInfo);
      this.thumbnailsIndex = a("thumbnails", "thumbnails", objectSchemaInfo);
      this.playlistIndex = a("playlist", "playlist", objectSchemaInfo);
      this.tagsIndex = a("tags", "tags", objectSchemaInfo);
      this.sortCategoryIndex = a("sortCategory", "sortCategory", objectSchemaInfo);
      this.sortIndexIndex = a("sortIndex", "sortIndex", objectSchemaInfo);
      this.sortNameIndex = a("sortName", "sortName", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PlaylistColumnInfo src = (PlaylistColumnInfo) rawSrc;
      final PlaylistColumnInfo dst = (PlaylistColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.isPublicIndex = src.isPublicIndex;
      dst.trackSizeIndex = src.trackSizeIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.editedAtIndex = src.editedAtIndex;
      dst.publishedAtIndex = src.publishedAtIndex;
      dst.tracksIndex = src.tracksIndex;
      dst.thumbnailsIndex = src.thumbnailsIndex;
      dst.playlistIndex = src.playlistIndex;
      dst.tagsIndex = src.tagsIndex;
      dst.sortCategoryIndex = src.sortCategoryIndex;
      dst.sortIndexIndex = src.sortIndexIndex;
      dst.sortNameIndex = src.sortNameIndex;
    }
  }

  /**
   * Built once when the class loads. getExpectedObjectSchemaInfo hands back this same instance on
   * every call rather than building a new one.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState start null and are set together by Vb from the thread's
   * RealmObjectContext. Every accessor dereferences both, so they must be set before any getter or
   * setter runs.
   */
  public PlaylistColumnInfo columnInfo;
  public ProxyState<PlaylistDetail> proxyState;
  /**
   * The three list wrappers start null and are each built on the first call of the matching
   * getter. After that the getter keeps returning the same wrapper object.
   */
  public RealmList<PlaybackTrack> tracksList;
  public RealmList<PlaylistThumbnail> thumbnailsList;
  public RealmList<Tag> tagsList;

  public PlaylistRealmProxy() {
    proxyState.m();
  }

  /**
   * Returns at once when proxyState already exists, so a second call keeps the first state
   * untouched. Otherwise it reads the column info and four further values from the
   * RealmObjectContext in BaseRealm.v. That context must already be loaded for this class, as
   * newProxyInstance and copyOrUpdate do; if it holds column info of another class, the cast below
   * throws ClassCastException.
   */
  @Override
  public void Vb() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    columnInfo = (PlaylistColumnInfo) context.c();
    proxyState = new ProxyState<PlaylistDetail>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  /**
   * Returns the string stored in the id column of the backing Row. Like every accessor here, it
   * first calls m() on the BaseRealm from proxyState.f() before touching the row.
   */
  @Override
  public String getId() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.idIndex);
  }

  /**
   * id is the primary key: copyOrUpdate, insert and insertOrUpdate locate rows by idIndex. On the
   * h() path the value is dropped without any write. On the other path every call throws
   * RealmException, because the key cannot change once the row exists.
   */
  @Override
  public void setId(String value) {
    if (proxyState.h()) {
      // Primary Key
      return;
    }

    proxyState.f().m();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String getTitle() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.titleIndex);
  }

  /**
   * Has two paths, and most setters below follow the same shape. When proxyState.h() is true,
   * nothing is written if proxyState.d() is false; otherwise the value goes through the row's
   * table at index row.V() with a trailing true. Any other call writes straight to the Row. Both
   * paths throw IllegalArgumentException on null before writing, so this setter never stores null
   * in title.
   */
  @Override
  public void setTitle(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      row.e().P(columnInfo.titleIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.g().a(columnInfo.titleIndex, value);
  }

  /**
   * Reads the boolean isPublic column directly from the Row; no default is applied here.
   */
  @Override
  public boolean isPublic() {
    proxyState.f().m();
    return proxyState.g().D(columnInfo.isPublicIndex);
  }

  /**
   * Follows the same h()/d() split as setTitle. A primitive boolean cannot be null, so there is no
   * null check on either path.
   */
  @Override
  public void setPublic(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.e().K(columnInfo.isPublicIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().A(columnInfo.isPublicIndex, value);
  }

  /**
   * The column is read as a long through F and narrowed to int. A stored value outside int range
   * wraps: 4294967301 (2^32 + 5) reads back as 5. Values written through setTrackSize always fit,
   * since an int is widened to store it.
   */
  @Override
  public int getTrackSize() {
    proxyState.f().m();
    return (int) proxyState.g().F(columnInfo.trackSizeIndex);
  }

  /**
   * The int is widened to long for both N on the h() path and h on the direct path. Otherwise this
   * matches setTitle's path split, without a null check.
   */
  @Override
  public void setTrackSize(int value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.e().N(columnInfo.trackSizeIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.trackSizeIndex, value);
  }

  /**
   * createdAt, updatedAt, editedAt and publishedAt are plain INTEGER columns. They are read as
   * long with no unit conversion, so callers get exactly the number that was stored.
   */
  @Override
  public long getCreatedAt() {
    proxyState.f().m();
    return proxyState.g().F(columnInfo.createdAtIndex);
  }

  /**
   * Same two-path write as setTrackSize, but with a long value, so nothing is narrowed or widened.
   * The updatedAt, editedAt and publishedAt setters below are identical apart from the column key.
   */
  @Override
  public void setCreatedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.e().N(columnInfo.createdAtIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.createdAtIndex, value);
  }

  @Override
  public long getUpdatedAt() {
    proxyState.f().m();
    return proxyState.g().F(columnInfo.updatedAtIndex);
  }

  @Override
  public void setUpdatedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.e().N(columnInfo.updatedAtIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.updatedAtIndex, value);
  }

  @Override
  public long getEditedAt() {
    proxyState.f().m();
    return proxyState.g().F(columnInfo.editedAtIndex);
  }

  @Override
  public void setEditedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.e().N(columnInfo.editedAtIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.editedAtIndex, value);
  }

  @Override
  public long getPublishedAt() {
    proxyState.f().m();
    return proxyState.g().F(columnInfo.publishedAtIndex);
  }

  @Override
  public void setPublishedAt(long value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.e().N(columnInfo.publishedAtIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.publishedAtIndex, value);
  }

  /**
   * Builds the RealmList wrapper only once, over the OsList for the tracks column of this row, and
   * keeps it in tracksList. Repeated calls therefore return the same wrapper, which still refers
   * to the row's stored list.
   */
  @Override
  public RealmList<PlaybackTrack> getTracks() {
    proxyState.f().m();
    if (tracksList != null) {
      return tracksList;
    }
    tracksList = new RealmList<PlaybackTrack>(PlaybackTrack.class, proxyState.g().G(columnInfo.tracksIndex), proxyState.f());
    return tracksList;
  }

  /**
   * On the h() path nothing is written when d() is false or e() already contains "tracks".
   * Otherwise a new local RealmList is built in which each item rejected by RealmObject.we is
   * replaced by the result of realm.P0(item); null items and items passing we are kept as they
   * are. The caller's list object is not modified. Both paths then fall through to the shared
   * write below.
   */
  @Override
  public void setTracks(RealmList<PlaybackTrack> value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("tracks")) {
        return;
      }
      // When value.A() is true the caller's list is used as it is, without building the
      // replacement list.
      if (value != null && !value.A()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<PlaybackTrack> original = value;
        value = new RealmList<PlaybackTrack>();
        for (PlaybackTrack item : original) {
          if (item == null || RealmObject.we(item)) {
            value.add(item);
          } else {
            value.add(realm.P0(item));
          }
        }
      }
    }

    proxyState.f().m();
    OsList list = proxyState.g().G(columnInfo.tracksIndex);
    int objects = (value != null) ? value.size() : 0;
    // Reuses slots when the lengths match and rebuilds the list otherwise. With 3 stored rows and
    // a 3-element value, each slot i is overwritten by a0(i, ...). With a 2-element value, N()
    // empties the stored list and two row indexes are appended with m(...). A null value empties
    // the stored list and returns, so null and an empty list leave the same result.
    if (value == null || objects != list.d0()) {
      list.N();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        PlaybackTrack linkedObject = value.get(i);
        // proxyState.c runs on each element before its row index is read through Q8().g().V().
        // Every element must be a RealmObjectProxy by this point, or the cast throws
        // ClassCastException.
        proxyState.c(linkedObject);
        list.m(((RealmObjectProxy) linkedObject).Q8().g().V());
      }
    } else {
      for (int i = 0; i < objects; i++) {
        PlaybackTrack linkedObject = value.get(i);
        proxyState.c(linkedObject);
        list.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
      }
    }
  }

  /**
   * Works the same way as getTracks, but over the thumbnails column, and caches its wrapper in
   * thumbnailsList.
   */
  @Override
  public RealmList<PlaylistThumbnail> getThumbnails() {
    proxyState.f().m();
    if (thumbnailsList != null) {
      return thumbnailsList;
    }
    thumbnailsList = new RealmList<PlaylistThumbnail>(PlaylistThumbnail.class, proxyState.g().G(columnInfo.thumbnailsIndex), proxyState.f());
    return thumbnailsList;
  }

  /**
   * Same algorithm as setTracks: the h()/d() guard, a skip when e() contains "thumbnails",
   * replacement of items rejected by we, then in-place overwrite when the lengths match or clear
   * and re-append when they differ.
   */
  @Override
  public void setThumbnails(RealmList<PlaylistThumbnail> value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("thumbnails")) {
        return;
      }
      if (value != null && !value.A()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<PlaylistThumbnail> original = value;
        value = new RealmList<PlaylistThumbnail>();
        for (PlaylistThumbnail item : original) {
          if (item == null || RealmObject.we(item)) {
            value.add(item);
          } else {
            value.add(realm.P0(item));
          }
        }
      }
    }

    proxyState.f().m();
    OsList list = proxyState.g().G(columnInfo.thumbnailsIndex);
    int objects = (value != null) ? value.size() : 0;
    if (value == null || objects != list.d0()) {
      list.N();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        PlaylistThumbnail linkedObject = value.get(i);
        proxyState.c(linkedObject);
        list.m(((RealmObjectProxy) linkedObject).Q8().g().V());
      }
    } else {
      for (int i = 0; i < objects; i++) {
        PlaylistThumbnail linkedObject = value.get(i);
        proxyState.c(linkedObject);
        list.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
      }
    }
  }

  /**
   * Returns null when Q reports the playlist link column as unset for this row. Otherwise it asks
   * the BaseRealm for a Playlist object at the linked row index r(...). No field caches the
   * result, so each call produces a new object.
   */
  @Override
  public Playlist getPlaylist() {
    proxyState.f().m();
    if (proxyState.g().Q(columnInfo.playlistIndex)) {
      return null;
    }
    return proxyState.f().E(Playlist.class, proxyState.g().r(columnInfo.playlistIndex), false, Collections.<String>emptyList());
  }

  /**
   * On the h() path nothing is written when d() is false or e() contains "playlist". A value
   * rejected by RealmObject.we is first replaced by realm.P0(value). A null value clears the link
   * with M on either path. A non-null value is passed through proxyState.c and linked by its own
   * row index, taken through Q8().g().V().
   */
  @Override
  public void setPlaylist(Playlist value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("playlist")) {
        return;
      }
      if (value != null && !RealmObject.we(value)) {
        Playlist realmObject = realm.P0(value);
        value = realmObject;
      }

      Row row = proxyState.g();
      if (value == null) {
        row.M(columnInfo.playlistIndex);
        return;
      }
      proxyState.c(value);
      row.e().M(columnInfo.playlistIndex, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
      return;
    }

    proxyState.f().m();
    if (value == null) {
      proxyState.g().M(columnInfo.playlistIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().g(columnInfo.playlistIndex, ((RealmObjectProxy) value).Q8().g().V());
  }

  /**
   * Works the same way as getTracks, over the tags column, and caches its wrapper in tagsList.
   */
  @Override
  public RealmList<Tag> getTags() {
    proxyState.f().m();
    if (tagsList != null) {
      return tagsList;
    }
    tagsList = new RealmList<Tag>(Tag.class, proxyState.g().G(columnInfo.tagsIndex), proxyState.f());
    return tagsList;
  }

  /**
   * Same algorithm as setTracks: the h()/d() guard, a skip when e() contains "tags", replacement
   * of items rejected by we, then in-place overwrite when the lengths match or clear and re-append
   * when they differ.
   */
  @Override
  public void setTags(RealmList<Tag> value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("tags")) {
        return;
      }
      if (value != null && !value.A()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<Tag> original = value;
        value = new RealmList<Tag>();
        for (Tag item : original) {
          if (item == null || RealmObject.we(item)) {
            value.add(item);
          } else {
            value.add(realm.P0(item));
          }
        }
      }
    }

    proxyState.f().m();
    OsList list = proxyState.g().G(columnInfo.tagsIndex);
    int objects = (value != null) ? value.size() : 0;
    if (value == null || objects != list.d0()) {
      list.N();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        Tag linkedObject = value.get(i);
        proxyState.c(linkedObject);
        list.m(((RealmObjectProxy) linkedObject).Q8().g().V());
      }
    } else {
      for (int i = 0; i < objects; i++) {
        Tag linkedObject = value.get(i);
        proxyState.c(linkedObject);
        list.a0(i, ((RealmObjectProxy) linkedObject).Q8().g().V());
      }
    }
  }

  /**
   * Narrowed from long to int in the same way as getTrackSize, so a stored value outside int range
   * wraps.
   */
  @Override
  public int getSortCategory() {
    proxyState.f().m();
    return (int) proxyState.g().F(columnInfo.sortCategoryIndex);
  }

  /**
   * Same int-to-long widening and two-path write as setTrackSize, with the sortCategory column
   * key.
   */
  @Override
  public void setSortCategory(int value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.e().N(columnInfo.sortCategoryIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    proxyState.g().h(columnInfo.sortCategoryIndex, value);
  }

  @Override
  public String getSortIndex() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.sortIndexIndex);
  }

  /**
   * Rejects null on both paths, as setTitle does, so sortIndex is never set to null through this
   * setter.
   */
  @Override
  public void setSortIndex(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
      }
      row.e().P(columnInfo.sortIndexIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
    }
    proxyState.g().a(columnInfo.sortIndexIndex, value);
  }

  @Override
  public String getSortName() {
    proxyState.f().m();
    return proxyState.g().R(columnInfo.sortNameIndex);
  }

  /**
   * Rejects null on both paths, as setTitle does, so sortName is never set to null through this
   * setter.
   */
  @Override
  public void setSortName(String value) {
    if (proxyState.h()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
      }
      row.e().P(columnInfo.sortNameIndex, row.V(), value, true);
      return;
    }

    proxyState.f().m();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sortName' to null.");
    }
    proxyState.g().a(columnInfo.sortNameIndex, value);
  }

  /**
   * Returns "Invalid object" when RealmObject.ye(this) is false. Otherwise each property is
   * written as {name:value}, separated by commas, inside "MyPlaylist = proxy[...]". Lists show
   * only a type label and a size, so two tracks appear as {tracks:RealmList<Track>[2]}. The
   * playlist link prints only "Playlist" or "null", so nothing linked is expanded. Null strings
   * print as "null", and each string getter is called twice.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.ye(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MyPlaylist = proxy[");

    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPublic:");
    stringBuilder.append(isPublic());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackSize:");
    stringBuilder.append(getTrackSize());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getCreatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{editedAt:");
    stringBuilder.append(getEditedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publishedAt:");
    stringBuilder.append(getPublishedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tracks:");
    stringBuilder.append("RealmList<Track>[").append(getTracks().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnails:");
    stringBuilder.append("RealmList<PlaylistThumbnail>[").append(getThumbnails().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{playlist:");
    stringBuilder.append(getPlaylist() != null ? "Playlist" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tags:");
    stringBuilder.append("RealmList<Tag>[").append(getTags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortCategory:");
    stringBuilder.append(getSortCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortIndex:");
    stringBuilder.append(getSortIndex() != null ? getSortIndex() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortName:");
    stringBuilder.append(getSortName() != null ? getSortName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes proxyState. Setters and static writers in this file call Q8().g().V() on linked
   * proxies to get the row index they store.
   */
  @Override
  public ProxyState<?> Q8() {
    return proxyState;
  }

  /**
   * Built only from the realm path, the table name and the row index, never from field values. The
   * high 32 bits of the index are folded into the low ones by XOR. With a null path, a null table
   * name and row 5, the result runs 17 → 527 → 16337 → 506452.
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
   * Requires the exact same class, not a subclass. It then checks the same realm path, equal b0()
   * results, equal getVersionID() values through A, the same table name and the same row index.
   * Field contents are never compared. Every input of hashCode is among these checks, so equal
   * objects always hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (PlaylistRealmProxy.class != o.getClass()) return false;

    PlaylistRealmProxy aMyPlaylist = (PlaylistRealmProxy)o;

    BaseRealm otherRealm = aMyPlaylist.proxyState.f();
    BaseRealm baseRealm = proxyState.f();
    String path1 = baseRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (baseRealm.b0() != otherRealm.b0()) return false;
    if (!baseRealm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;

    String tableName = proxyState.g().e().t();
    String otherTableName = aMyPlaylist.proxyState.g().e().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().V() != aMyPlaylist.proxyState.g().V()) return false;

    return true;
  }

  /**
   * Declares the 15 MyPlaylist properties; the 15 given to the builder matches that count. Scalar
   * columns go through b with a RealmFieldType, and links go through a with the name of the target
   * class. The tracks link targets "Track" even though the Java element type is PlaybackTrack. id
   * is the only property whose first flag is true, and it is the column the rest of this class
   * uses as the primary key.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyPlaylist", false, 15, 0);
    builder.b("", "id", RealmFieldType.STRING, true, false, true);
    builder.b("", "title", RealmFieldType.STRING, false, false, true);
    builder.b("", "isPublic", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "trackSize", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "createdAt", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "editedAt", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "publishedAt", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "tracks", RealmFieldType.LIST, "Track");
    builder.a("", "thumbnails", RealmFieldType.LIST, "PlaylistThumbnail");
    builder.a("", "playlist", RealmFieldType.OBJECT, "Playlist");
    builder.a("", "tags", RealmFieldType.LIST, "Tag");
    builder.b("", "sortCategory", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "sortIndex", RealmFieldType.STRING, false, false, true);
    builder.b("", "sortName", RealmFieldType.STRING, false, false, true);
    return builder.d();
  }

  /**
   * Returns the instance built at class load, not a new schema.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a new PlaylistColumnInfo on every call, resolving the keys again from schemaInfo;
   * nothing is cached here.
   */
  public static PlaylistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PlaylistColumnInfo(schemaInfo);
  }

  /**
   * Overwrites the existing row behind realmObject with every property of newObject, including id.
   * List items found in cache are reused; the rest go through the linked proxy's copyOrUpdate with
   * update fixed to true, whatever the caller asked for. A null list is sent as an empty
   * RealmList, so the stored list is emptied. A null playlist goes to b1 instead of d1. The method
   * returns realmObject itself, the proxy copyOrUpdate created, after m1() applies the builder.
   */
  public static PlaylistDetail update(Realm realm, PlaylistColumnInfo columnInfo,
      PlaylistDetail realmObject, PlaylistDetail newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.l1(PlaylistDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.h1(columnInfo.idIndex, newObject.getId());
    builder.h1(columnInfo.titleIndex, newObject.getTitle());
    builder.z0(columnInfo.isPublicIndex, newObject.isPublic());
    builder.R0(columnInfo.trackSizeIndex, newObject.getTrackSize());
    builder.V0(columnInfo.createdAtIndex, newObject.getCreatedAt());
    builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt());
    builder.V0(columnInfo.editedAtIndex, newObject.getEditedAt());
    builder.V0(columnInfo.publishedAtIndex, newObject.getPublishedAt());

    // Add all "object reference" fields
    RealmList<PlaybackTrack> tracksList = newObject.getTracks();
    if (tracksList != null) {
      RealmList<PlaybackTrack> tracksManagedCopy = new RealmList<PlaybackTrack>();
      for (int i = 0; i < tracksList.size(); i++) {
        PlaybackTrack tracksItem = tracksList.get(i);
        PlaybackTrack cachetracks = (PlaybackTrack) cache.get(tracksItem);
        if (cachetracks != null) {
          tracksManagedCopy.add(cachetracks);
        } else {
          tracksManagedCopy.add(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class), tracksItem, true, cache, flags));
        }
      }
      builder.f1(columnInfo.tracksIndex, tracksManagedCopy);
    } else {
      builder.f1(columnInfo.tracksIndex, new RealmList<PlaybackTrack>());
    }
    RealmList<PlaylistThumbnail> thumbnailsList = newObject.getThumbnails();
    if (thumbnailsList != null) {
      RealmList<PlaylistThumbnail> thumbnailsManagedCopy = new RealmList<PlaylistThumbnail>();
      for (int i = 0; i < thumbnailsList.size(); i++) {
        PlaylistThumbnail thumbnailsItem = thumbnailsList.get(i);
        PlaylistThumbnail cachethumbnails = (PlaylistThumbnail) cache.get(thumbnailsItem);
        if (cachethumbnails != null) {
          thumbnailsManagedCopy.add(cachethumbnails);
        } else {
          thumbnailsManagedCopy.add(PlaylistThumbnailRealmProxy.copyOrUpdate(realm, (PlaylistThumbnailRealmProxy.PlaylistThumbnailColumnInfo) realm.T().g(PlaylistThumbnail.class), thumbnailsItem, true, cache, flags));
        }
      }
      builder.f1(columnInfo.thumbnailsIndex, thumbnailsManagedCopy);
    } else {
      builder.f1(columnInfo.thumbnailsIndex, new RealmList<PlaylistThumbnail>());
    }
    Playlist playlistObj = newObject.getPlaylist();
    if (playlistObj == null) {
      builder.b1(columnInfo.playlistIndex);
    } else {
      Playlist cacheplaylist = (Playlist) cache.get(playlistObj);
      if (cacheplaylist != null) {
        builder.d1(columnInfo.playlistIndex, cacheplaylist);
      } else {
        builder.d1(columnInfo.playlistIndex, PlaylistObjectRealmProxy.copyOrUpdate(realm, (PlaylistObjectRealmProxy.PlaylistObjectColumnInfo) realm.T().g(Playlist.class), playlistObj, true, cache, flags));
      }
    }
    RealmList<Tag> tagsList = newObject.getTags();
    if (tagsList != null) {
      RealmList<Tag> tagsManagedCopy = new RealmList<Tag>();
      for (int i = 0; i < tagsList.size(); i++) {
        Tag tagsItem = tagsList.get(i);
        Tag cachetags = (Tag) cache.get(tagsItem);
        if (cachetags != null) {
          tagsManagedCopy.add(cachetags);
        } else {
          tagsManagedCopy.add(TagRealmProxy.copyOrUpdate(realm, (TagRealmProxy.TagColumnInfo) realm.T().g(Tag.class), tagsItem, true, cache, flags));
        }
      }
      builder.f1(columnInfo.tagsIndex, tagsManagedCopy);
    } else {
      builder.f1(columnInfo.tagsIndex, new RealmList<Tag>());
    }
    builder.R0(columnInfo.sortCategoryIndex, newObject.getSortCategory());
    builder.h1(columnInfo.sortIndexIndex, newObject.getSortIndex());
    builder.h1(columnInfo.sortNameIndex, newObject.getSortName());

    builder.m1();
    return realmObject;
  }

  /**
   * Returns null when realmObject is null or curDepth is past maxDepth. An object already in cache
   * at the same or a shallower depth is returned as it is. An object cached at a deeper depth is
   * reused, but its recorded depth is lowered and it is filled again, so more levels get copied.
   * For example, an object first met at depth 2 and then at depth 1 is refilled at depth 1.
   */
  public static PlaylistDetail createDetachedCopy(PlaylistDetail realmObject, int curDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (curDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PlaylistDetail unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PlaylistDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(curDepth, unmanagedObject));
    } else {
      if (curDepth >= cachedObject.a) {
        return (PlaylistDetail) cachedObject.b;
      } else {
        unmanagedObject = (PlaylistDetail) cachedObject.b;
        cachedObject.a = curDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setTitle(realmObject.getTitle());
    unmanagedObject.setPublic(realmObject.isPublic());
    unmanagedObject.setTrackSize(realmObject.getTrackSize());
    unmanagedObject.setCreatedAt(realmObject.getCreatedAt());
    unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());
    unmanagedObject.setEditedAt(realmObject.getEditedAt());
    unmanagedObject.setPublishedAt(realmObject.getPublishedAt());

    // Deep copy of tracks
    if (curDepth == maxDepth) {
      // At the depth limit each list is set to null, not to an empty list. With maxDepth 0 only
      // the scalar fields are copied and tracks, thumbnails and tags all come back null. The
      // playlist call below has no such check and always passes curDepth + 1.
      unmanagedObject.setTracks(null);
    } else {
      RealmList<PlaybackTrack> managedtracksList = realmObject.getTracks();
      RealmList<PlaybackTrack> unmanagedtracksList = new RealmList<PlaybackTrack>();
      unmanagedObject.setTracks(unmanagedtracksList);
      // Each item is copied one level deeper through the linked proxy's own createDetachedCopy.
      // The shared cache means an item that appears twice, here or elsewhere in the graph, yields
      // one unmanaged instance.
      int nextDepth = curDepth + 1;
      int size = managedtracksList.size();
      for (int i = 0; i < size; i++) {
        PlaybackTrack item = TrackRealmProxy.createDetachedCopy(managedtracksList.get(i), nextDepth, maxDepth, cache);
        unmanagedtracksList.add(item);
      }
    }

    // Deep copy of thumbnails
    if (curDepth == maxDepth) {
      unmanagedObject.setThumbnails(null);
    } else {
      RealmList<PlaylistThumbnail> managedthumbnailsList = realmObject.getThumbnails();
      RealmList<PlaylistThumbnail> unmanagedthumbnailsList = new RealmList<PlaylistThumbnail>();
      unmanagedObject.setThumbnails(unmanagedthumbnailsList);
      int nextDepth = curDepth + 1;
      int size = managedthumbnailsList.size();
      for (int i = 0; i < size; i++) {
        PlaylistThumbnail item = PlaylistThumbnailRealmProxy.createDetachedCopy(managedthumbnailsList.get(i), nextDepth, maxDepth, cache);
        unmanagedthumbnailsList.add(item);
      }
    }

    // Deep copy of playlist
    unmanagedObject.setPlaylist(PlaylistObjectRealmProxy.createDetachedCopy(realmObject.getPlaylist(), curDepth + 1, maxDepth, cache));

    // Deep copy of tags
    if (curDepth == maxDepth) {
      unmanagedObject.setTags(null);
    } else {
      RealmList<Tag> managedtagsList = realmObject.getTags();
      RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
      unmanagedObject.setTags(unmanagedtagsList);
      int nextDepth = curDepth + 1;
      int size = managedtagsList.size();
      for (int i = 0; i < size; i++) {
        Tag item = TagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
        unmanagedtagsList.add(item);
      }
    }
    unmanagedObject.setSortCategory(realmObject.getSortCategory());
    unmanagedObject.setSortIndex(realmObject.getSortIndex());
    unmanagedObject.setSortName(realmObject.getSortName());
    return unmanagedObject;
  }

  /**
   * A proxy that passes the RealmObject.ve check and whose BaseRealm is set is checked first. If
   * its x differs from this realm's, IllegalArgumentException is thrown. If its path matches this
   * realm's, the object is returned as it is, with no copy. Anything else goes through the cache
   * and then either update or copy.
   */
  @SuppressWarnings("cast")
  public static PlaylistDetail copyOrUpdate(Realm realm, PlaylistColumnInfo columnInfo,
      PlaylistDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.Q8().f() != null) {
        final BaseRealm otherRealm = cachedRealmObject.Q8().f();
        if (otherRealm.x != realm.x) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    // A cache hit returns the copy made earlier in this same call, so an object reached twice in
    // one graph maps to a single row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (PlaylistDetail) cachedRealmObject;
    }

    PlaylistDetail realmObject = null;
    boolean canUpdate = update;
    // Looks up the id in the primary-key column with table.i. When it returns -1 there is no such
    // row, so canUpdate drops to false and copy creates a new row. When a row is found, a proxy
    // over it is cached before update runs, so any link back to this object resolves to that proxy
    // instead of recursing.
    if (canUpdate) {
      Table table = realm.l1(PlaylistDetail.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.i(pkColumnIndex, object.getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new PlaylistRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Runs whether or not the constructor throws, so the context loaded by g(...) is always
          // followed by a().
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes all scalar columns through the builder, creates the row with l1(), and only then fills
   * links. Nested objects get the same update flag this call received.
   */
  public static PlaylistDetail copy(Realm realm, PlaylistColumnInfo columnInfo,
      PlaylistDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PlaylistDetail) cachedRealmObject;
    }

    // Every scalar property goes into the builder before the row exists. l1() then creates the row
    // with all of them in one step, and link columns are filled afterwards.
    Table table = realm.l1(PlaylistDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.h1(columnInfo.idIndex, newObject.getId());
    builder.h1(columnInfo.titleIndex, newObject.getTitle());
    builder.z0(columnInfo.isPublicIndex, newObject.isPublic());
    builder.R0(columnInfo.trackSizeIndex, newObject.getTrackSize());
    builder.V0(columnInfo.createdAtIndex, newObject.getCreatedAt());
    builder.V0(columnInfo.updatedAtIndex, newObject.getUpdatedAt());
    builder.V0(columnInfo.editedAtIndex, newObject.getEditedAt());
    builder.V0(columnInfo.publishedAtIndex, newObject.getPublishedAt());
    builder.R0(columnInfo.sortCategoryIndex, newObject.getSortCategory());
    builder.h1(columnInfo.sortIndexIndex, newObject.getSortIndex());
    builder.h1(columnInfo.sortNameIndex, newObject.getSortName());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    PlaylistRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
    cache.put(newObject, realmObjectCopy);

    // Deep copy of tracks
    RealmList<PlaybackTrack> tracksList = newObject.getTracks();
    if (tracksList != null) {
      // The list is fetched through the new proxy's getter and emptied before filling. Items are
      // added in source order, each either a cached copy or the result of the linked proxy's
      // copyOrUpdate.
      RealmList<PlaybackTrack> tracksManagedCopy = realmObjectCopy.getTracks();
      tracksManagedCopy.clear();
      for (int i = 0; i < tracksList.size(); i++) {
        PlaybackTrack tracksItem = tracksList.get(i);
        PlaybackTrack cachetracks = (PlaybackTrack) cache.get(tracksItem);
        if (cachetracks != null) {
          tracksManagedCopy.add(cachetracks);
        } else {
          tracksManagedCopy.add(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class), tracksItem, update, cache, flags));
        }
      }
    }

    // Deep copy of thumbnails
    RealmList<PlaylistThumbnail> thumbnailsList = newObject.getThumbnails();
    if (thumbnailsList != null) {
      RealmList<PlaylistThumbnail> thumbnailsManagedCopy = realmObjectCopy.getThumbnails();
      thumbnailsManagedCopy.clear();
      for (int i = 0; i < thumbnailsList.size(); i++) {
        PlaylistThumbnail thumbnailsItem = thumbnailsList.get(i);
        PlaylistThumbnail cachethumbnails = (PlaylistThumbnail) cache.get(thumbnailsItem);
        if (cachethumbnails != null) {
          thumbnailsManagedCopy.add(cachethumbnails);
        } else {
          thumbnailsManagedCopy.add(PlaylistThumbnailRealmProxy.copyOrUpdate(realm, (PlaylistThumbnailRealmProxy.PlaylistThumbnailColumnInfo) realm.T().g(PlaylistThumbnail.class), thumbnailsItem, update, cache, flags));
        }
      }
    }

    // Deep copy of playlist
    Playlist playlistObj = newObject.getPlaylist();
    if (playlistObj == null) {
      // A null source link is written explicitly through setPlaylist, rather than being left
      // untouched.
      realmObjectCopy.setPlaylist(null);
    } else {
      Playlist cacheplaylist = (Playlist) cache.get(playlistObj);
      if (cacheplaylist != null) {
        realmObjectCopy.setPlaylist(cacheplaylist);
      } else {
        realmObjectCopy.setPlaylist(PlaylistObjectRealmProxy.copyOrUpdate(realm, (PlaylistObjectRealmProxy.PlaylistObjectColumnInfo) realm.T().g(Playlist.class), playlistObj, update, cache, flags));
      }
    }

    // Deep copy of tags
    RealmList<Tag> tagsList = newObject.getTags();
    if (tagsList != null) {
      RealmList<Tag> tagsManagedCopy = realmObjectCopy.getTags();
      tagsManagedCopy.clear();
      for (int i = 0; i < tagsList.size(); i++) {
        Tag tagsItem = tagsList.get(i);
        Tag cachetags = (Tag) cache.get(tagsItem);
        if (cachetags != null) {
          tagsManagedCopy.add(cachetags);
        } else {
          tagsManagedCopy.add(TagRealmProxy.copyOrUpdate(realm, (TagRealmProxy.TagColumnInfo) realm.T().g(Tag.class), tagsItem, update, cache, flags));
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * A proxy for an object from the same realm path returns its own row index without writing.
   * Otherwise the row is found by id or created, and it is cached before any link is written, so a
   * link back to this object resolves to rowIndex. A null id skips the lookup, so a new row is
   * always created for it.
   */
  public static long insert(Realm realm, PlaylistDetail object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
        return proxy.Q8().g().V();
      }
    }
    Table table = realm.l1(PlaylistDetail.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistColumnInfo columnInfo = (PlaylistColumnInfo) realm.T().g(PlaylistDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // When a row with this id already exists, this branch runs Table.R with the key, and no
      // second row is created.
      Table.R(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.getTitle();
    // A null title is skipped, leaving the column as it was. The same holds for sortIndex and
    // sortName; insertOrUpdate writes null instead.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, rowIndex, object.isPublic(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.trackSizeIndex, rowIndex, object.getTrackSize(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.editedAtIndex, rowIndex, object.getEditedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtIndex, rowIndex, object.getPublishedAt(), false);

    RealmList<PlaybackTrack> tracksList = object.getTracks();
    if (tracksList != null) {
      // Items are appended with m(...) onto the row's list, with no clear before. Each item's row
      // index comes from cache or from the linked proxy's insert, which adds it to the same cache.
      OsList tracksOsList = new OsList(table.w(rowIndex), columnInfo.tracksIndex);
      for (PlaybackTrack tracksItem : tracksList) {
        Long cacheItemIndextracks = cache.get(tracksItem);
        if (cacheItemIndextracks == null) {
          cacheItemIndextracks = TrackRealmProxy.insert(realm, tracksItem, cache);
        }
        tracksOsList.m(cacheItemIndextracks);
      }
    }

    RealmList<PlaylistThumbnail> thumbnailsList = object.getThumbnails();
    if (thumbnailsList != null) {
      OsList thumbnailsOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailsIndex);
      for (PlaylistThumbnail thumbnailsItem : thumbnailsList) {
        Long cacheItemIndexthumbnails = cache.get(thumbnailsItem);
        if (cacheItemIndexthumbnails == null) {
          cacheItemIndexthumbnails = PlaylistThumbnailRealmProxy.insert(realm, thumbnailsItem, cache);
        }
        thumbnailsOsList.m(cacheItemIndexthumbnails);
      }
    }

    Playlist playlistObj = object.getPlaylist();
    // The link is written only for a non-null playlist. A null playlist leaves the column
    // untouched.
    if (playlistObj != null) {
      Long cacheplaylist = cache.get(playlistObj);
      if (cacheplaylist == null) {
        cacheplaylist = PlaylistObjectRealmProxy.insert(realm, playlistObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
    }

    RealmList<Tag> tagsList = object.getTags();
    if (tagsList != null) {
      OsList tagsOsList = new OsList(table.w(rowIndex), columnInfo.tagsIndex);
      for (Tag tagsItem : tagsList) {
        Long cacheItemIndextags = cache.get(tagsItem);
        if (cacheItemIndextags == null) {
          cacheItemIndextags = TagRealmProxy.insert(realm, tagsItem, cache);
        }
        tagsOsList.m(cacheItemIndextags);
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
    String realmGet$sortIndex = object.getSortIndex();
    if (realmGet$sortIndex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
    }
    String realmGet$sortName = object.getSortName();
    if (realmGet$sortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
    }
    return rowIndex;
  }

  /**
   * Does the same per-object work as insert, but for a whole iterator, reading the table and
   * column info only once. Objects already in cache are skipped, so a duplicate in the iterator,
   * or an object inserted earlier as a link, is written only once. Row indexes are left in cache
   * rather than returned.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l1(PlaylistDetail.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistColumnInfo columnInfo = (PlaylistColumnInfo) realm.T().g(PlaylistDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    PlaylistDetail object = null;
    while (objects.hasNext()) {
      object = (PlaylistDetail) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
          // A proxy for an object from this same realm path is only recorded in cache with its
          // existing row index; its fields are not written again.
          cache.put(object, proxy.Q8().g().V());
          continue;
        }
      }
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
      String realmGet$title = object.getTitle();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, rowIndex, object.isPublic(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.trackSizeIndex, rowIndex, object.getTrackSize(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.editedAtIndex, rowIndex, object.getEditedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtIndex, rowIndex, object.getPublishedAt(), false);

      RealmList<PlaybackTrack> tracksList = object.getTracks();
      if (tracksList != null) {
        OsList tracksOsList = new OsList(table.w(rowIndex), columnInfo.tracksIndex);
        for (PlaybackTrack tracksItem : tracksList) {
          Long cacheItemIndextracks = cache.get(tracksItem);
          if (cacheItemIndextracks == null) {
            cacheItemIndextracks = TrackRealmProxy.insert(realm, tracksItem, cache);
          }
          tracksOsList.m(cacheItemIndextracks);
        }
      }

      RealmList<PlaylistThumbnail> thumbnailsList = object.getThumbnails();
      if (thumbnailsList != null) {
        OsList thumbnailsOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailsIndex);
        for (PlaylistThumbnail thumbnailsItem : thumbnailsList) {
          Long cacheItemIndexthumbnails = cache.get(thumbnailsItem);
          if (cacheItemIndexthumbnails == null) {
            cacheItemIndexthumbnails = PlaylistThumbnailRealmProxy.insert(realm, thumbnailsItem, cache);
          }
          thumbnailsOsList.m(cacheItemIndexthumbnails);
        }
      }

      Playlist playlistObj = object.getPlaylist();
      if (playlistObj != null) {
        Long cacheplaylist = cache.get(playlistObj);
        if (cacheplaylist == null) {
          cacheplaylist = PlaylistObjectRealmProxy.insert(realm, playlistObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
      }

      RealmList<Tag> tagsList = object.getTags();
      if (tagsList != null) {
        OsList tagsOsList = new OsList(table.w(rowIndex), columnInfo.tagsIndex);
        for (Tag tagsItem : tagsList) {
          Long cacheItemIndextags = cache.get(tagsItem);
          if (cacheItemIndextags == null) {
            cacheItemIndextags = TagRealmProxy.insert(realm, tagsItem, cache);
          }
          tagsOsList.m(cacheItemIndextags);
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.sortCategoryIndex, rowIndex, object.getSortCategory(), false);
      String realmGet$sortIndex = object.getSortIndex();
      if (realmGet$sortIndex != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortIndexIndex, rowIndex, realmGet$sortIndex, false);
      }
      String realmGet$sortName = object.getSortName();
      if (realmGet$sortName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
      }
    }
  }

  /**
   * Differs from insert in four ways. It has no separate branch for an existing row. Null strings
   * are written as null with nativeSetNull. Each list is reconciled rather than appended to. A
   * null playlist clears the link with nativeNullifyLink. Nested objects also go through
   * insertOrUpdate, so the whole graph overwrites rows that share its primary keys.
   */
  public static long insertOrUpdate(Realm realm, PlaylistDetail object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
        return proxy.Q8().g().V();
      }
    }
    Table table = realm.l1(PlaylistDetail.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistColumnInfo columnInfo = (PlaylistColumnInfo) realm.T().g(PlaylistDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, rowIndex, object.isPublic(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.trackSizeIndex, rowIndex, object.getTrackSize(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.editedAtIndex, rowIndex, object.getEditedAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtIndex, rowIndex, object.getPublishedAt(), false);

    OsList tracksOsList = new OsList(table.w(rowIndex), columnInfo.tracksIndex);
    RealmList<PlaybackTrack> tracksList = object.getTracks();
    // With 3 stored tracks and 3 new ones, slots 0 to 2 are overwritten by a0. With 4 new ones, or
    // a null list, N() empties the stored list first, and then the new items, if any, are appended
    // with m.
    if (tracksList != null && tracksList.size() == tracksOsList.d0()) {
      // For lists of equal lengths, set each element directly
      int objects = tracksList.size();
      for (int i = 0; i < objects; i++) {
        PlaybackTrack tracksItem = tracksList.get(i);
        Long cacheItemIndextracks = cache.get(tracksItem);
        if (cacheItemIndextracks == null) {
          cacheItemIndextracks = TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
        }
        tracksOsList.a0(i, cacheItemIndextracks);
      }
    } else {
      // Otherwise, remove existing objects and insert the list again.
      tracksOsList.N();
      if (tracksList != null) {
        for (PlaybackTrack tracksItem : tracksList) {
          Long cacheItemIndextracks = cache.get(tracksItem);
          if (cacheItemIndextracks == null) {
            cacheItemIndextracks = TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
          }
          tracksOsList.m(cacheItemIndextracks);
        }
      }
    }

    OsList thumbnailsOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailsIndex);
    RealmList<PlaylistThumbnail> thumbnailsList = object.getThumbnails();
    if (thumbnailsList != null && thumbnailsList.size() == thumbnailsOsList.d0()) {
      // For lists of equal lengths, set each element directly
      int objects = thumbnailsList.size();
      for (int i = 0; i < objects; i++) {
        PlaylistThumbnail thumbnailsItem = thumbnailsList.get(i);
        Long cacheItemIndexthumbnails = cache.get(thumbnailsItem);
        if (cacheItemIndexthumbnails == null) {
          cacheItemIndexthumbnails = PlaylistThumbnailRealmProxy.insertOrUpdate(realm, thumbnailsItem, cache);
        }
        thumbnailsOsList.a0(i, cacheItemIndexthumbnails);
      }
    } else {
      // Otherwise, remove existing objects and insert the list again.
      thumbnailsOsList.N();
      if (thumbnailsList != null) {
        for (PlaylistThumbnail thumbnailsItem : thumbnailsList) {
          Long cacheItemIndexthumbnails = cache.get(thumbnailsItem);
          if (cacheItemIndexthumbnails == null) {
            cacheItemIndexthumbnails = PlaylistThumbnailRealmProxy.insertOrUpdate(realm, thumbnailsItem, cache);
          }
          thumbnailsOsList.m(cacheItemIndexthumbnails);
        }
      }
    }

    Playlist playlistObj = object.getPlaylist();
    if (playlistObj != null) {
      Long cacheplaylist = cache.get(playlistObj);
      if (cacheplaylist == null) {
        cacheplaylist = PlaylistObjectRealmProxy.insertOrUpdate(realm, playlistObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
    } else {
      // A null playlist clears the link, unlike insert, which leaves the column as it was.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
    }

    OsList tagsOsList = new OsList(table.w(rowIndex), columnInfo.tagsIndex);
    RealmList<Tag> tagsList = object.getTags();
    if (tagsList != null && tagsList.size() == tagsOsList.d0()) {
      // For lists of equal lengths, set each element directly
      int objects = tagsList.size();
      for (int i = 0; i < objects; i++) {
        Tag tagsItem = tagsList.get(i);
        Long cacheItemIndextags = cache.get(tagsItem);
        if (cacheItemIndextags == null) {
          cacheItemIndextags = TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
        }
        tagsOsList.a0(i, cacheItemIndextags);
      }
    } else {
      // Otherwise, remove existing objects and insert the list again.
      tagsOsList.N();
      if (tagsList != null) {
        for (Tag tagsItem : tagsList) {
          Long cacheItemIndextags = cache.get(tagsItem);
          if (cacheItemIndextags == null) {
            cacheItemIndextags = TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
          }
          tagsOsList.m(cacheItemIndextags);
        }
      }
    }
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
    return rowIndex;
  }

  /**
   * Does the same per-object work as insertOrUpdate for a whole iterator, skipping objects already
   * in cache. The inner counters are named objects2 because objects is the iterator parameter.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l1(PlaylistDetail.class);
    long tableNativePtr = table.getNativePtr();
    PlaylistColumnInfo columnInfo = (PlaylistColumnInfo) realm.T().g(PlaylistDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    PlaylistDetail object = null;
    while (objects.hasNext()) {
      object = (PlaylistDetail) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.Q8().f() != null && proxy.Q8().f().getPath().equals(realm.getPath())) {
          // A proxy for an object from this same realm path is only recorded in cache with its row
          // index and is not rewritten.
          cache.put(object, proxy.Q8().g().V());
          continue;
        }
      }
      String primaryKeyValue = object.getId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.getTitle();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, rowIndex, object.isPublic(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.trackSizeIndex, rowIndex, object.getTrackSize(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object.getUpdatedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.editedAtIndex, rowIndex, object.getEditedAt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtIndex, rowIndex, object.getPublishedAt(), false);

      OsList tracksOsList = new OsList(table.w(rowIndex), columnInfo.tracksIndex);
      RealmList<PlaybackTrack> tracksList = object.getTracks();
      if (tracksList != null && tracksList.size() == tracksOsList.d0()) {
        // For lists of equal lengths, set each element directly
        int objects2 = tracksList.size();
        for (int i = 0; i < objects2; i++) {
          PlaybackTrack tracksItem = tracksList.get(i);
          Long cacheItemIndextracks = cache.get(tracksItem);
          if (cacheItemIndextracks == null) {
            cacheItemIndextracks = TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
          }
          tracksOsList.a0(i, cacheItemIndextracks);
        }
      } else {
        // Otherwise, remove existing objects and insert the list again.
        tracksOsList.N();
        if (tracksList != null) {
          for (PlaybackTrack tracksItem : tracksList) {
            Long cacheItemIndextracks = cache.get(tracksItem);
            if (cacheItemIndextracks == null) {
              cacheItemIndextracks = TrackRealmProxy.insertOrUpdate(realm, tracksItem, cache);
            }
            tracksOsList.m(cacheItemIndextracks);
          }
        }
      }

      OsList thumbnailsOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailsIndex);
      RealmList<PlaylistThumbnail> thumbnailsList = object.getThumbnails();
      if (thumbnailsList != null && thumbnailsList.size() == thumbnailsOsList.d0()) {
        // For lists of equal lengths, set each element directly
        int objects2 = thumbnailsList.size();
        for (int i = 0; i < objects2; i++) {
          PlaylistThumbnail thumbnailsItem = thumbnailsList.get(i);
          Long cacheItemIndexthumbnails = cache.get(thumbnailsItem);
          if (cacheItemIndexthumbnails == null) {
            cacheItemIndexthumbnails = PlaylistThumbnailRealmProxy.insertOrUpdate(realm, thumbnailsItem, cache);
          }
          thumbnailsOsList.a0(i, cacheItemIndexthumbnails);
        }
      } else {
        // Otherwise, remove existing objects and insert the list again.
        thumbnailsOsList.N();
        if (thumbnailsList != null) {
          for (PlaylistThumbnail thumbnailsItem : thumbnailsList) {
            Long cacheItemIndexthumbnails = cache.get(thumbnailsItem);
            if (cacheItemIndexthumbnails == null) {
              cacheItemIndexthumbnails = PlaylistThumbnailRealmProxy.insertOrUpdate(realm, thumbnailsItem, cache);
            }
            thumbnailsOsList.m(cacheItemIndexthumbnails);
          }
        }
      }

      Playlist playlistObj = object.getPlaylist();
      if (playlistObj != null) {
        Long cacheplaylist = cache.get(playlistObj);
        if (cacheplaylist == null) {
          cacheplaylist = PlaylistObjectRealmProxy.insertOrUpdate(realm, playlistObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylist, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
      }

      OsList tagsOsList = new OsList(table.w(rowIndex), columnInfo.tagsIndex);
      RealmList<Tag> tagsList = object.getTags();
      if (tagsList != null && tagsList.size() == tagsOsList.d0()) {
        // For lists of equal lengths, set each element directly
        int objects2 = tagsList.size();
        for (int i = 0; i < objects2; i++) {
          Tag tagsItem = tagsList.get(i);
          Long cacheItemIndextags = cache.get(tagsItem);
          if (cacheItemIndextags == null) {
            cacheItemIndextags = TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
          }
          tagsOsList.a0(i, cacheItemIndextags);
        }
      } else {
        // Otherwise, remove existing objects and insert the list again.
        tagsOsList.N();
        if (tagsList != null) {
          for (Tag tagsItem : tagsList) {
            Long cacheItemIndextags = cache.get(tagsItem);
            if (cacheItemIndextags == null) {
              cacheItemIndextags = TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
            }
            tagsOsList.m(cacheItemIndextags);
          }
        }
      }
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
    }
  }

  /**
   * Loads the thread's RealmObjectContext with the realm, the row and this class's column info
   * before constructing the proxy, so Vb can pick them up. It calls a() afterwards and returns the
   * new proxy over that row.
   */
  public static PlaylistRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    objectContext.g(realm, row, realm.T().g(PlaylistDetail.class), false, Collections.<String> emptyList());
    PlaylistRealmProxy obj = new PlaylistRealmProxy();
    objectContext.a();
    return obj;
  }
}

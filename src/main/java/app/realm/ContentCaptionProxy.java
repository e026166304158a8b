/*
 * Maps the MediaItem model onto the stored class "ContentCaption", a table of 24 columns: 18
 * scalar values keyed by the string id, plus six links to other stored objects. The proxy subclass
 * overrides the getters and setters so that reads and writes go to the row held in proxyState,
 * addressed through the indices in columnInfo. Static helpers move data in and out: copyOrUpdate
 * chooses between copy and update, createDetachedCopy builds plain objects, and the insert family
 * writes by row index. Each helper passes one identity cache through its recursive calls into the
 * linked proxies, so an object is handled once per operation and link cycles end.
 */
package app.realm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.album.detail.cache.AlbumDetailCache;
import app.discovery.model.ArtistEntity;
import app.library.model2.MediaItem;
import app.library.model2.Profile;
import app.playback.track.PlaybackTrack;
import app.playlist.model.Playlist;
import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
import app.text.StringHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link MediaItem}, stored as the "ContentCaption" schema class.
 */
public class ContentCaptionProxy extends MediaItem
        implements RealmObjectProxy, ContentCaptionRealmInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance
     * rather than calling buildSchemaInfo again.
     */
    public static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Column indices for the ContentCaption table. Vb fills this from the object context, and
     * every accessor reads its column index from here, so no getter or setter may run before Vb
     * has set it.
     */
    public ContentCaptionColumnInfo columnInfo;
    /**
     * Stays null until Vb runs. Vb treats a non-null value as a sign that setup already happened
     * and returns at once.
     */
    public ProxyState<MediaItem> proxyState;

    /**
     * Instances are built in newProxyInstance and copyOrUpdate only after those callers have
     * called g on the RealmObjectContext from BaseRealm.v with the realm, row and column info.
     * Both callers call a on that context once construction is done.
     */
    public ContentCaptionProxy() {
        proxyState.m();
    }

    /**
     * Moves the pending values of the RealmObjectContext held in BaseRealm.v into this proxy: c()
     * becomes columnInfo, and e(), f(), b() and d() are handed to a new ProxyState in that order.
     * Because it reads that context, it only picks up this object's row while the context is still
     * set, between the g call and the a call made by newProxyInstance or copyOrUpdate.
     */
    @Override
    @SuppressWarnings("cast")
    public void Vb() {
        // Makes repeated calls harmless, because the state built by the first call is kept.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // The cast holds only if the context was filled with a ContentCaptionColumnInfo. Both
        // callers in this class pass one: context.T().g(MediaItem.class) in newProxyInstance and
        // the columnInfo argument in copyOrUpdate.
        columnInfo = (ContentCaptionColumnInfo) context.c();
        // The new ProxyState is given this proxy, so the state later returned by Q8 and this
        // object refer to each other.
        proxyState = new ProxyState<MediaItem>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Every getter has this shape. It calls proxyState.f().m() first, then reads the row from
     * proxyState.g() at the index stored in columnInfo. String columns are read with R and cast to
     * String. Only the row-creation paths in this class write the id column, and setId cannot
     * change it.
     */
    @SuppressWarnings("cast")
    @Override
    public String getId() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.idColumn);
    }

    /**
     * captionId, type, name, description, userId, deepLink, place and category are all read this
     * way. Their setters throw on null, so a setter call never stores null in them.
     */
    @SuppressWarnings("cast")
    @Override
    public String getCaptionId() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.captionIdColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String getType() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.typeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.nameColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String getDescription() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.descriptionColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String getUserId() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.userIdColumn);
    }

    /**
     * This getter can return null. setDominantColor passes a null on instead of rejecting it, and
     * in buildSchemaInfo only this column and vibrantColor carry false as the last flag.
     */
    @SuppressWarnings("cast")
    @Override
    public String getDominantColor() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.dominantColorColumn);
    }

    /**
     * Nullable like getDominantColor. The two color columns are the only string fields whose
     * setters let null through.
     */
    @SuppressWarnings("cast")
    @Override
    public String getVibrantColor() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.vibrantColorColumn);
    }

    /**
     * Boolean columns are read with the row's D rather than R and cast to a primitive, so the
     * result can never be null. isDeleted works the same way.
     */
    @Override
    public boolean getIsPublic() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isPublicColumn);
    }

    @Override
    public boolean getIsDeleted() {
        proxyState.f().m();
        return (boolean) proxyState.g().D(columnInfo.isDeletedColumn);
    }

    /**
     * The five long columns (createdAt, updatedAt, publishedAt, startAt, endAt) are read with F as
     * plain long values. No unit or offset is applied here, so callers get exactly the stored
     * number.
     */
    @Override
    public long getCreatedAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.createdAtColumn);
    }

    @Override
    public long getUpdatedAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.updatedAtColumn);
    }

    @Override
    public long getPublishedAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.publishedAtColumn);
    }

    @Override
    public long getStartAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.startAtColumn);
    }

    @Override
    public long getEndAt() {
        proxyState.f().m();
        return (long) proxyState.g().F(columnInfo.endAtColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String getDeepLink() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.deepLinkColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String getPlace() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.placeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String getCategory() {
        proxyState.f().m();
        return (java.lang.String) proxyState.g().R(columnInfo.categoryColumn);
    }

    /**
     * Link getters first call the row's Q on the link column, and when Q returns true they return
     * null without calling E. Otherwise the value r gives for the column is passed with the target
     * class to E on the same BaseRealm from proxyState.f(), so any result comes from this proxy's
     * realm.
     */
    @Override
    public AlbumDetailCache getAlbum() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.albumColumn)) {
            return null;
        }
        return proxyState.f().E(AlbumDetailCache.class, proxyState.g().r(columnInfo.albumColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same shape as getAlbum for the artist link, with ArtistEntity as the target class.
     */
    @Override
    public ArtistEntity getArtist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.artistColumn)) {
            return null;
        }
        return proxyState.f().E(ArtistEntity.class, proxyState.g().r(columnInfo.artistColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same shape for the track link. Its schema target is "Track" in buildSchemaInfo, and copies
     * go through TrackRealmProxy.
     */
    @Override
    public PlaybackTrack getTrack() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.trackColumn)) {
            return null;
        }
        return proxyState.f().E(PlaybackTrack.class, proxyState.g().r(columnInfo.trackColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same shape for the playlist link. Copies go through PlaylistObjectRealmProxy.
     */
    @Override
    public Playlist getPlaylist() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.playlistColumn)) {
            return null;
        }
        return proxyState.f().E(Playlist.class, proxyState.g().r(columnInfo.playlistColumn), false, Collections.<String>emptyList());
    }

    /**
     * Returns a Profile, whose schema class name is "ContentCaptionUrl". Copies and inserts of
     * this link go through ContentCaptionUrlProxy.
     */
    @Override
    public Profile getUrl() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.urlColumn)) {
            return null;
        }
        return proxyState.f().E(Profile.class, proxyState.g().r(columnInfo.urlColumn), false, Collections.<String>emptyList());
    }

    /**
     * Returns a StringHolder, whose schema class name is "MusicVideo". Copies and inserts of this
     * link go through MusicVideoProxy.
     */
    @Override
    public StringHolder getVideo() {
        proxyState.f().m();
        if (proxyState.g().Q(columnInfo.videoColumn)) {
            return null;
        }
        return proxyState.f().E(StringHolder.class, proxyState.g().r(columnInfo.videoColumn), false, Collections.<String>emptyList());
    }

    /**
     * When h() is false, the method calls proxyState.f().m() and then always throws
     * RealmException, so a stored id cannot be changed through the proxy. When h() is true, it
     * returns without writing anything. In this class the id is only written when a row is
     * created, through OsObject.createRowWithPrimaryKey or the OsObjectBuilder in copy and update.
     */
    @Override
    public void setId(java.lang.String value) {
        if (!proxyState.h()) {
            proxyState.f().m();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Setters take one of two paths, chosen by proxyState.h(). When h() is true, nothing is
     * written unless d() is also true, and the write goes through the row's table (row.e().P)
     * addressed by row.V(). Otherwise proxyState.f().m() is called first, and the write goes
     * directly to the row with a. Both paths check for null before any write, so a rejected call
     * leaves the column unchanged.
     */
    @Override
    public void setCaptionId(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // This check comes after the d() test. With h() true and d() false, a null returns
            // quietly instead of throwing.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'captionId' to null.");
            }
            row.e().P(columnInfo.captionIdColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'captionId' to null.");
            }
            // In this branch the value goes to the row's a. The h() branch instead addresses the
            // table by row index.
            proxyState.g().a(columnInfo.captionIdColumn, value);
        }
    }

    /**
     * Same two-path write as setCaptionId, for the type column. Null throws
     * IllegalArgumentException on both paths.
     */
    @Override
    public void setType(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.e().P(columnInfo.typeColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.g().a(columnInfo.typeColumn, value);
        }
    }

    /**
     * Same two-path write for name. Null throws IllegalArgumentException before anything is
     * written.
     */
    @Override
    public void setName(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.e().P(columnInfo.nameColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.g().a(columnInfo.nameColumn, value);
        }
    }

    /**
     * Same two-path write for description. Null throws IllegalArgumentException before anything is
     * written.
     */
    @Override
    public void setDescription(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.e().P(columnInfo.descriptionColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.g().a(columnInfo.descriptionColumn, value);
        }
    }

    /**
     * Same two-path write for userId. Null throws IllegalArgumentException before anything is
     * written.
     */
    @Override
    public void setUserId(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.e().P(columnInfo.userIdColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            proxyState.g().a(columnInfo.userIdColumn, value);
        }
    }

    /**
     * A nullable string. Instead of throwing, a null is passed to the table's O in the h() branch
     * or to the row's n in the other branch, and the method returns before the string write. The
     * schema gives this column false as its last flag, unlike the required strings.
     */
    @Override
    public void setDominantColor(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.dominantColorColumn, row.V(), true);
                return;
            }
            row.e().P(columnInfo.dominantColorColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.dominantColorColumn);
                return;
            }
            proxyState.g().a(columnInfo.dominantColorColumn, value);
        }
    }

    /**
     * Same null handling as setDominantColor, for the vibrantColor column.
     */
    @Override
    public void setVibrantColor(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.e().O(columnInfo.vibrantColorColumn, row.V(), true);
                return;
            }
            row.e().P(columnInfo.vibrantColorColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().n(columnInfo.vibrantColorColumn);
                return;
            }
            proxyState.g().a(columnInfo.vibrantColorColumn, value);
        }
    }

    /**
     * A primitive boolean has no null case. The h() branch writes through the table's K with the
     * row index, and the other branch writes through the row's A.
     */
    @Override
    public void setIsPublic(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().K(columnInfo.isPublicColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isPublicColumn, value);
        }
    }

    /**
     * Same as setIsPublic, for the isDeleted column.
     */
    @Override
    public void setIsDeleted(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().K(columnInfo.isDeletedColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().A(columnInfo.isDeletedColumn, value);
        }
    }

    /**
     * The long setters use N on the table in the h() branch and h on the row otherwise. Any long
     * is accepted, with no range check here.
     */
    @Override
    public void setCreatedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.createdAtColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.createdAtColumn, value);
        }
    }

    /**
     * Same pattern as setCreatedAt, for updatedAt.
     */
    @Override
    public void setUpdatedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.updatedAtColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.updatedAtColumn, value);
        }
    }

    /**
     * Same pattern as setCreatedAt, for publishedAt.
     */
    @Override
    public void setPublishedAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.publishedAtColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.publishedAtColumn, value);
        }
    }

    /**
     * Same pattern as setCreatedAt, for startAt. No ordering against endAt is enforced here.
     */
    @Override
    public void setStartAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.startAtColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.startAtColumn, value);
        }
    }

    /**
     * Same pattern as setCreatedAt, for endAt. No ordering against startAt is enforced here.
     */
    @Override
    public void setEndAt(long value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.e().N(columnInfo.endAtColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            proxyState.g().h(columnInfo.endAtColumn, value);
        }
    }

    /**
     * Same required-string write as setCaptionId, for deepLink. Null throws on both paths.
     */
    @Override
    public void setDeepLink(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deepLink' to null.");
            }
            row.e().P(columnInfo.deepLinkColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deepLink' to null.");
            }
            proxyState.g().a(columnInfo.deepLinkColumn, value);
        }
    }

    /**
     * Same required-string write for place. Null throws on both paths.
     */
    @Override
    public void setPlace(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'place' to null.");
            }
            row.e().P(columnInfo.placeColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'place' to null.");
            }
            proxyState.g().a(columnInfo.placeColumn, value);
        }
    }

    /**
     * Same required-string write for category. Null throws on both paths.
     */
    @Override
    public void setCategory(java.lang.String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            row.e().P(columnInfo.categoryColumn, row.V(), value, true);
        } else {
            proxyState.f().m();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            proxyState.g().a(columnInfo.categoryColumn, value);
        }
    }

    /**
     * A link setter. In the h() branch it returns without writing when d() is false, or when
     * proxyState.e() contains the field name "album". A non-null value for which
     * RealmObjectUtils.we returns false is replaced by realm.P0(value). After that,
     * proxyState.c(value) is called, and the link is written from the target's own row index, read
     * through value.Q8().g().V().
     */
    @Override
    public void setAlbum(AlbumDetailCache value) {
        // The cast happens before the branch, so f() must return a Realm here even though only the
        // h() branch uses realm.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            // A name listed in e() stops the call here, before any P0 step, so nothing is added to
            // the realm for this field.
            if (proxyState.e().contains("album")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                // The P0 result replaces the caller's object, so both the c call and the link
                // below use the returned object.
                value = realm.P0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                // A null value goes to the row's M, with no P0 or c call.
                row.M(columnInfo.albumColumn);
            } else {
                proxyState.c(value);
                // The cast needs value to be a RealmObjectProxy. In this branch a value for which
                // we returned false has already been replaced by P0's result.
                row.e().M(columnInfo.albumColumn, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            // This branch has no P0 step, so value must already be a RealmObjectProxy, or the cast
            // below throws ClassCastException.
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.albumColumn);
            } else {
                proxyState.c(value);
                // Writes through the row's g with the target's row index, the same index the h()
                // branch passes to the table's M.
                proxyState.g().g(columnInfo.albumColumn, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    /**
     * Same flow as setAlbum for the artist column. The name checked against e() is "artist".
     */
    @Override
    public void setArtist(ArtistEntity value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("artist")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.artistColumn);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.artistColumn, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.artistColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.artistColumn, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    /**
     * Same flow as setAlbum for the track column. The name checked against e() is "track".
     */
    @Override
    public void setTrack(PlaybackTrack value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("track")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.trackColumn);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.trackColumn, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.trackColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.trackColumn, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    /**
     * Same flow as setAlbum for the playlist column. The name checked against e() is "playlist".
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
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.playlistColumn);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.playlistColumn, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.playlistColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.playlistColumn, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    /**
     * Same flow as setAlbum for the url link, which holds a Profile. The name checked against e()
     * is "url".
     */
    @Override
    public void setUrl(Profile value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("url")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.urlColumn);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.urlColumn, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.urlColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.urlColumn, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    /**
     * Same flow as setAlbum for the video link, which holds a StringHolder. The name checked
     * against e() is "video".
     */
    @Override
    public void setVideo(StringHolder value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("video")) {
                return;
            }
            if (value != null && !RealmObjectUtils.we(value)) {
                value = realm.P0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.videoColumn);
            } else {
                proxyState.c(value);
                row.e().M(columnInfo.videoColumn, row.V(), ((RealmObjectProxy) value).Q8().g().V(), true);
            }
        } else {
            proxyState.f().m();
            if (value == null) {
                proxyState.g().M(columnInfo.videoColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.videoColumn, ((RealmObjectProxy) value).Q8().g().V());
            }
        }
    }

    /**
     * Declares the ContentCaption class with 24 properties: 18 scalar ones added through b and six
     * links added through a, each naming its target schema class. The 24 passed here, the
     * super(24) in ContentCaptionColumnInfo and the 24 index fields must agree. Adding a property
     * therefore means changing all three, plus every copy, update and insert method. Only id has
     * true in its first flag, and only dominantColor and vibrantColor have false as the last flag.
     * This matches the setters: id cannot change, and only those two accept null.
     */
    public static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "ContentCaption", false, 24, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "captionId", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        builder.b("", "userId", RealmFieldType.STRING, false, false, true);
        builder.b("", "dominantColor", RealmFieldType.STRING, false, false, false);
        builder.b("", "vibrantColor", RealmFieldType.STRING, false, false, false);
        builder.b("", "isPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "publishedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "startAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "endAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "deepLink", RealmFieldType.STRING, false, false, true);
        builder.b("", "place", RealmFieldType.STRING, false, false, true);
        builder.b("", "category", RealmFieldType.STRING, false, false, true);
        // Link targets use schema class names, not Java names. AlbumDetailCache is stored as
        // "Album", Profile as "ContentCaptionUrl" and StringHolder as "MusicVideo", and toString
        // prints these same labels.
        builder.a("", "album", RealmFieldType.OBJECT, "Album");
        builder.a("", "artist", RealmFieldType.OBJECT, "Artist");
        builder.a("", "track", RealmFieldType.OBJECT, "Track");
        builder.a("", "playlist", RealmFieldType.OBJECT, "Playlist");
        builder.a("", "url", RealmFieldType.OBJECT, "ContentCaptionUrl");
        builder.a("", "video", RealmFieldType.OBJECT, "MusicVideo");
        return builder.d();
    }

    /**
     * Returns the shared static instance, so every caller sees one schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new ContentCaptionColumnInfo on each call, with indices resolved against the
     * OsSchemaInfo it is given, not the static schemaInfo.
     */
    public static ContentCaptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentCaptionColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain MediaItem from a managed one, following links down to maxDepth. With
     * currentDepth 0 and maxDepth 1, this object and its six links are copied, but the links' own
     * links are entered at depth 2 and come back null. The cache maps each source object to its
     * copy and the depth it was copied at, so an object reached twice yields one copy, and a cycle
     * stops at the cached copy.
     */
    public static MediaItem createDetachedCopy(MediaItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MediaItem unmanagedObject;
        // Returns null both past the depth limit and for a null source, so a missing link stays
        // null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Object does not exist in cache, create new instance
            unmanagedObject = new MediaItem();
            // The copy is cached before its fields are filled, so a link path leading back to this
            // object returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is already in cache. Only update it if it was cached at a greater depth.
            if (currentDepth >= cachedObject.a) {
                return (MediaItem) cachedObject.b;
            } else {
                // Reached again at a smaller depth, the same instance is refilled, so links that
                // were cut off on the deeper visit are now copied. Example with maxDepth 2: first
                // seen at depth 2, its links came back null; seen again at depth 1, its links are
                // entered at depth 2 and copied into the same object.
                unmanagedObject = (MediaItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();

        // Create unmanaged copy
        unmanagedObject.setId(realmObject.getId());
        // Scalar fields are copied one by one through the source's getters, and the copy is filled
        // in place.
        unmanagedObject.setCaptionId(realmObject.getCaptionId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setUserId(realmObject.getUserId());
        unmanagedObject.setDominantColor(realmObject.getDominantColor());
        unmanagedObject.setVibrantColor(realmObject.getVibrantColor());
        unmanagedObject.setIsPublic(realmObject.getIsPublic());
        unmanagedObject.setIsDeleted(realmObject.getIsDeleted());
        unmanagedObject.setCreatedAt(realmObject.getCreatedAt());
        unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());
        unmanagedObject.setPublishedAt(realmObject.getPublishedAt());
        unmanagedObject.setStartAt(realmObject.getStartAt());
        unmanagedObject.setEndAt(realmObject.getEndAt());
        unmanagedObject.setDeepLink(realmObject.getDeepLink());
        unmanagedObject.setPlace(realmObject.getPlace());
        unmanagedObject.setCategory(realmObject.getCategory());

        // Deep copy of album
        AlbumDetailCache albumCopy = AlbumRealmProxy.createDetachedCopy(realmObject.getAlbum(), currentDepth + 1, maxDepth, cache);
        // Each link recurses one level deeper with the same cache. The nested call returns null
        // for a null link or once the depth limit is passed.
        unmanagedObject.setAlbum(albumCopy);
        // Deep copy of artist
        unmanagedObject.setArtist(ArtistRealmProxy.createDetachedCopy(realmObject.getArtist(), currentDepth + 1, maxDepth, cache));
        // Deep copy of track
        unmanagedObject.setTrack(TrackRealmProxy.createDetachedCopy(realmObject.getTrack(), currentDepth + 1, maxDepth, cache));
        // Deep copy of playlist
        unmanagedObject.setPlaylist(PlaylistObjectRealmProxy.createDetachedCopy(realmObject.getPlaylist(), currentDepth + 1, maxDepth, cache));
        // Deep copy of url
        unmanagedObject.setUrl(ContentCaptionUrlProxy.createDetachedCopy(realmObject.getUrl(), currentDepth + 1, maxDepth, cache));
        // Deep copy of video
        unmanagedObject.setVideo(MusicVideoProxy.createDetachedCopy(realmObject.getVideo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row that copyOrUpdate found for newObject's id. All 24 columns are
     * passed to an OsObjectBuilder on the MediaItem table with the caller's flags. Then
     * builder.m1() is called, and the proxy given as realmObject is returned, so no new proxy is
     * made. Each link reuses a cached managed copy if one exists; otherwise the linked object goes
     * through its proxy's copyOrUpdate with update forced to true, which adds it to the same
     * cache.
     */
    public static MediaItem update(Realm realm, ContentCaptionColumnInfo columnInfo, MediaItem realmObject, MediaItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l1(MediaItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.h1(columnInfo.idColumn, newObject.getId());
        // The id goes to the builder along with the rest. It is the same value copyOrUpdate used
        // to find the row.
        builder.h1(columnInfo.captionIdColumn, newObject.getCaptionId());
        builder.h1(columnInfo.typeColumn, newObject.getType());
        builder.h1(columnInfo.nameColumn, newObject.getName());
        builder.h1(columnInfo.descriptionColumn, newObject.getDescription());
        builder.h1(columnInfo.userIdColumn, newObject.getUserId());
        builder.h1(columnInfo.dominantColorColumn, newObject.getDominantColor());
        builder.h1(columnInfo.vibrantColorColumn, newObject.getVibrantColor());
        builder.z0(columnInfo.isPublicColumn, newObject.getIsPublic());
        builder.z0(columnInfo.isDeletedColumn, newObject.getIsDeleted());
        builder.V0(columnInfo.createdAtColumn, newObject.getCreatedAt());
        builder.V0(columnInfo.updatedAtColumn, newObject.getUpdatedAt());
        builder.V0(columnInfo.publishedAtColumn, newObject.getPublishedAt());
        builder.V0(columnInfo.startAtColumn, newObject.getStartAt());
        builder.V0(columnInfo.endAtColumn, newObject.getEndAt());
        builder.h1(columnInfo.deepLinkColumn, newObject.getDeepLink());
        builder.h1(columnInfo.placeColumn, newObject.getPlace());
        builder.h1(columnInfo.categoryColumn, newObject.getCategory());

        // Add "object reference" fields to builder
        AlbumDetailCache albumObj = newObject.getAlbum();
        if (albumObj == null) {
            // A null link is still handed to the builder through b1 for its column, rather than
            // being skipped.
            builder.b1(columnInfo.albumColumn);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                // Object already in cache, just add reference
                builder.d1(columnInfo.albumColumn, cachealbum);
            } else {
                // Object not in cache, insert object
                AlbumRealmProxy.AlbumColumnInfo albumColumnInfo = (AlbumRealmProxy.AlbumColumnInfo) realm.T().g(AlbumDetailCache.class);
                // The update flag is always true here, unlike copy, which forwards the caller's
                // flag.
                AlbumDetailCache actualAlbum = AlbumRealmProxy.copyOrUpdate(realm, albumColumnInfo, albumObj, true, cache, flags);
                builder.d1(columnInfo.albumColumn, actualAlbum);
            }
        }

        ArtistEntity artistObj = newObject.getArtist();
        if (artistObj == null) {
            builder.b1(columnInfo.artistColumn);
        } else {
            ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
            if (cacheartist != null) {
                // Object already in cache, just add reference
                builder.d1(columnInfo.artistColumn, cacheartist);
            } else {
                // Object not in cache, insert object
                ArtistRealmProxy.ArtistColumnInfo artistColumnInfo = (ArtistRealmProxy.ArtistColumnInfo) realm.T().g(ArtistEntity.class);
                ArtistEntity actualArtist = ArtistRealmProxy.copyOrUpdate(realm, artistColumnInfo, artistObj, true, cache, flags);
                builder.d1(columnInfo.artistColumn, actualArtist);
            }
        }

        PlaybackTrack trackObj = newObject.getTrack();
        if (trackObj == null) {
            builder.b1(columnInfo.trackColumn);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                // Object already in cache, just add reference
                builder.d1(columnInfo.trackColumn, cachetrack);
            } else {
                // Object not in cache, insert object
                TrackRealmProxy.TrackColumnInfo trackColumnInfo = (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class);
                PlaybackTrack actualTrack = TrackRealmProxy.copyOrUpdate(realm, trackColumnInfo, trackObj, true, cache, flags);
                builder.d1(columnInfo.trackColumn, actualTrack);
            }
        }

        Playlist playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            builder.b1(columnInfo.playlistColumn);
        } else {
            Playlist cacheplaylist = (Playlist) cache.get(playlistObj);
            if (cacheplaylist != null) {
                // Object already in cache, just add reference
                builder.d1(columnInfo.playlistColumn, cacheplaylist);
            } else {
                // Object not in cache, insert object
                PlaylistObjectRealmProxy.PlaylistColumnInfo playlistColumnInfo = (PlaylistObjectRealmProxy.PlaylistColumnInfo) realm.T().g(Playlist.class);
                Playlist actualPlaylist = PlaylistObjectRealmProxy.copyOrUpdate(realm, playlistColumnInfo, playlistObj, true, cache, flags);
                builder.d1(columnInfo.playlistColumn, actualPlaylist);
            }
        }

        Profile urlObj = newObject.getUrl();
        if (urlObj == null) {
            builder.b1(columnInfo.urlColumn);
        } else {
            Profile cacheurl = (Profile) cache.get(urlObj);
            if (cacheurl != null) {
                // Object already in cache, just add reference
                builder.d1(columnInfo.urlColumn, cacheurl);
            } else {
                // Object not in cache, insert object
                ContentCaptionUrlProxy.ContentCaptionUrlColumnInfo urlColumnInfo = (ContentCaptionUrlProxy.ContentCaptionUrlColumnInfo) realm.T().g(Profile.class);
                Profile actualUrl = ContentCaptionUrlProxy.copyOrUpdate(realm, urlColumnInfo, urlObj, true, cache, flags);
                builder.d1(columnInfo.urlColumn, actualUrl);
            }
        }

        StringHolder videoObj = newObject.getVideo();
        if (videoObj == null) {
            builder.b1(columnInfo.videoColumn);
        } else {
            StringHolder cachevideo = (StringHolder) cache.get(videoObj);
            if (cachevideo != null) {
                // Object already in cache, just add reference
                builder.d1(columnInfo.videoColumn, cachevideo);
            } else {
                // Object not in cache, insert object
                MusicVideoProxy.MusicVideoColumnInfo videoColumnInfo = (MusicVideoProxy.MusicVideoColumnInfo) realm.T().g(StringHolder.class);
                StringHolder actualVideo = MusicVideoProxy.copyOrUpdate(realm, videoColumnInfo, videoObj, true, cache, flags);
                builder.d1(columnInfo.videoColumn, actualVideo);
            }
        }

        // Called only after every column, links included, has been given to the builder.
        builder.m1();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy. The RealmObjectContext from BaseRealm.v is filled with
     * g using the realm, the row and the MediaItem column info, then the constructor runs, then
     * a() is called on the context. The proxy must be built between those two context calls.
     */
    public static ContentCaptionProxy newProxyInstance(BaseRealm context, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(context, row, context.T().g(MediaItem.class), false, Collections.<String> emptyList());
        ContentCaptionProxy obj = new ContentCaptionProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Creates a new row for a plain MediaItem. A cache hit returns the earlier copy at once.
     * Scalars go into an OsObjectBuilder, and its l1() result becomes the row of a new proxy.
     * Links are then set one at a time through that proxy's setters, reusing cached managed copies
     * or calling each linked proxy's copyOrUpdate with the caller's update flag.
     */
    public static MediaItem copy(Realm realm, ContentCaptionColumnInfo columnInfo, MediaItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaItem) cachedRealmObject;
        }

        Table table = realm.l1(MediaItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.h1(columnInfo.idColumn, newObject.getId());
        builder.h1(columnInfo.captionIdColumn, newObject.getCaptionId());
        builder.h1(columnInfo.typeColumn, newObject.getType());
        builder.h1(columnInfo.nameColumn, newObject.getName());
        builder.h1(columnInfo.descriptionColumn, newObject.getDescription());
        builder.h1(columnInfo.userIdColumn, newObject.getUserId());
        builder.h1(columnInfo.dominantColorColumn, newObject.getDominantColor());
        builder.h1(columnInfo.vibrantColorColumn, newObject.getVibrantColor());
        builder.z0(columnInfo.isPublicColumn, newObject.getIsPublic());
        builder.z0(columnInfo.isDeletedColumn, newObject.getIsDeleted());
        builder.V0(columnInfo.createdAtColumn, newObject.getCreatedAt());
        builder.V0(columnInfo.updatedAtColumn, newObject.getUpdatedAt());
        builder.V0(columnInfo.publishedAtColumn, newObject.getPublishedAt());
        builder.V0(columnInfo.startAtColumn, newObject.getStartAt());
        builder.V0(columnInfo.endAtColumn, newObject.getEndAt());
        builder.h1(columnInfo.deepLinkColumn, newObject.getDeepLink());
        builder.h1(columnInfo.placeColumn, newObject.getPlace());
        builder.h1(columnInfo.categoryColumn, newObject.getCategory());

        // Create the underlying object and cache it before setting any object references
        ContentCaptionProxy realmObjectCopy = newProxyInstance(realm, builder.l1());
        // Without this put, a link chain leading back to newObject would reach copyOrUpdate for it
        // again and start a second copy instead of linking this one.
        cache.put(newObject, realmObjectCopy);

        // Add "object reference" fields
        AlbumDetailCache albumObj = newObject.getAlbum();
        if (albumObj == null) {
            // Links are written through the proxy's own setters, so they follow setAlbum's h() and
            // d() checks, unlike update, which uses the builder.
            realmObjectCopy.setAlbum(null);
        } else {
            AlbumDetailCache cachealbum = (AlbumDetailCache) cache.get(albumObj);
            if (cachealbum != null) {
                realmObjectCopy.setAlbum(cachealbum);
            } else {
                AlbumRealmProxy.AlbumColumnInfo albumColumnInfo = (AlbumRealmProxy.AlbumColumnInfo) realm.T().g(AlbumDetailCache.class);
                // The linked object is copied with the caller's update flag and joins the same
                // cache, so a target shared by several links is copied only once.
                AlbumDetailCache actualAlbum = AlbumRealmProxy.copyOrUpdate(realm, albumColumnInfo, albumObj, update, cache, flags);
                realmObjectCopy.setAlbum(actualAlbum);
            }
        }

        ArtistEntity artistObj = newObject.getArtist();
        if (artistObj == null) {
            realmObjectCopy.setArtist(null);
        } else {
            ArtistEntity cacheartist = (ArtistEntity) cache.get(artistObj);
            if (cacheartist != null) {
                realmObjectCopy.setArtist(cacheartist);
            } else {
                ArtistRealmProxy.ArtistColumnInfo artistColumnInfo = (ArtistRealmProxy.ArtistColumnInfo) realm.T().g(ArtistEntity.class);
                ArtistEntity actualArtist = ArtistRealmProxy.copyOrUpdate(realm, artistColumnInfo, artistObj, update, cache, flags);
                realmObjectCopy.setArtist(actualArtist);
            }
        }

        PlaybackTrack trackObj = newObject.getTrack();
        if (trackObj == null) {
            realmObjectCopy.setTrack(null);
        } else {
            PlaybackTrack cachetrack = (PlaybackTrack) cache.get(trackObj);
            if (cachetrack != null) {
                realmObjectCopy.setTrack(cachetrack);
            } else {
                TrackRealmProxy.TrackColumnInfo trackColumnInfo = (TrackRealmProxy.TrackColumnInfo) realm.T().g(PlaybackTrack.class);
                PlaybackTrack actualTrack = TrackRealmProxy.copyOrUpdate(realm, trackColumnInfo, trackObj, update, cache, flags);
                realmObjectCopy.setTrack(actualTrack);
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
                PlaylistObjectRealmProxy.PlaylistColumnInfo playlistColumnInfo = (PlaylistObjectRealmProxy.PlaylistColumnInfo) realm.T().g(Playlist.class);
                Playlist actualPlaylist = PlaylistObjectRealmProxy.copyOrUpdate(realm, playlistColumnInfo, playlistObj, update, cache, flags);
                realmObjectCopy.setPlaylist(actualPlaylist);
            }
        }

        Profile urlObj = newObject.getUrl();
        if (urlObj == null) {
            realmObjectCopy.setUrl(null);
        } else {
            Profile cacheurl = (Profile) cache.get(urlObj);
            if (cacheurl != null) {
                realmObjectCopy.setUrl(cacheurl);
            } else {
                ContentCaptionUrlProxy.ContentCaptionUrlColumnInfo urlColumnInfo = (ContentCaptionUrlProxy.ContentCaptionUrlColumnInfo) realm.T().g(Profile.class);
                Profile actualUrl = ContentCaptionUrlProxy.copyOrUpdate(realm, urlColumnInfo, urlObj, update, cache, flags);
                realmObjectCopy.setUrl(actualUrl);
            }
        }

        StringHolder videoObj = newObject.getVideo();
        if (videoObj == null) {
            realmObjectCopy.setVideo(null);
        } else {
            StringHolder cachevideo = (StringHolder) cache.get(videoObj);
            if (cachevideo != null) {
                realmObjectCopy.setVideo(cachevideo);
            } else {
                MusicVideoProxy.MusicVideoColumnInfo videoColumnInfo = (MusicVideoProxy.MusicVideoColumnInfo) realm.T().g(StringHolder.class);
                StringHolder actualVideo = MusicVideoProxy.copyOrUpdate(realm, videoColumnInfo, videoObj, update, cache, flags);
                realmObjectCopy.setVideo(actualVideo);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for storing a MediaItem. A proxy already stored in a realm with the same path is
     * returned as is, and one whose realm has a different x throws IllegalArgumentException. An
     * object already in the cache returns its cached proxy. With update true the id is looked up:
     * a found row is wrapped in a proxy and overwritten by update, and a missing one falls back to
     * copy. With update false, copy always runs and no lookup is made.
     */
    public static MediaItem copyOrUpdate(Realm realm, ContentCaptionColumnInfo columnInfo, MediaItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only when ve returns false for the proxy. Any other object is
        // handled like a plain one below.
        if (newObject instanceof RealmObjectProxy && !RealmObjectUtils.ve(newObject)) {
            RealmObjectProxy existingVersion = (RealmObjectProxy) newObject;
            if (existingVersion.Q8().f() != null) {
                final BaseRealm objectRealm = existingVersion.Q8().f();
                if (objectRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored there, so it is returned
                // without copying.
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // Fetched before the cache check but used only when an existing row is wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaItem) cachedRealmObject;
        }

        MediaItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l1(MediaItem.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = newObject.getId();
            // A result of -1 turns canUpdate off. Example: id "a" at row 7 gives 7, so that row is
            // wrapped and then updated; an unknown id gives -1 and sends the call to copy.
            long rowIndex = table.i(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The try/finally makes sure the g call on the context is always followed by a,
                // even if building the proxy throws.
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ContentCaptionProxy();
                    // Cached before update runs, so links in newObject that lead back to it reuse
                    // this proxy.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate ends true only when update was requested and the id was found, so realmObject
        // is non-null whenever update is chosen.
        return canUpdate ? update(realm, columnInfo, realmObject, newObject, cache, flags)
                : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Writes a MediaItem with direct table calls and returns its row index. An object already
     * managed by a realm at the same path returns its existing row index, and nothing is written.
     * Otherwise the row is found by id or created with it. Null strings and null links are skipped
     * rather than written, so on an existing row those columns keep their old values. Each linked
     * object is written through its proxy's static method, using the same cache of object to row
     * index.
     */
    public static long insert(Realm realm, MediaItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxyObj = (RealmObjectProxy) object;
            if (proxyObj.Q8().f() != null && proxyObj.Q8().f().getPath().equals(realm.getPath())) {
                // The row index comes from the proxy's own row, and no field of the object is
                // read.
                return proxyObj.Q8().g().V();
            }
        }
        Table table = realm.l1(MediaItem.class);
        long tableNativePtr = table.getNativePtr();
        ContentCaptionColumnInfo columnInfo = (ContentCaptionColumnInfo) realm.T().g(MediaItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey receives
        // null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Example: a new id "b" makes nativeFindFirstString give -1, so a row is created with
            // "b" as its key, and its index is used for every write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this id already exists. The key is passed to Table.R,
            // and the writes below then go to that row.
            Table.R(primaryKeyValue);
        }
        // Recorded before the links are followed, so a linked object that points back to this one
        // finds the row index instead of inserting it again.
        cache.put(object, rowIndex);

        // Insert the field values.
        java.lang.String realmGet$captionId = object.getCaptionId();
        if (realmGet$captionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIdColumn, rowIndex, realmGet$captionId, false);
        }
        java.lang.String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        java.lang.String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        java.lang.String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        java.lang.String realmGet$userId = object.getUserId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, realmGet$userId, false);
        }
        java.lang.String realmGet$dominantColor = object.getDominantColor();
        if (realmGet$dominantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
        }
        java.lang.String realmGet$vibrantColor = object.getVibrantColor();
        if (realmGet$vibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
        }
        // Booleans and longs are always written, since primitives have no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumn, rowIndex, object.getIsPublic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.getIsDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColumn, rowIndex, object.getPublishedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startAtColumn, rowIndex, object.getStartAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endAtColumn, rowIndex, object.getEndAt(), false);
        java.lang.String realmGet$deepLink = object.getDeepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
        }
        java.lang.String realmGet$place = object.getPlace();
        if (realmGet$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeColumn, rowIndex, realmGet$place, false);
        }
        java.lang.String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, rowIndex, realmGet$category, false);
        }

        AlbumDetailCache albumObj = object.getAlbum();
        if (albumObj != null) {
            // A cache hit gives the linked row index directly. Otherwise the linked object is
            // written first, and the row index it returns is used for the link.
            Long cache_album = cache.get(albumObj);
            if (cache_album == null) {
                cache_album = AlbumRealmProxy.insert(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumColumn, rowIndex, cache_album, false);
        }

        ArtistEntity artistObj = object.getArtist();
        if (artistObj != null) {
            Long cache_artist = cache.get(artistObj);
            if (cache_artist == null) {
                cache_artist = ArtistRealmProxy.insert(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistColumn, rowIndex, cache_artist, false);
        }

        PlaybackTrack trackObj = object.getTrack();
        if (trackObj != null) {
            Long cache_track = cache.get(trackObj);
            if (cache_track == null) {
                cache_track = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackColumn, rowIndex, cache_track, false);
        }

        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cache_playlist = cache.get(playlistObj);
            if (cache_playlist == null) {
                cache_playlist = PlaylistObjectRealmProxy.insert(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumn, rowIndex, cache_playlist, false);
        }

        Profile urlObj = object.getUrl();
        if (urlObj != null) {
            Long cache_url = cache.get(urlObj);
            if (cache_url == null) {
                cache_url = ContentCaptionUrlProxy.insert(realm, urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlColumn, rowIndex, cache_url, false);
        }

        StringHolder videoObj = object.getVideo();
        if (videoObj != null) {
            Long cache_video = cache.get(videoObj);
            if (cache_video == null) {
                cache_video = MusicVideoProxy.insert(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoColumn, rowIndex, cache_video, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once for
     * the whole iterator. Every element is cast to MediaItem, so the iterator must yield only
     * MediaItem objects. Otherwise each element is handled as in insert, with null strings and
     * null links skipped.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(MediaItem.class);
        long tableNativePtr = table.getNativePtr();
        ContentCaptionColumnInfo columnInfo = (ContentCaptionColumnInfo) realm.T().g(MediaItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        while (objects.hasNext()) {
            MediaItem object = (MediaItem) objects.next();
            // The shared cache also holds objects written by earlier elements or by nested link
            // inserts, so an object that appears twice is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
                RealmObjectProxy proxyObj = (RealmObjectProxy) object;
                if (proxyObj.Q8().f() != null && proxyObj.Q8().f().getPath().equals(realm.getPath())) {
                    // A managed object from this realm's path is recorded with its existing row
                    // index and not rewritten, so later links to it resolve without another write.
                    cache.put(object, proxyObj.Q8().g().V());
                    continue;
                }
            }
            java.lang.String primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            // Cached before this element's links are followed, so links that lead back to it use
            // this rowIndex.
            cache.put(object, rowIndex);

            // Insert the field values.
            java.lang.String realmGet$captionId = object.getCaptionId();
            if (realmGet$captionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionIdColumn, rowIndex, realmGet$captionId, false);
            }
            java.lang.String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            }
            java.lang.String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            java.lang.String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            }
            java.lang.String realmGet$userId = object.getUserId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, realmGet$userId, false);
            }
            java.lang.String realmGet$dominantColor = object.getDominantColor();
            if (realmGet$dominantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
            }
            java.lang.String realmGet$vibrantColor = object.getVibrantColor();
            if (realmGet$vibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumn, rowIndex, object.getIsPublic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.getIsDeleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColumn, rowIndex, object.getPublishedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startAtColumn, rowIndex, object.getStartAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endAtColumn, rowIndex, object.getEndAt(), false);
            java.lang.String realmGet$deepLink = object.getDeepLink();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
            }
            java.lang.String realmGet$place = object.getPlace();
            if (realmGet$place != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeColumn, rowIndex, realmGet$place, false);
            }
            java.lang.String realmGet$category = object.getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, rowIndex, realmGet$category, false);
            }

            AlbumDetailCache albumObj = object.getAlbum();
            if (albumObj != null) {
                Long cache_album = cache.get(albumObj);
                if (cache_album == null) {
                    cache_album = AlbumRealmProxy.insert(realm, albumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumColumn, rowIndex, cache_album, false);
            }

            ArtistEntity artistObj = object.getArtist();
            if (artistObj != null) {
                Long cache_artist = cache.get(artistObj);
                if (cache_artist == null) {
                    cache_artist = ArtistRealmProxy.insert(realm, artistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.artistColumn, rowIndex, cache_artist, false);
            }

            PlaybackTrack trackObj = object.getTrack();
            if (trackObj != null) {
                Long cache_track = cache.get(trackObj);
                if (cache_track == null) {
                    cache_track = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackColumn, rowIndex, cache_track, false);
            }

            Playlist playlistObj = object.getPlaylist();
            if (playlistObj != null) {
                Long cache_playlist = cache.get(playlistObj);
                if (cache_playlist == null) {
                    cache_playlist = PlaylistObjectRealmProxy.insert(realm, playlistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumn, rowIndex, cache_playlist, false);
            }

            Profile urlObj = object.getUrl();
            if (urlObj != null) {
                Long cache_url = cache.get(urlObj);
                if (cache_url == null) {
                    cache_url = ContentCaptionUrlProxy.insert(realm, urlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.urlColumn, rowIndex, cache_url, false);
            }

            StringHolder videoObj = object.getVideo();
            if (videoObj != null) {
                Long cache_video = cache.get(videoObj);
                if (cache_video == null) {
                    cache_video = MusicVideoProxy.insert(realm, videoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoColumn, rowIndex, cache_video, false);
            }

        }
    }

    /**
     * Like insert, but leaves no old value behind. Null strings are written with nativeSetNull,
     * null links are cleared with nativeNullifyLink, and every link target goes through its
     * proxy's insertOrUpdate. Example: a stored row links album X, and calling this with an object
     * whose album is null clears that link, while insert would keep it. A found row is written
     * over without the Table.R call that insert makes.
     */
    public static long insertOrUpdate(Realm realm, MediaItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
            RealmObjectProxy proxyObj = (RealmObjectProxy) object;
            if (proxyObj.Q8().f() != null && proxyObj.Q8().f().getPath().equals(realm.getPath())) {
                return proxyObj.Q8().g().V();
            }
        }
        Table table = realm.l1(MediaItem.class);
        long tableNativePtr = table.getNativePtr();
        ContentCaptionColumnInfo columnInfo = (ContentCaptionColumnInfo) realm.T().g(MediaItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before fields and links, as in insert, so cycles back to this object reuse
        // rowIndex.
        cache.put(object, rowIndex);

        // Update the field values
        String realmGet$captionId = object.getCaptionId();
        if (realmGet$captionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIdColumn, rowIndex, realmGet$captionId, false);
        } else {
            // Null is written, not skipped, so a field that is null on the object replaces the
            // stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.captionIdColumn, rowIndex, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$userId = object.getUserId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, rowIndex, false);
        }
        String realmGet$dominantColor = object.getDominantColor();
        if (realmGet$dominantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, false);
        }
        String realmGet$vibrantColor = object.getVibrantColor();
        if (realmGet$vibrantColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumn, rowIndex, object.getIsPublic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.getIsDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColumn, rowIndex, object.getPublishedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startAtColumn, rowIndex, object.getStartAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endAtColumn, rowIndex, object.getEndAt(), false);
        String realmGet$deepLink = object.getDeepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
        }
        String realmGet$place = object.getPlace();
        if (realmGet$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeColumn, rowIndex, realmGet$place, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeColumn, rowIndex, false);
        }
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumn, rowIndex, false);
        }

        AlbumDetailCache albumObj = object.getAlbum();
        if (albumObj != null) {
            Long cache_album = cache.get(albumObj);
            if (cache_album == null) {
                cache_album = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumColumn, rowIndex, cache_album, false);
        } else {
            // A missing link is cleared on the row rather than left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumColumn, rowIndex);
        }

        ArtistEntity artistObj = object.getArtist();
        if (artistObj != null) {
            Long cache_artist = cache.get(artistObj);
            if (cache_artist == null) {
                cache_artist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistColumn, rowIndex, cache_artist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistColumn, rowIndex);
        }

        PlaybackTrack trackObj = object.getTrack();
        if (trackObj != null) {
            Long cache_track = cache.get(trackObj);
            if (cache_track == null) {
                cache_track = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackColumn, rowIndex, cache_track, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackColumn, rowIndex);
        }

        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cache_playlist = cache.get(playlistObj);
            if (cache_playlist == null) {
                cache_playlist = PlaylistObjectRealmProxy.insertOrUpdate(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumn, rowIndex, cache_playlist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistColumn, rowIndex);
        }

        Profile urlObj = object.getUrl();
        if (urlObj != null) {
            Long cache_url = cache.get(urlObj);
            if (cache_url == null) {
                cache_url = ContentCaptionUrlProxy.insertOrUpdate(realm, urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlColumn, rowIndex, cache_url, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.urlColumn, rowIndex);
        }

        StringHolder videoObj = object.getVideo();
        if (videoObj != null) {
            Long cache_video = cache.get(videoObj);
            if (cache_video == null) {
                cache_video = MusicVideoProxy.insertOrUpdate(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoColumn, rowIndex, cache_video, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColumn, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same skip rules as insertAll: cached objects, and
     * managed objects from this realm's path, are not rewritten. Nulls are written and absent
     * links cleared exactly as in insertOrUpdate.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l1(MediaItem.class);
        long tableNativePtr = table.getNativePtr();
        ContentCaptionColumnInfo columnInfo = (ContentCaptionColumnInfo) realm.T().g(MediaItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        while (objects.hasNext()) {
            MediaItem object = (MediaItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.ve(object)) {
                RealmObjectProxy proxyObj = (RealmObjectProxy) object;
                if (proxyObj.Q8().f() != null && proxyObj.Q8().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxyObj.Q8().g().V());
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
            // Cached before fields and links, so an element reached again through a link in the
            // same batch reuses this row.
            cache.put(object, rowIndex);

            // Update the field values
            String realmGet$captionId = object.getCaptionId();
            if (realmGet$captionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionIdColumn, rowIndex, realmGet$captionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.captionIdColumn, rowIndex, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
            }
            String realmGet$userId = object.getUserId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, rowIndex, false);
            }
            String realmGet$dominantColor = object.getDominantColor();
            if (realmGet$dominantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, realmGet$dominantColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dominantColorColumn, rowIndex, false);
            }
            String realmGet$vibrantColor = object.getVibrantColor();
            if (realmGet$vibrantColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, realmGet$vibrantColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vibrantColorColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumn, rowIndex, object.getIsPublic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.getIsDeleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, object.getCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, object.getUpdatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.publishedAtColumn, rowIndex, object.getPublishedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startAtColumn, rowIndex, object.getStartAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endAtColumn, rowIndex, object.getEndAt(), false);
            String realmGet$deepLink = object.getDeepLink();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
            }
            String realmGet$place = object.getPlace();
            if (realmGet$place != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeColumn, rowIndex, realmGet$place, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeColumn, rowIndex, false);
            }
            String realmGet$category = object.getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumn, rowIndex, false);
            }

            AlbumDetailCache albumObj = object.getAlbum();
            if (albumObj != null) {
                Long cache_album = cache.get(albumObj);
                if (cache_album == null) {
                    cache_album = AlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.albumColumn, rowIndex, cache_album, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.albumColumn, rowIndex);
            }

            ArtistEntity artistObj = object.getArtist();
            if (artistObj != null) {
                Long cache_artist = cache.get(artistObj);
                if (cache_artist == null) {
                    cache_artist = ArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.artistColumn, rowIndex, cache_artist, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.artistColumn, rowIndex);
            }

            PlaybackTrack trackObj = object.getTrack();
            if (trackObj != null) {
                Long cache_track = cache.get(trackObj);
                if (cache_track == null) {
                    cache_track = TrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackColumn, rowIndex, cache_track, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackColumn, rowIndex);
            }

            Playlist playlistObj = object.getPlaylist();
            if (playlistObj != null) {
                Long cache_playlist = cache.get(playlistObj);
                if (cache_playlist == null) {
                    cache_playlist = PlaylistObjectRealmProxy.insertOrUpdate(realm, playlistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.playlistColumn, rowIndex, cache_playlist, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistColumn, rowIndex);
            }

            Profile urlObj = object.getUrl();
            if (urlObj != null) {
                Long cache_url = cache.get(urlObj);
                if (cache_url == null) {
                    cache_url = ContentCaptionUrlProxy.insertOrUpdate(realm, urlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.urlColumn, rowIndex, cache_url, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.urlColumn, rowIndex);
            }

            StringHolder videoObj = object.getVideo();
            if (videoObj != null) {
                Long cache_video = cache.get(videoObj);
                if (cache_video == null) {
                    cache_video = MusicVideoProxy.insertOrUpdate(realm, videoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoColumn, rowIndex, cache_video, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColumn, rowIndex);
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObjectUtils.ye is false. Otherwise it lists every field
     * in schema order, such as "ContentCaption =
     * proxy[{id:a},{captionId:b},...,{album:Album},...]". Null strings print as the text null, and
     * links print only their schema class name or null, never the linked object's fields. Each
     * string getter is called twice when its value is non-null, once for the test and once to
     * append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObjectUtils.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentCaption = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{captionId:");
        stringBuilder.append(getCaptionId() != null ? getCaptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(getUserId() != null ? getUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dominantColor:");
        stringBuilder.append(getDominantColor() != null ? getDominantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vibrantColor:");
        stringBuilder.append(getVibrantColor() != null ? getVibrantColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublic:");
        stringBuilder.append(getIsPublic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(getIsDeleted());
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
        stringBuilder.append("{publishedAt:");
        stringBuilder.append(getPublishedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startAt:");
        stringBuilder.append(getStartAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endAt:");
        stringBuilder.append(getEndAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(getDeepLink() != null ? getDeepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(getPlace() != null ? getPlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{album:");
        stringBuilder.append(getAlbum() != null ? "Album" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        stringBuilder.append(getArtist() != null ? "Artist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        stringBuilder.append(getTrack() != null ? "Track" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlist:");
        stringBuilder.append(getPlaylist() != null ? "Playlist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? "ContentCaptionUrl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        stringBuilder.append(getVideo() != null ? "MusicVideo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to other code. copyOrUpdate, the insert methods and the link
     * setters all reach a proxy's realm and row index through this method.
     */
    @Override
    public ProxyState<?> Q8() {
        return proxyState;
    }

    /**
     * Combines only the realm path, table name and row index, all of which equals also compares,
     * so equal proxies always get equal hashes. The row index is folded to an int by XOR of its
     * high and low halves. Example: with a null path, a null table name and row index 5, the
     * result is 31*(31*(31*17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().e().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have exactly this class, come from realms with the same
     * path, the same b0() value and the same shared-realm version ID, and point at the same table
     * name and row index. The same stored row seen at two different versions therefore compares
     * unequal, even though hashCode ignores the version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain MediaItem never equals a proxy, even with the
        // same field values.
        if (ContentCaptionProxy.class != o.getClass()) return false;

        ContentCaptionProxy aContentCaption = (ContentCaptionProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aContentCaption.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().e().t();
        String otherTableName = aContentCaption.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aContentCaption.proxyState.g().V()) return false;

        return true;
    }

    /**
     * Holds one column index per ContentCaption property, looked up by name in the schema. The
     * accessors, copy, update and the insert methods all address columns through these fields,
     * never by name.
     */
    public static final class ContentCaptionColumnInfo extends ColumnInfo {
        public long idColumn;
        public long captionIdColumn;
        public long typeColumn;
        public long nameColumn;
        public long descriptionColumn;
        public long userIdColumn;
        public long dominantColorColumn;
        public long vibrantColorColumn;
        public long isPublicColumn;
        public long isDeletedColumn;
        public long createdAtColumn;
        public long updatedAtColumn;
        public long publishedAtColumn;
        public long startAtColumn;
        public long endAtColumn;
        public long deepLinkColumn;
        public long placeColumn;
        public long categoryColumn;
        public long albumColumn;
        public long artistColumn;
        public long trackColumn;
        public long playlistColumn;
        public long urlColumn;
        public long videoColumn;

        /**
         * The super(24) call matches the 24 index fields set below and the 24 properties declared
         * in buildSchemaInfo.
         */
        public ContentCaptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // Looks up the schema for "ContentCaption", the same class name buildSchemaInfo
            // declares. Each a call then passes the property name twice with that schema and
            // stores the index it returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentCaption");
            this.idColumn = this.a("id", "id", objectSchemaInfo);
            this.captionIdColumn = this.a("captionId", "captionId", objectSchemaInfo);
            this.typeColumn = this.a("type", "type", objectSchemaInfo);
            this.nameColumn = this.a("name", "name", objectSchemaInfo);
            this.descriptionColumn = this.a("description", "description", objectSchemaInfo);
            this.userIdColumn = this.a("userId", "userId", objectSchemaInfo);
            this.dominantColorColumn = this.a("dominantColor", "dominantColor", objectSchemaInfo);
            this.vibrantColorColumn = this.a("vibrantColor", "vibrantColor", objectSchemaInfo);
            this.isPublicColumn = this.a("isPublic", "isPublic", objectSchemaInfo);
            this.isDeletedColumn = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.createdAtColumn = this.a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColumn = this.a("updatedAt", "updatedAt", objectSchemaInfo);
            this.publishedAtColumn = this.a("publishedAt", "publishedAt", objectSchemaInfo);
            this.startAtColumn = this.a("startAt", "startAt", objectSchemaInfo);
            this.endAtColumn = this.a("endAt", "endAt", objectSchemaInfo);
            this.deepLinkColumn = this.a("deepLink", "deepLink", objectSchemaInfo);
            this.placeColumn = this.a("place", "place", objectSchemaInfo);
            this.categoryColumn = this.a("category", "category", objectSchemaInfo);
            this.albumColumn = this.a("album", "album", objectSchemaInfo);
            this.artistColumn = this.a("artist", "artist", objectSchemaInfo);
            this.trackColumn = this.a("track", "track", objectSchemaInfo);
            this.playlistColumn = this.a("playlist", "playlist", objectSchemaInfo);
            this.urlColumn = this.a("url", "url", objectSchemaInfo);
            this.videoColumn = this.a("video", "video", objectSchemaInfo);
        }

        /**
         * Copies all 24 indices from src to dst. Both must be ContentCaptionColumnInfo, or the
         * casts throw ClassCastException. A field added to the class but not copied here would
         * keep its old index in dst.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ContentCaptionColumnInfo src1 = (ContentCaptionColumnInfo) src;
            final ContentCaptionColumnInfo dst1 = (ContentCaptionColumnInfo) dst;
            dst1.idColumn = src1.idColumn;
            dst1.captionIdColumn = src1.captionIdColumn;
            dst1.typeColumn = src1.typeColumn;
            dst1.nameColumn = src1.nameColumn;
            dst1.descriptionColumn = src1.descriptionColumn;
            dst1.userIdColumn = src1.userIdColumn;
            dst1.dominantColorColumn = src1.dominantColorColumn;
            dst1.vibrantColorColumn = src1.vibrantColorColumn;
            dst1.isPublicColumn = src1.isPublicColumn;
            dst1.isDeletedColumn = src1.isDeletedColumn;
            dst1.createdAtColumn = src1.createdAtColumn;
            dst1.updatedAtColumn = src1.updatedAtColumn;
            dst1.publishedAtColumn = src1.publishedAtColumn;
            dst1.startAtColumn = src1.startAtColumn;
            dst1.endAtColumn = src1.endAtColumn;
            dst1.deepLinkColumn = src1.deepLinkColumn;
            dst1.placeColumn = src1.placeColumn;
            dst1.categoryColumn = src1.categoryColumn;
            dst1.albumColumn = src1.albumColumn;
            dst1.artistColumn = src1.artistColumn;
            dst1.trackColumn = src1.trackColumn;
            dst1.playlistColumn = src1.playlistColumn;
            dst1.urlColumn = src1.urlColumn;
            dst1.videoColumn = src1.videoColumn;
        }
    }
}

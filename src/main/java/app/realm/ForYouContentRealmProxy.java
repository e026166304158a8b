/*
 * Maps one persisted feed-item record between Java objects and database rows. The record lives in
 * the "ForYouContent" table, with a string primary key "id", an int "typeKey" and twelve
 * single-object links. Instance getters and setters read and write the bound row through the
 * column keys in ForYouContentColumnInfo and the realm and row in proxyState, which
 * realm$injectObjectContext fills from a thread-local object context. The static copy,
 * copyOrUpdate and update methods turn an unmanaged graph into managed proxies, recursing into
 * each linked type's proxy class and sharing one identity cache so each source object is handled
 * once. The insert family writes the same data straight to the native table without building
 * proxies, while createDetachedCopy goes the other way, producing unmanaged copies down to a depth
 * limit.
 */
package app.realm;

import app.foryou.model.ObroVoItem;
import app.foryou.model.ForYouAlbumLink;
import app.foryou.model.ForYouArtistLink;
import app.foryou.model.ForYouBanner;
import app.foryou.model.ForYouCarousel;
import app.foryou.model.ForYouContent;
import app.foryou.model.ForYouContentDetails;
import app.foryou.model.ForYouFeedItem;
import app.foryou.model.ForYouGenreLink;
import app.foryou.model.ForYouPlaylistLink;
import app.foryou.model.ForYouPromo;
import app.foryou.model.ForYouSection;
import app.foryou.model.ForYouTrackLink;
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
 * Managed subclass of ForYouFeedItem whose accessors are all overridden to go to the database row
 * instead of Java fields; every accessor dereferences proxyState and columnInfo, so both must be
 * set by injection before any call.
 */
public class ForYouContentRealmProxy extends ForYouFeedItem
        implements RealmObjectProxy, ForYouContentRealmInterface {

    /**
     * Holds the native column key of each of the fourteen properties, resolved by name from the
     * schema; accessors and the static insert paths address the row with these keys instead of
     * with property names.
     */
    public static final class ForYouContentColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column; copyOrUpdate and the insert methods search this
         * column to find a row that already holds a given id.
         */
        public long idIndex;
        /**
         * Key of the integer column that getTypeKey narrows to int and the insert paths write as a
         * long.
         */
        public long typeKeyIndex;
        /**
         * This field and the eleven after it are keys of single-object link columns, read with
         * isNullLink and getLink and written with setLink or nullifyLink.
         */
        public long reasonIndex;
        public long notificationIndex;
        public long playlistIndex;
        public long artistIndex;
        public long albumIndex;
        public long trackIndex;
        public long trackGalleryIndex;
        public long playlistsIndex;
        public long artistsIndex;
        public long albumsIndex;
        public long tracksIndex;
        public long lyricsEngineIndex;

        /**
         * Resolves every column by its persisted name in the "ForYouContent" object schema. The 14
         * passed to the superclass equals the number of addColumnDetails calls that follow, one
         * per property declared in createExpectedObjectSchemaInfo.
         */
        public ForYouContentColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ForYouContent");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeKeyIndex = addColumnDetails("typeKey", "typeKey", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.notificationIndex = addColumnDetails("notification", "notification", objectSchemaInfo);
            this.playlistIndex = addColumnDetails("playlist", "playlist", objectSchemaInfo);
            this.artistIndex = addColumnDetails("artist", "artist", objectSchemaInfo);
            this.albumIndex = addColumnDetails("album", "album", objectSchemaInfo);
            this.trackIndex = addColumnDetails("track", "track", objectSchemaInfo);
            this.trackGalleryIndex = addColumnDetails("trackGallery", "trackGallery", objectSchemaInfo);
            this.playlistsIndex = addColumnDetails("playlists", "playlists", objectSchemaInfo);
            this.artistsIndex = addColumnDetails("artists", "artists", objectSchemaInfo);
            this.albumsIndex = addColumnDetails("albums", "albums", objectSchemaInfo);
            this.tracksIndex = addColumnDetails("tracks", "tracks", objectSchemaInfo);
            this.lyricsEngineIndex = addColumnDetails("lyricsEngine", "lyricsEngine", objectSchemaInfo);
        }

        /**
         * Overwrites each key in the destination with the source's, so a column-info object
         * already held elsewhere takes on the other's keys in place rather than being replaced.
         * Both arguments must be ForYouContentColumnInfo or the casts throw ClassCastException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ForYouContentColumnInfo src = (ForYouContentColumnInfo) rawSrc;
            ForYouContentColumnInfo dst = (ForYouContentColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeKeyIndex = src.typeKeyIndex;
            dst.reasonIndex = src.reasonIndex;
            dst.notificationIndex = src.notificationIndex;
            dst.playlistIndex = src.playlistIndex;
            dst.artistIndex = src.artistIndex;
            dst.albumIndex = src.albumIndex;
            dst.trackIndex = src.trackIndex;
            dst.trackGalleryIndex = src.trackGalleryIndex;
            dst.playlistsIndex = src.playlistsIndex;
            dst.artistsIndex = src.artistsIndex;
            dst.albumsIndex = src.albumsIndex;
            dst.tracksIndex = src.tracksIndex;
            dst.lyricsEngineIndex = src.lyricsEngineIndex;
        }
    }

    /**
     * Built once when the class initialises and handed out unchanged by
     * getExpectedObjectSchemaInfo; it describes the table layout this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table, assigned only in realm$injectObjectContext; every getter
     * and setter indexes the row through it.
     */
    public ForYouContentColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row, the under-construction flag, whether defaults are accepted
     * and the excluded field names; setters branch on the construction flag and the other two
     * values.
     */
    public ProxyState<ForYouFeedItem> proxyState;

    /**
     * Marks construction as finished, after which setters take their normal branch that writes
     * through the row and rejects any change of id. It dereferences proxyState, so
     * realm$injectObjectContext must already have run for this instance.
     */
    public ForYouContentRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the row described by the thread-local RealmObjectContext: column
     * keys, realm, row, default-value acceptance and excluded fields. The early return makes
     * repeated calls harmless, so the first binding stays. createRealmObject and copyOrUpdate set
     * that context just before constructing a proxy and clear it right after, which is the window
     * this method reads it in.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context of the current thread only, so a proxy must be constructed on the
        // thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ForYouContentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ForYouFeedItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first so an unusable realm raises an error before the row is touched; the
     * id is then read from the primary-key column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created, as copy and the insert methods do by
     * supplying it up front. So during construction the value passed here is simply dropped, and
     * on a finished object this validates the realm and then throws RealmException whatever the
     * value is.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the integer column as a long and narrows it to int, keeping only the low 32 bits: a
     * stored 4294967299 (2^32 + 3) comes back as 3.
     */
    @Override
    @SuppressWarnings("cast")
    public int getTypeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeKeyIndex);
    }

    /**
     * During construction the value counts as a default: it is written only if the context accepts
     * defaults, through the table call whose last argument flags a default write. After
     * construction it validates the realm and writes straight to the row.
     */
    @Override
    public void setTypeKey(int value) {
        if (proxyState.isUnderConstruction()) {
            // Without default acceptance, the value set while the object is being built is ignored
            // and the column keeps what the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeKeyIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeKeyIndex, value);
    }

    /**
     * Returns null when the "reason" link is empty. Otherwise it asks the realm for a managed
     * ForYouContent bound to the linked object key, with defaults not accepted and no excluded
     * fields.
     */
    @Override
    public ForYouContent getReason() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reasonIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouContent.class, proxyState.getRow$realm().getLink(columnInfo.reasonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two phases. While under construction it returns silently if defaults are off or
     * "reason" is excluded, copies an unmanaged value into the realm so there is a row to point
     * to, and writes the link as a default. On a finished object it validates the realm and either
     * clears the link on null or points it at the value's row. In both phases checkValidObject
     * inspects the value before its object key is taken.
     */
    @Override
    public void setReason(ForYouContent value) {
        // copyToRealm is reached through Realm rather than BaseRealm, hence the cast; the variable
        // is used only in the construction branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // The excluded-field set lets the caller keep this link out of a construction-time
            // write without touching the others.
            if (proxyState.getExcludeFields$realm().contains("reason")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    // Swaps the caller's unmanaged object for its managed copy, so the link
                    // targets a real row and later edits to the caller's object do not reach the
                    // database.
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears whatever link the row currently holds.
                row.nullifyLink(columnInfo.reasonIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links by the target's object key; the trailing true records the write as a
                // default value, matching the construction-time handling in setTypeKey.
                row.getTable().setLink(columnInfo.reasonIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction no copy is made, so the value must already be a managed proxy for
        // the cast and object-key lookup below to work.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reasonIndex);
        } else {
            proxyState.checkValidObject(value);
            // Points the "reason" column at the value's row key; the linked object itself is not
            // modified.
            proxyState.getRow$realm().setLink(columnInfo.reasonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "notification" link, whose schema target is ForYouNotification, as a managed
     * ForYouContentDetails; an empty link gives null.
     */
    @Override
    public ForYouContentDetails getNotification() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.notificationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouContentDetails.class, proxyState.getRow$realm().getLink(columnInfo.notificationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows setReason step for step on the "notification" column: a default write with
     * copyToRealm during construction, and a validated direct write or clear afterwards.
     */
    @Override
    public void setNotification(ForYouContentDetails value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // The name checked here is the property name "notification", the same string used when
            // the column key was resolved.
            if (proxyState.getExcludeFields$realm().contains("notification")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.notificationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.notificationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.notificationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.notificationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the "playlist" link, schema target ForYouSinglePlaylist, to a managed
     * ForYouPlaylistLink, or null when nothing is linked.
     */
    @Override
    public ForYouPlaylistLink getPlaylist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playlistIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouPlaylistLink.class, proxyState.getRow$realm().getLink(columnInfo.playlistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction an unmanaged playlist is first copied with copyToRealm, so the row links
     * to the copy while the caller's object stays unmanaged; afterwards only values that are
     * already managed can be linked.
     */
    @Override
    public void setPlaylist(ForYouPlaylistLink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Defaults not accepted means this construction-time call leaves the link as the row
            // was created.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("playlist")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playlistIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.playlistIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playlistIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.playlistIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "artist" column, whose schema target is ForYouSingleArtist, and returns it as a
     * managed ForYouAlbumLink; null when empty.
     */
    @Override
    public ForYouAlbumLink getArtist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.artistIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouAlbumLink.class, proxyState.getRow$realm().getLink(columnInfo.artistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the "artist" link. Having "artist" in the excluded-fields set makes the
     * construction-time call a no-op, and null clears the link in both phases.
     */
    @Override
    public void setArtist(ForYouAlbumLink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Checked before any copy is made, so an excluded link never causes copyToRealm to
            // run.
            if (proxyState.getExcludeFields$realm().contains("artist")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.artistIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.artistIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.artistIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.artistIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The "album" column targets ForYouSingleAlbum in the schema and is returned here as a managed
     * ForYouArtistLink; an empty link yields null.
     */
    @Override
    public ForYouArtistLink getAlbum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.albumIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouArtistLink.class, proxyState.getRow$realm().getLink(columnInfo.albumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase write as setReason on the "album" column: a default-value write during
     * construction, and a realm-checked direct write or clear afterwards.
     */
    @Override
    public void setAlbum(ForYouArtistLink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("album")) return;
            if (value != null) {
                // A managed value, in this realm or not, skips copyToRealm; checkValidObject below
                // then looks at it before its key is read.
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.albumIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.albumIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.albumIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.albumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the row linked from "track", schema target ForYouSingleTrack, as a managed
     * ForYouTrackLink, or null when the link is empty.
     */
    @Override
    public ForYouTrackLink getTrack() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouTrackLink.class, proxyState.getRow$realm().getLink(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the "track" link. checkValidObject runs before the value's object key is
     * taken, in both the construction branch and the normal branch.
     */
    @Override
    public void setTrack(ForYouTrackLink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("track")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this as a default-value write on the table.
                row.getTable().setLink(columnInfo.trackIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.trackIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads "trackGallery", schema target ForYouSingleTrackGallery, as a managed ForYouGenreLink;
     * null when no row is linked.
     */
    @Override
    public ForYouGenreLink getTrackGallery() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trackGalleryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouGenreLink.class, proxyState.getRow$realm().getLink(columnInfo.trackGalleryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes "trackGallery" with the same guards as setReason: default acceptance and exclusion
     * during construction, realm validation afterwards.
     */
    @Override
    public void setTrackGallery(ForYouGenreLink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("trackGallery")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trackGalleryIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.trackGalleryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trackGalleryIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.trackGalleryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A single-object link despite the plural column name, declared as RealmFieldType.OBJECT in
     * the schema: returns one ForYouBanner for "playlists" (schema target ForYouMultiplePlaylist)
     * or null.
     */
    @Override
    public ForYouBanner getPlaylists() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playlistsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouBanner.class, proxyState.getRow$realm().getLink(columnInfo.playlistsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single "playlists" link; a null value clears it in either phase, and an unmanaged
     * value is copied into the realm only during construction.
     */
    @Override
    public void setPlaylists(ForYouBanner value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("playlists")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playlistsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.playlistsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playlistsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.playlistsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Also a single link: the "artists" column yields one managed ForYouCarousel, schema target
     * ForYouMultipleArtist, or null when unset.
     */
    @Override
    public ForYouCarousel getArtists() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.artistsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouCarousel.class, proxyState.getRow$realm().getLink(columnInfo.artistsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the "artists" link, copying an unmanaged value during construction and requiring a
     * managed one afterwards, since the cast to RealmObjectProxy needs a proxy.
     */
    @Override
    public void setArtists(ForYouCarousel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("artists")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.artistsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.artistsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.artistsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.artistsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The "albums" column holds one link, schema target ForYouMultipleAlbum, returned as a managed
     * ForYouSection or null.
     */
    @Override
    public ForYouSection getAlbums() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.albumsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouSection.class, proxyState.getRow$realm().getLink(columnInfo.albumsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase write of the "albums" link. Under construction the exclusion check uses the name
     * "albums", distinct from "album", so the two columns can be excluded separately.
     */
    @Override
    public void setAlbums(ForYouSection value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("albums")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.albumsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.albumsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.albumsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.albumsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the single object linked from "tracks", schema target ForYouMultipleTrack, as a
     * managed ForYouPromo; null for an empty link.
     */
    @Override
    public ForYouPromo getTracks() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tracksIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForYouPromo.class, proxyState.getRow$realm().getLink(columnInfo.tracksIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the "tracks" link with the shared pattern; during construction the write is a default
     * that the context can switch off.
     */
    @Override
    public void setTracks(ForYouPromo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("tracks")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tracksIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tracksIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tracksIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tracksIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "lyricsEngine" column as ObroVoItem. A null link returns null.
     */
    @Override
    public ObroVoItem getLyricsEngine() {
        // checkIfValid guards the read so a closed realm reports an error instead of reading the
        // link column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lyricsEngineIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ObroVoItem.class, proxyState.getRow$realm().getLink(columnInfo.lyricsEngineIndex), false, Collections.<String>emptyList());
    }

    /**
     * Last of the link setters, on the "lyricsEngine" column: the construction-time default write
     * is skipped when "lyricsEngine" is excluded, and after construction the realm is validated
     * before linking or clearing.
     */
    @Override
    public void setLyricsEngine(ObroVoItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("lyricsEngine")) return;
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lyricsEngineIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.lyricsEngineIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lyricsEngineIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.lyricsEngineIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Exposes proxyState through the interface, so the static helpers here can read the realm and
     * row of any proxy, including other types' proxies passed in as link values.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table for schema checks: class name "ForYouContent", not embedded, with 14
     * persisted and 0 computed properties. The three flags on "id" make it the primary key, not
     * separately indexed, and required. "typeKey" is required but not a key. Each link property
     * names the schema class its column points to.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ForYouContent", false, 14, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "typeKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "reason", RealmFieldType.OBJECT, "ForYouReason");
        builder.addPersistedLinkProperty("", "notification", RealmFieldType.OBJECT, "ForYouNotification");
        builder.addPersistedLinkProperty("", "playlist", RealmFieldType.OBJECT, "ForYouSinglePlaylist");
        builder.addPersistedLinkProperty("", "artist", RealmFieldType.OBJECT, "ForYouSingleArtist");
        builder.addPersistedLinkProperty("", "album", RealmFieldType.OBJECT, "ForYouSingleAlbum");
        builder.addPersistedLinkProperty("", "track", RealmFieldType.OBJECT, "ForYouSingleTrack");
        builder.addPersistedLinkProperty("", "trackGallery", RealmFieldType.OBJECT, "ForYouSingleTrackGallery");
        builder.addPersistedLinkProperty("", "playlists", RealmFieldType.OBJECT, "ForYouMultiplePlaylist");
        builder.addPersistedLinkProperty("", "artists", RealmFieldType.OBJECT, "ForYouMultipleArtist");
        builder.addPersistedLinkProperty("", "albums", RealmFieldType.OBJECT, "ForYouMultipleAlbum");
        builder.addPersistedLinkProperty("", "tracks", RealmFieldType.OBJECT, "ForYouMultipleTrack");
        builder.addPersistedLinkProperty("", "lyricsEngine", RealmFieldType.OBJECT, "ForYouLyricsEngine");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column-info object from the given schema, looking up every column
     * again by name.
     */
    @SuppressWarnings("cast")
    public static ForYouContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ForYouContentColumnInfo(schemaInfo);
    }

    /**
     * Entry point for copying an object into this realm. A live managed object from this realm
     * file comes back unchanged. One bound to a realm on another thread throws
     * IllegalArgumentException, while frozen objects skip these checks and are copied like
     * unmanaged ones. An object already in the cache returns its earlier copy, so shared and
     * cyclic references are not copied twice. With update true it looks for a row holding the same
     * id and hands that to update; otherwise it creates a new row through copy.
     */
    public static ForYouFeedItem copyOrUpdate(Realm realm, ForYouContentColumnInfo columnInfo, ForYouFeedItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even the same file opened on
                // another thread is rejected; a managed object from a different file on this
                // thread falls through and gets copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Thread-local context that the proxy constructor reads through realm$injectObjectContext;
        // it is set below only around one construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ForYouFeedItem) cachedRealmObject;
        }

        ForYouContentRealmProxy realmObjectCopy = null;
        // Starts as the caller's flag and drops to false when no row has this id, so the final
        // line falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            // Reuse the row that already holds this primary key, if any
            Table table = realm.getTable(ForYouFeedItem.class);
            // Searches the primary-key column for the id read from the source object, which may
            // itself be unmanaged.
            long rowIndex = table.findFirstString(columnInfo.idIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the next constructed proxy to the found row, with defaults not
                    // accepted and no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new ForYouContentRealmProxy();
                    // Cached before update runs, so a link that leads back to this source object
                    // reuses this proxy instead of recursing into it again.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // Cleared in finally, so a failure in the constructor does not leave this row
                    // bound for the next proxy created on the thread.
                    objectContext.clear();
                }
            }
        }

        // update forces true on nested copies, while copy passes the caller's update flag down
        // unchanged.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object that has no managed counterpart yet. id and typeKey go into
     * an OsObjectBuilder, and createNewObject inserts the row with both set. The proxy is cached
     * before any link is followed, then each of the twelve links is set on it: null clears the
     * link, a cached source reuses its copy, and anything else is copied recursively through the
     * target type's proxy with the same update flag and cache. Example: two feed items copied with
     * one cache that share reason R; the first copies R, and the second finds R cached and links
     * to the same row.
     */
    public static ForYouFeedItem copy(Realm realm, ForYouContentColumnInfo columnInfo, ForYouFeedItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be called directly, not only from
        // copyOrUpdate after its own cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ForYouFeedItem) cachedRealmObject;
        }

        Table table = realm.getTable(ForYouFeedItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.typeKeyIndex, newObject.getTypeKey());

        // The row exists with id and typeKey from here on, before any link is written;
        // createRealmObject binds a proxy to it.
        ForYouContentRealmProxy managedCopy = createRealmObject(realm, builder.createNewObject());
        // Cached before links are followed, so any path leading back to newObject resolves to this
        // proxy instead of starting a second copy.
        cache.put(newObject, managedCopy);

        // The link getter here is the source object's own accessor, so an unmanaged source gives
        // back its plain field value.
        ForYouContent reasonObj = newObject.getReason();
        if (reasonObj == null) {
            managedCopy.setReason(null);
        } else {
            ForYouContent cachereason = (ForYouContent) cache.get(reasonObj);
            if (cachereason != null) {
                managedCopy.setReason(cachereason);
            } else {
                // Not copied yet: delegate to the reason target's proxy, passing the column info
                // the schema holds for ForYouContent.
                managedCopy.setReason(ForYouReasonRealmProxy.copyOrUpdate(realm, (ForYouReasonRealmProxy.ForYouReasonColumnInfo) realm.getSchema().getColumnInfo(ForYouContent.class), reasonObj, update, cache, flags));
            }
        }

        // Same three-way choice for notification: clear on null, reuse a cached copy, or copy
        // recursively.
        ForYouContentDetails notificationObj = newObject.getNotification();
        if (notificationObj == null) {
            managedCopy.setNotification(null);
        } else {
            ForYouContentDetails cachenotification = (ForYouContentDetails) cache.get(notificationObj);
            if (cachenotification != null) {
                managedCopy.setNotification(cachenotification);
            } else {
                managedCopy.setNotification(ForYouNotificationRealmProxy.copyOrUpdate(realm, (ForYouNotificationRealmProxy.ForYouNotificationColumnInfo) realm.getSchema().getColumnInfo(ForYouContentDetails.class), notificationObj, update, cache, flags));
            }
        }

        // Playlist link, copied through the single-playlist proxy when no cached copy exists.
        ForYouPlaylistLink playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            managedCopy.setPlaylist(null);
        } else {
            ForYouPlaylistLink cacheplaylist = (ForYouPlaylistLink) cache.get(playlistObj);
            if (cacheplaylist != null) {
                managedCopy.setPlaylist(cacheplaylist);
            } else {
                managedCopy.setPlaylist(ForYouSinglePlaylistRealmProxy.copyOrUpdate(realm, (ForYouSinglePlaylistRealmProxy.ForYouSinglePlaylistColumnInfo) realm.getSchema().getColumnInfo(ForYouPlaylistLink.class), playlistObj, update, cache, flags));
            }
        }

        // Artist link; a cache hit links to the existing managed copy without copying again.
        ForYouAlbumLink artistObj = newObject.getArtist();
        if (artistObj == null) {
            managedCopy.setArtist(null);
        } else {
            ForYouAlbumLink cacheartist = (ForYouAlbumLink) cache.get(artistObj);
            if (cacheartist != null) {
                managedCopy.setArtist(cacheartist);
            } else {
                managedCopy.setArtist(ForYouSingleArtistRealmProxy.copyOrUpdate(realm, (ForYouSingleArtistRealmProxy.ForYouSingleArtistColumnInfo) realm.getSchema().getColumnInfo(ForYouAlbumLink.class), artistObj, update, cache, flags));
            }
        }

        // Album link, resolved the same way as the links above.
        ForYouArtistLink albumObj = newObject.getAlbum();
        if (albumObj == null) {
            managedCopy.setAlbum(null);
        } else {
            ForYouArtistLink cachealbum = (ForYouArtistLink) cache.get(albumObj);
            if (cachealbum != null) {
                managedCopy.setAlbum(cachealbum);
            } else {
                managedCopy.setAlbum(ForYouSingleAlbumRealmProxy.copyOrUpdate(realm, (ForYouSingleAlbumRealmProxy.ForYouSingleAlbumColumnInfo) realm.getSchema().getColumnInfo(ForYouArtistLink.class), albumObj, update, cache, flags));
            }
        }

        // Track link; the recursive copy receives the same cache, so objects met deeper in the
        // graph are also copied once.
        ForYouTrackLink trackObj = newObject.getTrack();
        if (trackObj == null) {
            managedCopy.setTrack(null);
        } else {
            ForYouTrackLink cachetrack = (ForYouTrackLink) cache.get(trackObj);
            if (cachetrack != null) {
                managedCopy.setTrack(cachetrack);
            } else {
                managedCopy.setTrack(ForYouSingleTrackRealmProxy.copyOrUpdate(realm, (ForYouSingleTrackRealmProxy.ForYouSingleTrackColumnInfo) realm.getSchema().getColumnInfo(ForYouTrackLink.class), trackObj, update, cache, flags));
            }
        }

        // Track-gallery link, following the same pattern.
        ForYouGenreLink trackGalleryObj = newObject.getTrackGallery();
        if (trackGalleryObj == null) {
            managedCopy.setTrackGallery(null);
        } else {
            ForYouGenreLink cachetrackGallery = (ForYouGenreLink) cache.get(trackGalleryObj);
            if (cachetrackGallery != null) {
                managedCopy.setTrackGallery(cachetrackGallery);
            } else {
                managedCopy.setTrackGallery(ForYouSingleTrackGalleryRealmProxy.copyOrUpdate(realm, (ForYouSingleTrackGalleryRealmProxy.ForYouSingleTrackGalleryColumnInfo) realm.getSchema().getColumnInfo(ForYouGenreLink.class), trackGalleryObj, update, cache, flags));
            }
        }

        // Playlists link (a single object), copied through the multiple-playlist proxy when not
        // yet cached.
        ForYouBanner playlistsObj = newObject.getPlaylists();
        if (playlistsObj == null) {
            managedCopy.setPlaylists(null);
        } else {
            ForYouBanner cacheplaylists = (ForYouBanner) cache.get(playlistsObj);
            if (cacheplaylists != null) {
                managedCopy.setPlaylists(cacheplaylists);
            } else {
                managedCopy.setPlaylists(ForYouMultiplePlaylistRealmProxy.copyOrUpdate(realm, (ForYouMultiplePlaylistRealmProxy.ForYouMultiplePlaylistColumnInfo) realm.getSchema().getColumnInfo(ForYouBanner.class), playlistsObj, update, cache, flags));
            }
        }

        // Artists link (a single object), handled like the others.
        ForYouCarousel artistsObj = newObject.getArtists();
        if (artistsObj == null) {
            managedCopy.setArtists(null);
        } else {
            ForYouCarousel cacheartists = (ForYouCarousel) cache.get(artistsObj);
            if (cacheartists != null) {
                managedCopy.setArtists(cacheartists);
            } else {
                managedCopy.setArtists(ForYouMultipleArtistRealmProxy.copyOrUpdate(realm, (ForYouMultipleArtistRealmProxy.ForYouMultipleArtistColumnInfo) realm.getSchema().getColumnInfo(ForYouCarousel.class), artistsObj, update, cache, flags));
            }
        }

        // Albums link; a null source value clears the link on the new row.
        ForYouSection albumsObj = newObject.getAlbums();
        if (albumsObj == null) {
            managedCopy.setAlbums(null);
        } else {
            ForYouSection cachealbums = (ForYouSection) cache.get(albumsObj);
            if (cachealbums != null) {
                managedCopy.setAlbums(cachealbums);
            } else {
                managedCopy.setAlbums(ForYouMultipleAlbumRealmProxy.copyOrUpdate(realm, (ForYouMultipleAlbumRealmProxy.ForYouMultipleAlbumColumnInfo) realm.getSchema().getColumnInfo(ForYouSection.class), albumsObj, update, cache, flags));
            }
        }

        // Tracks link, copied through the multiple-track proxy if needed.
        ForYouPromo tracksObj = newObject.getTracks();
        if (tracksObj == null) {
            managedCopy.setTracks(null);
        } else {
            ForYouPromo cachetracks = (ForYouPromo) cache.get(tracksObj);
            if (cachetracks != null) {
                managedCopy.setTracks(cachetracks);
            } else {
                managedCopy.setTracks(ForYouMultipleTrackRealmProxy.copyOrUpdate(realm, (ForYouMultipleTrackRealmProxy.ForYouMultipleTrackColumnInfo) realm.getSchema().getColumnInfo(ForYouPromo.class), tracksObj, update, cache, flags));
            }
        }

        // Lyrics-engine link, the last of the twelve.
        ObroVoItem lyricsEngineObj = newObject.getLyricsEngine();
        if (lyricsEngineObj == null) {
            managedCopy.setLyricsEngine(null);
        } else {
            ObroVoItem cachelyricsEngine = (ObroVoItem) cache.get(lyricsEngineObj);
            if (cachelyricsEngine != null) {
                managedCopy.setLyricsEngine(cachelyricsEngine);
            } else {
                managedCopy.setLyricsEngine(ForYouLyricsEngineRealmProxy.copyOrUpdate(realm, (ForYouLyricsEngineRealmProxy.ForYouLyricsEngineColumnInfo) realm.getSchema().getColumnInfo(ObroVoItem.class), lyricsEngineObj, update, cache, flags));
            }
        }

        // Returns the managed proxy, not newObject; the caller's object itself stays unmanaged.
        return managedCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object, going at most maxDepth link levels deep. The
     * cache maps each managed object to its copy and the shallowest depth it was copied at, so
     * shared objects become one unmanaged instance. Each of the twelve links is copied by the
     * target type's createDetachedCopy at currentDepth + 1.
     */
    @SuppressWarnings("cast")
    public static ForYouFeedItem createDetachedCopy(ForYouFeedItem realmObject,
                                                    int currentDepth,
                                                    int maxDepth,
                                                    Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the limit, or for a missing link, the result is null, which the parent then
        // stores as its field. With maxDepth 0 the top object is copied and all twelve links
        // become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ForYouFeedItem unmanagedObject;
        // First visit: create the unmanaged object and record the depth it was first reached at.
        if (cachedObject == null) {
            unmanagedObject = new ForYouFeedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so its links already reach at least
            // as deep; reuse it as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ForYouFeedItem) cachedObject.object;
            }
            // Reached now by a shorter path, so the same unmanaged object is refilled with links
            // one level deeper than before. Example with maxDepth 2: an object first met at depth
            // 2 got null links; meeting it again at depth 1 lowers minDepth to 1 and copies its
            // links at depth 2.
            unmanagedObject = (ForYouFeedItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain ForYouFeedItem, so this call does not go through the proxy's
        // setId, which rejects changes.
        unmanagedObject.setId(realmObject.getId());
        // typeKey is copied from the managed getter, which has already narrowed the stored long to
        // int.
        unmanagedObject.setTypeKey(realmObject.getTypeKey());
        // Deep copy of reason
        unmanagedObject.setReason(ForYouReasonRealmProxy.createDetachedCopy(realmObject.getReason(), currentDepth + 1, maxDepth, cache));
        // Deep copy of notification
        unmanagedObject.setNotification(ForYouNotificationRealmProxy.createDetachedCopy(realmObject.getNotification(), currentDepth + 1, maxDepth, cache));
        // Deep copy of playlist
        unmanagedObject.setPlaylist(ForYouSinglePlaylistRealmProxy.createDetachedCopy(realmObject.getPlaylist(), currentDepth + 1, maxDepth, cache));
        // Deep copy of artist
        unmanagedObject.setArtist(ForYouSingleArtistRealmProxy.createDetachedCopy(realmObject.getArtist(), currentDepth + 1, maxDepth, cache));
        // Deep copy of album
        unmanagedObject.setAlbum(ForYouSingleAlbumRealmProxy.createDetachedCopy(realmObject.getAlbum(), currentDepth + 1, maxDepth, cache));
        // Deep copy of track
        unmanagedObject.setTrack(ForYouSingleTrackRealmProxy.createDetachedCopy(realmObject.getTrack(), currentDepth + 1, maxDepth, cache));
        // Deep copy of trackGallery
        unmanagedObject.setTrackGallery(ForYouSingleTrackGalleryRealmProxy.createDetachedCopy(realmObject.getTrackGallery(), currentDepth + 1, maxDepth, cache));
        // Deep copy of playlists
        unmanagedObject.setPlaylists(ForYouMultiplePlaylistRealmProxy.createDetachedCopy(realmObject.getPlaylists(), currentDepth + 1, maxDepth, cache));
        // Deep copy of artists
        unmanagedObject.setArtists(ForYouMultipleArtistRealmProxy.createDetachedCopy(realmObject.getArtists(), currentDepth + 1, maxDepth, cache));
        // Deep copy of albums
        unmanagedObject.setAlbums(ForYouMultipleAlbumRealmProxy.createDetachedCopy(realmObject.getAlbums(), currentDepth + 1, maxDepth, cache));
        // Deep copy of tracks
        unmanagedObject.setTracks(ForYouMultipleTrackRealmProxy.createDetachedCopy(realmObject.getTracks(), currentDepth + 1, maxDepth, cache));
        // Deep copy of lyricsEngine
        unmanagedObject.setLyricsEngine(ForYouLyricsEngineRealmProxy.createDetachedCopy(realmObject.getLyricsEngine(), currentDepth + 1, maxDepth, cache));
        // Links past maxDepth are left null, so a null link in the result does not by itself show
        // that the stored link is empty.
        return unmanagedObject;
    }

    /**
     * Writes an object straight into the native table and returns its object key, without building
     * proxies. A managed object of this realm file that is not frozen returns its own key.
     * Otherwise the id is searched: a match throws through throwDuplicatePrimaryKeyException, and
     * no match creates a row with that key. Links are written only when non-null, each resolved
     * through the cache or by a recursive insert of the target type.
     */
    public static long insert(Realm realm, ForYouFeedItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ForYouFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        ForYouContentColumnInfo columnInfo = (ForYouContentColumnInfo) realm.getSchema().getColumnInfo(ForYouFeedItem.class);
        // Column key of "id", the primary key the search and row creation below both use.
        long pkColumnInfo = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        // No search for a null id: rowIndex stays NO_MATCH, so the null key goes straight to
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        } else {
            // insert never overwrites; an existing row with this id is an error. insertOrUpdate is
            // the method that reuses such a row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is written, so a link back to this object, or the same object
        // met again in the batch, maps to this row key.
        cache.put(object, rowIndex);
        // The final false writes typeKey as a normal value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeKeyIndex, rowIndex, object.getTypeKey(), false);

        ForYouContent reasonObj = object.getReason();
        // A null link is skipped, leaving the new row's link empty as created.
        if (reasonObj != null) {
            Long cacheReason = cache.get(reasonObj);
            // Not yet written in this batch: insert it now and take the key it returns.
            if (cacheReason == null) {
                cacheReason = ForYouReasonRealmProxy.insert(realm, reasonObj, cache);
            }
            // Sets the link column to the target's row key; the false marks it as a normal write.
            Table.nativeSetLink(tableNativePtr, columnInfo.reasonIndex, rowIndex, cacheReason, false);
        }

        // Notification link, resolved the same way: cached key, or insert through the notification
        // proxy.
        ForYouContentDetails notificationObj = object.getNotification();
        if (notificationObj != null) {
            Long cacheNotification = cache.get(notificationObj);
            if (cacheNotification == null) {
                cacheNotification = ForYouNotificationRealmProxy.insert(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cacheNotification, false);
        }

        // Playlist link; a cache hit avoids inserting the same playlist object twice.
        ForYouPlaylistLink playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cachePlaylist = cache.get(playlistObj);
            if (cachePlaylist == null) {
                cachePlaylist = ForYouSinglePlaylistRealmProxy.insert(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
        }

        // Artist link, inserted through the single-artist proxy when not cached.
        ForYouAlbumLink artistObj = object.getArtist();
        if (artistObj != null) {
            Long cacheArtist = cache.get(artistObj);
            if (cacheArtist == null) {
                cacheArtist = ForYouSingleArtistRealmProxy.insert(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheArtist, false);
        }

        // Album link, same steps.
        ForYouArtistLink albumObj = object.getAlbum();
        if (albumObj != null) {
            Long cacheAlbum = cache.get(albumObj);
            if (cacheAlbum == null) {
                cacheAlbum = ForYouSingleAlbumRealmProxy.insert(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
        }

        // Track link, same steps.
        ForYouTrackLink trackObj = object.getTrack();
        if (trackObj != null) {
            Long cacheTrack = cache.get(trackObj);
            if (cacheTrack == null) {
                cacheTrack = ForYouSingleTrackRealmProxy.insert(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
        }

        // Track-gallery link, same steps.
        ForYouGenreLink trackGalleryObj = object.getTrackGallery();
        if (trackGalleryObj != null) {
            Long cacheTrackGallery = cache.get(trackGalleryObj);
            if (cacheTrackGallery == null) {
                cacheTrackGallery = ForYouSingleTrackGalleryRealmProxy.insert(realm, trackGalleryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackGalleryIndex, rowIndex, cacheTrackGallery, false);
        }

        // Playlists link, a single object despite the name.
        ForYouBanner playlistsObj = object.getPlaylists();
        if (playlistsObj != null) {
            Long cachePlaylists = cache.get(playlistsObj);
            if (cachePlaylists == null) {
                cachePlaylists = ForYouMultiplePlaylistRealmProxy.insert(realm, playlistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistsIndex, rowIndex, cachePlaylists, false);
        }

        // Artists link, same steps.
        ForYouCarousel artistsObj = object.getArtists();
        if (artistsObj != null) {
            Long cacheArtists = cache.get(artistsObj);
            if (cacheArtists == null) {
                cacheArtists = ForYouMultipleArtistRealmProxy.insert(realm, artistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistsIndex, rowIndex, cacheArtists, false);
        }

        // Albums link, same steps.
        ForYouSection albumsObj = object.getAlbums();
        if (albumsObj != null) {
            Long cacheAlbums = cache.get(albumsObj);
            if (cacheAlbums == null) {
                cacheAlbums = ForYouMultipleAlbumRealmProxy.insert(realm, albumsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumsIndex, rowIndex, cacheAlbums, false);
        }

        // Tracks link, same steps.
        ForYouPromo tracksObj = object.getTracks();
        if (tracksObj != null) {
            Long cacheTracks = cache.get(tracksObj);
            if (cacheTracks == null) {
                cacheTracks = ForYouMultipleTrackRealmProxy.insert(realm, tracksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tracksIndex, rowIndex, cacheTracks, false);
        }

        // Lyrics-engine link; after it all twelve links are either set or left empty.
        ObroVoItem lyricsEngineObj = object.getLyricsEngine();
        if (lyricsEngineObj != null) {
            Long cacheLyricsEngine = cache.get(lyricsEngineObj);
            if (cacheLyricsEngine == null) {
                cacheLyricsEngine = ForYouLyricsEngineRealmProxy.insert(realm, lyricsEngineObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lyricsEngineIndex, rowIndex, cacheLyricsEngine, false);
        }
        // Key of the new row, also stored in the cache for later lookups.
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column info once for the
     * whole iterator. Objects already in the cache are skipped, so an object repeated in one
     * batch, or already written as a link target, is written once. Managed objects of this realm
     * only get their key recorded. Each remaining object follows insert's steps, including the
     * duplicate-key exception for an id already stored.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ForYouFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        ForYouContentColumnInfo columnInfo = (ForYouContentColumnInfo) realm.getSchema().getColumnInfo(ForYouFeedItem.class);
        long pkColumnInfo = columnInfo.idIndex;
        ForYouFeedItem object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a ForYouFeedItem; any other element throws
            // ClassCastException.
            object = (ForYouFeedItem) objects.next();
            // Skips objects recorded earlier in this batch, either as items or as link targets
            // written by a nested insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Nothing is written for this object; recording its key lets later links in
                    // the batch point at the existing row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here each object takes the same path as single insert, reusing the table
                // handles fetched before the loop.
                String primaryKeyValue = object.getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                } else {
                    // A stored id stops the whole batch with the duplicate-key exception; rows
                    // written for earlier elements stay in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links so a later element, or a cycle, that references this
                // object reuses this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeKeyIndex, rowIndex, object.getTypeKey(), false);

                ForYouContent reasonObj = object.getReason();
                if (reasonObj != null) {
                    Long cacheReason = cache.get(reasonObj);
                    if (cacheReason == null) {
                        // Nested objects go through their type's single insert, which shares this
                        // cache.
                        cacheReason = ForYouReasonRealmProxy.insert(realm, reasonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reasonIndex, rowIndex, cacheReason, false);
                }

                ForYouContentDetails notificationObj = object.getNotification();
                if (notificationObj != null) {
                    Long cacheNotification = cache.get(notificationObj);
                    if (cacheNotification == null) {
                        cacheNotification = ForYouNotificationRealmProxy.insert(realm, notificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cacheNotification, false);
                }

                // Playlist link for the current element; a null value leaves the column empty, as
                // in insert.
                ForYouPlaylistLink playlistObj = object.getPlaylist();
                if (playlistObj != null) {
                    Long cachePlaylist = cache.get(playlistObj);
                    if (cachePlaylist == null) {
                        cachePlaylist = ForYouSinglePlaylistRealmProxy.insert(realm, playlistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
                }

                ForYouAlbumLink artistObj = object.getArtist();
                if (artistObj != null) {
                    Long cacheArtist = cache.get(artistObj);
                    if (cacheArtist == null) {
                        cacheArtist = ForYouSingleArtistRealmProxy.insert(realm, artistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheArtist, false);
                }

                ForYouArtistLink albumObj = object.getAlbum();
                if (albumObj != null) {
                    Long cacheAlbum = cache.get(albumObj);
                    if (cacheAlbum == null) {
                        cacheAlbum = ForYouSingleAlbumRealmProxy.insert(realm, albumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
                }

                ForYouTrackLink trackObj = object.getTrack();
                if (trackObj != null) {
                    Long cacheTrack = cache.get(trackObj);
                    if (cacheTrack == null) {
                        cacheTrack = ForYouSingleTrackRealmProxy.insert(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
                }

                ForYouGenreLink trackGalleryObj = object.getTrackGallery();
                if (trackGalleryObj != null) {
                    Long cacheTrackGallery = cache.get(trackGalleryObj);
                    if (cacheTrackGallery == null) {
                        cacheTrackGallery = ForYouSingleTrackGalleryRealmProxy.insert(realm, trackGalleryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackGalleryIndex, rowIndex, cacheTrackGallery, false);
                }

                // Playlists link for the current element; the cache is shared across the whole
                // batch, so a target used by several elements is inserted once.
                ForYouBanner playlistsObj = object.getPlaylists();
                if (playlistsObj != null) {
                    Long cachePlaylists = cache.get(playlistsObj);
                    if (cachePlaylists == null) {
                        cachePlaylists = ForYouMultiplePlaylistRealmProxy.insert(realm, playlistsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistsIndex, rowIndex, cachePlaylists, false);
                }

                ForYouCarousel artistsObj = object.getArtists();
                if (artistsObj != null) {
                    Long cacheArtists = cache.get(artistsObj);
                    if (cacheArtists == null) {
                        cacheArtists = ForYouMultipleArtistRealmProxy.insert(realm, artistsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.artistsIndex, rowIndex, cacheArtists, false);
                }

                ForYouSection albumsObj = object.getAlbums();
                if (albumsObj != null) {
                    Long cacheAlbums = cache.get(albumsObj);
                    if (cacheAlbums == null) {
                        cacheAlbums = ForYouMultipleAlbumRealmProxy.insert(realm, albumsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumsIndex, rowIndex, cacheAlbums, false);
                }

                ForYouPromo tracksObj = object.getTracks();
                if (tracksObj != null) {
                    Long cacheTracks = cache.get(tracksObj);
                    if (cacheTracks == null) {
                        cacheTracks = ForYouMultipleTrackRealmProxy.insert(realm, tracksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tracksIndex, rowIndex, cacheTracks, false);
                }

                // Last link for the current element; the loop then moves on to the next object.
                ObroVoItem lyricsEngineObj = object.getLyricsEngine();
                if (lyricsEngineObj != null) {
                    Long cacheLyricsEngine = cache.get(lyricsEngineObj);
                    if (cacheLyricsEngine == null) {
                        cacheLyricsEngine = ForYouLyricsEngineRealmProxy.insert(realm, lyricsEngineObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lyricsEngineIndex, rowIndex, cacheLyricsEngine, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising an error, and
     * every link column is written either way. A null link is explicitly cleared, so a link left
     * from the row's earlier state does not survive. Nested objects go through their own
     * insertOrUpdate. Example: a stored row "a" linking to a playlist, written again from an
     * object with id "a" and no playlist, ends with typeKey overwritten and the playlist link
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, ForYouFeedItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Same early return as insert: an object already managed here is not rewritten.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ForYouFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        ForYouContentColumnInfo columnInfo = (ForYouContentColumnInfo) realm.getSchema().getColumnInfo(ForYouFeedItem.class);
        long pkColumnInfo = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row keeps its key and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
        }
        // Cached before links so any cycle through this object resolves to the reused or new row.
        cache.put(object, rowIndex);
        // typeKey is overwritten on the reused row as well, with the final false marking a normal
        // write.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeKeyIndex, rowIndex, object.getTypeKey(), false);

        ForYouContent reasonObj = object.getReason();
        if (reasonObj != null) {
            Long cacheReason = cache.get(reasonObj);
            if (cacheReason == null) {
                // Nested targets are also upserted, so a linked object with a known key updates
                // its row instead of failing.
                cacheReason = ForYouReasonRealmProxy.insertOrUpdate(realm, reasonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reasonIndex, rowIndex, cacheReason, false);
        } else {
            // Cleared rather than skipped, unlike insert, because a reused row may already hold a
            // link here.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reasonIndex, rowIndex);
        }

        ForYouContentDetails notificationObj = object.getNotification();
        if (notificationObj != null) {
            Long cacheNotification = cache.get(notificationObj);
            if (cacheNotification == null) {
                cacheNotification = ForYouNotificationRealmProxy.insertOrUpdate(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cacheNotification, false);
        } else {
            // The notification link is cleared when the source has none, so old links do not
            // linger.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationIndex, rowIndex);
        }

        ForYouPlaylistLink playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cachePlaylist = cache.get(playlistObj);
            if (cachePlaylist == null) {
                cachePlaylist = ForYouSinglePlaylistRealmProxy.insertOrUpdate(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
        } else {
            // Playlist link cleared on null, as above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
        }

        ForYouAlbumLink artistObj = object.getArtist();
        if (artistObj != null) {
            Long cacheArtist = cache.get(artistObj);
            if (cacheArtist == null) {
                cacheArtist = ForYouSingleArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheArtist, false);
        } else {
            // Artist link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
        }

        ForYouArtistLink albumObj = object.getAlbum();
        if (albumObj != null) {
            Long cacheAlbum = cache.get(albumObj);
            if (cacheAlbum == null) {
                cacheAlbum = ForYouSingleAlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
        } else {
            // Album link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
        }

        ForYouTrackLink trackObj = object.getTrack();
        if (trackObj != null) {
            Long cacheTrack = cache.get(trackObj);
            if (cacheTrack == null) {
                cacheTrack = ForYouSingleTrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
        } else {
            // Track link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }

        ForYouGenreLink trackGalleryObj = object.getTrackGallery();
        if (trackGalleryObj != null) {
            Long cacheTrackGallery = cache.get(trackGalleryObj);
            if (cacheTrackGallery == null) {
                cacheTrackGallery = ForYouSingleTrackGalleryRealmProxy.insertOrUpdate(realm, trackGalleryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackGalleryIndex, rowIndex, cacheTrackGallery, false);
        } else {
            // Track-gallery link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackGalleryIndex, rowIndex);
        }

        ForYouBanner playlistsObj = object.getPlaylists();
        if (playlistsObj != null) {
            Long cachePlaylists = cache.get(playlistsObj);
            if (cachePlaylists == null) {
                cachePlaylists = ForYouMultiplePlaylistRealmProxy.insertOrUpdate(realm, playlistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistsIndex, rowIndex, cachePlaylists, false);
        } else {
            // Playlists link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistsIndex, rowIndex);
        }

        ForYouCarousel artistsObj = object.getArtists();
        if (artistsObj != null) {
            Long cacheArtists = cache.get(artistsObj);
            if (cacheArtists == null) {
                cacheArtists = ForYouMultipleArtistRealmProxy.insertOrUpdate(realm, artistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistsIndex, rowIndex, cacheArtists, false);
        } else {
            // Artists link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistsIndex, rowIndex);
        }

        ForYouSection albumsObj = object.getAlbums();
        if (albumsObj != null) {
            Long cacheAlbums = cache.get(albumsObj);
            if (cacheAlbums == null) {
                cacheAlbums = ForYouMultipleAlbumRealmProxy.insertOrUpdate(realm, albumsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.albumsIndex, rowIndex, cacheAlbums, false);
        } else {
            // Albums link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.albumsIndex, rowIndex);
        }

        ForYouPromo tracksObj = object.getTracks();
        if (tracksObj != null) {
            Long cacheTracks = cache.get(tracksObj);
            if (cacheTracks == null) {
                cacheTracks = ForYouMultipleTrackRealmProxy.insertOrUpdate(realm, tracksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tracksIndex, rowIndex, cacheTracks, false);
        } else {
            // Tracks link cleared on null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tracksIndex, rowIndex);
        }

        ObroVoItem lyricsEngineObj = object.getLyricsEngine();
        if (lyricsEngineObj != null) {
            Long cacheLyricsEngine = cache.get(lyricsEngineObj);
            if (cacheLyricsEngine == null) {
                cacheLyricsEngine = ForYouLyricsEngineRealmProxy.insertOrUpdate(realm, lyricsEngineObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lyricsEngineIndex, rowIndex, cacheLyricsEngine, false);
        } else {
            // Lyrics-engine link cleared on null; after this every one of the twelve link columns
            // reflects the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lyricsEngineIndex, rowIndex);
        }
        // Key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table handles resolved once. Objects already in the
     * cache are skipped, and managed objects of this realm only have their key recorded. Every
     * other element reuses or creates the row for its id and rewrites typeKey and all twelve
     * links, clearing those that are null.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ForYouFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        ForYouContentColumnInfo columnInfo = (ForYouContentColumnInfo) realm.getSchema().getColumnInfo(ForYouFeedItem.class);
        long pkColumnInfo = columnInfo.idIndex;
        ForYouFeedItem object = null;
        while (objects.hasNext()) {
            object = (ForYouFeedItem) objects.next();
            // Skips elements already written in this batch, so a repeated object is not upserted
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
                }
                // Unlike insertList, an existing id is not an error here; the found row is
                // rewritten in place.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeKeyIndex, rowIndex, object.getTypeKey(), false);

                ForYouContent reasonObj = object.getReason();
                if (reasonObj != null) {
                    Long cacheReason = cache.get(reasonObj);
                    if (cacheReason == null) {
                        cacheReason = ForYouReasonRealmProxy.insertOrUpdate(realm, reasonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reasonIndex, rowIndex, cacheReason, false);
                } else {
                    // An empty source link clears the column on a reused row instead of keeping
                    // its old target.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reasonIndex, rowIndex);
                }

                ForYouContentDetails notificationObj = object.getNotification();
                if (notificationObj != null) {
                    Long cacheNotification = cache.get(notificationObj);
                    if (cacheNotification == null) {
                        cacheNotification = ForYouNotificationRealmProxy.insertOrUpdate(realm, notificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cacheNotification, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationIndex, rowIndex);
                }

                ForYouPlaylistLink playlistObj = object.getPlaylist();
                if (playlistObj != null) {
                    Long cachePlaylist = cache.get(playlistObj);
                    if (cachePlaylist == null) {
                        cachePlaylist = ForYouSinglePlaylistRealmProxy.insertOrUpdate(realm, playlistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cachePlaylist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
                }

                ForYouAlbumLink artistObj = object.getArtist();
                if (artistObj != null) {
                    Long cacheArtist = cache.get(artistObj);
                    if (cacheArtist == null) {
                        cacheArtist = ForYouSingleArtistRealmProxy.insertOrUpdate(realm, artistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.artistIndex, rowIndex, cacheArtist, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.artistIndex, rowIndex);
                }

                ForYouArtistLink albumObj = object.getAlbum();
                if (albumObj != null) {
                    Long cacheAlbum = cache.get(albumObj);
                    if (cacheAlbum == null) {
                        cacheAlbum = ForYouSingleAlbumRealmProxy.insertOrUpdate(realm, albumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumIndex, rowIndex, cacheAlbum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.albumIndex, rowIndex);
                }

                ForYouTrackLink trackObj = object.getTrack();
                if (trackObj != null) {
                    Long cacheTrack = cache.get(trackObj);
                    if (cacheTrack == null) {
                        cacheTrack = ForYouSingleTrackRealmProxy.insertOrUpdate(realm, trackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cacheTrack, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
                }

                ForYouGenreLink trackGalleryObj = object.getTrackGallery();
                if (trackGalleryObj != null) {
                    Long cacheTrackGallery = cache.get(trackGalleryObj);
                    if (cacheTrackGallery == null) {
                        cacheTrackGallery = ForYouSingleTrackGalleryRealmProxy.insertOrUpdate(realm, trackGalleryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackGalleryIndex, rowIndex, cacheTrackGallery, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trackGalleryIndex, rowIndex);
                }

                // Playlists link of the current element, upserted through the multiple-playlist
                // proxy when not cached.
                ForYouBanner playlistsObj = object.getPlaylists();
                if (playlistsObj != null) {
                    Long cachePlaylists = cache.get(playlistsObj);
                    if (cachePlaylists == null) {
                        cachePlaylists = ForYouMultiplePlaylistRealmProxy.insertOrUpdate(realm, playlistsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistsIndex, rowIndex, cachePlaylists, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistsIndex, rowIndex);
                }

                ForYouCarousel artistsObj = object.getArtists();
                if (artistsObj != null) {
                    Long cacheArtists = cache.get(artistsObj);
                    if (cacheArtists == null) {
                        cacheArtists = ForYouMultipleArtistRealmProxy.insertOrUpdate(realm, artistsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.artistsIndex, rowIndex, cacheArtists, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.artistsIndex, rowIndex);
                }

                ForYouSection albumsObj = object.getAlbums();
                if (albumsObj != null) {
                    Long cacheAlbums = cache.get(albumsObj);
                    if (cacheAlbums == null) {
                        cacheAlbums = ForYouMultipleAlbumRealmProxy.insertOrUpdate(realm, albumsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.albumsIndex, rowIndex, cacheAlbums, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.albumsIndex, rowIndex);
                }

                ForYouPromo tracksObj = object.getTracks();
                if (tracksObj != null) {
                    Long cacheTracks = cache.get(tracksObj);
                    if (cacheTracks == null) {
                        cacheTracks = ForYouMultipleTrackRealmProxy.insertOrUpdate(realm, tracksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tracksIndex, rowIndex, cacheTracks, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tracksIndex, rowIndex);
                }

                ObroVoItem lyricsEngineObj = object.getLyricsEngine();
                if (lyricsEngineObj != null) {
                    Long cacheLyricsEngine = cache.get(lyricsEngineObj);
                    if (cacheLyricsEngine == null) {
                        cacheLyricsEngine = ForYouLyricsEngineRealmProxy.insertOrUpdate(realm, lyricsEngineObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lyricsEngineIndex, rowIndex, cacheLyricsEngine, false);
                } else {
                    // Last link of the current element; with this, the row carries no links left
                    // from its previous state.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lyricsEngineIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a proxy bound to the given row. The thread-local context is filled with the realm,
     * the row, the column info the schema holds for ForYouFeedItem, defaults off and no excluded
     * fields; then the constructor runs and picks that context up.
     */
    public static ForYouContentRealmProxy createRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ForYouFeedItem.class), false, Collections.<String> emptyList());
        ForYouContentRealmProxy obj = new ForYouContentRealmProxy();
        // Cleared after construction so the next proxy created on this thread does not bind to
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row that realmObject is bound to with newObject's values. Every
     * column, id included, goes into one OsObjectBuilder. Null links are added as nulls so they
     * are cleared, cached links reuse their managed copy, and other links are copied with update
     * forced to true, so nested objects with matching keys are updated too. The return value is
     * realmObject, the proxy bound in copyOrUpdate.
     */
    public static ForYouFeedItem update(Realm realm, ForYouContentColumnInfo columnInfo, ForYouFeedItem realmObject, ForYouFeedItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ForYouFeedItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id read from newObject is the same one copyOrUpdate just found in the table.
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.typeKeyIndex, newObject.getTypeKey());

        ForYouContent reasonObj = newObject.getReason();
        if (reasonObj == null) {
            // addNull makes the write clear this link on the stored row instead of leaving it
            // untouched.
            builder.addNull(columnInfo.reasonIndex);
        } else {
            ForYouContent cachereason = (ForYouContent) cache.get(reasonObj);
            if (cachereason != null) {
                builder.addObject(columnInfo.reasonIndex, cachereason);
            } else {
                // true is passed instead of the caller's flag, because this path only runs when
                // updating.
                builder.addObject(columnInfo.reasonIndex, ForYouReasonRealmProxy.copyOrUpdate(realm, (ForYouReasonRealmProxy.ForYouReasonColumnInfo) realm.getSchema().getColumnInfo(ForYouContent.class), reasonObj, true, cache, flags));
            }
        }

        ForYouContentDetails notificationObj = newObject.getNotification();
        if (notificationObj == null) {
            builder.addNull(columnInfo.notificationIndex);
        } else {
            ForYouContentDetails cachenotification = (ForYouContentDetails) cache.get(notificationObj);
            if (cachenotification != null) {
                builder.addObject(columnInfo.notificationIndex, cachenotification);
            } else {
                // Same handling for notification: a cached copy if present, else an upserting
                // copy.
                builder.addObject(columnInfo.notificationIndex, ForYouNotificationRealmProxy.copyOrUpdate(realm, (ForYouNotificationRealmProxy.ForYouNotificationColumnInfo) realm.getSchema().getColumnInfo(ForYouContentDetails.class), notificationObj, true, cache, flags));
            }
        }

        ForYouPlaylistLink playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            builder.addNull(columnInfo.playlistIndex);
        } else {
            ForYouPlaylistLink cacheplaylist = (ForYouPlaylistLink) cache.get(playlistObj);
            if (cacheplaylist != null) {
                builder.addObject(columnInfo.playlistIndex, cacheplaylist);
            } else {
                // Playlist link resolved through the single-playlist proxy with update on.
                builder.addObject(columnInfo.playlistIndex, ForYouSinglePlaylistRealmProxy.copyOrUpdate(realm, (ForYouSinglePlaylistRealmProxy.ForYouSinglePlaylistColumnInfo) realm.getSchema().getColumnInfo(ForYouPlaylistLink.class), playlistObj, true, cache, flags));
            }
        }

        ForYouAlbumLink artistObj = newObject.getArtist();
        if (artistObj == null) {
            builder.addNull(columnInfo.artistIndex);
        } else {
            ForYouAlbumLink cacheartist = (ForYouAlbumLink) cache.get(artistObj);
            if (cacheartist != null) {
                builder.addObject(columnInfo.artistIndex, cacheartist);
            } else {
                // Artist link, same steps.
                builder.addObject(columnInfo.artistIndex, ForYouSingleArtistRealmProxy.copyOrUpdate(realm, (ForYouSingleArtistRealmProxy.ForYouSingleArtistColumnInfo) realm.getSchema().getColumnInfo(ForYouAlbumLink.class), artistObj, true, cache, flags));
            }
        }

        ForYouArtistLink albumObj = newObject.getAlbum();
        if (albumObj == null) {
            builder.addNull(columnInfo.albumIndex);
        } else {
            ForYouArtistLink cachealbum = (ForYouArtistLink) cache.get(albumObj);
            if (cachealbum != null) {
                builder.addObject(columnInfo.albumIndex, cachealbum);
            } else {
                // Album link, same steps.
                builder.addObject(columnInfo.albumIndex, ForYouSingleAlbumRealmProxy.copyOrUpdate(realm, (ForYouSingleAlbumRealmProxy.ForYouSingleAlbumColumnInfo) realm.getSchema().getColumnInfo(ForYouArtistLink.class), albumObj, true, cache, flags));
            }
        }

        ForYouTrackLink trackObj = newObject.getTrack();
        if (trackObj == null) {
            builder.addNull(columnInfo.trackIndex);
        } else {
            ForYouTrackLink cachetrack = (ForYouTrackLink) cache.get(trackObj);
            if (cachetrack != null) {
                builder.addObject(columnInfo.trackIndex, cachetrack);
            } else {
                // Track link, same steps.
                builder.addObject(columnInfo.trackIndex, ForYouSingleTrackRealmProxy.copyOrUpdate(realm, (ForYouSingleTrackRealmProxy.ForYouSingleTrackColumnInfo) realm.getSchema().getColumnInfo(ForYouTrackLink.class), trackObj, true, cache, flags));
            }
        }

        ForYouGenreLink trackGalleryObj = newObject.getTrackGallery();
        if (trackGalleryObj == null) {
            builder.addNull(columnInfo.trackGalleryIndex);
        } else {
            ForYouGenreLink cachetrackGallery = (ForYouGenreLink) cache.get(trackGalleryObj);
            if (cachetrackGallery != null) {
                builder.addObject(columnInfo.trackGalleryIndex, cachetrackGallery);
            } else {
                // Track-gallery link, same steps.
                builder.addObject(columnInfo.trackGalleryIndex, ForYouSingleTrackGalleryRealmProxy.copyOrUpdate(realm, (ForYouSingleTrackGalleryRealmProxy.ForYouSingleTrackGalleryColumnInfo) realm.getSchema().getColumnInfo(ForYouGenreLink.class), trackGalleryObj, true, cache, flags));
            }
        }

        ForYouBanner playlistsObj = newObject.getPlaylists();
        if (playlistsObj == null) {
            builder.addNull(columnInfo.playlistsIndex);
        } else {
            ForYouBanner cacheplaylists = (ForYouBanner) cache.get(playlistsObj);
            if (cacheplaylists != null) {
                builder.addObject(columnInfo.playlistsIndex, cacheplaylists);
            } else {
                // Playlists link, same steps.
                builder.addObject(columnInfo.playlistsIndex, ForYouMultiplePlaylistRealmProxy.copyOrUpdate(realm, (ForYouMultiplePlaylistRealmProxy.ForYouMultiplePlaylistColumnInfo) realm.getSchema().getColumnInfo(ForYouBanner.class), playlistsObj, true, cache, flags));
            }
        }

        ForYouCarousel artistsObj = newObject.getArtists();
        if (artistsObj == null) {
            builder.addNull(columnInfo.artistsIndex);
        } else {
            ForYouCarousel cacheartists = (ForYouCarousel) cache.get(artistsObj);
            if (cacheartists != null) {
                builder.addObject(columnInfo.artistsIndex, cacheartists);
            } else {
                // Artists link, same steps.
                builder.addObject(columnInfo.artistsIndex, ForYouMultipleArtistRealmProxy.copyOrUpdate(realm, (ForYouMultipleArtistRealmProxy.ForYouMultipleArtistColumnInfo) realm.getSchema().getColumnInfo(ForYouCarousel.class), artistsObj, true, cache, flags));
            }
        }

        ForYouSection albumsObj = newObject.getAlbums();
        if (albumsObj == null) {
            builder.addNull(columnInfo.albumsIndex);
        } else {
            ForYouSection cachealbums = (ForYouSection) cache.get(albumsObj);
            if (cachealbums != null) {
                builder.addObject(columnInfo.albumsIndex, cachealbums);
            } else {
                // Albums link, same steps.
                builder.addObject(columnInfo.albumsIndex, ForYouMultipleAlbumRealmProxy.copyOrUpdate(realm, (ForYouMultipleAlbumRealmProxy.ForYouMultipleAlbumColumnInfo) realm.getSchema().getColumnInfo(ForYouSection.class), albumsObj, true, cache, flags));
            }
        }

        ForYouPromo tracksObj = newObject.getTracks();
        if (tracksObj == null) {
            builder.addNull(columnInfo.tracksIndex);
        } else {
            ForYouPromo cachetracks = (ForYouPromo) cache.get(tracksObj);
            if (cachetracks != null) {
                builder.addObject(columnInfo.tracksIndex, cachetracks);
            } else {
                // Tracks link, same steps.
                builder.addObject(columnInfo.tracksIndex, ForYouMultipleTrackRealmProxy.copyOrUpdate(realm, (ForYouMultipleTrackRealmProxy.ForYouMultipleTrackColumnInfo) realm.getSchema().getColumnInfo(ForYouPromo.class), tracksObj, true, cache, flags));
            }
        }

        ObroVoItem lyricsEngineObj = newObject.getLyricsEngine();
        if (lyricsEngineObj == null) {
            builder.addNull(columnInfo.lyricsEngineIndex);
        } else {
            ObroVoItem cachelyricsEngine = (ObroVoItem) cache.get(lyricsEngineObj);
            if (cachelyricsEngine != null) {
                builder.addObject(columnInfo.lyricsEngineIndex, cachelyricsEngine);
            } else {
                // Lyrics-engine link, the last value added before the write.
                builder.addObject(columnInfo.lyricsEngineIndex, ForYouLyricsEngineRealmProxy.copyOrUpdate(realm, (ForYouLyricsEngineRealmProxy.ForYouLyricsEngineColumnInfo) realm.getSchema().getColumnInfo(ObroVoItem.class), lyricsEngineObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call; all fourteen collected values are applied
        // together.
        builder.updateExistingTopLevelObject();
        // Returns the existing proxy, which now reads the updated values.
        return realmObject;
    }

    /**
     * Two proxies are equal when they refer to the same object in the same snapshot: same class,
     * realm path, version and version id, table name and object key. The class check needs exactly
     * ForYouContentRealmProxy, so a plain ForYouFeedItem is not equal to a proxy here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ForYouContentRealmProxy.class != o.getClass()) return false;

        ForYouContentRealmProxy aForYouContent = (ForYouContentRealmProxy)o;

        BaseRealm otherRealm = aForYouContent.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies read at different versions compare unequal even when they point to the same row.
        if (thisRealm.getVersion() != otherRealm.getVersion()) return false;

        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aForYouContent.proxyState.getRow$realm().getTable().getName();
        // Compares table names with null handling on both sides, like the path check above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aForYouContent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme. The version is left out, so
     * any two proxies that equals accepts, which also share path, table and key, get the same
     * hash. The key is folded to an int by xoring its halves: key 5 gives 5, key 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key so both halves affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid says the object can no longer be read,
     * since the getters would throw. Otherwise it prints id and typeKey by value and each link
     * only as its schema class name or "null", without printing the linked objects' fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ForYouContent = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeKey:");
        stringBuilder.append(getTypeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        // The label is the schema class name from createExpectedObjectSchemaInfo, not the Java
        // type the getter returns.
        stringBuilder.append(getReason() != null ? "ForYouReason" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notification:");
        stringBuilder.append(getNotification() != null ? "ForYouNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlist:");
        stringBuilder.append(getPlaylist() != null ? "ForYouSinglePlaylist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        stringBuilder.append(getArtist() != null ? "ForYouSingleArtist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{album:");
        stringBuilder.append(getAlbum() != null ? "ForYouSingleAlbum" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        stringBuilder.append(getTrack() != null ? "ForYouSingleTrack" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackGallery:");
        stringBuilder.append(getTrackGallery() != null ? "ForYouSingleTrackGallery" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlists:");
        stringBuilder.append(getPlaylists() != null ? "ForYouMultiplePlaylist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artists:");
        stringBuilder.append(getArtists() != null ? "ForYouMultipleArtist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albums:");
        stringBuilder.append(getAlbums() != null ? "ForYouMultipleAlbum" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tracks:");
        stringBuilder.append(getTracks() != null ? "ForYouMultipleTrack" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricsEngine:");
        stringBuilder.append(getLyricsEngine() != null ? "ForYouLyricsEngine" : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the "ForYouContent = proxy[" prefix; link entries show
        // presence only, so the output length does not depend on the linked data.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

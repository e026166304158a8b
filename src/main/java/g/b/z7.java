/*
 * Maps the PlaybackState model onto the Realm table named GenreContent. z7 is the managed proxy:
 * its getters and setters read and write one row through proxyState, using column indexes held in
 * its nested column-info class z7.a. The static methods cover the other ways in and out of the
 * table. createExpectedObjectSchemaInfo declares the schema. insert and insertOrUpdate, and their
 * list forms, write rows straight to the native table. copyOrUpdate, copy and update build managed
 * copies with OsObjectBuilder, and createDetachedCopy makes unmanaged copies down to a depth
 * limit. Related objects go to the same-named static methods of d9, b9, p8, b8, z8, f9, vg or v8,
 * always sharing the caller's cache.
 */
package g.b;

import app.genre.comment.model.CommentThread;
import app.genre.comment.model.GenreCommentSummariesRealm;
import app.genre.comment.model.GenreCommentsRealm;
import app.genre.comment.model.GenreContentDecorationsRealm;
import app.genre.comment.model.LinkList;
import app.genre.comment.model.OwnerList;
import app.genre.comment.model.PlaybackState;
import app.genre.comment.model.TrackGroup;
import app.library.model2.ListState;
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
 * Managed proxy for one GenreContent row. It extends PlaybackState so callers keep using the
 * model's accessors, while each accessor here works on the proxy's row using the indexes in
 * playbackStateColumnInfo. Accessor names and stored property names differ: getPositionValue reads
 * loadedAt, getDurationValue reads storedAt, and getLinkValue reads genreStations. Go by the index
 * field a method uses, not by its name, to tell which column it touches.
 */
public class z7 extends PlaybackState
    implements RealmObjectProxy, PlaybackStateInterface {

    /**
     * Column index table for GenreContent, with one long per stored property. The eleven fields
     * match the count passed to super and the eleven properties declared in
     * createExpectedObjectSchemaInfo, so a new property has to be added in all three places, and
     * in b below.
     */
    public static final class a extends ColumnInfo {
        /**
         * Each index field holds the column position the constructor got from ColumnInfo.a for the
         * property of the same name. The accessors and every static write method pass these values
         * to Row, Table and OsObjectBuilder calls.
         */
        public long idIndex;
        public long loadedAtIndex;
        public long storedAtIndex;
        public long genreNewContentDecorationsIndex;
        public long genreNewAlbumsIndex;
        public long genreRankedTracksListIndex;
        public long genreFocusPlaylistsIndex;
        public long genreCommentsIndex;
        public long genrePopularPlaylistsIndex;
        public long genreEssentialsPlaylistsIndex;
        public long genreStationsIndex;

        /**
         * Resolves every column index from the schema entry named GenreContent. The entry is
         * fetched once and reused for all eleven properties.
         */
        public a(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GenreContent");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.loadedAtIndex = this.a("loadedAt", "loadedAt", objectSchemaInfo);
            this.storedAtIndex = this.a("storedAt", "storedAt", objectSchemaInfo);
            this.genreNewContentDecorationsIndex = this.a("genreNewContentDecorations", "genreNewContentDecorations", objectSchemaInfo);
            this.genreNewAlbumsIndex = this.a("genreNewAlbums", "genreNewAlbums", objectSchemaInfo);
            this.genreRankedTracksListIndex = this.a("genreRankedTracksList", "genreRankedTracksList", objectSchemaInfo);
            this.genreFocusPlaylistsIndex = this.a("genreFocusPlaylists", "genreFocusPlaylists", objectSchemaInfo);
            this.genreCommentsIndex = this.a("genreComments", "genreComments", objectSchemaInfo);
            this.genrePopularPlaylistsIndex = this.a("genrePopularPlaylists", "genrePopularPlaylists", objectSchemaInfo);
            this.genreEssentialsPlaylistsIndex = this.a("genreEssentialsPlaylists", "genreEssentialsPlaylists", objectSchemaInfo);
            this.genreStationsIndex = this.a("genreStations", "genreStations", objectSchemaInfo);
        }

        /**
         * Copies all eleven indexes from one column info to another. Both arguments are cast to
         * z7.a, so any other ColumnInfo subclass throws ClassCastException. A field left out here
         * would keep its old value in the destination.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final z7.a src = (z7.a) rawSrc;
            final z7.a dst = (z7.a) rawDst;
            dst.idIndex = src.idIndex;
            dst.loadedAtIndex = src.loadedAtIndex;
            dst.storedAtIndex = src.storedAtIndex;
            dst.genreNewContentDecorationsIndex = src.genreNewContentDecorationsIndex;
            dst.genreNewAlbumsIndex = src.genreNewAlbumsIndex;
            dst.genreRankedTracksListIndex = src.genreRankedTracksListIndex;
            dst.genreFocusPlaylistsIndex = src.genreFocusPlaylistsIndex;
            dst.genreCommentsIndex = src.genreCommentsIndex;
            dst.genrePopularPlaylistsIndex = src.genrePopularPlaylistsIndex;
            dst.genreEssentialsPlaylistsIndex = src.genreEssentialsPlaylistsIndex;
            dst.genreStationsIndex = src.genreStationsIndex;
        }
    }

    /**
     * Column indexes for this proxy's table, set by Vb from the shared context. Every getter and
     * setter takes its column position from here, so none of them work before Vb has run.
     */
    public z7.a playbackStateColumnInfo;

    /**
     * Per-object proxy state, null until Vb creates it. Every accessor, toString, hashCode and
     * equals dereferences it.
     */
    public ProxyState<PlaybackState> proxyState;

    /**
     * Instances are made by createFromRow and copyOrUpdate right after they fill the context in
     * BaseRealm.v, which is where Vb reads this proxy's values.
     */
    public z7() {
        this.proxyState.m();
    }

    /**
     * Initializes the proxy from the context in BaseRealm.v: first the column info, then a new
     * ProxyState for this object, given four more values from the same context. The early return
     * makes any later call a no-op, so the state built by the first call is never replaced.
     */
    @Override
    @SuppressWarnings("cast")
    public void Vb() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.playbackStateColumnInfo = (z7.a) context.c();
        this.proxyState = new ProxyState<PlaybackState>(this);
        this.proxyState.o(context.e());
        this.proxyState.p(context.f());
        this.proxyState.l(context.b());
        this.proxyState.n(context.d());
    }

    /**
     * Exposes the proxy state. The static methods call Q8() on other objects to reach their realm
     * and row, for example to compare realm paths or to read a row index with g().V().
     */
    @Override
    public ProxyState<?> Q8() { return this.proxyState; }

    /**
     * Returns the string at the id column. As in every accessor here, the realm's m() is called
     * before the row is touched.
     */
    @Override
    public String getId() {
        this.proxyState.f().m();
        return this.proxyState.g().R(this.playbackStateColumnInfo.idIndex);
    }

    /**
     * The exception text names id as the primary key, and this setter never writes it. In the
     * branch where proxyState.h() is true it returns silently; otherwise it calls m() on the realm
     * and then throws RealmException. createDetachedCopy calls setId2 on a new plain
     * PlaybackState, so it does not run this method.
     */
    @Override
    public void setId2(final String value) {
        if (this.proxyState.h()) {
            return;
        } else {
            this.proxyState.f().m();
        }
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the long stored in the loadedAt column.
     */
    @Override
    public long getPositionValue() {
        this.proxyState.f().m();
        return this.proxyState.g().F(this.playbackStateColumnInfo.loadedAtIndex);
    }

    /**
     * Writes the loadedAt column. When proxyState.h() is false, the value goes straight into the
     * row. When it is true, the value is written only if proxyState.d() also holds, and then it
     * goes through the row's table with the row index from row.V() and a final true flag. If h()
     * is true and d() is false, the call does nothing.
     */
    @Override
    public void setPositionValue(long value) {
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            this.proxyState.g().h(this.playbackStateColumnInfo.loadedAtIndex, value);
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.e().N(this.playbackStateColumnInfo.loadedAtIndex, row.V(), value, true);
        }
    }

    /**
     * Returns the long stored in the storedAt column.
     */
    @Override
    public long getDurationValue() {
        this.proxyState.f().m();
        return this.proxyState.g().F(this.playbackStateColumnInfo.storedAtIndex);
    }

    /**
     * Writes the storedAt column with the same branches as setPositionValue: a direct row write
     * when h() is false, a table write when both h() and d() hold, and nothing otherwise.
     */
    @Override
    public void setDurationValue(long value) {
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            this.proxyState.g().h(this.playbackStateColumnInfo.storedAtIndex, value);
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            row.e().N(this.playbackStateColumnInfo.storedAtIndex, row.V(), value, true);
        }
    }

    /**
     * Returns the GenreCommentsRealm linked from the genreNewContentDecorations column, or null
     * when the row's Q check on that column is true. A present link is turned into an object by
     * passing the target row index from r() to the realm's E method, together with false and an
     * empty list.
     */
    @Override
    public GenreCommentsRealm getSessionValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genreNewContentDecorationsIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(GenreCommentsRealm.class, this.proxyState.g().r(this.playbackStateColumnInfo.genreNewContentDecorationsIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genreNewContentDecorations link. When h() is false, null clears the
     * column with M. A non-null value is first handed to proxyState.c and then linked by the row
     * index of its own proxy row, so it must be a RealmObjectProxy or the cast throws
     * ClassCastException. The other branch runs only when d() holds. It is skipped entirely when
     * the collection from e() contains the property name.
     */
    @Override
    public void setSessionValue(final GenreCommentsRealm value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genreNewContentDecorationsIndex);
                return;
            } else {
                // c runs before the link is written, so if it throws, the column keeps its
                // previous link.
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genreNewContentDecorationsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genreNewContentDecorations")) {
                GenreCommentsRealm originalvalue = value;
                // A value for which RealmObject.we returns false is passed to realm.P0 first, and
                // the result is linked in place of the argument. If that result is null, the link
                // is cleared just as for a null value.
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genreNewContentDecorationsIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    // This branch writes the link through the row's table with the row index and a
                    // final true flag, the same shape as the second branch of the long setters.
                    row.e().M(this.playbackStateColumnInfo.genreNewContentDecorationsIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Returns the GenreCommentSummariesRealm linked from genreNewAlbums, or null when that
     * column's Q check is true. The object is obtained the same way as in getSessionValue.
     */
    @Override
    public GenreCommentSummariesRealm getQueueValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genreNewAlbumsIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(GenreCommentSummariesRealm.class, this.proxyState.g().r(this.playbackStateColumnInfo.genreNewAlbumsIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genreNewAlbums link with the same branches as setSessionValue. In the
     * second branch the write is skipped when genreNewAlbums is in the collection from e().
     */
    @Override
    public void setQueueValue(final GenreCommentSummariesRealm value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genreNewAlbumsIndex);
                return;
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genreNewAlbumsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genreNewAlbums")) {
                GenreCommentSummariesRealm originalvalue = value;
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genreNewAlbumsIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    row.e().M(this.playbackStateColumnInfo.genreNewAlbumsIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Returns the OwnerList linked from genreRankedTracksList, or null when that column's Q check
     * is true. The object is obtained the same way as in getSessionValue.
     */
    @Override
    public OwnerList getOwnerValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genreRankedTracksListIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(OwnerList.class, this.proxyState.g().r(this.playbackStateColumnInfo.genreRankedTracksListIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genreRankedTracksList link with the same branches as setSessionValue. A
     * non-null value on the direct path must be a RealmObjectProxy.
     */
    @Override
    public void setOwnerValue(final OwnerList value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genreRankedTracksListIndex);
                return;
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genreRankedTracksListIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genreRankedTracksList")) {
                OwnerList originalvalue = value;
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genreRankedTracksListIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    row.e().M(this.playbackStateColumnInfo.genreRankedTracksListIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Returns the TrackGroup linked from genreFocusPlaylists, or null when that column's Q check
     * is true.
     */
    @Override
    public TrackGroup getSourceValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genreFocusPlaylistsIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(TrackGroup.class, this.proxyState.g().r(this.playbackStateColumnInfo.genreFocusPlaylistsIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genreFocusPlaylists link with the same branches as setSessionValue. In
     * the second branch the write is skipped when genreFocusPlaylists is in the collection from
     * e().
     */
    @Override
    public void setSourceValue(final TrackGroup value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genreFocusPlaylistsIndex);
                return;
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genreFocusPlaylistsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genreFocusPlaylists")) {
                TrackGroup originalvalue = value;
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genreFocusPlaylistsIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    row.e().M(this.playbackStateColumnInfo.genreFocusPlaylistsIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Returns the CommentThread linked from genreComments, or null when that column's Q check is
     * true.
     */
    @Override
    public CommentThread getHeaderValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genreCommentsIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(CommentThread.class, this.proxyState.g().r(this.playbackStateColumnInfo.genreCommentsIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genreComments link with the same branches as setSessionValue. A value
     * that fails RealmObject.we is replaced by realm.P0's result before linking.
     */
    @Override
    public void setHeaderValue(final CommentThread value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genreCommentsIndex);
                return;
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genreCommentsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genreComments")) {
                CommentThread originalvalue = value;
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genreCommentsIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    row.e().M(this.playbackStateColumnInfo.genreCommentsIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Returns the GenreContentDecorationsRealm linked from genrePopularPlaylists, or null when
     * that column's Q check is true. Note that the return type differs from the decorations-named
     * column read by getSessionValue.
     */
    @Override
    public GenreContentDecorationsRealm getMetaValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genrePopularPlaylistsIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(GenreContentDecorationsRealm.class, this.proxyState.g().r(this.playbackStateColumnInfo.genrePopularPlaylistsIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genrePopularPlaylists link with the same branches as setSessionValue. In
     * the second branch the write is skipped when genrePopularPlaylists is in the collection from
     * e().
     */
    @Override
    public void setMetaValue(final GenreContentDecorationsRealm value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genrePopularPlaylistsIndex);
                return;
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genrePopularPlaylistsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genrePopularPlaylists")) {
                GenreContentDecorationsRealm originalvalue = value;
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genrePopularPlaylistsIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    row.e().M(this.playbackStateColumnInfo.genrePopularPlaylistsIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Returns the ListState linked from genreEssentialsPlaylists, or null when that column's Q
     * check is true.
     */
    @Override
    public ListState getTrackValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genreEssentialsPlaylistsIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(ListState.class, this.proxyState.g().r(this.playbackStateColumnInfo.genreEssentialsPlaylistsIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genreEssentialsPlaylists link with the same branches as setSessionValue.
     * A non-null value on the direct path must be a RealmObjectProxy.
     */
    @Override
    public void setTrackValue(final ListState value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genreEssentialsPlaylistsIndex);
                return;
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genreEssentialsPlaylistsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genreEssentialsPlaylists")) {
                ListState originalvalue = value;
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genreEssentialsPlaylistsIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    row.e().M(this.playbackStateColumnInfo.genreEssentialsPlaylistsIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Returns the LinkList linked from genreStations, or null when that column's Q check is true.
     */
    @Override
    public LinkList getLinkValue() {
        this.proxyState.f().m();
        if (this.proxyState.g().Q(this.playbackStateColumnInfo.genreStationsIndex)) {
            return null;
        } else {
            return this.proxyState.f()
                .E(LinkList.class, this.proxyState.g().r(this.playbackStateColumnInfo.genreStationsIndex), false, Collections.emptyList());
        }
    }

    /**
     * Sets or clears the genreStations link with the same branches as setSessionValue. In the
     * second branch the write is skipped when genreStations is in the collection from e().
     */
    @Override
    public void setLinkValue(final LinkList value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().m();
            if (value == null) {
                this.proxyState.g().M(this.playbackStateColumnInfo.genreStationsIndex);
                return;
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.playbackStateColumnInfo.genreStationsIndex, ((RealmObjectProxy) value).Q8().g().V());
            }
        } else if (this.proxyState.d()) {
            final Row row = this.proxyState.g();
            if (!this.proxyState.e().contains("genreStations")) {
                LinkList originalvalue = value;
                if (value != null && !RealmObject.we(value)) {
                    originalvalue = realm.P0(value);
                }
                if (originalvalue == null) {
                    row.M(this.playbackStateColumnInfo.genreStationsIndex);
                } else {
                    this.proxyState.c(originalvalue);
                    row.e().M(this.playbackStateColumnInfo.genreStationsIndex, row.V(), ((RealmObjectProxy) originalvalue).Q8().g().V(), true);
                }
            }
        }
    }

    /**
     * Passed as the first argument to the schema builder and to every property call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Declares the schema expected for GenreContent. A builder given the counts 11 and 0 receives
     * three scalar properties through b and eight object links through a, and each link names the
     * class it points to. The result is built once into expectedObjectSchemaInfo when the class
     * initializes.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GenreContent",
            false, 11, 0);
        // id is STRING and the two other scalars are INTEGER, matching the String and long
        // accessors. The boolean flags of id differ from the other two only in the first position.
        builder.b(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.b(NO_ALIAS, "loadedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "storedAt", RealmFieldType.INTEGER, false, false, true);
        // Each link names its target class. These names differ from the Java types the getters
        // return: for example, genreComments targets TopGenreComments while getHeaderValue returns
        // CommentThread.
        builder.a(NO_ALIAS, "genreNewContentDecorations", RealmFieldType.OBJECT, "TopGenreNewContentDecorations");
        builder.a(NO_ALIAS, "genreNewAlbums", RealmFieldType.OBJECT, "TopGenreNewAlbums");
        builder.a(NO_ALIAS, "genreRankedTracksList", RealmFieldType.OBJECT, "GenreRankedTracksList");
        builder.a(NO_ALIAS, "genreFocusPlaylists", RealmFieldType.OBJECT, "GenreFocusPlaylists");
        builder.a(NO_ALIAS, "genreComments", RealmFieldType.OBJECT, "TopGenreComments");
        builder.a(NO_ALIAS, "genrePopularPlaylists", RealmFieldType.OBJECT, "TopGenrePopularPlaylists");
        builder.a(NO_ALIAS, "genreEssentialsPlaylists", RealmFieldType.OBJECT, "TopGenreEssentialsPlaylists");
        builder.a(NO_ALIAS, "genreStations", RealmFieldType.OBJECT, "GenreStations");
        return builder.d();
    }

    /**
     * Returns the single schema object built at class initialization; no new one is built per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates this table's column info from a full schema description. See the z7.a constructor
     * for how each index is resolved.
     */
    public static z7.a createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new z7.a(schemaInfo);
    }

    /**
     * Writes one PlaybackState straight into the native table and returns its row index. An object
     * already managed by a realm at the same path returns its existing row index and nothing is
     * written. Otherwise the row is found by id or created, recorded in cache, and then both longs
     * and every non-null link are written. A null related object leaves its link column untouched.
     * A related object found in cache reuses that row; any other is inserted with the matching
     * insert method and the same cache.
     */
    public static long insert(final Realm realm, final PlaybackState object, final Map<RealmModel, Long> cache) {
        // The shortcut needs a proxy that passes the RealmObject.ve check and has a realm whose
        // path equals this realm's path. A proxy from a realm at another path falls through and is
        // written as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).Q8().g().V();
        }
        final Table table = realm.l1(PlaybackState.class);
        final long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm's schema lookup for PlaybackState and is cast to
        // z7.a, so that lookup must give this proxy's column info.
        final z7.a columnInfo = (z7.a) realm.T().g(PlaybackState.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final String primaryKeyValue = object.getId();
        // -1 is treated as "no row". A null id skips the search, so a null key always goes to
        // createRowWithPrimaryKey.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has the id, a row is created with it as the key. When one does, Table.R is
        // called with the id, and the found row still receives the writes below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The object is cached before its links are written, so any lookup of this object in the
        // shared cache during the nested insert calls gets this row index.
        cache.put(object, rowIndex);
        // loadedAt takes getPositionValue and storedAt takes getDurationValue, following the
        // column mapping of the accessors.
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getPositionValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getDurationValue(), false);
        // Every link uses one pattern: read the related object and skip it if null, take its row
        // from cache or insert it with the matching method, then point this row's column at that
        // row index.
        final GenreCommentsRealm genreNewContentDecorationsObj = object.getSessionValue();
        if (genreNewContentDecorationsObj != null) {
            Long cacheitemIndexGenreNewContentDecorations = cache.get(genreNewContentDecorationsObj);
            if (cacheitemIndexGenreNewContentDecorations == null) {
                cacheitemIndexGenreNewContentDecorations = d9.insert(realm, genreNewContentDecorationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreNewContentDecorationsIndex, rowIndex, cacheitemIndexGenreNewContentDecorations, false);
        }
        final GenreCommentSummariesRealm genreNewAlbumsObj = object.getQueueValue();
        if (genreNewAlbumsObj != null) {
            Long cacheitemIndexGenreNewAlbums = cache.get(genreNewAlbumsObj);
            if (cacheitemIndexGenreNewAlbums == null) {
                cacheitemIndexGenreNewAlbums = b9.insert(realm, genreNewAlbumsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreNewAlbumsIndex, rowIndex, cacheitemIndexGenreNewAlbums, false);
        }
        final OwnerList genreRankedTracksListObj = object.getOwnerValue();
        if (genreRankedTracksListObj != null) {
            Long cacheitemIndexGenreRankedTracksList = cache.get(genreRankedTracksListObj);
            if (cacheitemIndexGenreRankedTracksList == null) {
                cacheitemIndexGenreRankedTracksList = p8.insert(realm, genreRankedTracksListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreRankedTracksListIndex, rowIndex, cacheitemIndexGenreRankedTracksList, false);
        }
        final TrackGroup genreFocusPlaylistsObj = object.getSourceValue();
        if (genreFocusPlaylistsObj != null) {
            Long cacheitemIndexGenreFocusPlaylists = cache.get(genreFocusPlaylistsObj);
            if (cacheitemIndexGenreFocusPlaylists == null) {
                cacheitemIndexGenreFocusPlaylists = b8.insert(realm, genreFocusPlaylistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreFocusPlaylistsIndex, rowIndex, cacheitemIndexGenreFocusPlaylists, false);
        }
        final CommentThread genreCommentsObj = object.getHeaderValue();
        if (genreCommentsObj != null) {
            Long cacheitemIndexGenreComments = cache.get(genreCommentsObj);
            if (cacheitemIndexGenreComments == null) {
                cacheitemIndexGenreComments = z8.insert(realm, genreCommentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreCommentsIndex, rowIndex, cacheitemIndexGenreComments, false);
        }
        final GenreContentDecorationsRealm genrePopularPlaylistsObj = object.getMetaValue();
        if (genrePopularPlaylistsObj != null) {
            Long cacheitemIndexGenrePopularPlaylists = cache.get(genrePopularPlaylistsObj);
            if (cacheitemIndexGenrePopularPlaylists == null) {
                cacheitemIndexGenrePopularPlaylists = f9.insert(realm, genrePopularPlaylistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genrePopularPlaylistsIndex, rowIndex, cacheitemIndexGenrePopularPlaylists, false);
        }
        final ListState genreEssentialsPlaylistsObj = object.getTrackValue();
        if (genreEssentialsPlaylistsObj != null) {
            Long cacheitemIndexGenreEssentialsPlaylists = cache.get(genreEssentialsPlaylistsObj);
            if (cacheitemIndexGenreEssentialsPlaylists == null) {
                cacheitemIndexGenreEssentialsPlaylists = vg.insert(realm, genreEssentialsPlaylistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreEssentialsPlaylistsIndex, rowIndex, cacheitemIndexGenreEssentialsPlaylists, false);
        }
        final LinkList genreStationsObj = object.getLinkValue();
        if (genreStationsObj != null) {
            Long cacheitemIndexGenreStations = cache.get(genreStationsObj);
            if (cacheitemIndexGenreStations == null) {
                cacheitemIndexGenreStations = v8.insert(realm, genreStationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreStationsIndex, rowIndex, cacheitemIndexGenreStations, false);
        }
        return rowIndex;
    }

    /**
     * Writes every object from the iterator as insert does, but resolves the table, column info
     * and key index once for the whole batch. Objects already in cache are skipped, including
     * duplicates met earlier in the same iteration. Managed objects of a realm at the same path
     * are only recorded with their current row index. Nothing is returned, so callers read row
     * indexes from cache. Each element is cast to PlaybackState, so any other model in the
     * iterator throws ClassCastException.
     */
    public static void insertList(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.l1(PlaybackState.class);
        final long tableNativePtr = table.getNativePtr();
        final z7.a columnInfo = (z7.a) realm.T().g(PlaybackState.class);
        final long pkColumnIndex = columnInfo.idIndex;
        PlaybackState object = null;
        while (objects.hasNext()) {
            object = (PlaybackState) objects.next();
            // This check comes before the same-realm test, so an object cached by an earlier call
            // keeps the row index it was given then.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of a realm at the same path is mapped to its current row index, and
            // its fields are not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).Q8().g().V());
                continue;
            }
            final String primaryKeyValue = object.getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in insert, finding the id triggers Table.R before that row's fields are
                // written.
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getPositionValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getDurationValue(), false);
            final GenreCommentsRealm genreNewContentDecorationsObj = object.getSessionValue();
            if (genreNewContentDecorationsObj != null) {
                Long cacheitemIndexGenreNewContentDecorations = cache.get(genreNewContentDecorationsObj);
                if (cacheitemIndexGenreNewContentDecorations == null) {
                    cacheitemIndexGenreNewContentDecorations = d9.insert(realm, genreNewContentDecorationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreNewContentDecorationsIndex, rowIndex, cacheitemIndexGenreNewContentDecorations, false);
            }
            final GenreCommentSummariesRealm genreNewAlbumsObj = object.getQueueValue();
            if (genreNewAlbumsObj != null) {
                Long cacheitemIndexGenreNewAlbums = cache.get(genreNewAlbumsObj);
                if (cacheitemIndexGenreNewAlbums == null) {
                    cacheitemIndexGenreNewAlbums = b9.insert(realm, genreNewAlbumsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreNewAlbumsIndex, rowIndex, cacheitemIndexGenreNewAlbums, false);
            }
            final OwnerList genreRankedTracksListObj = object.getOwnerValue();
            if (genreRankedTracksListObj != null) {
                Long cacheitemIndexGenreRankedTracksList = cache.get(genreRankedTracksListObj);
                if (cacheitemIndexGenreRankedTracksList == null) {
                    cacheitemIndexGenreRankedTracksList = p8.insert(realm, genreRankedTracksListObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreRankedTracksListIndex, rowIndex, cacheitemIndexGenreRankedTracksList, false);
            }
            final TrackGroup genreFocusPlaylistsObj = object.getSourceValue();
            if (genreFocusPlaylistsObj != null) {
                Long cacheitemIndexGenreFocusPlaylists = cache.get(genreFocusPlaylistsObj);
                if (cacheitemIndexGenreFocusPlaylists == null) {
                    cacheitemIndexGenreFocusPlaylists = b8.insert(realm, genreFocusPlaylistsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreFocusPlaylistsIndex, rowIndex, cacheitemIndexGenreFocusPlaylists, false);
            }
            final CommentThread genreCommentsObj = object.getHeaderValue();
            if (genreCommentsObj != null) {
                Long cacheitemIndexGenreComments = cache.get(genreCommentsObj);
                if (cacheitemIndexGenreComments == null) {
                    cacheitemIndexGenreComments = z8.insert(realm, genreCommentsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreCommentsIndex, rowIndex, cacheitemIndexGenreComments, false);
            }
            final GenreContentDecorationsRealm genrePopularPlaylistsObj = object.getMetaValue();
            if (genrePopularPlaylistsObj != null) {
                Long cacheitemIndexGenrePopularPlaylists = cache.get(genrePopularPlaylistsObj);
                if (cacheitemIndexGenrePopularPlaylists == null) {
                    cacheitemIndexGenrePopularPlaylists = f9.insert(realm, genrePopularPlaylistsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genrePopularPlaylistsIndex, rowIndex, cacheitemIndexGenrePopularPlaylists, false);
            }
            final ListState genreEssentialsPlaylistsObj = object.getTrackValue();
            if (genreEssentialsPlaylistsObj != null) {
                Long cacheitemIndexGenreEssentialsPlaylists = cache.get(genreEssentialsPlaylistsObj);
                if (cacheitemIndexGenreEssentialsPlaylists == null) {
                    cacheitemIndexGenreEssentialsPlaylists = vg.insert(realm, genreEssentialsPlaylistsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreEssentialsPlaylistsIndex, rowIndex, cacheitemIndexGenreEssentialsPlaylists, false);
            }
            final LinkList genreStationsObj = object.getLinkValue();
            if (genreStationsObj != null) {
                Long cacheitemIndexGenreStations = cache.get(genreStationsObj);
                if (cacheitemIndexGenreStations == null) {
                    cacheitemIndexGenreStations = v8.insert(realm, genreStationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreStationsIndex, rowIndex, cacheitemIndexGenreStations, false);
            }
        }
    }

    /**
     * Same flow as insert with two differences. A row found by id is reused without the Table.R
     * call. A null related object clears its link with nativeNullifyLink instead of leaving the
     * old link. Related objects go through the insertOrUpdate method of their class with the same
     * cache.
     */
    public static long insertOrUpdate(final Realm realm, final PlaybackState object, final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).Q8().g().V();
        }
        final Table table = realm.l1(PlaybackState.class);
        final long tableNativePtr = table.getNativePtr();
        final z7.a columnInfo = (z7.a) realm.T().g(PlaybackState.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final String primaryKeyValue = object.getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A null or unknown id creates a new row. A known id makes every following write overwrite
        // that row's columns.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getPositionValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getDurationValue(), false);
        final GenreCommentsRealm genreNewContentDecorationsObj = object.getSessionValue();
        if (genreNewContentDecorationsObj != null) {
            Long cacheitemIndexGenreNewContentDecorations = cache.get(genreNewContentDecorationsObj);
            if (cacheitemIndexGenreNewContentDecorations == null) {
                cacheitemIndexGenreNewContentDecorations = d9.insertOrUpdate(realm, genreNewContentDecorationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreNewContentDecorationsIndex, rowIndex, cacheitemIndexGenreNewContentDecorations, false);
        } else {
            // Clearing the link here makes the row follow the object: a link the object no longer
            // has is removed from the stored row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreNewContentDecorationsIndex, rowIndex);
        }
        final GenreCommentSummariesRealm genreNewAlbumsObj = object.getQueueValue();
        if (genreNewAlbumsObj != null) {
            Long cacheitemIndexGenreNewAlbums = cache.get(genreNewAlbumsObj);
            if (cacheitemIndexGenreNewAlbums == null) {
                cacheitemIndexGenreNewAlbums = b9.insertOrUpdate(realm, genreNewAlbumsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreNewAlbumsIndex, rowIndex, cacheitemIndexGenreNewAlbums, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreNewAlbumsIndex, rowIndex);
        }
        final OwnerList genreRankedTracksListObj = object.getOwnerValue();
        if (genreRankedTracksListObj != null) {
            Long cacheitemIndexGenreRankedTracksList = cache.get(genreRankedTracksListObj);
            if (cacheitemIndexGenreRankedTracksList == null) {
                cacheitemIndexGenreRankedTracksList = p8.insertOrUpdate(realm, genreRankedTracksListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreRankedTracksListIndex, rowIndex, cacheitemIndexGenreRankedTracksList, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreRankedTracksListIndex, rowIndex);
        }
        final TrackGroup genreFocusPlaylistsObj = object.getSourceValue();
        if (genreFocusPlaylistsObj != null) {
            Long cacheitemIndexGenreFocusPlaylists = cache.get(genreFocusPlaylistsObj);
            if (cacheitemIndexGenreFocusPlaylists == null) {
                cacheitemIndexGenreFocusPlaylists = b8.insertOrUpdate(realm, genreFocusPlaylistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreFocusPlaylistsIndex, rowIndex, cacheitemIndexGenreFocusPlaylists, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreFocusPlaylistsIndex, rowIndex);
        }
        final CommentThread genreCommentsObj = object.getHeaderValue();
        if (genreCommentsObj != null) {
            Long cacheitemIndexGenreComments = cache.get(genreCommentsObj);
            if (cacheitemIndexGenreComments == null) {
                cacheitemIndexGenreComments = z8.insertOrUpdate(realm, genreCommentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreCommentsIndex, rowIndex, cacheitemIndexGenreComments, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreCommentsIndex, rowIndex);
        }
        final GenreContentDecorationsRealm genrePopularPlaylistsObj = object.getMetaValue();
        if (genrePopularPlaylistsObj != null) {
            Long cacheitemIndexGenrePopularPlaylists = cache.get(genrePopularPlaylistsObj);
            if (cacheitemIndexGenrePopularPlaylists == null) {
                cacheitemIndexGenrePopularPlaylists = f9.insertOrUpdate(realm, genrePopularPlaylistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genrePopularPlaylistsIndex, rowIndex, cacheitemIndexGenrePopularPlaylists, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genrePopularPlaylistsIndex, rowIndex);
        }
        final ListState genreEssentialsPlaylistsObj = object.getTrackValue();
        if (genreEssentialsPlaylistsObj != null) {
            Long cacheitemIndexGenreEssentialsPlaylists = cache.get(genreEssentialsPlaylistsObj);
            if (cacheitemIndexGenreEssentialsPlaylists == null) {
                cacheitemIndexGenreEssentialsPlaylists = vg.insertOrUpdate(realm, genreEssentialsPlaylistsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreEssentialsPlaylistsIndex, rowIndex, cacheitemIndexGenreEssentialsPlaylists, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreEssentialsPlaylistsIndex, rowIndex);
        }
        final LinkList genreStationsObj = object.getLinkValue();
        if (genreStationsObj != null) {
            Long cacheitemIndexGenreStations = cache.get(genreStationsObj);
            if (cacheitemIndexGenreStations == null) {
                cacheitemIndexGenreStations = v8.insertOrUpdate(realm, genreStationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreStationsIndex, rowIndex, cacheitemIndexGenreStations, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreStationsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It has the cache and same-realm skips of insertList, and for
     * null related objects it clears the link as insertOrUpdate does.
     */
    public static void insertOrUpdateList(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.l1(PlaybackState.class);
        final long tableNativePtr = table.getNativePtr();
        final z7.a columnInfo = (z7.a) realm.T().g(PlaybackState.class);
        final long pkColumnIndex = columnInfo.idIndex;
        PlaybackState object = null;
        while (objects.hasNext()) {
            object = (PlaybackState) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.ve(object) && ((RealmObjectProxy) object).Q8().f() != null && ((RealmObjectProxy) object).Q8().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).Q8().g().V());
                continue;
            }
            final String primaryKeyValue = object.getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.loadedAtIndex, rowIndex, object.getPositionValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storedAtIndex, rowIndex, object.getDurationValue(), false);
            final GenreCommentsRealm genreNewContentDecorationsObj = object.getSessionValue();
            if (genreNewContentDecorationsObj != null) {
                Long cacheitemIndexGenreNewContentDecorations = cache.get(genreNewContentDecorationsObj);
                if (cacheitemIndexGenreNewContentDecorations == null) {
                    cacheitemIndexGenreNewContentDecorations = d9.insertOrUpdate(realm, genreNewContentDecorationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreNewContentDecorationsIndex, rowIndex, cacheitemIndexGenreNewContentDecorations, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genreNewContentDecorationsIndex, rowIndex);
            }
            final GenreCommentSummariesRealm genreNewAlbumsObj = object.getQueueValue();
            if (genreNewAlbumsObj != null) {
                Long cacheitemIndexGenreNewAlbums = cache.get(genreNewAlbumsObj);
                if (cacheitemIndexGenreNewAlbums == null) {
                    cacheitemIndexGenreNewAlbums = b9.insertOrUpdate(realm, genreNewAlbumsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreNewAlbumsIndex, rowIndex, cacheitemIndexGenreNewAlbums, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genreNewAlbumsIndex, rowIndex);
            }
            final OwnerList genreRankedTracksListObj = object.getOwnerValue();
            if (genreRankedTracksListObj != null) {
                Long cacheitemIndexGenreRankedTracksList = cache.get(genreRankedTracksListObj);
                if (cacheitemIndexGenreRankedTracksList == null) {
                    cacheitemIndexGenreRankedTracksList = p8.insertOrUpdate(realm, genreRankedTracksListObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreRankedTracksListIndex, rowIndex, cacheitemIndexGenreRankedTracksList, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genreRankedTracksListIndex, rowIndex);
            }
            final TrackGroup genreFocusPlaylistsObj = object.getSourceValue();
            if (genreFocusPlaylistsObj != null) {
                Long cacheitemIndexGenreFocusPlaylists = cache.get(genreFocusPlaylistsObj);
                if (cacheitemIndexGenreFocusPlaylists == null) {
                    cacheitemIndexGenreFocusPlaylists = b8.insertOrUpdate(realm, genreFocusPlaylistsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreFocusPlaylistsIndex, rowIndex, cacheitemIndexGenreFocusPlaylists, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genreFocusPlaylistsIndex, rowIndex);
            }
            final CommentThread genreCommentsObj = object.getHeaderValue();
            if (genreCommentsObj != null) {
                Long cacheitemIndexGenreComments = cache.get(genreCommentsObj);
                if (cacheitemIndexGenreComments == null) {
                    cacheitemIndexGenreComments = z8.insertOrUpdate(realm, genreCommentsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreCommentsIndex, rowIndex, cacheitemIndexGenreComments, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genreCommentsIndex, rowIndex);
            }
            final GenreContentDecorationsRealm genrePopularPlaylistsObj = object.getMetaValue();
            if (genrePopularPlaylistsObj != null) {
                Long cacheitemIndexGenrePopularPlaylists = cache.get(genrePopularPlaylistsObj);
                if (cacheitemIndexGenrePopularPlaylists == null) {
                    cacheitemIndexGenrePopularPlaylists = f9.insertOrUpdate(realm, genrePopularPlaylistsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genrePopularPlaylistsIndex, rowIndex, cacheitemIndexGenrePopularPlaylists, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genrePopularPlaylistsIndex, rowIndex);
            }
            final ListState genreEssentialsPlaylistsObj = object.getTrackValue();
            if (genreEssentialsPlaylistsObj != null) {
                Long cacheitemIndexGenreEssentialsPlaylists = cache.get(genreEssentialsPlaylistsObj);
                if (cacheitemIndexGenreEssentialsPlaylists == null) {
                    cacheitemIndexGenreEssentialsPlaylists = vg.insertOrUpdate(realm, genreEssentialsPlaylistsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreEssentialsPlaylistsIndex, rowIndex, cacheitemIndexGenreEssentialsPlaylists, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genreEssentialsPlaylistsIndex, rowIndex);
            }
            final LinkList genreStationsObj = object.getLinkValue();
            if (genreStationsObj != null) {
                Long cacheitemIndexGenreStations = cache.get(genreStationsObj);
                if (cacheitemIndexGenreStations == null) {
                    cacheitemIndexGenreStations = v8.insertOrUpdate(realm, genreStationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genreStationsIndex, rowIndex, cacheitemIndexGenreStations, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genreStationsIndex, rowIndex);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context in BaseRealm.v is given the realm, the
     * row, the PlaybackState column info, false and an empty list. The z7 is then constructed, and
     * a() is called on the context afterwards. Vb reads these same values back from BaseRealm.v.
     */
    public static z7 createFromRow(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.T().g(PlaybackState.class), false, Collections.<String>emptyList());
        final z7 proxy = new z7();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a managed PlaybackState for object. A managed object of a realm at the same path
     * comes back unchanged. One whose realm fails the thread check throws. A source already in
     * cache returns its cached copy. When update is true and a row with the object's id exists, a
     * proxy over that row is built and update overwrites its columns; in every other case copy
     * inserts a new row.
     */
    public static PlaybackState copyOrUpdate(final Realm realm, final z7.a columnInfo, final PlaybackState object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ve(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.Q8().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.Q8().f();
                // The x fields of the two realms decide the check named in the exception message.
                // A mismatch throws IllegalArgumentException before any value is read or copied.
                if (otherRealm.x != realm.x) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A realm at the same path already holds this object, so nothing is copied and
                // update and flags have no effect.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // cache maps each source object to the proxy already produced in this operation, so a
        // source reached twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaybackState) cachedRealmObject;
        } else {
            PlaybackState realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.l1(PlaybackState.class);
                long pkColumnIndex = columnInfo.idIndex;
                // table.i gets the key column and the object's id. A result of -1L turns off
                // canUpdate and sends the object to copy as a new row.
                long rowIndex = table.i(pkColumnIndex, object.getId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The proxy is constructed while the context holds the found row. The finally
                    // block runs a() on the context even when construction throws.
                    try {
                        objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new z7();
                        // The proxy is cached before update runs, so a later copyOrUpdate with
                        // this cache returns it for the same source object.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // canUpdate stays true only when update was requested and the row was found, so
            // realmObject is non-null whenever update is chosen.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row and returns its proxy. The id and the two longs go into an
     * OsObjectBuilder, l1() makes the row, and createFromRow wraps it. The eight links are then
     * set through the proxy's own setters. Each related object is taken from cache or passed to
     * the copyOrUpdate of its class with the same update flag, cache and flags.
     */
    public static PlaybackState copy(final Realm realm, final z7.a columnInfo, final PlaybackState newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlaybackState) cachedRealmObject;
        } else {
            PlaybackState realmObject = null;
            final Table table = realm.l1(PlaybackState.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the id and the two longs go through the builder. The links are set afterwards
            // through instance setters, which need the proxy that createFromRow returns.
            builder.h1(columnInfo.idIndex, newObject.getId());
            builder.V0(columnInfo.loadedAtIndex, newObject.getPositionValue());
            builder.V0(columnInfo.storedAtIndex, newObject.getDurationValue());
            realmObject = createFromRow(realm, builder.l1());
            // Caching here, before any link is copied, means a later copyOrUpdate with this cache
            // returns this proxy for newObject instead of inserting another row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final GenreCommentsRealm genreNewContentDecorationsObj = newObject.getSessionValue();
            // A null related object is still passed to the setter, which clears the link column.
            if (genreNewContentDecorationsObj == null) {
                ((z7) realmObject).setSessionValue(null);
            } else {
                GenreCommentsRealm cachegenreNewContentDecorations = (GenreCommentsRealm) cache.get(genreNewContentDecorationsObj);
                // A cached copy is linked as it is; otherwise the related object is copied by
                // d9.copyOrUpdate with this realm's column info for GenreCommentsRealm.
                if (cachegenreNewContentDecorations != null) {
                    ((z7) realmObject).setSessionValue(cachegenreNewContentDecorations);
                } else {
                    ((z7) realmObject).setSessionValue(d9.copyOrUpdate(realm, (d9.a) realm.T().g(GenreCommentsRealm.class), genreNewContentDecorationsObj, update, cache, flags));
                }
            }
            final GenreCommentSummariesRealm genreNewAlbumsObj = newObject.getQueueValue();
            if (genreNewAlbumsObj == null) {
                ((z7) realmObject).setQueueValue(null);
            } else {
                GenreCommentSummariesRealm cachegenreNewAlbums = (GenreCommentSummariesRealm) cache.get(genreNewAlbumsObj);
                if (cachegenreNewAlbums != null) {
                    ((z7) realmObject).setQueueValue(cachegenreNewAlbums);
                } else {
                    ((z7) realmObject).setQueueValue(b9.copyOrUpdate(realm, (b9.a) realm.T().g(GenreCommentSummariesRealm.class), genreNewAlbumsObj, update, cache, flags));
                }
            }
            final OwnerList genreRankedTracksListObj = newObject.getOwnerValue();
            if (genreRankedTracksListObj == null) {
                ((z7) realmObject).setOwnerValue(null);
            } else {
                OwnerList cachegenreRankedTracksList = (OwnerList) cache.get(genreRankedTracksListObj);
                if (cachegenreRankedTracksList != null) {
                    ((z7) realmObject).setOwnerValue(cachegenreRankedTracksList);
                } else {
                    ((z7) realmObject).setOwnerValue(p8.copyOrUpdate(realm, (p8.a) realm.T().g(OwnerList.class), genreRankedTracksListObj, update, cache, flags));
                }
            }
            final TrackGroup genreFocusPlaylistsObj = newObject.getSourceValue();
            if (genreFocusPlaylistsObj == null) {
                ((z7) realmObject).setSourceValue(null);
            } else {
                TrackGroup cachegenreFocusPlaylists = (TrackGroup) cache.get(genreFocusPlaylistsObj);
                if (cachegenreFocusPlaylists != null) {
                    ((z7) realmObject).setSourceValue(cachegenreFocusPlaylists);
                } else {
                    ((z7) realmObject).setSourceValue(b8.copyOrUpdate(realm, (b8.a) realm.T().g(TrackGroup.class), genreFocusPlaylistsObj, update, cache, flags));
                }
            }
            final CommentThread genreCommentsObj = newObject.getHeaderValue();
            if (genreCommentsObj == null) {
                ((z7) realmObject).setHeaderValue(null);
            } else {
                CommentThread cachegenreComments = (CommentThread) cache.get(genreCommentsObj);
                if (cachegenreComments != null) {
                    ((z7) realmObject).setHeaderValue(cachegenreComments);
                } else {
                    ((z7) realmObject).setHeaderValue(z8.copyOrUpdate(realm, (z8.a) realm.T().g(CommentThread.class), genreCommentsObj, update, cache, flags));
                }
            }
            final GenreContentDecorationsRealm genrePopularPlaylistsObj = newObject.getMetaValue();
            if (genrePopularPlaylistsObj == null) {
                ((z7) realmObject).setMetaValue(null);
            } else {
                GenreContentDecorationsRealm cachegenrePopularPlaylists = (GenreContentDecorationsRealm) cache.get(genrePopularPlaylistsObj);
                if (cachegenrePopularPlaylists != null) {
                    ((z7) realmObject).setMetaValue(cachegenrePopularPlaylists);
                } else {
                    ((z7) realmObject).setMetaValue(f9.copyOrUpdate(realm, (f9.a) realm.T().g(GenreContentDecorationsRealm.class), genrePopularPlaylistsObj, update, cache, flags));
                }
            }
            final ListState genreEssentialsPlaylistsObj = newObject.getTrackValue();
            if (genreEssentialsPlaylistsObj == null) {
                ((z7) realmObject).setTrackValue(null);
            } else {
                ListState cachegenreEssentialsPlaylists = (ListState) cache.get(genreEssentialsPlaylistsObj);
                if (cachegenreEssentialsPlaylists != null) {
                    ((z7) realmObject).setTrackValue(cachegenreEssentialsPlaylists);
                } else {
                    ((z7) realmObject).setTrackValue(vg.copyOrUpdate(realm, (vg.a) realm.T().g(ListState.class), genreEssentialsPlaylistsObj, update, cache, flags));
                }
            }
            final LinkList genreStationsObj = newObject.getLinkValue();
            if (genreStationsObj == null) {
                ((z7) realmObject).setLinkValue(null);
            } else {
                LinkList cachegenreStations = (LinkList) cache.get(genreStationsObj);
                if (cachegenreStations != null) {
                    ((z7) realmObject).setLinkValue(cachegenreStations);
                } else {
                    ((z7) realmObject).setLinkValue(v8.copyOrUpdate(realm, (v8.a) realm.T().g(LinkList.class), genreStationsObj, update, cache, flags));
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged PlaybackState from a managed one, following links until currentDepth
     * passes maxDepth. cache maps each managed object to its copy and the depth it was copied at,
     * so a shared object reached again through this method yields the same copy. Each related
     * object is copied by the createDetachedCopy of its class at currentDepth + 1.
     */
    public static PlaybackState createDetachedCopy(final PlaybackState realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null, as does a null realmObject, so
        // the caller's link in the copy ends up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final PlaybackState unmanagedObject;
        if (cachedObject != null) {
            // A copy cached at depth 3 and reached again at depth 1 is filled again and its depth
            // lowered to 1, so it picks up the deeper links the shorter path allows. Reached again
            // at depth 3 or deeper, it is returned as it is.
            if (currentDepth >= cachedObject.a) {
                return (PlaybackState) cachedObject.b;
            }
            unmanagedObject = (PlaybackState) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // The copy is a plain PlaybackState, not a z7. It is cached before its fields are
            // filled, so a nested call of this method with the same cache reuses it.
            unmanagedObject = new PlaybackState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().f();
        ((PlaybackState) unmanagedObject).setId2(((PlaybackState) realmObject).getId());
        ((PlaybackState) unmanagedObject).setPositionValue(((PlaybackState) realmObject).getPositionValue());
        ((PlaybackState) unmanagedObject).setDurationValue(((PlaybackState) realmObject).getDurationValue());
        ((PlaybackState) unmanagedObject).setSessionValue(d9.createDetachedCopy(((PlaybackState) realmObject).getSessionValue(), currentDepth + 1, maxDepth, cache));
        ((PlaybackState) unmanagedObject).setQueueValue(b9.createDetachedCopy(((PlaybackState) realmObject).getQueueValue(), currentDepth + 1, maxDepth, cache));
        ((PlaybackState) unmanagedObject).setOwnerValue(p8.createDetachedCopy(((PlaybackState) realmObject).getOwnerValue(), currentDepth + 1, maxDepth, cache));
        ((PlaybackState) unmanagedObject).setSourceValue(b8.createDetachedCopy(((PlaybackState) realmObject).getSourceValue(), currentDepth + 1, maxDepth, cache));
        ((PlaybackState) unmanagedObject).setHeaderValue(z8.createDetachedCopy(((PlaybackState) realmObject).getHeaderValue(), currentDepth + 1, maxDepth, cache));
        ((PlaybackState) unmanagedObject).setMetaValue(f9.createDetachedCopy(((PlaybackState) realmObject).getMetaValue(), currentDepth + 1, maxDepth, cache));
        ((PlaybackState) unmanagedObject).setTrackValue(vg.createDetachedCopy(((PlaybackState) realmObject).getTrackValue(), currentDepth + 1, maxDepth, cache));
        ((PlaybackState) unmanagedObject).setLinkValue(v8.createDetachedCopy(((PlaybackState) realmObject).getLinkValue(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject
     * itself. All eleven columns are staged in one OsObjectBuilder and applied by m1(). For a null
     * related object b1 is staged on its column; a cached copy is staged as it is; any other is
     * copied with the copyOrUpdate of its class.
     */
    public static PlaybackState update(final Realm realm, final z7.a columnInfo, final PlaybackState realmObject, final PlaybackState newObject, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.l1(PlaybackState.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // When called from copyOrUpdate, the id staged here is the one that found this row.
        builder.h1(columnInfo.idIndex, newObject.getId());
        builder.V0(columnInfo.loadedAtIndex, newObject.getPositionValue());
        builder.V0(columnInfo.storedAtIndex, newObject.getDurationValue());
        final GenreCommentsRealm genreNewContentDecorationsObj = newObject.getSessionValue();
        if (genreNewContentDecorationsObj == null) {
            builder.b1(columnInfo.genreNewContentDecorationsIndex);
        } else {
            GenreCommentsRealm cachegenreNewContentDecorations = (GenreCommentsRealm) cache.get(genreNewContentDecorationsObj);
            if (cachegenreNewContentDecorations != null) {
                builder.d1(columnInfo.genreNewContentDecorationsIndex, cachegenreNewContentDecorations);
            } else {
                // Nested copies always get update true here, however the outer operation began,
                // because this method is reached only on the update path.
                builder.d1(columnInfo.genreNewContentDecorationsIndex, d9.copyOrUpdate(realm, (d9.a) realm.T().g(GenreCommentsRealm.class), genreNewContentDecorationsObj, true, cache, flags));
            }
        }
        final GenreCommentSummariesRealm genreNewAlbumsObj = newObject.getQueueValue();
        if (genreNewAlbumsObj == null) {
            builder.b1(columnInfo.genreNewAlbumsIndex);
        } else {
            GenreCommentSummariesRealm cachegenreNewAlbums = (GenreCommentSummariesRealm) cache.get(genreNewAlbumsObj);
            if (cachegenreNewAlbums != null) {
                builder.d1(columnInfo.genreNewAlbumsIndex, cachegenreNewAlbums);
            } else {
                builder.d1(columnInfo.genreNewAlbumsIndex, b9.copyOrUpdate(realm, (b9.a) realm.T().g(GenreCommentSummariesRealm.class), genreNewAlbumsObj, true, cache, flags));
            }
        }
        final OwnerList genreRankedTracksListObj = newObject.getOwnerValue();
        if (genreRankedTracksListObj == null) {
            builder.b1(columnInfo.genreRankedTracksListIndex);
        } else {
            OwnerList cachegenreRankedTracksList = (OwnerList) cache.get(genreRankedTracksListObj);
            if (cachegenreRankedTracksList != null) {
                builder.d1(columnInfo.genreRankedTracksListIndex, cachegenreRankedTracksList);
            } else {
                builder.d1(columnInfo.genreRankedTracksListIndex, p8.copyOrUpdate(realm, (p8.a) realm.T().g(OwnerList.class), genreRankedTracksListObj, true, cache, flags));
            }
        }
        final TrackGroup genreFocusPlaylistsObj = newObject.getSourceValue();
        if (genreFocusPlaylistsObj == null) {
            builder.b1(columnInfo.genreFocusPlaylistsIndex);
        } else {
            TrackGroup cachegenreFocusPlaylists = (TrackGroup) cache.get(genreFocusPlaylistsObj);
            if (cachegenreFocusPlaylists != null) {
                builder.d1(columnInfo.genreFocusPlaylistsIndex, cachegenreFocusPlaylists);
            } else {
                builder.d1(columnInfo.genreFocusPlaylistsIndex, b8.copyOrUpdate(realm, (b8.a) realm.T().g(TrackGroup.class), genreFocusPlaylistsObj, true, cache, flags));
            }
        }
        final CommentThread genreCommentsObj = newObject.getHeaderValue();
        if (genreCommentsObj == null) {
            builder.b1(columnInfo.genreCommentsIndex);
        } else {
            CommentThread cachegenreComments = (CommentThread) cache.get(genreCommentsObj);
            if (cachegenreComments != null) {
                builder.d1(columnInfo.genreCommentsIndex, cachegenreComments);
            } else {
                builder.d1(columnInfo.genreCommentsIndex, z8.copyOrUpdate(realm, (z8.a) realm.T().g(CommentThread.class), genreCommentsObj, true, cache, flags));
            }
        }
        final GenreContentDecorationsRealm genrePopularPlaylistsObj = newObject.getMetaValue();
        if (genrePopularPlaylistsObj == null) {
            builder.b1(columnInfo.genrePopularPlaylistsIndex);
        } else {
            GenreContentDecorationsRealm cachegenrePopularPlaylists = (GenreContentDecorationsRealm) cache.get(genrePopularPlaylistsObj);
            if (cachegenrePopularPlaylists != null) {
                builder.d1(columnInfo.genrePopularPlaylistsIndex, cachegenrePopularPlaylists);
            } else {
                builder.d1(columnInfo.genrePopularPlaylistsIndex, f9.copyOrUpdate(realm, (f9.a) realm.T().g(GenreContentDecorationsRealm.class), genrePopularPlaylistsObj, true, cache, flags));
            }
        }
        final ListState genreEssentialsPlaylistsObj = newObject.getTrackValue();
        if (genreEssentialsPlaylistsObj == null) {
            builder.b1(columnInfo.genreEssentialsPlaylistsIndex);
        } else {
            ListState cachegenreEssentialsPlaylists = (ListState) cache.get(genreEssentialsPlaylistsObj);
            if (cachegenreEssentialsPlaylists != null) {
                builder.d1(columnInfo.genreEssentialsPlaylistsIndex, cachegenreEssentialsPlaylists);
            } else {
                builder.d1(columnInfo.genreEssentialsPlaylistsIndex, vg.copyOrUpdate(realm, (vg.a) realm.T().g(ListState.class), genreEssentialsPlaylistsObj, true, cache, flags));
            }
        }
        final LinkList genreStationsObj = newObject.getLinkValue();
        if (genreStationsObj == null) {
            builder.b1(columnInfo.genreStationsIndex);
        } else {
            LinkList cachegenreStations = (LinkList) cache.get(genreStationsObj);
            if (cachegenreStations != null) {
                builder.d1(columnInfo.genreStationsIndex, cachegenreStations);
            } else {
                builder.d1(columnInfo.genreStationsIndex, v8.copyOrUpdate(realm, (v8.a) realm.T().g(LinkList.class), genreStationsObj, true, cache, flags));
            }
        }
        // m1() is the last builder call, after every column has been staged.
        builder.m1();
        return realmObject;
    }

    /**
     * Lists the id and the two longs with their values. Each link shows only its target class name
     * or null, never the linked object's contents, so the output never descends into related
     * objects.
     */
    @Override
    public String toString() {
        // A proxy that fails RealmObject.ye gets a fixed string, and no column is read.
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("GenreContent = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadedAt:");
        stringBuilder.append(getPositionValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storedAt:");
        stringBuilder.append(getDurationValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreNewContentDecorations:");
        stringBuilder.append(getSessionValue() != null ? "TopGenreNewContentDecorations" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreNewAlbums:");
        stringBuilder.append(getQueueValue() != null ? "TopGenreNewAlbums" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreRankedTracksList:");
        stringBuilder.append(getOwnerValue() != null ? "GenreRankedTracksList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreFocusPlaylists:");
        stringBuilder.append(getSourceValue() != null ? "GenreFocusPlaylists" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreComments:");
        stringBuilder.append(getHeaderValue() != null ? "TopGenreComments" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genrePopularPlaylists:");
        stringBuilder.append(getMetaValue() != null ? "TopGenrePopularPlaylists" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreEssentialsPlaylists:");
        stringBuilder.append(getTrackValue() != null ? "TopGenreEssentialsPlaylists" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreStations:");
        stringBuilder.append(getLinkValue() != null ? "GenreStations" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row index, so proxies of the same row in the
     * same realm file hash alike. Example with a null path, a null table name and row index 5: 17,
     * then 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        final String realmName = this.proxyState.f().getPath();
        final String tableName = this.proxyState.g().e().t();
        final long rowIndex = this.proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low 32 lets both halves of the row index affect the
        // int result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly z7 and their realms have the same path, the
     * same b0() result and the same version ID from A. They must also share the table name and the
     * row index. Field values are never compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class test means a plain PlaybackState is never equal to a z7, even with the
        // same values.
        if (z7.class != o.getClass()) return false;
        final z7 aPlaybackState = (z7)o;
        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aPlaybackState.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.b0() != otherRealm.b0()) return false;
        // Proxies of the same row whose realms report different version IDs are unequal, though
        // hashCode, which ignores the version, gives them the same hash.
        if (!realm.A.getVersionID().equals(otherRealm.A.getVersionID())) return false;
        final String tableName = this.proxyState.g().e().t();
        final String otherTableName = aPlaybackState.proxyState.g().e().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return this.proxyState.g().V() == aPlaybackState.proxyState.g().V();
    }

    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
}

/*
 * Defines an immutable protobuf message on the Wire runtime that carries an id plus repeated lists
 * of artist, album, track, playlist and user entries, each a nested message with its own adapter
 * and builder. Each type here follows one path: its ProtoAdapter's decode loop reads tagged fields
 * into a Builder, build() turns that builder into a message, and encode writes the fields back in
 * tag order followed by any bytes it did not recognise. The outer adapter hands every repeated
 * entry to the nested type's ADAPTER, so sizing, writing, reading and redacting the outer message
 * recurse into the nested adapters once per element. Messages cache their hash in the inherited
 * hashCode field, and newBuilder reopens a message for editing as a fresh builder.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;


/**
 * Outer message. Its five list fields are never null once constructed, while id may be null when
 * the field was absent on the wire or never set on the builder.
 */
public final class NotificationDetailV4Proto extends Message<NotificationDetailV4Proto, NotificationDetailV4Proto.Builder> {
    /**
     * Shared adapter instance used for every encode and decode of this type. The constructors pass
     * it to Message, so it must exist before any instance is built, which static initialisation
     * guarantees.
     */
    public static final ProtoAdapter<NotificationDetailV4Proto> ADAPTER = new ProtoAdapter_NotificationDetailV4Proto();
    private static final long serialVersionUID = 0;
    /**
     * Decoding does not substitute this value: when tag 1 is absent, id stays null rather than
     * becoming the empty string.
     */
    public static final String DEFAULT_ID = "";
    /**
     * The adapter string and tag on each annotation must agree with the cases in
     * ProtoAdapter_NotificationDetailV4Proto; the tag here is the number written before the
     * field's bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    /**
     * A REPEATED label means the wire may hold any number of tag-2 records, each one a complete
     * Artist message; an empty list writes nothing.
     */
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV4Proto$Artist#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<Artist> artists;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV4Proto$Album#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<Album> albums;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV4Proto$Track#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<Track> tracks;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV4Proto$Playlist#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<Playlist> playlists;
    @WireField(adapter = "fm.awa.data.proto.NotificationDetailV4Proto$User#ADAPTER", label = WireField.Label.REPEATED, tag = 6)
    public final List<User> users;

    /**
     * Convenience form for building a message in code, with no unrecognised bytes to keep.
     */
    public NotificationDetailV4Proto(String id, List<Artist> artists, List<Album> albums, List<Track> tracks, List<Playlist> playlists, List<User> users) {
        this(id, artists, albums, tracks, playlists, users, ByteString.EMPTY);
    }

    /**
     * Main constructor, reached from Builder.build() with the unknown bytes gathered while
     * decoding, so a decode-then-encode round trip can write them back.
     */
    public NotificationDetailV4Proto(String id, List<Artist> artists, List<Album> albums, List<Track> tracks, List<Playlist> playlists, List<User> users, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // Each list is stored through Internal.immutableCopyOf, so the message holds its own
        // read-only list, and the name argument labels the field in any error Wire reports for the
        // list.
        this.artists = Internal.immutableCopyOf("artists", artists);
        this.albums = Internal.immutableCopyOf("albums", albums);
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.users = Internal.immutableCopyOf("users", users);
    }

    /**
     * Returns a builder holding this message's values. The lists are handed over as fresh mutable
     * copies, so adding to or redacting the builder's lists leaves this message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.artists = Internal.copyOf(this.artists);
        builder.albums = Internal.copyOf(this.albums);
        builder.tracks = Internal.copyOf(this.tracks);
        builder.playlists = Internal.copyOf(this.playlists);
        builder.users = Internal.copyOf(this.users);
        // Unknown bytes are carried into the builder so that a rebuilt message still re-emits
        // fields this code does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when every field and the raw unknown bytes match, so messages
     * that differ only in unrecognised tags compare unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationDetailV4Proto)) {
            return false;
        }
        NotificationDetailV4Proto o = (NotificationDetailV4Proto) other;
        boolean z = false;
        // The checks run left to right and stop at the first mismatch; lists compare element by
        // element, so both order and contents must match.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.artists.equals(o.artists) && this.albums.equals(o.albums) && this.tracks.equals(o.tracks) && this.playlists.equals(o.playlists)) {
            if (this.users.equals(o.users)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Computes the hash once and stores it in the hashCode field inherited from Message; that
     * field starts at 0, which marks "not yet computed".
     */
    public int hashCode() {
        int result = this.hashCode;
        // A stored 0 is treated as missing, so a message whose computed hash happens to be 0
        // recomputes it on every call and still returns the same value.
        if (result != 0) {
            return result;
        }
        // Folds each field in declaration order with a multiplier of 37, mapping a null id to 0.
        // An empty list hashes to 1 under the List contract, so two messages differing only in
        // which list is empty still hash differently. Int overflow just wraps.
        int hashCode = (((((unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + this.artists.hashCode()) * 37 + this.albums.hashCode()) * 37 + this.tracks.hashCode()) * 37 + this.playlists.hashCode()) * 37 + this.users.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Builds a readable form that lists only fields holding something, each prefixed with ", ",
     * and then swaps the first prefix for the type name and an opening brace.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // String values go through Internal.sanitize before being appended, while the lists use
        // their own toString, which calls each nested message's toString.
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        // Empty lists are left out entirely rather than printed as [].
        if (!this.artists.isEmpty()) {
            builder.append(", artists=");
            builder.append(this.artists);
        }
        if (!this.albums.isEmpty()) {
            builder.append(", albums=");
            builder.append(this.albums);
        }
        if (!this.tracks.isEmpty()) {
            builder.append(", tracks=");
            builder.append(this.tracks);
        }
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            builder.append(this.playlists);
        }
        if (!this.users.isEmpty()) {
            builder.append(", users=");
            builder.append(this.users);
        }
        // StringBuilder.replace clamps an end index that runs past the length, so with no field
        // present the buffer is empty and the result is "NotificationDetailV4Proto{}". If only
        // artists is non-empty, ", artists=[...]" becomes
        // "NotificationDetailV4Proto{artists=[...]}".
        StringBuilder replace = builder.replace(0, 2, "NotificationDetailV4Proto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Reads and writes the outer message in protobuf wire format, delegating each repeated entry
     * to the nested type's ADAPTER.
     */
    public static final class ProtoAdapter_NotificationDetailV4Proto extends ProtoAdapter<NotificationDetailV4Proto> {
        public ProtoAdapter_NotificationDetailV4Proto() {
            // LENGTH_DELIMITED tells Wire that this message, when nested, is written as a length
            // prefix followed by its bytes; the third argument is the type URL this message is
            // known by.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationDetailV4Proto.class, "type.googleapis.com/proto.NotificationDetailV4Proto");
        }

        /**
         * Must add up exactly the bytes that encode writes, since an enclosing writer uses this
         * number as the length prefix; any field added to encode needs a matching term here.
         */
        public int encodedSize(NotificationDetailV4Proto value) {
            // For a repeated message field, each element costs one key byte plus a length varint
            // plus its own encodedSize. For example, an Artist whose only field is id "abc" costs
            // 1 + 1 + 3 = 5 bytes, and carried in artists it adds 1 + 1 + 5 = 7.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + Artist.ADAPTER.asRepeated().encodedSizeWithTag(2, value.artists) + Album.ADAPTER.asRepeated().encodedSizeWithTag(3, value.albums) + Track.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tracks) + Playlist.ADAPTER.asRepeated().encodedSizeWithTag(5, value.playlists) + User.ADAPTER.asRepeated().encodedSizeWithTag(6, value.users) + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order; a null id and empty lists add no bytes.
         */
        public void encode(ProtoWriter writer, NotificationDetailV4Proto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            Artist.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.artists);
            Album.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.albums);
            Track.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tracks);
            Playlist.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.playlists);
            User.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.users);
            // Unknown bytes are written raw after all known fields, so fields that arrived
            // interleaved come back grouped at the end, which protobuf readers accept.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message by looping over tags until the reader reports the end of this message,
         * then builds the result from the gathered values.
         */
        public NotificationDetailV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message began; it must be handed back to
            // endMessageAndGetUnknownFields so the reader can close this message and return the
            // bytes skipped inside it.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once this message's bytes are used up, which is the only way
                // out of the loop other than an exception from the reader.
                if (nextTag != -1) {
                    switch (tag) {
                        // A scalar field that appears more than once is overwritten by each later
                        // occurrence, so the last value read wins.
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 record appends one Artist, in stream order, to the fresh
                            // builder's list. This relies on a new Builder starting with a mutable
                            // list.
                            builder.artists.add(Artist.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.albums.add(Album.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.tracks.add(Track.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.playlists.add(Playlist.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.users.add(User.ADAPTER.decode(reader));
                            break;
                        // Any tag without a case, including tags added in a later schema, is read
                        // and kept rather than rejected.
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    // The skipped bytes become the message's unknown fields, so re-encoding keeps
                    // them.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        /**
         * Produces a copy fit for logging: each nested entry is replaced by its own redacted form
         * and unrecognised bytes are dropped. The id is kept, since no field here is marked for
         * redaction.
         */
        public NotificationDetailV4Proto redact(NotificationDetailV4Proto value) {
            Builder builder = value.newBuilder();
            // redactElements rewrites the builder's list in place, which works because newBuilder
            // gave the builder mutable copies of the lists.
            Internal.redactElements(builder.artists, Artist.ADAPTER);
            Internal.redactElements(builder.albums, Album.ADAPTER);
            Internal.redactElements(builder.tracks, Track.ADAPTER);
            Internal.redactElements(builder.playlists, Playlist.ADAPTER);
            Internal.redactElements(builder.users, User.ADAPTER);
            // Unknown bytes are cleared because their contents cannot be inspected for what they
            // hold.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder for assembling a message. It is filled either field by field from caller code
     * or by the decode loop.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<NotificationDetailV4Proto, Builder> {
        /**
         * The lists start empty and mutable so the decode loop can append to them directly without
         * calling the setters.
         */
        public List<Album> albums = Internal.newMutableList();
        public List<Artist> artists = Internal.newMutableList();
        /**
         * id has no starting value, so build() leaves it null unless id(...) is called.
         */
        public String id;
        public List<Playlist> playlists = Internal.newMutableList();
        public List<Track> tracks = Internal.newMutableList();
        public List<User> users = Internal.newMutableList();

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Replaces the whole artists list with the one passed in; each list setter below works the
         * same way.
         */
        public Builder artists(List<Artist> artists) {
            // Rejects a list containing a null element here, before it could reach encode, where a
            // null entry could not be written.
            Internal.checkElementsNotNull(artists);
            // The builder keeps the caller's list object itself, so changes the caller makes to
            // that list before build() show up in the built message.
            this.artists = artists;
            return this;
        }

        public Builder albums(List<Album> albums) {
            Internal.checkElementsNotNull(albums);
            this.albums = albums;
            return this;
        }

        public Builder tracks(List<Track> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        public Builder playlists(List<Playlist> playlists) {
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder users(List<User> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public NotificationDetailV4Proto build() {
            // Passes the builder's current values plus any unknown bytes gathered so far to the
            // full constructor; the builder stays usable afterwards.
            NotificationDetailV4Proto notificationDetailV4Proto = new NotificationDetailV4Proto(this.id, this.artists, this.albums, this.tracks, this.playlists, this.users, super.buildUnknownFields());
            return notificationDetailV4Proto;
        }
    }

    /**
     * Nested artist entry with four optional string fields, each stored as given and null when
     * absent.
     */
    public static final class Artist extends Message<Artist, Artist.Builder> {
        public static final ProtoAdapter<Artist> ADAPTER = new ProtoAdapter_Artist();
        private static final long serialVersionUID = 0;
        /**
         * These constants give the schema's empty-string defaults; as with the outer id, decoding
         * leaves an absent field null rather than substituting them.
         */
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_VIBRANTCOLOR = "";
        /**
         * Field declaration order differs from tag order; the wire layout follows the tags, so
         * dominantColor is the third field written.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String vibrantColor;

        public Artist(String id, String name, String dominantColor, String vibrantColor) {
            this(id, name, dominantColor, vibrantColor, ByteString.EMPTY);
        }

        /**
         * Full constructor reached from Builder.build(); the shorter one above passes
         * ByteString.EMPTY for the unknown bytes.
         */
        public Artist(String id, String name, String dominantColor, String vibrantColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Artist)) {
                return false;
            }
            Artist o = (Artist) other;
            boolean z = false;
            // Compares unknown bytes first and then each field, with null-aware comparison because
            // any field may be absent.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.dominantColor, o.dominantColor)) {
                if (Internal.equals(this.vibrantColor, o.vibrantColor)) {
                    z = true;
                }
            }
            return z;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // The fold over the first three fields continues on the next line; each null field
            // contributes 0 before the multiply by 37.
            int hashCode = ((unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0)) * 37 + (this.dominantColor != null ? this.dominantColor.hashCode() : 0);
            hashCode = hashCode * 37 + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            // With only name "x" set, the buffer ", name=x" (assuming sanitize leaves a plain "x"
            // unchanged) becomes "Artist{name=x}"; with nothing set it becomes "Artist{}".
            StringBuilder replace = builder.replace(0, 2, "Artist{");
            replace.append('}');
            return replace.toString();
        }

        public static final class ProtoAdapter_Artist extends ProtoAdapter<Artist> {
            public ProtoAdapter_Artist() {
                // The type URL passed here is nested under the outer message's name.
                super(FieldEncoding.LENGTH_DELIMITED, Artist.class, "type.googleapis.com/proto.NotificationDetailV4Proto.Artist");
            }

            public int encodedSize(Artist value) {
                // A string costs one key byte, a varint length and its UTF-8 bytes; for example,
                // name "ab" at tag 2 adds 1 + 1 + 2 = 4, and a null field adds 0.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.dominantColor) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.vibrantColor) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Artist value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dominantColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vibrantColor);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Same loop as the outer decode, but every field is a scalar string, so a repeated tag
             * keeps only its last value.
             */
            public Artist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            /**
             * No Artist field is marked for redaction, so only the unknown bytes are dropped and
             * the visible values survive.
             */
            public Artist redact(Artist value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Plain setters with no checks; a null argument simply clears that field.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Artist, Builder> {
            public String dominantColor;
            public String id;
            public String name;
            public String vibrantColor;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            /**
             * Builds from the current field values together with the unknown bytes gathered by
             * decode or by newBuilder.
             */
            public Artist build() {
                Artist artist = new Artist(this.id, this.name, this.dominantColor, this.vibrantColor, super.buildUnknownFields());
                return artist;
            }
        }
    }

    /**
     * Nested album entry mixing string fields with a 32-bit count and a 64-bit number; the numeric
     * fields are boxed so that absence can be told apart from zero.
     */
    public static final class Album extends Message<Album, Album.Builder> {
        public static final ProtoAdapter<Album> ADAPTER = new ProtoAdapter_Album();
        private static final long serialVersionUID = 0;
        public static final String DEFAULT_ARTISTNAME = "";
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        /**
         * Zero here is a schema default only; an album decoded without tag 5 keeps releasedAt as
         * null, not 0.
         */
        public static final Long DEFAULT_RELEASEDAT = Long.valueOf(0);
        public static final String DEFAULT_VIBRANTCOLOR = "";
        public static final Integer DEFAULT_TRACKNUM = Integer.valueOf(0);
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String artistName;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        /**
         * INT64 uses a plain varint: 300 takes two bytes, so with the one-byte key for tag 5 the
         * field costs 3 bytes.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
        public final Long releasedAt;
        /**
         * INT32 is also a plain varint, so a negative trackNum is sign-extended to ten bytes on
         * the wire.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
        public final Integer trackNum;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String vibrantColor;

        public Album(String id, String name, String artistName, Integer trackNum, Long releasedAt, String dominantColor, String vibrantColor) {
            this(id, name, artistName, trackNum, releasedAt, dominantColor, vibrantColor, ByteString.EMPTY);
        }

        public Album(String id, String name, String artistName, Integer trackNum, Long releasedAt, String dominantColor, String vibrantColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.artistName = artistName;
            this.trackNum = trackNum;
            this.releasedAt = releasedAt;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.artistName = this.artistName;
            builder.trackNum = this.trackNum;
            builder.releasedAt = this.releasedAt;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Album)) {
                return false;
            }
            Album o = (Album) other;
            boolean z = false;
            // Seven fields plus the unknown bytes must all match; a trackNum of 0 and a null
            // trackNum count as different.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.artistName, o.artistName) && Internal.equals(this.trackNum, o.trackNum) && Internal.equals(this.releasedAt, o.releasedAt) && Internal.equals(this.dominantColor, o.dominantColor)) {
                if (Internal.equals(this.vibrantColor, o.vibrantColor)) {
                    z = true;
                }
            }
            return z;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Integer.hashCode is the value itself and Long.hashCode folds the two 32-bit halves
            // together; for example, trackNum 12 contributes 12 at its step, while a null
            // contributes 0.
            int hashCode = ((((((unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0)) * 37 + (this.artistName != null ? this.artistName.hashCode() : 0)) * 37 + (this.trackNum != null ? this.trackNum.hashCode() : 0)) * 37 + (this.releasedAt != null ? this.releasedAt.hashCode() : 0)) * 37 + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37 + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.artistName != null) {
                builder.append(", artistName=");
                builder.append(Internal.sanitize(this.artistName));
            }
            // Numbers are appended as they are, without sanitize, because their text holds no
            // characters that need escaping.
            if (this.trackNum != null) {
                builder.append(", trackNum=");
                builder.append(this.trackNum);
            }
            if (this.releasedAt != null) {
                builder.append(", releasedAt=");
                builder.append(this.releasedAt);
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            // With only trackNum 12 set, ", trackNum=12" becomes "Album{trackNum=12}".
            StringBuilder replace = builder.replace(0, 2, "Album{");
            replace.append('}');
            return replace.toString();
        }

        public static final class ProtoAdapter_Album extends ProtoAdapter<Album> {
            public ProtoAdapter_Album() {
                super(FieldEncoding.LENGTH_DELIMITED, Album.class, "type.googleapis.com/proto.NotificationDetailV4Proto.Album");
            }

            /**
             * Each term must use the same adapter and tag as the matching line in encode, or the
             * length prefix written by an enclosing message would be wrong.
             */
            public int encodedSize(Album value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistName) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.trackNum) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.releasedAt) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.dominantColor) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.vibrantColor) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Album value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistName);
                // For example, trackNum -1 costs 1 key byte plus 10 varint bytes, which is 11
                // bytes.
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.trackNum);
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.releasedAt);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dominantColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vibrantColor);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * The switch covers tags 1 to 7; anything else goes to the unknown bytes.
             */
            public Album decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.artistName(ProtoAdapter.STRING.decode(reader));
                                break;
                            // A varint that does not fit the 32-bit range is narrowed by the INT32
                            // adapter rather than kept whole.
                            case 4:
                                builder.trackNum(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 5:
                                builder.releasedAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            case 6:
                                builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 7:
                                builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            /**
             * Drops only the unknown bytes; names, counts and times are kept.
             */
            public Album redact(Album value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Numeric setters take boxed values so a caller can pass null to clear a field.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Album, Builder> {
            public String artistName;
            public String dominantColor;
            public String id;
            public String name;
            public Long releasedAt;
            public Integer trackNum;
            public String vibrantColor;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder artistName(String artistName) {
                this.artistName = artistName;
                return this;
            }

            /**
             * Passing null clears trackNum so it is left out when encoding, while passing 0 writes
             * it explicitly.
             */
            public Builder trackNum(Integer trackNum) {
                this.trackNum = trackNum;
                return this;
            }

            public Builder releasedAt(Long releasedAt) {
                this.releasedAt = releasedAt;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            /**
             * Arguments follow the constructor's parameter order, which differs from the order of
             * the builder's field declarations.
             */
            public Album build() {
                Album album = new Album(this.id, this.name, this.artistName, this.trackNum, this.releasedAt, this.dominantColor, this.vibrantColor, super.buildUnknownFields());
                return album;
            }
        }
    }

    /**
     * Smallest nested entry: just an id and a name, both optional strings.
     */
    public static final class Track extends Message<Track, Track.Builder> {
        public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();
        private static final long serialVersionUID = 0;
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;

        /**
         * Builds a track with no unknown bytes.
         */
        public Track(String id, String name) {
            this(id, name, ByteString.EMPTY);
        }

        public Track(String id, String name, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Track)) {
                return false;
            }
            Track o = (Track) other;
            boolean z = false;
            // Both fields and the unknown bytes must match; two tracks with null ids compare equal
            // on that field.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id)) {
                if (Internal.equals(this.name, o.name)) {
                    z = true;
                }
            }
            return z;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // With id "a" (whose String hash is 97), name null and an unknown-bytes hash u, the
            // result is (u*37 + 97)*37 + 0 = 1369u + 3589.
            int hashCode = (unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            // A track with neither field set prints as "Track{}", since the empty buffer's replace
            // end is clamped to 0.
            StringBuilder replace = builder.replace(0, 2, "Track{");
            replace.append('}');
            return replace.toString();
        }

        public static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
            public ProtoAdapter_Track() {
                super(FieldEncoding.LENGTH_DELIMITED, Track.class, "type.googleapis.com/proto.NotificationDetailV4Proto.Track");
            }

            /**
             * The largest case is both strings present; each adds a key byte, a length varint and
             * its bytes.
             */
            public int encodedSize(Track value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Track value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads tags 1 and 2 and keeps every other tag as unknown bytes.
             */
            public Track decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            /**
             * Leaves id and name as they are and clears only the unknown bytes.
             */
            public Track redact(Track value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Two plain setters; build() can be called with either field unset.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Track, Builder> {
            public String id;
            public String name;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            /**
             * Hands over the unknown bytes gathered so far along with both fields.
             */
            public Track build() {
                Track track = new Track(this.id, this.name, super.buildUnknownFields());
                return track;
            }
        }
    }

    /**
     * Nested playlist entry with strings, two 64-bit numbers and colour strings. Its tags skip 5,
     * so tag-5 data on the wire is kept as unknown bytes.
     */
    public static final class Playlist extends Message<Playlist, Playlist.Builder> {
        public static final ProtoAdapter<Playlist> ADAPTER = new ProtoAdapter_Playlist();
        private static final long serialVersionUID = 0;
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_USERNAME = "";
        public static final Long DEFAULT_PUBLISHEDAT = Long.valueOf(0);
        /**
         * Points at the same boxed zero as DEFAULT_PUBLISHEDAT; as with the other defaults,
         * decoding leaves an absent updatedAt null.
         */
        public static final Long DEFAULT_UPDATEDAT = DEFAULT_PUBLISHEDAT;
        public static final String DEFAULT_VIBRANTCOLOR = "";
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        /**
         * publishedAt uses tag 4, and updatedAt below uses tag 6; keeping tag 5 unused means a
         * reader of this schema never takes tag-5 bytes as either number.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
        public final Long publishedAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
        public final String vibrantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String userName;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
        public final Long updatedAt;

        public Playlist(String id, String name, String userName, Long publishedAt, Long updatedAt, String dominantColor, String vibrantColor) {
            this(id, name, userName, publishedAt, updatedAt, dominantColor, vibrantColor, ByteString.EMPTY);
        }

        public Playlist(String id, String name, String userName, Long publishedAt, Long updatedAt, String dominantColor, String vibrantColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.userName = userName;
            this.publishedAt = publishedAt;
            this.updatedAt = updatedAt;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.userName = this.userName;
            builder.publishedAt = this.publishedAt;
            builder.updatedAt = this.updatedAt;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Playlist)) {
                return false;
            }
            Playlist o = (Playlist) other;
            boolean z = false;
            // Both 64-bit fields take part, so playlists that differ only in updatedAt compare
            // unequal.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.userName, o.userName) && Internal.equals(this.publishedAt, o.publishedAt) && Internal.equals(this.updatedAt, o.updatedAt) && Internal.equals(this.dominantColor, o.dominantColor)) {
                if (Internal.equals(this.vibrantColor, o.vibrantColor)) {
                    z = true;
                }
            }
            return z;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Same fold as Album's, with userName, publishedAt and updatedAt in place of
            // artistName, trackNum and releasedAt; Long values fold their high and low halves
            // before joining.
            int hashCode = ((((((unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0)) * 37 + (this.userName != null ? this.userName.hashCode() : 0)) * 37 + (this.publishedAt != null ? this.publishedAt.hashCode() : 0)) * 37 + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 37 + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37 + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.userName != null) {
                builder.append(", userName=");
                builder.append(Internal.sanitize(this.userName));
            }
            if (this.publishedAt != null) {
                builder.append(", publishedAt=");
                builder.append(this.publishedAt);
            }
            if (this.updatedAt != null) {
                builder.append(", updatedAt=");
                builder.append(this.updatedAt);
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            StringBuilder replace = builder.replace(0, 2, "Playlist{");
            replace.append('}');
            return replace.toString();
        }

        public static final class ProtoAdapter_Playlist extends ProtoAdapter<Playlist> {
            public ProtoAdapter_Playlist() {
                super(FieldEncoding.LENGTH_DELIMITED, Playlist.class, "type.googleapis.com/proto.NotificationDetailV4Proto.Playlist");
            }

            public int encodedSize(Playlist value) {
                // The terms jump from tag 4 to tag 6, matching encode and decode; adding a tag-5
                // field would need a term here, a line in encode and a case in decode.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userName) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.publishedAt) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.updatedAt) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.dominantColor) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.vibrantColor) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Playlist value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userName);
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.publishedAt);
                // Written after publishedAt so that fields still go out in ascending tag order.
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.updatedAt);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dominantColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.vibrantColor);
                writer.writeBytes(value.unknownFields());
            }

            public Playlist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.userName(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.publishedAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            // Case 5 is absent, so a tag-5 field reaches the default branch and is
                            // kept among the unknown bytes.
                            case 6:
                                builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                                break;
                            case 7:
                                builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 8:
                                builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            // Kept unknown fields, including any tag-5 data, are written back
                            // after tag 8 when the playlist is encoded again.
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            /**
             * Only the unknown bytes are removed, which also drops any tag-5 data the playlist
             * carried.
             */
            public Playlist redact(Playlist value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Setters store values as given; nothing checks that updatedAt is not earlier than
         * publishedAt.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Playlist, Builder> {
            public String dominantColor;
            public String id;
            public String name;
            public Long publishedAt;
            public Long updatedAt;
            public String userName;
            public String vibrantColor;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder userName(String userName) {
                this.userName = userName;
                return this;
            }

            public Builder publishedAt(Long publishedAt) {
                this.publishedAt = publishedAt;
                return this;
            }

            public Builder updatedAt(Long updatedAt) {
                this.updatedAt = updatedAt;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            /**
             * Arguments follow the constructor's order: id, name, userName, publishedAt,
             * updatedAt, then the two colours.
             */
            public Playlist build() {
                Playlist playlist = new Playlist(this.id, this.name, this.userName, this.publishedAt, this.updatedAt, this.dominantColor, this.vibrantColor, super.buildUnknownFields());
                return playlist;
            }
        }
    }

    /**
     * Nested user entry with strings, a 32-bit count and a boolean; each of these may be null when
     * absent.
     */
    public static final class User extends Message<User, User.Builder> {
        public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();
        private static final long serialVersionUID = 0;
        public static final String DEFAULT_DESCRIPTION = "";
        public static final String DEFAULT_DOMINANTCOLOR = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_VIBRANTCOLOR = "";
        public static final Integer DEFAULT_PLAYLISTNUM = Integer.valueOf(0);
        /**
         * A boxed false as the schema default; decoding without tag 5 leaves isOfficial null,
         * which is not the same as false for equals or hashCode.
         */
        public static final Boolean DEFAULT_ISOFFICIAL = Boolean.valueOf(false);
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String description;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
        public final String dominantColor;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        /**
         * BOOL is written as a one-byte varint, so with its one-byte key the field costs 2 bytes
         * whether true or false.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean isOfficial;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
        public final Integer playlistNum;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String vibrantColor;

        public User(String id, String name, String description, Integer playlistNum, Boolean isOfficial, String dominantColor, String vibrantColor) {
            this(id, name, description, playlistNum, isOfficial, dominantColor, vibrantColor, ByteString.EMPTY);
        }

        public User(String id, String name, String description, Integer playlistNum, Boolean isOfficial, String dominantColor, String vibrantColor, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
            this.name = name;
            this.description = description;
            this.playlistNum = playlistNum;
            this.isOfficial = isOfficial;
            this.dominantColor = dominantColor;
            this.vibrantColor = vibrantColor;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.name = this.name;
            builder.description = this.description;
            builder.playlistNum = this.playlistNum;
            builder.isOfficial = this.isOfficial;
            builder.dominantColor = this.dominantColor;
            builder.vibrantColor = this.vibrantColor;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User o = (User) other;
            boolean z = false;
            // A null isOfficial and an explicit false compare as different values.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.description, o.description) && Internal.equals(this.playlistNum, o.playlistNum) && Internal.equals(this.isOfficial, o.isOfficial) && Internal.equals(this.dominantColor, o.dominantColor)) {
                if (Internal.equals(this.vibrantColor, o.vibrantColor)) {
                    z = true;
                }
            }
            return z;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0, so the
            // three states of isOfficial all hash differently at that step.
            int hashCode = ((((((unknownFields().hashCode() * 37 + (this.id != null ? this.id.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0)) * 37 + (this.description != null ? this.description.hashCode() : 0)) * 37 + (this.playlistNum != null ? this.playlistNum.hashCode() : 0)) * 37 + (this.isOfficial != null ? this.isOfficial.hashCode() : 0)) * 37 + (this.dominantColor != null ? this.dominantColor.hashCode() : 0)) * 37 + (this.vibrantColor != null ? this.vibrantColor.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            if (this.name != null) {
                builder.append(", name=");
                builder.append(Internal.sanitize(this.name));
            }
            if (this.description != null) {
                builder.append(", description=");
                builder.append(Internal.sanitize(this.description));
            }
            if (this.playlistNum != null) {
                builder.append(", playlistNum=");
                builder.append(this.playlistNum);
            }
            // Appends "true" or "false" as text; for example, isOfficial false alone prints as
            // "User{isOfficial=false}".
            if (this.isOfficial != null) {
                builder.append(", isOfficial=");
                builder.append(this.isOfficial);
            }
            if (this.dominantColor != null) {
                builder.append(", dominantColor=");
                builder.append(Internal.sanitize(this.dominantColor));
            }
            if (this.vibrantColor != null) {
                builder.append(", vibrantColor=");
                builder.append(Internal.sanitize(this.vibrantColor));
            }
            StringBuilder replace = builder.replace(0, 2, "User{");
            replace.append('}');
            return replace.toString();
        }

        public static final class ProtoAdapter_User extends ProtoAdapter<User> {
            public ProtoAdapter_User() {
                super(FieldEncoding.LENGTH_DELIMITED, User.class, "type.googleapis.com/proto.NotificationDetailV4Proto.User");
            }

            public int encodedSize(User value) {
                // isOfficial counts 2 bytes when set and 0 when null; playlistNum counts like
                // Album's trackNum.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.playlistNum) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isOfficial) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.dominantColor) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.vibrantColor) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, User value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.playlistNum);
                // Written between the count and the colours to keep tags ascending.
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isOfficial);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dominantColor);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vibrantColor);
                writer.writeBytes(value.unknownFields());
            }

            public User decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.description(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.playlistNum(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 5:
                                // Any non-zero varint read at tag 5 decodes to true under
                                // protobuf's bool rules.
                                builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 6:
                                builder.dominantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 7:
                                builder.vibrantColor(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                    } else {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                }
            }

            /**
             * Keeps every field, including description, and clears only the unknown bytes.
             */
            public User redact(User value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Seven plain setters; none of them validate their arguments.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<User, Builder> {
            public String description;
            public String dominantColor;
            public String id;
            public Boolean isOfficial;
            public String name;
            public Integer playlistNum;
            public String vibrantColor;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder playlistNum(Integer playlistNum) {
                this.playlistNum = playlistNum;
                return this;
            }

            public Builder isOfficial(Boolean isOfficial) {
                this.isOfficial = isOfficial;
                return this;
            }

            public Builder dominantColor(String dominantColor) {
                this.dominantColor = dominantColor;
                return this;
            }

            public Builder vibrantColor(String vibrantColor) {
                this.vibrantColor = vibrantColor;
                return this;
            }

            /**
             * Builds from the seven fields in constructor order plus the unknown bytes gathered so
             * far.
             */
            public User build() {
                User user = new User(this.id, this.name, this.description, this.playlistNum, this.isOfficial, this.dominantColor, this.vibrantColor, super.buildUnknownFields());
                return user;
            }
        }
    }
}

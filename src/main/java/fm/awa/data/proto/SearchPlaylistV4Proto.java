/*
 * An immutable protobuf message for one playlist search result, built on the Wire runtime: it
 * holds the playlist id, name, owner, play count, album ids, thumbnails, image, track count and
 * update time. Decoding runs through the nested adapter, which reads tags into a Builder whose
 * build() calls the full constructor; encoding walks the fields back out in tag order. The
 * constructor freezes both lists, and newBuilder() hands out mutable copies, so a message never
 * changes after it is built. Tags the class does not know, such as 11 to 14, are kept as raw bytes
 * and written back out on encode.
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


public final class SearchPlaylistV4Proto extends Message<SearchPlaylistV4Proto, SearchPlaylistV4Proto.Builder> {
    /**
     * Declared before any instance can exist, because every constructor passes this shared adapter
     * to the superclass.
     */
    public static final ProtoAdapter<SearchPlaylistV4Proto> ADAPTER = new ProtoAdapter_SearchPlaylistV4Proto();

    private static final long serialVersionUID = 0;
    public static final Boolean DEFAULT_ISESSENTIAL = false;
    public static final Long DEFAULT_PLAYED = 0L;
    public static final Integer DEFAULT_TRACKS = 0;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_USER = "";
    public static final String DEFAULT_USERID = "";
    /**
     * The wire tag in each annotation decides the encoding, not the order of declaration. Scalar
     * and message fields are nullable: a tag absent from the input leaves the field null, and
     * toString, equals, hashCode and the adapter all treat null as not set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean isEssential;
    @WireField(adapter = "fm.awa.data.proto.PlaylistImageProto#ADAPTER", tag = 9)
    public final PlaylistImageProto image;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 10)
    public final Integer tracks;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long updatedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String user;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long played;
    /**
     * Both repeated fields are never null once built, which is why equals, hashCode and toString
     * use them without null checks.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 5)
    public final List<String> albumIds;
    @WireField(adapter = "fm.awa.data.proto.PlaylistThumbnailProto#ADAPTER", label = WireField.Label.REPEATED, tag = 6)
    public final List<PlaylistThumbnailProto> thumbnails;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String userId;

    /**
     * Convenience form for messages made in code, starting with no unknown fields.
     */
    public SearchPlaylistV4Proto(String id, String name, String user, Long played, List<String> albumIds, List<PlaylistThumbnailProto> thumbnails, String userId, Boolean isEssential, PlaylistImageProto image, Integer tracks, Long updatedAt) {
        this(id, name, user, played, albumIds, thumbnails, userId, isEssential, image, tracks, updatedAt, ByteString.EMPTY);
    }

    /**
     * Full constructor that build() uses; unknownFields carries tags read from input that this
     * class has no field for.
     */
    public SearchPlaylistV4Proto(String id, String name, String user, Long played, List<String> albumIds, List<PlaylistThumbnailProto> thumbnails, String userId, Boolean isEssential, PlaylistImageProto image, Integer tracks, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.user = user;
        this.played = played;
        // The lists are stored as immutable copies, so later edits to the caller's lists do not
        // reach this message; the name argument labels any error the copy raises.
        this.albumIds = Internal.immutableCopyOf("albumIds", albumIds);
        this.thumbnails = Internal.immutableCopyOf("thumbnails", thumbnails);
        this.userId = userId;
        this.isEssential = isEssential;
        this.image = image;
        this.tracks = tracks;
        this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
        // Lists are copied into mutable ones so edits on the builder leave this message untouched,
        // and unknown fields are carried over so a rebuilt message encodes the same extra bytes.
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.user = user;
        builder.played = played;
        builder.albumIds = Internal.copyOf(albumIds);
        builder.thumbnails = Internal.copyOf(thumbnails);
        builder.userId = userId;
        builder.isEssential = isEssential;
        builder.image = image;
        builder.tracks = tracks;
        builder.updatedAt = updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchPlaylistV4Proto)) return false;
        SearchPlaylistV4Proto o = (SearchPlaylistV4Proto) other;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(user, o.user)
                && Internal.equals(played, o.played)
                && albumIds.equals(o.albumIds)
                && thumbnails.equals(o.thumbnails)
                && Internal.equals(userId, o.userId)
                && Internal.equals(isEssential, o.isEssential)
                && Internal.equals(image, o.image)
                && Internal.equals(tracks, o.tracks)
                && Internal.equals(updatedAt, o.updatedAt);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed; a message
        // whose hash really comes out as 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, or 0 for null: a running 1 followed by id "a" (hash 97)
        // gives 1 * 37 + 97 = 134.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (played != null ? played.hashCode() : 0);
            result = result * 37 + albumIds.hashCode();
            result = result * 37 + thumbnails.hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (isEssential != null ? isEssential.hashCode() : 0);
            result = result * 37 + (image != null ? image.hashCode() : 0);
            result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            // Caching is sound only because every field is final and both lists are immutable.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a piece that starts with ", ", and the last line swaps the first
        // two characters for the class name.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (user != null) builder.append(", user=").append(Internal.sanitize(user));
        if (played != null) builder.append(", played=").append(played);
        // Strings and the string list go through Internal.sanitize, while numbers, booleans and
        // nested messages are appended as they are.
        if (!albumIds.isEmpty()) builder.append(", albumIds=").append(Internal.sanitize(albumIds));
        if (!thumbnails.isEmpty()) builder.append(", thumbnails=").append(thumbnails);
        if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
        if (isEssential != null) builder.append(", isEssential=").append(isEssential);
        if (image != null) builder.append(", image=").append(image);
        if (tracks != null) builder.append(", tracks=").append(tracks);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        // With only id "x" set, ", id=x" becomes "SearchPlaylistV4Proto{id=x}"; with nothing set,
        // the empty buffer becomes "SearchPlaylistV4Proto{}", since replace caps the end index at
        // the length.
        return builder.replace(0, 2, "SearchPlaylistV4Proto{").append('}').toString();
    }

    /**
     * Mutable holder with public fields, read directly by decode and redact; setters return the
     * builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<SearchPlaylistV4Proto, Builder> {
        public String id;
        public String name;
        public String user;
        public Long played;
        public List<String> albumIds;
        public List<PlaylistThumbnailProto> thumbnails;
        public String userId;
        public Boolean isEssential;
        public PlaylistImageProto image;
        public Integer tracks;
        public Long updatedAt;

        /**
         * Lists start empty, not null, so decode can append repeated entries straight away.
         */
        public Builder() {
            albumIds = Internal.newMutableList();
            thumbnails = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder user(String user) {
            this.user = user;
            return this;
        }

        public Builder played(Long played) {
            this.played = played;
            return this;
        }

        public Builder albumIds(List<String> albumIds) {
            // Null elements are rejected here, but the list itself is kept by reference, so the
            // caller's later edits show up until build() copies it.
            Internal.checkElementsNotNull(albumIds);
            this.albumIds = albumIds;
            return this;
        }

        public Builder thumbnails(List<PlaylistThumbnailProto> thumbnails) {
            Internal.checkElementsNotNull(thumbnails);
            this.thumbnails = thumbnails;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder isEssential(Boolean isEssential) {
            this.isEssential = isEssential;
            return this;
        }

        public Builder image(PlaylistImageProto image) {
            this.image = image;
            return this;
        }

        public Builder tracks(Integer tracks) {
            this.tracks = tracks;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        public SearchPlaylistV4Proto build() {
            // The constructor makes the immutable list copies, so one builder can build several
            // messages without them sharing lists.
            return new SearchPlaylistV4Proto(id, name, user, played, albumIds, thumbnails, userId, isEssential, image, tracks, updatedAt, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SearchPlaylistV4Proto extends ProtoAdapter<SearchPlaylistV4Proto> {
        public ProtoAdapter_SearchPlaylistV4Proto() {
            // Length-delimited because a message is nested with a length prefix; the type URL
            // names the message wherever a type URL is needed, as in an Any.
            super(FieldEncoding.LENGTH_DELIMITED, SearchPlaylistV4Proto.class, "type.googleapis.com/proto.SearchPlaylistV4Proto");
        }

        @Override
        public int encodedSize(SearchPlaylistV4Proto value) {
            // This sum must match exactly the bytes encode writes, since callers use it to size
            // the length prefix. A null field adds 0, and unknown fields add their raw length
            // because they already hold their own tags.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.played)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.albumIds)
                    + PlaylistThumbnailProto.ADAPTER.asRepeated().encodedSizeWithTag(6, value.thumbnails)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.userId)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isEssential)
                    + PlaylistImageProto.ADAPTER.encodedSizeWithTag(9, value.image)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, value.tracks)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchPlaylistV4Proto value) throws IOException {
            // Fields go out in tag order, null ones are skipped, and the unknown field bytes come
            // last unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.played);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.albumIds);
            PlaylistThumbnailProto.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.thumbnails);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.userId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isEssential);
            PlaylistImageProto.ADAPTER.encodeWithTag(writer, 9, value.image);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.tracks);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchPlaylistV4Proto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so
            // the reader knows where this message ends.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once the message's bytes run out.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // For a single-valued tag that appears twice, the later value replaces the
                    // earlier one; two tag 2 entries leave only the second name.
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.user(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.played(ProtoAdapter.INT64.decode(reader)); break;
                    // Repeated tags append, so duplicates are kept in the order they arrive.
                    case 5: builder.albumIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.thumbnails.add(PlaylistThumbnailProto.ADAPTER.decode(reader)); break;
                    case 7: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.isEssential(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.image(PlaylistImageProto.ADAPTER.decode(reader)); break;
                    case 10: builder.tracks(ProtoAdapter.INT32.decode(reader)); break;
                    case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    // Tags with no field here are kept by the reader and attached below, so a
                    // decode and encode round trip keeps them.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            // build() runs the constructor, so the decoded lists end up immutable.
            return builder.build();
        }

        @Override
        public SearchPlaylistV4Proto redact(SearchPlaylistV4Proto value) {
            // Nested messages are redacted through their own adapters, and the unknown fields are
            // dropped because their content cannot be checked. None of this class's own field
            // annotations are marked redacted, so its scalar values are kept.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.thumbnails, PlaylistThumbnailProto.ADAPTER);
            if (builder.image != null) builder.image = PlaylistImageProto.ADAPTER.redact(builder.image);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds an immutable Wire protobuf message made of string, boolean and int64 fields plus a
 * repeated list of nested PlaylistProto messages, each of which carries a single string id. A
 * Builder gathers values and its build() hands them to the constructor. newBuilder() goes the
 * other way, so a change is made by copying to a builder, setting fields and building again. The
 * nested ProtoAdapter classes handle the binary form: decode fills a Builder tag by tag, encode
 * writes each present field under its tag, and encodedSize adds up the same fields, so encode and
 * encodedSize must change together. Tags the decoder does not recognise are kept as raw bytes and
 * written back on encode.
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
 * Instances are not changed after construction, and every scalar field may be null. The playlists
 * field is stored through Internal.immutableCopyOf, so it cannot be edited in place.
 */
public final class PlaylistPackageProto extends Message<PlaylistPackageProto, PlaylistPackageProto.Builder> {
    /**
     * This single adapter is passed to the Message base by every constructor call and performs all
     * encoding and decoding of this type.
     */
    public static final ProtoAdapter<PlaylistPackageProto> ADAPTER = new ProtoAdapter_PlaylistPackageProto();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 11)
    public final Long createdAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16)
    public final String deepLink;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String description;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 15)
    public final Long endAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String genre;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean isDeleted;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean isPublic;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String mood;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 13)
    public final Long publishedAt;
    /**
     * This is a repeated field, so each element is written as its own tag-5 entry, and decode
     * appends the elements in the order they are read.
     */
    @WireField(adapter = "fm.awa.data.proto.PlaylistPackageProto$PlaylistProto#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<PlaylistProto> playlists;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 14)
    public final Long startAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 12)
    public final Long updatedAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String userId;
    /**
     * build() does not substitute these constants, so a field left null in the builder stays null
     * in the message and is simply not encoded.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_DESCRIPTION = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_GENRE = "";
    public static final String DEFAULT_MOOD = "";
    public static final Boolean DEFAULT_ISPUBLIC = false;
    public static final Boolean DEFAULT_ISDELETED = false;
    public static final Long DEFAULT_CREATEDAT = 0L;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Long DEFAULT_PUBLISHEDAT = 0L;
    public static final Long DEFAULT_STARTAT = 0L;
    public static final Long DEFAULT_ENDAT = 0L;
    public static final String DEFAULT_DEEPLINK = "";

    /**
     * This convenience form passes ByteString.EMPTY, so the message carries no unknown fields.
     */
    public PlaylistPackageProto(String id, String name, String description, String userId, List<PlaylistProto> playlists, String genre, String mood, Boolean isPublic, Boolean isDeleted, Long createdAt, Long updatedAt, Long publishedAt, Long startAt, Long endAt, String deepLink) {
        this(id, name, description, userId, playlists, genre, mood, isPublic, isDeleted, createdAt, updatedAt, publishedAt, startAt, endAt, deepLink, ByteString.EMPTY);
    }

    /**
     * Builder.build, and through it decode, calls this constructor. The unknownFields bytes go to
     * the Message base so that encode can write them back unchanged.
     */
    public PlaylistPackageProto(String id, String name, String description, String userId, List<PlaylistProto> playlists, String genre, String mood, Boolean isPublic, Boolean isDeleted, Long createdAt, Long updatedAt, Long publishedAt, Long startAt, Long endAt, String deepLink, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.description = description;
        this.userId = userId;
        // The stored list cannot be modified, so code that needs a different list must go through
        // newBuilder and build.
        this.playlists = Internal.immutableCopyOf("playlists", playlists);
        this.genre = genre;
        this.mood = mood;
        this.isPublic = isPublic;
        this.isDeleted = isDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.publishedAt = publishedAt;
        this.startAt = startAt;
        this.endAt = endAt;
        this.deepLink = deepLink;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.description = this.description;
        builder.userId = this.userId;
        // Internal.copyOf gives the builder its own mutable list, so adding to builder.playlists
        // leaves this message's list as it was.
        builder.playlists = Internal.copyOf(this.playlists);
        builder.genre = this.genre;
        builder.mood = this.mood;
        builder.isPublic = this.isPublic;
        builder.isDeleted = this.isDeleted;
        builder.createdAt = this.createdAt;
        builder.updatedAt = this.updatedAt;
        builder.publishedAt = this.publishedAt;
        builder.startAt = this.startAt;
        builder.endAt = this.endAt;
        builder.deepLink = this.deepLink;
        // Unknown fields are carried over, so a message rebuilt from this builder still re-encodes
        // the unrecognised bytes it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PlaylistPackageProto)) {
            return false;
        }
        PlaylistPackageProto o = (PlaylistPackageProto) other;
        // Unlike the other fields, playlists has no null guard here. It relies on the constructor
        // having stored a list.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.description, o.description) && Internal.equals(this.userId, o.userId) && this.playlists.equals(o.playlists) && Internal.equals(this.genre, o.genre) && Internal.equals(this.mood, o.mood) && Internal.equals(this.isPublic, o.isPublic) && Internal.equals(this.isDeleted, o.isDeleted) && Internal.equals(this.createdAt, o.createdAt) && Internal.equals(this.updatedAt, o.updatedAt) && Internal.equals(this.publishedAt, o.publishedAt) && Internal.equals(this.startAt, o.startAt) && Internal.equals(this.endAt, o.endAt) && Internal.equals(this.deepLink, o.deepLink);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies the running total by 37 and adds the next field's hash, and a
            // null field counts as 0. For example, an unknown-field hash of 2 and an id hash of 97
            // give 2*37+97 = 171, and a null name then gives 171*37 = 6327. Overflow wraps as
            // ordinary int arithmetic.
            result = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
            int result2 = (result * 37) + (this.name != null ? this.name.hashCode() : 0);
            int result3 = (result2 * 37) + (this.description != null ? this.description.hashCode() : 0);
            int result4 = (result3 * 37) + (this.userId != null ? this.userId.hashCode() : 0);
            int result5 = (result4 * 37) + this.playlists.hashCode();
            int result6 = (result5 * 37) + (this.genre != null ? this.genre.hashCode() : 0);
            int result7 = (result6 * 37) + (this.mood != null ? this.mood.hashCode() : 0);
            int result8 = (result7 * 37) + (this.isPublic != null ? this.isPublic.hashCode() : 0);
            int result9 = (result8 * 37) + (this.isDeleted != null ? this.isDeleted.hashCode() : 0);
            int result10 = (result9 * 37) + (this.createdAt != null ? this.createdAt.hashCode() : 0);
            int result11 = (result10 * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
            int result12 = (result11 * 37) + (this.publishedAt != null ? this.publishedAt.hashCode() : 0);
            int result13 = (result12 * 37) + (this.startAt != null ? this.startAt.hashCode() : 0);
            int result14 = (result13 * 37) + (this.endAt != null ? this.endAt.hashCode() : 0);
            result = (result14 * 37) + (this.deepLink != null ? this.deepLink.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            // String values pass through Internal.sanitize before being appended, while numbers
            // and booleans are appended as they are.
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
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(Internal.sanitize(this.userId));
        }
        if (!this.playlists.isEmpty()) {
            builder.append(", playlists=");
            // The list is appended through its own toString, which prints each element using
            // PlaylistProto.toString.
            builder.append(this.playlists);
        }
        if (this.genre != null) {
            builder.append(", genre=");
            builder.append(Internal.sanitize(this.genre));
        }
        if (this.mood != null) {
            builder.append(", mood=");
            builder.append(Internal.sanitize(this.mood));
        }
        if (this.isPublic != null) {
            builder.append(", isPublic=");
            builder.append(this.isPublic);
        }
        if (this.isDeleted != null) {
            builder.append(", isDeleted=");
            builder.append(this.isDeleted);
        }
        if (this.createdAt != null) {
            builder.append(", createdAt=");
            builder.append(this.createdAt);
        }
        if (this.updatedAt != null) {
            builder.append(", updatedAt=");
            builder.append(this.updatedAt);
        }
        if (this.publishedAt != null) {
            builder.append(", publishedAt=");
            builder.append(this.publishedAt);
        }
        if (this.startAt != null) {
            builder.append(", startAt=");
            builder.append(this.startAt);
        }
        if (this.endAt != null) {
            builder.append(", endAt=");
            builder.append(this.endAt);
        }
        if (this.deepLink != null) {
            builder.append(", deepLink=");
            builder.append(Internal.sanitize(this.deepLink));
        }
        // replace(0, 2, ...) swaps the first ", " for the type name and an opening brace. With no
        // fields set the buffer is empty, replace clamps its end to length 0, and the result is
        // "PlaylistPackageProto{}".
        StringBuilder replace = builder.replace(0, 2, "PlaylistPackageProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * This mutable holder is used by decode and by callers. Every setter returns this for
     * chaining, and only playlists(...) checks its argument.
     */
    public static final class Builder extends Message.Builder<PlaylistPackageProto, Builder> {
        public String description;
        public Long endAt;
        public String genre;
        public String id;
        public Boolean isDeleted;
        public Boolean isPublic;
        public String mood;
        public String name;
        public Long publishedAt;
        public Long startAt;
        public Long updatedAt;
        public String userId;
        public Long createdAt;
        public String deepLink;
        /**
         * The list starts out empty and mutable, so decode can append tag-5 elements with add()
         * without going through the setter.
         */
        public List<PlaylistProto> playlists = Internal.newMutableList();

        public Builder isPublic(Boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder publishedAt(Long publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        public Builder startAt(Long startAt) {
            this.startAt = startAt;
            return this;
        }

        public Builder endAt(Long endAt) {
            this.endAt = endAt;
            return this;
        }

        public Builder deepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder genre(String genre) {
            this.genre = genre;
            return this;
        }

        public Builder mood(String mood) {
            this.mood = mood;
            return this;
        }

        public Builder playlists(List<PlaylistProto> playlists) {
            // Internal.checkElementsNotNull rejects a list that contains a null element. The
            // caller's list object is then kept as it is, so later changes the caller makes to it
            // are seen by build().
            Internal.checkElementsNotNull(playlists);
            this.playlists = playlists;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public PlaylistPackageProto build() {
            return new PlaylistPackageProto(this.id, this.name, this.description, this.userId, this.playlists, this.genre, this.mood, this.isPublic, this.isDeleted, this.createdAt, this.updatedAt, this.publishedAt, this.startAt, this.endAt, this.deepLink, buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED means a message of this type is written as one length-prefixed byte block
     * when it is embedded in another. The string names the type for Wire.
     */
    public static final class ProtoAdapter_PlaylistPackageProto extends ProtoAdapter<PlaylistPackageProto> {
        public ProtoAdapter_PlaylistPackageProto() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistPackageProto.class, "type.googleapis.com/proto.PlaylistPackageProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PlaylistPackageProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields.
            // The reader uses it to close this message's bounds and return the unknown bytes it
            // collected along the way.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. Only at that point are
                // the unknown fields attached and the message built.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // Each scalar case calls its setter, so if a tag appears twice the later
                        // value wins. For example, two tag-1 entries leave the second id.
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.description(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // Each tag-5 entry decodes one nested message and appends it. A payload
                        // with three tag-5 entries therefore yields a list of three elements in
                        // wire order.
                        builder.playlists.add(PlaylistProto.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.genre(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.mood(ProtoAdapter.STRING.decode(reader));
                        break;
                    // No field uses tag 8, so it falls into default and is stored as an unknown
                    // field, like any other unrecognised tag.
                    case 8:
                    default:
                        reader.readUnknownField(tag);
                        break;
                    case 9:
                        builder.isPublic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 11:
                        builder.createdAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 12:
                        builder.updatedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 13:
                        builder.publishedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 14:
                        builder.startAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 15:
                        builder.endAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 16:
                        builder.deepLink(ProtoAdapter.STRING.decode(reader));
                        break;
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, PlaylistPackageProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userId);
            PlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.playlists);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.genre);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mood);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isPublic);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isDeleted);
            ProtoAdapter.INT64.encodeWithTag(writer, 11, value.createdAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 12, value.updatedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.publishedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.startAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.endAt);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.deepLink);
            // The raw unknown bytes are written last, after all the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(PlaylistPackageProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.userId) + PlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.playlists) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.genre) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.mood) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isPublic) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isDeleted) + ProtoAdapter.INT64.encodedSizeWithTag(11, value.createdAt) + ProtoAdapter.INT64.encodedSizeWithTag(12, value.updatedAt) + ProtoAdapter.INT64.encodedSizeWithTag(13, value.publishedAt) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.startAt) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.endAt) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.deepLink) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PlaylistPackageProto redact(PlaylistPackageProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.playlists, PlaylistProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A nested message holding a single string id under tag 1. It follows the same builder and
     * adapter pattern as the outer type and is what the playlists list holds.
     */
    public static final class PlaylistProto extends Message<PlaylistProto, PlaylistProto.Builder> {
        public static final ProtoAdapter<PlaylistProto> ADAPTER;
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String id;
        public static final String DEFAULT_ID = "";

        static {
            // ADAPTER is assigned in this static block, so it is set by the time any constructor
            // passes it to super.
            ProtoAdapter_PlaylistProto protoAdapter_PlaylistProto = new ProtoAdapter_PlaylistProto();
            ADAPTER = protoAdapter_PlaylistProto;
        }

        public PlaylistProto(String id) {
            this(id, ByteString.EMPTY);
        }

        /**
         * Builder.build and decode reach this constructor with the unknown bytes collected for the
         * element.
         */
        public PlaylistProto(String id, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.id = id;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = this.id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PlaylistProto)) {
                return false;
            }
            PlaylistProto o = (PlaylistProto) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id);
        }

        @Override // com.squareup.wire.Message
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int result2 = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
            this.hashCode = result2;
            return result2;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.id != null) {
                builder.append(", id=");
                builder.append(Internal.sanitize(this.id));
            }
            StringBuilder replace = builder.replace(0, 2, "PlaylistProto{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Its setter does no checking, and a null id stays null in the built message.
         */
        public static final class Builder extends Message.Builder<PlaylistProto, Builder> {
            public String id;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public PlaylistProto build() {
                // The unknown bytes gathered by decode are passed to the constructor through
                // buildUnknownFields.
                return new PlaylistProto(this.id, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_PlaylistProto extends ProtoAdapter<PlaylistProto> {
            public ProtoAdapter_PlaylistProto() {
                super(FieldEncoding.LENGTH_DELIMITED, PlaylistProto.class, "type.googleapis.com/proto.PlaylistPackageProto.PlaylistProto");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public PlaylistProto decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag != 1) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.id(ProtoAdapter.STRING.decode(reader));
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter writer, PlaylistProto value) throws IOException {
                // A null id is not written, so such an element encodes to its unknown bytes only.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                writer.writeBytes(value.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(PlaylistProto value) {
                // This adds the same two parts that encode writes: the tagged id and the unknown
                // bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + value.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public PlaylistProto redact(PlaylistProto value) {
                // The id is kept and only the unknown fields are cleared. The outer redact calls
                // this for every element of playlists.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}

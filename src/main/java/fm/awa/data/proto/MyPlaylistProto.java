/*
 * An immutable Wire protobuf message for one playlist record: a string id, repeated track and
 * thumbnail messages, one optional image message, and optional int, long and boolean scalars.
 * Instances come either from Builder.build() or from ADAPTER.decode, which fills a Builder tag by
 * tag and then builds it. ADAPTER.encode writes each present field under its tag and then appends
 * any unknown fields kept from decoding, so fields this class does not know survive a
 * decode/encode round trip. Tag 6 has no field here, so decode keeps it as an unknown field.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class MyPlaylistProto extends Message<MyPlaylistProto, MyPlaylistProto.Builder> {
    /**
     * The one codec for this type; the constructor hands it to Message, and decode, encode,
     * encodedSize and redact all live in ProtoAdapter_MyPlaylistProto below.
     */
    public static final ProtoAdapter<MyPlaylistProto> ADAPTER = new ProtoAdapter_MyPlaylistProto();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants hold the zero values for each scalar, but neither the constructor nor
     * decode applies them: an absent field stays null on the message.
     */
    public static final String DEFAULT_ID = "";

    public static final Integer DEFAULT_THUMBNAILTYPE = 0;

    public static final Boolean DEFAULT_HASIMAGE = false;

    public static final Long DEFAULT_VERSION = 0L;

    public static final Long DEFAULT_SORT = 0L;

    public static final Boolean DEFAULT_ISUNLIMITED = false;

    public static final Long DEFAULT_PUBLISHEDAT = 0L;

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Boolean DEFAULT_ISESSENTIAL = false;

    public static final Boolean DEFAULT_ISPUBLIC = false;

    public static final Boolean DEFAULT_ACTIVE = false;

    /**
     * Repeated tag 2; each wire record with this tag becomes one list element, in wire order.
     */
    @WireField(
            adapter = "fm.awa.data.proto.PlaylistTrackProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<PlaylistTrackProto> tracks;

    @WireField(
            adapter = "fm.awa.data.proto.PlaylistThumbnailProto#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<PlaylistThumbnailProto> thumbnails;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer thumbnailType;

    /**
     * Single nested message under tag 5; null when absent, and redact replaces it with its own
     * redacted form.
     */
    @WireField(
            adapter = "fm.awa.data.proto.PlaylistImageProto#ADAPTER",
            tag = 5
    )
    public final PlaylistImageProto image;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 7
    )
    public final Boolean hasImage;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 8
    )
    public final Long version;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 9
    )
    public final Long sort;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 10
    )
    public final Boolean isUnlimited;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 11
    )
    public final Long publishedAt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 12
    )
    public final Long updatedAt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 13
    )
    public final Boolean isEssential;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 14
    )
    public final Boolean isPublic;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 15
    )
    public final Boolean active;

    /**
     * Tag 1 is declared last but is written first by encode, because encode orders fields by tag
     * number and not by declaration order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    /**
     * Convenience constructor for messages with no unknown fields; it passes ByteString.EMPTY.
     */
    public MyPlaylistProto(String id, List<PlaylistTrackProto> tracks, List<PlaylistThumbnailProto> thumbnails, Integer thumbnailType, PlaylistImageProto image, Boolean hasImage, Long version, Long sort, Boolean isUnlimited, Long publishedAt, Long updatedAt, Boolean isEssential, Boolean isPublic, Boolean active) {
        this(id, tracks, thumbnails, thumbnailType, image, hasImage, version, sort, isUnlimited, publishedAt, updatedAt, isEssential, isPublic, active, ByteString.EMPTY);
    }

    /**
     * Both list arguments go through Internal.immutableCopyOf with the field name, which in the
     * Wire runtime rejects a null list and returns a list the message cannot change. Scalars and
     * the image are stored as given, null included.
     */
    public MyPlaylistProto(String id, List<PlaylistTrackProto> tracks, List<PlaylistThumbnailProto> thumbnails, Integer thumbnailType, PlaylistImageProto image, Boolean hasImage, Long version, Long sort, Boolean isUnlimited, Long publishedAt, Long updatedAt, Boolean isEssential, Boolean isPublic, Boolean active, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
        this.thumbnails = Internal.immutableCopyOf("thumbnails", thumbnails);
        this.thumbnailType = thumbnailType;
        this.image = image;
        this.hasImage = hasImage;
        this.version = version;
        this.sort = sort;
        this.isUnlimited = isUnlimited;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.isEssential = isEssential;
        this.isPublic = isPublic;
        this.active = active;
    }

    /**
     * The returned builder gets the lists through Internal.copyOf, so it can add to or replace
     * elements in them without touching this message; redact depends on this when it rewrites
     * elements in place. Unknown fields are carried over so a rebuilt message re-emits them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.tracks = Internal.copyOf(this.tracks);
        builder.thumbnails = Internal.copyOf(this.thumbnails);
        builder.thumbnailType = thumbnailType;
        builder.image = image;
        builder.hasImage = hasImage;
        builder.version = version;
        builder.sort = sort;
        builder.isUnlimited = isUnlimited;
        builder.publishedAt = publishedAt;
        builder.updatedAt = updatedAt;
        builder.isEssential = isEssential;
        builder.isPublic = isPublic;
        builder.active = active;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with the same known fields but
     * different unknown bytes are not equal. The lists are compared with plain equals because the
     * constructor never leaves them null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MyPlaylistProto)) return false;
        MyPlaylistProto o = (MyPlaylistProto) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && tracks.equals(o.tracks)
                && thumbnails.equals(o.thumbnails)
                && Internal.equals(thumbnailType, o.thumbnailType)
                && Internal.equals(image, o.image)
                && Internal.equals(hasImage, o.hasImage)
                && Internal.equals(version, o.version)
                && Internal.equals(sort, o.sort)
                && Internal.equals(isUnlimited, o.isUnlimited)
                && Internal.equals(publishedAt, o.publishedAt)
                && Internal.equals(updatedAt, o.updatedAt)
                && Internal.equals(isEssential, o.isEssential)
                && Internal.equals(isPublic, o.isPublic)
                && Internal.equals(active, o.active);
    }

    /**
     * The result is cached in Message's hashCode field, with zero meaning not yet computed; a
     * message whose hash really is zero is recomputed on every call. Each field is folded in as
     * result * 37 + fieldHash, with null counted as 0, in the same field order as equals.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + tracks.hashCode();
            result = result * 37 + thumbnails.hashCode();
            result = result * 37 + (thumbnailType != null ? thumbnailType.hashCode() : 0);
            result = result * 37 + (image != null ? image.hashCode() : 0);
            result = result * 37 + (hasImage != null ? hasImage.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (sort != null ? sort.hashCode() : 0);
            result = result * 37 + (isUnlimited != null ? isUnlimited.hashCode() : 0);
            result = result * 37 + (publishedAt != null ? publishedAt.hashCode() : 0);
            result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
            result = result * 37 + (isEssential != null ? isEssential.hashCode() : 0);
            result = result * 37 + (isPublic != null ? isPublic.hashCode() : 0);
            result = result * 37 + (active != null ? active.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ". With only id "x" and version 3 the
     * buffer reads ", id=x, version=3", and replace(0, 2, ...) turns it into
     * "MyPlaylistProto{id=x, version=3}". With nothing set the buffer is empty, replace clamps its
     * end to length 0, and the result is "MyPlaylistProto{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The id is passed through Internal.sanitize before it is printed; the other values are
        // appended as they are.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
        if (!thumbnails.isEmpty()) builder.append(", thumbnails=").append(thumbnails);
        if (thumbnailType != null) builder.append(", thumbnailType=").append(thumbnailType);
        if (image != null) builder.append(", image=").append(image);
        if (hasImage != null) builder.append(", hasImage=").append(hasImage);
        if (version != null) builder.append(", version=").append(version);
        if (sort != null) builder.append(", sort=").append(sort);
        if (isUnlimited != null) builder.append(", isUnlimited=").append(isUnlimited);
        if (publishedAt != null) builder.append(", publishedAt=").append(publishedAt);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        if (isEssential != null) builder.append(", isEssential=").append(isEssential);
        if (isPublic != null) builder.append(", isPublic=").append(isPublic);
        if (active != null) builder.append(", active=").append(active);
        return builder.replace(0, 2, "MyPlaylistProto{").append('}').toString();
    }

    /**
     * Mutable holder used both by callers and by decode. Its fields are public because decode and
     * redact read and change the lists on it directly.
     */
    public static final class Builder extends Message.Builder<MyPlaylistProto, Builder> {
        public String id;

        public List<PlaylistTrackProto> tracks;

        public List<PlaylistThumbnailProto> thumbnails;

        public Integer thumbnailType;

        public PlaylistImageProto image;

        public Boolean hasImage;

        public Long version;

        public Long sort;

        public Boolean isUnlimited;

        public Long publishedAt;

        public Long updatedAt;

        public Boolean isEssential;

        public Boolean isPublic;

        public Boolean active;

        /**
         * The lists start empty and mutable so that decode can call add on them for each repeated
         * record without a setter.
         */
        public Builder() {
            tracks = Internal.newMutableList();
            thumbnails = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Null elements are rejected at once by checkElementsNotNull. The caller's list is kept by
         * reference until build, so changes the caller makes to it before build are seen.
         */
        public Builder tracks(List<PlaylistTrackProto> tracks) {
            Internal.checkElementsNotNull(tracks);
            this.tracks = tracks;
            return this;
        }

        /**
         * Same rule as tracks: null elements are rejected here, and the list is held by reference
         * until build.
         */
        public Builder thumbnails(List<PlaylistThumbnailProto> thumbnails) {
            Internal.checkElementsNotNull(thumbnails);
            this.thumbnails = thumbnails;
            return this;
        }

        public Builder thumbnailType(Integer thumbnailType) {
            this.thumbnailType = thumbnailType;
            return this;
        }

        public Builder image(PlaylistImageProto image) {
            this.image = image;
            return this;
        }

        public Builder hasImage(Boolean hasImage) {
            this.hasImage = hasImage;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        public Builder sort(Long sort) {
            this.sort = sort;
            return this;
        }

        public Builder isUnlimited(Boolean isUnlimited) {
            this.isUnlimited = isUnlimited;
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

        public Builder isEssential(Boolean isEssential) {
            this.isEssential = isEssential;
            return this;
        }

        public Builder isPublic(Boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder active(Boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Builds from the builder's current fields plus the unknown fields collected through
         * addUnknownFields, and it can be called again after more changes.
         */
        @Override
        public MyPlaylistProto build() {
            return new MyPlaylistProto(id, tracks, thumbnails, thumbnailType, image, hasImage, version, sort, isUnlimited, publishedAt, updatedAt, isEssential, isPublic, active, super.buildUnknownFields());
        }
    }

    /**
     * Encodes the message as a length-delimited proto whose type URL is given to the superclass
     * constructor; encodedSize and encode must count and write exactly the same fields for the
     * length prefix to match.
     */
    public static final class ProtoAdapter_MyPlaylistProto extends ProtoAdapter<MyPlaylistProto> {
        public ProtoAdapter_MyPlaylistProto() {
            super(FieldEncoding.LENGTH_DELIMITED, MyPlaylistProto.class, "type.googleapis.com/proto.MyPlaylistProto");
        }

        /**
         * Sums the tagged size of every field plus the raw unknown bytes. Null scalars and the
         * null image add nothing and empty lists add nothing, matching what encode skips; the
         * terms are listed in a different order from encode, which does not change the sum.
         */
        @Override
        public int encodedSize(MyPlaylistProto value) {
            return PlaylistTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tracks)
                    + PlaylistThumbnailProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.thumbnails)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.thumbnailType)
                    + PlaylistImageProto.ADAPTER.encodedSizeWithTag(5, value.image)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.hasImage)
                    + ProtoAdapter.INT64.encodedSizeWithTag(8, value.version)
                    + ProtoAdapter.INT64.encodedSizeWithTag(9, value.sort)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isUnlimited)
                    + ProtoAdapter.INT64.encodedSizeWithTag(11, value.publishedAt)
                    + ProtoAdapter.INT64.encodedSizeWithTag(12, value.updatedAt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isEssential)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isPublic)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.active)
                    + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1 to 15, skipping 6, each with its own tag and wire
         * type; null scalars and an absent image are skipped. Each list element goes out as its
         * own tagged record. Unknown fields are copied last as raw bytes.
         */
        @Override
        public void encode(ProtoWriter writer, MyPlaylistProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            PlaylistTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tracks);
            PlaylistThumbnailProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.thumbnails);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.thumbnailType);
            PlaylistImageProto.ADAPTER.encodeWithTag(writer, 5, value.image);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.hasImage);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.version);
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.sort);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isUnlimited);
            ProtoAdapter.INT64.encodeWithTag(writer, 11, value.publishedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 12, value.updatedAt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isEssential);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isPublic);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.active);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage returns a token that endMessageAndGetUnknownFields needs to close the same
         * message, so these two calls must stay paired around the loop. nextTag returns -1 at the
         * end of the message.
         */
        @Override
        public MyPlaylistProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Repeated tags append, so two tag-2 records on the wire give a two-element
                    // tracks list.
                    case 2: builder.tracks.add(PlaylistTrackProto.ADAPTER.decode(reader)); break;
                    case 3: builder.thumbnails.add(PlaylistThumbnailProto.ADAPTER.decode(reader)); break;
                    // Scalar tags go through the setter, so if a tag appears twice the later value
                    // replaces the earlier one.
                    case 4: builder.thumbnailType(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.image(PlaylistImageProto.ADAPTER.decode(reader)); break;
                    case 7: builder.hasImage(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                    case 9: builder.sort(ProtoAdapter.INT64.decode(reader)); break;
                    case 10: builder.isUnlimited(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.publishedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 12: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 13: builder.isEssential(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.isPublic(ProtoAdapter.BOOL.decode(reader)); break;
                    case 15: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag, including 6, is read by the reader and kept as an unknown
                    // field, so bytes written by a newer schema are not lost.
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The unknown fields gathered while reading are attached before building, which lets a
            // later encode write them back out.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Works on a builder copy from newBuilder, so the value passed in is not changed. Nested
         * track, thumbnail and image messages are replaced by their own adapters' redacted forms;
         * the scalars and id are kept as they are.
         */
        @Override
        public MyPlaylistProto redact(MyPlaylistProto value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.tracks, PlaylistTrackProto.ADAPTER);
            Internal.redactElements(builder.thumbnails, PlaylistThumbnailProto.ADAPTER);
            if (builder.image != null) builder.image = PlaylistImageProto.ADAPTER.redact(builder.image);
            // Unknown fields are dropped on redaction, because their content cannot be checked
            // against any field rules.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

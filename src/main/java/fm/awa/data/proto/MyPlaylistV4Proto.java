/*
 * Holds one playlist record as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format. The nested Builder gathers field values, and build passes them by position
 * into the full constructor, which freezes the three repeated lists. The nested adapter decodes by
 * filling a fresh Builder tag by tag, encodes each present field in ascending tag order followed
 * by the preserved unknown bytes, and computes a size that matches that encoding. newBuilder turns
 * a message back into a Builder, and redact relies on it to strip nested content and unknown
 * fields. equals and hashCode cover all thirteen fields plus the unknown bytes, while toString
 * shows only the fields.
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

public final class MyPlaylistV4Proto extends Message<MyPlaylistV4Proto, MyPlaylistV4Proto.Builder> {
    /**
     * Assigned in the static block below, so it is set before any instance exists; every
     * constructor hands it to the Message superclass.
     */
    public static final ProtoAdapter<MyPlaylistV4Proto> ADAPTER;
    /**
     * The DEFAULT_* constants hold the proto3-style zero values for each scalar field, but the
     * shown decode and build never put them into a field: a field missing from the input stays
     * null.
     */
    public static final Boolean DEFAULT_HASIMAGE;
    public static final Boolean DEFAULT_ISDELETED;
    public static final Boolean DEFAULT_ISESSENTIAL;
    public static final Boolean DEFAULT_ISPUBLIC;
    public static final Boolean DEFAULT_ISUNLIMITED;
    public static final Long DEFAULT_PUBLISHEDAT;
    public static final Integer DEFAULT_THUMBNAILTYPE;
    public static final Long DEFAULT_UPDATEDAT;
    public static final String DEFAULT_ID = "";
    /**
     * Fixed at zero so the serialized form does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, not by tag. The tag in each annotation is what goes on
     * the wire and must match the numbers used in decode, encode and encodedSize. Tags 7 and 8 are
     * not used here, so decode keeps them as unknown fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean hasImage;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.PlaylistImageProto#ADAPTER", tag = 6)
    public final PlaylistImageProto image;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean isDeleted;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean isEssential;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean isPublic;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean isUnlimited;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 11)
    public final Long publishedAt;
    /**
     * The repeated fields are never null on a built message, because the constructor runs each
     * list through Internal.immutableCopyOf; equals, hashCode and toString rely on that by calling
     * methods on them directly.
     */
    @WireField(adapter = "fm.awa.data.proto.PlaylistTagProto#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<PlaylistTagProto> tags;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer thumbnailType;
    @WireField(adapter = "fm.awa.data.proto.PlaylistThumbnailProto#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<PlaylistThumbnailProto> thumbnails;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 12)
    public final Long updatedAt;
    @WireField(adapter = "fm.awa.data.proto.PlaylistTrackProto#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<PlaylistTrackProto> tracks;

    /**
     * A mutable, non-thread-safe holder of field values; its setters return this so calls can be
     * chained before build.
     */
    public static final class Builder extends Message.Builder<MyPlaylistV4Proto, Builder> {
        public Boolean hasImage;
        public String id;
        public PlaylistImageProto image;
        public Boolean isDeleted;
        public Boolean isEssential;
        public Boolean isPublic;
        public Boolean isUnlimited;
        public Long publishedAt;
        public Integer thumbnailType;
        public Long updatedAt;
        /**
         * The repeated lists start as empty mutable lists so decode can add one element per
         * occurrence without a setter call.
         */
        public List<PlaylistTrackProto> tracks = Internal.newMutableList();
        public List<PlaylistThumbnailProto> thumbnails = Internal.newMutableList();
        public List<PlaylistTagProto> tags = Internal.newMutableList();

        public MyPlaylistV4Proto build() {
            // The arguments must stay in the constructor's positional order. Five of them are
            // Boolean and two are Long, so swapping two of them would still compile but would
            // store values in the wrong fields.
            return new MyPlaylistV4Proto(id, tracks, thumbnails, thumbnailType, tags, image, hasImage, isUnlimited, publishedAt, updatedAt, isEssential, isPublic, isDeleted, super.buildUnknownFields());
        }

        public Builder hasImage(Boolean bool) {
            hasImage = bool;
            return this;
        }

        public Builder id(String str) {
            id = str;
            return this;
        }

        public Builder image(PlaylistImageProto playlistImageProto) {
            image = playlistImageProto;
            return this;
        }

        public Builder isDeleted(Boolean bool) {
            isDeleted = bool;
            return this;
        }

        public Builder isEssential(Boolean bool) {
            isEssential = bool;
            return this;
        }

        public Builder isPublic(Boolean bool) {
            isPublic = bool;
            return this;
        }

        public Builder isUnlimited(Boolean bool) {
            isUnlimited = bool;
            return this;
        }

        public Builder publishedAt(Long l) {
            publishedAt = l;
            return this;
        }

        /**
         * Each list setter rejects null elements, then stores the caller's list itself rather than
         * a copy, so later changes to that list show up in this builder until build copies it.
         */
        public Builder tags(List<PlaylistTagProto> list) {
            Internal.checkElementsNotNull(list);
            tags = list;
            return this;
        }

        public Builder thumbnailType(Integer num) {
            thumbnailType = num;
            return this;
        }

        public Builder thumbnails(List<PlaylistThumbnailProto> list) {
            Internal.checkElementsNotNull(list);
            thumbnails = list;
            return this;
        }

        public Builder tracks(List<PlaylistTrackProto> list) {
            Internal.checkElementsNotNull(list);
            tracks = list;
            return this;
        }

        public Builder updatedAt(Long l) {
            updatedAt = l;
            return this;
        }
    }

    /**
     * Converts MyPlaylistV4Proto to and from protobuf bytes through Wire's reader and writer;
     * ADAPTER is the single shared instance.
     */
    public static final class ProtoAdapter_MyPlaylistV4Proto extends ProtoAdapter<MyPlaylistV4Proto> {
        public ProtoAdapter_MyPlaylistV4Proto() {
            // LENGTH_DELIMITED tells Wire that this message is written with a length prefix when
            // it is nested or repeated inside another message; the string names the message's
            // protobuf type.
            super(FieldEncoding.LENGTH_DELIMITED, MyPlaylistV4Proto.class, "type.googleapis.com/proto.MyPlaylistV4Proto");
        }

        public MyPlaylistV4Proto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields so
            // the reader can close this message's bounds and return the bytes it skipped.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A nextTag of -1 means the end of this message's bytes has been reached.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    // Scalar and nested cases call a setter, so if a tag appears twice the last
                    // value wins. For example, two id fields "a" then "b" leave id as "b".
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        // Repeated cases append, so each occurrence of tag 2 adds one more track
                        // in the order the tags are read.
                        builder.tracks.add(PlaylistTrackProto.ADAPTER.decode(protoReader));
                        break;
                    case 3:
                        builder.thumbnails.add(PlaylistThumbnailProto.ADAPTER.decode(protoReader));
                        break;
                    case 4:
                        builder.thumbnailType(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.tags.add(PlaylistTagProto.ADAPTER.decode(protoReader));
                        break;
                    case 6:
                        builder.image(PlaylistImageProto.ADAPTER.decode(protoReader));
                        break;
                    case 9:
                        builder.hasImage(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 10:
                        builder.isUnlimited(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 11:
                        builder.publishedAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 12:
                        builder.updatedAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 13:
                        builder.isEssential(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 14:
                        builder.isPublic(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 15:
                        builder.isDeleted(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    default:
                        // Tags without a case, such as 7, 8 or anything above 15, are read and
                        // kept rather than dropped, so re-encoding the message writes them back
                        // out.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, MyPlaylistV4Proto myPlaylistV4Proto) throws IOException {
            // Wire's encodeWithTag writes nothing for a null value, so absent fields take no
            // bytes. Fields go out in ascending tag order, and the unknown bytes are appended
            // last.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, myPlaylistV4Proto.id);
            PlaylistTrackProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, myPlaylistV4Proto.tracks);
            PlaylistThumbnailProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, myPlaylistV4Proto.thumbnails);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, myPlaylistV4Proto.thumbnailType);
            PlaylistTagProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 5, myPlaylistV4Proto.tags);
            PlaylistImageProto.ADAPTER.encodeWithTag(protoWriter, 6, myPlaylistV4Proto.image);
            // One raw adapter variable is reused and switched between BOOL and INT64 so that each
            // run of fields with the same type shares it; the tags written stay 9 through 15 in
            // order.
            ProtoAdapter encodeWithTag = ProtoAdapter.BOOL;
            encodeWithTag.encodeWithTag(protoWriter, 9, myPlaylistV4Proto.hasImage);
            encodeWithTag.encodeWithTag(protoWriter, 10, myPlaylistV4Proto.isUnlimited);
            encodeWithTag = ProtoAdapter.INT64;
            encodeWithTag.encodeWithTag(protoWriter, 11, myPlaylistV4Proto.publishedAt);
            encodeWithTag.encodeWithTag(protoWriter, 12, myPlaylistV4Proto.updatedAt);
            encodeWithTag = ProtoAdapter.BOOL;
            encodeWithTag.encodeWithTag(protoWriter, 13, myPlaylistV4Proto.isEssential);
            encodeWithTag.encodeWithTag(protoWriter, 14, myPlaylistV4Proto.isPublic);
            encodeWithTag.encodeWithTag(protoWriter, 15, myPlaylistV4Proto.isDeleted);
            protoWriter.writeBytes(myPlaylistV4Proto.unknownFields());
        }

        public int encodedSize(MyPlaylistV4Proto myPlaylistV4Proto) {
            // Must add up exactly what encode writes, field for field, because Wire uses this size
            // as the length prefix when the message is nested. A mismatch would corrupt the
            // surrounding bytes. Null fields add zero, and the unknown bytes add their raw length.
            return ((((((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, myPlaylistV4Proto.id) + PlaylistTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(2, myPlaylistV4Proto.tracks)) + PlaylistThumbnailProto.ADAPTER.asRepeated().encodedSizeWithTag(3, myPlaylistV4Proto.thumbnails)) + ProtoAdapter.INT32.encodedSizeWithTag(4, myPlaylistV4Proto.thumbnailType)) + PlaylistTagProto.ADAPTER.asRepeated().encodedSizeWithTag(5, myPlaylistV4Proto.tags)) + PlaylistImageProto.ADAPTER.encodedSizeWithTag(6, myPlaylistV4Proto.image)) + ProtoAdapter.BOOL.encodedSizeWithTag(9, myPlaylistV4Proto.hasImage)) + ProtoAdapter.BOOL.encodedSizeWithTag(10, myPlaylistV4Proto.isUnlimited)) + ProtoAdapter.INT64.encodedSizeWithTag(11, myPlaylistV4Proto.publishedAt)) + ProtoAdapter.INT64.encodedSizeWithTag(12, myPlaylistV4Proto.updatedAt)) + ProtoAdapter.BOOL.encodedSizeWithTag(13, myPlaylistV4Proto.isEssential)) + ProtoAdapter.BOOL.encodedSizeWithTag(14, myPlaylistV4Proto.isPublic)) + ProtoAdapter.BOOL.encodedSizeWithTag(15, myPlaylistV4Proto.isDeleted)) + myPlaylistV4Proto.unknownFields().size();
        }

        public MyPlaylistV4Proto redact(MyPlaylistV4Proto myPlaylistV4Proto) {
            // Redaction works on a Builder copy so that the message passed in is left unchanged.
            Builder newBuilder = myPlaylistV4Proto.newBuilder();
            // Each nested track, thumbnail and tag is replaced by its own adapter's redacted form;
            // the scalar fields and id carry no redaction marker and are kept as they are.
            Internal.redactElements(newBuilder.tracks, PlaylistTrackProto.ADAPTER);
            Internal.redactElements(newBuilder.thumbnails, PlaylistThumbnailProto.ADAPTER);
            Internal.redactElements(newBuilder.tags, PlaylistTagProto.ADAPTER);
            // image is optional, so it is redacted only when present, which avoids handing null to
            // the nested adapter.
            if (newBuilder.image != null) {
                newBuilder.image = PlaylistImageProto.ADAPTER.redact(newBuilder.image);
            }
            // Unknown fields are dropped because their contents cannot be inspected, so they
            // cannot be redacted selectively.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        ProtoAdapter protoAdapter = new ProtoAdapter_MyPlaylistV4Proto();
        ADAPTER = protoAdapter;
        // One false instance is shared by every Boolean default, and DEFAULT_UPDATEDAT reuses the
        // same Long zero as DEFAULT_PUBLISHEDAT.
        Boolean valueOf = Boolean.valueOf(false);
        DEFAULT_THUMBNAILTYPE = Integer.valueOf(0);
        DEFAULT_HASIMAGE = valueOf;
        DEFAULT_ISUNLIMITED = valueOf;
        DEFAULT_PUBLISHEDAT = Long.valueOf(0);
        DEFAULT_UPDATEDAT = DEFAULT_PUBLISHEDAT;
        DEFAULT_ISESSENTIAL = valueOf;
        DEFAULT_ISPUBLIC = valueOf;
        DEFAULT_ISDELETED = valueOf;
    }

    public MyPlaylistV4Proto(String str, List<PlaylistTrackProto> list, List<PlaylistThumbnailProto> list2, Integer num, List<PlaylistTagProto> list3, PlaylistImageProto playlistImageProto, Boolean bool, Boolean bool2, Long l, Long l2, Boolean bool3, Boolean bool4, Boolean bool5) {
        // Used when there are no unknown fields; it passes an empty ByteString so unknownFields()
        // is never null.
        this(str, list, list2, num, list3, playlistImageProto, bool, bool2, l, l2, bool3, bool4, bool5, ByteString.EMPTY);
    }

    public MyPlaylistV4Proto(String str, List<PlaylistTrackProto> list, List<PlaylistThumbnailProto> list2, Integer num, List<PlaylistTagProto> list3, PlaylistImageProto playlistImageProto, Boolean bool, Boolean bool2, Long l, Long l2, Boolean bool3, Boolean bool4, Boolean bool5, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = str;
        // The list name is passed in so an error about a bad list can say which field it came
        // from; the resulting lists are immutable, so later edits to a Builder's lists do not
        // reach this message.
        this.tracks = Internal.immutableCopyOf("tracks", list);
        this.thumbnails = Internal.immutableCopyOf("thumbnails", list2);
        this.thumbnailType = num;
        this.tags = Internal.immutableCopyOf("tags", list3);
        this.image = playlistImageProto;
        this.hasImage = bool;
        this.isUnlimited = bool2;
        this.publishedAt = l;
        this.updatedAt = l2;
        this.isEssential = bool3;
        this.isPublic = bool4;
        this.isDeleted = bool5;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MyPlaylistV4Proto)) {
            return false;
        }
        MyPlaylistV4Proto proto = (MyPlaylistV4Proto) other;
        // Unknown bytes are compared first, so two messages with the same known fields but
        // different extra tags are not equal. The lists are never null and are compared directly,
        // while nullable fields go through Internal.equals.
        return unknownFields().equals(proto.unknownFields())
                && Internal.equals(this.id, proto.id)
                && this.tracks.equals(proto.tracks)
                && this.thumbnails.equals(proto.thumbnails)
                && Internal.equals(this.thumbnailType, proto.thumbnailType)
                && this.tags.equals(proto.tags)
                && Internal.equals(this.image, proto.image)
                && Internal.equals(this.hasImage, proto.hasImage)
                && Internal.equals(this.isUnlimited, proto.isUnlimited)
                && Internal.equals(this.publishedAt, proto.publishedAt)
                && Internal.equals(this.updatedAt, proto.updatedAt)
                && Internal.equals(this.isEssential, proto.isEssential)
                && Internal.equals(this.isPublic, proto.isPublic)
                && Internal.equals(this.isDeleted, proto.isDeleted);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning it has not been
        // computed yet. A message whose real hash is 0 is recomputed on every call, which is
        // harmless because the fields never change.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null. For example, a running value of 1 followed by a null id gives 37, so field
            // order matters and must stay aligned with equals.
            hashCode = (hashCode * 37) + (this.id != null ? this.id.hashCode() : 0);
            hashCode = (hashCode * 37) + this.tracks.hashCode();
            hashCode = (hashCode * 37) + this.thumbnails.hashCode();
            hashCode = (hashCode * 37) + (this.thumbnailType != null ? this.thumbnailType.hashCode() : 0);
            hashCode = (hashCode * 37) + this.tags.hashCode();
            hashCode = (hashCode * 37) + (this.image != null ? this.image.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.hasImage != null ? this.hasImage.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.isUnlimited != null ? this.isUnlimited.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.publishedAt != null ? this.publishedAt.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.isEssential != null ? this.isEssential.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.isPublic != null ? this.isPublic.hashCode() : 0);
            hashCode = (hashCode * 37) + (this.isDeleted != null ? this.isDeleted.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The lists are copied into fresh mutable lists so the builder can be edited, for example
        // by redact, without touching this immutable message.
        builder.tracks = Internal.copyOf(this.tracks);
        builder.thumbnails = Internal.copyOf(this.thumbnails);
        builder.thumbnailType = this.thumbnailType;
        builder.tags = Internal.copyOf(this.tags);
        builder.image = this.image;
        builder.hasImage = this.hasImage;
        builder.isUnlimited = this.isUnlimited;
        builder.publishedAt = this.publishedAt;
        builder.updatedAt = this.updatedAt;
        builder.isEssential = this.isEssential;
        builder.isPublic = this.isPublic;
        builder.isDeleted = this.isDeleted;
        // Carries the unknown bytes over so that a message rebuilt without changes encodes to the
        // same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            // The id goes through Internal.sanitize before it is appended, so separator characters
            // inside the value do not blur the field boundaries in the output.
            stringBuilder.append(Internal.sanitize(this.id));
        }
        // Empty lists and null fields are left out, so the output lists only the fields that are
        // present.
        if (!this.tracks.isEmpty()) {
            stringBuilder.append(", tracks=");
            stringBuilder.append(this.tracks);
        }
        if (!this.thumbnails.isEmpty()) {
            stringBuilder.append(", thumbnails=");
            stringBuilder.append(this.thumbnails);
        }
        if (this.thumbnailType != null) {
            stringBuilder.append(", thumbnailType=");
            stringBuilder.append(this.thumbnailType);
        }
        if (!this.tags.isEmpty()) {
            stringBuilder.append(", tags=");
            stringBuilder.append(this.tags);
        }
        if (this.image != null) {
            stringBuilder.append(", image=");
            stringBuilder.append(this.image);
        }
        if (this.hasImage != null) {
            stringBuilder.append(", hasImage=");
            stringBuilder.append(this.hasImage);
        }
        if (this.isUnlimited != null) {
            stringBuilder.append(", isUnlimited=");
            stringBuilder.append(this.isUnlimited);
        }
        if (this.publishedAt != null) {
            stringBuilder.append(", publishedAt=");
            stringBuilder.append(this.publishedAt);
        }
        if (this.updatedAt != null) {
            stringBuilder.append(", updatedAt=");
            stringBuilder.append(this.updatedAt);
        }
        if (this.isEssential != null) {
            stringBuilder.append(", isEssential=");
            stringBuilder.append(this.isEssential);
        }
        if (this.isPublic != null) {
            stringBuilder.append(", isPublic=");
            stringBuilder.append(this.isPublic);
        }
        if (this.isDeleted != null) {
            stringBuilder.append(", isDeleted=");
            stringBuilder.append(this.isDeleted);
        }
        // Every part begins with ", ", so the first two characters are replaced by the class name
        // and a brace. For example, ", id=a" becomes "MyPlaylistV4Proto{id=a}". With no fields the
        // builder is empty, replace clamps its end to the length, and the result is
        // "MyPlaylistV4Proto{}".
        return stringBuilder.replace(0, 2, "MyPlaylistV4Proto{").append('}').toString();
    }
}

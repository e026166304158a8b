/*
 * An immutable protobuf message built on the Wire library that holds up to nine optional string
 * fields and one repeated string list (tag 3); SitePlaylistProto carries it as its tag 2. Fields
 * are declared in alphabetical order, but the constructors, encode, encodedSize, equals, hashCode
 * and toString all follow tag order 1 to 10. Decoding fills a Builder tag by tag, appending each
 * tag 3 value to its list, and then builds. Unknown tags are captured during decoding and written
 * back after the known fields on encode. newBuilder copies every field, the list and the unknown
 * fields into a Builder for building a changed copy.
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


public final class SitePlaylistReasonProto extends Message<SitePlaylistReasonProto, SitePlaylistReasonProto.Builder> {
    public static final ProtoAdapter<SitePlaylistReasonProto> ADAPTER = new ProtoAdapter_SitePlaylistReasonProto();
    public static final String DEFAULT_ALBUMID = "";
    public static final String DEFAULT_ARTISTID = "";
    public static final String DEFAULT_PLAYLISTID = "";
    public static final String DEFAULT_PREFIX = "";
    public static final String DEFAULT_SUFFIX = "";
    public static final String DEFAULT_TARGETTYPE = "";
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_TRACKID = "";
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 0;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String albumId;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String artistId;
    /**
     * Repeated field: each tag 3 record on the wire holds one element, and elements keep the order
     * in which they arrive.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
    public final List<String> imageIds;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String playlistId;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String prefix;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String suffix;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String targetType;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String trackId;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    public static final class Builder extends com.squareup.wire.Message.Builder<SitePlaylistReasonProto, Builder> {
        public String albumId;
        public String artistId;
        /**
         * Starts as a mutable list so decode can append tag 3 values straight onto it.
         */
        public List<String> imageIds = Internal.newMutableList();
        public String playlistId;
        public String prefix;
        public String suffix;
        public String targetType;
        public String text;
        public String trackId;
        public String userId;

        public Builder albumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        public Builder artistId(String artistId) {
            this.artistId = artistId;
            return this;
        }

        public Builder imageIds(List<String> imageIds) {
            // A list holding a null element is rejected here; the list given is then stored as the
            // builder's list itself, so later add calls go onto that list.
            Internal.checkElementsNotNull(imageIds);
            this.imageIds = imageIds;
            return this;
        }

        public Builder playlistId(String playlistId) {
            this.playlistId = playlistId;
            return this;
        }

        public Builder prefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder suffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public Builder targetType(String targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder trackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public SitePlaylistReasonProto build() {
            // Arguments go in tag order (text, targetType, imageIds, trackId, and so on), which
            // differs from the builder's alphabetical field order.
            SitePlaylistReasonProto sitePlaylistReasonProto = new SitePlaylistReasonProto(this.text, this.targetType, this.imageIds, this.trackId, this.artistId, this.albumId, this.playlistId, this.userId, this.prefix, this.suffix, super.buildUnknownFields());
            return sitePlaylistReasonProto;
        }
    }

    public static final class ProtoAdapter_SitePlaylistReasonProto extends ProtoAdapter<SitePlaylistReasonProto> {
        public ProtoAdapter_SitePlaylistReasonProto() {
            // Declares the wire form as length-delimited and names the type URL string this
            // adapter reports for the message.
            super(FieldEncoding.LENGTH_DELIMITED, SitePlaylistReasonProto.class, "type.googleapis.com/proto.SitePlaylistReasonProto");
        }

        @Override
        public SitePlaylistReasonProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up; the token from
                // beginMessage must be passed to endMessageAndGetUnknownFields after the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.targetType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Tag 3 appends rather than replaces, so three tag 3 records yield a
                        // three-element list; scalar tags seen twice keep the last value.
                        builder.imageIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.trackId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.artistId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.albumId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.playlistId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.prefix(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.suffix(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read here, not dropped, and are returned by
                        // endMessageAndGetUnknownFields so build keeps them.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SitePlaylistReasonProto value) throws IOException {
            // Tags are written in ascending order, with null fields producing no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.targetType);
            // asRepeated writes one tag 3 record per element, and an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.imageIds);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.trackId);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.artistId);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.albumId);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.playlistId);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.prefix);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.suffix);
            // Unknown fields go after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SitePlaylistReasonProto value) {
            // Must match encode byte for byte, because the enclosing SitePlaylistProto uses it as
            // this message's length prefix; each tag here is at most 10, so every key takes one
            // byte (tag 10 with wire type 2 gives 82), and text "hi" alone totals 1 + 1 + 2 = 4.
            return (((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.targetType)) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.imageIds)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.trackId)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.artistId)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.albumId)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.playlistId)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.userId)) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.prefix)) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.suffix)) + value.unknownFields().size();
        }

        @Override
        public SitePlaylistReasonProto redact(SitePlaylistReasonProto value) {
            // No field here is marked for redaction, so only the unknown fields are removed and
            // all ten known fields stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form for callers with no unknown fields.
     */
    public SitePlaylistReasonProto(String text, String targetType, List<String> imageIds, String trackId, String artistId, String albumId, String playlistId, String userId, String prefix, String suffix) {
        this(text, targetType, imageIds, trackId, artistId, albumId, playlistId, userId, prefix, suffix, ByteString.EMPTY);
    }

    /**
     * Parameters are all strings in tag order, so swapping two of them still compiles and silently
     * stores values under the wrong tags.
     */
    public SitePlaylistReasonProto(String text, String targetType, List<String> imageIds, String trackId, String artistId, String albumId, String playlistId, String userId, String prefix, String suffix, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.targetType = targetType;
        // The list is stored through Internal.immutableCopyOf, not as the reference passed in; the
        // "imageIds" label names the field in any error raised there.
        this.imageIds = Internal.immutableCopyOf("imageIds", imageIds);
        this.trackId = trackId;
        this.artistId = artistId;
        this.albumId = albumId;
        this.playlistId = playlistId;
        this.userId = userId;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = this.text;
        builder.targetType = this.targetType;
        // The builder gets its list through Internal.copyOf rather than this message's own list
        // reference.
        builder.imageIds = Internal.copyOf(this.imageIds);
        builder.trackId = this.trackId;
        builder.artistId = this.artistId;
        builder.albumId = this.albumId;
        builder.playlistId = this.playlistId;
        builder.userId = this.userId;
        builder.prefix = this.prefix;
        builder.suffix = this.suffix;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SitePlaylistReasonProto)) {
            return false;
        }
        SitePlaylistReasonProto o = (SitePlaylistReasonProto) other;
        // Every field plus the unknown fields must match; imageIds is compared with List.equals,
        // so the same strings in a different order are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.text, o.text) || !Internal.equals(this.targetType, o.targetType) || !this.imageIds.equals(o.imageIds) || !Internal.equals(this.trackId, o.trackId) || !Internal.equals(this.artistId, o.artistId) || !Internal.equals(this.albumId, o.albumId) || !Internal.equals(this.playlistId, o.playlistId) || !Internal.equals(this.userId, o.userId) || !Internal.equals(this.prefix, o.prefix) || !Internal.equals(this.suffix, o.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not computed yet; a message whose hash really is 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash in tag
        // order, with 0 for a null string; result and result2 take turns holding the running
        // value.
        int result2 = unknownFields().hashCode() * 37;
        String str = this.text;
        int i = 0;
        result = (result2 + (str != null ? str.hashCode() : 0)) * 37;
        str = this.targetType;
        // The list's hash is always added, and an empty list contributes its own fixed hash
        // instead of 0.
        result2 = (((result + (str != null ? str.hashCode() : 0)) * 37) + this.imageIds.hashCode()) * 37;
        str = this.trackId;
        result = (result2 + (str != null ? str.hashCode() : 0)) * 37;
        str = this.artistId;
        result2 = (result + (str != null ? str.hashCode() : 0)) * 37;
        str = this.albumId;
        result = (result2 + (str != null ? str.hashCode() : 0)) * 37;
        str = this.playlistId;
        result2 = (result + (str != null ? str.hashCode() : 0)) * 37;
        str = this.userId;
        result = (result2 + (str != null ? str.hashCode() : 0)) * 37;
        str = this.prefix;
        result2 = (result + (str != null ? str.hashCode() : 0)) * 37;
        str = this.suffix;
        // suffix is the last term, so it is added without a further multiplication by 37.
        if (str != null) {
            i = str.hashCode();
        }
        result = result2 + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.text != null) {
            builder.append(", text=");
            builder.append(Internal.sanitize(this.text));
        }
        if (this.targetType != null) {
            builder.append(", targetType=");
            builder.append(Internal.sanitize(this.targetType));
        }
        // An empty list is left out, just as null strings are.
        if (!this.imageIds.isEmpty()) {
            builder.append(", imageIds=");
            builder.append(Internal.sanitize(this.imageIds));
        }
        if (this.trackId != null) {
            builder.append(", trackId=");
            builder.append(Internal.sanitize(this.trackId));
        }
        if (this.artistId != null) {
            builder.append(", artistId=");
            builder.append(Internal.sanitize(this.artistId));
        }
        if (this.albumId != null) {
            builder.append(", albumId=");
            builder.append(Internal.sanitize(this.albumId));
        }
        if (this.playlistId != null) {
            builder.append(", playlistId=");
            builder.append(Internal.sanitize(this.playlistId));
        }
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(Internal.sanitize(this.userId));
        }
        if (this.prefix != null) {
            builder.append(", prefix=");
            builder.append(Internal.sanitize(this.prefix));
        }
        if (this.suffix != null) {
            builder.append(", suffix=");
            builder.append(Internal.sanitize(this.suffix));
        }
        // Overwrites the leading ", " of the first field with the prefix, so text "a" gives
        // "SitePlaylistReasonProto{text=a}"; if nothing was appended the result is
        // "SitePlaylistReasonProto{}".
        StringBuilder replace = builder.replace(0, 2, "SitePlaylistReasonProto{");
        replace.append('}');
        return replace.toString();
    }
}

/*
 * Defines an immutable protobuf message with a string id at tag 1, a 64-bit version at tag 2 and a
 * boolean deletion flag at tag 15, together with its builder and Wire adapter. The adapter decodes
 * tags into a Builder and then builds the message. encode and encodedSize cover the same three
 * tags in the same order, followed by the unknown-field bytes kept from decoding, so unrecognized
 * fields survive a round trip. Fields missing from the input stay null rather than becoming zero,
 * empty or false.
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

import okio.ByteString;

public final class PlaylistThumbnailProto extends Message<PlaylistThumbnailProto, PlaylistThumbnailProto.Builder> {
    /**
     * A shared adapter that the constructors pass to the Message superclass.
     */
    public static final ProtoAdapter<PlaylistThumbnailProto> ADAPTER = new ProtoAdapter_PlaylistThumbnailProto();

    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_VERSION = 0L;
    public static final Boolean DEFAULT_ISDELETED = false;
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long version;
    /**
     * Tag 15 is the largest tag whose key still fits in one byte: (15 << 3) | 0 gives 120, which
     * is below 128.
     */
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isDeleted;

    public PlaylistThumbnailProto(String id, Long version, Boolean isDeleted) {
        this(id, version, isDeleted, ByteString.EMPTY);
    }

    /**
     * Stores the values as given. The last argument holds unknown-field bytes; the three-argument
     * constructor passes empty bytes.
     */
    public PlaylistThumbnailProto(String id, Long version, Boolean isDeleted, ByteString ByteString) {
        super(ADAPTER, ByteString);
        this.id = id;
        this.version = version;
        this.isDeleted = isDeleted;
    }

    @Override
    public Builder newBuilder() {
        Builder Builder = new Builder();
        Builder.id = this.id;
        Builder.version = this.version;
        Builder.isDeleted = this.isDeleted;
        // Carrying the unknown bytes into the builder lets a rebuilt message re-encode them.
        Builder.addUnknownFields(unknownFields());
        return Builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlaylistThumbnailProto)) return false;
        PlaylistThumbnailProto o = (PlaylistThumbnailProto) other;
        // An unset isDeleted (null) is not equal to false here.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(version, o.version)
                && Internal.equals(isDeleted, o.isDeleted);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computed once and cached in the superclass's hashCode field; a real result of 0 is
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so the
            // three states of the flag contribute different values.
            result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (version != null) builder.append(", version=").append(version);
        if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
        // Replaces the leading ", " of the first present field with the prefix, so id "x" with
        // isDeleted true prints as "PlaylistThumbnailProto{id=x, isDeleted=true}".
        return builder.replace(0, 2, "PlaylistThumbnailProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlaylistThumbnailProto, Builder> {
        public String id;
        public Boolean isDeleted;
        public Long version;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public PlaylistThumbnailProto build() {
            // Unset fields pass through as null.
            return new PlaylistThumbnailProto(id, version, isDeleted, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlaylistThumbnailProto extends ProtoAdapter<PlaylistThumbnailProto> {
        public ProtoAdapter_PlaylistThumbnailProto() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistThumbnailProto.class, "type.googleapis.com/proto.PlaylistThumbnailProto");
        }

        @Override
        public PlaylistThumbnailProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Dispatches on tags 1, 2 and 15; tags 3 through 14 and any other number fall
                // through to the unknown-field buffer.
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 15) {
                            reader.readUnknownField(tag);
                        } else {
                            // If tag 15 appears more than once, the later value overwrites the
                            // earlier one.
                            builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
                        }
                    } else {
                        builder.version(ProtoAdapter.INT64.decode(reader));
                    }
                } else {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                }
            }
            // Closes the message with the token from beginMessage and keeps the buffered unknown
            // fields for re-encoding.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, PlaylistThumbnailProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version);
            // An isDeleted of true costs 2 bytes, the one-byte key 120 and the value 1; a null
            // flag writes nothing.
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeleted);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PlaylistThumbnailProto value) {
            // Must match what encode writes. For example, id "ab", version 7 and isDeleted true
            // give 4 + 2 + 2 = 8 bytes before any unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.version)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeleted) + value.unknownFields().size();
        }

        @Override
        public PlaylistThumbnailProto redact(PlaylistThumbnailProto value) {
            // No field is marked redacted, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

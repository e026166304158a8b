/*
 * Defines an immutable protobuf message with two optional string fields, id at tag 1 and name at
 * tag 2, together with its builder and Wire adapter. Decoding fills a Builder tag by tag and then
 * builds the message. Encoding writes the same tags in the same order, followed by any
 * unknown-field bytes kept from the decoded input, so fields this class does not recognize survive
 * a round trip. Unset fields are null, and null fields are not written.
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

public final class PlaylistTagProto extends Message<PlaylistTagProto, PlaylistTagProto.Builder> {
    public static final ProtoAdapter<PlaylistTagProto> ADAPTER = new ProtoAdapter_PlaylistTagProto();
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    public PlaylistTagProto(String id, String name) {
        this(id, name, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given. The last argument carries unknown-field bytes; it is empty when
     * the two-argument constructor is used.
     */
    public PlaylistTagProto(String id, String name, ByteString ByteString) {
        super(ADAPTER, ByteString);
        this.id = id;
        this.name = name;
    }

    @Override
    public Builder newBuilder() {
        Builder Builder = new Builder();
        Builder.id = this.id;
        Builder.name = this.name;
        // Unknown bytes go to the builder too, so a rebuilt message re-encodes them.
        Builder.addUnknownFields(unknownFields());
        return Builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlaylistTagProto)) return false;
        PlaylistTagProto o = (PlaylistTagProto) other;
        // Unknown fields take part in equality, so two tags with the same id and name but
        // different unrecognized bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the Message superclass; 0 means not yet computed, so it is
        // filled in on the first call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Values pass through Internal.sanitize before they are appended, instead of being printed
        // raw. The leading ", " of the first present field is then replaced by the class prefix.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        return builder.replace(0, 2, "PlaylistTagProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlaylistTagProto, Builder> {
        public String id;
        public String name;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public PlaylistTagProto build() {
            // Unset fields stay null; nothing is validated here.
            return new PlaylistTagProto(id, name, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PlaylistTagProto extends ProtoAdapter<PlaylistTagProto> {
        public ProtoAdapter_PlaylistTagProto() {
            super(FieldEncoding.LENGTH_DELIMITED, PlaylistTagProto.class, "type.googleapis.com/proto.PlaylistTagProto");
        }

        @Override
        public PlaylistTagProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // If the same tag appears twice, the later string overwrites the earlier one
                // through the setter.
                if (tag != 1) {
                    if (tag != 2) {
                        // Unrecognized tags are buffered by the reader and returned by
                        // endMessageAndGetUnknownFields below.
                        reader.readUnknownField(tag);
                    } else {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.id(ProtoAdapter.STRING.decode(reader));
                }
            }
            // The token must be the one beginMessage returned; it closes this message's scope and
            // yields the buffered unknown fields.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, PlaylistTagProto value) throws IOException {
            // A string field costs one tag byte, a varint length and its UTF-8 bytes, so id "ab"
            // takes 1 + 1 + 2 = 4 bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PlaylistTagProto value) {
            // Must total exactly what encode writes; otherwise a length prefix computed from it
            // for an enclosing message would be wrong.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + value.unknownFields().size();
        }

        @Override
        public PlaylistTagProto redact(PlaylistTagProto value) {
            // Neither field is marked redacted, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

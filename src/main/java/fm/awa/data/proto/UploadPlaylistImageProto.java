/*
 * Immutable protobuf message that pairs a playlist id string (tag 1) with raw image bytes (tag 2).
 * Either field may be null. ADAPTER.decode fills a Builder from the wire and builds it, and
 * ADAPTER.encode writes id, then image, then any unknown fields kept from decoding. newBuilder
 * copies both fields and the unknown bytes, which is how an existing message is edited and
 * rebuilt, and equals and hashCode also take those unknown bytes into account.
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

public final class UploadPlaylistImageProto extends Message<UploadPlaylistImageProto, UploadPlaylistImageProto.Builder> {
    public static final ProtoAdapter<UploadPlaylistImageProto> ADAPTER = new ProtoAdapter_UploadPlaylistImageProto();
    public static final ByteString DEFAULT_IMAGE = ByteString.EMPTY;
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString image;

    public UploadPlaylistImageProto(String id, ByteString image) {
        // Creates a message with no unknown fields, for local use rather than decoding.
        this(id, image, ByteString.EMPTY);
    }

    public UploadPlaylistImageProto(String id, ByteString image, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.image = image;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.image = this.image;
        // Copying the unknown bytes lets a decoded message pass through an edit and re-encode
        // without losing fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UploadPlaylistImageProto)) {
            return false;
        }
        UploadPlaylistImageProto o = (UploadPlaylistImageProto) other;
        // Equal only when id, image and the unknown bytes all match; Internal.equals treats two
        // nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.image, o.image)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached in the field inherited from Message, with 0 meaning not computed; a true hash of
        // 0 is simply recomputed on each call.
        int i = this.hashCode;
        if (i == 0) {
            // Starts from the unknownFields hash, multiplies by 37 before adding id, then again
            // before adding image; null counts as 0.
            i = (((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.image != null ? this.image.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(Internal.sanitize(this.id));
        }
        if (this.image != null) {
            builder.append(", image=").append(this.image);
        }
        // Drops the leading ", " of the first present field, so id "p1" alone gives
        // "UploadPlaylistImageProto{id=p1}". With both fields null the buffer is empty, and the
        // result is "UploadPlaylistImageProto{}".
        return builder.replace(0, 2, "UploadPlaylistImageProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UploadPlaylistImageProto, Builder> {
        public String id;
        public ByteString image;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder image(ByteString image) {
            this.image = image;
            return this;
        }

        public UploadPlaylistImageProto build() {
            // Builds whatever is set, with no required-field check; an empty builder gives a
            // message with both fields null.
            return new UploadPlaylistImageProto(this.id, this.image, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UploadPlaylistImageProto extends ProtoAdapter<UploadPlaylistImageProto> {
        public ProtoAdapter_UploadPlaylistImageProto() {
            // Length-delimited encoding lets this message be nested as a length-prefixed field;
            // the string is its type URL.
            super(FieldEncoding.LENGTH_DELIMITED, UploadPlaylistImageProto.class, "type.googleapis.com/proto.UploadPlaylistImageProto");
        }

        public UploadPlaylistImageProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Every tag read before nextTag returns -1 belongs to this message; the token closes
            // the message and collects its unknown bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the previous value, so the last one read wins.
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.image(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unknown tags are buffered, not discarded, and become the message's
                        // unknownFields on build.
                        reader.readUnknownField(tag);
                        break;
                }
            }
        }

        public void encode(ProtoWriter writer, UploadPlaylistImageProto value) throws IOException {
            // A null id or image writes nothing; unknown bytes are appended last, after the known
            // tags.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.image);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(UploadPlaylistImageProto value) {
            // Must add up exactly what encode writes, since a nested message's length prefix comes
            // from this value.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.image) + value.unknownFields().size();
        }

        public UploadPlaylistImageProto redact(UploadPlaylistImageProto value) {
            Builder builder = value.newBuilder();
            // Only unknown bytes are removed; id and image survive because neither is marked
            // redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

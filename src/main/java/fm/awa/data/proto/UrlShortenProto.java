/*
 * Immutable protobuf message holding a source string (tag 1) and its shortened form (tag 2),
 * either of which may be null. ADAPTER.decode reads tags into a Builder until the message ends and
 * then builds it, while ADAPTER.encode writes src, then shorten, then any unknown bytes kept from
 * decoding. newBuilder copies both fields and the unknown bytes, so an edited copy re-encodes
 * without losing data. equals and hashCode include the unknown bytes.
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

public final class UrlShortenProto extends Message<UrlShortenProto, UrlShortenProto.Builder> {
    public static final ProtoAdapter<UrlShortenProto> ADAPTER = new ProtoAdapter_UrlShortenProto();
    public static final String DEFAULT_SHORTEN = "";
    public static final String DEFAULT_SRC = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String shorten;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String src;

    public UrlShortenProto(String src, String shorten) {
        // Uses no unknown fields, the usual choice when the message is created in code.
        this(src, shorten, ByteString.EMPTY);
    }

    public UrlShortenProto(String src, String shorten, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.src = src;
        this.shorten = shorten;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.src = this.src;
        builder.shorten = this.shorten;
        // Keeps unknown bytes across a copy so re-encoding does not lose fields from a newer
        // schema.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UrlShortenProto)) {
            return false;
        }
        UrlShortenProto o = (UrlShortenProto) other;
        // Unknown bytes take part in equality, so two messages with the same src and shorten can
        // still differ; two null values compare equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.src, o.src) && Internal.equals(this.shorten, o.shorten)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // 0 in the inherited cache means not computed yet; since the fields are final, recomputing
        // always gives the same value.
        int i = this.hashCode;
        if (i == 0) {
            i = (((unknownFields().hashCode() * 37) + (this.src != null ? this.src.hashCode() : 0)) * 37) + (this.shorten != null ? this.shorten.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.src != null) {
            builder.append(", src=").append(Internal.sanitize(this.src));
        }
        if (this.shorten != null) {
            builder.append(", shorten=").append(Internal.sanitize(this.shorten));
        }
        // Removes the ", " ahead of the first present field: src "a" and shorten "b" give
        // "UrlShortenProto{src=a, shorten=b}", and no fields give "UrlShortenProto{}".
        return builder.replace(0, 2, "UrlShortenProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UrlShortenProto, Builder> {
        public String shorten;
        public String src;

        public Builder src(String src) {
            this.src = src;
            return this;
        }

        public Builder shorten(String shorten) {
            this.shorten = shorten;
            return this;
        }

        public UrlShortenProto build() {
            // No field is required; the built message may hold null for either field.
            return new UrlShortenProto(this.src, this.shorten, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UrlShortenProto extends ProtoAdapter<UrlShortenProto> {
        public ProtoAdapter_UrlShortenProto() {
            // Length-delimited so the message can be nested with a length prefix; the string is
            // its type URL.
            super(FieldEncoding.LENGTH_DELIMITED, UrlShortenProto.class, "type.googleapis.com/proto.UrlShortenProto");
        }

        public UrlShortenProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // The -1 from nextTag marks the end of this message, and the token gathers any
                // unknown fields read along the way.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag == 1) {
                    builder.src(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    reader.readUnknownField(tag);
                } else {
                    builder.shorten(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, UrlShortenProto value) throws IOException {
            // Null fields write no bytes, and unknown fields follow the known ones.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.src);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shorten);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(UrlShortenProto value) {
            // Must match encode exactly, because the length prefix of a nested message comes from
            // this sum.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.src) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.shorten) + value.unknownFields().size();
        }

        public UrlShortenProto redact(UrlShortenProto value) {
            // Returns a copy with src and shorten unchanged and the unknown bytes cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * An immutable protobuf message built on the Wire library that carries a string id and an optional
 * nested SitePlaylistReasonProto. The adapter decodes by filling a Builder tag by tag and then
 * calling build. It encodes tag 1, then tag 2 through the nested type's own adapter, then any
 * unknown fields kept from decoding, so fields this code does not know about survive a decode and
 * re-encode. newBuilder turns a message back into a Builder so that a changed copy can be built.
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


public final class SitePlaylistProto extends Message<SitePlaylistProto, SitePlaylistProto.Builder> {
    /**
     * Single shared adapter; the Message superclass gets it through the constructor, so every
     * instance encodes and decodes through it.
     */
    public static final ProtoAdapter<SitePlaylistProto> ADAPTER = new ProtoAdapter_SitePlaylistProto();
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    /**
     * Nested message field, encoded as a length-delimited sub-message whose bytes come from
     * SitePlaylistReasonProto.ADAPTER.
     */
    @WireField(tag = 2, adapter = "fm.awa.data.proto.SitePlaylistReasonProto#ADAPTER")
    public final SitePlaylistReasonProto reason;

    public static final class Builder extends Message.Builder<SitePlaylistProto, Builder> {
        public String id;
        public SitePlaylistReasonProto reason;

        @Override
        public SitePlaylistProto build() {
            // buildUnknownFields hands over whatever addUnknownFields collected, so unrecognised
            // tags read by decode end up in the new message.
            return new SitePlaylistProto(this.id, this.reason, super.buildUnknownFields());
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder reason(SitePlaylistReasonProto reason) {
            this.reason = reason;
            return this;
        }
    }

    public static final class ProtoAdapter_SitePlaylistProto extends ProtoAdapter<SitePlaylistProto> {
        public ProtoAdapter_SitePlaylistProto() {
            // Declares the wire form as length-delimited and names the type URL string this
            // adapter reports for the message.
            super(FieldEncoding.LENGTH_DELIMITED, SitePlaylistProto.class, "type.googleapis.com/proto.SitePlaylistProto");
        }

        @Override
        public SitePlaylistProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
            // after the loop, which closes this message's span in the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.reason(SitePlaylistReasonProto.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read here rather than dropped, and they come back
                        // from endMessageAndGetUnknownFields below.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SitePlaylistProto value) throws IOException {
            // Known fields go out in tag order; null fields produce no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            SitePlaylistReasonProto.ADAPTER.encodeWithTag(writer, 2, value.reason);
            // Unknown fields go last, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SitePlaylistProto value) {
            // Must total exactly the bytes encode writes, because an enclosing message uses it as
            // the length prefix; for id "ab" alone the result is 1 key byte (tag 1, wire type 2
            // gives 10) plus 1 length byte plus 2 bytes, which is 4.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + SitePlaylistReasonProto.ADAPTER.encodedSizeWithTag(2, value.reason) + value.unknownFields().size();
        }

        @Override
        public SitePlaylistProto redact(SitePlaylistProto value) {
            Builder builder = value.newBuilder();
            // The nested reason is redacted through its own adapter; id carries no redaction and
            // is kept unchanged.
            if (builder.reason != null) {
                builder.reason = SitePlaylistReasonProto.ADAPTER.redact(builder.reason);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SitePlaylistProto(String id, SitePlaylistReasonProto reason) {
        // Convenience form for callers with no unknown fields.
        this(id, reason, ByteString.EMPTY);
    }

    public SitePlaylistProto(String id, SitePlaylistReasonProto reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.reason = this.reason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SitePlaylistProto)) {
            return false;
        }
        SitePlaylistProto o = (SitePlaylistProto) other;
        // Unknown fields count toward equality, so two messages with equal id and reason still
        // differ if one kept extra tags from decoding.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.reason, o.reason)) {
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
        // Computes ((unknownFieldsHash * 37 + idHash) * 37 + reasonHash), with 0 for a null id or
        // reason.
        int result2 = unknownFields().hashCode() * 37;
        String str = this.id;
        int i = 0;
        result2 = (result2 + (str != null ? str.hashCode() : 0)) * 37;
        SitePlaylistReasonProto sitePlaylistReasonProto = this.reason;
        if (sitePlaylistReasonProto != null) {
            i = sitePlaylistReasonProto.hashCode();
        }
        result = result2 + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.reason != null) {
            builder.append(", reason=");
            builder.append(this.reason);
        }
        // Overwrites the leading ", " of the first field with the prefix, so id "a" gives
        // "SitePlaylistProto{id=a}"; when both fields are null the buffer is empty and the result
        // is "SitePlaylistProto{}".
        StringBuilder replace = builder.replace(0, 2, "SitePlaylistProto{");
        replace.append('}');
        return replace.toString();
    }
}

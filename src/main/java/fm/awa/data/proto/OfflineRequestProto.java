/*
 * Represents one offline request as an immutable message with an optional contentId string (tag 1)
 * and an optional INT64 offlinedAt (tag 10), and converts it to and from protobuf bytes.
 * OfflineRequestsProto nests these in its three repeated lists and uses ADAPTER for each element.
 * Decoding fills a Builder field by field and keeps unrecognized tags, which encode writes back
 * after the known fields.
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

public final class OfflineRequestProto extends Message<OfflineRequestProto, OfflineRequestProto.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<OfflineRequestProto> ADAPTER = new ProtoAdapter_OfflineRequestProto();

    public static final String DEFAULT_CONTENTID = "";

    /**
     * Only published here; neither the constructor nor the Builder applies it, so an unset
     * offlinedAt stays null.
     */
    public static final Long DEFAULT_OFFLINEDAT = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String contentId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 10
    )
    public final Long offlinedAt;

    public OfflineRequestProto(String contentId, Long offlinedAt) {
        this(contentId, offlinedAt, ByteString.EMPTY);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineRequestProto)) {
            return false;
        }
        OfflineRequestProto o = (OfflineRequestProto) other;
        // Unknown bytes count toward equality, so messages that differ only in retained unknown
        // fields are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.contentId, o.contentId) && Internal.equals(this.offlinedAt, o.offlinedAt);
    }

    public int hashCode() {
        // A cached 0 means "not computed yet". The value is (u*37 + contentId)*37 + offlinedAt,
        // where u is the unknown-field hash and each null field counts as 0.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + (this.contentId != null ? this.contentId.hashCode() : 0);
        i = (i * 37) + (this.offlinedAt != null ? this.offlinedAt.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        // If both fields are null the builder stays empty, so replace(0, 2, ...) only inserts the
        // name and the result is "OfflineRequestProto{}".
        StringBuilder builder = new StringBuilder();
        if (this.contentId != null) {
            builder.append(", contentId=").append(Internal.sanitize(this.contentId));
        }
        if (this.offlinedAt != null) {
            builder.append(", offlinedAt=").append(this.offlinedAt);
        }
        return builder.replace(0, 2, "OfflineRequestProto{").append('}').toString();
    }

    public OfflineRequestProto(String contentId, Long offlinedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contentId = contentId;
        this.offlinedAt = offlinedAt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.contentId = this.contentId;
        builder.offlinedAt = this.offlinedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_OfflineRequestProto extends ProtoAdapter<OfflineRequestProto> {
        public ProtoAdapter_OfflineRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, OfflineRequestProto.class, "type.googleapis.com/proto.OfflineRequestProto");
        }

        public int encodedSize(OfflineRequestProto value) {
            // Must agree byte for byte with encode. For example, offlinedAt 0 alone costs 2 bytes:
            // one tag byte for field 10 and one varint byte for the value 0. A null field adds
            // nothing.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.contentId) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.offlinedAt)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, OfflineRequestProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contentId);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.offlinedAt);
            writer.writeBytes(value.unknownFields());
        }

        public OfflineRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties endMessageAndGetUnknownFields to this message, so it returns the
            // unknown bytes collected in between; -1 from nextTag marks the end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.contentId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        // If tag 10 appears twice, the later value replaces the earlier one.
                        builder.offlinedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public OfflineRequestProto redact(OfflineRequestProto message) {
            // Neither field is marked for redaction; only the unknown bytes are cleared.
            Builder builder = message.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<OfflineRequestProto, Builder> {
        /**
         * Public and initially null; build() copies the current values into the message's final
         * fields as they are.
         */
        public String contentId;

        public Long offlinedAt;

        public Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder offlinedAt(Long offlinedAt) {
            this.offlinedAt = offlinedAt;
            return this;
        }

        public OfflineRequestProto build() {
            return new OfflineRequestProto(this.contentId, this.offlinedAt, super.buildUnknownFields());
        }
    }
}
